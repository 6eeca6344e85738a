package com.jalrevel.common.android.ui.wheel.widget.adapter;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * Source of item views for a wheel, with observer hooks for data changes. convertView is either
 * null or a view returned earlier, passed back for reuse.
 */
public interface WheelViewAdapter {

	/**
	 * Register an observer that is called when changes happen to the data used by this adapter.
	 *
	 * @param observer the object that gets notified when the data set changes.
	 */
	void registerDataSetObserver(DataSetObserver observer);

	/**
	 * Unregister an observer that has previously been registered with this adapter via {@link #registerDataSetObserver}.
	 *
	 * @param observer the object to unregister.
	 */
	void unregisterDataSetObserver(DataSetObserver observer);
	
	/**
	 * Returns number of items
	 */
	int getItemsCount();
	
	/**
	 * Returns view for specified item
	 * @param index the item index
	 * @return item view or empty view if index is out of bounds
	 */
	View getItemView(int index, View convertView, ViewGroup parent);
	
	/**
	 * Returns view for empty value
	 * @return the empty item view
	 */
	View getEmptyView(View view, ViewGroup parent);
}
