/*
 * Rate-limits triggers per key by storing the last trigger time in the default shared preferences,
 * under the given prefix plus a fixed suffix. canTrigger compares the current time against that
 * value, and setTriggered records the current time.
 */
package com.talvato.android.quinoa.lib;

import android.content.SharedPreferences;

import com.talvato.android.quinoa.lib.helpers.TimeHelper;

public class EventTriggerByIntervalController {

    static final String LAST_TRIGGER_TIME_SUFFIX = "_last_trigger_time";

    private SharedPreferences mPreferences;
    private TimeHelper mTimeHelper;

    public EventTriggerByIntervalController(QuinoaContext context, TimeHelper timeHelper) {
        this.mPreferences = context.getDefaultSharedPreferences();
        this.mTimeHelper = timeHelper;
    }

    public boolean canTrigger(String intervalKeyPrefix, long intervalInMs) {
        long lastTimeTriggered = mPreferences.getLong(intervalKeyPrefix + LAST_TRIGGER_TIME_SUFFIX, 0);
        long timeDifference = mTimeHelper.getCurrentTimeInMills() - lastTimeTriggered;
        // A stored 0 means never triggered. Otherwise, for example, last 1000, now 61000 and
        // interval 60000 give a difference of 60000 and return true.
        return (lastTimeTriggered == 0) || timeDifference >= intervalInMs;
    }

    public void setTriggered(String intervalKeyPrefix) {
        mPreferences.edit().putLong(intervalKeyPrefix + LAST_TRIGGER_TIME_SUFFIX, mTimeHelper.getCurrentTimeInMills()).commit();
    }
}
