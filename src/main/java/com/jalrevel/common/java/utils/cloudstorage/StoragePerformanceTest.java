/*
 * Times writing, reading and deleting one fixed object path in several storage buckets at three
 * payload sizes. runAll calls runBucketTest on four buckets in turn. Each run first deletes any
 * leftover object, then for each size uploads, downloads and deletes it, marking every step with a
 * named stopwatch lap. Payloads are built once at class load from byte arrays filled with 'a'.
 */
package com.jalrevel.common.java.utils.cloudstorage;

import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.fileutils.CloudLogs;
import com.jalrevel.common.java.utils.profiling.Stopwatch;

import java.util.Arrays;

public class StoragePerformanceTest {
    private static final String TAG = StoragePerformanceTest.class.getSimpleName();

    private static final byte SHORT_BUF[] = new byte[1];
    private static final byte MIDDLE_BUF[] = new byte[1000];
    /**
     * Payload sizes are 1, 1000 and 10,000,000 bytes.
     */
    private static final byte LONG_BUF[] = new byte[10000000]; // 10MB
    static {
        Arrays.fill(SHORT_BUF, (byte)'a');
        Arrays.fill(MIDDLE_BUF, (byte)'a');
        Arrays.fill(LONG_BUF, (byte)'a');
    }
    /**
     * Static initializers run top to bottom, so these strings are created only after the block
     * above has filled the arrays.
     */
    private static final String SHORT_PAYLOAD = new String(SHORT_BUF);
    private static final String MIDDLE_PAYLOAD = new String(MIDDLE_BUF);
    private static final String LONG_PAYLOAD = new String(LONG_BUF);

    private static final String PRIVATE_US_BUCKET = "wwc_private_us";
    private static final String PRIVATE_ASIA_BUCKET = "wwc_private_asia";

    private static final String PERF_ASIA_BUCKET = "test_performance_asia_ne";
    private static final String PERF_US_BUCKET = "test_performance_us_c";

    private static final String PROF_PATH = "prof/prof.txt";
    private static final FileStorage storage = CloudLogs.getCloudStorage();

    public static void runAll() {
        runBucketTest(PRIVATE_ASIA_BUCKET);
        runBucketTest(PERF_ASIA_BUCKET);
        runBucketTest(PRIVATE_US_BUCKET);
        runBucketTest(PERF_US_BUCKET);
    }

    private static void uploadProf(final String bucket, final String text) {
        BackendLog.debug(TAG, "upload string: " + text.length());
        storage.writeString(bucket, PROF_PATH, text, false);
    }

    private static void downloadProf(final String bucket) {
        String got = storage.readText(bucket, PROF_PATH);
        // Logs only the length and first character, so even the 10 MB payload is never printed.
        BackendLog.debug(TAG, "--- downloaded string: " + got.length() + ", " + got.charAt(0));
    }

    public static void runBucketTest(final String bucket) {
        // Clears any object left by an earlier or aborted run, so the first upload starts from an
        // absent file.
        storage.deleteFile(bucket, PROF_PATH);

        final Stopwatch stopwatch = Stopwatch.createWithName(10,"upload short");
        uploadProf(bucket, SHORT_PAYLOAD);
        stopwatch.lap("download short");
        downloadProf(bucket);
        stopwatch.lap("delete short");
        storage.deleteFile(bucket, PROF_PATH);

        stopwatch.lap("upload middle");
        uploadProf(bucket, MIDDLE_PAYLOAD);
        stopwatch.lap("download middle");
        downloadProf(bucket);
        stopwatch.lap("delete middle");
        storage.deleteFile(bucket, PROF_PATH);

        stopwatch.lap("upload long");
        uploadProf(bucket, LONG_PAYLOAD);
        stopwatch.lap("download long");
        downloadProf(bucket);
        stopwatch.lap("delete long");
        storage.deleteFile(bucket, PROF_PATH);

        stopwatch.stop();
    }
}
