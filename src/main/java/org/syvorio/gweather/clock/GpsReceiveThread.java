/*
 * Runs one location session on a worker thread: after waiting for fine-location permission it
 * listens to the network provider while network time lasts, then to GPS, counting both budgets
 * down in 5-second steps. Each reading starts a GpsLookupTask on the shared GpsData, and when the
 * loop ends by itself GpsData.onGpsFixed saves the result before end stops updates and tells
 * listeners. Provider calls run on the thread that built the instance. obtain keeps a single
 * static instance under LOCK.
 */
package org.syvorio.gweather.clock;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.location.LocationProvider;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;

import com.jalrevel.common.android.permission.PermissionHelper;
import com.jalrevel.common.android.utils.vendor.AccountUtils;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.CallerInfo;
import com.jalrevel.common.java.utils.SleepUtil;
import com.jalrevel.common.java.utils.StringUtils;

public class GpsReceiveThread implements LocationListener, Runnable {

    private static final int FIX_COUNT_LIMIT = 2;
    private static final String TAG = "GPSReceiveThread";

    /**
     * Package-private so NetworkLocationTask can read the manager and provider and set
     * networkRequested.
     */
    LocationManager locationManager;
    boolean gpsSwitched = false;
    /**
     * Seconds left, counted down by STEP_SECONDS per pass of the loop in run.
     */
    int gpsTimeLeft;
    LocationProvider gpsProvider;
    private GpsLookupTask locationTask;
    boolean networkRequested = false;
    int networkTimeLeft;
    LocationProvider networkProvider;
    /**
     * The loop in run ends once this reaches getFixLimit().
     */
    int fixCount;

    private Context mContext;
    private Handler mHandler;

    private GpsData gpsData;
    private static final int STEP_SECONDS = 5;
    private static final int RETRY_LIMIT = 3;

    private final String query;

    /**
     * For gps preference. If the preference is false, the gps time is halved.
     */
    private boolean longIntervalAllowed = false;
    /**
     * Written under LOCK only when a reading starts a lookup; readings dropped while a lookup runs
     * are not kept here.
     */
    private Location lastLocation = null;

    /**
     * The static instance is only replaced, never cleared, so this keeps returning the last
     * session's reading after that session ends.
     */
    public static Location getLastLocation() {
        synchronized (LOCK) {
            if (instance == null) {
                return null;
            }
            return instance.lastLocation;
        }
    }

    /*
     * Number of fixes after which the receiving loop stops.
     */
    final int getFixLimit() {
        return FIX_COUNT_LIMIT;
    }

    /**
     * runOnMainThread runs provider calls directly only on this thread and posts them to mHandler
     * from any other.
     */
    private Thread mainThread;
    /**
     * True only from the permission grant in run until its finally block, so it is false while the
     * worker still waits for permission.
     */
    private boolean mRunning = false;

    private static final Object[] LOCK = new Object[0];
    private static GpsReceiveThread instance;

    /**
     * For the same query, a running instance is reused: its timers are reset and the listener
     * joins it (handler and asap are then ignored). A different query, or a stopped instance given new time,
     * is replaced. With the same query and no time given, the existing instance is returned as is,
     * running or not.
     */
    public static GpsReceiveThread obtain(final Context c, final int networkTimeLeft, final int gpsTimeLeft,
            final GpsDataListener listener, final Handler h, final boolean asap,
            final String query) {
        synchronized (LOCK) {
            if (instance == null) {
                instance = new GpsReceiveThread(c, networkTimeLeft, gpsTimeLeft, listener, h, asap, query);
            } else if (!StringUtils.isEqual(instance.query, query)) {
                // forceStop may sleep up to RETRY_LIMIT steps before returning, and LOCK stays
                // held meanwhile.
                instance.forceStop();
                instance = new GpsReceiveThread(c, networkTimeLeft, gpsTimeLeft, listener, h, asap, query);
            } else if (gpsTimeLeft > 0 || networkTimeLeft > 0) {
                // A worker still waiting for permission is not yet running, so it is stopped and
                // replaced here.
                if (instance.mRunning) {
                    instance.updateTimers(networkTimeLeft, gpsTimeLeft);
                    if (listener != null) {
                        instance.gpsData.addListener(listener);
                    }
                } else {
                    instance.forceStop();
                    instance = new GpsReceiveThread(c, networkTimeLeft, gpsTimeLeft, listener, h, asap, query);
                }
            }
            return instance;
        }
    }

    private GpsReceiveThread(final Context c, final int networkTimeLeft, final int gpsTimeLeft,
            final GpsDataListener listener, final Handler h, final boolean asap, final String query) {
        mainThread = Thread.currentThread();
        mHandler = h;
        this.query = query;
        initialize(c, networkTimeLeft, gpsTimeLeft, listener, asap);

        // The worker starts only when some time was given; an instance made with no time stays
        // idle until a later obtain with time replaces it.
        if (!mRunning && (networkTimeLeft > 0 || gpsTimeLeft > 0)) {
            if (Config.isRpcEnabled()) {
                com.jalrevel.common.java.utils.FileLogger.append("LocationDebug", "[GPS] Start gps thread." + "\n"
                        + CallerInfo.currentStackTrace() + "\n");
            }
            thread = new Thread(this);
            thread.start();
            // after completed, this thread will be discarded.
        } else {
            if (Config.DBG) {
                BackendLog.debug(TAG, "--- don't start thread.");
            }
        }
    }

    private void startGps() {
        runOnMainThread(new StartGpsRunnable(this));
    }

    private void startNetwork() {
        runOnMainThread(new NetworkLocationTask(this));
    }

    private void stopLocationUpdates() {
        runOnMainThread(new StopGpsRunnable(this));
    }

    private void initialize(final Context c, final int nt, final int gt, final GpsDataListener listener,
            final boolean asap) {
        if (Config.DBG) {
            BackendLog.debug(TAG, "--- start init");
        }

        longIntervalAllowed = AccountUtils.isIncreaseAccuracyOfGps(c);
        int finalGt = gt;
        // Example: gt of 60 gives 60 seconds of GPS with the preference on and 30 with it off;
        // integer division turns 45 into 22.
        if (!longIntervalAllowed) {
            // halve the gps time when disabled.
            finalGt = gt / 2;
        }

        gpsData = new GpsData(listener, asap);
        mContext = c;
        locationManager = (LocationManager) c.getSystemService(Context.LOCATION_SERVICE);
        networkTimeLeft = nt;
        gpsTimeLeft = finalGt;
        networkRequested = false;
        gpsSwitched = false;
    }

    /**
     * Replaces the remaining times instead of adding to them, halving gt the same way as
     * initialize.
     */
    private void updateTimers(final int nt, final int gt) {
        final int finalGt = longIntervalAllowed ? gt : gt / 2;
        networkTimeLeft = nt;
        gpsTimeLeft = finalGt;
    }

    private void end() {
        if (Config.DBG) {
            BackendLog.debug(TAG, "--- end");
        }
        // Stops provider updates before listeners hear onGpsEnded; end can run twice for one
        // session, from onDestroy and from run's finally.
        stopLocationUpdates();
        gpsData.end();
        // Zeroing the GPS time makes isRunning report false from here on.
        gpsTimeLeft = 0;
        thread = null;
    }

    public static boolean isRunning() {
        synchronized (LOCK) {
            if (instance == null || instance.gpsTimeLeft <= 0) {
                return false;
            }
            return instance.gpsTimeLeft > 0 && instance.mRunning;
        }
    }

    private void runOnMainThread(final Runnable runnable) {
        if (Thread.currentThread() != mainThread) {
            if (Config.DBG) {
                BackendLog.debug(TAG, "--- runOnMainThread from other thread");
            }
            mHandler.post(runnable);
        } else {
            runnable.run();
        }
    }

    public void forceStop() {
        if (Config.isRpcEnabled()) {
            BackendLog.debug(TAG, "--- force stop gps");
        }
        // Zero budgets fail the loop condition in run after its current sleep; mRunning is then
        // polled at most RETRY_LIMIT (3) times, STEP_SECONDS apart.
        networkTimeLeft = 0;
        gpsTimeLeft = 0;
        int retryCount = 0;
        if (mRunning) {
            while (retryCount < RETRY_LIMIT && mRunning) {
                ++retryCount;
                SleepUtil.sleep(STEP_SECONDS);
            }
        }
        // Even if already stopped, continue to end...
        onDestroy();
    }

    /**
     * An interrupt during the worker's sleep makes run skip onGpsFixed and go straight to its
     * finally block.
     */
    public void onDestroy() {
        if (thread != null) {
            thread.interrupt();
        }

        if (locationTask != null && locationTask.getStatus() != AsyncTask.Status.FINISHED) {
            locationTask.cancel(true);
        }
        end();
    }

    @Override
    public void onLocationChanged(final Location location) {
        if (Config.DBG) {
            BackendLog.debug(TAG, "---onLocationChanged: ");
        }
        // A reading that arrives while a lookup is still running is dropped, not queued.
        if (locationTask != null && locationTask.getStatus() != AsyncTask.Status.FINISHED) {
            if (Config.DBG) {
                BackendLog.debug(TAG, "Cancelled async task because it's already running.");
            }
        } else {
            locationTask = new GpsLookupTask(this, mContext, gpsData, location, query);
            synchronized (LOCK) {
                lastLocation = location;
            }
            locationTask.execute();
        }
    }

    @Override
    public void onProviderDisabled(final String provider) {
        if (Config.DBG) {
            BackendLog.debug(TAG, "---onProviderDisabled");
        }
    }

    @Override
    public void onProviderEnabled(final String provider) {
        if (Config.DBG) {
            BackendLog.debug(TAG, "---onProviderEnabled");
        }
    }

    @Override
    public void onStatusChanged(final String provider, final int status, final Bundle extras) {
        if (Config.DBG) {
            BackendLog.debug(TAG, "---onStatusChanged");
        }
    }

    @Override
    public void run() {
        try {
            if (Config.isRpcEnabled()) {
                BackendLog.debug(TAG, "--- start GPSReceiveThread." + gpsTimeLeft + "," + networkTimeLeft);
            }

            // Waits up to 30 seconds; on failure the finally block still calls end, and listeners
            // get onGpsEnded(false) since no reading came in.
            final boolean gotPermission = PermissionHelper.waitForPermission(mContext,
                    Manifest.permission.ACCESS_FINE_LOCATION, 30 * 1000L);
            if (!gotPermission) {
                if (Config.isRpcEnabled()) {
                    BackendLog.urgentLog(TAG, "--- failed to get permission.");
                }
                return;
            }
            if (Config.isRpcEnabled()) {
                BackendLog.debug(TAG, "--- permission granted!");
            }
            gpsProvider = locationManager.getProvider(LocationManager.GPS_PROVIDER);
            networkProvider = locationManager.getProvider(LocationManager.NETWORK_PROVIDER);

            mRunning = true;
            // Network goes first when it has time; GPS starts at once only when the network budget
            // is zero or less.
            if (networkTimeLeft > 0) {
                startNetwork();
            } else {
                startGps();
            }
            // Example: network 10 and GPS 30: passes one and two take network to 5 and 0, pass
            // three starts GPS and takes it to 25, and five more passes end the loop after about
            // 40 seconds. A network budget of 12 ends at -3, and that remainder is not taken from
            // GPS.
            while ((networkTimeLeft > 0 || gpsTimeLeft > 0) && fixCount < getFixLimit()) {
                if (Config.DBG) {
                    BackendLog.debug(TAG, "--- wait :" + STEP_SECONDS + " sec. /"
                            + (gpsTimeLeft + networkTimeLeft) + " sec.");
                }
                // startGps is requested on every pass until gpsSwitched becomes true.
                if (networkTimeLeft <= 0 && gpsTimeLeft > 0
                        && !gpsSwitched) {
                    if (Config.DBG) {
                        BackendLog.debug(TAG, "--- changed to gps");
                    }
                    startGps();
                }
                Thread.sleep(STEP_SECONDS * 1000L);
                if (networkTimeLeft > 0) {
                    networkTimeLeft -= STEP_SECONDS;
                } else {
                    gpsTimeLeft -= STEP_SECONDS;
                }
            }
            if (Config.DBG) {
                FileLogger.log("--- end GPSReceiveThread." + gpsTimeLeft + "," + networkTimeLeft);
            }

            // Reached only when the loop ends by itself, through time running out or enough fixes.
            gpsData.onGpsFixed(mContext);

        } catch (InterruptedException e) {
            if (Config.DBG) {
                BackendLog.debug(TAG, "--- this is interrupted.");
            }
        } finally {
            mRunning = false;
            end();
        }
    }

    /**
     * The worker running run; interrupted by onDestroy and set to null by end.
     */
    private Thread thread;
}
