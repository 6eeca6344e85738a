package org.syvorio.gweather.alarm;

import android.app.Dialog;

import com.jalrevel.common.android.ui.DialogCallback;

import org.syvorio.gweather.SelectRepeatDialog;

class ApplyDialogCallback extends DialogCallback {
	final AlarmEditor holder;

	ApplyDialogCallback(AlarmEditor holder) {
		this.holder = holder;
	}

	@Override
	public void onDialogAction(Class<?> dialogId, Dialog dialog, int id) {
		// The alarm is saved before the editor closes, so closing never happens without the save
		// being attempted. Repeat options are passed along for the save.
		holder.alarm.save(holder.host.getTabView().getContext(),
				SelectRepeatDialog.REPEAT_OPTIONS, true);
		holder.closeEditor();
	}

	/**
	 * Item selection and cancel need no action; cancelling leaves the alarm unsaved and the editor open.
	 */
	@Override
	public void onDialogItemSelected(Class<?> dialogId, Dialog dialog, int id) {
	}

	@Override
	public void onDialogCancelled(Class<?> dialogId, Dialog dialog) {
	}
}
