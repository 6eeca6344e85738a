package com.jalrevel.common.android.utils.apihelpers;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import com.jalrevel.common.android.utils.compat.NotificationCompatWrapper21;
import com.jalrevel.common.android.utils.compat.NotificationCompatWrapper26;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.StringUtils;

/**
 * Used only from API 16 on, through NotificationHelper.
 */
public class NotificationBuilderHelper {

    private static final String TAG = NotificationBuilderHelper.class.getSimpleName();

    /**
     * Builds notifications.
     *
     * @param smallIcon - resource of small icon.
     * @param iconLevel - the level to use when looking up the icon in from an
     * {@link android.graphics.drawable.Drawable}.
     * @param when - time stamp to notification.
     * @param ongoing - if {@code true} is specified, the notification is ongoing.
     * @param noClear - if true, makes the notification uncancelable.  To cancel
     *  this notification, you must use {@link android.app.NotificationManager#cancel(int)}
     * @param noSound - if true, removes the default light.
     * @param publicVisibility - if true, makes the contents visible on the lock screen. (API 21)
     * @param title - caption for the notification indicating it's title.
     * @param summary - caption for the notification indicating it's content.
     * @param intent - request to start that is performed when the notification icon
     * is touched.
     * @param hidden - if true, the notification alerts only once, without sound, at
     *                 minimum priority.
     * @param channelId - channel id for notification.
     * @param channelName - channel name shown at each setting.
     * @param description - description of notification.
     * @return {@code Notification} object.
     *
     */
    static Notification buildNotification(final Context context, final int smallIcon,
            final int iconLevel, final long when, final boolean ongoing, final boolean noClear,
            final boolean noSound, final boolean publicVisibility, final String title,
            final String summary, final PendingIntent intent, final boolean hidden,
            final String channelId, final String channelName,
            final String description) {

        final Notification.Builder builder = new Notification.Builder(context);
        // A zero icon resource is skipped rather than set.
        if (smallIcon != 0) {
            builder.setSmallIcon(smallIcon, iconLevel);
        }
        builder.setWhen(when);
        builder.setOngoing(ongoing);
        // Hidden notifications alert only once and, just below, lose their sound.
        builder.setOnlyAlertOnce(hidden);
        // Apply "hidden" to sound
        if (hidden) {
            builder.setSound(null);
        }
        if (!StringUtils.isEmpty(title)) {
            builder.setContentTitle(title);
        }
        if (!StringUtils.isEmpty(summary)) {
            builder.setContentText(summary);
        }

        if (intent != null) {
            builder.setContentIntent(intent);
        }

        // Show public even on lock screen. -- only for API 21 +.
        if (publicVisibility) {
            if (Config.isApiLevelAtLeast(21)) {
                NotificationCompatWrapper21.setVisibilityPublic(builder);
            }
        }

        final boolean enableDebugLog = Config.isDebugMode();

        // Set notification priority to minimum for hidden notifications.
        Notification n;
        if (hidden) {
            if (enableDebugLog) {
                BackendLog.d(TAG, "--- setting minimum priority.");
            }
            // Create Notification Channel
            if (Config.isApiLevelAtLeast(26)) {
                NotificationCompatWrapper26.addMinNotificationChannel(context, channelId, channelName, builder, description);
            } else {
                builder.setPriority(Notification.PRIORITY_MIN);
            }

            // Build Notification
            n = builder.build();
        } else {
            if (enableDebugLog) {
                BackendLog.d(TAG, "--- setting default priority.");
            }
            // Set before the version branch, so the else branch repeats it with no effect.
            builder.setPriority(Notification.PRIORITY_DEFAULT);
            if (Config.isApiLevelAtLeast(26)) {
                NotificationCompatWrapper26.addDefaultNotificationChannel(context, channelId, channelName, builder, description);
            } else {
                builder.setPriority(Notification.PRIORITY_DEFAULT);
            }

            // Build Notification
            n = builder.build();
        }

        // Flags are changed after build, so they act on the built notification and not on the
        // builder.
        if (noClear) {
            // Make this notification uncancelable.
            n.flags |= Notification.FLAG_NO_CLEAR;
        }

        if (noSound) {
            // Remove default light
            n.defaults &= ~Notification.DEFAULT_LIGHTS;
        }

        return n;
    }

    static void setVisibilityPublic(final Notification notification) {
        if (Config.isApiLevelAtLeast(21)) {
            NotificationCompatWrapper21.setVisibilityPublic(notification);
        }
    }
}
