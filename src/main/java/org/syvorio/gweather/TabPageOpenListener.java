/*
 * Dialog button handler that shows TotalTabPage's how-to-add guide for the given tab host and
 * activity, then dismisses the dialog.
 */
package org.syvorio.gweather;

import android.app.Activity;
import android.content.DialogInterface;

import com.jalrevel.common.android.ui.tab.TabContentPage;

import org.syvorio.gweather.totalactivity.TotalTabPage;

class TabPageOpenListener implements DialogInterface.OnClickListener {

    final Activity activity;
    final TabContentPage tabHost;

    TabPageOpenListener(final Activity inActivity, final TabContentPage inTabContentPage) {
        activity = inActivity;
        tabHost = inTabContentPage;
    }

    /** {@inheritDoc} */
    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        // Resources are taken from the held activity at click time.
        TotalTabPage.showHowToAdd(activity.getResources(), tabHost, activity);
        dialog.dismiss();
    }
}
