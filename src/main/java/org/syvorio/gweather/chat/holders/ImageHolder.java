package org.syvorio.gweather.chat.holders;

import android.view.View;

import tz.co.hosannahighertech.messagekit.R;
import tz.co.hosannahighertech.messagekit.a.a.b;
import tz.co.hosannahighertech.messagekit.a.a.e;
import tz.co.hosannahighertech.messagekit.messages.t;
import tz.co.hosannahighertech.messagekit.messages.u;

class ImageHolder extends t {

	private static final u holderStyle;

	static {
		holderStyle = new u();
		holderStyle.r_id_image = R.id.image;
		// Uses the library's overlay id, so the inflated layout must contain R.id.imageOverlay.
		holderStyle.dKZ = R.id.imageOverlay;
		holderStyle.dLg.dKF = R.id.messageTime;
	}

	public ImageHolder(View itemView) {
		super(itemView, null, holderStyle);
	}

	@Override
	public void b(b message) {
		super.a((e) message);
	}

	@Override
	public void bD(Object item) {
		// The item must be an e, or the cast throws.
		super.a((e) item);
	}

}
