/*
 * Checks the util widgets on their own: the two toast variants' gravity and text, ActionEditText's
 * keyboard action when multi-line, and AspectRationImageView's height following its width. Each
 * test builds its widget on a started home screen, which serves as the context.
 */
package com.zalmeza.lawncollection2019;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.zalmeza.lawncollection2019.util.ActionEditText;
import com.zalmeza.lawncollection2019.util.AspectRationImageView;
import com.zalmeza.lawncollection2019.util.CustomToast;
import com.zalmeza.lawncollection2019.util.CustomToastTop;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class WidgetsTest extends AppTest {

    @Test
    public void customToastsShowAtTheBottomAndAtTheTop() {
        MainActivity home = start(MainActivity.class);
        new CustomToast(home).showToast("Saved", 0, 1);
        assertEquals(Gravity.BOTTOM, ShadowToast.getLatestToast().getGravity());
        // shows() searches the toast's own view, because a toast is not part of the activity's
        // window.
        assertTrue(shows(ShadowToast.getLatestToast().getView(), "Saved"));
        new CustomToastTop(home).showToast("On top", 0, 0);
        assertEquals(Gravity.TOP, ShadowToast.getLatestToast().getGravity());
        assertTrue(shows(ShadowToast.getLatestToast().getView(), "On top"));
    }

    @Test
    public void actionEditTextKeepsItsImeActionWhenMultiLine() {
        ActionEditText editText = new ActionEditText(start(MainActivity.class));
        // A multi-line field normally gets IME_FLAG_NO_ENTER_ACTION, which swaps the Send key for
        // a newline; the asserts below require that flag to be cleared and the Send action kept.
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        editText.setImeOptions(EditorInfo.IME_ACTION_SEND);
        EditorInfo editorInfo = new EditorInfo();
        editText.onCreateInputConnection(editorInfo);
        assertEquals(0, editorInfo.imeOptions & EditorInfo.IME_FLAG_NO_ENTER_ACTION);
        assertEquals(EditorInfo.IME_ACTION_SEND, editorInfo.imeOptions & EditorInfo.IME_MASK_ACTION);
    }

    @Test
    public void aspectRationImageViewScalesItsHeightToItsWidth() {
        MainActivity home = start(MainActivity.class);
        AspectRationImageView imageView = new AspectRationImageView(home);
        imageView.setImageDrawable(new BitmapDrawable(home.getResources(), Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888)));
        // The drawable is 200 by 100, so an exact width of 600 with free height gives 600 × 100 /
        // 200 = 300.
        imageView.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        assertEquals(600, imageView.getMeasuredWidth());
        assertEquals(300, imageView.getMeasuredHeight());
    }
}
