package com.jalrevel.common.android.chatmodel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import tz.co.hosannahighertech.messagekit.commons.models.IMessage;
import tz.co.hosannahighertech.messagekit.commons.models.MessageContentType;

/**
 * A chat message: id, sender, text (null for an attachment-only message), date and attachments.
 * It shows as a picture when it carries an ImageAttachment.
 */
public class Message implements IMessage, MessageContentType.Image {
    private final String id;
    private final Sender sender;
    private final String text;
    private Date date;
    private final List<Attachment> attachments = new ArrayList<Attachment>();

    /**
     * Dated now.
     */
    public Message(final String id, final Sender sender, final String text) {
        this(id, sender, text, new Date());
    }

    public Message(final String id, final Sender sender, final String text, final Date date) {
        this.id = id;
        this.sender = sender;
        this.text = text;
        this.date = date;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getText() {
        return text;
    }

    @Override
    public Sender getUser() {
        return sender;
    }

    @Override
    public Date getCreatedAt() {
        return date;
    }

    public void setDate(final Date date) {
        this.date = date;
    }

    /**
     * The status shown before the time: "Sending" until the message has a date, then "Sent".
     */
    public String getTimePrefix() {
        return date == null ? "Sending" : "Sent";
    }

    public void addAttachment(final Attachment attachment) {
        attachments.add(attachment);
    }

    /**
     * The url of the first picture attached, or null.
     */
    @Override
    public String getImageUrl() {
        for (final Attachment attachment : attachments) {
            if (attachment instanceof ImageAttachment) {
                return ((ImageAttachment) attachment).getUrl();
            }
        }
        return null;
    }
}
