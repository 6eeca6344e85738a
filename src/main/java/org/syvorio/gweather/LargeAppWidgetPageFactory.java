/*
 * Builds the WidgetConfig for LargeAppWidget with the clock and isFlagA turned on.
 */
package org.syvorio.gweather;

import android.content.Context;
import android.net.Uri;

class LargeAppWidgetPageFactory extends WidgetProvider {
    @Override
    protected WidgetConfig createState(final Context context, final Uri widgetLocal, final boolean updateClock, final boolean configChangeDismiss) {
        final WidgetConfig config = new WidgetConfig(context, widgetLocal, LargeAppWidget.widgetConfig, true, true, true, updateClock, LargeAppWidget.class);
        config.hasClock = true;
        config.isFlagA = true;

        // On a dismissing configuration change the config also clears isFlagG and is marked dirty;
        // otherwise those fields keep the values the constructor gave them.
        if (configChangeDismiss) {
            config.isFlagG = false;
            config.isDirty = true;
        }
        return config;
    }
}
