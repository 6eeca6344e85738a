/*
 * Declares a 2x1 home-screen widget as a static WidgetLayout resource table and a provider
 * instance. onUpdate passes the incoming widget ids to the shared BaseWidget update with this
 * class.
 */
package org.syvorio.gweather;

import android.appwidget.AppWidgetManager;
import android.content.Context;

public class W2x1v2AppWidget extends BaseWidget {
    /**
     * The same home layout fills the portrait, home and compact positions, and R.id.icon fills
     * both icon slots. Compared with the tiny widget, this table supplies humidity, wind and
     * conditions ids with their heights. It still ends with null, so no forecast slots are
     * described.
     */
    static final WidgetLayout w2x1v2LayoutInfo = new WidgetLayout(
            R.layout.widget_2x1v2_home,
            R.layout.widget_2x1v2_home,
            R.layout.widget_2x1v2_home,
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
            14,
            11,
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
    public static final WidgetProvider w2x1v2Provider = new W2x1v2WidgetProvider();

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Each widget subclass passes its own class literal; the update logic itself lives in
        // BaseWidget.
        updateWidgets(context, appWidgetManager, W2x1v2AppWidget.class, appWidgetIds);
    }

}
