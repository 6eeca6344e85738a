/*
 * Listens to the proximity sensor through SensorListenerBase and decides, for each reading,
 * whether to fire the callback. It fires either on every event or only once the near field clears.
 * Each start method passes its event type into startListening, and shouldNotify is then asked with
 * that type for each reading.
 */
package com.jalrevel.common.android.utils;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.AlreadyInitializedException;
import com.jalrevel.common.java.utils.BackendLog;

public class ProximitySensorListener extends SensorListenerBase {
    private static final int EVENT_TYPE_NEAR_FIELD_CLEARED = 1;
    private static final int EVENT_TYPE_ALL = 2;

    private static final String TAG = ProximitySensorListener.class.getSimpleName();

    public ProximitySensorListener(final Context ctx) {
        super(ctx, Sensor.TYPE_PROXIMITY);
        if (Config.isDebugMode()) {
            BackendLog.debug(TAG, "--- Construct proximity sensor listener.");
        }
    }

    @Override protected boolean shouldNotify(final int eventType, final SensorEvent event) {
        if (Config.isDebugMode()) {
            BackendLog.debug(TAG, "--- proximity: " + (event == null ? "<null>" : event.values[0]));
        }
        switch (eventType) {
        case EVENT_TYPE_NEAR_FIELD_CLEARED:
            // A first value above 0.5 counts as cleared: a reading of 5.0 notifies and 0.0 does
            // not; a null event never notifies.
            return event != null && event.values[0] > 0.5;
        case EVENT_TYPE_ALL:
            return true;
        // Unknown types throw only in debug builds; release builds just return false.
        default:
            if (Config.isDebugMode()) {
                throw new AlreadyInitializedException("Invalid event type");
            }
            return false;
        }
    }

    public void startWithAllEventCallback(final Runnable callback, final long timeout) {
        startListening(EVENT_TYPE_ALL, 0, callback, timeout);
    }

    public void startWithNearFieldClearedCallback(final Runnable callback, final long timeout) {
        startListening(EVENT_TYPE_NEAR_FIELD_CLEARED, 0, callback, timeout);
    }
}
