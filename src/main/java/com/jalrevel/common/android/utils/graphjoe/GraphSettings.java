package com.jalrevel.common.android.utils.graphjoe;

/**
 * A GraphStyle given as graph settings: line thickness, points, manual bounds, horizontal labels
 * and title.
 */
public abstract class GraphSettings extends GraphStyle {
    public abstract boolean isDrawDataPoints();

    public abstract boolean isDrawBackground();

    public abstract boolean isAntiAlias();

    public abstract boolean isManualXBounds();

    public abstract boolean isManualYBounds();

    public abstract float getLineThickness();

    public abstract float getScaleFactor();

    public abstract String[] getHorizontalLabels();

    public abstract String getTitle();

    @Override
    public float getStrokeWidth() {
        // Thickness is scaled, so 2 at a scale factor of 1.5 draws a stroke 3 wide.
        return getLineThickness() * getScaleFactor();
    }

    @Override
    public boolean isShowPoints() {
        return isDrawDataPoints();
    }

    @Override
    public boolean isFilled() {
        return isDrawBackground();
    }

    @Override
    public boolean isFixedX() {
        return isManualXBounds();
    }

    @Override
    public boolean isFixedY() {
        return isManualYBounds();
    }

    @Override
    public String[] getXLabels() {
        // The labels array is returned as is from the subclass.
        return getHorizontalLabels();
    }

    @Override
    public String getDescription() {
        return getTitle();
    }
}
