/*
 * Started service that watches over UpdateService. Callers start it with an explicit intent
 * through the static helpers: sendKeepAlive sends the KEEP_ALIVE action and onMinuteTick sends the
 * SELF_ALIVE action. Each start checks the update-service connection and records when keep-alives
 * arrive. It calls UpdateService.sendKeepAlive when the connection is down or no keep-alive has
 * come for more than 90 seconds. onCreate does one-time setup, including a timer kept in a static
 * field, and onDestroy hands off to KeepAliveDelayThread. lastKeepAliveMillis and the timer are
 * static, so they carry over when the service is recreated in the same process.
 */
package org.syvorio.gweather;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.jalrevel.common.android.startup.ConnectionType;
import com.jalrevel.common.android.utils.LogcatUtils$LogcatDumper;
import com.jalrevel.common.android.utils.vendor.AccountUtils;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.AlreadyInitializedException;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.LazyInstance;
import com.jalrevel.common.java.utils.SimpleTimer;
import com.jalrevel.common.java.utils.TimeUtils;
import com.jalrevel.common.java.utils.profiling.Stopwatch;

/**
 * make sure UpdateService is running
 */

public class KeepAliveService extends Service {
	static final String TAG = KeepAliveService.class.getSimpleName();

	static Context sInstance;

	public static final String keepAliveAction = "com.jalrevel.gweather.KEEP_ALIVE";
	public static final String selfAliveAction = "com.jalrevel.gweather.SELF_ALIVE";

	// Ping the update service when no keep alive has arrived within ~90 sec.
	private final static long keepAliveTimeoutMillis = 90000;
	/**
	 * Starts at 0, so until the first keep-alive arrives, sinceLiveMillis equals the current epoch
	 * time and always exceeds the timeout; the first non-keep-alive start on a live connection
	 * therefore pings.
	 */
	private static long lastKeepAliveMillis = 0;
	/**
	 * Shared by every instance of the service; onCreate starts it only when it is not already
	 * running.
	 */
	private static LazyInstance<SimpleTimer> timerSingleton = new KeepAliveTimerFactory();

	private final UpdateServiceConnector updateServiceMonitor = new UpdateServiceConnector();

	/**
	 * Both static entry points funnel through here and differ only in the action string. A failed
	 * start is swallowed unless RPC is enabled, in which case it is rethrown wrapped.
	 */
	private static void startServiceWithAction(final Context context, final String action) {
		final Context applicationContext = context.getApplicationContext();
		try {
			applicationContext.startService(new Intent(action, null, applicationContext, KeepAliveService.class));
		} catch (final Exception e) {
			if (Config.isRpcEnabled()) {
				throw new AlreadyInitializedException(TAG, e);
			}
		}
	}

	public static void onMinuteTick(final Context context) {
		if (Config.isRpcEnabled()) {
			final String msg = TimeUtils.getLocalFullDateTime(System.currentTimeMillis());
			BackendLog.debug(TAG, "--- one minute tick in keep alive service. " + msg);
		}
		startServiceWithAction(context, selfAliveAction);
	}

	public static void sendKeepAlive(final Context context) {
		startServiceWithAction(context, keepAliveAction);
	}

	@Override
	public IBinder onBind(final Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();

		final long startMillis = System.currentTimeMillis();
		ConnectionType.initialize(this, false);
		final long endMillis = System.currentTimeMillis();

		final Stopwatch stopwatch = Stopwatch.createWithName(10, "start foreground");

		// The service goes to the foreground only while at least one active widget id exists.
		if (!AccountUtils.getActiveWidgetIds(this).isEmpty()) {
			AccountLabels.startForeground(this, TAG);
		}

		stopwatch.lap("register receiver");
		ScreenOnOffReceiver.registerWithService(this, false);

		if (Config.isRpcEnabled()) {
			BackendLog.debug(TAG, "*** oncreate KeepAliveService ------------");
		}

		stopwatch.lap("Start logcat.");
		if (Config.isApiLevelAtLeast(14)) {
			LogcatUtils$LogcatDumper.start(this);
		}

		stopwatch.lap("Start timer.");
		sInstance = this;
		// The running check keeps a recreated service from starting the static timer a second
		// time.
		if (!timerSingleton.getInstance().isRunning()) {
			timerSingleton.getInstance().start();
			timerSingleton.getInstance().setTag(TAG);
		}
		stopwatch.stopAndReport(true);

		if (Config.isRpcEnabled()) {
			BackendLog.info(TAG, "--- init context = " + (endMillis - startMillis) + "ms.");
		}
	}

	@Override
	public void onDestroy() {

		if (Config.isRpcEnabled()) {
			BackendLog.debug(TAG, "onDestroy");
		}
		super.onDestroy();

		// Runs after super.onDestroy and passes this service to the thread.
		new KeepAliveDelayThread(this).start();
	}

	@Override
	public void onStart(final Intent intent, final int startId) {

		final long startMillis = System.currentTimeMillis();
		String msg = "";
		try {

			if (Config.isRpcEnabled()) {
				BackendLog.debug(TAG, "*** start KeepAliveService ------------: ");
			}
			// The connection is checked on every start, including keep-alive starts, before the
			// action is examined.
			final boolean isUpdateServiceAlive = updateServiceMonitor.ensureServiceAlive(this);

			// A null intent yields an empty action, which is handled like a self-alive tick.
			final String action = intent != null ? intent.getAction() : "";
			// Example: the last keep-alive came at 1,000,000 ms and this start is at 1,095,000 ms,
			// giving 95,000 ms; that is above 90,000, so the else branch pings.
			final long sinceLiveMillis = startMillis - lastKeepAliveMillis;

			if (keepAliveAction.equals(action)) {
				if (Config.isRpcEnabled()) {
					msg = "*** Got KeepAlive from Update Service ------------";
				}
				// Only the keep-alive action refreshes the timestamp.
				lastKeepAliveMillis = startMillis;
			} else if (!isUpdateServiceAlive) {
				if (Config.isRpcEnabled()) {
					msg = "*** UpdateServiceAlive connection is not active.  Recreate.";
				}
				// A dead connection triggers a ping no matter how recent the last keep-alive was.
				UpdateService.sendKeepAlive(this);
			} else {
				// Make sure that the update service is still alive.
				if (sinceLiveMillis > keepAliveTimeoutMillis) {
					if (Config.isRpcEnabled()) {
						msg = "*** Ping for keep alive. " + sinceLiveMillis / 1000 + "sec,";
						msg += TimeUtils.getLocalFullDateTime(lastKeepAliveMillis);
					}
					UpdateService.sendKeepAlive(this);
				} else {
					if (Config.isRpcEnabled()) {
						msg = "*** Good state.";
					}
				}
			}

			if (Config.isRpcEnabled()) {
				BackendLog.debug(TAG, "--- " + msg);
			}
		} catch (final Exception e) {
			// Outside RPC mode, exceptions are dropped and the finally block still runs.
			if (Config.isRpcEnabled()) {
				throw new AlreadyInitializedException(TAG, e);
			}
		} finally {
			if (Config.isRpcEnabled()) {
				final long endMillis = System.currentTimeMillis();
				BackendLog.verbose(TAG, "*** PROF: Finish keep alive! " + (endMillis - startMillis) + "ms " + msg);
			}
		}
	}

}
