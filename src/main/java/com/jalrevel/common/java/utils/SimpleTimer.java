/*
 * Countdown timer that runs a sleeping loop on a TimerThread and calls onTick at fixed intervals
 * and onFinished when the countdown ends. The timer holds the settings and the shared remaining
 * and paused values, which are changed under mLock here and read by the worker. start creates the
 * worker, stop and resume toggle paused, and abort or finish end the worker without the finish
 * callback. A negative duration makes the timer endless.
 */
package com.jalrevel.common.java.utils;

import com.jalrevel.common.java.config.Config;

import java.lang.ref.WeakReference;

public class SimpleTimer {
    private static final int DEFAULT_PERIOD_MS = 100;
    final String description;
    final long startTime;
    final Runnable onFinished;
    final Runnable onTick;
    final int tickMs;
    final int periodMs;
    final int repeatCount;
    /**
     * Milliseconds left; the worker subtracts each slept interval from it.
     */
    int remaining;
    boolean paused;
    private static final boolean DBG = false;
    private TimerThread worker;
    private final WeakReference<Object> owner;
    private final Object mLock = new Object();
    String mTag = "";

    /**
     * milliseconds is the total duration, tickMs the onTick interval (0 or less for none), tickMs_
     * the sleep step, and startTime the moment ticks are measured from.
     */
    public SimpleTimer(final Object owner, final int milliseconds, final Runnable onFinished, final int tickMs, final Runnable onTick, final int tickMs_, final long startTime, final String desc) {
        if (Config.isRpcEnabled()) {
            BackendLog.debug(TimerDemo.TAG, "--- create simple timer: " + this);
        }

        // Intervals from 0 to 9 ms are rejected only when Config.isRpcEnabled() is true and are
        // otherwise accepted.
        if ((tickMs >= 0) && (tickMs < 10)) {
            if (Config.isRpcEnabled()) {
                throw new AlreadyInitializedException("--- Periodical interval is too small: " + tickMs);
            }
        }

        // A weak reference lets the owner be collected, and once it is, the worker loop ends; a
        // null owner never ends the timer this way.
        this.owner = owner != null ? new WeakReference<Object>(owner) : null;
        repeatCount = milliseconds;
        this.onFinished = onFinished;
        this.tickMs = tickMs;
        this.onTick = onTick;

        int samplingRate = tickMs_;
        if (samplingRate <= 0) {
            samplingRate = 100;
        }
        // When Config.isRpcEnabled() is false, a tick interval below the sleep step shrinks the
        // step to it: tickMs 50 with the default 100 gives a 50 ms step.
        if ((tickMs > 0) && (tickMs < samplingRate)) {
            if (Config.isRpcEnabled()) {
                throw new AlreadyInitializedException(TimerDemo.TAG + " --- invalid period.");
            }
            samplingRate = tickMs;
        }
        this.periodMs = samplingRate;
        this.remaining = milliseconds;
        this.startTime = startTime;
        this.paused = false;
        this.description = desc;
    }

    public SimpleTimer(final Object owner, final int milliseconds, final Runnable onFinished, final int tickMs, final Runnable onTick, final String desc) {
        this(owner, milliseconds, onFinished, tickMs, onTick, DEFAULT_PERIOD_MS, System.currentTimeMillis(), desc);
    }

    /**
     * Endless periodic timer: duration -1 and no finish callback.
     */
    public SimpleTimer(final Object owner, final int tickMs, final Runnable onTick, final String desc) {
        this(owner, -1, null, tickMs, onTick, desc);
    }

    final boolean isOwnerAlive() {
        return ((owner == null || owner.get() != null));
    }

    // Returns a time in ms whose seconds within the minute equal sec
    public static long getAlignedStartTime(final int sec) {
        // With sec 15 and the clock 40 s into a minute, mod 40000 exceeds 15000, so the result is
        // 15 s into the next minute; 10 s into a minute gives 15 s into the current one.
        final long sec_ = sec * DateFormatter.MILLIS_PER_SECOND;
        final long current = System.currentTimeMillis();
        final long mod = current % DateFormatter.MILLIS_PER_MINUTE;
        final long adjusted = (mod > sec_ ? current + DateFormatter.MILLIS_PER_MINUTE : current);
        return adjusted - adjusted % DateFormatter.MILLIS_PER_MINUTE + sec_;
    }

    public void abort() {
        synchronized (mLock) {
            if (Config.isRpcEnabled()) {
                BackendLog.debug(TimerDemo.TAG, "--- abort");
            }
            // Zeroing remaining ends a finite countdown and the aborted flag ends an endless one;
            // with aborted set, the worker also skips onFinished.
            remaining = 0;
            paused = false;
            final TimerThread thr = worker;
            if (thr != null) {
                thr.aborted = true;
                return;
            }
        }
    }

    public void setTag(final String tag) {
        if (tag != null) {
            mTag = tag;
        }
    }

    public void addTime(final int milliseconds) {
        synchronized (mLock) {
            // A negative amount shortens the countdown; an endless timer does not use remaining.
            remaining += milliseconds;
        }
    }

    // The worker stops after its current sleep without running onFinished
    public void finish() {
        synchronized (mLock) {
            remaining = 0;
            paused = false;
            final TimerThread thr = worker;
            if (thr != null) {
                thr.aborted = true;
                return;
            }
        }
    }

    public boolean isFinished() {
        synchronized (mLock) {
            final TimerThread thr = worker;
            // True both before the first start and after the worker's run has returned.
            return ((thr == null || !thr.mRunning));
        }
    }

    public boolean isRunning() {
        synchronized (mLock) {
            final TimerThread thr = worker;
            return ((thr != null && thr.mRunning && !paused));
        }
    }

    public boolean isPaused() {
        synchronized (mLock) {
            final TimerThread thr = worker;
            return ((thr != null && thr.mRunning && paused));
        }
    }

    public void resume() {
        synchronized (mLock) {
            if (Config.isRpcEnabled()) {
                BackendLog.debug(TimerDemo.TAG, "--- resume");
            }
            // The worker notices on its next loop pass, after its current pause sleep of periodMs.
            paused = false;
        }
    }

    /**
     * A worker that is still alive and not aborted gets its countdown refilled to repeatCount.
     * Otherwise a new worker thread is started with the full countdown.
     */
    public void start() {
        synchronized (mLock) {
            // Clearing paused first means a paused worker counts as running in the check below and
            // is refilled and resumed there.
            paused = false;
            if (isRunning() && !worker.aborted) {
                // Restore the full remaining time
                if (remaining < repeatCount) {
                    remaining = repeatCount;
                }
                return;
            }

            if (isPaused()) {
                if (remaining < repeatCount) {
                    remaining = repeatCount;
                }
                resume();
                return;
            }

            // Set worker with the full countdown
            remaining = repeatCount;
            worker = new TimerThread(this);
            worker.start();
        }
    }

    public void stop() {
        synchronized (mLock) {
            if (Config.isRpcEnabled()) {
                BackendLog.debug(TimerDemo.TAG, "--- stop");
            }
            // Only pauses: the worker keeps sleeping in periodMs steps without reducing remaining
            // until resume or start.
            paused = true;
        }
    }
}
