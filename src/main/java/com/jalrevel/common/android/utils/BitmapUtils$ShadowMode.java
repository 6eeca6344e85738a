/*
 * Immutable shadow settings consumed by BitmapUtils.replaceColorAndDropShadow, which switches on
 * mSmt and reads only the fields that type uses. Each factory fills the fields its type needs and
 * zeroes or nulls the rest: Plain carries an outline bitmap, Blur a Context for RenderScript, and
 * PaintBlurShadow an offset scale. mTransparency is shifted into the alpha byte of a color, and
 * mRadius feeds either the RenderScript blur or a BlurMaskFilter.
 */
package com.jalrevel.common.android.utils;

import android.content.Context;
import android.graphics.Bitmap;

public class BitmapUtils$ShadowMode {
    public final BitmapUtils$ShadowModeType mSmt;
    public final Bitmap mOutlineBitmap;
    public final float mOffsetScale;
    public final float mRadius;
    public final int mTransparency;
    public final Context mContext;

    private BitmapUtils$ShadowMode(final BitmapUtils$ShadowModeType xShadowModeType, final Bitmap xOutlineBitmap, final float xOffsasetScale,
                                   final float xRadius, final int xTransparency, final Context xContext) {
        mSmt = xShadowModeType;
        mOutlineBitmap = xOutlineBitmap;
        mOffsetScale = xOffsasetScale;
        mRadius = xRadius;
        mTransparency = xTransparency;
        mContext = xContext;
    }

    /**
     * replaceColorAndDropShadow recycles the outline bitmap, so a Plain mode can serve only one
     * call.
     */
    public static BitmapUtils$ShadowMode newPlainMode(final Bitmap xOutlineBitmap, final float xRadius, final int xTransparency) {
        return new BitmapUtils$ShadowMode(BitmapUtils$ShadowModeType.Plain, xOutlineBitmap, 0, xRadius, xTransparency, null);
    }

    public static BitmapUtils$ShadowMode newBlueMode(Context xContext, float xRadius, int xTransparency) {
        return new BitmapUtils$ShadowMode(BitmapUtils$ShadowModeType.Blur, null, 0, xRadius, xTransparency, xContext);
    }

    public static BitmapUtils$ShadowMode newPaintBlueMode(float xOffsetScale, float xRadius, int xTransparency) {
        return new BitmapUtils$ShadowMode(BitmapUtils$ShadowModeType.PaintBlurShadow, null, xOffsetScale, xRadius, xTransparency, null);
    }

    public static BitmapUtils$ShadowMode newNoneMode() {
        return new BitmapUtils$ShadowMode(BitmapUtils$ShadowModeType.None, null, 0, 0, 0, null);
    }
}
