/*
 * One accelerometer sample as a high-frequency event. The first three sensor values become the X,
 * Y and Z axes, and the base class holds the event time and the ids. The sample is written out as
 * CSV detail columns.
 */
package com.talvato.android.quinoa.lib.components.accelerometer;

import com.talvato.android.quinoa.lib.components.SensorEventType;
import com.talvato.android.quinoa.lib.components.SensorEventWrapper;
import com.talvato.android.quinoa.lib.events.BaseHighFrequencyEventItem;
import com.talvato.android.quinoa.lib.helpers.CsvWriter;

public class AccelerometerEventItem extends BaseHighFrequencyEventItem {
    private final float mXAxis;
    private final float mYAxis;
    private final float mZAxis;

    public AccelerometerEventItem(SensorEventWrapper sensorEventWrapper,
                                  long eventTime, String correlationId,
                                  String parentCorrelationId, long visitId) {
        super(SensorEventType.ACCELEROMETER, eventTime, correlationId, parentCorrelationId, visitId);
        // The values array must hold at least three entries, or indexing throws
        // ArrayIndexOutOfBoundsException.
        float[] values = sensorEventWrapper.getValues();
        mXAxis = values[0];
        mYAxis = values[1];
        mZAxis = values[2];
    }

    /**
     * Equality looks only at the three axes, not at event time or ids. getClass rules out
     * subclasses, and Float.compare treats NaN as equal to NaN but +0.0 and -0.0 as different.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AccelerometerEventItem that = (AccelerometerEventItem) o;

        if (Float.compare(that.mXAxis, mXAxis) != 0) return false;
        if (Float.compare(that.mYAxis, mYAxis) != 0) return false;
        if (Float.compare(that.mZAxis, mZAxis) != 0) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // -0.0f == +0.0f is true, so both zeros hash to 0, which stays consistent with equals.
        int result = (mXAxis != +0.0f ? Float.floatToIntBits(mXAxis) : 0);
        result = 31 * result + (mYAxis != +0.0f ? Float.floatToIntBits(mYAxis) : 0);
        result = 31 * result + (mZAxis != +0.0f ? Float.floatToIntBits(mZAxis) : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AccelerometerEventItem{" +
                "mXAxis=" + mXAxis +
                ", mYAxis=" + mYAxis +
                ", mZAxis=" + mZAxis +
                '}';
    }

    /**
     * Column order is X, Y, Z, event time, correlation id, parent correlation id; the visit id is
     * not written here.
     */
    @Override
    public void writeDetails(CsvWriter writer) {
        writer.write(mXAxis);
        writer.write(mYAxis);
        writer.write(mZAxis);
        writer.write(getEventTime());
        writer.write(getCorrelationId());
        writer.write(getParentCorrelationId());
    }
}
