/*
 * Opens the history picker over the activity's history list at the index where LoadPicturesThread
 * matched selectedPicturePath; that thread posts it to the UI thread.
 */
package org.syvorio.gweather.camera;

import org.syvorio.gweather.HistoryPickerDialog;

class SelectPicturePathRunnable implements Runnable {
    final int index;
    final LoadPicturesThread owner;

    SelectPicturePathRunnable(LoadPicturesThread loadPicturesThread, int i) {
        this.owner = loadPicturesThread;
        this.index = i;
    }

    @Override
    public void run() {
        HistoryPickerDialog.showHistoryPicker(this.owner.activity, this.index, this.owner.activity.historyList, this.owner.activity);
    }
}
