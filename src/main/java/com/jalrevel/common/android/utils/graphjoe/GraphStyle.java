/*
 * Supplies overridable defaults for how a graph series is drawn: strokes, fill, colors, axis
 * bounds, steps, grid and point options. It also builds the axis label strings. The label builders
 * split the axis span into whole steps and format each value through one lazily created
 * NumberFormat. That format's precision is chosen from the Y range at the moment it is first
 * created.
 */
package com.jalrevel.common.android.utils.graphjoe;

import com.jalrevel.common.android.utils.ColorUtils;

import java.text.NumberFormat;

public abstract class GraphStyle {
    private NumberFormat numberFormat = null;

    public float getBaseStrokeWidth() {
        return 3.0f;
    }

    /**
     * These are derived from the base width: 3 gives a thin width of 2.7 and a normal width of
     * 4.02.
     */
    public float getThinStrokeWidth() {
        return getBaseStrokeWidth() * 0.9f;
    }

    public float getStrokeWidth() {
        return getBaseStrokeWidth() * 1.34f;
    }

    public boolean isFilled() {
        return true;
    }

    public boolean isShowPoints() {
        return false;
    }

    public boolean isAnimated() {
        return false;
    }

    public boolean isSmooth() {
        return false;
    }

    private String[] createXLabels() {
        String[] result;
        double minX = getMinX();
        double maxX = getMaxX() - minX;
        // At least one interval is always used, so a zero span still yields two labels. For
        // example, minX 0, maxX 10 and step 1 give 10 intervals and 11 labels from 0 to 10.
        int len = Math.max(1, (int) (maxX / getXStep()));
        result = new String[len + 1];
        for (int i = 0; i <= len; i++) {
            result[i] = formatValue((maxX * i) / len + minX);
        }
        return result;
    }

    private String[] createYLabels() {
        synchronized (this) {
            String[] result;
            double minY = getMinY();
            double maxY_d = getMaxY();
            double maxY = maxY_d - minY;
            int len = Math.max(1, (int) (maxY / getYStep()));
            result = new String[len + 1];
            for (int i = 0; i <= len; i++) {
                // Labels are stored top-down, so index 0 holds the maximum Y.
                int reverseIndex = len - i;
                result[reverseIndex] = formatValue((maxY * i) / len + minY);
            }
            return result;
        }
    }

    public synchronized String formatValue(final double value) {
        // The precision is fixed at first use. Later changes to the Y bounds do not change it, and
        // X labels share it too. With the default bounds the range is 0, which selects 6 fraction
        // digits. A range of 50 would select 1.
        if (numberFormat == null) {
            // The number instance follows the default locale's separators.
            numberFormat = NumberFormat.getNumberInstance();
            double minY = getMinY();
            double maxY = getMaxY();
            double rangeY = maxY - minY;
            if (rangeY < 0.1) {
                numberFormat.setMaximumFractionDigits(6);
            } else if (rangeY < 1) {
                numberFormat.setMaximumFractionDigits(4);
            } else if (rangeY < 20) {
                numberFormat.setMaximumFractionDigits(3);
            } else if (rangeY < 100) {
                numberFormat.setMaximumFractionDigits(1);
            } else {
                numberFormat.setMaximumFractionDigits(0);
            }
        }
        return numberFormat.format(value);
    }

    public String[] getXLabels() {
        return createXLabels();
    }

    public String[] getYLabels() {
        return createYLabels();
    }

    public boolean isShowXLabels() {
        return true;
    }

    public boolean isShowYLabels() {
        return true;
    }

    public boolean isXLabelsRotated() {
        return false;
    }

    public boolean isHorizontal() {
        return false;
    }

    public boolean isFixedX() {
        return false;
    }

    public double getMaxX() {
        return 0;
    }

    public double getMinX() {
        return 0;
    }

    public boolean isFixedY() {
        return false;
    }

    public double getMaxY() {
        return 0;
    }

    public double getMinY() {
        return 0;
    }

    public float getXStep() {
        return 1;
    }

    public float getYStep() {
        return 1;
    }

    // Colors
    public int getLabelColor() {
        return 0xFFC0C0C0;
    }

    public int getFillColor() {
        // This is the line color with its alpha set to 128, which makes the fill roughly half
        // transparent.
        return ColorUtils.setAlpha(128, getLineColor());
    }

    public int getLineColor() {
        return 0xFF0099EE;
    }

    public int getGridColor() {
        return 0xFFC0C0C0;
    }

    public String getDescription() {
        return null;
    }


    /**
     * Whether the top and bottom horizontal grid lines are drawn too.
     */
    public boolean showsAllGridLines() {
        return false;
    }

    /**
     * Horizontal grid lines go with the Y labels, vertical ones with the X labels.
     */
    public boolean showsHorizontalGrid() {
        return isShowYLabels();
    }

    public boolean showsVerticalGrid() {
        return isShowXLabels();
    }

    /**
     * Whether the points' labels are drawn.
     */
    public boolean hasLabels() {
        return true;
    }

    /**
     * Whether labels are shifted left of their point by the text size.
     */
    public boolean hasLabelOffset() {
        return false;
    }

    /**
     * Radius of the circles on highlighted points; 0 when points are not shown.
     */
    public float getPointRadius() {
        // When points are shown, the radius matches the normal stroke width.
        return isShowPoints() ? getStrokeWidth() : 0.0f;
    }

    public boolean isDashed() {
        return false;
    }
}
