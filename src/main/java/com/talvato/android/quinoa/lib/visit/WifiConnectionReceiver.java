/*
 * Receives Wi-Fi network state broadcasts, decides whether each one is a new connection or a new
 * loss of connection, and hands it to WifiConnectionChangedResolverIntentService through an
 * intent. Two static flags, shared by every receiver instance in the process, debounce the stream.
 * After a connect is forwarded, further connects are ignored until a disconnect is forwarded, and
 * the same holds the other way round.
 */
package com.talvato.android.quinoa.lib.visit;

import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.TextUtils;

import com.talvato.android.quinoa.lib.BaseReceiver;
import com.talvato.android.quinoa.lib.QuinoaContext;

/**
 * This receiver listens for the actual Wifi connect/disconnect events.
 * When the event is received, it will pass it to WifiConnectionChangedResolverIntentService for processing.
 * Repeated connect or disconnect events are ignored until the opposite event has been seen.
 */
public class WifiConnectionReceiver extends BaseReceiver {

    /**
     * Both flags start true, so the first connect and the first disconnect after the class loads
     * can each be forwarded.
     */
    static boolean sFirstTimeConnecting = true;
    static boolean sFirstTimeDisconnecting = true;

    public WifiConnectionReceiver() {
        super("WifiConnectionReceiver");
    }

    @Override
    public void receive(Context context, Intent intent) {
        NetworkInfo networkInfo = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
        String bssid = intent.getStringExtra(WifiManager.EXTRA_BSSID);

        // Broadcasts without network info are ignored, as is every broadcast on devices below Ice
        // Cream Sandwich.
        if (networkInfo != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            WifiInfo wifiInfo = intent.getParcelableExtra(WifiManager.EXTRA_WIFI_INFO);

            if (wifiConnectionEstablished(networkInfo, bssid)) {
                sFirstTimeConnecting = false;
                // Re-arming the opposite flag lets the next disconnect through. For example,
                // connect, connect, disconnect forwards only the first connect and the disconnect.
                sFirstTimeDisconnecting = true;
                resolveWifiConnectionChanged(context, wifiInfo, true);
            } else if (wifiConnectionLost(networkInfo)) {
                sFirstTimeDisconnecting = false;
                sFirstTimeConnecting = true;
                resolveWifiConnectionChanged(context, wifiInfo, false);
            }
        }
    }

    protected QuinoaContext getQuinoaContext(Context context) {
        return new QuinoaContext(context.getApplicationContext());
    }

    private boolean wifiConnectionEstablished(NetworkInfo networkInfo, String bssid) {
        // A connect needs a fully connected network and a non-empty BSSID extra. A state that is
        // still connecting fails isConnected and is skipped.
        return networkInfo.isConnectedOrConnecting() && networkInfo.isConnected()
                && !TextUtils.isEmpty(bssid) && sFirstTimeConnecting;
    }

    private boolean wifiConnectionLost(NetworkInfo networkInfo) {
        // A loss needs a network that is neither connected nor connecting and whose extra info
        // starts with "<unknown ssid>". A disconnected broadcast with other or null extra info is
        // not forwarded.
        return !networkInfo.isConnectedOrConnecting() && isSsidEmpty(networkInfo.getExtraInfo())
                && sFirstTimeDisconnecting;
    }

    private boolean isSsidEmpty(String ssid) {
        return ssid != null && ssid.startsWith("<unknown ssid>");
    }

    private void resolveWifiConnectionChanged(Context context, WifiInfo wifiInfo, boolean connected) {
        QuinoaContext quinoaContext = getQuinoaContext(context);
        quinoaContext.startService(WifiConnectionChangedResolverIntentService.buildIntent(quinoaContext, wifiInfo, connected));
    }
}
