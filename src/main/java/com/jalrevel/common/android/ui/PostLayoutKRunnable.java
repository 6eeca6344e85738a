/*
 * Holds four frame edges and, when run, passes them to onMeasurePost on the layout's
 * keyboardListener. That listener must be non-null by the time this runs.
 */
package com.jalrevel.common.android.ui;

class PostLayoutKRunnable implements Runnable {
    final DetectableMeasureEventLayout layout;
    final int left;
    final int top;
    final int right;
    final int bottom;

    PostLayoutKRunnable(final DetectableMeasureEventLayout layout, final int left, final int top, final int right, final int bottom) {
        this.layout = layout;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public void run() {
        layout.keyboardListener.onMeasurePost(left, top, right, bottom);
    }
}
