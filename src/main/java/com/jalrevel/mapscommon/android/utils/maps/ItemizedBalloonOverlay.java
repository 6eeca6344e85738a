/*
 * Backs the balloon overlay with an ordered list of items, where each list position is the index
 * the base class uses for its balloon slots. Items are added without duplicates by equals,
 * replaced in bulk with the first new item moved to the end, and removed by value or position.
 * Bulk changes and clear end with resetSelection, while single adds and removes leave that to the
 * caller's flag.
 */
package com.jalrevel.mapscommon.android.utils.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;

import java.util.ArrayList;
import java.util.List;

public class ItemizedBalloonOverlay extends BalloonItemizedOverlay {
    private static final String TAG = ItemizedBalloonOverlay.class.getSimpleName();

    private ArrayList<MapItem> mItems;

    public ItemizedBalloonOverlay(final BalloonListener bl, final MapViewHandle mapView, final Drawable
            defaultMarker, final Context context, final int balloonLayouResId, final int
                                          balloonTitleIdResId, final int ballonInnerLayoutResId) {
        super(bl, wrapDrawable(defaultMarker), mapView, balloonLayouResId,
                balloonTitleIdResId, ballonInnerLayoutResId);
        mItems = new ArrayList<>();
        resetSelection();
    }

    private int indexOfItem(final MapItem item) {
        return mItems.indexOf(item);
    }

    private void addItem(final MapItem item, final boolean resetSelection) {
        // The item is marked selected before the duplicate check, so a duplicate passed in is
        // selected even though it is not added.
        item.setSelected(true);
        final int oldidx = indexOfItem(item);
        if (oldidx >= 0) {
            return;
        }
        mItems.add(item);
        if (resetSelection)
            resetSelection();
    }

    public <T extends MapItem> void addItems(final List<T> items) {
        for (T item : items) {
            item.setSelected(true);
            addItem(item, false);
        }
        resetSelection();
    }

    public <T extends MapItem> void replaceItems(List<T> items) {
        if (Config.isRpcEnabled()) {
            BackendLog.debug(TAG, "--- add balloons: " + items.size());
        }
        // The current list is kept only when every item in it is also in the new list; otherwise
        // all balloons are hidden and the list is emptied first.
        boolean allContained = true;
        for (MapItem item : mItems) {
            if (!items.contains(item)) {
                allContained = false;
            }
        }
        if (!allContained) {
            super.clear();
            mItems.clear();
        }
        addItems(items);
        // move the first item to the end of the list
        if (items != null && items.size() > 1) {
            // For example, current [B, C, A] and new [A, B, C, D]: all are kept, D is appended to
            // give [B, C, A, D], then A is moved to give [B, C, D, A].
            MapItem item = items.get(0);
            removeItem(item, false);
            addItem(item, false);
        }
        resetSelection();
    }

    public void showAllBalloons() {
        // Balloon slots follow list positions, so after a reorder an existing slot is moved to the
        // item now at that position; indexes of 200 and above get no balloon from the base class.
        for (int i = 0; i < mItems.size(); i++) {
            showBalloonAt(i);
        }
    }

    public boolean removeItem(final MapItem item, final boolean resetSelection) {
        final boolean ret = mItems.remove(item);
        if (resetSelection)
            resetSelection();
        return ret;
    }

    @Override
    public void clear() {
        super.clear();
        mItems.clear();
        resetSelection();
    }

    @Override
    public void draw(Canvas canvas, MapViewHandle mapView, boolean shadow) {
    }

    @Override
    protected boolean onBalloonTap(int hitIndex) {
        // Reports every balloon tap as handled, so the touch listener consumes the event.
        return true;
    }

    public MapItem getVisibleItem(final int index) {
        if (index >= 0 && mItems.size() > index) {
            final MapItem i = mItems.get(index);
            if (i.isSelected()) {
                return i;
            }
        }
        return null;
    }

    public void removeItemAt(final int index, final boolean resetSelection) {
        if (index < size()) {
            mItems.remove(index);
        }
        if (resetSelection)
            resetSelection();
    }

    @Override
    protected MapItem createItem(final int index, final String id) {
        return mItems.get(index);
    }

    @Override
    public int size() {
        return mItems.size();
    }

}
