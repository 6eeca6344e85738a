package com.jalrevel.common.android.ui.tab;

/**
 * The list side of a switch page.
 */
public interface ForegroundPart {
    /**
     * update rendering of foreground part.
     */
    public void onRefresh();

    /**
     * show foreground part.
     */
    public void onShow();
}
