/*
 * Second half of the delayed permission check. It runs on the UI thread after
 * PermissionCheckRunnable posts it, and calls the activity's checkPermissions, ignoring the
 * result.
 */
package com.jalrevel.common.android.ui.tab;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;

class PermissionCheckPostRunnable implements Runnable {
    final PermissionCheckRunnable parentTask;

    PermissionCheckPostRunnable(PermissionCheckRunnable parentTask) {
        this.parentTask = parentTask;
    }

    @Override
    public void run() {
        if (Config.isDebugMode()) {
            BackendLog.debug("JalrevelTabActivity", "--- start delayed permission check.");
        }

        parentTask.activity.checkPermissions();
    }
}
