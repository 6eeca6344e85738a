/*
 * Sends HTTP GET and form-encoded POST requests through Apache HttpClient and returns the response
 * body as a Reader or as the raw HttpEntity. Each public method sets a User-Agent header, using
 * Config's default when the caller passes an empty one. It then executes the request on a client
 * from getClient. If that throws NoSuchFieldError, it retries once on the shared DefaultHttpClient
 * while holding that client's lock. Failures are wrapped in SqException, except for queryApiJava
 * with nothrow, which logs and returns null. Returned streams are left open, so the caller must
 * read and close them.
 */
package com.jalrevel.common.java.utils.compat;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.CallerInfo;
import com.jalrevel.common.java.utils.Pair3;
import com.jalrevel.common.java.utils.StringUtils;
import com.jalrevel.common.java.utils.profiling.Stopwatch;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.StatusLine;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * Class to perform raw HTTP queries.
 */
public class JavaWebService {

    static final String TAG = JavaWebService.class.getSimpleName();
    private static final boolean DBG = Config.DBG && false;
    /**
     * 30 * 1000 gives 30000 milliseconds, that is 30 seconds.
     */
    private static final int CONNECTION_TIMEOUT_MS = 30 * 1000;
    private static final boolean USE_SHARED_CLIENT = false;
    static {
        // This only logs a debug message with the current stack trace when the class loads in App
        // Engine mode with logging on; loading still goes ahead.
        if (Config.isLoggingEnabled() && Config.isAppEngineMode()) {
            BackendLog.debug(TAG, "--- caoution!!!!!!!!!! JavaWebService can't be loaded on app engine: \n" + CallerInfo.currentStackTrace());
        }
    }

    private final static HttpClientSource clientHolder
            = new HttpClientSource();

    /**
     * Used only after NoSuchFieldError; every use synchronizes on it, so requests through it run
     * one at a time.
     */
    private final static HttpClient sharedClient = new DefaultHttpClient();

    /**
     * Asks HttpClientFactory for a client on every call instead of reusing one held here.
     */
    private static HttpClient getClient() {
        return HttpClientFactory.createClient();
    }

    /**
     * The body is empty, so the release calls after each request do nothing.
     */
    private static void releaseClient(final HttpClient client) {
    }

    /** Post data. */
    public static Reader post(final String url, final String userAgent, final List<NameValuePair> postParams)
            throws SqException {

        final String agent =
                StringUtils.isEmpty(userAgent) ? Config.getUserAgent() : userAgent;
        final HttpPost post = new HttpPost(url);
        post.setHeader("User-Agent", agent);
        try {
            // Encodes the pairs as an application/x-www-form-urlencoded body; an encoding failure
            // is wrapped without logging the call stack.
            post.setEntity(new UrlEncodedFormEntity(postParams));
        } catch (UnsupportedEncodingException e) {
            throw new SqException(e, false);
        }
        try {
            final HttpClient client = getClient();
            HttpResponse response;
            try {
                response = client.execute(post);
            } catch (NoSuchFieldError e) {
                synchronized (sharedClient) {
                    response = sharedClient.execute(post);
                }
            }
            final StatusLine status;
            status = response.getStatusLine();
            if (Config.DBG) {
                BackendLog.debug(TAG, "Request returned status " + status);
            }
            final HttpEntity entity = response.getEntity();

            // Uses the platform default charset; a null entity, for example on a bodiless
            // response, causes a NullPointerException that the catch below turns into SqException.
            final Reader reader = new InputStreamReader(entity.getContent());
            releaseClient(client);
            return reader;
        } catch (Exception e) {
            if (Config.DBG) {
                BackendLog.error(TAG, "--- Exception: ParseException: problem calling forecast API " + e);
            }
            throw new SqException(e, false);
        }
    }

    /** Query API. */
    public static Reader queryApiJava(final String query, final String userAgent) throws SqException {
        // Delegates with nothrow false, so failures throw SqException.
        return JavaWebService.queryApiJava(query, userAgent, false);
    }

    /**
     * Delegates with no extra headers.
     */
    public static Reader queryApiJava(final String httpRequest, final String userAgent,
                                      boolean nothrow) throws SqException {
        return queryApiJava(httpRequest, userAgent, nothrow, null);
    }
    /** Query API. */
    public static Reader queryApiJava(final String query, final String userAgent, boolean nothrow,
                                      List<Pair3<String, String>> parameters) throws SqException {
        // The host check runs only when logging is enabled.
        if (Config.isLoggingEnabled()) {
            Config.warnOnSubHost(query);
        }

        final String agent =
                StringUtils.isEmpty(userAgent) ? Config.getUserAgent() : userAgent;

        final HttpGet hc = new HttpGet(query);
        hc.setHeader("User-Agent", agent);
        // setHeader replaces any earlier header of the same name, so a pair named User-Agent
        // overrides the agent set above, and a later duplicate pair wins.
        if (parameters != null) {
            for (final Pair3<String, String> param : parameters) {
                hc.setHeader(param.first(), param.second());
            }
        }

        // Stays null when the request fails with nothrow set, so callers must handle a null
        // return.
        BufferedReader reader = null;
        try {
            final HttpClient client = getClient();
            HttpResponse response;
            try {
                response = client.execute(hc);
            } catch (NoSuchFieldError e) {
                synchronized(sharedClient) {
                    response = sharedClient.execute(hc);
                }
            }
            final StatusLine status;
            status = response.getStatusLine();
            if (Config.DBG) {
                BackendLog.debug(TAG, "Request returned status " + status);
            }
            final HttpEntity entity = response.getEntity();
            reader =
                    new BufferedReader(new InputStreamReader(entity.getContent()));
            releaseClient(client);
        } catch (Exception e) {
            // With nothrow, only the exception message is logged and null is returned; otherwise
            // the exception is wrapped and thrown.
            if (nothrow) {
                BackendLog.warning(TAG, "queryApiJava failed: " + e.getMessage());
            } else {
                throw new SqException(e, false);
            }
        }

        return reader;
    }

    /** Query binary. */
    public static HttpEntity queryBinary(final String query, final String userAgent) throws SqException {

        final String agent =
                StringUtils.isEmpty(userAgent) ? Config.getUserAgent() : userAgent;

        // Laps are recorded at each stage below, so the report shows where time went, including
        // the fallback path.
        final Stopwatch stopwatch = Stopwatch.createWithName(10, "queryBinary:pre");

        // The agent and URL are logged only when RPC is enabled.
        if (Config.isRpcEnabled()) {
            BackendLog.debug(TAG, "--- [ agent ]: " + agent);
            BackendLog.debug(TAG, "--- queryBinary = " + query);
        }
        final HttpGet hc = new HttpGet(query);
        hc.setHeader("User-Agent", agent);

        HttpResponse response;
        try {
            stopwatch.lap("bollowObj");

            final HttpClient client = getClient();

            stopwatch.lap("Execte");
            try {
                response = client.execute(hc);
                stopwatch.lap("ExectePost");
            } catch (NoSuchFieldError e) {
                if (Config.isRpcEnabled()) {
                    BackendLog.error(TAG, "No Such Field Error");
                }
                stopwatch.lap("ExectePre2");
                synchronized(sharedClient) {
                    response = sharedClient.execute(hc);
                }
                stopwatch.lap("ExectePost2");
            }
            stopwatch.lap("Finalize");
            final StatusLine status = response.getStatusLine();
            if (Config.DBG) {
                BackendLog.debug(TAG, "Request returned status " + status);
            }
            stopwatch.lap("ReturnObj");
            releaseClient(client);

            // The report is made before the entity is returned, so the time spent reading the body
            // is not counted.
            stopwatch.stopAndReport(true);
            if (Config.isRpcEnabled()) {
                // Only a total above 5000 from the stopwatch triggers the slow-download warning.
                if (stopwatch.getLastTotal() > 5000) {
                    BackendLog.warning(TAG, "--- download tool too long...: " + query);
                }
            }
            // The entity is handed back unconsumed and may be null; the caller reads its content
            // and releases it.
            return response.getEntity();
        } catch (Exception e) {
            if (Config.DBG) {
                BackendLog.error(TAG, "--- Exception: ParseException: problem calling forecast API " + e);
            }
            throw new SqException(e, false);
        }
    }
}
