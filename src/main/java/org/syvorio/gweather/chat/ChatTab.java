/*
 * Foreground tab of the chat page that puts a ChatBoardFragment into the chat list holder when
 * constructed and gates tab selection on an account and the chat permission. resolveTabIndex
 * returns -1 after showing a hint when no account exists. Otherwise it marks review pending if the
 * chat permission is missing, requests the permission and returns 0. onViewShown swaps the
 * add-entry button between its image and its text depending on the account.
 */
package org.syvorio.gweather.chat;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jalrevel.common.android.ui.tab.AbstractForegroundPage;
import com.jalrevel.common.android.ui.tab.JalrevelTabActivity;
import com.jalrevel.common.android.utils.vendor.AccountUtils;

import org.syvorio.gweather.R;
import org.syvorio.gweather.chat.dlv.ChatBoardFragment;
import org.syvorio.gweather.detailtabsactivity.DetailTabsHelper;
import org.syvorio.gweather.clock.PermissionChecker;
import org.syvorio.gweather.clock.PermissionType;

public class ChatTab extends AbstractForegroundPage<ChatPage, FrameLayout> {

	private static final String TAG = ChatTab.class.getSimpleName();

	public ChatTab(final ChatPage switchPage, final View view, final boolean returnDetailsWhenAttachingIfHost) {
		super(
			  switchPage,
			  view,
			  returnDetailsWhenAttachingIfHost,
			  R.id.chat_list_holder,
			  R.id.add_chat_entry_button,
			  R.id.chat_bar_bottom);
        ChatBoardFragment boardFragment = ChatBoardFragment.create(null);
        FragmentManager fm = switchPage.getFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // replace removes any fragment already in the holder, so building the tab again does not
        // stack boards.
        transaction.replace(R.id.chat_list_holder, boardFragment);
        // commit is asynchronous, so the fragment is attached when the manager runs the
        // transaction, not before the constructor returns.
        transaction.commit();

	}

	@Override
	protected void onBindView(final View view, final int index) {
	}

    public static void configureView(final View view, final int badgeId) {
    }

	@Override
	public int resolveTabIndex(final JalrevelTabActivity parent, final View view) {
		if (!AccountUtils.hasAccount(view.getContext())) {
            PermissionChecker.showPermissionHint(parent, view);
			return -1;
		}
		ChatPage chatPage = getSwitchPage();
		if (!PermissionChecker.isGranted(chatPage.getContext(), PermissionType.CHAT)) {
			DetailTabsHelper.updateReviewPending(chatPage, true);
		}
		// The request runs whether or not the check above found the permission granted, and 0 is
		// returned either way.
		PermissionChecker.checkPermissions((Activity) chatPage.getContext(), 10004, false, PermissionType.CHAT);
		return 0;
	}

	@Override
	protected void onVisibilityChanged(boolean visible) {
		getForegroundView().setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	@Override
	protected void onViewShown(final View view) {
		// Without an account the button shows its text instead of its image.
		if (!AccountUtils.hasAccount(view.getContext())) {
			view.findViewById(R.id.add_chat_entry_button_image).setVisibility(View.GONE);
			view.findViewById(R.id.add_chat_entry_button_text).setVisibility(View.VISIBLE);
		} else {
			view.findViewById(R.id.add_chat_entry_button_image).setVisibility(View.VISIBLE);
			view.findViewById(R.id.add_chat_entry_button_text).setVisibility(View.GONE);
		}
	}

	@Override
	protected boolean isForegroundEnabled() {
		return true;
	}

}
