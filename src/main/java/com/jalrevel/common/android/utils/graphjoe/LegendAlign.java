/*
 * Vertical placements for the legend box that GraphView draws.
 */
package com.jalrevel.common.android.utils.graphjoe;

public enum LegendAlign {
    /**
     * Top.
     */
    TOP,

    /**
     * Middle.
     */
    MIDDLE,

    /**
     * Bottom.
     */
    BOTTOM;
}
