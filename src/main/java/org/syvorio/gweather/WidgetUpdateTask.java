/*
 * Applies one stored RemoteViews to one widget when run, so AppWidgetUpdater can defer the call to
 * an UpdateQueue. The partial flag picks the update call; with logging on, each run records the
 * time, widget id and tag.
 */
package org.syvorio.gweather;

import android.appwidget.AppWidgetManager;
import android.widget.RemoteViews;

import com.jalrevel.common.android.utils.apihelpers.AppWidgetHelper;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.TimeUtils;

class WidgetUpdateTask implements Runnable {
    final int appWidgetId;
    final String tag;
    final boolean partial;
    final AppWidgetManager appWidgetManager;
    final RemoteViews remoteViews;

    WidgetUpdateTask(final int appWidgetId, final String tag, final boolean partial, final AppWidgetManager appWidgetManager, final RemoteViews remoteViews) {
        this.appWidgetId = appWidgetId;
        this.tag = tag;
        this.partial = partial;
        this.appWidgetManager = appWidgetManager;
        this.remoteViews = remoteViews;
    }

    @Override
    public void run() {
        if (Config.isRpcEnabled()) {
            BackendLog.verbose(AppWidgetUpdater.TAG, "--- add update widget runnable: " + TimeUtils.getCurrentJstFullDateTime() + ", " + appWidgetId + ", " + tag);
        }
        // Partial tasks go through AppWidgetHelper.partiallyUpdateAppWidget; the others hand the
        // whole view set to updateAppWidget, replacing what the widget showed.
        if (partial) {
            AppWidgetHelper.partiallyUpdateAppWidget(appWidgetManager, appWidgetId, remoteViews);
        } else {
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
        }
    }
}
