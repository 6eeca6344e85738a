/*
 * Keeps one binding to UpdateService and tells callers whether its KeepAlive interface is usable.
 * ensureServiceAlive returns true only when both connection and service are set. Otherwise it may
 * start a bind that completes later in UpdateServiceConnection, so the caller sees success only on
 * a later call. connection, service and lastRestartTime are shared with that class and changed
 * under lock.
 */
package org.syvorio.gweather;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.profiling.Stopwatch;

import org.syvorio.gweather.keepalive.KeepAlive;

public class UpdateServiceConnector {
    static final String TAG = UpdateServiceConnector.class.getSimpleName();

    private final static long RESTART_INTERVAL_MS = 30000;

    /**
     * Empty array used only as a monitor object.
     */
    final Object[] lock = new Object[0];

    ServiceConnection connection = null;
    KeepAlive service = null;

    long lastRestartTime = 0;

    /**
     * Returns getStatus from the bound service, or -1 when not connected or when the call throws.
     */
    final int getPid() {
        if (!isConnected()) {
            if (Config.isRpcEnabled()) BackendLog.debug(TAG, "--- service is null: " + service + ", " + connection);
            return -1;
        }
        try {
            return service.getStatus();
        } catch (final Exception e) {
            if (Config.isRpcEnabled()) BackendLog.error(TAG, "--- failed to call IPC: ",  e);
            return -1;
        }
    }

    private boolean isConnected() {
        return (null != connection && null != service);
    }


    public boolean ensureServiceAlive(final Context context) {
        synchronized (lock) {
            if (isConnected()) {
                if (Config.isRpcEnabled()) BackendLog.debug(TAG, "--- UpdateServiceAlive connection is alive.  PID = " + getPid());
                return true;
            }
            // A connection without a service means a bind is still pending, so no second bind
            // starts and the caller gets false.
            if (connection != null) {
                if (Config.isRpcEnabled()) BackendLog.warning(TAG, "--- UpdateServiceAlive connection is not alive.  Creating connection...");
                return false;
            }
            final Stopwatch stopwatch = Stopwatch.createWithName(10, "Create UpdateServiceAlive connection");
            connection = new UpdateServiceConnection(this, context);
            if (Config.isRpcEnabled()) BackendLog.debug(TAG, "--- UpdateServiceAlive connection is not alive.  Create connection: " + connection);
            try {
                final Intent serviceIntent = new Intent(context, UpdateService.class);
                serviceIntent.setAction(KeepAlive.class.getName());
                // When bindService returns false or throws, connection is cleared, so the next
                // call binds again instead of treating the bind as pending.
                if (!context.bindService(serviceIntent, connection, Context.BIND_AUTO_CREATE)) {
                    connection = null;
                }
            } catch (final Exception e) {
                connection = null;
                if (Config.isRpcEnabled()) BackendLog.error(TAG, "--- failed to create connection: ", e);
            }
            stopwatch.stopAndReport(true);
            // Even a successful bind returns false here, because service is set only once
            // onServiceConnected runs.
            return false;
        }
    }
}
