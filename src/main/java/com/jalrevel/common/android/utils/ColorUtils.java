/*
 * Bit-level helpers on packed ARGB ints: set or read alpha, invert the RGB bits, test whether a
 * color is light, and snap a color to full-strength channels for notifications, using
 * ColorUtils$RGB to split it.
 */
package com.jalrevel.common.android.utils;

import android.graphics.Color;

public class ColorUtils {

    public static final int GRAY_80 = 0xFF808080;
    public static final int BLUE = 0xFF0000FF;

    public static int setAlpha(final int alpha, final int color) {
        // The old alpha is masked off and the new one goes into the top byte: setAlpha(0x80,
        // 0xFF123456) gives 0x80123456.
        return (alpha << 24) | (color & 0xFFFFFF);
    }

    public static int getAlpha(final int color) {
        return Color.alpha(color);
    }

    public static int getReversedColor(final int color) {
        // Inverts only the RGB bits and keeps alpha: 0xFF102030 becomes 0xFFEFDFCF.
        return (color & 0xFF000000) | (~color & 0xFFFFFF);
    }

    public static int getReversedColor(final int alpha, final int color) {
        return (alpha << 24) | (~color & 0xFFFFFF);
    }

    public static boolean isLight(final int color) {
        final ColorUtils$RGB rgb = new ColorUtils$RGB(color);
        // A color is light if the channel sum exceeds 382 (average above 127) or any single
        // channel exceeds 170. GRAY_80 sums to 384 and BLUE has blue 255, so both count as light.
        if (((rgb.red + rgb.green + rgb.blue) > 382)
                || (rgb.red > 170)
                || (rgb.green > 170)
                || (rgb.blue > 170)
        ) {
            return true;
        }
        return false;
    }

    public static int getNotificationColor(final int color) {
        final ColorUtils$RGB rgb = new ColorUtils$RGB(color);
        // A channel becomes 0xFF if it is at least the integer average of the three, else 0x00.
        // Red 200, green 100 and blue 30 average 110, giving 0xFFFF0000, and any gray gives white.
        final int midValue = (rgb.red + rgb.green + rgb.blue) / 3;
        int newRed, newGreen, newBlue;

        if (rgb.red >= midValue) {
            newRed = 0xFF;
        } else {
            newRed = 0x00;
        }

        if (rgb.green >= midValue) {
            newGreen = 0xFF;
        } else {
            newGreen = 0x00;
        }

        if (rgb.blue >= midValue) {
            newBlue = 0xFF;
        } else {
            newBlue = 0x00;
        }

        if ((newRed == 0x00) && (newGreen == 0x00) && (newBlue == 0x00)) {
            if ((newRed > newGreen) && (newRed > newBlue)) {
                return new ColorUtils$RGB(0xFF, 0x00, 0x00).mColor;
            } else if ((newGreen > newBlue) && (newGreen > newRed)) {
                return new ColorUtils$RGB(0x00, 0xFF, 0x00).mColor;
            } else if ((newBlue > newRed) && (newBlue > newGreen)) {
                return new ColorUtils$RGB(0x00, 0x00, 0xFF).mColor;
            } else {
                return new ColorUtils$RGB(0xFF, 0xFF, 0xFF).mColor;
            }
        }
        return new ColorUtils$RGB(newRed, newGreen, newBlue).mColor;
    }

}
