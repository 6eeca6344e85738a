/*
 * Builds widget state with the tiny layout and fixed flags. The isTwitter and isForecast arguments
 * are ignored.
 */
package org.syvorio.gweather;

import android.content.Context;
import android.net.Uri;

class TinyWidgetProvider extends WidgetProvider {
    @Override
    protected WidgetConfig createState(Context context, Uri widgetUri,
            boolean isTwitter, boolean isForecast) {
        return new WidgetConfig(context, widgetUri, TinyAppWidget.tinyLayoutInfo, true, false, false,
                false, TinyAppWidget.class);
    }
}
