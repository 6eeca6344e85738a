/*
 * Background save task for the preview activity. It requests garbage collection and waits 100 ms
 * to free memory before saving. On success it deletes old history and posts FinishActivityRunnable
 * to the UI thread.
 */
package org.syvorio.gweather.camera;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;

class GcWaitThread extends Thread {
    final PicturePreviewActivity activity;

    GcWaitThread(PicturePreviewActivity picturePreviewActivity) {
        this.activity = picturePreviewActivity;
    }

    @Override
    public void run() {
        try {
            if (Config.isDebugMode()) {
                BackendLog.debug("PicturePreviewActivity", "--- start gc and wait to prepair for saving picture.");
            }
            System.gc();
            sleep(100);
            if (Config.isDebugMode()) {
                BackendLog.debug("PicturePreviewActivity", "--- end wait.");
            }
        } catch (InterruptedException e) {
        }
        // This is reached even if the sleep was interrupted. On failure the activity stays open
        // and only the dialog is hidden, from this worker thread.
        if (this.activity.savePicture()) {
            this.activity.deleteOldHistory();
            this.activity.runOnUiThread(new FinishActivityRunnable(this));
            return;
        }
        this.activity.hideProgressDialog();
    }
}
