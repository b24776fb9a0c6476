/*
 * Builds a toast from the custom_toast layout with the given message and shows it near the bottom
 * of the screen. Each call inflates a fresh view and creates a new Toast, so the fields only hold
 * the objects from the last call.
 */
package com.zalmeza.lawncollection2019.util;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.zalmeza.lawncollection2019.R;

public class CustomToast {


    View layout;
    TextView text;
    ImageView img;

    Activity activity;
    LayoutInflater inflater;

    public CustomToast(Activity activity) {
        this.activity = activity;
    }

    public void showToast(String msg, int duration, int isLong) {
        inflater = activity.getLayoutInflater();
        layout = inflater.inflate(R.layout.custom_toast,
                null);
        text = layout.findViewById(R.id.tvCustomToast);
        text.setText(msg);
        img = layout.findViewById(R.id.imgCustomToast);
        final Toast toast = new Toast(activity);
        // Bottom-aligned and lifted 100 pixels from the screen edge.
        toast.setGravity(Gravity.BOTTOM, 0, 100);
        // Only isLong == 1 gives the long duration; 0, 2 or any other value gives the short one.
        switch (isLong) {
            case 1:
                toast.setDuration(Toast.LENGTH_LONG);
                break;
            default:
                toast.setDuration(Toast.LENGTH_SHORT);
        }
        toast.setView(layout);
        toast.show();
    }
}
