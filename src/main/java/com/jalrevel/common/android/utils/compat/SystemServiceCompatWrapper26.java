package com.jalrevel.common.android.utils.compat;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;

/**
 * Shortcut and foreground service calls, API 26 and later.
 */
public class SystemServiceCompatWrapper26 {
    /**
     * Asks the launcher to pin a shortcut that opens this activity, with the app's label and icon.
     */
    public static void createShortcutInternal(final Activity activity) {
        final ShortcutManager shortcutManager = activity.getSystemService(ShortcutManager.class);
        // When the launcher cannot pin shortcuts, nothing happens and the caller is not told.
        if (shortcutManager == null || !shortcutManager.isRequestPinShortcutSupported()) {
            return;
        }
        final Intent intent = new Intent(activity, activity.getClass());
        // A shortcut intent must carry an action, so the builder would reject an intent without
        // one.
        intent.setAction(Intent.ACTION_MAIN);
        // The activity's class name is the shortcut id, so pinning again from the same activity
        // reuses that id.
        final ShortcutInfo info = new ShortcutInfo.Builder(activity, activity.getClass().getName())
                .setShortLabel(activity.getApplicationInfo().loadLabel(activity.getPackageManager()))
                .setIcon(Icon.createWithResource(activity, activity.getApplicationInfo().icon))
                .setIntent(intent)
                .build();
        // No result sender is passed, so there is no report of whether the user accepted.
        shortcutManager.requestPinShortcut(info, null);
    }

    public static void stopForeground(final Service service) {
        // STOP_FOREGROUND_REMOVE also takes away the service's notification.
        service.stopForeground(Service.STOP_FOREGROUND_REMOVE);
    }
}
