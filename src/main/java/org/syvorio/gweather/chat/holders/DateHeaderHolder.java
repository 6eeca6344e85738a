package org.syvorio.gweather.chat.holders;

import android.view.View;

import java.util.Date;

import tz.co.hosannahighertech.messagekit.R;
import tz.co.hosannahighertech.messagekit.messages.k;
import tz.co.hosannahighertech.messagekit.messages.l;

/**
 * Simple holder that displays date header.
 */
public class DateHeaderHolder extends k {

    private static final l textStyle;
    static {
	textStyle = new l();
	// Only the text view id is set; the date text goes into R.id.messageText.
	textStyle.dKS = R.id.messageText;
    }

    public DateHeaderHolder(View itemView) {
	super(itemView, textStyle);
    }

    @Override
    public void bD(Object item) {
	// Items for this holder must be Date values, or the cast throws.
	super.f((Date) item);
    }
}
