/*
 * Dialog callback for closing the alarm editor: confirming closes the editor and, for a TYPE_CLOSE
 * tab button, also finishes the tab view; selecting an item or cancelling does nothing.
 */
package org.syvorio.gweather.alarm;

import android.app.Dialog;

import com.jalrevel.common.android.ui.DialogCallback;
import com.jalrevel.common.android.ui.tab.TabButtonType;

class CloseDialogCallback extends DialogCallback {
	final AlarmEditor holder;
	final TabButtonType tabType;

	CloseDialogCallback(AlarmEditor holder, TabButtonType type) {
		this.holder = holder;
		this.tabType = type;
	}

	@Override
	public void onDialogAction(Class<?> dialogId, Dialog dialog, int id) {
		holder.closeEditor();
		// Calling equals on the constant makes a null tabType count as not closing.
		if (TabButtonType.TYPE_CLOSE.equals(tabType)) {
			holder.host.getTabView().finish();
		}
	}

	@Override
	public void onDialogItemSelected(Class<?> dialogId, Dialog dialog, int id) {
	}

	@Override
	public void onDialogCancelled(Class<?> dialogId, Dialog dialog) {
	}
}
