/*
 * IconDownloadDialog.notifyDownloadFailed passes this object to runOnUiThread as a Runnable, so
 * run shows the conf_download_failed long toast on the UI thread instead of on a new thread.
 */
package org.syvorio.gweather;

import android.app.Activity;
import android.content.Context;

import com.jalrevel.common.android.utils.UIUtils;

class DownloadFailedToastThread extends Thread {

	final IconDownloadDialog dialog;
	final Activity activity;
	final Context context;

	DownloadFailedToastThread(IconDownloadDialog dialog_, Activity activity_, Context context_) {
		dialog = dialog_;
		activity = activity_;
		context = context_;
	}

	@Override
	public void run() {
        UIUtils.showLongToast(activity, context.getResources().getString(R.string.conf_download_failed));
	}

}
