package com.talvato.android.quinoa.lib;

import android.app.IntentService;
import android.content.Intent;

/**
 * Base of the SDK's intent services. Each intent is handled on the service's worker thread by
 * handleIntent; an exception there is traced.
 */
public abstract class BaseIntentService extends IntentService {

    protected final Tracer mTracer;

    public BaseIntentService(String name) {
        super(name);
        mTracer = new Tracer(name);
    }

    protected abstract void handleIntent(Intent intent);

    protected QuinoaContext getQuinoaContext() {
        return new QuinoaContext(getApplicationContext());
    }

    @Override
    protected final void onHandleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        try {
            handleIntent(intent);
        } catch (Exception e) {
            mTracer.traceError(e);
        }
    }
}
