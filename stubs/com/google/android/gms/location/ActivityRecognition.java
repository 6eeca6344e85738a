/*
 * Stand-in for com.google.android.gms.location.ActivityRecognition (Google Play services), which
 * can't run here.
 */
package com.google.android.gms.location;

import com.google.android.gms.common.api.Api;

public class ActivityRecognition {
    public static final Api API = new Api("ActivityRecognition.API");
    public static final ActivityRecognitionApi ActivityRecognitionApi = new ActivityRecognitionApi();

    private ActivityRecognition() {
    }
}
