/*
 * Defines an immutable protocol-buffer message and its mutable Builder. The message holds a string
 * key, a query type, a nested range message and at most one value, which is a string, 32-bit int,
 * 64-bit int, double or bool. Instances come from three places: the parsing constructor behind
 * PARSER, Builder.buildPartial copying the builder's fields, and the shared default instance. Key,
 * query type and range presence live in bitField0_, while valueCase says which single slot value_
 * holds, so storing one value drops any other. getSerializedSize and writeTo walk the same flags
 * and case in field-number order, and writeTo calls getSerializedSize first so sizes are cached
 * before writing.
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

/**
 * Callers do not change an instance after construction; the fields only change to cache key or
 * string conversions and memoized sizes, and edits go through toBuilder.
 */
public final class CloudStorageProto$CloudStorageKeyValueProto$KeyValue
        extends GeneratedMessage
        implements CloudStorageProto$CloudStorageKeyValueProto$KeyValueOrBuilder {
    /**
     * Shared all-defaults instance; Builder.mergeFrom compares against it by identity to skip
     * merging.
     */
    private static final CloudStorageProto$CloudStorageKeyValueProto$KeyValue defaultInstance;
    /**
     * Each number is shifted into a wire tag as number << 3 | wire type, e.g. 6 << 3 | 0 = 48, the
     * bool tag matched by the parsing constructor.
     */
    public static final int BOOL_FIELD_NUMBER = 6;
    public static final int DOUBLE_FIELD_NUMBER = 5;
    public static final int INT32_FIELD_NUMBER = 3;
    public static final int INT64_FIELD_NUMBER = 4;
    public static final int KEY_FIELD_NUMBER = 1;
    public static final int QUERY_TYPE_FIELD_NUMBER = 8;
    public static final int RANGE_FIELD_NUMBER = 10;
    public static final int STRING_FIELD_NUMBER = 2;
    private static final long serialVersionUID = 0;
    /**
     * Shared parser behind every static parseFrom and parseDelimitedFrom overload and
     * Builder.mergeFrom(CodedInputStream).
     */
    public static Parser<CloudStorageProto$CloudStorageKeyValueProto$KeyValue> PARSER = new CloudStorageProto$CloudStorageKeyValueProto$KeyValue$1();

    // Field number of the value currently held in value_, 0 when none is set.
    int valueCase;
    /**
     * -1 means not yet computed and 1 means initialized; isInitialized fills it on first call.
     */
    private byte memoizedIsInitialized;
    /**
     * -1 until getSerializedSize first runs, then holds the cached byte count.
     */
    private int memoizedSerializedSize;
    CloudStorageProto$CloudStorageKeyValueProto$KeyValue$AdditionalValue range_;
    /**
     * Presence bits: 0x1 key, 0x40 query type, 0x80 range; the Builder uses 0x1, 0x2 and 0x4
     * instead, and buildPartial translates between them.
     */
    int bitField0_;
    CloudStorageProto$CloudStorageKeyValueProto$KeyValue$QueryType queryType_;
    /**
     * Holds a boxed Integer, Long, Double or Boolean, or a String or ByteString for the string
     * case; every getter checks valueCase before casting, so a mismatched read returns a default
     * instead of failing.
     */
    Object value_;
    /**
     * Either the decoded String or the raw ByteString; getKey and getKeyBytes swap it lazily to
     * whichever form was last requested.
     */
    Object key_;
    private final UnknownFieldSet unknownFields;

    static {
        defaultInstance = new CloudStorageProto$CloudStorageKeyValueProto$KeyValue(true);
        // The boolean constructor leaves key_, queryType_ and range_ null, so the defaults must be
        // filled in here before anyone reads the instance.
        defaultInstance.initFields();
    }

    /**
     * Used only by Builder.buildPartial, which assigns every field right after this returns; only
     * the unknown fields come from the builder here.
     */
    private CloudStorageProto$CloudStorageKeyValueProto$KeyValue(GeneratedMessage.Builder<?> paramBuilder) {
        super(paramBuilder);
        this.valueCase = 0;
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = paramBuilder.getUnknownFields();
    }

    /**
     * Reads tags until tag 0 (end of input) or until parseUnknownField returns false. Each tag is
     * field << 3 | wire type; for example 41 is 5 << 3 | 1, field 5 as a fixed 64-bit double.
     */
    CloudStorageProto$CloudStorageKeyValueProto$KeyValue(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
            throws InvalidProtocolBufferException {
        this.valueCase = 0;
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        // Defaults go in first so fields absent from the input read as "", ExactMatch and the
        // default range.
        initFields();
        int m = 0;
        UnknownFieldSet.Builder localBuilder = UnknownFieldSet.newBuilder();
        try {
            while (m == 0) {
                int n = paramCodedInputStream.readTag();
                switch (n) {
                    default:
                        // Unrecognised tags are kept in localBuilder so they are written back out
                        // unchanged by writeTo.
                        if (!parseUnknownField(paramCodedInputStream, localBuilder, paramExtensionRegistryLite, n)) {
                            m = 1;
                        }
                        break;
                    case 0:
                        m = 1;
                        break;
                    case 10:
                        // The key stays as raw bytes here; getKey decodes it later and caches the
                        // String only when the bytes are valid UTF-8.
                        ByteString localObject2 = paramCodedInputStream.readBytes();
                        this.bitField0_ = (1 | this.bitField0_);
                        this.key_ = localObject2;
                        break;
                    case 18:
                        Object localObject9 = paramCodedInputStream.readBytes();
                        // Every value case overwrites valueCase and value_, so the last value in
                        // the stream wins: an int32 followed by a bool leaves valueCase 6.
                        this.valueCase = 2;
                        this.value_ = localObject9;
                        break;
                    case 24:
                        this.valueCase = 3;
                        Object localObject8 = Integer.valueOf(paramCodedInputStream.readInt32());
                        this.value_ = localObject8;
                        break;
                    case 32:
                        this.valueCase = 4;
                        Object localObject7 = Long.valueOf(paramCodedInputStream.readInt64());
                        this.value_ = localObject7;
                        break;
                    case 41:
                        this.valueCase = 5;
                        Object localObject6 = Double.valueOf(paramCodedInputStream.readDouble());
                        this.value_ = localObject6;
                        break;
                    case 48:
                        this.valueCase = 6;
                        Object localObject5 = Boolean.valueOf(paramCodedInputStream.readBool());
                        this.value_ = localObject5;
                        break;
                    case 64:
                        int i1 = paramCodedInputStream.readEnum();
                        CloudStorageProto$CloudStorageKeyValueProto$KeyValue$QueryType localQueryType = CloudStorageProto$CloudStorageKeyValueProto$KeyValue$QueryType.valueOf(i1);
                        // An enum number with no QueryType constant is kept as unknown varint
                        // field 8, leaving queryType_ at ExactMatch and the 0x40 bit clear.
                        if (localQueryType == null) {
                            localBuilder.mergeVarintField(8, i1);
                        } else {
                            this.bitField0_ |= 64;
                            this.queryType_ = localQueryType;
                        }
                        break;
                    case 82:
                        CloudStorageProto$CloudStorageKeyValueProto$KeyValue$AdditionalValue.Builder localBuilder1 = null;
                        // A second occurrence of field 10 is merged into the range already read
                        // rather than replacing it.
                        if ((0x80 & this.bitField0_) == 128)
                            localBuilder1 = this.range_.toBuilder();
                        this.range_ = paramCodedInputStream.readMessage(CloudStorageProto$CloudStorageKeyValueProto$KeyValue$AdditionalValue.PARSER, paramExtensionRegistryLite);
                        if (localBuilder1 != null) {
                            localBuilder1.mergeFrom(this.range_);
                            this.range_ = localBuilder1.buildPartial();
                        }
                        this.bitField0_ |= 128;
                }
            }
        } catch (InvalidProtocolBufferException localInvalidProtocolBufferException) {
            // Attaching the partly built message lets callers such as Builder.mergeFrom keep the
            // fields read before the failure.
            throw localInvalidProtocolBufferException.setUnfinishedMessage(this);
        } catch (IOException localIOException) {
            // Plain I/O failures are rewrapped so callers see a single exception type carrying the
            // partial message.
            throw new InvalidProtocolBufferException(localIOException.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure, so unknownFields is assigned even for an unfinished
            // message.
            this.unknownFields = localBuilder.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Only for the static default instance, which gets empty unknown fields; the static block then
     * calls initFields.
     */
    private CloudStorageProto$CloudStorageKeyValueProto$KeyValue(boolean paramBoolean) {
        this.valueCase = 0;
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Defaults for the non-value fields; value_ stays null because valueCase 0 means no value.
     */
    private void initFields() {
        this.key_ = "";
        this.queryType_ = CloudStorageProto$CloudStorageKeyValueProto$KeyValue$QueryType.ExactMatch;
        this.range_ = CloudStorageProto$CloudStorageKeyValueProto$KeyValue$AdditionalValue.getDefaultInstance();
    }

    public static CloudStorageProto$CloudStorageKeyValueProto$KeyValue getDefaultInstance() {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return CloudStorageProto.keyValueDescriptor;
    }

    public static CloudStorageProto$CloudStorageKeyValueProto$KeyValue.Builder newBuilder() {
        return CloudStorageProto$CloudStorageKeyValueProto$KeyValue.Builder.create();
    }

    /**
     * Starts a builder pre-filled by merging the given message, so its presence bits and value
     * case carry over.
     */
    public static CloudStorageProto$CloudStorageKeyValueProto$KeyValue.Builder newBuilder(CloudStorageProto$CloudStorageKeyValueProto$KeyValue paramKeyValue) {
        return newBuilder().mergeFrom(paramKeyValue);
    }

    /**
     * Expects a varint length prefix before the message bytes, as written by writeDelimitedTo.
     */
    public static CloudStorageProto$CloudStorageKeyValueProto$KeyValue parseDelimitedFrom(InputStream paramInputStream)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(paramInputStream);
    }

    public static CloudStorageProto$CloudStorageKeyValueProto$KeyValue parseDelimitedFrom(InputStream paramInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(paramInputStream, paramExtensionRegistryLite);
    }

    public static CloudStorageProto$CloudStorageKeyValueProto$KeyValue parseFrom(ByteString paramByteString)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(paramByteString);
    }

    public static CloudStorageProto$CloudStorageKeyValueProto$KeyValue parseFrom(ByteString paramByteString, ExtensionRegistryLite paramExtensionRegistryLite)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(paramByteString, paramExtensionRegistryLite);
    }

    public static CloudStorageProto$CloudStorageKeyValueProto$KeyValue parseFrom(CodedInputStream paramCodedInputStream)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(paramCodedInputStream);
    }

    public static CloudStorageProto$CloudStorageKeyValueProto$KeyValue parseFrom(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(paramCodedInputStream, paramExtensionRegistryLite);
    }

    public static CloudStorageProto$CloudStorageKeyValueProto$KeyValue parseFrom(InputStream paramInputStream)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(paramInputStream);
    }

    public static CloudStorageProto$CloudStorageKeyValueProto$KeyValue parseFrom(InputStream paramInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(paramInputStream, paramExtensionRegistryLite);
    }

    public static CloudStorageProto$CloudStorageKeyValueProto$KeyValue parseFrom(byte[] paramArrayOfByte)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(paramArrayOfByte);
    }

    public static CloudStorageProto$CloudStorageKeyValueProto$KeyValue parseFrom(byte[] paramArrayOfByte, ExtensionRegistryLite paramExtensionRegistryLite)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(paramArrayOfByte, paramExtensionRegistryLite);
    }

    /**
     * The parent is passed on so a builder nested inside another builder can report its changes
     * upward.
     */
    protected final CloudStorageProto$CloudStorageKeyValueProto$KeyValue.Builder createBuilder(GeneratedMessage.BuilderParent paramBuilderParent) {
        return new CloudStorageProto$CloudStorageKeyValueProto$KeyValue.Builder(paramBuilderParent);
    }

    /**
     * Returns false unless valueCase is 6, so a message holding int32 5 reads getBool as false and
     * hasBool as false.
     */
    public final boolean getBool() {
        if (this.valueCase == 6)
            return ((Boolean) this.value_).booleanValue();
        return false;
    }

    public final CloudStorageProto$CloudStorageKeyValueProto$KeyValue getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final double getDouble() {
        if (this.valueCase == 5)
            return ((Double) this.value_).doubleValue();
        return 0.0D;
    }

    public final int getInt32() {
        if (this.valueCase == 3)
            return ((Integer) this.value_).intValue();
        return 0;
    }

    public final long getInt64() {
        if (this.valueCase == 4)
            return ((Long) this.value_).longValue();
        return 0L;
    }

    /**
     * Decodes the ByteString on first call and caches the String only for valid UTF-8, so invalid
     * bytes stay intact for reserialization.
     */
    public final String getKey() {
        Object localObject = this.key_;
        if ((localObject instanceof String))
            return (String) localObject;
        ByteString localByteString = (ByteString) localObject;
        String str = localByteString.toStringUtf8();
        if (localByteString.isValidUtf8())
            this.key_ = str;
        return str;
    }

    /**
     * Encodes a String key once and caches the ByteString, which getSerializedSize and writeTo
     * both use.
     */
    public final ByteString getKeyBytes() {
        Object localObject = this.key_;
        if ((localObject instanceof String)) {
            ByteString localByteString = ByteString.copyFromUtf8((String) localObject);
            this.key_ = localByteString;
            return localByteString;
        }
        return (ByteString) localObject;
    }

    public final Parser<CloudStorageProto$CloudStorageKeyValueProto$KeyValue> getParserForType() {
        return PARSER;
    }

    public final CloudStorageProto$CloudStorageKeyValueProto$KeyValue$QueryType getQueryType() {
        return this.queryType_;
    }

    public final CloudStorageProto$CloudStorageKeyValueProto$KeyValue$AdditionalValue getRange() {
        return this.range_;
    }

    /**
     * The message is its own read-only view, so this returns the same object as getRange.
     */
    public final CloudStorageProto$CloudStorageKeyValueProto$KeyValue$AdditionalValueOrBuilder getRangeOrBuilder() {
        return this.range_;
    }

    /**
     * Adds tag, length and payload bytes for each present field. For example key "ab" costs 1 + 1
     * + 2 = 4 bytes and bool true costs 1 + 1 = 2, so the total is 6 plus unknown fields.
     */
    public final int getSerializedSize() {
        int i = this.memoizedSerializedSize;
        if (i != -1)
            return i;
        i = 0;
        if ((1 & this.bitField0_) == 1)
            i = 0 + CodedOutputStream.computeBytesSize(1, getKeyBytes());
        if (this.valueCase == 2)
            i += CodedOutputStream.computeBytesSize(2, getStringBytes());
        if (this.valueCase == 3)
            i += CodedOutputStream.computeInt32Size(3, ((Integer) this.value_).intValue());
        if (this.valueCase == 4)
            i += CodedOutputStream.computeInt64Size(4, ((Long) this.value_).longValue());
        if (this.valueCase == 5)
            i += CodedOutputStream.computeDoubleSize(5, ((Double) this.value_).doubleValue());
        if (this.valueCase == 6)
            i += CodedOutputStream.computeBoolSize(6, ((Boolean) this.value_).booleanValue());
        // Query type and range count only when their presence bits are set, so the ExactMatch and
        // default range from initFields are never written.
        if ((0x40 & this.bitField0_) == 64)
            i += CodedOutputStream.computeEnumSize(8, this.queryType_.getNumber());
        if ((0x80 & this.bitField0_) == 128)
            i += CodedOutputStream.computeMessageSize(10, this.range_);
        // The result is cached in memoizedSerializedSize; this is sound only because the fields do
        // not change after construction.
        int j = i + getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = j;
        return j;
    }

    /**
     * Returns "" unless valueCase is 2; a valid UTF-8 ByteString is replaced by its decoded String
     * for later calls.
     */
    public final String getString() {
        Object localObject;
        if (this.valueCase == 2) {
            localObject = this.value_;
            if ((localObject instanceof String))
                return (String) localObject;
            ByteString localByteString = (ByteString) localObject;
            String str = localByteString.toStringUtf8();
            if ((localByteString.isValidUtf8()) && (this.valueCase == 2))
                this.value_ = str;
            return str;
        }
        return "";
    }

    /**
     * Returns ByteString.EMPTY unless valueCase is 2, and otherwise caches the UTF-8 encoding of a
     * String value.
     */
    public final ByteString getStringBytes() {
        Object localObject;
        if (this.valueCase == 2) {
            localObject = this.value_;
            if ((localObject instanceof String)) {
                ByteString localByteString = ByteString.copyFromUtf8((String) localObject);
                if (this.valueCase == 2)
                    this.value_ = localByteString;
                return localByteString;
            }
            return (ByteString) localObject;
        }
        return ByteString.EMPTY;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Turns the raw valueCase number into the ValueCase enum.
     */
    public final CloudStorageProto$CloudStorageKeyValueProto$KeyValue$ValueCase getValueCase() {
        return CloudStorageProto$CloudStorageKeyValueProto$KeyValue$ValueCase.valueOf(this.valueCase);
    }

    public final boolean hasBool() {
        return this.valueCase == 6;
    }

    public final boolean hasDouble() {
        return this.valueCase == 5;
    }

    public final boolean hasInt32() {
        return this.valueCase == 3;
    }

    public final boolean hasInt64() {
        return this.valueCase == 4;
    }

    public final boolean hasKey() {
        return (0x1 & this.bitField0_) == 1;
    }

    public final boolean hasQueryType() {
        return (0x40 & this.bitField0_) == 64;
    }

    public final boolean hasRange() {
        return (0x80 & this.bitField0_) == 128;
    }

    public final boolean hasString() {
        return this.valueCase == 2;
    }

    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return CloudStorageProto.keyValueAccessorTable.ensureFieldAccessorsInitialized(CloudStorageProto$CloudStorageKeyValueProto$KeyValue.class, CloudStorageProto$CloudStorageKeyValueProto$KeyValue.Builder.class);
    }

    /**
     * No required fields are checked, so the first call records 1 and every call returns true.
     */
    public final boolean isInitialized() {
        int i = this.memoizedIsInitialized;
        if (i == 1)
            return true;
        if (i == 0)
            return false;
        this.memoizedIsInitialized = 1;
        return true;
    }

    protected final Message.Builder newBuilderForType(GeneratedMessage.BuilderParent paramBuilderParent) {
        return createBuilder(paramBuilderParent);
    }

    public final CloudStorageProto$CloudStorageKeyValueProto$KeyValue.Builder newBuilderForType() {
        return newBuilder();
    }

    public final CloudStorageProto$CloudStorageKeyValueProto$KeyValue.Builder toBuilder() {
        return newBuilder(this);
    }

    /**
     * Java serialization of the message is handed to GeneratedMessage's replacement object.
     */
    protected final Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public final void writeTo(CodedOutputStream paramCodedOutputStream)
            throws IOException {
        // Computes and caches sizes first, including the nested range's size that writeMessage
        // uses for its length prefix.
        getSerializedSize();
        if ((1 & this.bitField0_) == 1)
            paramCodedOutputStream.writeBytes(1, getKeyBytes());
        if (this.valueCase == 2)
            paramCodedOutputStream.writeBytes(2, getStringBytes());
        if (this.valueCase == 3)
            paramCodedOutputStream.writeInt32(3, ((Integer) this.value_).intValue());
        if (this.valueCase == 4)
            paramCodedOutputStream.writeInt64(4, ((Long) this.value_).longValue());
        if (this.valueCase == 5)
            paramCodedOutputStream.writeDouble(5, ((Double) this.value_).doubleValue());
        if (this.valueCase == 6)
            paramCodedOutputStream.writeBool(6, ((Boolean) this.value_).booleanValue());
        if ((0x40 & this.bitField0_) == 64)
            paramCodedOutputStream.writeEnum(8, this.queryType_.getNumber());
        if ((0x80 & this.bitField0_) == 128)
            paramCodedOutputStream.writeMessage(10, this.range_);
        // Unknown fields kept from parsing are appended after the known fields.
        getUnknownFields().writeTo(paramCodedOutputStream);
    }

    /**
     * Builder of KeyValue messages.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements CloudStorageProto$CloudStorageKeyValueProto$KeyValueOrBuilder {
        /**
         * Presence bits local to the builder: 0x1 key, 0x2 query type, 0x4 range.
         */
        private int bitField0_;
        /**
         * Same meaning as the message's valueCase: the field number held in value_, or 0.
         */
        private int valueCase_ = 0;
        private Object value_;
        private Object key_ = "";
        private CloudStorageProto$CloudStorageKeyValueProto$KeyValue$QueryType queryType_ = CloudStorageProto$CloudStorageKeyValueProto$KeyValue$QueryType.ExactMatch;
        private CloudStorageProto$CloudStorageKeyValueProto$KeyValue$AdditionalValue range_ = CloudStorageProto$CloudStorageKeyValueProto$KeyValue$AdditionalValue.getDefaultInstance();
        /**
         * Null until getRangeFieldBuilder runs; from then on it owns the range and range_ is set
         * to null, so every range accessor checks it first.
         */
        private SingleFieldBuilder<CloudStorageProto$CloudStorageKeyValueProto$KeyValue$AdditionalValue, CloudStorageProto$CloudStorageKeyValueProto$KeyValue$AdditionalValue.Builder, CloudStorageProto$CloudStorageKeyValueProto$KeyValue$AdditionalValueOrBuilder> rangeBuilder_;

        private Builder() {
        }

        private Builder(GeneratedMessage.BuilderParent parent) {
            super(parent);
        }

        private static Builder create() {
            return new Builder();
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return CloudStorageProto.keyValueAccessorTable.ensureFieldAccessorsInitialized(CloudStorageProto$CloudStorageKeyValueProto$KeyValue.class, CloudStorageProto$CloudStorageKeyValueProto$KeyValue.Builder.class);
        }

        /**
         * Resets every field to the defaults of initFields, and clears the value case and presence
         * bits as well.
         */
        public Builder clear() {
            super.clear();
            key_ = "";
            queryType_ = CloudStorageProto$CloudStorageKeyValueProto$KeyValue$QueryType.ExactMatch;
            if (rangeBuilder_ == null) {
                range_ = CloudStorageProto$CloudStorageKeyValueProto$KeyValue$AdditionalValue.getDefaultInstance();
            } else {
                rangeBuilder_.clear();
            }
            bitField0_ = 0;
            valueCase_ = 0;
            value_ = null;
            return this;
        }

        /**
         * Copies by building a partial message from this builder and merging it into a fresh one.
         */
        public Builder clone() {
            return create().mergeFrom(buildPartial());
        }

        public CloudStorageProto$CloudStorageKeyValueProto$KeyValue getDefaultInstanceForType() {
            return CloudStorageProto$CloudStorageKeyValueProto$KeyValue.getDefaultInstance();
        }

        /**
         * Since isInitialized always returns true here, this only adds the check that build would
         * use for required fields.
         */
        public CloudStorageProto$CloudStorageKeyValueProto$KeyValue build() {
            CloudStorageProto$CloudStorageKeyValueProto$KeyValue result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Copies every field across, then maps builder presence bits to message bits. For example
         * builder bits 0x5 (key and range) become 0x1 | 0x80 = 0x81.
         */
        public CloudStorageProto$CloudStorageKeyValueProto$KeyValue buildPartial() {
            CloudStorageProto$CloudStorageKeyValueProto$KeyValue result = new CloudStorageProto$CloudStorageKeyValueProto$KeyValue(this);
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if ((from_bitField0_ & 0x00000001) == 0x00000001) {
                to_bitField0_ |= 0x00000001;
            }
            // The key is copied even when its bit is clear; the bit alone decides whether it is
            // reported and serialized.
            result.key_ = key_;
            if ((from_bitField0_ & 0x00000002) == 0x00000002) {
                to_bitField0_ |= 0x00000040;
            }
            result.queryType_ = queryType_;
            if ((from_bitField0_ & 0x00000004) == 0x00000004) {
                to_bitField0_ |= 0x00000080;
            }
            // When a nested builder exists, the range is built from it; otherwise the stored
            // message is used.
            result.range_ = rangeBuilder_ == null ? range_ : rangeBuilder_.build();
            result.bitField0_ = to_bitField0_;
            result.value_ = value_;
            result.valueCase = valueCase_;
            // Tells the builder base that a message was built, so its later changes are tracked as
            // new edits.
            onBuilt();
            return result;
        }

        /**
         * Messages of another type are merged field by field by the reflective superclass merge.
         */
        public Builder mergeFrom(Message other) {
            if (other instanceof CloudStorageProto$CloudStorageKeyValueProto$KeyValue) {
                return mergeFrom((CloudStorageProto$CloudStorageKeyValueProto$KeyValue) other);
            }
            super.mergeFrom(other);
            return this;
        }

        /**
         * Only fields present in other overwrite this builder, and a present range is merged
         * rather than replaced.
         */
        public Builder mergeFrom(CloudStorageProto$CloudStorageKeyValueProto$KeyValue other) {
            if (other == CloudStorageProto$CloudStorageKeyValueProto$KeyValue.getDefaultInstance()) {
                return this;
            }
            if (other.hasKey()) {
                bitField0_ |= 0x00000001;
                key_ = other.key_;
                onChanged();
            }
            if (other.hasString()) {
                valueCase_ = 2;
                // value_ is copied in whatever form it has, String or ByteString, so no UTF-8
                // decoding happens here.
                value_ = other.value_;
                onChanged();
            }
            if (other.hasInt32()) {
                // other holds one value case at most, so at most one of these value branches runs
                // and sets the case here.
                setInt32(other.getInt32());
            }
            if (other.hasInt64()) {
                setInt64(other.getInt64());
            }
            if (other.hasDouble()) {
                setDouble(other.getDouble());
            }
            if (other.hasBool()) {
                setBool(other.getBool());
            }
            if (other.hasQueryType()) {
                setQueryType(other.getQueryType());
            }
            if (other.hasRange()) {
                mergeRange(other.getRange());
            }
            mergeUnknownFields(other.getUnknownFields());
            return this;
        }

        /**
         * Even when parsing fails, whatever was read is merged into this builder before the
         * exception is rethrown.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            CloudStorageProto$CloudStorageKeyValueProto$KeyValue parsedMessage = null;
            try {
                parsedMessage = CloudStorageProto$CloudStorageKeyValueProto$KeyValue.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (CloudStorageProto$CloudStorageKeyValueProto$KeyValue) e.getUnfinishedMessage();
                throw e;
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        public CloudStorageProto$CloudStorageKeyValueProto$KeyValue$ValueCase getValueCase() {
            return CloudStorageProto$CloudStorageKeyValueProto$KeyValue$ValueCase.valueOf(valueCase_);
        }

        /**
         * Drops the value of any case at once, unlike the per-case clear methods.
         */
        public Builder clearValue() {
            valueCase_ = 0;
            value_ = null;
            onChanged();
            return this;
        }

        public boolean hasKey() {
            return (bitField0_ & 0x00000001) == 0x00000001;
        }

        /**
         * Decodes and caches like the message's getKey, keeping raw bytes when they are not valid
         * UTF-8.
         */
        public String getKey() {
            Object ref = key_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                key_ = s;
            }
            return s;
        }

        public ByteString getKeyBytes() {
            Object ref = key_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                key_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Null is rejected here, so key_ is never null.
         */
        public Builder setKey(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            key_ = value;
            onChanged();
            return this;
        }

        /**
         * The bytes are stored without any UTF-8 check; getKey later decodes them and caches only
         * valid text.
         */
        public Builder setKeyBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            key_ = value;
            onChanged();
            return this;
        }

        public Builder clearKey() {
            bitField0_ = (bitField0_ & ~0x00000001);
            key_ = "";
            onChanged();
            return this;
        }

        public boolean hasString() {
            return valueCase_ == 2;
        }

        /**
         * With another case active, ref is "" and the method returns "" without touching value_.
         */
        public String getString() {
            Object ref = valueCase_ == 2 ? value_ : "";
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (valueCase_ == 2 && bs.isValidUtf8()) {
                value_ = s;
            }
            return s;
        }

        /**
         * With another case active this returns the encoding of "", an empty ByteString, and
         * leaves value_ alone.
         */
        public ByteString getStringBytes() {
            Object ref = valueCase_ == 2 ? value_ : "";
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                if (valueCase_ == 2) {
                    value_ = b;
                }
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Switches the case to 2, discarding any number or bool held before.
         */
        public Builder setString(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            valueCase_ = 2;
            value_ = value;
            onChanged();
            return this;
        }

        public Builder setStringBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            valueCase_ = 2;
            value_ = value;
            onChanged();
            return this;
        }

        /**
         * Does nothing unless the string case is active, so clearString never discards an int32 or
         * other value.
         */
        public Builder clearString() {
            if (valueCase_ == 2) {
                valueCase_ = 0;
                value_ = null;
                onChanged();
            }
            return this;
        }

        public boolean hasInt32() {
            return valueCase_ == 3;
        }

        /**
         * The cast unboxes value_ only when the case is 3, and 0 is returned otherwise.
         */
        public int getInt32() {
            return valueCase_ == 3 ? (Integer) value_ : 0;
        }

        /**
         * Replaces any other value: after setString("a") then setInt32(5), getString returns ""
         * and getInt32 returns 5.
         */
        public Builder setInt32(int value) {
            valueCase_ = 3;
            value_ = value;
            onChanged();
            return this;
        }

        public Builder clearInt32() {
            if (valueCase_ == 3) {
                valueCase_ = 0;
                value_ = null;
                onChanged();
            }
            return this;
        }

        public boolean hasInt64() {
            return valueCase_ == 4;
        }

        public long getInt64() {
            return valueCase_ == 4 ? (Long) value_ : 0L;
        }

        public Builder setInt64(long value) {
            valueCase_ = 4;
            value_ = value;
            onChanged();
            return this;
        }

        public Builder clearInt64() {
            if (valueCase_ == 4) {
                valueCase_ = 0;
                value_ = null;
                onChanged();
            }
            return this;
        }

        public boolean hasDouble() {
            return valueCase_ == 5;
        }

        public double getDouble() {
            return valueCase_ == 5 ? (Double) value_ : 0D;
        }

        public Builder setDouble(double value) {
            valueCase_ = 5;
            value_ = value;
            onChanged();
            return this;
        }

        public Builder clearDouble() {
            if (valueCase_ == 5) {
                valueCase_ = 0;
                value_ = null;
                onChanged();
            }
            return this;
        }

        public boolean hasBool() {
            return valueCase_ == 6;
        }

        public boolean getBool() {
            return valueCase_ == 6 ? (Boolean) value_ : false;
        }

        public Builder setBool(boolean value) {
            valueCase_ = 6;
            value_ = value;
            onChanged();
            return this;
        }

        public Builder clearBool() {
            if (valueCase_ == 6) {
                valueCase_ = 0;
                value_ = null;
                onChanged();
            }
            return this;
        }

        public boolean hasQueryType() {
            return (bitField0_ & 0x00000002) == 0x00000002;
        }

        public CloudStorageProto$CloudStorageKeyValueProto$KeyValue$QueryType getQueryType() {
            return queryType_;
        }

        /**
         * Null is rejected; any constant, ExactMatch included, sets the presence bit so it is
         * serialized.
         */
        public Builder setQueryType(CloudStorageProto$CloudStorageKeyValueProto$KeyValue$QueryType value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
            queryType_ = value;
            onChanged();
            return this;
        }

        /**
         * Clears the bit and restores ExactMatch, the value the message reports when none is set.
         */
        public Builder clearQueryType() {
            bitField0_ = (bitField0_ & ~0x00000002);
            queryType_ = CloudStorageProto$CloudStorageKeyValueProto$KeyValue$QueryType.ExactMatch;
            onChanged();
            return this;
        }

        public boolean hasRange() {
            return (bitField0_ & 0x00000004) == 0x00000004;
        }

        /**
         * Reads through the nested builder when one exists, because range_ is null then.
         */
        public CloudStorageProto$CloudStorageKeyValueProto$KeyValue$AdditionalValue getRange() {
            return rangeBuilder_ == null ? range_ : rangeBuilder_.getMessage();
        }

        /**
         * With a nested builder present, the value goes to it and onChanged is left to that
         * builder.
         */
        public Builder setRange(CloudStorageProto$CloudStorageKeyValueProto$KeyValue$AdditionalValue value) {
            if (rangeBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                range_ = value;
                onChanged();
            } else {
                rangeBuilder_.setMessage(value);
            }
            bitField0_ |= 0x00000004;
            return this;
        }

        /**
         * The given builder is built at once, so later changes to it do not reach this message.
         */
        public Builder setRange(CloudStorageProto$CloudStorageKeyValueProto$KeyValue$AdditionalValue.Builder builderForValue) {
            if (rangeBuilder_ == null) {
                range_ = builderForValue.build();
                onChanged();
            } else {
                rangeBuilder_.setMessage(builderForValue.build());
            }
            bitField0_ |= 0x00000004;
            return this;
        }

        /**
         * Merges into an existing non-default range and otherwise stores value as is. For example,
         * with range unset, mergeRange(r) makes getRange() return r itself.
         */
        public Builder mergeRange(CloudStorageProto$CloudStorageKeyValueProto$KeyValue$AdditionalValue value) {
            if (rangeBuilder_ == null) {
                if ((bitField0_ & 0x00000004) == 0x00000004 && range_ != CloudStorageProto$CloudStorageKeyValueProto$KeyValue$AdditionalValue.getDefaultInstance()) {
                    range_ = CloudStorageProto$CloudStorageKeyValueProto$KeyValue$AdditionalValue.newBuilder(range_).mergeFrom(value).buildPartial();
                } else {
                    range_ = value;
                }
                onChanged();
            } else {
                rangeBuilder_.mergeFrom(value);
            }
            bitField0_ |= 0x00000004;
            return this;
        }

        /**
         * Clears the presence bit as well, so the default range is not written by the built
         * message.
         */
        public Builder clearRange() {
            if (rangeBuilder_ == null) {
                range_ = CloudStorageProto$CloudStorageKeyValueProto$KeyValue$AdditionalValue.getDefaultInstance();
                onChanged();
            } else {
                rangeBuilder_.clear();
            }
            bitField0_ = (bitField0_ & ~0x00000004);
            return this;
        }

        /**
         * Marks the range present even if the returned builder is never edited, so the built
         * message will serialize a range.
         */
        public CloudStorageProto$CloudStorageKeyValueProto$KeyValue$AdditionalValue.Builder getRangeBuilder() {
            bitField0_ |= 0x00000004;
            onChanged();
            return getRangeFieldBuilder().getBuilder();
        }

        public CloudStorageProto$CloudStorageKeyValueProto$KeyValue$AdditionalValueOrBuilder getRangeOrBuilder() {
            return rangeBuilder_ == null ? range_ : rangeBuilder_.getMessageOrBuilder();
        }

        /**
         * The builder is seeded from getRange() before range_ is set to null; the reverse order
         * would seed it with null.
         */
        private SingleFieldBuilder<CloudStorageProto$CloudStorageKeyValueProto$KeyValue$AdditionalValue, CloudStorageProto$CloudStorageKeyValueProto$KeyValue$AdditionalValue.Builder, CloudStorageProto$CloudStorageKeyValueProto$KeyValue$AdditionalValueOrBuilder> getRangeFieldBuilder() {
            if (rangeBuilder_ == null) {
                rangeBuilder_ = new SingleFieldBuilder<CloudStorageProto$CloudStorageKeyValueProto$KeyValue$AdditionalValue, CloudStorageProto$CloudStorageKeyValueProto$KeyValue$AdditionalValue.Builder, CloudStorageProto$CloudStorageKeyValueProto$KeyValue$AdditionalValueOrBuilder>(getRange(), getParentForChildren(), isClean());
                range_ = null;
            }
            return rangeBuilder_;
        }
    }
}
