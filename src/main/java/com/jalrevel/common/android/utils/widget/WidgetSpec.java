/*
 * Pairs a widget type with a width and height, given either as two ints, which are boxed into a
 * new Pair3, or as a ready Pair3.
 */
package com.jalrevel.common.android.utils.widget;

import com.jalrevel.common.java.utils.Pair3;

public class WidgetSpec {
    public final WidgetType type;
    public final Pair3<Integer, Integer> size;

    public WidgetSpec(final WidgetType type, final int width, final int height) {
        this.type = type;
        this.size = new Pair3<Integer, Integer>(width, height);
    }

    public WidgetSpec(final WidgetType type, final Pair3<Integer, Integer> size) {
        this.type = type;
        this.size = size;
    }
}
