/*
 * Holds one ambient temperature reading: the first sensor value as degrees Celsius, the reported
 * accuracy and the sensor's timestamp in milliseconds, alongside the base item's correlation and
 * visit identifiers. writeDetails emits these as one flat JSON object.
 */
package com.talvato.android.quinoa.lib.components.ambienttemperature;

import com.google.gson.stream.JsonWriter;
import com.talvato.android.quinoa.lib.Tracer;
import com.talvato.android.quinoa.lib.components.BaseEventItem;
import com.talvato.android.quinoa.lib.components.SensorEventType;
import com.talvato.android.quinoa.lib.components.SensorEventWrapper;

import java.util.Date;

/**
 * A timestamped item which contains details of an AmbientTemperature sensor reading
 */
public class AmbientTemperatureEventItem extends BaseEventItem {

    private final static Tracer TRACER = new Tracer("AmbientTemperatureEventItem");

    private final float mAirTemperatureInCelsius;
    private final int mAccuracy;
    private final long mSensorTime;

    public AmbientTemperatureEventItem(final SensorEventWrapper event,
                                       final Date eventTime,
                                       final String correlationId,
                                       final String parentCorrelationId,
                                       final long visitId) {
        // The same wall-clock eventTime is passed for both base dates; the sensor's own time is
        // kept separately in mSensorTime.
        super(eventTime, eventTime, SensorEventType.AMBIENT_TEMPERATURE, correlationId, parentCorrelationId, visitId);

        // Only index 0 is read, so the wrapped event must carry at least one value.
        mAirTemperatureInCelsius = event.getValues()[0];
        mAccuracy = event.getAccuracy();
        mSensorTime = event.getSensorTimeInMillis();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class comparison means an instance of a subclass never equals this one.
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        AmbientTemperatureEventItem that = (AmbientTemperatureEventItem) o;

        // Float.compare treats -0.0 and 0.0 as different and NaN as equal to itself, which matches
        // the bit-based hash below.
        if (Float.compare(that.mAirTemperatureInCelsius, mAirTemperatureInCelsius) != 0) return false;
        if (mAccuracy != that.mAccuracy) return false;
        return mSensorTime == that.mSensorTime;

    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Positive zero hashes to 0 and every other value uses its raw bits, so -0.0 and 0.0 hash
        // differently, just as equals tells them apart.
        result = 31 * result + (mAirTemperatureInCelsius != +0.0f ? Float.floatToIntBits(mAirTemperatureInCelsius) : 0);
        result = 31 * result + mAccuracy;
        result = 31 * result + (int) (mSensorTime ^ (mSensorTime >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "AmbientTemperatureEventItem{" +
                "mAirTemperatureInCelsius=" + mAirTemperatureInCelsius +
                ", mAccuracy=" + mAccuracy +
                ", mSensorTime=" + mSensorTime +
                '}';
    }

    @Override
    public void writeDetails(final JsonWriter writer) {
        // Any exception from the writer is traced and not rethrown, so callers get no sign that
        // the details were not written.
        try {
            writer.beginObject()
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
