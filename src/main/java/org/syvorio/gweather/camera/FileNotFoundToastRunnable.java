/*
 * Shows the localized file-not-found message as a long toast on the preview activity; as a
 * Runnable it can be posted to the UI thread.
 */
package org.syvorio.gweather.camera;

import com.jalrevel.common.android.utils.UIUtils;

import org.syvorio.gweather.R;

class FileNotFoundToastRunnable implements Runnable {
    final PicturePreviewActivity activity;

    FileNotFoundToastRunnable(PicturePreviewActivity picturePreviewActivity) {
        this.activity = picturePreviewActivity;
    }

    @Override
    public void run() {
        UIUtils.showLongToast(this.activity, this.activity.getResources().getString(R.string.word_file_not_found));
    }
}
