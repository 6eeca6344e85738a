/*
 * Puts the sample drawable for one icon style, chosen together with the activity's country code,
 * into the icon preview.
 */
package org.syvorio.gweather;

import org.syvorio.gweather.icon.cache.IconCache;

class IconImageThread extends Thread {
    final ConfigureActivity activity;
    final int          iconStyle;

    IconImageThread(ConfigureActivity configureActivity, int iconStyle) {
        super();
        this.activity = configureActivity;
        this.iconStyle = iconStyle;
    }

    @Override
    public void run() {
        // Nothing is changed when the preview view is absent.
        if (this.activity.mIconSample != null) {
            final int sampleDrawable = IconCache.getSampleDrawable(this.iconStyle, this.activity.getCountryCode());
            this.activity.mIconSample.setImageResource(sampleDrawable);
        }
    }
}
