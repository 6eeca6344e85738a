/*
 * Shows or hides up to two of the owner's menu items, each only when its id is non-zero, visible
 * when the position is above zero.
 */
package org.syvorio.gweather.chat;

class MenuVisibilityUpdater implements Runnable {
	
	final ChatMessagesBase owner;
	final int position;
	
	MenuVisibilityUpdater(final ChatMessagesBase owner, final int position) {
		this.owner = owner;
		this.position = position;
	}

	@Override
	public void run() {
		// A menu item id of 0 means the item is not configured
		if (0 != owner.menuItemIds.firstMenuItemId) {
			// With a selection count of 2 the item is shown, and with 0 it is hidden.
			owner.adapter.findMenuItem(owner.menuItemIds.firstMenuItemId).setVisible(position > 0);
	    }
		if (0 != owner.menuItemIds.secondMenuItemId) {
			owner.adapter.findMenuItem(owner.menuItemIds.secondMenuItemId).setVisible(position > 0);
	    }
	}

}
