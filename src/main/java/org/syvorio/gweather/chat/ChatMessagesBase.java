/*
 * Holds the conversation controller shared by the chat views and routes list-adapter events to it.
 * Load-more requests schedule a reload of the given total, and selection changes run a
 * menu-visibility update at the selection count. The controller keeps at most 100 messages, and
 * the menu ids come from the constructor. Subclasses call restoreAdapter before binding views and
 * onStart to seed one fake text message.
 */
package org.syvorio.gweather.chat;

import android.os.Bundle;
import android.util.Log;

import com.jalrevel.common.android.fakedata.FakeMessageGenerator;
import com.jalrevel.common.android.messagse_kit.sample.features.conversation.ConversationController;

import tz.co.hosannahighertech.messagekit.messages.MessagesListAdapter;

public abstract class ChatMessagesBase implements MessagesListAdapter.OnLoadMoreListener, MessagesListAdapter.SelectionListener {

	private final int maxMessages = 100;

	protected ConversationController adapter = new ConversationController(maxMessages);

	final MenuItemIds menuItemIds;

	public ChatMessagesBase(final MenuItemIds menuItemIds) {
		this.menuItemIds  = menuItemIds;
	}

	public boolean removeLastMessage() {
		// An empty controller returns false untouched, so callers can tell whether anything was
		// removed.
		if (0 == adapter.getMessageCount()) {
			return false;
		}
		adapter.removeLastMessage();
		return true;
	}

	@Override
	public void onLoadMore(int page, int total) {
        Log.i("TAG", "onLoadMore: " + page + " " + total);
        loadMore(total);
	}

	protected void loadMore(final int total) {
		adapter.scheduleReload(total);
	}

	@Override
	public void onSelectionChanged(int count) {
	    // The selected-message count is passed as the position, so MenuVisibilityUpdater shows the
	    // menu items only when at least one message is selected.
	    adapter.runAtPosition(count, new MenuVisibilityUpdater(this, count));
	}

    protected void onStart() {
        adapter.addMessage(FakeMessageGenerator.createTextOnlyMessage(), true);
    }

    protected void restoreAdapter(final Bundle savedInstanceState) {
    	adapter.showImageAttachment();
    }

}
