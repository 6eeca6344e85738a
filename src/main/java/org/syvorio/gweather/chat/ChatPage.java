/*
 * Defines the chat switch page, which pairs a ChatTab foreground with a ConversationPage
 * background, each built from the view the base class passes in. Its footer is inflated from the
 * chat page layout. Every time window counts as valid, ads are shown and the options menu goes to
 * the default tab handling of DetailsMenuHelper. The remaining lifecycle hooks do nothing.
 */
package org.syvorio.gweather.chat;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.jalrevel.common.android.ui.tab.AbstractSwitchPage;
import com.jalrevel.common.android.ui.tab.BackgroundPart;
import com.jalrevel.common.android.ui.tab.ForegroundPart;
import com.jalrevel.common.android.ui.tab.TabContentPage;

import org.syvorio.gweather.HomeScreenActivity;
import org.syvorio.gweather.R;
import org.syvorio.gweather.details.DetailsMenuHelper;

public class ChatPage extends AbstractSwitchPage<ChatTab, ConversationPage> {

	private static final String TAG = ChatPage.class.getSimpleName();

	public ChatPage() {
        super(92, HomeScreenActivity.class);
    }

	public TabContentPage asTabPage() {
		return this;
	}

	@Override
	protected boolean isTimeWindowValid(long start1, long end1, long start2,
			long end2) {
		// Any two time windows are accepted, so no overlap check limits this page.
		return true;
	}
	
	protected ConversationPage createConversationPage(final View view) {
		return new ConversationPage(this, view);
	}
	
	protected ChatTab createChatTab(final View view) {
		// isHostActivity is forwarded as the tab's return-details-when-attaching-if-host flag.
		return new ChatTab(this, view, isHostActivity());
	}

	@Override
	protected ConversationPage createBackgroundPart(View view) {
		return createConversationPage(view);
	}

	@Override
	protected ChatTab createForegroundPart(View view) {
		return createChatTab(view);
	}

	@Override
	protected View createFooterView() {
		return inflateWithFooterParent(R.layout.chat_page_v2);
	}

	@Override
	protected void onInitViews(View footerView) {
	}

	@Override
	public boolean isBeta() {
		return false;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	@Override
	public void onBeforeHide() {
	}

	@Override
	public void onCatchEvent(String eventName, Object value) {
	}

	@Override
	public boolean onCreateOptionsMenu(final Activity activity) {
		return DetailsMenuHelper.handleDefaultTab(activity, this);
	}

	@Override
	public boolean showAds() {
		return true;
	}

	@Override
	protected void prepareBackground() {
	}

	@Override
	public void setupPage() {
	}
}
