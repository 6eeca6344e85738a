/*
 * Keeps one alarm in a numbered slot (0 to MAX_ALARMS - 1) as a key=value settings string that is
 * read and written through AccountUtils, and works out when it next rings. A constructor parses or
 * builds the settings, applyAlarmValues rewrites every field through its setter, and scheduleNext
 * computes the next ring from hour, minute, zone and repeat days. The stored next time (NEXTATIME)
 * is what the static slot scans read, and snoozeOrReschedule moves it after a ring. save mirrors
 * the alarm into calendar events before writing the slot, then updateStatus posts the alarm
 * findNextAlarm picks.
 */
package com.jalrevel.common.android.alarm;

import android.content.Context;
import android.database.Cursor;
import android.content.Intent;
import android.content.res.Resources;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Vibrator;

import com.jalrevel.common.android.startup.ConnectionType;
import com.jalrevel.common.android.utils.AndroidPropertiesUtils;
import com.jalrevel.common.android.utils.CalendarUtils;
import com.jalrevel.common.android.utils.PeripheralUtils;
import com.jalrevel.common.android.utils.PeripheralUtils$IAlarmMediaPlayer;
import com.jalrevel.common.android.utils.CalendarUtils$CalendarEvent;
import com.jalrevel.common.android.utils.compat.AlarmManagerCompatWrapper;
import com.jalrevel.common.android.utils.vendor.AccountUtils;
import com.jalrevel.common.java.collection.ConcurrentListMap;
import com.jalrevel.common.java.utils.AlreadyInitializedException;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.DateFormatter;
import com.jalrevel.common.java.utils.InstanceFactory;
import com.jalrevel.common.java.utils.KeyValueMap;
import com.jalrevel.common.java.utils.Pair;
import com.jalrevel.common.java.utils.StringUtils;
import com.jalrevel.common.java.utils.TaskExecutor;
import com.jalrevel.common.java.utils.TimeUtils;
import com.jalrevel.common.java.utils.WeatherIcons;
import com.jalrevel.common.java.utils.WeatherType;
import com.jalrevel.common.java.utils.weather.Forecast;
import com.jalrevel.common.java.utils.PerfTrace;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;

public class Alarm {

    /**
     * Number of slots the static lookups scan, ids 0 to 7; COLOR_PRESETS also holds one entry per
     * slot.
     */
    public static final int MAX_ALARMS = 8;
    public static final int ALARM_ID_RANGE = 64;
    static final String TAG = Alarm.class.getSimpleName();
    private static final boolean DBG = false;
    private static final String SNOOZE_KEY = "SNOOZE";
    private static final String REPEAT_KEY = "REPEAT";
    private static final String CALENDAR_KEY = "CALENDAR";
    private static final String CALENDAR_EVENTS_KEY = "CALENDAR_EVENTS";
    private static final String ALARM_NOTIFICATION_ACTION = "WWC_ALARM_NOTIFICATION";
    static final long[] VIBRATE_PATTERN;
    private static final String TIMEZONE_KEY = "TIMEZONE";
    private static final String ORIGINAL_KEY = "ORIGINAL";
    private static final String ORIGINAL_TZ_KEY = "ORIGINALTZ";
    private static final String TITLE_KEY = "TITLE";
    private static final String COLOR_KEY = "COLOR";
    private static final int NO_COLOR = -1;
    private static final String HOUR_KEY = "HOUR";
    private static final String MINUTE_KEY = "MIN";
    private static final String URI_KEY = "URI";
    private static final String ALARM_NAME_KEY = "ALARMNAME";
    private static final String VIBRATE_KEY = "VIBRATE";
    private static final String ENABLED_KEY = "ENABLED";
    private static final String RAIN_KEY = "ERAIN";
    private static final String CURRENT_CONDITION_KEY = "CURRENT_CONDITION";
    private static final String WEATHER_URI_KEY = "WURI";
    private static final String EMPTY_STRING = "";
    private static final int NO_REPEAT = 0;
    private static final String IMAN_KEY = "IMAN";
    private static final String SNOOZE_COUNT_KEY = "SC";
    private static final int DEFAULT_SNOOZE_MINUTES = 5;
    /**
     * Filled in the static block; both arrays hold the same seven values, 0 included. A snooze
     * length of 0 makes snoozeOrReschedule reschedule instead of snoozing.
     */
    public static final int[] SNOOZE_MINUTES_OPTIONS;
    public static final int[] SNOOZE_MINUTES_CHOICES;
    private static final int COLOR_PRESET_1 = 1073785599;
    private static final int COLOR_PRESET_2 = 1090518869;
    private static final int COLOR_PRESET_3 = 1079377749;
    private static final int COLOR_PRESET_4 = 1090475519;
    private static final int COLOR_PRESET_5 = 1079334399;
    private static final int COLOR_PRESET_6 = 1090497279;
    private static final int COLOR_PRESET_7 = 1084926549;
    /**
     * One color per slot index, read by getDefaultColor; entry 3 is NO_COLOR rather than a preset.
     */
    private static final int[] COLOR_PRESETS;
    /**
     * Key of the stored next ring time in epoch millis. The static scans read only this value,
     * never nextAlarmMillis.
     */
    private static final String NEXT_ALARM_TIME_KEY = "NEXTATIME";
    /**
     * Compared with the snooze count, which grows by the snooze length in minutes, not by one per
     * snooze.
     */
    private static final int MAX_SNOOZE_COUNT = 40;
    private static final int SECONDS_PER_MINUTE = 60;
    /**
     * Resolves to 8 through getDefaultRepeat, the repeat entry that shouldRingOn accepts on every
     * weekday.
     */
    private static final int DEFAULT_REPEAT_DAY = getDefaultRepeat();
    private static final int DEFAULT_VIBRATE = 1;
    /**
     * Ring time from the last scheduleNext, held only in memory. Snoozes and expire change the
     * stored NEXTATIME without touching this field, so the two can differ.
     */
    private long nextAlarmMillis;
    private final KeyValueMap alarmSettings;
    /**
     * Mirrors URI_KEY; null means silent, and getRingtoneName then returns "Silent".
     */
    public Uri ringtoneUri;
    final InstanceFactory<PeripheralUtils$IAlarmMediaPlayer, AlarmPlayer> mediaPlayerHolder;
    final InstanceFactory<Vibrator, Context> vibratorHolder;
    /**
     * Slot index passed to AccountUtils when loading or cancelling, and used to pick the default
     * color.
     */
    private final int mId;

    /**
     * Rebuilds an alarm from a slot's settings string. Each field is read back and passed through
     * applyAlarmValues, so missing keys get their defaults: vibrate 1, snooze 5, repeat [8] and
     * the slot color. A stored NEXTATIME above 0 is kept, because scheduleNext runs without force.
     */
    public Alarm(final Context context, final String settings, final String timeZoneId, final int mId) {
        this.alarmSettings = new KeyValueMap();
        this.mediaPlayerHolder = new MediaPlayerFactory(this);
        this.vibratorHolder = new VibratorFactory(this);
        if (com.jalrevel.common.java.config.Config.isDebugMode()) {
            BackendLog.d(Alarm.TAG, "--- 1 instantiate alarm " + mId);
        }
        this.mId = mId;
        // Must run before any getter below, since every getter reads alarmSettings.
        this.alarmSettings.parseFrom(settings);
        final String uriString = this.alarmSettings.get(Alarm.URI_KEY);
        Uri uri;
        if (!StringUtils.isEmpty(uriString)) {
            uri = Uri.parse(uriString);
        } else {
            uri = null;
        }
        if (com.jalrevel.common.java.config.Config.isDebugMode()) {
            BackendLog.d(Alarm.TAG, "--- build alarm: " + settings);
        }
        this.applyAlarmValues(context, uri, this.getTitle(), this.getHour(), this.getMin(), this.alarmSettings.getInteger(Alarm.VIBRATE_KEY, DEFAULT_VIBRATE), this.getSnoozeMinutes(), this.getRepeatDays(), this.getCalendarIds(), this.alarmSettings.get(Alarm.TIMEZONE_KEY), this.alarmSettings.get(Alarm.ORIGINAL_KEY), this.alarmSettings.get(Alarm.ORIGINAL_TZ_KEY), this.getColor(), this.isImanSet(), this.getWeatherUri(), this.getRain());
        // Runs last so the shift starts from nextAlarmMillis, which applyAlarmValues computed in
        // the stored zone.
        this.updateTimeZone(timeZoneId);
    }

    /**
     * Creates a new alarm at the current hour and minute in timeZone, or in the device zone when
     * that is null. It gets the default ringtone, vibrate on, 5 snooze minutes, no calendars and
     * rain 0. The empty repeat list is stored as it is, and getRepeatDays reports it as [8]. Fresh
     * settings have no NEXTATIME, so scheduleNext saves the computed time. With the current minute
     * that time is tomorrow, because computeTodayMillis moves an equal minute to the next day.
     */
    public Alarm(final Context context, final TimeZone timeZone, final int id, final String original, final String weatherUri) {
        this.alarmSettings = new KeyValueMap();
        this.mediaPlayerHolder = new MediaPlayerFactory(this);
        this.vibratorHolder = new VibratorFactory(this);
        if (com.jalrevel.common.java.config.Config.isDebugMode()) {
            BackendLog.d(Alarm.TAG, "--- 0 instantiate alarm " + id);
        }
        this.mId = id;
        TimeZone zone;
        if (timeZone == null) {
            zone = TimeZone.getDefault();
        } else {
            zone = timeZone;
        }
        final Calendar now = Calendar.getInstance(zone);
        this.applyAlarmValues(context, RingtoneHelper.getDefaultRingtoneUri(context), "", now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), DEFAULT_VIBRATE, DEFAULT_SNOOZE_MINUTES, Collections.emptyList(), null, zone.getID(), original, zone.getID(), getDefaultColor(id), false, weatherUri, 0);
    }

    /**
     * Returns (slot, ring time) for the chosen alarm, or (-1, -1) when no slot has a positive
     * time; empty or disabled slots give 0 and are skipped. Example with now = 100: slot 0 at 90
     * is taken first. Slot 2 at 150 replaces it because the kept time is past. Slot 5 at 120 then
     * replaces 150 as the earlier future time.
     */
    private static Pair<Integer, Long> findNextAlarm(final Context context) {
        if (com.jalrevel.common.java.config.Config.isDebugMode()) {
            BackendLog.d(Alarm.TAG, "--- start get next alarm. " + TimeUtils.getLocalFullDateTime(System.currentTimeMillis()));
        }
        // Read once so every slot is compared with the same now.
        final long currentTimeMillis = System.currentTimeMillis();
        int nextId = -1;
        long nextMillis = -1L;
        for (int i = 0; i < MAX_ALARMS; ++i) {
            final long nextAlarmTimeFor = getNextAlarmTimeFor(context, i);
            // Keeps the earliest enabled alarm that is still in the future. The first positive
            // time is always taken, even if it is already in the past. After that, a slot replaces
            // it only if it is after now and either earlier than the one already kept or the kept
            // one is already past. A stale first pick is therefore replaced by any future time. A
            // past time found after a future one is never kept.
            if (nextAlarmTimeFor > 0L && (nextMillis < 0L || (currentTimeMillis < nextAlarmTimeFor && (nextAlarmTimeFor < nextMillis || nextMillis <= currentTimeMillis)))) {
                nextId = i;
                nextMillis = nextAlarmTimeFor;
            }
        }
        if (com.jalrevel.common.java.config.Config.isDebugMode()) {
            BackendLog.d(Alarm.TAG, "--- end get next alarm. " + TimeUtils.getLocalFullDateTime(System.currentTimeMillis()) + ", next = " + TimeUtils.getLocalFullDateTime(nextMillis));
        }
        return new Pair<Integer, Long>(nextId, nextMillis);
    }

    /**
     * Deletes each event id recorded under CALENDAR_EVENTS_KEY. Without calendar permission
     * nothing is deleted. The ids are not removed from the settings here in either case.
     */
    private void deleteCalendarEvents(final Context context) {
        if (!ConnectionType.hasCalendarPermission(context)) {
            return;
        }
        final List<Long> eventIds = this.alarmSettings.getLongList(Alarm.CALENDAR_EVENTS_KEY);
        if (eventIds != null) {
            final Iterator<Long> iterator = eventIds.iterator();
            while (iterator.hasNext()) {
                CalendarUtils.deleteCalendarEvent(context, iterator.next());
            }
        }
    }

    /**
     * Searches the raw settings text of each slot for the substring "ENABLED=1" without parsing
     * it; the first match returns true.
     */
    public static boolean isAnyAlarmEnabled(final Context context) {
        for (int i = 0; i < MAX_ALARMS; ++i) {
            final String conf = AccountUtils.getAlarmConf(context, i);
            if (!StringUtils.isEmpty(conf) && conf.indexOf(String.valueOf(Alarm.ENABLED_KEY) + "=1") >= 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Starts from the next occurrence of hour:minute in timeZoneId and adds whole days, at most
     * seven times, until shouldRingOn accepts the weekday. Example: repeat [2] (Calendar.MONDAY)
     * with a first candidate on a Thursday rejects Thursday to Sunday and returns Monday after
     * four additions. If no day matches, debug mode throws on the seventh addition; otherwise the
     * time seven days later is returned.
     */
    private static long computeNextAlarmTime(final String timeZoneId, final int hour, final int minute, final List<Integer> repeatDays, final String originalTz) {
        long millis = computeTodayMillis(timeZoneId, hour, minute);
        int tries = 0;
        while (tries < 7 && !shouldRingOn(repeatDays, millis, originalTz)) {
            millis += DateFormatter.MILLIS_PER_DAY;
            if (tries == 6 && com.jalrevel.common.java.config.Config.isDebugMode()) {
                throw new AlreadyInitializedException("Invalid repeat");
            }
            ++tries;
        }
        return millis;
    }

    /**
     * Builds a calendar event description. Old lines that start with "*" are dropped and the rest
     * are kept in front. The appended block (a rule of stars, the current condition, the event
     * tag) therefore replaces the block from a previous run instead of piling up.
     */
    private String buildDescription(final Context context, final AlarmResources alarmResources, final String description) {
        final Resources resources = context.getResources();
        final StringBuilder sb = new StringBuilder();
        if (!StringUtils.isEmpty(description)) {
            for (final String line : description.split("\n")) {
                if (!line.startsWith("*")) {
                    sb.append(line).append("\n");
                }
            }
        }
        sb.append("****************\n");
        // The condition's inner lines already start with "* " from updateCurrentCondition, so the
        // whole condition stays inside the starred block.
        if (!StringUtils.isEmpty(this.getCurrentCondition())) {
            sb.append("* ").append(this.getCurrentCondition()).append("\n* \n");
        }
        sb.append("* ").append(resources.getString(alarmResources.eventTagId)).append("\n");
        sb.append("* https://play.google.com/store/apps/details?id=com.example.alarmapp\n");
        return sb.toString();
    }

    public static String getItemText(final AlarmResources alarmResources, final Context context, final int item) {
        return getItemTextWithFormat(alarmResources, context, item, false);
    }

    /**
     * Maps a repeat entry to text: 0 gives the no-repeat string, 1 to 7 a weekday name (short or
     * long per shortName), and 8 the every-day string. Any other value throws in debug mode and
     * yields "" otherwise.
     */
    private static String getItemTextWithFormat(final AlarmResources alarmResources, final Context context, final int item, final boolean shortName) {
        final Resources resources = context.getResources();
        final Locale locale = resources.getConfiguration().locale;
        final int length = shortName ? DateFormatter.LENGTH_SHORT : DateFormatter.LENGTH_LONG;
        if (item == NO_REPEAT) {
            return resources.getString(alarmResources.noRepeatTextId);
        }
        if (item > 0 && item <= 7) {
            return DateFormatter.getDayName(item, length, locale);
        }
        if (item != DEFAULT_REPEAT_DAY) {
            if (com.jalrevel.common.java.config.Config.isDebugMode()) {
                throw new AlreadyInitializedException("Invalid item: " + item);
            }
            return "";
        }
        else {
            return resources.getString(alarmResources.defaultRepeatTextId);
        }
    }

    /**
     * Stores zone, hour and minute, then recomputes the next ring. With force false, a stored
     * NEXTATIME above 0 is left in place and only nextAlarmMillis changes.
     */
    private void setTimeInternal(final int hour, final int minute, final String timeZoneId, final String originalTz, final List<Integer> repeatDays, final boolean force) {
        this.alarmSettings.put(Alarm.TIMEZONE_KEY, timeZoneId);
        this.alarmSettings.putInt(Alarm.HOUR_KEY, hour);
        this.alarmSettings.putInt(Alarm.MINUTE_KEY, minute);
        this.scheduleNext(force);
        if (com.jalrevel.common.java.config.Config.isDebugMode()) {
            BackendLog.d(Alarm.TAG, "--- setTime: " + hour + ", " + minute + ", " + timeZoneId + ", " + this.nextAlarmMillis);
        }
    }

    /**
     * setTimeInternal runs before setRepeat, so its schedule uses the repeat list already in the
     * settings, not the repeatDays argument; with none stored, that is the every-day default.
     * setRingtone may query the ringtone title here when no name is cached.
     */
    private void applyAlarmValues(final Context context, final Uri uri, final String title, final int hour, final int minute, final int vibrate, final int snoozeMinutes, final List<Integer> repeatDays, final List<Pair<Integer, String>> calendarIds, final String timeZoneId, final String original, final String originalTz, final int color, final boolean iman, final String weatherUri, final int rain) {
        this.setTitle(title);
        this.setOriginal(original, originalTz);
        this.setTimeInternal(hour, minute, timeZoneId, originalTz, repeatDays, false);
        this.setSnoozeMinutes(snoozeMinutes);
        this.setRepeat(repeatDays, false);
        // Only the value 1 counts as vibrate on; any other stored number is written back as 0.
        this.setVibrate(vibrate == DEFAULT_VIBRATE);
        this.setCalendarIds(calendarIds);
        this.setRingtone(context, uri, false);
        this.setColor(color);
        this.setImanFlag(iman);
        this.setWeatherUri(weatherUri);
        this.setRain(rain);
    }

    /**
     * True only when both the coming ring time and now fall inside the event span, as when the
     * event was written for the ring that is being snoozed. A null event gives false.
     */
    private boolean isEventActive(final CalendarUtils$CalendarEvent calendarEvent, final long nextTime) {
        if (calendarEvent == null) {
            return false;
        }
        final long currentTimeMillis = System.currentTimeMillis();
        return calendarEvent.mStartMillis <= nextTime && nextTime <= calendarEvent.mEndMillis && calendarEvent.mStartMillis <= currentTimeMillis && currentTimeMillis <= calendarEvent.mEndMillis;
    }

    /**
     * An empty list, or an 8 or a 0 in the list, accepts any day. Otherwise the weekday of millis,
     * read in originalTz (device zone when null), must equal an entry. Example: with originalTz
     * Asia/Tokyo, Sunday 23:30 UTC is Monday 08:30 there (Calendar value 2). A list of [2] accepts
     * it even on a device still showing Sunday.
     */
    private static boolean shouldRingOn(final List<Integer> repeatDays, final long millis, final String originalTz) {
        if (com.jalrevel.common.java.config.Config.isDebugMode() && originalTz == null) {
            BackendLog.e(Alarm.TAG, "--- originalTimeZone is null. " + repeatDays.size() + ", " + millis);
        }
        if (repeatDays.size() == 0) {
            if (com.jalrevel.common.java.config.Config.isDebugMode()) {
                BackendLog.e(Alarm.TAG, "--- repeat is not set");
            }
            return true;
        }
        final TimeZone deviceZone = TimeZone.getDefault();
        final Calendar calendar = Calendar.getInstance((originalTz == null) ? deviceZone : TimeZone.getTimeZone(originalTz));
        calendar.setTimeInMillis(millis);
        final int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        final Iterator<Integer> iterator = repeatDays.iterator();
        while (iterator.hasNext()) {
            final int repeatDay = iterator.next();
            if (repeatDay == getDefaultRepeat() || repeatDay == getNoRepeat() || repeatDay == dayOfWeek) {
                return true;
            }
        }
        return false;
    }

    /**
     * When the device zone differs from the stored one, reads nextAlarmMillis in the new zone and
     * stores that hour and minute together with the new zone. Example: 07:00 in a +09:00 zone is
     * 22:00 UTC, so on a device at +01:00 the alarm becomes 23:00. ORIGINAL_TZ is unchanged, so
     * weekdays are still judged in the zone the alarm was set in.
     */
    private void updateTimeZone(final String timeZoneId) {
        if (!StringUtils.isEmpty(timeZoneId) && !timeZoneId.equals(this.alarmSettings.get(Alarm.TIMEZONE_KEY))) {
            final Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone(timeZoneId));
            calendar.setTimeInMillis(this.getTime());
            this.setTime(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), timeZoneId, false);
        }
    }

    /**
     * Without force, the stored time is written only when it is missing or not positive. A pending
     * snooze time or one set by expire therefore survives; force is needed to replace it.
     */
    private void scheduleNext(final boolean force) {
        this.nextAlarmMillis = computeNextAlarmTime(this.alarmSettings.get(Alarm.TIMEZONE_KEY), this.getHour(), this.getMin(), this.getRepeatDays(), this.getOriginalTz());
        if (force || this.getNextTime() <= 0L) {
            if (com.jalrevel.common.java.config.Config.isDebugMode()) {
                BackendLog.d(Alarm.TAG, "--- set next alarm in " + ((this.nextAlarmMillis - System.currentTimeMillis()) / 1000L) + "s");
            }
            this.saveNextTime(this.nextAlarmMillis);
        }
    }

    /**
     * Uses entry 8, so it returns the every-day text.
     */
    public static String getRepeatText(final AlarmResources alarmResources, final Context context) {
        return getItemTextWithFormat(alarmResources, context, getDefaultRepeat(), false);
    }

    public static String getRepeatItemText(final AlarmResources alarmResources, final Context context, final int item) {
        return getItemTextWithFormat(alarmResources, context, item, true);
    }

    /**
     * Runs UpdateAlarmsTask through TaskExecutor.runParallel rather than on the calling thread.
     */
    public static void postUpdate(final Context context, final AlarmResources alarmResources) {
        TaskExecutor.runParallel(new UpdateAlarmsTask(context, alarmResources));
    }

    private static void sendAlarmChangedBroadcast(final Context context, final boolean alarmSet) {
        if (com.jalrevel.common.java.config.Config.isDebugMode()) {
            BackendLog.d(Alarm.TAG, "--- set status bar icon: " + alarmSet);
        }
        final Intent intent = new Intent("android.intent.action.ALARM_CHANGED");
        intent.putExtra("alarmSet", alarmSet);
        context.sendBroadcast(intent);
    }

    /**
     * True when the ring is more than 82,800,000 ms (23 hours) after the event start, meaning the
     * event belongs to an earlier ring. Example: an event at Monday 07:00 and a ring on Tuesday at
     * 07:00 are 24 hours apart, so it counts; a snooze 10 minutes after the start does not.
     */
    private boolean isNextDayEvent(final CalendarUtils$CalendarEvent calendarEvent, final long nextTime) {
        boolean nextDay = false;
        if (calendarEvent == null) {
            return false;
        }
        if (nextTime - calendarEvent.mStartMillis > 82800000L) {
            nextDay = true;
        }
        if (com.jalrevel.common.java.config.Config.isDebugMode() && nextDay) {
            BackendLog.d(Alarm.TAG, "--- next day's event. create new event = " + nextDay + ", " + nextTime + ", " + calendarEvent.mStartMillis);
        }
        return nextDay;
    }

    /**
     * Returns today's hour:minute in the zone when that is still ahead, else the same wall time
     * tomorrow, with seconds and millis zeroed. Example at 08:30: an alarm at 09:00 gives today,
     * and one at 07:00 or 08:30 gives tomorrow. An empty zone id falls back to the device zone.
     */
    private static long computeTodayMillis(final String timeZoneId, final int hour, final int minute) {
        TimeZone zone;
        if (StringUtils.isEmpty(timeZoneId)) {
            if (com.jalrevel.common.java.config.Config.isDebugMode()) {
                BackendLog.e(Alarm.TAG, "--- timezone is empty.");
            }
            zone = TimeZone.getDefault();
        }
        else {
            zone = TimeZone.getTimeZone(timeZoneId);
        }
        final Calendar calendar = Calendar.getInstance(zone);
        final int currentHour = calendar.get(Calendar.HOUR_OF_DAY);
        final int currentMinute = calendar.get(Calendar.MINUTE);
        if (currentHour > hour || (currentHour == hour && currentMinute >= minute)) {
            calendar.setTimeInMillis(System.currentTimeMillis() + DateFormatter.MILLIS_PER_DAY);
        }
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Uses entry 0, so it returns the no-repeat text.
     */
    public static String getDefaultRepeatText(final AlarmResources alarmResources, final Context context) {
        return getItemTextWithFormat(alarmResources, context, getNoRepeat(), false);
    }

    /**
     * Keeps one calendar event per selected calendar in step with the next ring. Stored event ids
     * are looked up grouped by calendar. Nothing changes without permission or while the alarm is
     * disabled. Each event spans nextTime to nextTime + 2,460,000 ms (41 minutes). Fetched events
     * not handled in this run are deleted, which also removes events of calendars no longer
     * selected.
     */
    private void updateCalendarEvents(final Context context, final AlarmResources alarmResources, final boolean force) {
        if (!ConnectionType.hasCalendarPermission(context)) {
            return;
        }
        final Resources resources = context.getResources();
        final ConcurrentListMap calendarEvents = CalendarUtils.getCalendarEvents(context, this.alarmSettings.getLongList(Alarm.CALENDAR_EVENTS_KEY));
        if (com.jalrevel.common.java.config.Config.isDebugMode()) {
            BackendLog.d(Alarm.TAG, "--- calendar event: " + this.getCalendarIds().size() + ", " + calendarEvents.size());
        }
        if (!this.isEnabled()) {
            if (com.jalrevel.common.java.config.Config.isDebugMode()) {
                BackendLog.d(Alarm.TAG, "--- alarm is disabled. skip update.");
            }
            return;
        }
        final List<Pair<Integer, String>> calendarIds = this.getCalendarIds();
        final long nextTime = this.getNextTime();
        final long endTimeMilliSeconds = nextTime + 2460000L;
        final ArrayList<Object> eventIds = new ArrayList<Object>();
        final Set<Long> keptIds = new HashSet<Long>();
        for (final Pair<Integer, String> pair : calendarIds) {
            final int calendarId = pair.first();
            final String accountName = pair.second();
            final List<CalendarUtils$CalendarEvent> events = (List<CalendarUtils$CalendarEvent>) calendarEvents.getList(calendarId);
            CalendarUtils$CalendarEvent calendarEvent;
            // Only the first event per calendar is handled; any further events of that calendar
            // are removed by the cleanup loop.
            if (events.isEmpty()) {
                calendarEvent = null;
            }
            else {
                calendarEvent = events.get(0);
            }
            final StringBuilder sb = new StringBuilder();
            String title;
            if (StringUtils.isEmpty(this.getTitle())) {
                title = resources.getString(alarmResources.defaultTitleId);
            }
            else {
                title = this.getTitle();
            }
            final String eventTitle = sb.append(title).append(" - ").append(resources.getString(alarmResources.eventTagId)).toString();
            long eventId;
            if (calendarEvent == null) {
                if (com.jalrevel.common.java.config.Config.isDebugMode()) {
                    BackendLog.d(Alarm.TAG, "--- create new event.");
                }
                // No earlier event for this calendar, so a new one is created and its id recorded.
                eventId = CalendarUtils.setCalendarEvent(context, nextTime, endTimeMilliSeconds, eventTitle, this.buildDescription(context, alarmResources, ""), this.getTimeZone(), calendarId);
            }
            else if (!force && this.isNextDayEvent(calendarEvent, nextTime)) {
                if (com.jalrevel.common.java.config.Config.isDebugMode()) {
                    BackendLog.d(Alarm.TAG, "--- preserve old event: " + calendarEvent.mEventId);
                }
                String updatedTitle;
                if (force) {
                    updatedTitle = eventTitle;
                }
                else {
                    updatedTitle = null;
                }
                eventId = calendarEvent.mEventId;
                CalendarUtils.updateCalendarEvent(context, nextTime, endTimeMilliSeconds, updatedTitle, this.buildDescription(context, alarmResources, calendarEvent.mDescription), this.getTimeZone(), calendarId, accountName, calendarEvent);
                CalendarUtils.setCalendarEvent(context, calendarEvent.mStartMillis, calendarEvent.mEndMillis, calendarEvent.mTitle + " - " + resources.getString(alarmResources.oldEventTagId), this.buildDescription(context, alarmResources, calendarEvent.mDescription), this.getTimeZone(), calendarId);
                // The id is recorded in keptIds so the cleanup loop below does not delete this event.
                // The id is also in eventIds, because eventId was set to it above.
                keptIds.add(calendarEvent.mEventId);
            }
            else if (!force && this.isEventActive(calendarEvent, nextTime)) {
                if (com.jalrevel.common.java.config.Config.isDebugMode()) {
                    BackendLog.d(Alarm.TAG, "--- existing event found - but in snooze mode. Do not udpate.");
                }
                eventId = calendarEvent.mEventId;
            }
            else {
                if (com.jalrevel.common.java.config.Config.isDebugMode()) {
                    BackendLog.d(Alarm.TAG, "--- existing event found - update.");
                }
                String updatedTitle;
                if (force) {
                    updatedTitle = eventTitle;
                }
                else {
                    updatedTitle = null;
                }
                CalendarUtils.updateCalendarEvent(context, nextTime, endTimeMilliSeconds, updatedTitle, this.buildDescription(context, alarmResources, calendarEvent.mDescription), this.getTimeZone(), calendarId, accountName, calendarEvent);
                eventId = calendarEvent.mEventId;
            }
            eventIds.add(eventId);
        }
        // Deletes each fetched event whose id was not handled in this run.
        final Iterator<List<CalendarUtils$CalendarEvent>> iterator = calendarEvents.values().iterator();
        while (iterator.hasNext()) {
            for (final CalendarUtils$CalendarEvent event : iterator.next()) {
                if (!eventIds.contains(event.mEventId) && !keptIds.contains(event.mEventId)) {
                    CalendarUtils.deleteCalendarEvent(context, event.mEventId);
                }
            }
        }
        // Replaces the stored ids with those handled above; old-event copies made here are not
        // among them.
        this.alarmSettings.putList(Alarm.CALENDAR_EVENTS_KEY, eventIds);
    }

    /**
     * Posts the alarm chosen by findNextAlarm as the next alarm info, with a weather intent that
     * opens that alarm's weather URI. The time that findNextAlarm returns can already be past when
     * no slot has a future one.
     */
    static void updateStatus(final Context context, final AlarmResources alarmResources, final boolean keepShown) {
        final Pair<Integer, Long> nextAlarm = findNextAlarm(context);
        final long nextMillis = nextAlarm.second();
        final boolean hasNext = nextMillis > 0L;
        if (com.jalrevel.common.java.config.Config.isDebugMode()) {
            BackendLog.d(Alarm.TAG, "--- update status: isused " + hasNext + ", " + TimeUtils.getLocalFullDateTime(nextMillis));
        }
        final Intent intent = new Intent(context, alarmResources.alarmActionClass);
        // When there is no upcoming alarm and keepShown is true, neither the alarm info nor the broadcast
        // is sent. Any previously posted info stays in place.
        intent.setAction("AlarmAction");
        if (hasNext) {
            final String weatherUri = loadSettings(context, nextAlarm.first()).get(Alarm.WEATHER_URI_KEY);
            final Intent weatherIntent = new Intent(context, alarmResources.weatherActivityClass);
            // NEW_TASK is needed because the activity may be started from outside an activity
            // context.
            weatherIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            weatherIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            weatherIntent.setData(Uri.parse(weatherUri));
            // Time parts are built in the device zone, in 12-hour form unless the device is in
            // 24-hour mode.
            AlarmManagerCompatWrapper.putNextAlarmInfo(context, TimeUtils.getTimeParts(nextMillis, !AndroidPropertiesUtils.get24HourMode(context), false, TimeZone.getDefault().getID()), intent, weatherIntent);
            sendAlarmChangedBroadcast(context, true);
        }
        else if (!keepShown) {
            AlarmManagerCompatWrapper.putNextAlarmInfo(context, null, intent, null);
            sendAlarmChangedBroadcast(context, false);
        }
    }

    /**
     * Long weekday names for entries 1 to 7, at array indexes 0 to 6.
     */
    public static String[] getAllItemTexts(final AlarmResources alarmResources, final Context context) {
        final String[] array = new String[7];
        for (int i = 0; i < 7; ++i) {
            array[i] = getItemTextWithFormat(alarmResources, context, i + 1, false);
        }
        return array;
    }

    /**
     * Slot ids 0 to 7 get their preset (slot 3 gets NO_COLOR); any other id gets COLOR_PRESET_1.
     */
    private static int getDefaultColor(final int id) {
        if (id >= 0 && id < Alarm.COLOR_PRESETS.length) {
            return Alarm.COLOR_PRESETS[id];
        }
        return Alarm.COLOR_PRESET_1;
    }

    /**
     * Falls back to the device zone when none is stored; gives the zone of the calendar events.
     */
    private String getTimeZone() {
        final String timeZoneId = this.alarmSettings.get(Alarm.TIMEZONE_KEY);
        if (!StringUtils.isEmpty(timeZoneId)) {
            return timeZoneId;
        }
        return TimeZone.getDefault().getID();
    }

    /**
     * Loads each slot, disabled ones included, and returns the first whose stored weather URI text
     * equals uri; null when none matches.
     */
    public static Alarm findByUri(final Context context, final Uri uri) {
        for (int i = 0; i < MAX_ALARMS; ++i) {
            final Alarm loadAlarm = loadAlarm(context, i);
            if (loadAlarm != null && loadAlarm.getWeatherUri().equals(uri.toString())) {
                return loadAlarm;
            }
        }
        return null;
    }

    /**
     * Milliseconds from now to time, negative when time is past. A zero time throws in debug mode.
     */
    private static long millisUntil(final long time) {
        final long currentTimeMillis = System.currentTimeMillis();
        if (time == 0L && com.jalrevel.common.java.config.Config.isDebugMode()) {
            throw new AlreadyInitializedException("Invalid time state");
        }
        final long millis = time - currentTimeMillis;
        if (com.jalrevel.common.java.config.Config.isDebugMode()) {
            BackendLog.d(Alarm.TAG, "--- get millis until: " + millis + "ms " + TimeUtils.getLocalFullDateTime(time));
        }
        return millis;
    }

    private void saveNextTime(final long millis) {
        this.alarmSettings.putLong(Alarm.NEXT_ALARM_TIME_KEY, millis);
    }

    // Rings on every day of the week.
    public static int getDefaultRepeat() {
        return 8;
    }

    public static int getNoRepeat() {
        return NO_REPEAT;
    }

    /**
     * Stored next ring time, 0 when none was saved; it can differ from getTime after a snooze or
     * expire.
     */
    private long getNextTime() {
        return this.alarmSettings.getLong(Alarm.NEXT_ALARM_TIME_KEY, 0L);
    }

    /**
     * Ring time of a slot for the scans. It is 0 for an empty or disabled slot and -1 when the
     * settings are unreadable or hold no time. Otherwise it is the stored time, possibly moved
     * earlier by ringEarlierOnRain.
     */
    public static long getNextAlarmTimeFor(final Context context, final int id) {
        final String conf = AccountUtils.getAlarmConf(context, id);
        if (com.jalrevel.common.java.config.Config.isDebugMode()) {
            BackendLog.v(Alarm.TAG, "--- getNextAlarmTime: " + id + ", " + conf);
        }
        if (!StringUtils.isEmpty(conf) && conf.indexOf(String.valueOf(Alarm.ENABLED_KEY) + "=1") >= 0) {
            final KeyValueMap settings = loadSettings(context, id);
            if (settings == null) {
                return -1L;
            }
            return ringEarlierOnRain(context, settings, settings.getLong(Alarm.NEXT_ALARM_TIME_KEY, -1L));
        }
        else {
            return 0L;
        }
    }

    /**
     * The ring time less the alarm's rain minutes when the stored forecast of its place has rain in
     * the three-hour slot that holds that time. A snooze rings at its own time.
     */
    private static long ringEarlierOnRain(final Context context, final KeyValueMap settings, final long next) {
        // Returns next unchanged when rain is 0 or less, next is not positive, a snooze is running
        // or no weather URI is stored. Otherwise the forecasts table is read, and the first
        // matching row gives next minus the rain minutes. Example: rain 20, a ring at 06:30 local
        // and a rainy row from 06:00 to 09:00 give 06:10.
        final int rain = settings.getInteger(Alarm.RAIN_KEY, 0);
        final String weatherUri = settings.get(Alarm.WEATHER_URI_KEY);
        if (rain <= 0 || next <= 0L || settings.getInteger(Alarm.SNOOZE_COUNT_KEY, 0) > 0 || StringUtils.isEmpty(weatherUri)) {
            return next;
        }
        final String zone = settings.get(Alarm.ORIGINAL_TZ_KEY);
        // Forecast rows hold their start in the place's local time, in the zone the alarm was set in
        // for that place (the alarm's own zone follows the device).
        final long local = next + (StringUtils.isEmpty(zone) ? TimeZone.getDefault() : TimeZone.getTimeZone(zone)).getOffset(next);
        final Cursor cursor = context.getContentResolver().query(Uri.withAppendedPath(Uri.parse(weatherUri), "forecasts"),
                new String[] {"validStart", "dayOfWeek", "iconName"}, null, null, null);
        // A null cursor leaves the time unchanged.
        if (cursor == null) {
            return next;
        }
        try {
            while (cursor.moveToNext()) {
                final WeatherType type = WeatherIcons.typeFromName(cursor.getString(2));
                // Besides the three named types, any icon type whose name contains RAIN counts; an
                // icon name that maps to no type is ignored.
                if (Forecast.is3H(cursor.getString(1)) && cursor.getLong(0) <= local && local < cursor.getLong(0) + 3 * DateFormatter.MILLIS_PER_HOUR
                        && type != null && (type.name().contains("RAIN") || type == WeatherType.SHOWERS || type == WeatherType.STORM || type == WeatherType.THUNDER)) {
                    return next - rain * DateFormatter.MILLIS_PER_MINUTE;
                }
            }
        } finally {
            // Closed on every path, including the return from inside the loop.
            cursor.close();
        }
        return next;
    }

    /**
     * Long.MAX_VALUE for an empty or disabled slot, larger than any real wait. A -1 from
     * unreadable settings passes through as a negative wait.
     */
    public static long getMillisUntilNext(final Context context, final int id) {
        final long nextAlarmTimeFor = getNextAlarmTimeFor(context, id);
        if (nextAlarmTimeFor == 0L) {
            return Long.MAX_VALUE;
        }
        return millisUntil(nextAlarmTimeFor);
    }

    /**
     * Returns null for an empty slot; disabled alarms still load. Passing the device zone id lets
     * the constructor shift hour and minute when the device zone changed since the alarm was
     * saved.
     */
    public static Alarm loadAlarm(final Context context, final int id) {
        final String conf = AccountUtils.getAlarmConf(context, id);
        if (StringUtils.isEmpty(conf)) {
            return null;
        }
        return new Alarm(context, conf, TimeZone.getDefault().getID(), id);
    }

    /**
     * Parsed settings of a slot, or null when the slot is empty or its text lacks "ENABLED=1".
     */
    private static KeyValueMap loadSettings(final Context context, final int id) {
        final String conf = AccountUtils.getAlarmConf(context, id);
        if (com.jalrevel.common.java.config.Config.isDebugMode()) {
            BackendLog.v(Alarm.TAG, "--- getNextAlarmTime: " + id + ", " + conf);
        }
        if (!StringUtils.isEmpty(conf) && conf.indexOf(String.valueOf(Alarm.ENABLED_KEY) + "=1") >= 0) {
            return new KeyValueMap(conf);
        }
        return null;
    }

    /**
     * With a URI and no cached name, asks RingtoneManager for the title and caches it under
     * ALARM_NAME_KEY, so the next save keeps it. A ringtone that cannot be resolved gives "" and
     * caches nothing.
     */
    public String getRingtoneName(final Context context) {
        final String name = this.alarmSettings.get(Alarm.ALARM_NAME_KEY);
        if (this.ringtoneUri == null) {
            return "Silent";
        }
        if (!StringUtils.isEmpty(name)) {
            return name;
        }
        PerfTrace.Tracer.start(72, "Warning!!!!!!! get ringtone");
        final Ringtone ringtone = RingtoneManager.getRingtone(context, this.ringtoneUri);
        PerfTrace.Tracer.end(72);
        if (ringtone == null) {
            return "";
        }
        final String title = ringtone.getTitle(context);
        this.alarmSettings.put(Alarm.ALARM_NAME_KEY, title);
        return title;
    }

    public AlarmPlayer createMediaPlayer(final Handler handler, final Context context, final AlarmCallback alarmCallback) {
        return new AlarmPlayer(this, handler, context, alarmCallback);
    }

    /**
     * Short texts of the repeat entries joined with single spaces. With no list stored, it shows
     * the every-day text for entry 8.
     */
    public String getRepeatDescription(final AlarmResources alarmResources, final Context context) {
        final List<Integer> repeatDays = this.getRepeatDays();
        final StringBuilder sb = new StringBuilder();
        for (int i = 0; i < repeatDays.size(); ++i) {
            if (i != 0) {
                sb.append(" ");
            }
            sb.append(getRepeatItemText(alarmResources, context, repeatDays.get(i)));
        }
        return sb.toString();
    }

    /**
     * Keeps the original zone and repeat list. With force false, a stored next time above 0 is not
     * replaced.
     */
    public void setTime(final int hour, final int minute, final String timeZoneId, final boolean force) {
        this.setTimeInternal(hour, minute, timeZoneId, this.getOriginalTz(), this.getRepeatDays(), force);
    }

    /**
     * Stores the URI as text, empty for silent, and fills the name cache through getRingtoneName.
     */
    public void setRingtone(final Context context, final Uri ringtoneUri, final boolean clearName) {
        this.ringtoneUri = ringtoneUri;
        String uriString;
        if (ringtoneUri == null) {
            uriString = "";
        }
        else {
            uriString = ringtoneUri.toString();
        }
        this.alarmSettings.put(Alarm.URI_KEY, uriString);
        // When clearName is true, the cached name is cleared so it is looked up again for the new URI.
        if (clearName) {
            this.alarmSettings.put(Alarm.ALARM_NAME_KEY, null);
        }
        this.getRingtoneName(context);
    }

    /**
     * Empties the slot's settings text so the scans treat it as unused, then refreshes the status.
     * The settings held by this object are left as they are.
     */
    public void cancelAlarm(final Context context, final AlarmResources alarmResources) {
        this.deleteCalendarEvents(context);
        AccountUtils.setAlarmConf(context, this.getId(), "");
        updateStatus(context, alarmResources, false);
    }

    /**
     * With schedule true, the next ring is recomputed and the stored time overwritten; with false,
     * only the list changes.
     */
    public void setRepeat(final List<Integer> repeatDays, final boolean schedule) {
        this.alarmSettings.putList(Alarm.REPEAT_KEY, repeatDays);
        if (schedule) {
            this.scheduleNext(true);
        }
    }

    /**
     * Keeps the weather text only when the stored ring is less than 21,600,000 ms (6 hours) away,
     * which includes a ring already past; otherwise clears it. Each line break gets "* " after it
     * so every line falls inside the block buildDescription rebuilds.
     */
    public void updateCurrentCondition(final String condition) {
        final long currentTimeMillis = System.currentTimeMillis();
        if (this.getNextTime() - currentTimeMillis < 21600000L) {
            if (com.jalrevel.common.java.config.Config.isDebugMode()) {
                BackendLog.d(Alarm.TAG, "--- udpate current condition: " + condition);
            }
            this.alarmSettings.put(Alarm.CURRENT_CONDITION_KEY, condition.replace("\n", "\n* "));
        }
        else {
            if (com.jalrevel.common.java.config.Config.isDebugMode()) {
                BackendLog.d(Alarm.TAG, "--- clear current condition: ");
            }
            this.alarmSettings.put(Alarm.CURRENT_CONDITION_KEY, "");
        }
    }

    public void setWeatherUri(final String weatherUri) {
        this.alarmSettings.put(Alarm.WEATHER_URI_KEY, weatherUri);
    }

    /**
     * While the count stays under MAX_SNOOZE_COUNT, a snooze moves the stored time to now plus the
     * snooze length. The count grows by minutes, so 5-minute snoozes allow eight (5, 10 ... 40)
     * before the next request falls through. Otherwise the count is reset and the next regular
     * ring is stored.
     */
    public void snoozeOrReschedule(final boolean snooze) {
        if (snooze) {
            final int snoozeMinutes = this.getSnoozeMinutes();
            if (snoozeMinutes > 0 && this.getSnoozeCount() < Alarm.MAX_SNOOZE_COUNT) {
                this.addSnoozeCount(snoozeMinutes);
                this.saveNextTime(System.currentTimeMillis() + snoozeMinutes * SECONDS_PER_MINUTE * 1000L);
                return;
            }
        }
        // Reached on a stop, on a snooze length of 0, or when the snoozes are used up.
        this.resetSnoozeCount();
        long next = computeNextAlarmTime(this.alarmSettings.get(Alarm.TIMEZONE_KEY), this.getHour(), this.getMin(), this.getRepeatDays(), this.getOriginalTz());
        // Stopped within the rain minutes before the ring time: that ring came early, and the next
        // one is on a later day that the repeat list accepts.
        for (int i = 0; i < 7 && (next - this.getRain() * DateFormatter.MILLIS_PER_MINUTE <= System.currentTimeMillis()
                || !shouldRingOn(this.getRepeatDays(), next, this.getOriginalTz())); i++) {
            // Example: a ring at 07:00 with rain 30, stopped at 06:35 after an early ring. 07:00
            // minus 30 minutes is 06:30, which is not after now, so tomorrow at 07:00 is tried and
            // kept if its weekday is accepted.
            next += DateFormatter.MILLIS_PER_DAY;
        }
        // Saved directly, so any earlier stored time is replaced without a force flag.
        this.saveNextTime(next);
        if (!snooze) {
            final List<Integer> repeatDays = this.getRepeatDays();
            // A list holding just 0 means ring once, so an explicit stop disables it. Falling
            // through from used-up snoozes does not.
            if (repeatDays.size() == 1 && repeatDays.get(0) == getNoRepeat()) {
                if (com.jalrevel.common.java.config.Config.isDebugMode()) {
                    BackendLog.d(Alarm.TAG, "--- user explicitly stopped alarm. and not repeatable stop.");
                }
                this.setEnabled(false);
            }
        }
    }

    public void setImanFlag(final boolean iman) {
        this.alarmSettings.putBoolean(Alarm.IMAN_KEY, iman);
    }

    public void setVibrate(final boolean vibrate) {
        this.alarmSettings.putInt(Alarm.VIBRATE_KEY, vibrate ? 1 : 0);
    }

    /**
     * Calendar events are updated first, so the event ids they record go into the text written to
     * the slot. The status refresh then reads the new stored time.
     */
    public void save(final Context context, final AlarmResources alarmResources, final boolean force) {
        this.updateCalendarEvents(context, alarmResources, force);
        AccountUtils.setAlarmConf(context, this.getId(), this.alarmSettings.toString());
        updateStatus(context, alarmResources, false);
    }

    /**
     * Adds minutes, not one, to the count.
     */
    public void addSnoozeCount(final int minutes) {
        this.alarmSettings.putInt(Alarm.SNOOZE_COUNT_KEY, this.getSnoozeCount() + minutes);
    }

    public void setRain(final int rain) {
        this.alarmSettings.putInt(Alarm.RAIN_KEY, rain);
    }

    /**
     * Replaces the whole list with the single day given and reschedules with force.
     */
    public void addRepeatDay(final int day) {
        final ArrayList<Integer> repeatDays = new ArrayList<Integer>();
        repeatDays.add(day);
        this.setRepeat(repeatDays, true);
    }

    public void setSnoozeMinutes(final int snoozeMinutes) {
        this.alarmSettings.putInt(Alarm.SNOOZE_KEY, snoozeMinutes);
    }

    public void dump(final String label) {
        if (com.jalrevel.common.java.config.Config.isDebugMode()) {
            BackendLog.d(Alarm.TAG, "--- " + label + ", " + this.alarmSettings.toString());
        }
    }

    public void setOriginal(final String original, final String originalTz) {
        this.alarmSettings.put(Alarm.ORIGINAL_KEY, original);
        this.alarmSettings.put(Alarm.ORIGINAL_TZ_KEY, originalTz);
    }

    /**
     * Falls back to the slot's preset color when none is stored.
     */
    public int getColor() {
        return this.alarmSettings.getInteger(Alarm.COLOR_KEY, getDefaultColor(this.mId));
    }

    public int getHour() {
        return this.alarmSettings.getInteger(Alarm.HOUR_KEY, 0);
    }

    public int getId() {
        return this.mId;
    }

    public int getMin() {
        return this.alarmSettings.getInteger(Alarm.MINUTE_KEY, 0);
    }

    /**
     * In-memory time from the last scheduleNext; the stored time used for ringing comes from
     * getNextTime.
     */
    public long getTime() {
        return this.nextAlarmMillis;
    }

    public String getTitle() {
        if (this.alarmSettings.get(Alarm.TITLE_KEY) == null) {
            return "";
        }
        return this.alarmSettings.get(Alarm.TITLE_KEY);
    }

    /**
     * A missing ENABLED key counts as enabled here. The slot scans, which look for the text
     * "ENABLED=1", treat it as disabled.
     */
    public boolean isEnabled() {
        return this.alarmSettings.getInteger(Alarm.ENABLED_KEY, 1) == 1;
    }

    public int getRain() {
        return this.alarmSettings.getInteger(Alarm.RAIN_KEY, 0);
    }

    public int getSnoozeMinutes() {
        return this.alarmSettings.getInteger(Alarm.SNOOZE_KEY, DEFAULT_SNOOZE_MINUTES);
    }

    public int getSnoozeCount() {
        return this.alarmSettings.getInteger(Alarm.SNOOZE_COUNT_KEY, 0);
    }

    /**
     * Based on the stored time, so a pending snooze or a rain-free expire value is what counts.
     */
    public long getMillisUntilNextAlarm() {
        return millisUntil(this.getNextTime());
    }

    public String getCurrentCondition() {
        if (this.alarmSettings.get(Alarm.CURRENT_CONDITION_KEY) == null) {
            return "";
        }
        return this.alarmSettings.get(Alarm.CURRENT_CONDITION_KEY);
    }

    public String getOriginal() {
        final String value = this.alarmSettings.get(Alarm.ORIGINAL_KEY);
        if (value == null) {
            return "";
        }
        return value;
    }

    /**
     * null when never set; shouldRingOn then judges weekdays in the device zone.
     */
    public String getOriginalTz() {
        return this.alarmSettings.get(Alarm.ORIGINAL_TZ_KEY);
    }

    /**
     * The text saved into a slot; toString throws in debug mode and must not be used for this.
     */
    public String serialize() {
        return this.alarmSettings.toString();
    }

    public String getWeatherUri() {
        return this.alarmSettings.get(Alarm.WEATHER_URI_KEY);
    }

    /**
     * Entries look like "3:name" and give (3, "name"). Entries without a colon, or starting with
     * one, are skipped. So are entries that split into other than two parts, so an account name
     * containing a colon is dropped.
     */
    public List<Pair<Integer, String>> getCalendarIds() {
        final List<String> entries = this.alarmSettings.getStringList(Alarm.CALENDAR_KEY);
        final ArrayList<Pair<Integer, String>> list = new ArrayList<Pair<Integer, String>>();
        for (final String entry : entries) {
            if (entry.indexOf(":") <= 0) {
                if (com.jalrevel.common.java.config.Config.isDebugMode()) {
                    BackendLog.e(Alarm.TAG, "--- invalid calendar id!");
                }
            }
            else {
                final String[] split = entry.split(":");
                if (split.length == 2) {
                    list.add(new Pair<Integer, String>(Integer.valueOf(split[0]), split[1]));
                }
                else {
                    if (!com.jalrevel.common.java.config.Config.isDebugMode()) {
                        continue;
                    }
                    BackendLog.e(Alarm.TAG, "--- invalid calendar id pair!");
                }
            }
        }
        return list;
    }

    /**
     * An empty stored list is reported as [8], every day; the empty list itself stays stored.
     */
    public List<Integer> getRepeatDays() {
        ArrayList<Integer> repeatDays = this.alarmSettings.getIntList(Alarm.REPEAT_KEY);
        if (repeatDays.size() == 0) {
            repeatDays = new ArrayList<Integer>();
            repeatDays.add(Alarm.DEFAULT_REPEAT_DAY);
        }
        return repeatDays;
    }

    /**
     * Sets the stored time 1 ms in the past. It is still positive, so a later scheduleNext without
     * force keeps it, and findNextAlarm treats it as past.
     */
    public void expire() {
        this.saveNextTime(System.currentTimeMillis() - 1L);
    }

    public void resetSnoozeCount() {
        this.alarmSettings.putInt(Alarm.SNOOZE_COUNT_KEY, 0);
    }

    public boolean isImanSet() {
        return this.alarmSettings.getBoolean(Alarm.IMAN_KEY, Boolean.FALSE);
    }

    public boolean isVibrate() {
        return this.alarmSettings.getInteger(Alarm.VIBRATE_KEY, DEFAULT_VIBRATE) == DEFAULT_VIBRATE;
    }

    /**
     * True when enabled and the stored ring is under 20,000 ms (20 seconds) away. Past rings count
     * too, since their wait is negative.
     */
    public boolean isImminent() {
        return this.isEnabled() && this.getMillisUntilNextAlarm() < 20000L;
    }

    /**
     * Stores each pair as "id:name", the form getCalendarIds parses back; null stores an empty
     * list.
     */
    public void setCalendarIds(final List<Pair<Integer, String>> calendarIds) {
        final ArrayList<Object> entries = new ArrayList<Object>();
        if (calendarIds != null) {
            final Iterator<Pair<Integer, String>> iterator = calendarIds.iterator();
            while (iterator.hasNext()) {
                final Pair<Integer, String> pair = iterator.next();
                entries.add(pair.first() + ":" + pair.second());
            }
        }
        this.alarmSettings.putList(Alarm.CALENDAR_KEY, entries);
    }

    public void setColor(final int color) {
        this.alarmSettings.putInt(Alarm.COLOR_KEY, color);
    }

    /**
     * Enabling recomputes and overwrites the stored time. Disabling ends with an empty condition,
     * since updateCurrentCondition("") writes "" on either of its branches.
     */
    public void setEnabled(final boolean enabled) {
        this.alarmSettings.putInt(Alarm.ENABLED_KEY, enabled ? 1 : 0);
        if (enabled) {
            this.scheduleNext(true);
        }
        else {
            this.updateCurrentCondition("");
        }
    }

    public void setTitle(final String title) {
        this.alarmSettings.put(Alarm.TITLE_KEY, title);
    }

    /**
     * Throws in debug mode; serialize returns the same text.
     */
    @Deprecated
    @Override
    public String toString() {
        if (com.jalrevel.common.java.config.Config.isDebugMode()) {
            throw new AlreadyInitializedException("Invalid code path");
        }
        return this.alarmSettings.toString();
    }

    static {
        VIBRATE_PATTERN = new long[] { 500L, 500L, 500L, 500L };
        SNOOZE_MINUTES_OPTIONS = new int[] { 0, 1, 3, DEFAULT_SNOOZE_MINUTES, 10, 15, 30 };
        SNOOZE_MINUTES_CHOICES = new int[] { 0, 1, 3, DEFAULT_SNOOZE_MINUTES, 10, 15, 30 };
        COLOR_PRESETS = new int[] { Alarm.COLOR_PRESET_1, Alarm.COLOR_PRESET_2, Alarm.COLOR_PRESET_3, Alarm.NO_COLOR, Alarm.COLOR_PRESET_4, Alarm.COLOR_PRESET_5, Alarm.COLOR_PRESET_6, Alarm.COLOR_PRESET_7 };
    }
}
