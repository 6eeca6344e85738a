/*
 * Stand-in for com.google.android.gms.gcm.GcmTaskService (Google Play services GCM Network
 * Manager), which can't run here. The GcmNetworkManager stand-in starts the service through
 * AlarmManager with SERVICE_ACTION_EXECUTE_TASK; each task runs on its own thread, and the
 * service stops when no task is left running. SERVICE_ACTION_INITIALIZE calls onInitializeTasks.
 */
package com.google.android.gms.gcm;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public abstract class GcmTaskService extends Service {
    public static final String SERVICE_ACTION_EXECUTE_TASK = "com.google.android.gms.gcm.ACTION_TASK_READY";
    public static final String SERVICE_ACTION_INITIALIZE = "com.google.android.gms.gcm.SERVICE_ACTION_INITIALIZE";
    public static final String SERVICE_PERMISSION = "com.google.android.gms.permission.BIND_NETWORK_TASK_SERVICE";

    static final String EXTRA_TAG = "tag";
    static final String EXTRA_EXTRAS = "extras";
    static final String EXTRA_PERIODIC = "periodic";

    private int mRunningTasks;
    private int mLastStartId;

    public abstract int onRunTask(TaskParams params);

    public void onInitializeTasks() {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        synchronized (this) {
            mLastStartId = startId;
        }
        String action = intent != null ? intent.getAction() : null;
        if (SERVICE_ACTION_EXECUTE_TASK.equals(action)) {
            final String tag = intent.getStringExtra(EXTRA_TAG);
            final Bundle extras = intent.getBundleExtra(EXTRA_EXTRAS);
            final boolean periodic = intent.getBooleanExtra(EXTRA_PERIODIC, false);
            synchronized (this) {
                mRunningTasks++;
            }
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        onRunTask(new TaskParams(tag, extras));
                    } finally {
                        // One-off tasks end whatever onRunTask returns; Play services would retry
                        // on RESULT_RESCHEDULE.
                        if (!periodic) {
                            GcmNetworkManager.getInstance(GcmTaskService.this).taskDone(GcmTaskService.this.getClass().getName(), tag);
                        }
                        taskFinished();
                    }
                }
            }, getClass().getSimpleName() + "-" + tag).start();
        } else {
            if (SERVICE_ACTION_INITIALIZE.equals(action)) {
                onInitializeTasks();
            }
            synchronized (this) {
                if (mRunningTasks == 0) {
                    stopSelf(mLastStartId);
                }
            }
        }
        return START_NOT_STICKY;
    }

    private synchronized void taskFinished() {
        mRunningTasks--;
        if (mRunningTasks == 0) {
            stopSelf(mLastStartId);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
