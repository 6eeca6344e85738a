/*
 * Dialog button handler that switches the tab host to TotalWidgetPage, passing an
 * AddLocationCallback that starts adding a location there, then dismisses the dialog.
 */
package org.syvorio.gweather;

import android.app.Activity;
import android.content.DialogInterface;

import com.jalrevel.common.android.ui.tab.TabContentPage;

import org.syvorio.gweather.totalactivity.TotalWidgetPage;

class SetWidgetPageListener implements DialogInterface.OnClickListener {

    final TabContentPage tabHost;
    /**
     * AddLocationCallback reads this as the activity that starts the add-location flow.
     */
    final Activity activity;

    SetWidgetPageListener(final TabContentPage tabContentPage,
            final Activity inActivity) {
        tabHost = tabContentPage;
        activity = inActivity;
    }
    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        tabHost.setCurrentTabContentPageClass(TotalWidgetPage.class, new AddLocationCallback(this));
        dialog.dismiss();
    }
}
