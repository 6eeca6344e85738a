/*
 * Immutable protocol buffer message that holds an embedded forecast payload, four millisecond
 * timestamps, a renew try counter and an embedded status, plus a mutable Builder that assembles
 * it. Bytes come in through the static parseFrom overloads, which hand off to PARSER; its
 * parsePartialFrom runs the streaming constructor, which reads tags until the input ends and sets
 * one presence bit in bitField0_ for each field it sees. Output goes through writeTo and
 * getSerializedSize, which emit only the fields whose bit is set and then the unknown fields kept
 * from parsing. Builders from newBuilder or toBuilder collect values and bits, and buildPartial
 * copies them into a new message.
 */
package com.jalrevel.common.proto.database;

import com.google.protobuf.AbstractParser;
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
import com.jalrevel.common.proto.basic.BasicProto$SqAnyProto;
import com.jalrevel.common.proto.basic.BasicProto$SqAnyProtoOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class ForecastInfoFirestoreProto$ForecastInfoDbProto extends GeneratedMessage implements ForecastInfoFirestoreProto$ForecastInfoDbProtoOrBuilder {
    /**
     * Field numbers of the wire format; a field's tag is (number << 3) | wire type, so these
     * constants produce the case labels in the parsing constructor.
     */
    public static final int DOWNLOAD_REQUEST_TIMESTAMP_MILLIS_FIELD_NUMBER = 6;
    public static final int FORECAST_INFO_FIELD_NUMBER = 1;
    public static final int PREV_TIMESTAMP_MILLIS_FIELD_NUMBER = 3;
    public static final int RENEW_TRY_COUNT_FIELD_NUMBER = 5;
    public static final int STATUS_FIELD_NUMBER = 100;
    public static final int TIMESTAMP_MILLIS_FIELD_NUMBER = 2;
    public static final int UPDATE_REQUEST_TIMESTAMP_MILLIS_FIELD_NUMBER = 4;
    private static final long serialVersionUID = 0;
    private static final ForecastInfoFirestoreProto$ForecastInfoDbProto DEFAULT_INSTANCE = new ForecastInfoFirestoreProto$ForecastInfoDbProto(true);
    public static Parser<ForecastInfoFirestoreProto$ForecastInfoDbProto> PARSER = new DbProtoParser();
    /**
     * Presence bits: 1 forecastInfo, 2 timestampMillis, 4 prevTimestampMillis, 8
     * updateRequestTimestampMillis, 16 renewTryCount, 32 downloadRequestTimestampMillis, 64
     * status. A field is written and reported by its has method only when its bit is set.
     */
    int bitField0_;
    long downloadRequestTimestampMillis_;
    BasicProto$SqAnyProto forecastInfo_;
    /**
     * Cached result of isInitialized: -1 not yet computed, 0 false, 1 true.
     */
    private byte memoizedIsInitialized;
    /**
     * Cached byte size from getSerializedSize; -1 means not yet computed. Caching holds because
     * the message is not changed after construction.
     */
    private int memoizedSerializedSize;
    long prevTimestampMillis_;
    int renewTryCount_;
    Utils$DbStatusProto status_;
    long timestampMillis_;
    /**
     * Fields with tags this class does not recognise, kept so that re-serialising writes them back
     * out unchanged.
     */
    private final UnknownFieldSet unknownFields;
    long updateRequestTimestampMillis_;

    /**
     * Parser behind PARSER and every static parse method; parsePartialFrom builds the message
     * straight from the stream.
     */
    static class DbProtoParser extends AbstractParser<ForecastInfoFirestoreProto$ForecastInfoDbProto> {
        DbProtoParser() {
        }

        public ForecastInfoFirestoreProto$ForecastInfoDbProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new ForecastInfoFirestoreProto$ForecastInfoDbProto(input, extensionRegistry);
        }
    }

    static {
        // The noInit constructor leaves the nested message fields null, so the default instance
        // gets its defaults here; without this, getForecastInfo on the default instance would
        // return null.
        DEFAULT_INSTANCE.initFields();
    }

    /**
     * Streaming constructor: reads tag after tag, stores each known field and sets its bit, and
     * stops at end of input or at a tag that parseUnknownField rejects.
     */
    private ForecastInfoFirestoreProto$ForecastInfoDbProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        // Runs before the loop so that every field missing from the input keeps its default value
        // rather than null.
        initFields();
        boolean done = false;
        UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
        while (true) {
            if (done) {
                break;
            }
            try {
                try {
                    // readTag returns 0 at the end of the input, which ends the loop through case
                    // 0.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            continue;
                        // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2 =
                        // 10.
                        case 10:
                            BasicProto$SqAnyProto.Builder forecastInfoBuilder = null;
                            // When forecast_info appears more than once, the new occurrence is
                            // merged into the earlier one instead of replacing it, because the bit
                            // is already set.
                            if ((this.bitField0_ & 1) == 1) {
                                forecastInfoBuilder = this.forecastInfo_.toBuilder();
                            }
                            this.forecastInfo_ = input.readMessage(BasicProto$SqAnyProto.PARSER, extensionRegistry);
                            if (forecastInfoBuilder != null) {
                                forecastInfoBuilder.mergeFrom(this.forecastInfo_);
                                this.forecastInfo_ = forecastInfoBuilder.buildPartial();
                            }
                            this.bitField0_ |= 1;
                            continue;
                        // Tag 16 is field 2 as a varint: (2 << 3) | 0 = 16. The bit is set before
                        // reading, so it stays set even if the read then fails.
                        case 16:
                            this.bitField0_ |= 2;
                            this.timestampMillis_ = input.readInt64();
                            continue;
                        case 24:
                            this.bitField0_ |= 4;
                            this.prevTimestampMillis_ = input.readInt64();
                            continue;
                        case 32:
                            this.bitField0_ |= 8;
                            this.updateRequestTimestampMillis_ = input.readInt64();
                            continue;
                        // Tag 40 is field 5 read as a 32-bit varint; any other tag for field 5
                        // falls through to the unknown-field branch.
                        case 40:
                            this.bitField0_ |= 16;
                            this.renewTryCount_ = input.readInt32();
                            continue;
                        case 48:
                            this.bitField0_ |= 32;
                            this.downloadRequestTimestampMillis_ = input.readInt64();
                            continue;
                        // Tag 802 is field 100, length-delimited: (100 << 3) | 2 = 802. As with
                        // field 1, a repeat occurrence is merged into the earlier status.
                        case 802:
                            Utils$DbStatusProto.Builder statusBuilder = null;
                            if ((this.bitField0_ & 64) == 64) {
                                statusBuilder = this.status_.toBuilder();
                            }
                            this.status_ = input.readMessage(Utils$DbStatusProto.PARSER, extensionRegistry);
                            if (statusBuilder != null) {
                                statusBuilder.mergeFrom(this.status_);
                                this.status_ = statusBuilder.buildPartial();
                            }
                            this.bitField0_ |= 64;
                            continue;
                        default:
                            // parseUnknownField stores the field in unknownFieldsBuilder and
                            // returns false only for a tag that ends the message, such as an
                            // end-group tag.
                            if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                done = true;
                                // This break leaves only the switch; the while loop then sees done
                                // and exits.
                                break;
                            }
                            continue;
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Attaches this partly filled message so callers such as Builder.mergeFrom can
                    // still keep the fields read before the error.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e2) {
                    // Any other I/O failure is turned into InvalidProtocolBufferException with the
                    // same partial message attached.
                    throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                }
            } catch (Throwable th) {
                // On any failure the final unknownFields field is still assigned before
                // rethrowing, so the unfinished message handed out above is fully formed.
                this.unknownFields = unknownFieldsBuilder.build();
                makeExtensionsImmutable();
                throw th;
            }
        }
        this.unknownFields = unknownFieldsBuilder.build();
        makeExtensionsImmutable();
    }

    /**
     * Used by Builder.buildPartial; only the unknown fields come from here, and buildPartial then
     * assigns the field values and bits directly.
     */
    private ForecastInfoFirestoreProto$ForecastInfoDbProto(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for DEFAULT_INSTANCE; fields stay unset here and are filled by the static block.
     */
    private ForecastInfoFirestoreProto$ForecastInfoDbProto(boolean noInit) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Sets every field to its default: zero for numbers and the default instance for each nested
     * message.
     */
    private void initFields() {
        this.forecastInfo_ = BasicProto$SqAnyProto.getDefaultInstance();
        this.timestampMillis_ = 0;
        this.prevTimestampMillis_ = 0;
        this.updateRequestTimestampMillis_ = 0;
        this.renewTryCount_ = 0;
        this.downloadRequestTimestampMillis_ = 0;
        this.status_ = Utils$DbStatusProto.getDefaultInstance();
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ForecastInfoFirestoreProto.forecastInfoDbDescriptor;
    }

    /**
     * Binds the reflection accessors for this class and its Builder on first use; the outer class
     * supplies the table.
     */
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return ForecastInfoFirestoreProto.fieldAccessorTable.ensureFieldAccessorsInitialized(ForecastInfoFirestoreProto$ForecastInfoDbProto.class, ForecastInfoFirestoreProto$ForecastInfoDbProto.Builder.class);
    }

    public ForecastInfoFirestoreProto$ForecastInfoDbProto getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public Parser<ForecastInfoFirestoreProto$ForecastInfoDbProto> getParserForType() {
        return PARSER;
    }

    /**
     * Presence is read from bitField0_, not from the value, so an explicit zero or default sent on
     * the wire still reports true.
     */
    public boolean hasForecastInfo() {
        return (this.bitField0_ & 1) == 1;
    }

    /**
     * Never null: when the field is absent this returns the default instance set by initFields.
     */
    public BasicProto$SqAnyProto getForecastInfo() {
        return this.forecastInfo_;
    }

    public BasicProto$SqAnyProtoOrBuilder getForecastInfoOrBuilder() {
        return this.forecastInfo_;
    }

    public boolean hasTimestampMillis() {
        return (this.bitField0_ & 2) == 2;
    }

    public long getTimestampMillis() {
        return this.timestampMillis_;
    }

    public boolean hasPrevTimestampMillis() {
        return (this.bitField0_ & 4) == 4;
    }

    public long getPrevTimestampMillis() {
        return this.prevTimestampMillis_;
    }

    public boolean hasUpdateRequestTimestampMillis() {
        return (this.bitField0_ & 8) == 8;
    }

    public long getUpdateRequestTimestampMillis() {
        return this.updateRequestTimestampMillis_;
    }

    public boolean hasRenewTryCount() {
        return (this.bitField0_ & 16) == 16;
    }

    public int getRenewTryCount() {
        return this.renewTryCount_;
    }

    public boolean hasDownloadRequestTimestampMillis() {
        return (this.bitField0_ & 32) == 32;
    }

    public long getDownloadRequestTimestampMillis() {
        return this.downloadRequestTimestampMillis_;
    }

    public boolean hasStatus() {
        return (this.bitField0_ & 64) == 64;
    }

    public Utils$DbStatusProto getStatus() {
        return this.status_;
    }

    public Utils$DbStatusProtoOrBuilder getStatusOrBuilder() {
        return this.status_;
    }

    /**
     * No field here is checked, so the first call stores 1 and every call returns true; build and
     * the parse methods therefore never reject a message for missing fields.
     */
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

    /**
     * Writes set fields in ascending field number order, each with its own tag.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        // Called first so the size is computed and cached before writing.
        getSerializedSize();
        if ((this.bitField0_ & 1) == 1) {
            output.writeMessage(1, this.forecastInfo_);
        }
        if ((this.bitField0_ & 2) == 2) {
            output.writeInt64(2, this.timestampMillis_);
        }
        if ((this.bitField0_ & 4) == 4) {
            output.writeInt64(3, this.prevTimestampMillis_);
        }
        if ((this.bitField0_ & 8) == 8) {
            output.writeInt64(4, this.updateRequestTimestampMillis_);
        }
        if ((this.bitField0_ & 16) == 16) {
            output.writeInt32(5, this.renewTryCount_);
        }
        if ((this.bitField0_ & 32) == 32) {
            output.writeInt64(6, this.downloadRequestTimestampMillis_);
        }
        if ((this.bitField0_ & 64) == 64) {
            output.writeMessage(100, this.status_);
        }
        // Unknown fields go last, after all known fields.
        getUnknownFields().writeTo(output);
    }

    /**
     * The total counts each set field's tag and value bytes plus the unknown fields, and is
     * computed once and then returned from the cache.
     */
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.bitField0_ & 1) == 1) {
            size = 0 + CodedOutputStream.computeMessageSize(1, this.forecastInfo_);
        }
        if ((this.bitField0_ & 2) == 2) {
            // Example: timestampMillis 1000 set costs 1 tag byte plus 2 varint bytes (1000 needs
            // 10 bits, 7 per byte) = 3 bytes.
            size += CodedOutputStream.computeInt64Size(2, this.timestampMillis_);
        }
        if ((this.bitField0_ & 4) == 4) {
            size += CodedOutputStream.computeInt64Size(3, this.prevTimestampMillis_);
        }
        if ((this.bitField0_ & 8) == 8) {
            size += CodedOutputStream.computeInt64Size(4, this.updateRequestTimestampMillis_);
        }
        if ((this.bitField0_ & 16) == 16) {
            // A negative renewTryCount is sign-extended on the wire and takes 10 bytes.
            size += CodedOutputStream.computeInt32Size(5, this.renewTryCount_);
        }
        if ((this.bitField0_ & 32) == 32) {
            size += CodedOutputStream.computeInt64Size(6, this.downloadRequestTimestampMillis_);
        }
        if ((this.bitField0_ & 64) == 64) {
            // The tag for field 100 is 802, above 127, so it takes 2 bytes, plus a length prefix
            // and the status bytes.
            size += CodedOutputStream.computeMessageSize(100, this.status_);
        }
        size += getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Delegates Java serialisation to GeneratedMessage's replacement object.
     */
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * Every static parse method delegates to PARSER with the matching input type and optional
     * extension registry.
     */
    public static ForecastInfoFirestoreProto$ForecastInfoDbProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ForecastInfoFirestoreProto$ForecastInfoDbProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ForecastInfoFirestoreProto$ForecastInfoDbProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ForecastInfoFirestoreProto$ForecastInfoDbProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ForecastInfoFirestoreProto$ForecastInfoDbProto parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static ForecastInfoFirestoreProto$ForecastInfoDbProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first, then exactly that many bytes as one message, so several
     * messages can share one stream.
     */
    public static ForecastInfoFirestoreProto$ForecastInfoDbProto parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static ForecastInfoFirestoreProto$ForecastInfoDbProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static ForecastInfoFirestoreProto$ForecastInfoDbProto parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static ForecastInfoFirestoreProto$ForecastInfoDbProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static ForecastInfoFirestoreProto$ForecastInfoDbProto.Builder newBuilder() {
        return ForecastInfoFirestoreProto$ForecastInfoDbProto.Builder.create();
    }

    public ForecastInfoFirestoreProto$ForecastInfoDbProto.Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Returns a Builder preloaded with the prototype's set fields and unknown fields.
     */
    public static ForecastInfoFirestoreProto$ForecastInfoDbProto.Builder newBuilder(ForecastInfoFirestoreProto$ForecastInfoDbProto prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public ForecastInfoFirestoreProto$ForecastInfoDbProto.Builder toBuilder() {
        return newBuilder(this);
    }

    /**
     * Creates a Builder nested under a parent builder, so edits here notify the parent through
     * onChanged.
     */
    protected ForecastInfoFirestoreProto$ForecastInfoDbProto.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new ForecastInfoFirestoreProto$ForecastInfoDbProto.Builder(parent);
    }

    public static ForecastInfoFirestoreProto$ForecastInfoDbProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Builder of ForecastInfoDbProto messages.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements ForecastInfoFirestoreProto$ForecastInfoDbProtoOrBuilder {
        /**
         * Same presence bit layout as the message's bitField0_; buildPartial copies it into the
         * result.
         */
        private int bitField0_;
        private BasicProto$SqAnyProto forecastInfo_ = BasicProto$SqAnyProto.getDefaultInstance();
        /**
         * Created lazily by getForecastInfoFieldBuilder. While it is non-null it holds the value
         * and forecastInfo_ is null, so each accessor checks it first; statusBuilder_ works the
         * same way for status_.
         */
        private SingleFieldBuilder<BasicProto$SqAnyProto, BasicProto$SqAnyProto.Builder, BasicProto$SqAnyProtoOrBuilder> forecastInfoBuilder_;
        private long timestampMillis_;
        private long prevTimestampMillis_;
        private long updateRequestTimestampMillis_;
        private int renewTryCount_;
        private long downloadRequestTimestampMillis_;
        private Utils$DbStatusProto status_ = Utils$DbStatusProto.getDefaultInstance();
        private SingleFieldBuilder<Utils$DbStatusProto, Utils$DbStatusProto.Builder, Utils$DbStatusProtoOrBuilder> statusBuilder_;

        private Builder() {
        }

        private Builder(GeneratedMessage.BuilderParent parent) {
            super(parent);
        }

        private static Builder create() {
            return new Builder();
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return ForecastInfoFirestoreProto.fieldAccessorTable.ensureFieldAccessorsInitialized(ForecastInfoFirestoreProto$ForecastInfoDbProto.class, ForecastInfoFirestoreProto$ForecastInfoDbProto.Builder.class);
        }

        /**
         * Resets every field to its default and clears every presence bit; existing nested field
         * builders are cleared, not discarded.
         */
        public Builder clear() {
            super.clear();
            if (forecastInfoBuilder_ == null) {
                forecastInfo_ = BasicProto$SqAnyProto.getDefaultInstance();
            } else {
                forecastInfoBuilder_.clear();
            }
            timestampMillis_ = 0L;
            prevTimestampMillis_ = 0L;
            updateRequestTimestampMillis_ = 0L;
            renewTryCount_ = 0;
            downloadRequestTimestampMillis_ = 0L;
            if (statusBuilder_ == null) {
                status_ = Utils$DbStatusProto.getDefaultInstance();
            } else {
                statusBuilder_.clear();
            }
            bitField0_ = 0;
            return this;
        }

        /**
         * Copies through buildPartial and a fresh builder, so the clone shares no nested builders
         * with this one.
         */
        public Builder clone() {
            return create().mergeFrom(buildPartial());
        }

        public ForecastInfoFirestoreProto$ForecastInfoDbProto getDefaultInstanceForType() {
            return ForecastInfoFirestoreProto$ForecastInfoDbProto.getDefaultInstance();
        }

        /**
         * Throws when isInitialized fails on the result; here it never does, so this matches
         * buildPartial.
         */
        public ForecastInfoFirestoreProto$ForecastInfoDbProto build() {
            ForecastInfoFirestoreProto$ForecastInfoDbProto result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Builds a new message from the current state without any initialisation check, copying
         * each presence bit and value.
         */
        public ForecastInfoFirestoreProto$ForecastInfoDbProto buildPartial() {
            ForecastInfoFirestoreProto$ForecastInfoDbProto result = new ForecastInfoFirestoreProto$ForecastInfoDbProto(this);
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if ((from_bitField0_ & 0x00000001) == 0x00000001) {
                to_bitField0_ |= 0x00000001;
            }
            // The value is copied whether or not its bit is set; an absent field therefore carries
            // its default, and the bit alone decides has and writeTo.
            result.forecastInfo_ = forecastInfoBuilder_ == null ? forecastInfo_ : forecastInfoBuilder_.build();
            if ((from_bitField0_ & 0x00000002) == 0x00000002) {
                to_bitField0_ |= 0x00000002;
            }
            result.timestampMillis_ = timestampMillis_;
            if ((from_bitField0_ & 0x00000004) == 0x00000004) {
                to_bitField0_ |= 0x00000004;
            }
            result.prevTimestampMillis_ = prevTimestampMillis_;
            if ((from_bitField0_ & 0x00000008) == 0x00000008) {
                to_bitField0_ |= 0x00000008;
            }
            result.updateRequestTimestampMillis_ = updateRequestTimestampMillis_;
            if ((from_bitField0_ & 0x00000010) == 0x00000010) {
                to_bitField0_ |= 0x00000010;
            }
            result.renewTryCount_ = renewTryCount_;
            if ((from_bitField0_ & 0x00000020) == 0x00000020) {
                to_bitField0_ |= 0x00000020;
            }
            result.downloadRequestTimestampMillis_ = downloadRequestTimestampMillis_;
            if ((from_bitField0_ & 0x00000040) == 0x00000040) {
                to_bitField0_ |= 0x00000040;
            }
            result.status_ = statusBuilder_ == null ? status_ : statusBuilder_.build();
            result.bitField0_ = to_bitField0_;
            // Tells the base builder the message is built, so later edits through nested builders
            // report to the parent again.
            onBuilt();
            return result;
        }

        /**
         * Uses the typed merge for the same message type, otherwise falls back to the generic
         * reflection-based merge.
         */
        public Builder mergeFrom(Message other) {
            if (other instanceof ForecastInfoFirestoreProto$ForecastInfoDbProto) {
                return mergeFrom((ForecastInfoFirestoreProto$ForecastInfoDbProto) other);
            }
            super.mergeFrom(other);
            return this;
        }

        public Builder mergeFrom(ForecastInfoFirestoreProto$ForecastInfoDbProto other) {
            // Identity check: merging the shared default instance cannot change anything, so it
            // returns early.
            if (other == ForecastInfoFirestoreProto$ForecastInfoDbProto.getDefaultInstance()) {
                return this;
            }
            // Nested messages are merged field by field, while scalar fields present in other
            // overwrite this builder's values.
            if (other.hasForecastInfo()) {
                mergeForecastInfo(other.getForecastInfo());
            }
            if (other.hasTimestampMillis()) {
                setTimestampMillis(other.getTimestampMillis());
            }
            if (other.hasPrevTimestampMillis()) {
                setPrevTimestampMillis(other.getPrevTimestampMillis());
            }
            if (other.hasUpdateRequestTimestampMillis()) {
                setUpdateRequestTimestampMillis(other.getUpdateRequestTimestampMillis());
            }
            if (other.hasRenewTryCount()) {
                setRenewTryCount(other.getRenewTryCount());
            }
            if (other.hasDownloadRequestTimestampMillis()) {
                setDownloadRequestTimestampMillis(other.getDownloadRequestTimestampMillis());
            }
            if (other.hasStatus()) {
                mergeStatus(other.getStatus());
            }
            mergeUnknownFields(other.getUnknownFields());
            return this;
        }

        /**
         * Parses a full message from the stream and merges it into this builder.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            ForecastInfoFirestoreProto$ForecastInfoDbProto parsedMessage = null;
            try {
                parsedMessage = ForecastInfoFirestoreProto$ForecastInfoDbProto.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (ForecastInfoFirestoreProto$ForecastInfoDbProto) e.getUnfinishedMessage();
                throw e;
            } finally {
                // Runs even when parsing fails, so fields read before the error are merged before
                // the exception propagates.
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        public boolean hasForecastInfo() {
            return (bitField0_ & 0x00000001) == 0x00000001;
        }

        public BasicProto$SqAnyProto getForecastInfo() {
            return forecastInfoBuilder_ == null ? forecastInfo_ : forecastInfoBuilder_.getMessage();
        }

        /**
         * A null value throws NullPointerException; after any success the field is marked present.
         */
        public Builder setForecastInfo(BasicProto$SqAnyProto value) {
            if (forecastInfoBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                forecastInfo_ = value;
                onChanged();
            } else {
                forecastInfoBuilder_.setMessage(value);
            }
            bitField0_ |= 0x00000001;
            return this;
        }

        public Builder setForecastInfo(BasicProto$SqAnyProto.Builder builderForValue) {
            if (forecastInfoBuilder_ == null) {
                forecastInfo_ = builderForValue.build();
                onChanged();
            } else {
                forecastInfoBuilder_.setMessage(builderForValue.build());
            }
            bitField0_ |= 0x00000001;
            return this;
        }

        /**
         * Merges into the current value when it is set and not the default instance; otherwise
         * replaces it. Example: current payload with field a set, merged with one setting field b,
         * ends with both a and b.
         */
        public Builder mergeForecastInfo(BasicProto$SqAnyProto value) {
            if (forecastInfoBuilder_ == null) {
                if ((bitField0_ & 0x00000001) == 0x00000001 && forecastInfo_ != BasicProto$SqAnyProto.getDefaultInstance()) {
                    forecastInfo_ = BasicProto$SqAnyProto.newBuilder(forecastInfo_).mergeFrom(value).buildPartial();
                } else {
                    forecastInfo_ = value;
                }
                onChanged();
            } else {
                forecastInfoBuilder_.mergeFrom(value);
            }
            bitField0_ |= 0x00000001;
            return this;
        }

        /**
         * Restores the default and clears bit 1, so hasForecastInfo is false and writeTo skips
         * field 1.
         */
        public Builder clearForecastInfo() {
            if (forecastInfoBuilder_ == null) {
                forecastInfo_ = BasicProto$SqAnyProto.getDefaultInstance();
                onChanged();
            } else {
                forecastInfoBuilder_.clear();
            }
            bitField0_ = (bitField0_ & ~0x00000001);
            return this;
        }

        /**
         * Marks the field present before returning a builder for in-place edits, so it counts as
         * set even if nothing is changed.
         */
        public BasicProto$SqAnyProto.Builder getForecastInfoBuilder() {
            bitField0_ |= 0x00000001;
            onChanged();
            return getForecastInfoFieldBuilder().getBuilder();
        }

        public BasicProto$SqAnyProtoOrBuilder getForecastInfoOrBuilder() {
            return forecastInfoBuilder_ == null ? forecastInfo_ : forecastInfoBuilder_.getMessageOrBuilder();
        }

        /**
         * On first use moves the current value into a SingleFieldBuilder and nulls forecastInfo_;
         * afterwards the field builder holds the value.
         */
        private SingleFieldBuilder<BasicProto$SqAnyProto, BasicProto$SqAnyProto.Builder, BasicProto$SqAnyProtoOrBuilder> getForecastInfoFieldBuilder() {
            if (forecastInfoBuilder_ == null) {
                forecastInfoBuilder_ = new SingleFieldBuilder<BasicProto$SqAnyProto, BasicProto$SqAnyProto.Builder, BasicProto$SqAnyProtoOrBuilder>(getForecastInfo(), getParentForChildren(), isClean());
                forecastInfo_ = null;
            }
            return forecastInfoBuilder_;
        }

        public boolean hasTimestampMillis() {
            return (bitField0_ & 0x00000002) == 0x00000002;
        }

        public long getTimestampMillis() {
            return timestampMillis_;
        }

        /**
         * Marks timestampMillis present even when value is 0, so an explicit zero is still
         * written.
         */
        public Builder setTimestampMillis(long value) {
            bitField0_ |= 0x00000002;
            timestampMillis_ = value;
            onChanged();
            return this;
        }

        /**
         * Clears the presence bit and zeroes the value, so the field is omitted from output.
         */
        public Builder clearTimestampMillis() {
            bitField0_ = (bitField0_ & ~0x00000002);
            timestampMillis_ = 0L;
            onChanged();
            return this;
        }

        public boolean hasPrevTimestampMillis() {
            return (bitField0_ & 0x00000004) == 0x00000004;
        }

        public long getPrevTimestampMillis() {
            return prevTimestampMillis_;
        }

        public Builder setPrevTimestampMillis(long value) {
            bitField0_ |= 0x00000004;
            prevTimestampMillis_ = value;
            onChanged();
            return this;
        }

        public Builder clearPrevTimestampMillis() {
            bitField0_ = (bitField0_ & ~0x00000004);
            prevTimestampMillis_ = 0L;
            onChanged();
            return this;
        }

        public boolean hasUpdateRequestTimestampMillis() {
            return (bitField0_ & 0x00000008) == 0x00000008;
        }

        public long getUpdateRequestTimestampMillis() {
            return updateRequestTimestampMillis_;
        }

        public Builder setUpdateRequestTimestampMillis(long value) {
            bitField0_ |= 0x00000008;
            updateRequestTimestampMillis_ = value;
            onChanged();
            return this;
        }

        public Builder clearUpdateRequestTimestampMillis() {
            bitField0_ = (bitField0_ & ~0x00000008);
            updateRequestTimestampMillis_ = 0L;
            onChanged();
            return this;
        }

        public boolean hasRenewTryCount() {
            return (bitField0_ & 0x00000010) == 0x00000010;
        }

        public int getRenewTryCount() {
            return renewTryCount_;
        }

        /**
         * No range check; any int, negative included, is stored as given.
         */
        public Builder setRenewTryCount(int value) {
            bitField0_ |= 0x00000010;
            renewTryCount_ = value;
            onChanged();
            return this;
        }

        public Builder clearRenewTryCount() {
            bitField0_ = (bitField0_ & ~0x00000010);
            renewTryCount_ = 0;
            onChanged();
            return this;
        }

        public boolean hasDownloadRequestTimestampMillis() {
            return (bitField0_ & 0x00000020) == 0x00000020;
        }

        public long getDownloadRequestTimestampMillis() {
            return downloadRequestTimestampMillis_;
        }

        public Builder setDownloadRequestTimestampMillis(long value) {
            bitField0_ |= 0x00000020;
            downloadRequestTimestampMillis_ = value;
            onChanged();
            return this;
        }

        public Builder clearDownloadRequestTimestampMillis() {
            bitField0_ = (bitField0_ & ~0x00000020);
            downloadRequestTimestampMillis_ = 0L;
            onChanged();
            return this;
        }

        public boolean hasStatus() {
            return (bitField0_ & 0x00000040) == 0x00000040;
        }

        public Utils$DbStatusProto getStatus() {
            return statusBuilder_ == null ? status_ : statusBuilder_.getMessage();
        }

        /**
         * Same rules as setForecastInfo, applied to status with presence bit 64.
         */
        public Builder setStatus(Utils$DbStatusProto value) {
            if (statusBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                status_ = value;
                onChanged();
            } else {
                statusBuilder_.setMessage(value);
            }
            bitField0_ |= 0x00000040;
            return this;
        }

        public Builder setStatus(Utils$DbStatusProto.Builder builderForValue) {
            if (statusBuilder_ == null) {
                status_ = builderForValue.build();
                onChanged();
            } else {
                statusBuilder_.setMessage(builderForValue.build());
            }
            bitField0_ |= 0x00000040;
            return this;
        }

        /**
         * Merges into an existing non-default status, otherwise replaces it, and marks status
         * present.
         */
        public Builder mergeStatus(Utils$DbStatusProto value) {
            if (statusBuilder_ == null) {
                if ((bitField0_ & 0x00000040) == 0x00000040 && status_ != Utils$DbStatusProto.getDefaultInstance()) {
                    status_ = Utils$DbStatusProto.newBuilder(status_).mergeFrom(value).buildPartial();
                } else {
                    status_ = value;
                }
                onChanged();
            } else {
                statusBuilder_.mergeFrom(value);
            }
            bitField0_ |= 0x00000040;
            return this;
        }

        public Builder clearStatus() {
            if (statusBuilder_ == null) {
                status_ = Utils$DbStatusProto.getDefaultInstance();
                onChanged();
            } else {
                statusBuilder_.clear();
            }
            bitField0_ = (bitField0_ & ~0x00000040);
            return this;
        }

        /**
         * Marks status present and switches the field to its SingleFieldBuilder.
         */
        public Utils$DbStatusProto.Builder getStatusBuilder() {
            bitField0_ |= 0x00000040;
            onChanged();
            return getStatusFieldBuilder().getBuilder();
        }

        public Utils$DbStatusProtoOrBuilder getStatusOrBuilder() {
            return statusBuilder_ == null ? status_ : statusBuilder_.getMessageOrBuilder();
        }

        /**
         * Same lazy hand-off as getForecastInfoFieldBuilder: status_ is nulled once statusBuilder_
         * exists.
         */
        private SingleFieldBuilder<Utils$DbStatusProto, Utils$DbStatusProto.Builder, Utils$DbStatusProtoOrBuilder> getStatusFieldBuilder() {
            if (statusBuilder_ == null) {
                statusBuilder_ = new SingleFieldBuilder<Utils$DbStatusProto, Utils$DbStatusProto.Builder, Utils$DbStatusProtoOrBuilder>(getStatus(), getParentForChildren(), isClean());
                status_ = null;
            }
            return statusBuilder_;
        }
    }
}
