package org.syvorio.gweather.totalactivity;

import android.app.PendingIntent;
import android.view.View;

import com.jalrevel.common.java.utils.concurrent.SyncValue;

import org.syvorio.gweather.WidgetConfig;

// Holds view (if any) and config for the widget.
public class WidgetHolder {
	// Null if no widgets assigned, just the place holder.
	public PendingIntent pendingIntent;
	// Null if no widgets assigned, just the place holder.
	public WidgetConfig state = null;
	/**
	 * Passed into each board item by SetWidgetsTask.
	 */
	public SyncValue<View> pendingViews = new SyncValue<View>();
	/**
	 * Used as the board item ID and as the key reorderWidgets matches on.
	 */
	public final int mId;

	public WidgetHolder(final int id) {
		mId = id;
	}
}
