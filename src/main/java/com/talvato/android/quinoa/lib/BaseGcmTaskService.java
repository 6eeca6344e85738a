package com.talvato.android.quinoa.lib;

import android.content.Intent;

import com.google.android.gms.gcm.GcmNetworkManager;
import com.google.android.gms.gcm.GcmTaskService;
import com.google.android.gms.gcm.TaskParams;

/**
 * Base of the SDK's scheduled task services. A task runs in runTask and returns a
 * GcmNetworkManager result; initializeTask reschedules after an update. Starting the service with
 * ACTION_INSTANT_RUN runs the task at once with the intent's extras, as the testing features do.
 */
public abstract class BaseGcmTaskService extends GcmTaskService {

    public static final String ACTION_INSTANT_RUN = "action_instant_run";

    protected final Tracer tracer = new Tracer(getClass().getSimpleName());

    public abstract void initializeTask(QuinoaContext quinoaContext);

    public abstract int runTask(TaskParams taskParams);

    protected QuinoaContext getQuinoaContext() {
        return new QuinoaContext(getApplicationContext());
    }

    protected UserDataManager getUserDataManager(QuinoaContext quinoaContext) {
        return new UserDataManager(quinoaContext);
    }

    @Override
    public void onInitializeTasks() {
        try {
            initializeTask(getQuinoaContext());
        } catch (Exception e) {
            tracer.traceError(e);
        }
    }

    @Override
    public int onRunTask(TaskParams taskParams) {
        try {
            return runTask(taskParams);
        } catch (Exception e) {
            tracer.traceError(e);
            return GcmNetworkManager.RESULT_FAILURE;
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        if (intent != null && ACTION_INSTANT_RUN.equals(intent.getAction())) {
            final TaskParams taskParams = new TaskParams(getClass().getSimpleName(), intent.getExtras());
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        onRunTask(taskParams);
                    } finally {
                        stopSelf(startId);
                    }
                }
            }, getClass().getSimpleName()).start();
            return START_NOT_STICKY;
        }
        return super.onStartCommand(intent, flags, startId);
    }
}
