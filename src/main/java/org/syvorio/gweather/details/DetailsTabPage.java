/*
 * Tab page that shows the three-hour forecast. init inflates the page once and builds a
 * DetailsView bound to the tab's weather data, registering the page itself as the click handler
 * for the today and tomorrow headers; a click on either header switches to DetailTabPage.
 * Animation events only set flags. The next onPageShown plays the cascade animation on the
 * matching header and clears its flag, so an event received while the page is hidden plays when
 * the page next appears.
 */
package org.syvorio.gweather.details;

import android.app.Activity;
import android.view.View;

import com.jalrevel.common.android.ui.tab.TabContentPage;
import com.jalrevel.common.android.utils.ViewUtils;

import org.syvorio.gweather.R;
import org.syvorio.gweather.detailtabsactivity.DetailTabsHelper;

/**
 * 3時間ごとの詳細ページ
 */
public class DetailsTabPage extends TabContentPage implements View.OnClickListener {
    /**
     * Event names compared in onCatchEvent; the data argument is ignored.
     */
    public static final String EVENT_TODAY_ANIMATION = "DoTodayAnimation";
    public static final String EVENT_TOMORROW_ANIMATION = "DoTomorrowAnimation";

    /**
     * Null until init runs. While it is null, onPageShown skips the animations and leaves their
     * flags set.
     */
    private DetailsView detailsView;

    private boolean animateToday = false;
    private boolean animateTomorrow = false;

    /**
     * Synchronized together with the null check, so a second call keeps the first DetailsView.
     */
    private synchronized void createDetailsView(final View view) {
        if (detailsView != null) return;

        detailsView = new DetailsView(getContext(), view, DetailTabsHelper.getWeatherData(this), this);
    }

    @Override
    public void init() {
        // Returns early when assertNotInitialized reports true, so a repeated init does not
        // inflate a second view.
        if (assertNotInitialized()) return;

        final View view = DetailTabsHelper.inflateThreeHourPage(this);
        createDetailsView(view);
        setFooterView(view);
    }

    @Override
    public void onCatchEvent(final String event, final Object data) {
        if (EVENT_TODAY_ANIMATION.equals(event)) animateToday = true;
        if (EVENT_TOMORROW_ANIMATION.equals(event)) animateTomorrow = true;
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onClick(View v) {
        final int vid = v.getId();
        // Both header ids lead to the same page; clicks on any other view id are ignored.
        if (vid == R.id.details_3h_daytitle_today || vid == R.id.details_3h_daytitle_tomorrow) { // ヘッダーがタップされた！！
            setCurrentTabContentPageClass(DetailTabPage.class);
        }
    }

    @Override
    public void onPageShown() {
        setHeaderViewOfDefaultPage();
        DetailsMenuHelper.updateHeaderView(this, null, null);
        if (detailsView != null) {
            if (animateToday) {
                ViewUtils.startLayoutAnimation(detailsView.getTodayTitle(), false, ViewUtils.Direction.CASCADE_IN, 500);
                // Reset right after the animation starts, so each event animates once.
                animateToday = false;
            }
            if (animateTomorrow) {
                ViewUtils.startLayoutAnimation(detailsView.getTomorrowTitle(), false, ViewUtils.Direction.CASCADE_IN, 500);
                animateTomorrow = false;
            }
        }
    }

    @Override
    public void onPageHidden() {
    }

    @Override
    public boolean showAds() {
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Activity activity) {
        return DetailsMenuHelper.handleDefaultTab(activity, this);
    }
}
