/*
 * Read access to one optional string key, as text or as UTF-8 bytes, plus a presence check.
 */
package com.jalrevel.common.proto.jma;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface JmaProto$JmaRawFileDbKeyValueProtoOrBuilder extends MessageOrBuilder {
    String getKey();

    ByteString getKeyBytes();

    boolean hasKey();
}
