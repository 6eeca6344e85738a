package org.syvorio.gweather.camera;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.ExifInterface;
import android.view.MotionEvent;

import com.jalrevel.common.android.camera.image.ImageFilters;
import com.jalrevel.common.android.camera.media.ImageFilter;
import com.jalrevel.common.android.camera.media.PostcardUtils;
import com.jalrevel.common.android.utils.BitmapUtils;
import com.jalrevel.common.android.utils.MemoryUtils;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Pan, zoom and rotate controller for one image inside a frame centred on the origin. All
 * transforms map full-resolution image coordinates (imageWidth x imageHeight) to frame
 * coordinates, whatever size the decoded bitmaps actually have. bitmapLock guards originalBitmap,
 * the page bitmaps and the two page indices.
 */
public class ImageZoomController {
    static final String TAG = ImageZoomController.class.getSimpleName();
    
    // Custom tags to store app specific stuff in EXIF info
    private static final String EXIF_MODEL_TAG = "Model";

    /**
     * Measured in degrees. Angles within this distance of a multiple of 90 snap to it.
     */
    private static final float ANGLE_SNAP_THRESHOLD = 20;

    // Pixel limit for the preview bitmaps
    private static final int PREVIEW_PIXEL_LIMIT = 80 * 60 * 16;

    // Memory thresholds for bitmap color depth selection
    private static final int HIGH_MEMORY_THRESHOLD = 64 * 1024 * 1024; // 64MB
    private static final int HIGH_MEMORY_BITMAP_BUDGET = 4096 * 4096;
    private static final int LOW_MEMORY_BITMAP_BUDGET = 1024 * 1024;

    // Maximum pan step applied per clamping step
    private static final float MAX_PAN_STEP = 100;

    private static final boolean DEBUG = false;
    
    // Touch mode states
    private static final int TOUCH_MODE_NONE = 0;
    private static final int TOUCH_MODE_DRAG = 1;
    private static final int TOUCH_MODE_ZOOM = 2;

    // --- Bitmap state ---
    String filePath;
    Bitmap originalBitmap;
    final ReentrantReadWriteLock bitmapLock = new ReentrantReadWriteLock();
    
    // Full-resolution image width and height (original bitmap dimensions)
    int imageWidth;
    int imageHeight;
    
    // The configured scale limits
    private final float maxScale = 8.0f;
    private final float minScale = 0.125f;
    
    // --- Touch tracking state ---
    private int touchMode = TOUCH_MODE_NONE;
    /**
     * currentScale is the scale at gesture start. pendingScale is the live scale during a gesture,
     * and it becomes currentScale on the next down event.
     */
    private float currentScale = 1;
    private float pendingScale = 1;
    private float rotationDelta = 0.0f;
    private float totalRotation = 0.0f;    
    
    // Touch event position trackers
    private final TouchGestureTracker primaryTouch = new TouchGestureTracker();
    private final TouchGestureTracker secondaryTouch = new TouchGestureTracker();
    
    // The matrix for scaling and rotating the image
    private final Matrix baseMatrix = new Matrix();
    /**
     * baseMatrix holds the transform at gesture start, displayMatrix the live one. drawMatrix is
     * reused on every draw.
     */
    private final Matrix displayMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    
    // The paint for the outer frame
    private final Paint borderPaint = new Paint();
    
    // Getting rotation angle values out of the matrix
    private final float[] matrixValues = new float[9];
    
    // The frame rectangle.
    private final Rect frameRect = new Rect(0, 0, 0, 0);
    
    // Paints used in bitmap drawing
    private final Paint bitmapPaint = new Paint();
    
    // --- Transform state ---
    private float rotation;
    private float baseScale;
    private float offsetX;
    private float offsetY;

    // --- Loading/save state ---
    private String savedState;
    Runnable onLoadedCallback;
    private final Bitmap[] pageBitmaps;
    final ImageFilter[] pageTypes;
    int originalIndex;
    /**
     * -1 means no page load is pending.
     */
    int pendingIndex;
    final int bitmapBudget;
    final Bitmap.Config bitmapConfig;
    
    /**
     * Constructor
     * @param inPageTypes the page types to generate bitmaps for
     * @param inFrameWidth the frame width
     * @param inFrameHeight the frame height
     */
    public ImageZoomController(ImageFilter[] inPageTypes, int inFrameWidth, int inFrameHeight) {
        pageTypes = inPageTypes;
        pageBitmaps = new Bitmap[inPageTypes.length];
        // The colour depth and budget are fixed once, at construction. At 4 bytes per pixel,
        // 4096x4096 is 64 MB, while 1024x1024 at ARGB_4444 is 2 MB.
        if (MemoryUtils.getFreeMemory() > HIGH_MEMORY_THRESHOLD) {
            bitmapBudget = HIGH_MEMORY_BITMAP_BUDGET;
            bitmapConfig = Bitmap.Config.ARGB_8888;
        } else {
            bitmapBudget = LOW_MEMORY_BITMAP_BUDGET;
            bitmapConfig = Bitmap.Config.ARGB_4444;
        }
        
        // init runs fitToFrame before the frame exists. That only yields the identity transform,
        // because nothing is loaded yet.
        init();
        setFrameSize(inFrameWidth, inFrameHeight);
    }
    
    /**
     * Constructor
     * @param inPageTypes the page types to generate bitmaps for
     */
    public ImageZoomController(ImageFilter[] inPageTypes) {
        pageTypes = inPageTypes;
        pageBitmaps = new Bitmap[inPageTypes.length];
        if (MemoryUtils.getFreeMemory() > HIGH_MEMORY_THRESHOLD) {
            bitmapBudget = HIGH_MEMORY_BITMAP_BUDGET;
            bitmapConfig = Bitmap.Config.ARGB_8888;
        } else {
            bitmapBudget = LOW_MEMORY_BITMAP_BUDGET;
            bitmapConfig = Bitmap.Config.ARGB_4444;
        }
        init();
    }
    
    /**
     * Initialize the class
     */
    public void init() {
        originalBitmap = null;
        originalIndex = -1;
        pendingIndex = -1;
        onLoadedCallback = null;

        borderPaint.setColor(0xffff0000);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2);
        
        bitmapPaint.setAlpha(255);
        
        fitToFrame();
    }
    
    /**
     * Set the callback to trigger when a theme page loads asynchronously.
     * @param inCallback the runnable to execute on load completion
     */
    public void setOnLoadedCallback(Runnable inCallback) {
        onLoadedCallback = inCallback;
    }
    
    /**
     * Compute sample size for bitmap loading based on pixel limit.
     * @param width original width
     * @param height original height
     * @param pixelLimit maximum pixel count
     * @return sample size (power of 2)
     */
    public int computeSampleSize(int width, int height, int pixelLimit) {
        int sampleSize = 1;
        int realWidth = width / sampleSize;
        int realHeight = height / sampleSize;
        // This finds the smallest power of two that brings the subsampled pixel count within the
        // limit. Example: 4000x3000 with the 1024x1024 budget tries 12,000,000, then 3,000,000,
        // then 750,000, and returns 4. Zero dimensions return 1.
        while ((realWidth * realHeight) > pixelLimit) {
            sampleSize = sampleSize * 2;
            realWidth = width / sampleSize;
            realHeight = height / sampleSize;
        }
        return sampleSize;
    }
    
    /**
     * Request loading of a theme page. Returns immediately; if the page is not
     * already loaded and no load is pending, a background loader is started.
     * If a load is pending, only the requested page index is updated.
     * @param inPageIndex the page index to load
     */
    public void requestPage(int inPageIndex) {
        if (inPageIndex < 0 || inPageIndex >= pageBitmaps.length) {
            return;
        }
        
        bitmapLock.writeLock().lock();
        try {
            // A negative pendingIndex means no load is in flight. Otherwise only the target is
            // changed. Out-of-range indices are ignored.
            if (pendingIndex < 0) {
                if (originalIndex == inPageIndex && originalBitmap != null) {
                    // Already available
                } else {
                    // Start background loading
                    pendingIndex = inPageIndex;
                    // pendingIndex is set before the thread starts, while the write lock is still
                    // held.
                    startBackgroundLoad();
                }
            } else {
                // Already loading or applying: update target
                pendingIndex = inPageIndex;
            }
        } finally {
            bitmapLock.writeLock().unlock();
        }
    }
    
    /**
     * Start the background loader thread.
     */
    private void startBackgroundLoad() {
        (new PreciseBitmapThread(this)).start();
    }
    
    /**
     * Set the frame rectangle.
     * @param r the new frame rectangle
     */
    public void setFrameRect(Rect r) {
        // The values are copied, so later changes to r have no effect. Null gives an empty frame,
        // which hides the border and leaves createClippedBitmap unable to allocate.
        if (r != null) {
            frameRect.top    = r.top;
            frameRect.left   = r.left;
            frameRect.right  = r.right;
            frameRect.bottom = r.bottom;
        } else {
            frameRect.top    = 0;
            frameRect.left   = 0;
            frameRect.right  = 0;
            frameRect.bottom = 0;
        }
    }
    /**
     * Set the opacity of the bitmap.
     * @param opacity a value between 0 (transparent) and 255.
     */
    public void setBitmapAlpha(int opacity) {
        // bitmapPaint is shared, so this affects both drawPage and createClippedBitmap.
        bitmapPaint.setAlpha(opacity);
    }
    
    /**
     * Load a new bitmap and generate the theme page bitmaps; request loading
     * of the original page if one is set, then restore the state stored in EXIF.
     * @param inFilePath the path to load up
     * @return true if the image was loaded and its EXIF data could be read
     */
    public boolean loadFromPath(String inFilePath) {
        if (inFilePath == null) {
            return false;
        }
        
        filePath = inFilePath;

        boolean succeeded = loadOriginalBitmap();
        if (succeeded) {
            
            fitToFrame();
            
            if (originalIndex >= 0) {
                requestPage(originalIndex);
            }
    
            // Get EXIF info and reset image to stored position
            try {
                ExifInterface exif = new ExifInterface(inFilePath);
                String modelTag = exif.getAttribute(EXIF_MODEL_TAG);
                if (Config.isRpcEnabled()) {
                    BackendLog.debug(TAG, "=== tag [" + modelTag + "]");
                }
                restoreState(modelTag);
            } catch (IOException e) {
                // No valid EXIF data: use default
                if (Config.isRpcEnabled()) {
                    BackendLog.errorWithCause(TAG, "=== Exif is not found.", e);
                }
                fitToFrame();
                // The bitmap is already loaded at this point, so false here does not mean the load
                // failed.
                return false;
            }
        }
        return succeeded;
    }
    
    /**
     * Extract parameters from saved state string and apply them.
     * @param inSavedState state string (or null)
     * @return true if state was valid and applied
     */
    public boolean restoreState(String inSavedState) {
        savedState = inSavedState;
        
        if (savedState == null) {
            fitToFrame();
            return false;
        }
        
        // Try to parse previously stored settings
        String[] tokens = savedState.split(",");
        // Layout is "$,angle,scale,offsetX,offsetY," with a trailing comma. Anything after the
        // fifth token is ignored, so a camera model or an older state appended by saveToFile does
        // not matter. A tag without the leading "$" falls through to fitToFrame.
        if (tokens != null && tokens.length >= 5 && tokens[0].compareTo("$") == 0) {
            // The floats are stored as raw bit patterns in hex. Integer.parseInt would reject any
            // pattern with the sign bit set, because Integer.toHexString("bf800000" for -1.0f)
            // writes it unsigned. Long.parseLong reads it, and the int cast restores the bits. A
            // token that is not hex throws NumberFormatException to the caller.
            float angle   = Float.intBitsToFloat((int) Long.parseLong(tokens[1], 16));
            float scale   = Float.intBitsToFloat((int) Long.parseLong(tokens[2], 16));
            float offsetX = Float.intBitsToFloat((int) Long.parseLong(tokens[3], 16));
            float offsetY = Float.intBitsToFloat((int) Long.parseLong(tokens[4], 16));
            
            rotation   = angle;
            baseScale  = scale;
            this.offsetX = offsetX;
            this.offsetY = offsetY;
            
            rebuildBaseMatrix();
            
            return true;
        }
        
        fitToFrame();
        
        return false;
    }

    /**
     * Reapply the saved state from the last restoreState() call.
     * @return true if state was valid and applied
     */
    public boolean reapplySavedState() {
        return restoreState(savedState);
    }
    
    /**
     * Set the frame size: Define a new frame rectangle.
     * @param w the frame width
     * @param h the frame height
     */
    public void setFrameSize(int w, int h) {
        // The odd pixel goes to the right and bottom. Example: w = 321 gives left -160 and right
        // 161.
        int halfWidth = Math.abs(w) / 2;
        int halfHeight = Math.abs(h) / 2;
        
        frameRect.top = -halfHeight;
        frameRect.left = -halfWidth;
        frameRect.right = w - halfWidth;
        frameRect.bottom = h - halfHeight;
    }
    
    /**
     * Cleanup bitmaps.
     */
    public void recycleBitmaps() {
        for (int i = 0; i < pageBitmaps.length; i++) {
            if (pageBitmaps[i] != null) {
                pageBitmaps[i].recycle();
                pageBitmaps[i] = null;
            }
        }
        
        if (originalBitmap != null) {
            originalBitmap.recycle();
            originalBitmap = null;
        }
    }
    
    /**
     * Returns the display matrix with an additional translation to the absolute position of the frame.
     * @return The adjusted matrix.
     */
    public Matrix getFrameOffsetMatrix() {
        // Add the translation of the frame rectangle to the matrix
        Matrix adjustedMatrix = new Matrix(displayMatrix);
        adjustedMatrix.postTranslate(frameRect.left, frameRect.top);
        return adjustedMatrix;
    }
    
    /**
     * Compute the encoded image state.
     * @return an encoded version of the rotation, scale and offsets of the image
     */
    public String encodeState() {
        // The state comes from displayMatrix, so a gesture still in progress is included. It
        // round-trips through restoreState because rebuildBaseMatrix applies rotate, scale and
        // translate in the same order, leaving translation equal to MTRANS.
        Matrix m = new Matrix(displayMatrix);
        m.getValues(matrixValues);
        
        // After postRotate(θ) and postScale(s), MSCALE_X = s·cosθ and MSKEW_X = -s·sinθ. atan2 of
        // those gives -θ, hence the negation. Example: θ = 90 and s = 2 give MSCALE_X = 0 and
        // MSKEW_X = -2, so angle = 90 and scale = 2. This only holds while the matrix has uniform
        // scale, rotation and translation, and no skew.
        float angle   = -(float) (Math.atan2(matrixValues[Matrix.MSKEW_X], matrixValues[Matrix.MSCALE_X]) / Math.PI * 180);
        float scale   = (float)  Math.sqrt(matrixValues[Matrix.MSCALE_X] * matrixValues[Matrix.MSCALE_X] + matrixValues[Matrix.MSKEW_X] * matrixValues[Matrix.MSKEW_X]);
        float offsetX = matrixValues[Matrix.MTRANS_X];
        float offsetY = matrixValues[Matrix.MTRANS_Y];
        
        StringBuffer sb = new StringBuffer();
        sb.append("$");
        sb.append(",");
        sb.append(Integer.toHexString(Float.floatToRawIntBits(angle)));
        sb.append(",");
        sb.append(Integer.toHexString(Float.floatToRawIntBits(scale)));
        sb.append(",");
        sb.append(Integer.toHexString(Float.floatToRawIntBits(offsetX)));
        sb.append(",");
        sb.append(Integer.toHexString(Float.floatToRawIntBits(offsetY)));
        sb.append(",");
        return sb.toString();
    }
    
    /**
     * Copy the loaded image file to a file, register it with the media store
     * and store the encoded view state in its EXIF model tag.
     */
    public boolean saveToFile(File outFile, ContentResolver resolver) {
        try {
            InputStream in = new FileInputStream(filePath);
            FileOutputStream out = new FileOutputStream(outFile);
            
            byte[] buf = new byte[4096];
            int len;
            while (-1 != (len = in.read(buf))) {
                out.write(buf, 0, len);
            }
            in.close();
            out.close();
            
            // Register the image with the media repository
            PostcardUtils.addToMediaStore(resolver, outFile.toString(), "image/jpeg");
            
            // Setup EXIF data
            ExifInterface oldExif = new ExifInterface(outFile.getAbsolutePath());
            String oldModel = oldExif.getAttribute(EXIF_MODEL_TAG);
            String stateStr = encodeState();
            // The new state goes first, so restoreState reads it ahead of any camera model or
            // earlier state.
            if (oldModel != null) {
                oldExif.setAttribute(EXIF_MODEL_TAG, stateStr + "," + oldModel);
            } else {
                oldExif.setAttribute(EXIF_MODEL_TAG, stateStr);
            }
            // saveAttributes rewrites the copied file in place, after it has been added to the
            // media store.
            oldExif.saveAttributes();
            if (Config.isRpcEnabled()) {
                ExifInterface newExif = new ExifInterface(outFile.getAbsolutePath());
                String newModel = newExif.getAttribute(EXIF_MODEL_TAG);
                BackendLog.debug(TAG, "=== renewd exif " + newModel);
            }
                        
            return true;
        } catch (Exception e) {
            if (Config.isRpcEnabled()) {
                BackendLog.debug(TAG, "=== save setting failed");
                e.printStackTrace();
            }
            return false;
        }
    }

    /**
     * Convenience method to fetch the current display buffer
     * @param inPageIndex the page index
     */
    public Bitmap getClippedBitmap(int inPageIndex, int dimOpacity) {
        return createClippedBitmap(0, 0, false, false, inPageIndex, dimOpacity);
    }
    
    /**
     * Render the original bitmap into a bitmap of the frame size and return it.
     * @param clipW width of the clip rectangle
     * @param clipH height of the clip rectangle
     * @return the clipped bitmap, or null
     */
    public Bitmap createClippedBitmap(int clipW, int clipH, boolean drawDimmer, boolean drawFrame, int inPageIndex, float dimOpacity) {
        if (Config.isRpcEnabled()) {
            BackendLog.debug(TAG, "=== get clipped bitmap with frame");
        }
        if (inPageIndex < 0 || inPageIndex >= pageBitmaps.length) {
            if (Config.isRpcEnabled()) {
                BackendLog.debug(TAG, "=== Illigal inPageIndex." + inPageIndex + "," + pageBitmaps.length);
            }
            return null;
        }
        
        // Fetch and transform the original bitmap based on the current matrix:
        // The result will match what is currently displayed, at the current scale.
        Bitmap clipped = null;
        Canvas canvas = null;
        bitmapLock.readLock().lock();
        try {
            Bitmap bmp = null;
            if (inPageIndex == originalIndex) {
                bmp =  originalBitmap;
            }
            if (bmp == null) {
                return null;
            }
            // Get the current matrix
            Matrix m = new Matrix(displayMatrix);
            
            // Rescale the matrix from image size to bitmap size
            float scaleW = (float) imageWidth  / (float) bmp.getWidth();
            float scaleH = (float) imageHeight / (float) bmp.getHeight();
            // displayMatrix works in full-image coordinates but bmp is subsampled. Example: an
            // image 4000 wide with a bitmap 1000 wide needs a pre-scale of 4. The following
            // translate by -left and -top moves the frame's top-left corner to pixel (0,0) of the
            // output.
            m.preScale(scaleW, scaleH);
            
            // Offset the translation for the frame rectangle
            m.postTranslate(-frameRect.left, -frameRect.top);
            
            // Draw the original bitmap on the clipped bitmap.
            if (Config.isRpcEnabled()) {
                BackendLog.debug(TAG, "=== create bitmap: w = " + frameRect.width() + ", h = " + frameRect.height());
            }
            // The output is always frame-sized ARGB_8888, whatever bitmapConfig is.
            // Bitmap.createBitmap rejects a zero width or height, so this needs a non-empty frame.
            clipped = Bitmap.createBitmap(frameRect.width(), frameRect.height(), Bitmap.Config.ARGB_8888);
            if (Config.isRpcEnabled()) {
                BackendLog.debug(TAG, "=== get clip. is recycled = " + clipped.isRecycled());
            }
            canvas = new Canvas(clipped);
            canvas.drawBitmap(bmp, m, bitmapPaint);
        } finally {
            bitmapLock.readLock().unlock();
        }

        if (clipped == null) {
            return null;
        }
        
        // Draw overlays
        int clipRectOffsetX = -clipW / 2 - frameRect.left;
        int clipRectOffsetY = -clipH / 2 - frameRect.top;
        Rect clipRect = new Rect(clipRectOffsetX, clipRectOffsetY, clipRectOffsetX + clipW, clipRectOffsetY + clipH);

        // Option to clear everything outside the clip rectangle
        if (drawDimmer) {
            Paint fillPaint = new Paint();
            fillPaint.setColor(0x00000000);
            // CLEAR ignores the colour and makes those pixels transparent.
            fillPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    
            dimOutsideRect(canvas, clipRect, fillPaint);
        }
        
        // Option to display the frame
        if (drawFrame) {
            canvas.drawRect(clipRect, borderPaint);
        }
        return clipped;
    }
    
    /**
     * Generate small bitmap for each theme page.
     * @param originalBitmap the decoded source bitmap
     * @param standbyPixels sample size the source bitmap was decoded with
     * @param previewPixels sample size for the preview pixel limit
     */
    public void generateSmallPictures(Bitmap originalBitmap, int standbyPixels, int previewPixels) {
        float scale;

        // This also recycles and clears the field originalBitmap, not the parameter of the same
        // name. loadOriginalBitmap only assigns the new bitmap afterwards, so the previous
        // full-resolution bitmap is released here, under the caller's write lock.
        recycleBitmaps();
        
        // Both arguments are sample sizes, so this ratio rescales the decoded bitmap down to
        // preview resolution. Example: 4000x3000 decoded at 4 (1000x750) with a preview sample
        // size of 16 gives scale 0.25, or 250x187.
        scale = (float) standbyPixels / (float) previewPixels;
        
        // Generate new pictures with the current scale and transformation
        Matrix m = new Matrix();
        
        m.postScale(scale, scale);
        
        // Rescale thumbnail images      
        if (originalBitmap != null) {
            for (int j = 0; j < pageBitmaps.length; j++) {
                Bitmap bmp = Bitmap.createBitmap(originalBitmap, 0, 0,
                                                 originalBitmap.getWidth(), originalBitmap.getHeight(), m, true);
                
                if (Config.isRpcEnabled()) {
                    BackendLog.debug(TAG, "=== small picture gen " + standbyPixels + "," + previewPixels + "," + scale + "," + bmp.getWidth() + "," + bmp.getHeight());
                }
                
                // Every page starts from its own rescaled copy of the decoded bitmap.
                pageBitmaps[j] = ImageFilters.applyFilter(bmp, pageTypes[j]);
                bmp.recycle();
            }                
        }
    }
    
    /**
     * Respond to a touch event by updating the view.
     * @param e a touch event
     * @param layoutMatrix matrix mapping screen coordinates to canvas coordinates
     */
    public boolean onTouchEvent(MotionEvent e, Matrix layoutMatrix) {
        switch (e.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                onTouchDown(e, layoutMatrix);
                break;
            case MotionEvent.ACTION_MOVE:
                onTouchMove(e, layoutMatrix);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
            // Lifting any finger, a cancel, or an unknown action ends the gesture. A finger that
            // stays down does nothing until the next down event. Returning true for every action
            // keeps the event stream coming.
            default:
                touchMode = TOUCH_MODE_NONE;
                break;
        }

        return true;
    }

    /**
     * Update the base matrix and commit to the display matrix.
     */
    private void rebuildBaseMatrix() {
        // Rotate, scale and translate, in this order, is what encodeState assumes when reading the
        // matrix back.
        displayMatrix.reset();
        displayMatrix.postRotate(rotation);                 // Rotate
        displayMatrix.postScale(baseScale, baseScale);      // Scale
        displayMatrix.postTranslate(offsetX, offsetY);      // Translate

        // Commit the transform
        baseMatrix.set(displayMatrix);
        
        // Reset transient states
        currentScale = pendingScale = baseScale;
        // Gesture-relative state is reset, so the next gesture starts from the restored transform.
        totalRotation = rotation;
        rotationDelta = 0.0f;
    }

    /**
     * Reset the view to fit the current frame.
     */
    public void fitToFrame() {
        // Until page 0 and the image size are known, the result is the identity transform.
        rotation = 0;

        // find a default scaling factor
        if (pageBitmaps[0] != null && imageWidth > 0 && imageHeight > 0) {
            // Scale the image so that it covers the frame
            float baseScaleX = (float) frameRect.width() / (float) imageWidth;
            float baseScaleY = (float) frameRect.height() / (float) imageHeight;
            // Cover fit takes the larger ratio, so both sides fill the frame, then clamps to the
            // range 0.125 to 8. Example: a 4000x3000 image in a 320x240 frame gives 0.08, which is
            // raised to 0.125, so the image shows at 500x375.
            baseScale = Math.min(maxScale, Math.max(minScale, Math.max(baseScaleX, baseScaleY)));
            
            // Center the image horizontally and vertically
            offsetX = -(baseScale * imageWidth) / 2.0f;
            // The frame is centred on the origin (see setFrameSize), so centring the image means
            // shifting it by half its scaled size.
            offsetY = -(baseScale * imageHeight) / 2.0f;
        } else {
            baseScale = 1;
            offsetX = offsetY = 0;
        }
        rebuildBaseMatrix();
    }
    
    /**
     * Draw the currently displayed image onto the given canvas, followed by
     * the frame border.
     *
     * @param canvas the canvas to draw on
     * @param pageIndex the theme page index to draw
     */
    public void drawPage(Canvas canvas, int pageIndex) {
        if (pageIndex >= 0 && pageIndex < pageTypes.length) {
            if (pageBitmaps[pageIndex] != null) {
                // Get a read lock on image
                bitmapLock.readLock().lock();
                
                Bitmap bmp = pageBitmaps[pageIndex];
                
                // Use the original bitmap, if available
                if (pageIndex == originalIndex && originalBitmap != null) {
                    bmp = originalBitmap;
                }

                // Rescale
                drawMatrix.set(displayMatrix);
                // Thumbnails are smaller than the image. Example: 250 pixels wide for a 4000-pixel
                // image gives a pre-scale of 16, so every page lines up under the same
                // displayMatrix.
                drawMatrix.preScale((float) imageWidth / bmp.getWidth(), (float) imageHeight / bmp.getHeight());
                
                // Draw the bitmap
                canvas.drawBitmap(bmp, drawMatrix, bitmapPaint);
            
                // Release read lock
                bitmapLock.readLock().unlock();
            }
        }
        
        // Draw frame
        if (frameRect.width() > 0 && frameRect.height() > 0) {
            // The border is drawn only for a non-empty frame.
            canvas.drawRect(frameRect, borderPaint);
        }
    }
    
    /**
     * Start a gesture: commit the current transform as the base transform,
     * normalize the accumulated rotation and choose the touch mode.
     * @param e a touch event
     * @param layoutMatrix matrix mapping screen coordinates to canvas coordinates
     */
    private void onTouchDown(MotionEvent e, Matrix layoutMatrix) {
        // The primary tracker records the gesture start and the secondary tracker the current
        // position. A second finger (ACTION_POINTER_DOWN) also lands here, so it rebases on
        // whatever the drag has reached.
        primaryTouch.updateFromEvent(e, layoutMatrix);

        // Commit the current transform as the new base
        baseMatrix.set(displayMatrix);        
        // The scale and rotation reached by the previous gesture become the new starting values.
        // totalRotation is then wrapped into the range -180 to 180.
        currentScale  = (pendingScale > 0) ? pendingScale : 1;
        currentScale = pendingScale;
        
        // Handle rotation jump
        totalRotation = totalRotation + rotationDelta;
        if (totalRotation > 180) {
            totalRotation -= 360;
        }
        if (totalRotation < -180) {
            totalRotation += 360;
        }
        rotationDelta = 0.0f;
        
        // A large pointer distance starts zoom/rotate mode; otherwise drag.
        if (primaryTouch.pointerDistance > 50) {
            touchMode = TOUCH_MODE_ZOOM;
        } else {
            touchMode = TOUCH_MODE_DRAG;
            // This applies only when starting a drag. It acts on baseMatrix, so the drag then
            // starts from the shifted position.
            clampMatrixToFrameInverse(baseMatrix);
        }
    }
    
    /**
     * Respond to a move event: zoom and rotate with two pointers in zoom mode,
     * or pan in drag mode.
     *
     * @param e a touch event
     * @param layoutMatrix matrix mapping screen coordinates to canvas coordinates
     */
    private void onTouchMove(MotionEvent e, Matrix layoutMatrix) {
        secondaryTouch.updateFromEvent(e, layoutMatrix);
        
        // The positive-distance check keeps the scale ratio below from dividing by zero. With
        // fewer than two pointers a zoom-mode move changes nothing.
        if (touchMode == TOUCH_MODE_ZOOM && primaryTouch.pointerDistance > 0) {
            if (e.getPointerCount() >= 2) {
                // Snap the resulting rotation
                float angle  = primaryTouch.rotationAngle(secondaryTouch);
                // The snapping is applied to the absolute angle (gesture angle plus committed
                // rotation). rotationDelta then stores only the part relative to totalRotation.
                float theta2 = snapRotation(angle + totalRotation);
                
                // Compute rotation delta
                rotationDelta = theta2 - totalRotation;
                
                // Compute the scaling factor using the ratio of pointer distances
                float scale = secondaryTouch.pointerDistance / primaryTouch.pointerDistance;
                
                // Transform motionMatrix by undoing the translation, scaling, rotation, and restoring translation.
                zoomRotateAround(scale, rotationDelta, secondaryTouch, false);
            }
        } else if (touchMode == TOUCH_MODE_DRAG) {
            zoomRotateAround(1.0f, 0.0f, secondaryTouch, true);
        }
    }
    
    /**
     * Set the display matrix to the base matrix transformed around the primary
     * touch point with the given scale and rotation, then moved to the given touch point.
     *
     * @param scaleDelta the scaling factor to apply
     * @param rotationDelta the rotation to apply
     * @param touch the current touch state
     * @param doClamp whether to clamp the result to the frame
     */
    private void zoomRotateAround(float scaleDelta, float rotationDelta, TouchGestureTracker touch, boolean doClamp) {
        // Every move starts again from baseMatrix, so deltas are relative to the gesture start and
        // do not compound across move events.
        displayMatrix.set(baseMatrix);
        
        // Initial translation puts primary position at the origin
        displayMatrix.postTranslate(-primaryTouch.midPoint.x, -primaryTouch.midPoint.y);

        // Compute the new scale and clamp if necessary
        float appliedScale = scaleDelta;
        // The scale is clamped against the gesture's starting scale, not per event. Example:
        // currentScale 6 and scaleDelta 2 would give 12, so appliedScale becomes 8/6.
        float newScale = currentScale * appliedScale;
        if (newScale > maxScale) {
            appliedScale = (maxScale / currentScale); 
        }
        if (newScale < minScale) {
            appliedScale = (minScale / currentScale);
        }
        
        // Rotate and scale
        displayMatrix.postRotate(rotationDelta);
        displayMatrix.postScale(appliedScale, appliedScale);
        
        // Translate back to where the finger is
        displayMatrix.postTranslate(touch.midPoint.x, touch.midPoint.y);
        
        // Update the pending scale
        pendingScale = currentScale * appliedScale;
        
        // Fix rounding errors that arise from problems with float accuracy
        displayMatrix.getValues(matrixValues);
        // This zeroes near-zero terms, such as cos 90° of about -4e-8, so right-angle rotations
        // encode exactly. Any translation smaller than 1e-5 is zeroed too.
        for (int i = 0; i < matrixValues.length; i++) {
            if (Math.abs(matrixValues[i]) < 1.0E-5) {
                matrixValues[i] = 0.0f;
            }
        }
        displayMatrix.setValues(matrixValues);
        
        if (doClamp) {
            clampMatrixToFrame(displayMatrix);
        }
    }
    
    /**
     * Helper to adjust the matrix based on the frame rectangle
     * @param matrixAdjust the matrix to be adjusted to ensure it is within range
     */
    private void clampMatrixToFrame(Matrix matrixAdjust) {
        if (pageBitmaps[0] == null) {
            return;
        }

        RectF mdRect = new RectF();
        matrixAdjust.getValues(matrixValues);
        
        mdRect.top = 0;
        mdRect.left = 0;
        mdRect.right = imageWidth;
        mdRect.bottom = imageHeight;
        
        // mapRect returns false when the matrix no longer maps rectangles to rectangles, that is
        // at a rotation that is not a multiple of 90 degrees. Clamping is then skipped entirely.
        // Each clampHorizontal and clampVertical call moves mdRect along with the matrix, so every
        // later check sees the earlier shifts, and the order of the calls decides the result.
        if (matrixAdjust.mapRect(mdRect)) {
            // Check horizontal
            clampHorizontal(matrixAdjust, mdRect.right, frameRect.left, mdRect, false);
            if (mdRect.width() > frameRect.width()) {
                clampHorizontal(matrixAdjust, mdRect.right, frameRect.right, mdRect, false);
                clampHorizontal(matrixAdjust, mdRect.left, frameRect.left, mdRect, false);
            } else {
                clampHorizontal(matrixAdjust, mdRect.left, frameRect.left, mdRect, false);
                clampHorizontal(matrixAdjust, mdRect.right, frameRect.right, mdRect, false);
            }
            clampHorizontal(matrixAdjust, mdRect.left, frameRect.right, mdRect, false);
            
            // Check vertical
            clampVertical(matrixAdjust, mdRect.bottom, frameRect.top, mdRect, false);
            if (mdRect.height() > frameRect.height()) {
                clampVertical(matrixAdjust, mdRect.bottom, frameRect.bottom, mdRect, false);
                clampVertical(matrixAdjust, mdRect.top, frameRect.top, mdRect, false);
            } else {
                clampVertical(matrixAdjust, mdRect.top, frameRect.top, mdRect, false);
                clampVertical(matrixAdjust, mdRect.bottom, frameRect.bottom, mdRect, false);
            }
            clampVertical(matrixAdjust, mdRect.top, frameRect.bottom, mdRect, false);
        }
    }

    /**
     * Helper to adjust the matrix based on the frame rectangle, moving by fixed steps
     * @param matrixAdjust the matrix to be adjusted to ensure it is within range
     */
    private void clampMatrixToFrameInverse(Matrix matrixAdjust) {
        if (pageBitmaps == null) {
            return;
        }

        RectF mdRect = new RectF();
        matrixAdjust.getValues(matrixValues);
        
        mdRect.top = 0;
        mdRect.left = 0;
        mdRect.right = imageWidth;
        mdRect.bottom = imageHeight;
        
        // This uses the same check sequence with the edges swapped. In invert mode every check
        // that triggers moves the matrix by a fixed +MAX_PAN_STEP, not by the overshoot.
        if (matrixAdjust.mapRect(mdRect)) {
            // Check horizontal
            clampHorizontal(matrixAdjust, mdRect.left, frameRect.right, mdRect, true);
            if (mdRect.width() > frameRect.width()) {
                clampHorizontal(matrixAdjust, mdRect.left, frameRect.left, mdRect, true);
                clampHorizontal(matrixAdjust, mdRect.right, frameRect.right, mdRect, true);
            } else {
                clampHorizontal(matrixAdjust, mdRect.right, frameRect.right, mdRect, true);
                clampHorizontal(matrixAdjust, mdRect.left, frameRect.left, mdRect, true);
            }
            clampHorizontal(matrixAdjust, mdRect.right, frameRect.left, mdRect, true);
            
            // Check vertical
            clampVertical(matrixAdjust, mdRect.top, frameRect.bottom, mdRect, true);
            if (mdRect.height() > frameRect.height()) {
                clampVertical(matrixAdjust, mdRect.top, frameRect.top, mdRect, true);
                clampVertical(matrixAdjust, mdRect.bottom, frameRect.bottom, mdRect, true);
            } else {
                clampVertical(matrixAdjust, mdRect.bottom, frameRect.bottom, mdRect, true);
                clampVertical(matrixAdjust, mdRect.top, frameRect.top, mdRect, true);
            }
            clampVertical(matrixAdjust, mdRect.bottom, frameRect.top, mdRect, true);
        }
    }

    /**
     * Clip translation in a horizontal direction by adjusting the adjust matrix by amount dx.
     * @param adjust the matrix to be transformed
     * @param current the current edge X
     * @param target the target edge X
     * @param controlRect the transformed rectangle
     * @param invert for reverse-clamp mode
     */
    private static void clampHorizontal(Matrix adjust, float current, float target, RectF controlRect, boolean invert) {
        // The 1e-5 tolerance makes an edge lying exactly on the target count as past it.
        // clampVertical uses a strict comparison instead. In non-invert mode the shift is towards
        // negative x by the overshoot, capped at MAX_PAN_STEP. Example: an overshoot of 250 moves
        // the image by only 100.
        if (current >= (target - 1.0E-5)) {
            float dx = invert ? MAX_PAN_STEP : (-Math.min(current - target, MAX_PAN_STEP));
            adjust.postTranslate(dx, 0);
            controlRect.left  += dx;
            controlRect.right += dx;
        }
    }

    /**
     * Round the given angle toward zero to a multiple of 90 degrees if it is within the
     * snapping threshold. If the degrees are somewhere in between, then smoothly
     * apply the angle.
     * @param theta the angle in degrees
     * @return the new angle in degrees
     */
    private float snapRotation(float theta) {
        // The int cast truncates towards zero, so the base for -100 is -90, not -180.
        float base = (float) (90 * ((int) (theta / 90.0f)));
        
        // Offset from the multiple of 90, in the -90 to 90 range
        float deltaTheta = (theta - base);
        float absDelta = Math.abs(deltaTheta);
        float dir = (deltaTheta > 0) ? 1 : -1;
        if (absDelta < ANGLE_SNAP_THRESHOLD) {
            return base;
        }
        
        // Maintain a gradual transition to the snap point
        if (absDelta <= (ANGLE_SNAP_THRESHOLD + 50)) {
            // Offsets of 20 to 70 degrees from the base are stretched linearly onto 0 to 90, so
            // the result stays continuous at both ends. Examples: 130 gives 90 + 90·20/50 = 126,
            // 160 gives 180, 100 snaps to 90, and above 70 it jumps to the next multiple.
            return base + dir * (90.0f * (absDelta - ANGLE_SNAP_THRESHOLD) / 50.0f);
        } else {
            return base + dir * 90.0f;
        }
    }
    /**
     * Clip translation in a vertical direction by adjusting the adjust matrix by amount dy.
     * @param adjust the matrix to be transformed
     * @param current the current edge Y
     * @param target the target edge Y
     * @param controlRect the transformed rectangle
     * @param invert for reverse-clamp mode
     */
    private static void clampVertical(Matrix adjust, float current, float target, RectF controlRect, boolean invert) {
        if (current > target) {
            float dy = invert ? MAX_PAN_STEP : (-Math.min(current - target, MAX_PAN_STEP));
            adjust.postTranslate(0, dy);
            controlRect.top    += dy;
            controlRect.bottom += dy;
        }
    }

    /**
     * Paint everything on the canvas outside the given rectangle.
     * @param canvas a canvas to draw on
     * @param frameRect the region to leave untouched
     * @param framePaint paint to use
     */
    public void dimOutsideRect(Canvas canvas, Rect frameRect, Paint framePaint) {
        float w = (float) canvas.getWidth();
        float h = (float) canvas.getHeight();
        float r = frameRect.right;
        float l = frameRect.left;
        float t = frameRect.top;
        float b = frameRect.bottom;
        
        // Dim top, left, right, bottom
        canvas.drawRect(0, 0, w, t, framePaint);
        // The four strips overlap at the corners, so a translucent paint covers the corners twice.
        canvas.drawRect(0, 0, l, h, framePaint);
        canvas.drawRect(r, 0, w, h, framePaint);
        canvas.drawRect(0, b, w, h, framePaint);
    }

    /**
     * Decode the image at filePath, subsampled to the bitmap budget, and generate
     * the page bitmaps from it. Sets imageWidth and imageHeight.
     * @return true if the bitmap was successfully loaded
     */
    public boolean loadOriginalBitmap() {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inPreferredConfig = bitmapConfig;
        Bitmap bitmap;
        
        // Decode original bitmap size
        opts.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, only outWidth and outHeight are filled in.
        bitmap = BitmapUtils.decodeFileWithGc(filePath, opts);
        imageWidth  = opts.outWidth;
        imageHeight = opts.outHeight;
        if (Config.isRpcEnabled()) {
            BackendLog.debug(TAG, "=== Original bitmap size " + imageWidth + "," + imageHeight);
        }
        if (imageWidth < -1 || imageHeight < -1) {
            return false;
        }
        
        // Acquire write lock to update bitmaps
        Lock writeLock = bitmapLock.writeLock();
        // The lock is held across decoding and page generation, so readers never see a
        // half-replaced set of bitmaps. Both return paths release it.
        writeLock.lock();

        long start = System.currentTimeMillis();
        
        // Decide sample size
        opts.inJustDecodeBounds = false;
        // The sample size keeps the decode within bitmapBudget.
        opts.inSampleSize = computeSampleSize(imageWidth, imageHeight, bitmapBudget);
        // This is a sample size for the preview pixel limit, not a pixel count.
        int standbyPixelLimit = computeSampleSize(imageWidth, imageHeight, PREVIEW_PIXEL_LIMIT);
        
        if (Config.isRpcEnabled()) {
            BackendLog.debug(TAG, "=== Generate rough Bitmap. Sample size is " + opts.inSampleSize + ". " + imageWidth + "," + imageHeight + "," + PREVIEW_PIXEL_LIMIT);            
        }

        // Decode the bitmap with the chosen sample size
        bitmap = BitmapUtils.decodeFileWithGc(filePath, opts);
        if (bitmap == null) {
            if (Config.isRpcEnabled()) {
                BackendLog.logError(TAG, "--- Failed to decode: " + filePath, false);
            }
            writeLock.unlock();
            return false;
        }
        
        // Generates small bitmap for each theme.
        generateSmallPictures(bitmap, opts.inSampleSize, standbyPixelLimit);

        // Keep the decoded bitmap if the first page type is ORIGINAL
        if (pageTypes[0] == ImageFilter.ORIGINAL) {
            // The full decode is kept only as page 0's source. Otherwise it is released once the
            // thumbnails exist.
            originalBitmap = bitmap;
            originalIndex  = 0;
        } else {
            bitmap.recycle();
        }
        long end = System.currentTimeMillis();
        if (Config.isRpcEnabled()) {
            BackendLog.debug(TAG, "=== setShowBitmap lock time " + (end - start));
        }
        writeLock.unlock();

        return true;
    }
}
