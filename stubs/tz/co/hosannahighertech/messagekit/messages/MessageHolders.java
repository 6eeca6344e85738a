// Stand-in for the messagekit chat UI library (a ChatKit fork, not served by any registry): which
// row class and layout shows each kind of item (date header, incoming/outgoing text and image),
// the rows' base classes and the view ids ("styles") they look up.
package tz.co.hosannahighertech.messagekit.messages;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.lang.reflect.Constructor;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import tz.co.hosannahighertech.messagekit.commons.ImageLoader;
import tz.co.hosannahighertech.messagekit.commons.ViewHolder;
import tz.co.hosannahighertech.messagekit.commons.models.IMessage;
import tz.co.hosannahighertech.messagekit.commons.models.MessageContentType;

public class MessageHolders {
    static final int VIEW_TYPE_DATE_HEADER = 1;
    static final int VIEW_TYPE_INCOMING_TEXT = 2;
    static final int VIEW_TYPE_INCOMING_IMAGE = 3;
    static final int VIEW_TYPE_OUTCOMING_TEXT = 4;
    static final int VIEW_TYPE_OUTCOMING_IMAGE = 5;

    private final Class<? extends ViewHolder> dateHeaderHolder;
    private final Class<? extends ViewHolder> incomingTextHolder;
    private final Class<? extends ViewHolder> incomingImageHolder;
    private final Class<? extends ViewHolder> outcomingTextHolder;
    private final Class<? extends ViewHolder> outcomingImageHolder;
    private final Layouts layouts;
    private Object payload;

    public MessageHolders(Class<? extends ViewHolder> dateHeaderHolder,
            Class<? extends ViewHolder> incomingTextHolder, Class<? extends ViewHolder> incomingImageHolder,
            Class<? extends ViewHolder> outcomingTextHolder, Class<? extends ViewHolder> outcomingImageHolder,
            Layouts layouts) {
        this.dateHeaderHolder = dateHeaderHolder;
        this.incomingTextHolder = incomingTextHolder;
        this.incomingImageHolder = incomingImageHolder;
        this.outcomingTextHolder = outcomingTextHolder;
        this.outcomingImageHolder = outcomingImageHolder;
        this.layouts = layouts;
    }

    /** Handed to every row built with a (View, Object) constructor. */
    public void setPayload(Object payload) {
        this.payload = payload;
    }

    static int getViewType(Object item, String senderId) {
        if (item instanceof Date) {
            return VIEW_TYPE_DATE_HEADER;
        }
        IMessage message = (IMessage) item;
        boolean outcoming = message.getUser() != null && senderId != null && senderId.equals(message.getUser().getId());
        boolean image = message instanceof MessageContentType.Image
                && ((MessageContentType.Image) message).getImageUrl() != null;
        if (image) {
            return outcoming ? VIEW_TYPE_OUTCOMING_IMAGE : VIEW_TYPE_INCOMING_IMAGE;
        }
        return outcoming ? VIEW_TYPE_OUTCOMING_TEXT : VIEW_TYPE_INCOMING_TEXT;
    }

    ViewHolder createHolder(ViewGroup parent, int viewType, ImageLoader imageLoader) {
        Class<? extends ViewHolder> holderClass;
        int layout;
        switch (viewType) {
            case VIEW_TYPE_DATE_HEADER:
                holderClass = dateHeaderHolder;
                layout = layouts.dateHeaderLayout;
                break;
            case VIEW_TYPE_INCOMING_IMAGE:
                holderClass = incomingImageHolder;
                layout = layouts.incomingImageLayout;
                break;
            case VIEW_TYPE_OUTCOMING_TEXT:
                holderClass = outcomingTextHolder;
                layout = layouts.outcomingTextLayout;
                break;
            case VIEW_TYPE_OUTCOMING_IMAGE:
                holderClass = outcomingImageHolder;
                layout = layouts.outcomingImageLayout;
                break;
            default:
                holderClass = incomingTextHolder;
                layout = layouts.incomingTextLayout;
                break;
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        ViewHolder holder = instantiate(holderClass, view);
        if (holder instanceof BaseMessageViewHolder) {
            ((BaseMessageViewHolder) holder).imageLoader = imageLoader;
        }
        return holder;
    }

    private ViewHolder instantiate(Class<? extends ViewHolder> holderClass, View view) {
        try {
            try {
                Constructor<? extends ViewHolder> c = holderClass.getDeclaredConstructor(View.class, Object.class);
                c.setAccessible(true);
                return c.newInstance(view, payload);
            } catch (NoSuchMethodException e) {
                Constructor<? extends ViewHolder> c = holderClass.getDeclaredConstructor(View.class);
                c.setAccessible(true);
                return c.newInstance(view);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create holder " + holderClass.getName(), e);
        }
    }

    static <T extends View> T find(View root, int id) {
        return id == 0 ? null : (T) root.findViewById(id);
    }

    /** Layout of each kind of row. */
    public static class Layouts {
        public int dateHeaderLayout;
        public int incomingTextLayout;
        public int outcomingTextLayout;
        public int incomingImageLayout;
        public int outcomingImageLayout;
    }

    /** Ids shared by every message row: the time and the author's picture. */
    public static class BaseStyle {
        public int timeId;
        public int avatarId;
    }

    public static class DateHeaderStyle {
        public int textId;
    }

    public static class IncomingTextStyle {
        public final BaseStyle base = new BaseStyle();
        public int bubbleId;
        public int textId;
    }

    public static class IncomingImageStyle {
        public final BaseStyle base = new BaseStyle();
        public int cornersRadius;
        public int imageId;
        public int overlayId;
    }

    public static class OutcomingTextStyle {
        public final BaseStyle base = new BaseStyle();
        public int bubbleId;
        public int textId;
    }

    public static class OutcomingImageStyle {
        public final BaseStyle base = new BaseStyle();
        public int imageId;
        public int overlayId;
    }

    /** Shows the day the messages below it were written. */
    public static class DateHeaderViewHolder extends ViewHolder {
        protected final TextView text;
        protected DateFormat dateFormat = new SimpleDateFormat("d MMMM yyyy", Locale.getDefault());

        public DateHeaderViewHolder(View itemView, DateHeaderStyle style) {
            super(itemView);
            text = find(itemView, style.textId);
        }

        public void bindDate(Date date) {
            if (text != null) {
                text.setText(dateFormat.format(date));
            }
        }

        @Override
        public void onBind(Object item) {
            bindDate((Date) item);
        }
    }

    /** Common part of a message row: time of writing and the author's picture. */
    public abstract static class BaseMessageViewHolder extends ViewHolder {
        protected final Object payload;
        protected ImageLoader imageLoader;
        protected boolean selected;
        protected final TextView time;
        protected final ImageView userAvatar;

        protected BaseMessageViewHolder(View itemView, Object payload, BaseStyle style) {
            super(itemView);
            this.payload = payload;
            this.time = find(itemView, style.timeId);
            this.userAvatar = find(itemView, style.avatarId);
        }

        public boolean isSelected() {
            return selected;
        }

        public abstract void bindMessage(IMessage message);

        protected final void bindCommon(IMessage message) {
            if (time != null && message.getCreatedAt() != null) {
                time.setText(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(message.getCreatedAt()));
            }
            if (userAvatar != null) {
                String avatar = message.getUser() == null ? null : message.getUser().getAvatar();
                boolean show = imageLoader != null && avatar != null && !avatar.isEmpty();
                userAvatar.setVisibility(show ? View.VISIBLE : View.GONE);
                if (show) {
                    imageLoader.loadImage(userAvatar, avatar, null);
                }
            }
        }

        @Override
        public void onBind(Object item) {
            bindMessage((IMessage) item);
        }
    }

    public static class IncomingTextMessageViewHolder extends BaseMessageViewHolder {
        protected final View bubble;
        protected final TextView text;

        public IncomingTextMessageViewHolder(View itemView, Object payload, IncomingTextStyle style) {
            super(itemView, payload, style.base);
            bubble = find(itemView, style.bubbleId);
            text = find(itemView, style.textId);
        }

        @Override
        public void bindMessage(IMessage message) {
            bindCommon(message);
            if (bubble != null) {
                bubble.setSelected(isSelected());
            }
            if (text != null) {
                text.setText(message.getText());
            }
        }
    }

    public static class OutcomingTextMessageViewHolder extends BaseMessageViewHolder {
        protected final View bubble;
        protected final TextView text;

        public OutcomingTextMessageViewHolder(View itemView, OutcomingTextStyle style) {
            this(itemView, null, style);
        }

        public OutcomingTextMessageViewHolder(View itemView, Object payload, OutcomingTextStyle style) {
            super(itemView, payload, style.base);
            bubble = find(itemView, style.bubbleId);
            text = find(itemView, style.textId);
        }

        @Override
        public void bindMessage(IMessage message) {
            bindCommon(message);
            if (bubble != null) {
                bubble.setSelected(isSelected());
            }
            if (text != null) {
                text.setText(message.getText());
            }
        }
    }

    /** Picture rows; the image goes through the adapter's ImageLoader. */
    abstract static class BaseImageMessageViewHolder extends BaseMessageViewHolder {
        protected final ImageView image;
        protected final View imageOverlay;

        BaseImageMessageViewHolder(View itemView, Object payload, BaseStyle base, int imageId, int overlayId) {
            super(itemView, payload, base);
            image = find(itemView, imageId);
            imageOverlay = find(itemView, overlayId);
        }

        public void bindImage(MessageContentType.Image message) {
            bindCommon(message);
            if (image != null && imageLoader != null) {
                imageLoader.loadImage(image, message.getImageUrl(), getPayloadForImageLoader(message));
            }
            if (imageOverlay != null) {
                imageOverlay.setSelected(isSelected());
            }
        }

        /** Extra data for the ImageLoader, such as a wanted size. */
        protected Object getPayloadForImageLoader(MessageContentType.Image message) {
            return null;
        }

        @Override
        public void bindMessage(IMessage message) {
            bindImage((MessageContentType.Image) message);
        }
    }

    public static class IncomingImageMessageViewHolder extends BaseImageMessageViewHolder {
        public IncomingImageMessageViewHolder(View itemView, Object payload, IncomingImageStyle style) {
            super(itemView, payload, style.base, style.imageId, style.overlayId);
        }
    }

    public static class OutcomingImageMessageViewHolder extends BaseImageMessageViewHolder {
        public OutcomingImageMessageViewHolder(View itemView, Object payload, OutcomingImageStyle style) {
            super(itemView, payload, style.base, style.imageId, style.overlayId);
        }
    }
}
