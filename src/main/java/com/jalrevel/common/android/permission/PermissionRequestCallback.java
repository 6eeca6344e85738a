/*
 * Item callback for the permission-explanation dialog. On onDialogShown it requests the full
 * basic-plus-optional list under the request's requestCode, but only while some basic permission
 * is still missing. Optional permissions alone therefore never trigger the request here.
 */
package com.jalrevel.common.android.permission;

import android.app.Dialog;
import androidx.core.app.ActivityCompat;

import com.jalrevel.common.android.ui.DialogShownListener;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;

class PermissionRequestCallback implements DialogShownListener {
    final PermissionRequestRunnable request;

    PermissionRequestCallback(PermissionRequestRunnable permissionRequestRunnable) {
        this.request = permissionRequestRunnable;
    }

    @Override // com.jalrevel.common.android.ui.DialogShownListener
    public void onDialogShown(Class<?> cls, Dialog mdDialog) {
        // Checks basicPermissions, while PermissionRequestListener checks allPermissions, so the
        // two callbacks can decide differently.
        if (!PermissionHelper.hasPermissions(this.request.activity, this.request.basicPermissions)) {
            if (Config.isRpcEnabled()) {
                for (String str : this.request.allPermissions) {
                    BackendLog.debug(PermissionHelper.TAG, "--- requesting permission: " + str);
                }
            }
            ActivityCompat.requestPermissions(this.request.activity, this.request.allPermissions, this.request.requestCode);
        }
    }
}
