package com.zalmeza.lawncollection2019;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;

import ss.com.bannerslider.Slider;

/** The app's start: MainActivity against the API server stand-in; prints the home screen and saves target/home.png. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {

    @Test
    public void start() throws Exception {
        MainActivity home = start(MainActivity.class);
        RecyclerView summer = list(home, R.id.rv_summer), winter = list(home, R.id.rv_winter);
        System.out.println("== " + home.getTitle());
        System.out.println("slides: " + ((Slider) home.findViewById(R.id.slider)).getChildCount());
        System.out.println(home.getString(R.string.summer_collection) + ": " + brands(home, summer));
        System.out.println(home.getString(R.string.winter_collection) + ": " + brands(home, winter));
        idle();
        screenshot(home, "target/home.png");
    }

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
