/*
 * Opens the system settings page for this app's WWC_CHANNEL_LOW notification channel, then passes
 * true to the callback. The package name is sent under both the app_package key and the
 * APP_PACKAGE extra. The callback runs as soon as startActivity returns, not when the user leaves
 * settings, and it is skipped if startActivity throws.
 */
package org.syvorio.gweather.clock;

import android.app.Activity;
import android.content.Intent;

import com.jalrevel.common.java.utils.BooleanCallback;

class OpenChannelSettingsTask implements Runnable {
    final Activity activity;
    final BooleanCallback callback;

    OpenChannelSettingsTask(Activity activity, BooleanCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void run() {
        Intent intent = new Intent();
        intent.setAction("android.settings.CHANNEL_NOTIFICATION_SETTINGS");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("app_package", activity.getPackageName());
        intent.putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName());
        intent.putExtra("android.provider.extra.CHANNEL_ID", "WWC_CHANNEL_LOW");
        activity.startActivity(intent);
        callback.accept(true);
    }
}
