/*
 * Builds text reports of stack frames and sends them to BackendLog. Each helper captures frames by
 * throwing and catching a RuntimeException, whose trace starts at the method that created it, so
 * it picks its frames by offset from its own frame. formatStackTrace prints either a bounded
 * window or, when the upper bound is negative, everything from the start index under a 'Caused by'
 * header. The many public names are thin wrappers that fix those offsets.
 */
package com.jalrevel.common.java.utils;

import com.jalrevel.common.java.config.Config;

public class CallerInfo {

    public static void logAndCheck(String tag, String message) {
        // The message is always logged first. On Android with RPC enabled, the index below then
        // throws out of this method, and out of reportError, to their callers.
        BackendLog.error(tag, message);
        if (Config.IS_ANDROID) {
            if (Config.isRpcEnabled()) {
                // Deliberately triggers an ArrayIndexOutOfBoundsException.
                (new Integer[0])[1].getClass();
            }
        }
    }

    /**
     * Writes frames i with from <= i < to, or every frame from 'from' on when to is negative. The
     * first line written gets the '##### ' marker and later ones get '#     '. Example: from 1, to
     * 3 on a five-frame trace writes frames 1 and 2. A null throwable or an empty window gives an
     * empty string.
     */
    private static String formatStackTrace(Throwable t, int from, int to) {
        if (t == null) {
            return "";
        }
        StringBuilder report = new StringBuilder();
        if (to < 0) {
            report.append("#################################################################\n");
            report.append("##### Caused by " + t.toString() + "\n");
        }
        StackTraceElement[] se = t.getStackTrace();
        for (int i = from; i < se.length; i++) {
            if (to < 0 || i < to) {
                report.append(i == from ? "##### " : "#     ");
                report.append(se[i].toString() + "\n");
            }
        }
        // Drops the final newline so the report ends on the last frame; with a negative to, the
        // header alone still leaves text to trim.
        int len = report.length();
        if (len > 0) {
            report.deleteCharAt(len - 1);
        }
        return report.toString();
    }

    /**
     * Frame 0 of the caught exception is this method, 1 is its caller and 2 is the caller's
     * caller, so callers add their own depth to the offsets they pass.
     */
    public static String stackTraceRange(int from, int to) {
        try {
            throw new RuntimeException();
        } catch (RuntimeException e) {
            return formatStackTrace(e, from, to);
        }
    }

    public static String stackTraceOf(Throwable t) {
        return formatStackTrace(t, 0, -1);
    }

    /**
     * currentStackTrace starts at its caller, so the logged stack begins with logWithCaller's own
     * frame.
     */
    public static void logWithCaller(String message) {
        BackendLog.debug(message, currentStackTrace());
    }

    /**
     * Divides by 1000, not 1024: 2,048,000 bytes gives 2048.
     */
    public static long totalMemoryKb() {
        return Runtime.getRuntime().totalMemory() / 1000;
    }

    /**
     * The trace is taken here, so window 3..4 is the single frame three calls above callerTrace.
     * callerTraceShort's 2..3 is two calls above, and currentStackTrace's 1.. begins at its own
     * caller.
     */
    public static String callerTrace() {
        try {
            throw new RuntimeException();
        } catch (RuntimeException e) {
            return formatStackTrace(e, 3, 4);
        }
    }

    public static String callerTraceShort() {
        try {
            throw new RuntimeException();
        } catch (RuntimeException e) {
            return formatStackTrace(e, 2, 3);
        }
    }

    public static String currentStackTrace() {
        try {
            throw new RuntimeException();
        } catch (RuntimeException e) {
            return formatStackTrace(e, 1, -1);
        }
    }

    //
    // Names other code uses for the helpers above.
    //

    public static String describe(Throwable t) {
        return stackTraceOf(t);
    }

    public static String describeException(Throwable t) {
        return stackTraceOf(t);
    }

    public static String getStackTrace(Throwable t) {
        return stackTraceOf(t);
    }

    public static String getStackTraceString(Throwable t) {
        return stackTraceOf(t);
    }

    public static String toStackTraceString(Throwable t) {
        return stackTraceOf(t);
    }

    /**
     * The stack from the caller of this method down.
     */
    public static String currentStack() {
        return stackTraceRange(2, -1);
    }

    public static String getCurrentStackTrace() {
        return stackTraceRange(2, -1);
    }

    /**
     * The frame that called the method calling this one.
     */
    public static String getCaller() {
        return stackTraceRange(3, 4);
    }

    public static String describeCaller() {
        return stackTraceRange(3, 4);
    }

    public static String getCallerLocation() {
        return stackTraceRange(3, 4);
    }

    /**
     * Frames from..to (exclusive) counted from the method calling this one (frame 0).
     */
    public static String getCallStack(int from, int to) {
        // Both bounds are shifted by two, so a negative to keeps its whole-stack meaning only when
        // to is -3 or below. to = -1 becomes 1, which is below every shifted from, and gives an
        // empty string.
        return stackTraceRange(from + 2, to + 2);
    }

    public static void reportError(String tag, String message) {
        logAndCheck(tag, message);
    }

    /**
     * Logs the message with the frame that called the method calling this one.
     */
    public static void log(String tag, String message) {
        BackendLog.debug(tag, message + "\n" + stackTraceRange(3, 4));
    }
}
