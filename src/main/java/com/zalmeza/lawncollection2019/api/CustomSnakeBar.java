/*
 * Shows a long Snackbar message anchored to the activity's root content view. Each factory call
 * returns a new wrapper rather than a shared one.
 */
package com.zalmeza.lawncollection2019.api;

import android.app.Activity;
import android.support.design.widget.Snackbar;

public class CustomSnakeBar {
    private Activity activity;

    private CustomSnakeBar(Activity activity) {
        this.activity = activity;
    }

    public static CustomSnakeBar getCustomSnakeBarInstance(Activity activity) {
        return new CustomSnakeBar(activity);
    }

    public void showToast(String msg) {
        Snackbar.make(activity.findViewById(android.R.id.content), msg, Snackbar.LENGTH_LONG).show();
    }
}
