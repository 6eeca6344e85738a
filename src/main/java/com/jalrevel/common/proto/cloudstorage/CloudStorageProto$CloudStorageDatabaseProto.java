/*
 * Holds one record made of an optional nested meta message, two 64-bit microsecond timestamps, two
 * class-name strings and two opaque byte payloads, and converts it to and from the protocol buffer
 * wire format. The stream constructor walks the tags, stores each value and records its presence
 * in bitField0_, and keeps any unrecognised field so that writeTo can emit it again.
 * getSerializedSize and writeTo go over the same set fields in field-number order, and
 * getSerializedSize caches its result. The nested Builder holds mutable copies of the fields and
 * presence bits, buildPartial copies them into a new message, and mergeFrom overlays only the
 * fields the source marks as set.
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
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class CloudStorageProto$CloudStorageDatabaseProto extends GeneratedMessage implements CloudStorageProto$CloudStorageDatabaseProtoOrBuilder {
    /**
     * These are wire field numbers; a tag is the number shifted left by three, OR'd with the wire
     * type. So field 1 as a length-delimited value (type 2) gives tag 10, and field 2 as a varint
     * (type 0) gives tag 16, which are the cases the stream constructor switches on.
     */
    public static final int CONTENTS_PROTO_CLASS_NAME_FIELD_NUMBER = 5;
    public static final int CONTENTS_PROTO_FIELD_NUMBER = 7;
    public static final int CREATED_MICRO_SEC_FIELD_NUMBER = 2;
    public static final int KEY_VALUE_PROTO_CLASS_NAME_FIELD_NUMBER = 4;
    public static final int KEY_VALUE_PROTO_FIELD_NUMBER = 6;
    public static final int LAST_MODIFIED_MICRO_SEC_FIELD_NUMBER = 3;
    public static final int META_FIELD_NUMBER = 1;
    /**
     * Every static parseFrom and parseDelimitedFrom overload delegates to this parser, and so does
     * Builder.mergeFrom(CodedInputStream, ExtensionRegistryLite).
     */
    public static Parser<CloudStorageProto$CloudStorageDatabaseProto> PARSER = new CloudStorageProto$CloudStorageDatabaseProto$1();
    /**
     * Created through the no-init constructor, so its fields stay null until the static block at
     * the end of the class calls initFields. Builder.mergeFrom compares against this instance by
     * identity to skip the merge.
     */
    private static final CloudStorageProto$CloudStorageDatabaseProto defaultInstance = new CloudStorageProto$CloudStorageDatabaseProto(true);
    private static final long serialVersionUID = 0;
    /**
     * Presence bits: 1 meta, 2 created, 4 last modified, 8 key-value class name, 16 contents class
     * name, 32 key-value bytes, 64 contents bytes. A field is counted and written only when its
     * bit is set, whatever value it holds.
     */
    int bitField0_;
    ByteString contentsProto_;
    /**
     * Holds either a String or a ByteString. Parsing stores the raw bytes, and the two getters
     * convert between the forms and cache the converted value here.
     */
    Object contentsProtoClassName_;
    long createdMicroSec_;
    ByteString keyValueProto_;
    Object keyValueProtoClassName_;
    long lastModifiedMicroSec_;
    CloudStorageProto$CloudStorageDatabaseMetaProto meta_;
    /**
     * Uses -1 for not yet computed and 1 for initialized.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Uses -1 for not yet computed. Once set, the size is reused by later calls and by writeTo.
     */
    private int memoizedSerializedSize = -1;
    private final UnknownFieldSet unknownFields;

    /**
     * Reads tags until the input ends (tag 0) or parseUnknownField returns false, which it does
     * for an end-group tag. A scalar field that appears twice keeps the later value, while a
     * second meta entry is merged into the first. On any error the partly filled message is
     * attached to the thrown exception.
     */
    CloudStorageProto$CloudStorageDatabaseProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Sets the defaults first, so that fields missing from the stream read as zero or empty
        // instead of null.
        initFields();
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        // obj serves only as a loop-exit flag: null keeps reading, and any non-null value stops
        // the loop.
        Object obj = null;
        try {
            while (obj == null) {
                CloudStorageProto$CloudStorageDatabaseMetaProto.Builder builder;
                int readTag = input.readTag();
                switch (readTag) {
                    case 0:
                        obj = 1;
                        break;
                    // Tag 10 is field 1, length-delimited. If meta was already read (bit 1 set),
                    // the new value is merged into the old one through a builder, so fields
                    // present in both take the later value and fields in only one are kept.
                    case 10:
                        builder = (this.bitField0_ & 1) == 1 ? this.meta_.toBuilder() : null;
                        this.meta_ = input.readMessage(CloudStorageProto$CloudStorageDatabaseMetaProto.PARSER, extensionRegistry);
                        if (builder != null) {
                            builder.mergeFrom(this.meta_);
                            this.meta_ = builder.buildPartial();
                        }
                        this.bitField0_ |= 1;
                        break;
                    // Tag 16 is field 2 as a varint (2 << 3 | 0). Tag 24 below is field 3 in the
                    // same way.
                    case 16:
                        this.bitField0_ |= 2;
                        this.createdMicroSec_ = input.readInt64();
                        break;
                    case 24:
                        this.bitField0_ |= 4;
                        this.lastModifiedMicroSec_ = input.readInt64();
                        break;
                    // Tag 34 is field 4 (4 << 3 | 2). The bytes are kept undecoded, so invalid
                    // UTF-8 does not fail the parse; decoding waits until
                    // getKeyValueProtoClassName is called.
                    case 34:
                        ByteString bs = input.readBytes();
                        this.bitField0_ |= 8;
                        this.keyValueProtoClassName_ = bs;
                        break;
                    case 42:
                        ByteString bs2 = input.readBytes();
                        this.bitField0_ |= 16;
                        this.contentsProtoClassName_ = bs2;
                        break;
                    // Tags 50 and 58 are fields 6 and 7. Both payloads are kept as opaque bytes
                    // and never interpreted here.
                    case 50:
                        this.bitField0_ |= 32;
                        this.keyValueProto_ = input.readBytes();
                        break;
                    case 58:
                        this.bitField0_ |= 64;
                        this.contentsProto_ = input.readBytes();
                        break;
                    default:
                        // An unrecognised tag is copied into unknownFields so that writeTo
                        // re-emits it unchanged.
                        if (parseUnknownField(input, unknownFields, extensionRegistry, readTag)) {
                            break;
                        }
                        obj = 1;
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaching the partial message lets Builder.mergeFrom recover the fields read before
            // the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e2) {
            // Wraps plain I/O errors so that callers only ever see InvalidProtocolBufferException,
            // which still carries the partial message.
            InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e2.getMessage());
            throw invalidProtocolBufferException.setUnfinishedMessage(this);
        } finally {
            // unknownFields is final and must be assigned on every path, including the failure
            // paths, because the partial message escapes through the exception.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * The field values are assigned afterwards by Builder.buildPartial; only the unknown fields
     * come from the builder here.
     */
    private CloudStorageProto$CloudStorageDatabaseProto(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for defaultInstance; it skips initFields, which the static block calls later.
     */
    private CloudStorageProto$CloudStorageDatabaseProto(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static CloudStorageProto$CloudStorageDatabaseProto getDefaultInstance() {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return CloudStorageProto.databaseDescriptor;
    }

    public static CloudStorageProto$CloudStorageDatabaseProto.Builder newBuilder() {
        return CloudStorageProto$CloudStorageDatabaseProto.Builder.create();
    }

    /**
     * The returned builder starts with only the fields whose presence bits are set in prototype.
     */
    public static CloudStorageProto$CloudStorageDatabaseProto.Builder newBuilder(CloudStorageProto$CloudStorageDatabaseProto prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    /**
     * The delimited variants first read a varint length prefix and then parse exactly that many
     * bytes, so several messages can follow one another in a single stream.
     */
    public static CloudStorageProto$CloudStorageDatabaseProto parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static CloudStorageProto$CloudStorageDatabaseProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static CloudStorageProto$CloudStorageDatabaseProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static CloudStorageProto$CloudStorageDatabaseProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static CloudStorageProto$CloudStorageDatabaseProto parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static CloudStorageProto$CloudStorageDatabaseProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static CloudStorageProto$CloudStorageDatabaseProto parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static CloudStorageProto$CloudStorageDatabaseProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static CloudStorageProto$CloudStorageDatabaseProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static CloudStorageProto$CloudStorageDatabaseProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * None of these defaults sets a presence bit, so a freshly constructed message reports every
     * has method as false.
     */
    private void initFields() {
        this.meta_ = CloudStorageProto$CloudStorageDatabaseMetaProto.getDefaultInstance();
        this.createdMicroSec_ = 0;
        this.lastModifiedMicroSec_ = 0;
        this.keyValueProtoClassName_ = "";
        this.contentsProtoClassName_ = "";
        this.keyValueProto_ = ByteString.EMPTY;
        this.contentsProto_ = ByteString.EMPTY;
    }

    protected final CloudStorageProto$CloudStorageDatabaseProto.Builder createBuilder(GeneratedMessage.BuilderParent parent) {
        return new CloudStorageProto$CloudStorageDatabaseProto.Builder(parent);
    }

    @Override
    public final ByteString getContentsProto() {
        return this.contentsProto_;
    }

    @Override
    public final String getContentsProtoClassName() {
        // On first use of a parsed value, the stored ByteString is decoded. The String is cached
        // only if the bytes are valid UTF-8; otherwise the original bytes stay in the field, so
        // serialization still writes exactly what was read.
        Object ref = this.contentsProtoClassName_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            this.contentsProtoClassName_ = s;
        }
        return s;
    }

    @Override
    public final ByteString getContentsProtoClassNameBytes() {
        // Encodes a String value once and caches the ByteString in its place. getSerializedSize
        // and writeTo call this, so they do not re-encode the string on each call.
        Object ref = this.contentsProtoClassName_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.contentsProtoClassName_ = b;
        return b;
    }

    @Override
    public final long getCreatedMicroSec() {
        return this.createdMicroSec_;
    }

    @Override
    public final CloudStorageProto$CloudStorageDatabaseProto getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public final ByteString getKeyValueProto() {
        return this.keyValueProto_;
    }

    @Override
    public final String getKeyValueProtoClassName() {
        Object ref = this.keyValueProtoClassName_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            this.keyValueProtoClassName_ = s;
        }
        return s;
    }

    @Override
    public final ByteString getKeyValueProtoClassNameBytes() {
        Object ref = this.keyValueProtoClassName_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.keyValueProtoClassName_ = b;
        return b;
    }

    @Override
    public final long getLastModifiedMicroSec() {
        return this.lastModifiedMicroSec_;
    }

    @Override
    public final CloudStorageProto$CloudStorageDatabaseMetaProto getMeta() {
        return this.meta_;
    }

    @Override
    public final CloudStorageProto$CloudStorageDatabaseMetaProtoOrBuilder getMetaOrBuilder() {
        return this.meta_;
    }

    @Override
    public final Parser<CloudStorageProto$CloudStorageDatabaseProto> getParserForType() {
        return PARSER;
    }

    /**
     * Sums, for each set field, the tag size plus the payload size, and adds the unknown fields.
     * For example, with only createdMicroSec = 1 set, this gives 1 tag byte plus 1 varint byte, 2
     * in total. A negative timestamp would need a 10-byte varint.
     */
    @Override
    public final int getSerializedSize() {
        int size;
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        // For meta, the size includes the tag, the length prefix and the nested message's own
        // size.
        size = 0 + ((this.bitField0_ & 1) == 1 ? CodedOutputStream.computeMessageSize(1, this.meta_) : 0);
        if ((this.bitField0_ & 2) == 2) {
            size += CodedOutputStream.computeInt64Size(2, this.createdMicroSec_);
        }
        if ((this.bitField0_ & 4) == 4) {
            size += CodedOutputStream.computeInt64Size(3, this.lastModifiedMicroSec_);
        }
        if ((this.bitField0_ & 8) == 8) {
            size += CodedOutputStream.computeBytesSize(4, getKeyValueProtoClassNameBytes());
        }
        if ((this.bitField0_ & 16) == 16) {
            size += CodedOutputStream.computeBytesSize(5, getContentsProtoClassNameBytes());
        }
        if ((this.bitField0_ & 32) == 32) {
            size += CodedOutputStream.computeBytesSize(6, this.keyValueProto_);
        }
        if ((this.bitField0_ & 64) == 64) {
            size += CodedOutputStream.computeBytesSize(7, this.contentsProto_);
        }
        // The preserved unknown fields must be counted, or the length prefix of an enclosing
        // message would be too small.
        size += getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    public final boolean hasContentsProto() {
        return (this.bitField0_ & 64) == 64;
    }

    @Override
    public final boolean hasContentsProtoClassName() {
        return (this.bitField0_ & 16) == 16;
    }

    @Override
    public final boolean hasCreatedMicroSec() {
        return (this.bitField0_ & 2) == 2;
    }

    @Override
    public final boolean hasKeyValueProto() {
        return (this.bitField0_ & 32) == 32;
    }

    @Override
    public final boolean hasKeyValueProtoClassName() {
        return (this.bitField0_ & 8) == 8;
    }

    @Override
    public final boolean hasLastModifiedMicroSec() {
        return (this.bitField0_ & 4) == 4;
    }

    @Override
    public final boolean hasMeta() {
        return (this.bitField0_ & 1) == 1;
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return CloudStorageProto.databaseAccessorTable.ensureFieldAccessorsInitialized(CloudStorageProto$CloudStorageDatabaseProto.class, CloudStorageProto$CloudStorageDatabaseProto.Builder.class);
    }

    /**
     * Returns true on every call, because the flag starts at -1 and this method only ever sets it
     * to 1. Builder.build therefore accepts any combination of set fields.
     */
    @Override
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == (byte) 1) {
            return true;
        }
        if (isInitialized == (byte) 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    protected final Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return createBuilder(parent);
    }

    @Override
    public final CloudStorageProto$CloudStorageDatabaseProto.Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    protected final Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    @Override
    public final CloudStorageProto$CloudStorageDatabaseProto.Builder toBuilder() {
        return newBuilder(this);
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Fills the size caches before writing; writeMessage for field 1 needs the meta size for
        // its length prefix.
        getSerializedSize();
        // Writes fields in the same order and under the same bit tests as getSerializedSize; the
        // two methods must be changed together or the computed size will not match the bytes
        // written.
        if ((this.bitField0_ & 1) == 1) {
            output.writeMessage(1, this.meta_);
        }
        if ((this.bitField0_ & 2) == 2) {
            output.writeInt64(2, this.createdMicroSec_);
        }
        if ((this.bitField0_ & 4) == 4) {
            output.writeInt64(3, this.lastModifiedMicroSec_);
        }
        if ((this.bitField0_ & 8) == 8) {
            output.writeBytes(4, getKeyValueProtoClassNameBytes());
        }
        if ((this.bitField0_ & 16) == 16) {
            output.writeBytes(5, getContentsProtoClassNameBytes());
        }
        if ((this.bitField0_ & 32) == 32) {
            output.writeBytes(6, this.keyValueProto_);
        }
        if ((this.bitField0_ & 64) == 64) {
            output.writeBytes(7, this.contentsProto_);
        }
        // Unknown fields are appended after all known fields.
        getUnknownFields().writeTo(output);
    }

    static {
        // Runs after the defaultInstance initializer, since static initializers run in textual
        // order, and gives that instance its default field values.
        defaultInstance.initFields();
    }

    /**
     * Builder of CloudStorageDatabaseProto messages.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements CloudStorageProto$CloudStorageDatabaseProtoOrBuilder {
        /**
         * Uses the same bit layout as the message's bitField0_; buildPartial copies it bit by bit.
         */
        private int bitField0_;
        /**
         * Holds the value only while metaBuilder_ is null. Once getMetaFieldBuilder creates
         * metaBuilder_, this field is set to null and all meta access goes through metaBuilder_.
         */
        private CloudStorageProto$CloudStorageDatabaseMetaProto meta_ = CloudStorageProto$CloudStorageDatabaseMetaProto.getDefaultInstance();
        private SingleFieldBuilder<CloudStorageProto$CloudStorageDatabaseMetaProto, CloudStorageProto$CloudStorageDatabaseMetaProto.Builder, CloudStorageProto$CloudStorageDatabaseMetaProtoOrBuilder> metaBuilder_;
        private long createdMicroSec_;
        private long lastModifiedMicroSec_;
        /**
         * Holds a String or a ByteString, just like the message field, and is converted lazily by
         * the getters.
         */
        private Object keyValueProtoClassName_ = "";
        private Object contentsProtoClassName_ = "";
        private ByteString keyValueProto_ = ByteString.EMPTY;
        private ByteString contentsProto_ = ByteString.EMPTY;

        private Builder() {
        }

        private Builder(GeneratedMessage.BuilderParent parent) {
            super(parent);
        }

        private static Builder create() {
            return new Builder();
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return CloudStorageProto.databaseAccessorTable.ensureFieldAccessorsInitialized(CloudStorageProto$CloudStorageDatabaseProto.class, CloudStorageProto$CloudStorageDatabaseProto.Builder.class);
        }

        /**
         * Resets every field and clears all presence bits. An existing nested builder is cleared
         * rather than dropped, so a builder already returned by getMetaBuilder stays attached to
         * this one.
         */
        public Builder clear() {
            super.clear();
            if (metaBuilder_ == null) {
                meta_ = CloudStorageProto$CloudStorageDatabaseMetaProto.getDefaultInstance();
            } else {
                metaBuilder_.clear();
            }
            createdMicroSec_ = 0L;
            lastModifiedMicroSec_ = 0L;
            keyValueProtoClassName_ = "";
            contentsProtoClassName_ = "";
            keyValueProto_ = ByteString.EMPTY;
            contentsProto_ = ByteString.EMPTY;
            bitField0_ = 0;
            return this;
        }

        /**
         * Copies by building a partial message from this builder and merging it into a fresh
         * builder, so the copy receives only the fields whose presence bits are set here.
         */
        public Builder clone() {
            return create().mergeFrom(buildPartial());
        }

        public CloudStorageProto$CloudStorageDatabaseProto getDefaultInstanceForType() {
            return CloudStorageProto$CloudStorageDatabaseProto.getDefaultInstance();
        }

        /**
         * Because isInitialized always returns true, this gives the same result as buildPartial.
         */
        public CloudStorageProto$CloudStorageDatabaseProto build() {
            CloudStorageProto$CloudStorageDatabaseProto result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Copies every value whether or not its bit is set, so a field that was cleared carries
         * its default value with its bit off. Each call makes a new message and leaves the builder
         * unchanged, so it can be built again.
         */
        public CloudStorageProto$CloudStorageDatabaseProto buildPartial() {
            CloudStorageProto$CloudStorageDatabaseProto result = new CloudStorageProto$CloudStorageDatabaseProto(this);
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if ((from_bitField0_ & 0x00000001) == 0x00000001) {
                to_bitField0_ |= 0x00000001;
            }
            result.meta_ = metaBuilder_ == null ? meta_ : metaBuilder_.build();
            if ((from_bitField0_ & 0x00000002) == 0x00000002) {
                to_bitField0_ |= 0x00000002;
            }
            result.createdMicroSec_ = createdMicroSec_;
            if ((from_bitField0_ & 0x00000004) == 0x00000004) {
                to_bitField0_ |= 0x00000004;
            }
            result.lastModifiedMicroSec_ = lastModifiedMicroSec_;
            if ((from_bitField0_ & 0x00000008) == 0x00000008) {
                to_bitField0_ |= 0x00000008;
            }
            result.keyValueProtoClassName_ = keyValueProtoClassName_;
            if ((from_bitField0_ & 0x00000010) == 0x00000010) {
                to_bitField0_ |= 0x00000010;
            }
            result.contentsProtoClassName_ = contentsProtoClassName_;
            if ((from_bitField0_ & 0x00000020) == 0x00000020) {
                to_bitField0_ |= 0x00000020;
            }
            result.keyValueProto_ = keyValueProto_;
            if ((from_bitField0_ & 0x00000040) == 0x00000040) {
                to_bitField0_ |= 0x00000040;
            }
            result.contentsProto_ = contentsProto_;
            result.bitField0_ = to_bitField0_;
            onBuilt();
            return result;
        }

        /**
         * A message of another type falls back to the superclass merge; this type goes to the
         * field-wise overload below.
         */
        public Builder mergeFrom(Message other) {
            if (other instanceof CloudStorageProto$CloudStorageDatabaseProto) {
                return mergeFrom((CloudStorageProto$CloudStorageDatabaseProto) other);
            }
            super.mergeFrom(other);
            return this;
        }

        /**
         * Only fields set in other overwrite this builder; meta is merged rather than replaced.
         * For example, if this builder has created=5 and other has only lastModified=7 set, the
         * result holds created 5 and lastModified 7. Class names are copied in their stored form
         * without decoding.
         */
        public Builder mergeFrom(CloudStorageProto$CloudStorageDatabaseProto other) {
            if (other == CloudStorageProto$CloudStorageDatabaseProto.getDefaultInstance()) {
                return this;
            }
            if (other.hasMeta()) {
                mergeMeta(other.getMeta());
            }
            if (other.hasCreatedMicroSec()) {
                setCreatedMicroSec(other.getCreatedMicroSec());
            }
            if (other.hasLastModifiedMicroSec()) {
                setLastModifiedMicroSec(other.getLastModifiedMicroSec());
            }
            if (other.hasKeyValueProtoClassName()) {
                bitField0_ |= 0x00000008;
                keyValueProtoClassName_ = other.keyValueProtoClassName_;
                onChanged();
            }
            if (other.hasContentsProtoClassName()) {
                bitField0_ |= 0x00000010;
                contentsProtoClassName_ = other.contentsProtoClassName_;
                onChanged();
            }
            if (other.hasKeyValueProto()) {
                setKeyValueProto(other.getKeyValueProto());
            }
            if (other.hasContentsProto()) {
                setContentsProto(other.getContentsProto());
            }
            mergeUnknownFields(other.getUnknownFields());
            return this;
        }

        /**
         * Even when parsing fails, whatever was read before the error is merged in the finally
         * block before the exception propagates, so the builder keeps those fields.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            CloudStorageProto$CloudStorageDatabaseProto parsedMessage = null;
            try {
                parsedMessage = CloudStorageProto$CloudStorageDatabaseProto.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (CloudStorageProto$CloudStorageDatabaseProto) e.getUnfinishedMessage();
                throw e;
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        public boolean hasMeta() {
            return (bitField0_ & 0x00000001) == 0x00000001;
        }

        public CloudStorageProto$CloudStorageDatabaseMetaProto getMeta() {
            // Reads from whichever holder is active: meta_ before getMetaFieldBuilder has run, and
            // metaBuilder_ after.
            return metaBuilder_ == null ? meta_ : metaBuilder_.getMessage();
        }

        /**
         * Replaces the meta value rather than merging it, and sets bit 1. Without a nested
         * builder, null is rejected here; with one, the value is handed to
         * metaBuilder_.setMessage.
         */
        public Builder setMeta(CloudStorageProto$CloudStorageDatabaseMetaProto value) {
            if (metaBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                meta_ = value;
                onChanged();
            } else {
                metaBuilder_.setMessage(value);
            }
            bitField0_ |= 0x00000001;
            return this;
        }

        public Builder setMeta(CloudStorageProto$CloudStorageDatabaseMetaProto.Builder builderForValue) {
            if (metaBuilder_ == null) {
                // Builds the given builder immediately, so later changes to builderForValue do not
                // reach this builder.
                meta_ = builderForValue.build();
                onChanged();
            } else {
                metaBuilder_.setMessage(builderForValue.build());
            }
            bitField0_ |= 0x00000001;
            return this;
        }

        /**
         * If meta is already set and is not the default instance, the two are merged field by
         * field; otherwise value is stored as it is. For example, when bit 1 is clear, the
         * incoming meta simply becomes the value.
         */
        public Builder mergeMeta(CloudStorageProto$CloudStorageDatabaseMetaProto value) {
            if (metaBuilder_ == null) {
                if ((bitField0_ & 0x00000001) == 0x00000001 && meta_ != CloudStorageProto$CloudStorageDatabaseMetaProto.getDefaultInstance()) {
                    meta_ = CloudStorageProto$CloudStorageDatabaseMetaProto.newBuilder(meta_).mergeFrom(value).buildPartial();
                } else {
                    meta_ = value;
                }
                onChanged();
            } else {
                metaBuilder_.mergeFrom(value);
            }
            bitField0_ |= 0x00000001;
            return this;
        }

        /**
         * Clears bit 1, so hasMeta returns false and buildPartial leaves the meta bit unset.
         */
        public Builder clearMeta() {
            if (metaBuilder_ == null) {
                meta_ = CloudStorageProto$CloudStorageDatabaseMetaProto.getDefaultInstance();
                onChanged();
            } else {
                metaBuilder_.clear();
            }
            bitField0_ = (bitField0_ & ~0x00000001);
            return this;
        }

        /**
         * Sets bit 1 before handing out the nested builder, because edits made through that
         * builder would not otherwise mark meta as present. From this point on, meta lives in
         * metaBuilder_.
         */
        public CloudStorageProto$CloudStorageDatabaseMetaProto.Builder getMetaBuilder() {
            bitField0_ |= 0x00000001;
            onChanged();
            return getMetaFieldBuilder().getBuilder();
        }

        public CloudStorageProto$CloudStorageDatabaseMetaProtoOrBuilder getMetaOrBuilder() {
            return metaBuilder_ == null ? meta_ : metaBuilder_.getMessageOrBuilder();
        }

        /**
         * Creates the nested builder lazily, starting from the current meta value, with this
         * builder as its parent so that nested edits are reported back. meta_ is nulled so that
         * only one holder keeps the value.
         */
        private SingleFieldBuilder<CloudStorageProto$CloudStorageDatabaseMetaProto, CloudStorageProto$CloudStorageDatabaseMetaProto.Builder, CloudStorageProto$CloudStorageDatabaseMetaProtoOrBuilder> getMetaFieldBuilder() {
            if (metaBuilder_ == null) {
                metaBuilder_ = new SingleFieldBuilder<CloudStorageProto$CloudStorageDatabaseMetaProto, CloudStorageProto$CloudStorageDatabaseMetaProto.Builder, CloudStorageProto$CloudStorageDatabaseMetaProtoOrBuilder>(getMeta(), getParentForChildren(), isClean());
                meta_ = null;
            }
            return metaBuilder_;
        }

        public boolean hasCreatedMicroSec() {
            return (bitField0_ & 0x00000002) == 0x00000002;
        }

        public long getCreatedMicroSec() {
            return createdMicroSec_;
        }

        public Builder setCreatedMicroSec(long value) {
            bitField0_ |= 0x00000002;
            createdMicroSec_ = value;
            onChanged();
            return this;
        }

        public Builder clearCreatedMicroSec() {
            bitField0_ = (bitField0_ & ~0x00000002);
            createdMicroSec_ = 0L;
            onChanged();
            return this;
        }

        public boolean hasLastModifiedMicroSec() {
            return (bitField0_ & 0x00000004) == 0x00000004;
        }

        public long getLastModifiedMicroSec() {
            return lastModifiedMicroSec_;
        }

        public Builder setLastModifiedMicroSec(long value) {
            bitField0_ |= 0x00000004;
            lastModifiedMicroSec_ = value;
            onChanged();
            return this;
        }

        public Builder clearLastModifiedMicroSec() {
            bitField0_ = (bitField0_ & ~0x00000004);
            lastModifiedMicroSec_ = 0L;
            onChanged();
            return this;
        }

        public boolean hasKeyValueProtoClassName() {
            return (bitField0_ & 0x00000008) == 0x00000008;
        }

        /**
         * Decodes lazily and caches the String only for valid UTF-8, the same way the message
         * getter does.
         */
        public String getKeyValueProtoClassName() {
            Object ref = keyValueProtoClassName_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                keyValueProtoClassName_ = s;
            }
            return s;
        }

        /**
         * Encodes a String once and caches the bytes; a ByteString value is returned as it is.
         */
        public ByteString getKeyValueProtoClassNameBytes() {
            Object ref = keyValueProtoClassName_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                keyValueProtoClassName_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Rejects null. An empty string still sets bit 8, so the field is written to the wire with
         * zero length.
         */
        public Builder setKeyValueProtoClassName(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000008;
            keyValueProtoClassName_ = value;
            onChanged();
            return this;
        }

        /**
         * Stores the bytes without checking UTF-8. Invalid bytes are serialized unchanged, while
         * getKeyValueProtoClassName decodes them without caching the result.
         */
        public Builder setKeyValueProtoClassNameBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000008;
            keyValueProtoClassName_ = value;
            onChanged();
            return this;
        }

        /**
         * Clears bit 8 and restores the empty default, so the field is no longer written.
         */
        public Builder clearKeyValueProtoClassName() {
            bitField0_ = (bitField0_ & ~0x00000008);
            keyValueProtoClassName_ = "";
            onChanged();
            return this;
        }

        public boolean hasContentsProtoClassName() {
            return (bitField0_ & 0x00000010) == 0x00000010;
        }

        public String getContentsProtoClassName() {
            Object ref = contentsProtoClassName_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                contentsProtoClassName_ = s;
            }
            return s;
        }

        public ByteString getContentsProtoClassNameBytes() {
            Object ref = contentsProtoClassName_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                contentsProtoClassName_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Rejects null. Setting the empty string still marks the field as present.
         */
        public Builder setContentsProtoClassName(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000010;
            contentsProtoClassName_ = value;
            onChanged();
            return this;
        }

        /**
         * Stores the bytes without a UTF-8 check, just as setKeyValueProtoClassNameBytes does.
         */
        public Builder setContentsProtoClassNameBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000010;
            contentsProtoClassName_ = value;
            onChanged();
            return this;
        }

        public Builder clearContentsProtoClassName() {
            bitField0_ = (bitField0_ & ~0x00000010);
            contentsProtoClassName_ = "";
            onChanged();
            return this;
        }

        public boolean hasKeyValueProto() {
            return (bitField0_ & 0x00000020) == 0x00000020;
        }

        public ByteString getKeyValueProto() {
            return keyValueProto_;
        }

        /**
         * Rejects null. Even ByteString.EMPTY sets bit 32, so an empty payload is written as a
         * present field of length zero.
         */
        public Builder setKeyValueProto(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000020;
            keyValueProto_ = value;
            onChanged();
            return this;
        }

        public Builder clearKeyValueProto() {
            bitField0_ = (bitField0_ & ~0x00000020);
            keyValueProto_ = ByteString.EMPTY;
            onChanged();
            return this;
        }

        public boolean hasContentsProto() {
            return (bitField0_ & 0x00000040) == 0x00000040;
        }

        public ByteString getContentsProto() {
            return contentsProto_;
        }

        /**
         * Rejects null. As with the key-value payload, an empty value still sets its bit.
         */
        public Builder setContentsProto(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000040;
            contentsProto_ = value;
            onChanged();
            return this;
        }

        public Builder clearContentsProto() {
            bitField0_ = (bitField0_ & ~0x00000040);
            contentsProto_ = ByteString.EMPTY;
            onChanged();
            return this;
        }
    }
}
