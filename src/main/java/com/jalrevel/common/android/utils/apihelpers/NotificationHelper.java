package com.jalrevel.common.android.utils.apihelpers;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

import com.jalrevel.common.android.utils.compat.NotificationCompatWrapper26;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.LazyInstance;
import com.jalrevel.common.java.utils.ReflectUtils;

import java.lang.reflect.Method;

/**
 * Legacy path for platforms older than API 16; newer ones delegate to the builder.
 */
public class NotificationHelper {

    /**
     * Looked up lazily, so the reflective search runs only when the legacy path is first used.
     */
    private final static LazyInstance<Method> latestEventInfoMethod = new LatestEventInfoMethodFactory();

    /**
     * Builds notifications.  From API 16 on, {@link NotificationBuilderHelper} is used;
     * before that, the legacy constructor and setLatestEventInfo via reflection.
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
     * @param contentTitle - caption for the notification indicating it's title.
     * @param contentText - caption for the notification indicating it's content.
     * @param contentIntent - request to start that is performed when the notification icon
     * is touched.
     * @param hidden - if true, the notification alerts only once, without sound, at
     *                 minimum priority.
     * @param channelId - channel id for notification.
     * @param channelName - channel name shown at each setting.
     * @param description - description of notification.
     * @return {@code Notification} object.
     *
     */
    public static Notification buildCompatNotification(final Context context,
            final int smallIcon,
            final int iconLevel,
            final long when,
            final boolean ongoing,
            final boolean noClear,
            final boolean noSound,
            final boolean publicVisibility,
            final String contentTitle,
            final String contentText,
            final PendingIntent contentIntent,
            final boolean hidden,
            final String channelId,
            final String channelName,
            final String description) {

        if (Config.isApiLevelAtLeast(Build.VERSION_CODES.JELLY_BEAN)) {
            return NotificationBuilderHelper.buildNotification(context,
                    smallIcon, iconLevel, when, ongoing, noClear, noSound, publicVisibility,
                    contentTitle, contentText, contentIntent, hidden, channelId, channelName, description);
        }

        // The ticker text is passed as null, so the legacy notification has no ticker.
        final Notification notification = new Notification(smallIcon, null, when);

        if (smallIcon != 0) {
            notification.iconLevel = iconLevel;
        }

        if (ongoing) {
            notification.flags |= Notification.FLAG_ONGOING_EVENT;
        }

        if (noClear) {
            notification.flags |= Notification.FLAG_NO_CLEAR;
        }

        if (noSound) {
            notification.defaults &= ~Notification.DEFAULT_LIGHTS;
        }

        // Reflective call, because setLatestEventInfo is not linked directly here.
        ReflectUtils.invoke(notification, null,
                latestEventInfoMethod.getInstance(), context, contentTitle, contentText, contentIntent);

        return notification;
    }

    public static boolean isAllNotificationDisabled(final Context context) {
        // Never true before API 26, when channels do not exist.
        return isChannelApiAvailable() && NotificationCompatWrapper26.isAllNotificationDisabled(context);
    }

    public static boolean isChannelEnabled(final Context context, final String id) {
        // Before API 26 every channel counts as enabled.
        return !isChannelApiAvailable() || NotificationCompatWrapper26.isNotificationChannelEnabled(context, id);
    }

    public static void setVisibilityPublic(final Notification notification) {
        if (Config.isApiLevelAtLeast(Build.VERSION_CODES.LOLLIPOP)) {
            NotificationBuilderHelper.setVisibilityPublic(notification);
        }
    }

    public static boolean isChannelApiAvailable() {
        return Config.isApiLevelAtLeast(Build.VERSION_CODES.O);
    }

}
