/*
 * Copies every byte from a caller-supplied input stream to a caller-supplied output stream,
 * gzip-compressing or gzip-decompressing on the way, in chunks of up to 8184 bytes. Both methods
 * read until end of input and log the byte total in debug mode. They rethrow any IOException as a
 * RuntimeException and close the caller's streams through their wrappers, ignoring failures while
 * closing.
 */
package com.jalrevel.common.java.utils;

import com.jalrevel.common.java.config.Config;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class GzipUtils {
    private static final String TAG = GzipUtils.class.getSimpleName();

    public static void compress(InputStream inputStream, OutputStream outputStream) {
        BufferedInputStream bis = null;
        BufferedOutputStream bos = null;
        try {
            bis = new BufferedInputStream(inputStream);
            GZIPOutputStream gzOut = new GZIPOutputStream(outputStream);
            bos = new BufferedOutputStream(gzOut);

            // 1024 * 8 - 8 = 8184 bytes is the most each read can return, so total grows by at
            // most 8184 per loop.
            final int bufSize = 1024 * 8 - 8;
            byte data[] = new byte[bufSize];
            int count = 0;
            int total = 0;
            // Data goes straight into the gzip stream; bos is only used to close it.
            while ((count = bis.read(data, 0, bufSize)) != -1) {
                // total counts uncompressed input bytes, not the size of the gzip output.
                total += count;
                gzOut.write(data, 0, count);
            }
            if (Config.isDebugMode()) {
                BackendLog.debug(TAG, "--- load compete: size = " + total);
            }
        } catch (IOException e) {
            if (Config.isDebugMode()) {
                BackendLog.error(TAG, "--- failed to compress file");
            }
            throw new RuntimeException(e);
        } finally {
            try {
                if (bis != null) {
                    bis.close();
                }
            } catch (IOException close) {
            }
            try {
                // Closing bos closes gzOut, which finishes the gzip data by writing its trailer
                // before closing outputStream; without this close the output is incomplete.
                if (bos != null) {
                    bos.close();
                }
            } catch (IOException c) {
            }
        }
    }

    public static void decompress(InputStream inputStream, OutputStream outputStream) {
        BufferedInputStream bis = null;
        BufferedOutputStream bos = null;
        try {
            final int bufSize = 1024 * 8 - 8;

            // The constructor reads the gzip header at once, so input that is not gzip fails here
            // with an IOException, which the catch below turns into a RuntimeException.
            GZIPInputStream gzIn = new GZIPInputStream(inputStream);
            bis = new BufferedInputStream((gzIn));
            bos = new BufferedOutputStream(outputStream);

            byte data[] = new byte[bufSize];
            int count = 0;
            int total = 0;
            while ((count = bis.read(data, 0, bufSize)) != -1) {
                total += count;
                bos.write(data, 0, count);
            }
            if (Config.isDebugMode()) {
                BackendLog.debug(TAG, "--- load compete: size = " + total);
            }
        } catch (IOException e) {
            if (Config.isDebugMode()) {
                BackendLog.error(TAG, "exception: " + CallerInfo.toStackTraceString(e));
            }
            throw new RuntimeException(e);
        } finally {
            try {
                if (bis != null) {
                    bis.close();
                }
            } catch (IOException close) {
            }
            try {
                // Closing bos flushes any buffered decompressed bytes into outputStream before
                // closing it.
                if (bos != null) {
                    bos.close();
                }
            } catch (IOException c) {
            }
        }
    }
}
