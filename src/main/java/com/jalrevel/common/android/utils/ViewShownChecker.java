/*
 * Records in shown[0] whether the view has a nonzero width or height. The one-element array lets a
 * caller on another thread read the result after run() returns.
 */
package com.jalrevel.common.android.utils;

import android.view.View;

class ViewShownChecker implements Runnable {
    final boolean[] shown;
    final View view;
    ViewShownChecker(boolean[] shown, View view) {
        this.shown = shown;
        this.view = view;
    }

    @Override
    public void run() {
        this.shown[0] = (this.view.getWidth() != 0 || this.view.getHeight() != 0);
    }
}
