package org.syvorio.gweather.chat.holders;

import android.view.View;

import org.syvorio.gweather.R;
import tz.co.hosannahighertech.messagekit.commons.models.IMessage;
import tz.co.hosannahighertech.messagekit.commons.models.MessageContentType;
import tz.co.hosannahighertech.messagekit.messages.MessageHolders;

class ImageHolder extends MessageHolders.OutcomingImageMessageViewHolder {

	private static final MessageHolders.OutcomingImageStyle holderStyle;

	static {
		holderStyle = new MessageHolders.OutcomingImageStyle();
		holderStyle.imageId = R.id.image;
		// Uses the library-style overlay id, so the inflated layout must contain R.id.imageOverlay.
		holderStyle.overlayId = R.id.imageOverlay;
		holderStyle.base.timeId = R.id.messageTime;
	}

	public ImageHolder(View itemView) {
		super(itemView, null, holderStyle);
	}

	@Override
	public void bindMessage(IMessage message) {
		super.bindImage((MessageContentType.Image) message);
	}

	@Override
	public void onBind(Object item) {
		// The item must be an image message, or the cast throws.
		super.bindImage((MessageContentType.Image) item);
	}

}
