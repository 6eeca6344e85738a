/*
 * Renders analog clock images as bitmaps in two ways: drawClockWithHands rotates recolored hand
 * images from drawable resources, while drawClockFace draws triangular hands, an optional second
 * hand and a center disc directly as paths. Both size their square output from ClockMetrics, so
 * the pixel size follows screen density. The image-based paths keep recolored images in a
 * caller-supplied WidgetBitmapHolder and decode and recolor again only when the requested color
 * differs from the cached one. Hand angles are measured clockwise from twelve, with canvas y
 * growing downward.
 */
package org.syvorio.gweather.clock;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

import com.jalrevel.common.android.utils.BitmapUtils;
import com.jalrevel.common.android.utils.BitmapUtils$ShadowMode;
import com.jalrevel.common.android.utils.ColorUtils;
import com.jalrevel.common.android.utils.CrashLogFileManager;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;

import org.syvorio.gweather.R;
import org.syvorio.gweather.WidgetBitmapHolder;

public class AnalogClock {

    private static final String TAG = AnalogClock.class.getSimpleName();

    /**
     * Share of the face width the hand images are scaled to; drawClockWithHands places them with a
     * 10% margin on each side, so 0.1 + 0.8 + 0.1 fills the face.
     */
    private static final float CLOCK_FACE_SCALE = 0.8f;
    /**
     * Face size in dp used by every entry point here except drawClockFace, which takes its own
     * size.
     */
    public static final int BASE_SIZE_DP = 48;

    public static final float HAND_STROKE_WIDTH = 3.3f;
    private static final int SECOND_HAND_COLOR = 0xFFFF0000;

    private static final float START_ANGLE_OFFSET = -45.0f;

    public static final float BORDER_WIDTH = 3.0f;

    // for Light background.
    private static final int LIGHT_BORDER_COLOR = 0x80000000;
    private static final int LIGHT_SHADOW_COLOR = 0x80000000;
    // for Dark background
    private static final int DARK_SHADOW_COLOR = 0x60FFffff;
    private static final int DARK_BORDER_COLOR = 0x80FFFFFF;
    private static final int SHADOW_ALPHA = 0xB0;

    public static final int HAND_SHADOW_ALPHA = 0xB0;
    public static final float SHADOW_BLUR_RADIUS = 2.2f;
    /**
     * Offset in canvas pixels by which the hand shadow matrices are shifted right and down,
     * applied after rotation so the shadow falls the same way at any hand angle.
     */
    public static final float SHADOW_OFFSET = 1.9f;

    public static final int HAND_ALPHA = 0xc0;

    public static final boolean CACHE_ENABLED = true;

    private static final boolean SHOW_SHADOW_FLAG = false;

    /**
     * Returns a new square bitmap with the hour and minute hand images rotated to the given time;
     * showSecondHand and seconds are not used here. When holder is null a fresh one is made, so
     * nothing is cached between calls; callers that pass the same holder reuse its recolored hands
     * until the color changes. The holder is changed in place.
     */
    public static Bitmap drawClockWithHands(Context context, int hours, int minutes, int color, boolean showSecondHand, int seconds, WidgetBitmapHolder holder) {
        if (holder == null) {
            holder = new WidgetBitmapHolder();
        }
        ClockMetrics  metrics = new ClockMetrics(context, BASE_SIZE_DP);
        // A new output bitmap is made on every call; only the recolored hand images are cached.
        Bitmap dest = Bitmap.createBitmap(metrics.bitmapSize, metrics.bitmapSize, Bitmap.Config.ARGB_4444);

        final float scaledSize = metrics.faceSize * CLOCK_FACE_SCALE;
        final float xV = metrics.faceSize * 0.1f;
        final float yV = metrics.faceSize * 0.1f;

        // The cache key is only the color and whether hands exist; metrics are not compared.
        final boolean needRefresh = (holder.bitmap == null
                || holder.mColor != color);

        final int   yMin = minutes;
        // Minute hand turn fraction, e.g. 30 minutes gives 0.5, a 180 degree rotation.
        final float yMinF = yMin / 60.0f;
        final int   xMin = hours;
        // Hour hand turn fraction: hours/12 plus a twelfth of the minute fraction, minus a quarter
        // turn applied to the short hand image. For 3:30 this is 0.25 + 0.0417 - 0.25 = 0.0417, a
        // 15 degree rotation; hours above 11 simply add whole turns.
        final float xMinF = ((float)xMin / 12f) + (yMinF / 12f) - 0.25f;


        if (needRefresh) {
            if (holder.bitmap != null) {
                BackendLog.debug(TAG, "--- color changed from " + Integer.toHexString(holder.bitmap.getPixel(0, 0))
                        + " to " + Integer.toHexString(color & 0x0FFFFFFF));
            }
            final long t1 = System.currentTimeMillis();
            Bitmap clock_long_hand = BitmapFactory.decodeResource(context.getResources(), R.drawable.clock_face_long_hand_100x100);
            // Both hand images are scaled to the same square so they share the rotation pivot at
            // scaledSize/2.
            clock_long_hand = Bitmap.createScaledBitmap(clock_long_hand, (int)scaledSize, (int)scaledSize, false);
            final long t1_5 = System.currentTimeMillis();

            final BitmapUtils$ShadowMode sm = BitmapUtils$ShadowMode.newNoneMode();
            // The long hand image, recolored with no shadow, becomes the cached minute hand; the
            // short hand image below becomes the cached hour hand in holder.scaledBitmap.
            holder.bitmap = BitmapUtils.replaceColorAndDropShadow(clock_long_hand, color, sm, 0.0, 1.0f);
            holder.mColor = color;
            final long t2 = System.currentTimeMillis();

            if (Config.isRpcEnabled()) {
                BackendLog.debug(TAG, "--- Refresh = " + Integer.toHexString(color)
                                + ", time diff = " + (t1_5 - t1) + "ms, " + (t2 - t1_5) + "ms."
                );
            }

            Bitmap clock_base_bmp = BitmapFactory.decodeResource(context.getResources(), R.drawable.clock_face_short_hand_100x100);
            clock_base_bmp = Bitmap.createScaledBitmap(clock_base_bmp, (int)scaledSize, (int)scaledSize, true);
            holder.scaledBitmap = BitmapUtils.replaceColorAndDropShadow(clock_base_bmp, color, BitmapUtils$ShadowMode.newNoneMode(), 0.0, 1.0f);
        } else {
            if (Config.isRpcEnabled()) {
                BackendLog.debug(TAG, "--- Clock hands are cached!");
            }
        }

        final Bitmap bmp_long_hand = holder.bitmap;
        final Bitmap bmp_base_hand = holder.scaledBitmap;

        final Canvas can = new Canvas(dest);
        final Paint p = new Paint();

        final Matrix mMin = new Matrix(); // transform
        // Pre-operations act on the image first: it is rotated about its own center, then moved by
        // the 10% margin, so the pivot lands at the face center.
        mMin.preTranslate(xV, yV);
        mMin.preRotate(360 * yMinF, scaledSize / 2, scaledSize / 2);
        final Matrix mMinShadow = new Matrix(mMin);
        // postTranslate shifts in canvas space after rotation, keeping the shadow offset down and
        // right.
        mMinShadow.postTranslate(SHADOW_OFFSET, SHADOW_OFFSET);

        final Matrix mHour = new Matrix();
        mHour.preTranslate(xV, yV);
        mHour.preRotate(360 * xMinF, scaledSize / 2, scaledSize / 2);

        final Matrix mHourShadow = new Matrix(mHour);
        mHourShadow.postTranslate(SHADOW_OFFSET, SHADOW_OFFSET);

        final BitmapUtils$ShadowMode sm = BitmapUtils$ShadowMode.newPaintBlueMode(SHADOW_OFFSET, SHADOW_BLUR_RADIUS, HAND_SHADOW_ALPHA);
        // Drawing order sets stacking: hour shadow, hour hand, minute shadow, minute hand, so the
        // minute hand lies on top. The angle passed is the same turn fraction in radians.
        BitmapUtils.applyPaintBlurShadow(bmp_base_hand, color,
                SHADOW_BLUR_RADIUS, HAND_SHADOW_ALPHA, 0.0f,
                2.0 * Math.PI * xMinF, can, p, mHourShadow);
        // The shadow call receives this same Paint, so it is reset before the hand draw, which
        // starts from default state with only anti-aliasing on.
        p.reset();
        p.setAntiAlias(true);
        can.drawBitmap(bmp_base_hand, mHour, p);

        BitmapUtils.applyPaintBlurShadow(bmp_long_hand, color,
                SHADOW_BLUR_RADIUS, HAND_SHADOW_ALPHA, 0.0f,
                2.0 * Math.PI * yMinF, can, p, mMinShadow);
        p.reset();
        p.setAntiAlias(true);
        can.drawBitmap(bmp_long_hand, mMin, p);

        return dest;
    }

    /**
     * Returns a face image from resId scaled to the full face size and recolored with a blurred
     * shadow, cached in the holder's shadowBitmap and colorValue; holder must be non-null. The key
     * is only the color, so a different resId with the same color returns the earlier image. The
     * returned bitmap is the cached one itself, shared by every caller of that holder.
     */
    public static Bitmap getCachedFaceBitmap(Context context, int resId, int color, WidgetBitmapHolder holder) {
        final ClockMetrics  metrics = new ClockMetrics(context, BASE_SIZE_DP);
        Bitmap dest = Bitmap.createBitmap(metrics.bitmapSize, metrics.bitmapSize, Bitmap.Config.ARGB_4444);

        boolean needRefresh = (holder.shadowBitmap == null
                || holder.colorValue != color);

        if (needRefresh) {
            final float scaledSize = metrics.faceSize;
            Bitmap clock_base_bmp = BitmapFactory.decodeResource(context.getResources(), resId);
            clock_base_bmp = Bitmap.createScaledBitmap(clock_base_bmp, (int) scaledSize, (int) scaledSize, false);
            final BitmapUtils$ShadowMode sm = BitmapUtils$ShadowMode.newPaintBlueMode(SHADOW_OFFSET, SHADOW_BLUR_RADIUS, HAND_SHADOW_ALPHA);
            holder.shadowBitmap = BitmapUtils.replaceColorAndDropShadow(clock_base_bmp, color, sm, 0.0, 1.0f);
            holder.colorValue = color;
        }
        return holder.shadowBitmap;
    }

    private static Bitmap createClockFace(Context appContext, int hours, int minutes, int color, boolean showSecondHand, int seconds) {
        return drawClockFace(null, appContext, hours, minutes, color, showSecondHand, seconds, BASE_SIZE_DP);
    }

    /**
     * Draws hands as filled triangles onto bitmap, reusing it when prepairForReuse accepts it for
     * the new size and otherwise creating a new ARGB_4444 bitmap, which is then returned. size is
     * the face size in dp for ClockMetrics.
     */
    public static Bitmap drawClockFace(Bitmap bitmap, Context appContext, int hours, int minutes, int color, boolean showSecondHand, int seconds, int size) {
        final ClockMetrics metrics = new ClockMetrics(appContext, size);

        if (!BitmapUtils.prepairForReuse(bitmap, metrics.bitmapSize, metrics.bitmapSize)) {
            bitmap = Bitmap.createBitmap(metrics.bitmapSize, metrics.bitmapSize, Bitmap.Config.ARGB_4444);
        }
        final Canvas can = new Canvas(bitmap);
        final Paint p = new Paint();
        int shadowColor, borderColor;

        p.setAntiAlias(true);
        // Light hand colors get a dark translucent shadow and border, dark colors get light ones.
        if (ColorUtils.isLight(color)) {
            shadowColor = LIGHT_SHADOW_COLOR;
            borderColor = LIGHT_BORDER_COLOR;
        } else {
            shadowColor = DARK_SHADOW_COLOR;
            borderColor = DARK_BORDER_COLOR;
        }
        // The shadow layer applies to the hand and second hand paths only; it is cleared before
        // the center disc.
        p.setShadowLayer(metrics.shadowRadius, metrics.shadowOffset, metrics.shadowOffset, shadowColor);

        p.setColor(color);
        p.setStyle(Paint.Style.FILL_AND_STROKE);
        p.setStrokeWidth(1.0f);
        // true draws the triangle sized by hourHandLength and secondHandLength at the minute
        // angle, false the one sized by minuteHandLength and minuteHandTail at the hour angle; see
        // createHandPath.
        can.drawPath(createHandPath(metrics, true, hours, minutes), p);
        can.drawPath(createHandPath(metrics, false, hours, minutes), p);

        if (showSecondHand) {
            p.setColor(SECOND_HAND_COLOR);
            can.drawPath(createSecondHandPath(metrics, seconds), p);
        }

        // just border
        p.clearShadowLayer();
        p.setStyle(Paint.Style.FILL);
        p.setColor(borderColor);
        // A border circle of radius minuteHandLength + 1, then a disc of radius minuteHandLength -
        // 1 in the hand color, leave a two pixel ring around a colored center that covers the
        // hands' bases.
        can.drawCircle(metrics.centerX, metrics.centerX, metrics.minuteHandLength + 1, p);

        p.setColor(color);
        can.drawCircle(metrics.centerX, metrics.centerX, metrics.minuteHandLength - 1, p);

        if (bitmap == null) {
            CrashLogFileManager.saveLogToCache(appContext, "Clock bit map is null: " + hours + "," + minutes);
        }
        if (Config.isRpcEnabled()) {
            BackendLog.debug(TAG, "--- create analog clock hand: " + metrics.bitmapSize);
        }
        return bitmap;
    }

    /**
     * Builds a line from the center along the second angle, seconds times 6 degrees: 15 seconds
     * gives pi/2 and a tip at centerX + length, centerY. y subtracts the cosine because canvas y
     * grows downward. Closing a two point path adds no area; the caller's FILL_AND_STROKE at width
     * 1 makes it visible.
     */
    private static Path createSecondHandPath(ClockMetrics metrics, int seconds) {
        final Path p = new Path();

        final float length = metrics.secondHandLength;
        final float angle = seconds * (float) Math.PI / 30.0f;

        p.moveTo(metrics.centerX, metrics.centerY);
        p.lineTo(metrics.centerX + (float) (length * Math.sin(angle)),
                metrics.centerY - (float) (length * Math.cos(angle)));
        p.close();

        return p;
    }

    /**
     * Builds a triangle whose base runs through the center at right angles to the hand, extending
     * length on each side, and whose tip lies curve pixels out along the hand angle. With isLong
     * the angle is minutes times 6 degrees; otherwise hours times 30 degrees plus minutes times
     * half a degree, so 3:30 gives 90 + 15 = 105 degrees.
     */
    private static Path createHandPath(ClockMetrics metrics, boolean isLong, int hours, int minutes) {
        final Path p = new Path();

        final float length = isLong ? metrics.hourHandLength : metrics.minuteHandLength;
        final float curve = isLong ? metrics.secondHandLength : metrics.minuteHandTail;

        final float angle = isLong ? minutes * (float) Math.PI / 30.0f : hours * (float) Math.PI / 6.0f + minutes * (float) Math.PI / 360.0f;
        // Adding pi/2 turns the direction a quarter turn clockwise, giving the base's offset; p0
        // and p1 are its two ends mirrored through the center.
        float tempX = (float) (length * Math.sin(angle + Math.PI / 2));
        float tempY = (float) -(length * Math.cos(angle + Math.PI / 2));
        float p0x, p0y, p1x, p1y, p2x, p2y;
        p0x = metrics.centerX + tempX;
        p0y = metrics.centerY + tempY;
        p1x = metrics.centerX - tempX;
        p1y = metrics.centerY - tempY;
        p2x = metrics.centerX + (float) (curve * Math.sin(angle));
        p2y = metrics.centerY - (float) (curve * Math.cos(angle));

        p.moveTo(p0x, p0y);
        p.lineTo(p1x, p1y);
        p.lineTo(p2x, p2y);
        p.close();
        if (Config.DBG) {
            BackendLog.debug(TAG, "--- Aclock bitmap for " + hours  + "," + minutes + "," + angle * 180.0 / Math.PI);
            BackendLog.debug(TAG, "--- temp:" + tempX + "," + tempY);
            BackendLog.debug(TAG, "--- p0:" + p0x + "," + p0y);
            BackendLog.debug(TAG, "--- p1:" + p1x + "," + p1y);
            BackendLog.debug(TAG, "--- p2:" + p2x + "," + p2y);
        }

        return p;
    }

    /**
     * Default-size face bitmap with hour and minute hands only and no second hand.
     */
    public static Bitmap createBasicClockBitmap(Context appContext, int hours, int minutes, int color) {
        return createClockFace(appContext, hours, minutes, color, false, 0);
    }

}
