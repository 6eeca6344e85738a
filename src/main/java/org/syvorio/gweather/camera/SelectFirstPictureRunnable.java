/*
 * Runs on the UI thread when history loading finds no matching selected path and opens the history
 * picker at index 0 over the activity's history list.
 */
package org.syvorio.gweather.camera;

import org.syvorio.gweather.HistoryPickerDialog;

class SelectFirstPictureRunnable implements Runnable {
    final LoadPicturesThread owner;

    SelectFirstPictureRunnable(LoadPicturesThread loadPicturesThread) {
        this.owner = loadPicturesThread;
    }

    @Override
    public void run() {
        HistoryPickerDialog.showHistoryPicker(this.owner.activity, 0, this.owner.activity.historyList, this.owner.activity);
    }
}
