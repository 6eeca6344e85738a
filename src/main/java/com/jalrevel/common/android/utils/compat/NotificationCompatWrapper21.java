package com.jalrevel.common.android.utils.compat;

import android.app.Notification;

public class NotificationCompatWrapper21 {
    public static void setVisibilityPublic(final Notification.Builder builder) {
        // Value 1 is public visibility, shown in full on the lock screen.
        builder.setVisibility(1);
    }

    public static void setVisibilityPublic(final Notification notification) {
        notification.visibility = 1;
    }
}
