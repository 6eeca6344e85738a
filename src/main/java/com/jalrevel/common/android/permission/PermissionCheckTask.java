/*
 * Polling task for PermissionHelper.waitForPermission, which passes it to
 * WaitUtil.waitUntilWithInterval with a 500 ms interval and the caller's timeout. Each run checks
 * the single stored permission through hasPermissions and returns the result as a Boolean. While
 * the permission is missing and RPC is enabled, it also logs a wait line.
 */
package com.jalrevel.common.android.permission;

import android.content.Context;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.AbstractTask;
import com.jalrevel.common.java.utils.BackendLog;

class PermissionCheckTask extends AbstractTask<Boolean> {
    final Context context;
    final String permission;

    PermissionCheckTask(Context context, String permission) {
        this.context = context;
        this.permission = permission;
    }

    public Boolean checkPermissionGranted() {
        String[] permissions = {this.permission};
        boolean issued = PermissionHelper.hasPermissions(this.context, permissions);
        // hasPermissions has already logged the missing permission, so with RPC on each failed
        // poll writes two debug lines.
        if (!issued && Config.isRpcEnabled()) {
            BackendLog.debug(PermissionHelper.TAG, "--- wait for permission: " + this.permission);
        }
        return issued;
    }

    @Override // com.jalrevel.common.java.utils.AbstractTask
    public Boolean run() {
        return checkPermissionGranted();
    }
}
