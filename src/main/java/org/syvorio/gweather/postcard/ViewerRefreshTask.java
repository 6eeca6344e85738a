/*
 * Runnable that re-runs its PostcardViewer's refresh; started on a thread while scrolling.
 */
package org.syvorio.gweather.postcard;

class ViewerRefreshTask implements Runnable {

    private final PostcardViewer owner;

    ViewerRefreshTask(PostcardViewer host) {
        owner = host;
    }

    @Override
    public void run() {
        owner.refresh();
    }
}
