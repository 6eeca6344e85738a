/*
 * Pairs a camera focus rectangle with a weight; the bounds reference is fixed at construction,
 * while the weight can change through its setter.
 */
package com.jalrevel.common.android.utils.apihelpers;

import android.graphics.Rect;

public class FocusArea {

    public final Rect bounds;

    private int weight;

    public FocusArea(final Rect bounds, final int weight) {
        this.bounds = bounds;
        this.weight = weight;
    }

    public void setWeight(final int weight) {
        this.weight = weight;
    }

    public int getWeight() {
        return weight;
    }
}
