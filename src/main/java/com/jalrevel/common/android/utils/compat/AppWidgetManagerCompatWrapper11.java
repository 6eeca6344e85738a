/*
 * Sends a partial widget update and swallows any exception, so a failed update has no visible
 * effect.
 */
package com.jalrevel.common.android.utils.compat;

import android.appwidget.AppWidgetManager;
import android.widget.RemoteViews;

public class AppWidgetManagerCompatWrapper11 {
    public static void partiallyUpdateAppWidget(final AppWidgetManager appWidgetManager, final int appWidgetId, final RemoteViews remoteViews) {
        try {
            appWidgetManager.partiallyUpdateAppWidget(appWidgetId, remoteViews);
        } catch (Exception ignored) {
        }
    }
}
