/*
 * Stand-in for com.google.android.gms.gcm.GcmNetworkManager (Google Play services GCM Network
 * Manager), which can't run here. Tasks are scheduled with Android's AlarmManager: a one-off task
 * fires once inside its execution window, a periodic task once every period; when it fires, the
 * task's GcmTaskService is started to run it. A one-off and a periodic task of the same tag are
 * separate tasks. Scheduled tags are kept per service so that cancelAllTasks can find them again.
 */
package com.google.android.gms.gcm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import java.util.HashSet;
import java.util.Set;

public class GcmNetworkManager {
    public static final int RESULT_SUCCESS = 0;
    /**
     * Never read in this stub; Play services retries a task that returns it.
     */
    public static final int RESULT_RESCHEDULE = 1;
    public static final int RESULT_FAILURE = 2;

    static final String STORE = "gcm_network_manager_tasks";
    static final String ONEOFF = "oneoff:";
    static final String PERIODIC = "periodic:";

    private static final Object LOCK = new Object();

    private final Context mContext;

    private GcmNetworkManager(Context context) {
        mContext = context;
    }

    /**
     * The state lives in AlarmManager and the task store, so a manager is cheap to make and all
     * managers of an app act alike.
     */
    public static GcmNetworkManager getInstance(Context context) {
        return new GcmNetworkManager(context.getApplicationContext());
    }

    private Intent buildIntent(String serviceName, String tag, boolean periodic) {
        return new Intent(GcmTaskService.SERVICE_ACTION_EXECUTE_TASK)
                .setClassName(mContext, serviceName)
                .setData(Uri.fromParts("gcmtask", serviceName, (periodic ? PERIODIC : ONEOFF) + tag))
                .putExtra(GcmTaskService.EXTRA_TAG, tag)
                .putExtra(GcmTaskService.EXTRA_PERIODIC, periodic);
    }

    public void schedule(Task task) {
        synchronized (LOCK) {
            scheduleLocked(task);
        }
    }

    private void scheduleLocked(Task task) {
        boolean periodic = task instanceof PeriodicTask;
        Intent intent = buildIntent(task.getServiceName(), task.getTag(), periodic);
        if (!task.isUpdateCurrent() && PendingIntent.getService(mContext, 0, intent,
                PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE) != null) {
            return;
        }
        intent.putExtra(GcmTaskService.EXTRA_EXTRAS, task.getExtras());
        PendingIntent pendingIntent = PendingIntent.getService(mContext, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // Alarms fire whether or not a network is up; Play services holds a task until the network
        // it requires is there.
        AlarmManager alarmManager = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);
        long now = System.currentTimeMillis();
        if (periodic) {
            long periodMs = ((PeriodicTask) task).getPeriod() * 1000L;
            alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, now + periodMs, periodMs, pendingIntent);
        } else {
            OneoffTask oneoff = (OneoffTask) task;
            long windowLengthMs = Math.max(1L, oneoff.getWindowEnd() - oneoff.getWindowStart()) * 1000L;
            alarmManager.setWindow(AlarmManager.RTC_WAKEUP, now + oneoff.getWindowStart() * 1000L, windowLengthMs, pendingIntent);
        }
        SharedPreferences store = mContext.getSharedPreferences(STORE, Context.MODE_PRIVATE);
        Set<String> tags = new HashSet<String>(store.getStringSet(task.getServiceName(), new HashSet<String>()));
        tags.add((periodic ? PERIODIC : ONEOFF) + task.getTag());
        store.edit().putStringSet(task.getServiceName(), tags).commit();
    }

    public void cancelAllTasks(Class<? extends GcmTaskService> service) {
        synchronized (LOCK) {
            cancelAllTasksLocked(service);
        }
    }

    private void cancelAllTasksLocked(Class<? extends GcmTaskService> service) {
        SharedPreferences store = mContext.getSharedPreferences(STORE, Context.MODE_PRIVATE);
        for (String entry : store.getStringSet(service.getName(), new HashSet<String>())) {
            boolean periodic = entry.startsWith(PERIODIC);
            cancel(service.getName(), entry.substring((periodic ? PERIODIC : ONEOFF).length()), periodic);
        }
        store.edit().remove(service.getName()).commit();
    }

    /** A one-off task that has run is done: its alarm intent goes, so the tag can be scheduled again. */
    void taskDone(String serviceName, String tag) {
        synchronized (LOCK) {
            cancel(serviceName, tag, false);
            forget(serviceName, ONEOFF + tag);
        }
    }

    private void forget(String serviceName, String entry) {
        SharedPreferences store = mContext.getSharedPreferences(STORE, Context.MODE_PRIVATE);
        Set<String> tags = new HashSet<String>(store.getStringSet(serviceName, new HashSet<String>()));
        tags.remove(entry);
        store.edit().putStringSet(serviceName, tags).commit();
    }

    private void cancel(String serviceName, String tag, boolean periodic) {
        PendingIntent pendingIntent = PendingIntent.getService(mContext, 0, buildIntent(serviceName, tag, periodic),
                PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
        if (pendingIntent != null) {
            ((AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE)).cancel(pendingIntent);
            pendingIntent.cancel();
        }
    }
}
