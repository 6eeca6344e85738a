/*
 * Runnable that has the preview activity post an invalidation of its views so that they redraw.
 */
package org.syvorio.gweather.camera;

class ShowResultRunnable implements Runnable {
    final PicturePreviewActivity activity;

    ShowResultRunnable(PicturePreviewActivity picturePreviewActivity) {
        this.activity = picturePreviewActivity;
    }

    @Override
    public void run() {
        this.activity.postInvalidateViews();
    }
}
