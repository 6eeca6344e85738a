/*
 * Holds one protobuf message with eight optional fields (a long start time, three int fields, two
 * float temperatures and two nested messages) plus any unknown fields, together with a mutable
 * Builder that produces it. The static parse methods hand bytes to PARSER, and the package-private
 * stream constructor reads fields tag by tag; Builders produce messages through buildPartial,
 * which copies values and presence bits across. Presence of each field is one bit in bitField0_,
 * and every has*, size, write and merge path tests the same bits. The shown code assigns a
 * message's fields only while it is constructed or built, which is what lets the serialized size
 * and initialization result be cached.
 */
package com.jalrevel.common.proto.forecast;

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

public final class ForecastProto$CacheDayForecastInfoProto$Params extends GeneratedMessage
        implements ForecastProto$CacheDayForecastInfoProto$ParamsOrBuilder {
    /**
     * Field numbers on the wire; a tag is the number shifted left by 3 plus the wire type, so
     * field 1 as a varint is tag 8 and field 20 as a length-delimited message is tag 162, the
     * values the stream constructor switches on.
     */
    public static final int CONDITION_NAME_ID_FIELD_NUMBER = 2;
    public static final int HIGH_TEMPERATURE_F_FIELD_NUMBER = 5;
    public static final int ICON_FIELD_NUMBER = 4;
    public static final int LOW_TEMPERATURE_F_FIELD_NUMBER = 6;
    public static final int RAIN_FIELD_NUMBER = 3;
    public static final int START_TIME_MILLIS_WITH_TIMEZONE_OFFSET_FIELD_NUMBER = 1;
    public static final int TIME_IN_TIMEZONE_FIELD_NUMBER = 30;
    public static final int TRANSLATION_FIELD_NUMBER = 20;
    private static final long serialVersionUID = 0;
    /**
     * Shared parser behind every static parseFrom and parseDelimitedFrom and behind the Builder's
     * stream merge.
     */
    public static Parser<ForecastProto$CacheDayForecastInfoProto$Params> PARSER = new com.jalrevel.common.proto.forecast.ForecastProto$CacheDayForecastInfoProto$Params$1();
    /**
     * Shared empty message returned by getDefaultInstance; it is made with the no-init
     * constructor, so its nested fields stay null until the static block below calls initFields.
     */
    private static final ForecastProto$CacheDayForecastInfoProto$Params defaultInstance = new ForecastProto$CacheDayForecastInfoProto$Params(true);
    /**
     * Cache for isInitialized: -1 not yet computed, 1 true, 0 false.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Cache for getSerializedSize; -1 means not yet computed.
     */
    private int memoizedSerializedSize = -1;
    /**
     * Presence bits, one per field: 1 start time, 2 conditionNameId, 4 rain, 8 icon, 16 high
     * temperature, 32 low temperature, 64 translation, 128 timeInTimezone. A field whose bit is
     * clear is neither counted by getSerializedSize nor written by writeTo.
     */
    int bitField0_;
    int conditionNameId_;
    float highTemperatureF_;
    int icon_;
    float lowTemperatureF_;
    int rain_;
    long startTimeMillisWithTimezoneOffset_;
    ForecastProto$TimeInTimeZoneProto timeInTimezone_;
    ForecastProto$TranslationMapProto translation_;
    /**
     * Fields with tags this class does not handle, kept so that parsing and writing the message
     * again does not drop them.
     */
    private final UnknownFieldSet unknownFields;

    static {
        // Runs after defaultInstance exists, giving it default nested messages instead of null.
        defaultInstance.initFields();
    }

    /**
     * Reads fields until tag 0 (end of input) or until parseUnknownField returns false for an
     * end-group tag. A scalar field that appears twice keeps the later value; unrecognised tags
     * are stored rather than rejected.
     */
    ForecastProto$CacheDayForecastInfoProto$Params(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        // Starts from defaults so a field missing from the input reads as 0 or as the empty nested
        // message.
        initFields();
        UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                int readTag = input.readTag();
                switch (readTag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 8 is field 1 with wire type 0 (varint); each case sets the field's
                    // presence bit and then reads the value.
                    case 8:
                        this.bitField0_ |= 1;
                        this.startTimeMillisWithTimezoneOffset_ = input.readInt64();
                        break;
                    case 16:
                        this.bitField0_ |= 2;
                        this.conditionNameId_ = input.readInt32();
                        break;
                    case 24:
                        this.bitField0_ |= 4;
                        this.rain_ = input.readInt32();
                        break;
                    case 32:
                        this.bitField0_ |= 8;
                        this.icon_ = input.readInt32();
                        break;
                    // Tag 45 is field 5 with wire type 5, the fixed 32-bit encoding used for a
                    // float: 5 << 3 | 5 = 45; tag 53 is field 6 the same way.
                    case 45:
                        this.bitField0_ |= 16;
                        this.highTemperatureF_ = input.readFloat();
                        break;
                    case 53:
                        this.bitField0_ |= 32;
                        this.lowTemperatureF_ = input.readFloat();
                        break;
                    // Tag 162 is field 20 as a length-delimited message: 20 << 3 | 2 = 162.
                    case 162:
                        // A repeated occurrence of the field is merged into the value read before.
                        ForecastProto$TranslationMapProto.Builder translationBuilder;
                        if ((this.bitField0_ & 64) == 64) {
                            translationBuilder = this.translation_.toBuilder();
                        } else {
                            translationBuilder = null;
                        }
                        this.translation_ = input.readMessage(ForecastProto$TranslationMapProto.PARSER, extensionRegistryLite);
                        if (translationBuilder != null) {
                            translationBuilder.mergeFrom(this.translation_);
                            this.translation_ = translationBuilder.buildPartial();
                        }
                        this.bitField0_ |= 64;
                        break;
                    // Tag 242 is field 30 (30 << 3 | 2), handled the same way as field 20 but with
                    // presence bit 128.
                    case 242:
                        ForecastProto$TimeInTimeZoneProto.Builder timeInTimezoneBuilder;
                        if ((this.bitField0_ & 128) == 128) {
                            timeInTimezoneBuilder = this.timeInTimezone_.toBuilder();
                        } else {
                            timeInTimezoneBuilder = null;
                        }
                        this.timeInTimezone_ = input.readMessage(ForecastProto$TimeInTimeZoneProto.PARSER, extensionRegistryLite);
                        if (timeInTimezoneBuilder != null) {
                            timeInTimezoneBuilder.mergeFrom(this.timeInTimezone_);
                            this.timeInTimezone_ = timeInTimezoneBuilder.buildPartial();
                        }
                        this.bitField0_ |= 128;
                        break;
                    // Any other tag goes to the unknown-field set; a false return ends the loop.
                    default:
                        if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistryLite, readTag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message so callers such as Builder.mergeFrom can keep
            // what was read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O failures are rewrapped into the protobuf exception type, again carrying
            // the partial message.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike, so a partial message attached to an exception
            // still has its unknown-field set rather than null.
            this.unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Used by buildPartial, which fills in field values and presence bits itself after this
     * returns.
     */
    private ForecastProto$CacheDayForecastInfoProto$Params(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for defaultInstance; the flag is ignored and the fields are filled later by the
     * static block.
     */
    private ForecastProto$CacheDayForecastInfoProto$Params(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static ForecastProto$CacheDayForecastInfoProto$Params getDefaultInstance() {
        return defaultInstance;
    }

    /**
     * Puts every field at its default; nested fields get the other messages' shared default
     * instances rather than null.
     */
    private void initFields() {
        this.startTimeMillisWithTimezoneOffset_ = 0;
        this.conditionNameId_ = 0;
        this.rain_ = 0;
        this.icon_ = 0;
        this.highTemperatureF_ = 0.0f;
        this.lowTemperatureF_ = 0.0f;
        this.translation_ = ForecastProto$TranslationMapProto.getDefaultInstance();
        this.timeInTimezone_ = ForecastProto$TimeInTimeZoneProto.getDefaultInstance();
    }

    /**
     * Schema descriptor used for reflection, held by ForecastProto.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return ForecastProto.cacheDayForecastInfoParamsDescriptor;
    }

    public static ForecastProto$CacheDayForecastInfoProto$Params.Builder newBuilder() {
        return ForecastProto$CacheDayForecastInfoProto$Params.Builder.create();
    }

    /**
     * Starts a builder already holding the given message's set fields and unknown fields.
     */
    public static ForecastProto$CacheDayForecastInfoProto$Params.Builder newBuilder(ForecastProto$CacheDayForecastInfoProto$Params params) {
        return newBuilder().mergeFrom(params);
    }

    /**
     * Reads a varint length prefix first, then exactly that many bytes as one message, so several
     * messages can follow one another in a stream.
     */
    public static ForecastProto$CacheDayForecastInfoProto$Params parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(inputStream);
    }

    public static ForecastProto$CacheDayForecastInfoProto$Params parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
    }

    /**
     * The parseFrom overloads differ only in the input source and in whether an
     * ExtensionRegistryLite is passed for nested reads; each delegates to PARSER and throws
     * InvalidProtocolBufferException on malformed input.
     */
    public static ForecastProto$CacheDayForecastInfoProto$Params parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString);
    }

    public static ForecastProto$CacheDayForecastInfoProto$Params parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString, extensionRegistryLite);
    }

    public static ForecastProto$CacheDayForecastInfoProto$Params parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(codedInputStream);
    }

    public static ForecastProto$CacheDayForecastInfoProto$Params parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(codedInputStream, extensionRegistryLite);
    }

    public static ForecastProto$CacheDayForecastInfoProto$Params parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(inputStream);
    }

    public static ForecastProto$CacheDayForecastInfoProto$Params parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(inputStream, extensionRegistryLite);
    }

    public static ForecastProto$CacheDayForecastInfoProto$Params parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ForecastProto$CacheDayForecastInfoProto$Params parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistryLite);
    }

    /**
     * Creates this message's builder as a child of a parent builder, so edits in it are reported
     * upward.
     */
    @Override
    protected final ForecastProto$CacheDayForecastInfoProto$Params.Builder newBuilderForType(GeneratedMessage.BuilderParent builderParent) {
        return new ForecastProto$CacheDayForecastInfoProto$Params.Builder(builderParent);
    }

    @Override
    public final int getConditionNameId() {
        return this.conditionNameId_;
    }

    @Override
    public final ForecastProto$CacheDayForecastInfoProto$Params getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public final float getHighTemperatureF() {
        return this.highTemperatureF_;
    }

    @Override
    public final int getIcon() {
        return this.icon_;
    }

    @Override
    public final float getLowTemperatureF() {
        return this.lowTemperatureF_;
    }

    @Override
    public final Parser<ForecastProto$CacheDayForecastInfoProto$Params> getParserForType() {
        return PARSER;
    }

    @Override
    public final int getRain() {
        return this.rain_;
    }

    /**
     * Adds the encoded size of each present field in field-number order, then the unknown fields,
     * and caches the sum. Example: only the start time set to 1000 gives 1 tag byte plus a 2-byte
     * varint, so 3; with a high temperature also set, a further 1 tag byte plus 4 float bytes
     * makes 8.
     */
    @Override
    public final int getSerializedSize() {
        int total;
        int i = 0;
        int memoized = this.memoizedSerializedSize;
        // The cached value is reused on later calls, since the fields it was computed from are not
        // reassigned after construction.
        if (memoized != -1) {
            return memoized;
        }
        if ((this.bitField0_ & 1) == 1) {
            i = 0 + CodedOutputStream.computeInt64Size(1, this.startTimeMillisWithTimezoneOffset_);
        }
        if ((this.bitField0_ & 2) == 2) {
            i += CodedOutputStream.computeInt32Size(2, this.conditionNameId_);
        }
        if ((this.bitField0_ & 4) == 4) {
            i += CodedOutputStream.computeInt32Size(3, this.rain_);
        }
        if ((this.bitField0_ & 8) == 8) {
            i += CodedOutputStream.computeInt32Size(4, this.icon_);
        }
        if ((this.bitField0_ & 16) == 16) {
            i += CodedOutputStream.computeFloatSize(5, this.highTemperatureF_);
        }
        if ((this.bitField0_ & 32) == 32) {
            i += CodedOutputStream.computeFloatSize(6, this.lowTemperatureF_);
        }
        // Fields 20 and 30 have tags above 127, so each costs 2 tag bytes plus a length prefix
        // before the nested message's own size.
        if ((this.bitField0_ & 64) == 64) {
            i += CodedOutputStream.computeMessageSize(20, this.translation_);
        }
        if ((this.bitField0_ & 128) == 128) {
            total = i + CodedOutputStream.computeMessageSize(30, this.timeInTimezone_);
        } else {
            total = i;
        }
        total += getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = total;
        return total;
    }

    @Override
    public final long getStartTimeMillisWithTimezoneOffset() {
        return this.startTimeMillisWithTimezoneOffset_;
    }

    @Override
    public final ForecastProto$TimeInTimeZoneProto getTimeInTimezone() {
        return this.timeInTimezone_;
    }

    @Override
    public final ForecastProto$TimeInTimeZoneProtoOrBuilder getTimeInTimezoneOrBuilder() {
        return this.timeInTimezone_;
    }

    @Override
    public final ForecastProto$TranslationMapProto getTranslation() {
        return this.translation_;
    }

    @Override
    public final ForecastProto$TranslationMapProtoOrBuilder getTranslationOrBuilder() {
        return this.translation_;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    public final boolean hasConditionNameId() {
        return (this.bitField0_ & 2) == 2;
    }

    @Override
    public final boolean hasHighTemperatureF() {
        return (this.bitField0_ & 16) == 16;
    }

    @Override
    public final boolean hasIcon() {
        return (this.bitField0_ & 8) == 8;
    }

    @Override
    public final boolean hasLowTemperatureF() {
        return (this.bitField0_ & 32) == 32;
    }

    @Override
    public final boolean hasRain() {
        return (this.bitField0_ & 4) == 4;
    }

    @Override
    public final boolean hasStartTimeMillisWithTimezoneOffset() {
        return (this.bitField0_ & 1) == 1;
    }

    @Override
    public final boolean hasTimeInTimezone() {
        return (this.bitField0_ & 128) == 128;
    }

    @Override
    public final boolean hasTranslation() {
        return (this.bitField0_ & 64) == 64;
    }

    /**
     * Binds the reflection table to this class and its Builder on first use, so reflective field
     * access maps to the accessors here.
     */
    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return ForecastProto.cacheDayForecastInfoParamsFieldAccessorTable.ensureFieldAccessorsInitialized(ForecastProto$CacheDayForecastInfoProto$Params.class, ForecastProto$CacheDayForecastInfoProto$Params.Builder.class);
    }

    /**
     * With no field to check, the first call stores 1 and returns true, and later calls return the
     * cached 1.
     */
    @Override
    public final boolean isInitialized() {
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final ForecastProto$CacheDayForecastInfoProto$Params.Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public final ForecastProto$CacheDayForecastInfoProto$Params.Builder toBuilder() {
        return newBuilder(this);
    }

    /**
     * Hands Java serialization to the superclass's replacement object instead of writing these
     * fields directly.
     */
    @Override
    protected final Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * Writes present fields in ascending field number and then the unknown fields, the same pieces
     * getSerializedSize adds up.
     */
    @Override
    public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Computes and caches sizes up front, including the nested messages' sizes that
        // writeMessage writes as length prefixes.
        getSerializedSize();
        if ((this.bitField0_ & 1) == 1) {
            codedOutputStream.writeInt64(1, this.startTimeMillisWithTimezoneOffset_);
        }
        if ((this.bitField0_ & 2) == 2) {
            codedOutputStream.writeInt32(2, this.conditionNameId_);
        }
        if ((this.bitField0_ & 4) == 4) {
            codedOutputStream.writeInt32(3, this.rain_);
        }
        if ((this.bitField0_ & 8) == 8) {
            codedOutputStream.writeInt32(4, this.icon_);
        }
        if ((this.bitField0_ & 16) == 16) {
            codedOutputStream.writeFloat(5, this.highTemperatureF_);
        }
        if ((this.bitField0_ & 32) == 32) {
            codedOutputStream.writeFloat(6, this.lowTemperatureF_);
        }
        if ((this.bitField0_ & 64) == 64) {
            codedOutputStream.writeMessage(20, this.translation_);
        }
        if ((this.bitField0_ & 128) == 128) {
            codedOutputStream.writeMessage(30, this.timeInTimezone_);
        }
        getUnknownFields().writeTo(codedOutputStream);
    }

    /**
     * Builder of Params messages.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements ForecastProto$CacheDayForecastInfoProto$ParamsOrBuilder {
        /**
         * Same presence-bit layout as the message's bitField0_, so buildPartial can copy bits one
         * for one.
         */
        private int bitField0_;
        private long startTimeMillisWithTimezoneOffset_;
        private int conditionNameId_;
        private int rain_;
        private int icon_;
        private float highTemperatureF_;
        private float lowTemperatureF_;
        /**
         * Until getTranslationFieldBuilder runs, the value lives here; after that
         * translationBuilder_ holds it and this is null, which is why every accessor checks
         * translationBuilder_ first.
         */
        private ForecastProto$TranslationMapProto translation_ = ForecastProto$TranslationMapProto.getDefaultInstance();
        private SingleFieldBuilder<ForecastProto$TranslationMapProto, ForecastProto$TranslationMapProto.Builder, ForecastProto$TranslationMapProtoOrBuilder> translationBuilder_;
        /**
         * Holds timeInTimezone under the same rule that links translation_ and
         * translationBuilder_.
         */
        private ForecastProto$TimeInTimeZoneProto timeInTimezone_ = ForecastProto$TimeInTimeZoneProto.getDefaultInstance();
        private SingleFieldBuilder<ForecastProto$TimeInTimeZoneProto, ForecastProto$TimeInTimeZoneProto.Builder, ForecastProto$TimeInTimeZoneProtoOrBuilder> timeInTimezoneBuilder_;

        private Builder() {
        }

        /**
         * Child builder whose edits are reported to the parent through onChanged.
         */
        private Builder(GeneratedMessage.BuilderParent parent) {
            super(parent);
        }

        private static Builder create() {
            return new Builder();
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return ForecastProto.cacheDayForecastInfoParamsFieldAccessorTable.ensureFieldAccessorsInitialized(ForecastProto$CacheDayForecastInfoProto$Params.class, ForecastProto$CacheDayForecastInfoProto$Params.Builder.class);
        }

        /**
         * Resets every value and clears all presence bits; a nested field builder that already
         * exists is cleared in place rather than dropped.
         */
        public Builder clear() {
            super.clear();
            startTimeMillisWithTimezoneOffset_ = 0L;
            conditionNameId_ = 0;
            rain_ = 0;
            icon_ = 0;
            highTemperatureF_ = 0F;
            lowTemperatureF_ = 0F;
            if (translationBuilder_ == null) {
                translation_ = ForecastProto$TranslationMapProto.getDefaultInstance();
            } else {
                translationBuilder_.clear();
            }
            if (timeInTimezoneBuilder_ == null) {
                timeInTimezone_ = ForecastProto$TimeInTimeZoneProto.getDefaultInstance();
            } else {
                timeInTimezoneBuilder_.clear();
            }
            bitField0_ = 0;
            return this;
        }

        /**
         * Copies by taking a snapshot with buildPartial and merging it into a fresh builder; since
         * merging copies only set fields, presence bits carry over unchanged.
         */
        public Builder clone() {
            return create().mergeFrom(buildPartial());
        }

        public ForecastProto$CacheDayForecastInfoProto$Params getDefaultInstanceForType() {
            return ForecastProto$CacheDayForecastInfoProto$Params.getDefaultInstance();
        }

        /**
         * Throws the uninitialized-message exception only if the result reports itself
         * uninitialized, which this message's isInitialized never does, so build returns the same
         * as buildPartial.
         */
        public ForecastProto$CacheDayForecastInfoProto$Params build() {
            ForecastProto$CacheDayForecastInfoProto$Params result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Creates the message, copies each value and rebuilds the presence word bit by bit.
         * Scalars are copied whether or not their bit is set, which gives the same result because
         * a clear bit goes with a default value. Example: bitField0_ 0x41 gives a message where
         * only hasStartTimeMillisWithTimezoneOffset and hasTranslation are true.
         */
        public ForecastProto$CacheDayForecastInfoProto$Params buildPartial() {
            ForecastProto$CacheDayForecastInfoProto$Params result = new ForecastProto$CacheDayForecastInfoProto$Params(this);
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if ((from_bitField0_ & 0x00000001) == 0x00000001) {
                to_bitField0_ |= 0x00000001;
            }
            result.startTimeMillisWithTimezoneOffset_ = startTimeMillisWithTimezoneOffset_;
            if ((from_bitField0_ & 0x00000002) == 0x00000002) {
                to_bitField0_ |= 0x00000002;
            }
            result.conditionNameId_ = conditionNameId_;
            if ((from_bitField0_ & 0x00000004) == 0x00000004) {
                to_bitField0_ |= 0x00000004;
            }
            result.rain_ = rain_;
            if ((from_bitField0_ & 0x00000008) == 0x00000008) {
                to_bitField0_ |= 0x00000008;
            }
            result.icon_ = icon_;
            if ((from_bitField0_ & 0x00000010) == 0x00000010) {
                to_bitField0_ |= 0x00000010;
            }
            result.highTemperatureF_ = highTemperatureF_;
            if ((from_bitField0_ & 0x00000020) == 0x00000020) {
                to_bitField0_ |= 0x00000020;
            }
            result.lowTemperatureF_ = lowTemperatureF_;
            if ((from_bitField0_ & 0x00000040) == 0x00000040) {
                to_bitField0_ |= 0x00000040;
            }
            // A field builder in use is built into a message; otherwise the stored message is used
            // as is.
            result.translation_ = translationBuilder_ == null ? translation_ : translationBuilder_.build();
            if ((from_bitField0_ & 0x00000080) == 0x00000080) {
                to_bitField0_ |= 0x00000080;
            }
            result.timeInTimezone_ = timeInTimezoneBuilder_ == null ? timeInTimezone_ : timeInTimezoneBuilder_.build();
            result.bitField0_ = to_bitField0_;
            // Marks the builder clean in the base class, so the next change notifies a parent
            // builder again.
            onBuilt();
            return result;
        }

        /**
         * Messages of another type are merged by the base class, field by field through
         * descriptors.
         */
        public Builder mergeFrom(Message other) {
            if (other instanceof ForecastProto$CacheDayForecastInfoProto$Params) {
                return mergeFrom((ForecastProto$CacheDayForecastInfoProto$Params) other);
            }
            super.mergeFrom(other);
            return this;
        }

        /**
         * Set scalars overwrite, set nested messages are merged into the existing ones, and
         * unknown fields are added. The default-instance check is by identity, so another empty
         * message still goes through the has* tests, which then find nothing to copy.
         */
        public Builder mergeFrom(ForecastProto$CacheDayForecastInfoProto$Params other) {
            if (other == ForecastProto$CacheDayForecastInfoProto$Params.getDefaultInstance()) {
                return this;
            }
            if (other.hasStartTimeMillisWithTimezoneOffset()) {
                setStartTimeMillisWithTimezoneOffset(other.getStartTimeMillisWithTimezoneOffset());
            }
            if (other.hasConditionNameId()) {
                setConditionNameId(other.getConditionNameId());
            }
            if (other.hasRain()) {
                setRain(other.getRain());
            }
            if (other.hasIcon()) {
                setIcon(other.getIcon());
            }
            if (other.hasHighTemperatureF()) {
                setHighTemperatureF(other.getHighTemperatureF());
            }
            if (other.hasLowTemperatureF()) {
                setLowTemperatureF(other.getLowTemperatureF());
            }
            if (other.hasTranslation()) {
                mergeTranslation(other.getTranslation());
            }
            if (other.hasTimeInTimezone()) {
                mergeTimeInTimezone(other.getTimeInTimezone());
            }
            mergeUnknownFields(other.getUnknownFields());
            return this;
        }

        /**
         * On a parse error the partly read message taken from the exception is still merged before
         * the exception is rethrown, so fields read before the error stay in this builder.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            ForecastProto$CacheDayForecastInfoProto$Params parsedMessage = null;
            try {
                parsedMessage = ForecastProto$CacheDayForecastInfoProto$Params.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (ForecastProto$CacheDayForecastInfoProto$Params) e.getUnfinishedMessage();
                throw e;
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        public boolean hasStartTimeMillisWithTimezoneOffset() {
            return (bitField0_ & 0x00000001) == 0x00000001;
        }

        public long getStartTimeMillisWithTimezoneOffset() {
            return startTimeMillisWithTimezoneOffset_;
        }

        /**
         * Each setter sets the field's presence bit and stores the value; onChanged lets a parent
         * builder learn of the edit.
         */
        public Builder setStartTimeMillisWithTimezoneOffset(long value) {
            bitField0_ |= 0x00000001;
            startTimeMillisWithTimezoneOffset_ = value;
            onChanged();
            return this;
        }

        /**
         * Each clear method drops the bit and restores the default, so has* is false and the field
         * is left out of the built message's bytes.
         */
        public Builder clearStartTimeMillisWithTimezoneOffset() {
            bitField0_ = (bitField0_ & ~0x00000001);
            startTimeMillisWithTimezoneOffset_ = 0L;
            onChanged();
            return this;
        }

        public boolean hasConditionNameId() {
            return (bitField0_ & 0x00000002) == 0x00000002;
        }

        public int getConditionNameId() {
            return conditionNameId_;
        }

        public Builder setConditionNameId(int value) {
            bitField0_ |= 0x00000002;
            conditionNameId_ = value;
            onChanged();
            return this;
        }

        public Builder clearConditionNameId() {
            bitField0_ = (bitField0_ & ~0x00000002);
            conditionNameId_ = 0;
            onChanged();
            return this;
        }

        public boolean hasRain() {
            return (bitField0_ & 0x00000004) == 0x00000004;
        }

        public int getRain() {
            return rain_;
        }

        public Builder setRain(int value) {
            bitField0_ |= 0x00000004;
            rain_ = value;
            onChanged();
            return this;
        }

        public Builder clearRain() {
            bitField0_ = (bitField0_ & ~0x00000004);
            rain_ = 0;
            onChanged();
            return this;
        }

        public boolean hasIcon() {
            return (bitField0_ & 0x00000008) == 0x00000008;
        }

        public int getIcon() {
            return icon_;
        }

        public Builder setIcon(int value) {
            bitField0_ |= 0x00000008;
            icon_ = value;
            onChanged();
            return this;
        }

        public Builder clearIcon() {
            bitField0_ = (bitField0_ & ~0x00000008);
            icon_ = 0;
            onChanged();
            return this;
        }

        public boolean hasHighTemperatureF() {
            return (bitField0_ & 0x00000010) == 0x00000010;
        }

        public float getHighTemperatureF() {
            return highTemperatureF_;
        }

        public Builder setHighTemperatureF(float value) {
            bitField0_ |= 0x00000010;
            highTemperatureF_ = value;
            onChanged();
            return this;
        }

        public Builder clearHighTemperatureF() {
            bitField0_ = (bitField0_ & ~0x00000010);
            highTemperatureF_ = 0F;
            onChanged();
            return this;
        }

        public boolean hasLowTemperatureF() {
            return (bitField0_ & 0x00000020) == 0x00000020;
        }

        public float getLowTemperatureF() {
            return lowTemperatureF_;
        }

        public Builder setLowTemperatureF(float value) {
            bitField0_ |= 0x00000020;
            lowTemperatureF_ = value;
            onChanged();
            return this;
        }

        public Builder clearLowTemperatureF() {
            bitField0_ = (bitField0_ & ~0x00000020);
            lowTemperatureF_ = 0F;
            onChanged();
            return this;
        }

        public boolean hasTranslation() {
            return (bitField0_ & 0x00000040) == 0x00000040;
        }

        /**
         * Reads from whichever holder is active; the field builder's getMessage returns its
         * current content as a message.
         */
        public ForecastProto$TranslationMapProto getTranslation() {
            return translationBuilder_ == null ? translation_ : translationBuilder_.getMessage();
        }

        /**
         * Replaces the nested value and marks it present. With no field builder yet, a null value
         * is rejected here; with one, the value is handed to the field builder.
         */
        public Builder setTranslation(ForecastProto$TranslationMapProto value) {
            if (translationBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                translation_ = value;
                onChanged();
            } else {
                translationBuilder_.setMessage(value);
            }
            bitField0_ |= 0x00000040;
            return this;
        }

        /**
         * Builds builderForValue now and stores the result, so later edits to that builder do not
         * reach this one.
         */
        public Builder setTranslation(ForecastProto$TranslationMapProto.Builder builderForValue) {
            if (translationBuilder_ == null) {
                translation_ = builderForValue.build();
                onChanged();
            } else {
                translationBuilder_.setMessage(builderForValue.build());
            }
            bitField0_ |= 0x00000040;
            return this;
        }

        /**
         * A present, non-default translation is merged with the set fields of value through a new
         * builder; otherwise value simply replaces it. Bit 64 is set in either case.
         */
        public Builder mergeTranslation(ForecastProto$TranslationMapProto value) {
            if (translationBuilder_ == null) {
                if ((bitField0_ & 0x00000040) == 0x00000040 && translation_ != ForecastProto$TranslationMapProto.getDefaultInstance()) {
                    translation_ = ForecastProto$TranslationMapProto.newBuilder(translation_).mergeFrom(value).buildPartial();
                } else {
                    translation_ = value;
                }
                onChanged();
            } else {
                translationBuilder_.mergeFrom(value);
            }
            bitField0_ |= 0x00000040;
            return this;
        }

        /**
         * Resets the value and clears bit 64; an existing field builder stays in place and is
         * emptied.
         */
        public Builder clearTranslation() {
            if (translationBuilder_ == null) {
                translation_ = ForecastProto$TranslationMapProto.getDefaultInstance();
                onChanged();
            } else {
                translationBuilder_.clear();
            }
            bitField0_ = (bitField0_ & ~0x00000040);
            return this;
        }

        /**
         * Sets bit 64 before returning the editable builder, so even a builder that is never
         * changed makes hasTranslation true and the field is written.
         */
        public ForecastProto$TranslationMapProto.Builder getTranslationBuilder() {
            bitField0_ |= 0x00000040;
            onChanged();
            return getTranslationFieldBuilder().getBuilder();
        }

        public ForecastProto$TranslationMapProtoOrBuilder getTranslationOrBuilder() {
            return translationBuilder_ == null ? translation_ : translationBuilder_.getMessageOrBuilder();
        }

        /**
         * Creates the field builder on first use, seeded with the current value, and nulls
         * translation_ so the field builder alone holds the value from then on. Passing
         * getParentForChildren and isClean lets nested edits reach this builder's onChanged.
         */
        private SingleFieldBuilder<ForecastProto$TranslationMapProto, ForecastProto$TranslationMapProto.Builder, ForecastProto$TranslationMapProtoOrBuilder> getTranslationFieldBuilder() {
            if (translationBuilder_ == null) {
                translationBuilder_ = new SingleFieldBuilder<ForecastProto$TranslationMapProto, ForecastProto$TranslationMapProto.Builder, ForecastProto$TranslationMapProtoOrBuilder>(getTranslation(), getParentForChildren(), isClean());
                translation_ = null;
            }
            return translationBuilder_;
        }

        public boolean hasTimeInTimezone() {
            return (bitField0_ & 0x00000080) == 0x00000080;
        }

        public ForecastProto$TimeInTimeZoneProto getTimeInTimezone() {
            return timeInTimezoneBuilder_ == null ? timeInTimezone_ : timeInTimezoneBuilder_.getMessage();
        }

        public Builder setTimeInTimezone(ForecastProto$TimeInTimeZoneProto value) {
            if (timeInTimezoneBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                timeInTimezone_ = value;
                onChanged();
            } else {
                timeInTimezoneBuilder_.setMessage(value);
            }
            bitField0_ |= 0x00000080;
            return this;
        }

        public Builder setTimeInTimezone(ForecastProto$TimeInTimeZoneProto.Builder builderForValue) {
            if (timeInTimezoneBuilder_ == null) {
                timeInTimezone_ = builderForValue.build();
                onChanged();
            } else {
                timeInTimezoneBuilder_.setMessage(builderForValue.build());
            }
            bitField0_ |= 0x00000080;
            return this;
        }

        /**
         * Same rule as mergeTranslation: merge into a present non-default value, otherwise
         * replace; bit 128 is set either way.
         */
        public Builder mergeTimeInTimezone(ForecastProto$TimeInTimeZoneProto value) {
            if (timeInTimezoneBuilder_ == null) {
                if ((bitField0_ & 0x00000080) == 0x00000080 && timeInTimezone_ != ForecastProto$TimeInTimeZoneProto.getDefaultInstance()) {
                    timeInTimezone_ = ForecastProto$TimeInTimeZoneProto.newBuilder(timeInTimezone_).mergeFrom(value).buildPartial();
                } else {
                    timeInTimezone_ = value;
                }
                onChanged();
            } else {
                timeInTimezoneBuilder_.mergeFrom(value);
            }
            bitField0_ |= 0x00000080;
            return this;
        }

        public Builder clearTimeInTimezone() {
            if (timeInTimezoneBuilder_ == null) {
                timeInTimezone_ = ForecastProto$TimeInTimeZoneProto.getDefaultInstance();
                onChanged();
            } else {
                timeInTimezoneBuilder_.clear();
            }
            bitField0_ = (bitField0_ & ~0x00000080);
            return this;
        }

        /**
         * Like getTranslationBuilder, sets bit 128 on every call whether or not the returned
         * builder is ever changed.
         */
        public ForecastProto$TimeInTimeZoneProto.Builder getTimeInTimezoneBuilder() {
            bitField0_ |= 0x00000080;
            onChanged();
            return getTimeInTimezoneFieldBuilder().getBuilder();
        }

        public ForecastProto$TimeInTimeZoneProtoOrBuilder getTimeInTimezoneOrBuilder() {
            return timeInTimezoneBuilder_ == null ? timeInTimezone_ : timeInTimezoneBuilder_.getMessageOrBuilder();
        }

        /**
         * Same switch as getTranslationFieldBuilder: from here on timeInTimezone_ is null and the
         * field builder holds the value.
         */
        private SingleFieldBuilder<ForecastProto$TimeInTimeZoneProto, ForecastProto$TimeInTimeZoneProto.Builder, ForecastProto$TimeInTimeZoneProtoOrBuilder> getTimeInTimezoneFieldBuilder() {
            if (timeInTimezoneBuilder_ == null) {
                timeInTimezoneBuilder_ = new SingleFieldBuilder<ForecastProto$TimeInTimeZoneProto, ForecastProto$TimeInTimeZoneProto.Builder, ForecastProto$TimeInTimeZoneProtoOrBuilder>(getTimeInTimezone(), getParentForChildren(), isClean());
                timeInTimezone_ = null;
            }
            return timeInTimezoneBuilder_;
        }
    }
}
