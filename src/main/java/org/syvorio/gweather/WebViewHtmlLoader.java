/*
 * Fetches a page on a background thread, rewrites it with text replacements, and hands the result
 * to WebViewHtmlDisplay on the UI thread. The replacements string is parsed into a KeyValueMap,
 * and each key is replaced by its value throughout the page. On an IOException it logs and throws
 * when RPC is enabled, and otherwise finishes the activity.
 */
package org.syvorio.gweather;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.AlreadyInitializedException;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.KeyValueMap;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

class WebViewHtmlLoader extends Thread {
    final WebViewActivity activity;
    final Object url;
    final String replacements;

    WebViewHtmlLoader(WebViewActivity a, Object u, String s) {
        activity = a;
        url = u;
        replacements = s;
    }

    public void run() {
        final String u = (String) url;
        try {
            final URL address = new URL(u);
            final HttpURLConnection c = (HttpURLConnection) address.openConnection();
            final InputStream in = c.getInputStream();
            final BufferedReader r = new BufferedReader(new InputStreamReader(in));
            final StringBuilder sb = new StringBuilder();
            String inputLine;
            // readLine drops line terminators, so the two lines "<p>a" and "b</p>" join as
            // "<p>ab</p>".
            while ((inputLine = r.readLine()) != null) {
                sb.append(inputLine);
            }
            r.close();
            in.close();
            c.disconnect();
            String html = sb.toString();
            final KeyValueMap kvm = new KeyValueMap(replacements);
            // Replacements apply one after another in key set order, so text inserted for one key
            // can be matched by a later key.
            for (String key : kvm.keySet()) {
                html = html.replace(key, kvm.get(key));
            }
            // The WebView is updated through runOnUiThread rather than from this background
            // thread.
            activity.runOnUiThread(new WebViewHtmlDisplay(this, u, html));
        } catch (IOException e) {
            if (Config.isRpcEnabled()) {
                BackendLog.debug(WebViewActivity.TAG, "--- failed to start webview: " + u);
                throw new AlreadyInitializedException("Failed to start webview" + u, e);
            } else {
                activity.finish();
            }
        }
    }
}
