/*
 * Holds a point in time as calendar parts (year, month, day, hour, minute) plus three 64-bit
 * values, and converts it to and from the protobuf wire format. Each field has its own presence
 * bit in bitField0_. Bytes come in through PARSER, whose parsePartialFrom runs the stream
 * constructor. Objects are made through Builder, whose setters set both the value and the bit, and
 * whose buildPartial copies them into a new message. writeTo and getSerializedSize emit only
 * fields whose bit is set, in ascending field number, followed by the unknown fields kept from
 * parsing. A built message exposes no setters, so changes go through toBuilder, edit, then build.
 */
package com.jalrevel.common.proto.forecast;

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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class ForecastProto$TimeInTimeZoneProto extends GeneratedMessage implements ForecastProto$TimeInTimeZoneProtoOrBuilder {
    private static final ForecastProto$TimeInTimeZoneProto defaultInstance;
    /**
     * Wire field numbers, with nothing at 6 to 9. Each number times 8 gives the parse tag of its
     * varint field, so DAY 3 arrives as tag 24 and TIME_ZONE_HASH 12 as tag 96.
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
     * Every static parseFrom and parseDelimitedFrom overload and Builder.mergeFrom go through this
     * parser. parsePartialFrom builds through the stream constructor, so a parse failure still
     * carries the fields read before it.
     */
    public static Parser<ForecastProto$TimeInTimeZoneProto> PARSER = new AbstractParser<ForecastProto$TimeInTimeZoneProto>() {
        @Override
        public ForecastProto$TimeInTimeZoneProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new ForecastProto$TimeInTimeZoneProto(input, extensionRegistry);
        }
    };
    /**
     * Presence bits, one per field: 1 year, 2 month, 4 day, 8 hour, 16 min, 32 timestampMillis, 64
     * startOfDayMillis, 128 timeZoneHash. A field whose bit is clear is not written and its has*
     * is false, while its get* still returns the stored value, which is 0 by default.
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
     * -1 means not computed yet; isInitialized stores 1 on its first call.
     */
    private byte memoizedIsInitialized = (byte) -1;
    /**
     * -1 means not computed yet; getSerializedSize stores its result here and returns it on later
     * calls without recounting.
     */
    private int memoizedSerializedSize = -1;
    int year;

    static {
        // The default instance keeps bitField0_ at 0, so every has* is false and every get*
        // returns 0. Builder.mergeFrom recognizes this instance by reference and skips it.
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

    /**
     * Only Builder.buildPartial calls this constructor, and it assigns the field values and
     * presence bits after it returns. The unknown fields are taken from the builder.
     */
    private ForecastProto$TimeInTimeZoneProto(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Constructor for the default instance. The flag is not read, and the field values are set
     * afterwards by initFields in the static block.
     */
    private ForecastProto$TimeInTimeZoneProto(boolean isDefaultInstance) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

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
     * The message declares no required fields, so there is nothing to check: the first call stores
     * 1 and the method returns true. Because of this, build never throws for missing fields.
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

    /**
     * Calls getSerializedSize first so the size is cached, then writes each present field as a tag
     * plus a varint in field-number order, then any unknown fields. With only year 2024 and day 5
     * set, it writes tag 8, 2024 as two varint bytes, tag 24 and 5: five bytes in all.
     */
    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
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
        getUnknownFields().writeTo(output);
    }

    /**
     * Adds up the encoded size of each present field plus the unknown fields. Year 2024 costs 1
     * tag byte plus 2 varint bytes, so 3. A negative int32 such as hour -1 costs 1 + 10 = 11,
     * because int32 varints are sign-extended to 64 bits. The fields are assigned only by the
     * parsing constructor and by buildPartial before the message is handed out, so the cached
     * total stays valid.
     */
    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.bitField0_ & 1) == 1) {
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

    /**
     * Java serialization goes through the superclass's writeReplace, which supplies the object
     * that is actually written.
     */
    @Override
    protected final Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * Each static parse overload delegates to PARSER. parseFrom reads the whole input as one
     * message, while parseDelimitedFrom first reads a varint length and parses only that many
     * bytes.
     */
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

    /**
     * Returns a builder with no parent, with every field unset.
     */
    public static ForecastProto$TimeInTimeZoneProto.Builder newBuilder() {
        return ForecastProto$TimeInTimeZoneProto.Builder.create();
    }

    @Override
    public final ForecastProto$TimeInTimeZoneProto.Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Only the prototype's present fields and its unknown fields are copied into the fresh
     * builder.
     */
    public static ForecastProto$TimeInTimeZoneProto.Builder newBuilder(ForecastProto$TimeInTimeZoneProto prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public final ForecastProto$TimeInTimeZoneProto.Builder toBuilder() {
        return newBuilder(this);
    }

    /**
     * Returns a child builder whose edits are reported to the parent through onChanged.
     */
    @Override
    protected final ForecastProto$TimeInTimeZoneProto.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new ForecastProto$TimeInTimeZoneProto.Builder(parent);
    }

    // Reads fields tag by tag until the end of input or a tag that cannot be parsed.
    private ForecastProto$TimeInTimeZoneProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Every field and bitField0_ start at 0, so a field missing from the input stays absent
        // and reads as 0.
        initFields();
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // A tag is the field number times 8 plus the wire type. All eight fields use wire
                // type 0 (varint), so year (field 1) arrives as 8 and timestampMillis (field 10)
                // as 80. readTag returns 0 at the end of input.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 8:
                        // The bit is set before the value is read, which marks the field present.
                        // If a field repeats in the input, the later value overwrites the earlier
                        // one.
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
                    // Any other tag, including a known field number sent with a different wire
                    // type, is kept in unknownFields. A false return means an end-group tag, which
                    // also ends the loop.
                    default:
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message is attached to the exception so Builder.mergeFrom can
            // still merge what was read.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O errors are rewrapped the same way, keeping their message text.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure, so the unknown fields read so far are set even on a
            // message attached to an exception.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    @Override
    public final Parser<ForecastProto$TimeInTimeZoneProto> getParserForType() {
        return PARSER;
    }

    /**
     * Each has* tests its own bit in bitField0_, and each get* returns the stored value whatever
     * the bit.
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

    /**
     * Returns the schema descriptor held by ForecastProto, which is used together with the
     * accessor table for reflective field access.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return ForecastProto.timeInTimeZoneDescriptor;
    }

    /**
     * Binds the reflective field accessors to this class and Builder on first use; later calls
     * return the same table.
     */
    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return ForecastProto.timeInTimeZoneAccessorTable.ensureFieldAccessorsInitialized(ForecastProto$TimeInTimeZoneProto.class, ForecastProto$TimeInTimeZoneProto.Builder.class);
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Builder of TimeInTimeZoneProto messages.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements ForecastProto$TimeInTimeZoneProtoOrBuilder {
        /**
         * Uses the same bit layout as the message's bitField0_: set* ORs the bit in, and clear*
         * masks it out and zeroes the value.
         */
        private int bitField0_;
        private int year_;
        private int month_;
        private int day_;
        private int hour_;
        private int min_;
        private long timestampMillis_;
        private long startOfDayMillis_;
        private long timeZoneHash_;

        private Builder() {
        }

        /**
         * Creates a child builder whose changes are reported to its parent through onChanged.
         */
        private Builder(GeneratedMessage.BuilderParent parent) {
            super(parent);
        }

        private static Builder create() {
            return new Builder();
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return ForecastProto.timeInTimeZoneAccessorTable.ensureFieldAccessorsInitialized(ForecastProto$TimeInTimeZoneProto.class, ForecastProto$TimeInTimeZoneProto.Builder.class);
        }

        /**
         * Resets the superclass state, including the unknown fields, and sets every field to 0
         * with all bits clear, leaving the builder equal to a fresh one.
         */
        public Builder clear() {
            super.clear();
            year_ = 0;
            month_ = 0;
            day_ = 0;
            hour_ = 0;
            min_ = 0;
            timestampMillis_ = 0L;
            startOfDayMillis_ = 0L;
            timeZoneHash_ = 0L;
            bitField0_ = 0;
            return this;
        }

        /**
         * Takes a snapshot with buildPartial and merges it into a new builder without a parent, so
         * only present fields carry over.
         */
        public Builder clone() {
            return create().mergeFrom(buildPartial());
        }

        public ForecastProto$TimeInTimeZoneProto getDefaultInstanceForType() {
            return ForecastProto$TimeInTimeZoneProto.getDefaultInstance();
        }

        /**
         * isInitialized returns true for this message, so build does not throw and gives the same
         * result as buildPartial.
         */
        public ForecastProto$TimeInTimeZoneProto build() {
            ForecastProto$TimeInTimeZoneProto result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Copies every value but only the set presence bits into a new message. The builder itself
         * is unchanged and can be edited and built again. For example, after setYear(2024) only
         * bit 1 is copied, so the result has hasYear() true, hasMonth() false and getMonth() 0.
         */
        public ForecastProto$TimeInTimeZoneProto buildPartial() {
            ForecastProto$TimeInTimeZoneProto result = new ForecastProto$TimeInTimeZoneProto(this);
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if ((from_bitField0_ & 0x00000001) == 0x00000001) {
                to_bitField0_ |= 0x00000001;
            }
            result.year = year_;
            if ((from_bitField0_ & 0x00000002) == 0x00000002) {
                to_bitField0_ |= 0x00000002;
            }
            result.month = month_;
            if ((from_bitField0_ & 0x00000004) == 0x00000004) {
                to_bitField0_ |= 0x00000004;
            }
            result.day = day_;
            if ((from_bitField0_ & 0x00000008) == 0x00000008) {
                to_bitField0_ |= 0x00000008;
            }
            result.hour = hour_;
            if ((from_bitField0_ & 0x00000010) == 0x00000010) {
                to_bitField0_ |= 0x00000010;
            }
            result.min = min_;
            if ((from_bitField0_ & 0x00000020) == 0x00000020) {
                to_bitField0_ |= 0x00000020;
            }
            result.timestampMillis = timestampMillis_;
            if ((from_bitField0_ & 0x00000040) == 0x00000040) {
                to_bitField0_ |= 0x00000040;
            }
            result.startOfDayMillis = startOfDayMillis_;
            if ((from_bitField0_ & 0x00000080) == 0x00000080) {
                to_bitField0_ |= 0x00000080;
            }
            result.timeZoneHash = timeZoneHash_;
            result.bitField0_ = to_bitField0_;
            // Tells the superclass that a message was built, so the next edit notifies a parent
            // builder again.
            onBuilt();
            return result;
        }

        /**
         * Messages of this exact type take the typed path below; any other Message goes through
         * the superclass's reflective merge.
         */
        public Builder mergeFrom(Message other) {
            if (other instanceof ForecastProto$TimeInTimeZoneProto) {
                return mergeFrom((ForecastProto$TimeInTimeZoneProto) other);
            }
            super.mergeFrom(other);
            return this;
        }

        /**
         * Overwrites only the fields present in other, leaving the builder's other fields as they
         * were, then appends other's unknown fields. For example, a builder with year 2020 and
         * month 3, merged with a message that has only month 7, ends with year 2020 and month 7.
         */
        public Builder mergeFrom(ForecastProto$TimeInTimeZoneProto other) {
            if (other == ForecastProto$TimeInTimeZoneProto.getDefaultInstance()) {
                return this;
            }
            if (other.hasYear()) {
                setYear(other.getYear());
            }
            if (other.hasMonth()) {
                setMonth(other.getMonth());
            }
            if (other.hasDay()) {
                setDay(other.getDay());
            }
            if (other.hasHour()) {
                setHour(other.getHour());
            }
            if (other.hasMin()) {
                setMin(other.getMin());
            }
            if (other.hasTimestampMillis()) {
                setTimestampMillis(other.getTimestampMillis());
            }
            if (other.hasStartOfDayMillis()) {
                setStartOfDayMillis(other.getStartOfDayMillis());
            }
            if (other.hasTimeZoneHash()) {
                setTimeZoneHash(other.getTimeZoneHash());
            }
            mergeUnknownFields(other.getUnknownFields());
            return this;
        }

        /**
         * On a parse error the partial message carried by the exception is still merged in the
         * finally block before the error is rethrown. The builder therefore keeps the fields read
         * before the failure.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            ForecastProto$TimeInTimeZoneProto parsedMessage = null;
            try {
                parsedMessage = ForecastProto$TimeInTimeZoneProto.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (ForecastProto$TimeInTimeZoneProto) e.getUnfinishedMessage();
                throw e;
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        public boolean hasYear() {
            return (bitField0_ & 0x00000001) == 0x00000001;
        }

        public int getYear() {
            return year_;
        }

        /**
         * Each set* marks its bit and stores the value with no range check; onChanged then
         * notifies a parent builder if there is one.
         */
        public Builder setYear(int value) {
            bitField0_ |= 0x00000001;
            year_ = value;
            onChanged();
            return this;
        }

        /**
         * Each clear* removes its bit and resets the value to 0, so the field is no longer written
         * and its has* turns false.
         */
        public Builder clearYear() {
            bitField0_ = (bitField0_ & ~0x00000001);
            year_ = 0;
            onChanged();
            return this;
        }

        public boolean hasMonth() {
            return (bitField0_ & 0x00000002) == 0x00000002;
        }

        public int getMonth() {
            return month_;
        }

        public Builder setMonth(int value) {
            bitField0_ |= 0x00000002;
            month_ = value;
            onChanged();
            return this;
        }

        public Builder clearMonth() {
            bitField0_ = (bitField0_ & ~0x00000002);
            month_ = 0;
            onChanged();
            return this;
        }

        public boolean hasDay() {
            return (bitField0_ & 0x00000004) == 0x00000004;
        }

        public int getDay() {
            return day_;
        }

        public Builder setDay(int value) {
            bitField0_ |= 0x00000004;
            day_ = value;
            onChanged();
            return this;
        }

        public Builder clearDay() {
            bitField0_ = (bitField0_ & ~0x00000004);
            day_ = 0;
            onChanged();
            return this;
        }

        public boolean hasHour() {
            return (bitField0_ & 0x00000008) == 0x00000008;
        }

        public int getHour() {
            return hour_;
        }

        public Builder setHour(int value) {
            bitField0_ |= 0x00000008;
            hour_ = value;
            onChanged();
            return this;
        }

        public Builder clearHour() {
            bitField0_ = (bitField0_ & ~0x00000008);
            hour_ = 0;
            onChanged();
            return this;
        }

        public boolean hasMin() {
            return (bitField0_ & 0x00000010) == 0x00000010;
        }

        public int getMin() {
            return min_;
        }

        public Builder setMin(int value) {
            bitField0_ |= 0x00000010;
            min_ = value;
            onChanged();
            return this;
        }

        public Builder clearMin() {
            bitField0_ = (bitField0_ & ~0x00000010);
            min_ = 0;
            onChanged();
            return this;
        }

        public boolean hasTimestampMillis() {
            return (bitField0_ & 0x00000020) == 0x00000020;
        }

        public long getTimestampMillis() {
            return timestampMillis_;
        }

        public Builder setTimestampMillis(long value) {
            bitField0_ |= 0x00000020;
            timestampMillis_ = value;
            onChanged();
            return this;
        }

        public Builder clearTimestampMillis() {
            bitField0_ = (bitField0_ & ~0x00000020);
            timestampMillis_ = 0L;
            onChanged();
            return this;
        }

        public boolean hasStartOfDayMillis() {
            return (bitField0_ & 0x00000040) == 0x00000040;
        }

        public long getStartOfDayMillis() {
            return startOfDayMillis_;
        }

        public Builder setStartOfDayMillis(long value) {
            bitField0_ |= 0x00000040;
            startOfDayMillis_ = value;
            onChanged();
            return this;
        }

        public Builder clearStartOfDayMillis() {
            bitField0_ = (bitField0_ & ~0x00000040);
            startOfDayMillis_ = 0L;
            onChanged();
            return this;
        }

        public boolean hasTimeZoneHash() {
            return (bitField0_ & 0x00000080) == 0x00000080;
        }

        public long getTimeZoneHash() {
            return timeZoneHash_;
        }

        public Builder setTimeZoneHash(long value) {
            bitField0_ |= 0x00000080;
            timeZoneHash_ = value;
            onChanged();
            return this;
        }

        public Builder clearTimeZoneHash() {
            bitField0_ = (bitField0_ & ~0x00000080);
            timeZoneHash_ = 0L;
            onChanged();
            return this;
        }
    }
}
