/*
 * Captures the device logcat stream into text files in an external-storage folder, prunes old
 * ones, and can pack the folder into a zip. start() resets the shared singleton's state and hands
 * it to a LogcatDumperThread. runLoop keeps calling runLogging, which reads logcat lines into a
 * buffer and passes them to dumpLog no more often than every two minutes. dumpLog appends to an
 * hour-stamped file, starts a new file after enough appends, and then calls removeOldFiles. stop()
 * only sets stopRequested, which the reading loop checks as lines arrive. dumpFileName, dumpCount,
 * lastDumpMillis, running and logDir are shared across these calls.
 */
package com.jalrevel.common.android.utils;

import android.content.Context;

import com.jalrevel.common.android.utils.apihelpers.PackageHelper;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.AlreadyInitializedException;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.CallerInfo;
import com.jalrevel.common.java.utils.StringUtils;
import com.jalrevel.common.java.utils.TimeUtils;
import com.jalrevel.common.java.utils.ZipUtils;
import com.jalrevel.common.java.utils.fileutils.FileUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.util.Calendar;
import java.util.TimeZone;
import java.util.zip.ZipOutputStream;

public class LogcatUtils$LogcatDumper
{
    private static final String CURRENT_FILE_NAME = "current.txt";
    private static final long DUMP_INTERVAL_MILLIS = 120000L;
    private static final String FILE_PREFIX = "logcat-";
    private static final String FILE_SUFFIX = ".txt";
    private static final long HOUR_MILLIS = 3600000L;
    private static final String TAG = LogcatUtils$LogcatDumper.class.getSimpleName();
    private static final String ZIP_FILE_NAME = "logcat.zip";
    /**
     * Single instance used by the static start, stop and packLogs methods and by LogcatUtils.
     */
    static LogcatUtils$LogcatDumper INSTANCE = new LogcatUtils$LogcatDumper();
    private String dumpFileName;
    private int dumpCount = 0;
    /**
     * Set by stop(), cleared by startDumper, and polled by runLogging and runLoop.
     */
    boolean stopRequested = false;
    /**
     * Zero makes the first line read after a start trigger a dump at once, since any current time
     * is more than two minutes past 0.
     */
    private long lastDumpMillis = 0L;
    private boolean running = false;
    /**
     * Guards startDumper's check of running and its thread start.
     */
    private final Object[] lock = new Object[0];
    /**
     * Resolved lazily by whichever of dumpLog, createLogZip or removeOldFiles runs first.
     */
    private File logDir = null;
    
    private LogcatUtils$LogcatDumper() {
    }
    
    private void dumpLog(final Context context, final long time, final String text) {
        if (this.logDir == null) {
            this.logDir = ExtStorageUtils.getExternalStorageDir(context, "example_logcat");
        }
        // Start a new file when none is open yet or after 30 appends to the current one
        if (StringUtils.isEmpty(this.dumpFileName) || this.dumpCount > 30L) {
            // The name has hour resolution, so a rollover within the same hour keeps appending to
            // the same file. With dumpCount starting at 0 and rolling only above 30, one name
            // takes 32 dumps, at least about an hour at the two-minute interval. removeOldFiles
            // parses this stamp back out of the name.
            this.dumpFileName = "logcat-" + TimeUtils.formatDateHour(TimeZone.getDefault(), time) + ".txt";
            this.dumpCount = 0;
            FileUtils.appendString(this.logDir, this.dumpFileName, "Dump: " + this.dumpFileName + "\n" + text);
            // Pruning runs only when a new file is started, not on every dump.
            this.removeOldFiles(context, time);
        }
        else {
            ++this.dumpCount;
            FileUtils.appendString(this.logDir, this.dumpFileName, text);
        }
        if (Config.isRpcEnabled()) {
            BackendLog.debug(TAG, "--- dumped logcat to " + this.dumpFileName + ", " + this.dumpCount + ", len = " + text.length());
        }
        // runLogging measures its two-minute interval from this value.
        this.lastDumpMillis = time;
    }
    
    /**
     * Returns null when logging is unavailable or writing the zip fails. Otherwise the returned
     * file is complete, because the finally block closes the stream before the return takes
     * effect.
     */
    private File createLogZip(final Context context) {
        if (!this.isLoggingAvailable(context)) {
            return null;
        }
        if (this.logDir == null) {
            this.logDir = ExtStorageUtils.getExternalStorageDir(context, "example_logcat");
        }
        // current.txt is recreated on every pack with the running flag, the last dump time and a
        // one-shot logcat dump.
        final File current = new File(this.logDir, "current.txt");
        if (current.exists()) {
            current.delete();
        }
        FileUtils.writeText(current, "isRunning = " + this.running + ", last dumped = " + TimeUtils.getLocalFullDateTime(this.lastDumpMillis) + "\n" + LogcatUtils.getCurrentLog());
        // The file list is taken after current.txt is written, so that snapshot goes into the zip.
        final File[] files = this.logDir.listFiles();
        final File zip = new File(ExtStorageUtils.getExternalStorageDir(context), "logcat.zip");
        if (zip.exists()) {
            zip.delete();
        }
        ZipOutputStream zipOutputStream = null;
        try {
            if (Config.isRpcEnabled()) {
                BackendLog.debug(TAG, "--- start log packing. " + zip.getAbsolutePath());
            }
            zipOutputStream = new ZipOutputStream(new FileOutputStream(zip));
            ZipUtils.zipFiles(zipOutputStream, files, false);
            if (Config.isRpcEnabled()) {
                BackendLog.debug(TAG, "--- finish log packing.");
            }
            return zip;
        }
        catch (FileNotFoundException e) {
            if (Config.isRpcEnabled()) {
                BackendLog.debug(TAG, "--- " + CallerInfo.stackTraceOf(e));
            }
            return null;
        }
        catch (IOException e) {
            if (Config.isRpcEnabled()) {
                BackendLog.debug(TAG, "--- " + CallerInfo.stackTraceOf(e));
            }
            return null;
        }
        finally {
            // Errors from close are ignored, and the zip is still returned.
            if (zipOutputStream != null) {
                try {
                    zipOutputStream.close();
                }
                catch (IOException e) {}
            }
        }
    }
    
    /**
     * Without the dump flag, logcat keeps streaming, so readLine blocks until a new line arrives
     * or the stream ends.
     */
    private void runLogging(final Context context) throws IOException {
        if (Config.isRpcEnabled()) {
            BackendLog.debug(TAG, "--- start run logging.");
        }
        BufferedReader logcatReader = null;
        try {
            final StringBuilder sb = new StringBuilder();
            logcatReader = LogcatUtils.startLogcatReader(false);
            while (true) {
                final String line = logcatReader.readLine();
                if (line == null) {
                    break;
                }
                sb.append(line).append('\n');
                final long currentTimeMillis = System.currentTimeMillis();
                // Once more than 120000 ms have passed since the last dump, the whole buffer is
                // flushed and emptied.
                if (currentTimeMillis - this.lastDumpMillis > 120000L) {
                    this.dumpLog(context, currentTimeMillis, sb.toString());
                    sb.setLength(0);
                }
                else if (this.stopRequested) {
                    break;
                }
            }
            // Flushes what is left when the stream ends or a stop is seen. This runs even when the
            // buffer is empty, and still updates lastDumpMillis.
            this.dumpLog(context, System.currentTimeMillis(), sb.toString());
        }
        finally {
            if (logcatReader != null) {
                try {
                    logcatReader.close();
                }
                catch (IOException ex) {}
            }
        }
    }
    
    /**
     * running stays true for the whole loop and is cleared in finally on every exit path.
     */
    final void runLoop(final Context context) {
        try {
            this.running = true;
            while (!this.stopRequested) {
                try {
                    // An exception or the end of the stream only ends one pass; the loop then
                    // restarts logcat reading.
                    this.runLogging(context);
                }
                catch (Exception ex) {
                    if (Config.isRpcEnabled()) {
                        BackendLog.error(TAG, "--- exception in logging. " + CallerInfo.stackTraceOf(ex));
                    }
                }
                if (this.stopRequested) {
                    // Returning here skips the 60 s pause, and finally still clears running.
                    return;
                }
                try {
                    // An interrupt only cuts the pause short; the loop continues.
                    Thread.sleep(60000L);
                }
                catch (InterruptedException ex) {}
                if (Config.isRpcEnabled()) {
                    BackendLog.debug(TAG, "--- re-start run logging.");
                }
            }
        }
        finally {
            this.running = false;
            if (Config.isRpcEnabled()) {
                BackendLog.debug(TAG, "--- logging finished.");
            }
        }
    }
    
    private void startDumper(final Context context) {
        if (!this.isLoggingAvailable(context)) {
            return;
        }
        synchronized (this.lock) {
            if (this.running) {
                return;
            }
            // Resetting these makes the new run dump on its first line and open a fresh file.
            this.lastDumpMillis = 0L;
            this.stopRequested = false;
            this.dumpCount = 0;
            this.dumpFileName = null;
            new LogcatDumperThread(this, context).start();
        }
    }
    
    private boolean isLoggingAvailable(final Context context) {
        // All four conditions must hold; any one failing disables both dumping and packing.
        return Config.isRpcEnabled() && PackageHelper.hasExtStoragePermission(context) && Config.isApiLevelAtLeast(14) && ExtStorageUtils.isExternalStorageAvailable();
    }

    public static File packLogs(final Context context) {
        if (!Config.isRpcEnabled()) {
            return null;
        }
        return INSTANCE.createLogZip(context);
    }

    public static void start(final Context context) {
        // start and stop synchronize on the same TAG string, so they do not interleave.
        synchronized (TAG) {
            if (!Config.isRpcEnabled()) {
                return;
            }
            INSTANCE.startDumper(context);
        }
    }

    public static void stop() {
        synchronized (TAG) {
            if (Config.isRpcEnabled()) {
                BackendLog.debug(TAG, "--- stop logging");
            }
            // Does not interrupt the thread; the reader notices the flag only as further lines are
            // read.
            INSTANCE.stopRequested = true;
        }
    }
    
    /**
     * Deletes dump files whose hour stamp is more than 86400000 ms (24 h) before now. For example,
     * a file stamped 10:00 yesterday is 25.5 h old at 11:30 today and is deleted.
     */
    public void removeOldFiles(final Context context, final long now) {
        if (Config.isRpcEnabled()) {
            BackendLog.debug(TAG, "--- remove old logcat files.");
        }
        if (this.logDir == null) {
            this.logDir = ExtStorageUtils.getExternalStorageDir(context, "example_logcat");
        }
        final File[] files = this.logDir.listFiles();
        // A folder that nothing has been dumped to yet may not exist: nothing to remove then.
        if (files == null) {
            return;
        }
        // A null entry, a file that no longer exists, or the current.txt snapshot is skipped.
        for (final File file : files) {
            if (file == null || !file.exists()) {
                continue;
            }
            final String name = file.getName();
            if ("current.txt".equals(name)) {
                continue;
            }
            // Strips the 7-character prefix and the 4-character suffix, leaving the hour stamp
            // written by dumpLog.
            final String dateTimeString = name.substring("logcat-".length(), name.length() - ".txt".length());
            try {
                // Four zero digits are appended to the hour stamp before it is parsed as a local
                // date-time.
                final Calendar cal = TimeUtils.parseLocalDateTime(dateTimeString + "0000");
                final long diff = now - cal.getTimeInMillis();
                if (diff > 86400000L) {
                    file.delete();
                }
                if (Config.isRpcEnabled()) {
                    BackendLog.debug(TAG, "--- remove " + name + ", " + dateTimeString + "? " + (diff > 86400000L) + ", " + TimeUtils.formatMonthDayTime(cal) + ", " + diff + "ms");
                }
            }
            catch (ParseException e) {
                // A name that does not parse is deleted. With RPC enabled, the thrown exception
                // also ends the pass over the remaining files.
                file.delete();
                if (Config.isRpcEnabled()) {
                    throw new AlreadyInitializedException("parse failed. " + name);
                }
            }
        }
    }
}
