/*
 * Immutable snapshot of a widget's size range, category and resizability, set once by the
 * constructor. AppWidgetHelper returns it from its API 17 wrapper and returns null instead below
 * that level.
 */
package com.jalrevel.common.android.utils.apihelpers;

public class WidgetOptions {

    public final float minWidth;
    public final float minHeight;
    public final float maxWidth;
    public final float maxHeight;
    public final int category;
    public final boolean resizable;

    public WidgetOptions(final float minWidth, final float minHeight, final float maxWidth,
            final float maxHeight, final int category, final boolean resizable) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.category = category;
        this.resizable = resizable;
    }
}
