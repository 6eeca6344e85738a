/*
 * Read view of the int value and its presence, implemented by message and Builder.
 */
package com.jalrevel.common.proto.basic;

import com.google.protobuf.MessageOrBuilder;

public interface BasicProto$Int32ProtoOrBuilder extends MessageOrBuilder {
    int getValue();

    boolean hasValue();
}
