/*
 * Read-only view shared by the message and its Builder, so callers can read fields without knowing
 * which one they hold. Each has method reports a presence bit, the getters return defaults when a
 * field is absent, and class names are available as String or as UTF-8 bytes.
 */
package com.jalrevel.common.proto.cloudstorage;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface CloudStorageProto$CloudStorageDatabaseProtoOrBuilder extends MessageOrBuilder {
    ByteString getContentsProto();

    String getContentsProtoClassName();

    ByteString getContentsProtoClassNameBytes();

    long getCreatedMicroSec();

    ByteString getKeyValueProto();

    String getKeyValueProtoClassName();

    ByteString getKeyValueProtoClassNameBytes();

    long getLastModifiedMicroSec();

    CloudStorageProto$CloudStorageDatabaseMetaProto getMeta();

    CloudStorageProto$CloudStorageDatabaseMetaProtoOrBuilder getMetaOrBuilder();

    boolean hasContentsProto();

    boolean hasContentsProtoClassName();

    boolean hasCreatedMicroSec();

    boolean hasKeyValueProto();

    boolean hasKeyValueProtoClassName();

    boolean hasLastModifiedMicroSec();

    boolean hasMeta();
}
