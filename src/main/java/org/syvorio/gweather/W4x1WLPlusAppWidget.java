/*
 * Declares a 4x1 home-screen widget type whose layout description is built once in a static block.
 * Six-slot arrays of forecast view ids are stored in a WeatherLayoutIds, which is then passed
 * along with layout, view and dimension ids to a WidgetLayout. Static initializers run in textual
 * order, so layoutIds and layoutSpec are both set before the WidgetRendererWlPlus renderer is
 * constructed. onUpdate hands the whole batch of widget ids to the inherited updateWidgets.
 */
package org.syvorio.gweather;

import android.appwidget.AppWidgetManager;
import android.content.Context;

public class W4x1WLPlusAppWidget extends BaseWidget {
    private static final String TAG = W4x1WLPlusAppWidget.class.getSimpleName();
    private static final WeatherLayoutIds layoutIds;
    static final WidgetLayout layoutSpec;
    static {
        // The six arrays line up by index: entry i of each names the view whose id ends in i.
        // Adding or removing a slot therefore means editing every array in the same position.
        layoutIds = new WeatherLayoutIds();
        layoutIds.holderIds = new int[]{R.id.wl_holder0, R.id.wl_holder1, R.id.wl_holder2, R.id.wl_holder3, R.id.wl_holder4, R.id.wl_holder5};
        layoutIds.conditionIds = new int[]{R.id.wl_condition0, R.id.wl_condition1, R.id.wl_condition2, R.id.wl_condition3, R.id.wl_condition4, R.id.wl_condition5};
        layoutIds.iconIds = new int[]{R.id.wl_icon0, R.id.wl_icon1, R.id.wl_icon2, R.id.wl_icon3, R.id.wl_icon4, R.id.wl_icon5};
        layoutIds.rainIds = new int[]{R.id.wl_rain0, R.id.wl_rain1, R.id.wl_rain2, R.id.wl_rain3, R.id.wl_rain4, R.id.wl_rain5};
        layoutIds.temperatureHighIds = new int[]{R.id.wl_temperature_h0, R.id.wl_temperature_h1, R.id.wl_temperature_h2, R.id.wl_temperature_h3, R.id.wl_temperature_h4, R.id.wl_temperature_h5};
        layoutIds.temperatureLowIds = new int[]{R.id.wl_temperature_l0, R.id.wl_temperature_l1, R.id.wl_temperature_l2, R.id.wl_temperature_l3, R.id.wl_temperature_l4, R.id.wl_temperature_l5}; 
        // The extras height uses the widget_4_2 dimension, the same resource the two 4x2 types
        // assign here.
        layoutIds.extrasHeight = R.dimen.widget_4_2_extras_height;
        // The constructor is positional, and the same layout resource fills all three layout
        // slots. Runs of 0 leave the matching ids unset. Here the eleven values after the second
        // widget_message are all 0, where the 4x2 types pass two rows of five extra-forecast ids
        // plus an extras-height dimension.
        layoutSpec =
                new WidgetLayout(R.layout.widget_4x1wlplus_home,
                        R.layout.widget_4x1wlplus_home,
                        R.layout.widget_4x1wlplus_home,
                        R.id.icon, R.id.icon,
                        0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,0, 0, 0, 0,
                        R.id.widget_message,
                        R.id.aclock_hand, R.id.aclock_bg, 0,
                        R.id.widget_message,
                        0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                        R.id.largetime_view_image, R.dimen.widget_4_1_clock_image_port,
                        R.dimen.widget_4_1_clock_image_compat, R.dimen.widget_4_1_clock_image_compat,
                        0, 14, 12,
                        R.id.rain_text_image, R.id.humidity_text_image, R.id.wind_text_image,
                        R.dimen.widget_4_1_normal_condition_extras_height, R.dimen.widget_4_1_compact_condition_extras_height,
                        R.id.location_text_image,
                        R.dimen.widget_4_1_normal_location_calendar_height, R.dimen.widget_4_1_compact_location_calendar_height,
                        R.id.calendar_text_image,
                        R.dimen.widget_4_1_normal_location_calendar_height, R.dimen.widget_4_1_compact_location_calendar_height,
                        R.id.conditions_text_image,
                        R.dimen.widget_4_1_normal_condition_extras_height, R.dimen.widget_4_1_compact_condition_extras_height,
                        R.id.debug_message,
                        layoutIds);        
    }
    /**
     * One renderer instance is shared by every widget of this class. It is public and static, so
     * other code can reach it without an instance of the class.
     */
    public static final WidgetProvider renderer = new WidgetRendererWlPlus();
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager,
            int[] appWidgetIds) {
        // Forwards all ids to the base class together with this class literal; each sibling type
        // makes the same call with its own class.
        updateWidgets(context, appWidgetManager, W4x1WLPlusAppWidget.class, appWidgetIds);
    }
}
