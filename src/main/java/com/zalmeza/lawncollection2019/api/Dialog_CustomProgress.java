/*
 * A progress dialog with no title bar and a transparent background, showing a fixed layout.
 * Touching outside it does not close it, so callers pair showProgressDialog with
 * dismissProgressDialog.
 */
package com.zalmeza.lawncollection2019.api;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;

import com.zalmeza.lawncollection2019.R;

public class Dialog_CustomProgress extends Dialog {

    public Dialog_CustomProgress(Activity a) {
        super(a);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_custom_progress);
    }

    public void showProgressDialog() {
        // Returning early when the dialog is already visible makes repeated show calls harmless,
        // so overlapping work shares one dialog.
        if (isShowing())
            return;
        show();
    }

    public void dismissProgressDialog() {
        dismiss();
    }
}
