package com.talvato.android.quinoa.lib.components.continuous;

import com.google.gson.stream.JsonWriter;
import com.talvato.android.quinoa.lib.Tracer;
import com.talvato.android.quinoa.lib.components.BaseEventItem;
import com.talvato.android.quinoa.lib.components.SensorEventType;
import com.talvato.android.quinoa.lib.helpers.MathHelper;
import com.talvato.android.quinoa.lib.obfuscation.ObfuscatedLocation;

import java.io.IOException;
import java.util.Date;

public class PassiveLocationEventItem extends BaseEventItem {

    /**
     * This value is written as the priority field; the event type itself is FUSED_LOCATION, so
     * this field is what marks the item as passive.
     */
    public static final String PRIORITY_VALUE = "passive";
    private static final Tracer TRACER = new Tracer(PassiveLocationEventItem.class.getSimpleName());

    private final ObfuscatedLocation mLocation;

    public PassiveLocationEventItem(Date timestamp, ObfuscatedLocation location) {
        // location must be non-null, because its fix time is read here. The item carries no
        // correlation ids and uses -1 as its visit id.
        super(timestamp, new Date(location.getLocation().getTime()), SensorEventType.FUSED_LOCATION, null, null, -1);
        mLocation = location;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Unlike a getClass check, instanceof lets a subclass instance pass this test, so equality
        // then rests on the base fields and the location.
        if (!(o instanceof PassiveLocationEventItem)) return false;
        if (!super.equals(o)) return false;

        final PassiveLocationEventItem that = (PassiveLocationEventItem) o;
        if (mLocation != null ? !mLocation.equals(that.mLocation) : that.mLocation != null)
            return false;

        return true;
    }

    public ObfuscatedLocation getLocation() {
        return mLocation;
    }

    @Override
    public int hashCode() {
        return 31 * super.hashCode() + (mLocation != null ? mLocation.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "LocationEventItem{mLocation=" + mLocation + "} " + super.toString();
    }

    @Override
    public void writeDetails(JsonWriter writer) {
        try {
            writer.beginObject();
            writer.name("latitude").value(mLocation.getLatitude());
            writer.name("longitude").value(mLocation.getLongitude());
            writer.name("obfuscated").value(mLocation.isObfuscated());
            writer.name("speed").value(MathHelper.toDouble(mLocation.getLocation().getSpeed()));
            writer.name("bearing").value(MathHelper.toDouble(mLocation.getLocation().getBearing()));
            writer.name("altitude").value(MathHelper.toDouble(mLocation.getLocation().getAltitude()));
            writer.name("accuracy").value(MathHelper.toDouble(mLocation.getLocation().getAccuracy()));
            writer.name("priority").value(PRIORITY_VALUE);
            writer.endObject();
        } catch (IOException e) {
            // An IOException is traced, not rethrown, so the caller sees no failure.
            TRACER.traceError(e);
        }
    }
}
