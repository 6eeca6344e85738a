package com.talvato.android.quinoa.lib.notifications;

import android.content.Context;
import android.content.Intent;

import com.talvato.android.quinoa.lib.BaseAsyncReceiver;
import com.talvato.android.quinoa.lib.QuinoaContext;
import com.talvato.android.quinoa.lib.ScheduledServiceManager;
import com.talvato.android.quinoa.lib.SdkManager;
import com.talvato.android.quinoa.lib.configuration.ConfigFileReader;
import com.talvato.android.quinoa.lib.configuration.ConfigLoader;
import com.talvato.android.quinoa.lib.helpers.TimeHelper;

/**
 * Fired by the notification checker alarm: shows the pending survey notification, if the user
 * allows survey notifications and it is valid, records that it was sent, and starts refreshing it.
 * Fired with ACTION_REFRESH_NOTIFICATION it shows the last notification again.
 */
public class NotificationCheckerReceiver extends BaseAsyncReceiver {

    public static final String TAG = "NotificationCheckerReceiver";
    public static final String ACTION_REFRESH_NOTIFICATION = "com.talvato.android.quinoa.lib.intent.action.REFRESH_NOTIFICATION";

    public NotificationCheckerReceiver() {
        super(TAG);
    }

    /**
     * Shows the notification first, then saves an event with the given action and the current
     * time.
     */
    private void sendAndRecord(QuinoaContext quinoaContext, ConfigLoader configLoader, QuinoaNotification notification, int actionId) {
        new NotificationSender(quinoaContext, configLoader).send(notification);
        new QuinoaNotificationEventsManager(quinoaContext).saveNotificationEvent(
                new QuinoaNotificationEvent(notification.getId(), actionId, System.currentTimeMillis()));
    }

    @Override
    public void receiveAsync(Context context, Intent intent) {
        QuinoaContext quinoaContext = new QuinoaContext(context);
        TimeHelper timeHelper = new TimeHelper();
        ConfigLoader configLoader = new ConfigLoader(quinoaContext, new ConfigFileReader());
        QuinoaNotificationManager notificationManager = new QuinoaNotificationManager(quinoaContext);
        NotificationRefresherController refresherController = new NotificationRefresherController(quinoaContext, configLoader, timeHelper);
        QuinoaNotificationValidator validator = new QuinoaNotificationValidator();

        // Checked before both paths, so nothing is shown or recorded while survey notifications
        // are disallowed.
        if (!new SdkManager(quinoaContext).canShowSurveyNotifications()) {
            mTracer.trace("Survey notifications are disabled. Skipping...");
            return;
        }

        // The refresh path shows the last shown notification again. It does not touch the pending
        // notification or the execution time. A missing or invalid notification ends it without
        // continuing to refresh.
        if (ACTION_REFRESH_NOTIFICATION.equals(intent.getAction())) {
            QuinoaNotification notification = notificationManager.getShownNotification();
            if (validator.isValid(notification)) {
                mTracer.trace("Refreshing notification " + notification.getId());
                sendAndRecord(quinoaContext, configLoader, notification, QuinoaNotificationEvent.ACTION_REFRESHED);
                refresherController.attemptToContinueRefreshing();
            }
            return;
        }

        // Saved before looking for a notification, so the run counts even when nothing is shown.
        new ScheduledServiceManager(quinoaContext, timeHelper).saveLastExecutionTime(TAG);
        QuinoaNotification notification = notificationManager.getNotification();
        if (validator.isValid(notification)) {
            mTracer.trace("Showing notification " + notification.getId());
            sendAndRecord(quinoaContext, configLoader, notification, QuinoaNotificationEvent.ACTION_SENT);
            // Moved from pending to shown only after sending. The refresh path then finds it, and
            // the next alarm does not send it again.
            notificationManager.setNotificationShown(notification);
            refresherController.attemptToStartRefreshing();
        } else {
            mTracer.trace("No valid notification to show");
        }
    }
}
