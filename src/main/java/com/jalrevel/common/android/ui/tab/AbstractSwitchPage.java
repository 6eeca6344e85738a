package com.jalrevel.common.android.ui.tab;

import android.content.Intent;
import android.view.View;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.PerfTrace;

/**
 * Abstract base class for a tab page that switches between a foreground and a background part
 */
public abstract class AbstractSwitchPage<ForegroundView extends ForegroundPart, BackgroundView extends BackgroundPart> extends TabContentPage {
    /**
     * Tag used for the debug log lines written by this class.
     */
    private static final String TAG = AbstractSwitchPage.class.getSimpleName();

    private boolean isHostActivity = false;

    private boolean mNeedToRefresh = false;
    private final int tabId;
    private final Class<?> pageClass;
    private ForegroundView foregroundPart;
    private boolean isBackgroundShown;
    private BackgroundView backgroundPart;

    /**
     * A zero-length array, used only as a monitor for lazy creation of the parts.
     */
    private final Object lock[] = new Object[0];

    /**
     * Contract ctor
     *
     * @param tabId
     */
    public AbstractSwitchPage(final int tabId, final Class<?> pageClass) {
        super();

        this.tabId = tabId;
        this.pageClass = pageClass;
    }

    /**
     * Create foreground part of multi page, will be called once when initializing
     *
     * @return a foreground part
     */
    protected abstract ForegroundView createForegroundPart(View parentView);

    /**
     * Create background part of multi page, will be called once when first shown
     *
     * @return a background part
     */
    protected abstract BackgroundView createBackgroundPart(View parentView);

    /**
     * Ensures background part state
     */
    private void ensureBackgroundPart(View parentView) {
        // Each background part is created once and then reused across shows.
        synchronized (lock) {
            if (backgroundPart == null) {
                backgroundPart = createBackgroundPart(parentView);
            }
        }
    }

    /**
     * Ensures foreground part state
     */
    private void ensureForegroundPart(View parentView) {
        synchronized (lock) {
            // onInitViews runs on every call, even when the foreground part already exists.
            onInitViews(parentView);

            PerfTrace.Tracer.connect(tabId);

            if (foregroundPart == null) {
                foregroundPart = createForegroundPart(parentView);
            }
        }

        // This is set outside the lock.
        isBackgroundShown = false;
    }

    @Override
    protected boolean isTimeWindowValid(long now, long millis, long startTime, long endUsetimeMillis) {
        return true;
    }

    /**
     * Init views from parent for lazy init purpose
     *
     * @param parentView the parent root view
     */
    protected abstract void onInitViews(View parentView);

    /**
     * The background is built lazily the first time it is shown.
     */
    public void showBackgroundPart(int timerType) {
        prepareBackground();

        // The background is built from the footer view, so init must have set the footer first.
        ensureBackgroundPart(getFooterView());

        // The timer type is passed through to the background part as is.
        backgroundPart.showPage(timerType);

        isBackgroundShown = true;
    }

    /**
     * The steps run in order: footer view, setupPage, host check, foreground part, and then the
     * footer is published.
     */
    @Override
    public void init() {
        View parentView;

        PerfTrace.Tracer.start(tabId, "switch_view");

        parentView = createFooterView();

        PerfTrace.Tracer.connect(tabId);

        setupPage();

        // The page is a host when the context is an instance of pageClass.
        isHostActivity = pageClass.isInstance(getContext());

        PerfTrace.Tracer.connect(tabId);

        ensureForegroundPart(parentView);

        setFooterView(parentView);

        PerfTrace.Tracer.end(tabId);

    }

    /**
     * intercepts activity result from sub pages
     *
     * @param requestCode the request code
     * @param resultCode  the result code
     * @param data        the data
     */
    @Override
    protected abstract void onActivityResult(final int requestCode, final int resultCode, final Intent data);

    /**
     * While the background is shown it handles the finish and the finish is consumed (false).
     * Otherwise the caller goes on finishing (true).
     */
    @Override
    public boolean onFinishCalled(final TabButtonType buttonType) {
        if (isBackgroundShown) {
            backgroundPart.onFinish(buttonType);
            return false;
        }
        return true;
    }

    @Override
    public void onPageHidden() {
        // A page that was hidden is refreshed on its next show.
        mNeedToRefresh = true;
    }

    @Override
    public void onPageShown() {
        setHeaderViewOfDefaultPage();

        // refresh alarms.
        if (!isBackgroundShown && mNeedToRefresh) {
            if (Config.isDebugMode()) {
                BackendLog.debug(TAG, "--- need to refresh alarm items.");
            }

            foregroundPart.onRefresh();
        }

        mNeedToRefresh = false;
    }

    /**
     * @return the parent view for foreground view
     */
    protected abstract View createFooterView();

    protected BackgroundView getBackgroundPart() {
        return backgroundPart;
    }

    protected ForegroundView getForegroundPart() {
        return foregroundPart;
    }

    /**
     * Host callback to setup page view
     */
    public abstract void setupPage();

    /**
     * Called before returning to the foreground part
     */
    protected abstract void onBeforeHide();

    /**
     * Prepares the background for loading
     */
    protected abstract void prepareBackground();

    /**
     * The subclass hook runs before the foreground is shown again.
     */
    public void returnToForeground() {
        onBeforeHide();

        foregroundPart.onShow();

        isBackgroundShown = false;
    }

    protected boolean isHostActivity() {
        return isHostActivity;
    }
}
