/*
 * Click listener that opens the stored URL in WebViewActivity using the context of the host's tab
 * page. All other start arguments are the same for every click.
 */
package org.syvorio.gweather.purchase;

import android.view.View;

import org.syvorio.gweather.WebViewActivity;
import org.syvorio.gweather.WebViewCloseMode;

class OpenWebViewListener implements View.OnClickListener {
    final MarketPageController host;
    final String url;

    OpenWebViewListener(MarketPageController host, String url) {
        this.host = host;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        WebViewActivity.start(host.tabPage.getContext(), url, null, 730, WebViewCloseMode.CLOSE, 0, 0, 0, 0, false, true);
    }
}
