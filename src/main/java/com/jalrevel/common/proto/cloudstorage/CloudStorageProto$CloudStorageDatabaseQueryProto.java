/*
 * Holds one immutable Protocol Buffers message and its mutable Builder. The message has two
 * optional sub-messages (meta and keyValueQuery), three optional strings, an optional 64-bit count
 * and a repeated string list of member ids. Data enters in one of two ways. PARSER's stream
 * constructor reads tagged fields, or Builder setters fill fields that buildPartial then copies,
 * together with their presence bits, into a new instance. writeTo and getSerializedSize emit only
 * fields whose presence bit is set, then any unknown fields. Both classes track presence in
 * bitField0_, but entryIdPrefix uses bit 0x40 in the Builder and 0x20 in the message, because the
 * Builder spends 0x20 on list ownership. String fields hold either a String or a UTF-8 ByteString
 * and switch form lazily on access.
 */
package com.jalrevel.common.proto.cloudstorage;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

/**
 * A has-method reports true only when its bit in bitField0_ is set; an unset field still returns
 * the default that initFields assigned. Fields are written only during construction, buildPartial
 * and the lazy string caching in the getters, so the memoized size stays valid.
 */
public final class CloudStorageProto$CloudStorageDatabaseQueryProto extends GeneratedMessage
        implements CloudStorageProto$CloudStorageDatabaseQueryProtoOrBuilder {
    /**
     * These are wire field numbers. The parse switch sees each one shifted left three bits and
     * OR'd with the wire type: field 10 with length-delimited type 2 becomes tag 82, and field 3
     * as a varint becomes tag 24.
     */
    public static final int CONTENTS_PROTO_CLASS_NAME_FIELD_NUMBER = 10;
    public static final int DOWNLOAD_CONTENTS_MEMBER_ID_FIELD_NUMBER = 11;
    public static final int ENTRY_ID_PREFIX_FIELD_NUMBER = 20;
    public static final int KEY_VALUE_PROTO_CLASS_NAME_FIELD_NUMBER = 2;
    public static final int KEY_VALUE_QUERY_FIELD_NUMBER = 4;
    public static final int MAX_SEARCH_COUNT_FIELD_NUMBER = 3;
    public static final int META_FIELD_NUMBER = 1;
    /**
     * Every static parseFrom and parseDelimitedFrom overload, and
     * Builder.mergeFrom(CodedInputStream, ...), routes through this parser. The parser builds the
     * message directly with the stream constructor.
     */
    public static Parser<CloudStorageProto$CloudStorageDatabaseQueryProto> PARSER = new AbstractParser<CloudStorageProto$CloudStorageDatabaseQueryProto>() {
        @Override
        public CloudStorageProto$CloudStorageDatabaseQueryProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new CloudStorageProto$CloudStorageDatabaseQueryProto(input, extensionRegistry);
        }
    };
    /**
     * The no-init constructor leaves every field null, so this instance is usable only after the
     * static block below runs initFields on it.
     */
    private static final CloudStorageProto$CloudStorageDatabaseQueryProto DEFAULT_INSTANCE = new CloudStorageProto$CloudStorageDatabaseQueryProto(true);
    private static final long serialVersionUID = 0;
    /**
     * Presence bits are 1 meta, 2 keyValueProtoClassName, 4 maxSearchCount, 8 keyValueQuery, 16
     * contentsProtoClassName and 32 entryIdPrefix. The repeated list has no bit; writeTo simply
     * loops over whatever entries it holds.
     */
    int bitField0_;
    /**
     * Each string field holds either a String or a ByteString. The String getter and the Bytes
     * getter each swap in their own form after converting once.
     */
    Object contentsProtoClassName;
    /**
     * When parsing finishes this is an unmodifiable view, or it stays the shared
     * LazyStringArrayList.EMPTY if no field-11 entries were read.
     */
    LazyStringList downloadContentsMemberId;
    Object entryIdPrefix;
    CloudStorageProto$CloudStorageKeyValueProto keyValueQuery;
    Object keyValueProtoClassName;
    long maxSearchCount;
    CloudStorageProto$CloudStorageDatabaseMetaProto meta;
    /**
     * The value is -1 until first computed, 1 for initialized and 0 for not initialized.
     */
    private byte memoizedIsInitialized;
    /**
     * Holds the cached serialized length, which is -1 until getSerializedSize first computes it.
     */
    private int memoizedSerializedSize;
    /**
     * Holds fields whose tags the parse switch does not handle, so writeTo can write them back out
     * after the known fields.
     */
    private final UnknownFieldSet unknownFields;

    static {
        DEFAULT_INSTANCE.initFields();
    }

    /**
     * Reads tags until it reaches tag 0 at end of input, or an end-group tag that
     * parseUnknownField refuses. It fills fields and presence bits as each tag arrives, in
     * whatever order they appear on the wire.
     */
    private CloudStorageProto$CloudStorageDatabaseQueryProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        boolean done = false;
        // This is a local mutability flag for the repeated list. Its bit 32 is unrelated to bit 32
        // of bitField0_, which marks entryIdPrefix.
        int mutable_bitField0_ = 0;
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        // Defaults must be in place before the loop, so fields absent from the input read as empty
        // strings, zero or default sub-messages instead of null.
        initFields();
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            while (!done) {
                ByteString bs;
                // A tag is the field number shifted left three bits, OR'd with the wire type.
                // readTag returns 0 when the input is exhausted.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // This is field 1, length-delimited (1<<3|2 = 10). If meta was already read,
                    // the new occurrence is merged into the earlier one rather than replacing it,
                    // so split copies of a singular sub-message combine.
                    case 10: {
                        CloudStorageProto$CloudStorageDatabaseMetaProto.Builder subBuilder = null;
                        if ((this.bitField0_ & 1) == 1) {
                            subBuilder = this.meta.toBuilder();
                        }
                        this.meta = input.readMessage(CloudStorageProto$CloudStorageDatabaseMetaProto.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.meta);
                            this.meta = subBuilder.buildPartial();
                        }
                        this.bitField0_ |= 1;
                        break;
                    }
                    // Field 2 (tag 18) is kept as a raw ByteString. UTF-8 decoding waits until
                    // getKeyValueProtoClassName is called.
                    case 18:
                        bs = input.readBytes();
                        this.bitField0_ |= 2;
                        this.keyValueProtoClassName = bs;
                        break;
                    // Field 3 arrives as a varint (3<<3|0 = 24). A later occurrence overwrites an
                    // earlier one.
                    case 24:
                        this.bitField0_ |= 4;
                        this.maxSearchCount = input.readInt64();
                        break;
                    // Field 4 (tag 34) is merged with any earlier occurrence, the same way meta
                    // is.
                    case 34: {
                        CloudStorageProto$CloudStorageKeyValueProto.Builder subBuilder = null;
                        if ((this.bitField0_ & 8) == 8) {
                            subBuilder = this.keyValueQuery.toBuilder();
                        }
                        this.keyValueQuery = input.readMessage(CloudStorageProto$CloudStorageKeyValueProto.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.keyValueQuery);
                            this.keyValueQuery = subBuilder.buildPartial();
                        }
                        this.bitField0_ |= 8;
                        break;
                    }
                    // Field 10 (10<<3|2 = 82) is stored as bytes, like field 2.
                    case 82:
                        bs = input.readBytes();
                        this.bitField0_ |= 16;
                        this.contentsProtoClassName = bs;
                        break;
                    // Field 11 (tag 90) appends one entry per occurrence. The first entry swaps
                    // the shared EMPTY list for a fresh mutable list, because EMPTY must never be
                    // written to.
                    case 90:
                        bs = input.readBytes();
                        if ((mutable_bitField0_ & 32) != 32) {
                            this.downloadContentsMemberId = new LazyStringArrayList();
                            mutable_bitField0_ |= 32;
                        }
                        this.downloadContentsMemberId.add(bs);
                        break;
                    // Field 20 produces a two-byte varint tag on the wire, but readTag returns it
                    // as 20<<3|2 = 162.
                    case 162:
                        bs = input.readBytes();
                        this.bitField0_ |= 32;
                        this.entryIdPrefix = bs;
                        break;
                    // Any other tag is stored in unknownFields. parseUnknownField returns false on
                    // an end-group tag, and that ends the loop.
                    default:
                        if (parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            break;
                        }
                        done = true;
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(this);
        } catch (IOException e2) {
            // Other I/O failures are rewrapped as InvalidProtocolBufferException, so callers
            // handle a single exception type and still receive the partial message.
            throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
        } finally {
            // This runs on failure too, so even a partial message holds an unmodifiable list and a
            // non-null unknownFields.
            if ((mutable_bitField0_ & 32) == 32) {
                this.downloadContentsMemberId = this.downloadContentsMemberId.getUnmodifiableView();
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Builder.buildPartial calls this and then assigns every field itself; only the unknown fields
     * are taken from the builder here.
     */
    private CloudStorageProto$CloudStorageDatabaseQueryProto(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Only DEFAULT_INSTANCE is built this way. Its fields are filled later by the static
     * initFields call.
     */
    private CloudStorageProto$CloudStorageDatabaseQueryProto(boolean noInit) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Assigns defaults without touching bitField0_, so a field holding its default still reads as
     * absent.
     */
    private void initFields() {
        this.meta = CloudStorageProto$CloudStorageDatabaseMetaProto.getDefaultInstance();
        this.keyValueProtoClassName = "";
        this.maxSearchCount = 0;
        this.keyValueQuery = CloudStorageProto$CloudStorageKeyValueProto.getDefaultInstance();
        this.contentsProtoClassName = "";
        this.downloadContentsMemberId = LazyStringArrayList.EMPTY;
        this.entryIdPrefix = "";
    }

    public static CloudStorageProto$CloudStorageDatabaseQueryProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The descriptor and the accessor table both come from the outer CloudStorageProto holder.
     * Reflection-based protobuf APIs use them to reach fields by descriptor.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return CloudStorageProto.databaseQueryDescriptor;
    }

    public static CloudStorageProto$CloudStorageDatabaseQueryProto.Builder newBuilder() {
        return CloudStorageProto$CloudStorageDatabaseQueryProto.Builder.create();
    }

    /**
     * Copies only the fields the prototype has set, through mergeFrom, so fields unset there
     * remain unset in the new builder.
     */
    public static CloudStorageProto$CloudStorageDatabaseQueryProto.Builder newBuilder(CloudStorageProto$CloudStorageDatabaseQueryProto prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can sit
     * back to back in one stream.
     */
    public static CloudStorageProto$CloudStorageDatabaseQueryProto parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static CloudStorageProto$CloudStorageDatabaseQueryProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    /**
     * These overloads differ only in the input type and in whether an extension registry is
     * passed. All of them throw InvalidProtocolBufferException on malformed bytes.
     */
    public static CloudStorageProto$CloudStorageDatabaseQueryProto parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static CloudStorageProto$CloudStorageDatabaseQueryProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static CloudStorageProto$CloudStorageDatabaseQueryProto parseFrom(CodedInputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static CloudStorageProto$CloudStorageDatabaseQueryProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static CloudStorageProto$CloudStorageDatabaseQueryProto parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static CloudStorageProto$CloudStorageDatabaseQueryProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static CloudStorageProto$CloudStorageDatabaseQueryProto parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static CloudStorageProto$CloudStorageDatabaseQueryProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * A builder made with a parent reports its changes upward through onChanged. This is how the
     * message is edited as a nested field of another builder.
     */
    protected final CloudStorageProto$CloudStorageDatabaseQueryProto.Builder newBuilderForParent(GeneratedMessage.BuilderParent parent) {
        return new CloudStorageProto$CloudStorageDatabaseQueryProto.Builder(parent);
    }

    @Override
    protected final Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return newBuilderForParent(parent);
    }

    @Override
    public final CloudStorageProto$CloudStorageDatabaseQueryProto getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Parser<CloudStorageProto$CloudStorageDatabaseQueryProto> getParserForType() {
        return PARSER;
    }

    /**
     * Presence checks read only bitField0_. A field set explicitly to its default, such as
     * maxSearchCount 0, still reports true and is still serialized.
     */
    @Override
    public final boolean hasContentsProtoClassName() {
        return (this.bitField0_ & 16) == 16;
    }

    @Override
    public final boolean hasEntryIdPrefix() {
        return (this.bitField0_ & 32) == 32;
    }

    @Override
    public final boolean hasKeyValueProtoClassName() {
        return (this.bitField0_ & 2) == 2;
    }

    @Override
    public final boolean hasKeyValueQuery() {
        return (this.bitField0_ & 8) == 8;
    }

    @Override
    public final boolean hasMaxSearchCount() {
        return (this.bitField0_ & 4) == 4;
    }

    @Override
    public final boolean hasMeta() {
        return (this.bitField0_ & 1) == 1;
    }

    @Override
    public final CloudStorageProto$CloudStorageDatabaseQueryProto.Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public final CloudStorageProto$CloudStorageDatabaseQueryProto.Builder toBuilder() {
        return newBuilder(this);
    }

    /**
     * Delegates to the base class's serialization replacement, so Java serialization does not
     * write these fields directly.
     */
    @Override
    protected final Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * No field is required and nothing here stores 0. The first call therefore stores 1 and every
     * call returns true, which means build() never throws for this type.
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
    public final void writeTo(CodedOutputStream output) throws IOException {
        int i;
        // Called first so that memoized sizes are ready. writeMessage needs each sub-message's
        // size for its length prefix.
        getSerializedSize();
        // Fields are written in ascending field-number order. Absent fields are skipped and
        // unknown fields come last.
        if ((this.bitField0_ & 1) == 1) {
            output.writeMessage(1, this.meta);
        }
        if ((this.bitField0_ & 2) == 2) {
            output.writeBytes(2, getKeyValueProtoClassNameBytes());
        }
        if ((this.bitField0_ & 4) == 4) {
            output.writeInt64(3, this.maxSearchCount);
        }
        if ((this.bitField0_ & 8) == 8) {
            output.writeMessage(4, this.keyValueQuery);
        }
        if ((this.bitField0_ & 16) == 16) {
            output.writeBytes(10, getContentsProtoClassNameBytes());
        }
        // Each list entry is written with its own tag 90, and an empty list writes nothing. The
        // entries keep list order.
        for (i = 0; i < this.downloadContentsMemberId.size(); i++) {
            output.writeBytes(11, this.downloadContentsMemberId.getByteString(i));
        }
        if ((this.bitField0_ & 32) == 32) {
            output.writeBytes(20, getEntryIdPrefixBytes());
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * Sums the tagged size of each present field, the list and the unknown fields, then caches the
     * total. For example, maxSearchCount 5 costs 1 tag byte plus 1 varint byte, which is 2. A
     * negative value needs a 10-byte varint, which is 11 bytes in all.
     */
    @Override
    public final int getSerializedSize() {
        int dataSize;
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        if ((this.bitField0_ & 1) == 1) {
            dataSize = 0 + CodedOutputStream.computeMessageSize(1, this.meta);
        } else {
            dataSize = 0;
        }
        if ((this.bitField0_ & 2) == 2) {
            dataSize += CodedOutputStream.computeBytesSize(2, getKeyValueProtoClassNameBytes());
        }
        if ((this.bitField0_ & 4) == 4) {
            dataSize += CodedOutputStream.computeInt64Size(3, this.maxSearchCount);
        }
        if ((this.bitField0_ & 8) == 8) {
            dataSize += CodedOutputStream.computeMessageSize(4, this.keyValueQuery);
        }
        if ((this.bitField0_ & 16) == 16) {
            dataSize += CodedOutputStream.computeBytesSize(10, getContentsProtoClassNameBytes());
        }
        int dataSize2 = 0;
        // Only length-prefixed payloads are summed here. An entry "abc" costs 1 length byte plus 3
        // bytes, which is 4. Tag 90 is below 128 and so fits in the single byte added next.
        for (int i = 0; i < this.downloadContentsMemberId.size(); i++) {
            dataSize2 += CodedOutputStream.computeBytesSizeNoTag(this.downloadContentsMemberId.getByteString(i));
        }
        // One tag byte per repeated entry.
        dataSize += dataSize2 + (getDownloadContentsMemberIdList().size() * 1);
        if ((this.bitField0_ & 32) == 32) {
            dataSize += CodedOutputStream.computeBytesSize(20, getEntryIdPrefixBytes());
        }
        dataSize += getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = dataSize;
        return dataSize;
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // ensureFieldAccessorsInitialized binds the descriptor's fields to this class's and the
        // Builder's accessors the first time it is called.
        return CloudStorageProto.databaseQueryAccessorTable.ensureFieldAccessorsInitialized(CloudStorageProto$CloudStorageDatabaseQueryProto.class,
                CloudStorageProto$CloudStorageDatabaseQueryProto.Builder.class);
    }

    /**
     * Never null, because an unset sub-message holds its type's default instance from initFields.
     */
    @Override
    public final CloudStorageProto$CloudStorageDatabaseMetaProto getMeta() {
        return this.meta;
    }

    @Override
    public final CloudStorageProto$CloudStorageDatabaseMetaProtoOrBuilder getMetaOrBuilder() {
        return this.meta;
    }

    /**
     * Decodes a parsed ByteString as UTF-8 and caches the String only when the bytes are valid
     * UTF-8. Invalid bytes are decoded again, with replacement characters, on every call, and the
     * original bytes stay stored for serialization.
     */
    @Override
    public final String getKeyValueProtoClassName() {
        Object ref = this.keyValueProtoClassName;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (!bs.isValidUtf8()) {
            return s;
        }
        this.keyValueProtoClassName = s;
        return s;
    }

    /**
     * Works the other way round: a String is encoded once and the ByteString is cached, so writeTo
     * and getSerializedSize do not re-encode it.
     */
    @Override
    public final ByteString getKeyValueProtoClassNameBytes() {
        Object ref = this.keyValueProtoClassName;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.keyValueProtoClassName = b;
        return b;
    }

    @Override
    public final long getMaxSearchCount() {
        return this.maxSearchCount;
    }

    @Override
    public final CloudStorageProto$CloudStorageKeyValueProto getKeyValueQuery() {
        return this.keyValueQuery;
    }

    @Override
    public final CloudStorageProto$CloudStorageKeyValueProtoOrBuilder getKeyValueQueryOrBuilder() {
        return this.keyValueQuery;
    }

    /**
     * Uses the same lazy caching as getKeyValueProtoClassName: the String is stored only when the
     * bytes are valid UTF-8.
     */
    @Override
    public final String getContentsProtoClassName() {
        Object ref = this.contentsProtoClassName;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (!bs.isValidUtf8()) {
            return s;
        }
        this.contentsProtoClassName = s;
        return s;
    }

    /**
     * Encodes once and caches the ByteString, which getSerializedSize and writeTo then reuse.
     */
    @Override
    public final ByteString getContentsProtoClassNameBytes() {
        Object ref = this.contentsProtoClassName;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.contentsProtoClassName = b;
        return b;
    }

    /**
     * Returns the stored list itself rather than a copy.
     */
    @Override
    public final ProtocolStringList getDownloadContentsMemberIdList() {
        return this.downloadContentsMemberId;
    }

    @Override
    public final int getDownloadContentsMemberIdCount() {
        return this.downloadContentsMemberId.size();
    }

    /**
     * An index outside 0 to count-1 throws IndexOutOfBoundsException from the list.
     */
    @Override
    public final String getDownloadContentsMemberId(int index) {
        return this.downloadContentsMemberId.get(index);
    }

    @Override
    public final ByteString getDownloadContentsMemberIdBytes(int index) {
        return this.downloadContentsMemberId.getByteString(index);
    }

    /**
     * Uses the same lazy String caching as the other string getters, gated on valid UTF-8.
     */
    @Override
    public final String getEntryIdPrefix() {
        Object ref = this.entryIdPrefix;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (!bs.isValidUtf8()) {
            return s;
        }
        this.entryIdPrefix = s;
        return s;
    }

    /**
     * Caches the encoded form for later size and write calls.
     */
    @Override
    public final ByteString getEntryIdPrefixBytes() {
        Object ref = this.entryIdPrefix;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.entryIdPrefix = b;
        return b;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Builder of CloudStorageDatabaseQueryProto messages.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements CloudStorageProto$CloudStorageDatabaseQueryProtoOrBuilder {
        /**
         * Builder presence bits are 0x01 meta, 0x02 keyValueProtoClassName, 0x04 maxSearchCount,
         * 0x08 keyValueQuery, 0x10 contentsProtoClassName and 0x40 entryIdPrefix. Bit 0x20 marks
         * the list as privately owned and mutable; buildPartial maps 0x40 to the message's 0x20.
         */
        private int bitField0_;
        /**
         * The sub-message lives in meta_ until getMetaFieldBuilder runs. After that it lives in
         * metaBuilder_ and meta_ is null, so every meta accessor checks metaBuilder_ first.
         */
        private CloudStorageProto$CloudStorageDatabaseMetaProto meta_ = CloudStorageProto$CloudStorageDatabaseMetaProto.getDefaultInstance();
        private SingleFieldBuilder<CloudStorageProto$CloudStorageDatabaseMetaProto, CloudStorageProto$CloudStorageDatabaseMetaProto.Builder, CloudStorageProto$CloudStorageDatabaseMetaProtoOrBuilder> metaBuilder_;
        private Object keyValueProtoClassName_ = "";
        private long maxSearchCount_;
        /**
         * Follows the same two-place storage as meta: keyValueQuery_ until
         * getKeyValueQueryFieldBuilder runs, and keyValueQueryBuilder_ afterwards.
         */
        private CloudStorageProto$CloudStorageKeyValueProto keyValueQuery_ = CloudStorageProto$CloudStorageKeyValueProto.getDefaultInstance();
        private SingleFieldBuilder<CloudStorageProto$CloudStorageKeyValueProto, CloudStorageProto$CloudStorageKeyValueProto.Builder, CloudStorageProto$CloudStorageKeyValueProtoOrBuilder> keyValueQueryBuilder_;
        private Object contentsProtoClassName_ = "";
        /**
         * Starts as the shared EMPTY list. ensureDownloadContentsMemberIdIsMutable copies it
         * before any write.
         */
        private LazyStringList downloadContentsMemberId_ = LazyStringArrayList.EMPTY;
        private Object entryIdPrefix_ = "";

        private Builder() {
        }

        private Builder(GeneratedMessage.BuilderParent parent) {
            super(parent);
        }

        private static Builder create() {
            return new Builder();
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return CloudStorageProto.databaseQueryAccessorTable.ensureFieldAccessorsInitialized(CloudStorageProto$CloudStorageDatabaseQueryProto.class, CloudStorageProto$CloudStorageDatabaseQueryProto.Builder.class);
        }

        /**
         * Resets every field and clears all presence bits. Nested field builders, if they exist,
         * are cleared in place so they stay attached to this builder.
         */
        public Builder clear() {
            super.clear();
            if (metaBuilder_ == null) {
                meta_ = CloudStorageProto$CloudStorageDatabaseMetaProto.getDefaultInstance();
            } else {
                metaBuilder_.clear();
            }
            keyValueProtoClassName_ = "";
            maxSearchCount_ = 0L;
            if (keyValueQueryBuilder_ == null) {
                keyValueQuery_ = CloudStorageProto$CloudStorageKeyValueProto.getDefaultInstance();
            } else {
                keyValueQueryBuilder_.clear();
            }
            contentsProtoClassName_ = "";
            downloadContentsMemberId_ = LazyStringArrayList.EMPTY;
            entryIdPrefix_ = "";
            bitField0_ = 0;
            return this;
        }

        /**
         * Copies through buildPartial and mergeFrom. buildPartial also freezes this builder's
         * list, so the next write here makes a fresh copy instead of touching the clone's shared
         * list.
         */
        public Builder clone() {
            return create().mergeFrom(buildPartial());
        }

        public CloudStorageProto$CloudStorageDatabaseQueryProto getDefaultInstanceForType() {
            return CloudStorageProto$CloudStorageDatabaseQueryProto.getDefaultInstance();
        }

        /**
         * Because isInitialized always returns true for this type, this behaves like buildPartial.
         */
        public CloudStorageProto$CloudStorageDatabaseQueryProto build() {
            CloudStorageProto$CloudStorageDatabaseQueryProto result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Copies every field into a new message and translates presence bits; sub-messages come
         * from the field builder when one exists. The builder remains usable afterwards.
         */
        public CloudStorageProto$CloudStorageDatabaseQueryProto buildPartial() {
            CloudStorageProto$CloudStorageDatabaseQueryProto result = new CloudStorageProto$CloudStorageDatabaseQueryProto(this);
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if ((from_bitField0_ & 0x00000001) == 0x00000001) {
                to_bitField0_ |= 0x00000001;
            }
            result.meta = metaBuilder_ == null ? meta_ : metaBuilder_.build();
            if ((from_bitField0_ & 0x00000002) == 0x00000002) {
                to_bitField0_ |= 0x00000002;
            }
            result.keyValueProtoClassName = keyValueProtoClassName_;
            if ((from_bitField0_ & 0x00000004) == 0x00000004) {
                to_bitField0_ |= 0x00000004;
            }
            result.maxSearchCount = maxSearchCount_;
            if ((from_bitField0_ & 0x00000008) == 0x00000008) {
                to_bitField0_ |= 0x00000008;
            }
            result.keyValueQuery = keyValueQueryBuilder_ == null ? keyValueQuery_ : keyValueQueryBuilder_.build();
            if ((from_bitField0_ & 0x00000010) == 0x00000010) {
                to_bitField0_ |= 0x00000010;
            }
            result.contentsProtoClassName = contentsProtoClassName_;
            // Freezing the list and clearing 0x20 hands the list to the message. The next builder
            // write copies it rather than changing the built message's list.
            if ((bitField0_ & 0x00000020) == 0x00000020) {
                downloadContentsMemberId_ = downloadContentsMemberId_.getUnmodifiableView();
                bitField0_ = (bitField0_ & ~0x00000020);
            }
            result.downloadContentsMemberId = downloadContentsMemberId_;
            // Builder bit 0x40 becomes message bit 0x20, since the message keeps no list-ownership
            // bit.
            if ((from_bitField0_ & 0x00000040) == 0x00000040) {
                to_bitField0_ |= 0x00000020;
            }
            result.entryIdPrefix = entryIdPrefix_;
            result.bitField0_ = to_bitField0_;
            // onBuilt marks the builder clean, so its next change notifies a parent builder again.
            onBuilt();
            return result;
        }

        /**
         * Uses the typed merge for this message type and the descriptor-based merge for any other
         * message.
         */
        public Builder mergeFrom(Message other) {
            if (other instanceof CloudStorageProto$CloudStorageDatabaseQueryProto) {
                return mergeFrom((CloudStorageProto$CloudStorageDatabaseQueryProto) other);
            }
            super.mergeFrom(other);
            return this;
        }

        /**
         * For each field the other message has set, scalars and strings overwrite this builder's
         * values and sub-messages are merged field by field. List entries are appended, and
         * unknown fields are merged last.
         */
        public Builder mergeFrom(CloudStorageProto$CloudStorageDatabaseQueryProto other) {
            // Merging the default instance would change nothing, so the method returns early.
            if (other == CloudStorageProto$CloudStorageDatabaseQueryProto.getDefaultInstance()) {
                return this;
            }
            if (other.hasMeta()) {
                mergeMeta(other.getMeta());
            }
            if (other.hasKeyValueProtoClassName()) {
                bitField0_ |= 0x00000002;
                // Copies the raw String-or-ByteString reference, keeping whichever form the other
                // message has cached.
                keyValueProtoClassName_ = other.keyValueProtoClassName;
                onChanged();
            }
            if (other.hasMaxSearchCount()) {
                setMaxSearchCount(other.getMaxSearchCount());
            }
            if (other.hasKeyValueQuery()) {
                mergeKeyValueQuery(other.getKeyValueQuery());
            }
            if (other.hasContentsProtoClassName()) {
                bitField0_ |= 0x00000010;
                contentsProtoClassName_ = other.contentsProtoClassName;
                onChanged();
            }
            // When this builder's list is empty it shares other's immutable list and clears 0x20,
            // so the first later write copies it. Otherwise other's entries go after the existing
            // ones: ["a"] merged with ["b","c"] gives ["a","b","c"].
            if (!other.downloadContentsMemberId.isEmpty()) {
                if (downloadContentsMemberId_.isEmpty()) {
                    downloadContentsMemberId_ = other.downloadContentsMemberId;
                    bitField0_ = (bitField0_ & ~0x00000020);
                } else {
                    ensureDownloadContentsMemberIdIsMutable();
                    downloadContentsMemberId_.addAll(other.downloadContentsMemberId);
                }
                onChanged();
            }
            if (other.hasEntryIdPrefix()) {
                // The other message's bit 0x20 (hasEntryIdPrefix) becomes builder bit 0x40 here.
                bitField0_ |= 0x00000040;
                entryIdPrefix_ = other.entryIdPrefix;
                onChanged();
            }
            mergeUnknownFields(other.getUnknownFields());
            return this;
        }

        /**
         * The finally block merges whatever was parsed before a failure, then the exception
         * propagates. After a throw the builder can therefore hold a partial result.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            CloudStorageProto$CloudStorageDatabaseQueryProto parsedMessage = null;
            try {
                parsedMessage = CloudStorageProto$CloudStorageDatabaseQueryProto.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (CloudStorageProto$CloudStorageDatabaseQueryProto) e.getUnfinishedMessage();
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
            return metaBuilder_ == null ? meta_ : metaBuilder_.getMessage();
        }

        /**
         * Rejects null when no nested builder exists. Otherwise the value goes to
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

        /**
         * Builds builderForValue immediately, so later edits to that builder do not reach this
         * one.
         */
        public Builder setMeta(CloudStorageProto$CloudStorageDatabaseMetaProto.Builder builderForValue) {
            if (metaBuilder_ == null) {
                meta_ = builderForValue.build();
                onChanged();
            } else {
                metaBuilder_.setMessage(builderForValue.build());
            }
            bitField0_ |= 0x00000001;
            return this;
        }

        /**
         * Merges only when meta is already set and not the default instance; otherwise value
         * simply replaces it. For example, merging into an unset meta stores value as is, without
         * building a copy.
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
         * Restores the default and drops bit 0x01, so writeTo skips field 1.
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
         * Sets bit 0x01 even if the returned builder is never edited. An untouched meta is then
         * still written as tag 10 plus length 0, which is 2 bytes.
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
         * Created lazily. It takes over the current value, and meta_ is nulled so that only the
         * field builder holds meta from then on.
         */
        private SingleFieldBuilder<CloudStorageProto$CloudStorageDatabaseMetaProto, CloudStorageProto$CloudStorageDatabaseMetaProto.Builder, CloudStorageProto$CloudStorageDatabaseMetaProtoOrBuilder> getMetaFieldBuilder() {
            if (metaBuilder_ == null) {
                metaBuilder_ = new SingleFieldBuilder<CloudStorageProto$CloudStorageDatabaseMetaProto, CloudStorageProto$CloudStorageDatabaseMetaProto.Builder, CloudStorageProto$CloudStorageDatabaseMetaProtoOrBuilder>(getMeta(), getParentForChildren(), isClean());
                meta_ = null;
            }
            return metaBuilder_;
        }

        public boolean hasKeyValueProtoClassName() {
            return (bitField0_ & 0x00000002) == 0x00000002;
        }

        /**
         * Decodes and caches the String only when the bytes are valid UTF-8, matching the
         * message's getter.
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
         * Encodes a String once and caches the ByteString in its place.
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
         * Rejects null. An empty string still sets bit 0x02, so field 2 is written with length 0.
         */
        public Builder setKeyValueProtoClassName(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
            keyValueProtoClassName_ = value;
            onChanged();
            return this;
        }

        /**
         * Stores the bytes without checking UTF-8 validity. Validity matters only when the String
         * getter decides whether to cache.
         */
        public Builder setKeyValueProtoClassNameBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
            keyValueProtoClassName_ = value;
            onChanged();
            return this;
        }

        /**
         * Clears the presence bit and restores the empty default.
         */
        public Builder clearKeyValueProtoClassName() {
            bitField0_ = (bitField0_ & ~0x00000002);
            keyValueProtoClassName_ = "";
            onChanged();
            return this;
        }

        public boolean hasMaxSearchCount() {
            return (bitField0_ & 0x00000004) == 0x00000004;
        }

        public long getMaxSearchCount() {
            return maxSearchCount_;
        }

        /**
         * Accepts any long. A negative value is still written as an int64 varint, which takes 10
         * bytes.
         */
        public Builder setMaxSearchCount(long value) {
            bitField0_ |= 0x00000004;
            maxSearchCount_ = value;
            onChanged();
            return this;
        }

        /**
         * Resetting to 0 and clearing bit 0x04 keeps field 3 out of the output.
         */
        public Builder clearMaxSearchCount() {
            bitField0_ = (bitField0_ & ~0x00000004);
            maxSearchCount_ = 0L;
            onChanged();
            return this;
        }

        public boolean hasKeyValueQuery() {
            return (bitField0_ & 0x00000008) == 0x00000008;
        }

        public CloudStorageProto$CloudStorageKeyValueProto getKeyValueQuery() {
            return keyValueQueryBuilder_ == null ? keyValueQuery_ : keyValueQueryBuilder_.getMessage();
        }

        /**
         * Rejects null on the direct path. With a nested builder, the value goes to
         * keyValueQueryBuilder_.setMessage instead.
         */
        public Builder setKeyValueQuery(CloudStorageProto$CloudStorageKeyValueProto value) {
            if (keyValueQueryBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                keyValueQuery_ = value;
                onChanged();
            } else {
                keyValueQueryBuilder_.setMessage(value);
            }
            bitField0_ |= 0x00000008;
            return this;
        }

        /**
         * Builds the given builder right away, so later edits to it are not seen here.
         */
        public Builder setKeyValueQuery(CloudStorageProto$CloudStorageKeyValueProto.Builder builderForValue) {
            if (keyValueQueryBuilder_ == null) {
                keyValueQuery_ = builderForValue.build();
                onChanged();
            } else {
                keyValueQueryBuilder_.setMessage(builderForValue.build());
            }
            bitField0_ |= 0x00000008;
            return this;
        }

        /**
         * Merges into an existing non-default value; otherwise value replaces it, as in mergeMeta.
         */
        public Builder mergeKeyValueQuery(CloudStorageProto$CloudStorageKeyValueProto value) {
            if (keyValueQueryBuilder_ == null) {
                if ((bitField0_ & 0x00000008) == 0x00000008 && keyValueQuery_ != CloudStorageProto$CloudStorageKeyValueProto.getDefaultInstance()) {
                    keyValueQuery_ = CloudStorageProto$CloudStorageKeyValueProto.newBuilder(keyValueQuery_).mergeFrom(value).buildPartial();
                } else {
                    keyValueQuery_ = value;
                }
                onChanged();
            } else {
                keyValueQueryBuilder_.mergeFrom(value);
            }
            bitField0_ |= 0x00000008;
            return this;
        }

        /**
         * Resets to the default instance and drops bit 0x08.
         */
        public Builder clearKeyValueQuery() {
            if (keyValueQueryBuilder_ == null) {
                keyValueQuery_ = CloudStorageProto$CloudStorageKeyValueProto.getDefaultInstance();
                onChanged();
            } else {
                keyValueQueryBuilder_.clear();
            }
            bitField0_ = (bitField0_ & ~0x00000008);
            return this;
        }

        /**
         * Marks keyValueQuery present even if the returned builder is never changed.
         */
        public CloudStorageProto$CloudStorageKeyValueProto.Builder getKeyValueQueryBuilder() {
            bitField0_ |= 0x00000008;
            onChanged();
            return getKeyValueQueryFieldBuilder().getBuilder();
        }

        public CloudStorageProto$CloudStorageKeyValueProtoOrBuilder getKeyValueQueryOrBuilder() {
            return keyValueQueryBuilder_ == null ? keyValueQuery_ : keyValueQueryBuilder_.getMessageOrBuilder();
        }

        /**
         * Created lazily from the current value, after which keyValueQuery_ is nulled.
         */
        private SingleFieldBuilder<CloudStorageProto$CloudStorageKeyValueProto, CloudStorageProto$CloudStorageKeyValueProto.Builder, CloudStorageProto$CloudStorageKeyValueProtoOrBuilder> getKeyValueQueryFieldBuilder() {
            if (keyValueQueryBuilder_ == null) {
                keyValueQueryBuilder_ = new SingleFieldBuilder<CloudStorageProto$CloudStorageKeyValueProto, CloudStorageProto$CloudStorageKeyValueProto.Builder, CloudStorageProto$CloudStorageKeyValueProtoOrBuilder>(getKeyValueQuery(), getParentForChildren(), isClean());
                keyValueQuery_ = null;
            }
            return keyValueQueryBuilder_;
        }

        public boolean hasContentsProtoClassName() {
            return (bitField0_ & 0x00000010) == 0x00000010;
        }

        /**
         * Caches the decoded String only when the stored bytes are valid UTF-8.
         */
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
         * Rejects null. An empty string still sets bit 0x10 and is written as field 10.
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
         * Stores raw bytes without UTF-8 validation.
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

        /**
         * Drops bit 0x10 and restores the empty default.
         */
        public Builder clearContentsProtoClassName() {
            bitField0_ = (bitField0_ & ~0x00000010);
            contentsProtoClassName_ = "";
            onChanged();
            return this;
        }

        /**
         * Copies the current list once into a private LazyStringArrayList and records this in bit
         * 0x20. The list being copied may be the shared EMPTY list, another message's list or a
         * frozen view, and later writes reuse the copy.
         */
        private void ensureDownloadContentsMemberIdIsMutable() {
            if ((bitField0_ & 0x00000020) != 0x00000020) {
                downloadContentsMemberId_ = new LazyStringArrayList(downloadContentsMemberId_);
                bitField0_ |= 0x00000020;
            }
        }

        /**
         * Returns a read-only view, so callers cannot add entries without onChanged being called.
         */
        public ProtocolStringList getDownloadContentsMemberIdList() {
            return downloadContentsMemberId_.getUnmodifiableView();
        }

        public int getDownloadContentsMemberIdCount() {
            return downloadContentsMemberId_.size();
        }

        public String getDownloadContentsMemberId(int index) {
            return downloadContentsMemberId_.get(index);
        }

        public ByteString getDownloadContentsMemberIdBytes(int index) {
            return downloadContentsMemberId_.getByteString(index);
        }

        /**
         * The index must already exist; set replaces an entry and does not grow the list.
         */
        public Builder setDownloadContentsMemberId(int index, String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureDownloadContentsMemberIdIsMutable();
            downloadContentsMemberId_.set(index, value);
            onChanged();
            return this;
        }

        /**
         * Rejects null and appends at the end of the list.
         */
        public Builder addDownloadContentsMemberId(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureDownloadContentsMemberIdIsMutable();
            downloadContentsMemberId_.add(value);
            onChanged();
            return this;
        }

        /**
         * Appends the values in iteration order after the existing entries.
         */
        public Builder addAllDownloadContentsMemberId(Iterable<String> values) {
            ensureDownloadContentsMemberIdIsMutable();
            addAll(values, downloadContentsMemberId_);
            onChanged();
            return this;
        }

        /**
         * Swaps in the shared EMPTY list instead of clearing in place, since the current list may
         * be shared with a built message. Clearing 0x20 makes the next write copy the list.
         */
        public Builder clearDownloadContentsMemberId() {
            downloadContentsMemberId_ = LazyStringArrayList.EMPTY;
            bitField0_ = (bitField0_ & ~0x00000020);
            onChanged();
            return this;
        }

        /**
         * Stores the bytes without UTF-8 validation; decoding happens when the entry is read as a
         * String.
         */
        public Builder addDownloadContentsMemberIdBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureDownloadContentsMemberIdIsMutable();
            downloadContentsMemberId_.add(value);
            onChanged();
            return this;
        }

        /**
         * Uses bit 0x40 because 0x20 is taken by the list's ownership flag.
         */
        public boolean hasEntryIdPrefix() {
            return (bitField0_ & 0x00000040) == 0x00000040;
        }

        /**
         * Caches the decoded String only for valid UTF-8.
         */
        public String getEntryIdPrefix() {
            Object ref = entryIdPrefix_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                entryIdPrefix_ = s;
            }
            return s;
        }

        public ByteString getEntryIdPrefixBytes() {
            Object ref = entryIdPrefix_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                entryIdPrefix_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Rejects null. An empty prefix still sets bit 0x40 and is serialized as field 20.
         */
        public Builder setEntryIdPrefix(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000040;
            entryIdPrefix_ = value;
            onChanged();
            return this;
        }

        /**
         * Stores raw bytes without validation.
         */
        public Builder setEntryIdPrefixBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000040;
            entryIdPrefix_ = value;
            onChanged();
            return this;
        }

        /**
         * Drops bit 0x40 and restores the empty default.
         */
        public Builder clearEntryIdPrefix() {
            bitField0_ = (bitField0_ & ~0x00000040);
            entryIdPrefix_ = "";
            onChanged();
            return this;
        }
    }
}
