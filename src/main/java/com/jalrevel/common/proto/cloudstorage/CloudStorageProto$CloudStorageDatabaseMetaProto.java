package com.jalrevel.common.proto.cloudstorage;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors$Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage$Builder;
import com.google.protobuf.GeneratedMessage$BuilderParent;
import com.google.protobuf.GeneratedMessage$FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message$Builder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnknownFieldSet$Builder;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Immutable protobuf message holding bucket names, database location, user id, an encrypted
 * password, repeated member configurations and a cache type; has-bits in bitField0_ record which
 * optional fields were explicitly set.
 */
public final class CloudStorageProto$CloudStorageDatabaseMetaProto extends GeneratedMessage implements CloudStorageProto$CloudStorageDatabaseMetaProtoOrBuilder {
    public static final int ADDITIONAL_MEMBER_CONFIGURATION_FIELD_NUMBER = 20;
    public static final int CACHE_TYPE_FIELD_NUMBER = 30;
    public static final int DATABASE_DIR_FIELD_NUMBER = 3;
    public static final int DATABASE_NAME_FIELD_NUMBER = 4;
    public static final int ENCRYPTED_PASSWORD_FIELD_NUMBER = 6;
    public static final int PRIVATE_BUCKET_FIELD_NUMBER = 2;
    public static final int PUBLIC_BUCKET_FIELD_NUMBER = 1;
    public static final int USER_ID_FIELD_NUMBER = 5;
    private static final CloudStorageProto$CloudStorageDatabaseMetaProto defaultInstance = new CloudStorageProto$CloudStorageDatabaseMetaProto(true);
    private static final long serialVersionUID = 0;
    List<CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfiguration> additionalMemberConfigurations;
    CloudStorageProto$CacheType cacheType;
    /**
     * String fields hold either a String or a ByteString; getters convert lazily and cache the
     * converted form in place.
     */
    Object databaseDir;
    Object databaseName;
    Object encryptedPassword;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    Object privateBucket;
    Object publicBucket;
    /**
     * Has-bits: 1 publicBucket, 2 privateBucket, 4 databaseDir, 8 databaseName, 16 userId, 32
     * encryptedPassword, 64 cacheType; the repeated field has no bit.
     */
    int bitField0_;
    Object userId;
    private final UnknownFieldSet unknownFields;

    /**
     * Parsing constructor: reads tags until end of input (tag 0) or an end-group tag, keeping
     * unrecognised fields so they survive re-serialization.
     */
    private CloudStorageProto$CloudStorageDatabaseMetaProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        boolean mutable_bitField0_ = false;
        initFields();
        UnknownFieldSet$Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // A tag is (field number << 3) | wire type, e.g. field 20 length-delimited is
                // 20*8+2 = 162 and field 30 varint is 30*8+0 = 240.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10:
                        this.publicBucket = input.readBytes();
                        this.bitField0_ |= 1;
                        break;
                    case 18:
                        this.privateBucket = input.readBytes();
                        this.bitField0_ |= 2;
                        break;
                    case 26:
                        this.databaseDir = input.readBytes();
                        this.bitField0_ |= 4;
                        break;
                    case 34:
                        this.databaseName = input.readBytes();
                        this.bitField0_ |= 8;
                        break;
                    case 42:
                        this.userId = input.readBytes();
                        this.bitField0_ |= 16;
                        break;
                    case 50:
                        this.encryptedPassword = input.readBytes();
                        this.bitField0_ |= 32;
                        break;
                    case 162:
                        // The list starts as the shared immutable empty list, so a fresh ArrayList
                        // is made on the first element before adding.
                        if (!mutable_bitField0_) {
                            this.additionalMemberConfigurations = new ArrayList<>();
                            mutable_bitField0_ = true;
                        }
                        this.additionalMemberConfigurations.add(input.readMessage(CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfiguration.PARSER, extensionRegistry));
                        break;
                    case 240:
                        int rawValue = input.readEnum();
                        CloudStorageProto$CacheType value = CloudStorageProto$CacheType.valueOf(rawValue);
                        // An enum number this build does not know is kept as an unknown varint
                        // under field 30 rather than dropped, and cacheType stays NO_CACHE with
                        // its has-bit clear.
                        if (value == null) {
                            unknownFields.mergeVarintField(30, rawValue);
                            break;
                        } else {
                            this.bitField0_ |= 64;
                            this.cacheType = value;
                            break;
                        }
                    default:
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                            break;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaching the partly built message lets callers inspect whatever was read before the
            // failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e2) {
            throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
        } finally {
            if (mutable_bitField0_) {
                this.additionalMemberConfigurations = Collections.unmodifiableList(this.additionalMemberConfigurations);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    private CloudStorageProto$CloudStorageDatabaseMetaProto(GeneratedMessage$Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Only used for the default instance; fields are filled later by the static initializer.
     */
    private CloudStorageProto$CloudStorageDatabaseMetaProto(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Proto defaults: empty strings, empty list and NO_CACHE; these are what getters return when a
     * field is absent.
     */
    private void initFields() {
        this.publicBucket = "";
        this.privateBucket = "";
        this.databaseDir = "";
        this.databaseName = "";
        this.userId = "";
        this.encryptedPassword = "";
        this.additionalMemberConfigurations = Collections.emptyList();
        this.cacheType = CloudStorageProto$CacheType.NO_CACHE;
    }

    public static CloudStorageProto$CloudStorageDatabaseMetaProto getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final CloudStorageProto$CloudStorageDatabaseMetaProto getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public static final Descriptors$Descriptor getDescriptor() {
        return CloudStorageProto.databaseMetaDescriptor;
    }

    @Override
    protected final GeneratedMessage$FieldAccessorTable internalGetFieldAccessorTable() {
        return CloudStorageProto.databaseMetaAccessorTable.ensureFieldAccessorsInitialized(CloudStorageProto$CloudStorageDatabaseMetaProto.class, CloudStorageProto$CloudStorageDatabaseMetaProto$Builder.class);
    }

    public static Parser<CloudStorageProto$CloudStorageDatabaseMetaProto> PARSER = new CloudStorageProto$CloudStorageDatabaseMetaProto$1();

    @Override
    public final Parser<CloudStorageProto$CloudStorageDatabaseMetaProto> getParserForType() {
        return PARSER;
    }

    @Override
    public final boolean hasPublicBucket() {
        return (this.bitField0_ & 1) == 1;
    }

    @Override
    public final String getPublicBucket() {
        Object ref = this.publicBucket;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        // Conversion happens even for invalid UTF-8, but the result is cached only when valid, so
        // the original bytes are preserved for re-serialization.
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            this.publicBucket = s;
        }
        return s;
    }

    @Override
    public final ByteString getPublicBucketBytes() {
        Object ref = this.publicBucket;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        // Caches the encoded bytes so repeated serialization does not re-encode the string.
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.publicBucket = b;
        return b;
    }

    @Override
    public final boolean hasPrivateBucket() {
        return (this.bitField0_ & 2) == 2;
    }

    @Override
    public final String getPrivateBucket() {
        Object ref = this.privateBucket;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            this.privateBucket = s;
        }
        return s;
    }

    @Override
    public final ByteString getPrivateBucketBytes() {
        Object ref = this.privateBucket;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.privateBucket = b;
        return b;
    }

    @Override
    public final boolean hasDatabaseDir() {
        return (this.bitField0_ & 4) == 4;
    }

    @Override
    public final String getDatabaseDir() {
        Object ref = this.databaseDir;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            this.databaseDir = s;
        }
        return s;
    }

    @Override
    public final ByteString getDatabaseDirBytes() {
        Object ref = this.databaseDir;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.databaseDir = b;
        return b;
    }

    @Override
    public final boolean hasDatabaseName() {
        return (this.bitField0_ & 8) == 8;
    }

    @Override
    public final String getDatabaseName() {
        Object ref = this.databaseName;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            this.databaseName = s;
        }
        return s;
    }

    @Override
    public final ByteString getDatabaseNameBytes() {
        Object ref = this.databaseName;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.databaseName = b;
        return b;
    }

    @Override
    public final boolean hasUserId() {
        return (this.bitField0_ & 16) == 16;
    }

    @Override
    public final String getUserId() {
        Object ref = this.userId;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            this.userId = s;
        }
        return s;
    }

    @Override
    public final ByteString getUserIdBytes() {
        Object ref = this.userId;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.userId = b;
        return b;
    }

    @Override
    public final boolean hasEncryptedPassword() {
        return (this.bitField0_ & 32) == 32;
    }

    @Override
    public final String getEncryptedPassword() {
        Object ref = this.encryptedPassword;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            this.encryptedPassword = s;
        }
        return s;
    }

    @Override
    public final ByteString getEncryptedPasswordBytes() {
        Object ref = this.encryptedPassword;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.encryptedPassword = b;
        return b;
    }

    /**
     * The list is unmodifiable when built by parsing, so callers must go through a builder to
     * change it.
     */
    @Override
    public final List<CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfiguration> getAdditionalMemberConfigurationList() {
        return this.additionalMemberConfigurations;
    }

    @Override
    public final List<? extends CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfigurationOrBuilder> getAdditionalMemberConfigurationOrBuilderList() {
        return this.additionalMemberConfigurations;
    }

    @Override
    public final int getAdditionalMemberConfigurationCount() {
        return this.additionalMemberConfigurations.size();
    }

    @Override
    public final CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfiguration getAdditionalMemberConfiguration(int index) {
        return this.additionalMemberConfigurations.get(index);
    }

    @Override
    public final CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfigurationOrBuilder getAdditionalMemberConfigurationOrBuilder(int index) {
        return this.additionalMemberConfigurations.get(index);
    }

    @Override
    public final boolean hasCacheType() {
        return (this.bitField0_ & 64) == 64;
    }

    @Override
    public final CloudStorageProto$CacheType getCacheType() {
        return this.cacheType;
    }

    /**
     * No field is required, so the check always ends true; the memo byte avoids recomputation.
     */
    @Override
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == (byte) 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Called first so the nested messages' sizes are memoized before writeMessage needs their
        // length prefixes.
        getSerializedSize();
        // Fields are written in field-number order; only fields whose has-bit is set are emitted,
        // so an explicitly set empty string still appears on the wire.
        if ((this.bitField0_ & 1) == 1) {
            output.writeBytes(1, getPublicBucketBytes());
        }
        if ((this.bitField0_ & 2) == 2) {
            output.writeBytes(2, getPrivateBucketBytes());
        }
        if ((this.bitField0_ & 4) == 4) {
            output.writeBytes(3, getDatabaseDirBytes());
        }
        if ((this.bitField0_ & 8) == 8) {
            output.writeBytes(4, getDatabaseNameBytes());
        }
        if ((this.bitField0_ & 16) == 16) {
            output.writeBytes(5, getUserIdBytes());
        }
        if ((this.bitField0_ & 32) == 32) {
            output.writeBytes(6, getEncryptedPasswordBytes());
        }
        // Each list element is written as its own field 20 entry, so an empty list writes nothing.
        for (int i = 0; i < this.additionalMemberConfigurations.size(); i++) {
            output.writeMessage(20, this.additionalMemberConfigurations.get(i));
        }
        if ((this.bitField0_ & 64) == 64) {
            output.writeEnum(30, this.cacheType.getNumber());
        }
        getUnknownFields().writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        // -1 means not yet computed; safe to memoize because the message is immutable.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.bitField0_ & 1) == 1) {
            // Each string costs tag + length varint + bytes, e.g. a 10-byte bucket name under
            // field 1 takes 1 + 1 + 10 = 12 bytes.
            size = 0 + CodedOutputStream.computeBytesSize(1, getPublicBucketBytes());
        }
        if ((this.bitField0_ & 2) == 2) {
            size += CodedOutputStream.computeBytesSize(2, getPrivateBucketBytes());
        }
        if ((this.bitField0_ & 4) == 4) {
            size += CodedOutputStream.computeBytesSize(3, getDatabaseDirBytes());
        }
        if ((this.bitField0_ & 8) == 8) {
            size += CodedOutputStream.computeBytesSize(4, getDatabaseNameBytes());
        }
        if ((this.bitField0_ & 16) == 16) {
            size += CodedOutputStream.computeBytesSize(5, getUserIdBytes());
        }
        if ((this.bitField0_ & 32) == 32) {
            size += CodedOutputStream.computeBytesSize(6, getEncryptedPasswordBytes());
        }
        for (int i = 0; i < this.additionalMemberConfigurations.size(); i++) {
            size += CodedOutputStream.computeMessageSize(20, this.additionalMemberConfigurations.get(i));
        }
        if ((this.bitField0_ & 64) == 64) {
            size += CodedOutputStream.computeEnumSize(30, this.cacheType.getNumber());
        }
        size += getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object writeReplace() {
        return super.writeReplace();
    }

    public static CloudStorageProto$CloudStorageDatabaseMetaProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static CloudStorageProto$CloudStorageDatabaseMetaProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static CloudStorageProto$CloudStorageDatabaseMetaProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static CloudStorageProto$CloudStorageDatabaseMetaProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static CloudStorageProto$CloudStorageDatabaseMetaProto parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static CloudStorageProto$CloudStorageDatabaseMetaProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first, allowing several messages in one stream.
     */
    public static CloudStorageProto$CloudStorageDatabaseMetaProto parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static CloudStorageProto$CloudStorageDatabaseMetaProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static CloudStorageProto$CloudStorageDatabaseMetaProto parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static CloudStorageProto$CloudStorageDatabaseMetaProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    @Override
    public final CloudStorageProto$CloudStorageDatabaseMetaProto$Builder newBuilderForType() {
        return newBuilder();
    }

    public static CloudStorageProto$CloudStorageDatabaseMetaProto$Builder newBuilder() {
        return CloudStorageProto$CloudStorageDatabaseMetaProto$Builder.create();
    }

    /**
     * Copies the prototype's set fields into a fresh builder; the prototype itself is unchanged.
     */
    public static CloudStorageProto$CloudStorageDatabaseMetaProto$Builder newBuilder(CloudStorageProto$CloudStorageDatabaseMetaProto prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public final CloudStorageProto$CloudStorageDatabaseMetaProto$Builder toBuilder() {
        return newBuilder(this);
    }

    protected final CloudStorageProto$CloudStorageDatabaseMetaProto$Builder createBuilder(GeneratedMessage$BuilderParent parent) {
        return new CloudStorageProto$CloudStorageDatabaseMetaProto$Builder(parent);
    }

    @Override
    protected final Message$Builder newBuilderForType(GeneratedMessage$BuilderParent parent) {
        return createBuilder(parent);
    }

    static {
        defaultInstance.initFields();
    }
}
