/*
 * Builds and runs the settings tab of the total view. init inflates the footer layout and binds
 * each row to a stored AccountUtils value. It hides rows whose feature flag, API level or device
 * check fails, and routes clicks and long clicks to this page. onClick dispatches on the view id:
 * plain checkboxes write their state straight back, while the cache, tasknode, purchase-history
 * and account rows open dialogs. The listener classes behind those dialogs hold this page and
 * update its fields. The page also listens for shared preference changes, so the account summary
 * follows edits made elsewhere.
 */
package org.syvorio.gweather.totalactivity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.jalrevel.common.android.startup.ConnectionType;
import com.jalrevel.common.android.ui.ItemDialog;
import com.jalrevel.common.android.ui.tab.TabContentPage;
import com.jalrevel.common.android.utils.ProgressDialogUtils;
import com.jalrevel.common.android.utils.TextViewUtils;
import com.jalrevel.common.android.utils.apihelpers.PackageHelper;
import com.jalrevel.common.android.utils.vendor.AccountUtils;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.g.b.account.AccountSettings;
import com.jalrevel.common.java.utils.StringUtils;

import org.syvorio.gweather.ActionMenuDialog;
import org.syvorio.gweather.InfoAlarmOpenActivity;
import org.syvorio.gweather.ColorPickerListener;
import org.syvorio.gweather.R;
import org.syvorio.gweather.RainRadarSourcePickerDialog;
import org.syvorio.gweather.account.AccountHelper;
import org.syvorio.gweather.chat.ChatPage;

public class TotalSettingsPage extends TabContentPage implements SharedPreferences.OnSharedPreferenceChangeListener,
        View.OnClickListener, View.OnLongClickListener, ColorPickerListener {

    /**
     * Log tag also used by the tasknode listener classes in this package.
     */
    static final String TAG = TotalSettingsPage.class.getSimpleName();

    private CheckBox debugCacheServerCheckBox;

    /**
     * Package-visible because LocalTasknodeDialogListener unchecks this box and rewrites the
     * summary when the URL dialog is dismissed.
     */
    CheckBox tasknodeCheckBox;
    TextView tasknodeSummary;

    private CheckBox noWidgetWarningCheckBox;
    private CheckBox explanationCheckBox;
    private CheckBox accurateGpsCheckBox;
    private CheckBox allElementsCheckBox;
    private View cacheClearView;
    private View rainRadarSourceView;
    private View alarmIconView;
    private View accountSettingsView;
    private CheckBox gptCheckBox;
    private View tintView;

    /**
     * Shows the not-set text when no account settings are stored. Otherwise it shows the username
     * label, a colon and the stored user id.
     */
    private void updateAccountSummary() {
        final TextView summary = (TextView) accountSettingsView.findViewById(R.id.total_account_settings_summary);
        final AccountSettings account = AccountUtils.getAccountSettings(getContext());

        if (account == null) {
            summary.setText(getResources().getString(R.string.word_not_set));
        } else {
            summary.setText(getResources().getString(R.string.word_username) + ": " + account.getUserId());
        }
    }

    /**
     * Keeps the colour's RGB bits and forces the alpha to 0x80, so 0xFF336699 becomes 0x80336699,
     * a half-transparent tint. The view shows only while the total background setting is on.
     */
    private void updateTintAlpha(final int color) {
        if (tintView != null) {
            tintView.setVisibility(AccountUtils.isTotalShowBackground(getContext()) ? View.VISIBLE : View.GONE);
            tintView.setBackgroundColor((color & 0xFFFFFF) | 0x80000000);
        }
    }

    /**
     * Updates the tint before storing the colour; the separate red, green and blue arguments go
     * unused because color already carries them.
     */
    @Override
    public void onColorSelected(final View view, final int color, final Dialog dialog, final int red, final int green, final int blue) {
        updateTintAlpha(color);
        AccountUtils.setTotalBackgroundColor(getContext(), color);
    }

    @Override
    public void init() {
        // Returns early when assertNotInitialized() reports true, which skips the listener
        // registration and view binding below.
        if (assertNotInitialized()) {
            return;
        }
        /** Register property change listener */
        AccountUtils.registerOnSharedPreferenceChangeListener(getContext(), this);
        // The header is reused from the default tab page instead of being inflated here.
        final View general = getDefaultTabContentPage().getHeaderView();
        setHeaderView(general);

        // Every row below is looked up in this footer, which is attached by setFooterView only at
        // the end.
        final View footer = inflateWithFooterParent(R.layout.total_preferences);

        // Each checkbox gets its stored value after its listener is set. setChecked does not fire
        // an OnClickListener, so loading the value does not write it back.
        noWidgetWarningCheckBox = (CheckBox) footer.findViewById(R.id.total_no_widget_warning);
        noWidgetWarningCheckBox.setOnClickListener(this);
        noWidgetWarningCheckBox.setChecked(AccountUtils.isTotalShowWidgetWarning(getContext()));

        explanationCheckBox = (CheckBox) footer.findViewById(R.id.total_show_explanation);
        explanationCheckBox.setOnClickListener(this);
        explanationCheckBox.setChecked(AccountUtils.isTotalShowExplanationPage(getContext()));

        accurateGpsCheckBox = (CheckBox) footer.findViewById(R.id.total_use_accurate_gps);
        accurateGpsCheckBox.setOnClickListener(this);
        accurateGpsCheckBox.setChecked(AccountUtils.isIncreaseAccuracyOfGps(getContext()));
        /** if i do not have any text, do not display */
        TextViewUtils.goneIfNoText(footer, R.id.total_use_accurate_gps_summary);

        cacheClearView = footer.findViewById(R.id.total_clear_cache);
        cacheClearView.setOnClickListener(this);
        TextViewUtils.goneIfNoText(footer, R.id.total_clear_cache_summary);

        rainRadarSourceView = footer.findViewById(R.id.total_select_rain_radar_source);
        rainRadarSourceView.setOnClickListener(this);

        // With RPC disabled, the debug cache server, local tasknode and purchase-history rows are
        // hidden, and the purchase-history row never gets a click listener. The two checkboxes
        // inside the hidden rows still get theirs.
        final View clearPurchaseHistoryView = footer.findViewById(R.id.total_clear_purchase_history);
        if (Config.isRpcEnabled()) {
            footer.findViewById(R.id.total_use_debug_cacheserver).setVisibility(View.VISIBLE);
            footer.findViewById(R.id.total_use_local_tasknode).setVisibility(View.VISIBLE);
            clearPurchaseHistoryView.setOnClickListener(this);
        } else {
            footer.findViewById(R.id.total_use_debug_cacheserver).setVisibility(View.GONE);
            footer.findViewById(R.id.total_use_local_tasknode).setVisibility(View.GONE);
            clearPurchaseHistoryView.setVisibility(View.GONE);
        }

        // allElementsCheckBox is assigned only on API 11 or later. Its onClick branch can fire
        // only when this listener was set, so the field is never read while null.
        final View allElementsHolder = footer.findViewById(R.id.update_widget_all_elements_each_time_conf);
        if (Config.isApiLevelAtLeast11()) {
            allElementsHolder.setVisibility(View.VISIBLE);
            allElementsCheckBox = (CheckBox) footer.findViewById(R.id.update_widget_all_elements_each_time_conf_checkbox);
            allElementsCheckBox.setChecked(AccountUtils.isUpdateAllWidgetElementsEachTime(getContext()));
            allElementsCheckBox.setOnClickListener(this);
        } else {
            allElementsHolder.setVisibility(View.GONE);
        }

        debugCacheServerCheckBox = (CheckBox) footer.findViewById(R.id.total_use_debug_cacheserver_checkbox);
        debugCacheServerCheckBox.setOnClickListener(this);
        debugCacheServerCheckBox.setChecked(AccountUtils.getUseDebugCacheServer(getContext()));

        // The box is checked exactly when a non-empty URL is stored. The summary is filled only in
        // that case and otherwise keeps its layout text.
        tasknodeCheckBox = (CheckBox) footer.findViewById(R.id.total_use_local_tasknode_checkbox);
        tasknodeCheckBox.setOnClickListener(this);
        final String tasknodeUrl = AccountUtils.getLocalTaskNodeUrl(getContext());
        final boolean tasknodeUrlSet = !StringUtils.isEmpty(tasknodeUrl);
        tasknodeCheckBox.setChecked(tasknodeUrlSet);
        tasknodeSummary = (TextView) footer.findViewById(R.id.total_use_local_tasknode_checkbox_summary);
        if (tasknodeUrlSet) {
            tasknodeSummary.setText(tasknodeUrl);
        }

        alarmIconView = footer.findViewById(R.id.total_show_alarm_icon);
        alarmIconView.setOnClickListener(this);
        // Hidden without vibrate permission; its click listener is set either way.
        if (!ConnectionType.hasVibratePermission(getContext())) {
            alarmIconView.setVisibility(View.GONE);
        }

        // Without a camera the account row is hidden and gets no listeners and no summary. The
        // field is still assigned, so updateAccountSummary finds the row when a preference
        // changes.
        accountSettingsView = footer.findViewById(R.id.total_account_settings);
        if (!ConnectionType.isCameraAvailable(getContext())) {
            accountSettingsView.setVisibility(View.GONE);
        } else {
            accountSettingsView.setOnClickListener(this);
            accountSettingsView.setOnLongClickListener(this);
            updateAccountSummary();
        }

        gptCheckBox = (CheckBox) footer.findViewById(R.id.total_show_gpt);
        // View.findViewById returns the view itself when its own id matches, so gptCb is the same
        // checkbox.
        final View gptCb = gptCheckBox.findViewById(R.id.total_show_gpt);
        gptCb.setOnClickListener(this);
        // Row visibility follows the logging check. The box state below is set either way, as the
        // inverse of the stored hide flag.
        if (ConnectionType.isLoggingEnabled(getContext())) {
            footer.findViewById(R.id.total_show_gpt_holder).setVisibility(View.VISIBLE);
        } else {
            footer.findViewById(R.id.total_show_gpt_holder).setVisibility(View.GONE);
        }
        gptCheckBox.setChecked(!AccountUtils.isHideGptTab(getContext()));

        setFooterView(footer);
    }

    @Override
    public void onCatchEvent(final String key, final Object val) {

    }

    /**
     * Dispatches on the clicked view's id; an id not listed here falls through with no effect.
     */
    @Override
    public void onClick(final View v) {
        final int id = v.getId();
        if (id == R.id.details_close_buton) {
            finish();
        } else if (id == R.id.total_no_widget_warning) {
            AccountUtils.setTotalShowWidgetWarning(getContext(), noWidgetWarningCheckBox.isChecked());
        } else if (id == R.id.total_show_explanation) {
            final boolean showIt = explanationCheckBox.isChecked();
            AccountUtils.setTotalShowExplanationPage(getContext(), showIt);
            setTabVisibility(TotalTabPage.class, showIt);
        } else if (id == R.id.total_use_accurate_gps) {
            final boolean checked = accurateGpsCheckBox.isChecked();
            AccountUtils.setIncreaseAccuracyOfGps(getContext(), checked);
        } else if (id == R.id.total_clear_cache) {
            // The what's-new version is reset to 0 as soon as the row is tapped, before the user
            // confirms or cancels.
            AccountUtils.setLastWhatsNewVersion(getContext(), 0);
            final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle(R.string.word_clear_cache);
            builder.setPositiveButton(android.R.string.ok, new ClearCacheDialogListener(this));
            // A null listener on the negative button just closes the dialog.
            builder.setNegativeButton(android.R.string.cancel, null);
            builder.show();
        } else if (id == R.id.total_select_rain_radar_source) {
            // The value is read once and passed both as the picker's starting selection and as the
            // listener's comparison value, so only a changed choice gets written.
            final boolean totalBackground = AccountUtils.isDetailsNotifyOn(getContext());
            RainRadarSourcePickerDialog.showRainRadarSourcePicker((Activity) getContext(),
                    totalBackground, new RainRadarSourceListener(this, totalBackground));
        } else if (id == R.id.total_show_alarm_icon) {
            // Broadcasts the shortcut intent built for InfoAlarmOpenActivity. The row is then
            // disabled so another tap sends nothing, and nothing on this page enables it again.
            final Intent intent = PackageHelper.createLauncherShortcut(getContext(), InfoAlarmOpenActivity.class,
                    R.string.alarm_alarms, R.drawable.app_icon_alarm);
            getContext().sendBroadcast(intent);
            alarmIconView.setEnabled(false);
            // DelayedDismissThread closes this loading dialog after two seconds.
            final Dialog pd = ProgressDialogUtils.showProgressDialog((Activity) getContext(), R.string.word_loading, R.drawable.background_round_frame_white, R.drawable.ic_loading_pd);
            new DelayedDismissThread(this, pd).start();
        } else if (id == R.id.total_use_debug_cacheserver_checkbox) {
            final boolean checked = debugCacheServerCheckBox.isChecked();
            AccountUtils.setUseDebugCacheServer(getContext(), checked);
        } else if (id == R.id.total_use_local_tasknode_checkbox) {
            // isChecked already holds the new state here, because a CheckBox toggles before it
            // calls its OnClickListener.
            final boolean wantToUseLocalTasknode = tasknodeCheckBox.isChecked();
            final Context context = getContext();
            if (wantToUseLocalTasknode) {
                // A one-element array serves as a mutable holder: the watcher writes the typed URL
                // into it and the dialog callback reads it on confirm, so both need this same
                // instance.
                final String[] savedText = new String[1];
                final ActionMenuDialog urlDialog = new ActionMenuDialog(R.string.set_local_tasknode_url);
                urlDialog.addEditItem(R.string.local_tasknode_url_title, 0, false, new LocalTasknodeUrlWatcher(this, savedText));
                urlDialog.showWithCallback((Activity) context, new LocalTasknodeDialogListener(this, context, savedText));
            } else {
                // Unchecking stores an empty URL, which init reads back as unchecked.
                AccountUtils.setLocalTaskNodeUrl(context, "");
                tasknodeSummary.setText("");
            }
        } else if (id == R.id.total_clear_purchase_history) {
            final Activity activity = (Activity) getContext();
            // Reachable only with RPC enabled, since init sets this row's listener only then.
            ItemDialog.showSimpleDialog(activity, R.string.word_delete, new PurchaseHistoryDialogListener(this, activity));
        } else if (id == R.id.total_account_settings) {
            AccountHelper.showAccountSetupDialog(this);
        } else if (id == R.id.update_widget_all_elements_each_time_conf_checkbox) {
            AccountUtils.setUpdateAllWidgetElementsEachTime(getContext(), allElementsCheckBox.isChecked());
        } else if (id == R.id.total_show_gpt) {
            // Hiding the tab also resets the chat agreement to false; showing it leaves the stored
            // agreement as it is.
            final boolean showIt = gptCheckBox.isChecked();
            AccountUtils.setHideGptTab(getContext(), !showIt);
            if (!showIt) {
                AccountUtils.setChatAgreementDone(getContext(), false);
            }
            setTabVisibility(ChatPage.class, showIt);
        }
    }

    @Override
    public void onCreate() {
    }

    /**
     * Only the account row has a long-click action. Returning true consumes the long press so no
     * click follows it, and any other view returns false, leaving the event unhandled.
     */
    @Override
    public boolean onLongClick(final View v) {
        final int id = v.getId();
        if (id == R.id.total_account_settings) {
            final Activity activity = (Activity) getContext();
            ItemDialog.showSimpleDialog(activity, R.string.word_delete, new AccountSettingsDialogListener(this, activity));
            return true;
        }
        return false;
    }

    @Override
    public void onPageHidden() {
    }

    @Override
    public void onPageShown() {
    }

    /**
     * Refreshes the account summary only for the AccountSettingsConf key; all other preference
     * changes are ignored.
     */
    @Override
    public void onSharedPreferenceChanged(final SharedPreferences sharedPreferences, final String key) {
        if ("AccountSettingsConf".equals(key)) {
            updateAccountSummary();
        }
    }

    @Override
    public boolean showAds() {
        return false;
    }
}
