package com.jalrevel.common.android.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class WifiUtils {
    /**
     * True when a Wi-Fi network is connected; needs ACCESS_NETWORK_STATE.
     */
    @SuppressWarnings("deprecation")
    public static boolean isWifiConnected(final Context context) {
        // A missing connectivity service counts as not connected.
        final ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        // The result is null when the device has no Wi-Fi network; that counts as not connected.
        final NetworkInfo info = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        return info != null && info.isConnected();
    }
}
