/*
 * Splits a packed ARGB int into channel fields, or builds an opaque color from clamped RGB values,
 * and derives tints from it.
 */
package com.jalrevel.common.android.utils;

public class ColorUtils$RGB {
    final int alpha;
    final int red;
    final int green;
    final int blue;
    final int mColor;

    public ColorUtils$RGB(final int color) {
        // The shift keeps the sign, so for 0xFF808080 alpha comes out as -1, with red, green and
        // blue each 0x80.
        alpha = (color & 0xFF000000) >> 24;
        red = (color & 0xFF0000) >> 16;
        green = (color & 0xFF00) >> 8;
        blue = (color & 0xFF);

        mColor = color;
    }

    public ColorUtils$RGB(final int red, final int green, final int blue) {
        this.alpha = 0xff;
        // Clamping lets getColorWithTarget pass sums outside 0..255; for example, red 300 is
        // stored as 255.
        this.red = Math.min(0xff, Math.max(0, red));
        this.green = Math.min(0xff, Math.max(0, green));
        this.blue = Math.min(0xff, Math.max(0, blue));

        mColor = (this.alpha << 24) | (this.red << 16) | (this.green << 8) | this.blue;
    }

    /**
     * Return a Color based on target
     */
    public int getColorWithTarget(final int target) {
        final int red = this.red;
        final int green = this.green;
        final int blue = this.blue;

        int newRed, newGreen, newBlue;

        // When all channels are equal, as in grays, target is added to each: 100 with target 50
        // gives 150 each.
        if ((red == green) && (green == blue)) { // This is const color
            newRed = red + target;
            newGreen = green + target;
            newBlue = blue + target;
        } else {
            // Each channel moves halfway to colorBase, since ratio*base equals (base+c)/2: red
            // 200, green 100, blue 0 with target 150 give base 200 and result 200, 150, 100. Here
            // base is above 0, because a color with unequal channels has one channel above 0.
            final float colorBase = Math.max(target, Math.max(red, Math.max(green, blue)));

            final float rRatio = (1f + (red / colorBase)) / 2;
            final float gRatio = (1f + (green / colorBase)) / 2;
            final float bRatio = (1f + (blue / colorBase)) / 2;

            newRed = (int) (rRatio * colorBase);
            newGreen = (int) (gRatio * colorBase);
            newBlue = (int) (bRatio * colorBase);
        }

        return new ColorUtils$RGB(newRed, newGreen, newBlue).mColor;
    }
}
