/*
 * Runs showDetail so the thumbnail, title and message can be posted to the UI thread.
 */
package org.syvorio.gweather.postcard;

/* package */class ShowDetailRunnable implements Runnable {
    
    final PostcardPageDetailHolder page;
    
    ShowDetailRunnable(final PostcardPageDetailHolder page) {
        this.page = page;
    }

    @Override
    public void run() {
        page.showDetail();
    }

}
