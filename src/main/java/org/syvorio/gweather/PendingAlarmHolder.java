/*
 * Queues the ids of alarms that are due and plays them one at a time. checkAlarms scans alarm
 * slots 0 to 7, queues those due within 20 seconds, and through addPendingAlarm starts the first
 * one. startNextAlarm pops ids until one still needs to ring and hands it to ShowAlarmTask on the
 * UI thread. When that player finishes, PendingAlarmListener.onFinish calls startNextAlarm again,
 * so the queue drains in order. Queue and flag changes run under the monitor
 * AlarmNotificationActivity.sLock, and because Java monitors are reentrant, the nested locked
 * calls between these methods do not block each other.
 */
package org.syvorio.gweather;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;

import com.jalrevel.common.android.activity.ActivityFinisher;
import com.jalrevel.common.android.alarm.Alarm;
import com.jalrevel.common.android.alarm.AlarmPlayer;
import com.jalrevel.common.android.alarm.AlarmWakeLock;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.AlreadyInitializedException;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.StringUtils;
import com.jalrevel.common.java.utils.TimeUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

class PendingAlarmHolder {

    /**
     * Lets a retry ask whether the player it cancelled is still the one this holder last started.
     * The match is by identity, and the result is false when no player was recorded or the weak
     * reference has been cleared.
     */
    public boolean isCurrentChimeController(AlarmPlayer chimeController) {
        if (chimeControllerRef == null) {
            if (Config.isRpcEnabled()) {
                BackendLog.debug(TAG, "--- current chime controller is null");
            }
            return false;
        }
        AlarmPlayer currentChimeController = chimeControllerRef.get();
        if (currentChimeController == null) {
            if (Config.isRpcEnabled()) {
                BackendLog.debug(TAG, "--- current chime controller is released");
            }
            return false;
        }
        return chimeController == currentChimeController;
    }

    /**
     * First-in, first-out list of alarm ids waiting to ring, guarded by sLock;
     * PendingAlarmListener reads it directly.
     */
    final ArrayList<Integer> pendingAlarmIds = new ArrayList<Integer>();

    /**
     * Set once startNextAlarm takes an id, and cleared when the queue runs dry or a show fails;
     * while it is set, addPendingAlarm only queues.
     */
    boolean chiming = false;

    /**
     * Time in ms of the last check or show. checkAlarms skips receiver calls that come within 20 s
     * of it, and ShowAlarmTask stamps it as well.
     */
    long lastCheckedTime = 0;

    /**
     * Absolute time of the nearest alarm found by the last scan; Long.MAX_VALUE means none is
     * known.
     */
    private long nextCheckTime = Long.MAX_VALUE;

    /**
     * Returns -1 when the queue is empty. remove(0) removes by index, not the Integer value 0.
     */
    private int removeFirstPendingId() {
        synchronized (AlarmNotificationActivity.sLock) {
            if (isEmpty()) {
                return -1;
            }
            int id = pendingAlarmIds.get(0);
            pendingAlarmIds.remove(0);
            return id;
        }
    }

    /**
     * Creates the player with a listener bound to this holder, keeps it weakly, and posts the UI
     * work. The result is whatever runOnUi returns, and startNextAlarm treats false as a failed
     * show.
     */
    private boolean showAlarmInternal(Handler handler, Context context, Alarm alarm) {
        if (Config.isRpcEnabled()) {
            BackendLog.debug(TAG, "--- showInternal alarm: " + alarm.getId());
        }
        final AlarmPlayer chimeController = alarm.createMediaPlayer(handler, context,
                new PendingAlarmListener(this, alarm, context, handler));
        chimeControllerRef = new WeakReference<AlarmPlayer>(chimeController);
        final Resources resources = context.getResources();
        final String title = alarm.getTitle();
        String alarmNameForNotification = resources.getString(R.string.alarm_alarms);
        String originalSound = alarm.getOriginal();
        final String stopString = resources.getString(R.string.word_stop);
        // Notification title: when alarm.getOriginal() is empty or SYSTEM:LANDING, it is the app
        // name if there is no title, else the alarms label plus the title. Otherwise that value is
        // appended. Example with label L, title T and value S: "L - T - S"; with no title: "L -
        // S".
        if (StringUtils.isEmpty(originalSound) || "SYSTEM:LANDING".equals(originalSound)) {
            if (StringUtils.isEmpty(title)) {
                originalSound = resources.getString(R.string.word_app_name);
            } else {
                originalSound = alarmNameForNotification + " - " + title;
            }
        } else {
            if (!StringUtils.isEmpty(title)) {
                alarmNameForNotification += " - " + title;
            }
            originalSound = alarmNameForNotification + " - " + originalSound;
        }
        return AlarmNotificationActivity.runOnUi(handler, context, new ShowAlarmTask(this, handler, context, chimeController,
                originalSound, stopString, alarm));
    }

    /**
     * Takes the next queued id and then shows it, skips it and recurses, or gives up and resets
     * the state; an empty queue only clears chiming.
     */
    final void startNextAlarm(Handler handler, Context context) {
        synchronized (AlarmNotificationActivity.sLock) {
            if (Config.isRpcEnabled()) {
                BackendLog.debug(TAG, "--- start alarm.");
            }
            boolean empty = isEmpty();
            if (empty) {
                if (Config.isRpcEnabled()) {
                    BackendLog.debug(TAG, "pending alarm is empty finish.");
                }
                chiming = false;
                return;
            }
            chiming = true;
            // Size before removal. If removal did not shrink the list, the queue is treated as
            // inconsistent: this throws when RPC logging is on, and otherwise drops the queue.
            int rawAlarmId = pendingAlarmIds.size();
            int alarmId = removeFirstPendingId();
            if (rawAlarmId <= pendingAlarmIds.size()) {
                if (Config.isRpcEnabled()) {
                    throw new AlreadyInitializedException("Danger! invalid alarm size");
                }
                pendingAlarmIds.clear();
                chiming = false;
                return;
            }
            Alarm alarm = Alarm.loadAlarm(context, alarmId);
            // An alarm that is no longer imminent is skipped, and the next id is tried. The
            // recursion ends when the queue is empty. One rung earlier on rain is due by its
            // earlier time.
            if (!alarm.isImminent() && Alarm.getMillisUntilNext(context, alarmId) >= CHIME_THRESHOLD_MS) {
                if (Config.isRpcEnabled()) {
                    BackendLog.debug(TAG, "--- no need to chime anymore: " + alarmId);
                }
                // Example: with CHIME_THRESHOLD_MS at 20000, an alarm 25000 ms away that is not
                // imminent is skipped here, while one 15000 ms away goes on to be shown.
                startNextAlarm(handler, context);
                return;
            }
            if (Config.isRpcEnabled()) {
                BackendLog.debug(TAG, "--- try show alarm acitivty.");
            }
            if (!showAlarmInternal(handler, context, alarm)) {
                if (Config.isRpcEnabled()) {
                    BackendLog.debug(TAG, "--- failed to show alarm activity. handler maybe obosolete.");
                }
                // After a failed show nothing is queued or chiming. A lastCheckedTime of 1 puts
                // the last check far in the past, so the next receiver-driven checkAlarms is not
                // skipped by its 20 s window.
                pendingAlarmIds.clear();
                chiming = false;
                lastCheckedTime = 1;
                UpdateService.startServiceForAlarm(context);
                return;
            }
            long checkedTime = System.currentTimeMillis();
            if (Config.isRpcEnabled()) {
                BackendLog.debug(TAG, "--- succeeded to show activity. " + (checkedTime - lastCheckedTime) + "ms from last checked.");
            }
            // Stamped under the lock after the post; ShowAlarmTask overwrites it again when it
            // runs.
            lastCheckedTime = checkedTime;
        }
    }

    /**
     * Queues the id and starts it at once if nothing is ringing; otherwise it waits for the
     * current alarm's onFinish.
     */
    final void addPendingAlarm(Handler handler, Context context, int alarmId) {
        synchronized (AlarmNotificationActivity.sLock) {
            pendingAlarmIds.add(alarmId);
            if (Config.isRpcEnabled()) {
                BackendLog.debug(TAG, "--- push active alarm: " + alarmId);
            }
            if (!chiming) {
                startNextAlarm(handler, context);
            }
        }
    }

    /**
     * Drops the queued ids. chiming is cleared only when no alarm screen is showing, so while one
     * is still on screen, later adds stay queued behind it.
     */
    final void clear() {
        synchronized (AlarmNotificationActivity.sLock) {
            pendingAlarmIds.clear();
            if (!AlarmNotificationActivity.isAlarmShowing()) {
                if (Config.isRpcEnabled()) {
                    BackendLog.debug(TAG, "--- alarm notification is not shown now. restart alarm");
                }
                chiming = false;
            }
        }
    }

    private boolean isEmpty() {
        synchronized (AlarmNotificationActivity.sLock) {
            return pendingAlarmIds.isEmpty();
        }
    }

    /**
     * Only calls with fromReceiver set can be throttled; every other call scans.
     */
    public void checkAlarms(Handler handler, Context context, boolean fromReceiver) {
        synchronized (AlarmNotificationActivity.sLock) {
            long start = System.currentTimeMillis();
            if (Config.isRpcEnabled()) {
                if (nextCheckTime == Long.MAX_VALUE) {
                    BackendLog.debug(TAG, "--- start check alarm first.");
                } else {
                    BackendLog.debug(TAG, "--- start check alarm: " + (nextCheckTime - start) + "ms");
                }
            }
            // When the nearest alarm is under 30 s away, a 60 s wake lock is taken, and the stored
            // time is reset so this fires once per scan result.
            if (nextCheckTime <= start + 30000) {
                AlarmWakeLock.holdAwake(context, 1L * 60 * 1000);
                nextCheckTime = Long.MAX_VALUE;
                if (Config.isRpcEnabled()) {
                    BackendLog.debug(TAG, "--- pre wake lock for alarm.");
                }
            }
            if (Config.isRpcEnabled()) {
                BackendLog.debug(TAG, "--- check alarm notification.: last checked = " + TimeUtils.getLocalFullDateTime(lastCheckedTime));
            }
            // Example: a receiver call 15000 ms after the last check returns without scanning,
            // while one 25000 ms after it scans.
            if (fromReceiver && (start - lastCheckedTime) <= 20000) {
                if (Config.isRpcEnabled()) {
                    BackendLog.debug(TAG, "--- skip check alarm: ");
                }
                return;
            }
            lastCheckedTime = start;
            ArrayList<Integer> activeAlarms = new ArrayList<Integer>();
            long minNextInterval = Long.MAX_VALUE;
            // An alarm under 20000 ms away counts as due. Example: slot 3 at 15000 ms is queued,
            // slot 5 at 120000 ms is not, and nextCheckTime becomes start + 15000.
            for (int i = 0; i < 8; ++i) {
                long nextInterval = Alarm.getMillisUntilNext(context, i);
                boolean needChime = nextInterval < 20000;
                if (Config.isRpcEnabled()) {
                    BackendLog.debug(TAG, "--- need chime? " + needChime + ", " + i + nextInterval + "ms");
                }
                if (needChime) {
                    activeAlarms.add(i);
                }
                minNextInterval = Math.min(minNextInterval, nextInterval);
            }
            if (minNextInterval != Long.MAX_VALUE) {
                nextCheckTime = start + minNextInterval;
            } else {
                nextCheckTime = Long.MAX_VALUE;
            }
            int activeCnt = activeAlarms.size();
            if (Config.isRpcEnabled()) {
                BackendLog.debug(TAG, "--- active alarm size = " + activeCnt);
                BackendLog.debug(TAG, "--- next alarm interval = " + minNextInterval + "ms");
            }
            // Due alarms replace whatever was queued: a wake lock and a 60 s kill deadline are
            // set, and the queue is cleared before the new ids are added.
            if (activeCnt > 0) {
                AlarmWakeLock.holdAwake(context, 1L * 60 * 1000);
                clear();
                ActivityFinisher.setKillDeadline(1L * 60 * 1000);
            }

            // The first add starts ringing unless chiming is still set; the rest wait in the queue
            // in slot order.
            for (int alarmId : activeAlarms) {
                addPendingAlarm(handler, context, alarmId);
            }
            if (Config.isRpcEnabled()) {
                BackendLog.debug(TAG, "%%% check alarm: " + activeCnt + ", " + TimeUtils.getLocalFullDateTime(start));
            }
            return;
        }
    }

    private static final String TAG = "PendingAlarmHolder";

    private static final long NEXT_CHECK_MS = 20 * 1000L;

    private static final long CHECK_WINDOW_MS = 30 * 1000L;

    private static final long CHIME_THRESHOLD_MS = 20 * 1000L;

    /**
     * Weak, so the holder does not keep a player reachable by itself; read by
     * isCurrentChimeController.
     */
    private WeakReference<AlarmPlayer> chimeControllerRef;

}
