/*
 * Orders app entries by their cached titles using String.compareTo, which is case-sensitive, so
 * "Zebra" sorts before "apple"; the casts let it serve as the raw Comparator type.
 */
package com.jalrevel.common.android.activity;

import java.util.Comparator;

class AppsEnablerSortComparator implements Comparator {
	final AppsEnablerPreferenceFragment fragment;

	AppsEnablerSortComparator(AppsEnablerPreferenceFragment appsEnablerPreferenceFragment) {
		this.fragment = appsEnablerPreferenceFragment;
	}

	public int compareByTitle(AppEntryPreference lhs, AppEntryPreference rhs) {
		return lhs.mTitle.compareTo(rhs.mTitle);
	}

	@Override
	public int compare(Object lhs, Object rhs) {
		return compareByTitle((AppEntryPreference) lhs, (AppEntryPreference) rhs);
	}
}
