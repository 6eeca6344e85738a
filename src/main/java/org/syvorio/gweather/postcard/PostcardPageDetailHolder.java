/*
 * Shows one postcard on the detail page, first its thumbnail and then its full image once loaded.
 * update picks the path by host.isScrolling. When that is true, update shows the thumbnail at once
 * and loads on a new thread; otherwise it posts the thumbnail display and loads on the calling
 * thread. Either way, loadDetail posts UpdateDetailRunnable to swap in the full image. setItem
 * must run before update, since loading reads item without a null check.
 */
package org.syvorio.gweather.postcard;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.syvorio.gweather.R;

public class PostcardPageDetailHolder {
    
    final LinearLayout detailView; 
    final ImageView imageView;
    final TextView titleView;
    final TextView messageView;
    
    PostcardItem item;
    private PostcardHost host;

    public PostcardPageDetailHolder(final View containerView, final PostcardManager manager, final PostcardHost host) {
        this.detailView = (LinearLayout) containerView.findViewById(R.id.postcard_page_detail_view); 
        this.imageView = (ImageView) containerView.findViewById(R.id.postcard_page_detail_img);
        this.titleView = (TextView) containerView.findViewById(R.id.postcard_page_detail_title);
        this.messageView = (TextView) containerView.findViewById(R.id.postcard_page_detail_message);
        this.host = host;
    }

    /**
     * Synchronized with setItem, so the item cannot be replaced while its image is being recycled
     * and reloaded.
     */
    public synchronized void loadDetail() {
        item.recycleImage();
        item.loadImage();
        host.runOnUiThread(new UpdateDetailRunnable(this));
    }

    public void showDetail() {
        imageView.setImageBitmap(item.thumbnail);
        titleView.setText(item.mTitle);
        messageView.setText(item.message);
        detailView.invalidate();
    }

    public synchronized void setItem(final PostcardItem item) {
        imageView.setImageBitmap(null);
        if (this.item != null) {
            this.item.recycleImage();
        }
        this.item = item;
    }

    public void setVisibility(final int status) {
        detailView.setVisibility(status);
        if (status == View.GONE) {
            // Clearing is posted so it runs on the UI thread even when hiding is requested from
            // elsewhere.
            host.runOnUiThread(new ClearDetailRunnable(this));
        }
    }

    public void update() {
        if (host.isScrolling()) {
            showDetail();
            final LoadDetailRunnable runner = new LoadDetailRunnable(this);
            new Thread(runner).start();
        } else {
            host.runOnUiThread(new ShowDetailRunnable(this));
            loadDetail();
        }
    }
    
}
