/*
 * Schedules and cancels the work that pulls visit locations. It either sets a repeating wake-up
 * alarm or makes a direct start for VisitLocationAlarmIntentService, and it sets a one-shot alarm
 * for NoLocationAlarmIntentService to handle the case where no fix arrives. Each launch packs the
 * location request timings, detect type and visit type as extras, with wifi info serialised to
 * JSON where it is given, and the services read them back. isSet reports whether the location
 * service's pending intent exists, and the two stop methods cancel both the alarm and its pending
 * intent.
 */
package com.talvato.android.quinoa.lib.visit;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;

import com.talvato.android.quinoa.lib.GlobalGson;
import com.talvato.android.quinoa.lib.QuinoaContext;
import com.talvato.android.quinoa.lib.Tracer;

import java.util.Date;

/**
 * Starts a repeating alarm at the specific interval with first interval being provided.
 * Alarm will then fire {@link VisitLocationAlarmIntentService} to start location pulling
 * using interval and expiration intervals provided
 */
public class LocationByAlarmIntervalPuller {
    private static final Tracer TRACER = new Tracer("LocationByAlarmIntervalPuller");

    /**
     * Null wifi info yields a null extra, which NoLocationAlarmIntentService treats as missing and
     * rejects unless the visit type is FAKE.
     */
    private String convertVisitWifiInfoToJson(VisitWifiInfo visitWifiInfo) {
        return visitWifiInfo == null ? null : GlobalGson.INSTANCE.toJson(visitWifiInfo);
    }

    public boolean isSet(QuinoaContext context) {
        Intent intent = context.createIntent(VisitLocationAlarmIntentService.class);
        // FLAG_NO_CREATE returns null instead of creating a PendingIntent when no matching one
        // exists, so this only looks and schedules nothing.
        PendingIntent pendingIntent = context.createServicePendingIntent(intent, PendingIntent.FLAG_NO_CREATE);
        return pendingIntent != null;
    }

    public void start(QuinoaContext context, long firstAlarmTriggerTimeMs, long alarmIntervalMs,
                      long locRequestExpirationMs, long locRequestIntervalMs, DetectType detectType,
                      VisitType visitType) {
        Date formattedTime = new Date(firstAlarmTriggerTimeMs);

        // Integer division truncates the logged interval; for example, 90500 ms shows as 90s.
        TRACER.trace("Starting LocationByAlarmIntervalPuller with interval " + alarmIntervalMs / 1000 + "s with first fire at " + formattedTime);

        Intent intent = context.createIntent(VisitLocationAlarmIntentService.class);
        intent.putExtra("locRequestExpirationMs", locRequestExpirationMs);
        intent.putExtra("locRequestIntervalMs", locRequestIntervalMs);

        intent.putExtra("extra_detect_type", detectType.name());
        intent.putExtra("extra_visit_type", visitType.name());

        PendingIntent pendingIntent = context.createPendingIntent(intent, 0);
        // RTC_WAKEUP takes wall-clock epoch milliseconds and wakes the device; an inexact repeat
        // lets the system batch firings, so the gaps between them are not exact.
        context.getAlarmManager().setInexactRepeating(AlarmManager.RTC_WAKEUP, firstAlarmTriggerTimeMs, alarmIntervalMs, pendingIntent);
    }

    public void startImmediately(QuinoaContext context, long locRequestExpirationMs, long locRequestIntervalMs,
                                 DetectType detectType, VisitType visitType, VisitWifiInfo visitWifiInfo) {
        Intent intent = context.createIntent(VisitLocationAlarmIntentService.class);
        intent.putExtra("locRequestExpirationMs", locRequestExpirationMs);
        intent.putExtra("locRequestIntervalMs", locRequestIntervalMs);
        intent.putExtra("extra_detect_type", detectType.name());
        intent.putExtra("extra_visit_type", visitType.name());
        intent.putExtra("extra_wifi_info_json",
                convertVisitWifiInfoToJson(visitWifiInfo));
        // Runs the location service at once instead of through an alarm, and only this path passes
        // wifi info to that service.
        context.startService(intent);
    }

    public void startNoLocationAlarm(QuinoaContext context, long alarmTriggerTimeMs,
                                     VisitWifiInfo visitWifiInfo, VisitType visitType) {
        Date formattedTime = new Date(alarmTriggerTimeMs);
        TRACER.trace("Starting no location alarm with fire at " + formattedTime);
        Intent intent = context.createIntent(NoLocationAlarmIntentService.class);
        intent.putExtra(NoLocationAlarmIntentService.EXTRA_WIFI_INFO_JSON,
                convertVisitWifiInfoToJson(visitWifiInfo));
        intent.putExtra(NoLocationAlarmIntentService.EXTRA_REGISTER_VISIT_TYPE, visitType.name());
        PendingIntent pendingIntent = context.createPendingIntent(intent, 0);
        context.getAlarmManager().set(AlarmManager.RTC_WAKEUP, alarmTriggerTimeMs, pendingIntent);
    }

    public void stop(QuinoaContext context) {
        TRACER.trace("Stopping LocationByAlarmIntervalPuller");
        AlarmManager alarmManager = context.getAlarmManager();
        PendingIntent pi = context.createPendingIntent(VisitLocationAlarmIntentService.class);
        alarmManager.cancel(pi);
        // Cancelling the PendingIntent as well as the alarm means a later FLAG_NO_CREATE lookup in
        // isSet finds nothing, as long as it targets the same intent.
        pi.cancel();
    }

    public void stopNoLocationAlarm(QuinoaContext context) {
        TRACER.trace("Stopping no location alarm");
        AlarmManager alarmManager = context.getAlarmManager();
        PendingIntent pendingIntent = context.createPendingIntent(NoLocationAlarmIntentService.class);
        alarmManager.cancel(pendingIntent);
        pendingIntent.cancel();
    }
}
