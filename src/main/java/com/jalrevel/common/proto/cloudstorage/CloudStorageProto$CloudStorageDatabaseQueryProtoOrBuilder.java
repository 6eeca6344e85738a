/*
 * Declares the read-only accessors shared by the query message and its Builder, so code can read
 * either one without building. Each optional field has a has-method. String fields come in String
 * and UTF-8 ByteString forms, and sub-messages come as both a message and an OrBuilder view. The
 * repeated member-id field offers count, indexed and whole-list accessors.
 */
package com.jalrevel.common.proto.cloudstorage;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.ProtocolStringList;

public interface CloudStorageProto$CloudStorageDatabaseQueryProtoOrBuilder extends MessageOrBuilder {
    String getContentsProtoClassName();

    ByteString getContentsProtoClassNameBytes();

    String getDownloadContentsMemberId(int i);

    ByteString getDownloadContentsMemberIdBytes(int i);

    int getDownloadContentsMemberIdCount();

    ProtocolStringList getDownloadContentsMemberIdList();

    String getEntryIdPrefix();

    ByteString getEntryIdPrefixBytes();

    String getKeyValueProtoClassName();

    ByteString getKeyValueProtoClassNameBytes();

    CloudStorageProto$CloudStorageKeyValueProto getKeyValueQuery();

    CloudStorageProto$CloudStorageKeyValueProtoOrBuilder getKeyValueQueryOrBuilder();

    long getMaxSearchCount();

    CloudStorageProto$CloudStorageDatabaseMetaProto getMeta();

    CloudStorageProto$CloudStorageDatabaseMetaProtoOrBuilder getMetaOrBuilder();

    boolean hasContentsProtoClassName();

    boolean hasEntryIdPrefix();

    boolean hasKeyValueProtoClassName();

    boolean hasKeyValueQuery();

    boolean hasMaxSearchCount();

    boolean hasMeta();
}
