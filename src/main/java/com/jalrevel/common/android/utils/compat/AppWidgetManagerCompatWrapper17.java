package com.jalrevel.common.android.utils.compat;

import android.appwidget.AppWidgetManager;
import android.os.Bundle;

import com.jalrevel.common.android.utils.apihelpers.WidgetOptions;

public class AppWidgetManagerCompatWrapper17 {
    public static WidgetOptions getAppWidgetOptions(final AppWidgetManager appWidgetManager, final int i) {
        final Bundle appWidgetOptions = appWidgetManager.getAppWidgetOptions(i);
        // Without a positive minimum width the options count as unavailable and null is returned.
        if (appWidgetOptions != null && appWidgetOptions.getInt("appWidgetMinWidth") > 0) {
            final int i2 = appWidgetOptions.getInt("appWidgetMinWidth");
            final int i3 = appWidgetOptions.getInt("appWidgetMaxWidth");
            final int i4 = appWidgetOptions.getInt("appWidgetMinHeight");
            final int i5 = appWidgetOptions.getInt("appWidgetMaxHeight");
            // A missing category gives -1; category 2 marks the widget as shown on the keyguard.
            final int i6 = appWidgetOptions.getInt("appWidgetCategory", -1);
            // The constructor takes the min and max widths and heights in its own order, not the
            // order read.
            return new WidgetOptions(i2, i4, i3, i5, i6, i6 == 2);
        }
        return null;
    }
}
