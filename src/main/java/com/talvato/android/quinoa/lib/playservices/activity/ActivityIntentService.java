/*
 * Receives activity recognition results and fans them out to the callbacks registered through the
 * static start and stop methods. start adds a callback and asks the handler to begin monitoring.
 * stop removes a callback and stops monitoring once none remain. The first start or stop in the
 * process first sends a stop, clearing any monitoring left over from earlier.
 */
package com.talvato.android.quinoa.lib.playservices.activity;

import android.content.Intent;

import com.google.android.gms.location.ActivityRecognitionResult;
import com.talvato.android.quinoa.lib.BaseIntentService;
import com.talvato.android.quinoa.lib.QuinoaContext;
import com.talvato.android.quinoa.lib.Tracer;

import java.util.ArrayList;
import java.util.List;

public class ActivityIntentService extends BaseIntentService {

    private static final Tracer TRACER = new Tracer("ActivityIntentService");
    /**
     * Static, so registrations outlive individual service instances; contains and remove match
     * callbacks by equals.
     */
    private static final List<IActivityIntentServiceCallback> sCallbacks = new ArrayList<IActivityIntentServiceCallback>();
    /**
     * Set on the first start or stop call, so the initial stop is sent only once per process.
     */
    private static boolean sIsSetup = false;

    public ActivityIntentService() {
        super("ActivityIntentService");
    }

    private static void setup(QuinoaContext quinoaContext, IActivityClientHandler senseActivityClientHandler) {
        if (!sIsSetup) {
            // on first use, stop any activity monitoring that may still be running
            sIsSetup = true;
            senseActivityClientHandler.stopMonitoringActivity();
        }
    }

    public static void start(QuinoaContext quinoaContext, long detectionInterval, IActivityIntentServiceCallback activityIntentServiceCallback, IActivityClientHandler senseActivityClientHandler) {
        setup(quinoaContext, senseActivityClientHandler);
        if (!sCallbacks.contains(activityIntentServiceCallback)) {
            sCallbacks.add(activityIntentServiceCallback);
            // A start is sent for each newly added callback, even when monitoring is already
            // running for an earlier one.
            senseActivityClientHandler.startMonitoringActivity(detectionInterval);
        } else {
            TRACER.traceWarning("callback already added: " + activityIntentServiceCallback.toString());
        }
    }

    public static void stop(QuinoaContext quinoaContext, IActivityIntentServiceCallback activityIntentServiceCallback, IActivityClientHandler senseActivityClientHandler) {
        setup(quinoaContext, senseActivityClientHandler);
        if (sCallbacks.contains(activityIntentServiceCallback)) {
            sCallbacks.remove(activityIntentServiceCallback);
            // Monitoring stops only when the last callback has been removed.
            if (sCallbacks.size() == 0) {
                senseActivityClientHandler.stopMonitoringActivity();
            }
        } else {
            TRACER.traceWarning("callback not in list: " + activityIntentServiceCallback.toString());
        }
    }

    @Override
    protected void handleIntent(Intent intent) {
        // Intents without a recognition result are ignored; each result reaches every registered
        // callback in order.
        if (ActivityRecognitionResult.hasResult(intent)) {
            ActivityRecognitionResult result = ActivityRecognitionResult.extractResult(intent);
            for (IActivityIntentServiceCallback callback : sCallbacks) {
                callback.onActivityUpdated(result);
            }
        }
    }
}
