/*
 * Turns the platform widget-options Bundle into a WidgetOptions value, or null when no usable size
 * is present.
 */
package com.jalrevel.common.android.utils.compat;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.os.Bundle;

import com.jalrevel.common.android.utils.apihelpers.WidgetOptions;

public class AppWidgetManagerCompatWrapper17 {
    public static WidgetOptions getAppWidgetOptions(final AppWidgetManager appWidgetManager, final int appWidgetId) {
        final Bundle appWidgetOptions = appWidgetManager.getAppWidgetOptions(appWidgetId);
        // A missing bundle, or a min width of 0 (the getInt default for an absent key), means the
        // size is not known yet, so null is returned.
        if (appWidgetOptions != null && appWidgetOptions.getInt("appWidgetMinWidth") > 0) {
            final int minWidth = appWidgetOptions.getInt("appWidgetMinWidth");
            final int maxWidth = appWidgetOptions.getInt("appWidgetMaxWidth");
            final int minHeight = appWidgetOptions.getInt("appWidgetMinHeight");
            final int maxHeight = appWidgetOptions.getInt("appWidgetMaxHeight");
            // Category defaults to -1 when absent, which never equals the keyguard category, so
            // the keyguard flag is then false.
            final int category = appWidgetOptions.getInt("appWidgetCategory", -1);
            // Constructor order is min width, min height, max width, max height, unlike the read
            // order above.
            return new WidgetOptions(minWidth, minHeight, maxWidth, maxHeight, category, category == AppWidgetProviderInfo.WIDGET_CATEGORY_KEYGUARD);
        }
        return null;
    }
}
