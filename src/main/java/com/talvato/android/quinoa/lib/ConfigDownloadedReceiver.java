/*
 * Handles the broadcast sent when a configuration download finishes. It reads the success flag and
 * traces it. Only when the intent also carries a testing-feature extra does it go on to a
 * follow-up for that feature. For the survey feature, a success schedules the new-notification
 * checker alarm and a failure shows a download-failed notification. For data collection, a success
 * starts location pulling and a failure shows a failure notification. The helpers are built fresh
 * through two factory methods on each broadcast.
 */
package com.talvato.android.quinoa.lib;

import android.content.Context;
import android.content.Intent;

import com.talvato.android.quinoa.lib.testing.DataCollectionVerification;
import com.talvato.android.quinoa.lib.testing.SurveyNotificationTesting;
import com.talvato.android.quinoa.lib.testing.TestingFeatureType;

public class ConfigDownloadedReceiver extends BaseReceiver {

    public static final String EXTRA_SUCCESS = "extra_success";

    private static final String TAG = "ConfigDownloadedReceiver";

    public ConfigDownloadedReceiver() {
        super(TAG);
    }

    /**
     * A feature type that matches neither case leaves the switch with no action.
     */
    private void postConfigDownloadAction(QuinoaContext context, TestingFeatureType testingFeatureType, boolean success) {
        switch (testingFeatureType) {
            case SURVEY:
                SurveyNotificationTesting surveyNotificationTesting = getSurveyNotificationTesting(context);
                if (success) {
                    surveyNotificationTesting.scheduleNewNotificationCheckerAlarm();
                } else {
                    surveyNotificationTesting.showConfigDownloadFailedNotification();
                }
                break;
            case DATA_COLLECTION:
                DataCollectionVerification dataCollectionVerification = getDataCollectionVerification(context);
                if (success) {
                    dataCollectionVerification.triggerLocationPulling();
                } else {
                    dataCollectionVerification.showNotification("Failed to download config", false);
                }
                break;
        }
    }

    /**
     * This factory is package-private and can be overridden by a same-package subclass to supply
     * its own helper; each call builds a new one.
     */
    DataCollectionVerification getDataCollectionVerification(QuinoaContext context) {
        return new DataCollectionVerification(context);
    }

    SurveyNotificationTesting getSurveyNotificationTesting(QuinoaContext context) {
        return new SurveyNotificationTesting(context);
    }

    @Override
    public void receive(Context context, Intent intent) {
        QuinoaContext quinoaContext = new QuinoaContext(context);
        // A missing extra reads as false, so a broadcast without it is handled as a failed
        // download.
        boolean success = intent.getBooleanExtra(EXTRA_SUCCESS, false);

        mTracer.trace("Config downloading completed with success: " + success);

        // Without the testing-feature extra, the receiver only traces the result and does nothing
        // else.
        boolean shouldTriggerNotification = intent.hasExtra("extra_testing_feature");
        if (shouldTriggerNotification) {
            TestingFeatureType testingFeatureType = (TestingFeatureType) intent.getSerializableExtra("extra_testing_feature");
            postConfigDownloadAction(quinoaContext, testingFeatureType, success);
        }
    }
}
