/*
 * Holds outgoing image messages with mk_-prefixed image and time ids and an overlay id of 0. It
 * puts the message's own time prefix in front of the shown time. bindImage, onBind and bindMessage
 * each cast the item to Message and route it through bindText, which runs the library image bind
 * and then rewrites the time text. The image loader payload comes from makeDefaultPair.
 */
package org.syvorio.gweather.chat.holders;

import android.util.Pair;
import android.view.View;

import org.syvorio.gweather.R;

import com.jalrevel.common.android.chatmodel.Message;

import tz.co.hosannahighertech.messagekit.commons.models.IMessage;
import tz.co.hosannahighertech.messagekit.commons.models.MessageContentType;
import tz.co.hosannahighertech.messagekit.messages.MessageHolders;

public class ImageTimestampHolder extends MessageHolders.OutcomingImageMessageViewHolder {

	private static final MessageHolders.OutcomingImageStyle holderStyle;

	static {
		holderStyle = new MessageHolders.OutcomingImageStyle();
		holderStyle.imageId = R.id.mk_image;
		holderStyle.overlayId = 0;
		holderStyle.base.timeId = R.id.mk_messageTime;
	}

	public ImageTimestampHolder(View itemView, Object payload) {
		super(itemView, payload, holderStyle);
	}

	@Override
	protected Object getPayloadForImageLoader(final MessageContentType.Image message) {
		// Runs when the image loader asks for a payload. An image that is not a Message throws
		// ClassCastException here.
		return makeDefaultPair((Message) message);
	}

	protected Object makeDefaultPair(
			final Message message) {
		// Returns a new pair of 100 and 100 for every message, whatever its fields hold.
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

		// Runs after super.bindImage so the time text is already set; the prefix is then prepended, for
		// example "Sent" and "10:30" give "Sent 10:30".
		time.setText(message.getTimePrefix() + " " + time.getText());
	}

	@Override
	public void bindMessage(IMessage message) {
		bindText((Message) message);
	}

}
