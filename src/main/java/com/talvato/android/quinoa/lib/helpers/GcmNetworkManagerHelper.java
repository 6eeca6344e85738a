package com.talvato.android.quinoa.lib.helpers;

import android.os.Bundle;

import com.google.android.gms.gcm.GcmTaskService;
import com.google.android.gms.gcm.OneoffTask;
import com.google.android.gms.gcm.PeriodicTask;

/**
 * Builds the SDK's scheduled tasks. Tasks without a window run within ONEOFF_WINDOW_END_S seconds
 * and replace a pending task of the same tag.
 */
public class GcmNetworkManagerHelper {

    /**
     * Seconds from scheduling. The window starts at 0, so the task may run at once.
     */
    static final long ONEOFF_WINDOW_END_S = 30L;

    public static OneoffTask buildOneoffTask(Class<? extends GcmTaskService> service, String tag) {
        return buildOneoffTask(service, tag, null);
    }

    public static OneoffTask buildOneoffTask(Class<? extends GcmTaskService> service, String tag, Bundle extras) {
        return new OneoffTask.Builder()
                .setService(service)
                .setTag(tag)
                .setExtras(extras)
                .setUpdateCurrent(true)
                .setExecutionWindow(0L, ONEOFF_WINDOW_END_S)
                .build();
    }

    /**
     * Window bounds are seconds from now. replace decides whether a pending task with the same tag
     * is overwritten. No extras are attached.
     */
    public static OneoffTask buildOneoffTask(Class<? extends GcmTaskService> service, String tag,
                                             long windowStartSeconds, long windowEndSeconds, boolean replace) {
        return new OneoffTask.Builder()
                .setService(service)
                .setTag(tag)
                .setUpdateCurrent(replace)
                .setExecutionWindow(windowStartSeconds, windowEndSeconds)
                .build();
    }

    /**
     * The period is in seconds, and replace works as for one-off tasks.
     */
    public static PeriodicTask buildPeriodicTask(Class<? extends GcmTaskService> service, String tag,
                                                 long periodSeconds, boolean replace) {
        return new PeriodicTask.Builder()
                .setService(service)
                .setTag(tag)
                .setUpdateCurrent(replace)
                .setPeriod(periodSeconds)
                .build();
    }
}
