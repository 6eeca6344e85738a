/*
 * Returns a widget configuration for the W2x1v3AppWidget layout with fixed constructor flags and
 * no further field changes; the request flags are ignored.
 */
package org.syvorio.gweather;

import android.content.Context;
import android.net.Uri;

class W2x1v3WidgetProvider extends WidgetProvider {

    @Override
    protected WidgetConfig createState(Context context, Uri changeCityUri,
                                       boolean isAppChanging, boolean isInternal) {
        return new WidgetConfig(context, changeCityUri, W2x1v3AppWidget.w2x1v3LayoutInfo, true, false, true, false, W2x1v3AppWidget.class);
    }
}
