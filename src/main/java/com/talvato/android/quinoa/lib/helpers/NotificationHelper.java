package com.talvato.android.quinoa.lib.helpers;

import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.talvato.android.quinoa.lib.QuinoaContext;

/**
 * Shows the SDK's own notifications (testing features), with the app's icon.
 */
public class NotificationHelper {

    public static void showNotification(QuinoaContext quinoaContext, int notificationId, String title,
                                        String message, boolean ongoing) {
        // The id identifies the notification, so showing again with the same id replaces the
        // earlier one. An ongoing notification does not cancel itself on tap; any other is removed
        // when tapped.
        NotificationCompat.Builder builder = quinoaContext.createNotificationBuilder()
                .setSmallIcon(quinoaContext.getApplicationInfo().icon)
                .setContentTitle(title)
                .setContentText(message)
                .setOngoing(ongoing)
                .setAutoCancel(!ongoing);
        NotificationManager notificationManager =
                (NotificationManager) quinoaContext.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(notificationId, builder.build());
    }
}
