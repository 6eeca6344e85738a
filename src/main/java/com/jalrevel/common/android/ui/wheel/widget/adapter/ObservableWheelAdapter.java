/*
 * Base adapter keeping a lazily created list of DataSetObserver objects and forwarding change and
 * invalidation notices to each in registration order; item count and item views are left to
 * subclasses.
 */
package com.jalrevel.common.android.ui.wheel.widget.adapter;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

import java.util.LinkedList;
import java.util.List;

/**
 * Wheel adapter that notifies registered data set observers
 */
public abstract class ObservableWheelAdapter implements WheelViewAdapter {

    private List<DataSetObserver> observers;

	// Wheel Adapter interface
	@Override
	public View getEmptyView(View view, ViewGroup parent) {
		// Default returns no view; subclasses override to supply one.
		return null;
	}

	@Override
	public void registerDataSetObserver(DataSetObserver observer) {
        if (observers == null) {
            observers = new LinkedList<DataSetObserver>();
        }
        // Duplicates are not checked, so an observer added twice is notified twice until removed
        // twice.
        observers.add(observer);
	}
	
	protected void notifyDataChanged() {
        if (observers != null) {
            for (DataSetObserver observer : observers) {
                observer.onChanged();
            }
        }
	}
	
	protected void notifyDataInvalidated() {
        if (observers != null) {
            for (DataSetObserver observer : observers) {
                observer.onInvalidated();
            }
        }
	}

	@Override
	public void unregisterDataSetObserver(DataSetObserver observer) {
        if (observers != null) {
            observers.remove(observer);
        }
	}

}
