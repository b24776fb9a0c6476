/*
 * Shows a borderless dialog on a transparent background holding a donut progress view that starts
 * at 0. The layout is set in onCreate, so donut_progress is only assigned once the dialog has
 * first been shown, and setProgress relies on showProgressDialog having run.
 */
package com.zalmeza.lawncollection2019.api;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.LinearLayout;

import com.zalmeza.lawncollection2019.R;
import com.github.lzyzsd.circleprogress.DonutProgress;

public class Dialog_CircularProgress extends Dialog {

    private Activity activity;
    private LinearLayout ll_progress_dialog;
    public DonutProgress donut_progress;

    public Dialog_CircularProgress(Activity a) {
        super(a);
        activity = a;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Touching outside the dialog does not close it; dismissProgressDialog does.
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_circular_progress);
        initUI();
    }

    private void initUI() {
        ll_progress_dialog = findViewById(R.id.ll_progress_dialog);
        donut_progress = findViewById(R.id.donut_progress);
        donut_progress.setProgress(0);
    }

    public void showProgressDialog() {
        // Keeps repeated calls from calling show() again on a dialog that is already open.
        if (isShowing())
            return;
        show();
    }

    public void dismissProgressDialog() {
        dismiss();
    }

    public void setProgress(int progress){
        donut_progress.setProgress(progress);
    }
}
