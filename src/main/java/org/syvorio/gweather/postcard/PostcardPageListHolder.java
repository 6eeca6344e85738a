package org.syvorio.gweather.postcard;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import org.syvorio.gweather.R;

/**
 * Wraps the postcard list: finds the ListView in the container, builds a PostcardViewer over it,
 * and forwards item clicks and list binding to them. Making the list visible also asks the viewer
 * to update its visible range. Other statuses only change visibility.
 */
public class PostcardPageListHolder {

    private final ListView listView;
    private final PostcardViewer listController;
    private final PostcardManager pageData;

    public PostcardPageListHolder(final View containerView, final PostcardManager pageData, final PostcardHost host) {
        this.listView = (ListView)containerView.findViewById(R.id.postcard_page_list_view);
        this.pageData = pageData;
        // The host is handed to the viewer here and not kept by this holder.
        this.listController = new PostcardViewer(this.listView, this.pageData, host);
    }

    public void setItemClickListener(final AdapterView.OnItemClickListener itemClickListener) {
        listView.setOnItemClickListener(itemClickListener);
    }

    public void bindItems(final PostcardList list) {
        this.listController.bindList(list, this.listView);
    }

    public void setVisibility(final int status) {
        this.listView.setVisibility(status);
        if (status == View.VISIBLE) {
            this.listController.updateVisibleRange(this.listView);
        }
    }

}
