/*
 * Schedules the library's recurring background work in two ways: Google Play Services
 * GcmNetworkManager tasks for config downloading, event uploading, error uploading and
 * personalized place identifying, and repeating AlarmManager broadcasts for the notification
 * checker, notification events checker and UserId guard. enableAll reads each configurable
 * interval from the stored general config, falling back to the defaults declared here, and
 * schedules everything without replacing alarms that already exist. updateAlarm and
 * updateNotificationChecker compare newly supplied settings with the stored values and reschedule
 * with replace only when something differs. First-fire times come from ScheduledServiceManager,
 * keyed by each job's tag, and cancelAll clears that bookkeeping after cancelling every job.
 */
package com.talvato.android.quinoa.lib;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Intent;

import com.google.android.gms.gcm.GcmTaskService;
import com.google.android.gms.gcm.OneoffTask;
import com.google.android.gms.gcm.PeriodicTask;
import com.google.android.gms.gcm.GcmNetworkManager;
import com.talvato.android.quinoa.lib.components.SensorConfigSettings;
import com.talvato.android.quinoa.lib.configuration.ConfigDownloadService;
import com.talvato.android.quinoa.lib.configuration.ConfigLoader;
import com.talvato.android.quinoa.lib.configuration.GeneralConfigType;
import com.talvato.android.quinoa.lib.errors.upload.ErrorUploadingService;
import com.talvato.android.quinoa.lib.events.uploader.EventUploadingService;
import com.talvato.android.quinoa.lib.helpers.GcmNetworkManagerHelper;
import com.talvato.android.quinoa.lib.notifications.NotificationCheckerReceiver;
import com.talvato.android.quinoa.lib.notifications.NotificationEventsCheckerReceiver;
import com.talvato.android.quinoa.lib.placedetermination.personalizedplace.PersonalizedPlacesIdentifierService;

import java.util.Date;

/**
 * Class schedules services which operate on a periodic basis.
 * Configurable services will have their interval take into account the initial interval and
 * any updated interval.
 */
public class PeriodicServiceScheduler {

    private static final Tracer TRACER = new Tracer("PeriodicServiceScheduler");

    /**
     * Sentinel meaning "no interval". getDefaultInterval returns it for config types that have no
     * GCM job here, and getNewInterval returns it when the supplied settings carry no "interval"
     * value.
     */
    static final long UNAVAILABLE_INTERVAL = -1L;
    /**
     * Default config download period in seconds, which is 12 hours.
     */
    static final long DEFAULT_CONFIG_UPDATE_INTERVAL_S = 43200L;
    /**
     * Default notification checker period in seconds, which is 48 hours. enableNotificationChecker
     * converts it to milliseconds before handing it to AlarmManager.
     */
    static final long DEFAULT_NOTIFICATION_CHECKER_INTERVAL_S = 172800L;
    static final long DEFAULT_PERSONALIZED_PLACES_IDENTIFY_INTERVAL_S = 86400L;
    /**
     * Already in milliseconds because it goes straight to setAlarm without conversion.
     */
    static final long DEFAULT_NOTIFICATION_EVENTS_CHECKER_INTERVAL_MS = TimeConstants.MILLISECOND.fromSeconds(86400L);
    static final long DEFAULT_ERROR_UPLOAD_INTERVAL_S = 86400L;
    /**
     * Fixed event upload period of 8 hours in seconds. No config type maps to it, so updateAlarm
     * never changes it.
     */
    static final long EVENT_UPLOAD_INTERVAL_S = 28800L;
    /**
     * UserId guard alarm period of 12 hours, in milliseconds for AlarmManager.
     */
    static final long USER_ID_GUARD_INTERVAL_MS = TimeConstants.MILLISECOND.fromSeconds(43200L);
    /**
     * Sentinel returned when a restricted start or end hour is absent from the config. It is
     * passed through unchanged to computeFirstFireTimeInMillis.
     */
    static final int UNAVAILABLE_RESTRICTED_HOUR = -1;

    private final QuinoaContext mQuinoaContext;
    private final AlarmManager mAlarmManager;
    private final GcmNetworkManager mGcmNetworkManager;
    private final ConfigLoader mConfigLoader;
    /**
     * Computes each job's first-fire delay or time from its tag and interval. Its records are
     * wiped by cancelAll through clearAllInfo.
     */
    private final ScheduledServiceManager mScheduledServiceManager;

    public PeriodicServiceScheduler(QuinoaContext quinoaContext,
                                    AlarmManager alarmManager,
                                    GcmNetworkManager gcmNetworkManager,
                                    ConfigLoader configLoader,
                                    ScheduledServiceManager scheduledServiceManager) {
        mQuinoaContext = quinoaContext;
        mAlarmManager = alarmManager;
        mGcmNetworkManager = gcmNetworkManager;
        mConfigLoader = configLoader;
        mScheduledServiceManager = scheduledServiceManager;
    }

    /**
     * The same tag string is used both to look up the first-fire delay and to identify the GCM
     * task. Keeping the two identical ties the computed start to the task that gets scheduled.
     */
    private void enableConfigDownloading(final long secondsInterval, final boolean replace) {
        final long secondsToStart = mScheduledServiceManager.computeFirstFireInSeconds(
                "ConfigDownloadService", secondsInterval);

        TRACER.trace("Enabling Config downloading start in " + secondsToStart + " secs from now"
                + " at interval " + secondsInterval + " secs");

        scheduleGcmTaskService(ConfigDownloadService.class,
                "ConfigDownloadService", secondsToStart, secondsInterval, replace);
    }

    private void enableErrorUploading(final long secondsInterval, final boolean replace) {
        final long secondsToStart = mScheduledServiceManager.computeFirstFireInSeconds(
                "ErrorUploadingService", secondsInterval);

        TRACER.trace("Enabling error uploading start in " + secondsToStart + " secs from now"
                + " at interval " + secondsInterval + " secs");

        scheduleGcmTaskService(ErrorUploadingService.class, "ErrorUploadingService",
                secondsToStart, secondsInterval, replace);
    }

    /**
     * Uses the fixed EVENT_UPLOAD_INTERVAL_S and always passes replace=false, because no
     * configuration path updates this job.
     */
    private void enableEventUploading() {
        final long secondsToStart = mScheduledServiceManager.computeFirstFireInSeconds(
                "EventUploadingService", EVENT_UPLOAD_INTERVAL_S);

        TRACER.trace("Enabling Event Uploading start in " + secondsToStart + " secs from now"
                + " at interval " + EVENT_UPLOAD_INTERVAL_S + " secs");

        scheduleGcmTaskService(EventUploadingService.class,
                "EventUploadingService",
                secondsToStart, EVENT_UPLOAD_INTERVAL_S, false);
    }

    /**
     * Unlike the GCM jobs, this alarm honours restricted start and end hours, which are handed to
     * computeFirstFireTimeInMillis. When replace is false, an alarm that already exists is left
     * untouched.
     */
    private void enableNotificationChecker(
            final long secondsInterval,
            final int restrictedStartTimeHour,
            final int restrictedEndTimeHour,
            final boolean replace) {
        // Seconds become milliseconds for AlarmManager. For example, the 172800 s default becomes
        // 172800000 ms.
        final long intervalInMillis = TimeConstants.MILLISECOND.fromSeconds(secondsInterval);

        Intent intent =
                mQuinoaContext.createIntent(NotificationCheckerReceiver.class);
        // With FLAG_NO_CREATE no PendingIntent is created, and null comes back when none matches.
        // A non-null result therefore means the alarm is already registered.
        final PendingIntent alarmSet = mQuinoaContext.createBroadcastPendingIntent(intent, PendingIntent.FLAG_NO_CREATE);

        if (alarmSet == null || replace) {
            // The result is later printed as a Date and passed to setAlarm as the RTC trigger
            // time, so it is an absolute epoch time in milliseconds rather than a relative delay.
            final long delayMillis = mScheduledServiceManager.computeFirstFireTimeInMillis(
                    "NotificationCheckerReceiver", intervalInMillis,
                    restrictedStartTimeHour, restrictedEndTimeHour);

            TRACER.trace((replace ? "Updating" : "Enabling")
                    + " notification checker alarm start at " + new Date(delayMillis)
                    + " at interval " + intervalInMillis + " ms");

            // This call omits FLAG_NO_CREATE, so it yields a usable PendingIntent. AlarmManager
            // replaces any earlier alarm registered for the same PendingIntent, which is how
            // replace=true reschedules.
            final PendingIntent pendingIntent = mQuinoaContext.createBroadcastPendingIntent(intent);
            setAlarm(pendingIntent, delayMillis, intervalInMillis);
        } else {
            TRACER.trace("Notification checker is already set"
                    + " at interval " + intervalInMillis);
        }
    }

    /**
     * Not configurable and has no replace mode. It only schedules when no matching PendingIntent
     * exists, so calling it again leaves the existing alarm and its timing as they are.
     */
    private void enableNotificationEventsChecker() {
        Intent intent =
                mQuinoaContext.createIntent(NotificationEventsCheckerReceiver.class);
        final PendingIntent alarmSet = mQuinoaContext.createBroadcastPendingIntent(intent, PendingIntent.FLAG_NO_CREATE);

        if (alarmSet == null) {
            final PendingIntent pendingIntent =
                    mQuinoaContext.createBroadcastPendingIntent(NotificationEventsCheckerReceiver.class);
            final long delayMillis = mScheduledServiceManager.computeFirstFireTimeInMillis(
                    "NotificationEventsCheckerReceiver",
                    DEFAULT_NOTIFICATION_EVENTS_CHECKER_INTERVAL_MS);

            setAlarm(pendingIntent, delayMillis, DEFAULT_NOTIFICATION_EVENTS_CHECKER_INTERVAL_MS);

            TRACER.trace("Enabling notification events checking start at " + new Date(delayMillis)
                    + " at interval " + DEFAULT_NOTIFICATION_EVENTS_CHECKER_INTERVAL_MS + " ms");
        } else {
            TRACER.trace("Notification events checking alarm is already set"
                    + " at interval " + DEFAULT_NOTIFICATION_EVENTS_CHECKER_INTERVAL_MS + " ms");
        }
    }

    private void enablePersonalizedPlacesIdentifier(final long secondsInterval, final boolean replace) {
        final long secondsToStart = mScheduledServiceManager.computeFirstFireInSeconds(
                "PersonalizedPlacesIdentifierService", secondsInterval);

        TRACER.trace("Enabling personal place identifying start in " + secondsToStart + " secs from now"
                + " at interval " + secondsInterval + " secs");

        scheduleGcmTaskService(PersonalizedPlacesIdentifierService.class,
                "PersonalizedPlacesIdentifierService", secondsToStart, secondsInterval, replace);
    }

    /**
     * Follows the same check-then-schedule pattern as the notification events checker, with a
     * fixed 12-hour period and no restricted hours.
     */
    private void enableUserIdGuard() {

        Intent intent =
                mQuinoaContext.createIntent(UserIdGuardReceiver.class);
        final PendingIntent alarmSet = mQuinoaContext.createBroadcastPendingIntent(intent, PendingIntent.FLAG_NO_CREATE);

        if (alarmSet == null) {

            final PendingIntent pendingIntent =
                    mQuinoaContext.createBroadcastPendingIntent(UserIdGuardReceiver.class);
            final long delayMillis = mScheduledServiceManager.computeFirstFireTimeInMillis(
                    "UserIdGuardReceiver",
                    USER_ID_GUARD_INTERVAL_MS);

            TRACER.trace("Enabling UserId Guard start at " + new Date(delayMillis)
                    + " at interval " + USER_ID_GUARD_INTERVAL_MS + " ms");

            setAlarm(pendingIntent, delayMillis, USER_ID_GUARD_INTERVAL_MS);
        } else {
            TRACER.trace("UserId Guard alarm is already set at interval " + USER_ID_GUARD_INTERVAL_MS);
        }
    }

    /**
     * Reads the "interval" key from the stored general config of the given type. The default is
     * returned when the key is absent.
     */
    private long getCurrentInterval(final GeneralConfigType generalConfigType, final long defaultInterval) {
        return mConfigLoader.getGeneralConfigValue(generalConfigType, "interval", defaultInterval);
    }

    /**
     * forStart chooses between the start-hour and end-hour keys. UNAVAILABLE_RESTRICTED_HOUR is
     * returned when the chosen key is absent.
     */
    private int getCurrentRestrictedTimeHour(final GeneralConfigType generalConfigType, final boolean forStart) {
        final String hourString = (forStart) ? "restrictedStartTimeHour" : "restrictedEndTimeHour";
        return mConfigLoader.getGeneralConfigValue(generalConfigType, hourString, UNAVAILABLE_RESTRICTED_HOUR);
    }

    /**
     * Only the three config types backed by a GCM job here have a default. Any other type,
     * including NOTIFICATION, yields UNAVAILABLE_INTERVAL, which makes updateAlarm skip it.
     * Notification changes go through updateNotificationChecker instead.
     */
    private long getDefaultInterval(final GeneralConfigType generalConfigType) {
        long defaultInterval;
        switch (generalConfigType) {
            case CONFIGURATION:
                defaultInterval = DEFAULT_CONFIG_UPDATE_INTERVAL_S;
                break;
            case HOME_DETERMINATION:
                defaultInterval = DEFAULT_PERSONALIZED_PLACES_IDENTIFY_INTERVAL_S;
                break;
            case ERROR_UPLOADING:
                defaultInterval = DEFAULT_ERROR_UPLOAD_INTERVAL_S;
                break;
            default:
                defaultInterval = UNAVAILABLE_INTERVAL;
        }
        return defaultInterval;
    }

    /**
     * Reads from the supplied settings rather than from the stored config. That lets callers
     * compare the incoming value with getCurrentInterval's stored one.
     */
    private long getNewInterval(
            final SensorConfigSettings settings,
            final GeneralConfigType generalConfigType) {
        return mConfigLoader.getGeneralConfigValue(
                settings, generalConfigType, "interval", UNAVAILABLE_INTERVAL);
    }

    /**
     * Incoming counterpart of getCurrentRestrictedTimeHour, reading from the supplied settings.
     */
    private int getNewRestrictedTimeHour(final SensorConfigSettings settings,
                                         final GeneralConfigType generalConfigType,
                                         final boolean forStart) {
        final String hourString = (forStart) ? "restrictedStartTimeHour" : "restrictedEndTimeHour";
        return mConfigLoader.getGeneralConfigValue(
                settings, generalConfigType, hourString, UNAVAILABLE_RESTRICTED_HOUR);
    }

    private void scheduleGcmTaskService(Class<? extends GcmTaskService> cls,
                                        String tag, long delaySecondsToStart, long rotationSeconds,
                                        boolean replace) {

        if (delaySecondsToStart >= 5) {
            // a one-off task is only scheduled when the start delay is at least 5 seconds
            scheduleOneoffTask(cls, tag, delaySecondsToStart, replace);
        }
        // The periodic task is scheduled whether or not a one-off task was added. When the start
        // delay is under 5 seconds, the first run depends on the periodic schedule alone.
        schedulePeriodicTask(cls, tag, rotationSeconds, replace);
    }

    private void scheduleOneoffTask(Class<? extends GcmTaskService> cls,
                                    String tag, long delaySeconds, boolean replace) {

        // The one-off window opens after four fifths of the delay and closes at the full delay.
        // For example, a delay of 3600 s gives floor 3600 - 720 = 2880, a window of 2880 to 3600
        // s. With a delay of 7, integer division gives 7 - 1 = 6.
        long floor = delaySeconds - delaySeconds / 5;
        OneoffTask task = GcmNetworkManagerHelper.buildOneoffTask(
                cls, tag, floor, delaySeconds, replace);
        mGcmNetworkManager.schedule(task);
    }

    private void schedulePeriodicTask(Class<? extends GcmTaskService> cls,
                                      String tag, long secondsToRepeat, boolean replace) {
        PeriodicTask task = GcmNetworkManagerHelper.buildPeriodicTask(
                cls, tag, secondsToRepeat, replace);
        mGcmNetworkManager.schedule(task);
    }

    private void setAlarm(final PendingIntent pendingIntent,
                          final long delayMillis, final long intervalInMillis) {

        // RTC uses wall-clock time and does not wake the device. Inexact repeating lets the system
        // batch deliveries, so fire times can drift from the interval.
        mAlarmManager.setInexactRepeating(AlarmManager.RTC,
                delayMillis, intervalInMillis, pendingIntent);
    }

    /**
     * Each class is cancelled according to its type: GCM services through GcmNetworkManager,
     * receivers through a broadcast PendingIntent, and anything else through a service
     * PendingIntent. Cancelling the PendingIntent itself, not just the alarm, matters because
     * later FLAG_NO_CREATE lookups then return null. That lets the enable methods schedule the
     * alarms again.
     */
    public void cancelAll() {
        Class[] cls = new Class[]{NotificationCheckerReceiver.class,
                NotificationEventsCheckerReceiver.class,
                PersonalizedPlacesIdentifierService.class,
                ErrorUploadingService.class,
                EventUploadingService.class,
                ConfigDownloadService.class,
                UserIdGuardReceiver.class};
        for (Class clazz : cls) {
            // GcmTaskService is tested first, so a service class is never routed to the alarm
            // branches.
            if (GcmTaskService.class.isAssignableFrom(clazz)) {
                mGcmNetworkManager.cancelAllTasks(clazz);
            } else if (BroadcastReceiver.class.isAssignableFrom(clazz)) {
                final PendingIntent pendingIntent =
                        mQuinoaContext.createBroadcastPendingIntent(clazz);
                mAlarmManager.cancel(pendingIntent);
                // The PendingIntent may be null, so it is checked before cancelling.
                if (pendingIntent != null) {
                    pendingIntent.cancel();
                }
            } else {
                final PendingIntent pendingIntent =
                        mQuinoaContext.createPendingIntent(clazz);
                mAlarmManager.cancel(pendingIntent);
                if (pendingIntent != null) {
                    pendingIntent.cancel();
                }
            }
        }
        // Run after every job is cancelled so that a later enableAll computes fresh first-fire
        // times instead of reusing old records.
        mScheduledServiceManager.clearAllInfo();
    }

    /**
     * Each configurable job gets its stored interval or default, and every call passes
     * replace=false. Alarms that are already registered are therefore kept as they are.
     */
    public void enableAll() {
        final long configInterval = getCurrentInterval(
                GeneralConfigType.CONFIGURATION, DEFAULT_CONFIG_UPDATE_INTERVAL_S);
        enableConfigDownloading(configInterval, false);

        enableEventUploading();

        final long personalizedPlacesInterval = getCurrentInterval(
                GeneralConfigType.HOME_DETERMINATION, DEFAULT_PERSONALIZED_PLACES_IDENTIFY_INTERVAL_S);
        enablePersonalizedPlacesIdentifier(personalizedPlacesInterval, false);

        enableNotificationEventsChecker();

        final GeneralConfigType configType = GeneralConfigType.NOTIFICATION;
        final long notificationsInterval = getCurrentInterval(
                configType, DEFAULT_NOTIFICATION_CHECKER_INTERVAL_S);
        final int restrictedStartTimeHour = getCurrentRestrictedTimeHour(configType, true);
        final int restrictedEndTimeHour = getCurrentRestrictedTimeHour(configType, false);
        enableNotificationChecker(notificationsInterval, restrictedStartTimeHour, restrictedEndTimeHour, false);

        final long healthReportInterval = getCurrentInterval(
                GeneralConfigType.ERROR_UPLOADING, DEFAULT_ERROR_UPLOAD_INTERVAL_S);
        enableErrorUploading(healthReportInterval, false);

        enableUserIdGuard();
    }

    /**
     * For each given type, only a present incoming interval that differs from the stored one
     * triggers rescheduling, and that rescheduling uses replace=true. For example, with no stored
     * CONFIGURATION interval the current value is 43200; incoming settings of 21600 then
     * reschedule config downloading at 21600 s. The new value is not written back here.
     */
    public void updateAlarm(final SensorConfigSettings sensorConfigSettings,
                            final GeneralConfigType... generalConfigTypes) {

        for (GeneralConfigType generalConfigType : generalConfigTypes) {

            final long defaultInterval = getDefaultInterval(generalConfigType);
            // Types without a default, such as NOTIFICATION, fall through untouched. Because of
            // this, the switch below only ever sees its three cases.
            if (defaultInterval != UNAVAILABLE_INTERVAL) {

                final long currentInterval = getCurrentInterval(generalConfigType, defaultInterval);
                final long newInterval = getNewInterval(sensorConfigSettings, generalConfigType);
                // An absent value (-1) or an unchanged value leaves the existing schedule in
                // place.
                if (newInterval == UNAVAILABLE_INTERVAL || newInterval == currentInterval) {
                    continue;
                }

                TRACER.trace("Updating " + generalConfigType + " interval from " + currentInterval + " to " + newInterval);
                switch (generalConfigType) {
                    case CONFIGURATION:
                        enableConfigDownloading(newInterval, true);
                        break;

                    case HOME_DETERMINATION:
                        enablePersonalizedPlacesIdentifier(newInterval, true);
                        break;

                    case ERROR_UPLOADING:
                        enableErrorUploading(newInterval, true);
                        break;
                }
            }
        }
    }

    /**
     * A null settings object forces a reschedule using the stored values. Otherwise, the interval,
     * start hour and end hour are each overridden only when the incoming value is present and
     * differs. For example, stored 172800/-1/-1 with incoming start hour 22 reschedules once with
     * 172800, 22 and the stored end hour.
     */
    public void updateNotificationChecker(final SensorConfigSettings sensorConfigSettings) {
        final GeneralConfigType configType = GeneralConfigType.NOTIFICATION;
        long notificationFrequency = getCurrentInterval(configType, DEFAULT_NOTIFICATION_CHECKER_INTERVAL_S);
        int restrictedStartHour = getCurrentRestrictedTimeHour(configType, true);
        int restrictedEndHour = getCurrentRestrictedTimeHour(configType, false);

        if (sensorConfigSettings == null) {

            TRACER.trace("Force updating notification checking");
            enableNotificationChecker(notificationFrequency, restrictedStartHour, restrictedEndHour, true);
        } else {

            // Collects whether any of the three fields changed. This lets a single
            // enableNotificationChecker call apply all the merged values together.
            boolean updated = false;

            final long newNotificationFrequency = getNewInterval(sensorConfigSettings, configType);
            if (newNotificationFrequency != UNAVAILABLE_INTERVAL
                    && notificationFrequency != newNotificationFrequency) {

                TRACER.trace("Updating notification checking interval from " + notificationFrequency + " to " + newNotificationFrequency);
                updated = true;
                notificationFrequency = newNotificationFrequency;
            }

            final int newRestrictedStartHour = getNewRestrictedTimeHour(sensorConfigSettings, configType, true);
            if (newRestrictedStartHour != UNAVAILABLE_RESTRICTED_HOUR
                    && restrictedStartHour != newRestrictedStartHour) {

                TRACER.trace("Updating notification checking restricted start hour from " + restrictedStartHour + " to " + newRestrictedStartHour);
                updated = true;
                restrictedStartHour = newRestrictedStartHour;
            }

            final int newRestrictedEndHour = getNewRestrictedTimeHour(sensorConfigSettings, configType, false);
            if (newRestrictedEndHour != UNAVAILABLE_RESTRICTED_HOUR
                    && restrictedEndHour != newRestrictedEndHour) {

                TRACER.trace("Updating notification checking restricted end hour from " + restrictedEndHour + " to " + newRestrictedEndHour);
                updated = true;
                restrictedEndHour = newRestrictedEndHour;
            }

            // When nothing differs, the current alarm is left as it is.
            if (updated) {
                enableNotificationChecker(notificationFrequency, restrictedStartHour, restrictedEndHour, true);
            }
        }
    }
}
