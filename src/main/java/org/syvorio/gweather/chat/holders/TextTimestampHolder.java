package org.syvorio.gweather.chat.holders;

import android.view.View;

import org.syvorio.gweather.R;

import tz.co.hosannahighertech.messagekit.a.a.b;
import tz.co.hosannahighertech.messagekit.messages.v;
import tz.co.hosannahighertech.messagekit.messages.w;

public class TextTimestampHolder extends v {

	/**
	 * Points at the incoming image layout, not a text layout, so the ids in holderStyle must also
	 * exist there.
	 */
	public final static int layoutRes = R.layout.mk_item_incoming_image_message;

	private final static w holderStyle;

	static {
		holderStyle = new w();
		holderStyle.dLc = R.id.mk_bubble;
		holderStyle.dKS = R.id.mk_messageText;
		holderStyle.dLg.dKF = R.id.mk_messageTime;
	}

	public TextTimestampHolder(View itemView, Object payload) {
		super(itemView, payload, holderStyle);
	}

	@Override
	public void b(final b message) {
		bindText((com.jalrevel.common.android.chat.kit.data.messages.model.ChatMessage) message);
	}

	@Override
	public void bD(Object item) {
		// A non-ChatMessage item throws on the cast.
		bindText((com.jalrevel.common.android.chat.kit.data.messages.model.ChatMessage) item);
	}

	public void bindText(
			final com.jalrevel.common.android.chat.kit.data.messages.model.ChatMessage message) {
		super.b(message);

		// Reads the time text written by super.b, so it must stay after that call; repeated binds
		// start from the fresh text super.b sets.
		dKK.setText(message.getTimePrefix() + " " + dKK.getText());
	}

}
