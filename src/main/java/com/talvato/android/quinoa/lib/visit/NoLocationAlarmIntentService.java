/*
 * Handles the one-shot alarm that LocationByAlarmIntervalPuller.startNoLocationAlarm schedules,
 * reading back the visit type and wifi JSON it packed under these extra keys. An unrecognised
 * visit type stops processing with a logged error, and a FAKE visit only shows a notification and
 * logs a warning. Any other type needs wifi info, which is parsed and handed to a newly built
 * visit detector to register the visit without a location.
 */
package com.talvato.android.quinoa.lib.visit;

import android.content.Intent;
import android.text.TextUtils;

import com.talvato.android.quinoa.lib.BaseIntentService;
import com.talvato.android.quinoa.lib.GlobalGson;
import com.talvato.android.quinoa.lib.QuinoaContext;
import com.talvato.android.quinoa.lib.testing.DataCollectionVerification;

/**
 * IntentService that handles the no location alarm, fired in case no location points have been
 * received from the device after a request within the waiting period.
 * Attempts to register the visit without location data, using the wifi info passed in the extras
 */
public class NoLocationAlarmIntentService extends BaseIntentService {
    public static final String EXTRA_REGISTER_VISIT_TYPE = "extra_register_visit_type";
    public static final String EXTRA_WIFI_INFO_JSON = "extra_wifi_info_json";

    public NoLocationAlarmIntentService() {
        super("NoLocationAlarmIntentService");
    }

    /**
     * An empty or null JSON string gives null without calling Gson.
     */
    private VisitWifiInfo getVisitWifiInfoFromJson(String jsonString) {
        return !TextUtils.isEmpty(jsonString) ? GlobalGson.INSTANCE.fromJson(jsonString,
                VisitWifiInfo.class) : null;
    }

    /**
     * Protected factories let a subclass substitute the verification and detector objects; each
     * call builds a new instance.
     */
    protected DataCollectionVerification getDataCollectionVerification(QuinoaContext quinoaContext) {
        return new DataCollectionVerification(quinoaContext);
    }

    protected VisitDetector getVisitDetector(QuinoaContext quinoaContext) {
        return VisitDetectorBuilder.build(quinoaContext);
    }

    @Override
    protected void handleIntent(Intent intent) {
        mTracer.trace("No Location Alarm Fired");

        String registerVisitTypeExtra = intent.getStringExtra(EXTRA_REGISTER_VISIT_TYPE);
        VisitType registerVisitType = VisitType.fromName(registerVisitTypeExtra);

        // A null result from fromName ends handling here; the error is only logged, not thrown.
        if (registerVisitType == null) {
            mTracer.traceError(new IllegalStateException("Received invalid register visit type: " + registerVisitTypeExtra));
            return;
        }

        QuinoaContext quinoaContext = getQuinoaContext();

        if (registerVisitType == VisitType.FAKE) {
            DataCollectionVerification dataCollectionVerification = getDataCollectionVerification(quinoaContext);
            dataCollectionVerification.showNotification("Failed to get current location...", false);
            mTracer.traceWarning("Failed to get current location. Check your location settings...");
        } else {
            String wifiInfoJsonExtra = intent.getStringExtra(EXTRA_WIFI_INFO_JSON);
            // Checked before parsing, so a missing wifi extra is logged as an error and nothing is
            // registered.
            if (TextUtils.isEmpty(wifiInfoJsonExtra)) {
                mTracer.traceError(new IllegalStateException("Missing valid wifi info in extras"));
                return;
            }

            final VisitWifiInfo visitWifiInfo = getVisitWifiInfoFromJson(wifiInfoJsonExtra);

            mTracer.trace("No location update occurred during the waiting period. Attempting to register " +
                    registerVisitType.description + " visit without location data...");

            // Built for each intent from the shared context rather than kept across intents.
            VisitDetector visitDetector = getVisitDetector(quinoaContext);
            visitDetector.noLocationForcedByWifi(visitWifiInfo, registerVisitType);
        }
    }
}
