/*
 * Builds, styles, shows and dismisses progress dialogs from a layout, theme and view ids held in
 * static fields. setDefaultResources fills those fields, and every other method reads them, so it
 * must be called before any dialog is built. showProgressDialog inflates the registered layout
 * into a themed Dialog. It then styles the dialog through applyProgressDialogUi and
 * applyBackground, hands it to a runnable on the UI thread, and sets or hides the message view. A
 * stored id of 0 turns the indicator or background step off.
 */
package com.jalrevel.common.android.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jalrevel.common.android.utils.apihelpers.DrawableHelper;
import com.jalrevel.common.android.utils.compat.RCompatWrapper;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.AlreadyInitializedException;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.StringUtils;

/**
 * Not thread safe.
 */
public class ProgressDialogUtils {
    private static final String TAG = ProgressDialogUtils.class.getSimpleName();
    /**
     * Resource and view ids recorded by setDefaultResources; 0 means unset, and the indicator and
     * background steps are skipped while their id is still 0.
     */
    private static int sDefaultBackgroundResId = 0;
    private static int sDefaultIndicatorDrawableResId = 0;
    private static int sDefaultThemeResId = 0;
    private static int sDefaultViewResId = 0;
    private static int sBackgroundViewId = 0;
    private static int sProgressBarId = 0;
    private static int sMessageViewId = 0;

    /**
     * Finds the view registered as sBackgroundViewId in the dialog's content and sets its
     * background, so the dialog must already hold the inflated layout; a null context does
     * nothing.
     */
    public static void applyBackground(final Context context, final Dialog dialog, final int bgDrawableResId) {
        if (context == null) {
            return;
        }
        final View backgroundView = dialog.findViewById(sBackgroundViewId);
        backgroundView.setBackgroundResource(bgDrawableResId);
    }


    /**
     * Replaces the progress bar's indeterminate drawable only when an indicator id is registered
     * and the drawable loads, then paints the default background when a background view id is set.
     */
    public static void applyProgressDialogUi(final Context ctx, final Dialog dlg) {
        if (ctx == null) {
            return;
        }
        if (sDefaultIndicatorDrawableResId != 0) {
            final Drawable indeterminate = DrawableHelper.getDrawable(ctx, sDefaultIndicatorDrawableResId);
            if (indeterminate != null) {
                final ProgressBar progressBar = (ProgressBar) dlg.findViewById(sProgressBarId);
                progressBar.setIndeterminateDrawable(indeterminate);
            }
        }

        if (sBackgroundViewId != 0) {
            applyBackground(ctx, dlg, sDefaultBackgroundResId);
        }
    }

    /**
     * Does the same indicator step as the Dialog overload but on a bare view, and never touches
     * the background.
     */
    public static void applyProgressDialogUi(final Context ctx, final View dialogView) {
        if (ctx == null) {
            return;
        }
        if (sDefaultIndicatorDrawableResId != 0) {
            final Drawable indeterminate = DrawableHelper.getDrawable(ctx, sDefaultIndicatorDrawableResId);
            if (indeterminate != null) {
                final ProgressBar progressBar = (ProgressBar) dialogView.findViewById(sProgressBarId);
                progressBar.setIndeterminateDrawable(indeterminate);
            }
        }
    }

    /**
     * Accepts null and dismisses only a dialog that is currently showing.
     */
    public static void dismissProgressDialog(final Dialog dialog) {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    public static int getDefaultProgressDialogThemeResId() {
        return sDefaultThemeResId;
    }

    public static int getDefaultProgressDialogViewResId() {
        return sDefaultViewResId;
    }

    /**
     * Overwrites all seven stored ids at once; every later dialog uses these values.
     */
    public static void setDefaultResources(final int backgroundDrawableResId, final int indicatorDrawableResId,
            final int themeResId, final int viewResId, final int backgroundViewId, final int progressBarId,
            final int messageViewId) {
        // Only debug builds reject a zero theme; release builds store it as given.
        if (themeResId == 0 && Config.isDebugMode()) {
            throw new AlreadyInitializedException("theme id must be non-0.");
        }
        sDefaultBackgroundResId = backgroundDrawableResId;
        sDefaultIndicatorDrawableResId = indicatorDrawableResId;
        sDefaultThemeResId = themeResId;
        sDefaultViewResId = viewResId;

        sBackgroundViewId = backgroundViewId;
        sProgressBarId = progressBarId;
        sMessageViewId = messageViewId;
    }

    /**
     * A null or empty message sets the view to GONE so it takes no space; otherwise it is made
     * visible with the text. This needs a valid message view id, because the result of
     * findViewById is used without a check.
     */
    public static void setMessage(final Dialog dialog, final CharSequence message) {
        final TextView view = (TextView) dialog.findViewById(sMessageViewId);
        if (StringUtils.isEmpty(message)) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            view.setText(message);
        }
    }

    /**
     * Uses the registered background and indicator; message id 0 leaves the message view hidden.
     */
    public static Dialog showProgressDialog(final Activity activity) {
        return showProgressDialog(activity, 0, sDefaultBackgroundResId, sDefaultIndicatorDrawableResId);
    }

    public static Dialog showProgressDialog(final Activity activity, final int messageResId) {
        return showProgressDialog(activity, messageResId, sDefaultBackgroundResId, sDefaultIndicatorDrawableResId);
    }

    public static Dialog showProgressDialog(final Activity activity, final int messageResId, final int bgResId,
            final int progressIconResId) {
        final Dialog ret = new Dialog(activity, sDefaultThemeResId);
        final LayoutInflater l = activity.getLayoutInflater();
        final View layout = l.inflate(sDefaultViewResId, null);
        ret.setContentView(layout);

        // Order matters: applyProgressDialogUi first paints the default background, then bgResId
        // overwrites it, so the caller's background wins.
        applyProgressDialogUi(activity, ret);
        if (sBackgroundViewId != 0) {
            applyBackground(activity, ret, bgResId);
        }

        activity.runOnUiThread(new ProgressDialogShower(ret, messageResId));

        // Message id 0 hides the message view; any other id is resolved to its string first.
        if (messageResId != 0) {
            setMessage(ret, activity.getResources().getString(messageResId));
        } else {
            setMessage(ret, null);
        }
        return ret;
    }

    /**
     * Builds the dialog like the four-argument form but passes showAction, the message id and the
     * activity to ProgressTaskRunnable; only the default background from applyProgressDialogUi is
     * applied.
     */
    public static Dialog showProgressDialog(final Activity activity, final int messageResId,
            final Runnable showAction) {
        final Dialog ret = new Dialog(activity, sDefaultThemeResId);
        final LayoutInflater l = activity.getLayoutInflater();
        final View layout = l.inflate(sDefaultViewResId, null);
        ret.setContentView(layout);

        applyProgressDialogUi(activity, ret);

        activity.runOnUiThread(new ProgressTaskRunnable(ret, messageResId, showAction, activity));

        if (messageResId != 0) {
            setMessage(ret, activity.getResources().getString(messageResId));
        } else {
            setMessage(ret, null);
        }
        return ret;
    }

    /**
     * Shows the dialog, then hides the message view when no animation is requested, but only while
     * RCompatWrapper.VALUE_ID_CUSTOM_PANEL is non-null; otherwise debug builds just log that
     * value.
     */
    public static void showProgressDialogWithoutBackground(final Dialog dialog, final boolean needAnimation) {
        if (dialog == null) {
            return;
        }
        dialog.show();

        if (RCompatWrapper.VALUE_ID_CUSTOM_PANEL != null) {
            if (!needAnimation) {
                dialog.findViewById(sMessageViewId).setVisibility(View.GONE);
            }
        } else {
            if (Config.isDebugMode()) {
                BackendLog.error(TAG, "--- ID_PARENT_PANEL_IS_NULL!!!!!: " + RCompatWrapper.VALUE_ID_CUSTOM_PANEL);
            }
        }
    }
}
