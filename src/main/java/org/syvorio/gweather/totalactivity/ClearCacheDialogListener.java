/*
 * Runs when the clear-cache dialog's positive button is pressed and starts a CacheClearTask built
 * from the settings page's context; which button index arrives is ignored.
 */
package org.syvorio.gweather.totalactivity;

import android.content.DialogInterface;

import org.syvorio.gweather.CacheClearTask;

class ClearCacheDialogListener implements DialogInterface.OnClickListener {

    final TotalSettingsPage owner;

    ClearCacheDialogListener(final TotalSettingsPage owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        final CacheClearTask task = new CacheClearTask(this.owner.getContext());
        task.execute();
    }

}
