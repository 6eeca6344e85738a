/*
 * Returns a widget configuration for the W2x2v2AppWidget layout with fixed constructor flags; the
 * request flags are not used.
 */
package org.syvorio.gweather;

import android.content.Context;
import android.net.Uri;

class W2x2v2WidgetProvider extends WidgetProvider {

    @Override
    protected WidgetConfig createState(Context context, Uri changeCityUri, boolean isAppChanging, boolean isInternal) {
        return new WidgetConfig(context, changeCityUri, W2x2v2AppWidget.w2x2v2LayoutInfo, true, false, true, false, W2x2v2AppWidget.class);
    }
}
