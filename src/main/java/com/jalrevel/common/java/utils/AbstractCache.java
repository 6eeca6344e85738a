/*
 * Keeps one in-memory dataset of type T and answers per-key queries of type U from it, reloading
 * the dataset when it goes stale. The dataset sits in memcache and its timestamp in
 * memcacheTimeMs. getAllData, refresh, getData and getCachedData each run their work as a Runnable
 * through runLocked, which uses one ReentrantLock with a 3000 ms wait. getData runs GetDataTask,
 * which calls getAllData. When the data is stale, getAllData runs PreloadTask, and that calls
 * updateData(true) to fetch, check, refresh and timestamp the data before compute answers the key.
 * Subclasses supply getMaxAgeMs, refreshData and compute; the other protected methods are hooks
 * with defaults.
 */
package com.jalrevel.common.java.utils;

import com.jalrevel.common.java.config.Config;

import java.util.Calendar;
import java.util.concurrent.locks.ReentrantLock;


abstract public class AbstractCache<T, E, U> {
    private static final String TAG = AbstractCache.class.getSimpleName();
    private static final boolean DEBUG = false;

    private final ReentrantLock lock = new ReentrantLock();
    /**
     * Epoch millis of the stored data, as given by getTimestamp. A value of 0 makes the age equal
     * to the current epoch time, so isStale reports stale unless getMaxAgeMs is at least that
     * large.
     */
    private long memcacheTimeMs = 0;
    private static final long LOCK_TIMEOUT_MS = 3000;
    /**
     * Package-private and volatile so GetMemcacheDataTask can read it directly; stays null until a
     * load stores data.
     */
    volatile T memcache = null;

    public AbstractCache() {
    }

    protected MemcacheConfig<E> getConfig () {
        return null;
    }

    /**
     * LockUtils.tryLockAndRun gets the lock and the 3000 ms timeout; every caller treats a
     * LockException as not getting the lock and only logs it.
     */
    protected final void runLocked(Runnable task) throws LockException {
        LockUtils.tryLockAndRun(lock, LOCK_TIMEOUT_MS, task);
    }

    /**
     * First candidate for updateData; the default null makes updateData go straight to the stale
     * check and refreshData.
     */
    protected T fetchFresh() {
        return null;
    }

    /**
     * Gives the current data to the callback only when there is some, then zeroes the timestamp so
     * the next getAllData sees the data as stale and reloads.
     */
    protected void provideMemcache(Callback<T> callback) {
        if (memcache != null) {
            callback.apply(memcache);
        }
        memcacheTimeMs = 0;
    }

    /**
     * Returns null when disabled. Otherwise it reloads under the lock if stale and returns
     * memcache; after a lock timeout that is the earlier value, possibly null.
     */
    protected T getAllData() {
        if (isDisabled()) {
            return null;
        }

        if (needsRefresh()) {
            // PreloadTask calls forceUpdate, so once the data is stale refreshData always runs,
            // not just fetchFresh.
            Runnable task = new PreloadTask(this);
            try {
                runLocked(task);
            } catch (LockException e) {
                if (Config.isLoggingEnabled()) {
                    BackendLog.urgentLog(TAG, "--- getAllData. failed to get lock.");
                }
            }
        }
        return memcache;
    }

    private boolean needsRefresh() {
        return isStale(memcacheTimeMs);
    }

    public void refresh() {
        Runnable task = new RefreshTask(this);
        try {
            runLocked(task);
        } catch (LockException e) {
            if (Config.isLoggingEnabled()) {
                BackendLog.urgentLog(TAG, "--- getAllData. failed to get lock.");
            }
        }
    }

    /**
     * A negative value turns off the hourly window check in isStale.
     */
    public int getRefreshMinute() {
        return -1;
    }

    public long getMinRefreshIntervalMs() {
        // 30 * 60 * 1000 = 1,800,000 ms; isStale applies the hourly window only to data at least
        // this old.
        return 30 * 60 * 1000;
    }

    public abstract long getMaxAgeMs();


    final void forceUpdate() {
        updateData(true);
    }

    /**
     * Called from PreloadTask and RefreshTask, both of which run through runLocked; it reads and
     * replaces memcache and memcacheTimeMs over several steps.
     */
    final void updateData(boolean forcePreload) {
        T mirror = fetchFresh();
        boolean isValid = isValid(mirror);
        if (Config.isLoggingEnabled()) {
            if (mirror != null && !isValid) {
                BackendLog.debug(TAG, "--- sanity check failed. " + mirror);
            }
        }

        if (isValid && mirror != null) {
            // A valid candidate replaces memcache only when it is strictly newer; with equal
            // timestamps the existing data is kept.
            if (memcache != null && getTimestamp(memcache) >= getTimestamp(mirror)) {
                if (Config.isLoggingEnabled()) {
                    final String message = "--- Memcache found but older than current.";
                    BackendLog.debug(TAG, message);
                }
            } else {
                memcache = mirror;
                memcacheTimeMs = getTimestamp(mirror);
            }
        }


        // With forcePreload false, refreshData runs only if the timestamp set above is still
        // stale; both shown callers pass true.
        boolean refreshNeeded = forcePreload || needsRefresh();
        if (refreshNeeded) {
            if (Config.isLoggingEnabled() && mirror != null) {
                long ages = (System.currentTimeMillis() - memcacheTimeMs) / DateFormatter.MILLIS_PER_MINUTE;
                BackendLog.debug(TAG, "--- could get memcache but may be obsolete."+ages+"min. supply");
            }
            // refreshData gets the current data, which may be the fetched candidate or null, and
            // its result replaces memcache, null included.
            memcache = refreshData(memcache);
        }

        if (memcache == null) {
            final String message = "--- failed to update data. " + this;
            BackendLog.debug(TAG, message);
        }
        // Stamped again after refreshData so the age reflects the refreshed data; the default
        // getTimestamp ignores its argument, so a null memcache also gets the current time.
        memcacheTimeMs = getTimestamp(memcache);
        onUpdated();

        // onMemcacheStored fires only for data that went through refreshData and passes isValid,
        // while onUpdated above fires on every call.
        if (refreshNeeded && isValid(memcache)) {
            if (Config.isLoggingEnabled()) {
                BackendLog.debug(TAG, "--- sanity check succeeded put memcache.");
            }
            onMemcacheStored(memcache);
        }
    }

    public void onUpdated() {
    }

    protected void onMemcacheStored(T data) {
    }


    public abstract T refreshData(T last);

    protected boolean isValid(T data) {
        return true;
    }

    protected long getTimestamp(T values) {
        return System.currentTimeMillis();
    }

    protected long getItemMaxAgeMs(U item) {
        return getMaxAgeMs();
    }

    public boolean isDisabled() {
        return false;
    }

    /**
     * True when the age exceeds getMaxAgeMs. Failing that, it checks the hourly window in the
     * default time zone, but only when getRefreshMinute and getMinRefreshIntervalMs are
     * non-negative and the age has reached the minimum interval.
     */
    protected boolean isStale(long timeMs) {
        long minInterval = getMinRefreshIntervalMs();
        long maxInterval = getMaxAgeMs();

        long now = System.currentTimeMillis();
        long ageMs = now - timeMs;
        if (ageMs > maxInterval) {
            return true;
        }

        // Also stale within 10 minutes after the configured minute of the hour
        int refreshMinute = getRefreshMinute();
        if (refreshMinute >= 0 && minInterval >= 0 && ageMs >= minInterval) {
            Calendar nowCalendar = Calendar.getInstance();
            nowCalendar.setTimeInMillis(now);
            int currentMinute = nowCalendar.get(Calendar.MINUTE);
            // Wraps past the hour: with refreshMinute 55 and the clock at minute 3, 3 becomes 63
            // and 63 - 55 = 8, inside the window. At minute 50 the result is 110 - 55 = 55,
            // outside it.
            if (currentMinute < refreshMinute) {
                currentMinute += 60;
            }
            int minutesToRefresh = currentMinute - refreshMinute;
            if (minutesToRefresh < 10) {
                return true;
            }
        }
        return false;
    }

    /**
     * GetMemcacheDataTask passes memcache and GetDataTask passes getAllData's result; either is
     * null when no data has been stored.
     */
    protected abstract U compute(T non_null_data, E key);

    /**
     * Answers from the data already in memory, with no refresh; the lock only orders the read
     * against loads. If the lock is not obtained, the task never sets the holder and its unset
     * value is returned.
     */
    public U getCachedData(E key) {
        if (isDisabled()) {
            return null;
        }
        final Holder<U> retvalHolder = new Holder<>();
        final Runnable task = new GetMemcacheDataTask(this, retvalHolder, key);
        try {
            runLocked(task);
        } catch (LockException e) {
            if (Config.isLoggingEnabled()) {
                BackendLog.urgentLog(TAG, "--- getData: failed to get retval, lock failed.");
            }
        }
        return retvalHolder.get();
    }


    /**
     * Like getCachedData but reloads stale data first. GetDataTask calls getAllData while already
     * holding the lock, which works because a ReentrantLock lets its owning thread lock it again.
     */
    public U getData(E key) {
        if (isDisabled()) {
            return null;
        }
        final Holder<U> retvalHolder = new Holder<>();
        final Runnable task = new GetDataTask(this, retvalHolder, key);
        try {
            runLocked(task);
        } catch (LockException e) {
            if (Config.isLoggingEnabled()) {
                BackendLog.urgentLog(TAG, "--- getData: failed to get retval, lock failed.");
            }
        }
        return retvalHolder.get();
    }
}
