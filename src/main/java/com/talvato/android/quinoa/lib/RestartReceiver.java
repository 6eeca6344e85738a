/*
 * Moves the SDK between running and stopped states when a broadcast arrives, through the base
 * class's asynchronous callback. A force-start action starts the SDK only when its stored started
 * flag is false, a force-stop stops it only when the flag is true, and any other delivered action
 * triggers a restart, which itself restarts only an SDK whose flag is true.
 */
package com.talvato.android.quinoa.lib;

import android.content.Context;
import android.content.Intent;

public class RestartReceiver extends BaseAsyncReceiver {

    public static final String ACTION_FORCE_START = "com.talvato.android.quinoa.lib.intent.action.FORCE_START";
    public static final String ACTION_FORCE_STOP = "com.talvato.android.quinoa.lib.intent.action.FORCE_STOP";

    public RestartReceiver() {
        super("RestartReceiver");
    }

    /**
     * Overridable hook; each call builds a new manager reading the shared SDK store.
     */
    protected SdkManager getSdkManager(final Context context) {
        return new SdkManager(new QuinoaContext(context));
    }

    @Override
    public void receiveAsync(final Context context, final Intent intent) {
        mTracer.trace("On Receive - package=" + context.getPackageName() + ",action=" + intent.getAction());

        if (ACTION_FORCE_START.equals(intent.getAction())) {
            if (!getSdkManager(context).isSdkStarted()) {
                mTracer.trace("Starting SDK via server");
                startSdk(context);
            }
        } else if (ACTION_FORCE_STOP.equals(intent.getAction())) {
            if (getSdkManager(context).isSdkStarted()) {
                mTracer.trace("Stopping SDK via server");
                stopSdk(context);
            }
        } else {
            // restart on all other listed intent
            restartSdk(context);
        }
    }

    protected void restartSdk(final Context context) {
        Sense360Internal.restart(context);
    }

    protected void startSdk(final Context context) {
        Sense360Internal.start(context, false);
    }

    protected void stopSdk(final Context context) {
        Sense360Internal.stop(context);
    }
}
