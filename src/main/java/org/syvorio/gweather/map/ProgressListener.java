/*
 * Callback that receives an integer progress value.
 */
package org.syvorio.gweather.map;

public interface ProgressListener {
    void onProgress(int progress);
}
