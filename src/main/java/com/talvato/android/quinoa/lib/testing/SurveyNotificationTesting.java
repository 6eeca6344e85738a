/*
 * Drives a manual test of survey notifications. Through the base class, start() checks the
 * constraints, then proceed() requests an immediate configuration download tagged SURVEY.
 * scheduleNewNotificationCheckerAlarm then arms a repeating alarm that broadcasts to
 * NotificationCheckerReceiver, and showConfigDownloadFailedNotification reports a failed download.
 */
package com.talvato.android.quinoa.lib.testing;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.widget.Toast;

import com.talvato.android.quinoa.lib.QuinoaContext;
import com.talvato.android.quinoa.lib.TimeConstants;
import com.talvato.android.quinoa.lib.configuration.ConfigDownloadService;
import com.talvato.android.quinoa.lib.helpers.NotificationHelper;
import com.talvato.android.quinoa.lib.notifications.NotificationCheckerReceiver;
import com.talvato.android.quinoa.lib.testing.constraints.TestingConstraint;

/**
 * Contains methods for testing how survey notifications are shown.
 */

public class SurveyNotificationTesting extends TestingFeature {

    /**
     * Notification id.
     */
    private static final int NOTIFICATION_ID = 889;

    /**
     * The repeating interval of the NotificationCheckerReceiver alarm scheduled by
     * {@link com.talvato.android.quinoa.lib.testing.SurveyNotificationTesting}.
     */
    static final long TESTING_INTERVAL_MS = TimeConstants.MINUTE.numMs();

    private final QuinoaContext mQuinoaContext;

    public SurveyNotificationTesting(final QuinoaContext context,
            TestingConstraint... constraints) {
        super(constraints);
        mQuinoaContext = context;
    }

    /**
     * Shows a toast
     *
     * @param msgId text that should be shown inside the toast
     */
    private void showToast(final String msgId) {
        // Toast.makeText must run on a thread with a Looper, normally the main thread.
        Toast.makeText(mQuinoaContext.getContext(), msgId, Toast.LENGTH_SHORT).show();
    }

    /**
     * This method triggers instant configuration download.
     */
    private void triggerInstantConfigurationDownload() {
        // Same request as the data collection test, but tagged SURVEY rather than DATA_COLLECTION.
        Intent downloadIntent = new Intent(mQuinoaContext.getContext(), ConfigDownloadService.class);
        downloadIntent.setAction("action_instant_run");
        downloadIntent.putExtra("extra_testing_feature", TestingFeatureType.SURVEY);
        mQuinoaContext.startService(downloadIntent);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void proceed() {
        triggerInstantConfigurationDownload();
    }

    /**
     * This method schedules a NotificationCheckerReceiver alarm.
     */
    public void scheduleNewNotificationCheckerAlarm() {
        final Intent notificationCheckerServiceIntent = new Intent(mQuinoaContext.getContext(),
                NotificationCheckerReceiver.class);
        // FLAG_UPDATE_CURRENT reuses a matching PendingIntent, so calling this again replaces the
        // existing alarm instead of adding a second one.
        final PendingIntent notificationCheckerPendingIntent =
                mQuinoaContext.createBroadcastPendingIntent(notificationCheckerServiceIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT);

        final AlarmManager alarmMgr = mQuinoaContext.getAlarmManager();
        // RTC does not wake a sleeping device, and the first trigger is the current time. Because
        // the alarm is inexact, the system may shift each delivery to batch it with other alarms.
        alarmMgr.setInexactRepeating(AlarmManager.RTC, System.currentTimeMillis(),
                TESTING_INTERVAL_MS,
                notificationCheckerPendingIntent);
        // The toast only reports that the alarm was scheduled; it does not confirm that a
        // notification appeared.
        showToast("Survey notification should be shown soon");
    }

    /**
     * This method shows "Failed to download config" notification.
     */
    public void showConfigDownloadFailedNotification() {
        // Posted as not ongoing, so the user can dismiss it.
        NotificationHelper.showNotification(mQuinoaContext, NOTIFICATION_ID, "Survey notification",
                "Failed to download config", false);
    }
}
