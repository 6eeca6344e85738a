/*
 * Takes the background selection dialog's result for one widget and applies the chosen background
 * index through the tab's manager. Only onItemSelected acts; the other callbacks are empty.
 */
package org.syvorio.gweather.details;

import android.app.Activity;
import android.app.Dialog;

import com.jalrevel.common.android.ui.DialogListener;

import java.util.List;

import org.syvorio.gweather.BackgroundSelectDialog;
import org.syvorio.gweather.AppWidgetDb;
import org.syvorio.gweather.detailtabsactivity.DetailTabsHelper;

class WidgetActionListener implements DialogListener {
    final DetailTabPage tab;
    final Activity activity;
    /**
     * Row read by openBackgroundSettings; only its mId is used here.
     */
    final AppWidgetDb.AppWidgetInfo widgetEntry;

    WidgetActionListener(final DetailTabPage parent_, final Activity activity_, final AppWidgetDb.AppWidgetInfo widgetEntry_) {
        tab = parent_;
        activity = activity_;
        widgetEntry = widgetEntry_;
    }

    @Override
    public void onMultiChoiceClick(Class<?> classObject, Dialog dialog, List<Integer> modelList) {
    }

    @Override
    public void onCancel(Class<?> classObject, Dialog dialog) {
    }

    @Override
    public void onNegativeClick(Class<?> classObject, Dialog dialog, int requestCode) {
    }

    @Override
    public void onItemSelected(Class<?> classObject, Dialog dialog, int bgIndex) {
        // Events from any dialog class other than BackgroundSelectDialog are ignored, so only its
        // index is applied as a background.
        if (!classObject.equals(BackgroundSelectDialog.class)) {
            return;
        }
        // bgIndex is passed unchanged together with the widget id and the page's activity.
        DetailTabsHelper.getManager(tab).updateWidgetStyle(activity, widgetEntry.mId, bgIndex);
    }

    @Override
    public void onNeutralClick(Class<?> classObject, Dialog dialog, int requestCode) {
    }
}
