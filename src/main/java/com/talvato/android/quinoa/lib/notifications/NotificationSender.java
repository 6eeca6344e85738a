/*
 * Builds and posts a system notification from a QuinoaNotification: its text fields, the app icon,
 * auto-cancel, and alert defaults taken from the notification config. Tapping it broadcasts to
 * ClickNotificationReceiver with the notification id and URL. Dismissing it broadcasts to
 * CancelNotificationReceiver with the id. Every notification is posted under the same fixed id, so
 * a new send replaces any one still showing.
 */
package com.talvato.android.quinoa.lib.notifications;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import androidx.core.app.NotificationCompat;

import com.talvato.android.quinoa.lib.QuinoaContext;
import com.talvato.android.quinoa.lib.configuration.ConfigLoader;
import com.talvato.android.quinoa.lib.configuration.GeneralConfigType;

class NotificationSender {

    /**
     * Same string as the uploader's key but a separate constant; the receivers read the id under
     * this name.
     */
    static final String EXTRA_NOTIFICATION_ID = "extra_notification_id";
    static final String EXTRA_SURVEY_URL = "extra_survey_url";
    /**
     * Fixed id: each notify call replaces the previously posted notification.
     */
    static final int NOTIFICATION_ID = 999;

    private ConfigLoader mConfigLoader;
    private QuinoaContext mQuinoaContext;

    NotificationSender(QuinoaContext context, ConfigLoader configLoader) {
        mQuinoaContext = context;
        mConfigLoader = configLoader;
    }

    /**
     * Maps the configured "alertTypeStr" through NotificationAlertType.fromName and returns that
     * type's NotificationCompat defaults flags.
     */
    int getNotificationDefaults() {

        String notificationAlertTypeStr = mConfigLoader.getGeneralConfigValue(GeneralConfigType.NOTIFICATION, "alertTypeStr", "");

        NotificationAlertType notificationAlertType = NotificationAlertType.fromName(notificationAlertTypeStr);

        return notificationAlertType.getDefaults();
    }

    void send(QuinoaNotification quinoaNotification) {

        NotificationCompat.Builder notificationBuilder = mQuinoaContext.createNotificationBuilder();

        notificationBuilder.setSmallIcon(mQuinoaContext.getApplicationInfo().icon);
        notificationBuilder.setTicker(quinoaNotification.getTicker());
        notificationBuilder.setContentTitle(quinoaNotification.getTitle());
        notificationBuilder.setContentText(quinoaNotification.getText());

        // Tapping the notification also removes it from the tray.
        notificationBuilder.setAutoCancel(true);

        notificationBuilder.setDefaults(getNotificationDefaults());

        Context context = mQuinoaContext.getContext();

        // Both pending intents use request code 0 but target different receiver classes, so they
        // do not match each other. FLAG_UPDATE_CURRENT puts this notification's extras into any
        // matching pending intent, ONE_SHOT lets it fire once, and IMMUTABLE is required from
        // Android 12.
        PendingIntent clickNotificationReceiverPendingIntent = PendingIntent.getBroadcast(
                context,
                0,
                new Intent(context, ClickNotificationReceiver.class)
                        .putExtra(EXTRA_NOTIFICATION_ID, quinoaNotification.getId())
                        .putExtra(EXTRA_SURVEY_URL, quinoaNotification.getUrl()),
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        notificationBuilder.setContentIntent(clickNotificationReceiverPendingIntent);

        PendingIntent cancelNotificationReceiverPendingIntent = PendingIntent.getBroadcast(
                context,
                0,
                new Intent(context, CancelNotificationReceiver.class)
                        .putExtra(EXTRA_NOTIFICATION_ID, quinoaNotification.getId()),
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        notificationBuilder.setDeleteIntent(cancelNotificationReceiverPendingIntent);

        // Posting through the system service shows the notification.
        NotificationManager notificationManager = (NotificationManager) mQuinoaContext.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build());
    }
}
