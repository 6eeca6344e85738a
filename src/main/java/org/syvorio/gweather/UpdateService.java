/*
 * Runs the Android service that redraws clock widgets and refreshes their weather forecasts.
 * Widget ids enter the static sWidgetQueue through onStart or registerForRequestUpdate. runUpdate
 * drains that queue through updateExistingWidgetsLocked, which reads each widget's row from the
 * clock content provider with buildWidgetParameters, redraws it through AppWidgetUpdater and calls
 * updateWeather to download forecasts when the widget qualifies. onStart filters each start by its
 * intent action, the screen state and the time since the last update, and starts an
 * UpdateTaskThread only when sThreadRunning is clear. The queue and the running flag are static,
 * shared by every instance and thread, and changed under sThreadLock, while each start that passes
 * the first gates sets an alarm for the next minute with the UPDATE_ALL action.
 */
package org.syvorio.gweather;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.text.format.Time;

import com.jalrevel.common.android.alarm.Alarm;
import com.jalrevel.common.android.startup.ConnectionType;
import com.jalrevel.common.android.utils.HardwareStateUtils;
import com.jalrevel.common.android.utils.SharedPreferencesUtils;
import com.jalrevel.common.android.utils.SignatureUtils;
import com.jalrevel.common.android.utils.apihelpers.ForegroundServiceCompat;
import com.jalrevel.common.android.utils.apihelpers.PackageHelper;
import com.jalrevel.common.android.utils.apihelpers.PendingIntentHelper;
import com.jalrevel.common.android.utils.compat.AlarmManagerCompatWrapper;
import com.jalrevel.common.android.utils.vendor.AccountUtils;
import com.jalrevel.common.android.utils.vendor.Place;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.AlreadyInitializedException;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.CallerInfo;
import com.jalrevel.common.java.utils.FileLogger;
import com.jalrevel.common.java.utils.StringUtils;
import com.jalrevel.common.java.utils.TimeUtils;
import com.jalrevel.common.java.utils.compat.SqException;
import com.jalrevel.common.java.utils.profiling.Stopwatch;
import com.jalrevel.common.java.utils.weather.Forecast;
import com.jalrevel.common.license.LicenseChecker;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.syvorio.gweather.clock.GpsReceiveThread;
import org.syvorio.gweather.clock.UpdateInfo;
import org.syvorio.gweather.clock.WeatherFlags;
import org.syvorio.gweather.forecast.ForecastCacheUpdater;
import org.syvorio.gweather.helpers.ForecastRefresher;
import org.syvorio.gweather.helpers.WidgetInfo;
import org.syvorio.gweather.provider.ClockContract;
import org.syvorio.gweather.sense.DesignActivator;
import org.syvorio.gweather.totalactivity.TotalWidgetConfig;

/**
 * Keeps no per-instance widget state besides the handler, the binder and the fast clock executor;
 * everything that must survive between starts lives in static fields, so a new service instance
 * sees the queue and flags left by the previous one.
 */
public class UpdateService extends Service {
    private final static String TAG = "UpdateService";

    /**
     * Columns read from the clock provider for one widget row; the COL_ constants below index into
     * this array, so reordering it means changing them together. COL_FLAGS reads the "calender"
     * column, COL_WIDGET_STYPE the "clockStyle" column and COL_EXTRA_VALUES the "countryCode"
     * column.
     */
    private static final String[] PROJECTION_APPWIDGETS = { "configured",                /* 0 */
        "lastUpdated",              /* 1 */
        "clock",               /* 2 */
        "title",                     /* 3 */
        "calender",                /* 4 */
        "clockStyle",               /* 5 */
        "lat",          /* 6 */
        "lon",       /* 7 */
        "units",              /* 8 */
        "countryCode" // 9
    };
    private static final int COL_CONFIGURED = 0;
    private static final int COL_LAST_UPDATED = 1;
    private static final int COL_CLOCK = 2;
    private static final int COL_TITLE = 3;    
    private static final int COL_FLAGS = 4;
    private static final int COL_WIDGET_STYPE = 5;
    private static final int COL_LAT = 6;
    private static final int COL_LON = 7;
    private static final int COL_UNITS = 8;
    private static final int COL_EXTRA_VALUES =9;

    private static final boolean DBG_DISABLE_UPDATE = false;

    private static final boolean DBG_UPDATE_EVERYTIME = false;

    /**
     * Both values are handed unchanged to GpsReceiveThread.obtain when a GPS-based widget needs a
     * new location fix.
     */
    private static final int UPDATE_NET_SEC = 10;
    private static final int UPDATE_GPS_SEC = 30;
    /**
     * Three minutes in milliseconds (180000). A stored fix newer than this is reused; e.g. a fix
     * 120000 ms old skips the restart, while one 200000 ms old starts GpsReceiveThread again.
     */
    private static final long MINIMUM_GPS_INTERVAL = 3 * 60 * 1000;

    /**
     * Eight hours in milliseconds; runUpdate calls ForecastRefresher.refresh in its night window
     * only when more than this has passed since the stored last-check time.
     */
    private final static long MINIMUM_LOG_INTERVAL_MILLIS = 28800000L;
    private final static long MAX_LOG_INTERVAL_MILLIS = 1209600000L;

    private static final long FORECAST_GPS_PREFETCH = 1;
    /**
     * Minutes; isValidToUpdateWeather refuses a non-forced forecast download if the same widget
     * recorded one less than 3 * 60000 = 180000 ms ago.
     */
    private static final int MIN_WEATHER_UPDATE_INTERVAL = 3;
    private static final long FORECAST_CACHE_THROTTLE_1_HOUR_IN_MINUTES = 60; 
    /**
     * Hours; buildWidgetParameters asks for a rain refresh only when the local hour is a multiple
     * of this (0, 4, 8, ...) or more than 4 * 60 = 240 minutes have passed since the last update.
     */
    private static final int UPDATE_RAIN_INTERVAL_HOUR = 4;

    /**
     * 150000 ms, two and a half minutes. onStart lets a screen-off start or a keep-alive through
     * only once at least this long has passed since sLastUpdateTime.
     */
    private static final long SCREEN_OFF_UPDATE_INTERVAL_MS = 150000L;

    /**
     * Fifteen minutes. If sThreadRunning has stayed true longer than this since sThreadStartTime,
     * onStart treats the loop as stuck and restarts the service instead of waiting for it.
     */
    private static final long THREAD_LIFETIME = 1000L * 60L * 15L;

    // Thread safe lock and object.
    private static final Object[] sThreadLock = new Object[]{};
    /**
     * True from the moment onStart starts an UpdateTaskThread until hasMoreUpdates finds the queue
     * empty, or until onStart resets it after THREAD_LIFETIME; it decides whether onStart starts a
     * new thread.
     */
    private static boolean sThreadRunning = false;
    /**
     * Start time of the thread currently flagged as running, compared against THREAD_LIFETIME.
     */
    private static long sThreadStartTime = 0;
    /**
     * Time of the last start that reached the thread-start block in onStart; it drives the
     * SCREEN_OFF_UPDATE_INTERVAL_MS check.
     */
    private static long sLastUpdateTime = 0;

    /**
     * Handed to AppWidgetUpdater together with sThreadLock on every redraw.
     */
    private static UpdateQueue sUpdateWidgetExecutor = new UpdateQueue();
    /**
     * Widget ids waiting to be redrawn; every access to it in this class goes through sThreadLock.
     */
    private static final WidgetIdQueue sWidgetQueue = new WidgetIdQueue();

    /**
     * Created without a Looper argument, so it posts to the thread that constructs the service; it
     * is handed to GpsReceiveThread and AlarmNotificationActivity.checkAlarms.
     */
    private final Handler mHandler = new Handler();

    /**
     * Widget id to the wall-clock time of its last forecast download, written both before and
     * after the download. A ConcurrentHashMap, since isValidToUpdateWeather reads it outside the
     * class lock that updateWeather holds while writing.
     */
    private static final Map<Integer, Long> sWeatherUpdatedMap =
        new ConcurrentHashMap<Integer, Long>();
    /**
     * Delay in milliseconds before a start is retried after PackageHelper.startServiceSafely
     * reports failure.
     */
    private static final long FOREGROUND_PENDING_INTENT_DELAY = 5000;

    private static final long UPDATE_CLOCK_INTERVAL = 60000L;
    /**
     * Per-widget state cache refreshed in loadWidgetParamsToCache, passed to every
     * AppWidgetUpdater call and emptied by clearCache.
     */
    private static final WidgetStateManager sWidgetCache = new WidgetStateManager();

    private static final int MAX_CLOCK_FAST_UPDATE_THREAD = 4;
    /**
     * Four worker threads handed only to the fast clock pass in updateExistingWidgetsLocked;
     * onDestroy shuts the pool down.
     */
    private final ExecutorService mUpdateClockFastExecutor =
        Executors.newFixedThreadPool(MAX_CLOCK_FAST_UPDATE_THREAD);

    /**
     * Fills the WidgetSettings cache for widgets that have no entry yet, so the first fast clock
     * pass has parameters to draw with, then refreshes the state cache for all of them. Update-now
     * is passed as false, but a GPS-city widget whose data is more than 59 minutes old can still
     * start a GPS fix from buildWidgetParameters.
     */
    public void loadWidgetParamsToCache(final Context context) {
        final Stopwatch watch = Stopwatch.createWithName(10,"(load)loadWidgetParamsToCache: pre");
        final UpdateStats totalStats = new UpdateStats();

        final long now = System.currentTimeMillis();
        final Time time = new Time(TimeZone.getDefault().getID());

        final ContentResolver resolver = getContentResolver();
        // Only read by buildWidgetParameters here; with update-now false its contents never change
        // the result.
        final HashSet<Integer> alreadyDoneUpdateNowWidget = new HashSet<Integer>();

        watch.lap("(Load)retrieve ids.");
        final List<Integer> ids =
            WidgetIdQueue.getAllWidgetIds(this);

        watch.lap("(Load)load widget parameters.");
        for (final Integer appWidgetId: ids) {
            // Widgets that already have cached parameters keep them; only the missing ones are
            // read from the provider.
            if (WidgetSettings.contains(appWidgetId.intValue())) {
                continue;
            }
            final WidgetSettings params = buildWidgetParameters(appWidgetId.intValue(), totalStats, false,
                alreadyDoneUpdateNowWidget, resolver, time, now, this, mHandler);
            WidgetSettings.register(appWidgetId.intValue(), params);
        }

        watch.lap("(load)load widget state.");
        // The state refresh covers every id, including those skipped above.
        for (final Integer appWidgetId: ids) {
            sWidgetCache.refreshState(context, appWidgetId.intValue());
        }
        watch.stopAndReport(true);
    }

    /**
     * Processes one batch of queued widgets in three passes: redraw clocks from cached parameters,
     * re-read and redraw every widget, then download forecasts for those that qualify. Returns
     * true when at least one updateWeather call returned true, and adds one WidgetInfo per widget
     * to weatherInfoList for the caller.
     */
    private static boolean updateExistingWidgetsLocked(
            UpdateStats totalStats,
            final HashSet<Integer> alreadyDoneUpdateNowWidget,
            ContentResolver resolver,
            final long now,
            final ArrayList<WidgetInfo> weatherInfoList,
            final Context context,
            final Handler handler,
            final Time time,
            final boolean force,
            final ExecutorService service) {

        final Stopwatch watch = Stopwatch.createWithName(10,"updateWidgets: pre");
        final Stopwatch fastWatch = Stopwatch.createWithName(10,"update(fast clock): pre");
        
        final boolean updateNow;
        // The update-now preference is read and cleared inside one lock, so two batches on
        // different threads cannot both act on the same request.
        synchronized (sThreadLock) {
            SharedPreferencesUtils.reloadPrefs(context);
            updateNow = AccountUtils.isUpdateNow(context);
            if (updateNow) {
                AccountUtils.setUpdateNow(context, false);
            }
        }

        final ArrayList<Integer> ids = new ArrayList<Integer>();
        // Drains the whole queue into a local list. When this loop ends, hasMoreUpdates has
        // already cleared sThreadRunning, so onStart may start another thread while this batch is
        // still being processed; ids queued meanwhile stay in the queue for the next drain, such
        // as the outer loop in runUpdate.
        while (hasMoreUpdates()) {
            ids.add(getNextUpdate());
        }
        
        if (Config.isAdminMode()) {
            BackendLog.d(TAG, "--- UPDATE(" + ids.size() + " widgets.) Now = " + updateNow);
        }

        // Fast pass: widgets with cached WidgetSettings get their clock drawn before any provider
        // query, with the executor passed in handed to AppWidgetUpdater.updateClock; widgets
        // without a cache entry are left to the full pass below.
        if (Config.isFastClockUpdateEnabled()) {
            if (Config.isAdminMode()) {
                BackendLog.d(TAG, "--- update clock first with cached params.");
            }
            watch.lap("load cached data(fast)");
            final ArrayList<WidgetSettings> cachedParams = new ArrayList<WidgetSettings>();
            for (final int appWidgetId: ids) {
                if (WidgetSettings.contains(appWidgetId)) {
                    if (Config.isAdminMode()) {
                        BackendLog.d(TAG, "--- widget parameter cache found for " + appWidgetId);
                    }
                    final WidgetSettings params = 
                        WidgetSettings.find(Integer.valueOf(appWidgetId));
                    cachedParams.add(params);
                } else {
                    if (Config.isAdminMode()) {
                        BackendLog.w(TAG, "--- widget parameter cache not found for " + appWidgetId);
                    }
                }
            }
            
            AppWidgetUpdater.updateClock(totalStats, watch, fastWatch,context, cachedParams,
                force, service,sThreadLock, sUpdateWidgetExecutor, sWidgetCache);
        }
        
        
        
        final ArrayList<WidgetSettings> widgetParamsList = new ArrayList<WidgetSettings>();
        watch.lap("load data.");
        // Full pass: every id is re-read even if it was cached, and the fresh WidgetSettings
        // replaces the cache entry, so later fast passes draw with current provider values.
        for (final int appWidgetId : ids) {
            // Get the parameters for this widget.
            totalStats.total++;
            final WidgetSettings params =
                buildWidgetParameters(appWidgetId, totalStats, updateNow, alreadyDoneUpdateNowWidget, resolver, time, now,
                        context, handler);
            widgetParamsList.add(params);
            WidgetSettings.register(appWidgetId, params);
        }
        
        watch.lap("update widgets.");
        // force is passed for both the weather and the rain always-update flags.
        for (final WidgetSettings params: widgetParamsList) {
            AppWidgetUpdater.updateWidget(totalStats,context, params.widgetId, params, force, force, sThreadLock, sUpdateWidgetExecutor, sWidgetCache);
        }

        watch.lap("update weather");
        boolean cancelRainUpdate = false;
        // cancelRainUpdate becomes true as soon as any widget's updateWeather returns true and
        // then stays true. A WidgetInfo is added for every widget, whether or not its forecast was
        // downloaded, with column name 0 as title and name 1 as rain title, or empty strings when
        // they are absent.
        for (final WidgetSettings params: widgetParamsList) {
            if (isValidToUpdateWeather(updateNow, params)) {
                final boolean needRainUpdate = updateWeather(totalStats, context, params.widgetId, updateNow, params, force, force);
                cancelRainUpdate = cancelRainUpdate || needRainUpdate;
            }
            final String title = params.columnNames != null && params.columnNames.length > 0
                ? params.columnNames[0] : "";
            final String rainTitle = params.columnNames != null && params.columnNames.length > 1
                ? params.columnNames[1] : "";
            final WidgetInfo info = new WidgetInfo(rainTitle, title,
                    params.mFlags, params.startTime, params.endTime,
                    params.isTransparent ? 1 : 2, params.isFullSize);
            weatherInfoList.add(info);
        }
        if (Config.isAdminMode()) {
            watch.stopAndReport(true);
        }
        return cancelRainUpdate;
    }

    /**
     * Decides whether a widget may download forecasts now. isDefaultEnabled, isOnlyEnabled and
     * isCompact must all be true; then, when the first argument is false, a download recorded for
     * the same widget less than 180000 ms ago blocks it. Example: last entry at t, called at t +
     * 150000 ms gives false, at t + 200000 ms gives true. With the first argument true the time
     * check is skipped.
     */
    private static boolean isValidToUpdateWeather(final boolean isNowScreenOn,
            final WidgetSettings params) {

        if (!params.isDefaultEnabled) {
            return false;
        }
        if (!params.isOnlyEnabled) {
            return false;
        }

        if (!params.isCompact) {
            return false;
        }
        if (!isNowScreenOn) {
            if (sWeatherUpdatedMap.containsKey(params.widgetId)) {
                final long oldUpdated = sWeatherUpdatedMap.get(params.widgetId);
                final long millisSinceLastUpdate = System.currentTimeMillis() - oldUpdated;
                if (millisSinceLastUpdate < 1000 * 60 * MIN_WEATHER_UPDATE_INTERVAL) {
                    if (Config.isAdminMode()) {
                        BackendLog.d(TAG,"--- update cancelled due to too close time." + ":" + params.widgetId);
                    }
                    return false;
                }
            }
        }
        if (Config.isAdminMode()) {
            BackendLog.d(TAG,"--- Vaild to update:" + params.widgetId);
        }
        return true;
    }

    /**
     * Downloads forecasts for one widget and redraws it. Being static synchronized, only one call
     * runs at a time in the process. Returns true when download and redraw succeed, also true when
     * the download ran but the redraw threw, and false when the widget is not valid or the
     * download step threw.
     */
    private synchronized static boolean updateWeather(UpdateStats totalStats,
            Context context, final int appWidgetId,
            final boolean isNowScreenOn, final WidgetSettings params,
            final boolean alwaysUpdateWeather,
            final boolean alwaysUpdateRain) {
        // Repeats the caller's validity check, time throttle included, inside the lock; a download
        // finished by another thread while this one waited makes it return false here.
        if (!isValidToUpdateWeather(isNowScreenOn, params)) {
            return false;
        }
        if (!params.isOnlyEnabled) {
            return false;
        }

        if (!params.isCompact) {
            if (Config.DBG) {
                BackendLog.d(TAG, "--- only need to update clock:" + params.isTransparent);
            }
            return false;
        }

        if (Config.DBG) {
            BackendLog.d(TAG, "--- Should update forecasts");
        }

        boolean updateOccured = false;
        Exception error;
        try {
            totalStats.weather++;
            updateOccured = true;

            String title = "";
            String rainTitle = "";
            // Rain data is requested only when the widget has a second column name and is both
            // visible and refreshing; with fewer than two names both titles stay empty.
            boolean updateRainNow = false;
            if (params.columnNames != null && params.columnNames.length > 1) {
                if (Config.DBG) {
                    BackendLog.d(TAG, "--- rain titles:" + params.columnNames.length);
                }
                title = params.columnNames[0];
                rainTitle = params.columnNames[1];
                updateRainNow = params.isVisible && params.isRefreshing;
            }

            String uriString = params.uri.toString();
            String check = AccountUtils.getNotificationUri(context);
            // When this widget's provider URI equals the stored notification URI, a notification
            // refresh is flagged as needed.
            if (uriString.equals(check)) {
                if (Config.DBG) {
                    BackendLog.d(TAG, "--- this is notification Uri");
                }
                AccountUtils.setNeedNotify(context, true);
            } else {
                if (Config.DBG) {
                    BackendLog.d(TAG, "--- this is not notification Uri");
                }
            }
            if (Config.isAdminMode()) {
                BackendLog.d(TAG, "--- start downloading: " + title);
            }
            // Stored before the download as well, so the throttle in isValidToUpdateWeather
            // already applies while the download runs and even if it throws.
            sWeatherUpdatedMap.put(appWidgetId, System.currentTimeMillis());
            
            ForecastCacheUpdater.updateForecasts(context,
                    params.uri, 7, rainTitle,
                    params.isEnabled, updateRainNow,
                    params.dataSource.getCountryCode());
            // The second timestamp marks the end of the download, so the throttle window counts
            // from completion.
            sWeatherUpdatedMap.put(appWidgetId,
                    System.currentTimeMillis());
            try {
                // Redraws with the freshly stored forecasts; a failure here keeps updateOccured
                // true, so the method still reports that the download happened.
                AppWidgetUpdater.updateWidget(totalStats,context, appWidgetId,params, alwaysUpdateWeather,
                        alwaysUpdateRain, sThreadLock, sUpdateWidgetExecutor, sWidgetCache);
                return true;
            } catch (Exception ex) {
                error = ex;
            }
        } catch (Exception ex) {
            updateOccured = false;
            error = ex;
        }
        if (Config.DBG) {
            BackendLog.e(TAG, "Problem parsing forecast:" + error);
        }
        try {
            throw new SqException(error, false);
        } catch (SqException e) {
            // The exception is only created, not propagated.
        }
        return updateOccured;
    }

    /**
     * Takes the next queued widget id under sThreadLock; callers check hasMoreUpdates first.
     */
    private static int getNextUpdate() {
        synchronized(sThreadLock) {
            return sWidgetQueue.getNextUpdate();
        }
    }

    /**
     * Reports whether ids are queued. An empty queue also clears sThreadRunning, so the next
     * onStart starts a fresh thread; the flag is cleared the moment the queue is found empty, not
     * when the current thread ends.
     */
    private static boolean hasMoreUpdates() {
        synchronized(sThreadLock) {
            boolean hasMore = !sWidgetQueue.isQueueEmpty();
            if (!hasMore) {
                // We don't seem to have any more updates, so we'll kill the
                // thread.
                sThreadRunning = false;
            }
            return hasMore;
        }
    }

    /**
     * Adds widget ids to the shared queue under sThreadLock; no thread is started here, the ids
     * wait until a running loop or a later onStart drains them.
     */
    public static void registerForRequestUpdate(int[] in) {
        synchronized (sThreadLock) {
            sWidgetQueue.enqueue(in);
        }
    }

    /**
     * Retrieve information about a particular widget. 
     * @param alreadyDoneUpdateNowWidget Widgets for which an update-now request was already applied.
     * 
     * @param appWidgetId The ID of the widget for which to retrieve information.
     * @return The parameters of the widget.
     */
    private static WidgetSettings buildWidgetParameters(
            final int appWidgetId,
            UpdateStats totalStats,
            boolean now,
            final HashSet<Integer> alreadyDoneUpdateNowWidget,
            final ContentResolver resolver,
            final Time time,
            final long nowMillis,
            final Context context,
            final Handler handler) {
        // Row URI of the widget in the clock provider; it is stored in WidgetSettings and later
        // compared with the notification URI in updateWeather.
        final Uri uri = ContentUris.withAppendedId(ClockContract.CONTENT_URI, appWidgetId);
        Cursor c = null;
        if (Config.DBG) {
            BackendLog.d(TAG, "--- hasmoreupdate startloop : " + appWidgetId);
        }
        // An update-now request is applied only once per widget.
        boolean alreadyDoneUpdateNow = alreadyDoneUpdateNowWidget
                .contains(appWidgetId);
        if (alreadyDoneUpdateNow) {
            if (Config.DBG) {
                BackendLog.d(TAG, "--- UpdateNow already finished : " + appWidgetId);
            }
            now = false;
        } else {
            alreadyDoneUpdateNowWidget.add(appWidgetId);
        }

        // Defaults returned when the row is missing, unconfigured or fails to read; on a failure
        // part-way through, values read before it are kept and widgetConfigured is set false.
        boolean missing = false;
        boolean rainUpdate = false;

        int widgetStyle = 0;
        boolean widgetConfigured = false;
        long lastUpdated = 0;
        boolean weatherUpdate = false;
        boolean clockEnabled = false;
        boolean imperial = false;
        boolean dayOfWeekPrayTimeOptionOnEnabled = false;
        long latitude = 0;
        long longitude = 0;
        long delta = 0;
        UpdateInfo extraValues = new UpdateInfo("");
        String[] cityNameArray = null;
        int flags = 0;
        boolean isGpsCity = false;
        try {
            c = resolver.query(uri, PROJECTION_APPWIDGETS, null, null, null);
            // Only the first row of the result is read.
            if (c != null && c.moveToFirst()) {
                int i = c.getInt(COL_CONFIGURED);
                widgetConfigured = (i == 1);
                // An unconfigured row goes through the same IllegalArgumentException path as a
                // missing one, ending with widgetConfigured false but missing false.
                if (!widgetConfigured) {
                    throw new IllegalArgumentException("not configured yet");
                }
                // Counted before the remaining columns are read, so a row that fails later is
                // still counted as active.
                totalStats.active++;
                lastUpdated = c.getLong(COL_LAST_UPDATED);

                extraValues.parse(c.getString(COL_EXTRA_VALUES));

                // Minutes since the last update, truncated toward zero; e.g. lastUpdated 5400000
                // ms ago gives 90. Math.abs makes a lastUpdated in the future count as elapsed
                // time as well.
                delta = Math.abs((nowMillis - lastUpdated) / 60000);

                if (Config.isAdminMode()) {
                    BackendLog.v(TAG,
                            "--- Delta since last update is " + delta + " min");
                }
                String name = c.getString(COL_TITLE);
                // The title holds several names joined by "@@@@@"; split with limit -1 keeps
                // trailing empty names, so "a@@@@@" gives two entries and columnNames[1] is
                // present even when empty.
                cityNameArray = !StringUtils.isEmpty(name) ? name
                        .split("@@@@@", -1) : null;
                if (cityNameArray != null) {
                    if (cityNameArray.length > 0) {
                        String cityName = cityNameArray[0];
                        // A first name equal to "GPS" marks a location-following widget.
                        isGpsCity = cityName.equals("GPS");
                    }
                }

                if (isGpsCity) {
                    // A GPS widget asks for a new fix on update-now or when its data is at least
                    // 60 minutes old (delta > 59), and only if no GpsReceiveThread is running.
                    boolean doUpdate = now
                            || delta > 59;
                    if (Config.isAdminMode()) {
                        BackendLog.d(TAG, "--- GPS start 0: "
                                + doUpdate);
                        AccountUtils.getCurrentLocation(context);
                    }
                    if (doUpdate && !GpsReceiveThread.isRunning()) {
                        if (Config.isAdminMode()) {
                            BackendLog.d(TAG, "--- GPS start 1");
                        }
                        Place gpsState = AccountUtils
                                .getCurrentLocation(context);
                        // With no stored location lastFixTime is 0, so the interval is the whole
                        // epoch time and exceeds MINIMUM_GPS_INTERVAL.
                        long lastFixTime = (gpsState != null) ? gpsState.timestamp
                                : 0;
                        long interval = nowMillis - lastFixTime;
                        if (interval > MINIMUM_GPS_INTERVAL) {
                            if (Config.isAdminMode()) {
                                BackendLog
                                        .i(TAG,
                                                "--- GPS started:"
                                                        + nowMillis
                                                        + ","
                                                        + lastFixTime
                                                        + ","
                                                        + interval
                                                        + ","
                                                        + MINIMUM_GPS_INTERVAL);
                            }
                            // Restarting the GPS lock for GPS based clocks.
                            GpsReceiveThread.obtain(context, UPDATE_NET_SEC,
                                    UPDATE_GPS_SEC, null, handler,
                                    true, extraValues.toString());
                        } else if (Config.DBG) {
                            BackendLog
                                    .d(TAG,
                                            "--- GPS was skipped because of interval");
                        }
                    }
                }
                rainUpdate = false;
                // Update interval in hours, at least one.
                int rate = 1;
                // Flags, style and coordinates are read only when ForecastProvider.debug is true;
                // otherwise they stay 0 and the refresh rate stays 1 hour.
                if (ForecastProvider.debug) {
                    flags = 0;
                    String flagString = c.getString(COL_FLAGS);
                    if (flagString != null) {
                        // Integer.valueOf throws NumberFormatException on a non-numeric value;
                        // that is a subclass of IllegalArgumentException, so it lands in the first
                        // catch below and marks the widget unconfigured.
                        flags = Integer.valueOf(flagString);
                        if (Config.DBG) {
                            BackendLog.d(TAG, "--- flags:" + flags);
                        }
                        dayOfWeekPrayTimeOptionOnEnabled = WeatherFlags
                                .isFlag1(flags);
                        // Refresh rate in hours derived through WeatherFlags from the flags value,
                        // floored at 1.
                        rate = Math.max(1,
                                WeatherFlags.toRefreshRate(WeatherFlags.getFlags7To8(flags)));
                    }
                    widgetStyle = c.getInt(COL_WIDGET_STYPE);
                    latitude = c.getLong(COL_LAT);
                    longitude = c.getLong(COL_LON);
                }
                int units = c.getInt(COL_UNITS);
                // Only units value 2 sets imperial.
                imperial = (units == 2);
                int clock = c.getInt(COL_CLOCK);
                clockEnabled = (clock == 1);
                // Weather is due on update-now or when more than rate hours have passed; e.g. rate
                // 3 needs delta above 180 minutes, so exactly 180 is not enough.
                weatherUpdate = now
                        || delta > rate * 60L;
                if (Config.DBG && Forecast.UPDATEWEATHERDBG) {
                    weatherUpdate = delta > 0;
                }
                // Rain follows weather and is further limited to hours divisible by
                // UPDATE_RAIN_INTERVAL_HOUR or gaps over 240 minutes; e.g. weather due at 08:xx
                // gives rain, at 09:xx with delta 61 no rain, at 09:xx with delta 300 rain.
                rainUpdate = weatherUpdate
                        && (time.hour % UPDATE_RAIN_INTERVAL_HOUR == 0 || delta > UPDATE_RAIN_INTERVAL_HOUR * 60);

                if (Config.DBG && Forecast.UPDATERAINDBG) {
                    rainUpdate = rainUpdate || (weatherUpdate && time.minute % 2 == 0) || now;
                }

                if (Config.isAdminMode()) {
                    BackendLog
                            .d(TAG,
                                    new StringBuilder()
                                            .append("--- title = ").append(name)
                                            .append(", shouldUpdate:")
                                            .append(weatherUpdate)
                                            .append(" , shouldUpdateRain: ")
                                            .append(rainUpdate)
                                            .append(" , ")
                                            .append(time.minute % 2 == 0)
                                            .append(" , ").append(delta)
                                            .append(" , ").append(now)
                                            .append(", RATE = ")
                                            .append(rate).toString());
                }
            } else {
                // missing is true only when the query returned no cursor or an empty one.
                missing = true;
                throw new IllegalArgumentException("no cursor found for this appwidget.");
            }
        } catch (IllegalArgumentException iae) {
            if (Config.isAdminMode()) {
                BackendLog.d(TAG, "--- Invalid uri: " + appWidgetId + "," + iae);
            }
            widgetConfigured = false;
        } catch (Exception ex) {
            if (Config.isAdminMode()) {
                BackendLog.e(TAG, "--- exception in getparameter: " + CallerInfo.stackTraceOf(ex));
                throw new AlreadyInitializedException(TAG, ex);
            }
            widgetConfigured = false;
        } finally {
            // The cursor is closed on every path, including the IllegalArgumentException thrown
            // inside the try.
            if (c != null) {
                c.close();
            }
        }
        // Built on every path that does not rethrow, so callers get a WidgetSettings to register
        // and draw even for failed rows; widgetConfigured tells them whether the values were read.
        final WidgetSettings params =
            new WidgetSettings(
                    appWidgetId, flags, widgetStyle,
                    widgetConfigured, missing, dayOfWeekPrayTimeOptionOnEnabled,
                    rainUpdate, weatherUpdate, imperial, clockEnabled,
                    latitude, longitude,
                    uri, cityNameArray, isGpsCity,
                    extraValues);
        return params;
    }
    /**
     * Every bind receives the same binder object, created once per service instance by
     * AppWidgetUpdater.createPidProvider.
     */
    @Override
    public IBinder onBind(Intent intent) {
        if (Config.isAdminMode()) {
            BackendLog.d(TAG, "--- bind is requested.");
        }
        return mBinder;
    }

    /**
     * Initialized with the instance, before onBind can be called, although it is declared after
     * it.
     */
    private final IBinder mBinder = AppWidgetUpdater.createPidProvider();

    /**
     * Runs once per service instance before its first onStart: marks the service as running in
     * Config, refreshes account labels, registers the screen on/off receiver, initializes the
     * connection type and checks alarms if the network is up. Labels are shown only when at least
     * one active widget exists.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        final boolean isAdmin = Config.isAdminMode();
        if (isAdmin) {
            Config.setupAdmin();
        }
        Config.setServiceRunning(true);
        // Get all app widgets.
        final ArrayList<Integer> ids =
            AccountUtils.getActiveWidgetIds(this);
        AccountLabels.updateLabels(this, "UpdateService");

        long current = System.currentTimeMillis();
        ScreenOnOffReceiver.registerWithService(this, true);
        ConnectionType.initialize(this, true);
        if (isAdmin) {
            BackendLog.v(TAG,
                    "///------------------------------------------------------------------");
            BackendLog.i(TAG, "/// onCreate: "
                    + TimeUtils.getLocalFullDateTime(current));
            ConnectionType.logStatus(this);
        }
        if (!ids.isEmpty()) {
            AccountLabels.showLabels(this);
        }
        boolean isConnected = HardwareStateUtils.isNetworkConnected(this);
        if (isConnected) {
            AlarmNotificationActivity.checkAlarms(mHandler, this);
        }

        // Posted on every creation, whether or not widgets exist.
        Alarm.postUpdate(this, SelectRepeatDialog.REPEAT_OPTIONS);

        if (isAdmin) {
            BackendLog.v(TAG, "onCreate finished: " + (System.currentTimeMillis()-current)+"ms");
        }
    }

    /**
     * shutdown lets tasks already submitted to the fast clock pool finish but rejects new
     * submissions.
     */
    @Override 
    public void onDestroy() {
        if (Config.isAdminMode()) {
            BackendLog.v(TAG, "/// onDestroy");
            BackendLog.v(TAG, "///---------------------------------------------------------------///");
        }
        mUpdateClockFastExecutor.shutdown();
        super.onDestroy();
    }

    /**
     * Filters each start through early returns in this order: no active widgets, a screen-on
     * first-access action that is not the first access, check-clock-only, keep-alive inside the
     * quiet interval, and screen off. Starts that get through may queue all widgets and start the
     * update thread. The next-minute alarm, keep-alive ping and alarm check run before the later
     * returns, so even a skipped start keeps the alarm chain going.
     */
    @Override
    public void onStart(Intent intent, final int startId) {
        final boolean isAdmin = Config.isAdminMode();
        AccountLabels.updateLabels(this, "UpdateService");
        // The flag is true when the active-widget list is empty; the service then leaves the
        // foreground and stops without setting another alarm.
        final boolean isActiveWidget = AccountUtils.getActiveWidgetIds(this).isEmpty(); 
        if (isActiveWidget) {
            if (isAdmin) {
                BackendLog.w(TAG,"--- stopping service immediately as there is not active widgets.");
            }
            ForegroundServiceCompat.stopForeground(this);
            stopSelf();
            return;
        }
        final Stopwatch watch = Stopwatch.createWithName(20, "onStart: pre");
        final long current = System.currentTimeMillis();
        super.onStart(intent, startId);
        // A restarted service can receive a null intent; its action is then null and none of the
        // action checks below match.
        String action = intent != null ? intent.getAction() : null;

        if (isAdmin) {
            BackendLog.v(TAG,
                    "///------------------------------------------------------------------");
            BackendLog.i(TAG, "///--- onStart: action = " + action + " ---------------------");
        }
        final boolean isFirstAccess = "org.syvorio.gweather.UPDATE_ALL_IF_FIRST_BY_SCREEN_ON".equals(action);
        // Called on every start, not only for the screen-on action; its result also decides below
        // whether the widget cache is loaded and whether a first-access start becomes a full
        // update.
        final boolean onscreen = ScreenOnOffReceiver.checkFirstAccess();
        if (!onscreen && isFirstAccess) {
            if (isAdmin) {
                BackendLog.d(TAG,"--- not first access.  Return.");
            }
            return;
        }

        watch.lap("request next update loop");
        // Rescheduled on every start that gets this far, so the service is started again at the
        // beginning of the next minute.
        requestNextUpdateLoopViaForegroundPendingIntent(this, "Called from OnStart for next udpate");

        watch.lap("send keep alive");
        KeepAliveService.sendKeepAlive(this);
        final boolean isConnected = HardwareStateUtils
                .isNetworkConnected(this);
        if (isConnected) {
            watch.lap("check alarm");
            if (isAdmin) {
                BackendLog.d(TAG,
                        "--- start Check alarm: " + (System.currentTimeMillis() - current));
                PackageHelper.dumpProcessInfo(this, true);
            }
            AlarmNotificationActivity.checkAlarms(mHandler, this);
            if (isAdmin) {
                BackendLog.d(TAG,
                        "--- end Check alarm: " + (System.currentTimeMillis() - current));
            }
        }

        final boolean isGrayoutAction = "org.syvorio.gweather.GRAYOUT_ALL".equals(action);

        // Widget parameters are preloaded only when checkFirstAccess returned true, giving the
        // fast clock pass cached values.
        if (onscreen) {
            watch.lap("load widget params to cache");
            if (isAdmin) {
                BackendLog.w(TAG, "--- first service access.  Load information to cache.");
            }
            loadWidgetParamsToCache(this);
        }

        boolean isCheckOnly = "org.syvorio.gweather.CHECK_CLOCK_ONLY"
                .equals(action);
        // CHECK_CLOCK_ONLY stops here, after the alarm check and cache load but before any widget
        // is queued.
        if (isCheckOnly) {
            if (isAdmin) {
                BackendLog.d(TAG,"--- it's just an urgent check clock action. return.");
            }
            return;
        }

        // Example: sLastUpdateTime 10:00:00 and a start at 10:02:00 gives 120000 ms, below 150000,
        // so a keep-alive returns and a screen-off start is skipped; at 10:02:30 both go on.
        boolean isEnabledTime = (current - sLastUpdateTime) >= SCREEN_OFF_UPDATE_INTERVAL_MS;
        boolean isKeepAlive = !isEnabledTime && ("com.jalrevel.gweather.KEEP_ALIVE"
                .equals(action));
        if (isKeepAlive) {
            if (isAdmin) {
                BackendLog.d(TAG,
                        "--- PROF: Got keep alive from KeepAliveService. Just return. "
                                + (System.currentTimeMillis() - current) + "ms");
            }
            return;
        }

        // A grayout action runs even with the screen off.
        if (!ScreenOnOffReceiver.isScreenOn() && !isGrayoutAction && !isEnabledTime) {
            if (Config.isAdminMode()) {
                watch.stopAndReport(true);
                BackendLog.d(TAG,
                        "--- PROF: Screen off skip! " + (System.currentTimeMillis() - current) + "ms");
            }
            return;
        }

        if (isAdmin) {
            BackendLog.v(TAG,
                    "///------------------------------------------------------------------");
            BackendLog.v(TAG, "--- start UpdateService: ");
        }
        // Only UPDATE_ALL, GRAYOUT_ALL and a first screen-on access put every widget in the queue;
        // other starts that get here run with whatever is already queued.
        boolean isUpdate = "org.syvorio.gweather.UPDATE_ALL".equals(action);
        if (!isUpdate) {
            if (onscreen && isFirstAccess) {
                isUpdate = true;
                if (isAdmin) {
                    BackendLog.w(TAG, "--- Force update by ping from keep alive as it's first update. ");
                }
            }
        }

        if (isUpdate || isGrayoutAction) {
            try {
                if (Config.DBG) {
                    BackendLog.d(TAG, "--- Requested UPDATE_ALL action");
                }
                // registerAll changes the shared queue, so it runs under sThreadLock like every
                // other queue access. A RuntimeException here is swallowed and the start goes on
                // to the thread check.
                synchronized (sThreadLock) {
                    TotalWidgetConfig widgetConfig = new TotalWidgetConfig(this);
                    sWidgetQueue.registerAll(this,false, widgetConfig.getDirectIds());
                }
            } catch (RuntimeException re) {
                if (Config.DBG) {
                    BackendLog.e(TAG, "--- exception: " + re);
                }
            }
        }
        watch.lap("set foreground.");
        watch.lap("start enqueue update task.");
        // Three cases under the lock: no thread flagged running, so one is started with the
        // grayout flag; a thread flagged running for more than THREAD_LIFETIME, so the service
        // stops, clears the flag and starts itself again with UPDATE_ALL; otherwise the running
        // loop is left to pick up the queue.
        synchronized (sThreadLock) {
            final long now = System.currentTimeMillis();
            sLastUpdateTime = now; 
            if (!sThreadRunning) {
                if (Config.isAdminMode()) {
                    BackendLog.v(TAG, "--- Start thread.");
                }
                sThreadRunning = true;
                sThreadStartTime = now;
                watch.lap("enqueue update task");
                UpdateTaskThread updateThread = new UpdateTaskThread(this, watch, isGrayoutAction);
                updateThread.start();
            } else if (now - sThreadStartTime > THREAD_LIFETIME){
                if (Config.isAdminMode()) {
                    BackendLog.d(TAG, "--- Thread is running too long, reset thread.");
                }
                // Clearing the flag lets the start sent by startServiceNow start a fresh thread;
                // the old thread object is not referenced here.
                stopSelf();
                sThreadRunning = false;
                startServiceNow(this);
            } else {
                if (Config.isAdminMode()) {
                    BackendLog.d(TAG, "--- Wait thread.");
                }
            }
        }
    }

    /**
     * Drains the queue batch by batch, runs the forecast maintenance steps, clears any pending
     * update-now request and stops the service. alwaysUpdateClock is passed as force to every
     * batch.
     */
    @SuppressWarnings("deprecation")
    public void runUpdate(final boolean alwaysUpdateClock) {
        final Context context = this;
        
        DesignActivator.syncSense(context);
        DesignCleaner.clean(context);
        long start = System.currentTimeMillis();
        final UpdateStats totalStats = new UpdateStats();
        final boolean isAdmin = Config.isAdminMode();

        final ContentResolver resolver = getContentResolver();

        if (isAdmin) {
            BackendLog.v(TAG, "---------------------------------------------------------------------");
            BackendLog.d(TAG, "--- START UPDATE THREAD: " + TimeUtils.getLocalFullDateTime(start));
            AccountUtils.getCurrentLocation(this);
        }
        final Time time = new Time(TimeZone.getDefault().getID());
        // All batches use this one time value, so hour-based rain decisions in a run refer to its
        // start even if the run takes minutes.
        time.set(start);
        final ArrayList<WidgetInfo> weatherInfoList = new ArrayList<WidgetInfo>();

        if (Config.isAdminMode()) {
            synchronized (sThreadLock) {
                sWidgetQueue.logQueue("UpdateService");
            }
        }

        // Shared across batches, so an update-now request is applied to a widget at most once
        // during this run, even if it is queued again.
        final HashSet<Integer> alreadyDoneUpdateNowWidget = new HashSet<Integer>();

        boolean cancelRainUpdate = false;
        // Repeats while ids keep arriving; cancelRainUpdate is overwritten by each batch, so only
        // the last batch's result decides the maintenance below.
        while (hasMoreUpdates()) {
            cancelRainUpdate = updateExistingWidgetsLocked(
                    totalStats,
                    alreadyDoneUpdateNowWidget,
                    resolver,
                    start,
                    weatherInfoList,
                    this,
                    mHandler,
                    time,
                    alwaysUpdateClock,
                    mUpdateClockFastExecutor);
        }

        if (!cancelRainUpdate) {
            Config.isAdminMode();
        } else if (!weatherInfoList.isEmpty() || Config.isAdminMode() || Config.isSuperAdmin()) {
            if (Config.isAdminMode() || Config.isSuperAdmin()) {
                // Admin-only: writes the last known location with build and connection details to
                // the LocationDebug file log; any exception is written to the same log instead of
                // being thrown.
                LicenseChecker.updateTime(this,time);
                try {
                    LocationManager lm = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
                    Criteria criteria = new Criteria();
                    String provider = lm.getBestProvider(criteria, true);
                    String log;
                    if (provider != null) {
                        Location location = lm.getLastKnownLocation(provider);
                        if (location != null) {
                            log = String.format("*** Last fix: %.3f, %.3f, ", 
                                    location.getLatitude(), location.getLongitude());
                            log += "Ver = 9041"
                                    + ", adm = " + Config.isAdminMode()
                                    + ", sadm = " + Config.isSuperAdmin()
                                    + ", rel = " + SignatureUtils.isReleaseSignature(this);
                            log += "*** ac = " + ConnectionType.getActiveConnection();
                        } else {
                            log = "Last known locale is null.";
                        }
                    } else {
                        log = "Provider is null.";
                    }
                    FileLogger.append("LocationDebug", log);
                } catch (Exception e) {
                    FileLogger.append("LocationDebug", CallerInfo.stackTraceOf(e));
                }

            }
            long lastCheck = AccountUtils.getLastLTime(this);
            if (Config.DBG) {
                BackendLog.d(TAG, "--- lg timezone: "
                        + TimeZone.getDefault().getID());
                BackendLog.d(TAG, "--- current time: " + time.hour + ":"
                        + time.minute);
            }
            int hour = time.hour;
            // Refresh rule: more than 8 hours since the stored last-check time and a local hour
            // from 2 to 5 inclusive; e.g. a check 10 hours ago with the run at 03:xx refreshes, at
            // 06:xx it does not.
            long delta = start - lastCheck;
            if ((delta > MINIMUM_LOG_INTERVAL_MILLIS
                    && hour >= 2 && hour <=5)) {
                ForecastRefresher.refresh(this, start, weatherInfoList);
                ConnectionType.initialize(this, true);
            } else {
                Config.isAdminMode();
                // A zero last-check time is only set to now; outside the night window a refresh
                // still happens once more than 2419200000 ms, 28 days, have passed.
                if (lastCheck == 0) {
                    AccountUtils.setLastLTime(this, start);
                } else if (delta > 2419200000L) {
                    ForecastRefresher.refresh(this, start, weatherInfoList);
                    ConnectionType.initialize(this, true);
                }
            }
        }
        // Clears any update-now request set while this run was working, so it is not applied to
        // the next run.
        synchronized(sThreadLock) {
            boolean updateNow =
                AccountUtils.isUpdateNow(this);
            if (updateNow) {
                AccountUtils.setUpdateNow(this, false);
            }
        }
        if (!AccountUtils.getActiveWidgetIds(this).isEmpty()) {
            AccountLabels.updateLabels(this, "UpdateService");
        }
        if (Config.isAdminMode()) {
            long current = System.currentTimeMillis();
            BackendLog.d(TAG, "--- STOP: " + TimeUtils.getLocalFullDateTime(current) + 
                    "(" +(current - start)+ "ms)" +
                    " PROF: " + 
                    "Total = " + totalStats.total + 
                    ", Active = " + totalStats.active + 
                    ", Clock = " + totalStats.updated +
                    ", Weather = " + totalStats.weather);
            BackendLog.v(TAG,"--------------------------------------------------------------------///");
        }
        // stopSelf without a start id stops the service even if newer starts arrived during the
        // run; the next-minute alarm set in onStart starts it again.
        stopSelf();
    }

    /**
     * Starts the service with the keep-alive action, which onStart turns away unless
     * SCREEN_OFF_UPDATE_INTERVAL_MS has passed; the third argument to startServiceSafely is true
     * when there are no active widgets. A failed start sets a retry alarm 5000 ms ahead with the
     * UPDATE_ALL action, and exceptions are rethrown only in admin mode.
     */
    public static void sendKeepAlive(final Context context) {
        final boolean isAdmin = Config.isAdminMode();
        try {
            final boolean isActiveWidget = AccountUtils.getActiveWidgetIds(context).isEmpty();
            if (!PackageHelper.startServiceSafely(context,
                    new Intent("com.jalrevel.gweather.KEEP_ALIVE", null, context, UpdateService.class),
                    isActiveWidget, "KeepAlive!")) {
                if (isAdmin) {
                    BackendLog.w(TAG,"Failed to start foreground service!  Requesting update now");
                }
                requestStartServiceForForegroundRetryViaForegroundPendingIntent(context, "sendKeepAlive for retry.");
            }
        } catch (final Exception e) {
            if (isAdmin) {
                throw new AlreadyInitializedException(TAG, e);
            }
        }

    }

    /**
     * Schedules a start 1500 ms from now through the shared alarm.
     */
    public static void requestStartServiceForRefresh(final Context context, final String debugInfo) {
        startServiceAfterViaForegroundPendingIntent(context, 1500, debugInfo);
    }

    /**
     * Targets the start of the next minute plus 1 ms. Example: now 10:15:42.300, plus 60 s is
     * 10:16:42.300; Time keeps whole seconds and the seconds are zeroed, giving 10:16:00, then
     * 10:16:00.001.
     */
    private static void requestNextUpdateLoopViaForegroundPendingIntent(final Context context, final String debugInfo) {
        if (Config.DBG) {
            BackendLog.d(TAG, "--- requestNextUpdateOneMin: start to set nextupdate");
        }
        final Time time = new Time();
        final long tonextmin = System.currentTimeMillis() + 1000 * 60;
        time.set(tonextmin);
        time.second = 0;
        requestNextUpdateViaForegroundPendingIntent(context, time.toMillis(false) + 1, debugInfo);
    }

    public static void requestStartServiceForForegroundRetryViaForegroundPendingIntent(final Context context,
            final String debugInfo) {
        startServiceAfterViaForegroundPendingIntent(context, FOREGROUND_PENDING_INTENT_DELAY, debugInfo);
    }

    /**
     * One minute ahead.
     */
    public static void requestStartServiceWithDelay(final Context context, final String debugInfo) {
        startServiceAfterViaForegroundPendingIntent(context, 1000 * 60, debugInfo);
    }

    /**
     * One day, 86400000 ms, ahead.
     */
    private static void startServiceTomorrow(final Context context, final String debugInfo) {
        startServiceAfterViaForegroundPendingIntent(context, 86400 * 1000L, debugInfo);
    }

    /**
     * Every delayed start funnels into the same alarm request below.
     */
    private static void startServiceAfterViaForegroundPendingIntent(final Context context, final long delay,
            final String debugInfo) {
        final long nextUpdate = System.currentTimeMillis() + delay;
        requestNextUpdateViaForegroundPendingIntent(context, nextUpdate, debugInfo);
    }

    private static void requestNextUpdateViaForegroundPendingIntent(final Context context, final long nextUpdateTime,
            final String debugInfo) {
        if (Config.isAdminMode()) {
            BackendLog.i(TAG, "--- requesting foreground service alarm intent: " + debugInfo);
        }
        final Intent intent = new Intent("org.syvorio.gweather.UPDATE_ALL");
        intent.setClass(context, UpdateService.class);
        // The PendingIntent is built from the same action, class and request code 0 on every call;
        // AlarmManager replaces an earlier alarm set with a matching PendingIntent, so only the
        // latest requested time stays pending.
        final PendingIntent pendingIntent = PendingIntentHelper.getForegroundService(context, 0, intent,
                        PendingIntentHelper.getMutableFlag(true));
        // A null PendingIntent throws in admin mode and otherwise schedules nothing without any
        // log.
        if (pendingIntent == null) {
            if (Config.isAdminMode()) {
                throw new AlreadyInitializedException("Pending intent is null.");
            }
            return;
        }
        // With the screen on an exact alarm is used; with it off a plain RTC_WAKEUP alarm, which
        // recent Android versions may deliver late to batch wakeups.
        if (ScreenOnOffReceiver.isScreenOn()) {
            AlarmManagerCompatWrapper.setExactAlarmTime(context, nextUpdateTime, pendingIntent);
        } else {
            final AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            am.set(AlarmManager.RTC_WAKEUP, nextUpdateTime, pendingIntent);
        }
        if (Config.isAdminMode()) {
            BackendLog.d(TAG,
                    "--- Requesting next update at " + nextUpdateTime + ", in "
                            + ((nextUpdateTime - System.currentTimeMillis()) / 1000) + " sec, at "
                            + TimeUtils.getLocalFullDateTime(nextUpdateTime) + ", now = "
                            + TimeUtils.getLocalFullDateTime(System.currentTimeMillis()));
        }
    }

    /**
     * Starts the service with no action, so onStart skips every action-specific branch and only
     * processes widgets already queued; a failed start is retried through the UPDATE_ALL alarm,
     * and exceptions are rethrown only in admin mode.
     */
    public static void entryService(final Context context) {
        final boolean isAdmin = Config.isAdminMode();
        if (isAdmin) {
            BackendLog.d(TAG,"--- entryService:");
        }
        try {
            final boolean isActiveWidget = AccountUtils
                    .getActiveWidgetIds(context).isEmpty();
            if (!PackageHelper.startServiceSafely(context, new Intent(context,
                    UpdateService.class), isActiveWidget,
                    "EntryService")) {
                if (isAdmin) {
                    BackendLog.w(TAG,
                            "Failed to start foreground service!  Requesting update now");
                }
                requestStartServiceForForegroundRetryViaForegroundPendingIntent(
                        context, "entryService for retry.");
            }
        } catch (final Exception e) {
            if (isAdmin) {
                throw new AlreadyInitializedException(TAG, e);
            }
        }
    }

    /**
     * Immediate UPDATE_ALL start.
     */
    public static void startServiceNow(final Context context) {
        startServiceNow(context, "org.syvorio.gweather.UPDATE_ALL", false, 0);
    }

    /**
     * onStart ignores this action unless ScreenOnOffReceiver.checkFirstAccess reports a first
     * access, in which case it becomes a full update.
     */
    public static void startServiceNowUpdateIfFirstByScreenOn(final Context context) {
        startServiceNow(context, "org.syvorio.gweather.UPDATE_ALL_IF_FIRST_BY_SCREEN_ON", false, 0);
    }

    /**
     * Marks the screen as on through ScreenOnOffReceiver, then sends UPDATE_ALL after 1000 ms from
     * a DelayedUpdateStarter thread.
     */
    public static void startServiceForWakeUp(final Context context) {
        ScreenOnOffReceiver.markScreenOn();
        startServiceNow(context, "org.syvorio.gweather.UPDATE_ALL",  true, 1000);
    }

    /**
     * Same delayed path with CHECK_CLOCK_ONLY, so onStart returns after the alarm check and cache
     * load without queuing widgets.
     */
    public static void startServiceForAlarm(final Context context) {
        ScreenOnOffReceiver.markScreenOn();
        startServiceNow(context, "org.syvorio.gweather.CHECK_CLOCK_ONLY", true, 1000);
    }

    /**
     * GRAYOUT_ALL passes the screen-off gate in onStart and queues every widget.
     */
    public static void startServiceNowGrayout(final Context context) {
        startServiceNow(context, "org.syvorio.gweather.GRAYOUT_ALL", false, 0);
    }

    /**
     * delay true hands the action to a DelayedUpdateStarter thread with waitMillis; otherwise the
     * start happens at once. The boolean result of startServiceSafely is not checked here, so
     * unlike sendKeepAlive and entryService a failed immediate start sets no retry alarm.
     */
    private static void startServiceNow(final Context context, final String action,
            final boolean delay, final int waitMillis) {
        final boolean isAdmin = Config.isAdminMode(); 
        if (isAdmin) {
            BackendLog.d(TAG, "StartService: delay = " + delay);
        }
        if (delay) {
            DelayedUpdateStarter dss = new DelayedUpdateStarter(waitMillis, context, action);
            dss.start();
        } else {
            try {
                final boolean isActiveWidget = AccountUtils.getActiveWidgetIds(context).isEmpty();
                PackageHelper.startServiceSafely(context,
                        new Intent(action, null, context, UpdateService.class),
                            isActiveWidget, "UpdateService Non Delay.");
            } catch (final Exception e) {
                if (isAdmin) {
                    throw new AlreadyInitializedException(TAG, e);
                }
            }

        }
    }

    public static void clearCache() {
        // Only the static widget cache is cleared. WidgetSettings' cache and the weather timestamps
        // stay as they are.
        sWidgetCache.clear();
    }
    
    /**
     * Any Throwable from the superclass finalizer is swallowed, so finalization never propagates
     * an error.
     */
    @Override
    public void finalize() {
        if (Config.isAdminMode()) {
            BackendLog.i(TAG, "Finalize.");
        }
        try {
            super.finalize();
        } catch(Throwable t) {
        }
    }

}
