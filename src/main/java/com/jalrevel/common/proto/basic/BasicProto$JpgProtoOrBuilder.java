/*
 * Gives read-only access to the jpg bytes and whether they are set, shared by the message and its
 * Builder.
 */
package com.jalrevel.common.proto.basic;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface BasicProto$JpgProtoOrBuilder extends MessageOrBuilder {

	public ByteString getJpg();

	public boolean hasJpg();
}
