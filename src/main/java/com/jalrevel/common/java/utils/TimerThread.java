/*
 * Worker loop for one SimpleTimer: it sleeps for at most one period at a time, subtracts the slept
 * time from the owner's countdown, and runs onTick when a tick boundary has just passed. It
 * rereads the owner's paused flag and settings on each pass and exposes mRunning and aborted,
 * which SimpleTimer reads and sets. When the loop ends, it runs onFinished unless aborted, then
 * resets the flags.
 */
package com.jalrevel.common.java.utils;

import com.jalrevel.common.java.config.Config;

class TimerThread extends Thread {
    final SimpleTimer owner;
    boolean mRunning = false;
    boolean aborted = false;
    private long lastTickTime = 0;
    private int tickCount = 0;

    TimerThread(final SimpleTimer owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        lastTickTime = 0; // clear at start
        mRunning = true; // running at current
        aborted = false;


        while (owner.isOwnerAlive() && ((owner.repeatCount < 0) || (owner.remaining > 0))) {
            if (Config.isRpcEnabled()) {
                // Logs about once a minute: with periodMs 100 the cycle is 600 passes.
                final int cycle = Math.max(1, 60000 / owner.periodMs);
                if (++tickCount % cycle == 0) {
                    BackendLog.debug(TimerDemo.TAG, "--- timer is alive count = " + tickCount + ", " + owner.mTag + ", " + owner.description);
                }
            }

            if (aborted) {
                if (Config.isRpcEnabled()) {
                    BackendLog.debug(TimerDemo.TAG, "--- aborted finish. " + this);
                }
                break;
            }

            if (!owner.paused) {
                // Calculate for the next
                int wt = 0;
                // A finite timer never sleeps past its end: 250 ms left with a 100 ms period gives
                // waits of 100, 100 and 50.
                if (owner.repeatCount >= 0) {
                    wt = Math.min(owner.remaining, owner.periodMs);
                } else {
                    wt = owner.periodMs;
                }

                // If callback interval is specified, adjust wt
                boolean callNow = false;
                if (owner.tickMs > 0 && owner.onTick != null) {
                    final long current = System.currentTimeMillis();
                    final int interval = (int) (current - owner.startTime);
                    final int periodMod = interval % owner.tickMs;
                    // Ticks are aligned to startTime: with tickMs 1000 and 2950 ms elapsed,
                    // periodMod is 950 and the next tick is 50 ms away, so a 100 ms wait is cut to
                    // 51 and onTick runs after it.
                    final int remainingUntilTick = (periodMod == 0 ? 0 : owner.tickMs - periodMod);

                    if (wt > remainingUntilTick) {
                        callNow = true;
                        wt = remainingUntilTick + 1; // consider margin
                        lastTickTime = current;
                    }
                }

                try {
                    Thread.sleep(wt);
                } catch (final InterruptedException e) {
                    if (Config.isRpcEnabled()) {
                        BackendLog.debug(TimerDemo.TAG, "--- aborted");
                    }
                    break;
                }

                // Remaining counts slept time, not wall-clock time, so time spent in onTick does
                // not reduce it.
                owner.remaining -= wt;

                if (!aborted && callNow && owner.onTick != null) {
                    owner.onTick.run();
                }
            } else {
                // Pausing
                try {
                    // While paused, the loop sleeps a full period without touching remaining, so
                    // paused time is not counted.
                    Thread.sleep(owner.periodMs);
                } catch (final InterruptedException e) {
                    if (Config.isRpcEnabled()) {
                        BackendLog.debug(TimerDemo.TAG, "--- aborted");
                    }
                    break;
                }

            }
        }

        if (Config.isRpcEnabled()) {
            if (!owner.isOwnerAlive()) {
                BackendLog.debug(TimerDemo.TAG, "--- parent is deal. finish.");
            }
        }

        // onFinished also runs when the owner was collected or the sleep was interrupted; only an
        // abort skips it.
        if (!aborted && owner.onFinished != null) {
            owner.onFinished.run();
        }
        // Clearing the flags makes isFinished report true and leaves the timer ready for a later
        // start.
        owner.paused = false;
        aborted = false;
        mRunning = false;
    }
}
