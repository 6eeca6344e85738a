/*
 * Holds incoming text messages using a shared default style built from the unprefixed resource
 * ids. The one-argument constructor hands that style to the two-argument one and then logs an
 * error line. Callers with their own style call the two-argument constructor directly and skip the
 * log.
 */
package org.syvorio.gweather.chat.holders;

import android.util.Log;
import android.view.View;

import org.syvorio.gweather.R;
import tz.co.hosannahighertech.messagekit.commons.models.IMessage;
import tz.co.hosannahighertech.messagekit.messages.MessageHolders;

public class DefaultTextHolder extends MessageHolders.IncomingTextMessageViewHolder {

    /**
     * Public and not final, so reassigning it changes the style that later one-argument
     * constructions receive.
     */
    public static MessageHolders.IncomingTextStyle defaultTextStyle;
    static {
	defaultTextStyle = new MessageHolders.IncomingTextStyle();
	defaultTextStyle.base.timeId = R.id.messageTime;
	defaultTextStyle.base.avatarId = R.id.messageUserAvatar;
	defaultTextStyle.bubbleId = R.id.bubble;
	defaultTextStyle.textId = R.id.messageText;
    }

    public DefaultTextHolder(View itemView) {
	this(itemView, defaultTextStyle);
	// Written at error level once for each holder built through this constructor, after the style
	// has been applied.
	Log.e(ChatAdapterFactory.TAG,
		"--- caveat, it's using holder with unsupported resources!!!");
    }

    /**
     * @param holderStyle
     *            - the style with resource ids
     */
    public DefaultTextHolder(View itemView,
	    MessageHolders.IncomingTextStyle holderStyle) {
	super(itemView, null, holderStyle);
    }

    @Override
    public void onBind(Object item) {
	// Items must be an IMessage or the cast throws.
	super.bindMessage((IMessage) item);
    }


}
