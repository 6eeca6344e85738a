package com.talvato.android.quinoa.lib.visit;

import com.google.gson.stream.JsonWriter;
import com.talvato.android.quinoa.lib.Tracer;
import com.talvato.android.quinoa.lib.components.AppContext;
import com.talvato.android.quinoa.lib.components.BaseEventItem;
import com.talvato.android.quinoa.lib.components.SensorEventType;
import com.talvato.android.quinoa.lib.helpers.gson.GsonHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Events of the visit detector: its algorithm steps (VD_* types, with an optional message), the
 * locations it used, and the visits it reported.
 */
public class VisitEventItem extends BaseEventItem {

    /**
     * Format of visit arrival and departure times. Not thread safe: synchronize on it.
     */
    public static final SimpleDateFormat VISIT_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US);

    private static final Tracer TRACER = new Tracer("VisitEventItem");

    private final String mMessage;
    private final LocationWrapper mLocation;
    private final boolean mObfuscated;
    private final Visit mVisit;

    public VisitEventItem(SensorEventType eventType) {
        this(eventType, null);
    }

    public VisitEventItem(SensorEventType eventType, String message) {
        super(new Date(), new Date(), eventType, "", "", AppContext.NO_VISIT_ID);
        mMessage = message;
        mLocation = null;
        mObfuscated = false;
        mVisit = null;
    }

    VisitEventItem(LocationWrapper location, boolean obfuscated) {
        // A location event starts at the fix's own timestamp and ends when the item is made.
        super(new Date(location.getTimestamp()), new Date(), SensorEventType.ALGORITHM_EVENT, "", "", AppContext.NO_VISIT_ID);
        mMessage = null;
        mLocation = location;
        mObfuscated = obfuscated;
        mVisit = null;
    }

    public VisitEventItem(Visit visit) {
        // Only visit events carry correlation ids and a visit id, and writeDetails writes them
        // only for a visit.
        super(new Date(visit.getArrivalTime()), new Date(visit.getDepartureTime()), SensorEventType.VISIT,
                visit.getCorrelationId(), visit.getParentCorrelationId(), visit.getId());
        mMessage = null;
        mLocation = null;
        mObfuscated = false;
        mVisit = visit;
    }

    private static String format(long time) {
        // SimpleDateFormat keeps state while formatting, so every use of the shared format takes
        // this lock.
        synchronized (VISIT_DATE_FORMAT) {
            return VISIT_DATE_FORMAT.format(new Date(time));
        }
    }

    public String getMessage() {
        return mMessage;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        VisitEventItem that = (VisitEventItem) o;
        if (mObfuscated != that.mObfuscated) return false;
        if (mMessage != null ? !mMessage.equals(that.mMessage) : that.mMessage != null) return false;
        if (mLocation != null ? !mLocation.equals(that.mLocation) : that.mLocation != null) return false;
        return mVisit != null ? mVisit.equals(that.mVisit) : that.mVisit == null;
    }

    @Override
    public int hashCode() {
        // mVisit is left out of the hash. Items that are equal still hash alike, because equals
        // also compares every field used here.
        int result = super.hashCode();
        result = 31 * result + (mMessage != null ? mMessage.hashCode() : 0);
        result = 31 * result + (mLocation != null ? mLocation.hashCode() : 0);
        return 31 * result + (mObfuscated ? 1 : 0);
    }

    @Override
    public String toString() {
        return "VisitEventItem{" +
                "mMessage='" + mMessage + '\'' +
                ", mLocation=" + mLocation +
                ", mObfuscated=" + mObfuscated +
                ", mVisit=" + mVisit +
                "} " + super.toString();
    }

    @Override
    public void writeDetails(JsonWriter writer) {
        try {
            writer.beginObject();
            GsonHelper.writeIfPresent(writer, "message", mMessage);
            // Each constructor sets at most one of mLocation and mVisit, so latitude, longitude
            // and accuracy are never written twice in one object.
            if (mLocation != null) {
                GsonHelper.writeIfPresent(writer, "latitude", mLocation.getLatitude());
                GsonHelper.writeIfPresent(writer, "longitude", mLocation.getLongitude());
                GsonHelper.writeIfPresent(writer, "accuracy", mLocation.getAccuracy());
                writer.name("obfuscated").value(mObfuscated);
            }
            if (mVisit != null) {
                GsonHelper.writeIfPresent(writer, "type", mVisit.getVisitType() != null ? mVisit.getVisitType().description : null);
                GsonHelper.writeIfPresent(writer, "detect_type", mVisit.getDetectType() != null ? mVisit.getDetectType().description() : null);
                GsonHelper.writeIfPresent(writer, "latitude", mVisit.getLatitude());
                GsonHelper.writeIfPresent(writer, "longitude", mVisit.getLongitude());
                GsonHelper.writeIfPresent(writer, "accuracy", mVisit.getAccuracy());
                // Written through the shared format with Locale.US digits and a numeric zone
                // offset such as +0100.
                writer.name("arrival").value(format(mVisit.getArrivalTime()));
                writer.name("departure").value(format(mVisit.getDepartureTime()));
                if (mVisit.getWifiInfo() != null) {
                    GsonHelper.writeIfPresent(writer, "bssid", mVisit.getWifiInfo().getBssid());
                    GsonHelper.writeIfPresent(writer, "ssid", mVisit.getWifiInfo().getSsid());
                }
                GsonHelper.writeIfPresent(writer, "correlation_id", mCorrelationId);
                GsonHelper.writeIfPresent(writer, "parent_correlation_id", mParentCorrelationId);
                writer.name("visit_id").value(mVisitId);
            }
            writer.endObject();
        } catch (Exception e) {
            // A write failure is traced, not thrown to the caller.
            TRACER.traceError(e);
        }
    }
}
