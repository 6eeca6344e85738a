/*
 * Splits one large remote image into 256-pixel tiles, each tied to the slice of the geographic
 * bounds it covers, and loads only the tiles the view intersects. Loading decodes the whole image
 * once into a shared source bitmap, crops each visible tile from it, then frees the source; tiles
 * outside the view are recycled. A failed decode records its sample size, so later requests start
 * at double that size and use less memory.
 */
package org.syvorio.gweather.map;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import com.jalrevel.common.android.utils.BitmapUtils;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.mapscommon.android.utils.maps.MapViewHandle;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;

class TileGrid {
    /**
     * Tile edge in source-image pixels; the last row and column take whatever pixels remain.
     */
    private static final int TILE_WIDTH = 256;
    private static final int TILE_HEIGHT = 256;
    private final URL mSourceUrl;
    private final ViewBounds mBounds;
    private final ArrayList<Tile> mTiles;
    /**
     * Sample size the current tile bitmaps were made with, or -1 before the first load.
     */
    private int mLoadedLevel;
    /**
     * Full image dimensions read from the URL: right is the width and bottom is the height.
     */
    Rect mImageSize;
    private Bitmap mSourceBitmap;
    /**
     * Largest sample size whose decode failed, or -1 while none has failed.
     */
    private int mFailedSize;

    TileGrid(URL url, ViewBounds bounds, int bpp)
            throws IOException {
        mSourceUrl = url;
        mBounds = bounds;
        mLoadedLevel = -1;
        mFailedSize = -1;
        // The pixel size must be known before the grid can be laid out.
        mImageSize = BitmapUtils.calcBitmapSizeFromURL(mSourceUrl);

        mTiles = new ArrayList<Tile>();
        mSourceBitmap = null;

        double dLat = bounds.north - bounds.south;
        // Degrees of latitude per full tile row: 10 degrees over a 1000-pixel-high image gives 256
        // * 10 / 1000 = 2.56.
        double dLat2 = TILE_HEIGHT * dLat / mImageSize.bottom;
        double dLng = bounds.east - bounds.west;
        double dLng2 = TILE_WIDTH * dLng / mImageSize.right;

        // Ceiling division: a 600-pixel-wide image gives 599 / 256 + 1 = 3 columns, the last
        // spanning pixels 512 to 600.
        final int nCol = (mImageSize.right - 1) / TILE_WIDTH + 1;
        final int nRow = (mImageSize.bottom - 1) / TILE_HEIGHT + 1;

        for (int iy = 0; iy < nRow; ++iy) {
            for (int ix = 0; ix < nCol; ++ix) {
                int ixStart = ix * TILE_WIDTH;
                int ixEnd = (ix == nCol - 1) ? mImageSize.right : (ix + 1) * TILE_WIDTH;
                int iyStart = iy * TILE_HEIGHT;
                int iyEnd = (iy == nRow - 1) ? mImageSize.bottom : (iy + 1) * TILE_HEIGHT;
                // Row 0 is the northern edge and latitude falls as iy grows; the last row and
                // column snap to the exact bounds so rounding leaves no gap.
                double north = mBounds.north - iy * dLat2;
                double south = (iy == nRow - 1) ? mBounds.south : (mBounds.north - (iy + 1) * dLat2);
                double west = mBounds.west + ix * dLng2;
                double east = (ix == nCol - 1) ? mBounds.east : (mBounds.west + (ix + 1) * dLng2);

                Tile t = new Tile();
                t.mTileImage = new TileImage(new ViewBounds(north, south, west, east));
                t.mTileRect = new Rect(ixStart, iyStart, ixEnd, iyEnd);
                // A null source URL makes loadTile crop from the shared source bitmap.
                t.mSourceUrl = null;
                mTiles.add(t);
            }
        }
    }

    /**
     * An empty tile list yields false.
     */
    public boolean isAllTilesReady() {
        // Becomes true once any tile is loaded.
        boolean ret = false;
        for (Tile t : mTiles) {
            if (ret || t.mTileImage.hasBitmap()) {
                ret = true;
            }
        }
        return ret;
    }

    /**
     * Frees only the shared decoded image; tile bitmaps stay.
     */
    void recycleSourceBitmap() {
        if (mSourceBitmap != null) {
            mSourceBitmap.recycle();
            mSourceBitmap = null;
        }
    }

    /**
     * Leaves the layout and mLoadedLevel unchanged; tiles without bitmaps are reloaded on the next
     * real update.
     */
    void clearAll() {
        if (mSourceBitmap != null) {
            mSourceBitmap.recycle();
            mSourceBitmap = null;
        }

        for (Tile tile : mTiles) {
            tile.mTileImage.recycle();
        }
    }

    /**
     * Tiles outside the given view bounds are skipped.
     */
    public void drawTiles(Canvas c, MapViewHandle handle, boolean fast, ViewBounds bounds) {
        for (Tile tile : mTiles) {
            if (tile.mTileImage.getBounds().intersect(bounds) != null) {
                tile.mTileImage.draw(c, handle, fast);
            }
        }
    }

    /**
     * Fills a tile by cropping the shared source bitmap, or by decoding the tile's own URL at
     * sampleSize when it has one; a tile that already holds a bitmap is left as it is.
     */
    void loadTile(Tile t, int sampleSize) {
        Bitmap bmp = mSourceBitmap;
        if (t.mTileImage.hasBitmap()) {
            return;
        }
        if (t.mSourceUrl == null) {
            if (bmp != null) {
                // Integer ratio of full image to decoded bitmap per axis: a 1024-pixel-wide image
                // decoded to 256 gives 4, so a tile starting at pixel 512 starts at 128 in the
                // bitmap.
                final int dBmp = mImageSize.right / bmp.getWidth();
                final int aBmp = mImageSize.bottom / bmp.getHeight();
                final int xBmp = t.mTileRect.left / dBmp;
                final int yBmp = t.mTileRect.top / aBmp;
                // Width and height are clamped to what is left in the bitmap, so the last tile
                // cannot run past its edge; a zero size skips the tile.
                final int wBmp = Math.min((t.mTileRect.right - t.mTileRect.left) / dBmp, bmp.getWidth() - xBmp);
                final int hBmp = Math.min((t.mTileRect.bottom - t.mTileRect.top) / aBmp, bmp.getHeight() - yBmp);
                if (Config.DBG) {
                    BackendLog.debug(UrlTileOverlay.TAG, "=== Gen Tile bmp " + mSourceBitmap + ","  + bmp.getWidth() + "," + bmp.getHeight() + ","
                            + xBmp + ","  + yBmp + ","  + dBmp + ","  + aBmp);
                }
                if (wBmp > 0 && hBmp > 0) {
                    bmp = BitmapUtils.createBitmapWithGc(bmp,
                            xBmp, yBmp, wBmp, hBmp);
                    if (bmp == mSourceBitmap) {
                        // The crop covers the whole source, so the tile now owns that bitmap.
                        mSourceBitmap = null;
                    }
                    t.mTileImage.setBitmap(bmp);
                }
            }
        } else {
            bmp = BitmapUtils.createBitmapWithSampleSizeFromURL(t.mSourceUrl, UrlTileOverlay.BITMAP_CONFIG, sampleSize);
            t.mTileImage.setBitmap(bmp);
        }
    }

    /**
     * Recycles tiles that are out of view or stale, decodes the source once if any visible tile
     * needs it, crops the visible ones, then frees the source. With checkOnly nothing changes and
     * the result says whether a visible tile needs loading; a real run returns false.
     */
    public boolean updateTiles(ViewBounds bounds, int suitableLevel, boolean checkOnly) {
        boolean visible = false;
        boolean ret = false;
        // Never below double the largest failed size: after a failure at 4, a request for 2
        // becomes 8. With no failure, -1 * 2 = -2 leaves the request unchanged.
        suitableLevel = Math.max(mFailedSize * 2, suitableLevel);

        for (Tile t : mTiles) {
            if (t.mTileImage.getBounds().intersect(bounds) != null) {
                // A tile is current only if it has a bitmap made at the same sample size.
                if (t.mTileImage.hasBitmap() && mLoadedLevel == suitableLevel) {
                    // Already loaded
                } else {
                    ret = true;
                    if (!checkOnly) {
                        t.mTileImage.recycle();
                    }
                    visible = true;
                }
            } else {
                if (!checkOnly) {
                    t.mTileImage.recycle();
                }
            }
        }

        if (checkOnly) {
            return ret;
        }

        if (visible) {
            // Retries once at double the sample size; if that also fails, tiles without their own
            // URL stay empty.
            if (!createSourceBitmap(suitableLevel)) {
                createSourceBitmap(suitableLevel * 2);
            }
        }

        // Same visibility test as the first loop, so exactly the tiles recycled there are
        // refilled.
        for (Tile t : mTiles) {
            if (t.mTileImage.getBounds().intersect(bounds) != null) {
                if (t.mTileImage.hasBitmap() && mLoadedLevel == suitableLevel) {
                } else {
                    loadTile(t, suitableLevel);
                }
            }
        }

        if (visible) {
            // The source is freed right after cropping, so each update that needs tiles decodes it
            // again.
            recycleSourceBitmap();
        }
        // Stored even if decoding failed; tiles left empty still count as stale next time because
        // they lack a bitmap.
        mLoadedLevel = suitableLevel;
        return false;
    }

    /**
     * An existing source bitmap is reused whatever sample size it was made with; only a null one
     * triggers a decode.
     */
    boolean createSourceBitmap(int suitableLevel) {
        if (mSourceBitmap == null) {
            mSourceBitmap = BitmapUtils.createBitmapWithSampleSizeFromURL(mSourceUrl, UrlTileOverlay.BITMAP_CONFIG, suitableLevel);
        }
        if (mSourceBitmap == null) {
            if (Config.DBG) {
                BackendLog.debug(UrlTileOverlay.TAG, "=== createOrigianlBmp failed " + mFailedSize + "," + suitableLevel);
            }
            // Keeps the largest failing size, which updateTiles doubles to get its floor.
            mFailedSize = Math.max(mFailedSize, suitableLevel);
        }
        return mSourceBitmap != null;
    }

}
