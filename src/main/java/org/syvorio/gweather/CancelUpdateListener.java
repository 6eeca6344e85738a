/*
 * Handles a cancel of the save-progress dialog by finishing the configuration at once.
 */
package org.syvorio.gweather;

import android.content.DialogInterface;

class CancelUpdateListener implements DialogInterface.OnCancelListener {
    final SaveAndPrefetchTask task;
    
    CancelUpdateListener(SaveAndPrefetchTask task) {
        super();
        this.task = task;
    }

    @Override
    public void onCancel(final DialogInterface dialogInterface) {
        // cancelled is set before finishing so that SaveAndPrefetchTask.onPrefetchDone later skips
        // finishConfiguration.
        this.task.cancelled = true;
        this.task.finishConfiguration();
    }
}
