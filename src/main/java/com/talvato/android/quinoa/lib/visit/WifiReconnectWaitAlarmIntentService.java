/*
 * Runs when the wait alarm fires. It clears the pending alarm, then reads the visit type name and
 * the JSON of the last connected network from the intent. If both are valid and location services
 * are on, it asks the visit detector to change stage by Wi-Fi. A bad type or empty JSON is traced
 * as an error, and the stage is left unchanged.
 */
package com.talvato.android.quinoa.lib.visit;

import android.content.Intent;
import android.text.TextUtils;

import com.talvato.android.quinoa.lib.BaseIntentService;
import com.talvato.android.quinoa.lib.DeviceServices;
import com.talvato.android.quinoa.lib.GlobalGson;
import com.talvato.android.quinoa.lib.QuinoaContext;
import com.talvato.android.quinoa.lib.helpers.TimeHelper;

/**
 * This service is called when the WifiReconnectWaitScheduler alarm is fired.
 * This service then asks the VisitDetector to change its stage according
 * to the provided VisitType.
 *
 * This alarm is scheduled when a Wi-Fi reconnect/disconnect event occurs. If no Wi-Fi
 * reconnect/disconnect has occurred within the waiting period, this service will ask the
 * VisitDetector to change its stage.
 */
public class WifiReconnectWaitAlarmIntentService extends BaseIntentService {

    public static final String EXTRA_REGISTER_VISIT_TYPE = "extra_register_visit_type";
    public static final String EXTRA_WIFI_INFO_JSON = "extra_wifi_info_json";

    public WifiReconnectWaitAlarmIntentService() {
        super("WifiReconnectWaitAlarmIntentService");
    }

    @Override
    protected void handleIntent(Intent intent) {
        mTracer.trace("Wifi Reconnect Wait Alarm Fired");

        QuinoaContext quinoaContext = getQuinoaContext();

        WifiReconnectWaitScheduler scheduler = getWifiReconnectWaitScheduler(getTimeHelper());
        // Clearing the alarm first makes isWaiting report false afterwards even when the extras
        // below are invalid. A later Wi-Fi event therefore does not cancel this finished wait.
        scheduler.stopWaiting(quinoaContext);

        String visitTypeString = intent.getStringExtra(EXTRA_REGISTER_VISIT_TYPE);
        // The extra holds the VisitType.name() written by the scheduler. A null from fromName is
        // traced as an error, and nothing else happens.
        VisitType visitType = VisitType.fromName(visitTypeString);

        if (visitType == null) {
            mTracer.traceError(new IllegalStateException("Received invalid register visit type: " +
                    visitTypeString));
        } else {
            String wifiInfoJson = intent.getStringExtra(EXTRA_WIFI_INFO_JSON);

            // The scheduler puts null here when no last connected network was saved, so such a
            // wait ends with an error instead of a stage change.
            if (TextUtils.isEmpty(wifiInfoJson)) {
                mTracer.traceError(new IllegalStateException("Missing valid wifi info in extras"));
            } else {
                VisitWifiInfo wifiInfo = getVisitWifiInfoFromJson(wifiInfoJson);

                // DEPARTURE means the wait was for a reconnect and ARRIVAL means it was for a
                // disconnect, which picks the wording of this trace.
                mTracer.trace("No wifi re" +
                        (visitType == VisitType.DEPARTURE ? "connect" : "disconnect") +
                        " occurred during the waiting period. Attempting to change VisitDetector stage...");

                // With location services off, the stage is not changed, though the alarm has
                // already been cleared.
                if (!getDeviceServices(quinoaContext).isLocationServicesEnabled()) {
                    mTracer.trace("Location is disabled. Skipping...");
                } else {
                    getVisitDetector(quinoaContext).changeStageByWifi(wifiInfo, visitType);
                }
            }
        }
    }

    private VisitWifiInfo getVisitWifiInfoFromJson(String visitWifiInfoJson) {
        return !TextUtils.isEmpty(visitWifiInfoJson)
                ? GlobalGson.INSTANCE.fromJson(visitWifiInfoJson, VisitWifiInfo.class)
                : null;
    }

    protected VisitDetector getVisitDetector(QuinoaContext context) {
        return VisitDetectorBuilder.build(context);
    }

    protected DeviceServices getDeviceServices(QuinoaContext quinoaContext) {
        return new DeviceServices(quinoaContext);
    }

    protected WifiReconnectWaitScheduler getWifiReconnectWaitScheduler(TimeHelper timeHelper) {
        return new WifiReconnectWaitScheduler(timeHelper);
    }

    protected TimeHelper getTimeHelper() {
        return new TimeHelper();
    }

}
