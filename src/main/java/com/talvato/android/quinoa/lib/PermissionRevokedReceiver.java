package com.talvato.android.quinoa.lib;

import android.content.Context;
import android.content.Intent;

/**
 * The PermissionRevokedReceiver is a receiver that turns off the SDK and notifies the parent app.
 * The action of the broadcast sent is "com.talvato.intent.action.PERMISSION_REVOKED".
 */
public class PermissionRevokedReceiver extends BaseAsyncReceiver {

    /**
     * Constructor that names the class for logging purposes.
     */
    public PermissionRevokedReceiver() {
        super("PermissionRevokedReceiver");
    }

    @Override
    public void receiveAsync(final Context context, final Intent intent) {
        mTracer.trace("Stopping SDK and notifying...");
        final String action = "com.talvato.intent.action.PERMISSION_REVOKED";
        // The SDK is stopped before the broadcast, so an app reacting to the PERMISSION_REVOKED
        // action finds it already stopped.
        stopSdk(context);
        context.sendBroadcast(new Intent(action));
    }

    /**
     * Stops the SDK based on the context
     *
     * @param context the context of the event
     */
    protected void stopSdk(Context context) {
        Sense360Internal.stop(context);
    }
}
