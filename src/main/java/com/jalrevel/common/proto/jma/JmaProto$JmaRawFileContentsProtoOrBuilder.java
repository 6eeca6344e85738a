/*
 * Read access to the raw file field, shared by the message and its Builder so callers can read
 * either one.
 */
package com.jalrevel.common.proto.jma;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface JmaProto$JmaRawFileContentsProtoOrBuilder extends MessageOrBuilder {
	public abstract ByteString getJmaRawFile();

	public abstract boolean hasJmaRawFile();
}
