/*
 * Mirrors the web view's load progress onto a progress bar, hiding the bar once loading reaches
 * 100, and forwards the value to the activity.
 */
package org.syvorio.gweather;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

/** Web view progress client */
class WebViewProgressClient extends WebChromeClient {
    final WebViewActivity activity;
    final ProgressBar progressBar;

    WebViewProgressClient(WebViewActivity a, final ProgressBar progressBar) {
        activity = a;
        this.progressBar = progressBar;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        progressBar.setProgress(newProgress);
        if (newProgress >= 100) {
            progressBar.setVisibility(View.GONE);
        }
        // Scales the 0 to 100 value by 100, so 45 is passed as 4500.
        activity.setProgress(newProgress * 100);
    }
}
