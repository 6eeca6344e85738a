/*
 * Declares the read accessors shared by the member configuration message and its Builder, so code
 * can read either through this type; each has method reports whether its field is present.
 */
package com.jalrevel.common.proto.cloudstorage;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfigurationOrBuilder extends MessageOrBuilder {
    CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfiguration$FileType getFileType();

    boolean getIsPublic();

    String getMemberName();

    ByteString getMemberNameBytes();

    boolean hasFileType();

    boolean hasIsPublic();

    boolean hasMemberName();
}
