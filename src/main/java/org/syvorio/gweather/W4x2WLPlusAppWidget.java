/*
 * Declares a 4x2 widget type built the same way as the WL-plus 4x1 type, with a
 * WidgetRendererWlPlus4x2 renderer. A static block first fills a WeatherLayoutIds with six-slot
 * forecast id arrays, then builds a WidgetLayout that also names two extra forecast rows and
 * 4x2-specific dimension resources. Static fields initialize in textual order, so layoutIds and
 * layoutSpec exist before the renderer is created. onUpdate passes the batch of ids to the
 * inherited updateWidgets.
 */
package org.syvorio.gweather;

import android.appwidget.AppWidgetManager;
import android.content.Context;

public class W4x2WLPlusAppWidget extends BaseWidget {
    private static final WeatherLayoutIds layoutIds;
    static final WidgetLayout layoutSpec;
    static {
        // Entry i in each of the six arrays names the view whose id ends in i. The arrays must be
        // edited together to keep their positions aligned.
        layoutIds = new WeatherLayoutIds();
        layoutIds.holderIds = new int[]{R.id.wl_holder0, R.id.wl_holder1, R.id.wl_holder2, R.id.wl_holder3, R.id.wl_holder4, R.id.wl_holder5};
        layoutIds.conditionIds = new int[]{R.id.wl_condition0, R.id.wl_condition1, R.id.wl_condition2, R.id.wl_condition3, R.id.wl_condition4, R.id.wl_condition5};
        layoutIds.iconIds = new int[]{R.id.wl_icon0, R.id.wl_icon1, R.id.wl_icon2, R.id.wl_icon3, R.id.wl_icon4, R.id.wl_icon5};
        layoutIds.rainIds = new int[]{R.id.wl_rain0, R.id.wl_rain1, R.id.wl_rain2, R.id.wl_rain3, R.id.wl_rain4, R.id.wl_rain5};
        layoutIds.temperatureHighIds = new int[]{R.id.wl_temperature_h0, R.id.wl_temperature_h1, R.id.wl_temperature_h2, R.id.wl_temperature_h3, R.id.wl_temperature_h4, R.id.wl_temperature_h5};
        layoutIds.temperatureLowIds = new int[]{R.id.wl_temperature_l0, R.id.wl_temperature_l1, R.id.wl_temperature_l2, R.id.wl_temperature_l3, R.id.wl_temperature_l4, R.id.wl_temperature_l5}; 
        // This is the same dimension passed to the constructor right after the second extra row.
        layoutIds.extrasHeight = R.dimen.widget_4_2_extras_height;
        // The constructor is positional. Each extra row is given in the order condition, icon,
        // rain, high temperature, low temperature, row 1 before row 2, so reordering them would
        // bind views to the wrong arguments. The height dimensions use the widget_4_2 resources
        // rather than the widget_4_1 ones used by the 4x1 types.
        layoutSpec =
                new WidgetLayout(R.layout.widget_4x2wlplus_home,
                        R.layout.widget_4x2wlplus_home,
                        R.layout.widget_4x2wlplus_home,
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
                        0, 14, 12,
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
     * Shared static renderer, built after layoutSpec by textual initialization order.
     */
    public static final WidgetProvider renderer = new WidgetRendererWlPlus4x2();
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager,
            int[] appWidgetIds) {
        // Forwards every id with this class literal, like the other widget types.
        updateWidgets(context, appWidgetManager, W4x2WLPlusAppWidget.class, appWidgetIds);
    }
}
