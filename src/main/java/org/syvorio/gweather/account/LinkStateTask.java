/*
 * Callback stored as FormState.linkCallback that enables or disables the activity's link buttons.
 */
package org.syvorio.gweather.account;

import com.jalrevel.common.java.utils.Callback;

class LinkStateTask extends Callback<Boolean> {
	final AccountLoginActivity activity;

	LinkStateTask(AccountLoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public Void apply(Boolean p) {
		// p must be non-null, since booleanValue on null throws NullPointerException.
		activity.setLinksEnabled(p.booleanValue());
		return null;
	}
}
