/*
 * Map overlay that shows one remote image over fixed geographic bounds, choosing between a single
 * whole-image bitmap and a grid of cropped tiles by zoom level and view width. Drawing only asks
 * whether new bitmaps are needed; decoding is queued to one background worker shared by all
 * overlays, which runs checkViewport for real and then the redraw callback. Until a bitmap is
 * ready, an overlay given through setListener is drawn in its place, and it is dropped once a load
 * runs. Failed decodes raise the sample size floor so later attempts use less memory.
 */
package org.syvorio.gweather.map;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import com.jalrevel.common.android.utils.BitmapUtils;
import com.jalrevel.mapscommon.android.utils.maps.MapViewHandle;

import java.io.File;
import java.io.IOException;
import java.net.URL;

public class UrlTileOverlay extends BaseOverlay {
    static final String TAG = UrlTileOverlay.class.getSimpleName();

    /**
     * Used by prepareLevel to count how many tiles fit in the view.
     */
    private static final int TILE_WIDTH = 256;
    private static final int TILE_HEIGHT = 256;
    /**
     * 16 bits per pixel, half the memory of ARGB_8888; TileGrid decodes with the same setting.
     */
    static final Bitmap.Config BITMAP_CONFIG = Bitmap.Config.ARGB_4444;

    private final Runnable mRedrawCallback;
    private final URL mUrl;
    /**
     * Divides the pixel count in both sample size formulas; a larger value gives a smaller sample
     * size.
     */
    private final int mBytesPerPixel;
    /**
     * Largest whole-image sample size that failed to decode, or -1 until one does.
     */
    private int mLoadedSize;
    private final ViewBounds mBounds;
    /**
     * Zoom level of the last load; at low zoom a change of level triggers a whole-image reload.
     */
    private int mLastLevel;
    /**
     * True while the whole-image bitmap is drawn, false once the tile grid takes over.
     */
    private boolean mUseWholeImage;
    private final TileImage mTileImage;
    private TileGrid mTileGrid;
    private BaseOverlay mOverlay;
    /**
     * Zoom levels up to this value always use the whole image.
     */
    private int mSampleThreshold = 4;

    public UrlTileOverlay(String url, int bpp, Runnable callback, double north, double south,
            double west, double east) throws IOException {
        this(new URL(url), bpp, callback, north, south, west, east, null);
    }

    /**
     * Builds the tile grid at once, which reads the image size from the URL.
     */
    public UrlTileOverlay(URL url, int bpp, Runnable callback, double north, double south,
                          double west, double east, File cacheDir) throws IOException {
        mRedrawCallback = callback;
        mUrl = url;
        mBytesPerPixel = bpp;
        mLoadedSize = -1;
        mBounds = new ViewBounds(north, south, west, east);
        mTileImage = new TileImage(north, south, west, east);
        mTileGrid = new TileGrid(mUrl, mBounds, mBytesPerPixel);
        mLastLevel = -1;
        mUseWholeImage = true;
        mOverlay = null;
    }

    /**
     * Stops and forgets the shared worker; the next enqueueTask starts a fresh one.
     */
    static void stopWorkerThread() {
        synchronized (sLock) {
            if (sTaskThread != null) {
                sTaskThread.requestStop();
                sTaskThread = null;
            }
        }
    }

    private static TaskThread sTaskThread = null;
    static final Object sLock = new Object();

    /**
     * Lazily starts the single worker shared by all overlays. Holding sLock here makes
     * stopWorkerThread, which takes only sLock, wait for a running enqueue.
     */
    static synchronized void enqueueTask(UrlTileOverlay overlay, Rect r, int level, ViewBounds bounds, Runnable callback) {
        synchronized (sLock) {
            if (sTaskThread == null) {
                sTaskThread = new TaskThread();
                sTaskThread.start();
            }
            sTaskThread.enqueue(new LoadTask(overlay, r, level, bounds, callback));
        }
    }

    @Override
    public void release() {
        mTileImage.recycle();
        mTileGrid.clearAll();
    }

    @Override
    public void drawOverlay(Canvas c, MapViewHandle handle, boolean fast, boolean useFallback) {
        final ViewBounds bounds = new ViewBounds(c, handle);

        // When the view's west equals westEdge, the bounds check and any background load are
        // skipped and only the current bitmaps are drawn.
        if (bounds.west == bounds.westEdge) {
            drawTiles(c, handle, fast, useFallback, bounds);
            return;
        }

        // A view that misses the image entirely frees every bitmap.
        if (bounds.intersect(mBounds) == null) {
            mTileImage.recycle();
            mTileGrid.clearAll();
            return;
        }

        drawTiles(c, handle, fast, useFallback, bounds);

        if (useFallback) {
            Rect viewport = new Rect(0, 0, c.getWidth(), c.getHeight());
            int level = handle.getZoom();

            // Only a dry run here; the worker later repeats it for real with the same viewport,
            // zoom and bounds.
            if (checkViewport(viewport, level, bounds, true)) {
                UrlTileOverlay.enqueueTask(this, viewport, level, bounds, mRedrawCallback);
            }
        }
    }

    void drawTiles(Canvas c, MapViewHandle handle, boolean fast, boolean useFallback, ViewBounds bounds) {
        // With no ready bitmap, the previous overlay set through setListener is drawn so the map is
        // not blank while loading.
        if (mUseWholeImage) {
            if (mTileImage.hasBitmap()) {
                mTileImage.draw(c, handle, fast);
            } else if (useFallback && mOverlay != null) {
                mOverlay.drawOverlay(c, handle, fast, false);
            }
        } else {
            if (mTileGrid.isAllTilesReady()) {
                mTileGrid.drawTiles(c, handle, fast, bounds);
            } else if (useFallback && mOverlay != null) {
                mOverlay.drawOverlay(c, handle, fast, false);
            }
        }
    }

    @Override
    public void setListener(BaseOverlay overlay) {
        this.mOverlay = overlay;
    }

    /**
     * Smallest power of two not below x: 3 gives 4, 8 gives 8, and any x of 1 or less gives 1.
     */
    int roundUpToPowerOfTwo(int x) {
        int y = 1;
        while (y < x) {
            y *= 2;
        }
        return y;
    }

    boolean prepareLevel(
            double minStep,// degree height
            int minW, int level,
            final ViewBounds bounds,
            boolean checkOnly) {
        // Tiles needed to cover the view at full resolution, plus two per axis: a view 10 degrees
        // tall with minStep 0.01 gives 10 / 2.56 = 3.9, cast to 3, plus 2 = 5.
        int tilesY = (int) ((bounds.north - bounds.south) / (minStep * TILE_HEIGHT)) + 2;
        int tilesX = (int) ((bounds.east - bounds.west) / (minStep * TILE_WIDTH)) + 2;
        int numPixels = tilesX * tilesY;
        // With 30 tiles and bpp 4, integer (30 - 1) / 4 = 7, sqrt gives about 2.6, cast to 2, plus
        // 1 = 3, then raised to minW and rounded up to 4.
        int suitableLevel = (int) Math.sqrt((numPixels - 1) / mBytesPerPixel) + 1;
        suitableLevel = Math.max(suitableLevel, minW);
        suitableLevel = roundUpToPowerOfTwo(suitableLevel);
        boolean ret = mTileGrid.updateTiles(bounds, suitableLevel, checkOnly);
        if (checkOnly) {
            return ret;
        }

        // A real run switches drawing to the tile grid and drops the fallback overlay.
        mUseWholeImage = false;
        mLastLevel = level;
        mOverlay = null;

        return ret;
    }

    /**
     * Chooses the whole-image path at low zoom or when the view spans more than a third of the
     * image's width, and the tile path otherwise. With checkOnly it only reports whether a load is
     * needed.
     */
    boolean checkViewport(Rect viewport, int level, final ViewBounds bounds, boolean checkOnly) {
        int w = viewport.right;
        double lngViewport = bounds.east - bounds.west;

        double lngOriginal = mBounds.east - mBounds.west;
        double minStepOriginal = lngOriginal / mTileGrid.mImageSize.right;
        double stepXViewport = lngViewport / w;

        double heightStep = (mBounds.north - mBounds.south ) / mTileGrid.mImageSize.bottom;

        // Image pixels per half screen pixel, rounded up: a view step of 0.05 degrees over an
        // image step of 0.01 gives 2.49, cast to 2, plus 1 = 3. The tiny offset keeps exact
        // multiples such as 0.04 from rising one step.
        int sampleSize = (int) ((stepXViewport - 1e-10) / (2.0 * minStepOriginal)) + 1;

        // For a 30-degree-wide image, any view wider than 10 degrees uses the whole image.
        if (level <= mSampleThreshold || lngViewport * 3 > lngOriginal) {
            // Same zoom with a bitmap present means nothing to load, so the method falls through
            // to false.
            if (level != mLastLevel || !mTileImage.hasBitmap()) {
                if (checkOnly) {
                    return true;
                }
                boolean loaded = loadBitmap(sampleSize, level);
                // Tile bitmaps are freed after every whole-image load attempt, whether or not it
                // succeeded.
                mTileGrid.clearAll();
                return loaded;
            }
        } else {
            return prepareLevel(heightStep,
                    sampleSize,
                    level, bounds, checkOnly);
        }
        return false;
    }


    /**
     * Decodes the whole image at the larger of a memory floor and the requested size, rounded up
     * to a power of two and never below double the last failing size. It returns true even when
     * decoding fails, so the worker still runs the redraw callback.
     */
    boolean loadBitmap(int tmpSampleSize, int level) {
        int numPixels = mTileGrid.mImageSize.bottom * mTileGrid.mImageSize.right;
        // A 2000 x 1000 image with bpp 4 gives sqrt(1999999 / 4), about 707, plus 1 = 708, which
        // rounds up to 1024.
        int minSampleSize = (int) Math.sqrt((numPixels - 1) / mBytesPerPixel) + 1;
        int sampleSize = Math.max(mLoadedSize * 2, roundUpToPowerOfTwo(Math.max(minSampleSize, tmpSampleSize)));

        Bitmap bmp = BitmapUtils.createBitmapWithSampleSizeFromURL(mUrl, BITMAP_CONFIG, sampleSize);
        if (bmp != null) {
            mTileImage.recycle();
            mTileImage.setBitmap(bmp);
            mUseWholeImage = true;
        } else {
            // On failure the old bitmap stays; if there is none, the next check retries at double
            // this size.
            mLoadedSize = Math.max(mLoadedSize, sampleSize);
        }
        mLastLevel = level;
        mOverlay = null;
        return true;
    }


    @Override
    public void draw(Canvas c, MapViewHandle handle, boolean fast) {
        // Drawing with fallback enabled means each draw may queue a background load.
        drawOverlay(c, handle, fast, true);
    }

}
