/*
 * Wraps one Android Context and hands the rest of the library what it needs from it: system
 * services, intents and pending intents, package metadata, preference stores and the library's
 * private file directory. Each method reads the single stored context, and most of them create a
 * new object or delegate on every call, so the wrapper keeps no other state. Two instances are
 * equal when their wrapped contexts are equal.
 */
package com.talvato.android.quinoa.lib;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import androidx.core.app.NotificationCompat;
import android.telephony.TelephonyManager;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.gcm.GcmNetworkManager;
import com.talvato.android.quinoa.lib.components.SensorHelper;
import com.talvato.android.quinoa.lib.events.EventType;
import com.talvato.android.quinoa.lib.preferences.MultiProcessSharedPreferences;

import java.io.File;

public class QuinoaContext {

    private static final Tracer TRACER = new Tracer("QuinoaContext");

    /**
     * The wrapped context; every method except the action-only intent factory reads it, and equals
     * and hashCode compare it null-safely.
     */
    private Context mContext;

    protected QuinoaContext() {
    }

    public QuinoaContext(final Context context) {
        this.mContext = context;
    }

    /**
     * Adds each given API to a fresh builder in argument order, then builds; with no arguments the
     * client is built with no APIs added.
     */
    public GoogleApiClient buildGoogleApiClient(Api... apis){
        GoogleApiClient.Builder builder = createGoogleApiClientBuilder();
        for (Api api : apis){
            builder.addApi(api);
        }
        return builder.build();
    }

    /**
     * Defaults to FLAG_UPDATE_CURRENT, so a repeated call with a matching intent replaces the
     * extras of the existing PendingIntent instead of keeping the old ones.
     */
    public PendingIntent createBroadcastPendingIntent(final Intent intent) {
        return createBroadcastPendingIntent(intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    public PendingIntent createBroadcastPendingIntent(final Intent intent, int flags) {
        // The request code is always 0, so intents that differ only in extras map to the same
        // PendingIntent.
        // Broadcasts are fired as they are, so they are immutable, as Android 12 and later require
        // a mutability flag.
        return PendingIntent.getBroadcast(this.mContext, 0, intent, flags | PendingIntent.FLAG_IMMUTABLE);
    }

    public PendingIntent createBroadcastPendingIntent(final Class<?> type) {
        return createBroadcastPendingIntent(createIntent(type));
    }

    public GoogleApiClient.Builder createGoogleApiClientBuilder() {
        return new GoogleApiClient.Builder(mContext);
    }

    public Intent createIntent(final Class<?> type) {
        return new Intent(this.mContext, type);
    }

    /**
     * Builds an implicit intent that carries only the action; unlike the class overload it is not
     * bound to this context.
     */
    public Intent createIntent(final String action) {
        return new Intent(action);
    }

    public NotificationCompat.Builder createNotificationBuilder() {
        return new NotificationCompat.Builder(this.mContext);
    }

    /**
     * The request code is passed through, so two calls with equal intents but different codes
     * yield separate PendingIntents.
     */
    public PendingIntent createPendingIntent(final Intent intent, int requestCode) {
        // Service intents are mutable: location and activity updates fill in their results.
        return PendingIntent.getService(this.mContext, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
    }

    /**
     * Fixes the request code at 0, so every call for the same service class shares one
     * PendingIntent whose extras are replaced on each call.
     */
    public PendingIntent createPendingIntent(final Class<?> type) {
        return PendingIntent.getService(this.mContext, 0, createIntent(type), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
    }

    /**
     * Caller flags are ORed with FLAG_MUTABLE; passing FLAG_NO_CREATE, for example, gives a null
     * result when no matching PendingIntent exists.
     */
    public PendingIntent createServicePendingIntent(final Intent intent,int flags) {
        return PendingIntent.getService(this.mContext, 0, intent, flags | PendingIntent.FLAG_MUTABLE);
    }

    @Override
    public boolean equals(final Object object) {
        // Starts true and is cleared only by a type mismatch or differing contexts; two instances
        // that both wrap null are equal.
        boolean equals = true;

        if (this == object) {
            equals = true;
        } else if (!(object instanceof QuinoaContext)) {
            equals = false;
        } else {
            final QuinoaContext otherContext = (QuinoaContext) object;

            if (this.mContext != null ? !this.mContext.equals(otherContext.mContext) : otherContext.mContext != null) {
                equals = false;
            }
        }

        return equals;
    }

    public AlarmManager getAlarmManager() {
        return (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);
    }

    public String getAppId() {
        return getApplicationInfo().packageName;
    }

    public String getAppVersion() {
        final PackageInfo packageInfo = getPackageInfo();
        return packageInfo != null ? packageInfo.versionName : "";
    }

    public int getAppVersionCode() {
        final PackageInfo packageInfo = getPackageInfo();
        // -1 marks a failed package lookup, since real version codes are positive.
        return packageInfo != null ? packageInfo.versionCode : -1;
    }

    public ApplicationInfo getApplicationInfo() {
        return mContext.getApplicationInfo();
    }

    public ConnectivityManager getConnectivityManager() {
        ConnectivityManager connectivityManager = null;

        try {
            // Any exception from the service lookup is traced and swallowed, leaving the result
            // null, so callers must null-check.
            connectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        } catch (Exception exception) {
            TRACER.trace("Error retrieving Wifi status");
        }

        return connectivityManager;
    }

    public Context getContext() {
        return mContext;
    }

    public SharedPreferences getDefaultSharedPreferences() {
        // Despite the name, this is not Android's default preferences file but a named
        // multi-process store opened through the method below.
        return getMultiProcessSharedPreferences("sense360_default");
    }

    public File getEventDirectory(final EventType eventType) {
        // The event type's directory text is appended straight after the trailing slash of the
        // files path; nothing is created on disk here.
        return new File(getFilesDirectoryPath() + eventType.getLocalDirectory());
    }

    public String getFilesDirectoryPath() {
        return this.mContext.getFilesDir().getAbsolutePath() + "/sense360/";
    }

    public GcmNetworkManager getGcmNetworkManager() {
        return GcmNetworkManager.getInstance(mContext);
    }

    public LocationManager getLocationManager() {
        return (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
    }

    public SharedPreferences getMultiProcessSharedPreferences(String name) {
        // Returns a new wrapper on every call; callers sharing a store each hold their own
        // instance over the same name.
        return new MultiProcessSharedPreferences(mContext, name);
    }

    public PackageInfo getPackageInfo() {
        PackageInfo packageInfo = null;

        try {
            // Flags 0 requests no extra package details; a NameNotFoundException is traced and
            // yields null, which the version getters map to "" and -1.
            packageInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            TRACER.trace("Error while getting PackageInfo");
        }

        return packageInfo;
    }

    public Resources getResources() {
        return mContext.getResources();
    }

    public SensorHelper getSensorHelper() {
        return new SensorHelper(this);
    }

    public SharedPreferences getSharedPreferences(String name) {
        // Opens a private, single-process preferences file, unlike the multi-process stores used
        // for library state.
        return mContext.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public Object getSystemService(String serviceName) {
        return mContext.getSystemService(serviceName);
    }

    public TelephonyManager getTelephonyManager() {
        return (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
    }

    public WifiManager getWifiManager() {
        return (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
    }

    @Override
    public int hashCode() {
        // Consistent with equals: equal wrapped contexts give equal hashes, and a null context
        // hashes to 0.
        return this.mContext != null ? this.mContext.hashCode() : 0;
    }

    public Intent registerReceiver(BroadcastReceiver broadcastReceiver, IntentFilter filter) {
        return mContext.registerReceiver(broadcastReceiver, filter);
    }

    public void sendBroadcast(Intent intent) {
        mContext.sendBroadcast(intent);
    }

    public void startService(Intent intent) {
        mContext.startService(intent);
    }

    public void stopService(Intent intent) {
        mContext.stopService(intent);
    }

    public void unregisterReceiver(BroadcastReceiver broadcastReceiver) {
        mContext.unregisterReceiver(broadcastReceiver);
    }
}
