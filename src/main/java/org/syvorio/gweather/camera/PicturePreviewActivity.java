/*
 * Lets the user fit a camera or gallery picture into a widget-sized frame and save it. One
 * ImageZoomController (manipulator) holds the bitmap and the pan and zoom state, and five
 * PictureShowViews inside a flip view draw it, each with its own filter. onCreate reads the widget
 * size and output path from the intent, sets up the views and then launches the picture source.
 * onActivityResult hands the returned picture to a background ActivityResultRunnable, and
 * setBitmap loads picture files into the manipulator. A progress dialog always comes together with
 * detached listeners, and hideProgressDialog must run to bring input back.
 */
package org.syvorio.gweather.camera;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.jalrevel.common.android.activity.ActivityFinisher;
import com.jalrevel.common.android.activity.KillPolicy;
import com.jalrevel.common.android.camera.media.ImageFilter;
import com.jalrevel.common.android.camera.media.PostcardUtils;
import com.jalrevel.common.android.startup.ConnectionType;
import com.jalrevel.common.android.ui.SqFlipXView;
import com.jalrevel.common.android.ui.DialogEventListener;
import com.jalrevel.common.android.utils.BitmapUtils;
import com.jalrevel.common.android.utils.MemoryUtils;
import com.jalrevel.common.android.utils.ProgressDialogUtils;
import com.jalrevel.common.android.utils.TextViewUtils;
import com.jalrevel.common.android.utils.UIUtils;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.LocaleUtils;
import com.jalrevel.common.java.utils.TimeUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.syvorio.gweather.AppInit;
import org.syvorio.gweather.HistoryItem;
import org.syvorio.gweather.HistoryPickerDialog;
import org.syvorio.gweather.R;
import org.syvorio.gweather.clock.GalleryCache;

/**
 * The activity itself is the touch, click, seek bar and dialog listener. setListenersEnabled
 * attaches and detaches it while background work runs.
 */
public class PicturePreviewActivity extends Activity implements View.OnClickListener, View.OnTouchListener, SeekBar.OnSeekBarChangeListener, DialogEventListener {

	private static final String TAG = "PicturePreviewActivity";

	/**
	 * These result codes go to setResult in savePicture. Callers must test for 1, which is not
	 * Activity.RESULT_OK (-1).
	 */
	public static final int RESULT_CANCELED = 0;
	public static final int RESULT_SUCCESS = 1;
	public static final int NO_PICTURE_CHOICE = 0;
	/**
	 * This value is both a pictureChoice value that selects the camera and the request code passed
	 * to startActivityForResult.
	 */
	public static final int CAMERA_REQUEST_CODE = 3;

	/**
	 * These are the fallback widget sizes used when the intent has no "WidgetWidth" or
	 * "WidgetHeight" extra.
	 */
	public static final int DEFAULT_WIDTH = 480;
	public static final int DEFAULT_HEIGHT = 480;

	/**
	 * This factor enlarges the saved bitmap past the widget size, capped by the display. A 400x300
	 * widget on a 1080-wide display saves 480x360.
	 */
	private static final float PREVIEW_SCALE = 1.2f;
	private static final String SAVE_FAILED_TOAST = "Some operations are failed.";

	/**
	 * filters, filterNameIds and pictureShowViewIds are parallel arrays with five entries each.
	 * Page index i picks the filter, its label and its view, and getPictureViewIndex returns an
	 * index into them.
	 */
	static final ImageFilter[] filters = { ImageFilter.ORIGINAL,
			ImageFilter.SEPIA, ImageFilter.GRAY,
			ImageFilter.BRIGHT, ImageFilter.DARK };

	static final int[] filterNameIds = { R.string.word_original,
			R.string.word_sepia, R.string.word_monochrome,
			R.string.word_bright, R.string.word_dark };

	private static final int[] pictureShowViewIds = { R.id.normal_picture_show_view,
			R.id.sepia_picture_show_view, R.id.gray_picture_show_view,
			R.id.bright_picture_show_view, R.id.dark_picture_show_view };

	/**
	 * There are eight flip domains: the first page has only a right one and the last page only a
	 * left one. They are visible only while a flip gesture is active.
	 */
	private static final int[] flipDomainIds = {
			R.id.normal_picture_show_view_flip_right_domain,
			R.id.sepia_picture_show_view_flip_left_domain,
			R.id.sepia_picture_show_view_flip_right_domain,
			R.id.gray_picture_show_view_flip_left_domain,
			R.id.gray_picture_show_view_flip_right_domain,
			R.id.bright_picture_show_view_flip_left_domain,
			R.id.bright_picture_show_view_flip_right_domain,
			R.id.dark_picture_show_view_flip_left_domain };

	/**
	 * This records which target owns the current gesture. It is set on the first down and cleared
	 * on any up or other action.
	 */
	private ViewDownMode touchState = ViewDownMode.NONE;

	/**
	 * This prefix for camera file names is replaced in onCreate by the "CameraFileName" intent
	 * extra.
	 */
	private String cameraFileName = "Picture";

	/**
	 * This backs the history picker, and dialog callbacks index it by item or page position.
	 */
	ArrayList<HistoryItem> historyList;

	/**
	 * transparency is the last accepted seek bar value (0 to 255). seekBarTracking becomes true
	 * once a drag step is accepted and stays true until the touch ends.
	 */
	int transparency = 255;
	boolean seekBarTracking = false;

	private int widgetId;

	/**
	 * This path is listed first in the history as "new" and is never deleted by deleteOldHistory
	 * or by picker selection.
	 */
	private String originalPicturePath;

	/**
	 * Last selected picture file info
	 */
	String selectedPicturePath;

	/**
	 * Current picture operation output file info
	 */
	String outputPicturePath;

	/**
	 * Media store entry of the last picture taken or picked
	 */
	Uri imageUri;

	/**
	 * output picture file info
	 */
	private String pictureFilePath;

	Uri pictureUri;

	/**
	 * Handles display and pointer input events for our bitmap.
	 */
	final ImageZoomController manipulator = new ImageZoomController(filters);

	/**
	 * Initial widget width got from intent.
	 */
	private int widgetWidth;

	/**
	 * Initial widget height got from intent.
	 */
	private int widgetHeight;

	/**
	 * This chooses which source to launch, and the back key reuses it to relaunch the same source.
	 */
	private int pictureChoice;

	private SqFlipXView flipView;
	private PictureShowView[] pictureShowViews;
	private View okButton;
	private View defaultPositionButton;
	private View cropHistoryButton;

	private SeekBar transparentSeekBar;

	private View[] flipDomainViews;
	private View flipLeftDomain;
	private View flipRightDomain;

	TextView filterText;

	private Dialog progressDialog;

	private int widgetBackgroundStyleId;

	/**
	 * This matches the flip view's current child against each show view, either directly or as one
	 * of its immediate children. savePicture uses the index to pick the filter, and -1 means no
	 * match.
	 */
	private int getPictureViewIndex() {
		View view = flipView.getCurrentView();
		for (int i = 0; i < pictureShowViewIds.length; i++) {
			if (view == pictureShowViews[i]) {
				return i;
			} else {
				ViewGroup group = (ViewGroup) view;
				if (group != null) {
					for (int j = 0; j < group.getChildCount(); j++) {
						if (group.getChildAt(j) == pictureShowViews[i]) {
							return i;
						}
					}
				}
			}
		}
		return -1;
	}

	/**
	 * Hides the progress dialog if it is currently showing.
	 */
	final void hideProgressDialog() {
		// Clearing the field and re-enabling listeners happen even when no dialog exists, so a
		// call that is not paired with a show still restores input.
		if (progressDialog != null) {
			ProgressDialogUtils.dismissProgressDialog(progressDialog);
		}
		progressDialog = null;
		setListenersEnabled(true);
	}

	/**
	 * Update bitmap and control view.
	 */
	private void invalidateViews() {
		flipView.invalidate();
		for (PictureShowView showView : pictureShowViews) {
			showView.invalidate();
		}
	}

	/**
	 * postInvalidate may be called off the UI thread, so setBitmap and the dialog callbacks use
	 * this variant instead of invalidateViews.
	 */
	final void postInvalidateViews() {
		flipView.postInvalidate();
		for (PictureShowView showView : pictureShowViews) {
			showView.postInvalidate();
		}
	}

	private void showProgressDialog() {
		// Listeners are detached before the dialog appears so no touch, OK or history click
		// reaches the activity during work. An older dialog is dismissed first so only one is ever
		// referenced.
		setListenersEnabled(false);
		if (progressDialog != null) {
			ProgressDialogUtils.dismissProgressDialog(progressDialog);
			progressDialog = null;
		}
		progressDialog = ProgressDialogUtils.showProgressDialog(this);
	}

	private void fitTitleText() {
		DisplayMetrics metrics = UIUtils.getDisplayMetrics(this);
		TextViewUtils.fitTextXSingleLine(this, R.id.web_app_title_text, 80,
				metrics);
	}

	/**
	 * This finds the MediaStore row whose DATA column equals folder + "/" + fileName (folder "/a"
	 * and "b.jpg" give "/a/b.jpg") and deletes the first match through its _ID content URI. It
	 * returns false when no row matches and true otherwise, whatever delete removed. The cursor is
	 * closed in finally on every path.
	 */
	public static boolean deleteImageFromMediaStore(ContentResolver contentResolver, String folder, String fileName) {
		String where = MediaStore.Images.Media.DATA + " = ?";
		Cursor cursor = null;
		try {
			String path = folder + "/" + fileName;
			cursor = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
					new String[] { MediaStore.Images.ImageColumns._ID },
					where, new String[] { path }, null);
			if (cursor.getCount() == 0) {
				return false;
			}
			cursor.moveToFirst();
			long id = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.ImageColumns._ID));
			Uri contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
			contentUri = ContentUris.appendId(contentUri.buildUpon(), id).build();
			contentResolver.delete(contentUri, null, null);
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return true;
	}

	private void setDomainViewsVisible(boolean visible) {
		for (View domainView : flipDomainViews) {
			// INVISIBLE keeps the domain views' layout space, so hiding them does not shift the
			// pages.
			domainView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
		}
	}

	private void setListenersEnabled(boolean enabled) {
		flipView.setOnTouchListener(enabled ? this : null);
		okButton.setOnClickListener(enabled ? this : null);
		cropHistoryButton.setOnClickListener(enabled ? this : null);
		transparentSeekBar.setOnSeekBarChangeListener(enabled ? this : null);
	}

	/**
	 * Coordinates sent to the manipulator are shifted so the view's center is the origin. A
	 * 600x400 view is translated by (-300, -200).
	 */
	private boolean handleTouch(View v, MotionEvent event) {
		Matrix center = new Matrix();
		center.postTranslate(-v.getWidth() / 2.0f, -v.getHeight() / 2.0f);
		switch (event.getAction() & MotionEvent.ACTION_MASK) {
		case MotionEvent.ACTION_POINTER_DOWN:
		case MotionEvent.ACTION_DOWN:
			// The first down decides ownership: inside a flip domain the gesture flips pages, and
			// anywhere else it pans and zooms the picture. Later pointers go to the same owner.
			if (touchState == ViewDownMode.NONE) {
				if (isInsideView(flipLeftDomain, event)
						|| isInsideView(flipRightDomain, event)) {
					touchState = ViewDownMode.FLIP_VIEW_DOWN;
					flipView.pageFlipWithFingerMove(v, event);
					setDomainViewsVisible(true);
				} else {
					touchState = ViewDownMode.SHOW_VIEW_DOWN;
					manipulator.onTouchEvent(event, center);
				}
			} else if (touchState == ViewDownMode.FLIP_VIEW_DOWN) {
				flipView.pageFlipWithFingerMove(v, event);
			} else if (touchState == ViewDownMode.SHOW_VIEW_DOWN) {
				manipulator.onTouchEvent(event, center);
			}
			break;
		case MotionEvent.ACTION_MOVE:
			if (touchState == ViewDownMode.FLIP_VIEW_DOWN) {
				flipView.pageFlipWithFingerMove(v, event);
			} else if (touchState == ViewDownMode.SHOW_VIEW_DOWN) {
				manipulator.onTouchEvent(event, center);
			}
			break;
		case MotionEvent.ACTION_POINTER_UP:
		case MotionEvent.ACTION_UP:
			if (touchState == ViewDownMode.FLIP_VIEW_DOWN) {
				flipView.pageFlipWithFingerMove(v, event);
				touchState = ViewDownMode.NONE;
				setDomainViewsVisible(false);
			} else if (touchState == ViewDownMode.SHOW_VIEW_DOWN) {
				manipulator.onTouchEvent(event, center);
			}
			// This reset also runs on ACTION_POINTER_UP, so lifting any one finger ends the
			// gesture. Moves are then ignored until a new down.
			touchState = ViewDownMode.NONE;
			setDomainViewsVisible(false);
			break;
		// Cancel and all other actions drop the gesture and hide the domains, so no half-started
		// flip is left visible.
		default:
			touchState = ViewDownMode.NONE;
			setDomainViewsVisible(false);
			break;
		}
		v.invalidate();
		return true;
	}

	/**
	 * The folder name is "WWC", or the localized app name under a Japanese locale, joined to the
	 * history word with spaces turned into underscores. With a history word of "Crop History" this
	 * gives "WWC_Crop_History".
	 */
	private static String getCacheFolderName(Context context) {
		Resources resources = context.getResources();
		String appName = "WWC";
		if (LocaleUtils.isJapanese(resources.getConfiguration().locale)) {
			appName = resources.getString(R.string.word_app_name);
		}
		return (appName + "_" + resources.getString(R.string.word_history)).replace(' ', '_');
	}

	/**
	 * Loads the picture at the given path into the manipulator and shows the current page.
	 * Shows a notice on the UI thread when the file is missing.
	 * 
	 * @param path picture file path
	 * @return whether the picture was loaded
	 */
	private boolean setBitmap(String path) {
		if (Config.isRpcEnabled()) {
			BackendLog.debug(TAG, "--- setbitmap: " + path);
		}
		if (path == null || !(new File(path).exists())) {
			this.runOnUiThread(new FileNotFoundToastRunnable(this));
			return false;
		}

		boolean loaded = manipulator.loadFromPath(path);
		manipulator.requestPage(flipView.getDisplayedChild());
		postInvalidateViews();
		return loaded;
	}

	/**
	 * The original picture comes first and is marked not deletable. Cache files follow in the
	 * order given by ReverseStringComparator, skipping the original's path. With a selected
	 * picture, every entry except the selected one is marked deletable.
	 */
	public ArrayList<HistoryItem> loadHistoryList() {
		ArrayList<HistoryItem> historyList = new ArrayList<HistoryItem>();
		if (originalPicturePath != null) {
			Bitmap bmp = PostcardUtils.getThumbnail(this, originalPicturePath);
			String summary = getResources().getString(R.string.word_new);
			historyList.add(new HistoryItem(summary, originalPicturePath, bmp, false));
		}
		final File cacheHistoryFolder = new File(PictureCacheUtils.getExternalDir(this), getCacheFolderName(this));
		String[] files = cacheHistoryFolder.list();
		if (files != null) {
			Arrays.sort(files, new ReverseStringComparator(this));
			for (String fileName : files) {
				// The label is cut from fixed positions in the file name, so "AABBCCDD_EEFF"
				// becomes "BB/CC/DD EE:FF". Any name shorter than 13 characters makes substring
				// throw.
				String summary = fileName.substring(2, 4) + "/"
						+ fileName.substring(4, 6) + "/"
						+ fileName.substring(6, 8)
						+ " " + fileName.substring(9, 11) + ":"
						+ fileName.substring(11, 13);
				File dataFile = new File(cacheHistoryFolder, fileName);
				String dataPath = dataFile.toString();
				if (originalPicturePath != null && originalPicturePath.equals(dataPath)) {
					continue;
				}

				Bitmap bmp = PostcardUtils.getThumbnail(this, dataPath);
				if (selectedPicturePath != null) {
					historyList.add(new HistoryItem(summary, dataPath, bmp, !selectedPicturePath.equals(dataPath)));
				} else {
					historyList.add(new HistoryItem(summary, dataPath, bmp));
				}
			}
		}
		return historyList;
	}

	/**
	 * This is how many history files survive deleteOldHistory, counted in ReverseOrderComparator
	 * order.
	 */
	private static final int maxHistoryCount = 10;

	public void deleteOldHistory() {
		final File cacheHistoryFolder = new File(PictureCacheUtils.getExternalDir(this), getCacheFolderName(this));
		String[] files = cacheHistoryFolder.list();
		if (files != null) {
			Arrays.sort(files, new ReverseOrderComparator(this));
			// With 13 files, indices 10 to 12 are removed unless one of them is the selected or
			// original picture. That one survives even past the limit.
			if (files.length > maxHistoryCount) {
				for (int i = maxHistoryCount; i < files.length; i++) {
					String filePath = new File(cacheHistoryFolder, files[i]).toString();
					if (selectedPicturePath != null && selectedPicturePath.equals(filePath)) {
						continue;
					}
					if (originalPicturePath != null && originalPicturePath.equals(filePath)) {
						continue;
					}
					new File(cacheHistoryFolder, files[i]).delete();
					PostcardUtils.deleteImage(this, (new File(cacheHistoryFolder, files[i]).toString()));
				}
			}
		}
	}

	/**
	 * The folder is created first, and on failure the method returns without launching. The output
	 * path is stored in outputPicturePath before TakePictureActivity starts so that
	 * reloadOutputPicture can load it afterwards.
	 */
	public void startCamera() {
		if (Config.isRpcEnabled()) {
			BackendLog.debug(TAG, "=== Start syvorio camera");
		}
		final File dirPath = new File(PictureCacheUtils.getExternalDir(this), PictureCacheUtils.getAppFolderName(this));
		try {
			if (!dirPath.exists() && !dirPath.mkdirs()) {
				if (Config.isRpcEnabled()) {
					BackendLog.error(TAG, "=== folder not created. " + dirPath.getAbsolutePath());
					Toast.makeText(this, "Fail to make folder", Toast.LENGTH_SHORT).show();
				}
				return;
			}
			final String date = TimeUtils.formatDateTimeDigits(Calendar.getInstance());
			final String fileName = cameraFileName + date + ".jpg";
			outputPicturePath = dirPath.getAbsolutePath() + File.separator + fileName;

			final Intent intent = new Intent(getApplicationContext(), TakePictureActivity.class);
			intent.setAction(Intent.ACTION_VIEW);
			intent.addCategory(Intent.CATEGORY_DEFAULT);
			intent.putExtra("OutputFileName", outputPicturePath);
			startActivityForResult(intent, CAMERA_REQUEST_CODE);
		} catch (Exception e) {
			BackendLog.error(TAG, "=== startSyvorioCamera exception ");
			e.printStackTrace();
		}
	}

	/**
	 * This writes the current filter page's clipped bitmap to pictureFilePath, replacing any old
	 * file, and then stores a JPEG copy in the history folder. The result code is set only after
	 * the try block.
	 */
	public boolean savePicture() {
		if (Config.isRpcEnabled()) {
			BackendLog.debug(TAG, "=== save picture");
		}
		boolean result = true;
		File dir = PictureCacheUtils.getExternalDir(this);
		FileOutputStream fos = null;
		File fileFolder = null;
		File fileCacheFolder = null;
		try {
			if (!dir.exists() && !dir.mkdirs()) {
				if (Config.isRpcEnabled()) {
					BackendLog.error(TAG, "=== folder is not created. " + dir.getAbsolutePath());
				}
				return false;
			}

			fileFolder = new File(pictureFilePath);

			// create output folder if not exists
			File parentFile = fileFolder.getParentFile();
			if (!parentFile.exists()) {
				parentFile.mkdirs();
			}

			if (fileFolder.exists()) {
				fileFolder.delete();
			}
			fos = new FileOutputStream(fileFolder);

			final DisplayMetrics dispMetrics = UIUtils.getDisplayMetrics(this);
			// Each side is the widget size times 1.2, capped by the display.
			int width = Math.min((int) (widgetWidth * PREVIEW_SCALE), dispMetrics.widthPixels);
			int height = Math.min((int) (widgetHeight * PREVIEW_SCALE), dispMetrics.heightPixels);
			final float scale = UIUtils.getDipScale(this);
			final float r = 4.0f;
			// This passes 4 dip converted to pixels for the current density as the last argument
			// of createClippedBitmap.
			final float pixel = UIUtils.dipToPx(scale, r);
			Bitmap processed = manipulator.createClippedBitmap(width, height, false, true, getPictureViewIndex(), pixel);
			if (processed == null) {
				return false;
			}
			if (Config.isRpcEnabled()) {
				BackendLog.debug(TAG, "=== save bitmap size " + processed.getWidth() + "," + processed.getHeight());
			}

			BitmapUtils.compressToWebp(processed, Bitmap.CompressFormat.PNG, 75, fos);

			// The extra LastClipped.webp copy is written only while RPC logging is enabled.
			if (Config.isRpcEnabled()) {
				fileCacheFolder = new File(dir, "LastClipped.webp");
				if (fileCacheFolder.exists()) {
					fileCacheFolder.delete();
				}
				FileOutputStream cachefos = new FileOutputStream(fileCacheFolder);
				BitmapUtils.compressToWebp(processed, Bitmap.CompressFormat.PNG, 75, cachefos);
				cachefos.close();
			}
			if (Config.isRpcEnabled()) {
				BackendLog.debug(TAG, "=== save picture: start recycle");
			}
			// The bitmap is recycled only after both writes, because each compress call reads it.
			processed.recycle();
			if (Config.isRpcEnabled()) {
				BackendLog.debug(TAG, "=== save picture: end recycle");
			}

			if (Config.isRpcEnabled()) {
				BackendLog.debug(TAG, "=== bitmap saved to " + fileFolder.toString()
						+ " and size is " + fileFolder.length());
			}

			File cachePicDir = new File(PictureCacheUtils.getExternalDir(this), getCacheFolderName(this));
			if (!cachePicDir.exists()) {
				cachePicDir.mkdirs();
			}
			// The history file is named from the current time digits plus ".jpeg", and
			// loadHistoryList later lists it.
			String date = TimeUtils.getCurrentDateTimeMillisDigits();
			File jpegFile = new File(cachePicDir, date + ".jpeg");
			final ContentResolver resolver = getContentResolver();
			manipulator.saveToFile(jpegFile, resolver);
		} catch (final Exception e) {
			result = false;
			UIUtils.showLongToast(this, SAVE_FAILED_TOAST);
			if (Config.isRpcEnabled()) {
				BackendLog.error(TAG, "=== save picture exeception ");
				e.printStackTrace();
			}
		} finally {
			if (fos != null) {
				try {
					fos.close();
				} catch (IOException e) {}
			}
		}
		if (Config.isRpcEnabled()) {
			BackendLog.debug(TAG, "--- set result: " + String.valueOf(result));
		}
		// The widget id and background style go back to the caller only on success. Both are -1
		// when they were missing from the launching intent.
		if (result) {
			Intent data = new Intent();
			data.putExtra("AppWidgetId", widgetId);
			data.putExtra("WidgetBackgroundStyleId", widgetBackgroundStyleId);
			setResult(RESULT_SUCCESS, data);
		} else {
			setResult(RESULT_CANCELED);
		}
		// This returns false only from the two early exits, which set no result. Caught failures
		// still return true after setting RESULT_CANCELED.
		return true;
	}

	@Override
	public void onDialogItemsChanged(Class<?> calleePkg, Dialog dialog, List<Integer> items) {
		postInvalidateViews();
	}

	@Override
	public void onDialogCancelled(Class<?> calleePkg, Dialog dialog) {
		postInvalidateViews();
	}

	/**
	 * For the history picker, entries matching the selected or original picture are kept. A
	 * deletable entry's summary is removed as a file and through PostcardUtils.deleteImage.
	 */
	@Override
	public void onDialogItemSelected(Class<?> calleePkg, Dialog dialog, int item) {
		if (calleePkg.equals(HistoryPickerDialog.class)) {
			if (Config.isRpcEnabled()) {
				BackendLog.debug(TAG, "--- on history picked: " + item);
			}
			postInvalidateViews();
			if (selectedPicturePath != null && selectedPicturePath.equals(historyList.get(item).summary)) {
				return;
			}
			if (originalPicturePath != null && originalPicturePath.equals(historyList.get(item).summary)) {
				return;
			}
			if (historyList.get(item).deletable) {
				if (Config.isRpcEnabled()) {
					BackendLog.debug(TAG, "=== delete file " + historyList.get(item).summary
									+ ",check " + selectedPicturePath + "," + originalPicturePath);
				}
				new File(historyList.get(item).summary).delete();
				PostcardUtils.deleteImage(this, (historyList.get(item).summary));
			}
		}
	}

	/**
	 * This reloads the path that startCamera stored, and setBitmap reports a missing file with a
	 * toast.
	 */
	boolean reloadOutputPicture(boolean newPicture) {
		return setBitmap(outputPicturePath);

	}

	/**
	 * Turning a picker page treats that item's summary as the picture path, records it as selected
	 * and loads it.
	 */
	@Override
	public void onDialogPageChanged(Class<?> calleePkg, Dialog dialog, int page) {
		if (calleePkg.equals(HistoryPickerDialog.class)) {
			postInvalidateViews();
			if (Config.isRpcEnabled()) {
				BackendLog.debug(TAG, "--- on history picked: " + page + "," + historyList.get(page).summary);
			}
			selectedPicturePath = historyList.get(page).summary;
			setBitmap(selectedPicturePath);
		}
	}

	@Override
	public void onDialogProgress(Class<?> calleePkg, Dialog dialog, int progress) {
		postInvalidateViews();
	}

	/**
	 * The bounds test is strict, so a point exactly on an edge counts as outside. With left 0 and
	 * right 100, x = 100 is outside.
	 */
	boolean isInsideView(View view, MotionEvent event) {
		float x = event.getX();
		float y = event.getY();
		if (view.getLeft() < x && x < view.getRight()) {
			if (view.getTop() < y && y < view.getBottom()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * The gallery code launches GalleryCache, and the camera code frees the current bitmaps before
	 * startCamera. Any other value launches nothing.
	 */
	public void handlePictureChoice(int pictureChoice) {
		if (pictureChoice == GalleryCache.getDefaultRequestCode()) {
			GalleryCache.startGallery(this);
		} else if (pictureChoice == CAMERA_REQUEST_CODE) {
			// release resource for camera
			manipulator.recycleBitmaps();
			startCamera();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (Config.isRpcEnabled()) {
			BackendLog.debug(TAG, "=== onActivityResult " + requestCode + "," + resultCode);
		}
		super.onActivityResult(requestCode, resultCode, data);
		if (Config.isRpcEnabled()) {
			BackendLog.debug(TAG, "=== max memory " + MemoryUtils.getMaxMemory());
		}
		MemoryUtils.printMemoryState();
		// The dialog blocks input while ActivityResultRunnable processes the result on a new
		// thread, and hideProgressDialog must later restore the listeners.
		showProgressDialog();
		new Thread(new ActivityResultRunnable(this, requestCode, resultCode, data)).start();
	}

	@Override
	public void onClick(View view) {
		final int id = view.getId();
		if (id == R.id.camera_ok) {
			if (Config.isRpcEnabled()) {
				BackendLog.debug(TAG, "=== ok");
			}
			showProgressDialog();
			// OK starts saving behind a progress dialog.
			new GcWaitThread(this).start();
		} else if (id == R.id.default_position) {
			manipulator.reapplySavedState();
			invalidateViews();
		} else if (id == R.id.cripping_history) {
			// The history button shows the dialog but at once re-attaches the listeners while
			// LoadPicturesThread runs.
			showProgressDialog();
			setListenersEnabled(true);
			new LoadPicturesThread(this).start();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		ConnectionType.initialize(this, true);
		AppInit.init(this);

		if (Config.isRpcEnabled()) {
			BackendLog.debug(TAG, "=== Create");
		}
		ActivityFinisher.registerActivity(KillPolicy.FINISH_ON_OTHER_TASK_LAUNCH, this);

		setContentView(R.layout.camera_picture_preview);

		flipView = (SqFlipXView) findViewById(R.id.flip_view);
		flipView.setOnTouchListener(this);

		// Each show view gets the shared manipulator and its page index, which links it to
		// filters[i].
		pictureShowViews = new PictureShowView[pictureShowViewIds.length];
		for (int i = 0; i < pictureShowViewIds.length; i++) {
			pictureShowViews[i] = (PictureShowView) findViewById(pictureShowViewIds[i]);
			pictureShowViews[i].setManipulator(manipulator, i);
		}

		flipDomainViews = new View[flipDomainIds.length];
		for (int i = 0; i < flipDomainIds.length; i++) {
			flipDomainViews[i] = findViewById(flipDomainIds[i]);
		}

		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

		okButton = findViewById(R.id.camera_ok);
		okButton.setOnClickListener(this);
		defaultPositionButton = findViewById(R.id.default_position);
		defaultPositionButton.setOnClickListener(this);
		cropHistoryButton = findViewById(R.id.cripping_history);
		cropHistoryButton.setOnClickListener(this);
		transparentSeekBar = (SeekBar) findViewById(R.id.transparent_seekbar);
		transparentSeekBar.setMax(255);
		transparentSeekBar.setOnSeekBarChangeListener(this);
		// Progress is set after the listener is attached. Because 255 equals transparency and no
		// drag is active, onProgressChanged takes the snap-back branch and changes nothing.
		transparentSeekBar.setProgress(255);

		flipLeftDomain = findViewById(R.id.flip_left_domain);
		flipRightDomain = findViewById(R.id.flip_right_domain);
		flipLeftDomain.setVisibility(View.INVISIBLE);
		flipRightDomain.setVisibility(View.INVISIBLE);
		setDomainViewsVisible(false);

		filterText = (TextView) findViewById(R.id.filter_text);
		filterText.setText(getString(filterNameIds[0]));

		// Get width/size/background from intent.
		Intent intent = getIntent();
		widgetWidth = intent.getIntExtra("WidgetWidth", DEFAULT_WIDTH);
		widgetHeight = intent.getIntExtra("WidgetHeight", DEFAULT_HEIGHT);
		cameraFileName = intent.getStringExtra("CameraFileName");
		pictureFilePath = intent.getStringExtra("PictureFileName");
		if (Config.isRpcEnabled()) {
			BackendLog.debug(TAG, "=== size " + widgetWidth + "," + widgetHeight);
			BackendLog.debug(TAG, "=== output " + pictureFilePath);
		}

		// The frame size, page change listener and load callback are set before
		// handlePictureChoice, so a returned picture finds the manipulator ready.
		manipulator.setFrameSize(widgetWidth, widgetHeight);
		this.flipView.setViewChangeTask(new FilterTextListener(this));
		manipulator.setOnLoadedCallback(new ShowResultRunnable(this));
		manipulator.requestPage(0);

		// When no choice is passed, the gallery is launched.
		pictureChoice = intent.getIntExtra("PictureChoice", GalleryCache.getDefaultRequestCode());
		widgetId = intent.getIntExtra("AppWidgetId", -1);
		widgetBackgroundStyleId = intent.getIntExtra("WidgetBackgroundStyleId", -1);

		fitTitleText();
		handlePictureChoice(pictureChoice);
		MemoryUtils.printMemoryState();
	}

	@Override
	public void onDestroy() {
		if (Config.isRpcEnabled()) {
			BackendLog.debug(TAG, "=== Destroy");
		}
		ActivityFinisher.unregisterActivity(KillPolicy.FINISH_ON_OTHER_TASK_LAUNCH, this);
		super.onDestroy();
	}

	/**
	 * Back reopens the same picture source instead of leaving. Other keys are reported unhandled
	 * without calling super.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			handlePictureChoice(pictureChoice);
			return true;
		default:
			break;
		}
		return false;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// A step is accepted when it differs from the last accepted value by less than 50, or once
		// a drag has already been accepted. Anything else snaps the bar back. From 255, a tap at
		// 100 reverts to 255, while a drag to 230 applies alpha 230 and then follows freely until
		// onStopTrackingTouch.
		if ((Math.abs(progress - transparency) < 50 && transparency != progress) || seekBarTracking) {
			manipulator.setBitmapAlpha(progress);
			transparency = seekBar.getProgress();
			seekBarTracking = true;
			invalidateViews();
		} else {
			// This setProgress fires onProgressChanged again with the same value, which lands here
			// and changes nothing.
			seekBar.setProgress(transparency);
		}
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStop() {
		if (Config.isRpcEnabled()) {
			BackendLog.debug(TAG, "=== Stop");
		}
		super.onStop();
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		seekBarTracking = false;
	}

	/**
	 * Only touches on the flip view are consumed, and events from other views return false.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		boolean result = false;
		if (v == flipView) {
			result = handleTouch(v, event);
			invalidateViews();
		}
		return result;
	}
}
