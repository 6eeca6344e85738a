/*
 * Full-screen camera screen that captures one JPEG to the path given in the intent extra
 * "OutputFileName", registers it through PostcardUtils, and finishes with RESULT_OK, or
 * RESULT_FIRST_USER when no file was saved. The shutter, flash and switch buttons act through the
 * SqCameraView, which calls back into this class both as CameraController (restartPreview,
 * getPreviewSize, getDisplayRotation) and as PictureSavedListener. Touches on the preview drive a
 * small state machine over touchState: a single tap focuses at the touched point, and two fingers
 * pinch through the zoom ratios. ZoomImageView draws the zoom ring and the focus box for both
 * gestures.
 */
package org.syvorio.gweather.camera;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.hardware.Camera;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.Display;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrevel.common.android.activity.ActivityFinisher;
import com.jalrevel.common.android.activity.KillPolicy;
import com.jalrevel.common.android.camera.CameraController;
import com.jalrevel.common.android.camera.FlashModeController;
import com.jalrevel.common.android.camera.PictureSavedListener;
import com.jalrevel.common.android.camera.SqCameraView;
import com.jalrevel.common.android.camera.media.PostcardUtils;
import com.jalrevel.common.android.startup.ConnectionType;
import com.jalrevel.common.android.ui.SqFlipXView;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;

import java.io.File;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import org.syvorio.gweather.AppInit;
import org.syvorio.gweather.R;

public class TakePictureActivity extends Activity implements View.OnClickListener,
        View.OnTouchListener, CameraController, PictureSavedListener {
    private static final String TAG = "TakePictureActivity";
    /**
     * This target size is passed to setPictureSizeApproximate in onCreate, so the camera may pick
     * a nearby supported size instead.
     */
    private static final int PICTURE_WIDTH = 1280;
    private static final int PICTURE_HEIGHT = 960;

    private Uri imageUri;
    private String imagePath;
    private FlashModeController flashControl;
    private OrientationEventListener orientationListener;
    /**
     * One-shot gate for capture. It is set in onCreate and cleared by the first triggerAutoFocus,
     * so repeated shutter taps start at most one save.
     */
    private boolean shouldAutoFocus;

    public void finishWithResult(final boolean ok) {
        if (Config.isRpcEnabled()) {
            BackendLog.debug(TAG, "=== exit");
        }
        // Failure is reported as RESULT_FIRST_USER rather than RESULT_CANCELED, and both outcomes
        // carry an empty Intent.
        setResult(ok ? RESULT_OK : RESULT_FIRST_USER, new Intent());
        finish();
    }

    /**
     * Synchronized so the check-and-clear of shouldAutoFocus cannot interleave between threads.
     * The camera view later calls onPictureSaved on this object with the result.
     */
    public synchronized void triggerAutoFocus() {
        if (shouldAutoFocus) {
            shouldAutoFocus = false;
            cameraView.autoFocusWithSaveJpeg(imagePath, this);
        }
    }

    @Override
    public void onPictureSaved(final Bitmap bitmap, final File savePath) {
        if (Config.isRpcEnabled()) {
            BackendLog.debug(TAG, "=== onPictureTaken");
        }
        if (bitmap != null) {
            // The same clock reading is passed both in seconds and in milliseconds. For example,
            // 5,000 ms is passed as 5 for the two second-based arguments.
            final long nowtime = System.currentTimeMillis();
            PostcardUtils.insertImage(getBaseContext()
                    .getContentResolver(), savePath.toString(),
                    savePath.toString(), "image/jpeg", nowtime / 1000, nowtime,
                    nowtime / 1000);
            // The bitmap is recycled once it has been registered, since nothing here uses it
            // afterwards.
            bitmap.recycle();
        }
        // The result depends only on whether a path came back. A null bitmap with a non-null path
        // still reports RESULT_OK, just without the media insert.
        finishWithResult(savePath != null);
    }

    private FrameLayout flashButton;
    private TextView flashText;
    private ImageView flashIcon;
    private View takeButton;
    private View switchButton;
    private ZoomImageView zoomView;
    private SqFlipXView flipView;
    private ZoomMode touchState;
    /**
     * Finger spacing at the start of the pinch or at the last applied zoom step. It is -1 until a
     * two-finger touch sets it.
     */
    private float pointerDistance;
    private TextView zoomRatioText;
    private int zoomLevel;
    /**
     * Number of entries in zoomRatios. It stays 0 until restartPreview runs, which handlePinchZoom
     * uses as its "not ready" signal.
     */
    private int zoomLevelCount;
    /**
     * Values are in hundredths, so 100 means 1x and 150 means 1.5x.
     */
    private List<Integer> zoomRatios; // Zoom magnifications
    private List<Camera.Size> pictureSizes; // Picture sizes, may be null

    /**
     * Euclidean distance between pointers 0 and 1, so the event must carry at least two pointers.
     * For example, (0,0) and (30,40) give 50.
     */
    public double getPointerDistance(final MotionEvent event) {
        final float dX = event.getX(1) - event.getX(0);
        final float dY = event.getY(1) - event.getY(0);
        return Math.sqrt(dX * dX + dY * dY);
    }

    @Override
    public void onClick(final View view) {
        // While the camera is busy, all button presses are dropped.
        if (cameraView.isBusy()) {
            return;
        }
        if (view == flashButton) {
            final String mode = flashControl.rotateFlashMode();
            // A null flash mode is shown as the literal text "NS", which updateFlashIcon renders
            // as text with no icon.
            updateFlashIcon(mode == null ? "NS" : mode);
            return;
        }
        if (view == takeButton) {
            if (Config.isRpcEnabled()) {
                BackendLog
                        .debug(TAG, " === Save as " + imagePath);
            }
            triggerAutoFocus();
            return;
        }
        if (view == switchButton) {
            cameraView.switchCamera();
            return;
        }
    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (Config.isRpcEnabled()) {
            BackendLog.debug(TAG, "=== onConfigurationChanged");
        }
        if (cameraView != null) {
            // The cached rotation is refreshed before setPreviewAuto so that the preview setup
            // sees the new orientation.
            rotation = getDisplayRotation();
            cameraView.setPreviewAuto();
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ConnectionType.initialize(this, true);
        AppInit.init(this);
        
        if (Config.isRpcEnabled()) {
            BackendLog.debug(TAG, "=== Create TakePictureActivity");
        }
        
        // Registered so the activity finishes when another task is launched. It is unregistered in
        // onDestroy.
        ActivityFinisher.registerActivity(KillPolicy.FINISH_ON_OTHER_TASK_LAUNCH, this);
        
        setContentView(R.layout.camera_take_picture);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        cameraView = (SqCameraView) findViewById(R.id.camera_view);
        WidgetBackgroundFilterView view;
        view = (WidgetBackgroundFilterView) findViewById(R.id.camera_filter_view_1);
        // The two filter views get windows of different sizes, 200x150 and 400x300. Their XML
        // constructors default the window to 0x0.
        view.setWindowSize(200, 150);
        view = (WidgetBackgroundFilterView) findViewById(R.id.camera_filter_view_2);
        view.setWindowSize(400, 300);
        flipView = (SqFlipXView) findViewById(R.id.flip_view);
        cameraView.setOnTouchListener(this);
        zoomView = (ZoomImageView) findViewById(R.id.camera_zoom_image);
        zoomRatioText = (TextView) findViewById(R.id.camera_zoom_ratio_txt);
        setZoomActive(false);
        takeButton = findViewById(R.id.camera_take);
        flashButton = (FrameLayout) findViewById(R.id.camera_flash);
        flashIcon = (ImageView) findViewById(R.id.camera_flash_img);
        flashText = (TextView) findViewById(R.id.camera_flash_txt);
        switchButton = findViewById(R.id.camera_switch);
        takeButton.setOnClickListener(this);
        flashButton.setOnClickListener(this);
        switchButton.setOnClickListener(this);

        // May be null if the caller omitted the extra. It is later passed unchanged to
        // autoFocusWithSaveJpeg.
        imagePath = getIntent().getStringExtra(
                "OutputFileName");

        shouldAutoFocus = true;
        if (Config.isRpcEnabled()) {
            BackendLog.debug(TAG, "=== mImageUri " + imageUri + ", mImagePath=" + imagePath);
        }

        cameraView.setPictureSizeApproximate(PICTURE_WIDTH, PICTURE_HEIGHT);
        // After this call the camera view can reach restartPreview and the other CameraController
        // methods, which fill the zoom and flash state.
        cameraView.setCallBack(this);
        flashControl = new FlashModeController(cameraView);
        touchState = ZoomMode.FREE;
        // Zoom starts with no known steps (count 0) and no baseline distance until restartPreview
        // and a two-finger touch supply them.
        pointerDistance = -1.0f;
        zoomLevel = 0;
        zoomLevelCount = 0;
        rotation = getDisplayRotation();
        orientationListener = new CameraOrientationListener(this, this,
                SensorManager.SENSOR_DELAY_NORMAL);
        orientationListener.enable();
    }

    @Override
    public void onDestroy() {
        if (Config.isRpcEnabled()) {
            BackendLog.debug(TAG, "=== Destroy");
        }
        ActivityFinisher.unregisterActivity(KillPolicy.FINISH_ON_OTHER_TASK_LAUNCH, this);
        orientationListener.disable();
        super.onDestroy();
    }

    @Override
    public boolean onTouch(final View v, final MotionEvent event) {
        if (cameraView.isBusy()) {
            return true;
        }
        final int action = event.getAction();
        switch (action & MotionEvent.ACTION_MASK) {
        case MotionEvent.ACTION_DOWN:
        case MotionEvent.ACTION_POINTER_DOWN:
            // A second finger turns any gesture into a pinch: the baseline spacing is recorded and
            // the zoom ring is shown.
            if (event.getPointerCount() >= 2) {
                if (touchState == ZoomMode.ONEPOINT) {
                    flipView.actionFlipUp(v, event);
                }
                pointerDistance = (float) getPointerDistance(event);
                touchState = ZoomMode.TWOPOINT;
                setZoomActive(true);
                break;
            }
            // A single finger is only a tap candidate. It becomes a focus request when it lifts,
            // even if it moved in between.
            touchState = ZoomMode.SIMPLE;
            break;
        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_POINTER_UP:
            if (touchState == ZoomMode.TWOPOINT) {
                // The final pinch step is applied on lift, so a last movement after the previous
                // MOVE is not lost.
                handlePinchZoom(event);
                touchState = ZoomMode.FREE;
                setZoomActive(false);
                break;
            }
            if (touchState == ZoomMode.ONEPOINT) {
                flipView.pageFlipWithFingerMove(v, event);
                touchState = ZoomMode.FREE;
                setZoomActive(false);
                break;
            }
            if (touchState == ZoomMode.SIMPLE) {
                float x = event.getX(0);
                float y = event.getY(0);
                if (event.getPointerCount() >= 2) {
                    // If two pointers are still reported, the focus point is their midpoint. For
                    // example, (100,200) and (300,400) give (200,300).
                    x = 0.5f * (x + event.getX(1));
                    y = 0.5f * (y + event.getY(1));
                }
                ZoomImageView zoomImageView = zoomView;
                zoomImageView.startFocus(x, y);
                cameraView.autoFocus(new AutoFocusListener(this, zoomImageView), x, y);
            }
            touchState = ZoomMode.FREE;
            setZoomActive(false);
            break;
        case MotionEvent.ACTION_MOVE:
            if (touchState == ZoomMode.TWOPOINT) {
                handlePinchZoom(event);
                break;
            }
            if (touchState == ZoomMode.ONEPOINT) {
                flipView.pageFlipWithFingerMove(v, event);
            }
            break;
        default:
            // Other actions, such as ACTION_CANCEL, end any gesture and hide the zoom ring.
            if (touchState == ZoomMode.ONEPOINT) {
                flipView.actionFlipUp(v, event);
            }
            touchState = ZoomMode.FREE;
            setZoomActive(false);
            break;
        }
        if (touchState != ZoomMode.FREE) {
            // A redraw is requested only while a gesture is active. Returning to FREE already
            // triggers one through toggleZoom(false).
            zoomView.postInvalidate();
        }
        return true;
    }

    /**
     * Holds the last value of getDisplayRotation. It is refreshed in onCreate and
     * onConfigurationChanged.
     */
    int rotation;

    @Override
    public int getDisplayRotation() {
        return getWindowManager().getDefaultDisplay().getRotation();
    }

    @Override
    public Point getPreviewSize() {
        final Display disp = ((WindowManager) getSystemService(WINDOW_SERVICE))
                .getDefaultDisplay();
        final Point p = new Point();
        p.x = disp.getWidth();
        p.y = disp.getHeight();
        return p;
    }

    @Override
    public void restartPreview() {
        final String mode = flashControl.refreshFlashModes();
        updateFlashIcon(mode == null ? "NS" : mode);
        if (cameraView.isZoomSupported()) {
            // If zoom is supported but no ratios are reported, the list falls back to a single 1x
            // entry, so zoomRatios is never empty after this method.
            zoomRatios = cameraView.getZoomRatios();
            if (zoomRatios == null) {
                zoomRatios = new ArrayList<Integer>(1);
                zoomRatios.add(100);
            }
        } else {
            zoomRatios = new ArrayList<Integer>();
            zoomRatios.add(100);
        }
        // Zoom is reset to level 0 on every preview restart. zoomRatios must already be set here,
        // because updateZoomLabel indexes into it.
        cameraView.setZoomLevel(0);
        updateZoomLabel(0);
        zoomLevel = 0;
        zoomLevelCount = zoomRatios.size();
    }

    private void applyPictureSize(final int index) {
        if (pictureSizes != null) {
            // An index outside the list is silently ignored and the picture size is left
            // unchanged.
            if ((index >= 0) && (index < pictureSizes.size())) {
                final int w = pictureSizes.get(index).width;
                final int h = pictureSizes.get(index).height;
                cameraView.setPictureSize(w, h);
                String info = "Width=" + Integer.toString(w) + " Height=" + Integer.toString(h);
                if (Config.isRpcEnabled()) {
                    BackendLog.debug(TAG, "=== " + info);
                }
            }
        } else {
            String info = "Size cannot be obtained";
            if (Config.isRpcEnabled()) {
                BackendLog.debug(TAG, "=== " + info);
            }
        }
    }

    /**
     * Known flash modes are matched case-sensitively and shown as an icon with empty text. A null
     * label shows "x". Any other label, such as "NS", is shown as text with no icon.
     */
    private void updateFlashIcon(final String label) {
        if (label == null) {
            flashText.setText(new char[] {'x'}, 0, 1);
            flashIcon.setBackgroundDrawable(null);
            return;
        }
        if (label.compareTo("auto") == 0) {
            flashText.setText(new char[] {}, 0, 0);
            flashIcon.setBackgroundDrawable(getResources()
                    .getDrawable(
                            R.drawable.camera_ic_flash_auto_holo_light));
            return;
        }
        if (label.compareTo("off") == 0) {
            flashText.setText(new char[] {}, 0, 0);
            flashIcon.setBackgroundDrawable(getResources()
                    .getDrawable(
                            R.drawable.camera_ic_flash_off_holo_light));
            return;
        }
        if (label.compareTo("on") == 0) {
            flashText.setText(new char[] {}, 0, 0);
            flashIcon.setBackgroundDrawable(getResources()
                    .getDrawable(
                            R.drawable.camera_ic_flash_on_holo_light));
            return;
        }
        if (label.compareTo("torch") == 0) {
            flashText.setText(new char[] {}, 0, 0);
            flashIcon.setBackgroundDrawable(getResources()
                    .getDrawable(R.drawable.camera_ic_flash_torch));
            return;
        }
        final char[] x = new char[label.length()];
        label.getChars(0, x.length, x, 0);
        flashText.setText(x, 0, x.length);
        flashIcon.setBackgroundDrawable(null);
    }

    private void setZoomActive(final boolean active) {
        if (active) {
            // The ratio text uses INVISIBLE rather than GONE, so it keeps its layout space while
            // hidden.
            zoomView.toggleZoom(true);
            zoomRatioText.setVisibility(View.VISIBLE);
        } else {
            zoomView.toggleZoom(false);
            zoomRatioText.setVisibility(View.INVISIBLE);
        }
    }

    private void updateZoomLabel(int index) {
        // The index is clamped into range. For example, a ratio of 150 then shows as "1.50x" in
        // the locale's number format.
        index = Math.max(0, Math.min(zoomRatios.size() - 1, index));
        double val = zoomRatios.get(index).intValue();
        val = val / 100.0;
        NumberFormat fmt = NumberFormat.getInstance();
        fmt.setMaximumFractionDigits(2);
        fmt.setMinimumFractionDigits(2);
        zoomRatioText.setText(fmt.format(val) + "x");
        // ZoomImageView receives the same list object and the clamped index so its middle ring
        // matches the label.
        zoomView.setZoomLevel(zoomRatios, index);
    }

    private void handlePinchZoom(final MotionEvent event) {
        // No zoom steps are known until restartPreview has run.
        if (zoomLevelCount <= 0) {
            return;
        }
        float newDistance = (float) getPointerDistance(event);
        int oldLevel = zoomLevel;
        // One zoom step per pitch of finger movement
        int z = (int) ((newDistance - pointerDistance) / zoomView.getPitch()) + oldLevel;
        zoomLevel = Math.min(Math.max(z, 0), zoomLevelCount - 1);
        if (zoomLevel != oldLevel) {
            cameraView.setZoomLevel(zoomLevel);
            updateZoomLabel(zoomLevel);
            // The baseline moves only when the level changes, so slow movement accumulates until
            // it crosses a full pitch.
            pointerDistance = newDistance;
        }
    }

    /**
     * Assigned in onCreate and used by every handler, so no handler may run before onCreate.
     */
    SqCameraView cameraView;
}
