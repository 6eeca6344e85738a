/*
 * Runs the detail holder's loadDetail; update starts it on a new thread to fetch the full image.
 */
package org.syvorio.gweather.postcard;

/* package */class LoadDetailRunnable implements Runnable {

    final PostcardPageDetailHolder page;

    LoadDetailRunnable(final PostcardPageDetailHolder page) {
        this.page = page;
    }

    @Override
    public void run() {
        page.loadDetail();
    }

}
