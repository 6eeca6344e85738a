/*
 * Posts a ListRefreshTask to the UI thread through the viewer's host on each run.
 */
package org.syvorio.gweather.postcard;

class ViewerUpdater implements Runnable {

    final PostcardViewer owner;

    ViewerUpdater(PostcardViewer hostAdapter)
    {
        owner = hostAdapter;
    }

    @Override
    public void run() {
        owner.host.runOnUiThread(new ListRefreshTask(this));
    }
}
