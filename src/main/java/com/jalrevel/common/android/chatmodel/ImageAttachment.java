package com.jalrevel.common.android.chatmodel;

/**
 * A picture attached to a message, by url, with its size.
 */
public class ImageAttachment extends Attachment {
    private final String url;
    private final int size;

    /**
     * Stored unchecked; Message2.getImageUrl returns this url, so a null url reads as no picture.
     */
    public ImageAttachment(final String url, final int size) {
        this.url = url;
        this.size = size;
    }

    public String getUrl() {
        return url;
    }

    public int getSize() {
        return size;
    }
}
