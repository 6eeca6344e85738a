/*
 * Declares a 4x2 v3 widget type whose static block and WidgetLayout match the WL-plus 4x2 type
 * except for the layout resource, the temperature image arguments and the renderer, here a
 * WidgetRenderer4x2v3. layoutIds is filled before layoutSpec is built from it, and both are set
 * before the renderer field initializer runs, because static initialization follows textual order.
 * onUpdate hands the batch of widget ids to the inherited updateWidgets.
 */
package org.syvorio.gweather;

import android.appwidget.AppWidgetManager;
import android.content.Context;

public class W4x2v3AppWidget extends BaseWidget {
    private static final WeatherLayoutIds layoutIds;
    static final WidgetLayout layoutSpec;
    static {
        // The six arrays are parallel: entry i of each names the view whose id ends in i, so a
        // slot added to one array must be added to all of them at the same index.
        layoutIds = new WeatherLayoutIds();
        layoutIds.holderIds = new int[]{R.id.wl_holder0, R.id.wl_holder1, R.id.wl_holder2, R.id.wl_holder3, R.id.wl_holder4, R.id.wl_holder5};
        layoutIds.conditionIds = new int[]{R.id.wl_condition0, R.id.wl_condition1, R.id.wl_condition2, R.id.wl_condition3, R.id.wl_condition4, R.id.wl_condition5};
        layoutIds.iconIds = new int[]{R.id.wl_icon0, R.id.wl_icon1, R.id.wl_icon2, R.id.wl_icon3, R.id.wl_icon4, R.id.wl_icon5};
        layoutIds.rainIds = new int[]{R.id.wl_rain0, R.id.wl_rain1, R.id.wl_rain2, R.id.wl_rain3, R.id.wl_rain4, R.id.wl_rain5};
        layoutIds.temperatureHighIds = new int[]{R.id.wl_temperature_h0, R.id.wl_temperature_h1, R.id.wl_temperature_h2, R.id.wl_temperature_h3, R.id.wl_temperature_h4, R.id.wl_temperature_h5};
        layoutIds.temperatureLowIds = new int[]{R.id.wl_temperature_l0, R.id.wl_temperature_l1, R.id.wl_temperature_l2, R.id.wl_temperature_l3, R.id.wl_temperature_l4, R.id.wl_temperature_l5}; 
        // This is the same resource passed to the constructor after the second extra forecast row.
        layoutIds.extrasHeight = R.dimen.widget_4_2_extras_height;
        // Arguments are positional, with the same layout resource repeated for all three layout
        // slots. This type passes R.id.tempImage followed by 35 and 35, where the WL-plus 4x2 type
        // passes 0, 14 and 12. The two extra rows follow the order condition, icon, rain, high
        // temperature, low temperature.
        layoutSpec =
                new WidgetLayout(R.layout.widget_4x2v3_home,
                        R.layout.widget_4x2v3_home,
                        R.layout.widget_4x2v3_home,
                        R.id.icon, R.id.icon,
                        0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,0, 0, 0, 0,
                        R.id.widget_message,
                        R.id.aclock_hand, R.id.aclock_bg, 0,
                        R.id.widget_message,
                        R.id.extra_condition_1, R.id.extra_icon_1,
                        R.id.extra_rain_1, R.id.extra_temperature_h_1,
                        R.id.extra_temperature_l_1,
                        R.id.extra_condition_2, R.id.extra_icon_2,
                        R.id.extra_rain_2, R.id.extra_temperature_h_2,
                        R.id.extra_temperature_l_2, R.dimen.widget_4_2_extras_height,
                        R.id.largetime_view_image, R.dimen.widget_4_1_clock_image_port,
                        R.dimen.widget_4_1_clock_image_compat, R.dimen.widget_4_1_clock_image_compat,
                        R.id.tempImage, 35, 35,
                        R.id.rain_text_image, R.id.humidity_text_image, R.id.wind_text_image,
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
                        R.id.debug_message,
                        layoutIds);        
    }
    /**
     * One static renderer is shared by every widget of this class and is created after layoutSpec.
     */
    public static final WidgetProvider renderer = new WidgetRenderer4x2v3();
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager,
            int[] appWidgetIds) {
        // Same delegation as the sibling types, passing this class literal with the ids.
        updateWidgets(context, appWidgetManager, W4x2v3AppWidget.class, appWidgetIds);
    }
}
