/*
 * Holds the details of one visit: coordinates, accuracy, type, and arrival and departure times,
 * each with a Gson serialized name. It also holds four fields marked @Exclude that have no
 * serialized name: correlation id, detect type, label and user note. VisitEventsManager writes all
 * ten fields to table columns 5 to 14 through the getters and rebuilds them with the constructor.
 * After construction, only the correlation id, label and user note can change. equals and hashCode
 * cover all ten fields, excluded ones included.
 */
package com.talvato.android.quinoa.lib.placedetermination.visitevent;

import com.google.gson.annotations.SerializedName;
import com.talvato.android.quinoa.lib.helpers.gson.Exclude;

import java.io.Serializable;

/**
 * The details for a visit, attached to a visit event.
 */
public class VisitDetails implements Serializable {

    /**
     * Boxed so a missing coordinate is null. VisitEventsManager.addToList turns a stored 0 into
     * null, so a coordinate of exactly 0.0 comes back from the database as null.
     */
    @SerializedName("latitude")
    private Double mLatitude;
    @SerializedName("longitude")
    private Double mLongitude;

    @SerializedName("accuracy")
    private String mAccuracy;

    @SerializedName("type")
    private String mType;

    /**
     * Times are kept as strings and never parsed here, so whatever format the caller passes is
     * stored and serialized unchanged.
     */
    @SerializedName("arrival") //time of arrival
    private String mArrivalTime;

    @SerializedName("departure") //time of departure
    private String mDepartureTime;

    //not sent up, used to relate events
    @Exclude
    private String mCorrelationId;

    /**
     * VisitEventsManager filters on this value: it compares it with "verification" and with the
     * LOCATION and WIFI DetectType descriptions.
     */
    @Exclude
    private String mDetectType;

    @Exclude
    private String mLabel;

    @Exclude
    private String mUserNote;

    /**
     * No validation, so any argument may be null. Eight of the parameters are Strings, so passing
     * two of them in swapped order still compiles but stores the values in the wrong fields.
     */
    public VisitDetails(Double latitude, Double longitude, String accuracy, String type,
                        String arrivalTime, String departureTime,
                        String correlationId, String detectType,
                        String label, String userNote) {
        mLatitude = latitude;
        mLongitude = longitude;
        mAccuracy = accuracy;
        mType = type;
        mArrivalTime = arrivalTime;
        mDepartureTime = departureTime;
        mCorrelationId = correlationId;
        mDetectType = detectType;
        mLabel = label;
        mUserNote = userNote;
    }

    /**
     * Compares all ten fields with null-safe checks, excluded ones included. Two instances with
     * identical serialized content but a different label or note are therefore unequal. The
     * getClass check means an instance never equals an instance of a subclass.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        VisitDetails that = (VisitDetails) o;

        if (mLatitude != null ? !mLatitude.equals(that.mLatitude) : that.mLatitude != null)
            return false;
        if (mLongitude != null ? !mLongitude.equals(that.mLongitude) : that.mLongitude != null)
            return false;
        if (mAccuracy != null ? !mAccuracy.equals(that.mAccuracy) : that.mAccuracy != null)
            return false;
        if (mType != null ? !mType.equals(that.mType) : that.mType != null) return false;
        if (mArrivalTime != null ? !mArrivalTime.equals(that.mArrivalTime) : that.mArrivalTime != null)
            return false;
        if (mDepartureTime != null ? !mDepartureTime.equals(that.mDepartureTime) : that.mDepartureTime != null)
            return false;
        if (mCorrelationId != null ? !mCorrelationId.equals(that.mCorrelationId) : that.mCorrelationId != null)
            return false;
        if (mDetectType != null ? !mDetectType.equals(that.mDetectType) : that.mDetectType != null)
            return false;
        if (mLabel != null ? !mLabel.equals(that.mLabel) : that.mLabel != null) return false;
        return mUserNote != null ? mUserNote.equals(that.mUserNote) : that.mUserNote == null;

    }

    public String getAccuracy() {
        return mAccuracy;
    }

    public String getArrivalTime() {
        return mArrivalTime;
    }

    public String getCorrelationId() {
        return mCorrelationId;
    }

    public String getDepartureTime() {
        return mDepartureTime;
    }

    public String getDetectType() {
        return mDetectType;
    }

    public String getLabel() {
        return mLabel;
    }

    public Double getLatitude() {
        return mLatitude;
    }

    public Double getLongitude() {
        return mLongitude;
    }

    public String getType() {
        return mType;
    }

    public String getUserNote() {
        return mUserNote;
    }

    /**
     * Folds the same ten fields, in the same order as equals, with multiplier 31, and a null field
     * adds 0, which keeps it consistent with equals. For example, with only mUserNote set to "a",
     * every earlier step yields 0 and the result is "a".hashCode(), which is 97.
     */
    @Override
    public int hashCode() {
        int result = mLatitude != null ? mLatitude.hashCode() : 0;
        result = 31 * result + (mLongitude != null ? mLongitude.hashCode() : 0);
        result = 31 * result + (mAccuracy != null ? mAccuracy.hashCode() : 0);
        result = 31 * result + (mType != null ? mType.hashCode() : 0);
        result = 31 * result + (mArrivalTime != null ? mArrivalTime.hashCode() : 0);
        result = 31 * result + (mDepartureTime != null ? mDepartureTime.hashCode() : 0);
        result = 31 * result + (mCorrelationId != null ? mCorrelationId.hashCode() : 0);
        result = 31 * result + (mDetectType != null ? mDetectType.hashCode() : 0);
        result = 31 * result + (mLabel != null ? mLabel.hashCode() : 0);
        result = 31 * result + (mUserNote != null ? mUserNote.hashCode() : 0);
        return result;
    }

    /**
     * VisitEventsManager.updateVisitEvent finds the row to overwrite by this value. Changing it,
     * or the label or note, also changes hashCode, which matters if the instance is already in a
     * hash-based collection.
     */
    public void setCorrelationId(String correlationId) {
        mCorrelationId = correlationId;
    }

    public void setLabel(String label) {
        mLabel = label;
    }

    public void setUserNote(String userNote) {
        mUserNote = userNote;
    }

    /**
     * Prints every field, the user note included. VisitEvent.toString embeds this text, and
     * VisitEventsManager traces it when inserting.
     */
    @Override
    public String toString() {
        return "VisitDetails{" +
                "mLatitude=" + mLatitude +
                ", mLongitude=" + mLongitude +
                ", mAccuracy='" + mAccuracy + '\'' +
                ", mType='" + mType + '\'' +
                ", mArrivalTime='" + mArrivalTime + '\'' +
                ", mDepartureTime='" + mDepartureTime + '\'' +
                ", mCorrelationId='" + mCorrelationId + '\'' +
                ", mDetectType='" + mDetectType + '\'' +
                ", mLabel='" + mLabel + '\'' +
                ", mUserNote='" + mUserNote + '\'' +
                '}';
    }
}
