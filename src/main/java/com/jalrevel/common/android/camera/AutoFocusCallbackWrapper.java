/*
 * Forwards an autofocus result to the caller's callback after clearing the view's busy flag, so
 * that parameter changes are accepted again.
 */
package com.jalrevel.common.android.camera;

import android.hardware.Camera;

class AutoFocusCallbackWrapper implements Camera.AutoFocusCallback {
  final SqCameraView thisCamera;
  final Camera.AutoFocusCallback callBack;

  AutoFocusCallbackWrapper(SqCameraView myCam, Camera.AutoFocusCallback cb) {
    thisCamera = myCam;
    callBack = cb;
  }

  @Override
  public void onAutoFocus(boolean success, Camera camera) {
    thisCamera.busy = false;
    callBack.onAutoFocus(success, camera);
  }
}
