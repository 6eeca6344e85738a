/*
 * First half of a delayed permission check. It blocks the thread that runs it for 250 ms, then
 * posts PermissionCheckPostRunnable to the UI thread, where the check itself happens.
 */
package com.jalrevel.common.android.ui.tab;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.SleepUtil;

class PermissionCheckRunnable implements Runnable {
    final JalrevelTabActivity activity;

    PermissionCheckRunnable(JalrevelTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (Config.isDebugMode()) {
            BackendLog.debug("JalrevelTabActivity", "--- register delayed permission check.");
        }

        SleepUtil.sleep(250L);

        activity.runOnUiThread(new PermissionCheckPostRunnable(this));
    }
}
