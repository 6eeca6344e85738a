package com.talvato.android.quinoa.lib.helpers;

/**
 * Throttle: hasPassed is true on the first call and then once the interval has gone by since the
 * last true answer.
 */
public class TimeIntervalHelper {

    private final long mIntervalInMillis;
    private long mLastPassedTime;
    /**
     * Makes the first call pass, whatever the interval and the last time.
     */
    private boolean mHasPassedOnce;

    public TimeIntervalHelper(long intervalInMillis) {
        mIntervalInMillis = intervalInMillis;
    }

    public long getIntervalInMillis() {
        return mIntervalInMillis;
    }

    public synchronized boolean hasPassed() {
        long now = System.currentTimeMillis();
        // Synchronized, so two threads can't both get true in one interval. If the clock is set
        // back, the answer stays false until the interval has passed again.
        if (!mHasPassedOnce || now - mLastPassedTime >= mIntervalInMillis) {
            mHasPassedOnce = true;
            mLastPassedTime = now;
            return true;
        }
        return false;
    }
}
