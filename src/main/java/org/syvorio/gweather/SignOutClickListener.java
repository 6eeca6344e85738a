/*
 * On click, shows a simple item dialog titled with the word_sign_out string, whose
 * SignOutDialogListener receives this listener.
 */
package org.syvorio.gweather;

import android.app.Activity;
import android.view.View;

import com.jalrevel.common.android.ui.ItemDialog;

class SignOutClickListener implements View.OnClickListener {

	final CloudStorageLauncher parent;
	final Activity activity;

	SignOutClickListener(CloudStorageLauncher p, Activity a) {
		parent = p;
		activity = a;
	}

	@Override
	public void onClick(View v) {
		ItemDialog.showSimpleDialog(activity, R.string.word_sign_out, new SignOutDialogListener(this));
	}

}
