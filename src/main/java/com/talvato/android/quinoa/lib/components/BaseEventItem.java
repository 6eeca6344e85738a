package com.talvato.android.quinoa.lib.components;

import com.google.gson.stream.JsonWriter;
import com.talvato.android.quinoa.lib.events.IEventItem;

import java.util.Date;

/**
 * An event item covering the span from start to end (the same instant for point events), with
 * the correlation ids and visit id it was collected under. Subclasses write their own details as
 * one JSON value.
 */
public abstract class BaseEventItem implements IEventItem {

    /**
     * Point events pass the same instant as both start and end.
     */
    private final Date mStartDate;
    private final Date mEndDate;
    private final SensorEventType mEventType;
    protected final String mCorrelationId;
    protected final String mParentCorrelationId;
    protected final long mVisitId;

    public BaseEventItem(Date startDate, Date endDate, SensorEventType eventType,
                         String correlationId, String parentCorrelationId, long visitId) {
        mStartDate = startDate;
        mEndDate = endDate;
        mEventType = eventType;
        mCorrelationId = correlationId;
        mParentCorrelationId = parentCorrelationId;
        mVisitId = visitId;
    }

    public String getCorrelationId() {
        return mCorrelationId;
    }

    public Date getEndDate() {
        return mEndDate;
    }

    @Override
    public SensorEventType getEventType() {
        return mEventType;
    }

    public String getParentCorrelationId() {
        return mParentCorrelationId;
    }

    public Date getStartDate() {
        return mStartDate;
    }

    public long getVisitId() {
        return mVisitId;
    }

    /**
     * Writes only the subclass's details, as exactly one JSON value.
     */
    public abstract void writeDetails(JsonWriter writer);

    /**
     * Compares only the fields declared here, so items with equal base fields but different
     * details are equal, even across subclasses, unless a subclass overrides this.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BaseEventItem)) return false;

        BaseEventItem that = (BaseEventItem) o;

        if (mVisitId != that.mVisitId) return false;
        if (mEventType != that.mEventType) return false;
        // Dates and ids may be null; null equals only null.
        if (mStartDate != null ? !mStartDate.equals(that.mStartDate) : that.mStartDate != null) return false;
        if (mEndDate != null ? !mEndDate.equals(that.mEndDate) : that.mEndDate != null) return false;
        if (mCorrelationId != null ? !mCorrelationId.equals(that.mCorrelationId) : that.mCorrelationId != null)
            return false;
        return mParentCorrelationId != null ? mParentCorrelationId.equals(that.mParentCorrelationId) : that.mParentCorrelationId == null;
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal items always hash alike.
        int result = mStartDate != null ? mStartDate.hashCode() : 0;
        result = 31 * result + (mEndDate != null ? mEndDate.hashCode() : 0);
        result = 31 * result + (mEventType != null ? mEventType.hashCode() : 0);
        result = 31 * result + (mCorrelationId != null ? mCorrelationId.hashCode() : 0);
        result = 31 * result + (mParentCorrelationId != null ? mParentCorrelationId.hashCode() : 0);
        // Folds the 64-bit visit id into 32 bits as Long.hashCode does; NO_VISIT_ID (-1) gives 0.
        result = 31 * result + (int) (mVisitId ^ (mVisitId >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "BaseEventItem{" +
                "mStartDate=" + mStartDate +
                ", mEndDate=" + mEndDate +
                ", mEventType=" + mEventType +
                ", mCorrelationId='" + mCorrelationId + '\'' +
                ", mParentCorrelationId='" + mParentCorrelationId + '\'' +
                ", mVisitId=" + mVisitId +
                '}';
    }
}
