package org.syvorio.gweather.chat.holders;

import android.view.View;

import org.syvorio.gweather.R;

import com.jalrevel.common.android.chatmodel.Message;

import tz.co.hosannahighertech.messagekit.commons.models.IMessage;
import tz.co.hosannahighertech.messagekit.messages.MessageHolders;

public class TextTimestampHolder extends MessageHolders.OutcomingTextMessageViewHolder {

	/**
	 * Points at the incoming image layout, not a text layout, so the ids in holderStyle must also
	 * exist there.
	 */
	public final static int layoutRes = R.layout.mk_item_incoming_image_message;

	private final static MessageHolders.OutcomingTextStyle holderStyle;

	static {
		holderStyle = new MessageHolders.OutcomingTextStyle();
		holderStyle.bubbleId = R.id.mk_bubble;
		holderStyle.textId = R.id.mk_messageText;
		holderStyle.base.timeId = R.id.mk_messageTime;
	}

	public TextTimestampHolder(View itemView, Object payload) {
		super(itemView, payload, holderStyle);
	}

	@Override
	public void bindMessage(final IMessage message) {
		bindText((Message) message);
	}

	@Override
	public void onBind(Object item) {
		// A non-Message item throws on the cast.
		bindText((Message) item);
	}

	public void bindText(
			final Message message) {
		super.bindMessage(message);

		// Reads the time text written by super.bindMessage, so it must stay after that call; repeated binds
		// start from the fresh text super.bindMessage sets.
		time.setText(message.getTimePrefix() + " " + time.getText());
	}

}
