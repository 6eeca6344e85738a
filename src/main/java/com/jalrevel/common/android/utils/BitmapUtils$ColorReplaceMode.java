/*
 * Immutable recolor request holding a replace type, a target color, a ShadowMode and a scale,
 * built only through its two static factories because the constructor is private.
 */
package com.jalrevel.common.android.utils;

public class BitmapUtils$ColorReplaceMode {
    public final ColorReplaceType mType;
    public final int mColor;
    public final BitmapUtils$ShadowMode mSm;
    public final float mScale;

    public boolean isNone() {
        return mType == ColorReplaceType.None;
    }

    private BitmapUtils$ColorReplaceMode(final ColorReplaceType xType, final int xColor, final BitmapUtils$ShadowMode xShadowMode, final float xScale) {
        mType = xType;
        mColor = xColor;
        mSm = xShadowMode;
        mScale = xScale;
    }

    public static BitmapUtils$ColorReplaceMode newColorWithShadowMode(final int color, final BitmapUtils$ShadowMode shadowMode, final float scale) {
        return new BitmapUtils$ColorReplaceMode(ColorReplaceType.ColorWithShadow, color, shadowMode, scale);
    }

    /**
     * The none mode carries zero color and scale and a None shadow mode; of the two factories,
     * only this one makes isNone return true.
     */
    public static BitmapUtils$ColorReplaceMode newNoneMode() {
        return new BitmapUtils$ColorReplaceMode(ColorReplaceType.None, 0, BitmapUtils$ShadowMode.newNoneMode(), 0);
    }

}
