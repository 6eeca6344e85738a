/*
 * Immutable horizontal and vertical text scale factors with a gravity. Note the constructor takes
 * gravity between the two scales.
 */
package com.jalrevel.common.android.ui;

public class TextScale {
    public final float scaleX, scaleY;
    public final int gravity;

    public TextScale(final float scaleX, final int gravity, final float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.gravity = gravity;
    }
}
