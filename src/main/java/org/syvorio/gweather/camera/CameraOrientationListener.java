/*
 * Reacts to orientation events by reading the activity's display rotation instead of the raw
 * degree value. Only when that differs from the cached rotation does it store the new value and
 * reapply the camera display orientation, and only if a camera view exists.
 */
package org.syvorio.gweather.camera;

import android.content.Context;
import android.view.OrientationEventListener;

class CameraOrientationListener extends OrientationEventListener {
    final TakePictureActivity activity;

    CameraOrientationListener(TakePictureActivity takePictureActivity, Context context, int i) {
        super(context, i);
        this.activity = takePictureActivity;
    }

    @Override
    public void onOrientationChanged(int orientation) {
        int rotate = this.activity.getDisplayRotation();
        if (this.activity.rotation != rotate) {
            this.activity.rotation = rotate;
            if (this.activity.cameraView != null) {
                this.activity.cameraView.setCameraDisplayOrientation();
            }
        }
    }
}
