/*
 * Builds and shows the app's main menu as an AlertDialog and routes each menu button to the
 * DetailTabCallbacks it was given. show inflates the body and title, attaches an ads view, and
 * registers a single MenuDialog instance as the click listener for all eight buttons. After
 * showing, it trims the platform dialog panels. onClick tells the buttons apart by view id.
 */
package org.syvorio.gweather;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.LinearLayout;

import com.jalrevel.common.android.utils.UIUtils;
import com.jalrevel.common.android.utils.compat.RCompatWrapper;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.CallerInfo;
import org.syvorio.gweather.details.DetailTabCallbacks;
import org.syvorio.gweather.clock.AppIntroHelper;
import org.syvorio.gweather.clock.ReportFormSender;
import org.syvorio.gweather.clock.TabPagesConfig;

public class MenuDialog implements View.OnClickListener {
    @SuppressWarnings("unused")
    private static final String TAG = MenuDialog.class.getSimpleName();
    private final Activity mActivity;
    private final DetailTabCallbacks menuListener;
    private final AlertDialog dialog;

    public MenuDialog(final Activity activity, final DetailTabCallbacks menuListener, final AlertDialog dialog) {
        mActivity = activity;
        this.menuListener = menuListener;
        this.dialog = dialog;
    }

    private static final int menuWidthDp = 280;

    public static void show(final Activity activity, final DetailTabCallbacks listener) {
        if (Config.isRpcEnabled()) {
            CallerInfo.logWithCaller(TAG);
            BackendLog.debug(TAG, "show menu dialog");
        }
        // Inflated without a parent, since the builder attaches the views to the dialog.
        final View menuView = activity.getLayoutInflater().inflate(R.layout.menu_dialog, null);
        final View menuTitle = activity.getLayoutInflater().inflate(R.layout.menu_dialog_title, null);
        final LinearLayout adsHolder = (LinearLayout) menuView.findViewById(R.id.ads_holder);
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(menuView);
        builder.setCustomTitle(menuTitle);
        final AlertDialog dialog = builder.create();
        (new TabPagesConfig()).appendAdsView(activity, adsHolder, R.string.word_app_name, dialog, false);
        final MenuDialog menuDialog = new MenuDialog(activity, listener, dialog);
        menuTitle.findViewById(R.id.menu_close).setOnClickListener(menuDialog);
        menuView.findViewById(R.id.menu_refresh).setOnClickListener(menuDialog);
        menuView.findViewById(R.id.menu_restart_clock).setOnClickListener(menuDialog);
        menuView.findViewById(R.id.menu_settings).setOnClickListener(menuDialog);
        menuView.findViewById(R.id.menu_background_settings).setOnClickListener(menuDialog);
        menuView.findViewById(R.id.menu_whats_new).setOnClickListener(menuDialog);
        menuView.findViewById(R.id.menu_introduce).setOnClickListener(menuDialog);
        menuView.findViewById(R.id.menu_report_bugs).setOnClickListener(menuDialog);
        // The panel adjustments below come after show(), when the title is attached to the dialog
        // window and getRootView reaches that window's root.
        dialog.show();
        final View root = menuTitle.getRootView();
        // If a platform id is unavailable, the matching adjustment is skipped; a missing panel
        // view is skipped too.
        if (RCompatWrapper.VALUE_ID_CUSTOM != null) {
            final View panel = root.findViewById(RCompatWrapper.VALUE_ID_CUSTOM);
            if (panel != null) {
                panel.setPadding(0, 0, 0, 0);
            }
        }
        if (RCompatWrapper.VALUE_ID_TOP_PANEL != null) {
            final View topPanel = root.findViewById(RCompatWrapper.VALUE_ID_TOP_PANEL);
            if (topPanel != null) {
                topPanel.setMinimumHeight(0);
                // Forces the top panel to at least 280 dp wide, converted to pixels with the
                // device's density scale.
                topPanel.setMinimumWidth(UIUtils.dipToPx(UIUtils.getDipScale(activity), menuWidthDp));
            }
        }
    }

    @Override
    public void onClick(final View v) {
        final int id = v.getId();
        // Most actions call the listener and then dismiss; What's new and the introduce/share
        // entry leave the menu open. Ids that match no branch do nothing.
        if (id == R.id.menu_close) {
            dialog.dismiss();
        } else if (id == R.id.menu_refresh) {
            menuListener.refreshAndFinish();
            dialog.dismiss();
        } else if (id == R.id.menu_restart_clock) {
            menuListener.showRestartClockDialog();
            dialog.dismiss();
        } else if (id == R.id.menu_settings) {
            menuListener.openConfigure();
            dialog.dismiss();
        } else if (id == R.id.menu_background_settings) {
            menuListener.openBackgroundSettings();
            dialog.dismiss();
        } else if (id == R.id.menu_whats_new) {
            AppStateUtil.showWhatsNew(mActivity);
        } else if (id == R.id.menu_introduce) {
            AppIntroHelper.share(mActivity);
        } else if (id == R.id.menu_report_bugs) {
            // The listener's current URI is passed along with the report.
            ReportFormSender.showReportDialog(mActivity, menuListener.getUri(), false);
            dialog.dismiss();
        }
    }

}
