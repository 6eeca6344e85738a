/*
 * Wraps device and Google Play services queries behind methods that catch failures and return a
 * fixed fallback, so callers get a plain boolean, id or version. It also manages the Sense user
 * id, a random UUID kept in the SenseUser shared preferences under senseUserId. getSenseId reads
 * that id and creates one on first use, while generateAndSaveSenseId replaces it unconditionally.
 * Location checks use the location manager or secure settings, and Wi-Fi checks use the
 * connectivity and Wi-Fi managers from the shared context.
 */
package com.talvato.android.quinoa.lib;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GoogleApiAvailability;

import java.util.UUID;

public class DeviceServices {

    private static final Tracer TRACER = new Tracer("DeviceServices");

    private QuinoaContext mContext = null;

    public DeviceServices(QuinoaContext context) {
        mContext = context;
    }

    /**
     * Writes with commit, which saves synchronously, so the id is stored before it is returned.
     */
    private String createAndStoreNewUserId(SharedPreferences sharedPrefs) {
        String senseUserId = UUID.randomUUID().toString();

        SharedPreferences.Editor editor = sharedPrefs.edit();
        editor.putString("senseUserId", senseUserId);
        editor.commit();

        return senseUserId;
    }

    /**
     * Unlike getSenseId, this always overwrites any stored id with a new UUID.
     */
    public String generateAndSaveSenseId() {
        SharedPreferences sharedPrefs = mContext.getSharedPreferences("SenseUser");
        return createAndStoreNewUserId(sharedPrefs);
    }

    /**
     * Returns null after logging a warning when the Play services call throws, so callers must
     * handle a null result.
     */
    public AdvertisingIdClient.Info getAdvertisingIdClientInfo(Context context) {
        AdvertisingIdClient.Info adInfo = null;
        try {
            adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
        } catch (Exception e) {
            TRACER.traceWarning("Error while getting AdvertisingIdClient.Info", e);
        }

        return adInfo;
    }

    /**
     * Reads the version code of the installed Google Play services package; -1 means the package
     * is not installed.
     */
    public int getGooglePlayServicesVersion() {
        int version;

        try {
            PackageInfo info = mContext.getContext().getPackageManager().getPackageInfo("com.google.android.gms", 0);
            version = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            TRACER.traceError(e);
            version = -1;
        }

        return version;
    }

    public String getSenseId() {
        SharedPreferences sharedPrefs = mContext.getSharedPreferences("SenseUser");
        String senseUserId = sharedPrefs.getString("senseUserId", null);
        // Both a missing value and an empty stored value trigger creation of a new id.
        if (TextUtils.isEmpty(senseUserId)) {
            senseUserId = createAndStoreNewUserId(sharedPrefs);
        }

        return senseUserId;
    }

    public boolean isGooglePlayServicesAvailable() {
        boolean result = false;

        try {
            GoogleApiAvailability gmsAvailability = GoogleApiAvailability.getInstance();
            int isGmsAvailableResult = gmsAvailability.isGooglePlayServicesAvailable(mContext.getContext());
            // Only a result of 0, which is ConnectionResult.SUCCESS, counts as available; any
            // other status or any exception gives false.
            result = isGmsAvailableResult == 0;
        } catch (Exception e) {
            TRACER.traceWarning("Is Google Play Services available failed", e);
        } catch (NoSuchMethodError e) {
            // Thrown when the bundled Play Services library lacks the expected method
            TRACER.traceError(new Exception(e));
        }

        return result;
    }

    public boolean isGpsEnabled() {
        boolean isGpsEnabled = false;

        try {
            isGpsEnabled = mContext.getLocationManager().isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception e) {
            TRACER.traceWarning("Is Gps enabled failed", e);
        }

        return isGpsEnabled;
    }

    public boolean isLocationServicesEnabled() {
        boolean isLocationServicesEnabled = false;

        try {
            // From KitKat on, the location mode setting is read and any mode except off counts as
            // enabled. Older versions treat a non-empty allowed-providers list as enabled. A
            // failure reading either setting leaves the result false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                int locationMode = Settings.Secure.getInt(mContext.getContext().getContentResolver(), Settings.Secure.LOCATION_MODE);
                isLocationServicesEnabled = (locationMode != Settings.Secure.LOCATION_MODE_OFF);
            } else {
                String locationProviders = Settings.Secure.getString(mContext.getContext().getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
                isLocationServicesEnabled = !TextUtils.isEmpty(locationProviders);
            }
        } catch (Exception e) {
            TRACER.traceWarning("Is location services enabled failed", e);
        }

        return isLocationServicesEnabled;
    }

    public boolean isNetworkLocationProviderEnabled() {
        boolean isNetworkLocationProviderEnabled = false;

        try {
            isNetworkLocationProviderEnabled = mContext.getLocationManager().isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception e) {
            TRACER.traceWarning("Is network location enabled failed", e);
        }

        return isNetworkLocationProviderEnabled;
    }

    public boolean isWifiConnected() {
        boolean result = false;

        try {
            ConnectivityManager connectivityManager = mContext.getConnectivityManager();
            if (connectivityManager != null) {
                NetworkInfo networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                // A SecurityException makes the method return true, while any other exception
                // leaves false; a null connectivity manager also gives false.
                result = networkInfo.isConnected();
            }
        } catch (SecurityException e) {
            TRACER.trace("ACCESS_NETWORK_STATE permission is missing in AndroidManifest.xml");
            result = true;
        } catch (Exception e) {
            TRACER.trace("Error retrieving Wifi status");
        }

        return result;
    }

    /**
     * Checks the currently active network rather than the Wi-Fi network itself: the result is true
     * only when an active network exists and its type is Wi-Fi.
     */
    public boolean isWifiConnectedToAp() {
        boolean isWifiAvailable = false;

        try {
            NetworkInfo info = mContext.getConnectivityManager().getActiveNetworkInfo();
            if (info != null && ConnectivityManager.TYPE_WIFI == info.getType()) {
                isWifiAvailable = true;
            }
        } catch (Exception e) {
            TRACER.traceWarning("Error retrieving Wifi AP status", e);
        }

        return isWifiAvailable;
    }

    /**
     * Reports whether Wi-Fi is switched on, whether or not it is connected; any exception gives
     * false.
     */
    public boolean isWifiEnabled() {
        boolean result = false;

        try {
            WifiManager wifiManager = mContext.getWifiManager();
            result = wifiManager.isWifiEnabled();
        } catch (Exception e) {
            TRACER.traceWarning("Error retrieving Wifi enabled status", e);
        }

        return result;
    }
}
