/*
 * Makes a PreferenceActivity open a single fragment with no header list. Each getIntent call
 * returns a copy of the launching intent with the fragment class name and the no-headers flag
 * added.
 */
package com.jalrevel.common.android.activity;

import android.content.Intent;
import android.preference.PreferenceActivity;
import android.preference.PreferenceFragment;

public abstract class PreferenceFragmentActivity extends PreferenceActivity {

	@Override
	public Intent getIntent() {
        final Intent modIntent = new Intent(super.getIntent());
        modIntent.putExtra(EXTRA_SHOW_FRAGMENT, getFragmentClass().getName());
        modIntent.putExtra(EXTRA_NO_HEADERS, true);
        return modIntent;
    }

	protected abstract Class<? extends PreferenceFragment> getFragmentClass();
}
