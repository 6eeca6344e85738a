/*
 * Shared view of the empty message and its builder; it declares no accessors.
 */
package com.jalrevel.common.proto.basic;

import com.google.protobuf.MessageOrBuilder;

public interface BasicProto$VoidProtoOrBuilder extends MessageOrBuilder {
}
