/*
 * Read accessors for the four header fields, each paired with a has-method for its presence bit.
 * Both the header message and its Builder implement it; getTitleBytes gives the title as UTF-8
 * bytes.
 */
package com.jalrevel.common.proto.chat;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface ChatEntryProtos$ChatEntryHeaderOrBuilder
        extends MessageOrBuilder {
    int getCategoryId();

    long getNanoPosition();

    String getTitle();

    ByteString getTitleBytes();

    long getUidTimestampNs();

    boolean hasCategoryId();

    boolean hasNanoPosition();

    boolean hasTitle();

    boolean hasUidTimestampNs();
}
