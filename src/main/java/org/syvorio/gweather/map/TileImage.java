/*
 * Map overlay that stretches one bitmap over a latitude/longitude rectangle. draw takes the read
 * lock with tryLock and skips the frame while setBitmap or recycle holds the write lock to swap
 * the bitmap. The old bitmap is recycled after the lock is released. The bitmap is drawn in
 * horizontal strips, each placed by its own projected latitudes, because the projection is not
 * linear in latitude. Alpha depends on the tile's on-screen height, and a tile crossing the 180
 * degree line is drawn twice.
 */
package org.syvorio.gweather.map;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;

import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.model.LatLng;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.mapscommon.android.utils.maps.MapViewHandle;
import com.jalrevel.mapscommon.android.utils.maps.Overlay;

import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Draw tiled image.
 */
public class TileImage extends Overlay {

    /**
     * The geographic rectangle covered by the whole bitmap.
     */
    private final ViewBounds bounds;
    /**
     * Fair lock that guards the bitmap field during swaps.
     */
    private final ReentrantReadWriteLock lock;

    private Bitmap bitmap = null;
    private static final String TAG = TileImage.class.getSimpleName();

    @Override
    public void draw(Canvas c, MapViewHandle map, boolean shadow) {
        // Cheap check without the lock; it is repeated under the lock below.
        if (bitmap == null) {
            return;
        }

        // Skip drawing while the bitmap is being replaced or recycled.
        if (lock.readLock().tryLock()) {
            // The bitmap may have been replaced or cleared between the unlocked check and taking
            // the lock.
            if (bitmap != null && !bitmap.isRecycled()) {
                // Starts from the full bitmap, which drawBitmapRegion splits into strips.
                Rect areaOnMap = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
                drawBitmapRegion(c, map, shadow, areaOnMap, bounds.north, bounds.south, computeAlpha(map));
            }
            lock.readLock().unlock();
        }
    }

    /** Compute the alpha value of this bitmap. */
    int computeAlpha(MapViewHandle map) {
        Projection projection = map.getProjection();
        Point northWest = projection.toScreenLocation(new LatLng(bounds.north, bounds.west));
        double southY = projection.toScreenLocation(new LatLng(bounds.south, bounds.east)).y;
        // Example: a bitmap 256 pixels tall shown 128 pixels tall gives vSpan 128 * 4 / 256 = 2.
        double vSpan = ((southY - (double)northWest.y) * 4 / (double)bitmap.getHeight());
        // vSpan is clamped to between 144 and 225 and then scaled by 0.8, so tileAlpha is between
        // 115 and 180.
        int tileAlpha = (int)(Math.max(Math.min(vSpan, 225), 144) * 0.8);
        // Alpha is therefore between 75 and 140; the example above clamps to 144, giving 115 and
        // alpha 140, while a very tall tile gets alpha 75.
        return 255 - tileAlpha;
    }

    /**
     * Draws the rows of area between areaNorth and areaSouth. It halves the region recursively
     * while it is taller than 20 pixels and spans more than 1 degree, giving each half a latitude
     * interpolated linearly by pixel row.
     */
    private void drawBitmapRegion(Canvas c, MapViewHandle map, boolean shadow,
            Rect area, double areaNorth, double areaSouth, int alpha) {
        // Split tall regions in halves so that each part is placed by its own latitudes.
        if ((area.bottom - area.top) > 20 && (areaNorth - areaSouth > 1)) {
            final int origBottom = area.bottom;
            final int origTop = area.top;
            final int pixelsPerDegree = (origBottom - origTop);
            final int splitPixels = (origBottom + origTop) / 2;
            // Example: rows 0 to 100 from 40 down to 20 degrees split at row 50, at latitude 40 -
            // 20 * 50 / 100 = 30.
            final double latitudeAtSplit = areaNorth - (areaNorth - areaSouth) * ((double)(splitPixels - origTop) / pixelsPerDegree);

            // area is changed in place; the parent resets both edges before the second half, so
            // edge changes made by the first recursive call do not carry over.
            area.bottom = splitPixels;
            drawBitmapRegion(c, map, shadow, area, areaNorth, latitudeAtSplit, alpha);

            area.bottom = origBottom;
            area.top = splitPixels;
            drawBitmapRegion(c, map, shadow, area, latitudeAtSplit, areaSouth, alpha);
            return;
        }

        final Projection projection = map.getProjection();

        // Convert the northwest and southeast corners to screen coordinates.
        Point lt = projection.toScreenLocation(new LatLng(areaNorth, bounds.west));
        Point rb = projection.toScreenLocation(new LatLng(areaSouth, bounds.east));

        Paint mEditPaint = new Paint();

        // If rendering across 180/-180 longitude,
        // render twice
        if (lt.x >= rb.x) {
            // compute wrapping longitude
            Point onePx = projection.toScreenLocation(new LatLng(0, 0));
            // The screen x positions at longitude 0 and 180 are half a world apart, so twice their
            // distance is the world width in pixels.
            Point twoOverAt90 = projection.toScreenLocation(new LatLng(0, 180));

            int gran = Math.abs(onePx.x - twoOverAt90.x) * 2;

            // Render the tile twice, once shifted to each side of the wrap.
            mEditPaint.setAlpha(alpha);
            if (!bitmap.isRecycled()) {
                // When the right edge lies left of the left edge, one copy is stretched one world
                // width to the right and another is shifted one world width to the left. Example:
                // lt.x 900, rb.x 100 and gran 2048 give copies spanning 900 to 2148 and -1148 to
                // 100.
                c.drawBitmap(bitmap, area, new Rect(lt.x, lt.y, rb.x + gran, rb.y), mEditPaint);
                c.drawBitmap(bitmap, area, new Rect(lt.x - gran, lt.y, rb.x, rb.y), mEditPaint);
            }
        } else {
            Rect dst = new Rect(lt.x, lt.y, rb.x, rb.y);
            mEditPaint.setAlpha(alpha);
            if (!bitmap.isRecycled()) {
                c.drawBitmap(bitmap, area, dst, mEditPaint);
            }
        }
    }

    public TileImage(double north, double south, double east, double west) {
        this.bitmap = null;
        this.bounds = new ViewBounds(north, south, east, west);
        this.lock = new ReentrantReadWriteLock(true);
    }

    public TileImage(double north, double south, double east, double west, boolean drawTileAfterDownload, boolean enlargeImage,
            boolean doesTileAnimation, boolean showResetTileOption) {
        this.bitmap = null;
        this.bounds = new ViewBounds(north, south, east, west, drawTileAfterDownload, enlargeImage, doesTileAnimation, showResetTileOption);
        this.lock = new ReentrantReadWriteLock(true);
    }

    public TileImage(ViewBounds bounds) {
        this.bitmap = null;
        this.bounds = bounds;
        this.lock = new ReentrantReadWriteLock(true);
    }

    /**
     * The swap happens under the write lock, so draw never sees a half-done swap. The old bitmap
     * is recycled after the unlock, so it is not recycled while a draw holds the read lock.
     */
    public void setBitmap(Bitmap b) {
        lock.writeLock().lock();
        Bitmap oldBmp = this.bitmap;
        this.bitmap = b;
        try {
            lock.writeLock().unlock();
        }
        catch (final IllegalMonitorStateException e) {}
        if (oldBmp != null) {
            if (Config.isRpcEnabled()) {
                BackendLog.debug(TAG, "=== bmp recycled. s");
            }
            oldBmp.recycle();
        }
    }

    public void recycle() {
        // Unlocked fast path; the field is read again under the write lock before it is cleared.
        if (bitmap != null) {
            lock.writeLock().lock();
            Bitmap oldBmp = this.bitmap;
            this.bitmap = null;
            try {
                lock.writeLock().unlock();
            }
            catch (final IllegalMonitorStateException e) {}
            if (oldBmp != null) {
                if (Config.isRpcEnabled()) {
                    BackendLog.debug(TAG, "=== bmp recycled. r");
                }
                oldBmp.recycle();
            }
        }
    }

    public ViewBounds getBounds() {
        return bounds;
    }

    /**
     * Reads the field without the lock, so the result may already be out of date.
     */
    boolean hasBitmap() {
        return bitmap != null;
    }
}
