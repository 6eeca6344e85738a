/*
 * Immutable protocol-buffer message with four optional fields: a nested forecast-info message
 * (field 1), two int64 millisecond timestamps (fields 2 and 3) and a nested result message (field
 * 100). Bytes come in through the static parse helpers, which all delegate to PARSER and end in
 * the stream constructor; it reads tags, records presence in bitField0_ and keeps unrecognised
 * fields. getSerializedSize and writeTo walk the same presence bits, emitting only set fields in
 * field-number order, followed by the unknown fields. Changes are made on a Builder obtained from
 * newBuilder or toBuilder.
 */
package com.jalrevel.common.proto.firestore;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.jalrevel.common.proto.basic.BasicProto$ResultProto;
import com.jalrevel.common.proto.basic.BasicProto$ResultProtoOrBuilder;
import com.jalrevel.common.proto.forecast.ForecastProto$CacheForecastInfoProto;
import com.jalrevel.common.proto.forecast.ForecastProto$CacheForecastInfoProtoOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class ForecastInfoFirestoreProto$ForecastInfoDbProto extends GeneratedMessage implements ForecastInfoFirestoreProto$ForecastInfoDbProtoOrBuilder {
    public static final int FORECAST_INFO_FIELD_NUMBER = 1;
    public static final int PREV_TIMESTAMP_MILLIS_FIELD_NUMBER = 3;
    /**
     * Status sits at field 100, so its wire tag is 100 << 3 | 2 = 802, the value matched in the
     * parsing switch.
     */
    public static final int STATUS_FIELD_NUMBER = 100;
    public static final int TIMESTAMP_MILLIS_FIELD_NUMBER = 2;
    private static final long serialVersionUID = 0;
    /**
     * Every static parseFrom and parseDelimitedFrom overload, and getParserForType, hands its work
     * to this parser.
     */
    public static Parser<ForecastInfoFirestoreProto$ForecastInfoDbProto> PARSER = new ForecastInfoFirestoreProto$ForecastInfoDbProto$1();
    /**
     * Built with the no-init constructor, so its message fields stay null until the static block
     * below runs initFields.
     */
    private static final ForecastInfoFirestoreProto$ForecastInfoDbProto defaultInstance = new ForecastInfoFirestoreProto$ForecastInfoDbProto(true);

    static {
        defaultInstance.initFields();
    }

    BasicProto$ResultProto status_;
    /**
     * Presence bits: 1 for forecastInfo_, 2 for timestampMillis_, 4 for prevTimestampMillis_, 8
     * for status_. A clear bit means the getter returns the default and serialization skips the
     * field.
     */
    int bitField0_;
    long prevTimestampMillis_;
    long timestampMillis_;
    ForecastProto$CacheForecastInfoProto forecastInfo_;
    private final UnknownFieldSet unknownFields;
    /**
     * Cached isInitialized result: -1 not yet computed, 0 false, 1 true.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Cached getSerializedSize result; -1 means not yet computed, and once set it is returned
     * without rechecking the fields.
     */
    private int memoizedSerializedSize = -1;

    private ForecastInfoFirestoreProto$ForecastInfoDbProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Fills defaults first, so fields missing from the input read as default instances or zero
        // rather than null.
        initFields();
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        boolean done = false;
        try {
            while (!done) {
                // readTag yields 0 at the end of input, which ends the loop.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 10 is field 1 with wire type 2 (length-delimited): 1 << 3 | 2.
                    case 10:
                        ForecastProto$CacheForecastInfoProto.Builder subBuilder2 = null;
                        // If field 1 appears again in the same input, the new value is merged into
                        // the earlier one instead of replacing it; field 100 below does the same.
                        if ((this.bitField0_ & 1) == 1) {
                            subBuilder2 = this.forecastInfo_.toBuilder();
                        }
                        this.forecastInfo_ = input.readMessage(ForecastProto$CacheForecastInfoProto.PARSER, extensionRegistry);
                        if (subBuilder2 != null) {
                            subBuilder2.mergeFrom(this.forecastInfo_);
                            this.forecastInfo_ = subBuilder2.buildPartial();
                        }
                        this.bitField0_ |= 1;
                        break;
                    // Tag 16 is field 2 as a varint: 2 << 3 | 0.
                    case 16:
                        this.bitField0_ |= 2;
                        this.timestampMillis_ = input.readInt64();
                        break;
                    // Tag 24 is field 3 as a varint: 3 << 3 | 0.
                    case 24:
                        this.bitField0_ |= 4;
                        this.prevTimestampMillis_ = input.readInt64();
                        break;
                    case 802:
                        BasicProto$ResultProto.Builder subBuilder = null;
                        if ((this.bitField0_ & 8) == 8) {
                            subBuilder = this.status_.toBuilder();
                        }
                        this.status_ = input.readMessage(BasicProto$ResultProto.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.status_);
                            this.status_ = subBuilder.buildPartial();
                        }
                        this.bitField0_ |= 8;
                        break;
                    // Any other tag goes into the unknown-field set; a false return, as for an
                    // end-group tag, stops parsing.
                    default:
                        if (parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            break;
                        }
                        done = true;
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message, so callers can inspect what was read before the
            // failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e2) {
            // Other I/O errors are rewrapped, so callers only have to handle
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure, so the final unknownFields is assigned even on the
            // partial message attached to the exception.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    private ForecastInfoFirestoreProto$ForecastInfoDbProto(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for the default instance; the flag is ignored, and the fields are left for
     * initFields.
     */
    private ForecastInfoFirestoreProto$ForecastInfoDbProto(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    private void initFields() {
        // Default instances stand in for absent nested messages, so getters on parsed or default
        // messages return an empty message instead of null.
        this.forecastInfo_ = ForecastProto$CacheForecastInfoProto.getDefaultInstance();
        this.timestampMillis_ = 0L;
        this.prevTimestampMillis_ = 0L;
        this.status_ = BasicProto$ResultProto.getDefaultInstance();
    }

    public static ForecastInfoFirestoreProto$ForecastInfoDbProto getDefaultInstance() {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ForecastInfoFirestoreProto.forecastInfoDescriptor;
    }

    /**
     * Every builder path, including toBuilder and newBuilderForType, starts here.
     */
    public static ForecastInfoFirestoreProto$ForecastInfoDbProto.Builder newBuilder() {
        return ForecastInfoFirestoreProto$ForecastInfoDbProto.Builder.create();
    }

    public static ForecastInfoFirestoreProto$ForecastInfoDbProto.Builder newBuilder(ForecastInfoFirestoreProto$ForecastInfoDbProto prototype) {
        // Copies by merging the prototype into a fresh builder, so set fields and unknown fields
        // carry over.
        return newBuilder().mergeFrom(prototype);
    }

    public static ForecastInfoFirestoreProto$ForecastInfoDbProto parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static ForecastInfoFirestoreProto$ForecastInfoDbProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static ForecastInfoFirestoreProto$ForecastInfoDbProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ForecastInfoFirestoreProto$ForecastInfoDbProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ForecastInfoFirestoreProto$ForecastInfoDbProto parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static ForecastInfoFirestoreProto$ForecastInfoDbProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static ForecastInfoFirestoreProto$ForecastInfoDbProto parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static ForecastInfoFirestoreProto$ForecastInfoDbProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static ForecastInfoFirestoreProto$ForecastInfoDbProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ForecastInfoFirestoreProto$ForecastInfoDbProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Creates a builder tied to a parent builder, for when this message is edited inside an
     * enclosing builder.
     */
    protected final ForecastInfoFirestoreProto$ForecastInfoDbProto.Builder createBuilder(GeneratedMessage.BuilderParent parent) {
        return new ForecastInfoFirestoreProto$ForecastInfoDbProto.Builder(parent);
    }

    @Override
    public final ForecastInfoFirestoreProto$ForecastInfoDbProto getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public final ForecastProto$CacheForecastInfoProto getForecastInfo() {
        return this.forecastInfo_;
    }

    @Override
    public final ForecastProto$CacheForecastInfoProtoOrBuilder getForecastInfoOrBuilder() {
        return this.forecastInfo_;
    }

    @Override
    public final Parser<ForecastInfoFirestoreProto$ForecastInfoDbProto> getParserForType() {
        return PARSER;
    }

    @Override
    public final long getPrevTimestampMillis() {
        return this.prevTimestampMillis_;
    }

    @Override
    public final int getSerializedSize() {
        // Returns the cached size once it has been computed, so the fields are sized only on the
        // first call.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        // Each field adds its tag and payload size only when its presence bit is set, matching
        // what writeTo emits.
        if ((this.bitField0_ & 1) == 1) {
            size = 0 + CodedOutputStream.computeMessageSize(1, this.forecastInfo_);
        }
        if ((this.bitField0_ & 2) == 2) {
            size += CodedOutputStream.computeInt64Size(2, this.timestampMillis_);
        }
        if ((this.bitField0_ & 4) == 4) {
            size += CodedOutputStream.computeInt64Size(3, this.prevTimestampMillis_);
        }
        if ((this.bitField0_ & 8) == 8) {
            size += CodedOutputStream.computeMessageSize(100, this.status_);
        }
        // Unknown fields kept from parsing are written back out, so they count toward the size
        // too.
        size += getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final BasicProto$ResultProto getStatus() {
        return this.status_;
    }

    @Override
    public final BasicProto$ResultProtoOrBuilder getStatusOrBuilder() {
        return this.status_;
    }

    @Override
    public final long getTimestampMillis() {
        return this.timestampMillis_;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    public final boolean hasForecastInfo() {
        // True when the presence bit is set; getForecastInfo still returns a default instance when
        // this is false.
        return (this.bitField0_ & 1) == 1;
    }

    @Override
    public final boolean hasPrevTimestampMillis() {
        return (this.bitField0_ & 4) == 4;
    }

    @Override
    public final boolean hasStatus() {
        return (this.bitField0_ & 8) == 8;
    }

    @Override
    public final boolean hasTimestampMillis() {
        return (this.bitField0_ & 2) == 2;
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // Lazily binds reflection accessors for this class and its Builder to the descriptor's
        // field table.
        return ForecastInfoFirestoreProto.fieldAccessorTable.ensureFieldAccessorsInitialized(ForecastInfoFirestoreProto$ForecastInfoDbProto.class, ForecastInfoFirestoreProto$ForecastInfoDbProto.Builder.class);
    }

    @Override
    public final boolean isInitialized() {
        // The message declares no required fields, so the check reduces to caching true; nothing
        // here ever stores 0.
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
    public final ForecastInfoFirestoreProto$ForecastInfoDbProto.Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public final ForecastInfoFirestoreProto$ForecastInfoDbProto.Builder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected final Object writeReplace() throws ObjectStreamException {
        // Java serialization goes through the superclass replacement object rather than through
        // this class's fields.
        return super.writeReplace();
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Sizing first fills the memoized sizes, including those of nested messages, which
        // writeMessage uses for length prefixes.
        getSerializedSize();
        // Fields are written in ascending field-number order, skipping any whose presence bit is
        // clear.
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
            output.writeMessage(100, this.status_);
        }
        // Unknown fields preserved from parsing are appended after the known ones.
        getUnknownFields().writeTo(output);
    }
}
