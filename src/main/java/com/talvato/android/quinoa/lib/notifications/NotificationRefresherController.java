package com.talvato.android.quinoa.lib.notifications;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;

import com.talvato.android.quinoa.lib.QuinoaContext;
import com.talvato.android.quinoa.lib.TimeConstants;
import com.talvato.android.quinoa.lib.Tracer;
import com.talvato.android.quinoa.lib.configuration.ConfigLoader;
import com.talvato.android.quinoa.lib.configuration.GeneralConfigType;
import com.talvato.android.quinoa.lib.helpers.TimeHelper;

import java.util.Date;

/**
 * Controller that can be used for scheduling the refreshing a notification.
 */
public class NotificationRefresherController {


    /**
     * TAG is a compile-time constant, so using it before its declaration still yields the name.
     */
    private static final Tracer TRACER = new Tracer(NotificationRefresherController.TAG);

    static final String CURRENT_REFRESHES_KEY = "current_notification_refreshes";
    /**
     * With these defaults refreshing stays disabled unless the config supplies positive values for
     * both settings.
     */
    static final int DEFAULT_MAX_REFRESHES = 0;
    static final int DEFAULT_REFRESH_INTERVAL_HOURS = -1;
    static final String TAG = "NotificationRefresherController";

    /** Quinoa context required for various Android related interactions **/
    private QuinoaContext mQuinoaContext;

    private ConfigLoader mConfigLoader;
    private TimeHelper mTimeHelper;

    /**
     * Create a new controller
     * @param context main quinoa context
     */
    public NotificationRefresherController(QuinoaContext context, ConfigLoader configLoader, TimeHelper timeHelper) {
        mQuinoaContext = context;
        mConfigLoader = configLoader;
        mTimeHelper = timeHelper;
    }

    /**
     * attemptNumber is 1-based. Nothing is scheduled once it passes maxRefreshes or when either
     * setting disables refreshing.
     */
    private void attemptToScheduleRefreshing(int attemptNumber) {

        int maxRefreshes = getMaxRefreshes();
        int refreshIntervalHours = getRefreshIntervalHours();

        if (isRefreshingAllowed(attemptNumber, maxRefreshes, refreshIntervalHours)) {
            long nextRefreshTimeMillis = calculateNextRefreshTime(refreshIntervalHours);
            scheduleRefreshingWithAttemptMessage(nextRefreshTimeMillis, attemptNumber, maxRefreshes);
        }
    }

    /**
     * The alarm uses RTC_WAKEUP, so this must be a wall-clock time in milliseconds.
     */
    private long calculateNextRefreshTime(int refreshIntervalHours) {
        long currentTimeMillis = mTimeHelper.getCurrentTimeInMills();
        return currentTimeMillis + TimeConstants.HOUR.numMs(refreshIntervalHours);
    }

    private int getCurrentRefreshes() {
        // 0 when nothing has been stored yet.
        return mQuinoaContext.getDefaultSharedPreferences().getInt(CURRENT_REFRESHES_KEY, 0);
    }

    private int getMaxRefreshes() {
        return mConfigLoader.getGeneralConfigValue(GeneralConfigType.NOTIFICATION, "maxRefreshes", DEFAULT_MAX_REFRESHES);
    }

    /**
     * stopRefreshingAlarm cancels with a PendingIntent built from this same action, so set and
     * cancel must keep using one action.
     */
    private PendingIntent getPendingIntent() {
        Intent intent = mQuinoaContext.createIntent("com.talvato.android.quinoa.lib.intent.action.REFRESH_NOTIFICATION");
        return mQuinoaContext.createBroadcastPendingIntent(intent);
    }

    private int getRefreshIntervalHours() {
        return mConfigLoader.getGeneralConfigValue(GeneralConfigType.NOTIFICATION, "refreshIntervalHours", DEFAULT_REFRESH_INTERVAL_HOURS);
    }

    private void incrementCurrentRefreshes() {
        setCurrentRefreshes(getCurrentRefreshes() + 1);
    }

    /**
     * Example: with maxRefreshes 3, attempts 1, 2 and 3 are allowed and attempt 4 stops. An
     * interval or maximum of 0 or below disables refreshing whatever the attempt.
     */
    private boolean isRefreshingAllowed(int attemptNumber, int maxRefreshes, int refreshIntervalHours) {
        if (refreshIntervalHours <= 0) {
            TRACER.trace("Refreshing notification is disabled as refreshIntervalHours <= 0. Skipping...");
            return false;
        }

        if (maxRefreshes <= 0) {
            TRACER.trace("Refreshing notification is disabled as maxRefreshes <= 0. Skipping...");
            return false;
        }

        if (attemptNumber <= maxRefreshes) {
            return true;
        }

        // max refreshes reached, stop refreshing
        TRACER.trace("Max refreshes reached. Skipping...");
        return false;
    }

    private void scheduleRefreshingWithAttemptMessage(long nextRefreshTimeMillis, int attemptNumber, int maxRefreshes) {
        // Example: attempt 2 of 3 gives " 2/3 ".
        String attemptMsg = " " + attemptNumber + "/" + maxRefreshes + " ";
        // no attempt counter for refreshes scheduled at an explicit time
        if (attemptNumber == 0 && maxRefreshes == 0) {
            attemptMsg = " ";
        }

        // schedule a refresh
        TRACER.trace("Scheduling" + attemptMsg + "notification refreshing to occur at " + new Date(nextRefreshTimeMillis));
        // AlarmManager.set replaces any pending alarm with an equal PendingIntent, so at most one
        // refresh is pending.
        mQuinoaContext.getAlarmManager().set(AlarmManager.RTC_WAKEUP, nextRefreshTimeMillis, getPendingIntent());
    }

    /**
     * apply updates the in-memory value at once, so a read right after sees the new count.
     */
    private void setCurrentRefreshes(int currentRefreshes) {
        mQuinoaContext.getDefaultSharedPreferences().edit()
                .putInt(CURRENT_REFRESHES_KEY, currentRefreshes)
                .apply();
    }

    private void stopRefreshingAlarm() {
        mQuinoaContext.getAlarmManager().cancel(getPendingIntent());
    }

    /**
     * Attempt to continue refreshing a notification.
     *
     * Will check whether or not continuing is allowed and only schedule this if the limit of refreshes has not been reached.
     *
     */
    public void attemptToContinueRefreshing() {
        TRACER.trace("Attempt to continue");
        // Increment first. After the first refresh fires, the count becomes 1 and the next attempt
        // is 2.
        incrementCurrentRefreshes();

        int nextAttempt = getCurrentRefreshes() + 1;
        attemptToScheduleRefreshing(nextAttempt);
    }

    /**
     * Attempt to start refreshing a notification.
     *
     * Will check whether or not attempting is allowed and only schedule this if the limit of refreshes has not been reached.
     *
     */
    public void attemptToStartRefreshing() {
        TRACER.trace("Attempt to start");
        // Reset before scheduling so counting starts again at attempt 1.
        setCurrentRefreshes(0);
        int firstAttempt = 1;
        attemptToScheduleRefreshing(firstAttempt);
    }

    /**
     * Schedule refreshing at a particular time in the future.
     * @param timeInMillis time to schedule refreshing at
     */
    public void scheduleRefreshingAtTime(long timeInMillis) {
        // Ignores config limits and the counter. The 0/0 pair only suppresses the attempt text in
        // the trace.
        int attempt = 0;
        int maxRefreshes = 0;
        scheduleRefreshingWithAttemptMessage(timeInMillis, attempt, maxRefreshes);
    }

    /**
     * Stop refreshing a notification if refreshing has been scheduled.
     */
    public void stopRefreshing() {
        TRACER.trace("Stop");
        // The alarm is cancelled before the counter is reset.
        stopRefreshingAlarm();
        setCurrentRefreshes(0);
    }
}
