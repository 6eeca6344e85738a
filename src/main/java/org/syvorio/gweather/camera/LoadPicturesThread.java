/*
 * Worker that loads the preview activity's picture history, dismisses the progress dialog and then
 * opens the history picker on the UI thread. It preselects the entry whose summary equals
 * selectedPicturePath. It falls back to index 0 when there is no selected path or no match, and an
 * empty history opens no picker.
 */
package org.syvorio.gweather.camera;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;

class LoadPicturesThread extends Thread {
    final PicturePreviewActivity activity;

    LoadPicturesThread(PicturePreviewActivity picturePreviewActivity) {
        this.activity = picturePreviewActivity;
    }

    @Override
    public void run() {
        // historyList is written from this worker thread before the posted runnables read it on
        // the UI thread.
        this.activity.historyList = this.activity.loadHistoryList();
        this.activity.hideProgressDialog();
        if (this.activity.historyList.size() > 0) {
            int index;
            if (this.activity.selectedPicturePath != null) {
                index = 0;
                while (index < this.activity.historyList.size()) {
                    if (this.activity.selectedPicturePath.equals(this.activity.historyList.get(index).summary)) {
                        this.activity.runOnUiThread(new SelectPicturePathRunnable(this, index));
                        return;
                    }
                    index++;
                }
                // Debug builds log every summary to show why the path matched none.
                if (Config.isDebugMode()) {
                    BackendLog.debug("PicturePreviewActivity", "=== warning path not found:" + this.activity.selectedPicturePath);
                    for (index = 0; index < this.activity.historyList.size(); index++) {
                        BackendLog.debug("PicturePreviewActivity", "=== warning path not found " + index + "," + this.activity.historyList.get(index).summary);
                    }
                }
            }
            this.activity.runOnUiThread(new SelectFirstPictureRunnable(this));
        }
    }
}
