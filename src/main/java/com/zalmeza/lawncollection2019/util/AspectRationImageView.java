/*
 * ImageView whose measured height follows its drawable's aspect ratio at whatever width the parent
 * offers. It falls back to normal ImageView measuring when there is no drawable or the drawable
 * reports no positive intrinsic width.
 */
package com.zalmeza.lawncollection2019.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class AspectRationImageView extends ImageView {
    public AspectRationImageView(Context context) {
        super(context);
    }

    public AspectRationImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AspectRationImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable d = getDrawable();

        if (d != null) {
            // scale height to the available width, keeping the drawable's aspect ratio
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int imgWidth = d.getIntrinsicWidth();
            // Drawables without an intrinsic size report -1, and 0 would divide by zero, so only
            // positive widths are scaled.
            if (imgWidth > 0) {
                // Multiplying before dividing keeps integer precision: a 400x300 drawable offered
                // 600 px gives 300*600/400 = 450. The height spec is ignored.
                int height = d.getIntrinsicHeight() * width / imgWidth;
                setMeasuredDimension(width, height);
            } else
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
