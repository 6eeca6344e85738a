/*
 * Keeps a process-wide registry of activities grouped by KillPolicy, held as weak references so
 * that registering does not keep an activity alive. Activities register and unregister themselves
 * per policy, and finishActivities finishes every live one under a policy, then drops that
 * policy's list. killAllActivities finishes both finish policies, then hands off to a
 * KillWaitThread. That thread polls getPendingKillActivity for WAIT_KILL_UNTIL_FINISH activities
 * and checks killDeadline. Every access to the map is synchronized on the map itself.
 */
package com.jalrevel.common.android.activity;

import android.app.Activity;

import com.jalrevel.common.java.collection.ConcurrentListMap;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;

import java.lang.ref.WeakReference;
import java.util.List;

public class ActivityFinisher {
	private static final int MAX_WAIT_COUNT = 30;

	static final String TAG = ActivityFinisher.class.getSimpleName();

	/**
	 * Epoch milliseconds before which KillWaitThread skips its task; at 0 no deadline has been
	 * set, so any current time is past it.
	 */
	static long killDeadline = 0;

	private ActivityFinisher() {

	}

	private static final ConcurrentListMap<KillPolicy, WeakReference<Activity>> activityMap = new ConcurrentListMap<KillPolicy, WeakReference<Activity>>();

	public static void finishActivities(KillPolicy tag) {
		synchronized (activityMap) {
			final List<WeakReference<Activity>> refs = activityMap.getList(tag);
			if (refs == null || refs.isEmpty()) {
				return;
			}
			// finish all live activities registered for this policy.
			boolean changed = false;
			// Only activities that are still alive and not already finishing set changed, which
			// decides whether to pause afterwards.
			for (int i = refs.size() - 1; i >= 0; i--) {
				final WeakReference<Activity> ref = refs.get(i);
				if (ref != null) {
					final Activity a = ref.get();
					if (a != null && !a.isFinishing()) {
						a.finish();
						if (Config.isRpcEnabled()) {
							BackendLog.debug(TAG, "--- finish acitivity: " + a);
						}
						changed = true;
					}
				}
			}
			activityMap.remove(tag);
			if (changed) {
				// give time for canceling.
				try {
					// The pause happens while holding the map lock, so register and unregister
					// calls from other threads also wait these 100 ms.
					Thread.sleep(100);
				} catch (final Exception e) {
				}
			}
		}
	}

	public static void registerActivity(KillPolicy tag, Activity a) {
		synchronized (activityMap) {
			activityMap.addValue(tag, new WeakReference<Activity>(a));
		}
	}

	public static void finishActivityDelayed(KillPolicy tag, Activity a, long delayMs) {
		final DelayedFinishThread dft = new DelayedFinishThread(delayMs, tag, a);
		dft.start();
	}

	public static void unregisterActivity(KillPolicy tag, Activity a) {
		synchronized (activityMap) {
			if (Config.isRpcEnabled()) {
				BackendLog.verbose(TAG, "--- remove activity: " + a.getClass().getSimpleName());
			}
			final List<WeakReference<Activity>> refs = activityMap.getList(tag);
			int target = -1;
			for (int i = 0; i < refs.size(); i++) {
				final WeakReference<Activity> ref = refs.get(i);
				if (ref != null) {
					final Activity tmp = ref.get();
					if (tmp != null && tmp == a) {
						target = i;
					}
				}
			}
			if (target >= 0) {
				refs.remove(target);
			}
		}
	}

	public static void killAllActivities(final Runnable task) {
		finishActivities(KillPolicy.FINISH_ON_OTHER_TASK_LAUNCH);
		finishActivities(KillPolicy.FINISH_ON_SCREEN_OFF);
		final Thread pendingThread = new KillWaitThread(task);
		pendingThread.start();
	}

	public static void setKillDeadline(final long interval) {
		killDeadline = System.currentTimeMillis() + interval;
	}

	static Activity getPendingKillActivity() {
		synchronized (activityMap) {
			final List<WeakReference<Activity>> refs = activityMap.getList(KillPolicy.WAIT_KILL_UNTIL_FINISH);
			for (final WeakReference<Activity> ref : refs) {
				if (ref != null) {
					final Activity a = ref.get();
					if (a != null) {
						return a;
					}
				}
			}
			return null;
		}
	}
}
