/*
 * Notified on each SqScrollView scroll change with the new and old offsets and the current maximum
 * scroll.
 */
package com.jalrevel.common.android.ui;

public interface OnScrollChangedListener {
    void onScrollChanged(SqScrollView scrollView, int x, int y, int oldx, int oldy, int maxScroll);
}
