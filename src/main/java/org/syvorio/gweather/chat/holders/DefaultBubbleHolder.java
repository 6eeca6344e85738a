package org.syvorio.gweather.chat.holders;

import android.util.Log;
import android.view.View;

import tz.co.hosannahighertech.messagekit.R;
import tz.co.hosannahighertech.messagekit.a.a.b;
import tz.co.hosannahighertech.messagekit.a.a.e;
import tz.co.hosannahighertech.messagekit.messages.p;
import tz.co.hosannahighertech.messagekit.messages.q;

/**
 * Default holder for bubble messages. The default style uses the library's own resource ids.
 */
public class DefaultBubbleHolder extends p {

    // default styling based on the library's resource ids
    public static q defaultHolderStyle;
    static {
	defaultHolderStyle = new q();
	defaultHolderStyle.dKX.dKF = R.id.messageTime;
	defaultHolderStyle.dKX.dKG = R.id.messageUserAvatar;
	defaultHolderStyle.dKY = R.dimen.message_bubble_corners_radius;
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
    public DefaultBubbleHolder(View itemView, q holderStyle) {
	super(itemView, null, holderStyle);
    }

    @Override
    public void b(b message) {
	// Both bind paths require the item to be an e, or the cast throws.
	super.a((e) message);
    }

    @Override
    public void bD(Object item) {
	super.a((e) item);
    }
}
