/*
 * Wheel adapter that serves a fixed list of prebuilt views. Each index returns the view stored
 * there and ignores convertView, and the item count is the list size.
 */
package com.jalrevel.common.android.ui;

import android.view.View;
import android.view.ViewGroup;

import com.jalrevel.common.android.ui.wheel.widget.adapter.ObservableWheelAdapter;

import java.util.ArrayList;

class ViewListAdapter extends ObservableWheelAdapter {
    final ArrayList<View> views;

    public ViewListAdapter(final ArrayList<View> views) {
        this.views = views;
    }

    @Override
    public View getItemView(final int index, final View convertView, final ViewGroup parent) {
        // An index outside 0 to size-1 throws IndexOutOfBoundsException, because no views are
        // created or recycled here.
        return views.get(index);
    }

    @Override
    public int getItemsCount() {
        return views.size();
    }
}
