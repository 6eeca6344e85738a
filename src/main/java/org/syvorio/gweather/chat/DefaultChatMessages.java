/*
 * Chat messages view with a fixed default style. A static block fills two styles, one with the
 * stock message layouts and one with the custom ones; both point at the same list and input ids
 * and configure no menu items. The constructor passes only the default style.
 */
package org.syvorio.gweather.chat;

import org.syvorio.gweather.R;

public class DefaultChatMessages extends ChatMessagesView {
	
    private static final MessageStyle customStyle = new MessageStyle();
    private static final MessageStyle defaultStyle = new MessageStyle();

    static {
        customStyle.incomingTextLayout = R.layout.mk_item_custom_incoming_text_message;
        customStyle.outgoingTextLayout = R.layout.mk_item_custom_outcoming_text_message;
        customStyle.incomingImageLayout = R.layout.mk_item_custom_incoming_image_message;
        customStyle.outgoingImageLayout = R.layout.mk_item_custom_outcoming_image_message;
        customStyle.messagesListId = R.id.mk_messagesList;
        customStyle.inputId = R.id.mk_input;
        // Menu ids of 0 leave both selection menu items unconfigured, so MenuVisibilityUpdater
        // skips them.
        customStyle.menuIds.firstMenuItemId = 0;
        customStyle.menuIds.secondMenuItemId = 0;

        defaultStyle.incomingTextLayout = R.layout.mk_item_incoming_text_message;
        defaultStyle.outgoingTextLayout = R.layout.mk_item_outcoming_text_message;
        defaultStyle.incomingImageLayout = R.layout.mk_item_incoming_image_message;
        defaultStyle.outgoingImageLayout = R.layout.mk_item_outcoming_image_message;
        defaultStyle.messagesListId = R.id.mk_messagesList;
        defaultStyle.inputId = R.id.mk_input;
        defaultStyle.menuIds.firstMenuItemId = 0;
        defaultStyle.menuIds.secondMenuItemId = 0;
    }
    
    public DefaultChatMessages() {
    	// defaultStyle is filled by the time this runs, because the static block completes before
    	// any instance is built.
    	super(defaultStyle);
    }

}
