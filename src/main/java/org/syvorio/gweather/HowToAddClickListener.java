package org.syvorio.gweather;

import android.app.Activity;
import android.content.DialogInterface;

import com.jalrevel.common.android.ui.tab.TabContentPage;

import org.syvorio.gweather.totalactivity.TotalTabPage;

/**
 * Positive button of the add-location dialog. Opens the how-to-add help, then closes the dialog.
 */
class HowToAddClickListener implements DialogInterface.OnClickListener {

    final Activity activity;
    final TabContentPage page;

    HowToAddClickListener(final Activity inActivity, final TabContentPage tabContentPage) {
        activity = inActivity;
        page = tabContentPage;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        // The help opens before the dialog closes, on the same tap.
        TotalTabPage.showHowToAdd(activity.getResources(), page, activity);
        dialog.dismiss();
    }
}
