package com.jalrevel.common.android.utils;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

public class TextViewUtils {
    private static final int SHRINK_DELAY_MS = 50;
    /**
     * Each pass scales the size to 90 percent, so 20 px becomes 18, then 16.2.
     */
    private static final float SHRINK_STEP = 0.9f;
    /**
     * This is in dip and is turned into pixels with the view's density, so 8 dip at density 2 is
     * 16 px.
     */
    private static final float MIN_TEXT_SIZE_DIP = 8.0f;

    /**
     * Keeps the text on one line no wider than percent of the screen width, shrinking the font
     * after layout until it fits.
     */
    public static void fitTextXSingleLine(final Activity activity, final int textViewId, final int percent,
                                          final DisplayMetrics metrics) {
        final View view = activity.findViewById(textViewId);
        // A missing id, or a view that is not a TextView, is left untouched.
        if (!(view instanceof TextView)) {
            return;
        }
        final TextView textView = (TextView) view;
        textView.setSingleLine(true);
        // Multiplying before dividing keeps integer precision, so 1080 px at 80 percent gives 864.
        textView.setMaxWidth(metrics.widthPixels * percent / 100);
        // The shrink is deferred because an unmeasured view has width 0, and shrinkAsync would
        // then stop at once.
        scheduleShrink(activity, textView, SHRINK_DELAY_MS);
    }

    /**
     * Runs a shrink pass after delayMs, and again for as long as the text does not fit.
     */
    public static void scheduleShrink(final Activity activity, final TextView textView, final int delayMs) {
        // The handler posts to the main looper, so the pass runs on the UI thread whatever thread
        // calls this.
        new Handler(activity.getMainLooper()).postDelayed(new ShrinkRunnable(textView, activity, delayMs), delayMs);
    }

    /**
     * One shrink step. Returns true when the text was made smaller and another pass is needed;
     * false when it fits, is not laid out, or is at the smallest size.
     */
    public static boolean shrinkAsync(final TextView textView) {
        final int available = textView.getWidth() - textView.getCompoundPaddingLeft()
                - textView.getCompoundPaddingRight();
        if (available <= 0 || TextUtils.isEmpty(textView.getText())) {
            return false;
        }
        final float textWidth = textView.getPaint().measureText(textView.getText().toString());
        final float minSize = MIN_TEXT_SIZE_DIP * textView.getResources().getDisplayMetrics().density;
        if (textWidth <= available || textView.getTextSize() <= minSize) {
            return false;
        }
        // The size is set in pixels because getTextSize returns pixels. Clamping makes the last
        // step land exactly on the minimum.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, Math.max(minSize, textView.getTextSize() * SHRINK_STEP));
        return true;
    }

    /**
     * Hides the TextView under parent when it has no text.
     */
    public static void goneIfNoText(final View parent, final int textViewId) {
        final View view = parent.findViewById(textViewId);
        if (view instanceof TextView && TextUtils.isEmpty(((TextView) view).getText())) {
            view.setVisibility(View.GONE);
        }
    }
}
