/*
 * Shows the ringing-alarm dialog, with stop and snooze buttons, the alarm row and an optional
 * three-hour forecast, and tracks which instance is on screen. Static entry points check, queue or
 * force alarms through the shared PendingAlarmHolder sLock, and createAlarmIntent builds the
 * launch intent that carries the alarm id and the stop and snooze callbacks. When the activity
 * starts, initialize wakes the screen, reads the id and loads the weather details, which
 * onInfoLoaded then binds into the views. Volume keys, a screen-off broadcast and a power-button
 * guess in onPause stop or snooze the alarm. The static weak reference becomes visible only after
 * onResume and is cleared in onDestroy.
 */
package org.syvorio.gweather;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.jalrevel.common.android.activity.ActivityFinisher;
import com.jalrevel.common.android.activity.KillPolicy;
import com.jalrevel.common.android.activity.MessageDialogActivity;
import com.jalrevel.common.android.alarm.Alarm;
import com.jalrevel.common.android.alarm.AlarmPlayer;
import com.jalrevel.common.android.alarm.AlarmWakeLock;
import com.jalrevel.common.android.startup.ConnectionType;
import com.jalrevel.common.android.ui.DialogUtils;
import com.jalrevel.common.android.utils.PeripheralUtils;
import com.jalrevel.common.android.utils.apihelpers.PackageHelper;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.AlreadyInitializedException;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.CallerInfo;
import com.jalrevel.common.java.utils.StringUtils;

import java.lang.ref.WeakReference;

import org.syvorio.gweather.alarm.AlarmsView;
import org.syvorio.gweather.details.DetailsView;
import org.syvorio.gweather.detailtabsactivity.DetailTabsLoader;

public class AlarmNotificationActivity extends MessageDialogActivity {

    private static final String TAG = "AlarmNotificationActivity";
    /**
     * Seconds of forced full brightness; setBrightness turns 90 into 90000 ms before restoring the
     * system level, which outlasts the 60000 ms wake lock taken in initialize.
     */
    private static final int SCREEN_WAKE_SECONDS = 90;
    private static final String KEY_ID = "id";
    /**
     * Weak, so the static field does not keep a destroyed activity from being collected;
     * getActiveInstance also ignores it until mShown is true.
     */
    private static WeakReference<AlarmNotificationActivity> sActiveInstance = null;
    /**
     * Serves both as the monitor for sActiveInstance and as the queue of pending alarms that
     * checkAlarms, forceTriggerAlarm and cancelAlarms act on.
     */
    static final PendingAlarmHolder sLock = new PendingAlarmHolder();
    static int sLaunchCount = 0;
    private final IntentFilter mScreenOffFilter = new IntentFilter();
    private final BroadcastReceiver mScreenOffReceiver = new ScreenOffReceiver(this);
    private final DetailTabsLoader mDetailLoader = new DetailTabsLoader();
    private boolean mShown = false;
    private boolean mScreenWasOn = false;
    /**
     * Set true in onDestroy and never reset in this class.
     */
    boolean mDestroyed = false;
    private static final int MIN_SNOOZE_COUNT = 10;
    private static final int MAX_SNOOZE_COUNT = 50;
    /**
     * Counts volume-key releases; onKeyUp resets it when more than 5000 ms pass between releases.
     */
    private int mVolumeKeyCount = 0;
    private long mLastVolumeKeyTime = 0;
    /**
     * Lets onDestroy unregister only when initialize got as far as registering, since the early
     * return for old API levels comes before registration.
     */
    private boolean mReceiverRegistered = false;

    /**
     * The alarm row goes in the message frame, where the loading text stood; the three-hour
     * forecast goes in the view holder below it.
     */
    private final int mAlarmContainerId = messageFrameId;
    private final int mDetailContainerId = viewHolderId;

    /**
     * Stays null when the intent has no extras or the id is negative, so onInfoLoaded then binds
     * the row without an alarm.
     */
    private Alarm mAlarm;

    /**
     * Read from the KEY_ID extra; Bundle.getInt gives 0 when the key is absent, and -1, set by
     * createAlarmIntent for a null alarm, means stop everything.
     */
    private int mId;

    public AlarmNotificationActivity() {
        // The filter is filled at construction so it is ready when initialize registers the
        // receiver.
        mScreenOffFilter.addAction(Intent.ACTION_SCREEN_OFF);
    }

    private void loadAlarmInfo() {
        new KeepScreenOnTask(this).execute();
    }

    /**
     * Finishes the instance that is currently shown, if any; an instance that has not reached
     * onResume is not found, and one already finishing is left alone.
     */
    static void finishLastActivity() {
        final AlarmNotificationActivity lastActiveInstance = AlarmNotificationActivity
                .getActiveInstance();
        if (Config.isDebugMode()) {
            BackendLog.d(TAG, "--- try finishing last activity: " + (lastActiveInstance == null));
        }
        if (lastActiveInstance == null) {
            return;
        }
        if (!lastActiveInstance.isFinishing()) {
            if (Config.isDebugMode()) {
                BackendLog.d(TAG, "--- ANOTIFY: finish the active last activity");
            }
            lastActiveInstance.finish();
        }
    }

    static boolean isAlarmShowing() {
        return getActiveInstance() != null;
    }

    /**
     * Returns null when nothing was stored, when the instance was collected, or when it has not
     * yet been resumed or was already destroyed, since both clear or leave mShown false.
     */
    private static AlarmNotificationActivity getActiveInstance() {
        // sLock guards reads of sActiveInstance and its clearing in onDestroy. The write in
        // initialize is made outside this lock.
        synchronized (sLock) {
            final WeakReference<AlarmNotificationActivity> w = sActiveInstance;
            if (w == null) {
                return null;
            }

            final AlarmNotificationActivity alarmNotificationActivity = w.get();
            if (alarmNotificationActivity == null || !alarmNotificationActivity.mShown) {
                return null;
            }
            return alarmNotificationActivity;
        }
    }

    public static void checkAlarms(final Handler handler, Context context) {
        checkAlarmsInternal(handler, context, true);
    }

    /**
     * Loads the alarm, marks it expired and saves it, then empties the pending queue so that this
     * id is the only alarm queued; an unknown id does nothing.
     */
    public static void forceTriggerAlarm(Handler handler, Context context, int alarmId) {
        final Alarm alarm = Alarm.loadAlarm(context, alarmId);
        if (alarm == null) {
            return;
        }
        alarm.expire();
        alarm.save(context, SelectRepeatDialog.REPEAT_OPTIONS,
                false);
        if (Config.isDebugMode()) {
            BackendLog.d(TAG, "force trigger alarm!!! " + alarmId);
        }
        sLock.clear();
        sLock.addPendingAlarm(handler, context, alarmId);
    }

    /**
     * Called with WeatherData.createLanding from initialize when the alarm has no weather URI;
     * other callers are outside this class.
     */
    final void onInfoLoaded(WeatherData data) {
        if (Config.isDebugMode()) {
            BackendLog.d(TAG, "--- on info load finished." + data.getTitle());
        }
        // The loading text and spinner shown by showLoading give way to the alarm.
        setProgressBarIndeterminateVisibility(false);
        setMessageText(null);
        final LinearLayout alarmsRootView = (LinearLayout) findViewById(mAlarmContainerId);
        alarmsRootView.setVisibility(View.VISIBLE);
        final LayoutInflater li = getLayoutInflater();
        AlarmsView.bindAlarmView(li.inflate(R.layout.aclock_alarm_item, alarmsRootView), mId, mAlarm,
                data);
        // Data titled SYSTEM:LANDING, or with no three-hour entries, gets only the alarm row and
        // the detail holder stays hidden.
        if (data != null
                && !"SYSTEM:LANDING".equals(data.getTitle())
                && !data.threeHourFirst.isEmpty()) {
            final LinearLayout detailRootView = (LinearLayout) findViewById(mDetailContainerId);
            detailRootView.setVisibility(View.VISIBLE);
            final View detail3Hours = li.inflate(R.layout.details_3h_alarm, detailRootView);
            new DetailsView(this, detail3Hours, data, null);
        }
    }

    /**
     * With a null alarm the id is -1 and snooze counts as on; when initialize receives -1 it
     * cancels all alarms and finishes. An alarm with 0 snooze minutes gets neither a snooze label
     * nor a snooze callback.
     */
    static Intent createAlarmIntent(final Handler handler, final Context context,
            final Alarm alarm, AlarmPlayer player) {
        final Resources res = context.getResources();
        String stopLabel = res.getString(R.string.word_stop);
        String snoozeLabel = res.getString(R.string.alarm_snooze);
        final Bundle data = new Bundle();
        int id = alarm != null ? alarm.getId() : -1;
        data.putInt(KEY_ID, id);
        final boolean snoozeEnabled = alarm != null ? alarm.getSnoozeMinutes() > 0 : true;
        if (snoozeEnabled) {
            snoozeLabel = snoozeLabel;
        } else {
            snoozeLabel = null;
        }
        final StopTask onPositiveCallback = new StopTask(player);
        final SnoozeTask onNegativeCallback = snoozeEnabled ? new SnoozeTask(
                player)
                : null;
        final Intent stopIntent = createIntent(handler,
                context, AlarmNotificationActivity.class, "", "", stopLabel, snoozeLabel, data,
                onPositiveCallback, onNegativeCallback, new AlarmCancelRetryTask(player)
        );
        // FLAG_ACTIVITY_CLEAR_TOP reuses a running instance of this activity in the task and
        // clears the activities above it, rather than stacking a second dialog on top.
        stopIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        stopIntent.putExtra("PositiveConfirm", R.string.word_stop);

        return stopIntent;
    }

    /**
     * Returns early when no alarm is enabled, so sLock is not touched; any exception from the
     * holder is caught and is only logged, in debug mode, so callers never see it.
     */
    static void checkAlarmsInternal(final Handler handler,
            final Context context, final boolean skippable) {
        if (Config.isDebugMode()) {
            BackendLog.d(TAG, "--- start check alarm. skippable = " + skippable);
        }

        if (!Alarm.isAnyAlarmEnabled(context)) {
            if (Config.isDebugMode()) {
                BackendLog.d(TAG, "--- no alarm set.");
            }
            return;
        }

        try {
            sLock.checkAlarms(handler, context, skippable);
        } catch (Exception e) {
            if (Config.isDebugMode()) {
                BackendLog.d(TAG, "--- exception in check. " + CallerInfo.describe(e));
            }
        }
    }

    @Override
    public void showConfirmDialog(int id, Runnable onPositive) {
        // The callback gets this activity along with the caller's positive action.
        DialogUtils.showConfirmDialog(this, id, new ConfirmCallback(this, onPositive));
    }

    @Override
    protected void initialize() {
        // These registrations run before the API check, so they happen even when the method
        // returns early below.
        ConnectionType.initialize(this, true);

        AppInit.init(this);

        ActivityFinisher
                .registerActivity(KillPolicy.WAIT_KILL_UNTIL_FINISH, this);

        if (Config.getApiLevel() < Build.VERSION_CODES.ECLAIR) {
            if (Config.isDebugMode()) {
                throw new AlreadyInitializedException("not supported");
            } else {
                return;
            }
        }

        try {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (Exception e) {
            if (Config.isDebugMode()) {
                BackendLog.d(TAG, "--- failed to requiest orientation!!!");
            }
        }

        // Keeps the device awake for 60000 ms (one minute); onDestroy releases the lock if the
        // dialog closes sooner.
        AlarmWakeLock.holdAwake(this, 60000L);

        registerReceiver(mScreenOffReceiver, mScreenOffFilter);
        mReceiverRegistered = true;
        // Published here, but isAlarmShowing stays false until onResume sets mShown.
        sActiveInstance = new WeakReference<AlarmNotificationActivity>(this);

        // Turns the screen on, keeps it on and shows the dialog above the lock screen.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);

        setBrightness(SCREEN_WAKE_SECONDS);

        final Intent intent = getIntent();
        final Bundle extras = intent.getExtras();

        // Without extras the info task still runs, but no alarm is loaded and mId stays 0.
        if (extras == null) {
            if (Config.isDebugMode()) {
                BackendLog.d(TAG, "--- mId is not set!!! Maybe for debug?");
            }
            loadAlarmInfo();
            return;
        }

        mId = extras.getInt(KEY_ID);
        if (mId < 0) {
            if (!isFinishing()) {
                if (Config.isDebugMode()) {
                    BackendLog.d(TAG,
                            "--- ANOTIFY: abort all alarms by click stop notification");
                }
                cancelAlarms();
                finish();
            }
            return;
        }

        mAlarm = Alarm.loadAlarm(this, mId);
        if (mAlarm == null) {
            if (!isFinishing()) {
                if (Config.isDebugMode()) {
                    BackendLog.d(TAG, "--- ANITIFY: alarm was removed.");
                }
                finish();
            }
            return;
        }

        final String weatherUri = mAlarm.getWeatherUri();
        // A landing-page alarm gets placeholder data at once and returns before loadAlarmInfo, so
        // the keep-screen-on task is not started in this case.
        if (StringUtils.isEmpty(weatherUri)) {
            if (Config.isDebugMode()) {
                BackendLog.d(TAG, "--- Created from landing page. Just return.");
            }
            onInfoLoaded(WeatherData.createLanding());
            return;
        }

        mDetailLoader.load(Uri.parse(weatherUri),
                this, new AlarmDetailListener(this));
        // Blocks until the loader gives a result; the loading text is shown only when it has not
        // finished yet.
        mDetailLoader.waitLoading();
        if (!mDetailLoader.isFinished()) {
            showLoading(getResources().getString(R.string.word_loading));
        }

        loadAlarmInfo();
    }

    /**
     * Shows the text in the message line, with the window's spinner, until onInfoLoaded.
     */
    private void showLoading(final String message) {
        setMessageText(message).setVisibility(View.VISIBLE);
        setProgressBarIndeterminateVisibility(true);
    }

    /**
     * Lights the window at full brightness for the given seconds, then gives the brightness back
     * to the system setting.
     */
    private void setBrightness(final int seconds) {
        final WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL;
        getWindow().setAttributes(lp);
        // The reset is posted on the decor view, so it runs on the UI thread after the delay; for
        // 90 seconds the delay is 90000 ms.
        getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                final WindowManager.LayoutParams attrs = getWindow().getAttributes();
                attrs.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
                getWindow().setAttributes(attrs);
            }
        }, seconds * 1000L);
    }

    /**
     * Stops the chiming alarm through the stop callback of the intent and drops the alarms queued
     * behind it.
     */
    private void cancelAlarms() {
        // The queue is cleared before the stop callback runs, so no queued alarm follows the one
        // being stopped.
        sLock.clear();
        notifyPositive();
    }

    /**
     * Snoozes the chiming alarm through the snooze callback of the intent; with snooze off there is
     * none, and the dismissal on finish retries the alarm.
     */
    private void snoozeAlarm() {
        notifyNegative();
    }

    /**
     * Turning the screen off is taken as the power button: the alarm is snoozed, as in onPause.
     */
    final void handleScreenOff() {
        if (!isFinishing()) {
            snoozeAlarm();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mDestroyed = true;
        // Releasing here pairs with the holdAwake call in initialize, so the screen is not kept on
        // after this dialog is gone.
        AlarmWakeLock.releaseWakeLock();
        // The activity was registered with WAIT_KILL_UNTIL_FINISH in initialize; here it is handed
        // back with a 5000 ms delay.
        ActivityFinisher
                .finishActivityDelayed(KillPolicy.WAIT_KILL_UNTIL_FINISH, this, 5000L);
        if (mReceiverRegistered) {
            unregisterReceiver(mScreenOffReceiver);
            mReceiverRegistered = false;
        }
        // Clearing these flags, and the static reference while it still points here, makes
        // isAlarmShowing false even if the instance is not yet collected.
        mShown = false;
        mScreenWasOn = false;
        synchronized (sLock) {
            if (sActiveInstance != null && sActiveInstance.get() == this) {
                sActiveInstance = null;
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_DOWN:
            case KeyEvent.KEYCODE_VOLUME_UP:
                // startTracking is what lets the framework call onKeyLongPress for this key;
                // returning true consumes the press, so the system volume does not change.
                event.startTracking();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyLongPress(int keyCode, KeyEvent event) {
        // A long press on either volume key stops the alarm, clears the queue and closes the
        // dialog.
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_DOWN:
            case KeyEvent.KEYCODE_VOLUME_UP:
                if (Config.isDebugMode()) {
                    BackendLog.d(TAG, "--- volume long clicked.");
                }
                if (!isFinishing()) {
                    if (Config.isDebugMode()) {
                        BackendLog.d(TAG,
                                "--- ANOTIFY: stop volume key long press and finish.");
                    }
                    cancelAlarms();
                    finish();
                }
                return true;
        }
        return super.onKeyLongPress(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                if (Config.isDebugMode()) {
                    BackendLog.d(TAG, "--- volume clicked." + mVolumeKeyCount);
                }
                // Two releases within 5000 ms of each other snooze the alarm. Releases at t=0 and
                // t=3000 give a count of 2 and snooze; releases at t=0 and t=6000 reset the count,
                // which ends at 1. The key-up after a long press also counts here, but the
                // isFinishing check stops a second action.
                long now = System.currentTimeMillis();
                if (now - mLastVolumeKeyTime > 5000) {
                    mVolumeKeyCount = 0;
                }
                mLastVolumeKeyTime = now;
                mVolumeKeyCount++;
                if (mVolumeKeyCount >= 2 && !isFinishing()) {
                    if (Config.isDebugMode()) {
                        BackendLog.d(TAG,
                                "--- ANOTIFY: snooze volume key double click and finish.");
                    }
                    snoozeAlarm();
                    finish();
                }
                // no break;
            default:
                // Both volume cases fall through here, so the base class still sees every key-up.
                return super.onKeyUp(keyCode, event);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        final boolean ownAppInForeground = PackageHelper.isOwnAppInForeground(this);
        final boolean isScreenOn = PeripheralUtils.isScreenOn(this);
        if (Config.isDebugMode()) {
            BackendLog.d(TAG, "--- Pause: isScreenOn = " + isScreenOn
                    + ", isForeground = " + ownAppInForeground
                    + ", screen on before: " + mScreenWasOn);
        }
        // A screen that was on at the last onResume and is off now, with this app still in front,
        // is taken as a power-button press, so the alarm is snoozed. A pause caused by another app
        // coming to the front fails the foreground test and keeps the dialog.
        if (!isScreenOn && mScreenWasOn && ownAppInForeground) {
            if (Config.isDebugMode()) {
                BackendLog
                        .d(TAG, "--- NOTIFY: heuristics. assuming power button pressed. snooze."
                                + this);
            }
            snoozeAlarm();
            if (!isFinishing()) {
                finish();
            }
        } else {
            if (Config.isDebugMode()) {
                BackendLog.d(TAG, "--- onPause. keep dialog.");
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The on-screen state is recorded at each resume; onPause compares the current screen
        // state against it, and getActiveInstance needs mShown to report this instance.
        mShown = true;
        mScreenWasOn = PeripheralUtils.isScreenOn(this);
    }

}
