package com.jalrevel.common.android.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import com.jalrevel.common.android.activity.MessageDialogActivity;

/**
 * Screen metrics, dip conversion, toasts and message dialogs.
 */
public class UIUtils {
    /**
     * Width in dip of the screen that displaySizeDipBasedScale measures against.
     */
    private static final double BASE_DISPLAY_DIP = 320.0;

    /**
     * This fills a new DisplayMetrics from the window's default display. getDipScale reads the
     * resources' metrics instead.
     */
    public static DisplayMetrics getDisplayMetrics(final Activity activity) {
        final DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm;
    }

    /**
     * Pixels per dip.
     */
    public static float getDipScale(final Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    /**
     * Rounded to the nearest pixel, so 10 dip at scale 1.5 gives 15.
     */
    public static int dipToPx(final float scale, final float dip) {
        // Adding 0.5 before the cast rounds half up for positive values. Negative values round
        // toward zero, so -10 dip at 1.5 gives -14.
        return (int) (dip * scale + 0.5f);
    }

    public static int pxToDip(final float scale, final float px) {
        // This rounds the same way, so 15 px at scale 1.5 gives 10 dip. The scale must not be 0.
        return (int) (px / scale + 0.5f);
    }

    /**
     * The shorter screen side in dip against a 320 dip screen, so a 360 dip wide phone gives 1.125.
     */
    public static double displaySizeDipBasedScale(final DisplayMetrics dm, final double scale) {
        // The scale is in pixels per dip, so 1080 px at 3.0 is 360 dip, divided by 320 gives
        // 1.125. Taking the shorter side makes the result the same in both orientations.
        return Math.min(dm.widthPixels, dm.heightPixels) / scale / BASE_DISPLAY_DIP;
    }

    /**
     * Anything but landscape counts as portrait.
     */
    public static boolean isPortrait(final Context context) {
        return context.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
    }

    public static void setLayoutSize(final View view, final int width, final int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // A view without params gets plain ViewGroup.LayoutParams holding only the width and
        // height.
        if (params == null) {
            params = new ViewGroup.LayoutParams(width, height);
        } else {
            params.width = width;
            params.height = height;
        }
        // setLayoutParams is called in both branches so that the changed size triggers a new
        // layout. Editing the fields alone would not.
        view.setLayoutParams(params);
    }

    public static void showShortToast(final Activity activity, final String message) {
        // runOnUiThread runs at once on the UI thread and posts otherwise, so these methods can be
        // called from any thread.
        activity.runOnUiThread(new ShortToastRunnable(activity, message));
    }

    public static void showLongToast(final Activity activity, final String message) {
        activity.runOnUiThread(new LongToastRunnable(activity, message));
    }

    public static void showVeryLongToast(final Activity activity, final String message) {
        activity.runOnUiThread(new DoubleLongToastRunnable(activity, message));
    }

    /**
     * Title and message from string resources, 0 meaning none; OK and Cancel buttons.
     */
    public static void showMessageDialog(final Handler handler, final Activity activity,
            final Class<? extends MessageDialogActivity> clazz, final int titleResId, final int messageResId,
            final Runnable positive, final Runnable negative) {
        final Resources res = activity.getResources();
        // A resource id of 0 becomes a null title or message. No dismiss callback is passed.
        showMessageDialog(handler, activity, clazz,
                titleResId == 0 ? null : res.getString(titleResId),
                messageResId == 0 ? null : res.getString(messageResId),
                positive, negative, null);
    }

    /**
     * OK and Cancel buttons; dismiss runs when the dialog closes by other means.
     */
    public static void showMessageDialog(final Handler handler, final Activity activity,
            final Class<? extends MessageDialogActivity> clazz, final String title, final String message,
            final Runnable positive, final Runnable negative, final Runnable dismiss) {
        final Resources res = activity.getResources();
        // Button labels come from the platform's strings, so they follow the device language.
        MessageDialogActivity.startDialog(handler, activity, clazz, title, message,
                res.getString(android.R.string.ok), res.getString(android.R.string.cancel), null,
                positive, negative, dismiss);
    }
}
