package org.syvorio.gweather.chat.holders;

import android.util.Pair;
import android.view.View;

import org.syvorio.gweather.R;

import tz.co.hosannahighertech.messagekit.a.a.b;
import tz.co.hosannahighertech.messagekit.a.a.e;
import tz.co.hosannahighertech.messagekit.messages.t;
import tz.co.hosannahighertech.messagekit.messages.u;

public class OutcomingImageHolder extends
		t {

	public static final int layoutRes = R.layout.mk_item_outcoming_image_message;

	private static final u holderStyle;

	static {
		holderStyle = new u();
		holderStyle.r_id_image = R.id.mk_image;
		// This outgoing style names an overlay view, so the layout must contain mk_imageOverlay.
		holderStyle.dKZ = R.id.mk_imageOverlay;
		holderStyle.dLg.dKF = R.id.mk_messageTime;
	}

	public OutcomingImageHolder(View itemView, Object payloadObject) {
		super(itemView, payloadObject, holderStyle);
	}

	@Override
	protected Object b(final e message) {
		return makeDefaultPair((com.jalrevel.common.android.chat.kit.data.messages.model.ChatMessage) message);
	}

	protected Object makeDefaultPair(
			final com.jalrevel.common.android.chat.kit.data.messages.model.ChatMessage message) {
		// Fixed 100 by 100 pair regardless of the message.
		return new Pair<Integer, Integer>(100, 100);
	}

	@Override
	public void a(final e message) {
		bindText((com.jalrevel.common.android.chat.kit.data.messages.model.ChatMessage) message);
	}

	@Override
	public void bD(Object item) {
		bindText((com.jalrevel.common.android.chat.kit.data.messages.model.ChatMessage) item);
	}

	public void bindText(
			final com.jalrevel.common.android.chat.kit.data.messages.model.ChatMessage message) {
		super.a(message);

		// Must follow super.a, which writes the time text this line reads back and prefixes.
		dKK.setText(message.getTimePrefix() + " " + dKK.getText());
	}

	@Override
	public void b(b message) {
		// Every bind path casts to ChatMessage and goes through bindText, so none skips the time
		// prefix.
		bindText((com.jalrevel.common.android.chat.kit.data.messages.model.ChatMessage) message);
	}

}
