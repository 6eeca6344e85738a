/*
 * Holds image messages in a bubble with an online indicator. A shared static style sets the
 * indicator id, the online and offline drawables, and mk_-prefixed ids. Its settings match
 * IncomingImageHolder field for field, except that dKZ is 0. Both bind overrides cast the item to
 * ChatMessage and pass it to super.b.
 */
package org.syvorio.gweather.chat.holders;

import android.view.View;

import org.syvorio.gweather.R;

import tz.co.hosannahighertech.messagekit.a.a.e;

public class ImageNoOverlayHolder extends com.jalrevel.common.android.chat.kit.ui.views.list.holders.styled.status.StatusImageHolder {

	public final static com.jalrevel.common.android.chat.kit.ui.views.list.holders.styled.status.StatusImageStyle bubbleStyle;

	static {
		bubbleStyle = new com.jalrevel.common.android.chat.kit.ui.views.list.holders.styled.status.StatusImageStyle();
		bubbleStyle.onlineIndicatorId = R.id.mk_onlineIndicator;
		bubbleStyle.onlineDrawable = R.drawable.mk_shape_bubble_online;
		bubbleStyle.offlineDrawable = R.drawable.mk_shape_bubble_offline;
		bubbleStyle.imageStyle.dKY = R.dimen.mk_message_bubble_corners_radius;
		bubbleStyle.imageStyle.r_id_image = R.id.mk_image;
		// Set to 0 here, where IncomingImageHolder sets R.id.mk_imageOverlay.
		bubbleStyle.imageStyle.dKZ = 0;
		bubbleStyle.imageStyle.dKX.dKF = R.id.mk_messageTime;
		bubbleStyle.imageStyle.dKX.dKG = R.id.mk_messageUserAvatar;
	}
	/**
	 * payload is passed to the superclass unchanged, together with the shared style.
	 */
	public ImageNoOverlayHolder(View itemView, Object payload) {
		super(itemView, payload, bubbleStyle);
	}

	@Override
	public void a(e message) {
		super.b((com.jalrevel.common.android.chat.kit.data.messages.model.ChatMessage) message);
	}

	@Override
	public void bD(Object item) {
		// An item that is not a ChatMessage throws ClassCastException before super.b runs.
		super.b((com.jalrevel.common.android.chat.kit.data.messages.model.ChatMessage) item);
	}

}
