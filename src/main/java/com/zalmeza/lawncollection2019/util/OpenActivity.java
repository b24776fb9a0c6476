/*
 * Starts another activity by its class from the stored activity, using an explicit intent with no
 * extras or flags.
 */
package com.zalmeza.lawncollection2019.util;

import android.app.Activity;
import android.content.Intent;

public class OpenActivity {
    private Activity activity;

    public OpenActivity(Activity activity) {
        this.activity = activity;
    }

    public void openActivity(Class<?> activityClass) {
        activity.startActivity(new Intent(activity, activityClass));
    }
}
