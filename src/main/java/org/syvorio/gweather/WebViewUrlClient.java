/*
 * Intercepts link navigation in the web view: market keywords open MarketPage through
 * HomeScreenActivity and the intro URL shares via AppIntroHelper, both returning true so the web
 * view does not load them.
 */
package org.syvorio.gweather;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jalrevel.common.java.utils.StringUtils;
import org.syvorio.gweather.clock.AppIntroHelper;
import org.syvorio.gweather.purchase.MarketPage;

class WebViewUrlClient extends WebViewClient {
    final WebViewActivity activity;
    final boolean passToSuper;

    WebViewUrlClient(WebViewActivity a, final boolean passToSuper) {
        activity = a;
        this.passToSuper = passToSuper;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // URLs containing any of these keywords open the market page.
        if (url.indexOf("_mono_") >= 0 || url.indexOf("_real_") >= 0 || url.indexOf("_list_") >= 0) {
            HomeScreenActivity.launch(activity, MarketPage.class, false, true);
            return true;
        }

        if (StringUtils.isEqual(url, "https://app-docs.example/introduce")) {
            AppIntroHelper.share(activity);
            return true;
        }

        // Other URLs go to WebViewClient's default handling when passToSuper is set; returning
        // false lets the web view load the URL itself.
        return passToSuper ? super.shouldOverrideUrlLoading(webView, url) : false;
    }
}
