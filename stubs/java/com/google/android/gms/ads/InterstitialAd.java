// Stand-in for the Google Mobile Ads API (no ad network here): an interstitial that "loads" at once
// and shows a plain full-screen dialog in place of an ad; like the real one, it refuses to load without an ad unit ID.
package com.google.android.gms.ads;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

public class InterstitialAd {
    private final Context context;
    private AdListener adListener;
    private String adUnitId;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest adRequest) {
        if (adUnitId == null)
            throw new IllegalStateException("No ad unit ID set before loadAd");
        // This fires inside loadAd, while the real ad calls back later, asynchronously.
        adListener.onAdLoaded();
    }

    public void show() {
        TextView ad = new TextView(context);
        ad.setText("Ad");
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(ad);
        dialog.show();
    }
}
