/*
 * Loads the viewer's selected postcard image off the UI thread and then shows it. onPreExecute
 * clears the image and message and decides whether a wait dialog is needed. doInBackground loads
 * the image of detailInfo. onPostExecute fills the views and hides the dialog only if onPreExecute
 * showed it.
 */
package org.syvorio.gweather.postcard;

import android.os.AsyncTask;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;

import java.io.File;

class DetailLoadTask extends AsyncTask<Integer, Void, Void> {

    /**
     * Set in onPreExecute and read in onPostExecute, so showWaitDialog and hideWaitDialog stay
     * paired.
     */
    boolean shouldLoad;

    final PostcardViewerActivity viewer;

    DetailLoadTask(final PostcardViewerActivity viewer) {
        this.viewer = viewer;
    }

    @Override
    protected Void doInBackground(final Integer... params) {
        // The Integer arguments are not read.
        if (this.viewer.detailInfo != null) {
            this.viewer.detailInfo.loadImage();
        }
        return null;
    }

    @Override
    protected void onPostExecute(final Void result) {
        if (this.viewer.detailInfo != null) {
            this.viewer.imageView.setImageBitmap(this.viewer.detailInfo.image);
            this.viewer.messageView.setText(this.viewer.detailInfo.message);
            this.viewer.imageView.postInvalidate();
        }
        if (shouldLoad) {
            this.viewer.hideWaitDialog();
        }
    }

    @Override
    protected void onPreExecute() {
        if (Config.isRpcEnabled()) {
            BackendLog.debug(PostcardViewerActivity.TAG, "=== detail AsyncTask onPreExecute");
        }
        this.viewer.imageView.setImageBitmap(null);
        this.viewer.messageView.setText("");
        shouldLoad = true;
        if (this.viewer.detailInfo != null
                && this.viewer.detailInfo.localImagePath != null) {
            File localImage = new File(this.viewer.detailInfo.localImagePath);
            // A local file that exists but has zero length skips the wait dialog; a missing file
            // or a null path keeps it.
            if (localImage.exists() && localImage.length() == 0) {
                shouldLoad = false;
            }
        }
        if (shouldLoad) {
            this.viewer.showWaitDialog();
        }
    }

    @Override
    protected void onProgressUpdate(final Void... values) {
        if (Config.isRpcEnabled()) {
            BackendLog.debug(PostcardViewerActivity.TAG, "=== detail AsyncTask onProgressUpdate");
        }
    }
}
