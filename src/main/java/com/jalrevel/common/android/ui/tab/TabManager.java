/*
 * Owns the tab bar of JalrevelTabActivity. It builds one tab view per page in a LinearLayout, maps
 * each tab view to its TabContentPage, and tracks the current page and view. addTab creates tabs,
 * and the default tab is initialized and shown at once. Later selection comes from
 * TabTouchListener or switchTo; both end in selectTab, which restyles the old and new tab and runs
 * the hide, init and show sequence. As the pages' TabContentListener, the manager reshows the
 * current page when it reports a view update, and relays events, tab visibility and lifecycle
 * calls to the pages.
 */
package com.jalrevel.common.android.ui.tab;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrevel.common.android.utils.apihelpers.ViewAlphaCompat;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.AlreadyInitializedException;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.CallerInfo;
import com.jalrevel.common.java.utils.StringUtils;
import com.jalrevel.common.java.utils.TabSwitchCondition;
import com.jalrevel.common.java.utils.compat.SqException;
import com.jalrevel.mapscommon.android.utils.maps.MapViewHandle;

import java.util.HashMap;

/**
 * Tab manager for JalrevelTabActivity
 */
public class TabManager implements TabContentListener {
    private static final String TAG = TabManager.class.getSimpleName();
    /**
     * Alpha for unselected tab views; selectTab sets the selected one to full opacity 1.0.
     */
    private static final float INACTIVE_ALPHA = 0.8F;

    final JalrevelTabActivity mActivity;
    /**
     * Keyed by the inflated tab root view, the same view that touch events and selectTab receive;
     * TabTouchListener holds this same map.
     */
    private final HashMap<View, TabContentPage> tabPages = new HashMap<View, TabContentPage>();
    private TabContentPage defaultTabPage = null;
    private TabContentPage currentTabPage = null;
    private View currentTabView = null;
    private final TabTouchListener touchListener;

    private final LinearLayout tabContainer;
    private final int tabLayoutRes;

    private final int tabViewId;
    private final int tabIconId;
    private final int tabTitleId;
    private final int selectedBackgroundRes;

    /**
     * Creates the tab manager
     *
     * @param activity            the activity
     * @param tabContainer        the tab container view
     * @param tabLayout           the tab layout resource
     * @param tabView             the tab view id in layout
     * @param tabIcon             the tab icon id in layout
     * @param tabTitle            the tab title id in layout
     * @param selectedBackgroundId the background resource id for selected state
     */
    public TabManager(final JalrevelTabActivity activity, final LinearLayout tabContainer, final int tabLayout, final int tabView, final int tabIcon, final int tabTitle, final int selectedBackgroundId) {
        this.mActivity = activity;
        this.tabContainer = tabContainer;
        this.tabLayoutRes = tabLayout;
        this.tabViewId = tabView;
        this.tabIconId = tabIcon;
        this.tabTitleId = tabTitle;
        this.selectedBackgroundRes = selectedBackgroundId;
        this.touchListener = new TabTouchListener(this, tabPages, tabViewId, activity);
    }

    /**
     * Precondition: currentTabView and currentTabPage are set, which addTab does for the default
     * tab; otherwise the first lines throw. Returns false when v is the current tab and true after
     * a switch. page is used only to cast for condition, so it must be non-null whenever condition
     * is.
     */
    final <T extends TabContentPage> boolean selectTab(final View v, final Class<T> page, final TabSwitchCondition<T, Boolean> condition) {
        {
            // Restyling happens before the same-tab check. Pressing the current tab therefore
            // deselects and reselects the same view, which ends selected and bold.
            View tabView = currentTabView.findViewById(tabViewId);

            tabView.setSelected(false);

            ViewAlphaCompat.setAlpha(tabView, INACTIVE_ALPHA);
            final TextView text = currentTabView.findViewById(tabViewId).findViewById(tabTitleId);
            text.setTypeface(Typeface.DEFAULT);
        }
        {
            View tabView = v.findViewById(tabViewId);

            tabView.setSelected(true);

            ViewAlphaCompat.setAlpha(tabView, 1.F);
            final TextView text = v.findViewById(tabViewId).findViewById(tabTitleId);
            text.setTypeface(Typeface.DEFAULT_BOLD);
        }
        final TabContentPage afterPage = tabPages.get(v);

        boolean completed = true;

        final TabContentPage beforePage = getCurrentTabPage();

        if (beforePage.equals(afterPage)) {
            // same tab view was pressed
            if (Config.isDebugMode()) {
                BackendLog.debug(TAG, "Same tab clicked." + ((TextView) v.findViewById(tabTitleId)).getText());
            }
            completed = false;

            if (condition != null) {
                condition.process(page.cast(afterPage), Boolean.FALSE);
            }
        } else {
            // Order: the old page is told it is hidden before the new one is initialized.
            // condition then sees the new page before its onPageShown. Only after that does the
            // manager record it as current and ask the activity to show it.
            beforePage.onPageHidden();

            // change to new page
            if (!afterPage.isInitialized()) {
                // (re-)initialize the page
                afterPage.init();
                afterPage.setInitialized();
            }

            if (condition != null) {
                condition.process(page.cast(afterPage), Boolean.TRUE);
            }

            afterPage.onPageShown();

            currentTabPage = afterPage;
            currentTabView = v;

            mActivity.showTab(afterPage);
        }
        return completed;
    }

    private View createTabView(final int icon, final CharSequence title) {
        // Invalid resources are only reported, and only in debug mode; the tab is still built. A
        // zero icon leaves the icon view unset, and an empty or null title hides the label.
        if (Config.isDebugMode() && (icon == 0 || title == null)) {
            CallerInfo.reportError(TAG, "Invalid tab resource");
        }
        // inflate tab layout into tab container
        View tabView = (View) mActivity.getLayoutInflater().inflate(tabLayoutRes,
                tabContainer, false);
        ViewAlphaCompat.setAlpha(tabView, INACTIVE_ALPHA);
        // Added after inflation, at the end of the container, so tabs appear in the order of the
        // addTab calls.
        tabContainer.addView(tabView);
        tabView.setOnTouchListener(touchListener);
        if (icon != 0) {
            ((ImageView) tabView.findViewById(tabIconId)).setImageResource(icon);
        }

        final TextView tabLabel = (TextView) tabView.findViewById(tabTitleId);
        if (!StringUtils.isEmpty(title)) {
            tabLabel.setText(title);
        } else {
            tabLabel.setVisibility(View.GONE);
        }
        return tabView;
    }

    final void animateTab(final TabContentPage page) {
        if (mActivity.isAnimationEnabled()) {
            page.onAnimate();
        }
    }

    public void addTab(final int icon, final CharSequence title, final Class<? extends TabContentPage> pageType, final Class<? extends TabContentPage> defaultPageType) throws SqException {
        if (pageType == null) {
            // A null page type is rejected before any view is created.
            throw new AlreadyInitializedException("Illegal page error.");
        }

        // && binds tighter than ||. A tab is default when its type equals defaultPageType, or when
        // no default type is given and no default or current page exists yet. Example with
        // defaultPageType null: the first tab becomes default and later ones do not. With a given
        // type, each added tab of that type takes over as default and current.
        final boolean defaultTab = pageType.equals(defaultPageType) || defaultPageType == null && (defaultTabPage == null || currentTabPage == null);

        if (Config.DBG) {
            BackendLog.debug(TAG, "add Tab: " + title);
        }

        final View v = createTabView(icon, title);
        final TabContentPage page = TabContentPage.buildTabContentPage(pageType, mActivity, this);

        if (defaultTab) {
            defaultTabPage = page;
        }

        final View tabView = v.findViewById(tabViewId);
        // Applied to every tab, not only the selected one; the selection itself is marked with
        // setSelected.
        if (selectedBackgroundRes != 0) {
            tabView.setBackgroundResource(selectedBackgroundRes);
        }
        // The default tab becomes current and is shown at once, so selectTab later has a current
        // tab and view to restyle. Its alpha stays at INACTIVE_ALPHA from createTabView until
        // selectTab restyles it.
        if (defaultTab) {
            currentTabPage = page;
            currentTabView = v;
            if (!page.isInitialized()) {
                // init page
                page.init();
                page.setInitialized();
            }
            page.onPageShown();

            mActivity.showTab(page);

            tabView.setSelected(true);
        } else {
            tabView.setSelected(false);
        }

		// The suffix is appended to the label text even when an empty title has hidden the label.
		if (page != null && page.isBeta()) {
            final TextView label = (TextView) v.findViewById(tabTitleId);
            label.setText(label.getText() + "(β)");
		}

        // Only once the page is stored here can touches and switchTo reach it.
        tabPages.put(v, page);
    }

    /**
     * Switches to the first tab whose page is of the given type
     *
     * @param pageType  the page class
     * @param condition the callback receiving the page and whether it was switched to, may be null
     */
    public <T extends TabContentPage> void switchTo(final Class<T> pageType, final TabSwitchCondition<T, Boolean> condition) {
        if (pageType == null) {
            return;
        }

        // HashMap iteration order is unspecified, so with several matching tabs the one chosen
        // need not be the first one added. Subclasses also match, through isAssignableFrom.
        for (final View tab : tabPages.keySet()) {
            if (tab != null) {
                if (pageType.isAssignableFrom(tabPages.get(tab).getClass())) {
                    // The result of selectTab is dropped; if the match is already current,
                    // condition receives FALSE.
                    selectTab(tab, pageType, condition);
                    return;
                }
            }
        }

        if (Config.isDebugMode()) {
            BackendLog.debug(TAG, "--- failed to switch tab: " + pageType);
        }
    }

    public void setTabBarVisible(final boolean visible) {
        if (tabContainer == null) {
            return;
        }

        tabContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onAllViewsUpdate(final TabContentPage contentPanel) {
        // Only the current page may redraw the activity; updates from other pages are ignored. The
        // three update callbacks below follow the same rule.
        if (contentPanel != null && contentPanel.equals(currentTabPage)) {
            mActivity.showTab(currentTabPage);
        }

    }

    @Override
    public void onFooterViewUpdate(final TabContentPage contentPanel) {
        if (contentPanel != null && contentPanel.equals(currentTabPage)) {
            mActivity.showTab(currentTabPage);
        }
    }

    @Override
    public void onHeaderViewUpdate(TabContentPage contentPanel) {
        if (contentPanel != null && contentPanel.equals(currentTabPage)) {
            mActivity.showTab(currentTabPage);
        }
    }

    @Override
    public void onListViewUpdate(final TabContentPage contentPanel) {
        if (contentPanel != null && contentPanel.equals(currentTabPage)) {
            mActivity.showTab(currentTabPage);
        }
    }

    @Override
    public TabContentPage getDefaultTabContentPage() {
        return defaultTabPage;
    }

    @Override
    public MapViewHandle getMapView() {
        return mActivity.getMapView();
    }

    /**
     * Adds a tab button
     */
    public View addTabButton(final int layout, final int id, final int image) {

        // inflate tab layout into tab container
        final View tabView = mActivity.getLayoutInflater().inflate(layout,
                tabContainer, false);
        ViewAlphaCompat.setAlpha(tabView, INACTIVE_ALPHA);
        // Option buttons are never put into tabPages, so touches do not select them, and
        // setTabVisibility skips them; their clicks go to TabOptionsClickListener.
        tabView.setOnClickListener(new TabOptionsClickListener(this));
        ((ImageView) tabView.findViewById(id)).setImageResource(image);

        tabContainer.addView(tabView);
        return tabView;
    }

    public boolean hasTabOfType(Class<? extends TabContentPage> clazz) {
        for (final TabContentPage page : tabPages.values()) {
            // The test is page.getClass().isAssignableFrom(clazz), so it is true when some page's
            // class is clazz or a supertype of it.
            if (page.getClass().isAssignableFrom(clazz)) {
                return true;
            }
        }
        return false;
    }

    public <T extends TabContentPage> void selectTabType(final Class<T> clazz) {
        switchTo(clazz, null);
    }

    public void onDestroy() {
        // Every registered page gets the call, including pages never initialized because they were
        // never selected; onStop below does the same.
        for (final TabContentPage page : tabPages.values()) {
            page.onDestroy();
        }
    }

    public void onStop() {
        for (final TabContentPage page : tabPages.values()) {
            page.onStop();
        }
    }

    @Override
    public ViewGroup getFooterParent() {
        return mActivity.getFooterContainer();
    }

    @Override
    public ViewGroup getHeaderParent() {
        return mActivity.getHeaderContainer();
    }

    @Override
    public void sendEvent(Class<? extends TabContentPage> page, String event, Object parameter) {
        for (final TabContentPage thespage : tabPages.values()) {
            if (Config.isDebugMode()) {
                BackendLog.debug(TAG, "--- call send event to " + thespage + ", " + event);
            }

            // Only a page whose class equals page exactly receives the event; subclasses do not.
            // Delivery stops at the first match, so the debug log names each page visited up to
            // it.
            if (thespage.getClass().equals(page)) {
                thespage.onCatchEvent(event, parameter);
                break;
            }
        }
    }

    @Override
    public void setTabVisibility(final Class<? extends TabContentPage> clazz, final boolean visible) {
        // Walks the container's children in display order. Children with no page, such as option
        // buttons, are skipped.
        final int childCount = tabContainer.getChildCount();

        boolean hideCurrentTab = false;
        TabContentPage newVisibleTab = null;

        for (int i = 0; i < childCount; i++) {
            final View child = tabContainer.getChildAt(i);
            final TabContentPage tabPage = tabPages.get(child);
            if (tabPage != null) {
                if (clazz.equals(tabPage.getClass())) {
                    if (visible) {
                        child.setVisibility(View.VISIBLE);
                    } else {
                        child.setVisibility(View.GONE);
                        // Set only when a tab is hidden whose class equals the current page's
                        // class.
                        hideCurrentTab = currentTabPage != null && clazz.equals(currentTabPage.getClass());
                    }
                }

                // Checked after this child's update, so newVisibleTab is the first tab still
                // visible after the change. Example: with tabs A, B, C and A current, hiding A
                // makes B the candidate, and the code switches to B.
                if (newVisibleTab == null && child.getVisibility() == View.VISIBLE) {
                    newVisibleTab = tabPage;
                }
            }
        }

        // switch to new visible tab:
        if (hideCurrentTab && newVisibleTab != null) {
            // Switching goes through switchTo by class, so it may land on any tab whose page is of
            // that class or a subclass.
            selectTabType(newVisibleTab.getClass());
        }
    }

    /**
     * Null until addTab has added a default tab.
     */
    public TabContentPage getCurrentTabPage() {
        return currentTabPage;
    }
}
