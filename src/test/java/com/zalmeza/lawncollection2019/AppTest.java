package com.zalmeza.lawncollection2019;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import server.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Starts the API server stand-in and walks the app's screens as a user does. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * Started once and shared by every test in the same JVM.
     */
    static String server;

    @Before
    public void pointAtServer() throws Exception {
        if (server == null)
            server = ApiServer.start();
        // Reset before each test because some tests point it elsewhere.
        System.setProperty("lawncollection.api", server);
    }

    static void offline() {
        ConnectivityManager connectivityManager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the app sees no connection.
        shadowOf(connectivityManager).setActiveNetworkInfo(null);
    }

    /** Runs the main looper until the condition holds (answers come from other threads). */
    static void waitFor(Callable<Boolean> condition) throws Exception {
        // At most 1000 rounds of 10 ms, about 10 seconds, before failing.
        for (int i = 0; i < 1000 && !condition.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Checked once more so that success on the last round still passes.
        assertTrue("timed out", condition.call());
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen that the activity opened last, created and resumed. */
    static <T extends Activity> T next(Activity from, Class<T> activityClass) {
        // Takes the started intent off the queue, so the next call sees only later starts. A
        // screen that was never started fails with a null intent.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(activityClass.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(activityClass, intent).setup().get();
    }

    static <T extends Activity> T start(Class<T> activityClass) {
        return Robolectric.buildActivity(activityClass).setup().get();
    }

    /** A list once the server's answer is bound into it. */
    static RecyclerView list(Activity activity, int id) throws Exception {
        final RecyclerView recyclerView = activity.findViewById(id);
        // The adapter is set only after the server answers, on the main looper.
        waitFor(() -> recyclerView.getAdapter() != null);
        // Rows get view holders only after layout; without it, findViewHolderForAdapterPosition
        // returns null.
        layout(recyclerView);
        return recyclerView;
    }

    static void layout(View view) {
        // 1080 wide, up to 5000 tall, so short lists bind all their rows. Rows past that height
        // have no holder.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }

    /** Taps the view of the given id in a list's row. */
    static void tap(RecyclerView recyclerView, int position, int id) {
        // The row must be laid out first or this throws a NullPointerException.
        recyclerView.findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
    }

    /** The texts of the view of the given id in each row. */
    static List<String> texts(RecyclerView recyclerView, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < recyclerView.getAdapter().getItemCount(); i++)
            texts.add(((TextView) recyclerView.findViewHolderForAdapterPosition(i).itemView.findViewById(id)).getText().toString());
        return texts;
    }

    /** The brands of a list, as a tap on each logo hands them to their catalogues' screen. */
    static List<String> brands(Activity activity, RecyclerView recyclerView) {
        // Each tap sets ActivityBrandItems.brandsCollection and starts a screen. That start is
        // taken off the queue, so later next() calls see their own.
        List<String> names = new ArrayList<>();
        for (int i = 0; i < recyclerView.getAdapter().getItemCount(); i++) {
            tap(recyclerView, i, R.id.brand_logo);
            assertEquals(ActivityBrandItems.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            names.add(ActivityBrandItems.brandsCollection.getVendorName());
        }
        return names;
    }

    /** The catalogues' screen of the brand at the position of a list of brands. */
    static ActivityBrandItems catalogues(Activity activity, RecyclerView brands, int position) {
        tap(brands, position, R.id.brand_logo);
        return next(activity, ActivityBrandItems.class);
    }

    /** Whether a text on the activity's window (a Snackbar among them) reads the message. */
    static boolean shows(Activity activity, String message) {
        return shows(activity.getWindow().getDecorView(), message);
    }

    /**
     * Depth-first search for an exact text match.
     */
    static boolean shows(View view, String message) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(message))
            return true;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                if (shows(((ViewGroup) view).getChildAt(i), message))
                    return true;
        return false;
    }
}
