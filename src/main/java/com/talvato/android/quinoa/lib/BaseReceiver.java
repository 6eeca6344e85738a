package com.talvato.android.quinoa.lib;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Base of the SDK's receivers. Subclasses do their work in receive; an exception there is traced
 * instead of crashing the host process.
 */
public abstract class BaseReceiver extends BroadcastReceiver {

    protected final Tracer mTracer;

    public BaseReceiver(String tag) {
        mTracer = new Tracer(tag);
    }

    public abstract void receive(Context context, Intent intent);

    @Override
    public final void onReceive(Context context, Intent intent) {
        try {
            receive(context, intent);
        } catch (Exception e) {
            mTracer.traceError(e);
        }
    }
}
