/*
 * Builds the configuration for the W4x1WLPlusAppWidget layout with the clock and flag A on; its
 * fourth constructor flag follows isAppChanging, and internal requests clear flag G and mark it
 * dirty.
 */
package org.syvorio.gweather;

import android.content.Context;
import android.net.Uri;

class WidgetRendererWlPlus extends WidgetProvider {
    @Override
    protected WidgetConfig createState(final Context context, final Uri changeCityUri, final boolean isAppChanging, final boolean isInternal) {
        final WidgetConfig layoutSpec = new WidgetConfig(context, changeCityUri, W4x1WLPlusAppWidget.layoutSpec, true, true, true, isAppChanging, W4x1WLPlusAppWidget.class);
        layoutSpec.hasClock = true;
        layoutSpec.isFlagA = true;
        if (isInternal) {
            layoutSpec.isFlagG = false;
            layoutSpec.isDirty = true;
        }
        return layoutSpec;
    }
}
