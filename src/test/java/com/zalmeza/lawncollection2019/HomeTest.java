/*
 * Checks the home screen: its three slides and each season's brands, the offline path, a failing
 * server, and the up arrow closing a screen. The error tests change the network state or the API
 * base in the lawncollection.api system property before starting an activity.
 */
package com.zalmeza.lawncollection2019;

import android.support.v7.widget.RecyclerView;

import com.zalmeza.lawncollection2019.api.ApiCallBack;
import com.zalmeza.lawncollection2019.api.ApiManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ss.com.bannerslider.Slider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeTest extends AppTest {

    @Test
    public void homeShowsTheSlidesAndEachSeasonsBrands() throws Exception {
        MainActivity home = start(MainActivity.class);
        assertEquals(3, ((Slider) home.findViewById(R.id.slider)).getChildCount());
        assertEquals(Arrays.asList("Gul Ahmed", "Khaadi"), brands(home, list(home, R.id.rv_summer)));
        assertEquals(Arrays.asList("Alkaram", "Nishat Linen"), brands(home, list(home, R.id.rv_winter)));
    }

    @Test
    public void offlineTheHomeScreenSaysSoAndCallsNothing() throws Exception {
        // With no active network the test expects only the no-network message: no progress dialog
        // and no list bound.
        offline();
        MainActivity home = start(MainActivity.class);
        idle();
        assertTrue(shows(home, "No network found. Please check your internet connection and try again"));
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(((RecyclerView) home.findViewById(R.id.rv_summer)).getAdapter());
    }

    @Test
    public void aFailingServerShowsTheErrorMessageAndAnswersTheCallerSo() throws Exception {
        // Appending a path segment makes every request miss on the same server; the @Before hook
        // resets the property for the next test.
        System.setProperty("lawncollection.api", server + "/missing");
        final MainActivity home = start(MainActivity.class);
        waitFor(() -> shows(home, "Opps! Some thing went wrong please try again"));
        assertNull(((RecyclerView) home.findViewById(R.id.rv_summer)).getAdapter());

        final List<String> statuses = new ArrayList<>();
        // A fresh caller confirms that the error status itself reaches fetchDataCallback, not just
        // the message on screen.
        new ApiManager(ApiManager.GET_ALL_BRANDS_SUMMER, "get", null, new ApiCallBack() {
            @Override
            public void fetchDataCallback(String status, String apiName, String result) {
                statuses.add(status);
            }
        }, home).loadURL();
        waitFor(() -> statuses.contains(ApiManager.API_STATUS_ERROR));
    }

    @Test
    public void theUpArrowGoesBack() {
        ActivityCollection collection = start(ActivityCollection.class);
        // The home item is the action bar's up arrow, which each screen enables in onCreate.
        assertTrue(shadowOf(collection).clickMenuItem(android.R.id.home));
        assertTrue(collection.isFinishing());
    }
}
