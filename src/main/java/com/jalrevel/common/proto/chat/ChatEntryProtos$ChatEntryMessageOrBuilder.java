/*
 * Read accessors shared by ChatEntryMessage and its Builder. Each optional field pairs a value
 * getter with a has method, and the text is offered both as a String and as bytes.
 */
package com.jalrevel.common.proto.chat;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface ChatEntryProtos$ChatEntryMessageOrBuilder extends MessageOrBuilder {
    String getMessage();

    ByteString getMessageBytes();

    ChatEntryProtos$ChatSource getSource();

    long getTimestampMillis();

    boolean hasMessage();

    boolean hasSource();

    boolean hasTimestampMillis();
}
