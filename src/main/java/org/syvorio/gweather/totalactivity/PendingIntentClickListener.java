/*
 * Fires a board row's click intent when the row is tapped.
 */
package org.syvorio.gweather.totalactivity;

import android.app.PendingIntent;
import android.view.View;

class PendingIntentClickListener implements View.OnClickListener {
	final SetWidgetsTask task;
	final View child;

	PendingIntentClickListener(SetWidgetsTask task, final View child) {
		this.task = task;
		this.child = child;
	}

	@Override
	public void onClick(View v) {
		// The holder is read from the row's tag at click time, so an intent that DrawWidgetTask
		// sets later is still used. A placeholder row has no intent and does nothing, and a
		// cancelled intent is ignored.
		final PendingIntent pendingIntent = ((WidgetHolder) child.getTag()).pendingIntent;
		if (pendingIntent == null) {
			return;
		}
		try {
			pendingIntent.send();
		} catch (PendingIntent.CanceledException e) {
		}
	}
}
