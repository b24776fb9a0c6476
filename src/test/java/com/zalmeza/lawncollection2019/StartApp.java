/*
 * Drives the app from the home screen through every brand's catalogues, then saves a catalogue,
 * opens the saved collection and opens one PDF. Along the way it prints each screen's title and
 * contents and writes two screenshots. It depends on the test server's data and on the order of
 * its steps, because the saved-collection screen reads what the earlier taps stored.
 */
package com.zalmeza.lawncollection2019;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.io.OutputStream;

import ss.com.bannerslider.Slider;

/** The app's start: MainActivity against the API server stand-in; prints what each screen shows and saves target/home.png and target/pdf.png. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {

    @Test
    public void start() throws Exception {
        MainActivity home = start(MainActivity.class);
        // list() waits until each row has an adapter, so both season requests have answered before
        // anything is printed.
        RecyclerView summer = list(home, R.id.rv_summer), winter = list(home, R.id.rv_winter);
        System.out.println("== " + home.getTitle());
        System.out.println("slides: " + ((Slider) home.findViewById(R.id.slider)).getChildCount());
        System.out.println(home.getString(R.string.summer_collection) + ": " + brands(home, summer));
        System.out.println(home.getString(R.string.winter_collection) + ": " + brands(home, winter));
        idle();
        screenshot(home, "target/home.png");

        // Builds each brand's catalogues screen in turn from a tap on its logo, first in the
        // summer row and then in the winter row.
        for (RecyclerView brands : new RecyclerView[]{summer, winter})
            for (int i = 0; i < brands.getAdapter().getItemCount(); i++) {
                ActivityBrandItems items = catalogues(home, brands, i);
                System.out.println("== " + items.getTitle() + ": " + texts(list(items, R.id.recycler_view), R.id.title));
            }
        RecyclerView catalogues = list(catalogues(home, summer, 0), R.id.recycler_view);
        for (int time = 1; time <= 2; time++) {
            // Tapped twice to print both outcomes; when no toast appears, the app has asked for
            // confirmation in an alert dialog, and its positive button is pressed.
            tap(catalogues, 0, R.id.add_collection);
            if (ShadowToast.getTextOfLatestToast() == null)
                ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            idle();
            System.out.println("add the first catalogue: " + ShadowToast.getTextOfLatestToast());
        }
        // ActivityCollection reads the saved items in onCreate, so it must open after the adds
        // above.
        home.findViewById(R.id.btn_collection).performClick();
        ActivityCollection collection = next(home, ActivityCollection.class);
        RecyclerView saved = collection.findViewById(R.id.recycler_view);
        layout(saved);
        System.out.println("== " + collection.getTitle() + ": " + texts(saved, R.id.name));

        tap(catalogues, 0, R.id.btn_view);
        final ActivityPdfView pdfView = next((Activity) catalogues.getContext(), ActivityPdfView.class);
        // The progress dialog closes whether the download succeeds or fails, so this waits for
        // either outcome.
        waitFor(() -> !pdfView.dialog_circularProgress.isShowing());
        System.out.println("== " + pdfView.getTitle() + ": " + ((ViewGroup) pdfView.findViewById(R.id.ll_pages)).getChildCount() + " pages");
        screenshot(pdfView, "target/pdf.png");
    }

    /**
     * Lays out and draws the whole window at a fixed 1080 by 1920 pixels into a bitmap and saves
     * it as PNG, a lossless format that ignores the quality argument.
     */
    static void screenshot(Activity activity, String file) throws Exception {
        View screen = activity.getWindow().getDecorView();
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file);
    }
}
