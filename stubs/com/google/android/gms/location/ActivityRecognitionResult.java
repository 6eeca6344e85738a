/*
 * Stand-in for com.google.android.gms.location.ActivityRecognitionResult (Google Play services),
 * which can't run here: the confidences (0-100) per activity type that the ActivityRecognitionApi
 * stand-in works out, carried in an Intent extra.
 */
package com.google.android.gms.location;

import android.content.Intent;

import java.io.Serializable;
import java.util.Arrays;

/**
 * This class is Serializable here, while the Play services class is Parcelable.
 */
public class ActivityRecognitionResult implements Serializable {
    public static final int IN_VEHICLE = 0;
    public static final int ON_BICYCLE = 1;
    public static final int ON_FOOT = 2;
    public static final int STILL = 3;
    public static final int UNKNOWN = 4;
    public static final int TILTING = 5;
    public static final int WALKING = 7;
    public static final int RUNNING = 8;

    static final String EXTRA_ACTIVITY_RESULT = "com.google.android.location.internal.EXTRA_ACTIVITY_RESULT";

    private final long mTime;
    private final int[] mConfidences;

    public ActivityRecognitionResult(long time, int[] confidences) {
        mTime = time;
        mConfidences = confidences.clone();
    }

    public static boolean hasResult(Intent intent) {
        return intent != null && intent.hasExtra(EXTRA_ACTIVITY_RESULT);
    }

    public static ActivityRecognitionResult extractResult(Intent intent) {
        return hasResult(intent) ? (ActivityRecognitionResult) intent.getSerializableExtra(EXTRA_ACTIVITY_RESULT) : null;
    }

    public long getTime() {
        return mTime;
    }

    public int getActivityConfidence(int activityType) {
        return activityType >= 0 && activityType < mConfidences.length ? mConfidences[activityType] : 0;
    }

    @Override
    public String toString() {
        return "ActivityRecognitionResult{time=" + mTime + ", confidences=" + Arrays.toString(mConfidences) + "}";
    }
}
