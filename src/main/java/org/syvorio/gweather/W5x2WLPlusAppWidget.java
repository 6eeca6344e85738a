/*
 * Supplies the layout description and updater for a home-screen widget that adds six weather
 * lines. The static block first fills weatherLineIds with six view ids per kind of field and then
 * hands that object to WidgetLayout. That order matters, because the arrays must already be in
 * place when LAYOUT is built. onUpdate passes each update broadcast on to BaseWidget.updateWidgets
 * together with this class.
 */
package org.syvorio.gweather;

import android.appwidget.AppWidgetManager;
import android.content.Context;

public class W5x2WLPlusAppWidget extends BaseWidget {

    /**
     * Built once per class and filled in place by the static block below. Each array holds six ids
     * whose suffixes run 0 to 5, and entry i of every array carries suffix i, so all the arrays
     * line up by index.
     */
    private static final WeatherLayoutIds weatherLineIds = new WeatherLayoutIds();

    static {
        // Must keep the same length and order as the five arrays that follow, because together
        // they describe the same six entries position by position.
        weatherLineIds.holderIds = new int[] { 
            R.id.wl_holder0,            
            R.id.wl_holder1,
            R.id.wl_holder2,
            R.id.wl_holder3,
            R.id.wl_holder4,
            R.id.wl_holder5,
        };

        // The trailing commas in these initializers add no elements; each array still has exactly
        // six ids.
        weatherLineIds.conditionIds = new int[] {
            R.id.wl_condition0,
            R.id.wl_condition1,
            R.id.wl_condition2,
            R.id.wl_condition3,
            R.id.wl_condition4,
            R.id.wl_condition5,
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
        weatherLineIds.temperatureHighIds = new int[] { R.id.wl_temperature_h0, 
                R.id.wl_temperature_h1, 
                R.id.wl_temperature_h2, 
                R.id.wl_temperature_h3,
                R.id.wl_temperature_h4,
                R.id.wl_temperature_h5,
                };
        weatherLineIds.temperatureLowIds = new int[] { R.id.wl_temperature_l0, 
                R.id.wl_temperature_l1, 
                R.id.wl_temperature_l2, 
                R.id.wl_temperature_l3,
                R.id.wl_temperature_l4, 
                R.id.wl_temperature_l5,
                };
        // Uses the same dimension resource that is passed separately as the extras height to
        // WidgetLayout below.
        weatherLineIds.extrasHeight = R.dimen.widget_4_2_extras_height;
        // All three layout arguments name the same resource, so whichever of the three
        // WidgetLayout picks, the result is the same layout. Unlike the null in the plain Plus
        // widget, the final argument is the filled weatherLineIds.
        LAYOUT = new WidgetLayout(R.layout.widget_5x2wlplus_home,
                R.layout.widget_5x2wlplus_home,
                R.layout.widget_5x2wlplus_home,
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
                0,//temp
                14,
                12,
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
     * Blank final assigned once in the static block above; its textual position after the block is
     * allowed because the block only writes it.
     */
    static final WidgetLayout LAYOUT;

    /**
     * A WLPlusWidgetUpdater, created during class initialization after LAYOUT is set and shared by
     * all instances.
     */
    public static final WidgetProvider UPDATER = new WLPlusWidgetUpdater();

    @Override
    public void onUpdate(final Context context, final AppWidgetManager appWidgetManager, final int[] appWidgetIds) {
        // Delegates with this class literal so the shared update code gets the ids tied to this
        // provider.
        updateWidgets(context, appWidgetManager, W5x2WLPlusAppWidget.class, appWidgetIds);
    }

}
