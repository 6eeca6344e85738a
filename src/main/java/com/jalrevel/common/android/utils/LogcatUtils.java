/*
 * Runs the logcat command and reads its output, either as a continuous stream or as a one-time
 * dump of the current buffer. It also asks the user through a dialog whether to send the log,
 * pruning old dump files first.
 */
package com.jalrevel.common.android.utils;

import android.app.Activity;

import com.jalrevel.common.android.activity.MessageDialogActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class LogcatUtils {
    private static final long DAY_MILLIS = 86400000L;
    static final String TAG = LogcatUtils.class.getSimpleName();

    /**
     * Builds "logcat [-d] -v time". With -d, logcat prints the existing buffer and exits, so
     * reading reaches end of stream; without it, output keeps coming.
     */
    static BufferedReader startLogcatReader(final boolean dumpOnly) throws IOException {
        final ArrayList<String> list = new ArrayList<String>();
        list.add("logcat");
        if (dumpOnly) {
            list.add("-d");
        }
        list.add("-v");
        list.add("time");
        final Process process = Runtime.getRuntime().exec(list.toArray(new String[list.size()]));
        // Only standard output is read, through a buffer of 8196 characters.
        return new BufferedReader(new InputStreamReader(process.getInputStream()), 8196);
    }

    public static String getCurrentLog() {
        final StringBuilder sb = new StringBuilder();
        BufferedReader reader = null;

        try {
            reader = startLogcatReader(true);
            String line;
            while (true) {
                line = reader.readLine();
                if (line == null) {
                    break;
                }

                sb.append(line).append('\n');
            }
        } catch (final IOException e) {
            // return what was read so far
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (final IOException e) {
                    // ignore
                }
            }
        }
        return sb.toString();
    }

    public static void showSendLogcatDialog(final Activity activity
            , Class<? extends MessageDialogActivity> dialogActivityClass) {
        // Old dump files are removed before asking, so stale logs are not offered.
        LogcatUtils$LogcatDumper.INSTANCE.removeOldFiles(activity, System.currentTimeMillis());

        // Confirming runs LogcatSender for this activity; declining runs a NoOpRunnable.
        UIUtils.showMessageDialog(null, activity, dialogActivityClass
                , "Send Logcat?", ""
                , new LogcatSender(activity), new NoOpRunnable(), null);
    }
}
