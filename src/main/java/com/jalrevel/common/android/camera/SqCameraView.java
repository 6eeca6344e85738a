/*
 * Wraps an android.hardware.Camera in a SurfaceView. The surface callbacks open the back camera
 * (or id 0) when the surface appears, reconfigure the preview when it changes, and release the
 * camera when it is destroyed. Opening stops the preview, picks a preview size near the target,
 * sets the display orientation and picture size, then restarts the preview. Setters read
 * Camera.Parameters, check each value against the supported list and write back through
 * applyParameters, which drops changes while an autofocus is pending. An optional CameraController
 * supplies the display rotation and target preview size, and it is told to restart the preview
 * after each open.
 */
package com.jalrevel.common.android.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Point;
import android.hardware.Camera;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import com.jalrevel.common.android.startup.ConnectionType;
import com.jalrevel.common.android.utils.BitmapUtils;
import com.jalrevel.common.android.utils.apihelpers.CameraFocusHelper;
import com.jalrevel.common.android.utils.apihelpers.FocusArea;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.AlreadyInitializedException;
import com.jalrevel.common.java.utils.BackendLog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SqCameraView extends SurfaceView implements SurfaceHolder.Callback {
  static final String TAG = SqCameraView.class.getSimpleName();

  /**
   * Null when no camera is open; methods check it before use, except startPreview and stopPreview.
   */
  private Camera camera;
  private int cameraId = 0;
  /**
   * Rotation last applied to the display orientation. -1 forces the next updateDisplayOrientation
   * to apply, and closeCamera resets it so a newly opened camera always gets its orientation set.
   */
  private int lastOrientation = -1;
  private SurfaceHolder surfaceHolder;
  private CameraController callBack;
  /**
   * Minimum width and height that updatePictureSize looks for when choosing a picture size;
   * changed through setPictureSizeApproximate.
   */
  private int approxPictureWidth = 1200;
  private int approxPictureHeight = 720;

  // True while an autofocus request is pending
  boolean busy = false;

  public SqCameraView(Context context) {
    super(context);
    // Construction throws AlreadyInitializedException when the camera permission check fails, so
    // the view can't be built without that permission.
    if (!ConnectionType.hasCameraPermission(context)) {
      throw new AlreadyInitializedException("Camera function is not lSupportedList under 5");
    }
    surfaceHolder = getHolder();
    surfaceHolder.addCallback(this);
    surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);

  }

  public SqCameraView(Context context, AttributeSet attrs) {
    super(context, attrs);
    if (!ConnectionType.hasCameraPermission(context)) {
      throw new AlreadyInitializedException("Camera function is not lSupportedList under 5");
    }
    surfaceHolder = getHolder();
    surfaceHolder.addCallback(this);
    surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);

  }

  /**
   * Every setter writes through here. Changes are silently dropped when no camera is open or while
   * busy is true, which means an autofocus is pending. Callers such as setPictureSize still report
   * success in that case.
   */
  private void applyParameters(Camera.Parameters params) {
    if (camera != null && busy == false) {
      camera.setParameters(params);
    }
  }

  /**
   * Decodes the image bytes as RGB_565 and returns two bitmaps. Index 0 is the decoded image as
   * is; index 1 is a copy rotated by getRotateDegreeS with previewFix false.
   */
  public static Bitmap[] convertToNormalRotationS(byte[] imageData, int rotation,
      int cameraId) {
    int rotateDegree = getRotateDegreeS(rotation, cameraId, false);
    Matrix mat = new Matrix();
    mat.setRotate(rotateDegree);
    Bitmap[] result = new Bitmap[2];

    BitmapFactory.Options options = new BitmapFactory.Options();
    options.inJustDecodeBounds = false;
    options.inDither = false;
    options.inPreferredConfig = Bitmap.Config.RGB_565;

    result[0] = BitmapUtils.decodeByteArrayWithGC(imageData, 0, imageData.length, options);
    result[1] =
        BitmapUtils.createBitmapWithGc(result[0], 0, 0, result[0].getWidth(), result[0]
            .getHeight(), mat, false);
    return result;
  }

  /**
   * Maps a Surface.ROTATION_* value to degrees and combines it with the sensor mounting angle from
   * CameraInfo. Values outside the four constants count as 0 degrees.
   */
  public static int getRotateDegreeS(int rotation, int cameraId, boolean previewFix) {
    Camera.CameraInfo info = new Camera.CameraInfo();
    Camera.getCameraInfo(cameraId, info);
    int degrees = 0;
    switch (rotation) {
      case Surface.ROTATION_0:
        degrees = 0;
        break;
      case Surface.ROTATION_90:
        degrees = 90;
        break;
      case Surface.ROTATION_180:
        degrees = 180;
        break;
      case Surface.ROTATION_270:
        degrees = 270;
        break;
    }

    int result;
    if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
      // Example: a front sensor at 270 with ROTATION_0 gives 270; with previewFix, (360 - 270) %
      // 360 turns that into 90.
      result = (info.orientation + degrees) % 360;
      if (previewFix) {
        result = (360 - result) % 360;
      }
    } else {
      // A back camera subtracts the display rotation, and adding 360 keeps the result
      // non-negative. Example: sensor 90 with ROTATION_270 gives (90 - 270 + 360) % 360 = 180.
      result = (info.orientation - degrees + 360) % 360;
    }

    if (Config.isRpcEnabled()) {
      BackendLog.debug(TAG, "=== " + rotation + "," + degrees + "," + result);
    }
    return result;
  }

  /**
   * Rotation comes from the controller, or is 0 without one. setDisplayOrientation is called only
   * when that rotation differs from lastOrientation.
   */
  private void updateDisplayOrientation() {
    if (camera != null) {
      int rotation = 0;
      if (callBack != null) {
        rotation = callBack.getDisplayRotation();
      }
      if (lastOrientation != rotation) {
        setCameraDisplayOrientationS(rotation, cameraId, camera);
        lastOrientation = rotation;
      }
    }
  }

  /**
   * Returns without change when no camera is open, because getSupportedPicturSize then returns
   * null.
   */
  private void updatePictureSize() {
    List<Camera.Size> sizeList = getSupportedPicturSize();
    if (sizeList == null) {
      return;
    }
    // Get the most suitable size
    // (1)exceeded minimum size & (2)the smallest size
    int minWidth = -1;
    int minHeight = -1;

    int maxWidth = -1;
    int maxHeight = -1;

    int cnt = 0;
    for (Camera.Size size : sizeList) {
      if (size.width >= approxPictureWidth && size.height >= approxPictureHeight) {
        // Keeps the smallest-area size that meets both minimums. Example with minimum 1200x720 and
        // sizes 1600x1200, 1280x720 and 640x480: 1600x1200 is taken first, then replaced by
        // 1280x720 (921600 < 1920000); 640x480 never qualifies.
        if (minWidth < 0 || minHeight < 0 || minWidth * minHeight > size.width * size.height) {
          minWidth = size.width;
          minHeight = size.height;
        }
      }
      // Tracks the largest area for the fallback. The starting product (-1)*(-1) = 1 is beaten by
      // any real size, and ties keep the earlier size.
      if (maxWidth * maxHeight < size.width * size.height) {
        maxWidth = size.width;
        maxHeight = size.height;
      }
      if (Config.isRpcEnabled()) {
        BackendLog.debug(TAG, "=== Supported camera picture size " + cnt + ","
            + size.width + "," + size.height);
      }
      cnt++;
    }

    int w = minWidth;
    int h = minHeight;

    // No size matching our requirement, fallback to the maximum size
    if (w < 0 || h < 0) {
      w = maxWidth;
      h = maxHeight;
    }

    // setPictureSize applies (w, h) only if it is in the supported list. With an empty list, w and
    // h stay -1 and nothing is set.
    setPictureSize(w, h);

    if (Config.isRpcEnabled()) {
      BackendLog.debug(TAG, "=== Set camera picture size " + w + "," + h);
    }
  }

  /**
   * Passes previewFix true, so front-camera results are flipped by (360 - result) % 360.
   */
  public static void setCameraDisplayOrientationS(int rotation, int cameraId, Camera myCamera) {
    myCamera.setDisplayOrientation(getRotateDegreeS(rotation, cameraId, true));
  }

  /**
   * Sets busy before starting autofocus, so parameter changes are held off until the wrapper
   * clears the flag in its callback.
   */
  public void autoFocus(Camera.AutoFocusCallback aacb, float x, float y) {
    if (camera == null) {
      return;
    }
    busy = true;

    AutoFocusCallbackWrapper cw = new AutoFocusCallbackWrapper(this, aacb);
    camera.autoFocus(cw);
  }

  /**
   * Autofocuses, then the AutoFocusSaveCallback takes the picture; busy stays true from here until
   * autofocus reports back.
   */
  public void autoFocusWithSaveJpeg(String picfile, PictureSavedListener psListener) {
    if (camera == null) {
      return;
    }
    busy = true;

    AutoFocusSaveCallback cw = new AutoFocusSaveCallback(this, picfile, psListener);
    camera.autoFocus(cw);
  }

  /**
   * Resets lastOrientation and busy even when no camera is open, so a later open starts clean. The
   * preview callback is cleared and the preview stopped before release. The field is then nulled
   * so every other method sees the camera as closed.
   */
  public void closeCamera() {
    lastOrientation = -1;
    busy = false;
    if (camera != null) {
      camera.setPreviewCallback(null);
      camera.stopPreview();
      camera.release();
      camera = null;
    }
  }

  /**
   * Uses the controller's current display rotation, or 0 without one, together with the id of the
   * camera last opened.
   */
  public Bitmap[] convertToNormalRotation(byte[] imageData) {
    int rotation = 0;
    if (callBack != null) {
      rotation = callBack.getDisplayRotation();
    }
    return convertToNormalRotationS(imageData, rotation, cameraId);
  }

  /**
   * Returns the first back-facing camera id, or -1 when there is none; surfaceCreated maps -1 to
   * id 0.
   */
  public int getFacingBackCameraId() {
    int cnt = Camera.getNumberOfCameras();
    Camera.CameraInfo info = new Camera.CameraInfo();
    for (int i = 0; i < cnt; i++) {
      Camera.getCameraInfo(i, info);

      if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
        return i;
      }
    }
    return -1;
  }

  /**
   * Same scan for a front-facing camera; returns -1 when there is none.
   */
  public int getFacingFrontCameraId() {
    int cnt = Camera.getNumberOfCameras();
    Camera.CameraInfo info = new Camera.CameraInfo();
    for (int i = 0; i < cnt; i++) {
      Camera.getCameraInfo(i, info);

      if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
        return i;
      }
    }
    return -1;
  }

  /**
   * Null when no camera is open; FlashModeController treats null or empty as no flash modes.
   */
  public List<String> getFlashModeList() {
    if (camera != null) {
      return camera.getParameters().getSupportedFlashModes();
    }
    return null;
  }

  /**
   * Returns the focus areas currently set in the parameters, not a list of supported ones; null
   * when no camera is open.
   */
  public List<Camera.Area> getSupportedFocusAreas() {
    if (camera == null) {
      return null;
    }

    Camera.Parameters params = camera.getParameters();
    if (params != null) {
      return params.getFocusAreas();
    }
    return null;
  }

  /**
   * Null when there is no camera or no parameters; otherwise the driver's picture sizes, filtered
   * on one model.
   */
  public List<Camera.Size> getSupportedPicturSize() {
    if (camera == null) {
      return null;
    }
    Camera.Parameters params = camera.getParameters();
    if (params == null) {
      return null;
    }

    List<Camera.Size> sizeList = params.getSupportedPictureSizes();

    // On Nexus 4, leave 1280x960 out of the list
    if (Build.MODEL.compareTo("Nexus 4") == 0) {
      List<Camera.Size> newList = new ArrayList<Camera.Size>();
      for (Camera.Size size : sizeList) {
        if (size.width != 1280 || size.height != 960) {
          newList.add(size);
        }
      }
      return newList;
    }

    return sizeList;
  }

  public List<Integer> getZoomRatios() {
    if (camera != null) {
      return camera.getParameters().getZoomRatios();
    }
    return null;
  }

  public boolean isBusy() {
    return busy;
  }

  public boolean isZoomSupported() {
    if (camera != null) {
      return camera.getParameters().isZoomSupported();
    }
    return false;
  }

  /**
   * Opens the camera on this view's own holder.
   */
  public void openCamera(int cameraId) {
    openCameraWithSurfaceHolder(cameraId, surfaceHolder);
  }

  /**
   * closeCamera runs first so that a previously opened camera is released before Camera.open,
   * which throws if the camera is still in use.
   */
  public void openCameraWithSurfaceHolder(int cameraId, SurfaceHolder holder) {
    closeCamera();
    try {
      camera = Camera.open(cameraId);
      // The preview display must be attached before startPreview below. cameraId is updated only
      // once the open and the attach both succeed.
      camera.setPreviewDisplay(holder);
      this.cameraId = cameraId;

      // The preview is stopped while size, orientation and picture size change, then restarted.
      camera.stopPreview();
      setPreviewSize();
      updateDisplayOrientation();
      updatePictureSize();
      camera.startPreview();

    } catch (Exception e) {
      e.printStackTrace();
    }
    if (callBack != null) {
      callBack.restartPreview();
    }
  }

  /**
   * Applies the value only if it appears in the supported list, compared with equals; a null list
   * or an unsupported value leaves the parameters untouched. setColorEffect, setFlashMode,
   * setFocusMode, setSceneMode and setWhiteBalance follow the same pattern.
   */
  public void setAntibanding(String sceneMode) {
    if (camera != null) {
      Camera.Parameters params = camera.getParameters();
      List<String> flashModeList = params.getSupportedAntibanding();
      if (flashModeList == null) {
        return;
      }
      for (String mode : flashModeList) {
        if (mode.equals(sceneMode)) {
          params.setAntibanding(sceneMode);
          applyParameters(params);
          break;
        }
      }
    }
  }

  /**
   * The controller supplies the display rotation and target preview size and is told to restart
   * the preview after each open. With null, rotation falls back to 0 and the target to the view's
   * own size.
   */
  public void setCallBack(CameraController cc) {
    callBack = cc;
  }

  /**
   * The preview is stopped and restarted around the orientation update, even when the rotation
   * equals the last one applied and nothing else changes.
   */
  public void setCameraDisplayOrientation() {
    if (camera != null) {
      camera.stopPreview();
      updateDisplayOrientation();
      camera.startPreview();
    }
  }

  public void setColorEffect(String sceneMode) {
    if (camera != null) {
      Camera.Parameters params = camera.getParameters();
      List<String> flashModeList = params.getSupportedColorEffects();
      if (flashModeList == null) {
        return;
      }
      for (String mode : flashModeList) {
        if (mode.equals(sceneMode)) {
          params.setColorEffect(sceneMode);
          applyParameters(params);
          break;
        }
      }
    }
  }

  public void setFlashMode(String flasMode) {
    if (camera != null) {
      Camera.Parameters params = camera.getParameters();
      List<String> flashModeList = params.getSupportedFlashModes();
      if (flashModeList == null) {
        return;
      }
      for (String mode : flashModeList) {
        if (mode.equals(flasMode)) {
          params.setFlashMode(flasMode);
          applyParameters(params);
          break;
        }
      }
    }
  }

  /**
   * Does anything only when Config.isRpcEnabled(). It then logs each focus area from
   * CameraFocusHelper and returns early with no camera, no parameters or no area list; no
   * parameters are written back.
   */
  public void setFocus(float x, float y) {
    if (Config.isRpcEnabled()) {
      if (camera == null) {
        return;
      }

      Camera.Parameters params = camera.getParameters();
      if (params == null) {
        return;
      }

      List<FocusArea> focusArea = CameraFocusHelper.getFocusAreas(params);
      if (Config.isRpcEnabled()) {
        if (focusArea == null) {
          BackendLog.debug(TAG, "=== lFocusArea Null");
          return;
        }
        for (FocusArea fa : focusArea) {
          BackendLog.debug(TAG, "=== focusArea " + fa.bounds.left + "," + fa.bounds.top
              + "," + fa.bounds.right + "," + fa.bounds.bottom + "," + fa.getWeight());
        }

        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        Matrix matrix = new Matrix();

        boolean mirror = (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT);
        matrix.setScale(mirror ? -1 : 1, 1);
        matrix.postRotate(0);
        // Camera driver coordinates range from (-1000, -1000) to (1000, 1000).
        // UI coordinates range from (0, 0) to (width, height).
        matrix.postScale(getWidth() / 2000f, getHeight() / 2000f);
        matrix.postTranslate(getWidth() / 2f, getHeight() / 2f);
      }
    }
  }

  public void setFocusMode(String focusMode) {
    if (camera != null) {
      Camera.Parameters params = camera.getParameters();
      List<String> flashModeList = params.getSupportedFocusModes();
      if (flashModeList == null) {
        return;
      }
      for (String mode : flashModeList) {
        if (mode.equals(focusMode)) {
          params.setFocusMode(focusMode);
          applyParameters(params);
          break;
        }
      }
    }
  }

  /**
   * Integer formats are compared by value; any exception while reading or applying parameters is
   * caught and printed.
   */
  public void setPictureFormat(int previewFormat) {
    if (camera != null) {
      try {
        Camera.Parameters params = camera.getParameters();
        List<Integer> formatList = params.getSupportedPictureFormats();
        if (formatList == null) {
          return;
        }
        for (int mode : formatList) {
          if (mode == previewFormat) {
            params.setPictureFormat(previewFormat);
            applyParameters(params);
            break;
          }
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Returns true only when (w, h) is in the supported list, and returns false when no camera is
   * open. True does not mean the size reached the camera, since applyParameters skips while busy.
   */
  public boolean setPictureSize(int w, int h) {
    if (camera != null) {
      Camera.Parameters params = camera.getParameters();
      for (Camera.Size cameraSize : getSupportedPicturSize()) {
        if (cameraSize.width == w && cameraSize.height == h) {
          if (Config.isRpcEnabled()) {
            BackendLog.debug(TAG, "=== Set picture size W=" + w + ",H=" + h);
          }
          params.setPictureSize(w, h);
          applyParameters(params);
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Non-positive values are ignored. Otherwise the new minimums take effect at once through
   * updatePictureSize, which does nothing without a camera.
   */
  public void setPictureSizeApproximate(int widthApp, int heightApp) {
    if (widthApp > 0 && heightApp > 0) {
      approxPictureWidth = widthApp;
      approxPictureHeight = heightApp;
      updatePictureSize(); //Apply if there is a camera
    }
  }

  /**
   * Re-picks the preview size and orientation for the current surface; errors are printed only
   * when Config.isRpcEnabled().
   */
  public void setPreviewAuto() {
    if (camera == null) return;
    try {
      camera.stopPreview();
      setPreviewSize();
      updateDisplayOrientation();
      camera.startPreview();
    } catch (Exception e) {
      if (Config.isRpcEnabled()) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Chooses the supported preview size closest to the target, which is the controller's
   * getPreviewSize or else this view's size. It then sets the view's layout to that size, swapped
   * for portrait.
   */
  public void setPreviewSize() {
    if (camera != null) {
      Camera.Parameters params = camera.getParameters();

      List<Camera.Size> possibleSizes = params.getSupportedPreviewSizes();

      Point destSize;
      if (callBack != null) {
        destSize = callBack.getPreviewSize();
      } else {
        destSize = new Point();
        destSize.x = getWidth();
        destSize.y = getHeight();
      }

      int width = destSize.x;
      int height = destSize.y;
      int minDiff = Integer.MAX_VALUE;
      for (Camera.Size s : possibleSizes) {
        // Sizes are compared both as given and swapped, since preview sizes may be listed in
        // landscape while the target is portrait. Target 720x1280 against 1280x720: diff = 1120 and
        // swappedDiff = 0, so the distance is 0.
        int diff = Math.abs(s.width - destSize.x) + Math.abs(s.height - destSize.y);
        int swappedDiff = Math.abs(s.width - destSize.y) + Math.abs(s.height - destSize.x);
        int d = Math.min(diff, swappedDiff);
        if (Config.isRpcEnabled()) {
          BackendLog.debug(TAG, "=== Supported preview size: " + s.width + ", "
              + s.height);
        }
        // Strict less-than keeps the earlier size on ties.
        if (d < minDiff) {
          width = s.width;
          height = s.height;
          minDiff = d;
        }
      }
      if (Config.isRpcEnabled()) {
        BackendLog.debug(TAG, "=== setPreviewSize: in w = " + destSize.x
            + ", in h = " + destSize.y + ", set w = " + width + ", set h=" + height);
      }
      // applyParameters may skip this while busy, but the layout below is still resized.
      params.setPreviewSize(width, height);
      applyParameters(params);

      int rotation = 0;
      if (callBack != null) {
        rotation = callBack.getDisplayRotation();
      }
      ViewGroup.LayoutParams vglp = getLayoutParams();
      // Without a controller the rotation is always 0, so this branch always swaps: a 1280x720
      // preview gives a 720x1280 layout.
      if (callBack == null) {
        if (rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_180) {
          vglp.width = height;
          vglp.height = width;
        } else {
          vglp.width = width;
          vglp.height = height;
        }
        setLayoutParams(vglp);
      } else {
        // With a controller, a portrait target (x < y) swaps the chosen size into the existing
        // LayoutParams object.
        Point p = callBack.getPreviewSize();
        if (p.x < p.y) {
          vglp.width = height;
          vglp.height = width;
        } else {
          vglp.width = width;
          vglp.height = height;
        }
      }
    }
  }

  /**
   * Takes the first supported size, in the driver's list order, that fits within w by h; nothing
   * changes when none fits or the list is null.
   */
  public void setPreviewSize(int w, int h) {
    if (camera != null) {
      Camera.Parameters params = camera.getParameters();
      List<Camera.Size> possibleSizes = params.getSupportedPreviewSizes();

      if (possibleSizes == null) {
        return;
      }
      for (Camera.Size s : possibleSizes) {
        if (s.width <= w && s.height <= h) {
          params.setPreviewSize(s.width, s.height);
          applyParameters(params);
          break;
        }
      }
    }
  }

  public void setSceneMode(String sceneMode) {
    if (camera != null) {
      Camera.Parameters params = camera.getParameters();
      List<String> flashModeList = params.getSupportedSceneModes();
      if (flashModeList == null) {
        return;
      }
      for (String mode : flashModeList) {
        if (mode.equals(sceneMode)) {
          params.setSceneMode(sceneMode);
          applyParameters(params);
          break;
        }
      }
    }
  }

  public void setWhiteBalance(String sceneMode) {
    if (camera != null) {
      Camera.Parameters params = camera.getParameters();
      List<String> flashModeList = params.getSupportedWhiteBalance();
      if (flashModeList == null) {
        return;
      }
      for (String mode : flashModeList) {
        if (mode.equals(sceneMode)) {
          params.setWhiteBalance(sceneMode);
          applyParameters(params);
          break;
        }
      }
    }
  }

  /**
   * Any exception while setting or applying the level is caught; it is logged only when
   * Config.isRpcEnabled().
   */
  public void setZoomLevel(int lv) {
    if (camera != null) {
      try {
        Camera.Parameters params = camera.getParameters();
        params.setZoom(lv);
        applyParameters(params);
      } catch (Exception e) {
        if (Config.isRpcEnabled()) {
          BackendLog.error(TAG, "=== set zoom level failed value is " + lv
              + "camera is " + cameraId);
        }
      }
    }
  }

  /**
   * Requires an open camera: camera is not checked for null here or in stopPreview.
   */
  public void startPreview() {
    camera.startPreview();
  }

  public void stopPreview() {
    camera.stopPreview();
  }

  @Override
  public void surfaceChanged(SurfaceHolder holder, int what, int width, int height) {
    if (Config.isRpcEnabled()) {
      BackendLog.debug(TAG, "=== surfaceChanged start " + holder + "," + what + ","
          + width + "," + height);
    }
    // The width and height passed in are only logged; setPreviewAuto takes its target from the
    // controller or the view.
    setPreviewAuto();
  }

  @Override
  public void surfaceCreated(SurfaceHolder holder) {
    if (Config.isRpcEnabled()) {
      BackendLog.debug(TAG, "=== surfaceCreated start ");
    }
    // Math.max turns the -1 returned when there is no back camera into id 0. updatePictureSize
    // then runs again after the open, which has already set a picture size.
    openCameraWithSurfaceHolder(Math.max(getFacingBackCameraId(), 0), holder);
    updatePictureSize();
  }

  @Override
  public void surfaceDestroyed(SurfaceHolder holder) {
    // Releases the camera when the surface goes away; the next surfaceCreated opens it again.
    closeCamera();
  }

  /**
   * Cycles to the next camera id and wraps: with 2 cameras, 0 goes to 1 and 1 back to 0. Does
   * nothing with one camera or none.
   */
  public void switchCamera() {
    int cnt = Camera.getNumberOfCameras();
    if (cnt > 1) {
      int id = (cameraId + 1) % cnt;
      openCameraWithSurfaceHolder(id, surfaceHolder);
    }
  }
}
