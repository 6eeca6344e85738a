/*
 * Non-cancelable progress dialog shown while an icon set is fetched; it reports the outcome
 * through a ResultCallback. showProgress or showIconSet records the icon set id and a minimum
 * delay. show starts an IconDownloadWaitThread, which may sleep delayMs, asks IconDownloader to
 * load the set with this dialog as listener, then waits 40 s. onIconReady dismisses the dialog,
 * interrupts that thread and calls back. If the wait ends with the set still uncached, the thread
 * shows the failure toast and dismisses the dialog itself.
 */
package org.syvorio.gweather;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.View;

import com.jalrevel.common.android.utils.ProgressDialogUtils;
import com.jalrevel.common.java.utils.StringUtils;

import org.syvorio.gweather.icon.cache.IconCache;
import org.syvorio.gweather.icon.cache.IconDownloadListener;

/**
* ダウンロード中にProgressDialogをかぶせる
*/
public class IconDownloadDialog extends Dialog implements IconDownloadListener {
	static final String TAG = IconDownloadDialog.class
			.getSimpleName();

	private final ResultCallback callback;
	/**
	 * Set by showProgress, read when show creates the wait thread, and compared with the id
	 * reported to onIconReady.
	 */
	private int iconSetId;
	// 一定時間アイコンセットがダウンロードされなかったら諦める can-timeout of IconDownloadWaitThread
	private static final int TIMEOUT_MS = 40000;
	/**
	 * At most one wait thread is kept; show and onIconReady interrupt a live one before replacing
	 * or finishing it.
	 */
	private Thread waitThread;
	// キャッシュ済みの場合もdelayMs以上IconDialogを表示し続ける show dialog at least delayMs ms.
	long delayMs = 0L;

	public IconDownloadDialog(Activity activity, ResultCallback callback) {
		super(activity, ProgressDialogUtils.getDefaultProgressDialogThemeResId());
		// contentViewを設定する
		LayoutInflater inflater = activity.getLayoutInflater();
		View diagView = inflater.inflate(
				ProgressDialogUtils.getDefaultProgressDialogViewResId(), null);
		this.setContentView(diagView);
		ProgressDialogUtils.applyProgressDialogUi(activity, this);
		// Back presses do not close it; closing is left to onIconReady or to the wait thread's
		// timeout check.
		this.setCancelable(false);
		this.callback = callback;
	}

	/**
	 * Called both from the wait thread and from onIconReady, so the toast is posted through
	 * runOnUiThread; when the base context is not an Activity, nothing is shown.
	 */
	final void notifyDownloadFailed() {
		// getContext() is the themed wrapper around the activity, never the activity itself.
		Context context = ((ContextWrapper) this.getContext()).getBaseContext();
		if (context instanceof Activity) {
			Activity activity = (Activity) context;
			activity.runOnUiThread(new DownloadFailedToastThread(this, activity, context));
		}
	}

	/**
	 * The wait thread honours delayTimeMs only when it is positive and the set is already cached.
	 * An empty message falls back to the word_loading string.
	 */
	public void showProgress(int icnSetId, int delayTimeMs, CharSequence message) {
		iconSetId = icnSetId;
		delayMs = delayTimeMs;
		if (StringUtils.isEmpty(message)) {
			ProgressDialogUtils.setMessage(this,
					this.getContext().getResources().getString(R.string.word_loading));
		} else {
			ProgressDialogUtils.setMessage(this, message);
		}
		ProgressDialogUtils.showProgressDialogWithoutBackground(this, true);
	}

	@Override
	public void onIconReady(boolean status, int icnSetId) {
		if (isShowing()) {
			dismiss();
		}
		// Interrupting ends the wait thread's 40 s sleep, so it returns without running its
		// timeout check.
		if (waitThread != null && waitThread.isAlive()) {
			waitThread.interrupt();
		}
		// Success requires the reported id to equal the requested one: with 3 requested and 5
		// reported with status true, this branch is skipped and the call ends as onResult(false,
		// 5). A failure toast appears only when status is false and the reported set is not
		// cached. A false result always carries the reported id, not iconSetId.
		if (status) {
			if (iconSetId == icnSetId) {
				// succeeded
				callback.onResult(true, iconSetId);
				return;
			}
		} else if (!IconCache.isStyleCached(icnSetId, this.getContext().getFilesDir())) {
			// check if requested icons are cached
			notifyDownloadFailed();
		}
		callback.onResult(false, icnSetId);
	}

	/**
	 * Uses zero delay and an empty message, so the default loading text shows and the wait thread
	 * does not hold back a cached set.
	 */
	public void showIconSet(int icnSetId) {
		showProgress(icnSetId, 0, "");
	}

	@Override
	public void show() {
		super.show();
		// A running wait thread is interrupted first, then a new one starts with the current
		// iconSetId, so iconSetId must be set before show is called.
		if (waitThread != null && waitThread.isAlive()) {
			waitThread.interrupt();
		}
		waitThread = new IconDownloadWaitThread(this, iconSetId);
		waitThread.start();
	}

}
