package org.syvorio.gweather.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import com.jalrevel.common.android.alarm.Alarm;
import org.syvorio.gweather.AccountLabels;
import org.syvorio.gweather.AlarmNotificationActivity;
import org.syvorio.gweather.HomeScreenActivity;
import org.syvorio.gweather.InfoAlarmOpenActivity;
import org.syvorio.gweather.R;
import org.syvorio.gweather.SelectRepeatDialog;
import org.syvorio.gweather.UpdateService;
import org.syvorio.gweather.UpdateWakeupReceiver;
import org.syvorio.gweather.detailtabsactivity.DetailTabsActivity;
import org.syvorio.gweather.detailtabsactivity.DetailTabsTest;

/**
 * The alarm clock: the alarm tab's editor saves an alarm that AlarmManager schedules; when it is due, its
 * wake-up broadcast runs UpdateService, which rings it in AlarmNotificationActivity, where snooze and
 * stop act; and the alarm shortcut.
 */
@RunWith(RobolectricTestRunner.class)
public class ClockAlarmTest {
    private Application app;
    private ShadowAlarmManager alarms;

    /**
     * The alarm checker and the preferences SharedPreferencesUtils holds live as long as the process;
     * here every test is a new install of the app (an earlier test's widget ids keep UpdateService's
     * notification up).
     */
    @org.junit.After
    public void tearDown() throws InterruptedException {
        org.syvorio.gweather.WidgetUpdateTest.awaitUpdatesDone();
    }

    @org.junit.Before
    public void freshAlarmChecker() throws Exception {
        com.jalrevel.common.android.utils.SharedPreferencesUtils.reloadPrefs(RuntimeEnvironment.getApplication());
        java.lang.reflect.Field lock = AlarmNotificationActivity.class.getDeclaredField("sLock");
        lock.setAccessible(true);
        Object checker = lock.get(null);
        for (String name : new String[] {"lastCheckedTime", "chiming"}) {
            java.lang.reflect.Field f = checker.getClass().getDeclaredField(name);
            f.setAccessible(true);
            f.set(checker, f.getType() == boolean.class ? Boolean.FALSE : 0L);
        }
    }

    /**
     * Adds an alarm (the editor starts at the current time) in the detail tabs' alarm page, with the
     * editor's "ring earlier on rain" minutes when not 0, and saves it.
     */
    private void addAlarm(int rainMinutes) throws Exception {
        app = RuntimeEnvironment.getApplication();
        alarms = shadowOf(app.getSystemService(AlarmManager.class));
        DetailTabsTest.grantAll(app);
        DetailTabsActivity activity = DetailTabsTest.openFromWidget(app, 7);
        DetailTabsTest.touchTab(activity, R.string.alarm_alarms);
        assertTrue(activity.getCurrentTab() instanceof ClockAlarmPage);
        assertEquals(0, alarms.getScheduledAlarms().size());

        activity.findViewById(R.id.add_alarm_button).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        if (rainMinutes != 0) {
            activity.findViewById(R.id.aclock_add_alarm_ring_early_on_rain).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // the picker's wheel turned to the minutes, then OK
            android.view.View picker = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
            wheel(picker).setCurrentItem(java.util.Arrays.binarySearch(Alarm.SNOOZE_MINUTES_CHOICES, rainMinutes));
            assertTrue(DetailTabsTest.click(picker, app.getString(android.R.string.ok)));
            shadowOf(Looper.getMainLooper()).idle();
        }
        activity.findViewById(R.id.save_alarm_button).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Alarm saved = Alarm.loadAlarm(app, 0);
        List<String> shown = DetailTabsTest.texts(activity.getWindow().getDecorView(), new ArrayList<String>());
        // the alarm's time as the clock of its widget's place shows it
        java.time.ZonedDateTime there = java.time.LocalDate.now().atTime(saved.getHour(), saved.getMin())
                .atZone(java.time.ZoneId.systemDefault()).withZoneSameInstant(java.time.ZoneId.of("Europe/Riga"));
        assertTrue(shown.toString(), shown.contains(String.format("Riga %d:%02d", there.getHour(), there.getMinute())));
    }

    private static com.jalrevel.common.android.ui.wheel.widget.AbstractSqWheelView wheel(android.view.View v) {
        if (v instanceof com.jalrevel.common.android.ui.wheel.widget.AbstractSqWheelView) {
            return (com.jalrevel.common.android.ui.wheel.widget.AbstractSqWheelView) v;
        }
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            com.jalrevel.common.android.ui.wheel.widget.AbstractSqWheelView found = wheel(((android.view.ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The alarm's time comes: AlarmManager's broadcast wakes UpdateService, which rings the alarm. */
    private AlarmNotificationActivity ring() throws Exception {
        Alarm due = Alarm.loadAlarm(app, 0);
        due.expire();
        due.save(app, SelectRepeatDialog.REPEAT_OPTIONS, false);
        Intent ring = wake();
        assertNotNull("the due alarm did not ring", ring);
        assertEquals(AlarmNotificationActivity.class.getName(), ring.getComponent().getClassName());
        assertEquals(1, shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().size());
        AlarmNotificationActivity ringing = Robolectric.buildActivity(AlarmNotificationActivity.class, ring).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return ringing;
    }

    /** AlarmManager's broadcast wakes UpdateService; the activity it starts to ring an alarm, or null. */
    private Intent wake() throws Exception {
        while (shadowOf(app).getNextStartedService() != null) {
            // drop the starts so far
        }
        alarms.peekNextScheduledAlarm().operation.send();
        Intent wake = null;
        for (int i = 0; i < 50 && wake == null; i++) {
            DetailTabsTest.nap(100);
            shadowOf(Looper.getMainLooper()).idle();
            wake = shadowOf(app).getNextStartedService();
        }
        assertNotNull("the wake-up broadcast started no service", wake);
        Robolectric.buildService(UpdateService.class, wake).create().startCommand(0, 1);
        // the alarm activity opens once the proximity sensor has been clear for 5 s
        Intent ring = null;
        for (int i = 0; i < 100 && ring == null; i++) {
            DetailTabsTest.nap(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            ring = shadowOf(app).getNextStartedActivity();
        }
        return ring;
    }

    /**
     * An alarm set to ring in two minutes with "ring earlier on rain" at 5 minutes: with rain
     * forecast in the three hours that hold its time it is due 5 minutes earlier, so it rings now;
     * dry, it keeps its time.
     */
    private Intent ringsInTwoMinutes(boolean rain) throws Exception {
        addAlarm(5);
        java.util.Calendar at = java.util.Calendar.getInstance(java.util.TimeZone.getTimeZone("UTC"));
        at.setTimeInMillis(System.currentTimeMillis() + 120000L);
        Alarm alarm = Alarm.loadAlarm(app, 0);
        assertEquals(5, alarm.getRain());
        alarm.setTime(at.get(java.util.Calendar.HOUR_OF_DAY), at.get(java.util.Calendar.MINUTE), "UTC", true);
        long time = alarm.getTime();
        // forecast rows hold their start in the wall-clock time of the place (Riga); the slot that
        // holds the alarm's time takes the place of the served one, which has rain
        long local = time + java.util.TimeZone.getTimeZone("Europe/Riga").getOffset(time);
        Uri forecasts = Uri.withAppendedPath(Uri.parse(alarm.getWeatherUri()), "forecasts");
        app.getContentResolver().delete(forecasts, "dayOfWeek LIKE ? AND validStart <= ? AND validStart > ?",
                new String[] {"%#3h%", String.valueOf(local), String.valueOf(local - 3 * 3600000L)});
        android.content.ContentValues slot = new android.content.ContentValues();
        slot.put("validStart", local - 3600000L);
        slot.put("tempHigh", 50);
        slot.put("tempLow", Integer.MIN_VALUE);
        slot.put("conditions", "Sunny@50%@N 3m/s@10%@");
        slot.put("url", "");
        slot.put("dayOfWeek", "Mon#3h9");
        slot.put("iconName", String.valueOf((rain ? com.jalrevel.common.java.utils.WeatherType.RAIN
                : com.jalrevel.common.java.utils.WeatherType.SUNNY).ordinal()));
        app.getContentResolver().insert(forecasts, slot);
        alarm.save(app, SelectRepeatDialog.REPEAT_OPTIONS, false);
        DetailTabsTest.nap(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(rain ? time - 5 * 60000L : time, alarms.peekNextScheduledAlarm().triggerAtTime);
        return wake();
    }

    @Test
    public void ringsEarlierWhenRainIsForecastAtItsTime() throws Exception {
        Intent ring = ringsInTwoMinutes(true);
        assertNotNull("the alarm did not ring early on rain", ring);
        assertEquals(AlarmNotificationActivity.class.getName(), ring.getComponent().getClassName());
    }

    @Test
    public void keepsItsTimeWhenDry() throws Exception {
        assertEquals(null, ringsInTwoMinutes(false));
    }

    private void press(Activity ringing, int label, boolean confirm) throws Exception {
        assertTrue(DetailTabsTest.click(ringing.getWindow().getDecorView(), app.getString(label)));
        shadowOf(Looper.getMainLooper()).idle();
        if (confirm) {
            assertTrue(DetailTabsTest.click(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                    app.getString(android.R.string.ok)));
        }
        for (int i = 0; i < 10; i++) {
            DetailTabsTest.nap(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(ringing.isFinishing());
        assertEquals(0, shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().size());
    }

    @Test
    public void savedAlarmIsScheduledRingsAndSnoozes() throws Exception {
        long before = System.currentTimeMillis();
        addAlarm(0);
        long after = System.currentTimeMillis();
        ShadowAlarmManager.ScheduledAlarm next = alarms.peekNextScheduledAlarm();
        assertNotNull(next);
        Intent fire = shadowOf(next.operation).getSavedIntent();
        assertEquals(UpdateWakeupReceiver.class.getName(), fire.getComponent().getClassName());
        assertEquals("AlarmAction", fire.getAction());
        // set at the current minute (the editor's, which may be a minute past before), so it next
        // goes off at that minute tomorrow
        assertTrue(next.triggerAtTime > before && next.triggerAtTime <= after + 24 * 3600000L);

        AlarmNotificationActivity ringing = ring();
        long snoozed = System.currentTimeMillis();
        press(ringing, R.string.alarm_snooze, false);
        // snooze is 5 minutes by default
        long in = alarms.peekNextScheduledAlarm().triggerAtTime - snoozed;
        assertTrue(String.valueOf(in), in > 4 * 60000L && in <= 5 * 60000L + 1000L);
    }

    @Test
    public void stopReschedulesTheNextDay() throws Exception {
        addAlarm(0);
        AlarmNotificationActivity ringing = ring();
        long stopped = System.currentTimeMillis();
        // stop asks to confirm
        press(ringing, R.string.word_stop, true);
        // the alarm repeats every day: after stop it waits for tomorrow
        long in = alarms.peekNextScheduledAlarm().triggerAtTime - stopped;
        assertTrue(String.valueOf(in), in > 23 * 3600000L && in <= 24 * 3600000L);
    }

    @Test
    public void nextAlarmShownIsTheUpcomingOneWhileAnotherIsOverdue() throws Exception {
        addAlarm(0);
        // a second alarm at the same time, in the next slot
        new Alarm(app, Alarm.loadAlarm(app, 0).serialize(), java.util.TimeZone.getDefault().getID(), 1)
                .save(app, SelectRepeatDialog.REPEAT_OPTIONS, false);
        long upcoming = Alarm.getNextAlarmTimeFor(app, 1);
        assertTrue(upcoming > System.currentTimeMillis());
        // the first one's time has come, but it has not rung yet
        Alarm overdue = Alarm.loadAlarm(app, 0);
        overdue.expire();
        overdue.save(app, SelectRepeatDialog.REPEAT_OPTIONS, false);
        assertEquals(upcoming, app.getSystemService(AlarmManager.class).getNextAlarmClock().getTriggerTime());
    }

    @Test
    public void alarmShortcut() throws Exception {
        app = RuntimeEnvironment.getApplication();
        DetailTabsTest.grantAll(app);
        // the launcher asks for the shortcut
        Activity create = Robolectric.buildActivity(InfoAlarmOpenActivity.class,
                new Intent(Intent.ACTION_CREATE_SHORTCUT)).setup().get();
        Intent shortcut = shadowOf(create).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(create).getResultCode());
        assertEquals(app.getString(R.string.alarm_alarms), shortcut.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
        Intent target = shortcut.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
        assertEquals(InfoAlarmOpenActivity.class.getName(), target.getComponent().getClassName());
        // the shortcut opens the home screen at the alarm page
        Activity open = Robolectric.buildActivity(InfoAlarmOpenActivity.class, target).setup().get();
        Intent home = null;
        for (int i = 0; i < 30 && home == null; i++) {
            DetailTabsTest.nap(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            home = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull(home);
        assertEquals(HomeScreenActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(ClockAlarmPage.class, org.syvorio.gweather.totalactivity.TabClassUtils.getTabClass(
                home.getIntExtra(org.syvorio.gweather.detailtabsactivity.DetailTabsManager.TAB_CLASS_EXTRA, -1)));
    }
}
