/*
 * Fixes the details graph to an x range of 0 to 7 and a y range of 0 to 100 with steps of 20. It
 * is drawn as a smooth, filled line with points, with the stroke width taken from
 * owner.lineThickness and blank x labels.
 */
package org.syvorio.gweather.details;

import com.jalrevel.common.android.utils.graphjoe.GraphStyle;

/** コンテンツグラフ用設定 */
class DetailsGraphStyle extends GraphStyle {
    final DetailsView owner;

    DetailsGraphStyle(DetailsView detailsView) {
        owner = detailsView;
    }

    @Override
    public float getBaseStrokeWidth() {
        return owner.lineThickness;
    }

    @Override
    public float getYStep() {
        // A step of 20 gives five steps across the fixed 0 to 100 y range.
        return 20.0f;
    }

    @Override
    public int getLineColor() {
        return 0xFF0099EE;
    }

    @Override
    public String getDescription() {
        return "\u00d0";
    }

    @Override
    public boolean isFilled() {
        return true;
    }

    @Override
    public boolean isShowPoints() {
        return true;
    }

    @Override
    public boolean isSmooth() {
        return true;
    }

    @Override
    public boolean isFixedX() {
        return true;
    }

    @Override
    public boolean isFixedY() {
        return true;
    }

    @Override
    public String[] getXLabels() {
        return DetailsView.BLANK_LABELS;
    }

    @Override
    public double getMaxY() {
        return 100;
    }

    @Override
    public double getMinY() {
        return 0;
    }

    @Override
    public double getMaxX() {
        return 7;
    }

    @Override
    public double getMinX() {
        return 0;
    }
}
