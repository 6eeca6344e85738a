/*
 * Wraps an ErrorEvent as a base event item of type SensorEventType.ERROR. Its details are written
 * as the event's JSON through the shared Gson instance.
 */
package com.talvato.android.quinoa.lib.errors;

import com.google.gson.stream.JsonWriter;
import com.talvato.android.quinoa.lib.GlobalGson;
import com.talvato.android.quinoa.lib.Tracer;
import com.talvato.android.quinoa.lib.components.BaseEventItem;
import com.talvato.android.quinoa.lib.components.SensorEventType;

import java.util.Date;

public class ErrorEventItem extends BaseEventItem {
    private final static Tracer TRACER = new Tracer("ErrorEventItem");
    private ErrorEvent mErrorEvent;

    public ErrorEventItem(Date startTime, ErrorEvent errorEvent) {
        // Passes startTime for both of the first two date arguments, so each item is built from a
        // single date.
        super(startTime, startTime, SensorEventType.ERROR, "", "", -1L);
        mErrorEvent = errorEvent;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so an instance of a subclass never equals an
        // ErrorEventItem.
        if (o == null || getClass() != o.getClass()) return false;
        // The base fields must match as well, so two items holding equal events but different base
        // data are not equal.
        if (!super.equals(o)) return false;

        ErrorEventItem that = (ErrorEventItem) o;

        if (mErrorEvent != null ? !mErrorEvent.equals(that.mErrorEvent) : that.mErrorEvent != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (mErrorEvent != null ? mErrorEvent.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ErrorEventItem{" +
                "mErrorEvent=" + mErrorEvent +
                '}';
    }

    @Override
    public void writeDetails(JsonWriter writer) {
        try {
            // Serialises with the declared type ErrorEvent.class, so the @SerializedName keys are
            // used. Any exception is passed to the tracer and not rethrown.
            GlobalGson.INSTANCE.toJson(mErrorEvent, ErrorEvent.class, writer);
        } catch (Exception ex) {
            TRACER.traceError(ex);
        }
    }
}
