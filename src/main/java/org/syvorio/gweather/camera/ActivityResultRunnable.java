/*
 * Handles the result that a gallery pick or a camera capture returns to the picture preview
 * activity, using the request code, result code and result intent it was built with. On an OK
 * result it sets the activity's imageUri and outputPicturePath, then reloads the output picture.
 * Any other request code, a non-OK result or a failed reload finishes the activity.
 */
package org.syvorio.gweather.camera;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.jalrevel.common.android.camera.media.PostcardUtils;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.Pair2;

import org.syvorio.gweather.clock.GalleryCache;

class ActivityResultRunnable implements Runnable {
    final PicturePreviewActivity activity;
    final int requestCode;
    final int resultCode;
    final Intent resultData;

    ActivityResultRunnable(PicturePreviewActivity activity, int requestCode, int resultCode, Intent resultData) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.resultData = resultData;
    }

    @Override
    public void run() {
        boolean isFromGallery;
        if (this.requestCode == GalleryCache.getDefaultRequestCode()) {
            isFromGallery = true;
        } else {
            isFromGallery = false;
        }
        boolean isFromCamera;
        if (this.requestCode == PicturePreviewActivity.CAMERA_REQUEST_CODE) {
            isFromCamera = true;
        } else {
            isFromCamera = false;
        }
        // Cancelled or failed results take the else branch.
        if ((isFromGallery || isFromCamera) && this.resultCode == Activity.RESULT_OK) {
            if (Config.isDebugMode()) {
                BackendLog.info("PicturePreviewActivity", "=== Result OK: gallery ? " + isFromGallery);
            }
            if (isFromGallery) {
                if (Config.isDebugMode()) {
                    BackendLog.debug("PicturePreviewActivity", "--- Gallery path = " + this.resultData.getData());
                }
                // A gallery pick is copied first, and the returned pair supplies the new URI
                // (first) and file path (second), which replace both activity fields.
                Pair2<Uri, String> iPath = GalleryCache.copyGalleryImage(this.activity, this.resultData);
                this.activity.imageUri = iPath.first();
                this.activity.outputPicturePath = iPath.second();
            } else {
                // A camera capture reuses the path already held in outputPicturePath and only
                // registers it with the content resolver, with empty title and description, to get
                // the URI.
                this.activity.imageUri = PostcardUtils.insertImage(this.activity.getContentResolver(), this.activity.outputPicturePath, "", "");
            }
            if (!this.activity.reloadOutputPicture(isFromGallery)) {
                if (Config.isLoggingEnabled()) {
                    BackendLog.logError("PicturePreviewActivity", "--- failed to exec after clipping.", false);
                }
                this.activity.finish();
            }
        } else {
            if (Config.isDebugMode()) {
                BackendLog.debug("PicturePreviewActivity", "=== Result not OK");
            }
            this.activity.finish();
        }
        // This runs on every path, including after finish(), so the progress dialog is dismissed
        // whatever the outcome.
        this.activity.hideProgressDialog();
    }
}
