package org.syvorio.gweather.utils;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.widget.TextView;

/**
 * Shows a text with its state: an ERROR text is drawn in red, a VALID one in the view's own colors.
 */
public class TextStateUtils {
    private static final int ERROR_COLOR = Color.RED;

    public static void setStateText(final TextView view, final TextState state, final String text) {
        view.setText(text);
        if (state == TextState.ERROR) {
            // the view's own colors are kept in its tag until the text is valid again
            if (!(view.getTag() instanceof ColorStateList)) {
                view.setTag(view.getTextColors());
            }
            view.setTextColor(ERROR_COLOR);
        } else if (view.getTag() instanceof ColorStateList) {
            view.setTextColor((ColorStateList) view.getTag());
        }
    }

    /**
     * A resource text such as "not set" stands for a missing value.
     */
    public static void setResourceText(final TextView view, final int resId) {
        setStateText(view, TextState.ERROR, view.getResources().getString(resId));
    }
}
