/*
 * Background part of an AbstractSwitchPage. The constructor inflates the background layout, wires
 * the optional back and action buttons and the exit button, and starts hidden. The switch page
 * calls showPage to display it and onFinish when the host is asked to finish. Leaving always goes
 * through hidePage, which hides the views and hands control back with
 * switchPage.returnToForeground. Button clicks are delegated to small listener classes that call
 * back into handleFinish, hidePage or the abstract hooks.
 */
package com.jalrevel.common.android.ui.tab;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jalrevel.common.android.ui.DialogUtils;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.PerfTrace;

/**
 * Abstract base class for the background part of a switch page
 */
public abstract class AbstractTabPage<SwitchPage extends AbstractSwitchPage<?, ?>, BackgroundView extends View> implements BackgroundPart {
    private static final String TAG = AbstractTabPage.class.getSimpleName();

    private final ImageView secondaryIcon;
    private final ImageView primaryIcon;
    /**
     * Request code passed to the confirmation dialog in handleFinish.
     */
    private final int requestCode;
    private final BackgroundView backgroundView;
    final SwitchPage switchPage;

    private final View dismissButton;
    private final View backButton;
    private final View actionButton;

    /**
     * An id of 0 for the back button, either icon or the action button means that view does not
     * exist, and its field stays null. The exit button has no such check, so exitButtonId must
     * name a view in parentView.
     */
    public AbstractTabPage(SwitchPage switchPage, View parentView, final int baseLayoutId, final int backgroundLayoutId,
                           final int backButtonId,
                           final int primaryIconId, final int secondaryIconId,
                           final int actionButtonId, final int exitButtonId,
                           int requestCode) {
        super();

        this.switchPage = switchPage;
        this.requestCode = requestCode;

        // The trace started here with id 71 is connected after inflation and ended at the end of
        // the constructor, so it covers the inflation and the view wiring.
        PerfTrace.Tracer.start(71, "aclock config");

        // The view found by baseLayoutId is cast to LinearLayout, so it must be one; the inflated
        // background view is cast to the subclass's BackgroundView type.
        this.backgroundView = (BackgroundView) switchPage.inflate(backgroundLayoutId, (LinearLayout) parentView.findViewById(baseLayoutId));

        PerfTrace.Tracer.connect(71);

        if (backButtonId != 0) {
            backButton = parentView.findViewById(backButtonId);

            backButton.setOnClickListener(new BackClickListener(this));
        } else {
            backButton = null;
        }

        if (primaryIconId != 0) {
            primaryIcon = parentView.findViewById(primaryIconId);
        } else {
            primaryIcon = null;
        }

        if (secondaryIconId != 0) {
            secondaryIcon = parentView.findViewById(secondaryIconId);
        } else {
            secondaryIcon = null;
        }

        if (actionButtonId != 0) {
            actionButton = parentView.findViewById(actionButtonId);

            actionButton.setOnClickListener(new ActionClickListener(this));
        } else {
            actionButton = null;
        }

        dismissButton = parentView.findViewById(exitButtonId);

        dismissButton.setOnClickListener(new DismissClickListener(this));

        // Starts hidden; nothing is visible until showPage is called through the switch page.
        setVisibility(View.GONE);

        PerfTrace.Tracer.end(71);
    }

    @Override
    public void onFinish(TabButtonType buttonType) {
        handleFinish(buttonType);
    }

    /**
     * Called after the page has been displayed
     *
     * @param context the valid context
     */
    protected abstract void onContextReady(Context context);

    /**
     * Called to handle finish
     *
     * @param buttonType the type indicator
     */
    public void handleFinish(TabButtonType buttonType) {
        if (Config.isDebugMode()) {
            BackendLog.debug(TAG, "Close alarm before:");
        }

        // With confirmation, the outcome is left to AlertCallback after the dialog answers;
        // without it, the page acts at once.
        if (needsConfirmation()) {
            DialogUtils.showConfirmDialog((Activity) switchPage.getContext(), requestCode, new AlertCallback(this, buttonType));
        } else {
            // A close request finishes the switch page directly, without hiding this page first;
            // any other type only hides the page and returns to the foreground.
            if (TabButtonType.TYPE_CLOSE.equals(buttonType)) {
                switchPage.forceFinish();
            } else {
                hidePage();
            }
        }
    }

    /**
     * Hide this page
     */
    final void hidePage() {
        // Views are hidden before returnToForeground, so the foreground's onShow runs with this
        // page already gone.
        setVisibility(View.GONE);

        switchPage.returnToForeground();
    }

    /**
     * @param visibility the visibility int
     */
    private void setVisibility(int visibility) {
        // Icons are not handled here; displayPage shows one of them, and hiding leaves them as
        // they were.
        if (actionButton != null) {
            actionButton.setVisibility(visibility);
        }

        if (backButton != null) {
            backButton.setVisibility(visibility);
        }

        if (dismissButton != null) {
            dismissButton.setVisibility(visibility);
        }

        if (backgroundView != null) {
            backgroundView.setVisibility(visibility);
        }
    }

    /**
     * display this page
     */
    public void displayPage(int timerType) {
        // The state is read once before anything is shown, and exactly one existing icon is then
        // made visible. For example, true shows primaryIcon and hides secondaryIcon.
        final boolean primaryState = isPrimaryState();
        setVisibility(View.VISIBLE);

        if (primaryState) {
            if (primaryIcon != null) {
                primaryIcon.setVisibility(View.VISIBLE);
            }

            if (secondaryIcon != null) {
                secondaryIcon.setVisibility(View.GONE);
            }
        } else {
            if (primaryIcon != null) {
                primaryIcon.setVisibility(View.GONE);
            }
            if (secondaryIcon != null) {
                secondaryIcon.setVisibility(View.VISIBLE);
            }
        }

        // Runs last, after all views are visible, with the switch page's context.
        onContextReady(switchPage.getContext());
    }

    @Override
    public void showPage(int timerType) {
        displayPage(timerType);
    }

    protected BackgroundView getBackgroundView() {
        return backgroundView;
    }

    /**
     * Overriden by children
     *
     * @return true to show the primary icon, false to show the secondary icon
     */
    protected abstract boolean isPrimaryState();

    protected abstract void onActionClick();

    protected abstract void onBackClick();

    /**
     * @return true if confirmation is needed before closing
     */
    protected abstract boolean needsConfirmation();

    protected abstract void onAttached();
}
