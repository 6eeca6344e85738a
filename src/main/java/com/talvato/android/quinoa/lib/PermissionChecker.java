package com.talvato.android.quinoa.lib;

import android.Manifest;
import android.content.Context;
import android.os.Build;

/**
 * Checks the runtime permissions the SDK depends on. Location counts as granted with fine
 * location, or with coarse location unless fine location is required.
 */
public class PermissionChecker {

    /**
     * Before Android Q activity recognition was a Play services permission; from Q it is the
     * platform ACTIVITY_RECOGNITION permission.
     */
    static final String GMS_ACTIVITY_RECOGNITION = "com.google.android.gms.permission.ACTIVITY_RECOGNITION";

    private final PermissionUtils mPermissionUtils;
    private final boolean mFineLocationRequired;

    public PermissionChecker(PermissionUtils permissionUtils, boolean fineLocationRequired) {
        mPermissionUtils = permissionUtils;
        mFineLocationRequired = fineLocationRequired;
    }

    public boolean isAccessWifiStateGranted(Context context) {
        return mPermissionUtils.isPermissionGranted(context, Manifest.permission.ACCESS_WIFI_STATE);
    }

    public boolean isActivityRecognitionGranted(Context context) {
        String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                ? Manifest.permission.ACTIVITY_RECOGNITION : GMS_ACTIVITY_RECOGNITION;
        return mPermissionUtils.isPermissionGranted(context, permission);
    }

    public boolean isLocationGranted(Context context) {
        // Fine location always suffices; coarse is checked only when fine is not required, so a
        // coarse-only grant fails when fine is required.
        return mPermissionUtils.isPermissionGranted(context, Manifest.permission.ACCESS_FINE_LOCATION)
                || (!mFineLocationRequired
                && mPermissionUtils.isPermissionGranted(context, Manifest.permission.ACCESS_COARSE_LOCATION));
    }

    public boolean isWriteExternalStorageGranted(Context context) {
        return mPermissionUtils.isPermissionGranted(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
}
