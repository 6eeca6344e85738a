/*
 * Grid chooser dialog whose initialize hook adds three items labelled a, b and c, each with 0 and
 * null.
 */
package org.syvorio.gweather;

import com.jalrevel.common.android.activity.GridChooserDialogActivity;

public class ShareChooserActivity extends GridChooserDialogActivity {

	@Override
	protected void initialize() {
		addGridItem("a", 0, null);
		addGridItem("b", 0, null);
		addGridItem("c", 0, null);
	}

}
