package org.syvorio.gweather.chat.holders;

import android.view.View;

import tz.co.hosannahighertech.messagekit.R;
import tz.co.hosannahighertech.messagekit.a.a.b;
import tz.co.hosannahighertech.messagekit.messages.n;
import tz.co.hosannahighertech.messagekit.messages.w;

public class TextHolder extends n {

	/**
	 * Public and mutable through its fields, so changes affect every TextHolder.
	 */
	public static final w holderStyle;
	static {
		holderStyle = new w();
		holderStyle.dLc = R.id.bubble;
		holderStyle.dKS = R.id.messageText;
		holderStyle.dLg.dKF = R.id.messageTime;
	}

	public TextHolder(View itemView) {
		super(itemView, holderStyle);
	}

	@Override
	public void bD(Object item) {
		// Items must be a b or the cast throws.
		super.b((b) item);
	}
}
