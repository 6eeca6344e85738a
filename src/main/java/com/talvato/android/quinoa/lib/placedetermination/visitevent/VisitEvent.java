/*
 * An event record wraps a VisitDetails with an id, a type code, a time and a GMT offset, all under
 * Gson serialized names. The app and user ids are not constructor parameters; they stay null until
 * their setters are called. VisitEventsManager stores columns 1 to 4 plus the details but not the
 * app or user ids, so events read back from the database have null ids.
 */
package com.talvato.android.quinoa.lib.placedetermination.visitevent;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A visit event with its visit details.
 */
public class VisitEvent implements Serializable {

    /**
     * Null until setAppId is called, and mUserId likewise until setUserId.
     */
    @SerializedName("app_id")
    private String mAppId;

    @SerializedName("user_id")
    private String mUserId;

    @SerializedName("event_id")
    private String mEventId;

    @SerializedName("event_type")
    private int mEventType;

    /**
     * VisitEventsManager compares this column with System.currentTimeMillis() minus a window, so
     * its queries treat the value as epoch milliseconds.
     */
    @SerializedName("event_time")
    private long mEventTime;

    /**
     * Kept apart from mEventTime; the two values are never combined here.
     */
    @SerializedName("seconds_from_gmt")
    private long mSecondsFromGmt;

    @SerializedName("details")
    private VisitDetails mDetails;

    public VisitEvent(String eventId, int eventType, long eventTime, long secondsFromGmt, VisitDetails details) {
        mEventId = eventId;
        mEventType = eventType;
        mEventTime = eventTime;
        mSecondsFromGmt = secondsFromGmt;
        mDetails = details;
    }

    /**
     * Primitives are checked first as cheap rejects, then the details through VisitDetails.equals.
     * Because the app and user ids are compared too, an event reloaded from the database, with
     * null ids, does not equal the same event once its ids are set.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        VisitEvent that = (VisitEvent) o;

        if (mEventType != that.mEventType) return false;
        if (mEventTime != that.mEventTime) return false;
        if (mSecondsFromGmt != that.mSecondsFromGmt) return false;
        if (mEventId != null ? !mEventId.equals(that.mEventId) : that.mEventId != null)
            return false;
        if (mDetails != null ? !mDetails.equals(that.mDetails) : that.mDetails != null)
            return false;
        if (mUserId != null ? !mUserId.equals(that.mUserId) : that.mUserId != null) return false;
        return mAppId != null ? mAppId.equals(that.mAppId) : that.mAppId == null;

    }

    public String getAppId() {
        return mAppId;
    }

    public VisitDetails getDetails() {
        return mDetails;
    }

    public String getEventId() {
        return mEventId;
    }

    public long getEventTime() {
        return mEventTime;
    }

    public int getEventType() {
        return mEventType;
    }

    public long getSecondsFromGmt() {
        return mSecondsFromGmt;
    }

    public String getUserId() {
        return mUserId;
    }

    @Override
    public int hashCode() {
        int result = mEventId != null ? mEventId.hashCode() : 0;
        result = 31 * result + mEventType;
        // Folds the long into an int by XORing its high and low halves. For example, mEventTime =
        // 1L << 32 gives 0x100000001, which the cast truncates to 1.
        result = 31 * result + (int) (mEventTime ^ (mEventTime >>> 32));
        result = 31 * result + (int) (mSecondsFromGmt ^ (mSecondsFromGmt >>> 32));
        result = 31 * result + (mDetails != null ? mDetails.hashCode() : 0);
        result = 31 * result + (mUserId != null ? mUserId.hashCode() : 0);
        result = 31 * result + (mAppId != null ? mAppId.hashCode() : 0);
        return result;
    }

    public void setAppId(String appId) {
        mAppId = appId;
    }


    public void setUserId(String userId) {
        mUserId = userId;
    }

    @Override
    public String toString() {
        return "VisitEvent{" +
                "mEventId='" + mEventId + '\'' +
                ", mEventType=" + mEventType +
                ", mEventTime=" + mEventTime +
                ", mSecondsFromGmt=" + mSecondsFromGmt +
                ", mDetails=" + mDetails +
                ", mUserId='" + mUserId + '\'' +
                ", mAppId='" + mAppId + '\'' +
                '}';
    }
}
