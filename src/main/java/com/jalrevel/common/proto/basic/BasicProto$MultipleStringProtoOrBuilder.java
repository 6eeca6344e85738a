/*
 * Read-only accessors that MultipleStringProto and its Builder share, giving the repeated strings
 * as text, raw bytes, a count or a list.
 */
package com.jalrevel.common.proto.basic;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.ProtocolStringList;

public interface BasicProto$MultipleStringProtoOrBuilder extends MessageOrBuilder {
    String getValue(int i);

    ByteString getValueBytes(int i);

    int getValueCount();

    ProtocolStringList getValueList();
}
