/*
 * Read-only accessors shared by the key-value message and its builder: key as text or bytes, plus
 * presence.
 */
package com.jalrevel.common.proto.cloudstorage;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface CloudStorageProto$StringDbKeyValueProtoOrBuilder extends MessageOrBuilder {
    String getKey();

    ByteString getKeyBytes();

    boolean hasKey();
}
