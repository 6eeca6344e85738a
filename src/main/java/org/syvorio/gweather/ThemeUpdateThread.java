/*
 * Redraws the clock-face preview views for one clock style.
 */
package org.syvorio.gweather;

import android.content.Context;

class ThemeUpdateThread extends Thread {
    final ConfigureActivity activity;
    final Context      context;
    final int          clockStyle;

    ThemeUpdateThread(ConfigureActivity configureActivity, Context context, int clockStyle) {
        super();
        this.activity = configureActivity;
        this.context = context;
        this.clockStyle = clockStyle;
    }

    @Override
    public void run() {
        // The sample's current text colour is passed so the face is drawn in the colour the user
        // has picked.
        ClockStyle.applyClockFaceView(this.context, this.clockStyle, this.activity.mAclockHand, this.activity.mAclockFaceBg, this.activity.mAclockFaceBgOrig, this.activity.mTextColorSample.getCurrentTextColor());
    }
}
