package com.talvato.android.quinoa.lib.playservices.activity;

import com.google.android.gms.location.ActivityRecognitionResult;

/**
 * Receives the activity results delivered to ActivityIntentService.
 */
public interface IActivityIntentServiceCallback {

    void onActivityUpdated(ActivityRecognitionResult result);
}
