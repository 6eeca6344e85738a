/*
 * Stores one gyroscope reading as three float axes, with the event metadata held by
 * BaseHighFrequencyEventItem under the GYROSCOPE type. The constructor copies the first three
 * values from the wrapped sensor event. equality and hashing depend on those axes alone.
 * writeDetails appends the axes, then the event time and both correlation ids, to a CSV row.
 */
package com.talvato.android.quinoa.lib.components.gyroscope;

import com.talvato.android.quinoa.lib.components.SensorEventType;
import com.talvato.android.quinoa.lib.components.SensorEventWrapper;
import com.talvato.android.quinoa.lib.events.BaseHighFrequencyEventItem;
import com.talvato.android.quinoa.lib.helpers.CsvWriter;

/**
 * Event item for storing information recorded by {@link GyroscopeEventProducer}
 */
public class GyroscopeEventItem extends BaseHighFrequencyEventItem {

    private final float mXAxis;
    private final float mYAxis;
    private final float mZAxis;

    /**
     * Creates a new item using the sensor event wrapper
     * @param sensorEventWrapper wrapping the sensor event
     */
    public GyroscopeEventItem(SensorEventWrapper sensorEventWrapper, long eventTime,
                              String correlationId, String parentCorrelationId, long visitId) {
        super(SensorEventType.GYROSCOPE, eventTime, correlationId, parentCorrelationId, visitId);

        // Fewer than three values in the wrapper would throw ArrayIndexOutOfBoundsException on
        // these reads.
        float[] values = sensorEventWrapper.getValues();
        mXAxis = values[0];
        mYAxis = values[1];
        mZAxis = values[2];
    }

    /**
     * Base-class fields such as event time and correlation ids play no part, so two readings with
     * identical axes are equal whenever they were taken. Float.compare makes NaN equal to itself
     * and keeps -0.0 distinct from +0.0.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GyroscopeEventItem that = (GyroscopeEventItem) o;
        return Float.compare(that.mXAxis, mXAxis) == 0 &&
                Float.compare(that.mYAxis, mYAxis) == 0 &&
                Float.compare(that.mZAxis, mZAxis) == 0;
    }

    /**
     * -0.0f compares equal to +0.0f with !=, so either zero contributes 0. That keeps the hash
     * compatible with equals, since unequal items may still collide. Three zero axes give a hash
     * of 0.
     */
    @Override
    public int hashCode() {
        int result = (mXAxis != +0.0f ? Float.floatToIntBits(mXAxis) : 0);
        result = 31 * result + (mYAxis != +0.0f ? Float.floatToIntBits(mYAxis) : 0);
        result = 31 * result + (mZAxis != +0.0f ? Float.floatToIntBits(mZAxis) : 0);
        return result;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("GyroscopeEventItem{");
        sb.append("mXAxis=").append(mXAxis);
        sb.append(", mYAxis=").append(mYAxis);
        sb.append(", mZAxis=").append(mZAxis);
        sb.append('}');
        return sb.toString();
    }

    /**
     * Field order is x, y, z, event time, correlation id, parent correlation id. Neither the event
     * type nor the visit id is written by this method, and changing the order moves every later
     * column.
     */
    @Override
    public void writeDetails(CsvWriter csvWriter) {
        csvWriter.write(mXAxis);
        csvWriter.write(mYAxis);
        csvWriter.write(mZAxis);
        csvWriter.write(getEventTime());
        csvWriter.write(getCorrelationId());
        csvWriter.write(getParentCorrelationId());
    }
}
