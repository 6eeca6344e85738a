package org.syvorio.gweather.chat.holders;

import android.util.Pair;
import android.view.View;

import org.syvorio.gweather.R;

import tz.co.hosannahighertech.messagekit.a.a.b;
import tz.co.hosannahighertech.messagekit.a.a.e;
import tz.co.hosannahighertech.messagekit.messages.t;
import tz.co.hosannahighertech.messagekit.messages.u;

public class ImageTimestampHolder extends t {

	private static final u holderStyle;

	static {
		holderStyle = new u();
		holderStyle.r_id_image = R.id.mk_image;
		// Zero means no overlay view id for this style.
		holderStyle.dKZ = 0;
		holderStyle.dLg.dKF = R.id.mk_messageTime;
	}

	public ImageTimestampHolder(View itemView, Object payload) {
		super(itemView, payload, holderStyle);
	}

	@Override
	protected Object b(final e message) {
		return makeDefaultPair((com.jalrevel.common.android.chat.kit.data.messages.model.ChatMessage) message);
	}

	protected Object makeDefaultPair(
			final com.jalrevel.common.android.chat.kit.data.messages.model.ChatMessage message) {
		// Every message gets the same 100 by 100 pair, whatever its content.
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

		// Runs after super.a so the time text is already set; the prefix is then prepended, for
		// example "Sent" and "10:30" give "Sent 10:30".
		dKK.setText(message.getTimePrefix() + " " + dKK.getText());
	}

	/**
	 * All three binding entry points route through bindText so the prefix is added on every path.
	 */
	@Override
	public void b(b message) {
		bindText((com.jalrevel.common.android.chat.kit.data.messages.model.ChatMessage) message);
	}

}
