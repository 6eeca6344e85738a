/*
 * Declares a second 2x1 widget variant as a static WidgetLayout resource table and a provider
 * instance. onUpdate forwards the widget ids to the shared BaseWidget update with this class.
 */
package org.syvorio.gweather;

import android.appwidget.AppWidgetManager;
import android.content.Context;

public class W2x1v3AppWidget extends BaseWidget {
    /**
     * Matches the W2x1v2 table position for position except for the layout resource and the two
     * numbers after R.id.tempImage, which are 30 and 30 here instead of 14 and 11. The same layout
     * is used for all three layout positions, and the table ends with null, so there are no
     * forecast slots.
     */
    static final WidgetLayout w2x1v3LayoutInfo = new WidgetLayout(
            R.layout.widget_2x1v3_home,
            R.layout.widget_2x1v3_home,
            R.layout.widget_2x1v3_home,
            R.id.icon,
            R.id.icon,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            R.id.widget_message,
            0,
            0,
            R.id.vendor_logo,
            R.id.widget_message,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            R.id.largetime_view_image,
            R.dimen.widget_2x1v2_clock_image_port,
            R.dimen.widget_2_1_clock_image_compat,  R.dimen.widget_2_1_clock_image_compat,
            R.id.tempImage,
            30,
            30,
            R.id.rain_text_image,
            R.id.humidity_text_image,
            R.id.wind_text_image,
            R.dimen.widget_2_1_normal_extras_height,
            R.dimen.widget_2_1_compact_extras_height,
            R.id.location_text_image,
            R.dimen.widget_2_1_normal_location_calendar_height,
            R.dimen.widget_2_1_compact_location_calendar_height,
            R.id.calendar_text_image,
            R.dimen.widget_2_1_normal_location_calendar_height,
            R.dimen.widget_2_1_compact_location_calendar_height,
            R.id.conditions_text_image,
            R.dimen.widget_2_1_normal_condition_height,
            R.dimen.widget_2_1_compact_condition_height,
            0,
            null
            );

    /**
     * Created once at class initialization and shared by every use of the field.
     */
    public static final WidgetProvider w2x1v3Provider = new W2x1v3WidgetProvider();

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Each widget subclass passes its own class literal; the update logic itself lives in
        // BaseWidget.
        updateWidgets(context, appWidgetManager, W2x1v3AppWidget.class, appWidgetIds);
    }
}
