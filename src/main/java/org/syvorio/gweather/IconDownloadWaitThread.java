package org.syvorio.gweather;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;

import org.syvorio.gweather.icon.cache.IconCache;
import org.syvorio.gweather.icon.cache.IconDownloader;

/**
 * Requests the icon set, then waits 40 s. An interrupt from onIconReady or from a new show() ends
 * it without reporting anything.
 */
class IconDownloadWaitThread extends Thread {

	final IconDownloadDialog dialog;
	final int iconSetId;

	IconDownloadWaitThread(IconDownloadDialog dialog_, int icnSetId) {
		dialog = dialog_;
		iconSetId = icnSetId;
	}

	@Override
	public void run() {
		// Only when a delay is set and the set is already cached, so the dialog stays visible for
		// at least delayMs.
		if ((dialog.delayMs > 0L)
				&& IconCache.isStyleCached(iconSetId,
				dialog.getContext().getFilesDir())) {
			// treat as if it is NOT cached to show dialog for a while
			try {
				// An interrupt here is swallowed, which clears the flag, so the download request
				// and the 40 s wait still follow.
				Thread.sleep(dialog.delayMs);
			} catch (InterruptedException e) {
			}
		}
		// request to download iconset 
		IconDownloader.loadIcon(dialog.getContext(), iconSetId, dialog.getContext()
				.getCacheDir(), dialog.getContext().getFilesDir(), dialog);
		
		// check result after the timeout
		try {
			// Same 40 s as TIMEOUT_MS.
			Thread.sleep(40000L);	// wait this thread is interrupted in the normal case.
		} catch (InterruptedException e) {
			if (Config.isDebugMode()) {
				BackendLog.debug(IconDownloadDialog.TAG, "Interrupted!!");
			}
			return;
		}
		// upon timeout occurs, finish this dialog if failed.
		if (!IconCache.isStyleCached(iconSetId, dialog.getContext()
				.getFilesDir())) {
			if (Config.isDebugMode()) {
				BackendLog.debug(IconDownloadDialog.TAG, "--- failed to download icon sets: "
						+ iconSetId + ", abort.x");
			}
			dialog.notifyDownloadFailed();
			if (dialog.isShowing()) {
				dialog.dismiss();
			}
		}
	}

}
