/*
 * Camera autofocus callback that calls finishFocus on the zoom view when focusing completes,
 * whether or not it succeeded; the activity reference is only stored.
 */
package org.syvorio.gweather.camera;

import android.hardware.Camera;

class AutoFocusListener implements Camera.AutoFocusCallback {
    final TakePictureActivity activity;
    final ZoomImageView zoomView;

    AutoFocusListener(TakePictureActivity takePictureActivity, ZoomImageView zoomImageView) {
        this.activity = takePictureActivity;
        this.zoomView = zoomImageView;
    }

    @Override
    public void onAutoFocus(boolean isSuccess, Camera camera) {
        this.zoomView.finishFocus();
    }
}
