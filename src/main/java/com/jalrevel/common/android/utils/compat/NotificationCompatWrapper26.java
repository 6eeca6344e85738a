/*
 * Creates notification channels at one of four importance levels and attaches the channel to a
 * Notification.Builder, and reports whether notifications are turned off. The four add methods all
 * go through addNotificationChannel and differ only in the importance passed. Each of them creates
 * or updates the channel and then points the builder at its id. Because of this, the builder must
 * be built after the call for the channel to take effect. The two query methods first check the
 * app-wide switch and then look at per-channel importance.
 */
package com.jalrevel.common.android.utils.compat;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;

import java.util.Iterator;

public class NotificationCompatWrapper26 {
    private static final String TAG = NotificationCompatWrapper26.class.getSimpleName();

    /**
     * Must run before the builder is built, since it sets the builder's channel id.
     */
    private static void addNotificationChannel(final Context context, final String channelId, final CharSequence name, final Notification.Builder builder, final int importance, final String description) {
        if (Config.isDebugMode()) {
            BackendLog.debug(TAG, "--- adding channel. Importance = " + importance + ", channel id = " + channelId);
        }
        final NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        final NotificationChannel notificationChannel = new NotificationChannel(channelId, name, importance);
        // Vibration is turned off for every channel made here, whatever the importance.
        notificationChannel.enableVibration(false);
        // Only the low level, used by addMinNotificationChannel, also loses its sound; the
        // default, high and max levels keep the default sound.
        if (importance == NotificationManager.IMPORTANCE_LOW) {
            if (Config.isDebugMode()) {
                BackendLog.debug(TAG, "--- Disable sound");
            }
            notificationChannel.setSound(null, null);
        }
        // Creating a channel that already exists only updates it; the system keeps some settings
        // the user has changed.
        notificationManager.createNotificationChannel(notificationChannel);
        builder.setChannelId(channelId);
        if (Config.isDebugMode()) {
            BackendLog.warning(TAG, "--- Buildling notification channel!  May vibrate: " + description);
        }
    }

    public static void addDefaultNotificationChannel(final Context context, final String channelId, final CharSequence name, final Notification.Builder builder, final String description) {
        addNotificationChannel(context, channelId, name, builder, NotificationManager.IMPORTANCE_DEFAULT, description);
    }

    public static void addHighNotificationChannel(final Context context, final String channelId, final CharSequence name, final Notification.Builder builder, final String description) {
        addNotificationChannel(context, channelId, name, builder, NotificationManager.IMPORTANCE_HIGH, description);
    }

    public static void addMaxNotificationChannel(final Context context, final String channelId, final CharSequence name, final Notification.Builder builder, final String description) {
        addNotificationChannel(context, channelId, name, builder, NotificationManager.IMPORTANCE_MAX, description);
    }

    /**
     * Despite the name, this passes IMPORTANCE_LOW, which shows the notification without sound.
     */
    public static void addMinNotificationChannel(final Context context, final String channelId, final CharSequence name, final Notification.Builder builder, final String description) {
        addNotificationChannel(context, channelId, name, builder, NotificationManager.IMPORTANCE_LOW, description);
    }

    public static void deleteNotificationChannel(final Context context, final String channelId) {
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).deleteNotificationChannel(channelId);
    }

    /**
     * True when notifications are off app-wide, or when every channel is set to IMPORTANCE_NONE.
     */
    public static boolean isAllNotificationDisabled(final Context context) {
        final NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (!notificationManager.areNotificationsEnabled()) {
            return true;
        }
        final Iterator<NotificationChannel> iterator = notificationManager.getNotificationChannels().iterator();
        while (iterator.hasNext()) {
            // Blocked channels are skipped; the first channel with any other importance makes the
            // answer false.
            if (iterator.next().getImportance() == NotificationManager.IMPORTANCE_NONE) {
                continue;
            }
            return false;
        }
        // Also reached when the app has no channels, so an empty list counts as all disabled.
        return true;
    }

    /**
     * Returns false only when notifications are off app-wide or the channel with this id is set to
     * IMPORTANCE_NONE.
     */
    public static boolean isNotificationChannelEnabled(final Context context, final String channelId) {
        final NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (!notificationManager.areNotificationsEnabled()) {
            return false;
        }
        for (final NotificationChannel notificationChannel : notificationManager.getNotificationChannels()) {
            if (notificationChannel.getId().equals(channelId) && notificationChannel.getImportance() == NotificationManager.IMPORTANCE_NONE) {
                return false;
            }
        }
        // An id that matches no channel still returns true, so an unknown or not-yet-created
        // channel counts as enabled.
        return true;
    }
}
