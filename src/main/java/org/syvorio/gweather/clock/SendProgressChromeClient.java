/*
 * Chrome client for the off-screen WebView that sendReport loads the form into; its only effect is
 * a debug log line when progress reaches 100 in debug or development mode.
 */
package org.syvorio.gweather.clock;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;

class SendProgressChromeClient extends WebChromeClient {
    final ReportFormSender reportForm;

    SendProgressChromeClient(ReportFormSender reportForm) {
        this.reportForm = reportForm;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (newProgress == 100
                && (Config.DBG || Config.isDevelopmentMode())) {
            BackendLog.debug(ReportFormSender.TAG, "Send finished.");
        }
    }

}
