/*
 * Holds a possibly null Sensor so that absence is checked through isAvailable rather than through
 * a null wrapper.
 */
package com.talvato.android.quinoa.lib.components;

import android.hardware.Sensor;

public class SensorWrapper {
    private final Sensor mSensor;
    public SensorWrapper(Sensor sensor) {
        mSensor = sensor;
    }

    public Sensor getSensor() {
        return mSensor;
    }

    public boolean isAvailable() {
        return mSensor != null;
    }
}
