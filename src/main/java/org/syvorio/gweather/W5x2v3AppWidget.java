/*
 * Supplies the layout description and updater for another widget variant with six weather lines.
 * Its static block follows the same steps as the WL Plus widget: it fills weatherLineIds with six
 * aligned ids per field, then builds LAYOUT from one layout resource used three times. Where that
 * widget passes 0, 14 and 12, this one passes R.id.tempImage, 35 and 35. onUpdate hands broadcasts
 * to BaseWidget.updateWidgets with this class.
 */
package org.syvorio.gweather;

import android.appwidget.AppWidgetManager;
import android.content.Context;

public class W5x2v3AppWidget extends BaseWidget {
    /**
     * Filled in place by the static block; entry i of each array carries suffix i, so the six
     * positions correspond across arrays.
     */
    private static final WeatherLayoutIds weatherLineIds = new WeatherLayoutIds();

    static {
        // The six holder ids set the count that the other five arrays follow one for one.
        weatherLineIds.holderIds = new int[] { R.id.wl_holder0,  
                R.id.wl_holder1,
                R.id.wl_holder2,
                R.id.wl_holder3,
                R.id.wl_holder4,
                R.id.wl_holder5,
                };
        // Same six condition ids in the same order as the other arrays, only laid out two and four
        // per line.
        weatherLineIds.conditionIds = new int[] { R.id.wl_condition0, R.id.wl_condition1,
                R.id.wl_condition2, R.id.wl_condition3, R.id.wl_condition4, R.id.wl_condition5,
                };
        weatherLineIds.iconIds = new int[] {R.id.wl_icon0, 
                R.id.wl_icon1, 
                R.id.wl_icon2, 
                R.id.wl_icon3,
                R.id.wl_icon4,
                R.id.wl_icon5,
                };
        weatherLineIds.rainIds = new int[] {R.id.wl_rain0, 
                R.id.wl_rain1, 
                R.id.wl_rain2, 
                R.id.wl_rain3,
                R.id.wl_rain4,
                R.id.wl_rain5,
                };
        weatherLineIds.temperatureHighIds = new int[] {R.id.wl_temperature_h0, 
                R.id.wl_temperature_h1, 
                R.id.wl_temperature_h2, 
                R.id.wl_temperature_h3,
                R.id.wl_temperature_h4,
                R.id.wl_temperature_h5, 
                };
        weatherLineIds.temperatureLowIds = new int[] {R.id.wl_temperature_l0, 
                R.id.wl_temperature_l1, 
                R.id.wl_temperature_l2, 
                R.id.wl_temperature_l3,
                R.id.wl_temperature_l4, 
                R.id.wl_temperature_l5, 
                };
        // Matches the extras height dimension also passed directly to WidgetLayout.
        weatherLineIds.extrasHeight = R.dimen.widget_4_2_extras_height;
        // The three layout arguments are identical, so the same layout is used whichever one
        // WidgetLayout picks. The temp argument names R.id.tempImage instead of 0, and the two
        // values after it are both 35.
        LAYOUT = new WidgetLayout(R.layout.widget_5x2v3_home,
                R.layout.widget_5x2v3_home,
                R.layout.widget_5x2v3_home,
                R.id.icon, R.id.icon,
                0, 0, 0, 0, 0, 0, 
                0, 0, 0, 0, 0, 0, 
                0, 0, 0, 0,
                R.id.widget_message, R.id.aclock_hand, R.id.aclock_bg, 0,
                R.id.widget_message,
                R.id.extra_condition_1, R.id.extra_icon_1, R.id.extra_rain_1,
                R.id.extra_temperature_h_1, R.id.extra_temperature_l_1,
                R.id.extra_condition_2, R.id.extra_icon_2, R.id.extra_rain_2,
                R.id.extra_temperature_h_2, R.id.extra_temperature_l_2,
                R.dimen.widget_4_2_extras_height,
                //time
                R.id.largetime_view_image, 
                R.dimen.widget_4_1_clock_image_port,
                R.dimen.widget_4_1_clock_image_compat,
                R.dimen.widget_4_1_clock_image_compat,
                R.id.tempImage,//temp
                35,
                35,
                R.id.rain_text_image,                          //for rain text
                R.id.humidity_text_image,                      //for humidity text
                R.id.wind_text_image,                          //for wind text
                R.dimen.widget_4_2_normal_other_condition_height,
                R.dimen.widget_4_2_compact_other_condition_height,
                R.id.location_text_image,
                R.dimen.widget_4_2_normal_location_calendar_height,
                R.dimen.widget_4_2_compact_location_calendar_height,
                R.id.calendar_text_image,
                R.dimen.widget_4_2_normal_location_calendar_height,
                R.dimen.widget_4_2_compact_location_calendar_height,
                R.id.conditions_text_image,
                R.dimen.widget_4_2_normal_condition_height,
                R.dimen.widget_4_2_compact_condition_height,
                R.id.debug_message, weatherLineIds);
    }

    /**
     * Blank final written once by the static block above; Java permits the assignment before the
     * declaration because it is only a write.
     */
    static final WidgetLayout LAYOUT;

    /**
     * A V3WidgetUpdater, created after LAYOUT during class initialization and shared by all
     * instances.
     */
    public static final WidgetProvider UPDATER = new V3WidgetUpdater();

    @Override
    public void onUpdate(final Context context, final AppWidgetManager appWidgetManager, final int[] appWidgetIds) {
        // Hands the update to the base class with this class literal and the received ids.
        updateWidgets(context, appWidgetManager, W5x2v3AppWidget.class, appWidgetIds);
    }    
}
