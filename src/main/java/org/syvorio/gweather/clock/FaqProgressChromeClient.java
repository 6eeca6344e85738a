/*
 * Drives the report dialog's progress bar from WebView load progress. Once loading reaches 100, it
 * checks the page title to decide whether the FAQ actually loaded.
 */
package org.syvorio.gweather.clock;

import android.app.Activity;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.jalrevel.common.android.utils.UIUtils;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;

import org.syvorio.gweather.R;

class FaqProgressChromeClient extends WebChromeClient {
	final ProgressBar progressBar;
	final WebView webView;
	final Activity activity;

	FaqProgressChromeClient(ProgressBar progressBar, WebView webView, Activity activity) {
		this.progressBar = progressBar;
		this.webView = webView;
		this.activity = activity;
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		if (Config.isDevelopmentMode()) {
			BackendLog.debug(ReportFormSender.TAG, "--- progress: " + newProgress);
		}
		progressBar.setProgress(newProgress);
		// At 100, a page whose title lacks the FAQ markers counts as a failed download: a toast is
		// shown and the web view is hidden. The progress bar is hidden in either case.
		if (newProgress >= 100) {
			if (!FaqWebViewHolder.isFaqPage(webView)) {
				UIUtils.showLongToast(activity, activity.getResources().getString(R.string.conf_download_failed));
				webView.setVisibility(View.INVISIBLE);
			}
			progressBar.setVisibility(View.GONE);
		}
	}
}
