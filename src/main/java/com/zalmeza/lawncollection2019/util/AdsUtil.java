/*
 * Loads a full-screen interstitial ad for the given activity and shows it as soon as it finishes
 * loading.
 */
package com.zalmeza.lawncollection2019.util;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.zalmeza.lawncollection2019.R;

public class AdsUtil {
    private Activity activity;

    public AdsUtil(Activity activity) {
        this.activity = activity;
    }

    public void loadFullScrAd() {
        final InterstitialAd interstitialAd = new InterstitialAd(activity);
        // The ad unit id must be set before loadAd, and the listener is attached first so that
        // even a load which completes at once still reaches show.
        interstitialAd.setAdUnitId(activity.getString(R.string.interstitial_ad_unit_id));
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                interstitialAd.show();
            }
        });
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
