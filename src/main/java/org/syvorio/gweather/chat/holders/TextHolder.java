/*
 * Holds outgoing text messages with the unprefixed bubble, text and time ids, set once in a shared
 * public style. onBind hands each item to the library's bindMessage to fill the views.
 */
package org.syvorio.gweather.chat.holders;

import android.view.View;

import org.syvorio.gweather.R;
import tz.co.hosannahighertech.messagekit.commons.models.IMessage;
import tz.co.hosannahighertech.messagekit.messages.MessageHolders;

public class TextHolder extends MessageHolders.OutcomingTextMessageViewHolder {

	/**
	 * Public and shared by every instance. Unlike the mk_ holders, it uses the library-style ids.
	 */
	public static final MessageHolders.OutcomingTextStyle holderStyle;
	static {
		holderStyle = new MessageHolders.OutcomingTextStyle();
		holderStyle.bubbleId = R.id.bubble;
		holderStyle.textId = R.id.messageText;
		holderStyle.base.timeId = R.id.messageTime;
	}

	public TextHolder(View itemView) {
		super(itemView, holderStyle);
	}

	@Override
	public void onBind(Object item) {
		// Items must be an IMessage or the cast throws.
		super.bindMessage((IMessage) item);
	}
}
