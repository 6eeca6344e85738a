/*
 * Keeps a single FAQ WebView in a static weak reference, so successive report dialogs can reuse an
 * already loaded page until the garbage collector clears it.
 */
package org.syvorio.gweather.clock;

import android.app.Activity;
import android.view.ViewParent;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;

import java.lang.ref.WeakReference;

class FaqWebViewHolder {
	private static WeakReference<WebView> faqWebViewRef = null;

	private FaqWebViewHolder() {

	}

	/**
	 * A null title, meaning nothing has loaded yet, counts as not the FAQ.
	 */
	static boolean isFaqPage(WebView webView) {
		return webView.getTitle() != null
				&& (webView.getTitle().indexOf("FAQ") >= 0 || webView.getTitle().indexOf("Q&A") >= 0);
	}

	public static WebView obtainFaqWebView(final Activity activity) {
		if (Config.isDevelopmentMode()) {
			BackendLog.debug(ReportFormSender.TAG, "--- get faq web view");
		}
		synchronized(FaqWebViewHolder.class) {
			// Android refuses to add a view that still has a parent, so the previous LinearLayout
			// container is emptied first. This removes all of that layout's children, not only the
			// web view.
			if (null != faqWebViewRef && null != faqWebViewRef.get()) {
				WebView wv = faqWebViewRef.get();
				ViewParent p = wv.getParent();
				if (Config.isDevelopmentMode()) {
					BackendLog.debug(ReportFormSender.TAG, "--- reuse web view!");
				}
				if (p instanceof LinearLayout) {
					((LinearLayout) p).removeAllViews();
				}
				return wv;
			}
			// The reference exists but the collector cleared it, so a fresh view is created and
			// cached instead.
			if (null != faqWebViewRef) {
				if (Config.isDevelopmentMode()) {
					BackendLog.debug(ReportFormSender.TAG, "--- web view was released.");
				}
			}
			WebView newWebView = new WebView(activity);
			faqWebViewRef = new WeakReference<WebView>(newWebView);
			return newWebView;
		}
	}
}
