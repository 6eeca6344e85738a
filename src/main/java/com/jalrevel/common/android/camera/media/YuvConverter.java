/*
 * Converts a YUV frame laid out as a full-size luma plane followed by interleaved V,U byte pairs.
 * Each chroma pair covers two pixels across and two rows down. toBitmap sets each pixel of a new
 * ARGB bitmap, while toPixels fills a caller's int array in row-major order. Both rely on the
 * yuvToRgb helper, a fixed-point conversion whose channels clampChannel keeps in an 18-bit range.
 */
package com.jalrevel.common.android.camera.media;

import android.graphics.Bitmap;

public class YuvConverter {
    public static Bitmap toBitmap(int width, int height, byte[] yuv) {
        final int frameSize = width * height;
        Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        int y, u, v;

        for (int j = 0, yp = 0, uvp = 0; j < height; j++) {
            // One chroma row serves two luma rows. For example, rows 4 and 5 both read the chroma
            // row that starts at frameSize + 2 * width.
            int uvOffset = frameSize + (j >> 1) * width;

            uvp = 0;
            v = 0;
            u = 0;

            for (int i = 0; i < width; i++, yp++) {
                // Luma is offset by 16, and values below that are floored to 0.
                y = ((yuv[yp]) & 0xff) - 16;
                if (y < 0) y = 0;

                // A new V,U pair is read only on even columns, and the odd column that follows
                // reuses it.
                if (((i & 1) == 0)) {
                    v = ((yuv[uvOffset + uvp++]) & 0xFF) - 128;
                    u = ((yuv[uvOffset + uvp++]) & 0xFF) - 128;
                }

                bmp.setPixel(i, j, yuvToRgb(y, u, v));
            }
        }
        return bmp;
    }

    /**
     * pixels must hold at least width * height entries, and yuvData must hold the luma plane plus
     * the chroma rows. This method always returns true.
     */
    public static boolean toPixels(int width, int height, byte[] yuvData, int[] pixels) {
        int y, u, v, uvp;

        for (int j = 0, yp = 0; j < height; j++) {
            int uvOffset = (width * height) + (j >> 1) * width;
            uvp = 0;
            v = 0;
            u = 0;

            for (int i = 0; i < width; i++, yp++) {
                y = ((yuvData[yp]) & 0xff) - 16;
                if (y < 0) y = 0;

                if (((i & 1) == 0)) {
                    v = ((yuvData[uvOffset + uvp++]) & 0xFF) - 0x80;
                    u = ((yuvData[uvOffset + uvp++]) & 0xFF) - 0x80;
                }

                pixels[yp] = yuvToRgb(y, u, v);
            }
        }
        return true;
    }

    /**
     * 262143 is 2^18 - 1, the largest 8-bit channel value after the 1024 scale.
     */
    private static int clampChannel(int x) {
        if (x < 0) {
            return 0;
        } else if (x > 262143) {
            return 262143;
        } else return x;
    }

    private static int yuvToRgb(int y, int u, int v) {
        // fixed-point conversion, scaled by 1024
        final int y1192 = y * 1192;
        final int r = y1192 + 1634 * v;
        final int g = y1192 - 833 * v - 400 * u;
        final int b = y1192 + 2066 * u;

        final int R = clampChannel(r);
        final int G = clampChannel(g);
        final int B = clampChannel(b);
        // Each channel's bits 10 to 17 become its output byte. For example, white luma 235 gives y
        // = 219 and 219 * 1192 = 261048, which shifts down to 254 for every channel.
        return 0xff000000 | ((R << 6) & 0xff0000) | ((G >> 2) & 0xff00) | ((B >> 10) & 0xff);
    }
}
