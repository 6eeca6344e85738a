package com.talvato.android.quinoa.lib.visit;

import android.content.Intent;
import android.location.Location;
import android.text.TextUtils;

import com.google.android.gms.location.FusedLocationProviderApi;
import com.google.android.gms.location.LocationRequest;
import com.talvato.android.quinoa.lib.BaseIntentService;
import com.talvato.android.quinoa.lib.GlobalGson;
import com.talvato.android.quinoa.lib.QuinoaContext;
import com.talvato.android.quinoa.lib.components.SensorEventType;
import com.talvato.android.quinoa.lib.helpers.TimeHelper;
import com.talvato.android.quinoa.lib.playservices.SenseGoogleApiFactory;
import com.talvato.android.quinoa.lib.playservices.location.ILocationClientHandler;
import com.talvato.android.quinoa.lib.region.RegionChecker;
import com.talvato.android.quinoa.lib.testing.DataCollectionVerification;

/**
 * Pulls one location for the visit detector. Fired by LocationByAlarmIntervalPuller (or started
 * at once), it requests a single high accuracy location, expiring after locRequestExpirationMs,
 * back to itself with ACTION_LOCATION_RESULT. The location then goes where the detect type says:
 * to the detector's location update once it passes the location validators, to the detector as a
 * wifi forced update, or to a fake visit for data collection verification. For wifi and
 * verification pulls the no location alarm reports a location that never came.
 */
public class VisitLocationAlarmIntentService extends BaseIntentService {

    static final String ACTION_LOCATION_RESULT = "com.talvato.android.quinoa.lib.action.VISIT_LOCATION_RESULT";
    static final String EXTRA_LOC_REQUEST_EXPIRATION_MS = "locRequestExpirationMs";
    static final String EXTRA_LOC_REQUEST_INTERVAL_MS = "locRequestIntervalMs";
    static final String EXTRA_DETECT_TYPE = "extra_detect_type";
    static final String EXTRA_VISIT_TYPE = "extra_visit_type";
    static final String EXTRA_WIFI_INFO_JSON = "extra_wifi_info_json";

    public VisitLocationAlarmIntentService() {
        super("VisitLocationAlarmIntentService");
    }

    private Intent buildResultIntent(QuinoaContext quinoaContext, Intent intent) {
        Intent resultIntent = quinoaContext.createIntent(VisitLocationAlarmIntentService.class);
        resultIntent.setAction(ACTION_LOCATION_RESULT);
        resultIntent.putExtra(EXTRA_DETECT_TYPE, intent.getStringExtra(EXTRA_DETECT_TYPE));
        resultIntent.putExtra(EXTRA_VISIT_TYPE, intent.getStringExtra(EXTRA_VISIT_TYPE));
        resultIntent.putExtra(EXTRA_WIFI_INFO_JSON, intent.getStringExtra(EXTRA_WIFI_INFO_JSON));
        return resultIntent;
    }

    /**
     * Each helper comes from an overridable method, so a subclass can supply its own.
     */
    protected ILocationClientHandler getLocationClientHandler(QuinoaContext quinoaContext) {
        return new SenseGoogleApiFactory().getLocationClientHandler(quinoaContext);
    }

    protected LocationByAlarmIntervalPuller getLocationByAlarmIntervalPuller() {
        return new LocationByAlarmIntervalPuller();
    }

    protected VisitLocationValidator getVisitLocationValidator(QuinoaContext quinoaContext) {
        return new MainVisitLocationValidator(new MinUpdateIntervalLocationValidator(),
                new BadAccuracyLocationValidator(),
                new BadAreaLocationValidator(quinoaContext, new VisitUtils(), new RegionChecker()));
    }

    protected VisitDetector getVisitDetector(QuinoaContext quinoaContext) {
        return VisitDetectorBuilder.build(quinoaContext);
    }

    @Override
    protected void handleIntent(Intent intent) {
        QuinoaContext quinoaContext = getQuinoaContext();
        // Both types are read before the action check because the pull request and the result both
        // need them. A missing or unknown name drops the intent.
        DetectType detectType = DetectType.fromName(intent.getStringExtra(EXTRA_DETECT_TYPE));
        VisitType visitType = VisitType.fromName(intent.getStringExtra(EXTRA_VISIT_TYPE));
        if (detectType == null || visitType == null) {
            mTracer.traceError(new IllegalStateException("Received invalid detect or visit type: " + intent.getExtras()));
            return;
        }
        String wifiInfoJson = intent.getStringExtra(EXTRA_WIFI_INFO_JSON);
        // Missing or empty JSON means no wifi info.
        VisitWifiInfo wifiInfo = !TextUtils.isEmpty(wifiInfoJson) ? GlobalGson.INSTANCE.fromJson(wifiInfoJson, VisitWifiInfo.class) : null;
        Location location = intent.getParcelableExtra(FusedLocationProviderApi.KEY_LOCATION_CHANGED);

        // Any intent other than a location result starts a new pull.
        if (!ACTION_LOCATION_RESULT.equals(intent.getAction())) {
            long expirationMs = intent.getLongExtra(EXTRA_LOC_REQUEST_EXPIRATION_MS, VisitDetector.DEFAULT_LOC_REQUEST_EXPIRATION_MS);
            long intervalMs = intent.getLongExtra(EXTRA_LOC_REQUEST_INTERVAL_MS, VisitDetector.DEFAULT_LOC_REQUEST_INTERVAL_MS);
            mTracer.trace("Pulling location for " + detectType.description() + " " + visitType.description);
            // A LOCATION pull gets no no-location alarm. Otherwise the alarm's deadline, now plus
            // expirationMs, matches the request's expiry.
            if (detectType != DetectType.LOCATION) {
                getLocationByAlarmIntervalPuller().startNoLocationAlarm(quinoaContext,
                        new TimeHelper().getCurrentTimeInMills() + expirationMs, wifiInfo, visitType);
            }
            // At most one high accuracy fix. The request ends after expirationMs if none arrives.
            LocationRequest locationRequest = LocationRequest.create()
                    .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                    .setInterval(intervalMs)
                    .setFastestInterval(intervalMs)
                    .setExpirationDuration(expirationMs)
                    .setNumUpdates(1);
            // The result intent copies the detect type, visit type and wifi JSON, because the
            // result call has only its own intent to route by.
            getLocationClientHandler(quinoaContext).startMonitoringLocation(locationRequest, buildResultIntent(quinoaContext, intent));
            return;
        }
        // A result without a location is dropped. For WIFI and VERIFICATION the no-location alarm
        // is still set and reports the miss.
        if (location == null) {
            return;
        }

        mTracer.trace("Pulled location " + location);
        switch (detectType) {
            case VERIFICATION: {
                // The fix arrived, so the no-location alarm must not report it as missing.
                getLocationByAlarmIntervalPuller().stopNoLocationAlarm(quinoaContext);
                DataCollectionVerification dataCollectionVerification = new DataCollectionVerification(quinoaContext);
                dataCollectionVerification.showNotification("Location received: " + location.getLatitude() + ", " + location.getLongitude(), false);
                dataCollectionVerification.triggerFakeVisit();
                break;
            }
            case WIFI:
                getLocationByAlarmIntervalPuller().stopNoLocationAlarm(quinoaContext);
                getVisitDetector(quinoaContext).locationUpdateForcedByWifi(location, wifiInfo, visitType);
                break;
            default: {
                VisitDetector visitDetector = getVisitDetector(quinoaContext);
                // Only this path runs the validators. WIFI and VERIFICATION fixes reach their
                // targets unchecked.
                VisitLocationStatus status = getVisitLocationValidator(quinoaContext).validate(location, visitDetector);
                if (status == VisitLocationStatus.LOCATION_OK) {
                    visitDetector.locationUpdate(location);
                } else {
                    // A refused fix is logged with its status name and never reaches
                    // locationUpdate.
                    visitDetector.logEvent(new VisitEventItem(SensorEventType.VISIT_LOCATION_BLOCKED, status.name()), false);
                }
                break;
            }
        }
    }
}
