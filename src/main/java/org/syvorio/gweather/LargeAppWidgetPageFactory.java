package org.syvorio.gweather;

import android.content.Context;
import android.net.Uri;

class LargeAppWidgetPageFactory extends WidgetProvider {
    @Override
    protected WidgetConfig createState(final Context context, final Uri widgetLocal, final boolean updateClock, final boolean configChangeDismiss) {
        final WidgetConfig config = new WidgetConfig(context, widgetLocal, LargeAppWidget.widgetConfig, true, true, true, updateClock, LargeAppWidget.class);
        config.largeLayout = true;
        config.largeIcons = true;

        if (configChangeDismiss) {
            config.showConfig = false;
            config.dismissConfig = true;
        }
        return config;
    }
}
