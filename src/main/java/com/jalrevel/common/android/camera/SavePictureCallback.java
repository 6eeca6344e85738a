/*
 * Receives the JPEG bytes from takePicture, stops the preview when a camera is given, then starts
 * a JpegSaver built from this callback and the data.
 */
package com.jalrevel.common.android.camera;

import android.hardware.Camera;

class SavePictureCallback implements Camera.PictureCallback {
  final AutoFocusSaveCallback owner;

  SavePictureCallback(AutoFocusSaveCallback afSave) {
    owner = afSave;
  }

  @Override
  public void onPictureTaken(byte[] rawdata, Camera camera) {
    if (camera != null) {
      camera.stopPreview();
    }
    (new JpegSaver(this, rawdata)).start();
  }
}
