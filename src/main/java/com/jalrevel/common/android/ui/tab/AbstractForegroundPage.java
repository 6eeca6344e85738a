package com.jalrevel.common.android.ui.tab;

import android.view.View;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;

/**
 * Abstract base class for the foreground part of a switch page.
 */
public abstract class AbstractForegroundPage<SwitchPage extends AbstractSwitchPage<?, ?>, ForegroundView extends View> implements TabIndexResolver, ForegroundPart {
    /**
     * Tag used for the debug log lines written by this class.
     */
    private static final String TAG = AbstractForegroundPage.class.getSimpleName();

    private final View primaryView;
    private final View secondaryView;
    private final ForegroundView foregroundView;
    private final SwitchPage switchPage;

    private final boolean isHostActivity;
    private final View mParent;

    public AbstractForegroundPage(SwitchPage switchPage, View parentView, boolean isHostActivity, final int baseLayout, final int primUpcomingBtn, final int secondUpcomingBtn) {
        // The base layout view must match the ForegroundView type parameter.
        this.foregroundView = parentView.findViewById(baseLayout);
        this.switchPage = switchPage;
        this.mParent = parentView;
        this.isHostActivity = isHostActivity;

        this.primaryView = parentView.findViewById(primUpcomingBtn);

        // Only the primary view gets a click listener; the secondary view is shown and hidden but
        // never handles clicks.
        this.primaryView.setOnClickListener(new ForegroundClickListener(this, switchPage));

        this.secondaryView = parentView.findViewById(secondUpcomingBtn);

        // The foreground starts visible, which also calls the abstract hooks during construction,
        // before any subclass fields are set.
        setVisibility(View.VISIBLE);
    }

    /**
     * finish my alarms view
     */
    final void finishView(int position) {
        if (Config.isDebugMode()) {
            BackendLog.debug(TAG, "--- finish alarms view");
        }

        setVisibility(View.GONE);

        switchPage.showBackgroundPart(position);
    }

    /**
     * @param visibility the visibility int
     */
    final void setVisibility(int visibility) {
        // Hooks are told about the change after the primary view gets the plain value.
        primaryView.setVisibility(visibility);

        onVisibilityChanged(visibility == View.VISIBLE);

        // When shown, the primary view is hidden again if the foreground is disabled.
        if (visibility == View.VISIBLE) {
            primaryView.setVisibility(!isForegroundEnabled() ? View.GONE : View.VISIBLE);
        }

        // The secondary view may be missing from the layout, so it is checked for null.
        if (secondaryView != null) {
            secondaryView.setVisibility(visibility);
        }

        // This is called on both show and hide.
        onViewShown(primaryView);
    }

    /**
     * Host call to determine whether this foreground is enabled or not
     *
     * @return whether the foreground is enabled
     */
    protected abstract boolean isForegroundEnabled();

    /**
     * Host called when alarm items in view is visible or not.
     *
     * @param visible the visibility state
     */
    protected abstract void onVisibilityChanged(boolean visible);

    /**
     * Host called after the visibility of the views has been updated
     *
     * @param foregroundView the alarm items view
     */
    protected void onViewShown(View foregroundView) {
        // nothing...
    }

    protected abstract void onBindView(View foregroundView, int timerType);

    protected ForegroundView getForegroundView() {
        return foregroundView;
    }

    protected View getParentView() {
        return mParent;
    }

    protected SwitchPage getSwitchPage() {
        return switchPage;
    }

    /**
     * Refreshes only when the primary view is already visible; a hidden or disabled foreground is
     * left alone.
     */
    @Override
    public void onRefresh() {
        // refresh the list:
        boolean isShortsViewVisible = primaryView.getVisibility() == View.VISIBLE;

        if (isShortsViewVisible) {
            setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onShow() {
        if (Config.isDebugMode()) {
            BackendLog.debug(TAG, "--- start alarms view");
        }

        setVisibility(View.VISIBLE);
    }
}
