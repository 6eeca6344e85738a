/*
 * Declares a second 2x2 widget variant with two forecast slots, described by a WeatherLayoutIds
 * object filled in a static block and passed as the last WidgetLayout argument. The static block
 * must stay above the WidgetLayout field, because Java runs static initializers in textual order.
 */
package org.syvorio.gweather;

import android.appwidget.AppWidgetManager;
import android.content.Context;

public class W2x2v3AppWidget extends BaseWidget {
    /**
     * Private to this class; its contents match W2x2v2's instance, but the two are built
     * separately.
     */
    private static final WeatherLayoutIds weatherLayoutIds = new WeatherLayoutIds();
    static {
        // In every array the id ending in 0 comes first and the id ending in 1 second, so each
        // index lines up across all six arrays. Adding a slot means extending every array in step.
        weatherLayoutIds.holderIds = new int[] {
            R.id.wl_holder0,
            R.id.wl_holder1
        };
        weatherLayoutIds.conditionIds = new int[] {
            R.id.wl_condition0,
            R.id.wl_condition1
        };
        weatherLayoutIds.iconIds = new int[] {
            R.id.wl_icon0,
            R.id.wl_icon1
        };
        weatherLayoutIds.rainIds = new int[] {
            R.id.wl_rain0,
            R.id.wl_rain1
        };
        weatherLayoutIds.temperatureHighIds = new int[] {
            R.id.wl_temperature_h0,
            R.id.wl_temperature_h1
        };
        weatherLayoutIds.temperatureLowIds = new int[] {
            R.id.wl_temperature_l0,
            R.id.wl_temperature_l1
        };
        // The extras height uses the 4x2 dimension resource, while the main table below uses the
        // 2x1 extras heights.
        weatherLayoutIds.extrasHeight = R.dimen.widget_4_2_extras_height;
        weatherLayoutIds.showExtras = true;
    }
    /**
     * Matches the W2x2v2 table position for position except for the layout resource and the two
     * numbers after R.id.tempImage, which are 24 and 24 here instead of 14 and 11.
     */
    static final WidgetLayout w2x2v3LayoutInfo = new WidgetLayout(
            R.layout.widget_2x2v3_home,
            R.layout.widget_2x2v3_home,
            R.layout.widget_2x2v3_home,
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
            24,
            24,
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
            weatherLayoutIds
            );
    /**
     * Created once at class initialization and shared by every use of the field.
     */
    public static final WidgetProvider w2x2v3Provider = new W2x2v3WidgetProvider();

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Each widget subclass passes its own class literal, and the update logic itself lives in
        // BaseWidget.
        updateWidgets(context, appWidgetManager, W2x2v3AppWidget.class, appWidgetIds);
    }
}
