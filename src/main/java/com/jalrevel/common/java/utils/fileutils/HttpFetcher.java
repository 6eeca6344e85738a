/*
 * Performs HTTP GET and POST requests and returns the body as a Reader, String, byte array or
 * StatusOr. Reader queries go through queryWithHeaders, which uses ApiQuery in App Engine mode and
 * JavaWebService otherwise. POST queries and downloadBytes open an HttpURLConnection directly and
 * write a form-encoded body built by encodeParams. In server mode the entry points record URL and
 * start time into the shared getStats or postStats counters, which WebQueryStats reads for its
 * report. The class registers that provider with ListenerRegistry when it is first loaded, and
 * failures are raised as SqException.
 */
package com.jalrevel.common.java.utils.fileutils;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.CallerInfo;
import com.jalrevel.common.java.utils.InfoProvider;
import com.jalrevel.common.java.utils.ListenerRegistry;
import com.jalrevel.common.java.utils.Pair3;
import com.jalrevel.common.java.utils.ReaderUtils;
import com.jalrevel.common.java.utils.StatusOr;
import com.jalrevel.common.java.utils.StreamUtils;
import com.jalrevel.common.java.utils.StringUtils;
import com.jalrevel.common.java.utils.UrlPathCounter;
import com.jalrevel.common.java.utils.compat.JavaWebService;
import com.jalrevel.common.java.utils.compat.SqException;
import com.jalrevel.common.java.utils.weather.ServerHealthStatus;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import org.apache.http.HttpEntity;
import org.apache.http.NameValuePair;

public class HttpFetcher {

  private static final boolean DBG = false;
  private static final boolean DEBUG_DUMP = false;
  private static final boolean ALLOW_RETRY = true;
  private static final String userAgentHeader = "User-Agent";
  static final String TAG = HttpFetcher.class.getSimpleName();
  /**
   * Counters shared by every request path and keyed by URL; they are updated in finally blocks, so
   * failed requests are recorded too.
   */
  static UrlPathCounter getStats = new UrlPathCounter("Get");
  static UrlPathCounter postStats = new UrlPathCounter("Post");
  private static InfoProvider statsProvider = new WebQueryStats();

  static {
    // Registration runs at class initialization, so the stats provider becomes available as soon
    // as HttpFetcher is first used.
    ListenerRegistry.register(HttpFetcher.class, statsProvider);
  }

  /**
   * Builds an application/x-www-form-urlencoded body: values are URL-encoded as UTF-8, names are
   * appended as given, and pairs with an empty name are dropped. For [("q","a b"), ("n","1")] the
   * result is "q=a+b&n=1", and a null list gives "".
   */
  private static String encodeParams(List<NameValuePair> parameters) {
    if (null == parameters) {
      return "";
    }

    StringBuilder b = new StringBuilder();

    for (NameValuePair pair : parameters) {
      String name = pair.getName();
      String value = "";

      try {
        // Every Java platform is required to support UTF-8, so this catch does not leave a value
        // empty in practice.
        value = URLEncoder.encode(pair.getValue(), "UTF-8");
      } catch (UnsupportedEncodingException ex) {
        // Really should not happen!
      }

      if (!StringUtils.isEmpty(name)) {
        // The separator is added only after the first kept pair, so a skipped pair leaves no stray
        // '&'.
        if (b.length() > 0) b.append('&');

        b.append(name).append('=').append(value);
      }
    }

    return b.toString();
  }

  /**
   * Opens url, sends the encoded parameters as the POST body when isGet is false, and requires
   * HTTP 200. With readFromConnection true it returns the connection's own stream; otherwise it
   * opens the URL a second time with openStream. The caller owns the returned stream and must
   * close it.
   */
  private static InputStream queryApiStream(String url, ArrayList<NameValuePair> parameters,
                                            int timeoutMilliSec, boolean isGet,
                                            boolean readFromConnection) throws SqException {
    if (Config.isLoggingEnabled()) {
      BackendLog.debug(TAG, "queryApi(app engine) " + url);
      Config.warnOnSubHost(url);
    }
    long starTime = System.currentTimeMillis();
    try {
      OutputStreamWriter writer = null;

      try {
        // Send parameters to the server.
        URL u = new URL(url);
        HttpURLConnection connection = openConnection(u);

        // Output is enabled only for POST, and it has to be set before getOutputStream or
        // getResponseCode connects.
        connection.setDoOutput(!isGet);
        connection.setRequestMethod(isGet ? "GET" : "POST");

        String paramString = encodeParams(parameters);

        // Only a positive timeout is applied, so callers that pass -2 keep the connection's
        // default.
        if (timeoutMilliSec > 0) {
          connection.setConnectTimeout(timeoutMilliSec);
        }

        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        connection.setRequestProperty("Content-Length", "" + paramString.length());

        if (!isGet) {
          writer = new OutputStreamWriter(connection.getOutputStream());
          writer.write(paramString);
          writer.flush();

          // The writer is set to null after it is closed, so the finally block closes it only when
          // an exception cut the write short.
          writer.close();
          writer = null;
        }

        // getResponseCode sends the request and waits for the reply; any status other than 200 is
        // turned into SqException.
        if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
          if (readFromConnection) {
            return connection.getInputStream();
          }
        } else {
          throw new SqException("Failed to get response from server.");
        }

        // Otherwise the URL is opened again for reading.
        return u.openStream();
      } catch (MalformedURLException e) {
        throw new SqException(e);
      } catch (IOException e) {
        throw new SqException(e);
      } finally {
        if (writer != null) {
          try {
            writer.close();
          } catch (IOException e) {
          }
          writer = null;
        }
      }
    } finally {
      // This outer finally records the request even when it fails or throws.
      if (Config.isServerMode()) {
        postStats.recordKey(url, starTime);
      }
    }
  }

  private static Reader queryApiReader(String url, String accepted_content_type,
                                       int timeoutMilliSec, boolean isGet) throws SqException {
    // Passes no extra headers, which is also the only case App Engine mode accepts.
    return queryWithHeaders(url, accepted_content_type, timeoutMilliSec, isGet, null);
  }

  /**
   * Dispatches a read query. In App Engine mode it goes to ApiQuery with the timeout and rejects
   * any header list. Otherwise JavaWebService gets the content type, method and headers, but not
   * the timeout. ServerHealthStatus counts each call before dispatch.
   */
  public static Reader queryWithHeaders(String url, String accepted_content_type,
                                        int timeoutMilliSec, boolean isGet,
                                        List<Pair3<String, String>> headers) throws SqException {
    long starTime = System.currentTimeMillis();
    try {
      ServerHealthStatus.countWebQuery(url);
      if (Config.isAppEngineMode()) {
        if (headers != null) {
          throw new SqException("Headers is not supported in isAppEngine!!");
        }
        // API for Google App Engine.
        return ApiQuery.queryApi(url, timeoutMilliSec);
      }
      return JavaWebService.queryApiJava(url, accepted_content_type, isGet, headers);
    } finally {
      if (Config.isServerMode()) {
        getStats.recordKey(url, starTime);
      }
    }
  }

  public static Reader queryPostReaderWithParams(String url, String accepted_content_type, List<NameValuePair> params,
                                                 int timeoutMilliSec) throws SqException {
    long starTime = System.currentTimeMillis();
    try {
      return queryPostReader(url, params, timeoutMilliSec);
    } finally {
      if (Config.isServerMode()) {
        postStats.recordKey(url, starTime);
      }
    }
  }

  /**
   * Sends the parameters as a form-encoded POST and, on HTTP 200, returns the body as a UTF-8
   * BufferedReader; null parameters become an empty body. Any other status throws SqException
   * carrying the url and code. In Java test mode the error body and response headers are logged
   * first.
   */
  public static Reader queryPostReader(String url, List<NameValuePair> parameters, int timeoutMilliSec) throws SqException {
    if (Config.isLoggingEnabled()) {
      BackendLog.debug(TAG, "queryApi post reader: " + url);
      Config.warnOnSubHost(url);
    }

    if (null == parameters) {
      parameters = new ArrayList<NameValuePair>();
    }

    OutputStreamWriter writer = null;

    try {
      URL u = new URL(url);
      HttpURLConnection connection = (HttpURLConnection) u.openConnection();

      if (timeoutMilliSec > 0) {
        if (Config.isLoggingEnabled()) BackendLog.debug(TAG, "--- set timeout " + timeoutMilliSec + " for " + url);
        connection.setConnectTimeout(timeoutMilliSec);
      }

      connection.setDoOutput(true);
      connection.setRequestMethod("POST");

      String paramString = encodeParams(parameters);

      connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
      connection.setRequestProperty("Content-Length", "" + paramString.length());

      writer = new OutputStreamWriter(connection.getOutputStream());
      writer.write(paramString);
      writer.flush();
      // Closing the writer completes the request body before getResponseCode; setting it to null
      // stops the finally block from closing it again.
      writer.close();
      writer = null;

      int response_code = connection.getResponseCode();
      if (response_code == HttpURLConnection.HTTP_OK) {
        return new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
      } else {
        String message = "Failed to get response from server: " + url + ", code = " + connection.getResponseCode();
        if (Config.isJavaTestMode()) {
          BackendLog.error(TAG, "=== Dump Error Stream ===");
          BackendLog.error(TAG, "--- " + message);
          // getErrorStream can return null when the server sent no error body, and in that case
          // neither the body nor the headers are logged.
          InputStream in = connection.getErrorStream();
          if (in != null) {
            BufferedReader rd = new BufferedReader(new InputStreamReader(in));
            StringBuilder sb = new StringBuilder();
            String str;
            while ((str = rd.readLine()) != null) {
              sb.append(str);
            }
            rd.close();
            BackendLog.logError(TAG, "Response body: " + sb.toString(), false);
            for (Map.Entry<String, List<String>> entry : connection.getHeaderFields().entrySet()) {
              BackendLog.logError(TAG,
                  entry.getKey() + ": " + entry.getValue(), false);
            }
          }
        }
        throw new SqException(message);
      }
    } catch (MalformedURLException e) {
      throw new SqException("Malformed URL: " + url, e);
    } catch (IOException e) {
      // IOException also covers connect and read timeouts, which are logged with a stack trace
      // before being wrapped.
      if (Config.isLoggingEnabled()) BackendLog.error(TAG, "--- IO exception ---: " + CallerInfo.stackTraceOf(e));
      throw new SqException(e);
    } finally {
      if (writer != null) {
        try {
          writer.close();
        } catch (IOException e) {
        }

        writer = null;
      }
    }
  }

  /**
   * Reads the whole response of a reader query into one String through ReaderUtils.readAllText,
   * passing multiline through. queryWithHeaders records its own getStats entry as well, so one
   * call here adds two entries.
   */
  private static String queryStringInternal(String url, String accepted_content_type, int timeoutMilliSec,
                                            boolean isGet, boolean multiline) throws SqException {
    if (Config.isLoggingEnabled()) BackendLog.debug(TAG, "--- queryString = " + url);
    long starTime = System.currentTimeMillis();
    try {
      Reader reader = queryApiReader(url, accepted_content_type, timeoutMilliSec, isGet);
      return ReaderUtils.readAllText(reader, multiline);
    } finally {
      if (Config.isServerMode()) {
        getStats.recordKey(url, starTime);
      }
    }
  }

  /**
   * Flattens response headers into "[name]value" pieces, and several values of one name are
   * concatenated with no separator, e.g. "[Content-Type]text/html[Server]x".
   */
  public static String getHeadersString(HttpURLConnection conn) {
    StringBuilder sb = new StringBuilder();
    Map<String, List<String>> map = conn.getHeaderFields();
    for (String k : map.keySet()) {
      List<String> values = map.get(k);
      sb.append("[" + k + "]");
      for (String v : values) {
        sb.append(v);
      }
    }
    return sb.toString();
  }

  /**
   * An http URL returns the connection unchanged. For https, an HttpsURLConnection gets redirect
   * following turned on; any other connection type gets the configured User-Agent unless one is
   * already set.
   */
  private static HttpURLConnection openConnection(URL url) throws IOException {
    URLConnection urlConnection = url.openConnection();
    if (!url.getProtocol().equals("https")) {
      return (HttpURLConnection) urlConnection;
    }
    if (!(urlConnection instanceof HttpsURLConnection)) {
      if (!StringUtils.isEmpty(urlConnection.getRequestProperty(userAgentHeader))) {
        return (HttpURLConnection) urlConnection;
      }
      urlConnection.addRequestProperty(userAgentHeader, Config.getUserAgent());
      return (HttpURLConnection) urlConnection;
    }

    HttpsURLConnection httpUrlConnection = (HttpsURLConnection) urlConnection;
    httpUrlConnection.setInstanceFollowRedirects(true);

    return httpUrlConnection;
  }

  @Deprecated
  public static String queryStringWithParams(String url, String accepted_content_type) throws
      SqException {
    // -2 is passed down as the timeout, and the code shown here applies a timeout only when it is
    // positive.
    return queryStringNoCheck(url, accepted_content_type, -2);
  }

  @Deprecated
  public static String queryStringSimple(String url) throws SqException {
    return queryStringWithParams(url, null);
  }

  @Deprecated
  public static String queryStringChecked(String url, boolean isGet) throws SqException {
    // Passes the caller's isGet through, where queryStringNoCheck always passes false.
    return queryStringInternal(url, null, -2, isGet, false);
  }

  private static Reader queryReaderNoRetry(String url, String accepted_content_type,
                                           int timeoutMilliSec) throws SqException {
    return queryApiReader(url, accepted_content_type, timeoutMilliSec, false);
  }

  private static String queryStringNoCheck(String url, String accepted_content_type,
                                           int timeoutMilliSec) throws SqException {
    return queryStringInternal(url, accepted_content_type, timeoutMilliSec, false, false);
  }

  public static Reader queryApiReader(String url,
                                       String accepted_content_type) throws SqException {
    return queryReaderNoRetry(url, accepted_content_type, -2);
  }

  /**
   * Calls queryApiReader up to tries times and returns the first success; zero or a negative count
   * is treated as one. Each SqException is discarded, so with tries 3 and three failures the
   * caller gets only a new "Fail" exception, not the last cause.
   */
  public static Reader queryWithRetry(String url, String accepted_content_type, int tries) throws SqException {
    if (tries <= 0) {
      tries = 1;
    }

    for (int i = 0; i < tries; i++) {
      try {
        return queryApiReader(url, accepted_content_type);
      } catch (SqException e) {
        // Ignore and try again.
      }
    }

    throw new SqException("Fail", false);
  }

  public static StatusOr<String> queryResult(String url) {
    try {
      // Uses GET and multiline text; a failure comes back as a StatusOr holding the exception
      // message instead of being thrown.
      return StatusOr.success(queryStringInternal(url, null, -2, true, true));
    } catch (SqException e) {
      return StatusOr.messageFailure(e.getMessage());
    }
  }

  public static String queryPostString(String url, String accepted_content_type,
                                        List<NameValuePair> params, int timeoutMilliSec) throws
      SqException {
    long starTime = System.currentTimeMillis();
    try {
      Reader reader = queryPostReader(url, params, timeoutMilliSec);
      // Reads the body with multiline false.
      return ReaderUtils.readAllText(reader, false);
    } finally {
      if (Config.isServerMode()) {
        postStats.recordKey(url, starTime);
      }
    }
  }

  public static String queryPostStringNoType(String url, List<NameValuePair>
      params, int timeoutMilliSec) throws SqException {
    return queryPostString(url, null, params, timeoutMilliSec);
  }

  public static String joinUrl(String base, String path) {
    if (base == null) {
      return path;
    }
    if (path == null) {
      return base;
    }
    return (base.endsWith("/") ? base.substring(0, base.length() - 1)  : base)  + "/" + (path.startsWith("/") ? path.substring(1, path.length()) : path);
  }

  public static byte[] queryBytes(String url) throws SqException {
    return ApiQuery.queryApiBinary(url, -2);
  }

  private static HttpEntity queryEntity(String url, String accepted_content_type,
                                        int timeoutMilliSec) throws SqException {
    return ApiQuery.queryBinary(url);
  }

  /**
   * Downloads with GET and buffers the whole body in memory. On SqException it logs and returns
   * null instead of throwing, and closeAll is called on both streams whether or not the copy
   * finished.
   */
  public static byte[] downloadBytes(final String url, int timeoutMilliSec) {
    InputStream in = null;
    ByteArrayOutputStream out = null;
    try {
      in = queryApiStream(url, null, timeoutMilliSec, true, true);
      out = new ByteArrayOutputStream();
      StreamUtils.copy(in, out);
      return out.toByteArray();
    } catch (SqException e) {
      if (Config.isLoggingEnabled()) BackendLog.error(TAG, "--- failed", e);
    } finally {
      StreamUtils.closeAll(in, out);
    }
    return null;
  }
}
