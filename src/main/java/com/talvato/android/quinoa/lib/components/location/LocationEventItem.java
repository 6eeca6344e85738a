package com.talvato.android.quinoa.lib.components.location;

import android.location.Location;

import com.google.gson.stream.JsonWriter;
import com.talvato.android.quinoa.lib.Tracer;
import com.talvato.android.quinoa.lib.components.BaseEventItem;
import com.talvato.android.quinoa.lib.components.SensorEventType;
import com.talvato.android.quinoa.lib.helpers.MathHelper;
import com.talvato.android.quinoa.lib.obfuscation.ObfuscatedLocation;

import java.io.IOException;
import java.util.Date;

public class LocationEventItem extends BaseEventItem {

    private static final Tracer TRACER = new Tracer("LocationEventItem");

    private final ObfuscatedLocation mLocation;

    public LocationEventItem(
            Date eventTime, SensorEventType eventType, Location location,
            String correlationId, String parentCorrelationId, long visitId) {
        this(eventTime, eventType, new ObfuscatedLocation(location, false), correlationId, parentCorrelationId, visitId);
    }

    public LocationEventItem(
            Date eventTime, SensorEventType eventType, ObfuscatedLocation location,
            String correlationId, String parentCorrelationId, long visitId) {
        // The second Date is the item's creation time, kept apart from the supplied eventTime.
        super(eventTime, new Date(), eventType, correlationId, parentCorrelationId, visitId);
        mLocation = location;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof, rather than a class check, lets subclass instances compare equal.
        // super.equals then compares the base fields.
        if (!(o instanceof LocationEventItem)) return false;
        if (!super.equals(o)) return false;

        LocationEventItem that = (LocationEventItem) o;

        // Null-safe: two items with null locations are equal, and null never equals a non-null
        // location.
        return !(mLocation != null ? !mLocation.equals(that.mLocation) : that.mLocation != null);

    }

    public ObfuscatedLocation getObfuscatedLocation() {
        return mLocation;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (mLocation != null ? mLocation.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "LocationEventItem{" +
                "mLocation=" + mLocation +
                "} " + super.toString();
    }

    @Override
    public void writeDetails(JsonWriter jsonWriter) {
        try {
            jsonWriter.beginObject();
            // Requires a non-null location and underlying Location, although equals and hashCode
            // accept null.
            jsonWriter.name("latitude").value(mLocation.getLatitude());
            jsonWriter.name("longitude").value(mLocation.getLongitude());
            jsonWriter.name("obfuscated").value(mLocation.isObfuscated());
            jsonWriter.name("speed").value(MathHelper.toDouble(mLocation.getLocation().getSpeed()));
            jsonWriter.name("bearing").value(MathHelper.toDouble(mLocation.getLocation().getBearing()));
            jsonWriter.name("altitude").value(MathHelper.toDouble(mLocation.getLocation().getAltitude()));
            jsonWriter.name("accuracy").value(MathHelper.toDouble(mLocation.getLocation().getAccuracy()));
            jsonWriter.name("correlation_id").value(mCorrelationId);
            jsonWriter.name("parent_correlation_id").value(mParentCorrelationId);
            jsonWriter.name("visit_id").value(mVisitId);

            jsonWriter.endObject();
        } catch (IOException e) {
            TRACER.traceError(e);
        }
    }
}
