/*
 * Gives read-only access to the int64 value and its presence, shared by the message and its
 * Builder.
 */
package com.jalrevel.common.proto.basic;

import com.google.protobuf.MessageOrBuilder;

public interface BasicProto$Int64ProtoOrBuilder extends MessageOrBuilder {
	public long getValue();

	public boolean hasValue();
}
