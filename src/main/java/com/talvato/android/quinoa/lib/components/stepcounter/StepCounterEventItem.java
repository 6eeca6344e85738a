/*
 * Holds one step-counter reading, copied out of a SensorEventWrapper when the item is built: the
 * first value, the accuracy and the sensor time. equals and hashCode add these three fields on top
 * of the base class's own comparison. writeDetails emits them as one JSON object, together with
 * the correlation, parent and visit ids kept by the base.
 */
package com.talvato.android.quinoa.lib.components.stepcounter;

import com.google.gson.stream.JsonWriter;
import com.talvato.android.quinoa.lib.Tracer;
import com.talvato.android.quinoa.lib.components.BaseEventItem;
import com.talvato.android.quinoa.lib.components.SensorEventType;
import com.talvato.android.quinoa.lib.components.SensorEventWrapper;

import java.util.Date;

public class StepCounterEventItem extends BaseEventItem {

    private static final Tracer TRACER = new Tracer("StepCounterEventItem");

    private final float mSteps;
    private final int mAccuracy;
    private final long mSensorTime;

    /**
     * The same Date fills both time arguments of the base constructor. getValues() must hold at
     * least one element, because only index 0 is read.
     */
    public StepCounterEventItem(SensorEventWrapper event, Date time, String correlationId, String parentId,
                                long visitId) {
        super(time, time, SensorEventType.STEP_COUNTER, correlationId, parentId, visitId);
        mSteps = event.getValues()[0];
        mAccuracy = event.getAccuracy();
        mSensorTime = event.getSensorTimeInMillis();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        StepCounterEventItem that = (StepCounterEventItem) o;

        // Float.compare counts NaN as equal to NaN and tells +0.0 from -0.0, unlike ==.
        if (Float.compare(that.mSteps, mSteps) != 0) return false;
        if (mAccuracy != that.mAccuracy) return false;
        if (mSensorTime != that.mSensorTime) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Both zeros pass the == test against +0.0f, so both hash to 0. Any other value, for
        // example 12.0f, contributes its raw IEEE bits.
        result = 31 * result + (mSteps != +0.0f ? Float.floatToIntBits(mSteps) : 0);
        result = 31 * result + mAccuracy;
        // Folds the high and low 32 bits of the long together, the same way Long.hashCode does.
        result = 31 * result + (int) (mSensorTime ^ (mSensorTime >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "StepCounterEventItem{" +
                "mSteps=" + mSteps +
                ", mAccuracy=" + mAccuracy +
                ", mSensorTime=" + mSensorTime +
                '}';
    }

    @Override
    public void writeDetails(JsonWriter jsonWriter) {
        // Any exception from the writer is traced and swallowed, so the caller is not told. Output
        // may then stop partway through the object.
        try {
            jsonWriter.beginObject()
                    .name("steps").value(mSteps)
                    .name("accuracy").value(mAccuracy)
                    .name("correlation_id").value(mCorrelationId)
                    .name("parent_correlation_id").value(mParentCorrelationId)
                    .name("visit_id").value(mVisitId)
                    .name("sensor_time").value(mSensorTime)
                    .endObject();
        } catch (Exception e) {
            TRACER.traceError(e);
        }
    }
}
