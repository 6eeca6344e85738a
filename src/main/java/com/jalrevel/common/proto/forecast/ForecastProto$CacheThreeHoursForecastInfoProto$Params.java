/*
 * Holds one three-hour forecast entry as a protobuf message with seven scalar fields and two
 * nested messages (translation and timeInTimezone), together with a mutable Builder. Data comes in
 * either through the stream constructor, which reads tags until the input ends, or through Builder
 * setters followed by buildPartial, which copies values and presence bits into a new instance.
 * bitField0_ is the state both sides share: each field owns one bit, from 0x1 for field 1 up to
 * 0x100 for field 30. getSerializedSize, writeTo, the has* methods and Builder.mergeFrom all test
 * that bit, so a field is written or merged only when its bit is set.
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

public final class ForecastProto$CacheThreeHoursForecastInfoProto$Params extends GeneratedMessage implements ForecastProto$CacheThreeHoursForecastInfoProto$ParamsOrBuilder {
    public static final int CONDITION_NAME_ID_FIELD_NUMBER = 3;
    public static final int HIGH_TEMPERATURE_F_FIELD_NUMBER = 5;
    public static final int ICON_FIELD_NUMBER = 2;
    /**
     * Assigned in the static block before DEFAULT_INSTANCE is built; every static parseFrom and
     * parseDelimitedFrom overload delegates to it.
     */
    public static Parser<ForecastProto$CacheThreeHoursForecastInfoProto$Params> PARSER = null;
    public static final int RAIN_FIELD_NUMBER = 4;
    public static final int START_TIME_MILLIS_WITH_TIMEZONE_OFFSET_FIELD_NUMBER = 1;
    public static final int TIME_IN_TIMEZONE_FIELD_NUMBER = 30;
    public static final int TRANSLATION_FIELD_NUMBER = 20;
    public static final int UV_INDEX_WITH_UV_OFFSET_FIELD_NUMBER = 7;
    public static final int YESTERDAY_HIGH_TEMPERATURE_F_FIELD_NUMBER = 6;
    private static final long serialVersionUID = 0L;
    private static final ForecastProto$CacheThreeHoursForecastInfoProto$Params DEFAULT_INSTANCE;
    /**
     * Presence bits: 0x1 start time, 0x2 icon, 0x4 condition name id, 0x8 rain, 0x10 high
     * temperature, 0x20 yesterday's high, 0x40 UV index, 0x80 translation, 0x100 timeInTimezone. A
     * field whose bit is clear is skipped by writeTo, and its has* method reports false.
     */
    int bitField0_;
    int conditionNameId_;
    float highTemperatureF_;
    int icon_;
    /**
     * -1 means not yet checked; the first isInitialized call stores 1.
     */
    private byte memoizedIsInitialized;
    /**
     * -1 until the first getSerializedSize call stores the byte count; later calls, and writeTo
     * through that call, reuse the stored value.
     */
    private int memoizedSerializedSize;
    int rain_;
    long startTimeMillisWithTimezoneOffset_;
    ForecastProto$TimeInTimeZoneProto timeInTimezone_;
    ForecastProto$TranslationMapProto translation_;
    private final UnknownFieldSet unknownFields;
    int uvIndexWithUvOffset_;
    float yesterdayHighTemperatureF_;
    
    static {
        ForecastProto$CacheThreeHoursForecastInfoProto$Params.PARSER = new ForecastProto$CacheThreeHoursForecastInfoProto$Params$1();
        // The boolean constructor leaves the nested fields null, so initFields must run next to
        // give the default instance empty nested messages.
        DEFAULT_INSTANCE = new ForecastProto$CacheThreeHoursForecastInfoProto$Params(true);
        DEFAULT_INSTANCE.initFields();
    }
    
    /**
     * Parses one message by reading tags until the stream ends. Fields missing from the input keep
     * the values set by initFields.
     */
    ForecastProto$CacheThreeHoursForecastInfoProto$Params(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        // Defaults are set before parsing, so a field absent from the input reads as 0, 0.0 or an
        // empty nested message.
        this.initFields();
        final UnknownFieldSet.Builder unknownFieldSet$Builder = UnknownFieldSet.newBuilder();
        try {
            int n = 0;
            // The loop stops when readTag returns 0 (end of input or of the current length limit),
            // or when parseUnknownField returns false because it reached an end-group tag.
            while (n == 0) {
                // Each tag is the field number shifted left by three bits, plus the wire type. For
                // example 45 = 5 << 3 | 5 is field 5 as a fixed 32-bit float, and 162 = 20 << 3 |
                // 2 is field 20 as length-delimited bytes.
                final int tag = codedInputStream.readTag();
                switch (tag) {
                    default: {
                        // Unrecognized fields are collected rather than dropped, so writeTo can
                        // emit them again and the data round-trips.
                        if (!this.parseUnknownField(codedInputStream, unknownFieldSet$Builder, extensionRegistryLite, tag)) {
                            n = 1;
                        }
                        continue;
                    }
                    case 0: {
                        n = 1;
                        continue;
                    }
                    // For scalar fields a later occurrence of the same tag overwrites the earlier
                    // one, so the last value read wins.
                    case 8: {
                        this.bitField0_ |= 0x1;
                        this.startTimeMillisWithTimezoneOffset_ = codedInputStream.readInt64();
                        continue;
                    }
                    case 16: {
                        this.bitField0_ |= 0x2;
                        this.icon_ = codedInputStream.readInt32();
                        continue;
                    }
                    case 24: {
                        this.bitField0_ |= 0x4;
                        this.conditionNameId_ = codedInputStream.readInt32();
                        continue;
                    }
                    case 32: {
                        this.bitField0_ |= 0x8;
                        this.rain_ = codedInputStream.readInt32();
                        continue;
                    }
                    case 45: {
                        this.bitField0_ |= 0x10;
                        this.highTemperatureF_ = codedInputStream.readFloat();
                        continue;
                    }
                    case 53: {
                        this.bitField0_ |= 0x20;
                        this.yesterdayHighTemperatureF_ = codedInputStream.readFloat();
                        continue;
                    }
                    case 56: {
                        this.bitField0_ |= 0x40;
                        this.uvIndexWithUvOffset_ = codedInputStream.readInt32();
                        continue;
                    }
                    case 162: {
                        ForecastProto$TranslationMapProto.Builder builder = null;
                        // If field 20 has already been read, the new occurrence is merged into the
                        // earlier one instead of replacing it, so both fragments are combined.
                        if ((this.bitField0_ & 0x80) == 0x80) {
                            builder = this.translation_.toBuilder();
                        }
                        this.translation_ = codedInputStream.readMessage((Parser<ForecastProto$TranslationMapProto>)ForecastProto$TranslationMapProto.PARSER, extensionRegistryLite);
                        if (builder != null) {
                            builder.mergeFrom(this.translation_);
                            this.translation_ = builder.buildPartial();
                        }
                        this.bitField0_ |= 0x80;
                        continue;
                    }
                    case 242: {
                        ForecastProto$TimeInTimeZoneProto.Builder builder2 = null;
                        // Same merge-on-repeat rule as field 20: a second occurrence of field 30
                        // is merged into the first.
                        if ((this.bitField0_ & 0x100) == 0x100) {
                            builder2 = this.timeInTimezone_.toBuilder();
                        }
                        this.timeInTimezone_ = codedInputStream.readMessage((Parser<ForecastProto$TimeInTimeZoneProto>)ForecastProto$TimeInTimeZoneProto.PARSER, extensionRegistryLite);
                        if (builder2 != null) {
                            builder2.mergeFrom(this.timeInTimezone_);
                            this.timeInTimezone_ = builder2.buildPartial();
                        }
                        this.bitField0_ |= 0x100;
                        continue;
                    }
                }
            }
        }
        catch (InvalidProtocolBufferException ex) {
            // Attaches the partly filled message to the exception, so Builder.mergeFrom can still
            // merge the fields read before the failure.
            throw sneakyThrow(ex.setUnfinishedMessage(this));
        }
        catch (IOException ex2) {
            // Any other I/O failure is rewrapped as InvalidProtocolBufferException with the same
            // text and the partial message attached.
            throw sneakyThrow(new InvalidProtocolBufferException(ex2.getMessage()).setUnfinishedMessage(this));
        }
        finally {
            // Runs on success and on failure alike, so the final unknownFields is assigned even
            // while an exception propagates.
            this.unknownFields = unknownFieldSet$Builder.build();
            this.makeExtensionsImmutable();
        }
    }
    
    /**
     * Used only by Builder.buildPartial, which writes the field values and bits right after
     * construction; unknown fields come from the builder.
     */
    private ForecastProto$CacheThreeHoursForecastInfoProto$Params(final GeneratedMessage.Builder<?> generatedMessage$Builder) {
        super(generatedMessage$Builder);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = generatedMessage$Builder.getUnknownFields();
    }
    
    /**
     * Used only for DEFAULT_INSTANCE; its fields stay at Java defaults until the static block
     * calls initFields.
     */
    private ForecastProto$CacheThreeHoursForecastInfoProto$Params(final boolean b) {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }
    
    /**
     * Sets the values reported for absent fields: zero for scalars and the default instance for
     * each nested message, so those getters return an empty message rather than null.
     */
    private void initFields() {
        this.startTimeMillisWithTimezoneOffset_ = 0L;
        this.icon_ = 0;
        this.conditionNameId_ = 0;
        this.rain_ = 0;
        this.highTemperatureF_ = 0.0f;
        this.yesterdayHighTemperatureF_ = 0.0f;
        this.uvIndexWithUvOffset_ = 0;
        this.translation_ = ForecastProto$TranslationMapProto.getDefaultInstance();
        this.timeInTimezone_ = ForecastProto$TimeInTimeZoneProto.getDefaultInstance();
    }
    
    public static ForecastProto$CacheThreeHoursForecastInfoProto$Params getDefaultInstance() {
        return ForecastProto$CacheThreeHoursForecastInfoProto$Params.DEFAULT_INSTANCE;
    }
    
    public static final Descriptors.Descriptor getDescriptor() {
        return ForecastProto.cacheThreeHoursForecastInfoParamsDescriptor;
    }
    
    /**
     * Starts an empty builder; the overload below copies only the fields whose bits are set in the
     * prototype, plus its unknown fields.
     */
    public static ForecastProto$CacheThreeHoursForecastInfoProto$Params.Builder newBuilder() {
        return ForecastProto$CacheThreeHoursForecastInfoProto$Params.Builder.create();
    }
    
    public static ForecastProto$CacheThreeHoursForecastInfoProto$Params.Builder newBuilder(final ForecastProto$CacheThreeHoursForecastInfoProto$Params forecastProto$CacheThreeHoursForecastInfoProto$Params) {
        return newBuilder().mergeFrom(forecastProto$CacheThreeHoursForecastInfoProto$Params);
    }
    
    /**
     * Expects a varint length prefix before the message bytes, as written by writeDelimitedTo.
     */
    public static ForecastProto$CacheThreeHoursForecastInfoProto$Params parseDelimitedFrom(final InputStream inputStream) throws InvalidProtocolBufferException {
        return ForecastProto$CacheThreeHoursForecastInfoProto$Params.PARSER.parseDelimitedFrom(inputStream);
    }
    
    public static ForecastProto$CacheThreeHoursForecastInfoProto$Params parseDelimitedFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return ForecastProto$CacheThreeHoursForecastInfoProto$Params.PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
    }
    
    public static ForecastProto$CacheThreeHoursForecastInfoProto$Params parseFrom(final ByteString byteString) throws InvalidProtocolBufferException {
        return ForecastProto$CacheThreeHoursForecastInfoProto$Params.PARSER.parseFrom(byteString);
    }
    
    public static ForecastProto$CacheThreeHoursForecastInfoProto$Params parseFrom(final ByteString byteString, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return ForecastProto$CacheThreeHoursForecastInfoProto$Params.PARSER.parseFrom(byteString, extensionRegistryLite);
    }
    
    public static ForecastProto$CacheThreeHoursForecastInfoProto$Params parseFrom(final CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return ForecastProto$CacheThreeHoursForecastInfoProto$Params.PARSER.parseFrom(codedInputStream);
    }
    
    public static ForecastProto$CacheThreeHoursForecastInfoProto$Params parseFrom(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return ForecastProto$CacheThreeHoursForecastInfoProto$Params.PARSER.parseFrom(codedInputStream, extensionRegistryLite);
    }
    
    public static ForecastProto$CacheThreeHoursForecastInfoProto$Params parseFrom(final InputStream inputStream) throws InvalidProtocolBufferException {
        return ForecastProto$CacheThreeHoursForecastInfoProto$Params.PARSER.parseFrom(inputStream);
    }
    
    public static ForecastProto$CacheThreeHoursForecastInfoProto$Params parseFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return ForecastProto$CacheThreeHoursForecastInfoProto$Params.PARSER.parseFrom(inputStream, extensionRegistryLite);
    }
    
    public static ForecastProto$CacheThreeHoursForecastInfoProto$Params parseFrom(final byte[] array) throws InvalidProtocolBufferException {
        return ForecastProto$CacheThreeHoursForecastInfoProto$Params.PARSER.parseFrom(array);
    }
    
    public static ForecastProto$CacheThreeHoursForecastInfoProto$Params parseFrom(final byte[] array, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return ForecastProto$CacheThreeHoursForecastInfoProto$Params.PARSER.parseFrom(array, extensionRegistryLite);
    }
    
    /**
     * Creates a builder tied to a parent builder, for when this message is edited inside an
     * enclosing message's builder.
     */
    protected final ForecastProto$CacheThreeHoursForecastInfoProto$Params.Builder createBuilder(final GeneratedMessage.BuilderParent generatedMessage$BuilderParent) {
        return new ForecastProto$CacheThreeHoursForecastInfoProto$Params.Builder(generatedMessage$BuilderParent);
    }
    
    @Override
    public final int getConditionNameId() {
        return this.conditionNameId_;
    }
    
    @Override
    public final ForecastProto$CacheThreeHoursForecastInfoProto$Params getDefaultInstanceForType() {
        return ForecastProto$CacheThreeHoursForecastInfoProto$Params.DEFAULT_INSTANCE;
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
    public final Parser<ForecastProto$CacheThreeHoursForecastInfoProto$Params> getParserForType() {
        return ForecastProto$CacheThreeHoursForecastInfoProto$Params.PARSER;
    }
    
    @Override
    public final int getRain() {
        return this.rain_;
    }
    
    /**
     * Adds up the encoded size of each field whose bit is set, then the unknown fields, and caches
     * the total. For example, with only icon = 3 set the result is 2 bytes (one tag byte plus one
     * varint byte). A negative int32 such as rain = -1 costs 11 bytes, because it is sign-extended
     * to a 10-byte varint.
     */
    @Override
    public final int getSerializedSize() {
        final int memoizedSerializedSize = this.memoizedSerializedSize;
        if (memoizedSerializedSize != -1) {
            return memoizedSerializedSize;
        }
        int computeInt64Size = 0;
        // Each running total n, n2 and so on carries the previous sum forward unchanged when that
        // field is absent.
        if ((this.bitField0_ & 0x1) == 0x1) {
            computeInt64Size = 0 + CodedOutputStream.computeInt64Size(1, this.startTimeMillisWithTimezoneOffset_);
        }
        int n = computeInt64Size;
        if ((this.bitField0_ & 0x2) == 0x2) {
            n = computeInt64Size + CodedOutputStream.computeInt32Size(2, this.icon_);
        }
        int n2 = n;
        if ((this.bitField0_ & 0x4) == 0x4) {
            n2 = n + CodedOutputStream.computeInt32Size(3, this.conditionNameId_);
        }
        int n3 = n2;
        if ((this.bitField0_ & 0x8) == 0x8) {
            n3 = n2 + CodedOutputStream.computeInt32Size(4, this.rain_);
        }
        int n4 = n3;
        if ((this.bitField0_ & 0x10) == 0x10) {
            n4 = n3 + CodedOutputStream.computeFloatSize(5, this.highTemperatureF_);
        }
        int n5 = n4;
        if ((this.bitField0_ & 0x20) == 0x20) {
            n5 = n4 + CodedOutputStream.computeFloatSize(6, this.yesterdayHighTemperatureF_);
        }
        int n6 = n5;
        if ((this.bitField0_ & 0x40) == 0x40) {
            n6 = n5 + CodedOutputStream.computeInt32Size(7, this.uvIndexWithUvOffset_);
        }
        int n7 = n6;
        if ((this.bitField0_ & 0x80) == 0x80) {
            // A nested message adds its tag, its length prefix and its own serialized size.
            n7 = n6 + CodedOutputStream.computeMessageSize(20, this.translation_);
        }
        int n8 = n7;
        if ((this.bitField0_ & 0x100) == 0x100) {
            n8 = n7 + CodedOutputStream.computeMessageSize(30, this.timeInTimezone_);
        }
        // Stored before returning, so getSerializedSize computes the total only once per instance.
        return this.memoizedSerializedSize = n8 + this.getUnknownFields().getSerializedSize();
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
        // A built message keeps no nested builder, so the stored message itself serves as the
        // OrBuilder view.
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
    public final int getUvIndexWithUvOffset() {
        return this.uvIndexWithUvOffset_;
    }
    
    @Override
    public final float getYesterdayHighTemperatureF() {
        return this.yesterdayHighTemperatureF_;
    }
    
    @Override
    public final boolean hasConditionNameId() {
        return (this.bitField0_ & 0x4) == 0x4;
    }
    
    @Override
    public final boolean hasHighTemperatureF() {
        return (this.bitField0_ & 0x10) == 0x10;
    }
    
    @Override
    public final boolean hasIcon() {
        return (this.bitField0_ & 0x2) == 0x2;
    }
    
    @Override
    public final boolean hasRain() {
        return (this.bitField0_ & 0x8) == 0x8;
    }
    
    @Override
    public final boolean hasStartTimeMillisWithTimezoneOffset() {
        return (this.bitField0_ & 0x1) == 0x1;
    }
    
    @Override
    public final boolean hasTimeInTimezone() {
        return (this.bitField0_ & 0x100) == 0x100;
    }
    
    @Override
    public final boolean hasTranslation() {
        return (this.bitField0_ & 0x80) == 0x80;
    }
    
    @Override
    public final boolean hasUvIndexWithUvOffset() {
        return (this.bitField0_ & 0x40) == 0x40;
    }
    
    @Override
    public final boolean hasYesterdayHighTemperatureF() {
        return (this.bitField0_ & 0x20) == 0x20;
    }
    
    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the reflection accessors for this message and its Builder on first use; the
        // Builder's method below binds the same table.
        return ForecastProto.cacheThreeHoursForecastInfoParamsFieldAccessorTable.ensureFieldAccessorsInitialized((Class<? extends GeneratedMessage>)ForecastProto$CacheThreeHoursForecastInfoProto$Params.class, (Class<? extends GeneratedMessage.Builder>)ForecastProto$CacheThreeHoursForecastInfoProto$Params.Builder.class);
    }
    
    /**
     * This type declares no required-field checks, so the first call stores 1 and returns true,
     * and later calls return the cached value.
     */
    @Override
    public final boolean isInitialized() {
        final byte memoizedIsInitialized = this.memoizedIsInitialized;
        if (memoizedIsInitialized == 1) {
            return true;
        }
        if (memoizedIsInitialized == 0) {
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }
    
    @Override
    protected final Message.Builder newBuilderForType(final GeneratedMessage.BuilderParent generatedMessage$BuilderParent) {
        return this.createBuilder(generatedMessage$BuilderParent);
    }
    
    @Override
    public final ForecastProto$CacheThreeHoursForecastInfoProto$Params.Builder newBuilderForType() {
        return newBuilder();
    }
    
    @Override
    public final ForecastProto$CacheThreeHoursForecastInfoProto$Params.Builder toBuilder() {
        return newBuilder(this);
    }
    
    @Override
    protected final Object writeReplace() throws ObjectStreamException {
        // Defers to GeneratedMessage for Java serialization of this message.
        return super.writeReplace();
    }
    
    @Override
    public final void writeTo(final CodedOutputStream codedOutputStream) throws IOException {
        // Computes and caches the sizes before writing; nested sizes are needed for the length
        // prefixes that writeMessage emits.
        this.getSerializedSize();
        // Fields are written in ascending field-number order, in the same sequence that
        // getSerializedSize sums them, and only when their bit is set.
        if ((this.bitField0_ & 0x1) == 0x1) {
            codedOutputStream.writeInt64(1, this.startTimeMillisWithTimezoneOffset_);
        }
        if ((this.bitField0_ & 0x2) == 0x2) {
            codedOutputStream.writeInt32(2, this.icon_);
        }
        if ((this.bitField0_ & 0x4) == 0x4) {
            codedOutputStream.writeInt32(3, this.conditionNameId_);
        }
        if ((this.bitField0_ & 0x8) == 0x8) {
            codedOutputStream.writeInt32(4, this.rain_);
        }
        if ((this.bitField0_ & 0x10) == 0x10) {
            codedOutputStream.writeFloat(5, this.highTemperatureF_);
        }
        if ((this.bitField0_ & 0x20) == 0x20) {
            codedOutputStream.writeFloat(6, this.yesterdayHighTemperatureF_);
        }
        if ((this.bitField0_ & 0x40) == 0x40) {
            codedOutputStream.writeInt32(7, this.uvIndexWithUvOffset_);
        }
        if ((this.bitField0_ & 0x80) == 0x80) {
            codedOutputStream.writeMessage(20, this.translation_);
        }
        if ((this.bitField0_ & 0x100) == 0x100) {
            codedOutputStream.writeMessage(30, this.timeInTimezone_);
        }
        // Unknown fields go last, so data this type does not recognize is passed on unchanged.
        this.getUnknownFields().writeTo(codedOutputStream);
    }
    
    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Builder of Params messages.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements ForecastProto$CacheThreeHoursForecastInfoProto$ParamsOrBuilder {
        /**
         * Presence bits with the same layout as the message's bitField0_; buildPartial copies only
         * the bits that are set into the result.
         */
        private int bitField0_;
        private long startTimeMillisWithTimezoneOffset_;
        private int icon_;
        private int conditionNameId_;
        private int rain_;
        private float highTemperatureF_;
        private float yesterdayHighTemperatureF_;
        private int uvIndexWithUvOffset_;
        /**
         * Holds the nested value until getTranslationFieldBuilder creates translationBuilder_;
         * after that this field is null, and each accessor checks which of the two holds the
         * value.
         */
        private ForecastProto$TranslationMapProto translation_ = ForecastProto$TranslationMapProto.getDefaultInstance();
        private SingleFieldBuilder<ForecastProto$TranslationMapProto, ForecastProto$TranslationMapProto.Builder, ForecastProto$TranslationMapProtoOrBuilder> translationBuilder_;
        /**
         * Same two-holder scheme as translation_, with timeInTimezoneBuilder_ taking over once it
         * is created.
         */
        private ForecastProto$TimeInTimeZoneProto timeInTimezone_ = ForecastProto$TimeInTimeZoneProto.getDefaultInstance();
        private SingleFieldBuilder<ForecastProto$TimeInTimeZoneProto, ForecastProto$TimeInTimeZoneProto.Builder, ForecastProto$TimeInTimeZoneProtoOrBuilder> timeInTimezoneBuilder_;

        private Builder() {
        }

        private Builder(GeneratedMessage.BuilderParent parent) {
            super(parent);
        }

        /**
         * Used by the message's static newBuilder and by clone.
         */
        private static Builder create() {
            return new Builder();
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return ForecastProto.cacheThreeHoursForecastInfoParamsFieldAccessorTable.ensureFieldAccessorsInitialized((Class<? extends GeneratedMessage>)ForecastProto$CacheThreeHoursForecastInfoProto$Params.class, (Class<? extends GeneratedMessage.Builder>)ForecastProto$CacheThreeHoursForecastInfoProto$Params.Builder.class);
        }

        /**
         * Resets every scalar to 0 and every nested field to its default, or clears the nested
         * builder if one exists, then drops all presence bits.
         */
        public Builder clear() {
            super.clear();
            startTimeMillisWithTimezoneOffset_ = 0L;
            icon_ = 0;
            conditionNameId_ = 0;
            rain_ = 0;
            highTemperatureF_ = 0F;
            yesterdayHighTemperatureF_ = 0F;
            uvIndexWithUvOffset_ = 0;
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
         * Snapshots the builder through buildPartial and merges that into a fresh builder, so only
         * fields whose bits are set carry over to the copy.
         */
        public Builder clone() {
            return create().mergeFrom(buildPartial());
        }

        public ForecastProto$CacheThreeHoursForecastInfoProto$Params getDefaultInstanceForType() {
            return ForecastProto$CacheThreeHoursForecastInfoProto$Params.getDefaultInstance();
        }

        /**
         * Same as buildPartial, plus the isInitialized check, which throws an
         * UninitializedMessageException if it fails.
         */
        public ForecastProto$CacheThreeHoursForecastInfoProto$Params build() {
            ForecastProto$CacheThreeHoursForecastInfoProto$Params result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Copies every value into the new message whatever its bit, but carries over only the bits
         * that are set, so an unset field is neither reported by has* nor serialized.
         */
        public ForecastProto$CacheThreeHoursForecastInfoProto$Params buildPartial() {
            ForecastProto$CacheThreeHoursForecastInfoProto$Params result = new ForecastProto$CacheThreeHoursForecastInfoProto$Params(this);
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if ((from_bitField0_ & 0x00000001) == 0x00000001) {
                to_bitField0_ |= 0x00000001;
            }
            result.startTimeMillisWithTimezoneOffset_ = startTimeMillisWithTimezoneOffset_;
            if ((from_bitField0_ & 0x00000002) == 0x00000002) {
                to_bitField0_ |= 0x00000002;
            }
            result.icon_ = icon_;
            if ((from_bitField0_ & 0x00000004) == 0x00000004) {
                to_bitField0_ |= 0x00000004;
            }
            result.conditionNameId_ = conditionNameId_;
            if ((from_bitField0_ & 0x00000008) == 0x00000008) {
                to_bitField0_ |= 0x00000008;
            }
            result.rain_ = rain_;
            if ((from_bitField0_ & 0x00000010) == 0x00000010) {
                to_bitField0_ |= 0x00000010;
            }
            result.highTemperatureF_ = highTemperatureF_;
            if ((from_bitField0_ & 0x00000020) == 0x00000020) {
                to_bitField0_ |= 0x00000020;
            }
            result.yesterdayHighTemperatureF_ = yesterdayHighTemperatureF_;
            if ((from_bitField0_ & 0x00000040) == 0x00000040) {
                to_bitField0_ |= 0x00000040;
            }
            result.uvIndexWithUvOffset_ = uvIndexWithUvOffset_;
            if ((from_bitField0_ & 0x00000080) == 0x00000080) {
                to_bitField0_ |= 0x00000080;
            }
            // When a nested builder exists, the nested message is built from its current state at
            // this point.
            result.translation_ = translationBuilder_ == null ? translation_ : translationBuilder_.build();
            if ((from_bitField0_ & 0x00000100) == 0x00000100) {
                to_bitField0_ |= 0x00000100;
            }
            result.timeInTimezone_ = timeInTimezoneBuilder_ == null ? timeInTimezone_ : timeInTimezoneBuilder_.build();
            result.bitField0_ = to_bitField0_;
            // Lets the base builder record that a message was built, so later edits report changes
            // to a parent builder again.
            onBuilt();
            return result;
        }

        /**
         * A Params argument takes the typed path below; any other Message falls back to the base
         * class's descriptor-driven merge.
         */
        public Builder mergeFrom(Message other) {
            if (other instanceof ForecastProto$CacheThreeHoursForecastInfoProto$Params) {
                return mergeFrom((ForecastProto$CacheThreeHoursForecastInfoProto$Params) other);
            }
            super.mergeFrom(other);
            return this;
        }

        /**
         * Set scalars in other overwrite this builder's values, and set nested fields are merged.
         * For example, if this builder has icon 2 and other has icon 5 and rain 1, the result has
         * icon 5 and rain 1. The default instance has no bits set, so it is skipped by identity.
         */
        public Builder mergeFrom(ForecastProto$CacheThreeHoursForecastInfoProto$Params other) {
            if (other == ForecastProto$CacheThreeHoursForecastInfoProto$Params.getDefaultInstance()) {
                return this;
            }
            if (other.hasStartTimeMillisWithTimezoneOffset()) {
                setStartTimeMillisWithTimezoneOffset(other.getStartTimeMillisWithTimezoneOffset());
            }
            if (other.hasIcon()) {
                setIcon(other.getIcon());
            }
            if (other.hasConditionNameId()) {
                setConditionNameId(other.getConditionNameId());
            }
            if (other.hasRain()) {
                setRain(other.getRain());
            }
            if (other.hasHighTemperatureF()) {
                setHighTemperatureF(other.getHighTemperatureF());
            }
            if (other.hasYesterdayHighTemperatureF()) {
                setYesterdayHighTemperatureF(other.getYesterdayHighTemperatureF());
            }
            if (other.hasUvIndexWithUvOffset()) {
                setUvIndexWithUvOffset(other.getUvIndexWithUvOffset());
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
         * Parses a partial message and merges it in. On a parse error the fields read so far are
         * merged in the finally block before the exception is rethrown.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            ForecastProto$CacheThreeHoursForecastInfoProto$Params parsedMessage = null;
            try {
                parsedMessage = ForecastProto$CacheThreeHoursForecastInfoProto$Params.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (ForecastProto$CacheThreeHoursForecastInfoProto$Params) e.getUnfinishedMessage();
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
         * Each setter sets the field's bit and calls onChanged, so an enclosing builder sees the
         * edit.
         */
        public Builder setStartTimeMillisWithTimezoneOffset(long value) {
            bitField0_ |= 0x00000001;
            startTimeMillisWithTimezoneOffset_ = value;
            onChanged();
            return this;
        }

        public Builder clearStartTimeMillisWithTimezoneOffset() {
            // Each clear method drops the field's bit and restores the zero value, so a later
            // build neither reports nor writes the field.
            bitField0_ = (bitField0_ & ~0x00000001);
            startTimeMillisWithTimezoneOffset_ = 0L;
            onChanged();
            return this;
        }

        public boolean hasIcon() {
            return (bitField0_ & 0x00000002) == 0x00000002;
        }

        public int getIcon() {
            return icon_;
        }

        public Builder setIcon(int value) {
            bitField0_ |= 0x00000002;
            icon_ = value;
            onChanged();
            return this;
        }

        public Builder clearIcon() {
            bitField0_ = (bitField0_ & ~0x00000002);
            icon_ = 0;
            onChanged();
            return this;
        }

        public boolean hasConditionNameId() {
            return (bitField0_ & 0x00000004) == 0x00000004;
        }

        public int getConditionNameId() {
            return conditionNameId_;
        }

        public Builder setConditionNameId(int value) {
            bitField0_ |= 0x00000004;
            conditionNameId_ = value;
            onChanged();
            return this;
        }

        public Builder clearConditionNameId() {
            bitField0_ = (bitField0_ & ~0x00000004);
            conditionNameId_ = 0;
            onChanged();
            return this;
        }

        public boolean hasRain() {
            return (bitField0_ & 0x00000008) == 0x00000008;
        }

        public int getRain() {
            return rain_;
        }

        public Builder setRain(int value) {
            bitField0_ |= 0x00000008;
            rain_ = value;
            onChanged();
            return this;
        }

        public Builder clearRain() {
            bitField0_ = (bitField0_ & ~0x00000008);
            rain_ = 0;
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

        public boolean hasYesterdayHighTemperatureF() {
            return (bitField0_ & 0x00000020) == 0x00000020;
        }

        public float getYesterdayHighTemperatureF() {
            return yesterdayHighTemperatureF_;
        }

        public Builder setYesterdayHighTemperatureF(float value) {
            bitField0_ |= 0x00000020;
            yesterdayHighTemperatureF_ = value;
            onChanged();
            return this;
        }

        public Builder clearYesterdayHighTemperatureF() {
            bitField0_ = (bitField0_ & ~0x00000020);
            yesterdayHighTemperatureF_ = 0F;
            onChanged();
            return this;
        }

        public boolean hasUvIndexWithUvOffset() {
            return (bitField0_ & 0x00000040) == 0x00000040;
        }

        public int getUvIndexWithUvOffset() {
            return uvIndexWithUvOffset_;
        }

        public Builder setUvIndexWithUvOffset(int value) {
            bitField0_ |= 0x00000040;
            uvIndexWithUvOffset_ = value;
            onChanged();
            return this;
        }

        public Builder clearUvIndexWithUvOffset() {
            bitField0_ = (bitField0_ & ~0x00000040);
            uvIndexWithUvOffset_ = 0;
            onChanged();
            return this;
        }

        public boolean hasTranslation() {
            return (bitField0_ & 0x00000080) == 0x00000080;
        }

        public ForecastProto$TranslationMapProto getTranslation() {
            // Reads from whichever holder is active: the plain field, or the nested builder once
            // getTranslationFieldBuilder has created it.
            return translationBuilder_ == null ? translation_ : translationBuilder_.getMessage();
        }

        /**
         * Null is rejected here only when no nested builder exists; otherwise the value is handed
         * to setMessage.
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
            bitField0_ |= 0x00000080;
            return this;
        }

        /**
         * Builds the given builder immediately, so later edits to it do not reach this field.
         */
        public Builder setTranslation(ForecastProto$TranslationMapProto.Builder builderForValue) {
            if (translationBuilder_ == null) {
                translation_ = builderForValue.build();
                onChanged();
            } else {
                translationBuilder_.setMessage(builderForValue.build());
            }
            bitField0_ |= 0x00000080;
            return this;
        }

        /**
         * Merges into the existing value only when the bit is set and the value is not the default
         * instance; otherwise the argument replaces the value outright. The bit is set in either
         * case.
         */
        public Builder mergeTranslation(ForecastProto$TranslationMapProto value) {
            if (translationBuilder_ == null) {
                if ((bitField0_ & 0x00000080) == 0x00000080 && translation_ != ForecastProto$TranslationMapProto.getDefaultInstance()) {
                    translation_ = ForecastProto$TranslationMapProto.newBuilder(translation_).mergeFrom(value).buildPartial();
                } else {
                    translation_ = value;
                }
                onChanged();
            } else {
                translationBuilder_.mergeFrom(value);
            }
            bitField0_ |= 0x00000080;
            return this;
        }

        /**
         * Restores the default message or clears the nested builder, and drops bit 0x80 so the
         * field is no longer written.
         */
        public Builder clearTranslation() {
            if (translationBuilder_ == null) {
                translation_ = ForecastProto$TranslationMapProto.getDefaultInstance();
                onChanged();
            } else {
                translationBuilder_.clear();
            }
            bitField0_ = (bitField0_ & ~0x00000080);
            return this;
        }

        /**
         * Sets bit 0x80 before any edit, so merely asking for the nested builder makes
         * hasTranslation true and puts the field into the built message.
         */
        public ForecastProto$TranslationMapProto.Builder getTranslationBuilder() {
            bitField0_ |= 0x00000080;
            onChanged();
            return getTranslationFieldBuilder().getBuilder();
        }

        public ForecastProto$TranslationMapProtoOrBuilder getTranslationOrBuilder() {
            return translationBuilder_ == null ? translation_ : translationBuilder_.getMessageOrBuilder();
        }

        /**
         * Created lazily. The current value moves into the SingleFieldBuilder and translation_
         * becomes null, so from then on the nested builder is the only holder.
         */
        private SingleFieldBuilder<ForecastProto$TranslationMapProto, ForecastProto$TranslationMapProto.Builder, ForecastProto$TranslationMapProtoOrBuilder> getTranslationFieldBuilder() {
            if (translationBuilder_ == null) {
                translationBuilder_ = new SingleFieldBuilder<ForecastProto$TranslationMapProto, ForecastProto$TranslationMapProto.Builder, ForecastProto$TranslationMapProtoOrBuilder>(getTranslation(), getParentForChildren(), isClean());
                translation_ = null;
            }
            return translationBuilder_;
        }

        public boolean hasTimeInTimezone() {
            return (bitField0_ & 0x00000100) == 0x00000100;
        }

        public ForecastProto$TimeInTimeZoneProto getTimeInTimezone() {
            // Like getTranslation: reads the plain field until the nested builder takes over.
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
            bitField0_ |= 0x00000100;
            return this;
        }

        public Builder setTimeInTimezone(ForecastProto$TimeInTimeZoneProto.Builder builderForValue) {
            if (timeInTimezoneBuilder_ == null) {
                timeInTimezone_ = builderForValue.build();
                onChanged();
            } else {
                timeInTimezoneBuilder_.setMessage(builderForValue.build());
            }
            bitField0_ |= 0x00000100;
            return this;
        }

        /**
         * Merges into the existing value only when bit 0x100 is set and the value is not the
         * default; otherwise the argument replaces it.
         */
        public Builder mergeTimeInTimezone(ForecastProto$TimeInTimeZoneProto value) {
            if (timeInTimezoneBuilder_ == null) {
                if ((bitField0_ & 0x00000100) == 0x00000100 && timeInTimezone_ != ForecastProto$TimeInTimeZoneProto.getDefaultInstance()) {
                    timeInTimezone_ = ForecastProto$TimeInTimeZoneProto.newBuilder(timeInTimezone_).mergeFrom(value).buildPartial();
                } else {
                    timeInTimezone_ = value;
                }
                onChanged();
            } else {
                timeInTimezoneBuilder_.mergeFrom(value);
            }
            bitField0_ |= 0x00000100;
            return this;
        }

        public Builder clearTimeInTimezone() {
            if (timeInTimezoneBuilder_ == null) {
                timeInTimezone_ = ForecastProto$TimeInTimeZoneProto.getDefaultInstance();
                onChanged();
            } else {
                timeInTimezoneBuilder_.clear();
            }
            bitField0_ = (bitField0_ & ~0x00000100);
            return this;
        }

        /**
         * Sets bit 0x100 at once, so an untouched nested builder still marks the field as present.
         */
        public ForecastProto$TimeInTimeZoneProto.Builder getTimeInTimezoneBuilder() {
            bitField0_ |= 0x00000100;
            onChanged();
            return getTimeInTimezoneFieldBuilder().getBuilder();
        }

        public ForecastProto$TimeInTimeZoneProtoOrBuilder getTimeInTimezoneOrBuilder() {
            return timeInTimezoneBuilder_ == null ? timeInTimezone_ : timeInTimezoneBuilder_.getMessageOrBuilder();
        }

        /**
         * Moves the current value into a lazily created SingleFieldBuilder and nulls
         * timeInTimezone_, leaving the builder as the only holder.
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
