package com.jalrevel.common.android.utils;

/**
 * Shadow styles that replaceColorAndDropShadow switches on; None draws no shadow.
 */
public enum BitmapUtils$ShadowModeType {
    Blur,
    Plain,
    PaintBlurShadow,
    None
}
