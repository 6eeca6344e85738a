/*
 * Combines a zoomable picture overlay, a crop and input field and a text editor into one postcard
 * canvas whose coordinates are centred on the origin. Touch events are routed by edit mode:
 * PICTURE events go to the overlay, and TEXT events go to either the text editor or the input
 * field, depending on a hit test and their current states. draw paints the overlay first, then the
 * input field if it has content, then the text, so text ends up on top. setSize must run before
 * getBitmap or buildPostcards, because the bitmap size comes from bounds.
 */
package org.syvorio.gweather.postcard;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputConnection;
import android.widget.TextView;

import com.jalrevel.common.android.utils.ExtStorageUtils;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.g.b.account.AccountSettings;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.postcard.PostcardStorage;
import com.jalrevel.common.proto.cloudstorage.CloudStorageProto$CacheType;
import com.jalrevel.common.proto.cloudstorage.CloudStorageProto$CloudStorageDatabaseMetaProto;
import com.jalrevel.common.proto.postcard.PostcardDb;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.syvorio.gweather.camera.ImageZoomController;

public class CanvasEditor {
	static final String TAG = CanvasEditor.class.getSimpleName();

	static private final boolean DEBUG_ENABLED = false;
	private static final int DEFAULT_LINE_COUNT = 1;

	/**
	 * Kept centred on the origin by setSize; for example setSize(400, 300) gives left -200, right
	 * 200, top -150 and bottom 150.
	 */
	private final RectF bounds = new RectF();

	private ImageZoomController overlay;

	/**
	 * Scratch array that drawWithMatrix fills with the nine values of the matrix it is given.
	 */
	private float[] matrixValues = new float[9];

	private PostcardCropper inputField = new PostcardCropper();
	private PostcardContentType editMode = PostcardContentType.NONE;
	private final TextEditor textEditor = new TextEditor();

	/**
	 * The platform line separator, read from the standard "line.separator" system property.
	 */
	static final String LINE_SEPARATOR = System.getProperty("line.separator");

	CanvasEditor() {
	}

	static private void mapEventToPoint(final MotionEvent event,
			final Matrix matrix, /* OUT */final PointF point) {
		mapEventToPoint(event, matrix, point, new float[2]);
	}

	/**
	 * Maps the event's primary pointer through the matrix into point. v is a two-element work
	 * array that is overwritten, so a caller can reuse one array across calls instead of
	 * allocating a new one each time.
	 */
	static private void mapEventToPoint(final MotionEvent event,
			final Matrix matrix, /* OUT */final PointF point, /* WORK */
			final float v[]) {
		v[0] = event.getX();
		v[1] = event.getY();

		matrix.mapPoints(v);

		point.set(v[0], v[1]);
	}

	/**
	 * Needs an event with at least two pointers, since it reads pointer indices 0 and 1. Both
	 * points are mapped before subtracting; for example, mapped points (0,0) and (3,4) give
	 * sqrt(9+16) = 5.
	 */
	static float pointerDistance(final MotionEvent event,
			final Matrix matrix) {
		final float v1[] = new float[2];
		final float v2[] = new float[2];

		v1[0] = event.getX(0);
		v1[1] = event.getY(0);
		v2[0] = event.getX(1);
		v2[1] = event.getY(1);

		matrix.mapPoints(v1);
		matrix.mapPoints(v2);

		final float dx = v1[0] - v2[0];
		final float dy = v1[1] - v2[1];
		return (float)Math.sqrt(dx * dx + dy * dy);
	}

	static PointF createEventPoint(final MotionEvent event, final Matrix matrix) {
		final PointF p = new PointF();
		mapEventToPoint(event, matrix, p);
		return p;
	}

	public RectF getBounds() {
		return bounds;
	}

	public ImageZoomController getOverlay() {
		return this.overlay;
	}

	public PostcardContentType getEditMode() {
		return this.editMode;
	}

	/**
	 * Leaves text editing: clears the text editor's touch mode, drops text items that ended up
	 * empty, and resets the input field's state.
	 */
	public void hideKeyboard() {
		if (Config.isRpcEnabled()) {
			BackendLog.debug(TAG, "=== hide keyboad.");
		}
		this.textEditor.setModeAt(TouchMode.NONE, -1);
		this.textEditor.removeEmptyItems();
		this.inputField.resetState();
	}

	public void clearInput() {
		this.inputField.resetBounds();
	}

	public boolean isInputFocused() {
		return this.textEditor.isFocused() || this.inputField.isFocused();
	}

	/**
	 * Renders the canvas with getBitmap. When the config flag is on, it also writes a PNG named
	 * LastClipped.png to external storage, replacing any earlier one, and returns null if that
	 * write fails. A null message falls back to the text editor's own message.
	 */
	public List<PostcardDb> buildPostcards(final Context context,
			final AccountSettings settings, final String key,
			final String sender, final String message,
			final double latitude, final double longitude,
			final String locationId) {
		final Bitmap bitmap = this.getBitmap();
		if (Config.isRpcEnabled()) {
			final File ext = ExtStorageUtils.getExternalStorageDir(context);
			ext.mkdirs();
			final File img = new File(ext, "LastClipped.png");
			if (img.exists()) {
				img.delete();
			}
			try {
				final FileOutputStream out = new FileOutputStream(img);
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
				out.close();
			} catch (final FileNotFoundException e) {
				e.printStackTrace();
				return null;
			} catch (final IOException e) {
				e.printStackTrace();
				return null;
			}

		}
		final String messageEntity;
		if (message == null) {
			messageEntity = this.textEditor.getMessage();
		} else {
			messageEntity = message;
		}
		// The JPEG bytes collected here become the image payload of each PostcardDb.
		final ByteArrayOutputStream bs = new ByteArrayOutputStream();
		final BufferedOutputStream out = new BufferedOutputStream(bs);
		bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);

		final CloudStorageProto$CloudStorageDatabaseMetaProto meta = PostcardStorage
				.buildDatabaseMeta(key, CloudStorageProto$CacheType.NO_CACHE);

		final List<PostcardDb> postcards = new ArrayList<PostcardDb>();
		// The bounds 0..0 make this loop run exactly once, so a non-null result holds one
		// postcard.
		for (int i = 0; i <= 0; i++) {
			final PostcardDb p = new PostcardDb(meta,
					settings.getUserId(), latitude,
					longitude, locationId, sender, messageEntity,
					bs.toByteArray(), true);
			if (Config.isRpcEnabled()) {
				BackendLog.debug(TAG, "=== " + settings.getUserId() + "," + latitude + ","
						+ longitude + "," + locationId + "," + sender + ","
						+ messageEntity);
			}
			postcards.add(p);
		}
		return postcards;
	}

	/**
	 * With an invertible matrix it concatenates the matrix, draws, then concatenates the inverse,
	 * which undoes the transform without save/restore. When inversion fails it falls back to
	 * save/restore instead. A null matrix draws untransformed.
	 */
	public void drawWithMatrix(final Canvas canvas, final Matrix matrix,
			final Matrix inverted) {
		if (matrix != null) {
			matrix.getValues(this.matrixValues);
			if (matrix.invert(inverted)) {
				canvas.concat(matrix);
				this.draw(canvas);
				canvas.concat(inverted);
			} else {
				canvas.save();
				canvas.concat(matrix);
				this.draw(canvas);
				canvas.restore();
			}
		} else {
			this.draw(canvas);
		}
	}

	public void setEditMode(final PostcardContentType mode) {
		this.editMode = mode;
	}

	public void setInputListener(final ForecastThreeHourView view) {
		this.inputField.setPostcardView(view);
	}

	public void setTextListener(final KeyboardController listener) {
		this.textEditor.setListener(listener);
	}

	/**
	 * Always returns true. Modes other than TEXT and PICTURE ignore the event.
	 */
	public boolean handleTouch(final MotionEvent event, final Matrix matrix) {
		// In TEXT mode the text editor gets the event when it is moving an item, or when the input
		// field is not in MOVE state and the touch misses it. Otherwise the input field takes the
		// event and the text selection is cleared.
		final boolean handled = true;
		switch (this.editMode) {
		case TEXT:
			if ((this.textEditor.getMode() == TouchMode.MOVE)
					|| ((this.inputField.getState() != CropState.MOVE) && !this.inputField
							.hitTest(event, matrix))) {
				this.editMode = PostcardContentType.TEXT;
				this.inputField.resetState();
				this.textEditor.onTouchEvent(event, matrix);
			} else {
				this.editMode = PostcardContentType.TEXT;
				this.textEditor.clearSelection();
				this.inputField.handleTouch(event, matrix);
			}
			break;
		case PICTURE:
			// setOverlay must be called before any touch in PICTURE mode.
			this.overlay.onTouchEvent(event, matrix);
			break;
		}
		return handled;
	}

	public void attachContext(final Context context) {
		this.textEditor.setContext(context);
	}

	public boolean dispatchKeyEvent(final KeyEvent event) {
		if (this.textEditor.onKeyEvent(event)) {
			return true;
		}
		return false;
	}

	/**
	 * The painting order sets the layering: the overlay's page 0 at the bottom, then the input
	 * field when it has content, then text.
	 */
	public void draw(final Canvas canvas) {
		if (this.overlay != null) {
			this.overlay.drawPage(canvas, 0);
		}
		if ((this.inputField != null) && this.inputField.hasContent()) {
			this.inputField.draw(canvas);
		}
		this.textEditor.draw(canvas);
	}

	/**
	 * The returned connection feeds typed input into this editor's text editor.
	 */
	public InputConnection createInputConnection(final View view,
			final boolean isShownKeyboard) {
		return new PostcardInputConnection(view, isShownKeyboard,
				this.textEditor);
	}

	/**
	 * The translate by half the size maps the origin-centred bounds onto bitmap pixels; for
	 * 400×300 the shift is (200,150), so left -200 lands at x 0. A zero width or height makes
	 * Bitmap.createBitmap throw.
	 */
	public Bitmap getBitmap() {
		final Bitmap bitmap = Bitmap.createBitmap((int)this.getWidth(),
				(int)this.getHeight(), Bitmap.Config.ARGB_8888);
		final Canvas canvas = new Canvas(bitmap);
		canvas.translate(this.getWidth() * 0.5f, this.getHeight() * 0.5f);
		this.draw(canvas);
		return bitmap;
	}

	public float getHeight() {
		return this.bounds.height();
	}

	public float getWidth() {
		return this.bounds.width();
	}

	public void attachTextView(final TextView view) {
		this.textEditor.setTextView(view);
	}

	/**
	 * When the input field has focus it takes the colour as its background; otherwise the colour
	 * goes to the text editor's selection.
	 */
	public void setHighlightColor(final int color) {
		if (this.inputField.isFocused()) {
			this.inputField.setBackgroundColor(color);
		} else {
			this.textEditor.setSelectedColor(color);
		}

	}

	public void setOverlay(final ImageZoomController overlay) {
		this.overlay = overlay;
	}

	/**
	 * Rebuilds the centred bounds from the new size and passes the same RectF to the input field.
	 */
	public void setSize(final float width, final float height) {
		this.bounds.left = -width * 0.5f;
		this.bounds.right = width * 0.5f;
		this.bounds.top = -height * 0.5f;
		this.bounds.bottom = height * 0.5f;
		this.inputField.setBounds(this.bounds);
	}
}
