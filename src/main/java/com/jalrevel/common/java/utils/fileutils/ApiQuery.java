/*
 * Fetches a URL through URLConnection, either as a UTF-8 character Reader or as a complete
 * in-memory byte array, and wraps malformed-URL and I/O errors in SqException. Both fetch methods
 * read the same timeout code: -1 applies a fixed 10-second read and connect timeout, -2 applies
 * the connect timeout stored by setDefaultConnectTimeout, and other values set the timeouts
 * directly. queryBinary throws SqException on every call.
 */
package com.jalrevel.common.java.utils.fileutils;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.StreamUtils;
import com.jalrevel.common.java.utils.compat.SqException;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

import org.apache.http.HttpEntity;

public class ApiQuery {
    private static final String TAG = ApiQuery.class.getSimpleName();

    /**
     * Has no implementation here: after an optional error log it throws SqException on every call,
     * so callers must handle the exception.
     */
    public static HttpEntity queryBinary(String url) throws SqException {
        if (Config.isLoggingEnabled()) {
            BackendLog.error(TAG, "queryBinary is not supported for GAE");
        }
        throw new SqException();
    }

    /**
     * Connect timeout in milliseconds, shared by every call that passes -2; 0 means unset, and
     * then -2 leaves the connection's own default in place.
     */
    private static int defaultConnectTimeout = 0;

    public static void setDefaultConnectTimeout(int timeoutMillis) {
        defaultConnectTimeout = timeoutMillis;
    }

    /**
     * Returns a reader over the open response stream; the caller owns it and must close it to
     * release the connection's stream.
     */
    public static Reader queryApi(final String urlString, int connectionTimeoutMillis)
            throws SqException {
        try {
            if (Config.isLoggingEnabled()) {
                Config.warnOnSubHost(urlString);
            }
            URL url = new URL(urlString);
            URLConnection conn = url.openConnection();
            // Logs the connection's timeouts before the code below changes them, so the logged
            // values are the connection's defaults, not the ones applied.
            if (Config.isLoggingEnabled()) {
                BackendLog.debug(TAG, "queryApi(app engine) " + urlString + ", ReadTimeout = "
                        + conn.getReadTimeout() + ", ConnectionTimeout = "
                        + conn.getConnectTimeout());
            }
            if (connectionTimeoutMillis == -1) {
                final int timeout = 10000;
                conn.setReadTimeout(timeout);
                conn.setConnectTimeout(timeout);
            } else if (connectionTimeoutMillis == -2) {
                // User's default value is set.
                if (defaultConnectTimeout != 0) {
                    conn.setConnectTimeout(defaultConnectTimeout);
                }
            } else if (connectionTimeoutMillis < 5000) {
                // Any value below 5000 other than -1 and -2, zero included, sets only the read
                // timeout; for example, 3000 gives a 3-second read timeout and leaves the connect
                // timeout as it was.
                conn.setReadTimeout(connectionTimeoutMillis);
            } else if (connectionTimeoutMillis > 0) {
                // Reached only for 5000 or more, since smaller values took the branch above; for
                // example, 8000 sets both the read and connect timeouts to 8 seconds.
                conn.setReadTimeout(connectionTimeoutMillis);
                conn.setConnectTimeout(connectionTimeoutMillis);
            }
            return new BufferedReader(new InputStreamReader(conn.getInputStream(), "UTF-8"));
        } catch (final MalformedURLException e) {
            throw new SqException(e);
        } catch (final IOException e) {
            throw new SqException(e);
        }
    }

    /**
     * Reads the whole response into memory, using the same timeout codes as queryApi.
     */
    public static byte[] queryApiBinary(final String urlString, int connectionTimeoutMillis)
            throws SqException {
        InputStream is = null;
        ByteArrayOutputStream baos = null;
        try {
            URL url = new URL(urlString);
            URLConnection conn = url.openConnection();
            if (Config.isLoggingEnabled()) {
                BackendLog.debug(TAG, "queryApi(app engine) " + urlString + ", ReadTimeout = "
                        + conn.getReadTimeout() + ", ConnectionTimeout = "
                        + conn.getConnectTimeout());
            }
            if (connectionTimeoutMillis == -1) {
                final int timeout = 10000;
                conn.setReadTimeout(timeout);
                conn.setConnectTimeout(timeout);
            } else if (connectionTimeoutMillis == -2) {
                // User's default value is set.
                if (defaultConnectTimeout != 0) {
                    conn.setConnectTimeout(defaultConnectTimeout);
                }
            } else if (connectionTimeoutMillis < 5000) {
                conn.setReadTimeout(connectionTimeoutMillis);
            } else if (connectionTimeoutMillis > 0) {
                conn.setReadTimeout(connectionTimeoutMillis);
                conn.setConnectTimeout(connectionTimeoutMillis);
            }
            is = conn.getInputStream();
            baos = new ByteArrayOutputStream();
            StreamUtils.copy(is, baos);
            // The array is taken before the finally block closes the streams, and closing a
            // ByteArrayOutputStream does not affect the returned copy.
            return baos.toByteArray();
        } catch (final MalformedURLException e) {
            throw new SqException(e);
        } catch (final IOException e) {
            throw new SqException(e);
        } finally {
            StreamUtils.closeQuietly(baos);
            StreamUtils.closeQuietly(is);
        }
    }
}
