/*
 * Holds one text block's content, selection, size, color and canvas bounds, and renders it with a
 * StaticLayout. Every change to content, size, color or position calls update(), which restyles
 * the hint and the text with spans, picks hint or text for display, and recomputes the right and
 * bottom edges from the laid-out size while the top-left stays fixed. Size has two values:
 * textSize is current, and baseTextSize is the reference that setScale multiplies and
 * setBaseSize(false) restores. The cursor is drawn by highlighting the character after it, so it
 * shows only when such a character exists.
 */
package org.syvorio.gweather.postcard;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;

class TextItem {

    /**
     * Outline paint; draw sets its color from the item state.
     */
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * left and top are the item's position; update derives right and bottom.
     */
    private final RectF bounds = new RectF();
    private final TextPaint mTextPaint = new TextPaint();
    private final int selectionBackgroundColor = Color.argb(128, 128, 128, 128);
    private final int selectedTextColor = Color.argb(255, 0, 0, 0);
    private final int hintColor = Color.argb(255, 128, 128 * 21, 128);
    private boolean showHint = true;
    /**
     * setTextWithSelection and moveCursorToEnd replace this with a new builder.
     */
    private Spannable text = new SpannableStringBuilder("");
    private Spannable hintText = new SpannableStringBuilder("Message.");
    /**
     * Whichever of hintText or text is measured and drawn; update chooses it.
     */
    private Spannable displayText = hintText;

    private int baseTextSize = 32;
    private int textSize = 32;
    /**
     * Kept within 0..text length, with start never greater than end.
     */
    private int selectionStart;
    private int selectionEnd;
    private int color = Color.BLACK;

    /**
     * Bounds start collapsed at the origin; update then sizes them around the hint text.
     */
    public TextItem() {
        strokePaint.setStrokeWidth(3.0f);
        strokePaint.setStyle(Paint.Style.STROKE);
        bounds.left = 0.0f;
        bounds.right = 0.0f;
        bounds.bottom = 0.0f;
        bounds.top = 0.0f;
        selectionStart = 0;
        selectionEnd = 0;
        showHint = true;
        update();
        setBaseSize(true);
    }

    public boolean contains(float x, float y) {
        if (bounds.left <= x && x <= bounds.right
                && bounds.top <= y && y <= bounds.bottom) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns the widest line plus 2 px; lines measuring 40 and 70 give 72. Text with no separator
     * is measured as one line.
     */
    int measureMaxLineWidth() {
        int width = 0;
        final String d = displayText.toString();
        mTextPaint.setTextSize(textSize);
        final int newLineLength = CanvasEditor.LINE_SEPARATOR.length();
        int index = 0;
        int newIndex;
        while ((newIndex = d.indexOf(CanvasEditor.LINE_SEPARATOR, index)) >= 0) {
            // Lines are split on CanvasEditor.LINE_SEPARATOR, and each gets 2 px of slack. The
            // text after the last separator, possibly empty, is measured after the loop.
            width = (int) Math.max(2.0f + mTextPaint.measureText(displayText, index, newIndex), width);
            index = newIndex + newLineLength;
        }
        width = (int) Math.max(2.0f + mTextPaint.measureText(displayText, index, d.length()), width);
        return width;
    }

    public PointF getTopLeft() {
        return new PointF(bounds.left, bounds.top);
    }

    public void moveCursorToEnd() {
        // Rebuilding from the plain string drops every span on the text before the selection
        // collapses at its end.
        text = new SpannableStringBuilder(text.toString());
        selectionEnd = selectionStart = text.length();
        update();
    }

    /**
     * Gives the whole hint the current size, the translucent gray background and the hint
     * foreground color.
     */
    public void applyHintStyle() {
        hintText.setSpan(new AbsoluteSizeSpan(textSize), 0, hintText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        final BackgroundColorSpan bspan = new BackgroundColorSpan(selectionBackgroundColor);
        final ForegroundColorSpan cspan = new ForegroundColorSpan(hintColor);
        hintText.setSpan(bspan, 0, hintText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        hintText.setSpan(cspan, 0, hintText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Removes the old color spans first, then adds a size span. Text before selectionStart and
     * after selectionEnd gets the item color. With a collapsed selection and a following
     * character, that character also gets a gray background and a black foreground span as the
     * cursor: in "abc" at 1, 'b' is marked. With the cursor at the end, nothing is marked.
     */
    public void applyTextStyle() {
        for (BackgroundColorSpan old : text.getSpans(0, text.length(), BackgroundColorSpan.class)) {
            text.removeSpan(old);
        }
        for (ForegroundColorSpan old : text.getSpans(0, text.length(), ForegroundColorSpan.class)) {
            text.removeSpan(old);
        }
        text.setSpan(new AbsoluteSizeSpan(textSize), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (selectionStart > 0) {
            final ForegroundColorSpan cspan = new ForegroundColorSpan(color);
            text.setSpan(cspan, 0, selectionStart, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        if (selectionEnd < text.length()) {
            final ForegroundColorSpan cspan = new ForegroundColorSpan(color);
            text.setSpan(cspan, selectionEnd, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (selectionEnd == selectionStart) {
                final BackgroundColorSpan bspan = new BackgroundColorSpan(
                        selectionBackgroundColor);
                final ForegroundColorSpan fspan = new ForegroundColorSpan(
                        selectedTextColor);
                text.setSpan(bspan, selectionEnd, selectionEnd + 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                text.setSpan(fspan, selectionEnd, selectionEnd + 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    /**
     * True for empty text and for text made only of '\n' characters.
     */
    public boolean isOnlyNewlines() {
        boolean result = true;
        for (int index = 0; index < text.length(); index++) {
            result = result && (text.charAt(index) == '\n');
        }
        return result;
    }

    public boolean isShowHint() {
        return showHint;
    }

    /**
     * Lays the displayed text out at its single-line width plus 2 px and draws it translated to
     * the top-left, then outlines the bounds in blue for FOCUS, green for MOVE and magenta for
     * EDIT. NORMAL gets no outline.
     */
    public void draw(Canvas canvas, ItemState state) {
        if (state == ItemState.INVISIBLE) {
            return;
        }
        final int w = (int) mTextPaint.measureText(displayText, 0, displayText.length()) + 2;
        final StaticLayout layout = new StaticLayout(displayText, mTextPaint, w, Layout.Alignment.ALIGN_NORMAL, 1, 1, true);
        canvas.save();
        canvas.translate(bounds.left, bounds.top);
        layout.draw(canvas);
        canvas.restore();

        if (state == ItemState.FOCUS) {
            strokePaint.setColor(Color.BLUE);
            canvas.drawRect(bounds, strokePaint);
        } else if (state == ItemState.MOVE) {
            strokePaint.setColor(Color.GREEN);
            canvas.drawRect(bounds, strokePaint);
        } else if (state == ItemState.EDIT) {
            strokePaint.setColor(Color.MAGENTA);
            canvas.drawRect(bounds, strokePaint);
        }
    }

    /**
     * Indices are clamped to the new text, with end never below start; a length of 3 with start 5
     * and end 1 gives 3..3.
     */
    public void setTextWithSelection(CharSequence text, int start, int end) {
        this.text = new SpannableStringBuilder(text);
        selectionStart = Math.min(Math.max(start, 0), this.text.length());
        selectionEnd = Math.min(Math.max(end, selectionStart), this.text.length());
        update();
    }

    /**
     * true records the current size as the base; false restores the base size and recomputes the
     * bounds.
     */
    public void setBaseSize(boolean isBase) {
        if (isBase) {
            baseTextSize = textSize;
        } else {
            textSize = baseTextSize;
            update();
        }
    }

    public void setShowHint(boolean enable) {
        showHint = enable;
    }

    public boolean containsPoint(PointF point) {
        return contains(point.x, point.y);
    }

    /**
     * An explicit size also becomes the new base, so later pinches scale from it.
     */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
        update();
        setBaseSize(true);
    }

    public float getBottom() {
        return bounds.bottom;
    }

    public int getColor() {
        return color;
    }

    public float getHeight() {
        return bounds.height();
    }

    public float getLeft() {
        return bounds.left;
    }

    public float getRight() {
        return bounds.right;
    }

    public float getTextSize() {
        return textSize;
    }

    public float getTop() {
        return bounds.top;
    }

    public float getWidth() {
        return bounds.width();
    }

    /**
     * Scales from the base size, rounds, and keeps a minimum of 2. Base 64 and scale 1.5 give
     * (int)(96 + 0.5) = 96; scale 0.01 gives 2.
     */
    public void setScale(float scale) {
        textSize = (int) Math.max(baseTextSize * scale + 0.5, 2);
        update();
    }

    /**
     * Stores the clamped position without calling update, so the styling changes only at the next
     * update.
     */
    public void setSelection(int position) {
        selectionStart = Math.min(Math.max(position, 0), text.length());
        selectionEnd = Math.min(Math.max(position, selectionStart), text.length());
    }

    public String getText() {
        return text.toString();
    }

    public void setColor(int color) {
        this.color = color;
        update();
    }

    /**
     * Collapses the bounds to the point; update then extends right and bottom from there.
     */
    public void setPosition(float x, float y) {
        bounds.set(x, y, x, y);
        update();
    }

    /**
     * Styles must be applied before displayText is chosen and measured. The layout width is the
     * widest line, so bounds grow right and down from the fixed top-left.
     */
    public void update() {
        applyHintStyle();
        applyTextStyle();
        displayText = (showHint && (text.length() == 0)) ? hintText : text;
        mTextPaint.setTextSize(textSize);

        final int maxLineWidth = measureMaxLineWidth();
        final StaticLayout layout = new StaticLayout(displayText, mTextPaint, maxLineWidth, Layout.Alignment.ALIGN_NORMAL, 1, 1, true);

        bounds.right = bounds.left + layout.getWidth();
        bounds.bottom = bounds.top + layout.getHeight();
    }

    /**
     * Moves all four edges, then update recomputes right and bottom from the new left and top.
     */
    public void translate(float dx, float dy) {
        bounds.left += dx;
        bounds.right += dx;
        bounds.top += dy;
        bounds.bottom += dy;
        update();
    }
}
