/*
 * Builds a screen of checkboxes, one per launcher activity, where an unchecked entry marks its
 * package as disabled. onResume rebuilds the screen each time from the launcher query and the
 * stored disabled set. It sorts the entries by title and adds a summary to entries whose package
 * has several launcher activities. onPause walks the screen and saves the packages of all
 * unchecked entries through DisabledActivityStore, so the store changes only when the fragment
 * pauses. The nested activity hosts this fragment without a header list.
 */
package com.jalrevel.common.android.activity;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceScreen;

import com.jalrevel.common.android.utils.ApplicationUtils;
import com.jalrevel.common.android.utils.prefs.DisabledActivityStore;
import com.jalrevel.common.java.collection.ConcurrentListMap;
import com.jalrevel.common.java.utils.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

public class AppsEnablerPreferenceFragment extends PreferenceFragment {

    @Override
    public void onPause() {
        super.onPause();

        Activity currentActivity = getActivity();
        PreferenceScreen preferenceScreen = getPreferenceScreen();
        // No screen exists yet if onPause runs before onResume has set one; then nothing is saved.
        if (preferenceScreen == null) return;

        ArrayList<String> disabledPackageList = new ArrayList<>();

        final int prefCount = preferenceScreen.getPreferenceCount();

        for (int i = 0; i < prefCount; ++i) {
            final Preference preference = preferenceScreen.getPreference(i);
            if (preference instanceof AppEntryPreference) {
                AppEntryPreference entryPref = (AppEntryPreference) preference;
                // A package with two launcher activities is added once per unchecked entry, so the
                // saved list may hold the same package more than once.
                if (!entryPref.isChecked()) {
                    disabledPackageList.add(entryPref.resolveInfo.activityInfo.packageName);
                }
            }
        }

        DisabledActivityStore.saveDisabledActivities(currentActivity, disabledPackageList);
    }

    @Override
    public void onResume() {
        super.onResume();

        Context currentActivity = getActivity();
        HashSet<String> disabledPackages = DisabledActivityStore.loadDisabledActivitySet(currentActivity);

        // A fresh screen is made on every resume, so checkbox state comes only from the store and
        // never from the previous screen.
        final PreferenceScreen preferenceScreen = getPreferenceManager().createPreferenceScreen(currentActivity);

        final PackageManager pm = currentActivity.getPackageManager();
        final List<ResolveInfo> infoList = ApplicationUtils.getLauncherApplicationInfos(currentActivity);

        List<AppEntryPreference> prefList = new ArrayList<AppEntryPreference>();
        ConcurrentListMap<String, String> labelMap = new ConcurrentListMap<String, String>();

        for (ResolveInfo info : infoList) {
            final String packageName = info.activityInfo.packageName;

            final AppEntryPreference pref = new AppEntryPreference(currentActivity, pm, info);
            pref.setChecked(!disabledPackages.contains(packageName));
            // Groups titles by package, so a package with launcher activities titled A and B ends
            // up with the list [A, B].
            labelMap.addValue(pref.getPackageName(), pref.mTitle);
            prefList.add(pref);
        }

        Collections.sort(prefList, new AppsEnablerSortComparator(this));

        for (AppEntryPreference pref : prefList) {
            // Only packages with more than one launcher activity get a summary, and it starts with
            // the count, such as "2: " for two entries.
            List<String> labels = labelMap.getList(pref.getPackageName());
            if (labels.size() > 1) {
                String summary = StringUtils.joinWithComma(labels);
                summary = summary.substring(0, summary.length() - 1);
                final int num = labels.size();
                pref.setSummary(num + ": " + summary);
            }
            preferenceScreen.addPreference(pref);
        }

        setPreferenceScreen(preferenceScreen);
    }

    public static class AppsEnablerPreferenceActivity extends PreferenceFragmentActivity {

        @Override
        protected Class<? extends PreferenceFragment> getFragmentClass() {
            return AppsEnablerPreferenceFragment.class;
        }
    }

}
