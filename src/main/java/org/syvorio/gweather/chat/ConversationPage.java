/*
 * Background page hosting the conversation: its constructor binds the chat messages to the tab
 * activity's views with no saved state, sets up the adapter and seeds a first message. It needs no
 * confirmation, is not the primary state and ignores action and back clicks.
 */
package org.syvorio.gweather.chat;

import android.content.Context;
import android.view.View;

import com.jalrevel.common.android.ui.tab.AbstractTabPage;

import org.syvorio.gweather.R;

public class ConversationPage extends AbstractTabPage<ChatPage, View> {

	private static final String TAG = ConversationPage.class.getSimpleName();
	
	private final DefaultChatMessages chatMessages = new DefaultChatMessages();

	public ConversationPage(final ChatPage switchPage, final View view) {
		super(
				switchPage,
				view,
				R.id.chat_conversation_holder,
				R.layout.mk_chat_conversation,
				0, 0, 0, 0,
				R.id.cancel_chat_entry_button,
				R.string.word_q_discard);
		
		chatMessages.bindViews(switchPage.getJalrevelTabActivity(), null);
        // bindViews already called setupAdapter, so this second call replaces the first adapter.
        chatMessages.setupAdapter(switchPage.getJalrevelTabActivity());
        chatMessages.onStart();
	}

	@Override
	protected void onContextReady(final Context context) {
	}

	@Override
	protected void onAttached() {
	}

	@Override
	protected boolean isPrimaryState() {
		return false;
	}

	@Override
	protected boolean needsConfirmation() {
		return false;
	}

	@Override
	protected void onActionClick() {
		
	}

	@Override
	protected void onBackClick() {
		
	}

}
