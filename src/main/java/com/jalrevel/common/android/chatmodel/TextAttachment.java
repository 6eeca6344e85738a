package com.jalrevel.common.android.chatmodel;

/**
 * A subject line attached to a message.
 */
public class TextAttachment extends Attachment {
    private final String subject;

    /**
     * getImageUrl skips it; the subject never becomes the message text.
     */
    public TextAttachment(final String subject) {
        this.subject = subject;
    }

    public String getSubject() {
        return subject;
    }
}
