/*
 * Builds the widget config for the extra-large widget with XLargeAppWidget's layout and class,
 * with hasClock and isFlagA set.
 */
package org.syvorio.gweather;

import android.content.Context;
import android.net.Uri;

class XLargeWidgetInfoFactory extends WidgetProvider {
    @Override
    protected WidgetConfig createState(final Context c, final Uri uri, final boolean isDefaultWidget, final boolean isUpdate) {
        final WidgetConfig config = new WidgetConfig(c, uri, XLargeAppWidget.WIDGET_LAYOUT, true, true, true, true,
                XLargeAppWidget.class);
        config.hasClock = true;
        config.isFlagA = true;
        // Only on an update is isFlagG cleared and the config marked dirty.
        if (isUpdate) {
            config.isFlagG = false;
            config.isDirty = true;
        }
        return config;
    }
}
