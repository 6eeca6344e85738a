/*
 * Click listener for the development-only debug button; it opens the design picker dialog for the
 * given activity.
 */
package org.syvorio.gweather.clock;

import android.app.Activity;
import android.view.View;

import org.syvorio.gweather.DesignPickerDialog;

class OpenDebugPanelListener implements View.OnClickListener {
	final Activity activity;

	OpenDebugPanelListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		DesignPickerDialog.show(activity);
	}
}
