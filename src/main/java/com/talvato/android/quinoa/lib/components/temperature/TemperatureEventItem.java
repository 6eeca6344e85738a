/*
 * Holds one temperature reading, copied out of a SensorEventWrapper when the item is built: the
 * first value as the Celsius air temperature, the accuracy and the sensor time. equals and
 * hashCode add these fields to the base class's comparison. writeDetails emits them with the
 * base's correlation, parent and visit ids as one JSON object.
 */
package com.talvato.android.quinoa.lib.components.temperature;

import com.google.gson.stream.JsonWriter;
import com.talvato.android.quinoa.lib.Tracer;
import com.talvato.android.quinoa.lib.components.BaseEventItem;
import com.talvato.android.quinoa.lib.components.SensorEventType;
import com.talvato.android.quinoa.lib.components.SensorEventWrapper;

import java.util.Date;

public class TemperatureEventItem extends BaseEventItem {

    private static final Tracer TRACER = new Tracer("TemperatureEventItem");

    private final float mAirTemperatureInCelsius;
    private final int mAccuracy;
    private final long mSensorTime;

    /**
     * Both time arguments of the base constructor receive the same Date. The event must carry at
     * least one value, because index 0 is read.
     */
    public TemperatureEventItem(SensorEventWrapper event, Date time, String correlationId, String parentId,
                                long visitId) {
        super(time, time, SensorEventType.TEMPERATURE, correlationId, parentId, visitId);
        mAirTemperatureInCelsius = event.getValues()[0];
        mAccuracy = event.getAccuracy();
        mSensorTime = event.getSensorTimeInMillis();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        TemperatureEventItem that = (TemperatureEventItem) o;

        // Float.compare treats NaN as equal to itself and separates +0.0 from -0.0, so readings of
        // those special values still compare consistently.
        if (Float.compare(that.mAirTemperatureInCelsius, mAirTemperatureInCelsius) != 0) return false;
        if (mAccuracy != that.mAccuracy) return false;
        if (mSensorTime != that.mSensorTime) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // -0.0f == +0.0f is true in Java, so both zero readings hash to 0. A reading such as 21.5f
        // contributes its float bits.
        result = 31 * result + (mAirTemperatureInCelsius != +0.0f ? Float.floatToIntBits(mAirTemperatureInCelsius) : 0);
        result = 31 * result + mAccuracy;
        // Mixes the upper and lower halves of the long, matching Long.hashCode.
        result = 31 * result + (int) (mSensorTime ^ (mSensorTime >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "TemperatureEventItem{" +
                "mAirTemperatureInCelsius=" + mAirTemperatureInCelsius +
                ", mAccuracy=" + mAccuracy +
                ", mSensorTime=" + mSensorTime +
                '}';
    }

    @Override
    public void writeDetails(JsonWriter jsonWriter) {
        // Writer failures are traced and not rethrown, so the JSON may end partway through this
        // object and the caller gets no signal.
        try {
            jsonWriter.beginObject()
                    .name("air_temperature_c").value(mAirTemperatureInCelsius)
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
