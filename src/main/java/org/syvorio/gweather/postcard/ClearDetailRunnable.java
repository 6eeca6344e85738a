/*
 * Resets a detail page's views: clears the image, puts "Null" into both text views and redraws. It
 * also releases the current item's image when an item is set.
 */
package org.syvorio.gweather.postcard;

class ClearDetailRunnable implements Runnable {

    final PostcardPageDetailHolder page;

    ClearDetailRunnable(final PostcardPageDetailHolder page) {
        this.page = page;
    }

    @Override
    public void run() {
        this.page.imageView.setImageBitmap(null);
        this.page.titleView.setText("Null");
        this.page.messageView.setText("Null");
        this.page.detailView.invalidate();
        if (this.page.item != null) {
            this.page.item.recycleImage();
        }
    }
}
