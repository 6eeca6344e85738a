package com.jalrevel.common.proto.forecast;

import com.google.protobuf.AbstractParser;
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
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnknownFieldSet$Builder;

import java.io.IOException;
import java.io.InputStream;

/**
 * Immutable message of eight optional numeric fields. Each field has a presence bit in bitField0_,
 * so a field set to 0 can be told apart from one never set.
 */
public final class ForecastProto$TimeInTimeZoneProto extends GeneratedMessage implements ForecastProto$TimeInTimeZoneProtoOrBuilder {
    private static final ForecastProto$TimeInTimeZoneProto defaultInstance;
    /**
     * Field numbers skip 6 to 9. The wire tags in the parsing constructor are these numbers
     * shifted left by 3 with wire type 0, e.g. MIN 5 gives tag 40 and TIMESTAMP_MILLIS 10 gives
     * tag 80.
     */
    public static final int DAY_FIELD_NUMBER = 3;
    public static final int HOUR_FIELD_NUMBER = 4;
    public static final int MIN_FIELD_NUMBER = 5;
    public static final int MONTH_FIELD_NUMBER = 2;
    public static final int START_OF_DAY_MILLIS_FIELD_NUMBER = 11;
    public static final int TIMESTAMP_MILLIS_FIELD_NUMBER = 10;
    public static final int TIME_ZONE_HASH_FIELD_NUMBER = 12;
    public static final int YEAR_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0;
    /**
     * Every static parseFrom and parseDelimitedFrom below delegates to this parser.
     */
    public static Parser<ForecastProto$TimeInTimeZoneProto> PARSER = new AbstractParser<ForecastProto$TimeInTimeZoneProto>() {
        @Override
        public ForecastProto$TimeInTimeZoneProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new ForecastProto$TimeInTimeZoneProto(input, extensionRegistry);
        }
    };
    /**
     * Presence bits by field: 1 year, 2 month, 4 day, 8 hour, 16 min, 32 timestampMillis, 64
     * startOfDayMillis, 128 timeZoneHash.
     */
    int bitField0_;
    int day;
    int hour;
    int min;
    int month;
    long startOfDayMillis;
    long timeZoneHash;
    long timestampMillis;
    private final UnknownFieldSet unknownFields;
    /**
     * -1 means not yet checked; 1 and 0 cache the answer.
     */
    private byte memoizedIsInitialized = (byte) -1;
    /**
     * -1 means not yet computed. Caching holds because the fields never change after construction.
     */
    private int memoizedSerializedSize = -1;
    int year;

    static {
        // The default instance has every field at 0 and no presence bit set, so every has method
        // returns false on it.
        defaultInstance = new ForecastProto$TimeInTimeZoneProto(true);
        defaultInstance.initFields();
    }

    public static ForecastProto$TimeInTimeZoneProto getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final ForecastProto$TimeInTimeZoneProto getDefaultInstanceForType() {
        return defaultInstance;
    }

    private ForecastProto$TimeInTimeZoneProto(GeneratedMessage$Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Only the default instance uses this constructor. It skips the builder and starts with an
     * empty unknown field set.
     */
    private ForecastProto$TimeInTimeZoneProto(boolean isDefaultInstance) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Puts every field at its default of 0. Parsing calls this first, so absent fields read as 0.
     */
    private void initFields() {
        this.year = 0;
        this.month = 0;
        this.day = 0;
        this.hour = 0;
        this.min = 0;
        this.timestampMillis = 0;
        this.startOfDayMillis = 0;
        this.timeZoneHash = 0;
    }

    /**
     * No field is required, so the check always ends true and is cached as 1 on the first call.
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
        // Computes and caches the size before any bytes are written; the returned value is not
        // used here.
        getSerializedSize();
        // Only fields with their presence bit set are written, in ascending field number. An unset
        // field costs no bytes, but a field explicitly set to 0 is still written.
        if ((this.bitField0_ & 1) == 1) {
            output.writeInt32(1, this.year);
        }
        if ((this.bitField0_ & 2) == 2) {
            output.writeInt32(2, this.month);
        }
        if ((this.bitField0_ & 4) == 4) {
            output.writeInt32(3, this.day);
        }
        if ((this.bitField0_ & 8) == 8) {
            output.writeInt32(4, this.hour);
        }
        if ((this.bitField0_ & 16) == 16) {
            output.writeInt32(5, this.min);
        }
        if ((this.bitField0_ & 32) == 32) {
            output.writeInt64(10, this.timestampMillis);
        }
        if ((this.bitField0_ & 64) == 64) {
            output.writeInt64(11, this.startOfDayMillis);
        }
        if ((this.bitField0_ & 128) == 128) {
            output.writeInt64(12, this.timeZoneHash);
        }
        // Unknown fields kept from parsing go out last, so field numbers this class does not know
        // survive a parse and re-write.
        getUnknownFields().writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.bitField0_ & 1) == 1) {
            // Each entry is a tag byte plus a varint: year 2024 needs 11 bits, so 1 + 2 = 3 bytes.
            // A negative int32 is sign-extended to 10 value bytes.
            size = 0 + CodedOutputStream.computeInt32Size(1, this.year);
        }
        if ((this.bitField0_ & 2) == 2) {
            size += CodedOutputStream.computeInt32Size(2, this.month);
        }
        if ((this.bitField0_ & 4) == 4) {
            size += CodedOutputStream.computeInt32Size(3, this.day);
        }
        if ((this.bitField0_ & 8) == 8) {
            size += CodedOutputStream.computeInt32Size(4, this.hour);
        }
        if ((this.bitField0_ & 16) == 16) {
            size += CodedOutputStream.computeInt32Size(5, this.min);
        }
        if ((this.bitField0_ & 32) == 32) {
            // int64 fields follow the same rule: a value of 86400000 needs 27 bits, so 4 varint
            // bytes plus 1 tag byte = 5. Negative values take 10 value bytes.
            size += CodedOutputStream.computeInt64Size(10, this.timestampMillis);
        }
        if ((this.bitField0_ & 64) == 64) {
            size += CodedOutputStream.computeInt64Size(11, this.startOfDayMillis);
        }
        if ((this.bitField0_ & 128) == 128) {
            size += CodedOutputStream.computeInt64Size(12, this.timeZoneHash);
        }
        size += getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object writeReplace() {
        return super.writeReplace();
    }

    public static ForecastProto$TimeInTimeZoneProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ForecastProto$TimeInTimeZoneProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ForecastProto$TimeInTimeZoneProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ForecastProto$TimeInTimeZoneProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ForecastProto$TimeInTimeZoneProto parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static ForecastProto$TimeInTimeZoneProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static ForecastProto$TimeInTimeZoneProto parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static ForecastProto$TimeInTimeZoneProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static ForecastProto$TimeInTimeZoneProto parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static ForecastProto$TimeInTimeZoneProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static ForecastProto$TimeInTimeZoneProto$Builder newBuilder() {
        return ForecastProto$TimeInTimeZoneProto$Builder.create();
    }

    @Override
    public final ForecastProto$TimeInTimeZoneProto$Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Copies the set fields of prototype into a new builder. toBuilder goes through here, so the
     * message itself is never changed.
     */
    public static ForecastProto$TimeInTimeZoneProto$Builder newBuilder(ForecastProto$TimeInTimeZoneProto prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public final ForecastProto$TimeInTimeZoneProto$Builder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected final ForecastProto$TimeInTimeZoneProto$Builder newBuilderForType(GeneratedMessage$BuilderParent parent) {
        return new ForecastProto$TimeInTimeZoneProto$Builder(parent);
    }

    // Reads fields tag by tag until the end of input or a tag that cannot be parsed.
    private ForecastProto$TimeInTimeZoneProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Defaults come first, so a field whose tag never appears stays 0 with its presence bit
        // clear.
        initFields();
        UnknownFieldSet$Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    // Tag 0 means the input is exhausted.
                    case 0:
                        done = true;
                        break;
                    case 8:
                        // A repeated tag overwrites the earlier value, so the last occurrence
                        // wins. The bit is set before the read, so it stays set even if reading
                        // the value fails.
                        this.bitField0_ |= 1;
                        this.year = input.readInt32();
                        break;
                    case 16:
                        this.bitField0_ |= 2;
                        this.month = input.readInt32();
                        break;
                    case 24:
                        this.bitField0_ |= 4;
                        this.day = input.readInt32();
                        break;
                    case 32:
                        this.bitField0_ |= 8;
                        this.hour = input.readInt32();
                        break;
                    case 40:
                        this.bitField0_ |= 16;
                        this.min = input.readInt32();
                        break;
                    case 80:
                        this.bitField0_ |= 32;
                        this.timestampMillis = input.readInt64();
                        break;
                    case 88:
                        this.bitField0_ |= 64;
                        this.startOfDayMillis = input.readInt64();
                        break;
                    case 96:
                        this.bitField0_ |= 128;
                        this.timeZoneHash = input.readInt64();
                        break;
                    default:
                        // Unrecognized tags are kept in unknownFields. A false result means an
                        // end-group tag, which stops the loop.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly read message is attached to the exception, so callers can see what was
            // read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Any other I/O failure is rethrown as InvalidProtocolBufferException, the only
            // checked exception this constructor declares.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on success and failure alike, so even the unfinished message carries the
            // unknown fields gathered so far.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    @Override
    public final Parser<ForecastProto$TimeInTimeZoneProto> getParserForType() {
        return PARSER;
    }

    /**
     * has methods report presence only. The get methods return 0 for an unset field, so check has
     * first when 0 is a meaningful value.
     */
    @Override
    public final boolean hasYear() {
        return (this.bitField0_ & 1) == 1;
    }

    @Override
    public final int getYear() {
        return this.year;
    }

    @Override
    public final boolean hasMonth() {
        return (this.bitField0_ & 2) == 2;
    }

    @Override
    public final int getMonth() {
        return this.month;
    }

    @Override
    public final boolean hasDay() {
        return (this.bitField0_ & 4) == 4;
    }

    @Override
    public final int getDay() {
        return this.day;
    }

    @Override
    public final boolean hasHour() {
        return (this.bitField0_ & 8) == 8;
    }

    @Override
    public final int getHour() {
        return this.hour;
    }

    @Override
    public final boolean hasMin() {
        return (this.bitField0_ & 16) == 16;
    }

    @Override
    public final int getMin() {
        return this.min;
    }

    @Override
    public final boolean hasTimestampMillis() {
        return (this.bitField0_ & 32) == 32;
    }

    @Override
    public final long getTimestampMillis() {
        return this.timestampMillis;
    }

    @Override
    public final boolean hasStartOfDayMillis() {
        return (this.bitField0_ & 64) == 64;
    }

    @Override
    public final long getStartOfDayMillis() {
        return this.startOfDayMillis;
    }

    @Override
    public final boolean hasTimeZoneHash() {
        return (this.bitField0_ & 128) == 128;
    }

    @Override
    public final long getTimeZoneHash() {
        return this.timeZoneHash;
    }

    public static final Descriptors$Descriptor getDescriptor() {
        return ForecastProto.timeInTimeZoneDescriptor;
    }

    @Override
    protected final GeneratedMessage$FieldAccessorTable internalGetFieldAccessorTable() {
        return ForecastProto.timeInTimeZoneAccessorTable.ensureFieldAccessorsInitialized(ForecastProto$TimeInTimeZoneProto.class, ForecastProto$TimeInTimeZoneProto$Builder.class);
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }
}
