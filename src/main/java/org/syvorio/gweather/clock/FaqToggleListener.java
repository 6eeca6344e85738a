/*
 * Switches the report dialog between report mode and FAQ mode, and the toggle button's selected
 * flag is the only record of which mode is showing. Entering FAQ mode reveals the web view and
 * hides the report views and the view passed as faqViews. It also relabels the toggle, title and
 * close text and hides the keyboard; leaving FAQ mode reverses these changes.
 */
package org.syvorio.gweather.clock;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jalrevel.common.android.utils.UIUtils;
import com.jalrevel.common.java.config.Config;

import org.syvorio.gweather.R;

class FaqToggleListener implements View.OnClickListener {
	final TextView toggleButton;
	final LinearLayout container;
	final WebView webView;
	final View reportViews;
	final View faqViews;
	final ProgressBar progressBar;
	final Activity activity;
	final boolean isJapanese;
	final boolean isEnglish;
	final TextView titleText;
	final TextView closeText;
	final InputMethodManager inputMethod;
	final View anchorView;

	/**
	 * Set after the first switch into FAQ mode, so later toggles only change visibility and never
	 * reload the page.
	 */
	boolean faqLoaded = false;

	FaqToggleListener(TextView toggleButton,
			LinearLayout container, WebView webView,
			View reportViews, View faqViews, ProgressBar progressBar, Activity activity,
			boolean isJapanese, boolean isEnglish,
			TextView titleText, TextView closeText, InputMethodManager inputMethod,
			View anchorView) {
		this.toggleButton = toggleButton;
		this.container = container;
		this.webView = webView;
		this.reportViews = reportViews;
		this.faqViews = faqViews;
		this.progressBar = progressBar;
		this.activity = activity;
		this.isJapanese = isJapanese;
		this.isEnglish = isEnglish;
		this.titleText = titleText;
		this.closeText = closeText;
		this.inputMethod = inputMethod;
		this.anchorView = anchorView;
	}

	@Override
	public void onClick(View v) {
		if (!toggleButton.isSelected()) {
			container.setVisibility(View.VISIBLE);
			webView.setVisibility(View.VISIBLE);
			reportViews.setVisibility(View.GONE);
			faqViews.setVisibility(View.GONE);

			if (!faqLoaded) {
				progressBar.setVisibility(View.VISIBLE);
				// The web view may be a reused instance that still shows the FAQ; in that case no
				// load is needed and the progress bar is hidden at once.
				if (!FaqWebViewHolder.isFaqPage(webView)) {
					if (null != webView.getTitle()
							&& Config.isDevelopmentMode()) {
						UIUtils.showLongToast(activity, "Debug: Invalid title: " + webView.getTitle());
					}
					// The page choice follows the app locale, and Japanese wins when both flags
					// are set.
					if (isJapanese) {
						webView.loadUrl("https://faq.example/faq/faq-japanese");
					} else if (isEnglish) {
						webView.loadUrl("https://faq.example/faq/faq---english");
					}
				} else {
					progressBar.setVisibility(View.GONE);
				}
				faqLoaded = true;
			}
			toggleButton.setSelected(true);
			toggleButton.setText(R.string.word_report_bugs);
			titleText.setText(R.string.word_faq);
			closeText.setText(R.string.word_close);
			// Hides the soft keyboard left open by the e-mail field, using the dialog's root view
			// for the window token.
			inputMethod.hideSoftInputFromWindow(anchorView.getWindowToken(), 0);
		} else {
			container.setVisibility(View.GONE);
			webView.setVisibility(View.GONE);
			progressBar.setVisibility(View.GONE);
			reportViews.setVisibility(View.VISIBLE);
			faqViews.setVisibility(View.VISIBLE);
			toggleButton.setSelected(false);
			toggleButton.setText(R.string.bug_report_show_faq);
			titleText.setText(R.string.word_report_bugs);
			closeText.setText(android.R.string.cancel);
		}
	}
}
