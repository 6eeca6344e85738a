/*
 * Routes app-widget calls by API level. Option lookup goes through an API 17 wrapper and returns
 * null on older levels. View updates use a partial-update wrapper when Config reports support, and
 * otherwise fall back to a full update.
 */
package com.jalrevel.common.android.utils.apihelpers;

import android.appwidget.AppWidgetManager;
import android.widget.RemoteViews;

import com.jalrevel.common.android.utils.compat.AppWidgetManagerCompatWrapper11;
import com.jalrevel.common.android.utils.compat.AppWidgetManagerCompatWrapper17;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;

public class AppWidgetHelper {

    private static final String TAG = AppWidgetHelper.class.getSimpleName();

    /**
     * @return options for this widget, or null below API 17.
     */
    public static WidgetOptions getAppWidgetOptions(final AppWidgetManager appWidgetManager, final int id) {
        if (Config.isApiLevelAtLeast(17)) {
            return AppWidgetManagerCompatWrapper17.getAppWidgetOptions(appWidgetManager, id);
        }
        return null;
    }

    /**
     * Partially updates the widget where supported, otherwise updates it fully.
     * Does nothing if the views are null.
     */
    public static void partiallyUpdateAppWidget(AppWidgetManager appWidgetManager, int widgetId, RemoteViews rvs) {
        // Null views end the call before any update, so neither the partial nor the full update
        // path ever receives null.
        if (rvs == null) {
            if (Config.isDebugMode()) {
                BackendLog.d(TAG, "View is null. return.");
            }
            return;
        }
        // A full update replaces the widget's whole layout, so on the fallback path the views
        // passed in should be complete rather than only the changed parts.
        if (Config.supportsPartialWidgetUpdate()) {
            AppWidgetManagerCompatWrapper11.partiallyUpdateAppWidget(appWidgetManager, widgetId, rvs);
        } else {
            appWidgetManager.updateAppWidget(widgetId, rvs);
        }
    }
}
