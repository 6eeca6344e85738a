/*
 * Builds the widget configuration for the W5x2PlusAppWidget layout with the clock and flag A
 * turned on.
 */
package org.syvorio.gweather;

import android.content.Context;
import android.net.Uri;

class PlusWidgetUpdater extends WidgetProvider {
    @Override
    protected WidgetConfig createState(final Context context, final Uri changeCityUri, final boolean isAppChanging, final boolean isInternal) {
        final WidgetConfig layoutSpec = new WidgetConfig(context, changeCityUri, W5x2PlusAppWidget.LAYOUT, true, true, true, true, W5x2PlusAppWidget.class);
        layoutSpec.hasClock = true;
        layoutSpec.isFlagA = true;
        // Internal requests clear flag G and mark the configuration dirty; other calls leave both
        // as the constructor set them.
        if (isInternal) {
            layoutSpec.isFlagG = false;
            layoutSpec.isDirty = true;
        }

        return layoutSpec;
    }
}
