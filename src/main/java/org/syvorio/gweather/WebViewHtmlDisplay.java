/*
 * Runs on the UI thread for WebViewHtmlLoader, putting the fetched, edited HTML into the
 * activity's web view with the source URL as base for relative links.
 */
package org.syvorio.gweather;

import android.webkit.WebView;

class WebViewHtmlDisplay implements Runnable {
    final WebViewHtmlLoader loader;
    final String url;
    final String html;

    WebViewHtmlDisplay(WebViewHtmlLoader l, String u, String h) {
        loader = l;
        url = u;
        html = h;
    }

    public void run() {
        final WebView view = (WebView) loader.activity.findViewById(R.id.webview);
        view.loadDataWithBaseURL(url, html, "text/html", "UTF-8", null);
    }
}
