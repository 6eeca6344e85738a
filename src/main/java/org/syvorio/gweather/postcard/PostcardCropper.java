/*
 * Keeps a movable box over an image, draws postcard content scaled into it, and drives the box
 * through CropState from touch events. setBounds places the box along the bottom edge of the image
 * part, and keepAspectRatio, run at the start of every draw, resizes its height to the content's
 * proportions. Once a press puts the box into MOVE, each drag places it by offsetting from the
 * rect saved at that press. hitTest maps the touch point through the caller's matrix before
 * testing it against the box.
 */
package org.syvorio.gweather.postcard;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.MotionEvent;

class PostcardCropper {
    /**
     * The height of the box set by setBounds is its width times this ratio; a width of 300 gives a
     * height of 80.
     */
    private static final float TITLE_HEIGHT_RATIO = 0.26666668f;

    /**
     * Null until resetState runs; draw then takes the same branch as NONE.
     */
    private CropState state;

    private PointF lastTouch = new PointF();
    /**
     * Nonzero while a multi-pointer gesture is under way in MOVE; here it only serves as a marker
     * telling onTouchMove to re-anchor.
     */
    private double pinchSpacing = 0;
    private RectF imageRect = new RectF();
    /**
     * Copy of cropRect taken at the press that enters MOVE; each drag offsets from this start, not
     * from the current rect.
     */
    private RectF moveStartRect = new RectF();

    private Bitmap bitmap;

    private RectF cropRect = new RectF();

    private Paint bitmapPaint = new Paint();

    private ForecastThreeHourView postcardView;
    /**
     * Filled by postcardView.fillBounds during draw; keepAspectRatio reads it first, so it uses
     * the previous draw's bounds and is skipped while the width is zero.
     */
    private RectF contentBounds = new RectF();
    private Matrix drawMatrix = new Matrix();

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private float cornerRadius = 25f;

    private Paint fillPaint = new Paint();

    PostcardCropper() {
        borderPaint.setStrokeWidth(3f);
        borderPaint.setStyle(Paint.Style.STROKE);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(0x80808080);
    }

    final void resetState() {
        state = CropState.NONE;
    }

    /**
     * Edges count as inside.
     */
    private boolean containsPoint(PointF p) {
        if (cropRect.left <= p.x && p.x <= cropRect.right
                && cropRect.top <= p.y && p.y <= cropRect.bottom) {
            return true;
        }
        return false;
    }

    private void onTouchMove(MotionEvent event, Matrix matrix) {
        if (this.state == CropState.MOVE) {
            if (event.getPointerCount() == 1) {
                PointF newLastTouch = CanvasEditor.createEventPoint(event, matrix);
                // First single-pointer move after a multi-pointer phase: clear the marker and
                // re-anchor lastTouch without moving the box.
                if (this.pinchSpacing > 0) {
                    this.pinchSpacing = 0;
                    this.lastTouch.set(newLastTouch);
                } else {
                    // New origin is the start origin plus finger travel: start left 50, anchor x
                    // 100, finger at 130 gives left 80.
                    float dx = this.moveStartRect.left + newLastTouch.x
                            - this.lastTouch.x;
                    float dy = this.moveStartRect.top + newLastTouch.y
                            - this.lastTouch.y;
                    this.cropRect.offsetTo(dx, dy);
                }
            } else {
                // The spacing is recorded only once per multi-pointer phase.
                if (!(pinchSpacing > 0)) {
                    pinchSpacing = CanvasEditor.pointerDistance(event, matrix);
                }
            }
        }
    }

    private void onTouchDown(MotionEvent event,
            Matrix matrix) {
        PointF touchPoint = CanvasEditor.createEventPoint(event, matrix);
        // A press inside the box advances FOCUS to MOVE and any other state to FOCUS, so the first
        // tap selects and the next press drags; a press outside clears to NONE.
        if (containsPoint(touchPoint)) {
            if (this.state == CropState.FOCUS) {
                this.state = CropState.MOVE;
                this.lastTouch.set(touchPoint);
                this.moveStartRect.set(this.cropRect);
                this.pinchSpacing = 0;
            } else {
                this.state = CropState.FOCUS;
            }
        } else {
            resetState();
        }
    }

    private void onTouchUp(MotionEvent event,
            Matrix matrix) {
        if (this.state == CropState.MOVE) {
            // A MOVE released within 100 ms of its down event switches to EDIT; a longer one
            // applies the final position and drops back to FOCUS.
            if (event.getEventTime() - event.getDownTime() < 100) {
                this.state = CropState.EDIT;
            } else {
                onTouchMove(event, matrix);
                this.state = CropState.FOCUS;
            }
        }
    }

    public void resetBounds() {
        this.setBounds(this.imageRect);
    }

    public CropState getState() {
        return this.state;
    }

    public void keepAspectRatio() {
        // The bottom stays fixed and the height follows the content's proportions: width 300 with
        // content 600x160 gives height 80.
        if (contentBounds.width() > 0) {
            cropRect.top = cropRect.bottom
                    - (cropRect.width() * contentBounds.height())
                            / contentBounds.width();
        }
    }

    public boolean hasContent() {
        if (postcardView != null)
            return postcardView.isLoaded();
        return false;
    }

    /**
     * The box spans the part's full width and sits on its bottom: part (0,0,300,400) with the
     * ratio above gives (0,320,300,400).
     */
    public void setBounds(RectF imagePart) {
        this.imageRect.set(imagePart);
        this.cropRect.bottom = this.imageRect.bottom;
        this.cropRect.left = this.imageRect.left;
        this.cropRect.right = this.imageRect.right;
        final float h = cropRect.width() * TITLE_HEIGHT_RATIO;
        this.cropRect.top = this.cropRect.bottom - h;
    }

    public void setPostcardView(ForecastThreeHourView postcardView) {
        this.postcardView = postcardView;
    }

    public void draw(Canvas canvas) {
        this.keepAspectRatio();

        // Both branches map contentBounds onto cropRect: content (0,0,600,160) on box
        // (10,200,310,280) scales by 0.5 and shifts by (10,200). With neither a bitmap nor a view,
        // only the border is drawn.
        if (this.bitmap == null) {
            if (postcardView != null) {
                // draw content.
                canvas.drawRoundRect(cropRect, cornerRadius, cornerRadius, fillPaint);
                postcardView.fillBounds(contentBounds);
                // save and restore keep the concatenated matrix from affecting later drawing on
                // this canvas.
                canvas.save();
                drawMatrix.reset();
                drawMatrix.postScale(cropRect.width()/contentBounds.width(),
                        cropRect.height()/contentBounds.height());
                drawMatrix.postTranslate(cropRect.left - contentBounds.left,
                        cropRect.top - contentBounds.top);
                canvas.concat(drawMatrix);
                postcardView.draw(canvas);
                canvas.restore();
            }
        } else {
            this.drawMatrix.reset();
            this.drawMatrix.postScale(
                    this.cropRect.width() / this.contentBounds.width(),
                    this.cropRect.height() / this.contentBounds.height());
            this.drawMatrix.postTranslate(
                    this.cropRect.left - this.contentBounds.left,
                    this.cropRect.top - this.contentBounds.top);
            canvas.drawBitmap(this.bitmap, this.drawMatrix,
                    this.bitmapPaint);
        }

        // The border is drawn only for a non-empty box; each state has its own colour, and NONE or
        // null uses colour 0.
        if (this.cropRect.width() > 0 && this.cropRect.height() > 0) {
            if (this.state == CropState.FOCUS) {
                this.borderPaint.setColor(0xFF0000FF);
                canvas.drawRect(this.cropRect, this.borderPaint);
            } else if (this.state == CropState.MOVE) {
                this.borderPaint.setColor(0xFF00FF00);
                canvas.drawRect(this.cropRect, this.borderPaint);
            } else if (this.state == CropState.EDIT) {
                this.borderPaint.setColor(0xFFFF00FF);
                canvas.drawRect(this.cropRect, this.borderPaint);
            } else {
                this.borderPaint
                        .setColor(0);
                canvas.drawRect(this.cropRect, this.borderPaint);
            }
        }
    }

    /**
     * Dispatches on the action and always returns 0.
     */
    public int handleTouch(MotionEvent event, Matrix matrix) {

        matrix.mapPoints(new float[] {
                event.getX(), event.getY()
        });

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.onTouchDown(event, matrix);
                break;
            case MotionEvent.ACTION_UP:
                this.onTouchUp(event, matrix);
                break;
            case MotionEvent.ACTION_MOVE:
                this.onTouchMove(event, matrix);
                break;
            default:
                break;
        }
        return 0;
    }

    public boolean isFocused() {
        return this.state == CropState.FOCUS;
    }

    /**
     * Maps the raw event coordinates through matrix into the box's space, then tests with
     * inclusive edges.
     */
    public boolean hitTest(MotionEvent event, Matrix matrix) {

        float[] pt = {
                event.getX(), event.getY()
        };
        matrix.mapPoints(pt);
        PointF touchPoint = new PointF(pt[0], pt[1]);

        return containsPoint(touchPoint);
    }

    /**
     * Alpha is overwritten after the colour is set, so the passed colour's own alpha is dropped.
     */
    public void setBackgroundColor(final int color) {
        fillPaint.setColor(color);
        fillPaint.setAlpha(0x40);
    }
}
