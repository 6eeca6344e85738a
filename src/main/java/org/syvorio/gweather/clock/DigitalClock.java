/*
 * Renders a time string into a bitmap sized to fit it, followed on the same baseline by an
 * optional AM/PM-like text and a short time text drawn at 60% of the main size. drawClockText
 * measures all parts with one Paint, builds or reuses a bitmap of the summed width, then draws
 * left to right using the same offsets it measured. Font sizes and gaps are given in dp and turned
 * into pixels through the screen dip scale, capped at 2.4. A Stopwatch records the timing of each
 * phase.
 */
package org.syvorio.gweather.clock;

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
import com.jalrevel.common.java.utils.profiling.Stopwatch;

import java.io.IOException;
import java.io.OutputStream;

public class DigitalClock {

    @SuppressWarnings("unused")
    private static final String TAG = DigitalClock.class.getSimpleName();

    private static final int SPACING_DP = 2;
    private static final int TOP_PADDING_DP = 4;
    private static final int NO_PADDING = 0;

    private static final String SAMPLE_TIME_TEXT = "88:88";                    // 12:35
    private static final String SAMPLE_LONG_TEXT = "33:33:33";                // 12:35:55

    private static final boolean SHOW_BORDER_FLAG = false;

    private static final int LIGHT_TEXT_SHADOW_COLOR = 0xb0000000;
    private static final int DARK_TEXT_SHADOW_COLOR = 0xa0ffffff;

    private static int DEBUG_COUNTER = 0;

    /**
     * padding is passed on as the dp gap on each side of apm_text, not as outer padding.
     */
    public static Bitmap createClockText(Context context, String fontName, float density_adjustment, float baseline_dp, float xScale, String timeText, String timeShortText, int color, float size, String apm_text, float padding, boolean bold) {
        return drawClockText(null, context, fontName, density_adjustment, baseline_dp, xScale,
                timeText, timeShortText, color, size, apm_text, padding, bold);
    }

    /**
     * Same as createClockText with no AM/PM text and a zero gap.
     */
    public static Bitmap createClockTextWithDefaults(Context context, String fontName, float density_adjustment, float baseline_dp, float xScale, String time_text, String time_short_text, int color, float size, boolean bold) {
        return createClockText(context, fontName, density_adjustment, baseline_dp, xScale, time_text, time_short_text, color, size, null, 0.0f, bold);
    }

    /**
     * Draws the time text, an optional AM/PM like text and the short time text side by side.
     *
     * @param apm_text      - AM/PM like text, skipped if null,empty
     */
    private static Bitmap drawClockText(Bitmap bitmap, Context context, String fontName, float density_adjustment, float baseline_dp, float xScale, String timeText, String timeShortText, int color, float size, String apm_text, float timeShortTextSize, boolean bold) {
        final String origTimeText = timeText;
        final Stopwatch stopwatch = Stopwatch.createWithName(10, "getClockText: pre");
        if (Config.traceEnabled) {
            // With tracing on, a rising counter is appended to the short text, so each bitmap
            // shows a distinct number; it is measured along with the text.
            timeShortText += DEBUG_COUNTER++;
        }

        // Spaces are stripped before measuring, so width and drawing both use the stripped text;
        // timeShortText must be non-null.
        timeShortText = timeShortText.replace(" ", "");


        // Tuning
        final float new_density_adjustment = (float) Math.min(UIUtils.getDipScale(context), 2.4) * density_adjustment;

        size = UIUtils.dipToPx(new_density_adjustment, size);

        float shortTextSize = size * 6 / 10;

        stopwatch.lap("paint");
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        if (!StringUtils.isEmpty(fontName)) {
            p.setTypeface(Typeface.createFromAsset(context.getAssets(), fontName));
        } else if (bold) {
            p.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        }

        BitmapUtils$ShadowParams shadowParams;
        // Shadow parameters scale with text size: dark text colors get a light shadow with ratios
        // 1/25 and 1/75, light colors a dark one, heavier for bold (1/12, 1/25) than regular
        // (1/20, 1/60).
        if (!ColorUtils.isLight(color)) {
            final float blurFactor = size / 75;
            shadowParams = new BitmapUtils$ShadowParams(size / 25, blurFactor, blurFactor, DARK_TEXT_SHADOW_COLOR, 1.5f);
        } else {
            if (bold) {
                final float blurFactor = size / 25;
                shadowParams = new BitmapUtils$ShadowParams(size / 12, blurFactor, blurFactor, LIGHT_TEXT_SHADOW_COLOR, 1.5f);
            } else {
                final float blurFactor = size / 60;
                shadowParams = new BitmapUtils$ShadowParams(size / 20, blurFactor, blurFactor, LIGHT_TEXT_SHADOW_COLOR, 1.5f);
            }
        }
        p.setColor(color);

        final int timedelta_horizontal = UIUtils.dipToPx(new_density_adjustment, SPACING_DP);

        float shortTextWidth = 0;
        float apmTextWidth = 0;
        int timedelta_horizontal2 = 0;
        // Width is summed as one spacing, the AM/PM text plus a gap on each side when present, the
        // short text at short size, then the main text at full size and two more spacings; the
        // last spacing stays empty at the right edge.
        float totalWidth = timedelta_horizontal;

        if (xScale != 1.0f) {
            p.setTextScaleX(xScale);
        }
        // Width depends on text size, so the size is set to short before measuring the smaller
        // texts and to full before the main one; the draw phase repeats the same switch.
        p.setTextSize(shortTextSize);
        if (!StringUtils.isEmpty(apm_text)) {
            timedelta_horizontal2 = UIUtils.dipToPx(new_density_adjustment, timeShortTextSize);

            apmTextWidth = BitmapUtils.getTotalTextWidth(p, apm_text);
            totalWidth += apmTextWidth + timedelta_horizontal2 * 2;
        }
        totalWidth += BitmapUtils.getTotalTextWidth(p, timeShortText);

        p.setTextSize(size);
        final float padding = timedelta_horizontal;
        // Texts longer than five characters, like 12:35:55, are measured with a fixed sample
        // instead of their own digits; five-character texts such as 12:35 use their own width.
        if (isLongText(origTimeText)) {
            shortTextWidth = BitmapUtils.getTotalTextWidth(p, SAMPLE_LONG_TEXT);
        } else {
            shortTextWidth = BitmapUtils.getTotalTextWidth(p, origTimeText);
        }
        totalWidth = totalWidth + shortTextWidth + padding * 2;

        final Paint.FontMetrics fm = p.getFontMetrics();

        final int paddingTop = UIUtils.dipToPx(new_density_adjustment, NO_PADDING);
        final int paddingBottom = UIUtils.dipToPx(new_density_adjustment, TOP_PADDING_DP);
        // The baseline is one ascent below the top plus baseline_dp converted to pixels.
        float baseline = paddingTop;
        baseline += -fm.ascent;
        baseline += UIUtils.dipToPx(new_density_adjustment, baseline_dp);

        // Height is the ascent plus 4 dp; the descent is not counted, so anything below the
        // baseline must fit within those 4 dp.
        final int height = (int) -fm.ascent + paddingTop + paddingBottom;


        stopwatch.lap("new bitmap");
        // Here the caller always passes null, so a new ARGB_4444 bitmap is made unless
        // prepairForReuse accepts it.
        if (!BitmapUtils.prepairForReuse(bitmap, (int)totalWidth, height)) {
            bitmap = Bitmap.createBitmap((int) totalWidth, height, Bitmap.Config.ARGB_4444);
        }

        if (Config.isRpcEnabled()) {
            BackendLog.debug(TAG, "--- Create clock bitmap: " + fontName + ", " + timeText + ", " + timeShortText + ", w = "
                    + totalWidth + ", h = " + height + ", bytes = " + BitmapHelper.getByteCount(bitmap));
        }
        stopwatch.lap("draw");
        final Canvas canvas = new Canvas(bitmap);
        // Clears to fully transparent so a reused bitmap keeps no earlier pixels.
        canvas.drawColor(0);

        float _tempPaddingLeft = 0.0f;

        // The main text is drawn plainly and then again through drawTextWithShadow at the same
        // spot.
        canvas.drawText(timeText, _tempPaddingLeft + padding * 1, baseline, p);
        BitmapUtils.drawTextWithShadow(canvas, timeText, _tempPaddingLeft + padding * 1 + 0, baseline, p, shadowParams);

        p.setTextSize(shortTextSize);
        // draw short time on post time_text
        float _tempPadding = padding + (shortTextWidth + padding);
        if (!StringUtils.isEmpty(apm_text)) {
            // The AM/PM text gets a gap before and after it, matching the two gaps counted in
            // totalWidth.
            _tempPadding += timedelta_horizontal2;
            BitmapUtils.drawTextWithShadow(canvas, apm_text, _tempPaddingLeft + _tempPadding, baseline, p, shadowParams);
            _tempPadding += apmTextWidth + timedelta_horizontal2;
        }

        BitmapUtils.drawTextWithShadow(canvas, timeShortText, _tempPaddingLeft + _tempPadding, baseline, p, shadowParams);
        stopwatch.stopAndReport(true);

        return bitmap;
    }

    /**
     * More than five characters counts as long, e.g. "12:35" is short and "12:35:55" long.
     */
    private static boolean isLongText(String timeText) {
        return timeText.length() > 5;
    }

    /**
     * Writes the bitmap as a PNG named prefix.png in the app's private files, replacing any
     * existing file; PNG is lossless, so the quality value 100 has no effect. An IOException is
     * logged and not rethrown.
     */
    public void saveBitmapToFile(Context context, String prefix,
                                 Bitmap b) {
        try {
            final OutputStream os = context.openFileOutput(prefix + ".png",
                    Context.MODE_PRIVATE);
            b.compress(Bitmap.CompressFormat.PNG, 100, os);
            os.flush();
            os.close();
            BackendLog.debug("list", prefix + ".png create success!");
        } catch (IOException ex) {
            ex.printStackTrace();
            BackendLog.debug("list", prefix + ".png can't create");
        }

    }
}
