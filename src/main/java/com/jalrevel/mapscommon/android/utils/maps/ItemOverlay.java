/*
 * Abstract overlay for indexed map items: subclasses create the items and report their count and
 * whether an index holds one. The selection hooks do nothing here, and wrapDrawable returns its
 * argument unchanged.
 */
package com.jalrevel.mapscommon.android.utils.maps;

import android.graphics.drawable.Drawable;

public abstract class ItemOverlay extends Overlay {

    public ItemOverlay(final Drawable defaultMarker) {

    }

    /**
     * Builds the MapItem for index i with the given id.
     */
    protected abstract MapItem createItem(final int i, final String id);

    protected abstract boolean hasItemAt(final int idx);

    protected void onItemSelected(final int pos) {

    }

    protected static Drawable wrapDrawable(final Drawable defaultMarker) {
        return defaultMarker;
    }

    protected void resetSelection() {

    }

    public abstract int size();
}
