package com.jalrevel.common.android.ui.wheel.widget.adapter;

import android.content.Context;

/**
 * The simple Array wheel adapter
 * 
 */
public class ArrayWheelAdapter<T> extends AbstractWheelAdapter {
	
	// items
    private T items[];

    /**
     * Constructor
     * @param context the current context
     * @param items the items
     */
    public ArrayWheelAdapter(Context context, T items[]) {
    	super(context);
    	
        // The array is kept by reference. Element changes show on the next bind, but no observer
        // is notified.
        this.items = items;
    }

	@Override
	public CharSequence getItemText(int index) {
		if (index >= 0 && index < items.length) {
            T item = items[index];
            // CharSequence items are returned as they are, so styled text keeps its spans.
            if (item instanceof CharSequence) {
                return (CharSequence) item;
            }
			return item.toString();
		}
		return null;
	}

	@Override
	public int getItemsCount() {
		return items.length;
	}
}
