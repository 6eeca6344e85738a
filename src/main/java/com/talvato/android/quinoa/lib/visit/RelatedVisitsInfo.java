/*
 * Gson-mapped record that links an uploaded visit to its matching arrival and departure visits by
 * filename and id, with plain getters and setters and a toString for logging.
 */
package com.talvato.android.quinoa.lib.visit;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

/**
 * Info returned from visit upload for a visit linked to other visits (matched between arrival and departures)
 */
public class RelatedVisitsInfo {
    @SerializedName(value = "arrival_visit_filename")
    private String mArrivalVisitFilename;
    /**
     * Boxed Long, so an id absent from the JSON stays null rather than 0.
     */
    @SerializedName(value = "arrival_visit_id")
    private Long mArrivalVisitId;
    @SerializedName(value = "departure_visit_filename")
    private String mDepartureVisitFilename;
    @SerializedName(value = "departure_visit_id")
    private Long mDepartureVisitId;

    public String getArrivalVisitFilename() {
        return mArrivalVisitFilename;
    }

    public Long getArrivalVisitId() {
        return mArrivalVisitId;
    }

    public String getDepartureVisitFilename() {
        return mDepartureVisitFilename;
    }

    public Long getDepartureVisitId() {
        return mDepartureVisitId;
    }

    /**
     * Presence is decided by the filename alone, so an arrival with an id but a null or empty
     * filename counts as absent.
     */
    public boolean hasArrival() {
        return !TextUtils.isEmpty(mArrivalVisitFilename);
    }

    public boolean hasDeparture() {
        return !TextUtils.isEmpty(mDepartureVisitFilename);
    }

    public void setArrivalVisitFilename(String arrivalVisitFilename) {
        mArrivalVisitFilename = arrivalVisitFilename;
    }

    /**
     * Takes a primitive long, so an id set through here can no longer be null.
     */
    public void setArrivalVisitId(long arrivalVisitId) {
        mArrivalVisitId = arrivalVisitId;
    }

    public void setDepartureVisitFilename(String departureVisitFilename) {
        mDepartureVisitFilename = departureVisitFilename;
    }

    public void setDepartureVisitId(long departureVisitId) {
        mDepartureVisitId = departureVisitId;
    }

    @Override
    public String toString() {
        // Ids print as null when unset, and filenames are wrapped in single quotes.
        return "RelatedVisitsInfo{" +
                "mArrivalVisitId=" + mArrivalVisitId +
                ", mArrivalVisitFilename='" + mArrivalVisitFilename + '\'' +
                ", mDepartureVisitId=" + mDepartureVisitId +
                ", mDepartureVisitFilename='" + mDepartureVisitFilename + '\'' +
                '}';
    }
}
