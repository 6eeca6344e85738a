/*
 * Reacts to the sign-out confirmation. Any action clears the stored account settings and closes
 * the owner's parent dialog, while cancel and item selection change nothing.
 */
package org.syvorio.gweather;

import android.app.Dialog;
import android.content.Context;

import com.jalrevel.common.android.ui.DialogCallback;
import com.jalrevel.common.android.utils.vendor.AccountUtils;
import com.jalrevel.common.java.g.b.account.AccountSettings;

/**
 * Handle signOut(parent) dialog and response.
 * 
 */
class SignOutDialogListener extends DialogCallback {
	final SignOutClickListener owner;

	SignOutDialogListener(final SignOutClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void onDialogAction(final Class<?> dialogClass, final Dialog dialog, final int which) {
		// Stores null account settings through the owner's activity as context, before the parent
		// dialog is closed.
		AccountUtils.setAccountSettings((Context) owner.activity, (AccountSettings)null);
		owner.parent.dismiss();
	}

	@Override
	public void onDialogCancelled(final Class<?> dialogClass, final Dialog dialog) {
		// Nothing.
	}

	@Override
	public void onDialogItemSelected(final Class<?> dialogClass, final Dialog dialog, final int which) {
		// Nothing.
	}
}
