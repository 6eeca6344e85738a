/*
 * Development-mode button handler that builds a report for the widget at the given URI. It then
 * opens that widget's support page in the in-app web view activity.
 */
package org.syvorio.gweather.clock;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import com.jalrevel.common.android.utils.UIUtils;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.compat.SqException;

import org.syvorio.gweather.WeatherData;
import org.syvorio.gweather.WebViewActivity;

class OpenSupportPageListener implements View.OnClickListener {
	final Activity activity;
	final Uri uri;
	final EditText emailText;

	OpenSupportPageListener(Activity activity,
			Uri uri, EditText emailText) {
		this.activity = activity;
		this.uri = uri;
		this.emailText = emailText;
	}

	@Override
	public void onClick(View v) {
		ReportFormSender sender = null;
		try {
			// The field's text is passed as the report contents. If collecting device data throws,
			// the click is ignored after an optional error log.
			sender = new ReportFormSender(activity, uri, emailText.getText().toString());
		} catch (SqException e) {
			if (Config.isDevelopmentMode()) {
				BackendLog.error(ReportFormSender.TAG, "--- failed to create ReportFormSender", e);
			}
			return;
		}
		WeatherData[] dataPoints = sender.dataPoints;
		if (dataPoints == null || dataPoints.length == 0) {
			UIUtils.showShortToast(activity, "Not launched from widget.");
		} else {
			// The first data point's subtitle becomes the MSID query parameter of the support
			// page.
			String subtitle = dataPoints[0].subtitle;
			final String url = String.format("http://support.example:39393/data/support?MSID=%s", subtitle);
			WebViewActivity.openUrl(activity, url);
		}
	}
}
