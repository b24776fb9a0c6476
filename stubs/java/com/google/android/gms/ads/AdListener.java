// Stand-in for the Google Mobile Ads API (no ad network here): the listener of an interstitial.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }
}
