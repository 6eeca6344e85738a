package org.syvorio.gweather.chat.holders;

import android.util.Log;
import android.view.View;

import tz.co.hosannahighertech.messagekit.R;
import tz.co.hosannahighertech.messagekit.a.a.b;
import tz.co.hosannahighertech.messagekit.messages.r;
import tz.co.hosannahighertech.messagekit.messages.s;

public class DefaultTextHolder extends r {

    public static s defaultTextStyle;
    static {
	defaultTextStyle = new s();
	defaultTextStyle.dKX.dKF = R.id.messageTime;
	defaultTextStyle.dKX.dKG = R.id.messageUserAvatar;
	defaultTextStyle.dLc = R.id.bubble;
	defaultTextStyle.dKS = R.id.messageText;
    }

    public DefaultTextHolder(View itemView) {
	// Delegates to the two-argument constructor first, so the warning is logged after the super
	// constructor has run.
	this(itemView, defaultTextStyle);
	Log.e(ChatAdapterFactory.TAG,
		"--- caveat, it's using holder with unsupported resources!!!");
    }

    /**
     * @param holderStyle
     *            - the style with resource ids
     */
    public DefaultTextHolder(View itemView,
	    s holderStyle) {
	super(itemView, null, holderStyle);
    }

    @Override
    public void bD(Object item) {
	// Items must be a b or the cast throws.
	super.b((b) item);
    }


}
