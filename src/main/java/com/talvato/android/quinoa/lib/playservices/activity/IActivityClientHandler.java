package com.talvato.android.quinoa.lib.playservices.activity;

/**
 * Starts and stops activity recognition updates to ActivityIntentService.
 */
public interface IActivityClientHandler {

    void startMonitoringActivity(long detectionIntervalMillis);

    void stopMonitoringActivity();
}
