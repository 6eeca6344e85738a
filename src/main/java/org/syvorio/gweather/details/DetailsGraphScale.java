/*
 * Supplies the details graph's layout sizes from the owning DetailsView. Text size and top space
 * come from owner.smallTextSize, and the side and x-label spaces scale with screen density.
 */
package org.syvorio.gweather.details;

import com.jalrevel.common.android.utils.graphjoe.GraphConfig;

class DetailsGraphScale extends GraphConfig {
    final DetailsView owner;

    DetailsGraphScale(DetailsView detailsView) {
        owner = detailsView;
    }

    @Override
    public float getScaledSize(float screenDensity) {
        return owner.smallTextSize;
    }

    @Override
    public float getLeftSpace(float screenDensity) {
        // Gives density / 16 on each side, so 0.125 at density 2.0.
        return (float) (screenDensity * 0.5 / 8);
    }

    @Override
    public float getRightSpace(float screenDensity) {
        return (float) (screenDensity * 0.5 / 8);
    }

    @Override
    public float getXLabelSpace(float screenDensity) {
        // Gives about 0.41 of density, so about 0.82 at density 2.0.
        return screenDensity * 0.7f / 1.7f;
    }

    @Override
    public float getTopSpace(float screenDensity) {
        return getScaledSize(screenDensity);
    }

    @Override
    public boolean showsXLabels() {
        return true;
    }

    @Override
    public boolean showsTitle() {
        return true;
    }

    @Override
    public boolean showsLabelView() {
        return false;
    }
}
