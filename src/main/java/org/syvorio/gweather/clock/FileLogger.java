/*
 * Keeps one process-wide debug log file, l.txt, and writes time-stamped lines to it. getInstance
 * lazily builds the singleton. Its constructor picks a directory, either the one given or the app
 * files dir, and opens the file for writing. The static log and logWithFile entry points do
 * nothing unless Config.DBG is set; otherwise they echo each message to BackendLog and then write
 * it through writeLine. Before each write or read, renewFile reopens the file if it has vanished,
 * which relies on logFile having been set by an earlier successful open.
 */
package org.syvorio.gweather.clock;

import android.text.format.Time;

import com.jalrevel.common.android.startup.ConnectionType;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.StringUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;

public class FileLogger {

    private static FileLogger instance = null;
    private static final String TAG = FileLogger.class.getSimpleName();

    private OutputStream outputStream;
    private PrintWriter writer;
    private File logDir;
    private File logFile;
    private Time time;

    private static final String LOG_FILE_NAME = "l.txt";

    /**
     * If neither the argument nor ConnectionType.getFilesDir() yields a directory, the constructor
     * returns early and leaves logDir, logFile, writer and time null. getInstance then rebuilds
     * the instance on the next call that passes a directory.
     */
    private FileLogger(File logDir) {
        File logdir = logDir;
        if (logdir == null) {
            logdir = ConnectionType.getFilesDir();
            if (logdir == null) {
                return;
            }
        }
        if (Config.DBG) {
            BackendLog.debug(TAG, "--- create LogUtils:" + logdir.toString());
        }
        this.logDir = logdir;
        try {
            // delete is false, but a FileOutputStream opened without append mode truncates an
            // existing file anyway, so each new instance starts l.txt empty.
            this.outputStream = openLogStream(logdir, LOG_FILE_NAME, false);
            this.writer = new PrintWriter(this.outputStream);
        } catch (IOException e) {
            BackendLog.error(TAG, "--- can't create log file.");
        }
        this.time = new Time();
    }

    /**
     * The directory argument matters on the first call, or while the instance has no log file.
     * Later calls return the existing instance.
     */
    public static FileLogger getInstance(File logDir) {
        // Double-checked creation: the outer test avoids locking once a usable instance exists,
        // and the inner test repeats the check under the class lock so that two racing threads
        // don't both build an instance.
        if (instance == null || (instance.logFile == null && logDir != null)) {
            synchronized (FileLogger.class) {
                if (instance == null || (instance.logFile == null && logDir != null)) {
                    instance = new FileLogger(logDir);
                }
            }
        }
        return instance;
    }

    // Reopens the log file if it was removed externally.
    private void renewFile() {
        // When l.txt has been deleted, for example through delete(), a new stream is opened and
        // the old writer is simply replaced.
        if (!this.logFile.exists()) {
            BackendLog.debug(TAG, "--- renew file");
            try {
                this.outputStream = openLogStream(this.logDir, LOG_FILE_NAME, false);
                this.writer = new PrintWriter(this.outputStream);
            } catch (IOException e) {
                BackendLog.error(TAG, "--- can't create log file.");
            }
        }
    }

    private OutputStream openLogStream(File dir, String fileName, boolean delete) throws FileNotFoundException {
        // Sets logFile as a side effect; this is how both the constructor and renewFile record the
        // current file.
        this.logFile = new File(dir, fileName);
        if (this.logFile.exists() && delete) {
            this.logFile.delete();
        }
        return new FileOutputStream(this.logFile);
    }

    public static boolean log(String message) {
        return logWithFile(null, message);
    }

    private void writeLine(String msg) {
        renewFile();
        // Each line starts with the local hour, minute and second, each passed through
        // StringUtils.padTwoDigits, then " > " and the message. Flushing after every line keeps
        // the file current.
        this.time.set(System.currentTimeMillis());
        this.writer.print(StringUtils.padTwoDigits(this.time.hour) + ":" + StringUtils.padTwoDigits(this.time.minute) + ":" + StringUtils.padTwoDigits(this.time.second) + " > " + msg + "\n");
        this.writer.flush();
    }

    public static boolean logWithFile(File logDir, String message) {
        // Returns false when debugging is off, and also when no file exists and no directory was
        // given. true means the line was written.
        if (!Config.DBG) {
            return false;
        }
        FileLogger lu = getInstance(logDir);
        BackendLog.debug(TAG, "--- " + message);
        if (lu.logFile == null) {
            if (logDir == null) {
                return false;
            }
            getInstance(logDir);
        }
        lu.writeLine(message);
        return true;
    }

    /**
     * renewFile runs first, so a deleted log is recreated empty instead of failing. null comes
     * back only if opening the reader still finds no file.
     */
    public BufferedReader openReader() {
        renewFile();
        try {
            return new BufferedReader(new FileReader(this.logFile));
        } catch (FileNotFoundException e) {
            return null;
        }
    }

    /**
     * Removes the file but keeps the writer; the next writeLine or openReader finds the file
     * missing and reopens it.
     */
    public void delete() {
        if (this.logFile.exists()) {
            if (Config.DBG) {
                BackendLog.debug(TAG, "--- log file is deleted.");
            }
            this.logFile.delete();
        }
    }

    /**
     * False both when no file was ever opened and when the file has been deleted since.
     */
    public boolean exists() {
        return this.logFile != null && this.logFile.exists();
    }
}
