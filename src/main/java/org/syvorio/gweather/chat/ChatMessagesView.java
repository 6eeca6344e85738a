/*
 * Binds a chat screen to its views and turns user input into messages. bindViews restores the
 * controller, finds the list and input views by the ids in the style, builds a MessagesListAdapter
 * and registers this object as input and attachment listener. setupAdapter hands one adapter to
 * both the controller and the list, so messages added through the controller show in the list.
 * Submitted text and attachment taps each add a fake message, and long clicks only log in debug
 * mode.
 */
package org.syvorio.gweather.chat;

import android.app.Activity;
import android.os.Bundle;

import com.jalrevel.common.android.chatmodel.Message;
import com.jalrevel.common.android.fakedata.FakeMessageGenerator;
import com.jalrevel.common.android.messaging.sample.features.custom.holder.messages.incoming.payload.AvatarPayload;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;

import tz.co.hosannahighertech.messagekit.commons.models.IMessage;
import tz.co.hosannahighertech.messagekit.messages.MessageHolders;
import tz.co.hosannahighertech.messagekit.messages.MessageInput;
import tz.co.hosannahighertech.messagekit.messages.MessagesList;
import tz.co.hosannahighertech.messagekit.messages.MessagesListAdapter;

import org.syvorio.gweather.chat.holders.ChatAdapterFactory;

@SuppressWarnings("unchecked")
public abstract class ChatMessagesView extends ChatMessagesBase
        implements MessageInput.InputListener,
        MessagesListAdapter.OnMessageLongClickListener,
        MessageInput.AttachmentsListener {

	static final String TAG = ChatMessagesView.class.getSimpleName();

    private final MessageStyle style;
    private MessagesList messagesList;

    public ChatMessagesView(final MessageStyle messageStyle) {
        super(messageStyle.menuIds);
        this.style = messageStyle;
    }

    @Override
    public boolean onSubmit(final CharSequence input) {
        adapter.addMessage(FakeMessageGenerator.createTextMessage(input.toString()), true);
        // Returning true reports the submitted text as accepted by the input.
        return true;
    }

    @Override
    public void onAddAttachments() {
        adapter.addMessage(FakeMessageGenerator.createAttachmentMessage(), true);
    }

    protected void bindViews(final Activity activity, final Bundle savedInstanceState) {
        super.restoreAdapter(savedInstanceState);
        // messagesList must be set before setupAdapter runs, because setupAdapter calls setAdapter
        // on it.
        messagesList = activity.findViewById(style.messagesListId);
        setupAdapter(activity);
        MessageInput input = activity.findViewById(style.inputId);
        input.setInputListener(this);
        input.setAttachmentsListener(this);
    }

    /**
     * The cast holds only while every message in the adapter is a Message.
     */
    @Override
    public void onMessageLongClick(final IMessage message) {
        onMessageLongClick((Message) message);
    }

    public void onMessageLongClick(final Message message) {
        if (Config.isDebugMode()) BackendLog.debug(TAG, "--- message long clicked!");
    }

    protected void setupAdapter(final Activity activity) {
        AvatarPayload holder = new AvatarPayload();
        holder.avatarClickListener = new AvatarClickListener(this);

        MessageHolders holdersConfig = ChatAdapterFactory.getMessageTypes();
        // The adapter takes the controller's owner id and host, so it and the controller share
        // that identity.
        MessagesListAdapter messagesAdapter = new MessagesListAdapter(adapter.getOwnerId(), holdersConfig, adapter.getHost());
        messagesAdapter.setOnMessageLongClickListener(this);
        messagesAdapter.setLoadMoreListener(this);
        // Each call builds a new adapter, which replaces the one the controller and the list held
        // before.
        adapter.setAdapter(messagesAdapter);
        messagesList.setAdapter(messagesAdapter);
    }

}
