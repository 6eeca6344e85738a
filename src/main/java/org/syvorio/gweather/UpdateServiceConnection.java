/*
 * Receives bind callbacks for the UpdateService binding made by UpdateServiceConnector and writes
 * the results back into that connector under its lock. On connect it stores the KeepAlive
 * interface. On disconnect it unbinds and clears the service and connection, so a later
 * ensureServiceAlive binds anew. It then runs a KeepAliveService minute tick at most once per
 * 30000 ms.
 */
package org.syvorio.gweather;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;

import org.syvorio.gweather.keepalive.KeepAliveStub;

class UpdateServiceConnection implements ServiceConnection {
    final UpdateServiceConnector connector;

    final Context context;

    UpdateServiceConnection(final UpdateServiceConnector inUpdateServiceConnector,
            final Context inContext) {
        connector = inUpdateServiceConnector;
        context = inContext;
    }

    @Override
    public void onServiceConnected(final ComponentName componentName, final IBinder iBinder) {
        if (Config.isRpcEnabled()) BackendLog.debug(UpdateServiceConnector.TAG, "UpdateServiceAlive is connected!");
        // Shares the connector's lock with ensureServiceAlive, which reads service and connection
        // under it.
        synchronized (connector.lock) {
            connector.service = KeepAliveStub.asInterface(iBinder);
            if (Config.isRpcEnabled()) BackendLog.debug(UpdateServiceConnector.TAG, "--- connection established.  pid = " + connector.getPid());
        }
    }

    @Override
    public void onServiceDisconnected(final ComponentName componentName) {
        if (Config.isRpcEnabled()) BackendLog.warning(UpdateServiceConnector.TAG, "UpdateServiceAlive has unexpectedly disconnected: " + this);

        synchronized (connector.lock) {
            try {
                // Ends this binding; a failure is only logged, and the fields below are cleared
                // anyway.
                context.unbindService(connector.connection);
            } catch (final Exception e) {
                if (Config.isRpcEnabled()) BackendLog.error(UpdateServiceConnector.TAG, "--- failed to unbind", e);
            }
            connector.service = null;
            connector.connection = null;

            //
            // Start KeepAliveService if necessary.
            //

            // ELIMINATE FLOOD.
            final long current = System.currentTimeMillis();
            final long last = connector.lastRestartTime;

            // Because lastRestartTime starts at 0, the first disconnect always passes. After a
            // restart at time t, a disconnect at t + 12000 gives 12000 and is skipped, while one
            // at t + 31000 runs the tick.
            if (current - last > 30000L) {
                if (Config.isRpcEnabled()) BackendLog.warning(UpdateServiceConnector.TAG, "--- call KeepAliveService::onStart immediately: " + (current - last) + "ms");
                KeepAliveService.onMinuteTick(context);
                // Recorded only when a tick runs, so skipped disconnects do not move the window
                // forward.
                connector.lastRestartTime = current;
            } else {
                if (Config.isRpcEnabled()) BackendLog.debug(UpdateServiceConnector.TAG, "--- skip restarting: " + (current - last) + "ms");
            }
        }
    }
}
