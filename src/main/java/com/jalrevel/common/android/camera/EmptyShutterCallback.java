/*
 * No-op shutter callback passed to takePicture next to the save callback; it does nothing on
 * shutter.
 */
package com.jalrevel.common.android.camera;

import android.hardware.Camera;

class EmptyShutterCallback implements Camera.ShutterCallback {
  final AutoFocusSaveCallback owner;

  EmptyShutterCallback(AutoFocusSaveCallback afSave) {
    owner = afSave;
  }

  @Override
  public void onShutter() {
  }
}
