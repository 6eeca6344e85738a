package com.talvato.android.quinoa.lib.events;

import com.talvato.android.quinoa.lib.components.SensorEventType;
import com.talvato.android.quinoa.lib.helpers.CsvWriter;

/**
 * An item of a high frequency sensor. It is kept small: one instant, the correlation ids, and
 * details written as one CSV row.
 */
public abstract class BaseHighFrequencyEventItem implements IEventItem {

    private final SensorEventType mEventType;
    private final long mEventTime;
    private final String mCorrelationId;
    private final String mParentCorrelationId;
    private final long mVisitId;

    public BaseHighFrequencyEventItem(SensorEventType eventType, long eventTimeInMs, String correlationId,
                                      String parentCorrelationId, long visitId) {
        mEventType = eventType;
        // Kept as a plain millisecond count, not a Date. EventItemJsonWriter writes it unformatted
        // as event_time.
        mEventTime = eventTimeInMs;
        mCorrelationId = correlationId;
        mParentCorrelationId = parentCorrelationId;
        mVisitId = visitId;
    }

    public String getCorrelationId() {
        return mCorrelationId;
    }

    public long getEventTime() {
        return mEventTime;
    }

    @Override
    public SensorEventType getEventType() {
        return mEventType;
    }

    public String getParentCorrelationId() {
        return mParentCorrelationId;
    }

    public long getVisitId() {
        return mVisitId;
    }

    /**
     * Writes one CSV row. EventItemJsonWriter puts that row, as a single string, into the details
     * field.
     */
    public abstract void writeDetails(CsvWriter writer);
}
