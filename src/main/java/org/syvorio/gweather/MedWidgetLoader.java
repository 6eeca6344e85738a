/*
 * Creates the widget state for MedAppWidget with its fixed config and flags, ignoring the
 * shrink-style and argument parameters.
 */
package org.syvorio.gweather;

import android.content.Context;
import android.net.Uri;

class MedWidgetLoader extends WidgetProvider {
	@Override
	protected WidgetConfig createState(final Context context, final Uri clockOriginalUrl, final boolean useShrinkStyle,
			final boolean hasArgument) {
		return new WidgetConfig(context, clockOriginalUrl, MedAppWidget.widgetConfig, true, false, false, false,
				MedAppWidget.class);
	}
}
