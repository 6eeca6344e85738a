/*
 * Lets the user frame a photo on a square postcard canvas, add a title and a message, and upload
 * it. onCreate wires PostcardView to a CanvasEditor whose overlay is an ImageZoomController, then
 * opens the gallery or the camera according to the PictureChoice extra. The chosen image comes
 * back through onActivityResult and is loaded into that controller. Pressing commit shows a wait
 * dialog, which detaches the input listeners, writes the canvas to a PNG and asks CloudNodeManager
 * to resolve a location. onLocationResolved then builds and inserts the postcards and either
 * finishes with RESULT_OK or hides the dialog on failure.
 */
package org.syvorio.gweather.postcard;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.jalrevel.common.android.activity.ActivityFinisher;
import com.jalrevel.common.android.activity.KillPolicy;
import com.jalrevel.common.android.startup.ConnectionType;
import com.jalrevel.common.android.ui.DetectableMeasureEventLayout;
import com.jalrevel.common.android.utils.ProgressDialogUtils;
import com.jalrevel.common.android.utils.vendor.AccountUtils;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.g.b.account.AccountSettings;
import com.jalrevel.common.java.rpc.client.TaskNode;
import com.jalrevel.common.java.utils.AlreadyInitializedException;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.Pair2;
import com.jalrevel.common.java.utils.TimeUtils;
import com.jalrevel.common.java.utils.postcard.PostcardUtils;
import com.jalrevel.common.java.utils.weather.MSDataArrayUtils;
import com.jalrevel.common.proto.postcard.PostcardDb;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.List;

import org.syvorio.gweather.AccountLabels;
import org.syvorio.gweather.AppInit;
import org.syvorio.gweather.GeocodeResult;
import org.syvorio.gweather.R;
import org.syvorio.gweather.camera.ImageZoomController;
import org.syvorio.gweather.camera.PictureCacheUtils;
import org.syvorio.gweather.clock.GalleryCache;
import org.syvorio.gweather.detailtabsactivity.DetailTabsLoader;

/**
 * The postcardview activity main
 */
public class PostcardMakerActivity extends Activity implements
        LocationListener, View.OnClickListener, View.OnFocusChangeListener,
        View.OnTouchListener, PostcardLocationReceiver {
    private static final boolean verboseLogging = false;
    private static final int minimumLength = 10;
    private static final String TAG = PostcardMakerActivity.class
            .getSimpleName();

    /**
     * Intent extra carrying the request code that picks the picture source; onCreate falls back to
     * cameraRequestCode when it is absent.
     */
    public static final String pictureChoiceExtra = "PictureChoice";
    /**
     * Same value as GalleryCache's default request code, which handleRequestCode and
     * onActivityResult test to recognise the gallery path.
     */
    public static final int pickImageRequestCode = GalleryCache
            .getDefaultRequestCode();

    /**
     * Used both as the PictureChoice value that selects the camera and as the request code when
     * PostcardCameraActivity is started.
     */
    public static final int cameraRequestCode = 3;
    private static final String experimentName = "experiments/PostcardmakerActivity/Name";

    // picture values
    private static final float minScale = 4f;
    private static final float maxScale = 4f;
    private static final float defaultCanvasSize = 800f;
    /**
     * Side of the square editing area: onCreate rounds it to 800 for the zoom controller's frame
     * and passes it as both width and height of the canvas.
     */
    private static final float canvasSize = defaultCanvasSize;
    private static final float thumbnailSize = 200f;
    /**
     * A result carrying this code makes onActivityResult return at once, before any logging or
     * file handling.
     */
    public static final int resultIgnored = 5;
    private static final int rotationAngle = 45;

    /**
     * The only filter handed to the ImageZoomController, so its filter list holds the original
     * image alone.
     */
    private static final com.jalrevel.common.android.camera.media.ImageFilter[] cropModes = new com.jalrevel.common.android.camera.media.ImageFilter[] { com.jalrevel.common.android.camera.media.ImageFilter.ORIGINAL };

    /**
     * Created with no Looper argument, so it is bound to the looper of the thread that constructs
     * the activity; it is passed to CloudNodeManager.lookupLocation.
     */
    private final Handler mHandler = new Handler();

    private PostcardView postcardView;
    private View stampView;
    ForecastThreeHourView stampHelper;
    View flipper;

    /**
     * The commit button.
     **/
    private View commitButton;
    /** The reset button for commit and picture edit. **/
    private View resetButton;

    private Spinner sendToSpinner;

    private EditText titleText;
    private EditText messageText;

    private LocationManager locationManager;
    /**
     * Filled from the first network fix in onLocationChanged; zoneId is the MS zone id derived
     * from these coordinates and the geocoded country code.
     */
    private double latitude;
    private double longitude;
    private String zoneId;

    private String pictureNamePrefix = "Picture";
    /**
     * Full path of the photo the camera is asked to write. startSyvorioCamera sets it before
     * launch, and onActivityResult reads it back in the non-gallery branch.
     */
    private String outputFilePath;
    /**
     * Non-null only while a wait dialog is showing; showWaitDialog and hideWaitDialog both reset
     * it.
     */
    private Dialog progressDialog;

    private final DetailTabsLoader infoLoader = new DetailTabsLoader();

    /**
     * Shared editing model: PostcardView draws and edits it through setBaseCanvas, savePicture
     * renders it, and uploadPostcard builds the postcards from it.
     */
    private final CanvasEditor postcardCanvas = new CanvasEditor();
    /**
     * Holds the chosen photo and acts as the canvas overlay; reset fits it to the frame, and the
     * camera path recycles its bitmaps before a new shot.
     */
    private final ImageZoomController pictureEditor = new ImageZoomController(
            cropModes);

    /**
     * Ends the upload phase: it dismisses any dialog, clears the field and restores the input
     * listeners. With no dialog showing, only the listeners are restored. Every exit of
     * uploadPostcard passes through here.
     */
    private void hideWaitDialog() {
        if (Config.isRpcEnabled()) {
            BackendLog.debug(TAG, "=== End wait dialog.");
        }
        if (this.progressDialog != null) {
            ProgressDialogUtils.dismissProgressDialog(this.progressDialog);
        }
        this.progressDialog = null;

        setInputEnabled(true);
    }

    /**
     * Input is disabled first so neither the canvas nor the buttons react during the upload; an
     * older dialog is dismissed so that progressDialog tracks a single dialog.
     */
    private void showWaitDialog() {
        if (Config.isRpcEnabled()) {
            BackendLog.debug(TAG, "=== Start wait dialog.");
        }

        setInputEnabled(false);

        if (this.progressDialog != null) {
            ProgressDialogUtils.dismissProgressDialog(this.progressDialog);
            this.progressDialog = null;
        }

        this.progressDialog = ProgressDialogUtils.showProgressDialog(this);
    }

    /**
     * Runs once the location lookup resolves. mszone must be non-null, because its mId is read for
     * building and listing postcards whether or not logging is on.
     */
    private void uploadPostcard(final Context context, final String locality,
            final double latitude, final double longitude,
            final String municipalId, final String countryCode,
            final GeocodeResult geocodeResult,
            final MSDataArrayUtils.MSZone mszone) {
        if (Config.isRpcEnabled()) {
            BackendLog.debug(TAG, "=== AAA," + locality + "," + latitude + ","
                    + longitude + "," + municipalId + "," + countryCode + ","
                    + mszone.mId);
        }

        // Without a node nothing is sent, and the wait dialog is dismissed and input re-enabled.
        final TaskNode taskNode = CloudNodeManager.getNode();
        if (taskNode == null) {
            hideWaitDialog();
            return;
        }

        // Missing account settings end the upload; with RPC enabled the dialog is hidden and then
        // AlreadyInitializedException is thrown instead of a plain return.
        final AccountSettings accountSettings = AccountUtils
                .getAccountSettings(this);
        if (accountSettings == null) {
            hideWaitDialog();
            if (Config.isRpcEnabled()) {
                throw new AlreadyInitializedException("userId not set");
            }
            return;
        }

        // Title and message are read from the fields at upload time, so edits made while the
        // lookup was running are included.
        final String title = this.titleText.getText().toString();

        final String message = this.messageText.getText().toString();

        // The canvas may yield several postcards, all tagged with the resolved coordinates and
        // zone id; an empty list skips the loop and goes straight to RESULT_OK.
        List<PostcardDb> postcardList = this.postcardCanvas.buildPostcards(
                context, accountSettings, "POSTCARD_DB", title,
                message, latitude, longitude, mszone.mId);

        if (Config.isRpcEnabled()) {
            BackendLog.debug(TAG, "=== Postcard " + accountSettings.getUserId()
                    + " Upload URL is *** (send).");
        }

        // Each postcard is inserted and then the zone is listed (up to 100 entries) only for
        // logging. A failed insert or a Throwable stops the remaining postcards; as without a node
        // or account, the dialog is hidden and the activity stays open so the user can commit
        // again. Only when every postcard is stored does it finish with RESULT_OK.
        try {
            for (final PostcardDb postcard : postcardList) {
                final boolean r = PostcardUtils.insertPostcard(taskNode,
                        postcard, accountSettings.getUserId(),
                        accountSettings.getEncryptedPassword());
                if (Config.isRpcEnabled()) {
                    BackendLog.debug(TAG, "=== Upload "
                            + (r ? "succeeded." : "failed."));
                }
                if (!r) {
                    hideWaitDialog();
                    return;
                }

                List<?> list = PostcardUtils.listPostcardsByMsid(
                        taskNode, mszone.mId, 100);
                if (Config.isRpcEnabled()) {
                    BackendLog.debug(TAG, "=== List num " + list.size());
                }
            }

        } catch (final Throwable t) {
            t.printStackTrace();
            hideWaitDialog();
            return;
        }

        hideWaitDialog();

        // The result intent carries no extras, so the caller only learns that every insert
        // succeeded.
        setResult(RESULT_OK, new Intent());
        finish();
    }

    /**
     * Swaps listeners rather than disabling views. Null detaches the activity as touch listener of
     * the canvas and as click listener of the reset and commit buttons. The title and message
     * fields are left as they are.
     */
    private void setInputEnabled(boolean enabled) {
        View.OnTouchListener tl = enabled ? this : null;
        View.OnClickListener ocl = enabled ? this : null;
        postcardView.setOnTouchListener(tl);
        resetButton.setOnClickListener(ocl);
        commitButton.setOnClickListener(ocl);
    }

    /**
     * A null path or a missing file shows FileNotFoundToast on the UI thread and returns false.
     * Otherwise the controller loads the file and, whatever the load result, shows page 0 and
     * queues a redraw; the load result is what gets returned.
     */
    private boolean setBitmapFromPath(final String path) {
        if ((path != null) && (new File(path).exists())) {
            boolean result = pictureEditor.loadFromPath(path);
            BackendLog.debug(TAG, "=== setBitmapPath " + path + "," + result);

            pictureEditor.requestPage(0);
            postcardView.postInvalidate();
            return result;
        }

        this.runOnUiThread(new FileNotFoundToast(this));
        return false;
    }

    /**
     * Builds the output path from the app folder, pictureNamePrefix, a digit timestamp and .jpg,
     * stores it in outputFilePath, and starts PostcardCameraActivity with it as the OutputFileName
     * extra.
     */
    public void startSyvorioCamera() {
        if (Config.isRpcEnabled()) {
            BackendLog.debug(TAG, "=== Start syvorio camera");
        }
        File tmpFolder = new File(PictureCacheUtils.getExternalDir(this),
                PictureCacheUtils.getAppFolderName(this));
        try {
            // If the folder is missing and cannot be created, the camera is not started; the log
            // and the toast only appear with RPC enabled.
            if (!tmpFolder.exists() && !tmpFolder.mkdirs()) {
                if (Config.isRpcEnabled()) {
                    BackendLog.error(TAG, "=== folder not created. "
                            + tmpFolder.getAbsolutePath());
                    Toast.makeText(this, "Fail to make folder",
                            Toast.LENGTH_SHORT).show();
                }
                return;
            }

            String outputDate = TimeUtils.formatDateTimeDigits(Calendar
                    .getInstance());
            String outputFileName = this.pictureNamePrefix + outputDate + ".jpg";
            this.outputFilePath = tmpFolder.getAbsolutePath() + File.separator
                    + outputFileName;
            Intent intent = new Intent(getApplicationContext(),
                    PostcardCameraActivity.class);
            intent.setAction(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.putExtra("OutputFileName", outputFilePath);
            // outputFilePath must already be set at this point, since onActivityResult reads it
            // when the camera returns.
            startActivityForResult(intent, cameraRequestCode);
            return;
        } catch (Exception e) {
            BackendLog.error(TAG, "=== startSyvorioCamera exception ");
            e.printStackTrace();
        }
        return;
    }

    /**
     * Renders the canvas to PostcardSample.png in the external directory, overwriting that file on
     * each commit, and recycles the rendered bitmap afterwards. Returns false only when the
     * directory is missing and cannot be created.
     */
    public boolean savePicture() {
        if (Config.isRpcEnabled()) {
            BackendLog.debug(TAG, "=== save picture");
        }
        FileOutputStream out = null;
        try {
            File filePath = PictureCacheUtils.getExternalDir(this);
            File file = new File(filePath, "PostcardSample.png");
            if (!filePath.exists() && !filePath.mkdirs()) {
                if (Config.isRpcEnabled()) {
                    BackendLog.error(TAG, "=== folder is not created. "
                            + filePath.getAbsolutePath());
                }
                return false;
            }
            out = new FileOutputStream(file);
            Bitmap bmp = this.postcardCanvas.getBitmap();

            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
            bmp.recycle();
            if (Config.isRpcEnabled()) {
                BackendLog.debug(TAG, "=== bitmap saved to " + file.toString()
                        + " and size is " + file.length());
            }
        } catch (Exception e) {
            if (Config.isRpcEnabled()) {
                BackendLog.error(TAG, "=== save picture exeception ");
                e.printStackTrace();
            }
        } finally {
            // The stream is closed on every path, and a failing close is ignored.
            try {
                if (out != null)
                    out.close();
            } catch (IOException e) {
            }
        }
        return true;
    }

    /**
     * Starts an asynchronous location lookup with this activity as receiver. The upload itself
     * happens in onLocationResolved, so the false returned here says nothing about the upload.
     */
    public boolean syncPostcard() {
        CloudNodeManager.lookupLocation(this, this, mHandler, "default");
        return false;
    }

    /**
     * PostcardLocationReceiver callback that passes the resolved place straight on to
     * uploadPostcard.
     */
    @Override
    public void onLocationResolved(final Context context, final String locality, final double latitude,
                                   final double longitude, final String municipalId, final String countryCode, final GeocodeResult geocodeResult,
                                   final MSDataArrayUtils.MSZone mszone) {
        uploadPostcard(context, locality, latitude, longitude, municipalId, countryCode, geocodeResult, mszone);
    }

    /**
     * The gallery code opens the gallery, and the camera code frees the current bitmaps before
     * starting the camera. Any other code does nothing.
     */
    public void handleRequestCode(int requestCode) {
        if (requestCode == GalleryCache.getDefaultRequestCode()) {
            GalleryCache.startGallery(this);
        } else if (requestCode == cameraRequestCode) {
            this.pictureEditor.recycleBitmaps();
            startSyvorioCamera();
        }
    }

    /**
     * resultIgnored is checked first, then null data, and only after both does the superclass see
     * the result. Any other result code is processed as long as data is present.
     */
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode,
            final Intent data) {

        if (resultCode == resultIgnored) {
            return;
        }

        if (Config.isRpcEnabled()) {
            BackendLog.debug(TAG, "=== onActivityResult " + requestCode + ","
                    + resultCode);
        }

        if (data == null) {
            BackendLog.debug(TAG, "=== result intent is null.");
            return;
        }

        super.onActivityResult(requestCode, resultCode, data);

        String filename = null;
        if (requestCode == GalleryCache.getDefaultRequestCode()) {

            // Gallery path: the picked image is copied, and the copy's path, the pair's second
            // value, is what gets loaded.
            final Pair2<Uri, String> p = GalleryCache.copyGalleryImage(this,
                    data);

            filename = p.second();
        } else {

            // Any non-gallery request code is treated as the camera. The file at outputFilePath is
            // inserted into the media store with an empty title and description, and its path is
            // then read back from the returned URI.
            Uri imageUri = null;
            String filePath = outputFilePath;
            String title = "";
            String desc = "";

            // Save the image to the gallery
            imageUri = com.jalrevel.common.android.camera.media.PostcardUtils.insertImage(
                    getContentResolver(), filePath, title, desc);

            // Get the path from the gallery
            filename = com.jalrevel.common.android.camera.media.PostcardUtils.getDataPath(this,
                    imageUri);

        }

        // A failed load, including a null filename, drops the file's media-store row after
        // setBitmapFromPath has already shown its own toast.
        if (!setBitmapFromPath(filename)) {
            com.jalrevel.common.android.camera.media.PostcardUtils.deleteImage(this, filename);
        }
    }

    /**
     * Reset refits the photo to the frame. Commit shows the wait dialog first, so input is off
     * before the asynchronous lookup, then writes the PNG and starts the lookup.
     */
    @Override
    public void onClick(final View view) {

        final int id = view.getId();
        if (id == R.id.postcard_image_reset) {
            pictureEditor.fitToFrame();

            this.postcardView.postInvalidate();
        } else if (id == R.id.postcard_commit) {
            showWaitDialog();

            savePicture();
            syncPostcard();

        }
    }

    void updateLayout() {
    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        if (Config.isRpcEnabled()) {
            BackendLog.debug(TAG, "=== onConfigurationChanged");
        }

        updateLayout();

    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Connection type and app init run before the first Config-gated log and before any view
        // is touched.
        ConnectionType.initialize(this, true);
        AppInit.init(this);

        if (Config.isRpcEnabled()) {
            BackendLog.debug(TAG, "=== Create " + Config.getDeviceName() + ".");
        }

        // Registered with FINISH_ON_OTHER_TASK_LAUNCH and unregistered with the same policy in
        // onDestroy.
        ActivityFinisher.registerActivity(KillPolicy.FINISH_ON_OTHER_TASK_LAUNCH, this);

        this.setContentView(R.layout.postcard_maker);

        DetectableMeasureEventLayout root = (DetectableMeasureEventLayout) findViewById(R.id.postcard_root);
        root.setKeyboardListener(new ImageEventListener(this));

        final PostcardView canvas = (PostcardView) this
                .findViewById(R.id.postcard_view);
        this.postcardView = canvas;
        // Hands the shared CanvasEditor to the view. The view's size is still zero here, so its
        // mapping is only set up once it is measured.
        canvas.setBaseCanvas(this.postcardCanvas);
        canvas.setVisibility(View.VISIBLE);
        this.sendToSpinner = (Spinner) this
                .findViewById(R.id.postcard_sendto_spinner);

        // The spinner is filled with three fixed strings laid out with postcard_sendto_item.
        ArrayAdapter<String> sendToAdapter = new ArrayAdapter<String>(this, R.layout.postcard_sendto_item);
        sendToAdapter.add("AAA");
        sendToAdapter.add("BBB");
        sendToAdapter.add("CCC");
        this.sendToSpinner.setAdapter(sendToAdapter);
        stampView = findViewById(R.id.postcard_stamp);
        stampView.setVisibility(View.VISIBLE);
        stampHelper = new ForecastThreeHourView(this, stampView);
        flipper = findViewById(R.id.postcard_flipper);
        updateLayout();

        // The zoom frame and the canvas both use the rounded 800-pixel square, so the picture
        // frame matches the canvas size.
        this.pictureEditor.setFrameSize(Math.round(canvasSize),
                Math.round(canvasSize));

        // The zoom controller becomes the canvas overlay, and the canvas starts in picture edit
        // mode.
        this.postcardCanvas.setOverlay(this.pictureEditor);
        this.postcardCanvas.setSize(canvasSize, canvasSize);
        this.postcardCanvas.attachContext(this);
        this.postcardCanvas.setEditMode(PostcardContentType.PICTURE);

        this.resetButton = findViewById(R.id.postcard_image_reset);
        this.commitButton = findViewById(R.id.postcard_commit);
        this.titleText = (EditText) this.findViewById(R.id.postcard_title_text);
        this.messageText = (EditText) this
                .findViewById(R.id.postcard_message_text);

        // Must come after the canvas and both buttons are looked up, since it sets listeners on
        // them.
        setInputEnabled(true);

        // The loader is started before the picture source opens, and waitLoading is called
        // afterwards. An unfinished load is only logged, and creation carries on.
        this.infoLoader.load(getIntent().getData(), this,
                new MakerPickListener(this));

        // Without the PictureChoice extra, the camera is opened.
        handleRequestCode(getIntent().getIntExtra(pictureChoiceExtra,
                cameraRequestCode));

        infoLoader.waitLoading();

        if (!infoLoader.isFinished() && Config.isRpcEnabled()) {
            BackendLog.debug(TAG, "=== info loading not finished.");
        }

        this.locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // A minimum time and distance of 0 deliver every network fix, but onLocationChanged
        // removes the listener after the first one.
        this.locationManager.requestLocationUpdates(
                LocationManager.NETWORK_PROVIDER, 0, 0, this);
    }

    @Override
    public void onDestroy() {
        if (Config.isRpcEnabled()) {
            BackendLog.debug(TAG, "=== Destroy");
        }

        ActivityFinisher.unregisterActivity(KillPolicy.FINISH_ON_OTHER_TASK_LAUNCH, this);

        super.onDestroy();
    }

    @Override
    public void onFocusChange(final View view, final boolean hasFocus) {
        BackendLog.debug(TAG,
                "=== " + view + (hasFocus ? " get focus" : " lost focus."));
    }

    /**
     * Back finishes the activity without setting a result here; other keys return false without
     * calling the superclass.
     */
    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        switch (keyCode) {
        case KeyEvent.KEYCODE_BACK:
            finish();
            return true;
        default:
            return false;
        }
    }

    /**
     * Only the first fix is used: the country code is geocoded, the MS zone id is derived from it
     * and the coordinates, and updates are then removed.
     */
    @Override
    public void onLocationChanged(final Location location) {
        if (Config.isRpcEnabled()) {
            BackendLog.debug(TAG,
                    "=== GPSLatLon:" + location.getLatitude() + ","
                            + location.getLongitude());
        }
        latitude = location.getLatitude();
        longitude = location.getLongitude();
        final String countryCode = AccountLabels.geocode(this, latitude, longitude, "default").getCountryCode();

        this.zoneId = MSDataArrayUtils
                .getMSZone(latitude, longitude, countryCode).mId;
        this.locationManager.removeUpdates(this);
    }

    @Override
    public void onPause() {

        if (Config.isRpcEnabled()) {
            BackendLog.debug(TAG, "=== Pause");
        }

        // The keyboard is hidden when leaving the screen; onStop does the same.
        this.postcardCanvas.hideKeyboard();

        super.onPause();
    }

    @Override
    public void onProviderDisabled(final String provider) {
        if (Config.isRpcEnabled()) {
            BackendLog.debug(TAG, "=== GPS onProviderDisabled");
        }
    }

    @Override
    public void onProviderEnabled(final String provider) {
        if (Config.isRpcEnabled()) {
            BackendLog.debug(TAG, "=== GPS onProviderEnabled");
        }
    }

    @Override
    public void onStatusChanged(final String provider, final int status,
            final Bundle extras) {
        if (Config.isRpcEnabled()) {
            BackendLog.debug(TAG, "=== GPS onStatusChanged");
        }
    }

    @Override
    public void onStop() {
        if (Config.isRpcEnabled()) {
            BackendLog.debug(TAG, "=== Stop");
        }

        // Drop on screen keyboard if it has been opened
        this.postcardCanvas.hideKeyboard();

        super.onStop();

        // Updates stop here if no fix has arrived yet. They are requested only in onCreate, so a
        // stopped and restarted activity does not get them again.
        this.locationManager.removeUpdates(this);

    }

    /**
     * Canvas touches go to the view's own handler and trigger a redraw; true is returned for any
     * source, so the event is always consumed.
     */
    @Override
    public boolean onTouch(final View source, final MotionEvent event) {
        if (source == this.postcardView) {
            this.postcardView.onTouchEvent(event);
            this.postcardView.postInvalidate();
        }
        return true;
    }

    @Override
    public void onWindowFocusChanged(final boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        BackendLog.debug(TAG, "=== onWindowFocusChanged");
    }
}
