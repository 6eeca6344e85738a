/*
 * Dialog click listener that runs onConfirm for whichever button it is attached to, ignoring the
 * button code and the stored activity.
 */
package com.jalrevel.common.android.activity;

import android.content.DialogInterface;

class DialogConfirmListener implements DialogInterface.OnClickListener {
	final MessageDialogActivity activity;
	final Runnable onConfirm;

	DialogConfirmListener(final MessageDialogActivity a, final Runnable r) {
		activity = a;
		onConfirm = r;
	}

	@Override
	public void onClick(final DialogInterface dialog, final int which) {
		onConfirm.run();
	}
}
