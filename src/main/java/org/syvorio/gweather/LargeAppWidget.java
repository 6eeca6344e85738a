/*
 * Widget provider that declares a static WidgetLayout table and a WidgetProvider, and hands
 * onUpdate to BaseWidget.updateWidgets along with its own class.
 */
package org.syvorio.gweather;

import android.appwidget.AppWidgetManager;
import android.content.Context;

public class LargeAppWidget extends BaseWidget {
	private static final String TAG = LargeAppWidget.class.getSimpleName();

	/**
	 * The layout is described by a long positional constructor. The 0 entries fill slots this
	 * widget does not use, and both R.id.icon and R.id.widget_message are passed twice. Unlike
	 * MedAppWidget, it supplies analog clock hand and background ids and a debug_message id. It
	 * passes 0 where MedAppWidget passes a temperature image and a vendor logo.
	 */
	static final WidgetLayout widgetConfig = new WidgetLayout(
	R.layout.widget_4_1_port, R.layout.widget_4x1_home, R.layout.widget_4_1_compact,
	R.id.icon, R.id.icon,
	0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
	R.id.widget_message, R.id.aclock_hand, R.id.aclock_bg, 0,
	R.id.widget_message, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,

	R.id.largetime_view_image, R.dimen.widget_4_1_clock_image_port, R.dimen.widget_4_1_clock_image_compat,
	R.dimen.widget_4_1_clock_image_compat, 0,
	14, 12,

	R.id.rain_text_image, R.id.humidity_text_image, R.id.wind_text_image,
	R.dimen.widget_4_1_normal_condition_extras_height, R.dimen.widget_4_1_compact_condition_extras_height,
	R.id.location_text_image, R.dimen.widget_4_1_normal_location_calendar_height, R.dimen.widget_4_1_compact_location_calendar_height,
	R.id.calendar_text_image, R.dimen.widget_4_1_normal_location_calendar_height, R.dimen.widget_4_1_compact_location_calendar_height,
	R.id.conditions_text_image, R.dimen.widget_4_1_normal_condition_extras_height, R.dimen.widget_4_1_compact_condition_extras_height,

	R.id.debug_message, null);

	public static final WidgetProvider variantHelper = new LargeAppWidgetPageFactory();
	
	@Override
	public void onUpdate(final Context context, final AppWidgetManager appWidgetManager, final int[] appWidgetIds) {
		// The widget ids are passed through unchanged, and the class literal tells the shared
		// update code which widget type is being refreshed.
		updateWidgets(context, appWidgetManager, LargeAppWidget.class, appWidgetIds);
	}
}
