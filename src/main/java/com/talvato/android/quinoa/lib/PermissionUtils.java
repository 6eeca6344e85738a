package com.talvato.android.quinoa.lib;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;
import androidx.core.content.ContextCompat;

/**
 * A class to determine if permissions have been granted.
 */
public class PermissionUtils {
    /**
     * Method for determining if a particular permission is granted
     *
     * @param context the context to use to determine if the permission is granted
     * @param permission The permission to check for
     * @return If the permission is granted
     */
    public boolean isPermissionGranted(Context context, String permission) {
        boolean hasPermission;
        // If the ContextCompat check throws anything, the Context check is used instead, with this
        // process's pid and uid. Either way the result is true only for PERMISSION_GRANTED.
        try {
            hasPermission = ContextCompat.checkSelfPermission(context, permission)
                    == PackageManager.PERMISSION_GRANTED;
        } catch (Throwable t) {
            hasPermission = context.checkPermission(permission, Process.myPid(), Process.myUid())
                    == PackageManager.PERMISSION_GRANTED;
        }
        return hasPermission;
    }
}
