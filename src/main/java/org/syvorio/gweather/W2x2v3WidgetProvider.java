/*
 * Returns a widget configuration for the W2x2v3AppWidget layout with fixed constructor flags; the
 * request flags are not used.
 */
package org.syvorio.gweather;

import android.content.Context;
import android.net.Uri;

class W2x2v3WidgetProvider extends WidgetProvider {

    @Override
    protected WidgetConfig createState(Context context, Uri changeCityUri, boolean isAppChanging, boolean isInternal) {
        return new WidgetConfig(context, changeCityUri, W2x2v3AppWidget.w2x2v3LayoutInfo, true, false, true, false, W2x2v3AppWidget.class);
    }
}
