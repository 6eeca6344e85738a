/*
 * No-op raw picture callback passed to takePicture; it keeps its owning AutoFocusSaveCallback and
 * ignores the data.
 */
package com.jalrevel.common.android.camera;

import android.hardware.Camera;

class EmptyPictureCallback implements Camera.PictureCallback {
  final AutoFocusSaveCallback owner;

  EmptyPictureCallback(AutoFocusSaveCallback afSave) {
    owner = afSave;
  }

  @Override
  public void onPictureTaken(byte[] rawdata, Camera camera) {
  }
}
