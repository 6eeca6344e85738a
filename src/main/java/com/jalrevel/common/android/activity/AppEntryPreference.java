/*
 * Wraps one launcher activity's ResolveInfo as a checkbox preference with that activity's label
 * and icon, and keeps the label as a String so sorting and summaries need not reload it.
 */
package com.jalrevel.common.android.activity;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.preference.CheckBoxPreference;

class AppEntryPreference extends CheckBoxPreference {

	public final ResolveInfo resolveInfo;
	public final String mTitle;

	public AppEntryPreference(Context context, PackageManager pm, ResolveInfo resolveInfo) {
		super(context);

		this.resolveInfo = resolveInfo;
		setTitle(resolveInfo.loadLabel(pm));
		setIcon(resolveInfo.loadIcon(pm));

		mTitle = getTitle().toString();
	}

	public String getPackageName() {
		return resolveInfo.activityInfo.packageName;
	}

}
