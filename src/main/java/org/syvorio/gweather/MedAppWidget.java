/*
 * Widget provider that declares a static WidgetLayout table and a WidgetProvider, and forwards
 * onUpdate to BaseWidget.updateWidgets with its own class.
 */
package org.syvorio.gweather;

import android.appwidget.AppWidgetManager;
import android.content.Context;

public class MedAppWidget extends BaseWidget {
	/**
	 * Positional layout table in which 0 marks unused slots. Compared with LargeAppWidget, this
	 * table adds a vendor_logo id and R.id.tempImage, uses the widget_2_1 dimension set, has no
	 * analog clock ids, and ends with 0 for the debug id.
	 */
	static final WidgetLayout widgetConfig = new WidgetLayout(
	R.layout.widget_med_port, R.layout.widget_med_home, R.layout.widget_med_compact,
	R.id.icon, R.id.icon,
	0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
	R.id.widget_message, 0, 0, R.id.vendor_logo,
	R.id.widget_message, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,

	R.id.largetime_view_image, R.dimen.widget_2_1_clock_image_port, R.dimen.widget_2_1_clock_image_compat, R.dimen.widget_2_1_clock_image_compat, R.id.tempImage,
	14, 11,

	R.id.rain_text_image, R.id.humidity_text_image, R.id.wind_text_image,
	R.dimen.widget_2_1_normal_extras_height, R.dimen.widget_2_1_compact_extras_height,
	R.id.location_text_image, R.dimen.widget_2_1_normal_location_calendar_height, R.dimen.widget_2_1_compact_location_calendar_height,
	R.id.calendar_text_image, R.dimen.widget_2_1_normal_location_calendar_height, R.dimen.widget_2_1_compact_location_calendar_height,
	R.id.conditions_text_image, R.dimen.widget_2_1_normal_condition_height, R.dimen.widget_2_1_compact_condition_height,

	0, null);

	public static final WidgetProvider variantHelper = new MedWidgetLoader();
	
	@Override
	public void onUpdate(final Context context, final AppWidgetManager appWidgetManager, final int[] appWidgetIds) {
		// Passes MedAppWidget.class so the shared code refreshes this widget type.
		updateWidgets(context, appWidgetManager, MedAppWidget.class, appWidgetIds);
	}
}
