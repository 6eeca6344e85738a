/*
 * Cycles through the flash modes the open camera supports and pushes the chosen one to
 * SqCameraView.setFlashMode. refreshFlashModes must run after a camera opens to load the list, and
 * it keeps the previous mode when the new list still has it. currentIndex is -1 whenever no list
 * is loaded, so a non-negative index always implies flashModes is non-null.
 */
package com.jalrevel.common.android.camera;

import com.jalrevel.common.java.utils.BackendLog;

import java.util.List;

public class FlashModeController {
  private static final String TAG = FlashModeController.class.getSimpleName();
  private List<String> flashModes;
  private final SqCameraView cameraView;
  /**
   * -1 means no mode is chosen yet; rotateFlashMode then starts at index 0.
   */
  private int currentIndex = -1;

  public FlashModeController(SqCameraView scv) {
    cameraView = scv;
  }

  private boolean applyIndex(int next) {
    if (flashModes == null) {
      return false;
    }

    if (next < 0 || next >= flashModes.size()) {
      return false;
    }

    BackendLog.debug(TAG, "=== setMode " + next);
    currentIndex = next;
    cameraView.setFlashMode(flashModes.get(next));
    return true;
  }

  public String getCurrentFlashMode() {
    if (currentIndex < 0 || flashModes.size() <= currentIndex) {
      return null;
    }
    return flashModes.get(currentIndex);
  }

  public String refreshFlashModes() {
    List<String> prevModes = flashModes;
    int prevIndex = currentIndex;

    flashModes = cameraView.getFlashModeList();
    if (flashModes == null || flashModes.size() <= 0) {
      currentIndex = -1;
      return null;
    }
    if (0 <= prevIndex && prevIndex < prevModes.size()) {
      String prevFlash = prevModes.get(prevIndex);
      for (int i = 0; i < flashModes.size(); i++) {
        if (flashModes.get(i).compareTo(prevFlash) == 0) {
          applyIndex(i);
          return prevFlash;
        }
      }
    }
    // Falls back to the first mode but only records it; nothing is sent to the camera until
    // rotateFlashMode or applyIndex runs.
    currentIndex = 0;
    return flashModes.get(0);
  }

  public String rotateFlashMode() {
    if (flashModes == null || flashModes.isEmpty()) {
      return null;
    }

    // Wraps around: with 3 modes, index 2 goes to 0, and -1 also goes to 0.
    int nextMode = (currentIndex + 1) % flashModes.size();
    BackendLog.debug(TAG, "=== rotate " + nextMode + "," + flashModes.size());
    if (applyIndex(nextMode)) {
      BackendLog.debug(TAG, "=== rotate OK. " + flashModes.get(currentIndex));
      return flashModes.get(currentIndex);
    }
    return null;
  }
}
