/*
 * Holds outgoing image messages with mk_-prefixed ids for image, overlay and time, and puts the
 * message's time prefix in front of the shown time. bindImage, onBind and the image loader payload
 * all depend on the item being a Message. The payload is the fixed pair that makeDefaultPair
 * builds.
 */
package org.syvorio.gweather.chat.holders;

import android.util.Pair;
import android.view.View;

import org.syvorio.gweather.R;

import com.jalrevel.common.android.chatmodel.Message;

import tz.co.hosannahighertech.messagekit.commons.models.IMessage;
import tz.co.hosannahighertech.messagekit.commons.models.MessageContentType;
import tz.co.hosannahighertech.messagekit.messages.MessageHolders;

public class OutcomingImageHolder extends
		MessageHolders.OutcomingImageMessageViewHolder {

	public static final int layoutRes = R.layout.mk_item_outcoming_image_message;

	private static final MessageHolders.OutcomingImageStyle holderStyle;

	static {
		holderStyle = new MessageHolders.OutcomingImageStyle();
		holderStyle.imageId = R.id.mk_image;
		holderStyle.overlayId = R.id.mk_imageOverlay;
		holderStyle.base.timeId = R.id.mk_messageTime;
	}

	public OutcomingImageHolder(View itemView, Object payloadObject) {
		super(itemView, payloadObject, holderStyle);
	}

	@Override
	protected Object getPayloadForImageLoader(final MessageContentType.Image message) {
		// Runs when the image loader asks for a payload. An image that is not a Message throws
		// ClassCastException.
		return makeDefaultPair((Message) message);
	}

	protected Object makeDefaultPair(
			final Message message) {
		// Returns a new pair of 100 and 100 for every message, whatever its content.
		return new Pair<Integer, Integer>(100, 100);
	}

	@Override
	public void bindImage(final MessageContentType.Image message) {
		bindText((Message) message);
	}

	@Override
	public void onBind(Object item) {
		bindText((Message) item);
	}

	public void bindText(
			final Message message) {
		// Calls the superclass method on purpose. This class's bindImage calls bindText, so
		// calling it here would recurse without end.
		super.bindImage(message);

		// Must follow super.bindImage, which writes the time text this line reads back and prefixes.
		time.setText(message.getTimePrefix() + " " + time.getText());
	}

	@Override
	public void bindMessage(IMessage message) {
		// Every bind path casts to Message and goes through bindText, so none skips the time
		// prefix.
		bindText((Message) message);
	}

}
