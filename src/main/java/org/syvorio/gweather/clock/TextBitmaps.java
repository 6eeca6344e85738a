package org.syvorio.gweather.clock;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

import com.jalrevel.common.android.utils.BitmapUtils;
import com.jalrevel.common.android.utils.BitmapUtils$ShadowParams;
import com.jalrevel.common.android.utils.ColorUtils;
import com.jalrevel.common.android.utils.graphics.TextBitmapRenderer;

/**
 * Large temperature text such as "12°" as a bitmap, sized in pixels rather than by a dimen id as
 * TextBitmapRenderer is. The unit after the number can be drawn at half size, raised to the top of
 * the digits.
 */
public class TextBitmaps {
    /**
     * Text size is the bitmap height divided by this, leaving room below the baseline. For
     * example, a 115 px bitmap gets 100 px text.
     */
    private static final float FONT_SCALING_RATIO = 1.15f;
    private static final float UNIT_SCALE = 0.5f;
    /**
     * Shifted into the top byte, this makes the shadow colour fully opaque: 0xff000000 is black
     * and, with 0xffffff added, 0xffffffff is white.
     */
    private static final int SHADOW_ALPHA = 0xff;

    /**
     * heightPx is the bitmap height. With emojiFirst the first character is drawn in the emoji
     * font, as TextBitmapRenderer does; smallUnit draws everything after the leading number at half
     * size.
     */
    public static Bitmap renderTempText(final Context context, final String text, final int color, final int heightPx,
            final boolean bold, final boolean emojiFirst, final boolean shadow, final boolean smallUnit) {
        // Null or empty text is drawn as one space, so the measured width and the bitmap are never
        // built from nothing.
        final String safeText = text == null || text.length() == 0 ? " " : text;
        final float textSize = heightPx / FONT_SCALING_RATIO;
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        paint.setTextSize(textSize);

        BitmapUtils$ShadowParams sp = null;
        if (shadow) {
            // Light text gets a dark shadow and dark text a light one, as in TextBitmapRenderer.
            if (ColorUtils.isLight(color)) {
                // The first three values scale with the text. For 100 px text they are about 8.3,
                // 4 and 4.
                sp = new BitmapUtils$ShadowParams(textSize / 12.0f, textSize / 25.0f, textSize / 25.0f, SHADOW_ALPHA << 24, TextBitmapRenderer.SHADOW_MULTIPLIER);
            } else {
                // The light shadow gets smaller values. For 100 px text they are about 6.7, 2 and
                // 2.
                sp = new BitmapUtils$ShadowParams(textSize / 15.0f, textSize / 50.0f, textSize / 50.0f, SHADOW_ALPHA << 24 | 0xffffff, TextBitmapRenderer.SHADOW_MULTIPLIER);
            }
        }

        // The number is the leading run of digits and signs; the rest is the unit.
        int split = safeText.length();
        // Without smallUnit, the whole text is the number and the unit is empty.
        if (smallUnit) {
            split = 0;
            // Only digits and '-' count, so a decimal point ends the number. "-12°C" splits into
            // "-12" and "°C".
            while (split < safeText.length() && (Character.isDigit(safeText.charAt(split)) || safeText.charAt(split) == '-')) {
                split++;
            }
        }
        final String number = safeText.substring(0, split);
        final String unit = safeText.substring(split);

        final Paint unitPaint = new Paint(paint);
        unitPaint.setTextSize(textSize * UNIT_SCALE);
        final float margin = textSize * 0.1f;
        final float numberWidth = paint.measureText(number);
        // A margin of a tenth of the text size goes on each side. For example, 100 px text gets 10
        // px on the left and 10 px on the right.
        final float width = margin * 2 + numberWidth + unitPaint.measureText(unit);

        // Both sides are at least 1 because createBitmap rejects a zero width or height.
        final Bitmap result = Bitmap.createBitmap(Math.max((int) Math.ceil(width), 1), Math.max(heightPx, 1), Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(result);
        // A baseline at the ascent puts the top of the tallest glyphs at the bitmap's top edge.
        final float baseline = -paint.getFontMetrics().ascent;
        if (number.length() > 0) {
            TextBitmapRenderer.drawText(context, canvas, number, margin, baseline, paint, sp, emojiFirst, bold, textSize);
        }
        if (unit.length() > 0) {
            // Text with no leading number is drawn entirely at unit size, in the unit's place.
            if (number.length() == 0) {
                TextBitmapRenderer.drawText(context, canvas, unit, margin, -unitPaint.getFontMetrics().ascent, unitPaint, sp, emojiFirst, bold, textSize * UNIT_SCALE);
            } else {
                // The unit's top lines up with the top of the digits.
                BitmapUtils.drawTextWithShadow(canvas, unit, margin + numberWidth, -unitPaint.getFontMetrics().ascent, unitPaint, sp);
            }
        }
        return result;
    }
}
