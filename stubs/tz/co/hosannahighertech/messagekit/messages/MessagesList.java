// Stand-in for the messagekit chat UI library: the scrolling list of messages, newest at the bottom.
package tz.co.hosannahighertech.messagekit.messages;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import tz.co.hosannahighertech.messagekit.commons.models.IMessage;

public class MessagesList extends RecyclerView {
    public MessagesList(Context context) {
        super(context);
    }

    public MessagesList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MessagesList(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public <MESSAGE extends IMessage> void setAdapter(MessagesListAdapter<MESSAGE> adapter) {
        // ChatKit keeps an animator here, without change animations.
        setItemAnimator(null);
        setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, true));
        super.setAdapter(adapter);
    }
}
