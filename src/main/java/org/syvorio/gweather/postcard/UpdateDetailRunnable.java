/*
 * Puts the item's full image, title and message into the detail views and redraws. It must run on
 * the UI thread with an item set.
 */
package org.syvorio.gweather.postcard;

class UpdateDetailRunnable implements Runnable {

    final PostcardPageDetailHolder page;

    UpdateDetailRunnable(final PostcardPageDetailHolder page) {
        this.page = page;
    }

    @Override
    public void run() {
        page.imageView.setImageBitmap(page.item.image);
        page.titleView.setText(page.item.mTitle);
        page.messageView.setText(page.item.message);
        page.detailView.invalidate();
    }
}
