/*
 * Builds the chat list adapter. A static block fills one layout table once, when the class loads.
 * getMessageTypes pairs that table with the date header, default text, default bubble, outgoing
 * text and outgoing image holder classes. createAdapter passes the result to a new
 * MessagesListAdapter together with the current user's id and the image loader.
 */
package org.syvorio.gweather.chat.holders;

import org.syvorio.gweather.R;
import tz.co.hosannahighertech.messagekit.commons.ImageLoader;
import tz.co.hosannahighertech.messagekit.commons.models.IMessage;
import tz.co.hosannahighertech.messagekit.messages.MessageHolders;
import tz.co.hosannahighertech.messagekit.messages.MessagesListAdapter;

public class ChatAdapterFactory {

    static final String TAG = ChatAdapterFactory.class.getSimpleName();

    /**
     * Assigned once in the static block and passed to every MessageHolders that getMessageTypes
     * creates.
     */
    private static final MessageHolders.Layouts viewTypeLayouts;

    static {
	    viewTypeLayouts = new MessageHolders.Layouts();
	    // These are the library-style layouts (item_*), not the app's mk_ layouts used by
	    // the other holders.
	    viewTypeLayouts.dateHeaderLayout = R.layout.item_date_header;
	    
	    viewTypeLayouts.incomingImageLayout = R.layout.item_incoming_image_message;
	    viewTypeLayouts.incomingTextLayout = R.layout.item_incoming_text_message;
	    viewTypeLayouts.outcomingImageLayout = R.layout.item_outcoming_image_message;
	    viewTypeLayouts.outcomingTextLayout = R.layout.item_outcoming_text_message;
    }

    /**
     * Builds a new MessageHolders on each call. The constructor takes the holder classes by
     * position, so their order has to follow its parameter order.
     */
    public static MessageHolders getMessageTypes() {
	return new MessageHolders(DateHeaderHolder.class,
		DefaultTextHolder.class, DefaultBubbleHolder.class,
		TextHolder.class, ImageHolder.class, viewTypeLayouts);
    }


    /**
     * The caller chooses T, and meId reaches the adapter unchanged.
     */
    public static <T extends IMessage> MessagesListAdapter<T> createAdapter(
			final String meId,
			final ImageLoader imageLoader) {
	return new MessagesListAdapter<T>(
		meId,
		getMessageTypes(),
		imageLoader);
    }

}
