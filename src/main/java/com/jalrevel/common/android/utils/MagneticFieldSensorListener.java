/*
 * Listens to the magnetic field sensor through SensorListenerBase and decides, for each event,
 * whether the registered callback should fire. Two modes are offered: firing on every event, or
 * firing when the field reads as cleared.
 */
package com.jalrevel.common.android.utils;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.AlreadyInitializedException;
import com.jalrevel.common.java.utils.BackendLog;

public class MagneticFieldSensorListener extends SensorListenerBase
{
    private static final int EVENT_ALL = 1;
    private static final int EVENT_FIELD_CLEARED = 2;
    private static final String TAG = MagneticFieldSensorListener.class.getSimpleName();

    public MagneticFieldSensorListener(final Context context) {
        super(context, Sensor.TYPE_MAGNETIC_FIELD);
        if (Config.isRpcEnabled()) {
            BackendLog.debug(TAG, "--- Construct proximity sensor listener.");
        }
    }

    @Override
    protected boolean shouldNotify(final int eventType, final SensorEvent sensorEvent) {
        // The magnitude of the three axes is used only in the debug log; a null event gives 0.
        final float magnitude = sensorEvent == null ? 0f : (float)Math.sqrt(Math.pow(sensorEvent.values[0], 2.0) + Math.pow(sensorEvent.values[1], 2.0) + Math.pow(sensorEvent.values[2], 2.0));
        switch (eventType) {
            default: {
                // An unknown event type throws when RPC is enabled and otherwise falls through to
                // return false.
                if (Config.isRpcEnabled()) {
                    throw new AlreadyInitializedException("Invalid event type");
                }
                break;
            }
            case EVENT_FIELD_CLEARED: {
                // Fires on a null event or when the first axis reading exceeds 0.5.
                return sensorEvent == null || sensorEvent.values[0] > 0.5;
            }
            case EVENT_ALL: {
                if (Config.isRpcEnabled()) {
                    BackendLog.debug(TAG, "--- event detected: " + sensorEvent.values[0] + ", " + sensorEvent.values[1] + ", " + sensorEvent.values[2] + ", " + magnitude);
                }
                return true;
            }
        }
        return false;
    }

    public void startWithAllEvent(final Runnable runnable) {
        // Registers mode 1, so every delivered event invokes the runnable.
        this.startListening(EVENT_ALL, 3, runnable, -1L);
    }

    public void startWithMagneticFieldClearedCallback(final Runnable runnable) {
        // Registers mode 2, so the runnable runs only when shouldNotify's cleared test passes.
        this.startListening(EVENT_FIELD_CLEARED, 3, runnable, -1L);
    }
}
