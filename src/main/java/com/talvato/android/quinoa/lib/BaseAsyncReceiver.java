package com.talvato.android.quinoa.lib;

import android.content.Context;
import android.content.Intent;

/**
 * Receiver whose work runs off the main thread: the broadcast is kept pending with goAsync until
 * receiveAsync returns on a worker thread.
 */
public abstract class BaseAsyncReceiver extends BaseReceiver {

    public BaseAsyncReceiver(String tag) {
        super(tag);
    }

    public abstract void receiveAsync(Context context, Intent intent);

    @Override
    public final void receive(final Context context, final Intent intent) {
        final PendingResult pendingResult = goAsync();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    receiveAsync(context, intent);
                } catch (Exception e) {
                    mTracer.traceError(e);
                } finally {
                    if (pendingResult != null) {
                        pendingResult.finish();
                    }
                }
            }
        }, getClass().getSimpleName()).start();
    }
}
