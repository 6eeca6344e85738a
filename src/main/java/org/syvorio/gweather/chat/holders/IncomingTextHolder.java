/*
 * Holds incoming text messages in a bubble with an online indicator. A static style built at class
 * load sets the indicator id, the online and offline drawables, and mk_-prefixed ids for bubble,
 * text, time and avatar. onBind casts each item to ChatMessage before passing it to super.b.
 */
package org.syvorio.gweather.chat.holders;

import android.view.View;

import org.syvorio.gweather.R;

public class IncomingTextHolder extends com.jalrevel.common.android.chat.kit.ui.views.list.holders.styled.status.StatusTextHolder {

    public final static int layoutRes = R.layout.mk_item_incoming_text_message;

    private final static com.jalrevel.common.android.chat.kit.ui.views.list.holders.styled.status.StatusTextStyle bubbleStyle;

    static {
	bubbleStyle = new com.jalrevel.common.android.chat.kit.ui.views.list.holders.styled.status.StatusTextStyle();
	bubbleStyle.onlineIndicatorId = R.id.mk_onlineIndicator;
	bubbleStyle.onlineDrawable = R.drawable.mk_shape_bubble_online;
	bubbleStyle.offlineDrawable = R.drawable.mk_shape_bubble_offline;
	bubbleStyle.textStyle.dLc = R.id.mk_bubble;
	bubbleStyle.textStyle.dKS = R.id.mk_messageText;
	bubbleStyle.textStyle.dKX.dKF = R.id.mk_messageTime;
	bubbleStyle.textStyle.dKX.dKG = R.id.mk_messageUserAvatar;
    }

    public IncomingTextHolder(View itemView, Object payload) {
	super(itemView, payload, bubbleStyle);
    }

    @Override
    public void bD(Object item) {
	// Only bD is overridden here, unlike the image holders, which also override a. A list item
	// that is not a ChatMessage throws ClassCastException.
	super.b((com.jalrevel.common.android.chat.kit.data.messages.model.ChatMessage) item);
    }

}
