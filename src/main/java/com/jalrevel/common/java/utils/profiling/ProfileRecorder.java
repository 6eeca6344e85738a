/*
 * Records start and end times per slot for one measurement pass and hands them to its
 * ProfileAggregate on flush. Misuse marks the recorder invalid, and merge then rejects it. The
 * public methods do nothing while logging is disabled, and the arrays are not allocated in that
 * case.
 */
package com.jalrevel.common.java.utils.profiling;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;

import java.util.Arrays;

public class ProfileRecorder {
    private final ProfileAggregate aggregate;
    long[] endTimes;
    boolean invalid;
    private final int profileCount;
    long[] startTimes;

    ProfileRecorder(ProfileAggregate aggregate) {
        this.invalid = false;
        this.profileCount = aggregate.profileCount;
        this.aggregate = aggregate;
        if (Config.isLoggingEnabled()) {
            this.endTimes = new long[aggregate.profileCount];
            this.startTimes = new long[aggregate.profileCount];
            clear();
        }
    }

    void clear() {
        // -1 marks a slot as not started, or an end time as not yet recorded.
        Arrays.fill(this.startTimes, -1);
        Arrays.fill(this.endTimes, -1);
    }

    public void startProfile(int id) {
        if (Config.isLoggingEnabled()) {
            // A slot can be started once per recorder. Restarting it, or using an id at or above
            // profileCount, invalidates the recorder.
            if (id < this.profileCount && this.startTimes[id] < 0) {
                this.startTimes[id] = System.currentTimeMillis();
                return;
            }
            this.invalid = true;
            BackendLog.error(ProfileAggregate.TAG, "--- invalid profile id = " + id);
        }
    }

    public void endProfile(int id) {
        if (Config.isLoggingEnabled()) {
            // Only a started slot can end; a later endProfile call overwrites the earlier end
            // time.
            if (id < this.profileCount && this.startTimes[id] >= 0) {
                this.endTimes[id] = System.currentTimeMillis();
                return;
            }
            this.invalid = true;
            BackendLog.error(ProfileAggregate.TAG, "--- invalid profile id = " + id);
        }
    }

    public void switchProfile(int endId, int startId) {
        if (Config.isLoggingEnabled()) {
            endProfile(endId);
            startProfile(startId);
        }
    }

    public void flush() {
        if (Config.isLoggingEnabled()) {
            this.aggregate.merge(this);
            // Marking the recorder invalid afterwards makes a second flush fail in merge, so each
            // recorder is flushed once.
            this.invalid = true;
        }
    }
}
