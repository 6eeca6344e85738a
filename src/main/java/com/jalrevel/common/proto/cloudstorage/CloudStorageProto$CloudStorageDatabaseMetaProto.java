/*
 * Holds a protocol-buffer message with six optional string fields, a repeated nested configuration
 * message and an optional cache-type enum, together with its mutable Builder. Wire bytes reach the
 * message through the parsing constructor, which the static PARSER calls. The Builder's
 * buildPartial instead copies its fields and presence bits into a new instance. Each string field
 * is stored as an Object that switches lazily between String and ByteString, depending on which
 * accessor was called last. A bit mask records which optional fields were set, and writeTo and
 * getSerializedSize emit only those, plus every list entry and any kept unknown fields.
 */
package com.jalrevel.common.proto.cloudstorage;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CloudStorageProto$CloudStorageDatabaseMetaProto extends GeneratedMessage implements CloudStorageProto$CloudStorageDatabaseMetaProtoOrBuilder {
    /**
     * These field numbers match the tags the parsing constructor switches on. A tag is the field
     * number shifted left three bits plus the wire type, so field 20 (length-delimited, type 2)
     * reads as 162 and field 30 (varint, type 0) reads as 240.
     */
    public static final int ADDITIONAL_MEMBER_CONFIGURATION_FIELD_NUMBER = 20;
    public static final int CACHE_TYPE_FIELD_NUMBER = 30;
    public static final int DATABASE_DIR_FIELD_NUMBER = 3;
    public static final int DATABASE_NAME_FIELD_NUMBER = 4;
    public static final int ENCRYPTED_PASSWORD_FIELD_NUMBER = 6;
    public static final int PRIVATE_BUCKET_FIELD_NUMBER = 2;
    public static final int PUBLIC_BUCKET_FIELD_NUMBER = 1;
    public static final int USER_ID_FIELD_NUMBER = 5;
    /**
     * Shared empty instance, built without parsing. Its fields are filled only by the static block
     * at the end of the class, which therefore has to stay textually after this declaration.
     */
    private static final CloudStorageProto$CloudStorageDatabaseMetaProto defaultInstance = new CloudStorageProto$CloudStorageDatabaseMetaProto(true);
    private static final long serialVersionUID = 0;
    /**
     * Assigned by the parsing constructor or by Builder.buildPartial. It is returned to callers as
     * is by the list accessors.
     */
    List<CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfiguration> additionalMemberConfigurations;
    CloudStorageProto$CacheType cacheType;
    /**
     * Each string field holds either a String or a ByteString. Parsing stores the raw ByteString,
     * and the accessors swap in whichever form was last requested.
     */
    Object databaseDir;
    Object databaseName;
    Object encryptedPassword;
    /**
     * -1 means not yet computed; isInitialized stores 1 on its first call.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Cached wire size, where -1 means not yet computed. The cache stays valid because the lazy
     * String/ByteString swaps never change the encoded bytes: a String is cached only when the
     * bytes were valid UTF-8.
     */
    private int memoizedSerializedSize = -1;
    Object privateBucket;
    Object publicBucket;
    /**
     * Presence mask. Bits 1, 2, 4, 8, 16 and 32 stand for publicBucket, privateBucket,
     * databaseDir, databaseName, userId and encryptedPassword, and bit 64 stands for cacheType.
     * The repeated list has no bit; its presence is its size.
     */
    int bitField0_;
    Object userId;
    /**
     * Holds fields whose numbers this class does not handle and cache-type numbers that valueOf
     * rejects, so writeTo can emit them again.
     */
    private final UnknownFieldSet unknownFields;

    /**
     * Reads tag by tag until tag 0 (end of input) or until parseUnknownField returns false. Each
     * known tag stores the raw value and sets its presence bit. Example: bytes 0A 03 61 62 63 give
     * tag 10, which is field 1 length-delimited. publicBucket then becomes the three-byte
     * ByteString "abc" and bit 1 is set.
     */
    CloudStorageProto$CloudStorageDatabaseMetaProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Tracks whether the list is a private ArrayList created here, so the finally block wraps
        // only that list and never the shared empty default.
        boolean mutable_bitField0_ = false;
        // Defaults must be in place before reading, because the loop never assigns fields that are
        // absent from the input.
        initFields();
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at the end of input, which is what ends the loop normally.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // A later occurrence of the same field overwrites the earlier value, so the
                    // last one on the wire wins.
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
                    // Field 20 may repeat. Each occurrence is one nested message appended in wire
                    // order, and a fresh ArrayList replaces the shared empty default before the
                    // first add.
                    case 162:
                        if (!mutable_bitField0_) {
                            this.additionalMemberConfigurations = new ArrayList<>();
                            mutable_bitField0_ = true;
                        }
                        this.additionalMemberConfigurations.add(input.readMessage(CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfiguration.PARSER, extensionRegistry));
                        break;
                    // Field 30 is an enum. A number that valueOf does not map is kept as an
                    // unknown varint under field 30, and neither cacheType nor its presence bit is
                    // touched by that occurrence.
                    case 240:
                        int rawValue = input.readEnum();
                        CloudStorageProto$CacheType value = CloudStorageProto$CacheType.valueOf(rawValue);
                        if (value == null) {
                            unknownFields.mergeVarintField(30, rawValue);
                            break;
                        } else {
                            this.bitField0_ |= 64;
                            this.cacheType = value;
                            break;
                        }
                    // Any other tag is copied into unknownFields; a false return from
                    // parseUnknownField ends the loop.
                    default:
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                            break;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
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

    /**
     * Used by Builder.buildPartial, which assigns every other field right afterwards; only the
     * unknown fields are taken here.
     */
    private CloudStorageProto$CloudStorageDatabaseMetaProto(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Builds the shared default instance. The flag is not read, and the fields stay unset until
     * the static block calls initFields.
     */
    private CloudStorageProto$CloudStorageDatabaseMetaProto(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Sets empty strings, an empty list and NO_CACHE. Presence bits are not touched, so on a fresh
     * object every field reads as absent.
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

    /**
     * The descriptor and accessor table come from the enclosing CloudStorageProto class and drive
     * reflection-based access to this message.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return CloudStorageProto.databaseMetaDescriptor;
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return CloudStorageProto.databaseMetaAccessorTable.ensureFieldAccessorsInitialized(CloudStorageProto$CloudStorageDatabaseMetaProto.class, CloudStorageProto$CloudStorageDatabaseMetaProto.Builder.class);
    }

    /**
     * Every static parseFrom and parseDelimitedFrom below delegates to this parser, as does
     * Builder.mergeFrom(CodedInputStream, ...).
     */
    public static Parser<CloudStorageProto$CloudStorageDatabaseMetaProto> PARSER = new CloudStorageProto$CloudStorageDatabaseMetaProto$1();

    @Override
    public final Parser<CloudStorageProto$CloudStorageDatabaseMetaProto> getParserForType() {
        return PARSER;
    }

    /**
     * Reports the presence bit, not whether the value differs from the default: a field explicitly
     * set to "" still reports true.
     */
    @Override
    public final boolean hasPublicBucket() {
        return (this.bitField0_ & 1) == 1;
    }

    /**
     * Decodes the stored bytes on the first call. It caches the String only if the bytes are valid
     * UTF-8; otherwise the original ByteString stays, so it is written back unchanged and decoded
     * again on each call.
     */
    @Override
    public final String getPublicBucket() {
        Object ref = this.publicBucket;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            this.publicBucket = s;
        }
        return s;
    }

    /**
     * Inverse of getPublicBucket: encodes a cached String once and keeps the ByteString, which
     * writeTo and getSerializedSize reuse.
     */
    @Override
    public final ByteString getPublicBucketBytes() {
        Object ref = this.publicBucket;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.publicBucket = b;
        return b;
    }

    @Override
    public final boolean hasPrivateBucket() {
        return (this.bitField0_ & 2) == 2;
    }

    /**
     * Uses the same lazy caching as getPublicBucket, applied to privateBucket.
     */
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

    /**
     * Returns the ByteString as is when the field was parsed and never read as a String.
     */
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

    /**
     * Example: stored bytes C3 A9 are valid UTF-8, so they decode to "é" and that String replaces
     * the ByteString. A lone byte FF is invalid: it decodes to U+FFFD and the ByteString is kept.
     */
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

    /**
     * After this call, writeTo finds a ByteString and does no further encoding.
     */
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

    /**
     * Both the String and the bytes accessor may reassign the field, so a message read this way
     * has its internal form changed but not its value.
     */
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

    /**
     * Follows the same caching rule as the other string getters.
     */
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

    /**
     * Returns the stored text as is; no transformation happens in this class.
     */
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

    /**
     * Encodes to UTF-8 on first use and keeps the result for serialization.
     */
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
     * Returns the internal list itself. When the list came from parsing it is unmodifiable;
     * otherwise it is the list that buildPartial handed over.
     */
    @Override
    public final List<CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfiguration> getAdditionalMemberConfigurationList() {
        return this.additionalMemberConfigurations;
    }

    /**
     * Returns the same list seen through the OrBuilder view, since each element is a built message
     * that also implements that interface.
     */
    @Override
    public final List<? extends CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfigurationOrBuilder> getAdditionalMemberConfigurationOrBuilderList() {
        return this.additionalMemberConfigurations;
    }

    /**
     * Returns 0 for the shared empty default, so callers need no null check.
     */
    @Override
    public final int getAdditionalMemberConfigurationCount() {
        return this.additionalMemberConfigurations.size();
    }

    /**
     * The index is not checked here; an out-of-range index throws from the list's get.
     */
    @Override
    public final CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfiguration getAdditionalMemberConfiguration(int index) {
        return this.additionalMemberConfigurations.get(index);
    }

    @Override
    public final CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfigurationOrBuilder getAdditionalMemberConfigurationOrBuilder(int index) {
        return this.additionalMemberConfigurations.get(index);
    }

    /**
     * Uses bit 64 of the message mask. The Builder tracks the same field under bit 128, because
     * its own bit 64 marks list mutability.
     */
    @Override
    public final boolean hasCacheType() {
        return (this.bitField0_ & 64) == 64;
    }

    /**
     * Returns NO_CACHE when the field was never set or when only unrecognised numbers arrived for
     * it.
     */
    @Override
    public final CloudStorageProto$CacheType getCacheType() {
        return this.cacheType;
    }

    /**
     * This message has no required fields, so nothing is checked: the first call stores 1 and
     * later calls return that cached answer.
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

    /**
     * Writes fields in ascending field-number order, each only when its presence bit is set, then
     * every list entry, then unknown fields.
     */
    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Called first so each nested entry's size is memoized before writeMessage needs it for
        // that entry's length prefix.
        getSerializedSize();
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
        // List entries have no presence bit, so an empty list writes nothing.
        for (int i = 0; i < this.additionalMemberConfigurations.size(); i++) {
            output.writeMessage(20, this.additionalMemberConfigurations.get(i));
        }
        if ((this.bitField0_ & 64) == 64) {
            output.writeEnum(30, this.cacheType.getNumber());
        }
        // Unknown fields, including unrecognised cache-type numbers, go after all known fields.
        getUnknownFields().writeTo(output);
    }

    /**
     * Sums the tag, length prefix and payload of each present field, then caches the total.
     * Example: with only publicBucket "abc" present, the size is 1 tag byte + 1 length byte + 3
     * payload bytes = 5.
     */
    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.bitField0_ & 1) == 1) {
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
        // Each entry costs its tag byte(s), the varint of its own size and that size.
        for (int i = 0; i < this.additionalMemberConfigurations.size(); i++) {
            size += CodedOutputStream.computeMessageSize(20, this.additionalMemberConfigurations.get(i));
        }
        if ((this.bitField0_ & 64) == 64) {
            // An enum costs a tag plus the varint of its number; field 30's tag, 240, itself takes
            // two varint bytes.
            size += CodedOutputStream.computeEnumSize(30, this.cacheType.getNumber());
        }
        size += getUnknownFields().getSerializedSize();
        // Stores the result so writeTo's call and later calls skip the summation.
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Delegates to GeneratedMessage.writeReplace, so Java serialization stores the message's
     * encoded form rather than these fields.
     */
    @Override
    protected final Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * Each overload parses one complete message through PARSER; malformed input surfaces as
     * InvalidProtocolBufferException.
     */
    public static CloudStorageProto$CloudStorageDatabaseMetaProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    /**
     * The extension registry is passed on to nested parsing; this message itself declares no
     * extensions.
     */
    public static CloudStorageProto$CloudStorageDatabaseMetaProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static CloudStorageProto$CloudStorageDatabaseMetaProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static CloudStorageProto$CloudStorageDatabaseMetaProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Reads the stream to its end as one message.
     */
    public static CloudStorageProto$CloudStorageDatabaseMetaProto parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static CloudStorageProto$CloudStorageDatabaseMetaProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Delimited variants first read a varint length and then exactly that many bytes, so several
     * messages can follow each other in one stream.
     */
    public static CloudStorageProto$CloudStorageDatabaseMetaProto parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static CloudStorageProto$CloudStorageDatabaseMetaProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    /**
     * Parses from an already positioned coded stream, which lets callers share one stream across
     * several reads.
     */
    public static CloudStorageProto$CloudStorageDatabaseMetaProto parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static CloudStorageProto$CloudStorageDatabaseMetaProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    @Override
    public final CloudStorageProto$CloudStorageDatabaseMetaProto.Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Each builder starts from the empty defaults with every presence bit clear.
     */
    public static CloudStorageProto$CloudStorageDatabaseMetaProto.Builder newBuilder() {
        return CloudStorageProto$CloudStorageDatabaseMetaProto.Builder.create();
    }

    /**
     * Copies a prototype's present fields into a new builder through mergeFrom.
     */
    public static CloudStorageProto$CloudStorageDatabaseMetaProto.Builder newBuilder(CloudStorageProto$CloudStorageDatabaseMetaProto prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public final CloudStorageProto$CloudStorageDatabaseMetaProto.Builder toBuilder() {
        return newBuilder(this);
    }

    /**
     * Creates a builder attached to a parent, so edits through it are reported to that parent via
     * onChanged.
     */
    protected final CloudStorageProto$CloudStorageDatabaseMetaProto.Builder createBuilder(GeneratedMessage.BuilderParent parent) {
        return new CloudStorageProto$CloudStorageDatabaseMetaProto.Builder(parent);
    }

    @Override
    protected final Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return createBuilder(parent);
    }

    static {
        // Runs after defaultInstance and PARSER are assigned and fills the default instance's
        // fields, while its presence mask stays 0.
        defaultInstance.initFields();
    }

    /**
     * Builder of CloudStorageDatabaseMetaProto messages.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements CloudStorageProto$CloudStorageDatabaseMetaProtoOrBuilder {
        /**
         * Builder mask: bits 1 to 32 match the message's string fields. Bit 64 means
         * additionalMemberConfiguration_ is a private ArrayList this builder may modify, and bit
         * 128 is cacheType presence.
         */
        private int bitField0_;
        private Object publicBucket_ = "";
        private Object privateBucket_ = "";
        private Object databaseDir_ = "";
        private Object databaseName_ = "";
        private Object userId_ = "";
        private Object encryptedPassword_ = "";
        /**
         * Starts as the shared empty list and is copied into a private ArrayList before the first
         * change. It becomes null once the repeated-field builder takes over.
         */
        private List<CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfiguration> additionalMemberConfiguration_ = Collections.emptyList();
        /**
         * Created lazily by getAdditionalMemberConfigurationFieldBuilder. While it is non-null it
         * owns the entries, and every list method routes to it.
         */
        private RepeatedFieldBuilder<CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfiguration, CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfiguration.Builder, CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfigurationOrBuilder> additionalMemberConfigurationBuilder_;
        private CloudStorageProto$CacheType cacheType_ = CloudStorageProto$CacheType.NO_CACHE;

        private Builder() {
        }

        private Builder(GeneratedMessage.BuilderParent parent) {
            super(parent);
        }

        private static Builder create() {
            return new Builder();
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return CloudStorageProto.databaseMetaAccessorTable.ensureFieldAccessorsInitialized(CloudStorageProto$CloudStorageDatabaseMetaProto.class, CloudStorageProto$CloudStorageDatabaseMetaProto.Builder.class);
        }

        /**
         * Resets every field to its default. An existing repeated-field builder is emptied in
         * place rather than dropped, and clearing the mask also clears the list-mutability bit.
         */
        public Builder clear() {
            super.clear();
            publicBucket_ = "";
            privateBucket_ = "";
            databaseDir_ = "";
            databaseName_ = "";
            userId_ = "";
            encryptedPassword_ = "";
            if (additionalMemberConfigurationBuilder_ == null) {
                additionalMemberConfiguration_ = Collections.emptyList();
            } else {
                additionalMemberConfigurationBuilder_.clear();
            }
            cacheType_ = CloudStorageProto$CacheType.NO_CACHE;
            bitField0_ = 0;
            return this;
        }

        /**
         * Builds a partial message and merges it into a fresh builder. As a side effect, a private
         * list here is wrapped unmodifiable and loses bit 64, so both builders copy before their
         * next list change.
         */
        public Builder clone() {
            return create().mergeFrom(buildPartial());
        }

        public CloudStorageProto$CloudStorageDatabaseMetaProto getDefaultInstanceForType() {
            return CloudStorageProto$CloudStorageDatabaseMetaProto.getDefaultInstance();
        }

        /**
         * No field is required, so the check passes and build returns the same result as
         * buildPartial.
         */
        public CloudStorageProto$CloudStorageDatabaseMetaProto build() {
            CloudStorageProto$CloudStorageDatabaseMetaProto result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Copies every field into a new message regardless of presence and carries the presence
         * bits across, remapping cacheType from builder bit 128 to message bit 64. Example:
         * builder mask 0x81 (publicBucket and cacheType set) yields message mask 0x41. The
         * builder's list bit 64 is not carried over.
         */
        public CloudStorageProto$CloudStorageDatabaseMetaProto buildPartial() {
            CloudStorageProto$CloudStorageDatabaseMetaProto result = new CloudStorageProto$CloudStorageDatabaseMetaProto(this);
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if ((from_bitField0_ & 0x00000001) == 0x00000001) {
                to_bitField0_ |= 0x00000001;
            }
            // Hands over the stored object, String or ByteString, without conversion, so builder
            // and message start from the same reference.
            result.publicBucket = publicBucket_;
            if ((from_bitField0_ & 0x00000002) == 0x00000002) {
                to_bitField0_ |= 0x00000002;
            }
            result.privateBucket = privateBucket_;
            if ((from_bitField0_ & 0x00000004) == 0x00000004) {
                to_bitField0_ |= 0x00000004;
            }
            result.databaseDir = databaseDir_;
            if ((from_bitField0_ & 0x00000008) == 0x00000008) {
                to_bitField0_ |= 0x00000008;
            }
            result.databaseName = databaseName_;
            if ((from_bitField0_ & 0x00000010) == 0x00000010) {
                to_bitField0_ |= 0x00000010;
            }
            result.userId = userId_;
            if ((from_bitField0_ & 0x00000020) == 0x00000020) {
                to_bitField0_ |= 0x00000020;
            }
            result.encryptedPassword = encryptedPassword_;
            // Without a repeated-field builder, a private list is wrapped unmodifiable and loses
            // its mutability bit. The message and this builder then share it, and the next builder
            // edit copies it first.
            if (additionalMemberConfigurationBuilder_ == null) {
                if ((bitField0_ & 0x00000040) == 0x00000040) {
                    additionalMemberConfiguration_ = Collections.unmodifiableList(additionalMemberConfiguration_);
                    bitField0_ = (bitField0_ & ~0x00000040);
                }
                result.additionalMemberConfigurations = additionalMemberConfiguration_;
            } else {
                // With a repeated-field builder, its build result becomes the message's list.
                result.additionalMemberConfigurations = additionalMemberConfigurationBuilder_.build();
            }
            if ((from_bitField0_ & 0x00000080) == 0x00000080) {
                to_bitField0_ |= 0x00000040;
            }
            result.cacheType = cacheType_;
            // Assigned last, so the message's mask holds only bits derived from this builder's
            // presence bits.
            result.bitField0_ = to_bitField0_;
            onBuilt();
            return result;
        }

        /**
         * Other message types fall back to the base class's reflection-based merge.
         */
        public Builder mergeFrom(Message other) {
            if (other instanceof CloudStorageProto$CloudStorageDatabaseMetaProto) {
                return mergeFrom((CloudStorageProto$CloudStorageDatabaseMetaProto) other);
            }
            super.mergeFrom(other);
            return this;
        }

        /**
         * Merges only the fields present in other. Present fields overwrite this builder's values,
         * and list entries are appended after the existing ones. Merging the default instance
         * returns at once.
         */
        public Builder mergeFrom(CloudStorageProto$CloudStorageDatabaseMetaProto other) {
            if (other == CloudStorageProto$CloudStorageDatabaseMetaProto.getDefaultInstance()) {
                return this;
            }
            if (other.hasPublicBucket()) {
                bitField0_ |= 0x00000001;
                // Takes other's stored object as is, whether String or ByteString.
                publicBucket_ = other.publicBucket;
                onChanged();
            }
            if (other.hasPrivateBucket()) {
                bitField0_ |= 0x00000002;
                privateBucket_ = other.privateBucket;
                onChanged();
            }
            if (other.hasDatabaseDir()) {
                bitField0_ |= 0x00000004;
                databaseDir_ = other.databaseDir;
                onChanged();
            }
            if (other.hasDatabaseName()) {
                bitField0_ |= 0x00000008;
                databaseName_ = other.databaseName;
                onChanged();
            }
            if (other.hasUserId()) {
                bitField0_ |= 0x00000010;
                userId_ = other.userId;
                onChanged();
            }
            if (other.hasEncryptedPassword()) {
                bitField0_ |= 0x00000020;
                encryptedPassword_ = other.encryptedPassword;
                onChanged();
            }
            // When this builder's list is empty, it adopts other's list without copying and clears
            // the mutability bit, so a later add copies first instead of changing other's list.
            // Otherwise other's entries are appended to a private copy.
            if (additionalMemberConfigurationBuilder_ == null) {
                if (!other.additionalMemberConfigurations.isEmpty()) {
                    if (additionalMemberConfiguration_.isEmpty()) {
                        additionalMemberConfiguration_ = other.additionalMemberConfigurations;
                        bitField0_ = (bitField0_ & ~0x00000040);
                    } else {
                        ensureAdditionalMemberConfigurationIsMutable();
                        additionalMemberConfiguration_.addAll(other.additionalMemberConfigurations);
                    }
                    onChanged();
                }
            } else if (!other.additionalMemberConfigurations.isEmpty()) {
                if (additionalMemberConfigurationBuilder_.isEmpty()) {
                    additionalMemberConfigurationBuilder_.dispose();
                    additionalMemberConfigurationBuilder_ = null;
                    additionalMemberConfiguration_ = other.additionalMemberConfigurations;
                    bitField0_ = (bitField0_ & ~0x00000040);
                } else {
                    additionalMemberConfigurationBuilder_.addAllMessages(other.additionalMemberConfigurations);
                }
            }
            // Goes through setCacheType so this builder's own bit 128 gets set.
            if (other.hasCacheType()) {
                setCacheType(other.getCacheType());
            }
            // Unknown fields from other, including unrecognised cache-type numbers, are merged in
            // as well.
            mergeUnknownFields(other.getUnknownFields());
            return this;
        }

        /**
         * Parses a whole message and merges it. On a parse error, the finally block still merges
         * the partially read message before the exception propagates.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            CloudStorageProto$CloudStorageDatabaseMetaProto parsedMessage = null;
            try {
                parsedMessage = CloudStorageProto$CloudStorageDatabaseMetaProto.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (CloudStorageProto$CloudStorageDatabaseMetaProto) e.getUnfinishedMessage();
                throw e;
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        public boolean hasPublicBucket() {
            return (bitField0_ & 0x00000001) == 0x00000001;
        }

        /**
         * Builder getters use the same lazy String/ByteString caching as the message, on the
         * builder's own fields.
         */
        public String getPublicBucket() {
            Object ref = publicBucket_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                publicBucket_ = s;
            }
            return s;
        }

        /**
         * Encodes a String once and keeps the ByteString for later byte reads.
         */
        public ByteString getPublicBucketBytes() {
            Object ref = publicBucket_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                publicBucket_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Null is rejected; any other value, even "", sets the presence bit.
         */
        public Builder setPublicBucket(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            publicBucket_ = value;
            onChanged();
            return this;
        }

        /**
         * Stores the bytes without validating them. getPublicBucket later decodes them and keeps
         * them as bytes if they are not valid UTF-8.
         */
        public Builder setPublicBucketBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            publicBucket_ = value;
            onChanged();
            return this;
        }

        /**
         * Clears presence and restores "", so the getter still returns a non-null value.
         */
        public Builder clearPublicBucket() {
            bitField0_ = (bitField0_ & ~0x00000001);
            publicBucket_ = "";
            onChanged();
            return this;
        }

        public boolean hasPrivateBucket() {
            return (bitField0_ & 0x00000002) == 0x00000002;
        }

        public String getPrivateBucket() {
            Object ref = privateBucket_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                privateBucket_ = s;
            }
            return s;
        }

        public ByteString getPrivateBucketBytes() {
            Object ref = privateBucket_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                privateBucket_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Null throws before the mask or the value is touched, so a failed call leaves the builder
         * unchanged.
         */
        public Builder setPrivateBucket(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
            privateBucket_ = value;
            onChanged();
            return this;
        }

        public Builder setPrivateBucketBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
            privateBucket_ = value;
            onChanged();
            return this;
        }

        /**
         * Bit 2 goes clear and the value returns to "", so the next buildPartial reports
         * privateBucket as absent.
         */
        public Builder clearPrivateBucket() {
            bitField0_ = (bitField0_ & ~0x00000002);
            privateBucket_ = "";
            onChanged();
            return this;
        }

        public boolean hasDatabaseDir() {
            return (bitField0_ & 0x00000004) == 0x00000004;
        }

        public String getDatabaseDir() {
            Object ref = databaseDir_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                databaseDir_ = s;
            }
            return s;
        }

        public ByteString getDatabaseDirBytes() {
            Object ref = databaseDir_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                databaseDir_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Setting a value replaces any ByteString held earlier, so the next byte read encodes it
         * again.
         */
        public Builder setDatabaseDir(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000004;
            databaseDir_ = value;
            onChanged();
            return this;
        }

        public Builder setDatabaseDirBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000004;
            databaseDir_ = value;
            onChanged();
            return this;
        }

        /**
         * Resets databaseDir to "" and clears bit 4, leaving the other fields alone.
         */
        public Builder clearDatabaseDir() {
            bitField0_ = (bitField0_ & ~0x00000004);
            databaseDir_ = "";
            onChanged();
            return this;
        }

        public boolean hasDatabaseName() {
            return (bitField0_ & 0x00000008) == 0x00000008;
        }

        public String getDatabaseName() {
            Object ref = databaseName_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                databaseName_ = s;
            }
            return s;
        }

        public ByteString getDatabaseNameBytes() {
            Object ref = databaseName_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                databaseName_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * onChanged lets an attached parent builder know this one was modified.
         */
        public Builder setDatabaseName(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000008;
            databaseName_ = value;
            onChanged();
            return this;
        }

        public Builder setDatabaseNameBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000008;
            databaseName_ = value;
            onChanged();
            return this;
        }

        /**
         * Clears only bit 8 and the value; other presence bits stay as they were.
         */
        public Builder clearDatabaseName() {
            bitField0_ = (bitField0_ & ~0x00000008);
            databaseName_ = "";
            onChanged();
            return this;
        }

        public boolean hasUserId() {
            return (bitField0_ & 0x00000010) == 0x00000010;
        }

        public String getUserId() {
            Object ref = userId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                userId_ = s;
            }
            return s;
        }

        public ByteString getUserIdBytes() {
            Object ref = userId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                userId_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Stores the String as given; it is encoded to UTF-8 only when bytes are requested or the
         * message is written.
         */
        public Builder setUserId(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000010;
            userId_ = value;
            onChanged();
            return this;
        }

        public Builder setUserIdBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000010;
            userId_ = value;
            onChanged();
            return this;
        }

        /**
         * Clears bit 16 and restores the empty default.
         */
        public Builder clearUserId() {
            bitField0_ = (bitField0_ & ~0x00000010);
            userId_ = "";
            onChanged();
            return this;
        }

        public boolean hasEncryptedPassword() {
            return (bitField0_ & 0x00000020) == 0x00000020;
        }

        public String getEncryptedPassword() {
            Object ref = encryptedPassword_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                encryptedPassword_ = s;
            }
            return s;
        }

        public ByteString getEncryptedPasswordBytes() {
            Object ref = encryptedPassword_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                encryptedPassword_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Stores the value as given, with no transformation, under bit 32.
         */
        public Builder setEncryptedPassword(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000020;
            encryptedPassword_ = value;
            onChanged();
            return this;
        }

        public Builder setEncryptedPasswordBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000020;
            encryptedPassword_ = value;
            onChanged();
            return this;
        }

        /**
         * Clears bit 32 and restores the empty default.
         */
        public Builder clearEncryptedPassword() {
            bitField0_ = (bitField0_ & ~0x00000020);
            encryptedPassword_ = "";
            onChanged();
            return this;
        }

        /**
         * Copy-on-write step. Unless bit 64 says the list is already private, it copies the
         * current list into a new ArrayList. That list may be the shared empty list, another
         * message's list or an unmodifiable wrapper.
         */
        private void ensureAdditionalMemberConfigurationIsMutable() {
            if ((bitField0_ & 0x00000040) != 0x00000040) {
                additionalMemberConfiguration_ = new ArrayList<CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfiguration>(additionalMemberConfiguration_);
                bitField0_ |= 0x00000040;
            }
        }

        /**
         * Returns a read-only view in either mode; in list mode it wraps the current list so
         * callers cannot edit the builder through it.
         */
        public List<CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfiguration> getAdditionalMemberConfigurationList() {
            return additionalMemberConfigurationBuilder_ == null ? Collections.unmodifiableList(additionalMemberConfiguration_) : additionalMemberConfigurationBuilder_.getMessageList();
        }

        public int getAdditionalMemberConfigurationCount() {
            return additionalMemberConfigurationBuilder_ == null ? additionalMemberConfiguration_.size() : additionalMemberConfigurationBuilder_.getCount();
        }

        public CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfiguration getAdditionalMemberConfiguration(int index) {
            return additionalMemberConfigurationBuilder_ == null ? additionalMemberConfiguration_.get(index) : additionalMemberConfigurationBuilder_.getMessage(index);
        }

        /**
         * Replaces one entry, and an out-of-range index throws. Null is rejected here only in list
         * mode; in builder mode the value goes straight to setMessage.
         */
        public Builder setAdditionalMemberConfiguration(int index, CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfiguration value) {
            if (additionalMemberConfigurationBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureAdditionalMemberConfigurationIsMutable();
                additionalMemberConfiguration_.set(index, value);
                onChanged();
            } else {
                additionalMemberConfigurationBuilder_.setMessage(index, value);
            }
            return this;
        }

        /**
         * Appends at the end after making the list private.
         */
        public Builder addAdditionalMemberConfiguration(CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfiguration value) {
            if (additionalMemberConfigurationBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureAdditionalMemberConfigurationIsMutable();
                additionalMemberConfiguration_.add(value);
                onChanged();
            } else {
                additionalMemberConfigurationBuilder_.addMessage(value);
            }
            return this;
        }

        /**
         * Builds the supplied builder immediately, so later changes to that builder do not affect
         * the stored entry.
         */
        public Builder addAdditionalMemberConfiguration(CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfiguration.Builder builderForValue) {
            if (additionalMemberConfigurationBuilder_ == null) {
                ensureAdditionalMemberConfigurationIsMutable();
                additionalMemberConfiguration_.add(builderForValue.build());
                onChanged();
            } else {
                additionalMemberConfigurationBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * Makes the list private first, then adds each value through the base class's addAll
         * helper.
         */
        public Builder addAllAdditionalMemberConfiguration(Iterable<? extends CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfiguration> values) {
            if (additionalMemberConfigurationBuilder_ == null) {
                ensureAdditionalMemberConfigurationIsMutable();
                addAll(values, additionalMemberConfiguration_);
                onChanged();
            } else {
                additionalMemberConfigurationBuilder_.addAllMessages(values);
            }
            return this;
        }

        /**
         * Points back at the shared empty list rather than clearing in place, because the current
         * list may be shared with a built message.
         */
        public Builder clearAdditionalMemberConfiguration() {
            if (additionalMemberConfigurationBuilder_ == null) {
                additionalMemberConfiguration_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000040);
                onChanged();
            } else {
                additionalMemberConfigurationBuilder_.clear();
            }
            return this;
        }

        /**
         * Copies before removing so a list shared with a built message is not altered; entries
         * after index shift down by one.
         */
        public Builder removeAdditionalMemberConfiguration(int index) {
            if (additionalMemberConfigurationBuilder_ == null) {
                ensureAdditionalMemberConfigurationIsMutable();
                additionalMemberConfiguration_.remove(index);
                onChanged();
            } else {
                additionalMemberConfigurationBuilder_.remove(index);
            }
            return this;
        }

        /**
         * Switches this builder permanently into repeated-field-builder mode, after which the
         * plain list field is null.
         */
        public CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfiguration.Builder getAdditionalMemberConfigurationBuilder(int index) {
            return getAdditionalMemberConfigurationFieldBuilder().getBuilder(index);
        }

        public CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfigurationOrBuilder getAdditionalMemberConfigurationOrBuilder(int index) {
            return additionalMemberConfigurationBuilder_ == null ? additionalMemberConfiguration_.get(index) : additionalMemberConfigurationBuilder_.getMessageOrBuilder(index);
        }

        public List<? extends CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfigurationOrBuilder> getAdditionalMemberConfigurationOrBuilderList() {
            if (additionalMemberConfigurationBuilder_ != null) {
                return additionalMemberConfigurationBuilder_.getMessageOrBuilderList();
            }
            return Collections.unmodifiableList(additionalMemberConfiguration_);
        }

        /**
         * Appends a new entry starting from the nested default instance and returns its builder
         * for editing in place.
         */
        public CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfiguration.Builder addAdditionalMemberConfigurationBuilder() {
            return getAdditionalMemberConfigurationFieldBuilder().addBuilder(CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfiguration.getDefaultInstance());
        }

        public List<CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfiguration.Builder> getAdditionalMemberConfigurationBuilderList() {
            return getAdditionalMemberConfigurationFieldBuilder().getBuilderList();
        }

        /**
         * On first use, hands the current list and its ownership bit to a new
         * RepeatedFieldBuilder, along with this builder's parent link and clean state. It then
         * nulls the list so only one structure holds the entries.
         */
        private RepeatedFieldBuilder<CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfiguration, CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfiguration.Builder, CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfigurationOrBuilder> getAdditionalMemberConfigurationFieldBuilder() {
            if (additionalMemberConfigurationBuilder_ == null) {
                additionalMemberConfigurationBuilder_ = new RepeatedFieldBuilder<CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfiguration, CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfiguration.Builder, CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfigurationOrBuilder>(additionalMemberConfiguration_, (bitField0_ & 0x00000040) == 0x00000040, getParentForChildren(), isClean());
                additionalMemberConfiguration_ = null;
            }
            return additionalMemberConfigurationBuilder_;
        }

        /**
         * Uses bit 128 for cacheType, which buildPartial translates to message bit 64.
         */
        public boolean hasCacheType() {
            return (bitField0_ & 0x00000080) == 0x00000080;
        }

        public CloudStorageProto$CacheType getCacheType() {
            return cacheType_;
        }

        /**
         * Null is rejected; to make the field absent, clearCacheType restores NO_CACHE and clears
         * bit 128.
         */
        public Builder setCacheType(CloudStorageProto$CacheType value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000080;
            cacheType_ = value;
            onChanged();
            return this;
        }

        public Builder clearCacheType() {
            bitField0_ = (bitField0_ & ~0x00000080);
            cacheType_ = CloudStorageProto$CacheType.NO_CACHE;
            onChanged();
            return this;
        }
    }
}
