/*
 * Worker that decodes a full-detail bitmap for the page the ImageZoomController requested, applies
 * that page's filter and hands the result over under the owner's read-write lock. pendingIndex is
 * the shared request: a non-negative value means a page is wanted, and -1 means none or cancelled.
 * The loop keeps decoding until the finished bitmap still matches the pending request, so a
 * request that changes mid-decode causes another pass instead of a stale image.
 */
package org.syvorio.gweather.camera;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.jalrevel.common.android.camera.image.ImageFilters;
import com.jalrevel.common.android.utils.BitmapUtils;
import com.jalrevel.common.android.utils.MemoryUtils;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;

import java.util.concurrent.locks.Lock;

class PreciseBitmapThread extends Thread {
    final ImageZoomController owner;

    PreciseBitmapThread(ImageZoomController imageZoomController) {
        this.owner = imageZoomController;
    }

    @Override
    public void run() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = this.owner.bitmapConfig;
        options.inJustDecodeBounds = false;
        while (true) {
            this.owner.bitmapLock.readLock().lock();
            if (this.owner.pendingIndex < 0) {
                this.owner.bitmapLock.readLock().unlock();
                return;
            }
            int index = this.owner.pendingIndex;
            this.owner.bitmapLock.readLock().unlock();
            // Decoding runs outside the lock, so other threads can change pendingIndex meanwhile.
            // The sample size comes from the owner's image dimensions and bitmap budget.
            options.inSampleSize = this.owner.computeSampleSize(this.owner.imageWidth, this.owner.imageHeight, this.owner.bitmapBudget);
            if (Config.isDebugMode()) {
                BackendLog.debug(ImageZoomController.TAG, "=== Generate precise Bitmap. Sample size is " + options.inSampleSize + ". " + this.owner.imageWidth + "," + this.owner.imageHeight + "," + this.owner.bitmapBudget);
            }
            Bitmap bm = BitmapUtils.decodeFileWithGc(this.owner.filePath, options);
            // A failed decode records the index with no bitmap and clears the request, which ends
            // the thread.
            if (bm == null) {
                Lock wlock = this.owner.bitmapLock.writeLock();
                wlock.lock();
                this.owner.originalBitmap = null;
                this.owner.originalIndex = index;
                this.owner.pendingIndex = -1;
                wlock.unlock();
                return;
            }
            Bitmap filteredNew = ImageFilters.applyFilter(bm, this.owner.pageTypes[index]);
            MemoryUtils.printMemoryState();
            // The unfiltered decode is recycled right away, since only the filtered copy is kept.
            bm.recycle();
            Lock wlock = this.owner.bitmapLock.writeLock();
            wlock.lock();
            // -1 here means the request was cancelled during decoding, so the new bitmap is
            // discarded.
            if (this.owner.pendingIndex == -1) {
                filteredNew.recycle();
                wlock.unlock();
                return;
            } else if (this.owner.pendingIndex == index) {
                // The previous bitmap is recycled before it is replaced, and the callback runs
                // while the write lock is still held.
                if (this.owner.originalBitmap != null) {
                    this.owner.originalBitmap.recycle();
                    this.owner.originalBitmap = null;
                }
                this.owner.originalBitmap = filteredNew;
                this.owner.originalIndex = index;
                if (this.owner.onLoadedCallback != null) {
                    this.owner.onLoadedCallback.run();
                }
                this.owner.pendingIndex = -1;
                wlock.unlock();
                return;
            } else {
                // A different page was requested meanwhile; drop this result and decode again.
                filteredNew.recycle();
                wlock.unlock();
            }
        }
    }
}
