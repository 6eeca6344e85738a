/*
 * On an item click, stores the clicked postcard as the viewer's detail item and switches to detail
 * view. A position outside the store's item list sets the detail item to null. The switch to
 * detail view happens in both cases.
 */
package org.syvorio.gweather.postcard;

import android.view.View;
import android.widget.AdapterView;

import java.util.List;

class ViewerItemClickListener implements AdapterView.OnItemClickListener {

    final PostcardViewerActivity activity;

    ViewerItemClickListener(final PostcardViewerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(final AdapterView<?> parent, final View view,
            final int position, final long id) {
        List<PostcardItem> list = this.activity.postcardStore.getPostcardList()
                .getItems();
        if (position >= 0 && position < list.size()) {
            this.activity.detailInfo = list.get(position);
        }else {
            this.activity.detailInfo = null;
        }
        this.activity.applyMode(PostcardNavAction.TO_DETAIL_VIEW);
    }

}
