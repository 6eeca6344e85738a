/*
 * Renders a short text, optionally starting with an emoji drawn from a bundled font, into a tight
 * ARGB_4444 bitmap with a shadow. createTextBitmap derives a pixel height from a dimension
 * resource and the display scale, measures the string character by character to size the bitmap,
 * and then calls drawText. drawText must use the same emoji advance as the measuring pass. Drawing
 * changes the paint's typeface, so the paint is reset to the plain or bold face before each text
 * run.
 */
package com.jalrevel.common.android.utils.graphics;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

import com.jalrevel.common.android.utils.BitmapUtils;
import com.jalrevel.common.android.utils.BitmapUtils$ShadowParams;
import com.jalrevel.common.android.utils.ColorUtils;
import com.jalrevel.common.android.utils.UIUtils;
import com.jalrevel.common.android.utils.apihelpers.BitmapHelper;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.StringUtils;

public class TextBitmapRenderer {
    private static final String TAG = TextBitmapRenderer.class.getSimpleName();

    public static final float SHADOW_MULTIPLIER = 1.5f;

    // Enablement flags.
    private static final boolean SHADOW_ENABLED = true;
    /**
     * False, so drawText always loads the emoji font and draws the first code point with it.
     */
    private static final boolean FALLBACK_ENABLED = false;

    public static final String EMOJI_FONT_ASSET = "emoji-Regular.ttf";

    private static final int DEFAULT_SHADOW_COLOR = 0xe0ffffff;
    private static final int BLACK_COLOR = 0xff000000;

    private static final float SHADOW_RADIUS_RATIO = 0.15f;
    private static final float ZERO_OFFSET = 0;

    private static final float LEFT_MARGIN_RATIO = 0.1f;
    private static final float TEXT_SPACING_RATIO = 0.2f;
    /**
     * Lowers the emoji's baseline by this fraction of its advance; with a 64 px advance the emoji
     * sits 4 px below the text.
     */
    private static final float EMOJI_BASELINE_RATIO = 16.0f/256;

    public static Bitmap createTextBitmap(Context context, String text, int color, int height, boolean bold, boolean emojiFirst, int shadowAlpha) {
        return createTextBitmap(context, text, color, height, bold, emojiFirst, 1f, shadowAlpha);
    }

    /**
     * def is a dimension resource id, not a pixel height. Example: a 69 px dimension at scale 2.0
     * is not clamped, giving height 69, text size 60, and a measured width that starts at 6 + 12 =
     * 18 px.
     */
    public static Bitmap createTextBitmap(Context context, String tmp, int color, int def, boolean bold, boolean emojiFirst, float scaleX, int shadowAlpha) {
        // Empty input becomes a single space, so the widths array is never empty and
        // codePointAt(0) in drawText always finds a character.
        String text = StringUtils.isEmpty(tmp) ? " " : tmp;

        float defHeight = context.getResources().getDimension(def);

        final float scale = UIUtils.getDipScale(context);
        // The height is not scaled beyond a dip scale of 2.4.
        float scaledHeight = defHeight;
        if (scale > 2.4) {
            // At scale 3.0 a 72 px dimension becomes 72 * 2.4 / 3.0 = 57.6 px, the size the text
            // would have at scale 2.4.
            scaledHeight = (float) (defHeight * 2.4d / scale);
        }

        int height = Math.round(scaledHeight);

        final float fontScalingRatio = 1.15f;
        // Text size is the line height divided by 1.15, leaving room around the glyphs.
        final float textSize = (float) ((double) scaledHeight / fontScalingRatio);

        BitmapUtils$ShadowParams sp;
        boolean isLight = ColorUtils.isLight(color);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Light text gets a black shadow, dark text a white one.
        if (isLight) {
            // The shadow values scale with text size: for text size 60 the first three are 5, 2.4
            // and 2.4. The shifted alpha alone gives a black shadow color.
            sp = new BitmapUtils$ShadowParams(textSize / 12.0f, textSize / 25.0f, textSize / 25.0f, shadowAlpha << 24, SHADOW_MULTIPLIER);
        } else {
            // OR-ing 0xffffff under the alpha makes the shadow white at the requested
            // transparency.
            sp = new BitmapUtils$ShadowParams(textSize / 15.0f, textSize / 50.0f, textSize / 50.0f, shadowAlpha << 24 | 0xffffff, SHADOW_MULTIPLIER);
        }

        final float textStartYOffset = textSize * ZERO_OFFSET;
        final float emojiSize = textSize;

        paint.setColor(color);
        float currPos = emojiSize * LEFT_MARGIN_RATIO;

        // This extra margin is counted in the width but not in drawText's start position, so it
        // becomes trailing space on the right.
        currPos += emojiSize * TEXT_SPACING_RATIO;

        final float unit;

        // A scale that is non-positive or exactly 1 leaves the paint unscaled. Otherwise the emoji
        // advance follows the same horizontal scale as the text.
        if (scaleX > 0f && scaleX != 1f) {
            paint.setTextScaleX(scaleX);
            unit = emojiSize * scaleX;
        }
        else {
            unit = emojiSize;
        }

        paint.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);

        paint.setTextSize(emojiSize);

        float[] widths = new float[text.length()];
        // Widths are measured after size, typeface and scale are set, so they match what will be
        // drawn.
        paint.getTextWidths(text, widths);

        for (int i = 0; i < text.length(); i++) {
            if (emojiFirst && i == 0) {
                currPos += unit;
                // Skips the second char of a surrogate pair, so a two-char emoji is counted once
                // with the fixed advance.
                i += Character.charCount(text.codePointAt(0)) - 1;
            }
            else {
                float w = widths[i];
                if (w == 0) {
                    // Characters the font reports as zero-width still get half an emoji's width.
                    w = emojiSize/2;
                }
                currPos += w;
            }
        }

        int width = Math.max((int) currPos, 1);

        // Both dimensions are forced to at least 1, because a zero-sized bitmap cannot be created.
        Bitmap result = Bitmap.createBitmap(width, Math.max(height, 1), Bitmap.Config.ARGB_4444);

        final Canvas canvas = new Canvas(result);

        final float ascent = paint.getFontMetrics().ascent;
        // Placing the baseline at minus the ascent puts the top of the tallest glyphs at the
        // bitmap's top edge.
        drawText(context, canvas, text, emojiSize * LEFT_MARGIN_RATIO, -ascent + textStartYOffset, paint, sp, emojiFirst, bold, unit);

        if (Config.isRpcEnabled()) {
            BackendLog.verbose(TAG, "--- getTextBitmap: text = " + text + ", size = " + BitmapHelper.describe(result) + ", def height dp = " + defHeight / scale  + ", def height px = " + defHeight + ", height px = " + height + ", text size px = " + textSize + ", def scale " + scale);
        }
        return result;
    }

    public static void drawText(Context context, Canvas canvas, String text, float startX, float startY, Paint paint, boolean emojiFirst, boolean bold, float spacing) {
        drawText(context, canvas, text, startX, startY, paint, null, emojiFirst, bold, spacing);
    }

    public static void drawText(Context context, Canvas canvas, String text, float startX, float startY, Paint paint, BitmapUtils$ShadowParams sp, boolean emojiFirst, boolean bold, float spacing) {
        if (emojiFirst) {
            // Counts one or two chars, so a surrogate-pair emoji is split off whole.
            int emojiLength = Character.charCount(text.codePointAt(0));
            if (!FALLBACK_ENABLED) {
                // Load the emoji font, and draw the emoji
                Typeface fontTypeface = Typeface.createFromAsset(context.getAssets(), EMOJI_FONT_ASSET);
                paint.setTypeface(fontTypeface);

                String emoji = text.substring(0, emojiLength);
                BitmapUtils.drawTextWithShadow(canvas, emoji, startX, startY + EMOJI_BASELINE_RATIO * spacing, paint, sp);
            }

            // Draw the other text.
            paint.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            String extraText = text.substring(emojiLength);
            // The rest of the text starts one emoji advance after startX, matching the unit added
            // during measurement.
            BitmapUtils.drawTextWithShadow(canvas, extraText, startX + spacing, startY, paint, sp);
        }
        else {
            paint.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            BitmapUtils.drawTextWithShadow(canvas, text, startX, startY, paint, sp);
        }
    }
}
