/*
 * Wraps the postcard grid: finds the GridView in the container, builds a PostcardGridController
 * over it, and forwards item clicks and list binding to them. Making the grid visible also asks
 * the controller to load the items now on screen. Other statuses only change visibility.
 */
package org.syvorio.gweather.postcard;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import org.syvorio.gweather.R;

public class PostcardPageGridHolder {

    private final GridView gridView;
    private final PostcardGridController gridController;
    private PostcardManager pageData;

    public PostcardPageGridHolder(final View containerView, final PostcardManager pageData, final PostcardHost host) {
        this.gridView = (GridView)containerView.findViewById(R.id.postcard_page_grid_view);
        this.pageData = pageData;
        this.gridController = new PostcardGridController(this.gridView, this.pageData, host);
    }

    public void setItemClickListener(final AdapterView.OnItemClickListener itemClickListener) {
        gridView.setOnItemClickListener(itemClickListener);
    }

    public void bindItems(final PostcardList list) {
        this.gridController.bindData(list, this.gridView);
    }

    public void setVisibility(final int status) {
        this.gridView.setVisibility(status);
        // Each switch back to VISIBLE triggers this load again.
        if (status == View.VISIBLE) {
            this.gridController.loadVisibleItems(this.gridView);
        }
    }

}
