/*
 * Bitmap helpers for decoding images from URLs, files, streams, resources and byte arrays, and for
 * recoloring, shadowing, blurring and drawing text. Most decoders wrap a single BitmapFactory call
 * in a runnable that fills a one-element array, then hand it to OomRetryRunner and read the array
 * afterwards. The TryRougher variants loop over those, doubling inSampleSize whenever null comes
 * back. Recoloring fills a rectangle and masks it with DST_IN, and replaceColorAndDropShadow draws
 * an optional shadow layer first and the recolored image on top. Several helpers recycle the
 * bitmaps they create, and scaleBitmapIfNeeded and the Plain shadow path also recycle bitmaps
 * handed in.
 */
package com.jalrevel.common.android.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import com.jalrevel.common.android.utils.apihelpers.BitmapHelper;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.AlreadyInitializedException;
import com.jalrevel.common.java.utils.Assertions;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.CryptUtils;
import com.jalrevel.common.java.utils.OomRetryRunner;
import com.jalrevel.common.java.utils.LockIdGenerator;
import com.jalrevel.common.java.utils.Pair;
import com.jalrevel.common.java.utils.ResponseTriple;
import com.jalrevel.common.java.utils.StreamUtils;
import com.jalrevel.common.java.utils.TimeUtils;
import com.jalrevel.common.java.utils.compat.SqException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.Arrays;

public class BitmapUtils {
    /**
     * Used both as the log tag and as the label passed to every OomRetryRunner call.
     */
    static final String TAG = BitmapUtils.class.getSimpleName();

    /**
     * Reads the image bounds from the URL at full size, in one stream read, and turns them into a
     * sample size. Right and bottom of the Rect hold the width and height because left and top are
     * zero.
     */
    private static int calcInSampleSize(final URL xurl, final int maxPixels, final int maxHeight, final int maxWidth) throws IOException {
        final Rect xr = calcBitmapSizeFromURL(xurl);
        return calcSampleSizeForArea(xr.right, xr.bottom, maxPixels,
                maxHeight, maxWidth);
    }

    /**
     * Decodes only the header, via inJustDecodeBounds, so no pixel memory is allocated. The stream
     * opened here is closed by decodeStreamWithGc.
     */
    private static Rect decodeBoundsFromURL(final URL xurl, final int xsampleSize) throws IOException {
        final BitmapFactory.Options op = new BitmapFactory.Options();
        op.inSampleSize = xsampleSize;
        op.inJustDecodeBounds = true;
        BitmapHelper.setBitmapOptions(op, true, true);
        decodeStreamWithGc(xurl.openStream(), null, op);

        Rect r = new Rect();
        r.top = 0;
        r.left = 0;
        r.bottom = op.outHeight;
        r.right = op.outWidth;
        return r;
    }

    /**
     * Returns the largest of three ceiling ratios: width over maxWidth, height over maxHeight, and
     * the square root of pixels over maxPixels. The square root is used because a sample size
     * divides both sides. Example: 4000x3000 with maxWidth and maxHeight 2048 and maxPixels
     * 1,000,000 gives 2, 2, sv ≈ 12.0 and pixelSample 4, so 4 is returned. A zero maxWidth or
     * maxHeight throws ArithmeticException.
     */
    private static int calcSampleSizeForArea(final int areawidth, final int areaheight, final int maxPixels,
                                             final int maxHeight, final int maxWidth) {
        // 1 + (n - 1) / m is integer ceiling division for n ≥ 1; for example 4000 and 2048 give 2.
        final int widthSample = 1 + ((areawidth - 1) / maxWidth);
        final int heightSample = 1 + ((areaheight - 1) / maxHeight);

        double sv = (areawidth * areaheight - 1) / ((double) (maxPixels));
        // insampleSize is max of them.
        final int pixelSample = 1 + (int) Math.sqrt(sv);
        return Math.max(Math.max(1, pixelSample), Math.max(widthSample, heightSample));
    }

    /**
     * Only in development mode, draws the current local date-time plus str in red 10-pixel text at
     * (0, 0) directly onto bmp. bmp must be mutable for the Canvas to wrap it.
     */
    public static void addDebugStringToBitmap(Bitmap bmp, String str) {
        if (!Config.isDevelopmentMode())
            return;

        BackendLog.debug(TAG, "--- adding debug string to bitmap. " + str);
        Canvas canvas = new Canvas(bmp);
        Paint pnt = new Paint(Paint.ANTI_ALIAS_FLAG);
        pnt.setTextSize(10);
        pnt.setColor(Color.RED);
        drawTextWithShadow(canvas, TimeUtils.getLocalFullDateTime(System.currentTimeMillis()) + " " + str, 0, 0, pnt, null);
    }

    /**
     * xcorner holds the four mapped corners in getBitmapCornerPrjection's order (top-left,
     * top-right, bottom-left, bottom-right), each as {x, y}. For every coordinate that has moved
     * inward from its edge of the w×h area, it computes the scale about the center that pushes
     * that coordinate back to the edge. It returns the largest such factor, never below 1.
     * Example: w = 200 with the top-left x at 20 gives hw = 100 and 100 / 80 = 1.25.
     */
    public static float calculateAdditionalScale(final int w, final int h, float[][] xcorner) {
        if (Config.isDevelopmentMode())
            BackendLog.debug(TAG, "--- calculate additional scale: " + Arrays.deepToString(xcorner));

        float curscale = 1;
        float hw = w / 2.0f;
        float hh = h / 2.0f;

        if (xcorner[0][0] > 0) {
            // Each assertion requires an inward corner to stay on its own side of the center,
            // which also keeps the denominator positive.
            Assertions.assertTrue(xcorner[0][0] < hw);
            curscale = Math.max(curscale, hw / (hw - xcorner[0][0]));

            if (Config.isDevelopmentMode()) {
                BackendLog.debug(TAG, "--- Inside: (0, 0)" + curscale);
            }
        }

        if (xcorner[0][1] > 0) {
            Assertions.assertTrue(xcorner[0][1] < hh);
            curscale = Math.max(curscale, hh / (hh - xcorner[0][1]));
            if (Config.isDevelopmentMode()) {
                BackendLog.debug(TAG, "--- Inside: (0, 1)" + curscale);
            }
        }

        if (xcorner[1][0] < w) {
            Assertions.assertTrue(xcorner[1][0] > hw);
            curscale = Math.max(curscale, hw / (xcorner[1][0] - hw));
            if (Config.isDevelopmentMode()) {
                BackendLog.debug(TAG, "--- Inside: (1, 0)" + curscale);
            }
        }

        if (xcorner[1][1] > 0) {
            Assertions.assertTrue(xcorner[1][1] < hh);
            curscale = Math.max(curscale, hh / (hh - xcorner[1][1]));
            if (Config.isDevelopmentMode()) {
                BackendLog.debug(TAG, "--- Inside: (1, 1)" + curscale);
            }
        }

        if (xcorner[2][0] > 0) {
            Assertions.assertTrue(xcorner[2][0] < hw);
            curscale = Math.max(curscale, hw / (hw - xcorner[2][0]));
            if (Config.isDevelopmentMode()) {
                BackendLog.debug(TAG, "--- Inside: (2, 0)" + curscale);
            }
        }

        if (xcorner[2][1] < h) {
            Assertions.assertTrue(xcorner[2][1] > hh);
            curscale = Math.max(curscale, hh / (xcorner[2][1] - hh));
            if (Config.isDevelopmentMode()) {
                BackendLog.debug(TAG, "--- Inside: (2, 1)" + curscale);
            }
        }

        if (xcorner[3][0] < w) {
            if (Config.isDevelopmentMode()) {
                BackendLog.debug(TAG, "--- Inside: (3, 0)" + curscale);
            }

            Assertions.assertTrue(xcorner[3][0] > hw);
            curscale = Math.max(curscale, hw / (xcorner[3][0] - hw));
            if (Config.isDevelopmentMode()) {
                BackendLog.debug(TAG, "--- Inside: (3, 0)" + curscale);
            }
        }

        if (xcorner[3][1] < h) {
            Assertions.assertTrue(xcorner[3][1] > hh);
            curscale = Math.max(curscale, hh / (xcorner[3][1] - hh));
            if (Config.isDevelopmentMode()) {
                BackendLog.debug(TAG, "--- Inside: (3, 1): " + curscale);
            }
        }

        return curscale;
    }

    /**
     * Shrinks a limitw×limith box centered on (cx, cy) so it does not cross the left or top edge,
     * and returns maxw / limitw as the third value; the first two values are limitw and limith
     * unchanged. Example: limitw 100, limith 50 and cx 30 give xstart -20, maxw 60 and maxh 30, so
     * the scale is 0.6 when cy ≥ 15.
     */
    public static ResponseTriple<Integer, Integer, Float> calculateFitSize(int w, int h, int cx, int cy, int limitw, int limith) {
        int maxw = limitw;
        int maxh = limith;
        int xstart = cx - limitw / 2;
        if (xstart < 0) {
            // The overhang counts twice because the box stays centered on cx, so both sides
            // shrink.
            maxw = 2 * xstart + limitw;
            maxh = (int) ((float) limith * ((float) maxw) / ((float) limitw));
        }
        int ystart = cy - maxh / 2;
        if (ystart < 0) {
            // A top overhang shrinks maxw in the ratio by which the height must shrink; maxh is
            // not updated, since only maxw feeds the scale.
            maxw = (int) ((float) maxw * ((float) (2 * ystart + maxh)) / ((float) maxh));
        }
        float scl = maxw / (float) (limitw);
        return new ResponseTriple<>(limitw, limith, scl);
    }

    /**
     * Two passes recolor p. The first fills the canvas rectangle, mapped through tm, with
     * targetColor. The second draws p through the same tm with DST_IN, so the fill keeps only p's
     * alpha and becomes p's silhouette in targetColor. save and restore stop the concat from
     * stacking onto the second pass, which applies tm itself. Because DST_IN multiplies whatever
     * is already under p's bounds, the canvas should be empty there beforehand.
     */
    public static void applyColorReplacement(Bitmap p, int targetColor, Canvas tc, Paint tpaint, Matrix tm) {
        tc.save();
        tc.concat(tm);
        tpaint.reset();
        tpaint.setAntiAlias(true);
        tpaint.setColor(targetColor);
        tc.drawRect(0, 0, tc.getWidth(), tc.getHeight(), tpaint);
        tc.restore();

        tpaint.reset();
        tpaint.setAntiAlias(true);
        tpaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        tc.drawBitmap(p, tm, tpaint);
        // The shared paint is reset on exit so callers can reuse it without inheriting the
        // xfermode.
        tpaint.reset();
    }

    /**
     * Draws p's alpha channel as a blurred shadow that is black for light target colors and white
     * for dark ones, with alpha in the top byte. With no matrix, the shadow is offset by
     * offsetScale along angle − 45°, and dy is negated because canvas y grows downward. Example:
     * angle 0 and offsetScale 10 give dx ≈ 7.07 and dy ≈ 7.07, which is down and to the right. A
     * non-null matrix places the shadow instead, and dx and dy are ignored.
     */
    public static void applyPaintBlurShadow(Bitmap p, int color, float radius, int alpha, float offsetScale, double angle, Canvas tc, Paint tpaint, Matrix tAlphaExtractMatrix) {
        final double shdAgl = angle + (-Math.PI / 4.0);
        final float dx = offsetScale * ((float) Math.cos(shdAgl));
        final float dy = -offsetScale * ((float) Math.sin(shdAgl));

        tpaint.reset();
        tpaint.setAntiAlias(true);
        tpaint.setMaskFilter(new BlurMaskFilter(radius, BlurMaskFilter.Blur.NORMAL));

        final int cpart = 0x00ffffff;
        tpaint.setColor((ColorUtils.isLight(color) ? 0 : cpart) | (alpha << 24));

        final Bitmap tBitmap = p.extractAlpha();
        if (tAlphaExtractMatrix != null) {
            tc.drawBitmap(tBitmap, tAlphaExtractMatrix, tpaint);
        } else {
            tc.drawBitmap(tBitmap, dx, dy, tpaint);
        }
        tpaint.reset();
    }

    /**
     * Runs RenderScript's intrinsic Gaussian blur from img into the bitmap returned by
     * Bitmap.createBitmap(img), and returns that bitmap. U8_4 describes four bytes per pixel,
     * which matches ARGB_8888. ScriptIntrinsicBlur accepts a radius only in (0, 25].
     */
    public static Bitmap blurBitmap(Context context, Bitmap img, float radius) {
        Bitmap outputBitmap = Bitmap.createBitmap(img);
        RenderScript rs = RenderScript.create(context);

        Allocation in = Allocation.createFromBitmap(rs, img);
        Allocation out = Allocation.createFromBitmap(rs, outputBitmap);

        ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        blurScript.setInput(in);

        blurScript.setRadius(radius);
        blurScript.forEach(out);

        out.copyTo(outputBitmap);

        return outputBitmap;
    }

    /**
     * Returns a new bitmap, with p's size and config, in which p is shrunk toward the top-left so
     * the offset fits, with a blurred shdColor shadow behind it. Example: 100x100 with offset (10,
     * 10) scales p into 0..90, while the shifted copy sits at 10..100. The SRC_OUT pass keeps only
     * the part of the shifted copy not covered by the scaled p, and that crescent is then drawn
     * blurred behind p.
     */
    public static Bitmap buildShadow(Bitmap p, int shdColor, float shdBlurRadius, float offsetX, float offsetY) {
        final int w = p.getWidth();
        final int h = p.getHeight();
        final Matrix sclMatrix = new Matrix();
        sclMatrix.setRectToRect(
                new RectF(0, 0, w, h),
                new RectF(0, 0, w - offsetX, h - offsetY),
                Matrix.ScaleToFit.CENTER
        );

        // The scratch bitmap only needs alpha for the mask, which is why the smaller ARGB_4444
        // config is enough; it is recycled before returning.
        final Bitmap myShdBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_4444);
        final Matrix originalMatrix = new Matrix(sclMatrix);
        originalMatrix.postTranslate(offsetX, offsetY);
        final Canvas canvas = new Canvas(myShdBitmap);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // 背景を描きます
        canvas.drawBitmap(p, sclMatrix, paint);
        // 元の絵柄の部分だけ切り抜いて描きます
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
        paint.setColor(0xff0000ff);
        canvas.drawBitmap(p, originalMatrix, paint);

        final BlurMaskFilter f = new BlurMaskFilter(shdBlurRadius, BlurMaskFilter.Blur.NORMAL);

        Paint shadowPaint = new Paint();
        shadowPaint.reset();
        shadowPaint.setAntiAlias(true);
        shadowPaint.setColor(shdColor);
        shadowPaint.setMaskFilter(f);
        shadowPaint.setFilterBitmap(true);
        final Bitmap shadowedBitmap = Bitmap.createBitmap(p.getWidth(), p.getHeight(), p.getConfig());
        // The same canvas is retargeted to the result bitmap, so the shadow is drawn first and the
        // scaled p lands on top of it.
        canvas.setBitmap(shadowedBitmap);
        canvas.drawBitmap(myShdBitmap, 0, 0, shadowPaint);
        canvas.drawBitmap(p, sclMatrix, null);

        myShdBitmap.recycle();
        return shadowedBitmap;
    }

    /**
     * Null params draws the text once, with no shadow. Otherwise the text itself is also drawn on
     * every pass, so glyph edges darken along with the shadow. The last shadow layer stays set on
     * paint after return. A multiplier ≤ 0 draws nothing.
     */
    public static void drawTextWithShadow(Canvas canvas, String text, float x, float y, Paint paint, BitmapUtils$ShadowParams shdParams) {

        if (shdParams == null) {
            canvas.drawText(text, x, y, paint);
            return;
        }

        // Draws the text once per multiplier step; a fractional last step gets a weaker shadow alpha.
        for (float count = 0; count < shdParams.mMultiplier; count += 1.0) {
            // Example: mMultiplier 2.5 gives passes at count 0, 1 and 2 with ratios 1, 1 and 0.5,
            // and the 0.5 pass breaks out; a whole 2 gives two full passes and ends on the loop
            // test.
            final float remaining = shdParams.mMultiplier - count;
            final float ratio = Math.min(1.0f, remaining);
            final int shadowColor = ColorUtils.setAlpha((int) (ColorUtils.getAlpha(shdParams.mColor) * ratio), shdParams.mColor);
            paint.setShadowLayer(shdParams.mRadius, shdParams.mDx, shdParams.mDy, shadowColor);
            canvas.drawText(text, x, y, paint);
            if (remaining < 1.0f) {
                break;
            }
        }
    }

    /**
     * Returns options preferring ARGB_4444 when high-color mode is off, and null otherwise so
     * BitmapFactory uses its default config.
     */
    private static BitmapFactory.Options selectDecodeOptions() {

        final BitmapFactory.Options ops;
        if (!Config.isHighColorMode()) {

            if (Config.isDevelopmentMode())
                BackendLog.debug(TAG, "--- select bitmap 4444");

            // Switch color mode:
            ops = new BitmapFactory.Options();
            ops.inPreferredConfig = Bitmap.Config.ARGB_4444;
        } else {

            if (Config.isDevelopmentMode())
                BackendLog.debug(TAG, "--- select bitmap default(8888)");
            ops = null;
        }
        return ops;
    }

    /**
     * Sums the per-character advance widths reported by getTextWidths; an empty string gives 0.
     */
    public static float getTotalTextWidth(Paint paint, String text) {

        int textLength = text.length();
        float[] widths = new float[textLength];
        paint.getTextWidths(text, widths);
        int index = 0;
        float width = 0;

        while (index < textLength)
            width += widths[index++];
        return width;
    }

    /**
     * Reads only the header, via inJustDecodeBounds, to get the width and height, so it works for
     * any format BitmapFactory can read. It returns (-1, -1) below API 17, for a null file, or
     * when the file cannot be opened. A failed header decode leaves BitmapFactory's -1 in the out
     * fields.
     */
    public static Pair<Integer, Integer> getWebpSize(File in) {
        if (!Config.isApiLevelAtLeast(17) || in == null) {
            return new Pair<>(-1, -1);
        }

        BitmapFactory.Options option = new BitmapFactory.Options();
        option.inJustDecodeBounds = true;

        FileInputStream stream = null;
        try {
            try {
                stream = new FileInputStream(in);
            } catch (FileNotFoundException e) {
                return new Pair<>(-1, -1);
            }
            BitmapFactory.decodeStream(stream, null, option);

            int w = option.outWidth;
            int h = option.outHeight;

            return new Pair<>(w, h);
        } finally {
            // The stream is closed on every path, including the early return from the catch.
            StreamUtils.closeQuietly(stream);
        }
    }

    /**
     * Returns a mutable ARGB_8888 copy in which every pixel with nonzero alpha gets alpha 255 and
     * keeps the RGB that getPixel reports; fully transparent pixels are left as they are. It costs
     * one getPixel call, plus a setPixel call for each such pixel, per pixel.
     */
    public static Bitmap makeNonTransparentPixelsOpaqueSlow(Bitmap input) {
        Bitmap dbbitmap = input.copy(Bitmap.Config.ARGB_8888, true);

        final int width = dbbitmap.getWidth();
        final int height = dbbitmap.getHeight();

        // Here x walks rows and y walks columns, matching getPixel(column, row).
        for (int x = 0; x < height; ++x) {

            for (int y = 0; y < width; ++y) {

                int pixel = dbbitmap.getPixel(y, x);
                if (Color.alpha(pixel) != 0) {
                    dbbitmap.setPixel(y, x, Color.argb(255, Color.red(pixel), Color.green(pixel), Color.blue(pixel)));
                }
            }
        }
        return dbbitmap;
    }

    /**
     * Returns true, after clearing targetBitmap to transparent, only when it is non-null, not
     * recycled, and its width equals the second argument and its height the third. Otherwise it
     * returns false and leaves the bitmap untouched.
     */
    public static boolean prepairForReuse(final Bitmap targetBitmap, final int inSampleSize, final int options_inSampleSize) {
        if (targetBitmap == null) return false;
        if ((targetBitmap.getWidth() != inSampleSize) || (targetBitmap.getHeight() != options_inSampleSize) || targetBitmap.isRecycled())
            return false;
        targetBitmap.eraseColor(0x00000000);
        return true;
    }

    /**
     * Returns a new bitmap, with p's size and config, holding p's silhouette filled with
     * targetColor; p itself is not changed.
     */
    public static Bitmap replaceColor(Bitmap p, int targetColor) {
        Bitmap returnBitmap = Bitmap.createBitmap(p.getWidth(), p.getHeight(), p.getConfig());
        Canvas canvas = new Canvas(returnBitmap);
        Paint linePaint = new Paint();
        Matrix orgMatrix = new Matrix();

        applyColorReplacement(p, targetColor, canvas, linePaint, orgMatrix);

        return returnBitmap;
    }

    /**
     * Builds a shadow layer according to shadowMode.mSmt and draws p recolored, and scaled about
     * the center by offsetScale, into a temporary bitmap. It then composes both into a new bitmap
     * with the shadow underneath. Plain recycles shadowMode.mOutlineBitmap, and Blur needs
     * mContext for RenderScript. PaintBlurShadow draws its shadow from the temporary bitmap at
     * composition time. An unhandled type fails an assertion and returns p itself.
     */
    public static Bitmap replaceColorAndDropShadow(final Bitmap p, final int targetColor,
                                                   final BitmapUtils$ShadowMode shadowMode, final double shadowAngle, float offsetScale) {
        float radius = shadowMode.mRadius;
        int transparency = shadowMode.mTransparency;

        Canvas canvas;
        Paint linePaint = new Paint();
        Bitmap shadowBitmap = null;
        switch (shadowMode.mSmt) {
            case None:
                break;
            case Plain: {
                Bitmap probeBitmap = shadowMode.mOutlineBitmap;
                shadowBitmap = Bitmap.createBitmap(probeBitmap.getWidth(), probeBitmap.getHeight(), probeBitmap.getConfig());
                // The shift binds tighter than |, so this is the alpha byte or-ed with black for
                // light targets and white for dark ones.
                final int cpart = transparency << 24 | (ColorUtils.isLight(targetColor) ? 0x000000 : 0x00ffffff);
                canvas = new Canvas(shadowBitmap);
                linePaint.reset();
                linePaint.setColor(cpart);
                canvas.drawRect(0, 0, shadowBitmap.getWidth(), shadowBitmap.getHeight(), linePaint);

                linePaint.reset();
                linePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));

                // DST_IN keeps the filled color only where the outline bitmap has alpha, giving
                // the shadow its shape at offset (0, 0).
                canvas.drawBitmap(probeBitmap, 0.0f, 0.0f, linePaint);

                probeBitmap.recycle();
                break;
            }
            case Blur: {
                Bitmap probeBitmap = Bitmap.createBitmap(p.getWidth(), p.getHeight(), p.getConfig());

                // 紺色等の場合は色を色味を反転させる
                final int cpart = (ColorUtils.isLight(targetColor) ? 0x000000 : 0x00ffffff);
                // The probe is p's silhouette in the shadow color; blurring then spreads it into a
                // new bitmap, and the probe is recycled.
                final int shadowColor = cpart | (transparency << 24);

                canvas = new Canvas(probeBitmap);
                linePaint.setColor(shadowColor);
                canvas.drawRect(0, 0, probeBitmap.getWidth(), probeBitmap.getHeight(), linePaint);

                linePaint.reset();
                linePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
                canvas.drawBitmap(p, 0, 0, linePaint);
                shadowBitmap = blurBitmap(shadowMode.mContext, probeBitmap, radius);
                probeBitmap.recycle();
                break;
            }
            case PaintBlurShadow:
                break;
            default:
                Assertions.failAssertionMessage("Unsupported shadow mode: " + shadowMode);
                return p;
        }

        // The recolored foreground goes into its own bitmap so PaintBlurShadow can extract its
        // alpha before it is drawn on top.
        Bitmap mcTempBmp = Bitmap.createBitmap(p.getWidth(), p.getHeight(), p.getConfig());
        Canvas mcc = new Canvas(mcTempBmp);
        Matrix concatMatrix = new Matrix();
        // The scale is applied about the center: 200x100 with 0.9 scales to 180x90 and then
        // translates by (10, 5). Exactly 1 leaves the identity matrix.
        if (offsetScale != 1) {
            concatMatrix.postScale(offsetScale, offsetScale);
            concatMatrix.postTranslate(mcTempBmp.getWidth() * (1 - offsetScale) / 2, mcTempBmp.getHeight() * (1 - offsetScale) / 2);
        }
        applyColorReplacement(p, targetColor, mcc, linePaint, concatMatrix);

        // 最終的な画像を描画する
        Bitmap returnBitmap = Bitmap.createBitmap(p.getWidth(), p.getHeight(), p.getConfig());
        canvas = new Canvas(returnBitmap);
        linePaint.reset();
        linePaint.setAntiAlias(true);

        // Order matters: the shadow goes first and the foreground is drawn over it with default
        // SRC_OVER.
        if (shadowBitmap != null) {
            canvas.drawBitmap(shadowBitmap, 0.0f, 0.0f, linePaint);
        }

        if (shadowMode.mSmt == BitmapUtils$ShadowModeType.PaintBlurShadow) {
            // This shadow comes from the scaled, recolored image, so it follows offsetScale; its
            // offset comes from shadowMode.mOffsetScale and shadowAngle.
            applyPaintBlurShadow(mcTempBmp, targetColor, radius, transparency, shadowMode.mOffsetScale, shadowAngle, canvas, linePaint, null);
        }
        linePaint.reset();
        linePaint.setAntiAlias(true);

        canvas.drawBitmap(mcTempBmp, 0.0f, 0.0f, linePaint);

        // Only the intermediates are recycled; p is left alive and the result is a new bitmap.
        if (shadowBitmap != null) {
            shadowBitmap.recycle();
        }
        mcTempBmp.recycle();
        return returnBitmap;
    }

    /**
     * The 0.85 factors cancel, so the result is quality × sizeScale truncated to an int; for
     * example 80 and 0.5 give 40. A sizeScale outside [0, 1] throws in development mode and
     * otherwise returns quality unchanged.
     */
    public static int getWebpCompressQuality(int quality, double sizeScale) {
        if (sizeScale > 1.0 || sizeScale < 0) {
            if (Config.isDevelopmentMode()) {
                throw new AlreadyInitializedException("Too large scale ratio " + String.valueOf(sizeScale));
            }
            // ignore in release version.
            return quality;
        }
        double d = quality * 0.85 / 100.0 * sizeScale * 100.0 / 0.85;
        if (Config.isDevelopmentMode()) {
            BackendLog.debug(TAG, "--- quality is converted from " + quality + " to " + d + " " + "sizeScale = " + sizeScale);
        }
        return (int) d;
    }

    /**
     * Compares minSize with BitmapHelper's byte count for bmp. If the bitmap is larger, width and
     * height are scaled by sqrt(minSize / bytes) so the new byte count lands near minSize, and the
     * original bmp is recycled. Example: 4,000,000 bytes with minSize 1,000,000 gives scl 0.5, so
     * 1000x1000 becomes 500x500. A negative byte count returns bmp unchanged, and null returns
     * null.
     */
    public static Bitmap scaleBitmapIfNeeded(Bitmap bmp, int minSize, boolean bmpLockedOrMutable) {

        if (bmp == null) {
            if (Config.isDevelopmentMode()) {
                BackendLog.error(TAG, "--- bitmap is null!!?");
            }
            return null;
        }
        final float min = minSize;
        final float originalSize = BitmapHelper.getByteCount(bmp);
        if (originalSize < 0) {
            return bmp;
        }

        if (min < originalSize) {
            // Resize to minimize requirement.
            final float w = bmp.getWidth();
            final float h = bmp.getHeight();
            final float scl = (float) Math.sqrt(min / originalSize);
            Bitmap scaleBmp = Bitmap.createScaledBitmap(bmp, (int) (w * scl), (int) (h * scl), true);

            if (Config.isDevelopmentMode()) {
                BackendLog.info(TAG, "--- bmp scale is required.");
                BackendLog.info(TAG, "--- (Before) Allocation Size = "
                        + BitmapHelper.getAllocationByteCount(bmp) + ", min size = "
                        + BitmapHelper.getAllocationByteCount(bmp) + ", w = "
                        + bmp.getWidth() + ", h = " + bmp.getHeight());
                BackendLog.info(TAG, "--- (After)  Allocation Size = "
                        + BitmapHelper.getAllocationByteCount(scaleBmp) + ", min size = "
                        + BitmapHelper.getAllocationByteCount(scaleBmp) + ", w = "
                        + scaleBmp.getWidth() + ", h = " + scaleBmp.getHeight());
            }

            // After this, callers must use the returned bitmap, because the one they passed in is
            // recycled.
            bmp.recycle();
            return scaleBmp;
        }
        if (Config.isDevelopmentMode())
            BackendLog.debug(TAG, "--- no need to rescale.");
        return bmp;
    }

    /**
     * Opens a fresh stream from the URL on each call and decodes it with the given sample size and
     * preferred config. decodeStreamWithGc closes the stream, and an IOException while opening it
     * yields null.
     */
    public static Bitmap createBitmapWithSampleSizeFromURL(final URL xurl, final Bitmap.Config cfg, final int xsampleSize) {
        Bitmap bmp;

        try {

            final BitmapFactory.Options op = new BitmapFactory.Options();
            op.inSampleSize = xsampleSize;
            op.inJustDecodeBounds = false;
            op.inPreferredConfig = cfg;
            BitmapHelper.setBitmapOptions(op, true, true);

            if (Config.isDevelopmentMode()) {
                if (Config.DBG)
                    BackendLog.debug(TAG, "=== generate bitmap from:" + xurl.toString());
            }

            bmp = decodeStreamWithGc(xurl.openStream(), null, op);
        } catch (IOException e) {
            e.printStackTrace();
            bmp = null;
        }
        return bmp;
    }

    /**
     * Derives the first sample size from the image bounds, which costs a separate read of the URL.
     * It then retries decoding, doubling the sample size after each null, while the size stays
     * below 1000. Example: starting at 4 it tries 4, 8, …, 512, so eight attempts at most. An
     * IOException, including one from the bounds read, yields null.
     */
    public static Bitmap createBitmapFromURL(final URL xurl, final Bitmap.Config cfg, final int maxPixels,
                                             final int maxHeight, final int maxWidth) {
        Bitmap bmp = null;
        try {
            final BitmapFactory.Options op = new BitmapFactory.Options();
            int insample = calcInSampleSize(xurl, maxPixels, maxHeight, maxWidth);

            do {
                bmp = createBitmapWithSampleSizeFromURL(xurl, cfg, insample);
                decodeStreamWithGc(xurl.openStream(), null, op);
                insample *= 2;
            } while ((bmp == null) && (insample < 1000));
        } catch (IOException e) {
            if (Config.isDevelopmentMode())
                e.printStackTrace();
        }

        return bmp;
    }

    /**
     * Sample size 1 gives the full image dimensions, with the width in right and the height in
     * bottom.
     */
    public static Rect calcBitmapSizeFromURL(URL u) throws IOException {
        return decodeBoundsFromURL(u, 1);
    }

    /**
     * Maps the four corners of p through wholeMatrix and returns them as {x, y} pairs in the order
     * top-left, top-right, bottom-left, bottom-right, which is the layout calculateAdditionalScale
     * indexes.
     */
    public static float[][] getBitmapCornerPrjection(Bitmap p, Matrix wholeMatrix) {
        final int w = p.getWidth();
        final int h = p.getHeight();

        float[][] corner = new float[4][];
        corner[0] = new float[]{0, 0};
        corner[1] = new float[]{w, 0};
        corner[2] = new float[]{0, h};
        corner[3] = new float[]{w, h};

        float[][] mapped = new float[4][2];
        for (int i = 0; i < 4; ++i)
            wholeMatrix.mapPoints(mapped[i], corner[i]);
        return mapped;
    }

    public static void compressToWebp(Bitmap bmp, Bitmap.CompressFormat fmt, int quality, OutputStream output) {
        BitmapHelper.compressToWebp(bmp, fmt, quality, output);
    }

    /**
     * The one-element array lets the runnable hand back a bitmap created inside OomRetryRunner.
     * The slot is read after runWithRetry returns and stays null unless the runnable stored a
     * bitmap.
     */
    public static Bitmap createBitmapWithGc(final Bitmap source, final int x, final int y, final int width, final int height) {
        Bitmap[] targetBitmap = new Bitmap[]{null};
        CreateBitmapRunnable createBitmapRunnable = new CreateBitmapRunnable(source, targetBitmap, x, y, width, height);
        OomRetryRunner.getInstance().runWithRetry(TAG, createBitmapRunnable);
        return targetBitmap[0];
    }

    /**
     * Same out-array pattern, with the matrix and filter flag passed through to the runnable.
     */
    public static Bitmap createBitmapWithGc(final Bitmap source, final int x, final int y, final int width, final int height, final Matrix matrix, final boolean determineWhetherFilter) {
        Bitmap[] targetBitmap = new Bitmap[]{null};
        CreateMatrixBitmapRunnable createBitmapRunnable = new CreateMatrixBitmapRunnable(source, targetBitmap, x, y, width, height, matrix, determineWhetherFilter);
        OomRetryRunner.getInstance().runWithRetry(TAG, createBitmapRunnable);
        return targetBitmap[0];
    }

    public static Bitmap decodeByteArrayWithGC(final byte[] data, final int offset, final int length) {
        return decodeByteArrayWithGC(data, offset, length, null);
    }

    /**
     * Same out-array pattern; opts may be null, as the overload above passes it.
     */
    public static Bitmap decodeByteArrayWithGC(final byte[] data, final int offset, final int length, final BitmapFactory.Options opts) {
        Bitmap[] targetBitmap = new Bitmap[]{null};
        DecodeByteArrayRunnable decodeByteArrayRunnable = new DecodeByteArrayRunnable(targetBitmap, opts, data, offset, length);
        OomRetryRunner.getInstance().runWithRetry(TAG, decodeByteArrayRunnable);
        return targetBitmap[0];
    }

    public static Bitmap decodeByteArrayTryRougher(final byte[] data, final int offset, final int length) {
        return decodeByteArrayTryRougher(data, offset, length, null);
    }

    /**
     * Makes up to 10 attempts, doubling inSampleSize after each null: 1, 2, 4, …, 512. The
     * caller's opts is changed in place, so it comes back holding the last sample size tried.
     */
    public static Bitmap decodeByteArrayTryRougher(final byte[] data, final int offset, final int length, BitmapFactory.Options opts) {

        if (opts == null) {
            opts = new BitmapFactory.Options();
            opts.inSampleSize = 1;
        }
        int sc = 0;
        do {
            final Bitmap bmp = decodeByteArrayWithGC(data, offset, length, opts);
            if (bmp != null)
                return bmp;
            opts.inSampleSize *= 2;
        } while (++sc < 10);
        return null;
    }

    /**
     * The config follows selectDecodeOptions, and decodeStreamWithGc closes the stream.
     */
    public static Bitmap decodeFileAutoColorWithGc(final InputStream in) {
        return decodeStreamWithGc(in, null, selectDecodeOptions());
    }

    public static Bitmap decodeFileAutoColorWithGc(String pathName) {
        return decodeFileWithGc(pathName, selectDecodeOptions());
    }

    /**
     * Same out-array pattern, with the path and options handed to the runnable.
     */
    public static Bitmap decodeFileWithGc(String pathName, BitmapFactory.Options opt) {
        Bitmap[] targetBitmap = new Bitmap[]{null};
        DecodeFileRunnable decodeFileRunnable = new DecodeFileRunnable(targetBitmap, opt, pathName);
        OomRetryRunner.getInstance().runWithRetry(TAG, decodeFileRunnable);
        return targetBitmap[0];
    }

    public static Bitmap decodeResourceWithGc(final Resources res, final int id) {
        return decodeResourceWithGc(res, id, null);
    }

    public static Bitmap decodeResourceWithGc(Resources res, int id, BitmapFactory.Options opts) {
        Bitmap[] targetBitmap = new Bitmap[]{null};

        DecodeResourceRunnable decodeResourceRunnable = new DecodeResourceRunnable(targetBitmap, opts, res, id);
        OomRetryRunner.getInstance().runWithRetry(TAG, decodeResourceRunnable);
        return targetBitmap[0];
    }

    /**
     * Same doubling loop as decodeByteArrayTryRougher, up to 10 attempts from 1 to 512, and it
     * also mutates the caller's opts.
     */
    public static Bitmap decodeResourceTryRoughter(final Resources res, final int id, BitmapFactory.Options opts) {
        if (opts == null) {
            opts = new BitmapFactory.Options();
            opts.inSampleSize = 1;
        }
        int sc = 0;
        do {
            final Bitmap bmp = decodeResourceWithGc(res, id, opts);
            if (bmp != null) {
                return bmp;
            }
            opts.inSampleSize *= 2;
        } while (++sc < 10);
        return null;
    }

    /**
     * Takes ownership of in: the stream is closed whether decoding succeeds or fails, and a null
     * stream returns null.
     */
    public static Bitmap decodeStreamWithGc(final InputStream in, final Rect outPadding, final BitmapFactory.Options opts) {
        if (in == null) {
            if (Config.isDevelopmentMode())
                BackendLog.error(TAG, "--- input stream is null.");
            return null;
        }
        Bitmap[] targetBitmap = new Bitmap[1];
        try {
            targetBitmap[0] = null;
            DecodeStreamRunnable decodeStreamRunnable = new DecodeStreamRunnable(targetBitmap, outPadding, opts, in);
            OomRetryRunner.getInstance().runWithRetry(TAG, decodeStreamRunnable);
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignore) {
                }
            }
        }
        return targetBitmap[0];
    }

    /**
     * Wraps pStream in a decrypting stream that uses CryptUtils' default key, then decodes it with
     * genBitmapFromInputStream. An SqException is logged in development mode and yields null. Both
     * the wrapper and pStream are closed in finally.
     */
    private static Bitmap decodeStreamSafely(InputStream pStream) {

        if (pStream == null)
            return null;
        InputStream in = null;
        try {
            in = CryptUtils.openDecryptStream(CryptUtils.getDefaultKey(), pStream);

            final Bitmap iconBm = genBitmapFromInputStream(in);
            if (Config.isDevelopmentMode()) {
                BackendLog.debug(TAG, "--- downloadable icon is null.");
            }
            return iconBm;
        } catch (SqException e) {
            if (Config.isDevelopmentMode()) {
                BackendLog.debug(TAG, "--- exception in decode: " + e);
            }
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignore) {
                }
            }
            if (pStream != null) {
                try {
                    pStream.close();
                } catch (IOException ignore) {
                }
            }
        }
        return null;
    }

    /**
     * Closes inStream itself. The lock id is released even if decodeStream throws.
     */
    public static Bitmap genBitmapFromInputStream(final InputStream inStream) {
        try {
            // Mirrors selectDecodeOptions, but always builds an Options object so inTempStorage
            // can be set.
            final BitmapFactory.Options ops = new BitmapFactory.Options();

            if (!Config.isHighColorMode()) {
                ops.inPreferredConfig = Bitmap.Config.ARGB_4444;
            }
            final Integer dwId = LockIdGenerator.acquireLock();
            try {
                // The buffer is tied to dwId and must stay borrowed until decodeStream returns,
                // which is why release comes after the decode.
                ops.inTempStorage = LockIdGenerator.borrowBuffer(dwId);
                return BitmapFactory.decodeStream(inStream, null, ops);
            } finally {
                LockIdGenerator.release(dwId);
            }
        } finally {
            if (inStream != null) {
                try {
                    inStream.close();
                } catch (IOException ignore) {
                }
            }
        }
    }

    /**
     * A null file is logged and null is returned.
     */
    public static Bitmap genEncryptedBitmapFromInputStream(File pInputFile) {
        // Opens the file and hands the stream to decodeStreamSafely, which closes it. A missing
        // file is logged in development mode and yields null.
        if ((pInputFile == null)) {
            if (Config.isDevelopmentMode())
                BackendLog.error(TAG, "--- input file is null!!!");
            return null;
        }
        FileInputStream in = null;
        try {
            in = new FileInputStream(pInputFile);
            return decodeStreamSafely(in);
        } catch (FileNotFoundException e) {
            if (Config.isDevelopmentMode())
                BackendLog.debug(TAG, "--- exception in decode: " + e);
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignore) {
                }
            }
        }
        return null;
    }
}
