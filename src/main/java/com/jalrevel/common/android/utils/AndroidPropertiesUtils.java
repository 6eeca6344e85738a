/*
 * Reads device settings through a Context: whether the clock uses 24-hour format, and the current
 * configuration's locale.
 */
package com.jalrevel.common.android.utils;

import android.content.Context;
import android.text.format.DateFormat;

import java.util.Locale;

public class AndroidPropertiesUtils {
	static public boolean get24HourMode(Context context) {

		return DateFormat.is24HourFormat(context);
	}

	public static Locale getSystemLocale(Context context) {
		return context.getResources().getConfiguration().locale;
	}
}
