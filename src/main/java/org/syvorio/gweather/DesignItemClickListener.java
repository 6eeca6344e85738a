/*
 * Handles a click on one design row. Locked items do nothing, natural styles are applied behind a
 * progress dialog through DesignApplyTask, and any other item goes straight to the owning dialog's
 * onDesignSelected.
 */
package org.syvorio.gweather;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.jalrevel.common.android.ui.DialogEventListener;
import com.jalrevel.common.android.utils.ProgressDialogUtils;

class DesignItemClickListener implements View.OnClickListener {
	final CameraDesignDialog owner;
	final int designId;
	final DialogEventListener listener;
	final Dialog dialog;

	DesignItemClickListener(final CameraDesignDialog owner, final int designId, final DialogEventListener listener, final Dialog dialog) {
		this.owner = owner;
		this.designId = designId;
		this.listener = listener;
		this.dialog = dialog;
	}

	@Override
	public void onClick(final View v) {
		if (!owner.isItemLocked(designId)) {
			if (ClockStyle.isNaturalStyle(designId)) {
				// The owner's context is cast to Activity, and it may be null if it has been
				// collected.
				ProgressDialogUtils.showProgressDialog((Activity) owner.contextRef.get(), 0, new DesignApplyTask(this));
			} else {
				owner.onDesignSelected(listener, dialog, designId);
			}
		}
	}
}
