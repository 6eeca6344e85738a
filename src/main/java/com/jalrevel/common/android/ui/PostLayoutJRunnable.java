/*
 * Holds four frame edges and, when run, passes them to onMeasurePre on the layout's
 * keyboardListener. That listener must be non-null by the time this runs.
 */
package com.jalrevel.common.android.ui;

class PostLayoutJRunnable implements Runnable {
    final DetectableMeasureEventLayout layout;
    final int left;
    final int top;
    final int right;
    final int bottom;

    PostLayoutJRunnable(final DetectableMeasureEventLayout layout, final int left, final int top, final int right, final int bottom) {
        this.layout = layout;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public void run() {
        layout.keyboardListener.onMeasurePre(left, top, right, bottom);
    }
}
