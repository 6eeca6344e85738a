/*
 * Holds incoming image messages in a bubble with an online indicator. One static style, built at
 * class load and shared by every instance, sets the indicator id, the online and offline
 * drawables, and mk_-prefixed ids for image, overlay, time and avatar. Both bind overrides cast
 * the item to ChatMessage before passing it to super.b.
 */
package org.syvorio.gweather.chat.holders;

import android.view.View;

import org.syvorio.gweather.R;

import tz.co.hosannahighertech.messagekit.a.a.e;

public class IncomingImageHolder extends com.jalrevel.common.android.chat.kit.ui.views.list.holders.styled.status.StatusImageHolder {

    public static final int layoutRes = R.layout.mk_item_incoming_image_message;
    
    public final static com.jalrevel.common.android.chat.kit.ui.views.list.holders.styled.status.StatusImageStyle bubbleStyle;

        
        static {
                bubbleStyle = new com.jalrevel.common.android.chat.kit.ui.views.list.holders.styled.status.StatusImageStyle();
                bubbleStyle.onlineIndicatorId = R.id.mk_onlineIndicator;
                bubbleStyle.onlineDrawable = R.drawable.mk_shape_bubble_online;
                bubbleStyle.offlineDrawable = R.drawable.mk_shape_bubble_offline;
                bubbleStyle.imageStyle.dKY = R.dimen.mk_message_bubble_corners_radius;
                bubbleStyle.imageStyle.r_id_image = R.id.mk_image;
                // This is the one style field that differs from ImageNoOverlayHolder, which sets
                // it to 0.
                bubbleStyle.imageStyle.dKZ = R.id.mk_imageOverlay;
                bubbleStyle.imageStyle.dKX.dKF = R.id.mk_messageTime;
                bubbleStyle.imageStyle.dKX.dKG = R.id.mk_messageUserAvatar;
        }

    
    public IncomingImageHolder(View itemView, Object payload) {
        super(itemView, payload, bubbleStyle);
    }

    @Override
    public void a(e message) {
        // A message that is not a ChatMessage throws ClassCastException here, and bD applies the
        // same cast to list items.
        super.b((com.jalrevel.common.android.chat.kit.data.messages.model.ChatMessage) message);
    }

    @Override
    public void bD(Object item) {
        super.b((com.jalrevel.common.android.chat.kit.data.messages.model.ChatMessage) item);
    }
    
}
