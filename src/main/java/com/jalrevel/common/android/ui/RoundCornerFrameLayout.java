/*
 * Draws children clipped to a rounded rectangle that covers the whole view. The radius comes from
 * an unnamespaced "cornerRadius" attribute in dp, converted to pixels, or from setCornerRadius in
 * pixels. The clip path is rebuilt whenever the size or radius changes. It is applied only around
 * the drawing of children, so the view's own background is not clipped.
 */
package com.jalrevel.common.android.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.jalrevel.common.android.utils.UIUtils;
import com.jalrevel.common.java.utils.StringUtils;

/**
 * FrameLayout that clips its children to a rounded rectangle.
 */
public class RoundCornerFrameLayout extends FrameLayout {
    /**
     * Reused across rebuilds so that drawing allocates nothing.
     */
    private final Path clipPath;
    private final RectF bounds;
    /**
     * In pixels; 0 gives square corners.
     */
    private int cornerRadius;

    public RoundCornerFrameLayout(final Context context) {
        this(context, null);
    }

    public RoundCornerFrameLayout(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundCornerFrameLayout(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.clipPath = new Path();
        this.bounds = new RectF();
        this.cornerRadius = 0;

        final AttributeSet attrSet = attrs;
        if (attrSet != null) {
            final String cornerRadiusStr = attrSet.getAttributeValue(null, "cornerRadius");
            // Skipped when StringUtils.isEmpty reports the value empty. Otherwise the dp value is
            // converted to pixels, and a non-numeric value makes Float.parseFloat throw.
            if (!StringUtils.isEmpty(cornerRadiusStr)) {
                final float cornerRadiusF = Float.parseFloat(cornerRadiusStr);
                this.cornerRadius = UIUtils.dipToPx(UIUtils.getDipScale(context), cornerRadiusF);
            }
        }
    }

    private void updateClipPath() {
        this.clipPath.reset();
        // The same radius is used on both axes, giving circular corners.
        this.clipPath.addRoundRect(this.bounds, this.cornerRadius, this.cornerRadius, Path.Direction.CW);
        this.clipPath.close();
    }

    @Override
    protected void dispatchDraw(final Canvas canvas) {
        // Saving and restoring to this count limits the clip to the children; drawing after
        // dispatchDraw is unaffected.
        final int count = canvas.save();
        canvas.clipPath(this.clipPath);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(count);
    }

    @Override
    protected void onSizeChanged(final int w, final int h, final int oldW, final int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);
        // Bounds are the full view in local coordinates, so the path must be rebuilt on every size
        // change.
        this.bounds.set(0.0f, 0.0f, w, h);
        updateClipPath();
    }

    /**
     * Takes pixels, not dp, unlike the XML attribute. An unchanged value skips the rebuild and
     * redraw.
     */
    public void setCornerRadius(final int cornerRadius) {
        if (this.cornerRadius != cornerRadius) {
            this.cornerRadius = cornerRadius;
            updateClipPath();
            invalidate();
        }
    }
}
