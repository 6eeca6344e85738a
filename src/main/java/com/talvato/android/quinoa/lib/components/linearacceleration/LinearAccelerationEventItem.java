/*
 * Holds one linear acceleration sample: the x, y and z values copied from a SensorEventWrapper,
 * plus the base event data. It writes them as CSV columns. equals and hashCode look only at the
 * three axis values.
 */
package com.talvato.android.quinoa.lib.components.linearacceleration;

import com.talvato.android.quinoa.lib.components.SensorEventType;
import com.talvato.android.quinoa.lib.components.SensorEventWrapper;
import com.talvato.android.quinoa.lib.events.BaseHighFrequencyEventItem;
import com.talvato.android.quinoa.lib.helpers.CsvWriter;

public class LinearAccelerationEventItem extends BaseHighFrequencyEventItem {
    private final float mXAxis;
    private final float mYAxis;
    private final float mZAxis;

    public LinearAccelerationEventItem(SensorEventWrapper sensorEventWrapper, long nanosSinceBoot, String correlationId, String parentCorrelationId, long visitId) {
        super(SensorEventType.LINEAR_ACCELERATION, nanosSinceBoot, correlationId, parentCorrelationId, visitId);
        // Needs at least three values. Indexes 0, 1 and 2 become x, y and z, and a shorter array
        // would throw ArrayIndexOutOfBoundsException.
        float[] values = sensorEventWrapper.getValues();
        mXAxis = values[0];
        mYAxis = values[1];
        mZAxis = values[2];
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LinearAccelerationEventItem that = (LinearAccelerationEventItem) o;

        // Float.compare counts NaN as equal to NaN and tells 0.0f from -0.0f. Base-class fields
        // such as event time are not compared, so two samples with the same axes at different
        // times are equal.
        if (Float.compare(that.mXAxis, mXAxis) != 0) return false;
        if (Float.compare(that.mYAxis, mYAxis) != 0) return false;
        return Float.compare(that.mZAxis, mZAxis) == 0;

    }

    @Override
    public int hashCode() {
        // The != test uses primitive float comparison, where -0.0f equals +0.0f, so both zeros
        // hash as 0. Any other value contributes its bit pattern, and the three results are folded
        // with 31.
        int result = (mXAxis != +0.0f ? Float.floatToIntBits(mXAxis) : 0);
        result = 31 * result + (mYAxis != +0.0f ? Float.floatToIntBits(mYAxis) : 0);
        result = 31 * result + (mZAxis != +0.0f ? Float.floatToIntBits(mZAxis) : 0);
        return result;
    }

    @Override
    public String toString() {
        return "LinearAccelerationEventItem{" +
                "mXAxis=" + mXAxis +
                ", mYAxis=" + mYAxis +
                ", mZAxis=" + mZAxis +
                '}';
    }

    @Override
    public void writeDetails(CsvWriter csvWriter) {
        // Column order is x, y, z, event time, correlation id, parent correlation id. Anything
        // that reads these rows depends on that order.
        csvWriter.write(mXAxis);
        csvWriter.write(mYAxis);
        csvWriter.write(mZAxis);
        csvWriter.write(getEventTime());
        csvWriter.write(getCorrelationId());
        csvWriter.write(getParentCorrelationId());
    }
}
