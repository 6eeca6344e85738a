package com.jalrevel.common.android.ui.wheel.widget.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalrevel.common.java.utils.BackendLog;

/**
 * Wheel adapter that creates text item views
 * 
 */
public abstract class AbstractWheelAdapter extends ObservableWheelAdapter {

	/**
	 * Resource id rule: NO_RESOURCE gives no view, TEXT_VIEW_ID builds a plain TextView in code,
	 * and any other value is inflated as a layout.
	 */
	protected static final int NO_RESOURCE = 0;

	// Default text color
	public static final int DEFAULT_TEXT_COLOR = 0xFF101010;

	// Detault text color for hilighted item
	public static final int DEFAULT_SELECTED_TEXT_COLOR = 0xFF700070;

	// Default text size
	public static final int DEFAULT_TEXT_SIZE = 24;

	public static final int TEXT_VIEW_ID = -1;

    // Context
    protected Context context = null;

	protected int itemResourceId = 0;
    /**
     * Stays NO_RESOURCE until set, so getEmptyView returns null by default.
     */
    protected int emptyItemResourceId = 0;
	protected int itemTextResourceId = 0;

	// Item text color
	private int textColor = DEFAULT_TEXT_COLOR;

	// Text size
	private int textSize = DEFAULT_TEXT_SIZE;

	protected LayoutInflater inflater = null;

    /**
     * Constructor
     * @param context the current context
     */
    protected AbstractWheelAdapter(Context context) {
    	// By default the item view is itself the TextView, with no inner text id.
    	this(context, TEXT_VIEW_ID);
    }

    /**
     * Constructor
     *
     * @param context the current context
     * @param itemResource the resource ID for a layout file containing a TextView to use when instantiating items views
     */
    protected AbstractWheelAdapter(Context context, int itemResource) {
		this(context, itemResource, NO_RESOURCE);
	}

	/**
	 * Constructor
	 *
	 * @param context the current context
	 * @param itemResource the resource ID for a layout file containing a TextView to use when instantiating items views
	 * @param itemTextResource the resource ID for a text view in the item layout
	 */
	protected AbstractWheelAdapter(Context context, int itemResource, int itemTextResource) {
        this.context = context;
        this.itemResourceId = itemResource;
		this.itemTextResourceId = itemTextResource;
		
		this.inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	/**
	 * Gets view for specified type
	 * @param type the view type
	 * @param parent the parent ViewGroup
	 * @return the item view
	 */
	private View createItemView(int type, ViewGroup parent) {
		switch (type) {
		case NO_RESOURCE:
			return null;
		case TEXT_VIEW_ID:
			return new TextView(context);
		default:
			// attachToRoot is false: the caller adds the view itself, and parent only supplies
			// layout params.
			return inflater.inflate(type, parent, false); 
		}
	}

    /**
     * Gets a TextView to use
     *
     * @param view A view to search, or null
     * @param textResourceId The ID to search for
     * @return The TextView we found
     */
    private TextView findTextView(View view, int textResourceId) {
        // Returns null when no text id is given and the view is not a TextView. The item is then
        // returned with no text set.
        try {
            // if they want a generated view, convert it.
            if ((textResourceId == NO_RESOURCE) && (view instanceof TextView)) {
                view = (TextView) view;
            }
            // otherwise find the designated view to use
            else if (textResourceId != NO_RESOURCE) {
                view = view.findViewById(textResourceId);
            }else {
                return null;
            }
            return (TextView) view;
        }catch (ClassCastException e) {
            BackendLog.e("AbstractWheelAdapter", "You must supply a resource ID for a TextView");
            throw new IllegalStateException("AbstractWheelAdapter requires the resource ID to be a TextView", e);
        }
    }
	
	@Override
	public View getItemView(int index, View convertView, ViewGroup parent) {
		if (index >= 0 && index < getItemsCount()) {
			// Only new views use the current itemResourceId. Recycled views keep the layout they
			// were made with.
			if (convertView == null) {
				convertView = createItemView(itemResourceId, parent);
			}
			// get text view
            TextView textView = findTextView(convertView, itemTextResourceId);
			if (textView != null) {
                CharSequence text = getItemText(index);
                if (text == null) {
					// A null item text is shown as an empty line.
					text = "";
				}
				textView.setText(text);
				
				// Styling applies only to code-built TextViews; inflated layouts keep their own.
				// It runs on every bind, so color and size changes also reach recycled views.
				if (itemResourceId == TEXT_VIEW_ID) {
					configureTextView(textView);
				}
			}
			return convertView;
		}
		// Out-of-range indices give null, not an empty view.
		return null;
	}
	@Override
	public View getEmptyView(View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = createItemView(emptyItemResourceId, parent);
		}
		// Checked with instanceof because a reused convertView may be of another type.
		if (emptyItemResourceId == TEXT_VIEW_ID && convertView instanceof TextView) {
			configureTextView((TextView)convertView);
		}
		
		return convertView;
	}
	
	/**
	 * Configures text view. Is called for the TEXT_VIEW_ID items.
	 * @param view the text view to be configured
	 */
	protected void configureTextView(TextView view) {
		view.setTextColor(textColor);
		view.setGravity(Gravity.CENTER);
		// TextView.setTextSize(float) uses scaled pixels, so 24 means 24sp.
		view.setTextSize(textSize);
		view.setLines(1);
		view.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
	}

	/**
	 * Returns text for specified item
	 * @param index the item index
	 * @return the text of specified items
	 */
	protected abstract CharSequence getItemText(int index);

	public void setEmptyItemResource(int emptyItemResourceId) {
		this.emptyItemResourceId = emptyItemResourceId;
	}
	
	public void setItemResource(int itemResourceId) {
		this.itemResourceId = itemResourceId;
	}

	public void setItemTextResource(int itemTextResourceId) {
		this.itemTextResourceId = itemTextResourceId;
	}

	/**
	 * Gets empty item resource
	 * @return the empty item resource ID
	 */
	public int getEmptyItemResource() {
		return emptyItemResourceId;
	}

	/**
	 * Gets item resource
	 * @return the item resource ID
	 */
	public int getItemResource() {
		return itemResourceId;
	}
	
	/**
	 * Gets item text resource
	 * @return the item text resource ID
	 */
	public int getItemTextResource() {
		return itemTextResourceId;
	}
	
	/**
	 * Sets text color
	 * @param textColor the text color to set
	 */
	public void setTextColor(int textColor) {
		this.textColor = textColor;
	}
	public int getTextColor() {
		return textColor;
	}
	
	/**
	 * Sets text size
	 * @param textSize the text size to set
	 */
	public void setTextSize(int textSize) {
		this.textSize = textSize;
	}
	public int getTextSize() {
		return textSize;
	}

}
