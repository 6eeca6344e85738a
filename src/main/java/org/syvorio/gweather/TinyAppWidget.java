/*
 * Declares the smallest home-screen widget: a static WidgetLayout table of layout, view and
 * dimension resource ids and a provider instance. onUpdate hands all of its work to the shared
 * BaseWidget update routine together with this class.
 */
package org.syvorio.gweather;

import android.appwidget.AppWidgetManager;
import android.content.Context;

public class TinyAppWidget extends BaseWidget {
    /**
     * Arguments are positional. Unlike the 2x1 and 2x2 tables, this one uses separate portrait,
     * home and compact layouts and two different icon ids. It puts 0 in the slots where those
     * tables give humidity, wind and conditions ids, and it passes null as the last argument, so
     * no forecast-slot ids are supplied.
     */
    static final WidgetLayout tinyLayoutInfo = new WidgetLayout(
            R.layout.widget_tiny_port,
            R.layout.widget_tiny_home,
            R.layout.widget_tiny_compact,
            R.id.icon,
            R.id.iconLarge,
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
            R.dimen.widget_1_1_clock_image_port,
            R.dimen.widget_1_1_clock_image_compat,
            R.dimen.widget_1_1_clock_image_compat,
            R.id.tempImage,
            12,
            10,
            R.id.rain_text_image,
            0,
            0,
            R.dimen.widget_1_1_normal_extras_height,
            R.dimen.widget_1_1_compact_extras_height,
            R.id.location_text_image,
            R.dimen.widget_1_1_normal_location_calendar_height,
            R.dimen.widget_1_1_compact_location_calendar_height, R.id.calendar_text_image,
            R.dimen.widget_1_1_normal_location_calendar_height,
            R.dimen.widget_1_1_compact_location_calendar_height,
            0,
            0,
            0,
            0,
            null
            );

    /**
     * Created once when the class is initialized and shared by every use of the field.
     */
    public static final WidgetProvider tinyProvider = new TinyWidgetProvider();

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Each widget subclass passes its own class literal here; the rest of the update is
        // shared.
        updateWidgets(context, appWidgetManager, TinyAppWidget.class, appWidgetIds);
    }
}
