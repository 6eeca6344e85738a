package com.jalrevel.common.android.ui.wheel.widget.adapter;

import android.content.Context;

/**
 * The numeric wheel adapter.
 * 
 */
public class NumericWheelAdapter extends AbstractWheelAdapter {
    
    /** The default min value */
	private static final int DEFAULT_MIN_VALUE = 0;
	
    /** The default max value */
    public static final int DEFAULT_MAX_VALUE = 9;

    // Values
    private int minValue;
    private int maxValue;
    
    // Format
    private String format = null;
    
    /**
     * Default constructor
     * @param context the current context
     */
	public NumericWheelAdapter(Context context) {
		this(context, DEFAULT_MIN_VALUE, DEFAULT_MAX_VALUE);
	}

    /**
     * Constructor
     * @param context the current context
     * @param minValue the wheel min value
     * @param maxValue the wheel max value
     */
    public NumericWheelAdapter(Context context, int minValue, int maxValue) {
    	this(context, minValue, maxValue, null);
    }
    
    /**
     * Constructor
     * @param context the current context
     * @param minValue the wheel min value
     * @param maxValue the wheel max value
     * @param format the format string
     */
    public NumericWheelAdapter(Context context, int minValue, int maxValue, String format) {
    	super(context);
    	
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.format = format;
    }

	@Override
	public CharSequence getItemText(int index) {
		if (index >= 0 && index < getItemsCount()) {
			int value = minValue + index;
			// Example: min 5 and index 3 give 8, or "08" with format "%02d". String.format uses
			// the default locale.
			return format != null ? String.format(format, value) : Integer.toString(value);
		}
		return null;
	}

	@Override
	public int getItemsCount() {
		// Inclusive range: 0..9 gives 10 items. A max below the min gives zero or less, so every
		// index is out of range. The span must fit in an int, or the count overflows.
		return maxValue - minValue + 1;
	}
}
