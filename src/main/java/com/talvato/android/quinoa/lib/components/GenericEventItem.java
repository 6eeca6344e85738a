/*
 * Event item that writes a string-to-string map as a JSON object, followed by the correlation ids
 * and, when known, the visit id. The map-based constructor fills the correlation ids with empty
 * strings and the visit id with UNDEFINED_VISIT_ID, which writeDetails then skips. The other
 * constructor starts with an empty map. Both pass collectedDate as both dates to the base class.
 */
package com.talvato.android.quinoa.lib.components;

import com.google.gson.stream.JsonWriter;
import com.talvato.android.quinoa.lib.Tracer;
import com.talvato.android.quinoa.lib.helpers.gson.GsonHelper;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * A simple IEventItem implementation with a map of values to be included directly into it's writeDetails method
 */
public class GenericEventItem extends BaseEventItem {

    /**
     * Marks an item with no visit or session id; writeDetails omits visit_id when the item holds
     * this value.
     */
    static final long UNDEFINED_VISIT_ID = -100L;
    private static final Tracer TRACER = new Tracer("GenericEventItem");
    private Map<String, String> mValues;

    public GenericEventItem(Date collectedDate, SensorEventType eventType, String correlationId,
                            String parentCorrelationId, long visitOrSessionId) {
        super(collectedDate, collectedDate, eventType, correlationId, parentCorrelationId, visitOrSessionId);
        mValues = new HashMap<>();
    }

    public GenericEventItem(Date collectedDate, SensorEventType eventType, Map<String,
            String> values) {
        super(collectedDate, collectedDate, eventType, "", "", UNDEFINED_VISIT_ID);
        // Keeps the caller's map itself, so later changes to that map show up in equality, hashing
        // and output.
        mValues = values;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        GenericEventItem that = (GenericEventItem) o;

        return !(mValues != null ? !mValues.equals(that.mValues) : that.mValues != null);

    }

    public Map<String, String> getValues() {
        return mValues;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (mValues != null ? mValues.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "GenericEventItem{" +
                "mValues=" + mValues +
                '}' + super.toString();
    }

    @Override
    public void writeDetails(final JsonWriter writer) {
        try {
            writer.beginObject();

            // Map entries come first, in the map's iteration order; the first constructor's
            // HashMap gives no fixed order.
            for (Map.Entry<String, String> entry : mValues.entrySet()) {
                writer.name(entry.getKey()).value(entry.getValue());
            }
            GsonHelper.writeIfPresent(writer, "correlation_id", getCorrelationId());
            GsonHelper.writeIfPresent(writer, "parent_correlation_id", getParentCorrelationId());
            if (getVisitId() != UNDEFINED_VISIT_ID) {
                GsonHelper.writeIfPresent(writer, "visit_id", Long.valueOf(getVisitId()));
            }
            writer.endObject();
        } catch (Exception e) {
            // Failures are only traced, so the caller gets no exception from writeDetails.
            TRACER.traceError(e);
        }
    }
}
