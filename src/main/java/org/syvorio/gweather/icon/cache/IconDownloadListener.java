/*
 * Callback telling whether an icon style became ready after download.
 */
package org.syvorio.gweather.icon.cache;

public interface IconDownloadListener {
    void onIconReady(boolean result, int iconStyle);
}
