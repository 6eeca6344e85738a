/*
 * Decides whether the collector may run, and starts, stops and keeps alive CollectorService and
 * ContinuousEventsService through the QuinoaContext. canStartService gates startup with a fixed
 * order of checks, and enableCollectorService starts the collector directly. enableKeepAlive
 * schedules a repeating wake-up alarm that relaunches the collector with a force-restart extra.
 * disableCollectorService undoes both by cancelling that alarm and stopping the service.
 */
package com.talvato.android.quinoa.lib;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import java.util.Date;

/**
 * A class to manage the various collector functionality
 *
 */
public class ServiceController {
    /**
     * Two days: 2 × 86,400,000 = 172,800,000 ms. It is both the delay before the first keep-alive
     * alarm and the alarm's repeat interval.
     */
    static final long KEEP_ALIVE_TIMEOUT = TimeConstants.DAY.numMs(2);

    private static final Tracer TRACER = new Tracer(ServiceController.class.getSimpleName());
    private QuinoaContext mQuinoaContext;
    private UserDataManager mUserDataManager;
    private PermissionChecker mPermissionChecker;
    private DeviceServices mDeviceServices;

    public ServiceController(QuinoaContext quinoaContext, UserDataManager userDataManager,
                             DeviceServices deviceServices, PermissionChecker mPermissionChecker) {
        mQuinoaContext = quinoaContext;
        mUserDataManager = userDataManager;
        mDeviceServices = deviceServices;
        this.mPermissionChecker = mPermissionChecker;
    }

    /**
     * Both the keep-alive alarm and its cancellation build their pending intent here from the same
     * CollectorService intent. Extras take no part in PendingIntent matching, so the plain and
     * force-restart variants match each other.
     */
    private PendingIntent createPendingIntent(boolean wasForceRestart) {
        final Intent collectorIntent = mQuinoaContext.createIntent(CollectorService.class);
        if (wasForceRestart) {
            collectorIntent.putExtra("extra_force_restart", true);
        }
        return mQuinoaContext.createPendingIntent(collectorIntent, 0);
    }

    public static boolean isRunningOnProperAndroidVersion() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
    }

    /**
     * Returns 0 only when every check passes. Otherwise it returns the code of the first failing
     * check, in this order: Android version 2, empty user id 8, Google Play services 5, location
     * permission 6, external storage write permission 7. For example, a device with no saved user
     * id and no location permission gets 8, not 6.
     */
    public int canStartService() {
        if (!isRunningOnProperAndroidVersion()) {
            return 2;
        } else if (TextUtils.isEmpty(mUserDataManager.getUserId())) {
            return 8;
        } else if (!mDeviceServices.isGooglePlayServicesAvailable()) {
            return 5;
        } else if (!mPermissionChecker.isLocationGranted(mQuinoaContext.getContext())) {
            return 6;
        } else if (!mPermissionChecker.isWriteExternalStorageGranted(mQuinoaContext.getContext())) {
            return 7;
        }

        return 0;
    }

    public void disableCollectorService() {
        TRACER.trace("Disabling collector service keep alive alarm");

        // Built without the force-restart extra. Because extras do not affect matching, this still
        // cancels the alarm set in enableKeepAlive.
        final PendingIntent pendingIntent = createPendingIntent(false);
        final AlarmManager alarmManager = mQuinoaContext.getAlarmManager();
        alarmManager.cancel(pendingIntent);

        if (pendingIntent != null) {
            pendingIntent.cancel();
        }

        mQuinoaContext.stopService(mQuinoaContext.createIntent(CollectorService.class));
    }

    public void disableContinuousEventsService() {
        TRACER.trace("Disabling continuous events service");
        mQuinoaContext.stopService(mQuinoaContext.createIntent(ContinuousEventsService.class));
    }

    public void enableCollectorService() {
        mQuinoaContext.startService(mQuinoaContext.createIntent(CollectorService.class));
    }

    public void enableKeepAlive() {
        final Intent collectorIntent = mQuinoaContext.createIntent(CollectorService.class);
        // A null result from this FLAG_NO_CREATE lookup is taken to mean no keep-alive alarm is
        // set yet. Any non-null result leaves the existing schedule alone, so repeated calls do
        // not keep pushing the first trigger further out.
        PendingIntent pendingIntentNoCreate =
                mQuinoaContext.createServicePendingIntent(collectorIntent, PendingIntent.FLAG_NO_CREATE);
        if (pendingIntentNoCreate == null) {
            final PendingIntent pendingIntent = createPendingIntent(true);
            long firstTriggerMs = System.currentTimeMillis() + KEEP_ALIVE_TIMEOUT;
            // An inexact repeating RTC_WAKEUP alarm lets the system batch the trigger and wakes
            // the device when it fires. If this is called at time T, the first trigger comes near
            // T + 172,800,000 ms and then roughly every two days.
            mQuinoaContext.getAlarmManager().setInexactRepeating(AlarmManager.RTC_WAKEUP,
                    firstTriggerMs, KEEP_ALIVE_TIMEOUT, pendingIntent);

            TRACER.trace("Enabling collector service to be force restarted at " + new Date(firstTriggerMs) +
                    " at interval " + KEEP_ALIVE_TIMEOUT + " ms");
        } else {
            TRACER.trace("Collector service keep alive alarm is already set at interval " +
                    KEEP_ALIVE_TIMEOUT + " ms");
        }
    }
}
