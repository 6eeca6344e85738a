/*
 * Dialog-level callbacks for the permission-explanation dialog. On the action it checks the
 * combined list, so a missing optional permission alone is enough to request the whole list again
 * under the same requestCode. Cancel and item selection do nothing and request nothing.
 */
package com.jalrevel.common.android.permission;

import android.app.Dialog;
import androidx.core.app.ActivityCompat;

import com.jalrevel.common.android.ui.DialogCallback;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;

class PermissionRequestListener extends DialogCallback {
    final PermissionRequestRunnable request;

    PermissionRequestListener(PermissionRequestRunnable permissionRequestRunnable) {
        this.request = permissionRequestRunnable;
    }

    @Override // com.jalrevel.common.android.ui.DialogCallback
    public void onDialogAction(Class<?> cls, Dialog dialog, int i) {
        // Example: with basic {CAMERA} granted and optional {RECORD_AUDIO} denied, this check
        // fails and both permissions are requested again.
        if (!PermissionHelper.hasPermissions(this.request.activity, this.request.allPermissions)) {
            if (Config.isRpcEnabled()) {
                for (String str : this.request.allPermissions) {
                    BackendLog.debug(PermissionHelper.TAG, "--- requesting permission: " + str);
                }
            }
            ActivityCompat.requestPermissions(this.request.activity, this.request.allPermissions, this.request.requestCode);
        }
    }

    @Override // com.jalrevel.common.android.ui.DialogCallback
    public void onDialogCancelled(Class<?> cls, Dialog dialog) {
    }

    @Override // com.jalrevel.common.android.ui.DialogCallback
    public void onDialogItemSelected(Class<?> cls, Dialog dialog, int i) {
    }
}
