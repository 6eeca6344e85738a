/*
 * Message dialog activity whose initialize hook runs AppInit.init on itself.
 */
package org.syvorio.gweather;

import com.jalrevel.common.android.activity.MessageDialogActivity;

public class NotificationMessageActivity extends MessageDialogActivity {

	@Override
	protected void initialize() {
		AppInit.init(this);
	}

}
