/*
 * Takes a picture once autofocus finishes. It clears the view's busy flag, then calls takePicture
 * with no-op shutter and raw callbacks and a SavePictureCallback that handles the JPEG data.
 */
package com.jalrevel.common.android.camera;

import android.hardware.Camera;

class AutoFocusSaveCallback implements Camera.AutoFocusCallback {
  final SqCameraView thisCamera;
  final String picfile;
  final PictureSavedListener psListener;

  AutoFocusSaveCallback(SqCameraView myCam, String picf, PictureSavedListener psL) {
    thisCamera = myCam;
    picfile = picf;
    psListener = psL;
  }

  @Override
  public void onAutoFocus(boolean success, Camera camera) {
    thisCamera.busy = false;

    camera.takePicture(new EmptyShutterCallback(this), new EmptyPictureCallback(this),
        new SavePictureCallback(this));
  }
}
