/*
 * Named image filters: original, sepia, gray, bright and dark.
 */
package com.jalrevel.common.android.camera.media;

public enum ImageFilter {
    ORIGINAL,
    SEPIA,
    GRAY,
    BRIGHT,
    DARK,
}
