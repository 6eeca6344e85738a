/*
 * Runnable posted by RefreshAnimation.showLoadingAsync that runs showLoading on the UI thread.
 */
package org.syvorio.gweather.map;

class ShowLoadingTask implements Runnable {
    final RefreshAnimation indicator;

    ShowLoadingTask(RefreshAnimation indicator) {
        this.indicator = indicator;
    }

    @Override
    public void run() {
        indicator.showLoading();
    }
}
