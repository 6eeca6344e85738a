/*
 * Tracks screen state and reacts to screen-on, screen-off, configuration-change and display-change
 * events by starting or reviving the update service. registerWithService registers a single static
 * instance on the application context. It records whether screen-on should start an update and
 * attaches a display listener through ServiceEventTask; unregisterFromService removes the
 * receiver. State lives in static fields: screenOn is refreshed at registration and set by the
 * on/off handlers. Behaviour splits on Config.isCachingEnabled, used as a main-process flag: that
 * process greys out and kills itself on screen-off, while other processes revive the service.
 */
package org.syvorio.gweather;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

import com.jalrevel.common.android.utils.PeripheralUtils;
import com.jalrevel.common.android.utils.ProcessUtils;
import com.jalrevel.common.android.utils.apihelpers.DisplayListenerHelper;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;

public class ScreenOnOffReceiver extends BroadcastReceiver {
	static final String TAG = ScreenOnOffReceiver.class.getSimpleName();

	static final ScreenOnOffReceiver instance = new ScreenOnOffReceiver();

	private static final long screenOnDelayMillis = 5000;
	private static final long screenOffDelayMillis = 7000;
	private static final long pollCountLimit = 10;
	private static final IntentFilter screenFilter;
	/**
	 * Empty array used only as the monitor for checkFirstAccess.
	 */
	private static final Object[] lock = {};
	static {
		screenFilter = new IntentFilter();
		screenFilter.addAction(Intent.ACTION_SCREEN_ON);
		screenFilter.addAction(Intent.ACTION_SCREEN_OFF);
		screenFilter.addAction(Intent.ACTION_CONFIGURATION_CHANGED);
	}

	private static boolean receiverRegistered = false;
	static boolean screenOn = true;

	private static boolean updateOnScreenOn = false;
	private static boolean firstAccess = true;

	public static void markScreenOn() {
		screenOn = true;
	}

	/**
	 * The unsynchronized check returns false cheaply once the flag is cleared. The recheck inside
	 * the lock ensures that only one caller ever receives true.
	 */
	public static boolean checkFirstAccess() {
		if (!firstAccess) {
			return false;
		}
		synchronized (lock) {
			if (firstAccess) {
				if (Config.isRpcEnabled()) {
					BackendLog.info(TAG, "--- first access detected: " + firstAccess);
				}
				firstAccess = false;
				return true;
			}
			return false;
		}
	}

	public static boolean isScreenOn() {
		if (Config.isRpcEnabled()) {
			BackendLog.verbose(TAG, "--- update screen: " + screenOn);
		}
		return screenOn;
	}

	public static void unregisterFromService(final Service context) {
		// Locks on the same instance as registration, so the flag and the real registration change
		// together; calling it when nothing is registered does nothing.
		synchronized (instance) {
			if (receiverRegistered) {
				if (Config.isRpcEnabled()) {
					BackendLog.debug(TAG, "--- Successfully unregistered receiver.");
				}
				context.getApplicationContext().unregisterReceiver(instance);
				receiverRegistered = false;
			}
		}
	}

	public static void registerWithService(final Service context, final boolean updateScreen) {
		synchronized (instance) {
			if (!receiverRegistered) {
				if (Config.isRpcEnabled()) {
					BackendLog.debug(TAG, "--- Successfully registered receiver.");
				}
				context.getApplicationContext().registerReceiver(instance, screenFilter);
				receiverRegistered = true;

				// Set only on the first registration; later calls with a different flag are
				// ignored until the receiver is unregistered.
				updateOnScreenOn = updateScreen;

				// register DisplayListener
				DisplayListenerHelper.registerDisplayListener(context, null, null, new ServiceEventTask(context), new Handler());
			}
		}

		// Runs on every call, even when the receiver was already registered.
		updateScreenState(context);
	}

	private static boolean updateScreenState(final Context context) {
		// Below API level 7, or with a null context, this returns true and leaves screenOn at its
		// current value, which starts as true.
		if (Config.getApiLevel() < 7) {
			if (Config.isRpcEnabled()) {
				BackendLog.debug(TAG, "--- skip update screen: " + screenOn);

			}
			return true;
		}
		if (null == context) {
			return true;
		}
		screenOn = PeripheralUtils.isScreenOn(context);
		if (Config.isRpcEnabled()) {
			BackendLog.debug(TAG, "--- update screen: " + screenOn);
		}

		return screenOn;
	}

	private void handleScreenOff(final Context context) {
		if (Config.isRpcEnabled()) {
			BackendLog.debug(TAG, "--- screen off");
		}

		// The caching flag decides the branch: true takes the main-process path.
		final boolean mainProcess = Config.isCachingEnabled();

		if (mainProcess) {
			UpdateService.startServiceNowGrayout(context);
			new KillProcessThread(this).start();

		} else {
			new ReviveServiceThread(this, context).start();
		}
		// screenOn is cleared only after the threads have been started.
		screenOn = false;
	}

	private void handleScreenOn(final Context context) {
		if (Config.isRpcEnabled()) {
			BackendLog.debug(TAG, "--- screen on");
		}
		boolean mainThreadRevived = false;
		final boolean mainProcess = Config.isCachingEnabled();

		if (!mainProcess) {
			final boolean isMainThreadAlive = ProcessUtils.isMainThreadAlive(context);
			if (!isMainThreadAlive) {
				if (Config.isRpcEnabled()) {
					BackendLog.debug(TAG, "--- Main thread is killed. Revive");
				}
				mainThreadRevived = true;
			} else {
				if (Config.isRpcEnabled()) {
					BackendLog.debug(TAG, "--- Main thread is alive.");
				}
			}
		}

		screenOn = true;

		// Start the update service right away when requested or when the main thread had to be revived.
		if ((null == context) || (!updateOnScreenOn && !mainThreadRevived)) {
			if (!mainProcess && (null != context)) {
				new ScreenOnStartThread(this, context).start();
			}
		} else {
			if (Config.isRpcEnabled()) {
				BackendLog.debug(TAG, "--- request starting update service on screenOn.");
			}
			if (Config.isRpcEnabled()) {
				// firstAccess is only read here for logging; it is not cleared.
				if (firstAccess) {
					BackendLog.warning(TAG, "--- UpdateService has not been already running.");
				} else {
					BackendLog.info(TAG, "--- UpdateService has been already running.");
				}
			}
			UpdateService.startServiceNow(context);
		}
	}

	public void onDisplayChanged(final Context context, final int mode) {
		if (Config.isRpcEnabled()) {
			final boolean mainProcess = Config.isCachingEnabled();
			final String msg = "--- OnDisplayChanged ++++++++++++++++++ main = " + Config.isCachingEnabled()
					+ ", process = " + ProcessUtils.getMyProcessName(context) + ", mode = " + mode;
			if (mainProcess) {
				BackendLog.info(TAG, msg);
			} else {
				BackendLog.debug(TAG, msg);
			}
		}
		// A display change is acted on only while screenOn is false, and is then treated as a
		// missed screen-on.
		if (!screenOn) {
			if (Config.isRpcEnabled()) {
				BackendLog.debug(TAG, "--- display changed while screen is off.  Call onScreenOn");
			}
			handleScreenOn(context);
		}
	}

	@Override
	public void finalize() {
		if (Config.isRpcEnabled()) {
			BackendLog.info(TAG, "--- finalize: screen = " + screenOn);
		}
		// Clears the flag so a later registerWithService call registers again.
		receiverRegistered = false;
		try {
			super.finalize();
		} catch (final Throwable thr) {
		}
	}

	@Override
	public void onReceive(final Context context, final Intent intent) {

		final boolean mainProcess = Config.isCachingEnabled();
		// The action is assumed non-null, since equals is called on it directly.
		if (intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {
			if (Config.isRpcEnabled()) {
				final String msg = "--- Screen on  +++++++++++++++++++++ main = " + mainProcess + ", process = "
						+ ProcessUtils.getMyProcessName(context);
				if (mainProcess) {
					BackendLog.info(TAG, msg);
				} else {
					BackendLog.debug(TAG, msg);
				}
			}
			handleScreenOn(context);

		} else if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
			if (Config.isRpcEnabled()) {
				final String msg = "--- Screen off +++++++++++++++++++++ main = " + Config.isCachingEnabled() + ", process = "
						+ ProcessUtils.getMyProcessName(context);
				if (mainProcess) {
					BackendLog.info(TAG, msg);
				} else {
					BackendLog.debug(TAG, msg);
				}
			}
			handleScreenOff(context);
		} else if (intent.getAction().equals(Intent.ACTION_CONFIGURATION_CHANGED)) {
			if (Config.isRpcEnabled()) {
				BackendLog.debug(TAG, "+++ Configuration changed!!!");
			}

			// Configuration changes and unknown actions start the service only when registration
			// asked for updates on screen-on.
			if ((null != context) && updateOnScreenOn) {
				UpdateService.startServiceNow(context);
			}
		} else {
			if (Config.isRpcEnabled()) {
				BackendLog.debug(TAG, "RANDOM intent " + intent);
			}

			// default handler.
			if ((null != context) && updateOnScreenOn) {
				UpdateService.startServiceNow(context);
			}
		}
	}
}
