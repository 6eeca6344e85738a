package com.jalrevel.common.android.utils.compat;

import android.app.Notification;

public class NotificationCompatWrapper21 {
    public static void setVisibilityPublic(final Notification.Builder builder) {
        // Public visibility shows the notification in full on the lock screen.
        builder.setVisibility(Notification.VISIBILITY_PUBLIC);
    }

    public static void setVisibilityPublic(final Notification notification) {
        notification.visibility = Notification.VISIBILITY_PUBLIC;
    }
}
