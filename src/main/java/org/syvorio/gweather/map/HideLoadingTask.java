/*
 * Runnable posted by RefreshAnimation.hideLoadingAsync that runs hideLoading on the UI thread.
 */
package org.syvorio.gweather.map;

class HideLoadingTask implements Runnable {
    final RefreshAnimation indicator;

    HideLoadingTask(RefreshAnimation indicator) {
        this.indicator = indicator;
    }

    @Override
    public void run() {
        indicator.hideLoading();
    }
}
