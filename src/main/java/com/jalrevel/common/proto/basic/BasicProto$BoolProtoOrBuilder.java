/*
 * Read-only view shared by the BoolProto message and its Builder.
 */
package com.jalrevel.common.proto.basic;

import com.google.protobuf.MessageOrBuilder;

public interface BasicProto$BoolProtoOrBuilder extends MessageOrBuilder {
    boolean getValue();

    boolean hasValue();
}
