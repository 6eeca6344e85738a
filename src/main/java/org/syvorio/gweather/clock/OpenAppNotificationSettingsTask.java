/*
 * Opens the system notification settings for this app when run, naming the app by its own package
 * name. Unlike OpenChannelSettingsTask, it adds no NEW_TASK flag.
 */
package org.syvorio.gweather.clock;

import android.app.Activity;
import android.content.Intent;

class OpenAppNotificationSettingsTask implements Runnable {
    final Activity activity;

    OpenAppNotificationSettingsTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS").putExtra(
                "android.provider.extra.APP_PACKAGE",
                activity.getPackageName());
        activity.startActivity(intent);
    }
}
