/*
 * Reacts to avatar taps by writing a debug log line, under the chat view's tag, only when debug
 * mode is on.
 */
package org.syvorio.gweather.chat;

import com.jalrevel.common.android.messaging.sample.features.custom.holder.messages.incoming.payload.OnAvatarClickListener;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;

class AvatarClickListener implements OnAvatarClickListener {

	final ChatMessagesView messages;

    AvatarClickListener(final ChatMessagesView messages) {
		this.messages = messages;
	}

    @Override
    public void onAvatarClick() {
        // The debug-mode check comes first, so nothing is built or logged in normal runs.
        if (Config.isDebugMode()) BackendLog.debug(ChatMessagesView.TAG, "--- avatar clicked!");
    }

}
