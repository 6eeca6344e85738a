package com.talvato.android.quinoa.lib;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Base of the SDK's long-running services. The lifecycle callbacks are forwarded to create,
 * startCommand, destroyService, lowMemory and trimMemory, and exceptions in them are traced.
 */
public abstract class BaseService extends Service {

    protected QuinoaContext mQuinoaContext;
    protected Tracer mTracer;

    public void create() {
    }

    public abstract void startCommand(Intent intent, int flags, int startId);

    protected void destroyService() {
    }

    public void lowMemory() {
    }

    public void trimMemory(int level) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mQuinoaContext = new QuinoaContext(getApplicationContext());
        mTracer = new Tracer(getClass().getSimpleName());
        try {
            create();
        } catch (Exception e) {
            mTracer.traceError(e);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            startCommand(intent, flags, startId);
        } catch (Exception e) {
            mTracer.traceError(e);
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        try {
            destroyService();
        } catch (Exception e) {
            mTracer.traceError(e);
        }
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        try {
            lowMemory();
        } catch (Exception e) {
            mTracer.traceError(e);
        }
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        try {
            trimMemory(level);
        } catch (Exception e) {
            mTracer.traceError(e);
        }
    }
}
