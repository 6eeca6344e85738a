/*
 * Shows a details tab page whose footer switches between a list of downloaded local-info entries
 * and a send-report view, and lets the user pick a weather icon. init wires the footer views and
 * the icon adapter, then starts LocalInfoLoadTask, which fills localInfoAdapter and sets it as the
 * list adapter. listMode records which footer state is active. getListAdapter and onItemClick read
 * it, so the list is returned and clickable only in list mode. The header view is borrowed from
 * the default tab page.
 */
package org.syvorio.gweather;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrevel.common.android.ui.tab.TabContentPage;
import com.jalrevel.common.android.utils.AsyncTaskUtils;
import com.jalrevel.common.android.utils.IntentUtils;
import com.jalrevel.common.android.utils.UIUtils;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;
import org.syvorio.gweather.details.DetailTabCallbacks;
import org.syvorio.gweather.details.DetailsMenuHelper;
import org.syvorio.gweather.icon.cache.WeatherIconAdapter;

public class DetailsPage extends TabContentPage implements View.OnClickListener, View.OnLongClickListener,
        AdapterView.OnItemClickListener {
    private static final String TAG = "DetailsActivity";
    /**
     * Set by LocalInfoLoadTask once items arrive and null until then. Once set, later loads reuse
     * it instead of downloading again.
     */
    ShareDataAdapter localInfoAdapter;
    /**
     * Stays null when the default tab page does not implement DetailTabCallbacks.
     * LocalInfoLoadTask reads it when building the adapter.
     */
    DetailTabCallbacks mDetailsPageInterface;
    protected boolean needsRefresh = false;
    private static final String DOWNLOAD_URL = "https://weather-data.example/downli/";

    private boolean listMode = true;

    private TextView readReportView;
    private View selectIconView;
    private LinearLayout sendReportLayout;
    private View footerSendReportView;
    private LocalInfoLoadTask loadTask;

    /**
     * List mode is set before the task runs, so the updateAllViews call at the end of the task
     * sees getListAdapter return the list.
     */
    private void startLocalInfoLoad() {
        listMode = true;
        sendReportLayout.setVisibility(View.VISIBLE);
        footerSendReportView.setVisibility(View.GONE);
        AsyncTaskUtils.managedCancelTask(loadTask);
        loadTask = new LocalInfoLoadTask(this);
        loadTask.execute();
    }

    /**
     * Leaves list mode, so getListAdapter returns null and item clicks are ignored. The header and
     * footer are then sized to the list width and full height.
     */
    private void showSendReportFooter() {
        listMode = false;
        sendReportLayout.setVisibility(View.GONE);
        footerSendReportView.setVisibility(View.VISIBLE);
        final int width = getListViewWidth();
        final int height = FrameLayout.LayoutParams.FILL_PARENT;
        UIUtils.setLayoutSize(getHeaderView(), width, height);
        UIUtils.setLayoutSize(footerSendReportView, width, height);
    }

    private void showRefreshDialog() {
        openOptionsMenu();
    }

    @Override
    public boolean onCreateOptionsMenu(Activity actData) {
        return DetailsMenuHelper.handleDefaultTab(actData, this);
    }

    private boolean portrait = false;

    @Override
    public boolean showPadding() {
        return portrait;
    }
    private WeatherIconAdapter iconAdapter;

    /**
     * iconAdapter serves as both the dialog's list adapter and its click listener. It is created
     * in init, so this needs init to have run.
     */
    public void showIconSelectDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(R.string.word_icon);
        builder.setAdapter(iconAdapter, iconAdapter);
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    @Override
    public boolean fillFooterView() {
        return true;
    }

    @Override
    public void init() {
        // When assertNotInitialized() returns true, init stops here and nothing is rewired.
        if (assertNotInitialized()) {
            return;
        }

        TabContentPage tabPage = getDefaultTabContentPage();
        if (tabPage instanceof DetailTabCallbacks) {
            mDetailsPageInterface = (DetailTabCallbacks)tabPage;
        }

        setHeaderView(getDefaultTabContentPage().getHeaderView());
        final View footerView = inflateWithFooterParent(R.layout.share_footer);
        setFooterView(footerView);

        sendReportLayout = (LinearLayout)footerView.findViewById(R.id.details_send_report);
        readReportView = (TextView)footerView.findViewById(R.id.details_read_report);
        footerSendReportView = footerView.findViewById(R.id.details_footer_send_report);
        selectIconView = footerView.findViewById(R.id.details_select_weather_icon);

        // All four footer views share this page's onClick, which dispatches on view id.
        readReportView.setOnClickListener(this);
        sendReportLayout.setOnClickListener(this);
        footerSendReportView.setOnClickListener(this);
        selectIconView.setOnClickListener(this);

        ImageView iconView = (ImageView)footerView.findViewById(R.id.details_selected_weather_icon);
        TextView nameView = (TextView)footerView.findViewById(R.id.details_selected_weather_name);
        iconAdapter = new WeatherIconAdapter(getContext(), iconView, nameView);

        // Any orientation other than landscape counts as portrait, and showPadding returns this
        // flag.
        portrait = getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
        startLocalInfoLoad();
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onCatchEvent(String event, Object param) {
    }

    @Override
    public void onPageHidden() {
    }

    @Override
    public void onPageShown() {
        View headerView = getHeaderView();
        // A header that lacks the renew-time view is replaced with the default tab page's header.
        // The renew-time view is then hidden on this page.
        if (headerView == null || (headerView.findViewById(R.id.details_renew_time_view) == null)) {
            headerView = getDefaultTabContentPage().getHeaderView();
            setHeaderView(headerView);
        }
        if (headerView != null) {
            final int width = getListViewWidth();
            final int height = FrameLayout.LayoutParams.FILL_PARENT;
            UIUtils.setLayoutSize(headerView, width, height);
            final View vRenewTimeView = headerView.findViewById(R.id.details_renew_time_view);
            if (vRenewTimeView != null) {
                vRenewTimeView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        if (id == R.id.refresh_button) {
            showRefreshDialog();
        } else if (id == R.id.details_close_buton) {
            finish();
        } else if (id == R.id.details_read_report) {
            // Reading the report reloads local info. If an adapter already exists, no download
            // happens and the existing adapter is applied again.
            startLocalInfoLoad();
        } else if (id == R.id.details_send_report) {
            showSendReportFooter();
        } else if (id == R.id.details_select_weather_icon) {
            showIconSelectDialog();
        }
    }

    @Override
    public boolean onLongClick(View v) {
        int id = v.getId();
        // Only refresh_button consumes a long click. Other views return false so default handling
        // continues.
        if (id == R.id.refresh_button) {
            openOptionsMenu();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Clicks are ignored while the send-report footer is shown.
        if (!listMode) return;
        final View urlView = view.findViewById(R.id.share_url);
        // The row's share_url text is opened as a URL. Rows without that TextView, or with empty
        // text, do nothing.
        if (urlView != null && urlView instanceof TextView) {
            TextView txt = (TextView)urlView;
            final String url = txt.getText().toString();
            if (!TextUtils.isEmpty(url)) {
                if (Config.DBG) {
                    BackendLog.debug(TAG, "---onItemClick:" + position + "," + url + "," + url.length());
                }
                IntentUtils.openUrl(getContext(), url, false);
            }
        }
    }

    @Override
    public BaseAdapter getListAdapter() {
        BaseAdapter listAdapter = super.getListAdapter();
        // Returns the base adapter only in list mode and only after localInfoAdapter exists;
        // otherwise it returns null.
        if (localInfoAdapter != null && listMode) {
            return listAdapter;
        } else {
            return null;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
