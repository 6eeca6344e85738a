/*
 * Manages the alarm that delivers an intent to WifiReconnectWaitAlarmIntentService after a delay.
 * startWaiting schedules it with the visit type and the last network as extras. isWaiting checks
 * whether a matching pending intent still exists. stopWaiting cancels both the alarm and the
 * pending intent, which is what turns isWaiting false.
 */
package com.talvato.android.quinoa.lib.visit;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;

import com.talvato.android.quinoa.lib.GlobalGson;
import com.talvato.android.quinoa.lib.QuinoaContext;
import com.talvato.android.quinoa.lib.Tracer;
import com.talvato.android.quinoa.lib.helpers.TimeHelper;

import java.util.Date;

/**
 * This class acts as the scheduler/manager of the Wifi reconnect/disconnect wait
 * ({@link WifiReconnectWaitAlarmIntentService}).
 */
public class WifiReconnectWaitScheduler {

    static final Tracer TRACER = new Tracer("WifiReconnectWaitScheduler");

    private TimeHelper mTimeHelper;

    public WifiReconnectWaitScheduler(TimeHelper timeHelper) {
        mTimeHelper = timeHelper;
    }

    public boolean isWaiting(QuinoaContext quinoaContext) {

        Intent intent = quinoaContext.createIntent(WifiReconnectWaitAlarmIntentService.class);

        // FLAG_NO_CREATE makes the lookup return null instead of creating a pending intent, so the
        // check has no side effect. Intent extras take no part in the match.
        PendingIntent pendingIntent = quinoaContext.createServicePendingIntent(intent,
                PendingIntent.FLAG_NO_CREATE);

        return pendingIntent != null;
    }

    public void startWaiting(QuinoaContext quinoaContext, long delayMs,
                             VisitWifiInfo lastConnectedWifiInfo, VisitType visitType) {

        // The delivery time is wall-clock now plus the delay. For example, now at 1,000,000 ms
        // with a 300,000 ms delay fires at 1,300,000 ms, and RTC_WAKEUP wakes the device for it.
        long deliveryTimeInMills = mTimeHelper.getCurrentTimeInMills() + delayMs;

        Date deliveryTime = new Date(deliveryTimeInMills);

        TRACER.trace("Attempting to register " + visitType.description + " at " + deliveryTime);

        Intent intent = quinoaContext.createIntent(WifiReconnectWaitAlarmIntentService.class);
        intent.putExtra(WifiReconnectWaitAlarmIntentService.EXTRA_REGISTER_VISIT_TYPE,
                visitType.name());
        // A null network yields a null extra, which the alarm service reports as missing wifi
        // info.
        intent.putExtra(WifiReconnectWaitAlarmIntentService.EXTRA_WIFI_INFO_JSON,
                convertVisitWifiInfoToJson(lastConnectedWifiInfo));

        PendingIntent pendingIntent = quinoaContext.createPendingIntent(intent, 0);

        AlarmManager alarmManager = quinoaContext.getAlarmManager();

        // From KitKat on, the system may defer alarms set with set, so setExact keeps the chosen
        // time. Older versions fire set alarms at the given time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, deliveryTime.getTime(), pendingIntent);
        } else {
            alarmManager.set(AlarmManager.RTC_WAKEUP, deliveryTime.getTime(), pendingIntent);
        }
    }

    public void stopWaiting(QuinoaContext quinoaContext) {
        TRACER.trace("Stopping WifiReconnectWaitScheduler");

        PendingIntent pendingIntent = quinoaContext.createPendingIntent(
                WifiReconnectWaitAlarmIntentService.class);

        AlarmManager alarmManager = quinoaContext.getAlarmManager();

        alarmManager.cancel(pendingIntent);
        // Cancelling the pending intent itself, not just the alarm, is what makes the
        // FLAG_NO_CREATE lookup in isWaiting return null afterwards.
        pendingIntent.cancel();
    }

    private String convertVisitWifiInfoToJson(VisitWifiInfo info) {
        return info == null ? null : GlobalGson.INSTANCE.toJson(info);
    }

}
