/*
 * Draws a CanvasEditor scaled to fit inside the view, over a checkerboard and under translucent
 * grey bars that mask everything outside a centred square. onMeasure computes the fitted
 * rectangle, from which convertMatrix maps canvas to view coordinates and inverseMatrix maps
 * touches back for the editor. Key events and the input-method connection are handed to the
 * editor. init starts with its own CanvasEditor, which setBaseCanvas replaces while attaching a
 * SoftKeyboardController.
 */
package org.syvorio.gweather.postcard;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import com.jalrevel.common.java.utils.BackendLog;

public class PostcardView extends View {

	private static final String TAG = PostcardView.class.getSimpleName();

	private Context mContext;
	private CanvasEditor baseCanvas;
	private final Paint evenTilePaint = new Paint();
	private final Paint oddTilePaint = new Paint();

	private final Paint overlayPaint = new Paint();

	/**
	 * convertRect is the fitted area in view pixels; convertMatrix maps canvas to view coordinates
	 * and inverseMatrix maps view to canvas.
	 */
	private final Rect convertRect = new Rect();
	private final Matrix convertMatrix = new Matrix();
	private final Matrix inverseMatrix = new Matrix();

	public PostcardView(final Context context) {
		super(context);
		init(context);
	}

	public PostcardView(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	/**
	 * Fits the canvas into width by height, keeping its aspect ratio and centring it. Example: a
	 * 1080x1920 view with an 800x800 canvas gives 1080*800 < 1920*800, so the canvas takes the
	 * full width with a fitted height of 1080; top is (int)(960 - 540.5) = 419 and bottom is 419 +
	 * 1080 = 1499.
	 */
	private void updateConvertRect(int width, int height) {
		if (this.baseCanvas != null) {
			final float canvasWidth = this.baseCanvas.getWidth();
			final float canvasHeight = this.baseCanvas.getHeight();
			if (canvasWidth != 0 && canvasHeight != 0) {
				// Cross-multiplying compares the aspect ratios without dividing; true means the
				// view is relatively taller, so its width is the limit.
				if (width * canvasHeight < height * canvasWidth) {
					this.convertRect.left = 0;
					this.convertRect.right = width;
					float fTop = height
							* 0.5f
							- (width * canvasHeight / canvasWidth + 1.f)
							* 0.5f;
					int offsetHeight = (int) fTop;
					this.convertRect.top = offsetHeight;
					this.convertRect.bottom = offsetHeight
							+ (int) (width * canvasHeight / canvasWidth + 0.5f);
					setConvertMatrix(this.convertRect);
				} else {
					this.convertRect.top = 0;
					this.convertRect.bottom = height;
					float fLeft = width * 0.5f
							- (height * canvasWidth / canvasHeight + 1.f)
							* 0.5f;
					int offsetWidth = (int) fLeft;
					this.convertRect.left = offsetWidth;
					this.convertRect.right = offsetWidth
							+ (int) (height * canvasWidth / canvasHeight + 0.5f);
					setConvertMatrix(this.convertRect);
				}
				return;
			}
		}
		// No canvas, or a zero canvas size, yields an empty rectangle at the origin.
		this.convertRect.left = 0;
		this.convertRect.right = 0;
		this.convertRect.top = 0;
		this.convertRect.bottom = 0;
		setConvertMatrix(this.convertRect);
	}

	/**
	 * Side of each checkerboard tile, in view pixels.
	 */
	private static final int step = 100;

	private void drawBackground(final Canvas canvas) {
		final int width = canvas.getWidth();
		final int height = canvas.getHeight();

		// The +1 adds a partial last row and column so the tiles reach the edges; a 1920-pixel
		// height gives 20 rows, ending at 2000.
		int rows = height / step + 1;
		int cols = width / step + 1;

		for (int y = 0; y < rows; ++y)
			for (int x = 0; x < cols; ++x) {

				final Paint tilePaint;
				final float left, top, right, bottom;

				// The parity of x+y picks white or dark grey; the tile rectangle is the same
				// either way.
				if (((x + y) % 2) == 0) {
					tilePaint = evenTilePaint;

					left = x * step;
					top = y * step;
					right = (x + 1) * step;
					bottom = (y + 1) * step;
				} else {
					tilePaint = oddTilePaint;

					left = x * step;
					top = y * step;
					right = (x + 1) * step;
					bottom = (y + 1) * step;
				}

				canvas.drawRect(left, top, right, bottom, tilePaint);

			}
	}

	private void init(final Context context) {
		BackendLog.debug(TAG, "=== init");

		this.mContext = context;
		this.baseCanvas = new CanvasEditor();

		this.evenTilePaint.setColor(0xffffffff);
		this.evenTilePaint.setStyle(Paint.Style.FILL);

		this.oddTilePaint.setColor(0xff404040);
		this.oddTilePaint.setStyle(Paint.Style.FILL);

		// Paints to mask photo picture
		this.overlayPaint.setColor(0xc0c0c0c0);
		this.overlayPaint.setStyle(Paint.Style.FILL);

		// Being focusable in touch mode lets the view take focus and receive key events and the
		// soft keyboard.
		setFocusable(true);
		setFocusableInTouchMode(true);
	}

	/**
	 * Masks everything outside a centred square whose side is the smaller dimension, using the
	 * view's size rather than the fitted rectangle. For 1080x1920, offset is 420 and offset2 is
	 * 1500, so the bars cover 0 to 420 and 1500 to 1920.
	 */
	private void drawForeground(Canvas canvas) {
		final int width = getWidth();
		final int height = getHeight();
		BackendLog.debug(TAG, "=== drawForeground Width=" + width + ",Height="
				+ height);
		if (width > height) {
			int offset = (width - height) / 2;
			int offset2 = (width + height) / 2;
			canvas.drawRect(0, 0, (float) offset, (float) height,
					this.overlayPaint);
			canvas.drawRect((float) offset2, 0,
					(float) width, (float) height,
					this.overlayPaint);
		} else {
			int offset = (height - width) / 2;
			int offset2 = (width + height) / 2;
			canvas.drawRect(0, 0, (float) width, (float) offset,
					this.overlayPaint);
			canvas.drawRect(0, (float) offset2,
					(float) width, (float) height,
					this.overlayPaint);
		}
	}

	@Override
	public boolean dispatchKeyEvent(final KeyEvent event) {
		// The editor sees each key event first and a redraw is queued; normal dispatch still runs
		// and decides the return value.
		baseCanvas.dispatchKeyEvent(event);
		postInvalidate();
		return super.dispatchKeyEvent(event);
	}

	@Override
	public InputConnection onCreateInputConnection(final EditorInfo outAttrs) {
		// The editor supplies the input connection, not as a full editor; the plain
		// BaseInputConnection is only a fallback.
		if (baseCanvas != null)
			return baseCanvas.createInputConnection(this, false);
		return new BaseInputConnection((View) null, false);
	}

	@Override
	protected void onDraw(final Canvas canvas) {

		// The order matters: background first, then canvas content through the matrices, then the
		// mask on top.
		drawBackground(canvas);

		this.baseCanvas.drawWithMatrix(canvas, convertMatrix, inverseMatrix);
		
		drawForeground(canvas);

	}

	@Override
	protected void onMeasure(final int widthMeasureSpec,
			final int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// Uses the sizes from the measure specs, so the mapping is refreshed on every measure
		// pass.
		final int width = MeasureSpec.getSize(widthMeasureSpec);
		final int height = MeasureSpec.getSize(heightMeasureSpec);
		updateConvertRect(width, height);
	}

	@Override
	public boolean onTouchEvent(final MotionEvent event) {
		// inverseMatrix lets the editor convert touch points into canvas coordinates.
		return this.baseCanvas.handleTouch(event, this.inverseMatrix);
	}

	public void setBaseCanvas(CanvasEditor canvas) {
		this.baseCanvas = canvas;
		// Before layout, getWidth and getHeight are 0, so the rectangle stays empty until
		// onMeasure runs.
		this.updateConvertRect(getWidth(), getHeight());
		this.baseCanvas.setTextListener(new SoftKeyboardController(mContext,
				this));
	}

	/** Sets the convert matrix from bounds. **/
	public void setConvertMatrix(final Rect bounds) {
		// Canvas bounds are shifted to the origin, scaled on each axis by the ratio of rectangle
		// size to canvas size, then shifted to the rectangle's corner.
		this.convertMatrix.set(null);
		if (baseCanvas != null) {
			RectF rcBase = this.baseCanvas.getBounds();

			float scaleX = bounds.width() / this.baseCanvas.getWidth();
			float scaleY = bounds.height() / this.baseCanvas.getHeight();
			this.convertMatrix.postTranslate(-rcBase.left, -rcBase.top);
			this.convertMatrix.postScale(scaleX, scaleY);
			this.convertMatrix.postTranslate(bounds.left, bounds.top);

			// The inverse is reset before inverting, because invert leaves its argument untouched
			// when the matrix has no inverse; in that case the inverse stays the identity.
			this.inverseMatrix.set(null);
			this.convertMatrix.invert(this.inverseMatrix);
		}
	}
}
