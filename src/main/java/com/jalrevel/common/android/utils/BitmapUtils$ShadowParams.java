/*
 * Immutable settings for drawTextWithShadow: the shadow-layer radius, offset and color, plus a
 * multiplier giving how many stacked passes to draw, fractional passes included.
 */
package com.jalrevel.common.android.utils;

public class BitmapUtils$ShadowParams {
    public final float mRadius;
    public final float mDx;
    public final float mDy;
    public final int mColor;
    public final float mMultiplier;

    public BitmapUtils$ShadowParams(float xRadius, float xDx, float xDy, int xColor, float xMultiplier) {
        mRadius = xRadius;
        mDx = xDx;
        mDy = xDy;
        mColor = xColor;
        mMultiplier = xMultiplier;
    }
}
