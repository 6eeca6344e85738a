/*
 * Keeps, per task tag, the time a scheduled task last ran in a multi-process preference store, and
 * derives from it when the next run should fire. Each tag is stored under a fixed prefix plus the
 * tag, with 0 meaning never run. Callers record a run with saveLastExecutionTime and later ask for
 * the first fire time, either as a delay in seconds or as an absolute time, optionally pushed out
 * of a restricted hour window.
 */
package com.talvato.android.quinoa.lib;

import android.content.SharedPreferences;

import com.talvato.android.quinoa.lib.helpers.TimeHelper;

import java.util.Calendar;

public class ScheduledServiceManager {

    static final String SCHEDULED_SERVICE_MANAGER_STORE = "ScheduledServiceManager";
    static final String LAST_EXECUTION_TIME_PREFIX = "last_execution_time_";

    private static final Tracer TRACER = new Tracer("ScheduledServiceManager");
    private SharedPreferences mReader;
    private TimeHelper mTimeHelper;

    public ScheduledServiceManager(QuinoaContext quinoaContext, TimeHelper timeHelper) {
        mReader = quinoaContext.getMultiProcessSharedPreferences(SCHEDULED_SERVICE_MANAGER_STORE);
        mTimeHelper = timeHelper;
    }

    public boolean clearAllInfo() {
        return mReader.edit().clear().commit();
    }

    /**
     * Returns 5 seconds when the task never ran or fewer than 5 seconds of its interval remain,
     * and -1 otherwise; the interval is in seconds here. Example: last run 100 s ago with interval
     * 3600 leaves 3500 s, so -1; last run 3598 s ago leaves 2 s, so 5.
     */
    public long computeFirstFireInSeconds(String tag, long interval) {
        long fireInSeconds = 5;
        long lastExecutionTime = getLastExecutionTime(tag);
        if (lastExecutionTime != 0) {
            long lastExecutionInterval = lastExecutionTime + TimeConstants.MILLISECOND.fromSeconds(interval);
            long timeRemainingInMillis = lastExecutionInterval - mTimeHelper.getCurrentTimeInMills();
            long timeRemainingInSeconds = TimeConstants.MILLISECOND.asSeconds(timeRemainingInMillis);
            if (timeRemainingInSeconds >= fireInSeconds) {
                fireInSeconds = -1;
            }
        }
        return fireInSeconds;
    }

    public long computeFirstFireTimeInMillis(String tag, long interval) {
        long lastExecutionTime = getLastExecutionTime(tag);
        // Unlike the seconds variant, the interval here is in milliseconds and added directly; a
        // never-run tag (0) gives a time in the past, which is clamped to now.
        long firstFireTime = lastExecutionTime + interval;
        if (firstFireTime <= mTimeHelper.getCurrentTimeInMills()) {
            firstFireTime = mTimeHelper.getCurrentTimeInMills();
        }
        return firstFireTime;
    }

    public long computeFirstFireTimeInMillis(String tag, long interval, int restrictedStartHour, int restrictedEndHour) {
        long firstFireTime = computeFirstFireTimeInMillis(tag, interval);
        Calendar firstFireCal = Calendar.getInstance();
        firstFireCal.setTimeInMillis(firstFireTime);
        if (mTimeHelper.isWithinRestrictedTimeWindow(firstFireCal, restrictedStartHour, restrictedEndHour)) {
            TRACER.trace("Scheduled time is within restricted time window [" + restrictedStartHour + "," + restrictedEndHour + "]. Adjusting...");
            int timeOfDay = firstFireCal.get(Calendar.HOUR_OF_DAY);
            // Example with a 22 to 6 window: 03:40 gives 3 <= 6, so 4 hours are added and minutes
            // cleared, firing at 07:00; 23:15 instead moves to 07:00 the next day.
            if (timeOfDay <= restrictedEndHour) { // put in the end window time
                firstFireCal.add(Calendar.HOUR_OF_DAY, restrictedEndHour - timeOfDay + 1);
            } else {
                // put in the end window time, but also add one day.
                firstFireCal.add(Calendar.DAY_OF_MONTH, 1);
                firstFireCal.set(Calendar.HOUR_OF_DAY, restrictedEndHour + 1);
            }
            firstFireCal.set(Calendar.MINUTE, 0);
            firstFireCal.set(Calendar.SECOND, 0);
            firstFireTime = firstFireCal.getTimeInMillis();
        }
        return firstFireTime;
    }

    public long getLastExecutionTime(String tag) {
        return mReader.getLong(LAST_EXECUTION_TIME_PREFIX + tag, 0);
    }

    public boolean saveLastExecutionTime(String tag) {
        TRACER.trace("Saving last execution time for " + tag);
        return mReader.edit().putLong(LAST_EXECUTION_TIME_PREFIX + tag, mTimeHelper.getCurrentTimeInMills()).commit();
    }
}
