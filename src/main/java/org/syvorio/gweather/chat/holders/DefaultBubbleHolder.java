package org.syvorio.gweather.chat.holders;

import android.util.Log;
import android.view.View;

import org.syvorio.gweather.R;
import tz.co.hosannahighertech.messagekit.commons.models.IMessage;
import tz.co.hosannahighertech.messagekit.commons.models.MessageContentType;
import tz.co.hosannahighertech.messagekit.messages.MessageHolders;

/**
 * Default holder for bubble messages. The default style uses the library-style resource ids (no mk_ prefix).
 */
public class DefaultBubbleHolder extends MessageHolders.IncomingImageMessageViewHolder {

    // default styling based on the library's resource ids
    public static MessageHolders.IncomingImageStyle defaultHolderStyle;
    static {
	defaultHolderStyle = new MessageHolders.IncomingImageStyle();
	defaultHolderStyle.base.timeId = R.id.messageTime;
	defaultHolderStyle.base.avatarId = R.id.messageUserAvatar;
	defaultHolderStyle.cornersRadius = R.dimen.message_bubble_corners_radius;
    }

    public DefaultBubbleHolder(View itemView) {
	// No payload is passed, and the error log fires on every creation to flag that the library's
	// default resources are in use.
	super(itemView, null, defaultHolderStyle);
	Log.e(ChatAdapterFactory.TAG,
		"--- caveat, it's using default holder with unsupported resources!!!");
    }

    /**
     * @param holderStyle
     *            - the style with resource ids
     */
    public DefaultBubbleHolder(View itemView, MessageHolders.IncomingImageStyle holderStyle) {
	super(itemView, null, holderStyle);
    }

    @Override
    public void bindMessage(IMessage message) {
	// Both bind paths require the item to be an image message, or the cast throws.
	super.bindImage((MessageContentType.Image) message);
    }

    @Override
    public void onBind(Object item) {
	super.bindImage((MessageContentType.Image) item);
    }
}
