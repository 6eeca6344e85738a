package com.jalrevel.common.android.chatmodel;

/**
 * Something a chat message carries besides its text.
 */
public abstract class Attachment {
}
