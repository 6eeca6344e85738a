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
    public static final int[] SNOOZE_MINUTES_OPTIONS;
    public static final int[] SNOOZE_MINUTES_CHOICES;
    private static final int COLOR_PRESET_1 = 1073785599;
    private static final int COLOR_PRESET_2 = 1090518869;
    private static final int COLOR_PRESET_3 = 1079377749;
    private static final int COLOR_PRESET_4 = 1090475519;
    private static final int COLOR_PRESET_5 = 1079334399;
    private static final int COLOR_PRESET_6 = 1090497279;
    private static final int COLOR_PRESET_7 = 1084926549;
    private static final int[] COLOR_PRESETS;
    private static final String NEXT_ALARM_TIME_KEY = "NEXTATIME";
    private static final int MAX_SNOOZE_COUNT = 40;
    private static final int SECONDS_PER_MINUTE = 60;
    private static final int DEFAULT_REPEAT_DAY = getDefaultRepeat();
    private static final int DEFAULT_VIBRATE = 1;
    private long nextAlarmMillis;
    private final KeyValueMap alarmSettings;
    public Uri ringtoneUri;
    final InstanceFactory<PeripheralUtils$IAlarmMediaPlayer, AlarmPlayer> mediaPlayerHolder;
    final InstanceFactory<Vibrator, Context> vibratorHolder;
    private final int mId;

    public Alarm(final Context context, final String s, final String s2, final int mId) {
        this.alarmSettings = new KeyValueMap();
        this.mediaPlayerHolder = new MediaPlayerFactory(this);
        this.vibratorHolder = new VibratorFactory(this);
        if (com.jalrevel.common.java.config.Config.isDebugMode()) {
            BackendLog.d(Alarm.TAG, "--- 1 instantiate alarm " + mId);
        }
        this.mId = mId;
        this.alarmSettings.parseFrom(s);
        final String value = this.alarmSettings.get(Alarm.URI_KEY);
        Uri parse;
        if (!StringUtils.isEmpty(value)) {
            parse = Uri.parse(value);
        } else {
            parse = null;
        }
        if (com.jalrevel.common.java.config.Config.isDebugMode()) {
            BackendLog.d(Alarm.TAG, "--- build alarm: " + s);
        }
        this.applyAlarmValues(context, parse, this.getTitle(), this.getHour(), this.getMin(), this.alarmSettings.getInteger(Alarm.VIBRATE_KEY, DEFAULT_VIBRATE), this.getSnoozeMinutes(), this.getRepeatDays(), this.getCalendarIds(), this.alarmSettings.get(Alarm.TIMEZONE_KEY), this.alarmSettings.get(Alarm.ORIGINAL_KEY), this.alarmSettings.get(Alarm.ORIGINAL_TZ_KEY), this.getColor(), this.isImanSet(), this.getWeatherUri(), this.getRain());
        // The zone is converted after all values are applied, because the conversion reads
        // nextAlarmMillis, which scheduleNext sets.
        this.updateTimeZone(s2);
    }

    public Alarm(final Context context, final TimeZone timeZone, final int n, final String s, final String s2) {
        this.alarmSettings = new KeyValueMap();
        this.mediaPlayerHolder = new MediaPlayerFactory(this);
        this.vibratorHolder = new VibratorFactory(this);
        if (com.jalrevel.common.java.config.Config.isDebugMode()) {
            BackendLog.d(Alarm.TAG, "--- 0 instantiate alarm " + n);
        }
        this.mId = n;
        TimeZone default1;
        if (timeZone == null) {
            default1 = TimeZone.getDefault();
        } else {
            default1 = timeZone;
        }
        final Calendar instance = Calendar.getInstance(default1);
        // A new alarm starts at the current hour and minute in the given zone. Since that minute
        // has already begun, the first computed ring falls on the next day.
        this.applyAlarmValues(context, RingtoneHelper.getDefaultRingtoneUri(context), "", instance.get(Calendar.HOUR_OF_DAY), instance.get(Calendar.MINUTE), DEFAULT_VIBRATE, DEFAULT_SNOOZE_MINUTES, Collections.emptyList(), null, default1.getID(), s, default1.getID(), getDefaultColor(n), false, s2, 0);
    }

    private static Pair<Integer, Long> findNextAlarm(final Context context) {
        if (com.jalrevel.common.java.config.Config.isDebugMode()) {
            BackendLog.d(Alarm.TAG, "--- start get next alarm. " + TimeUtils.getLocalFullDateTime(System.currentTimeMillis()));
        }
        final long currentTimeMillis = System.currentTimeMillis();
        int n = -1;
        long n2 = -1L;
        for (int i = 0; i < MAX_ALARMS; ++i) {
            final long nextAlarmTimeFor = getNextAlarmTimeFor(context, i);
            // Keeps the earliest enabled alarm that is still in the future. The first positive
            // time is always taken, even if it is already in the past. After that, a slot replaces
            // it only if it is after now and either earlier than the one already kept or the kept
            // one is already past. A stale first pick is therefore replaced by any future time. A
            // past time found after a future one is never kept.
            if (nextAlarmTimeFor > 0L && (n2 < 0L || (currentTimeMillis < nextAlarmTimeFor && (nextAlarmTimeFor < n2 || n2 <= currentTimeMillis)))) {
                n = i;
                n2 = nextAlarmTimeFor;
            }
        }
        if (com.jalrevel.common.java.config.Config.isDebugMode()) {
            BackendLog.d(Alarm.TAG, "--- end get next alarm. " + TimeUtils.getLocalFullDateTime(System.currentTimeMillis()) + ", next = " + TimeUtils.getLocalFullDateTime(n2));
        }
        return new Pair<Integer, Long>(n, n2);
    }

    private void deleteCalendarEvents(final Context context) {
        if (!ConnectionType.hasCalendarPermission(context)) {
            return;
        }
        final List<Long> bs = this.alarmSettings.getLongList(Alarm.CALENDAR_EVENTS_KEY);
        if (bs != null) {
            final Iterator<Long> iterator = bs.iterator();
            while (iterator.hasNext()) {
                CalendarUtils.deleteCalendarEvent(context, iterator.next());
            }
        }
    }

    public static boolean isAnyAlarmEnabled(final Context context) {
        for (int i = 0; i < MAX_ALARMS; ++i) {
            final String c = AccountUtils.getAlarmConf(context, i);
            // This is a substring test on the raw serialized settings and does not parse them.
            // Because ENABLED_KEY is stored as the int 1 by setEnabled, a stored value such as
            // "ENABLED=10" would also match.
            if (!StringUtils.isEmpty(c) && c.indexOf(String.valueOf(Alarm.ENABLED_KEY) + "=1") >= 0) {
                return true;
            }
        }
        return false;
    }

    private static long computeNextAlarmTime(final String s, final int n, final int n2, final List<Integer> list, final String s2) {
        long n3 = computeTodayMillis(s, n, n2);
        int n4 = 0;
        // Searches at most seven consecutive days, starting from the next occurrence of
        // hour:minute, for a day the repeat list accepts. An empty list, or one that holds the
        // default (every day) or the no-repeat value, accepts the first candidate at once. In
        // debug builds a list that matches no weekday in a full week throws on the seventh try. In
        // release builds it returns the candidate pushed forward by seven days.
        while (n4 < 7 && !shouldRingOn(list, n3, s2)) {
            n3 += 86400000L;
            if (n4 == 6 && com.jalrevel.common.java.config.Config.isDebugMode()) {
                throw new AlreadyInitializedException("Invalid repeat");
            }
            ++n4;
        }
        return n3;
    }

    private String buildDescription(final Context context, final AlarmResources alarmResources, final String s) {
        final Resources resources = context.getResources();
        final StringBuilder sb = new StringBuilder();
        if (!StringUtils.isEmpty(s)) {
            for (final String s2 : s.split("\n")) {
                // Lines starting with "*" belong to the generated footer. Dropping them keeps
                // footers from piling up when an existing description is rebuilt.
                if (!s2.startsWith("*")) {
                    sb.append(s2).append("\n");
                }
            }
        }
        sb.append("****************\n");
        if (!StringUtils.isEmpty(this.getCurrentCondition())) {
            sb.append("* ").append(this.getCurrentCondition()).append("\n* \n");
        }
        sb.append("* ").append(resources.getString(alarmResources.eventTagId)).append("\n");
        sb.append("* https://play.google.com/store/apps/details?id=com.example.alarmapp\n");
        return sb.toString();
    }

    public static String getItemText(final AlarmResources alarmResources, final Context context, final int n) {
        return getItemTextWithFormat(alarmResources, context, n, false);
    }

    private static String getItemTextWithFormat(final AlarmResources alarmResources, final Context context, final int n, final boolean b) {
        final Resources resources = context.getResources();
        final Locale locale = resources.getConfiguration().locale;
        final int n2 = b ? DEFAULT_VIBRATE : 3;
        if (n == NO_REPEAT) {
            return resources.getString(alarmResources.noRepeatTextId);
        }
        if (n > 0 && n <= 7) {
            return DateFormatter.getDayName(n, n2, locale);
        }
        // In debug builds an unknown item throws. In release builds it yields an empty string.
        if (n != 8) {
            if (com.jalrevel.common.java.config.Config.isDebugMode()) {
                throw new AlreadyInitializedException("Invalid item: " + n);
            }
            return "";
        }
        else {
            return resources.getString(alarmResources.defaultRepeatTextId);
        }
    }

    private void setTimeInternal(final int n, final int n2, final String s, final String s2, final List<Integer> list, final boolean b) {
        this.alarmSettings.put(Alarm.TIMEZONE_KEY, s);
        this.alarmSettings.putInt(Alarm.HOUR_KEY, n);
        this.alarmSettings.putInt(Alarm.MINUTE_KEY, n2);
        this.scheduleNext(b);
        if (com.jalrevel.common.java.config.Config.isDebugMode()) {
            BackendLog.d(Alarm.TAG, "--- setTime: " + n + ", " + n2 + ", " + s + ", " + this.nextAlarmMillis);
        }
    }

    private void applyAlarmValues(final Context context, final Uri uri, final String s, final int n, final int n2, final int n3, final int n4, final List<Integer> list, final List<Pair<Integer, String>> list2, final String s2, final String s3, final String s4, final int n5, final boolean b, final String s5, final int n6) {
        this.setTitle(s);
        // The original time zone is stored before the time is set, because scheduleNext reads it
        // through getOriginalTz. The repeat list is written only after that, so the schedule
        // computed here uses the repeat list that was already stored. A new alarm has none stored,
        // which means every day.
        this.setOriginal(s3, s4);
        this.setTimeInternal(n, n2, s2, s4, list, false);
        this.setSnoozeMinutes(n4);
        this.setRepeat(list, false);
        this.setVibrate(n3 == DEFAULT_VIBRATE);
        this.setCalendarIds(list2);
        this.setRingtone(context, uri, false);
        this.setColor(n5);
        this.setImanFlag(b);
        this.setWeatherUri(s5);
        this.setRain(n6);
    }

    private boolean isEventActive(final CalendarUtils$CalendarEvent calendarEvent, final long n) {
        if (calendarEvent == null) {
            return false;
        }
        final long currentTimeMillis = System.currentTimeMillis();
        // The event counts as in progress only if it spans both the next ring time and the present
        // moment. This is the state while snoozing, and the event is then left unchanged.
        return calendarEvent.mStartMillis <= n && n <= calendarEvent.mEndMillis && calendarEvent.mStartMillis <= currentTimeMillis && currentTimeMillis <= calendarEvent.mEndMillis;
    }

    private static boolean shouldRingOn(final List<Integer> list, final long n, final String s) {
        if (com.jalrevel.common.java.config.Config.isDebugMode() && s == null) {
            BackendLog.e(Alarm.TAG, "--- originalTimeZone is null. " + list.size() + ", " + n);
        }
        if (list.size() == 0) {
            if (com.jalrevel.common.java.config.Config.isDebugMode()) {
                BackendLog.e(Alarm.TAG, "--- repeat is not set");
            }
            return true;
        }
        final TimeZone default1 = TimeZone.getDefault();
        final Calendar instance = Calendar.getInstance((s == null) ? default1 : TimeZone.getTimeZone(s));
        instance.setTimeInMillis(n);
        final int value = instance.get(Calendar.DAY_OF_WEEK);
        final Iterator<Integer> iterator = list.iterator();
        while (iterator.hasNext()) {
            final int intValue = iterator.next();
            // The day of the week is evaluated in the original zone, falling back to the device
            // zone when that is null. As a result, repeat days follow the zone where the alarm was
            // created.
            if (intValue == getDefaultRepeat() || intValue == getNoRepeat() || intValue == value) {
                return true;
            }
        }
        return false;
    }

    private void updateTimeZone(final String s) {
        // Moves the alarm into the device zone while keeping the same instant. For example, 07:00
        // in one zone becomes the local hour and minute of that same moment. This runs only when
        // the zone string differs from the stored one.
        if (!StringUtils.isEmpty(s) && !s.equals(this.alarmSettings.get(Alarm.TIMEZONE_KEY))) {
            final Calendar instance = Calendar.getInstance(TimeZone.getTimeZone(s));
            instance.setTimeInMillis(this.getTime());
            this.setTime(instance.get(Calendar.HOUR_OF_DAY), instance.get(Calendar.MINUTE), s, false);
        }
    }

    private void scheduleNext(final boolean b) {
        this.nextAlarmMillis = computeNextAlarmTime(this.alarmSettings.get(Alarm.TIMEZONE_KEY), this.getHour(), this.getMin(), this.getRepeatDays(), this.getOriginalTz());
        // The computed time is always held in memory. It is written to settings only when the
        // caller forces it, or when no positive time has been saved yet. This keeps an existing
        // snooze time from being overwritten on load.
        if (b || this.getNextTime() <= 0L) {
            if (com.jalrevel.common.java.config.Config.isDebugMode()) {
                BackendLog.d(Alarm.TAG, "--- set next alarm in " + ((this.nextAlarmMillis - System.currentTimeMillis()) / 1000L) + "s");
            }
            this.saveNextTime(this.nextAlarmMillis);
        }
    }

    public static String getRepeatText(final AlarmResources alarmResources, final Context context) {
        return getItemTextWithFormat(alarmResources, context, getDefaultRepeat(), false);
    }

    public static String getRepeatItemText(final AlarmResources alarmResources, final Context context, final int n) {
        return getItemTextWithFormat(alarmResources, context, n, true);
    }

    public static void postUpdate(final Context context, final AlarmResources alarmResources) {
        TaskExecutor.runParallel(new UpdateAlarmsTask(context, alarmResources));
    }

    private static void sendAlarmChangedBroadcast(final Context context, final boolean b) {
        if (com.jalrevel.common.java.config.Config.isDebugMode()) {
            BackendLog.d(Alarm.TAG, "--- set status bar icon: " + b);
        }
        final Intent intent = new Intent("android.intent.action.ALARM_CHANGED");
        intent.putExtra("alarmSet", b);
        context.sendBroadcast(intent);
    }

    private boolean isNextDayEvent(final CalendarUtils$CalendarEvent calendarEvent, final long n) {
        boolean b = false;
        if (calendarEvent == null) {
            return false;
        }
        // An event counts as the previous day's when the next ring is more than 23 hours
        // (82,800,000 ms) after the event's start. Such an event is kept as a record, and the
        // alarm's own event is moved forward.
        if (n - calendarEvent.mStartMillis > 82800000L) {
            b = true;
        }
        if (com.jalrevel.common.java.config.Config.isDebugMode() && b) {
            BackendLog.d(Alarm.TAG, "--- next day's event. create new event = " + b + ", " + n + ", " + calendarEvent.mStartMillis);
        }
        return b;
    }

    private static long computeTodayMillis(final String s, final int n, final int n2) {
        TimeZone default1;
        if (StringUtils.isEmpty(s)) {
            if (com.jalrevel.common.java.config.Config.isDebugMode()) {
                BackendLog.e(Alarm.TAG, "--- timezone is empty.");
            }
            default1 = TimeZone.getDefault();
        }
        else {
            default1 = TimeZone.getTimeZone(s);
        }
        final Calendar instance = Calendar.getInstance(default1);
        final int value = instance.get(Calendar.HOUR_OF_DAY);
        final int value2 = instance.get(Calendar.MINUTE);
        // If the target minute has already arrived today, including the exact current minute, the
        // calendar is moved forward one day. The hour and minute are then set on that day. For
        // example, at 07:30 a target of 07:30 gives tomorrow 07:30, while a target of 07:31 gives
        // today 07:31.
        if (value > n || (value == n && value2 >= n2)) {
            // This moves the instant by 24 hours and does not advance the calendar date. Across a
            // daylight-saving change, the hour and minute are then set on whatever date that
            // instant falls in, within the chosen zone.
            instance.setTimeInMillis(System.currentTimeMillis() + 86400000L);
        }
        instance.set(Calendar.HOUR_OF_DAY, n);
        instance.set(Calendar.MINUTE, n2);
        instance.set(Calendar.SECOND, 0);
        instance.set(Calendar.MILLISECOND, 0);
        return instance.getTimeInMillis();
    }

    public static String getDefaultRepeatText(final AlarmResources alarmResources, final Context context) {
        return getItemTextWithFormat(alarmResources, context, getNoRepeat(), false);
    }

    private void updateCalendarEvents(final Context context, final AlarmResources alarmResources, final boolean b) {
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
        // Each calendar event lasts 41 minutes after the ring time: 2,460,000 ms / 60,000 = 41.
        final long endTimeMilliSeconds = nextTime + 2460000L;
        final ArrayList<Object> list = new ArrayList<Object>();
        final Set<Long> set = new HashSet<Long>();
        // Handles at most one existing event per calendar, the first one in the list. Any others
        // are cleaned up by the deletion loop below.
        for (final Pair<Integer, String> pair : calendarIds) {
            final int intValue = (int) pair.first();
            final String s = (String) pair.second();
            final List<CalendarUtils$CalendarEvent> list2 = (List<CalendarUtils$CalendarEvent>) calendarEvents.getList(intValue);
            CalendarUtils$CalendarEvent calendarEvent;
            if (list2.isEmpty()) {
                calendarEvent = null;
            }
            else {
                calendarEvent = list2.get(0);
            }
            final StringBuilder sb = new StringBuilder();
            String s2;
            if (StringUtils.isEmpty(this.getTitle())) {
                s2 = resources.getString(alarmResources.defaultTitleId);
            }
            else {
                s2 = this.getTitle();
            }
            final String string = sb.append(s2).append(" - ").append(resources.getString(alarmResources.eventTagId)).toString();
            long n;
            if (calendarEvent == null) {
                if (com.jalrevel.common.java.config.Config.isDebugMode()) {
                    BackendLog.d(Alarm.TAG, "--- create new event.");
                }
                n = CalendarUtils.setCalendarEvent(context, nextTime, endTimeMilliSeconds, string, this.buildDescription(context, alarmResources, ""), this.getTimeZone(), intValue);
            }
            else if (!b && this.isNextDayEvent(calendarEvent, nextTime)) {
                if (com.jalrevel.common.java.config.Config.isDebugMode()) {
                    BackendLog.d(Alarm.TAG, "--- preserve old event: " + calendarEvent.mEventId);
                }
                String string2;
                if (b) {
                    string2 = string;
                }
                else {
                    string2 = null;
                }
                n = calendarEvent.mEventId;
                CalendarUtils.updateCalendarEvent(context, nextTime, endTimeMilliSeconds, string2, this.buildDescription(context, alarmResources, calendarEvent.mDescription), this.getTimeZone(), intValue, s, calendarEvent);
                // A copy of the old occurrence is written under its original times, tagged with
                // the old-event label. The event with the original id has just been moved to the
                // next ring time.
                CalendarUtils.setCalendarEvent(context, calendarEvent.mStartMillis, calendarEvent.mEndMillis, calendarEvent.mTitle + " - " + resources.getString(alarmResources.oldEventTagId), this.buildDescription(context, alarmResources, calendarEvent.mDescription), this.getTimeZone(), intValue);
                // The id is recorded in set so the cleanup loop below does not delete this event.
                // The id is also in list, because n was set to it above.
                set.add(calendarEvent.mEventId);
            }
            else if (!b && this.isEventActive(calendarEvent, nextTime)) {
                if (com.jalrevel.common.java.config.Config.isDebugMode()) {
                    BackendLog.d(Alarm.TAG, "--- existing event found - but in snooze mode. Do not udpate.");
                }
                n = calendarEvent.mEventId;
            }
            else {
                if (com.jalrevel.common.java.config.Config.isDebugMode()) {
                    BackendLog.d(Alarm.TAG, "--- existing event found - update.");
                }
                String string3;
                if (b) {
                    string3 = string;
                }
                else {
                    string3 = null;
                }
                CalendarUtils.updateCalendarEvent(context, nextTime, endTimeMilliSeconds, string3, this.buildDescription(context, alarmResources, calendarEvent.mDescription), this.getTimeZone(), intValue, s, calendarEvent);
                n = calendarEvent.mEventId;
            }
            list.add(n);
        }
        // Deletes every fetched event that is no longer referenced. These are events whose
        // calendar was removed from the alarm, or events that were replaced. The events created
        // just now are not in calendarEvents, so they are never touched here.
        final Iterator<List<CalendarUtils$CalendarEvent>> iterator3 = calendarEvents.values().iterator();
        while (iterator3.hasNext()) {
            for (final CalendarUtils$CalendarEvent calendarEvent2 : iterator3.next()) {
                if (!list.contains(calendarEvent2.mEventId) && !set.contains(calendarEvent2.mEventId)) {
                    CalendarUtils.deleteCalendarEvent(context, calendarEvent2.mEventId);
                }
            }
        }
        // From this point on, only the ids created or reused in this pass are stored.
        this.alarmSettings.putList(Alarm.CALENDAR_EVENTS_KEY, list);
    }

    static void updateStatus(final Context context, final AlarmResources alarmResources, final boolean b) {
        final Pair<Integer, Long> nextAlarm = findNextAlarm(context);
        final long longValue = nextAlarm.second();
        final boolean b2 = longValue > 0L;
        if (com.jalrevel.common.java.config.Config.isDebugMode()) {
            BackendLog.d(Alarm.TAG, "--- update status: isused " + b2 + ", " + TimeUtils.getLocalFullDateTime(longValue));
        }
        final Intent intent = new Intent(context, alarmResources.alarmActionClass);
        // When there is no upcoming alarm and b is true, neither the alarm info nor the broadcast
        // is sent. Any previously posted info stays in place.
        intent.setAction("AlarmAction");
        if (b2) {
            final String weatherUri = loadSettings(context, (int)nextAlarm.first()).get(Alarm.WEATHER_URI_KEY);
            final Intent intent2 = new Intent(context, alarmResources.weatherActivityClass);
            // These are the FLAG_ACTIVITY_CLEAR_TOP and FLAG_ACTIVITY_NEW_TASK intent flags.
            // NEW_TASK is needed because the activity may be started from outside an activity
            // context.
            intent2.addFlags(67108864);
            intent2.addFlags(268435456);
            intent2.setData(Uri.parse(weatherUri));
            AlarmManagerCompatWrapper.putNextAlarmInfo(context, TimeUtils.getTimeParts(longValue, !AndroidPropertiesUtils.get24HourMode(context), false, TimeZone.getDefault().getID()), intent, intent2);
            sendAlarmChangedBroadcast(context, true);
        }
        else if (!b) {
            AlarmManagerCompatWrapper.putNextAlarmInfo(context, null, intent, null);
            sendAlarmChangedBroadcast(context, false);
        }
    }

    public static String[] getAllItemTexts(final AlarmResources alarmResources, final Context context) {
        final String[] array = new String[7];
        for (int i = 0; i < 7; ++i) {
            array[i] = getItemTextWithFormat(alarmResources, context, i + 1, false);
        }
        return array;
    }

    private static int getDefaultColor(final int n) {
        // Slot ids 0 through 7 map to the presets. Slot 3 maps to NO_COLOR (-1). Ids outside that
        // range get the first preset.
        if (n >= 0 && n < Alarm.COLOR_PRESETS.length) {
            return Alarm.COLOR_PRESETS[n];
        }
        return 1073785599;
    }

    private String getTimeZone() {
        final String s = this.alarmSettings.get(Alarm.TIMEZONE_KEY);
        if (!StringUtils.isEmpty(s)) {
            return s;
        }
        return TimeZone.getDefault().getID();
    }

    public static Alarm findByUri(final Context context, final Uri uri) {
        for (int i = 0; i < MAX_ALARMS; ++i) {
            final Alarm loadAlarm = loadAlarm(context, i);
            // Alarms are compared by weather URI string. The first slot that matches wins.
            if (loadAlarm != null && loadAlarm.getWeatherUri().equals(uri.toString())) {
                return loadAlarm;
            }
        }
        return null;
    }

    private static long millisUntil(final long n) {
        final long currentTimeMillis = System.currentTimeMillis();
        // A zero time means nothing was saved. Debug builds throw here. Release builds return a
        // large negative value.
        if (n == 0L && com.jalrevel.common.java.config.Config.isDebugMode()) {
            throw new AlreadyInitializedException("Invalid time state");
        }
        final long n2 = n - currentTimeMillis;
        if (com.jalrevel.common.java.config.Config.isDebugMode()) {
            BackendLog.d(Alarm.TAG, "--- get millis until: " + n2 + "ms " + TimeUtils.getLocalFullDateTime(n));
        }
        return n2;
    }

    private void saveNextTime(final long n) {
        this.alarmSettings.putLong(Alarm.NEXT_ALARM_TIME_KEY, n);
    }

    // Rings on every day of the week.
    public static int getDefaultRepeat() {
        return 8;
    }

    public static int getNoRepeat() {
        return NO_REPEAT;
    }

    private long getNextTime() {
        return this.alarmSettings.getLong(Alarm.NEXT_ALARM_TIME_KEY, 0L);
    }

    public static long getNextAlarmTimeFor(final Context context, final int n) {
        final String c = AccountUtils.getAlarmConf(context, n);
        if (com.jalrevel.common.java.config.Config.isDebugMode()) {
            BackendLog.v(Alarm.TAG, "--- getNextAlarmTime: " + n + ", " + c);
        }
        // Returns 0 when the slot is empty or disabled. Returns -1 when the settings cannot be
        // loaded or have no saved next time. Callers treat only values above 0 as scheduled.
        if (!StringUtils.isEmpty(c) && c.indexOf(String.valueOf(Alarm.ENABLED_KEY) + "=1") >= 0) {
            final KeyValueMap loadSettings = loadSettings(context, n);
            if (loadSettings == null) {
                return -1L;
            }
            return ringEarlierOnRain(context, loadSettings, loadSettings.getLong(Alarm.NEXT_ALARM_TIME_KEY, -1L));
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
        if (cursor == null) {
            return next;
        }
        try {
            while (cursor.moveToNext()) {
                final WeatherType type = WeatherIcons.typeFromName(cursor.getString(2));
                if (Forecast.is3H(cursor.getString(1)) && cursor.getLong(0) <= local && local < cursor.getLong(0) + 3 * 3600000L
                        && type != null && (type.name().contains("RAIN") || type == WeatherType.SHOWERS || type == WeatherType.STORM || type == WeatherType.THUNDER)) {
                    return next - rain * 60000L;
                }
            }
        } finally {
            cursor.close();
        }
        return next;
    }

    public static long getMillisUntilNext(final Context context, final int n) {
        final long nextAlarmTimeFor = getNextAlarmTimeFor(context, n);
        // A disabled or empty slot reports Long.MAX_VALUE, so that it sorts after any real alarm.
        // A value of -1 passes through and gives a negative duration.
        if (nextAlarmTimeFor == 0L) {
            return Long.MAX_VALUE;
        }
        return millisUntil(nextAlarmTimeFor);
    }

    public static Alarm loadAlarm(final Context context, final int n) {
        final String c = AccountUtils.getAlarmConf(context, n);
        if (StringUtils.isEmpty(c)) {
            return null;
        }
        return new Alarm(context, c, TimeZone.getDefault().getID(), n);
    }

    private static KeyValueMap loadSettings(final Context context, final int n) {
        final String c = AccountUtils.getAlarmConf(context, n);
        if (com.jalrevel.common.java.config.Config.isDebugMode()) {
            BackendLog.v(Alarm.TAG, "--- getNextAlarmTime: " + n + ", " + c);
        }
        if (!StringUtils.isEmpty(c) && c.indexOf(String.valueOf(Alarm.ENABLED_KEY) + "=1") >= 0) {
            return new KeyValueMap(c);
        }
        return null;
    }

    public String getRingtoneName(final Context context) {
        final String value = this.alarmSettings.get(Alarm.ALARM_NAME_KEY);
        if (this.ringtoneUri == null) {
            return "Silent";
        }
        // A cached name is returned without a lookup. If there is none, the name is queried
        // through RingtoneManager and stored in settings.
        if (!StringUtils.isEmpty(value)) {
            return value;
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

    public void setTime(final int n, final int n2, final String s, final boolean b) {
        this.setTimeInternal(n, n2, s, this.getOriginalTz(), this.getRepeatDays(), b);
    }

    public void setRingtone(final Context context, final Uri ringtoneUri, final boolean b) {
        this.ringtoneUri = ringtoneUri;
        final KeyValueMap alarmSettings = this.alarmSettings;
        final String uri_KEY = Alarm.URI_KEY;
        String string;
        if (ringtoneUri == null) {
            string = "";
        }
        else {
            string = ringtoneUri.toString();
        }
        alarmSettings.put(uri_KEY, string);
        // When b is true, the cached name is cleared so it is looked up again for the new URI.
        if (b) {
            this.alarmSettings.put(Alarm.ALARM_NAME_KEY, null);
        }
        this.getRingtoneName(context);
    }

    public void cancelAlarm(final Context context, final AlarmResources alarmResources) {
        this.deleteCalendarEvents(context);
        // Writing an empty string makes loadAlarm return null for this slot.
        AccountUtils.setAlarmConf(context, this.getId(), "");
        updateStatus(context, alarmResources, false);
    }

    public void setRepeat(final List<Integer> list, final boolean b) {
        this.alarmSettings.putList(Alarm.REPEAT_KEY, list);
        if (b) {
            this.scheduleNext(true);
        }
    }

    public void updateCurrentCondition(final String s) {
        final long currentTimeMillis = System.currentTimeMillis();
        // The weather text is kept only when the next ring is less than 6 hours away (21,600,000
        // ms). Otherwise it is cleared. Each newline is prefixed with "* " so that
        // buildDescription can strip it later.
        if (this.getNextTime() - currentTimeMillis < 21600000L) {
            if (com.jalrevel.common.java.config.Config.isDebugMode()) {
                BackendLog.d(Alarm.TAG, "--- udpate current condition: " + s);
            }
            this.alarmSettings.put(Alarm.CURRENT_CONDITION_KEY, s.replace("\n", "\n* "));
        }
        else {
            if (com.jalrevel.common.java.config.Config.isDebugMode()) {
                BackendLog.d(Alarm.TAG, "--- clear current condition: ");
            }
            this.alarmSettings.put(Alarm.CURRENT_CONDITION_KEY, "");
        }
    }

    public void setWeatherUri(final String s) {
        this.alarmSettings.put(Alarm.WEATHER_URI_KEY, s);
    }

    public void snoozeOrReschedule(final boolean b) {
        if (b) {
            final int snoozeMinutes = this.getSnoozeMinutes();
            // Stops snoozing after 40 accumulated minutes, or when the snooze length is 0. The
            // count grows by minutes, not by presses: with 5-minute snoozes that is 8 presses.
            if (snoozeMinutes > 0 && this.getSnoozeCount() < 40) {
                this.addSnoozeCount(snoozeMinutes);
                // The snooze time is counted from now, not from the scheduled time. For example, 5
                // minutes gives now + 300,000 ms.
                this.saveNextTime(System.currentTimeMillis() + snoozeMinutes * 60 * 1000L);
                return;
            }
        }
        this.resetSnoozeCount();
        long next = computeNextAlarmTime(this.alarmSettings.get(Alarm.TIMEZONE_KEY), this.getHour(), this.getMin(), this.getRepeatDays(), this.getOriginalTz());
        // Stopped within the rain minutes before the ring time: that ring came early, and the next
        // one is on a later day that the repeat list accepts.
        for (int i = 0; i < 7 && (next - this.getRain() * 60000L <= System.currentTimeMillis()
                || !shouldRingOn(this.getRepeatDays(), next, this.getOriginalTz())); i++) {
            next += 86400000L;
        }
        this.saveNextTime(next);
        // Only when the alarm is dismissed, not snoozed, is a one-shot alarm disabled. A one-shot
        // alarm has a repeat list of exactly [no-repeat].
        if (!b) {
            final List<Integer> repeatDays = this.getRepeatDays();
            if (repeatDays.size() == 1 && repeatDays.get(0) == getNoRepeat()) {
                if (com.jalrevel.common.java.config.Config.isDebugMode()) {
                    BackendLog.d(Alarm.TAG, "--- user explicitly stopped alarm. and not repeatable stop.");
                }
                this.setEnabled(false);
            }
        }
    }

    public void setImanFlag(final boolean b) {
        this.alarmSettings.putBoolean(Alarm.IMAN_KEY, b);
    }

    public void setVibrate(final boolean b) {
        this.alarmSettings.putInt(Alarm.VIBRATE_KEY, b ? 1 : 0);
    }

    public void save(final Context context, final AlarmResources alarmResources, final boolean b) {
        // Calendar events are updated before the settings are written, because the newly created
        // event ids go into alarmSettings.
        this.updateCalendarEvents(context, alarmResources, b);
        AccountUtils.setAlarmConf(context, this.getId(), this.alarmSettings.toString());
        updateStatus(context, alarmResources, false);
    }

    public void addSnoozeCount(final int n) {
        this.alarmSettings.putInt(Alarm.SNOOZE_COUNT_KEY, this.getSnoozeCount() + n);
    }

    public void setRain(final int n) {
        this.alarmSettings.putInt(Alarm.RAIN_KEY, n);
    }

    public void addRepeatDay(final int n) {
        final ArrayList<Integer> list = new ArrayList<Integer>();
        list.add(n);
        this.setRepeat(list, true);
    }

    public void setSnoozeMinutes(final int n) {
        this.alarmSettings.putInt(Alarm.SNOOZE_KEY, n);
    }

    public void dump(final String s) {
        if (com.jalrevel.common.java.config.Config.isDebugMode()) {
            BackendLog.d(Alarm.TAG, "--- " + s + ", " + this.alarmSettings.toString());
        }
    }

    public void setOriginal(final String s, final String s2) {
        this.alarmSettings.put(Alarm.ORIGINAL_KEY, s);
        this.alarmSettings.put(Alarm.ORIGINAL_TZ_KEY, s2);
    }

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

    public long getTime() {
        return this.nextAlarmMillis;
    }

    public String getTitle() {
        if (this.alarmSettings.get(Alarm.TITLE_KEY) == null) {
            return "";
        }
        return this.alarmSettings.get(Alarm.TITLE_KEY);
    }

    public boolean isEnabled() {
        // The default of 1 means a stored alarm with no ENABLED entry counts as enabled. The
        // static checks that look for "ENABLED=1", however, treat it as disabled.
        return this.alarmSettings.getInteger(Alarm.ENABLED_KEY, DEFAULT_VIBRATE) == DEFAULT_VIBRATE;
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

    public String getOriginalTz() {
        return this.alarmSettings.get(Alarm.ORIGINAL_TZ_KEY);
    }

    public String serialize() {
        return this.alarmSettings.toString();
    }

    public String getWeatherUri() {
        return this.alarmSettings.get(Alarm.WEATHER_URI_KEY);
    }

    public List<Pair<Integer, String>> getCalendarIds() {
        final List<String> bt = this.alarmSettings.getStringList(Alarm.CALENDAR_KEY);
        final ArrayList<Pair<Integer, String>> list = new ArrayList<Pair<Integer, String>>();
        for (final String s : bt) {
            // Entries have the form "calendarId:accountName". An entry with no colon, or a leading
            // colon, is skipped. So is one that splits into anything other than two parts.
            if (s.indexOf(":") <= 0) {
                if (com.jalrevel.common.java.config.Config.isDebugMode()) {
                    BackendLog.e(Alarm.TAG, "--- invalid calendar id!");
                }
            }
            else {
                final String[] split = s.split(":");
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

    public List<Integer> getRepeatDays() {
        ArrayList<Integer> br = this.alarmSettings.getIntList(Alarm.REPEAT_KEY);
        // An empty stored list reads as [every day].
        if (br.size() == 0) {
            br = new ArrayList<Integer>();
            br.add(Alarm.DEFAULT_REPEAT_DAY);
        }
        return br;
    }

    public void expire() {
        // Puts the next time 1 ms in the past, so it is counted as already due.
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

    public boolean isImminent() {
        // The alarm counts as imminent when it is enabled and due within 20 seconds. This includes
        // times already past.
        return this.isEnabled() && this.getMillisUntilNextAlarm() < 20000L;
    }

    public void setCalendarIds(final List<Pair<Integer, String>> list) {
        final ArrayList<Object> list2 = new ArrayList<Object>();
        if (list != null) {
            final Iterator<Pair<Integer, String>> iterator = list.iterator();
            while (iterator.hasNext()) {
                final Pair<Integer, String> pair = iterator.next();
                list2.add(pair.first() + ":" + pair.second());
            }
        }
        this.alarmSettings.putList(Alarm.CALENDAR_KEY, list2);
    }

    public void setColor(final int n) {
        this.alarmSettings.putInt(Alarm.COLOR_KEY, n);
    }

    public void setEnabled(final boolean b) {
        this.alarmSettings.putInt(Alarm.ENABLED_KEY, b ? 1 : 0);
        if (b) {
            this.scheduleNext(true);
        }
        else {
            this.updateCurrentCondition("");
        }
    }

    public void setTitle(final String s) {
        this.alarmSettings.put(Alarm.TITLE_KEY, s);
    }

    @Deprecated
    @Override
    public String toString() {
        if (com.jalrevel.common.java.config.Config.isDebugMode()) {
            // Debug builds throw here so that callers use serialize().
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
