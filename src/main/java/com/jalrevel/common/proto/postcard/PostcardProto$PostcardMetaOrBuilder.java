/*
 * Read access to the title and message, as text or raw bytes, for PostcardMeta and its Builder
 * alike.
 */
package com.jalrevel.common.proto.postcard;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface PostcardProto$PostcardMetaOrBuilder extends MessageOrBuilder
{
    String getMessage();

    ByteString getMessageBytes();

    String getTitle();

    ByteString getTitleBytes();

    boolean hasMessage();

    boolean hasTitle();
}
