/*
 * Updates the configure screen's background preview images for one background style.
 */
package org.syvorio.gweather;

class BackgroundImageThread extends Thread {
    final ConfigureActivity activity;
    final int          backgroundStyle;

    BackgroundImageThread(ConfigureActivity configureActivity, int backgroundStyle) {
        super();
        this.activity = configureActivity;
        this.backgroundStyle = backgroundStyle;
    }

    @Override
    public void run() {
        // Nothing is changed when the sample view is absent.
        if (this.activity.mBackgroundSample != null) {
            final int backgroundResource = ClockStyle.getBackgroundResId(this.backgroundStyle);
            // Camera and gallery icons are shown only in the sample image, faded by the
            // transparency seek bar in integer arithmetic, e.g. progress 50 gives 50*255/100 =
            // 127, and both backgrounds are cleared.
            if (backgroundResource == R.drawable.ic_launcher_camera || backgroundResource == R.drawable.ic_launcher_gallery) {
                this.activity.mBackgroundSample.setImageResource(backgroundResource);
                this.activity.mBackgroundSample.setImageAlpha(this.activity.mBackgroundTransparencySeekBar.getProgress() * 255 / 100);
                this.activity.mBackgroundSample.setBackgroundResource(0);
                this.activity.mClockFaceBgSample.setBackgroundResource(0);
            }
            else {
                // Any other style shows its resource in the sample image and as the clock-face
                // background, and the image alpha is left as it was.
                this.activity.mBackgroundSample.setImageResource(backgroundResource);
                this.activity.mBackgroundSample.setBackgroundResource(0);
                this.activity.mClockFaceBgSample.setBackgroundResource(backgroundResource);
            }
        }
    }
}
