/*
 * EditText variant that keeps the keyboard's action button available by clearing the
 * no-enter-action flag on each input connection it creates.
 */
package com.zalmeza.lawncollection2019.util;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

public class ActionEditText extends AppCompatEditText {

    public ActionEditText(Context context) {
        super(context);
    }

    public ActionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ActionEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // Super must run first because it fills outAttrs.imeOptions from the view's settings;
        // clearing the flag before this call would be overwritten.
        InputConnection connection = super.onCreateInputConnection(outAttrs);

        // Keep the IME action button even when the field is multi-line.
        outAttrs.imeOptions &= ~EditorInfo.IME_FLAG_NO_ENTER_ACTION;

        return connection;
    }
}
