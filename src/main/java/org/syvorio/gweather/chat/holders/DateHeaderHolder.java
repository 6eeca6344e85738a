/*
 * Shows date header rows. A shared style points the header text at R.id.messageText, and onBind
 * passes each item to the date bind as a Date.
 */
package org.syvorio.gweather.chat.holders;

import android.view.View;

import java.util.Date;

import org.syvorio.gweather.R;
import tz.co.hosannahighertech.messagekit.messages.MessageHolders;

/**
 * Simple holder that displays date header.
 */
public class DateHeaderHolder extends MessageHolders.DateHeaderViewHolder {

    private static final MessageHolders.DateHeaderStyle textStyle;
    static {
	textStyle = new MessageHolders.DateHeaderStyle();
	textStyle.textId = R.id.messageText;
    }

    public DateHeaderHolder(View itemView) {
	super(itemView, textStyle);
    }

    @Override
    public void onBind(Object item) {
	// An item that is not a Date throws ClassCastException here.
	super.bindDate((Date) item);
    }
}
