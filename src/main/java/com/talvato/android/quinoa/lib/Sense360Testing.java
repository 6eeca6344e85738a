package com.talvato.android.quinoa.lib;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.common.GoogleApiAvailability;
import com.talvato.android.quinoa.lib.testing.DataCollectionVerification;
import com.talvato.android.quinoa.lib.testing.GooglePlayServicesNotAvailableException;
import com.talvato.android.quinoa.lib.testing.PersonalizedPlacesIdentificationVerification;
import com.talvato.android.quinoa.lib.testing.SurveyNotificationTesting;
import com.talvato.android.quinoa.lib.testing.constraints.ConnectedToInternet;
import com.talvato.android.quinoa.lib.testing.constraints.ConnectedToWifiAp;
import com.talvato.android.quinoa.lib.testing.constraints.HasProperLibraries;
import com.talvato.android.quinoa.lib.testing.constraints.HasUserId;
import com.talvato.android.quinoa.lib.testing.constraints.LocationServicesEnabled;
import com.talvato.android.quinoa.lib.testing.constraints.MultiProcessProviderRegistered;
import com.talvato.android.quinoa.lib.testing.constraints.SdkStarted;
import com.talvato.android.quinoa.lib.testing.constraints.TestingConstraint;
import com.talvato.android.quinoa.lib.testing.constraints.ValidSdkStartResultCode;

/**
 * Class to allow performing various functions for testing purposes
 *
 */
public class Sense360Testing {
    private static final String TAG = "Sense360Testing";

    public static final String EXTRA_TESTING_FEATURE = "extra_testing_feature";

    /**
     * Constraints shared by the survey and personalized-place checks, built fresh on each call
     * from the given context. Unlike verifyDataCollection, this set has no start-result-code,
     * location or Wi-Fi checks.
     */
    private static TestingConstraint[] getTestingConstraints(QuinoaContext quinoaContext) {
        return new TestingConstraint[] {
                new HasProperLibraries(new LibraryChecker()),
                new MultiProcessProviderRegistered(quinoaContext.getContext()),
                new HasUserId(new UserDataManager(quinoaContext)),
                new SdkStarted(new SdkManager(quinoaContext)),
                new ConnectedToInternet(quinoaContext)};
    }


    /**
     * Plain error dialog whose only button, OK, has no listener, so it just dismisses. It needs a
     * Context that can show a window, which is why callers pass the Activity.
     */
    private static void showDialog(Context context, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Error");
        builder.setMessage(message);
        builder.setPositiveButton("OK", null);
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Asks Play services for its current status code and shows the library's own resolution dialog
     * for that code. Request code 0 is used because no result is handled here.
     */
    private static void showGooglePlayServicesErrorDialog(Activity activity) {
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        int errorCode = googleApiAvailability.isGooglePlayServicesAvailable(activity.getApplicationContext());
        Dialog d = googleApiAvailability.getErrorDialog(activity, errorCode, 0);
        d.show();
    }

    /**
     * This method can be used to trigger the survey notification to verify survey notifications. The notification
     * only shows up if the library has started successfully and is connected to the internet for the triggered
     * survey notification.
     *
     * @param context Any valid Context e.g. the Application Context
     */
    public static void triggerSurveyNotification(Context context) {
        QuinoaContext quinoaContext = new QuinoaContext(context);
        SurveyNotificationTesting surveyNotificationTesting =
                new SurveyNotificationTesting(quinoaContext,
                        getTestingConstraints(quinoaContext));
        surveyNotificationTesting.start();
    }

    /**
     * This method can be used to verify whether data is being collected properly.
     *
     * @param activity An Activity to use. This is required to show the Google Play services error dialog.
     * @param requestCode The result code returned when the library was started.
     */
    public static void verifyDataCollection(Activity activity, int requestCode) {
        // The QuinoaContext is built on the application context. The Activity itself is used only
        // for the error dialogs below.
        Context applicationContext = activity.getApplicationContext();
        QuinoaContext quinoaContext = new QuinoaContext(applicationContext);
        try {
            // Turns on logcat output for every Tracer so the verification's warnings and stack
            // traces are visible. Nothing here turns it off again, so it stays on after this call
            // returns.
            Tracer.setEnabled(true);
            DeviceServices deviceServices = new DeviceServices(quinoaContext);
            // Adds the start-result-code check (fed with requestCode), location services and Wi-Fi
            // checks to the shared constraint set.
            DataCollectionVerification dataCollectionVerification = new DataCollectionVerification(quinoaContext,
                    new HasProperLibraries(new LibraryChecker()),
                    new MultiProcessProviderRegistered(quinoaContext.getContext()),
                    new ValidSdkStartResultCode(requestCode),
                    new SdkStarted(new SdkManager(quinoaContext)),
                    new LocationServicesEnabled(deviceServices),
                    new ConnectedToWifiAp(deviceServices),
                    new ConnectedToInternet(quinoaContext));
            dataCollectionVerification.start();
        } catch (GooglePlayServicesNotAvailableException e) {
            Log.e(TAG, "Verify data collection", e);
            showGooglePlayServicesErrorDialog(activity);
        } catch (IllegalStateException e) {
            Log.e(TAG, "Verify data collection", e);
            showDialog(activity, e.getMessage());
        }
    }

    /**
     * This method can be used for testing whether a Personalized Place will be created or not given the details
     * specified.
     *
     * @param context Any valid Context e.g. the Application Context
     * @param startLat The start latitude to use
     * @param startLng The start longitude to use
     * @param endLat The end latitude to use
     * @param endLng The end longitude to use
     */
    public static void verifyPersonalizedPlacesIdentification(Context context, double startLat, double startLng,
                                                              double endLat, double endLng) {
        QuinoaContext quinoaContext = new QuinoaContext(context);
        PersonalizedPlacesIdentificationVerification personalizedPlacesIdentificationVerification =
                new PersonalizedPlacesIdentificationVerification(quinoaContext, startLat,
                                                                 startLng, endLat, endLng,
                                                                 getTestingConstraints(quinoaContext));
        personalizedPlacesIdentificationVerification.start();
    }
}
