/*
 * Measures labeled laps of wall-clock time for several independent profile ids, each with a fixed
 * number of lap slots. A profile is opened with openProfile and advanced with lapConnection or
 * switchTo. finishWithSummary closes it by stopping the running lap, logging or collecting one
 * line per lap, and marking the laps unused again. Elapsed -1 means a lap slot is not open, and
 * start time -1 means no lap is running; the get and set helpers address the slot at currentIndex.
 * The public lap and stop methods work on profile 0 and return 0 when logging is off or after
 * disable.
 */
package com.jalrevel.common.java.utils.profiling;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.Assertions;
import com.jalrevel.common.java.utils.AlreadyInitializedException;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.Pair3;

import java.util.Arrays;

public class Stopwatch {
    /**
     * Shared, zero-sized instance returned by createWithName while logging is off.
     */
    private static final Stopwatch DISABLED = new Stopwatch(0, 0);
    private static final String TAG = Stopwatch.class.getSimpleName();
    private boolean enabled = true;
    private final int depth;
    // Per-slot arrays are laid out as [profileId * depth + index].
    private final long[] elapsed;
    private final int idCount;
    /**
     * Total of the last summarized profile, -1 until a summary runs.
     */
    private long lastTotal = -1;
    /**
     * Index of the running lap for each profile id; it must stay below depth.
     */
    private final int[] currentIndex;
    private final String[] messages;
    private final long[] startTimes;

    Stopwatch(int idCount, int depth) {
        this.idCount = idCount;
        this.depth = depth;
        int n = this.idCount * depth;
        this.elapsed = new long[n];
        this.startTimes = new long[n];
        this.messages = new String[n];
        this.currentIndex = new int[this.idCount];
        Arrays.fill(this.elapsed, -1);
        Arrays.fill(this.currentIndex, 0);
    }

    private String summarize(int profileId, ProfileLevel level, StringBuilder builder) {
        double total = 0.0d;
        // Walks laps 0 through currentIndex inclusive, so a profile that lapped twice prints three
        // lines.
        for (int i = 0; i < this.currentIndex[profileId] + 1; i++) {
            long t = this.elapsed[(this.depth * profileId) + i];
            String message = this.messages[(this.depth * profileId) + i];
            String str = TAG;
            StringBuilder append = new StringBuilder().append("PROF(").append(profileId).append("-").append(i).append(") ").append(t).append(" ms [");
            if (message == null) {
                message = "";
            }
            message = append.append(message).append("]").toString();
            // SUMMARY and NONE collect lines in builder instead of logging each one.
            if (level == ProfileLevel.SUMMARY || level == ProfileLevel.NONE) {
                builder.append(", ").append(message);
            } else {
                BackendLog.debug(str, message);
            }
            // Setting elapsed back to -1 closes the lap slots so openProfile can reuse this id.
            this.elapsed[(this.depth * profileId) + i] = -1;
            this.startTimes[(this.depth * profileId) + i] = -1;
            total += (double) t;
        }
        String report = builder.toString();
        if (level != ProfileLevel.NONE) {
            BackendLog.debug(TAG, "PROF(Total) " + total + "ms" + report);
        }
        this.currentIndex[profileId] = 0;
        this.lastTotal = (long) total;
        return report;
    }

    private void setElapsed(int profileId, long time) {
        this.elapsed[(this.depth * profileId) + this.currentIndex[profileId]] = time;
    }

    private long stopProfile(int profileId) {
        // With RPC enabled, an unopened or idle lap throws; without it, the computation below
        // proceeds anyway.
        if (getElapsed(profileId) < 0) {
            String message = "Profile " + profileId + ", not opened.";
            if (Config.isRpcEnabled()) {
                for (String str : this.messages) {
                    BackendLog.warning(TAG, "--- dump summary: " + str);
                }
                throw new AlreadyInitializedException(message);
            }
        }
        if (getStartTime(profileId) < 0) {
            String message = "Profile " + profileId + ", not started.";
            if (Config.isRpcEnabled()) {
                throw new AlreadyInitializedException(message);
            }
        }
        long elapsed = System.currentTimeMillis() - getStartTime(profileId);
        // Adds to the lap's existing elapsed value, which openProfile sets to 0.
        long newTime = getElapsed(profileId) + elapsed;
        setElapsed(profileId, newTime);
        setStartTime(profileId, -1);
        return newTime;
    }

    public static Stopwatch create(int maxDepth) {
        return createWithName(maxDepth, "");
    }

    private long getElapsed(int profileId) {
        return this.elapsed[(this.depth * profileId) + this.currentIndex[profileId]];
    }

    private long getStartTime(int profileId) {
        return this.startTimes[(this.depth * profileId) + this.currentIndex[profileId]];
    }

    private void reset(int profileId) {
        for (int i = 0; i < this.depth; i++) {
            this.elapsed[(this.depth * profileId) + i] = 0;
            this.startTimes[(this.depth * profileId) + i] = -1;
            this.messages[(this.depth * profileId) + i] = null;
        }
        this.currentIndex[profileId] = 0;
    }

    public static Stopwatch createWithName(int maxDepth, String name) {
        if (!Config.isLoggingEnabled()) {
            return DISABLED;
        }
        // One profile id with maxDepth lap slots, opened and running at once; maxDepth counts the
        // first lap too.
        Stopwatch ret = new Stopwatch(1, maxDepth);
        ret.openProfile(0, name, true);
        return ret;
    }

    private void setStartTime(int profileId, long time) {
        if (Config.isRpcEnabled()) {
            Assertions.assertCondition(profileId < this.idCount, "Too big id.");
            Assertions.assertCondition(this.currentIndex[profileId] < this.depth, "Too big connection");
        }
        this.startTimes[(this.depth * profileId) + this.currentIndex[profileId]] = time;
    }

    private void setMessage(int profileId, String message) {
        this.messages[(this.depth * profileId) + this.currentIndex[profileId]] = message;
    }

    private void startLabeled(int profileId, String message) {
        // These errors are only logged, not thrown, so a misplaced call leaves the lap unstarted.
        if (getElapsed(profileId) < 0) {
            BackendLog.error(TAG, "--- not opened " + profileId + ", " + message);
        } else if (getStartTime(profileId) >= 0) {
            BackendLog.error(TAG, "--- not started " + profileId + ", " + message);
        } else {
            setMessage(profileId, message);
            setStartTime(profileId, System.currentTimeMillis());
        }
    }

    public long stop() {
        return stopAndReport(false);
    }

    public long stopAndReport(boolean lightWeight) {
        if (Config.isLoggingEnabled() && this.enabled) {
            StringBuilder builder = new StringBuilder();
            // Returns the last lap's duration, not the total; getLastTotal holds the sum. Example:
            // a profile opened at 0, lapped at 30 ms and stopped at 50 ms logs laps of 30 and 20.
            // It returns 20, and lastTotal becomes 50.
            return finishWithSummary(0, true, lightWeight ? ProfileLevel.SUMMARY : ProfileLevel.FULL, builder);
        }
        return 0;
    }

    public long lap(String message) {
        if (Config.isLoggingEnabled() && this.enabled) {
            return lapConnection(0, message);
        }
        return 0;
    }

    public long lapNoLabel() {
        return lap("");
    }

    public long getLastTotal() {
        return this.lastTotal;
    }

    public Pair3<Long, String> stopWithSummary() {
        if (Config.isLoggingEnabled() && this.enabled) {
            StringBuilder builder = new StringBuilder();
            // With NONE nothing is logged; the caller gets the lap duration paired with the
            // collected ", PROF(...)" lines.
            return new Pair3(Long.valueOf(finishWithSummary(0, true, ProfileLevel.NONE, builder)), builder.toString());
        }
        return new Pair3(Long.valueOf(0), "");
    }

    public void disable() {
        this.enabled = false;
    }

    long lapConnection(int profileId, String message) {
        // The returned value is the finished lap's time. The counter then moves to the next slot,
        // which must exist within depth.
        long ret = stopProfile(profileId);
        int[] iArr = this.currentIndex;
        iArr[profileId] = iArr[profileId] + 1;
        startLabeled(profileId, message);
        return ret;
    }

    long finishTime(int profileId, boolean summarize, ProfileLevel level) {
        return finishWithSummary(profileId, summarize, level, new StringBuilder());
    }

    long finishWithSummary(int profileId, boolean summarize, ProfileLevel level, StringBuilder builder) {
        long duration = 0;
        // With summarize false nothing is stopped and 0 is returned, but the laps are still
        // reported and reset.
        if (summarize) {
            duration = stopProfile(profileId);
        }
        summarize(profileId, level, builder);
        return duration;
    }

    void openProfile(int profileId, String message, boolean start) {
        // A profile can be reopened only after it has been summarized; reset then zeros every lap
        // slot.
        if (getElapsed(profileId) >= 0) {
            throw new AlreadyInitializedException("Profile error. Already used.");
        }
        reset(profileId);
        setMessage(profileId, message);
        if (start) {
            startLabeled(profileId, message);
        }
    }

    void switchTo(int profileId1, int profileId2) {
        stopProfile(profileId1);
        // The new lap gets a null message, shown as an empty label in the summary.
        startLabeled(profileId2, null);
    }
}
