/*
 * Stores only the activity it is given; it defines no behaviour.
 */
package com.zalmeza.lawncollection2019.util;

import android.app.Activity;

public class HideShowKeypad {
    private Activity activity;

    public HideShowKeypad(Activity activity) {
        this.activity = activity;
    }
}
