/*
 * Asks the system connectivity service, through the stored activity, whether an active network
 * exists and is connected.
 */
package com.zalmeza.lawncollection2019.util;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class CheckInternetConnection {
    private Activity activity;

    public CheckInternetConnection(Activity activity) {
        this.activity = activity;
    }

    public boolean isConnectedToInternet() {
        ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // With no active network the call gives null, which counts as offline. A network that
        // exists but is not yet connected also yields false.
        return networkInfo != null && networkInfo.isConnected();
    }
}
