package org.syvorio.gweather.chat;

import android.os.Bundle;
import android.util.Log;

import com.jalrevel.common.android.messagse_kit.sample.features.controller.MessagesController;
import com.jalrevel.common.android.messaging.sample.common.data.fixtures.MessageFactory;

import tz.co.hosannahighertech.messagekit.messages.ai;
import tz.co.hosannahighertech.messagekit.messages.ak;

/**
 * Holds a message controller capped at 100 messages and the menu ids that react to selection.
 */
public abstract class ChatMessagesBase implements ai, ak {

	private final int maxMessages = 100;

	protected MessagesController adapter = new MessagesController(maxMessages);

	final MenuItemIds menuItemIds;

	public ChatMessagesBase(final MenuItemIds menuItemIds) {
		this.menuItemIds  = menuItemIds;
	}

	/**
	 * Returns false with no change when the list is empty.
	 */
	public boolean removeLastMessage() {
		if (0 == adapter.getMessageCount()) {
			return false;
		}
		adapter.removeLastMessage();
		return true;
	}

	@Override
	public void aT(int page, int total) {
        Log.i("TAG", "onLoadMore: " + page + " " + total);
        loadMore(total);
	}

	protected void loadMore(final int total) {
		adapter.loadMessages(total);
	}

	@Override
	public void onSelectionChanged(int count) {
	    // Menu visibility follows the selection count through a callback the controller runs.
	    adapter.updateSelection(count, new MenuVisibilityUpdater(this, count));
	}

    protected void onStart() {
        adapter.addMessage(MessageFactory.createInitialMessage(), true);
    }

    protected void restoreAdapter(final Bundle savedInstanceState) {
    	adapter.restore();
    }

}
