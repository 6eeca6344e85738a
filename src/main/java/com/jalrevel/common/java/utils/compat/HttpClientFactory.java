/*
 * Builds one template DefaultHttpClient when the class loads, then reuses its parameters and
 * scheme registry for every client it hands out. On Android the template gets a 30-second
 * connection timeout, and on older releases an extra https scheme. Each createClient call wraps
 * the shared registry in a new ThreadSafeClientConnManager, so every client has its own connection
 * pool but the same configuration.
 */
package com.jalrevel.common.java.utils.compat;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;

import org.apache.http.client.HttpClient;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

class HttpClientFactory {

    private static final ClientConnectionManager connectionManager;

    private static final HttpParams httpParams;

    private HttpClientFactory() {
    }

    static {
        DefaultHttpClient dc;
        if (Config.IS_ANDROID) {
            BasicHttpParams bp = new BasicHttpParams();
            HttpConnectionParams.setConnectionTimeout(bp, 30000);
            dc = new DefaultHttpClient(bp);
        } else {
            dc = new DefaultHttpClient();
        }
        connectionManager = dc.getConnectionManager();
        // Older platforms (below SDK 14) get an https scheme on the default SSL socket factory.
        if (Config.IS_ANDROID && !Config.isApiLevelAtLeast(14)) {
            try {
                SSLSocketFactory sf = SSLSocketFactory.getSocketFactory();
                sf.setHostnameVerifier(SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);
                connectionManager.getSchemeRegistry().register(new Scheme("https", sf, 443));
            } catch (Exception e) {
                // A failure here is only logged. The class still initializes, just without the
                // extra scheme.
                BackendLog.errorWithCause(JavaWebService.TAG, "--- failed to add ssl exception.", e);
            }
        }
        httpParams = dc.getParams();
    }

    static HttpClient createClient() {
        return new DefaultHttpClient(new ThreadSafeClientConnManager(httpParams, connectionManager.getSchemeRegistry()), httpParams);
    }
}
