/*
 * Posts a grid refresh to the UI thread through the host, so any thread may run it.
 */
package org.syvorio.gweather.postcard;

class GridRefreshTask implements Runnable {
    final PostcardGridController owner;

    GridRefreshTask(final PostcardGridController owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.host.runOnUiThread(new GridInvalidateTask(this));
    }

}
