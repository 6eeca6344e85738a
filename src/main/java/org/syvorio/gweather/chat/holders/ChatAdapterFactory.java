package org.syvorio.gweather.chat.holders;

import tz.co.hosannahighertech.messagekit.R;
import tz.co.hosannahighertech.messagekit.a.a.b;
import tz.co.hosannahighertech.messagekit.a.a_2;
import tz.co.hosannahighertech.messagekit.messages.a;
import tz.co.hosannahighertech.messagekit.messages.ae;
import tz.co.hosannahighertech.messagekit.messages.x;

public class ChatAdapterFactory {

    /**
     * Shared log tag used by the default holders' warnings.
     */
    static final String TAG = ChatAdapterFactory.class.getSimpleName();

    private static final x viewTypeLayouts;

    static {
	    viewTypeLayouts = new x();
	    // These ids come from the messagekit library's own R, not the app's mk_ layouts used by
	    // the other holders.
	    viewTypeLayouts.dLi = R.layout.item_date_header;
	    
	    viewTypeLayouts.dLl = R.layout.item_incoming_image_message;
	    viewTypeLayouts.dLj = R.layout.item_incoming_text_message;
	    viewTypeLayouts.dLm = R.layout.item_outcoming_image_message;
	    viewTypeLayouts.dLk = R.layout.item_outcoming_text_message;
    }

    public static a getMessageTypes() {
	// The holder classes are handed over as classes, so each needs a constructor the adapter can
	// call.
	return new a(DateHeaderHolder.class,
		DefaultTextHolder.class, DefaultBubbleHolder.class,
		TextHolder.class, ImageHolder.class, viewTypeLayouts);
    }


    public static <T extends b> ae<T> createAdapter(
			final String meId,
			final a_2 imageLoader) {
	// Each call builds a fresh type table and adapter; meId is passed on unchanged.
	return new ae<T>(
		meId,
		getMessageTypes(),
		imageLoader);
    }

}
