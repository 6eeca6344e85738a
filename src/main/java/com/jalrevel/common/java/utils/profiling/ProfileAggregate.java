/*
 * Accumulates per-slot timing totals, call counts and maximum durations from ProfileRecorder
 * instances. createRecorder hands out recorders bound to this aggregate, and each recorder's flush
 * calls merge. merge folds the recorder's start and end times in under a lock, so concurrent
 * merges do not interleave their updates. Nothing is recorded while logging is disabled.
 */
package com.jalrevel.common.java.utils.profiling;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.AlreadyInitializedException;
import com.jalrevel.common.java.utils.BackendLog;

import java.util.Arrays;

public class ProfileAggregate {
    static final String TAG = ProfileAggregate.class.getSimpleName();
    private long[] maxDurations;
    private long[] maxDurationsAlt;
    /**
     * Guards the accumulator arrays during merge.
     */
    private Object mLock = new Object();
    final int profileCount;
    private int[] counts;
    private long[] totalTimes;

    public ProfileAggregate(int profileCount) {
        this.profileCount = profileCount;
        this.totalTimes = new long[this.profileCount];
        this.counts = new int[this.profileCount];
        this.maxDurations = new long[this.profileCount];
        this.maxDurationsAlt = new long[this.profileCount];
        Arrays.fill(this.totalTimes, 0);
        Arrays.fill(this.counts, 0);
    }

    final void merge(ProfileRecorder recorder) {
        if (Config.isLoggingEnabled()) {
            // A recorder flagged invalid, including one already flushed, throws when RPC is
            // enabled and is ignored otherwise.
            if (recorder.invalid) {
                if (Config.isRpcEnabled()) {
                    throw new AlreadyInitializedException("Invalid prof");
                }
                return;
            }
            for (int i = 0; i < this.profileCount; i++) {
                // One slot still running discards the whole recorder, not only that slot.
                if (recorder.startTimes[i] > 0 && recorder.endTimes[i] < 0) {
                    BackendLog.debug(TAG, "--- profiler is still working " + i);
                    return;
                }
            }
            synchronized (this.mLock) {
                // Only slots that this recorder used get their count incremented.
                for (int i = 0; i < this.profileCount; i++) {
                    if (recorder.startTimes[i] < 0) {
                        continue;
                    }
                    // Example: start 1000 and end 1250 add 250 ms to the total and raise the
                    // maximum to 250 if it was lower.
                    long diff = recorder.endTimes[i] - recorder.startTimes[i];
                    this.totalTimes[i] = this.totalTimes[i] + diff;
                    this.maxDurations[i] = Math.max(diff, this.maxDurations[i]);
                    this.maxDurationsAlt[i] = Math.max(diff, this.maxDurationsAlt[i]);
                    this.counts[i] = this.counts[i] + 1;
                }
            }
        }
    }

    public ProfileRecorder createRecorder() {
        return new ProfileRecorder(this);
    }
}
