/*
 * Read-only accessors shared by the string-contents message and its builder: value as text or
 * bytes, plus presence.
 */
package com.jalrevel.common.proto.cloudstorage;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface CloudStorageProto$StringDbContentsProtoOrBuilder extends MessageOrBuilder {
    String getValue();

    ByteString getValueBytes();

    boolean hasValue();
}
