/*
 * Draws home-screen widgets from RemoteViews built by WidgetHelper. updateWidget filters out
 * widgets that are neither default-enabled nor locked and calls drawWidgetSynchronized, which
 * holds the shared syncLock around full draws but not around clock-only ones. drawWidget then
 * either applies the views at once or splits them into update tasks handed to an UpdateQueue.
 * updateClock runs clock-only draws over a list of widgets, serially on one core or in parallel on
 * an ExecutorService, and then waits on a shared counter until each task reports completion or the
 * timeout passes.
 */
package org.syvorio.gweather;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.widget.RemoteViews;

import com.jalrevel.common.android.utils.AndroidDebugUtils;
import com.jalrevel.common.android.utils.apihelpers.AppWidgetHelper;
import com.jalrevel.common.android.utils.vendor.AccountUtils;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.AlreadyInitializedException;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.CpuUtils;
import com.jalrevel.common.java.utils.Pair3;
import com.jalrevel.common.java.utils.WaitUtil;
import com.jalrevel.common.java.utils.profiling.Stopwatch;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import org.syvorio.gweather.keepalive.KeepAliveStub;

public class AppWidgetUpdater {

    /**
     * Returns a keep-alive stub whose status is this process's id.
     */
    public static KeepAliveStub createPidProvider() {
        return new PidProvider();
    }

    // ********************************************************
    // static data
    // ********************************************************

    static final String TAG = AppWidgetUpdater.class.getSimpleName();

    /**
     * Upper limit, in milliseconds, for updateClock's wait on the parallel draw tasks.
     */
    private static final long WAIT_TIMEOUT_MS = 5000L;
    /**
     * Constant switch; while true, full (not clock-only) draws are serialized on syncLock.
     */
    private static final boolean SYNC_ENABLED = true;

    public static final String ACTION_GRAYOUT_ALL = "org.syvorio.gweather.GRAYOUT_ALL";
    public static final String ACTION_UPDATE_ALL = "org.syvorio.gweather.UPDATE_ALL";
    public static final String ACTION_CHECK_CLOCK_ONLY = "org.syvorio.gweather.CHECK_CLOCK_ONLY";
    public static final String ACTION_UPDATE_ALL_IF_FIRST_BY_SCREEN_ON = "org.syvorio.gweather.UPDATE_ALL_IF_FIRST_BY_SCREEN_ON";

    /**
     * Adds a task that replaces the widget's whole view rather than applying a partial update.
     */
    private static void queueUpdate(final AppWidgetManager appWidgetManager, final int appWidgetId, final RemoteViews updateViews, final String tag, final List<Runnable> tasks) {
        addRunnable(false, appWidgetManager, appWidgetId, updateViews, tag, tasks);
    }

    /**
     * Builds the widget's views and applies them. Drawing is skipped while the screen is off
     * unless gray is set, and also when WidgetHelper returns null. Fixed views are applied as
     * partial updates right away, several views are queued, and a single view replaces the whole
     * widget.
     */
    private static void drawWidget(final Context context, final int appWidgetId, final boolean isCheckClockOnly, final boolean gray,
                                   UpdateQueue updateQueue, final WidgetStateManager callback) {
        final Stopwatch stopwatch = Stopwatch.createWithName(10, "updateAppWidget(" + appWidgetId + "): pre");
        if (gray) {
            if (Config.isRpcEnabled()) {
                BackendLog.debug(TAG, "--- grayout requested.  Draw once.");
                // don't return.
            }
        } else if (!ScreenOnOffReceiver.isScreenOn()) {
            // Not need to update widget in SCREEN_OFF.
            if (Config.isRpcEnabled()) {
                BackendLog.debug(TAG, "--- screen is off.  Skip drawing.");
            }
            return;
        }
        // Passed to WidgetHelper and printed in the NullPointerException report below.
        final StateHolder holder = new StateHolder();
        stopwatch.lap("update");
        // Below API level 23 every element is redrawn each time, whatever the account setting
        // says.
        final boolean isUpdateAllWidgetElementsEachTime = AccountUtils.isUpdateAllWidgetElementsEachTime(context) || !Config.isApiLevelAtLeast23();
        // When all elements are redrawn no state callback is passed, and the clock-only flag is
        // forwarded only on API 23 and up.
        final RemoteViewsHolder proactiveInfo = WidgetHelper.getWidgetRemoteViews(context, appWidgetId, holder,
                isUpdateAllWidgetElementsEachTime ? null : callback, Config.isApiLevelAtLeast23() ? isCheckClockOnly : false, null);
        stopwatch.lap("post");
        if (Config.isRpcEnabled()) {
            BackendLog.verbose(TAG, "---------------");
            BackendLog.info(TAG, "--- start update app widget: " + proactiveInfo + ", fast = " + isCheckClockOnly + ", gray = " + gray + ", update all = " + isUpdateAllWidgetElementsEachTime);
        }

        if (proactiveInfo == null) {
            if (Config.isRpcEnabled()) {
                BackendLog.debug(TAG, "--- update views are null return.");
            }
            return;
        }
        final AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);

        try {
            // An empty view list draws nothing; with logging enabled it raises an exception
            // instead, and the stopwatch is not reported either way.
            if (proactiveInfo.views.isEmpty()) {
                if (Config.isRpcEnabled()) {
                    throw new AlreadyInitializedException("Can't get remoteviews");
                }
            } else {

                // Fixed views are applied immediately as partial updates, in list order, without
                // going through the queue.
                if (proactiveInfo.isFixed()) {
                    for (final Pair3<RemoteViews, String> proactiveView : proactiveInfo.views) {
                        AppWidgetHelper.partiallyUpdateAppWidget(appWidgetManager, appWidgetId, proactiveView.get0());
                    }
                    if (Config.isRpcEnabled()) {
                        BackendLog.info(TAG, "--- (" + appWidgetId + ") update views finished. (fast)");
                    }
                } else if (proactiveInfo.hasMultipleViews()) {
                    if (Config.isRpcEnabled()) {
                        BackendLog.debug(TAG, "--- draw separated remote views.");
                    }

                    // The first view goes to the high priority queue, the rest to the low priority one.
                    final ArrayList<Runnable> tasks = new ArrayList<>();
                    final ArrayList<Runnable> radarTasks = new ArrayList<>();
                    // Only the first view lands in tasks, since tasks is empty only on the first
                    // pass. With three views, tasks gets view 0 (a full update for a large widget,
                    // a partial one otherwise) and radarTasks gets views 1 and 2 as partial
                    // updates.
                    for (final Pair3<RemoteViews, String> proactiveView : proactiveInfo.views) {
                        if (tasks.isEmpty()) {
                            if (proactiveInfo.isLargeWidget) {
                                queueUpdate(appWidgetManager, appWidgetId, proactiveView.first(), proactiveView.second(), tasks);
                            } else {
                                queuePartialUpdate(appWidgetManager, appWidgetId, proactiveView.first(), proactiveView.second(), tasks);
                            }
                        } else {
                            queuePartialUpdate(appWidgetManager, appWidgetId, proactiveView.first(), proactiveView.second(), radarTasks);
                        }
                    }

                    // Both batches use the widget id as their type, so a later draw of the same
                    // widget replaces a batch of the same priority that is still pending. The high
                    // batch pauses 1 ms after each task, the low batch 10 ms.
                    updateQueue.enqueue(UpdateQueue.PRIORITY_HIGH, appWidgetId, 1, tasks);
                    updateQueue.enqueue(UpdateQueue.PRIORITY_LOW, appWidgetId, 10, radarTasks);
                } else {
                    if (Config.isRpcEnabled()) {
                        BackendLog.debug(TAG, "--- draw remote views once.");
                    }
                    // A single view replaces the widget's whole content in one call.
                    appWidgetManager.updateAppWidget(appWidgetId, proactiveInfo.views.get(0).first());
                    if (Config.isRpcEnabled()) {
                        BackendLog.info(TAG, "--- (" + appWidgetId + ") update views finished. (ALL)");
                    }
                }
                stopwatch.stopAndReport(true);
            }
        } catch (NullPointerException e) {
            // The report carries the provider class of the widget and the holder state.
            AndroidDebugUtils.throwOnePerDayException(context, "NPE in UpdateAppWidget, " + appWidgetManager.getAppWidgetInfo(appWidgetId).provider.getClassName() + "," + holder.toString(), e);
        }
    }

    // ********************************************************
    // static method
    // ********************************************************
    private static void drawWidgetSynchronized(final Context context, final int appWidgetId, final boolean isCheckClockOnly, final boolean gray, final Object[] syncLock, UpdateQueue tasks, final WidgetStateManager callback) {
        // Clock-only draws skip the lock so they never wait behind a full draw; full draws of all
        // widgets sharing syncLock run one at a time.
        if (SYNC_ENABLED && !isCheckClockOnly) {
            synchronized (syncLock) {
                // ここが一種のロックにもなっている。
                drawWidget(context, appWidgetId, isCheckClockOnly, gray, tasks, callback);
            }
        } else {
            drawWidget(context, appWidgetId, isCheckClockOnly, gray, tasks, callback);
        }
    }

    /**
     * Draws one widget if it is default-enabled or locked; otherwise it returns without counting
     * it. results.updated is incremented before drawing, so a widget later skipped for screen-off
     * or null views is still counted.
     */
    public static void updateWidget(final UpdateStats results, Context context, int appWidgetId, WidgetSettings settings, boolean isCheckClockOnly,
                                    boolean gray, Object[] syncLock, UpdateQueue updateQueue, final WidgetStateManager callback) {
        if (!settings.isDefaultEnabled && !settings.isLocked) {
            return;
        }

        results.updated++;
        if (Config.traceEnabled) {
            // With tracing enabled the same widget is drawn 1000 extra times before the regular
            // draw below.
            for (int i = 0; i < 1000; i++) {
                drawWidgetSynchronized(context, appWidgetId, isCheckClockOnly, gray, syncLock, updateQueue, callback);
            }
        }
        drawWidgetSynchronized(context, appWidgetId, isCheckClockOnly, gray, syncLock, updateQueue, callback);

        if (Config.isRpcEnabled() && settings.isLocked) {
            BackendLog.debug(TAG, "Deletion found.");
        }
    }

    /**
     * Runs clock-only draws for every widget in widgetSettings. Each draw goes through
     * updateWidget with isCheckClockOnly set, so none of them takes syncLock.
     */
    public static void updateClock(UpdateStats stats, Stopwatch totalStopwatch, Stopwatch updateStopwatch, Context context,
                                   ArrayList<WidgetSettings> widgetSettings, boolean gray, ExecutorService executorService,
                                   Object[] syncLock, UpdateQueue updateQueue, WidgetStateManager callback) {
        final int core = CpuUtils.getNumberOfCores();
        totalStopwatch.lap("update clock(fast)");

        // With fewer than two cores the widgets are drawn one after another on the calling thread,
        // and no waiting is needed.
        if (core < 2) {
            for (final WidgetSettings info : widgetSettings) {
                updateWidget(stats, context, info.widgetId, info, true, gray, syncLock, updateQueue, callback);
            }
            return;
        }

        if (Config.isRpcEnabled()) {
            BackendLog.info(TAG, "--- start parallel processing. (Core = " + core + ")");
        }

        updateStopwatch.lap("enqueue tasks.");
        // Shared completion counter; each ParallelUpdateTask increments it under the array's lock
        // when it ends, even when its draw throws.
        final int[] finished = {0};
        for (final WidgetSettings info : widgetSettings) {
            try {
                // An OutOfMemoryError while submitting is absorbed with a gc request, and the loop
                // moves on to the next widget.
                executorService.submit(new ParallelUpdateTask(stats, context, info, gray, syncLock, updateQueue, callback, finished));
            } catch (OutOfMemoryError e) {
                System.gc();
            }
        }
        totalStopwatch.lap("wait task finished(fast)");
        // The wait ends when the counter equals the list size; for five widgets finished[0] must
        // reach 5.
        final int finalIndex = widgetSettings.size();
        final AllTasksDoneCheck allWorksFinished = new AllTasksDoneCheck(finalIndex, finished);
        updateStopwatch.lap("run tasks.");
        // A false result from WaitUtil is treated as the tasks not finishing within
        // WAIT_TIMEOUT_MS and is logged as an error below when logging is on.
        boolean taskError = !WaitUtil.waitUntilWithInterval(allWorksFinished, 5L, WAIT_TIMEOUT_MS);
        if (Config.isRpcEnabled()) {
            BackendLog.info(TAG, "--- parallel processing done.");
            updateStopwatch.stopAndReport(true);
        }

        if (taskError && Config.isRpcEnabled()) {
            BackendLog.logError(TAG, "--- failed to complete update clock fast tasks!!!!!!", false);
        }
    }

    /**
     * Wraps one view set in a WidgetUpdateTask; isPartial chooses between a partial and a full
     * widget update when the task runs.
     */
    private static void addRunnable(final boolean isPartial, final AppWidgetManager appWidgetManager, final int appWidgetId, final RemoteViews updateViews, final String tag, final List<Runnable> tasks) {
        tasks.add(new WidgetUpdateTask(appWidgetId, tag, isPartial, appWidgetManager, updateViews));
    }

    /**
     * Adds a task that applies the views to the widget as a partial update.
     */
    private static void queuePartialUpdate(final AppWidgetManager appWidgetManager, final int appWidgetId, final RemoteViews updateViews, final String tag, final List<Runnable> tasks) {
        addRunnable(true, appWidgetManager, appWidgetId, updateViews, tag, tasks);
    }
}
