/*
 * Captures one sensor reading as a value object. It holds a copy of the event's values, the
 * event's accuracy, and the event timestamp passed through a SensorTimestampConverter. Instances
 * come only from the static factory, which does the timestamp conversion before the private
 * constructor copies the rest.
 */
package com.talvato.android.quinoa.lib.components;

import android.hardware.SensorEvent;

import java.util.Arrays;

public class SensorEventWrapper {
    private final int mAccuracy;
    private final float[] mValues;
    private final long mSensorTimeInMillis;

    private SensorEventWrapper(SensorEvent event, long sensorTimeInMillis) {
        // Cloning keeps the wrapper apart from any later writes into the event's own array.
        mValues = event.values.clone();
        mAccuracy = event.accuracy;
        mSensorTimeInMillis = sensorTimeInMillis;
    }

    public static SensorEventWrapper createSensorEventWrapper(SensorEvent event, SensorTimestampConverter timestampConverter) {
        long sensorTimeInMillis = timestampConverter.convertNanosTimestampToMillis(event.timestamp);
        return new SensorEventWrapper(event, sensorTimeInMillis);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof SensorEventWrapper))
            return false;

        SensorEventWrapper that = (SensorEventWrapper) o;

        return mAccuracy == that.mAccuracy && mSensorTimeInMillis == that.mSensorTimeInMillis && Arrays.equals(mValues, that.mValues);
    }

    @Override
    public int hashCode() {
        int result = mValues != null ? Arrays.hashCode(mValues) : 0;
        result = 31 * result + mAccuracy;
        // Folds the long into an int by XOR of its high and low halves, e.g. 0x100000005 gives 5 ^
        // 1 = 4.
        result = 31 * result + (int) (mSensorTimeInMillis ^ (mSensorTimeInMillis >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "SensorEventWrapper{" +
                "mAccuracy=" + mAccuracy +
                ", mValues=" + Arrays.toString(mValues) +
                ", mSensorTimeInMillis=" + mSensorTimeInMillis +
                '}';
    }

    public int getAccuracy() {
        return mAccuracy;
    }

    public long getSensorTimeInMillis() {
        return mSensorTimeInMillis;
    }

    /**
     * Returns the held array itself, not a copy, so a caller's writes change this wrapper's equals
     * and hashCode.
     */
    public float[] getValues() {
        return mValues;
    }
}
