/*
 * Read-only accessors shared by the string message and its builder, so either can be passed where
 * only reading is needed.
 */
package com.jalrevel.common.proto.basic;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface BasicProto$StringProtoOrBuilder extends MessageOrBuilder {
    String getValue();

    ByteString getValueBytes();

    boolean hasValue();
}
