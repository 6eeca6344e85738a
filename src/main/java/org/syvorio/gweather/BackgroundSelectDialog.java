package org.syvorio.gweather;

import android.app.Activity;

import com.jalrevel.common.android.ui.DialogEventListener;

/**
 * The background picker opened from the detail tabs: the same designs, camera and gallery entries
 * as CameraDesignDialog, reported under this class so the details page can tell its results apart.
 */
public class BackgroundSelectDialog extends CameraDesignDialog {

	/**
	 * appWidgetId goes to CameraDesignDialog unchanged; this subclass adds no state of its own.
	 */
	public BackgroundSelectDialog(final Activity activity, final int appWidgetId) {
		super(activity, appWidgetId);
	}

	/**
	 * bgIndex is the widget's current background id, shown as the checked row.
	 */
	public static void show(final Activity activity, final int bgIndex, final int appWidgetId,
			final DialogEventListener listener) {
		showDialog(activity, listener, bgIndex, new BackgroundSelectDialog(activity, appWidgetId));
	}
}
