/*
 * Declares the read accessors shared by the message and its Builder, so callers can read the
 * strings as String or ByteString, the configuration list by index or whole, and the cache type
 * from either one.
 */
package com.jalrevel.common.proto.cloudstorage;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface CloudStorageProto$CloudStorageDatabaseMetaProtoOrBuilder extends MessageOrBuilder {
    CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfiguration getAdditionalMemberConfiguration(int i);

    int getAdditionalMemberConfigurationCount();

    List<CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfiguration> getAdditionalMemberConfigurationList();

    CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfigurationOrBuilder getAdditionalMemberConfigurationOrBuilder(int i);

    List<? extends CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfigurationOrBuilder> getAdditionalMemberConfigurationOrBuilderList();

    CloudStorageProto$CacheType getCacheType();

    String getDatabaseDir();

    ByteString getDatabaseDirBytes();

    String getDatabaseName();

    ByteString getDatabaseNameBytes();

    String getEncryptedPassword();

    ByteString getEncryptedPasswordBytes();

    String getPrivateBucket();

    ByteString getPrivateBucketBytes();

    String getPublicBucket();

    ByteString getPublicBucketBytes();

    String getUserId();

    ByteString getUserIdBytes();

    /**
     * Each has method reports a presence bit, which stays false for a field never set even though
     * the matching getter returns its empty or NO_CACHE default.
     */
    boolean hasCacheType();

    boolean hasDatabaseDir();

    boolean hasDatabaseName();

    boolean hasEncryptedPassword();

    boolean hasPrivateBucket();

    boolean hasPublicBucket();

    boolean hasUserId();
}
