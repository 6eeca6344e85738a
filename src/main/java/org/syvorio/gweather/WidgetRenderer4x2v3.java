/*
 * Builds the configuration for the W4x2v3AppWidget layout with all four constructor flags true and
 * the clock and flag A on; internal requests clear flag G and mark it dirty.
 */
package org.syvorio.gweather;

import android.content.Context;
import android.net.Uri;

class WidgetRenderer4x2v3 extends WidgetProvider {
    @Override
    protected WidgetConfig createState(final Context context, final Uri changeCityUri, final boolean isAppChanging, final boolean isInternal) {
        final WidgetConfig layoutSpec = new WidgetConfig(context, changeCityUri, W4x2v3AppWidget.layoutSpec, true, true, true, true, W4x2v3AppWidget.class);
        layoutSpec.hasClock = true;
        layoutSpec.isFlagA = true;
        if (isInternal) {
            layoutSpec.isFlagG = false;
            layoutSpec.isDirty = true;
        }
        return layoutSpec;
    }
}
