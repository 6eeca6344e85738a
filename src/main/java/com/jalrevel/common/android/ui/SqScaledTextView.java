package com.jalrevel.common.android.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * A textView that will shrink its text to fit its bounds.
 */
public class SqScaledTextView extends TextView {

    // Enable for debugging.
    private static final boolean DBG = false;

    private static final String TAG = SqScaledTextView.class.getSimpleName();

    private static final float DEFAULT_SCALE = 1.0f;

    /**
     * Shared by every instance. Measuring layouts are drawn into it, and nothing drawn there is
     * ever displayed.
     */
    private static final Canvas MEASURE_CANVAS = new Canvas();

    // Set when the text or the size changed and the text has to be fitted again.
    private boolean needsLayout = false;

    private float maxTextSize = 0;
    private float minTextSize = DEFAULT_SCALE;
    /**
     * Sentinel for "no cached baseline". While it is set, getBaseline defers to TextView.
     */
    private static final int UNSET_BASELINE = -1000;
    private int cachedBaseline = UNSET_BASELINE;

    // Default line spacing multiplier and extra.
    private float lineSpacingMultiplier = 1f;
    private float lineSpacingExtra = 0f;
    /**
     * Stays 0 until setMaxLines is called. autoFitText treats 0 or less as a single line.
     */
    private int maxLines;

    /**
     * Returns the number of lines the text takes at the given size and width
     */
    private int measureLineCount(final CharSequence text, final TextPaint textPaint, final int widthLimit, final float textSize) {
        // This changes the size of the paint it is given. autoFitText passes a copy, so the view's
        // own paint keeps its size.
        textPaint.setTextSize(textSize);
        final StaticLayout layout = new StaticLayout(text, textPaint, widthLimit, Layout.Alignment.ALIGN_NORMAL,
                lineSpacingMultiplier, lineSpacingExtra, true);
        layout.draw(MEASURE_CANVAS);
        return layout.getLineCount();
    }

    public SqScaledTextView(final Context context) {
        super(context);
        init(context, null, 0);
    }

    public SqScaledTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public SqScaledTextView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    /**
     * The starting ceiling is the text size at construction time. The floor is 1 in the same pixel
     * units that getTextSize reports.
     */
    private void init(final Context context, final AttributeSet attrs, final int defStyle) {
        setSingleLine();
        setMaxTextSize(getTextSize());
        setMinTextSize(1);
    }

    /**
     * Shrinks the text size until the text fits in the given width
     */
    private void autoFitText(final int widthLimit) {
        final CharSequence text = getText();
        // Do not resize if the view does not have dimensions or there is no text
        if ((text == null) || (text.length() == 0) || (widthLimit <= 0)) {
            return;
        }
        // The copy is measured at trial sizes so the live paint is never resized during the
        // search.
        final TextPaint textPaint = new TextPaint();
        textPaint.set(getPaint());

        // Get max available text size currently defined.
        float targetTextSize;
        if (maxTextSize > 0) {
            targetTextSize = maxTextSize;
        } else {
            targetTextSize = textPaint.getTextSize();
        }

        int maxLines;
        // Get max available lines.
        if (this.maxLines > 0) {
            maxLines = this.maxLines;
        } else {
            maxLines = 1;
        }

        // Steps down 1 px at a time and builds a StaticLayout at each step. For example, max 40
        // fitting at 32 measures nine layouts (40 down to 32). If the text still does not fit, it
        // stops at minTextSize.
        while ((measureLineCount(text, textPaint, widthLimit, targetTextSize) > maxLines) && (targetTextSize > minTextSize)) {
            targetTextSize--;
        }

        final float oldTextSize = getTextSize();

        // Cleared on every fit so that a baseline cached for an older size is not reported.
        cachedBaseline = UNSET_BASELINE;

        // Resize the text only if we actually have to.
        if (oldTextSize != targetTextSize) {
            final int height = getHeight();
            // Keep the current baseline and height while the text shrinks.
            if ((height > 0) && (oldTextSize > targetTextSize)) {
                // Read before setTextSize so the old baseline and height are held while the
                // smaller text is laid out.
                cachedBaseline = getBaseline();
                setMinHeight(height);
            }

            setTextSize(TypedValue.COMPLEX_UNIT_PX, targetTextSize);
            setLineSpacing(lineSpacingExtra, lineSpacingMultiplier);
        }

        // The early returns above leave this set, so the next layout pass tries again.
        needsLayout = false;
    }

    @Override
    public int getBaseline() {
        return cachedBaseline == UNSET_BASELINE ? super.getBaseline() : cachedBaseline;
    }

    public float getMaxTextSize() {
        return maxTextSize;
    }

    // Getters / Setters
    public float getMinTextSize() {
        return minTextSize;
    }

    @Override
    protected void onLayout(final boolean changed, final int left, final int top, final int right, final int bottom) {
        if (changed || needsLayout) {
            // Compound paddings include drawables, so only the width left for the text itself is
            // used.
            final int widthLimit = (right - left) - getCompoundPaddingLeft() - getCompoundPaddingRight();

            autoFitText(widthLimit);
        }
        // The fit runs first, so TextView lays out with the new size already applied.
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        if ((w != oldw) || (h != oldh)) {
            needsLayout = true;
        }
    }

    @Override
    protected void onTextChanged(final CharSequence text, final int start, final int before, final int after) {
        needsLayout = true;
        requestLayout();
    }

    @Override
    public void setLineSpacing(final float add, final float mult) {
        super.setLineSpacing(add, mult);
        // Stored so measuring uses the same spacing as drawing. Note the argument order (add,
        // mult).
        lineSpacingMultiplier = mult;
        lineSpacingExtra = add;
    }

    @Override
    public void setMaxLines(final int maxLines) {
        super.setMaxLines(maxLines);
        // Kept locally because autoFitText reads it.
        this.maxLines = maxLines;
    }

    public void setMaxTextSize(final float maxTextSize) {
        this.maxTextSize = maxTextSize;
        requestLayout();
        invalidate();
    }

    public void setMinTextSize(final float minTextSize) {
        this.minTextSize = minTextSize;
        requestLayout();
        invalidate();
    }
}
