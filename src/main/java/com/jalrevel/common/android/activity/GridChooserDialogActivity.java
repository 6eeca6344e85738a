/*
 * Extends the message dialog with a horizontal row of text items inside the dialog's view holder.
 * onCreate makes the holder horizontal only after the base onCreate has already run initialize().
 * addGridItem inflates one item layout per call, sets its text and appends it to the holder.
 */
package com.jalrevel.common.android.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrevel.common.android.utils.ResourceUtils;

public abstract class GridChooserDialogActivity extends MessageDialogActivity {

	private LinearLayout itemContainer;

	private final static int itemLayoutRes = ResourceUtils.getLayoutRes("grid_chooser_dialog_item");
	private final static int itemTextRes = ResourceUtils.getIdRes("text");
	
	protected void addGridItem(String model,  int selectedIndex, String screenSpec) {
		final LayoutInflater inflater = getLayoutInflater();
		// initialize() runs inside MessageDialogActivity.onCreate, before itemContainer is set.
		final LinearLayout container = (LinearLayout) findViewById(viewHolderId);
		// Passing the parent with attachToRoot false gives the item the holder's layout params
		// without attaching it, so the following addView adds it exactly once.
		final View itemView = inflater.inflate(itemLayoutRes, container, false);
		final TextView itemTextView = (TextView) itemView.findViewById(itemTextRes);
		itemTextView.setText(model);
		container.addView(itemView);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		itemContainer = (LinearLayout) findViewById(viewHolderId);
		itemContainer.setOrientation(LinearLayout.HORIZONTAL);
	}
}
