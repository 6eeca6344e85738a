package com.jalrevel.common.android.utils.compat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Overlay permission, API 23 and later.
 */
public class SettingsCompatWrapper23 {
    /**
     * This method exists only from API 23; calling it on older platforms throws NoSuchMethodError,
     * so check SDK_INT first.
     */
    public static boolean canDrawOverlays(final Context context) {
        return Settings.canDrawOverlays(context);
    }

    public static String getActionManageOverlayPermissionName() {
        return Settings.ACTION_MANAGE_OVERLAY_PERMISSION;
    }

    /**
     * Returns true when overlays are already allowed; otherwise opens the settings page for this
     * package and returns false.
     */
    public static boolean showDrawOverlaysDialogIfNeeded(final Activity activity) {
        if (canDrawOverlays(activity)) {
            return true;
        }
        // The package URI opens this app's own page instead of the list of all apps. The user's
        // choice is not returned, so canDrawOverlays must be checked again later.
        activity.startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + activity.getPackageName())));
        return false;
    }
}
