/*
 * Turns one activity recognition result into an event item. Its details map holds a confidence for
 * each named activity, the name and confidence of the highest one, and the correlation and visit
 * identifiers. The constructor fills the map once, and writeDetails later serializes it as the
 * item's JSON details; equals, hashCode and toString also cover it.
 */
package com.talvato.android.quinoa.lib.components.activity;

import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.gson.stream.JsonWriter;
import com.talvato.android.quinoa.lib.GlobalGson;
import com.talvato.android.quinoa.lib.components.BaseEventItem;
import com.talvato.android.quinoa.lib.components.SensorEventType;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * A timestamped item which contains the confidences of an activity recognition result
 */
public class ActivityEventItem extends BaseEventItem {

    /**
     * Filled only in the constructor, with the eight activity names plus five summary keys.
     */
    private final Map<String, Object> mDetails = new HashMap<String, Object>();
    private String mMostProbableActivity = "";
    /**
     * Starts at -1, so the first activity checked replaces it whenever that activity's confidence
     * is zero or more.
     */
    private int mMostProbableConfidence = -1;

    public ActivityEventItem(Date eventTime,
                             ActivityRecognitionResult result,
                             String correlationId,
                             String parentCorrelationId,
                             long visitId) {
        super(new Date(result.getTime()), eventTime, SensorEventType.ACTIVITY, correlationId, parentCorrelationId, visitId);
        addActivitiesToDetailsMap(result);
    }

    private void addActivitiesToDetailsMap(ActivityRecognitionResult result) {
        // Activity type codes as defined by Play Services' DetectedActivity
        addActivityToDetailsMap("car", 0, result);
        // Call order is the tie-break, because only a strictly higher confidence replaces the
        // current best: with car at 40 and walk at 40, the item reports car.
        addActivityToDetailsMap("bike", 1, result);
        addActivityToDetailsMap("foot", 2, result);
        addActivityToDetailsMap("run", 8, result);
        addActivityToDetailsMap("still", 3, result);
        addActivityToDetailsMap("tilt", 5, result);
        addActivityToDetailsMap("unknown", 4, result);
        addActivityToDetailsMap("walk", 7, result);
        // These are written after all eight activities, so the summary reflects the overall
        // maximum.
        mDetails.put("mp_name", mMostProbableActivity);
        mDetails.put("mp_confidence", mMostProbableConfidence);
        mDetails.put("correlation_id", mCorrelationId);
        mDetails.put("parent_correlation_id", mParentCorrelationId);
        mDetails.put("visit_id", mVisitId);
    }

    private void addActivityToDetailsMap(String activityName, int activityType, ActivityRecognitionResult result) {
        // Every activity's confidence is stored, including zero, so each activity key is always
        // present.
        int actvityConfidence = result.getActivityConfidence(activityType);
        mDetails.put(activityName, actvityConfidence);
        if (actvityConfidence > mMostProbableConfidence) {
            mMostProbableConfidence = actvityConfidence;
            mMostProbableActivity = activityName;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ActivityEventItem)) return false;
        if (!super.equals(o)) return false;

        ActivityEventItem that = (ActivityEventItem) o;

        if (mMostProbableConfidence != that.mMostProbableConfidence) return false;
        if (mDetails != null ? !mDetails.equals(that.mDetails) : that.mDetails != null)
            return false;
        return !(mMostProbableActivity != null ? !mMostProbableActivity.equals(that.mMostProbableActivity) : that.mMostProbableActivity != null);

    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (mDetails != null ? mDetails.hashCode() : 0);
        result = 31 * result + (mMostProbableActivity != null ? mMostProbableActivity.hashCode() : 0);
        result = 31 * result + mMostProbableConfidence;
        return result;
    }

    @Override
    public String toString() {
        return "ActivityEventItem{" +
                "mDetails=" + mDetails +
                ", mMostProbableActivity='" + mMostProbableActivity + '\'' +
                ", mMostProbableConfidence=" + mMostProbableConfidence +
                "} " + super.toString();
    }

    @Override
    public void writeDetails(JsonWriter writer) {
        // The map goes through the shared Gson instance as a plain Map, so key order follows
        // HashMap iteration and is not fixed.
        GlobalGson.INSTANCE.toJson(mDetails, Map.class, writer);
    }
}
