/*
 * Read-only access to the byte-string list in field 1, shared by the message and its Builder.
 */
package com.jalrevel.common.proto.basic;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface BasicProto$MultipleBytesProtoOrBuilder extends MessageOrBuilder {
    ByteString getValue(int i);

    int getValueCount();

    List<ByteString> getValueList();
}
