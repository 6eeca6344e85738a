/*
 * Inflates a caller-supplied layout showing a title and the installed version string, marks
 * whether the update info reports a newer build, and wires the update button's click and
 * long-click listeners using the stored view and string resource IDs. startUpdateDialog is the
 * companion step that shows the update message dialog through UIUtils, with ok and cancel
 * runnables tied back to this instance. The resource IDs are fixed at construction; only the
 * start-activity callback can change afterwards.
 */
package com.jalrevel.common.android.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalrevel.common.android.activity.MessageDialogActivity;
import com.jalrevel.common.android.startup.ConnectionType;
import com.jalrevel.common.android.utils.vendor.AccountUtils;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.CallerInfo;
import com.jalrevel.common.java.utils.StringUtils;
import com.jalrevel.common.java.utils.UpdateInfo;

/**
 * Builds the ads/version view and shows the update dialog.
 */
public abstract class AdsUtilsBase {

    private static final String TAG = AdsUtilsBase.class.getSimpleName();

    private final int layoutResId;
    private final int titleViewId;
    private final int updateButtonId;
    private final int versionTextViewId;
    private final int arrowViewId;
    private final int currentVersionStringId;
    private final int detailViewId;
    private final int dialogMessageId;

    private final Class<? extends MessageDialogActivity> dialogActivityClass;
    private Runnable onStartActivityCallback = null;

	public AdsUtilsBase(int layoutResId, int titleViewId,
			int updateButtonId, int versionTextViewId, int arrowViewId, int currentVersionStringId, int detailViewId, int dialogMessageId, Class<? extends MessageDialogActivity> dcls) {
		this.layoutResId = layoutResId;
		this.titleViewId = titleViewId;
		this.updateButtonId = updateButtonId;
		this.versionTextViewId = versionTextViewId;
		this.arrowViewId = arrowViewId;
		this.currentVersionStringId = currentVersionStringId;
		this.detailViewId = detailViewId;
		this.dialogMessageId = dialogMessageId;
		this.dialogActivityClass = dcls;
	}

	public View appendAdsView(Activity act, ViewGroup parent, int resId, AlertDialog dlg, boolean detail) {
		if ((this.layoutResId == 0) && Config.isRpcEnabled()) {
			CallerInfo.logAndCheck(TAG, "Ads resource is not properly set!!!");
		}

		final LayoutInflater inflater =  act.getLayoutInflater();
		// With a parent, inflate attaches the layout and returns the parent itself, so the lookups
		// below search the whole parent; a zero layout ID is only logged above, not stopped.
		final View adsView = inflater.inflate(this.layoutResId, parent);

		final TextView textView = (TextView)adsView.findViewById(this.titleViewId);

		final View updateButton = adsView.findViewById(this.updateButtonId);

        final UpdateInfo apkUpdateInfo = AccountUtils.getApkUpdateInfo(act);
        // The version code from the update info is compared with a fixed threshold; only above it
        // is an upgrade shown.
        boolean verUp = apkUpdateInfo.versionCode > 9041;

		final TextView versionText = (TextView)adsView.findViewById(this.versionTextViewId);
		// version up indicator
		final View vupIndicator = adsView.findViewById(this.arrowViewId);

		try {
			final PackageManager pm = act.getPackageManager();
			final PackageInfo packageInfo = pm.getPackageInfo(act.getPackageName(), 0);
			String versionName = packageInfo.versionName;
			final String marketUrl = ConnectionType.getMarketUrl(act);
			if (verUp) {
				// The code is shown divided by 100, so a code of 9100 appears as 91.0.
				versionName += " → " + apkUpdateInfo.versionCode/100.0f + " ";
				vupIndicator.setVisibility(View.VISIBLE);
				updateButton.setOnClickListener(new OpenUrlDialogClickListener(this, act, marketUrl, dlg));
			}else {
				versionName += " (" + act.getResources().getString(this.currentVersionStringId) + ")";
				vupIndicator.setVisibility(View.GONE);
                updateButton.setOnClickListener(new DismissDialogClickListener(this, dlg));

			}

	        // The long-click listener is set in both branches and carries the market URL and
	        // update info.
	        updateButton.setOnLongClickListener(new UpdateDialogLongClickListener(this, act, resId, marketUrl, apkUpdateInfo, dlg));

			// Tags follow the version name: (DBG) in debug builds, and with RPC enabled (A), then
			// (R) or (D) by signature, then B; e.g. name N with RPC on and a release signature
			// gives Ver. N(A)(R)B, plus whatever suffix the branch above added.
			versionText.setText("Ver. " + versionName
					+ (Config.DBG ? "(DBG)" : "")
					+ (Config.isRpcEnabled() ? "(A)" : "")
					+ (Config.isRpcEnabled() ? (ConnectionType.releaseSignature ? "(R)" : "(D)") : "")
					+ (Config.isRpcEnabled() ? "B" : ""));

		} catch (final PackageManager.NameNotFoundException e) {
			// leave the version text as is
		}
		// If the package lookup failed, listeners and version text stay unset, but the title is
		// still applied here; a title over ten characters is narrowed to 90% width.
		if (resId != 0) {
            final String title = act.getResources().getString(resId);
            if (title.length() > 10) {
                textView.setTextScaleX(0.9f);
            }
			textView.setText(resId);
		}

		return adsView;
	}

    public void setOnStartActivityCallback(Runnable onStartActivityCallback) {
        this.onStartActivityCallback = onStartActivityCallback;
    }

    public void startUpdateDialog(Activity act, int resId, String marketUrl, String version, AlertDialog dlg) {
        // The callback runs before any dialog is shown.
        if (this.onStartActivityCallback != null) {
            this.onStartActivityCallback.run();
        }

        final Runnable okRunnable = new OpenUrlDismissRunnable(this, act, marketUrl, dlg);
        final Runnable cancelRunnable = new UpdateDialogCancelRunnable(this);

        // A blank version uses the stored message resource; otherwise the version text itself is
        // the message, with a title string that is null when resId is 0 and the cancel runnable
        // passed for two slots.
        if (StringUtils.isBlankOrNewlineSpaces(version)) {
            UIUtils.showMessageDialog(null, act, this.dialogActivityClass, resId, this.dialogMessageId, okRunnable, cancelRunnable);
        } else {
            final Resources rsrc = act.getResources();
            final String dtitle;
            if (resId != 0) {
                dtitle = rsrc.getString(resId);
            } else {
                dtitle = null;
            }
            UIUtils.showMessageDialog(null, act, this.dialogActivityClass, dtitle, version, okRunnable, cancelRunnable, cancelRunnable);
        }
    }


}
