package com.jalrevel.common.java.utils;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.fileutils.ConsoleLogger;

import java.lang.reflect.Method;

/**
 * Log of the library and its backends. Every line goes to android.util.Log on Android (through
 * ConsoleLogger) or to the console elsewhere, and is kept in an in-memory buffer that the hourly
 * mail and the diagnostics pages read back.
 */
public class BackendLog {

    /**
     * Cap on buffered characters; once it is passed, the oldest characters are dropped first.
     */
    private static final int MAX_BUFFER_CHARS = 1000000;

    /**
     * Fixed at class load; startTimeMillis holds the same value.
     */
    public static final long startTime = System.currentTimeMillis();
    public static final long startTimeMillis = startTime;

    /**
     * Public, but writers and readers lock on it, so a trim and the counters stay consistent with
     * the text.
     */
    public static final StringBuffer logBuffer = new StringBuffer();

    /**
     * Servers mail urgent lines in batches through UrgentLogBuffer, looked up on first use like the
     * other server helpers, so that logging loads without the mail classes.
     */
    private static Object urgentBuffer;
    /**
     * urgentAdd is set after urgentBuffer, so once it is non-null the buffer exists too.
     */
    private static Method urgentAdd;

    private static int lineCount = 0;
    private static int errorCount = 0;
    private static int droppedChars = 0;

    private static void write(char level, String tag, String msg) {
        if (Config.IS_ANDROID) {
            switch (level) {
                case 'V': ConsoleLogger.v(tag, msg); break;
                case 'D': ConsoleLogger.d(tag, msg); break;
                case 'I': ConsoleLogger.i(tag, msg); break;
                case 'W': ConsoleLogger.w(tag, msg); break;
                // Errors and any unknown level go to the error stream.
                default: ConsoleLogger.e(tag, msg); break;
            }
        } else if (level == 'E' || level == 'W') {
            System.err.println(level + "/" + tag + ": " + msg);
        } else {
            System.out.println(level + "/" + tag + ": " + msg);
        }
        // The console write happens outside the lock; only the buffer and counters share it.
        synchronized (logBuffer) {
            logBuffer.append(TimeUtils.getLocalDateTimeHyphenatedMillis(System.currentTimeMillis()))
                    .append(' ').append(level).append('/').append(tag).append(": ").append(msg).append('\n');
            // Trims from the front to keep the newest text. At length 1000050 the first 50
            // characters are dropped, possibly in mid-line.
            int over = logBuffer.length() - MAX_BUFFER_CHARS;
            if (over > 0) {
                logBuffer.delete(0, over);
                droppedChars += over;
            }
            lineCount++;
            if (level == 'E') errorCount++;
        }
    }

    public static void verbose(String tag, String msg) {
        write('V', tag, msg);
    }

    public static void debug(String tag, String msg) {
        write('D', tag, msg);
    }

    public static void info(String tag, String msg) {
        write('I', tag, msg);
    }

    public static void warning(String tag, String msg) {
        write('W', tag, msg);
    }

    public static void error(String tag, String msg) {
        write('E', tag, msg);
    }

    public static void error(String tag, String msg, Throwable cause) {
        errorWithCause(tag, msg, cause);
    }

    public static void errorWithCause(String tag, String msg, Throwable cause) {
        write('E', tag, msg + "\n" + CallerInfo.stackTraceOf(cause));
    }

    /**
     * Logs an error; with withTrace the current call stack is appended.
     */
    public static void logError(String tag, String msg, boolean withTrace) {
        write('E', tag, withTrace ? msg + "\n" + CallerInfo.currentStackTrace() : msg);
    }

    /**
     * Logs at debug level; with withTrace the current call stack is appended.
     */
    public static void log(String tag, String msg, boolean withTrace) {
        write('D', tag, withTrace ? msg + "\n" + CallerInfo.currentStackTrace() : msg);
    }

    public static void assertLog(String tag, String msg) {
        logError(tag, "Assertion: " + msg, true);
    }

    /**
     * Logs an error that the admins must see: servers also mail it (batched by UrgentLogBuffer).
     */
    public static void urgentLog(String tag, String msg) {
        // Logged first, so the line is buffered even if the mail lookup fails.
        error(tag, msg);
        if (Config.isServerMode()) {
            // Class lock, so the reflective lookup runs only once across threads; the invoke below
            // runs outside the lock.
            synchronized (BackendLog.class) {
                if (urgentAdd == null) {
                    final Class<?> cls = ReflectUtils.findClass("com.jalrevel.common.java.utils.UrgentLogBuffer");
                    urgentBuffer = ReflectUtils.newInstance(ReflectUtils.getConstructor(cls));
                    urgentAdd = ReflectUtils.findMethod(cls, "add", String.class, String.class);
                }
            }
            ReflectUtils.invoke(urgentBuffer, null, urgentAdd, tag, msg);
        }
    }

    public static void logUrgentWithCause(String tag, String msg, Throwable cause) {
        urgentLog(tag, msg + "\n" + CallerInfo.stackTraceOf(cause));
    }

    /**
     * Servers append the line to the named sheet; everywhere it goes to the log under the sheet's
     * name.
     */
    public static void logToSpreadsheet(String sheet, String msg) {
        // Here it only logs, at info level, with the sheet name as the tag.
        info(sheet, msg);
    }

    public static void v(String tag, String msg) {
        verbose(tag, msg);
    }

    public static void d(String tag, String msg) {
        debug(tag, msg);
    }

    public static void i(String tag, String msg) {
        info(tag, msg);
    }

    public static void w(String tag, String msg) {
        warning(tag, msg);
    }

    public static void warn(String tag, String msg) {
        warning(tag, msg);
    }

    public static void e(String tag, String msg) {
        error(tag, msg);
    }

    public static void e(String tag, String msg, Throwable cause) {
        errorWithCause(tag, msg, cause);
    }

    /**
     * StringBuffer.toString is itself synchronized, so no partial append is seen.
     */
    public static String getLogText() {
        return logBuffer.toString();
    }

    /**
     * Returns the buffered log from the line that holds the given character offset to the end, or
     * "" when the buffer is shorter.
     */
    public static String getLogLineAt(int offset) {
        synchronized (logBuffer) {
            if (offset >= logBuffer.length()) {
                return "";
            }
            // Backs up to the start of the line. For "ab\ncd\n", offset 4 finds '\n' at 2, starts
            // at 3 and returns "cd\n". An offset of 0 or less returns everything.
            int start = offset <= 0 ? 0 : logBuffer.lastIndexOf("\n", offset - 1) + 1;
            return logBuffer.substring(start);
        }
    }

    public static String getLogDiagnostics() {
        synchronized (logBuffer) {
            // Counts cover every line since start, including those later trimmed from the buffer.
            return "=== Log: lines = " + lineCount + ", errors = " + errorCount + ", buffered chars = "
                    + logBuffer.length() + ", dropped chars = " + droppedChars + ", since "
                    + TimeUtils.getLocalDateTimeHyphenatedMillis(startTime);
        }
    }
}
