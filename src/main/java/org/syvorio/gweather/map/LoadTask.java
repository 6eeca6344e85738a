/*
 * Holds one viewport request for an overlay and, when executed, has that overlay load bitmaps for
 * it and then runs the optional callback.
 */
package org.syvorio.gweather.map;

import android.graphics.Rect;

class LoadTask {
    final UrlTileOverlay mOverlay;
    private final Rect mRect;
    final int mLevel;
    private final ViewBounds mBounds;
    private final Runnable mCallback;

    LoadTask(UrlTileOverlay overlay, Rect r, int level, ViewBounds bounds, Runnable callback) {
        mOverlay = overlay;
        mRect = r;
        mLevel = level;
        mBounds = bounds;
        mCallback = callback;
    }

    @Override
    public boolean equals(Object o) {
        // Equality is delegated to the overlay, so a task is compared against the object it is
        // given, not field by field.
        return mOverlay.equals(o);
    }

    public void execute() {
        // If the overlay, rect or bounds is missing, nothing runs, including the callback.
        if (mOverlay != null && mRect != null && mBounds != null) {
            mOverlay.checkViewport(mRect, mLevel, mBounds, false);
            if (mCallback != null) {
                mCallback.run();
            }
        }
    }
}
