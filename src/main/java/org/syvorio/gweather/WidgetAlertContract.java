/*
 * Column names and SQL column types for widget alert rows, each keyed by _ID and tagged with a
 * widget id.
 */
package org.syvorio.gweather;

import android.provider.BaseColumns;

import com.jalrevel.common.java.utils.ColumnType;

/**
 * ウィジェットアラートのカラム定義
 *
 */
public interface WidgetAlertContract {
	String ALERT = "alert";
	String VALID_START = "validStart";
	String TEMP_HIGH = "tempHigh";
	String TEMP_LOW = "tempLow";
	String DAY_OF_WEEK = "dayOfWeek";
	String ICON_NAME = "iconName";
	String CONDITIONS = "conditions";
	String URL = "url";
	String WIDGET_ID = "widgetId";

	String[] COLUMNS = { BaseColumns._ID, WIDGET_ID, ALERT, VALID_START,
			TEMP_HIGH, TEMP_LOW, DAY_OF_WEEK, ICON_NAME,
			CONDITIONS, URL };

	/**
	 * Index-aligned with COLUMNS, ten entries each. _ID is the autoincrement key; WIDGET_ID,
	 * VALID_START and both temperatures are INTEGER; ALERT is an integer defaulting to zero;
	 * DAY_OF_WEEK through URL are TEXT.
	 */
	ColumnType[] COLUMN_TYPES = { ColumnType.INTEGER_PRIMARY_KEY_AUTOINCREMENT,
			ColumnType.INTEGER, ColumnType.INTEGER_DEFAULT_ZERO,
			ColumnType.INTEGER, ColumnType.INTEGER,
			ColumnType.INTEGER, ColumnType.TEXT, ColumnType.TEXT,
			ColumnType.TEXT, ColumnType.TEXT };

	int VERSION = 1;

}
