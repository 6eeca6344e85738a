package com.talvato.android.quinoa.lib;

import android.content.Context;

import com.talvato.android.quinoa.lib.visitannotator.demographic.DemographicData;

/**
 * Public entry points. Each one catches exceptions and logs a warning, so callers never see a
 * throw from these methods.
 */
public class Sense360 {

    private static final Tracer TRACER = new Tracer("Sense360");

    /**
     * Use this method if you wish to unregister user from push notification campaigns
     *
     * @param sdkContext is your app's context
     */
    public static void disableSurveyNotifications(Context sdkContext) {
        toggleSurveyNotificationsState(sdkContext, false);
    }

    /**
     * Use this method if you wish to opt-in to receive push notification campaigns again
     *
     * @param sdkContext is your app's context
     */
    public static void enableSurveyNotifications(Context sdkContext) {
        toggleSurveyNotificationsState(sdkContext, true);
    }

    /**
     * This method checks if user has opted-in for push notification campaigns
     * @param sdkContext is your app's context
     * @return true if opted-in, false otherwise
     */
    public static boolean isSurveyNotificationsEnabled(Context sdkContext) {
        // Returns false if reading fails, even though the stored default is true.
        boolean showSurveys = false;
        try {
            QuinoaContext quinoaContext = new QuinoaContext(sdkContext);
            SdkManager sdkManager = new SdkManager(quinoaContext);
            showSurveys = sdkManager.canShowSurveyNotifications();
        } catch (Exception ex) {
            TRACER.traceWarning("isSurveyNotificationsEnabled", ex);
        }

        return showSurveys;
    }

    /**
     * Checks if the user has opted out of the SDK tracking.
     * @param sdkContext is your app's context
     * @return Returns true if the user has opted out
     */
    public static boolean isUserOptedOut(final Context sdkContext) {
        // Returns false if reading fails.
        boolean permanentStop = false;
        try {
            QuinoaContext quinoaContext = new QuinoaContext(sdkContext);
            SdkManager sdkManager = new SdkManager(quinoaContext);
            permanentStop = sdkManager.isPermanentlyStopped();
        } catch (Exception ex) {
            TRACER.traceWarning("isUserOptedOut", ex);
        }

        return permanentStop;
    }

    /**
     * If you have some demographic data of the user, you can pass it to the SDK.
     * Ensure the User permits you to do this before passing it to the SDK.
     *
     * @param sdkContext is your app's context
     *
     * @param demographicData The demographic data describing the User that you wish to pass to the SDK
     */
    public static void passDemographicData(Context sdkContext, DemographicData demographicData) {
        try {
            QuinoaContext quinoaContext = new QuinoaContext(sdkContext);
            UserDataManager userDataManager = new UserDataManager(quinoaContext);
            userDataManager.saveDemographicData(demographicData);
        } catch (Exception ex) {
            TRACER.traceWarning("passDemographicData", ex);
        }
    }

    /**
     * Sets the third party user ID, matching the user's account on another panel.
     *
     * @param sdkContext is your app's context
     *
     * @param thirdPartyID is the user identifier of the User's account on the third-party panel.
     */
    public static void passThirdPartyUserId(Context sdkContext, String thirdPartyID) {
        try {
            QuinoaContext quinoaContext = new QuinoaContext(sdkContext);
            UserDataManager userDataManager = new UserDataManager(quinoaContext);
            userDataManager.saveThirdPartyUserId(thirdPartyID);
        } catch (Exception ex) {
            TRACER.traceWarning("passThirdPartyUserId", ex);
        }
    }

    /**
     * Starts the various services of the SDK if it is not being already started, must be called after
     * passing demographic and thirdparty userid if these values are being passed
     *
     * @param sdkContext is your app's context
     *
     * @return the result of the request to start the service, zero represent a success, any other value
     * represents a failure and to be matched against the relevant constant in CollectorServiceStartResults
     */
    public static int start(Context sdkContext) {
        // Passing true means a device-info task is considered on every public start.
        return Sense360Internal.start(sdkContext, true);
    }

    private static void toggleSurveyNotificationsState(Context sdkContext, boolean show) {
        try {
            QuinoaContext quinoaContext = new QuinoaContext(sdkContext);
            SdkManager sdkManager = new SdkManager(quinoaContext);
            // The commit result is ignored.
            sdkManager.setShowSurveyNotifications(show);
        } catch (Exception ex) {
            TRACER.traceWarning("toggleSurveyNotificationsState", ex);
        }
    }

    public static int userOptIn(Context sdkContext) {
        // 1 is returned only if an exception occurs before start returns.
        int result = 1;
        try {
            QuinoaContext quinoaContext = new QuinoaContext(sdkContext);
            SdkManager sdkManager = new SdkManager(quinoaContext);
            // Cleared before starting, since start returns 3 while this flag is set.
            sdkManager.setPermanentlyStopped(false);
            result = start(sdkContext);
        } catch (Exception ex) {
            TRACER.traceWarning("userOptIn", ex);
        }

        return result;
    }

    public static void userOptOut(Context sdkContext) {
        try {
            QuinoaContext quinoaContext = new QuinoaContext(sdkContext);
            SdkManager sdkManager = new SdkManager(quinoaContext);
            sdkManager.setPermanentlyStopped(true); // Set this before stopping all functionality to prevent kill all and restart
            // Stop also clears the static application context.
            Sense360Internal.stop(sdkContext);
        } catch (Exception ex) {
            TRACER.traceWarning("userOptOut", ex);
        }
    }
}
