/*
 * Read-only view of the single string field, shared by the message and its Builder.
 */
package com.jalrevel.common.proto.postcard;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface PostcardProto$PostcardAccountKeyValueProtoOrBuilder extends MessageOrBuilder {
    String getKeyvalueString();

    ByteString getKeyvalueStringBytes();

    boolean hasKeyvalueString();
}
