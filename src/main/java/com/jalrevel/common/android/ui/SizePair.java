/*
 * Immutable width and height pair, used for example as a LayoutSpec anchor.
 */
package com.jalrevel.common.android.ui;

public class SizePair {
    public final int width;
    public final int height;

    public SizePair(final int width, final int height) {
        this.width = width;
        this.height = height;
    }

}
