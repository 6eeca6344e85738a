/*
 * Read view of the double value and its presence, implemented by message and Builder.
 */
package com.jalrevel.common.proto.basic;

import com.google.protobuf.MessageOrBuilder;

public interface BasicProto$DoubleProtoOrBuilder extends MessageOrBuilder {
    double getValue();

    boolean hasValue();
}
