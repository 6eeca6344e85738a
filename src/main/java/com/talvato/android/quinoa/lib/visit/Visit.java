package com.talvato.android.quinoa.lib.visit;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A visit the detector reports, broadcast with the VISIT action. An arrival has no departure yet
 * (its departure time is its arrival time); a departure spans the whole stay. Coordinates and
 * accuracy are null for a visit registered from wifi alone.
 */
public class Visit implements Parcelable {

    private final long mId;
    private final Double mLatitude;
    private final Double mLongitude;
    private final Float mAccuracy;
    private final VisitWifiInfo mWifiInfo;
    private final long mArrivalTime;
    private final long mDepartureTime;
    private final long mEventTime;
    private final String mCorrelationId;
    private final String mParentCorrelationId;
    private final DetectType mDetectType;
    private VisitType mVisitType;

    /**
     * An arrival, detected at departureTime.
     */
    public Visit(long id, Double latitude, Double longitude, Float accuracy, VisitWifiInfo wifiInfo,
                 long arrivalTime, long departureTime, String correlationId, String parentCorrelationId,
                 DetectType detectType) {
        this(id, latitude, longitude, accuracy, wifiInfo, arrivalTime, departureTime, departureTime,
                correlationId, parentCorrelationId, detectType);
        mVisitType = VisitType.ARRIVAL;
    }

    /**
     * A departure, detected at eventTime.
     */
    public Visit(long id, Double latitude, Double longitude, Float accuracy, VisitWifiInfo wifiInfo,
                 long arrivalTime, long departureTime, long eventTime, String correlationId,
                 String parentCorrelationId, DetectType detectType) {
        mId = id;
        mLatitude = latitude;
        mLongitude = longitude;
        mAccuracy = accuracy;
        mWifiInfo = wifiInfo;
        mArrivalTime = arrivalTime;
        mDepartureTime = departureTime;
        mEventTime = eventTime;
        mCorrelationId = correlationId;
        mParentCorrelationId = parentCorrelationId;
        mDetectType = detectType;
        mVisitType = VisitType.DEPARTURE;
    }

    protected Visit(Parcel in) {
        mId = in.readLong();
        mLatitude = (Double) in.readValue(Double.class.getClassLoader());
        mLongitude = (Double) in.readValue(Double.class.getClassLoader());
        mAccuracy = (Float) in.readValue(Float.class.getClassLoader());
        mWifiInfo = in.readParcelable(VisitWifiInfo.class.getClassLoader());
        mArrivalTime = in.readLong();
        mDepartureTime = in.readLong();
        mEventTime = in.readLong();
        mCorrelationId = in.readString();
        mParentCorrelationId = in.readString();
        mDetectType = DetectType.fromName(in.readString());
        mVisitType = VisitType.fromName(in.readString());
    }

    public static final Creator<Visit> CREATOR = new Creator<Visit>() {
        @Override
        public Visit createFromParcel(Parcel in) {
            return new Visit(in);
        }

        @Override
        public Visit[] newArray(int size) {
            return new Visit[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(mId);
        dest.writeValue(mLatitude);
        dest.writeValue(mLongitude);
        dest.writeValue(mAccuracy);
        dest.writeParcelable(mWifiInfo, flags);
        dest.writeLong(mArrivalTime);
        dest.writeLong(mDepartureTime);
        dest.writeLong(mEventTime);
        dest.writeString(mCorrelationId);
        dest.writeString(mParentCorrelationId);
        dest.writeString(mDetectType != null ? mDetectType.name() : null);
        dest.writeString(mVisitType != null ? mVisitType.name() : null);
    }

    public Float getAccuracy() {
        return mAccuracy;
    }

    public long getArrivalTime() {
        return mArrivalTime;
    }

    public String getCorrelationId() {
        return mCorrelationId;
    }

    public long getDepartureTime() {
        return mDepartureTime;
    }

    public DetectType getDetectType() {
        return mDetectType;
    }

    public long getEventTime() {
        return mEventTime;
    }

    public long getId() {
        return mId;
    }

    public Double getLatitude() {
        return mLatitude;
    }

    public Double getLongitude() {
        return mLongitude;
    }

    public String getParentCorrelationId() {
        return mParentCorrelationId;
    }

    public VisitType getVisitType() {
        return mVisitType;
    }

    public VisitWifiInfo getWifiInfo() {
        return mWifiInfo;
    }

    public void setVisitType(VisitType visitType) {
        mVisitType = visitType;
    }

    @Override
    public String toString() {
        return "Visit{" +
                "mId=" + mId +
                ", mVisitType=" + mVisitType +
                ", mLatitude=" + mLatitude +
                ", mLongitude=" + mLongitude +
                ", mAccuracy=" + mAccuracy +
                ", mWifiInfo=" + mWifiInfo +
                ", mArrivalTime=" + mArrivalTime +
                ", mDepartureTime=" + mDepartureTime +
                ", mEventTime=" + mEventTime +
                ", mCorrelationId='" + mCorrelationId + '\'' +
                ", mParentCorrelationId='" + mParentCorrelationId + '\'' +
                ", mDetectType=" + mDetectType +
                '}';
    }
}
