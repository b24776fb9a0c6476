/*
 * Creates the shared preferences helper once at process start, before any activity asks for it.
 */
package com.zalmeza.lawncollection2019;

import android.app.Application;

import com.zalmeza.lawncollection2019.util.SharedPrefsHelper;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        SharedPrefsHelper.initialize(this);
    }
}
