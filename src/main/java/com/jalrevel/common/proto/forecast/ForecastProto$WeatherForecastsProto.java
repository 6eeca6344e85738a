package com.jalrevel.common.proto.forecast;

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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Immutable weather forecast message built on the protobuf 2 runtime. The bits of bitField0_
 * record which singular fields were set: 1 current forecast, 2 sunrise minutes, 4 sunset minutes,
 * 8 time zone, 16 debug info, 32 msid, 64 Fahrenheit flag, 128 locale, 256 source, 512 obtained
 * time. The two repeated lists have no bit; an empty list means none.
 */
public final class ForecastProto$WeatherForecastsProto extends GeneratedMessage implements ForecastProto$WeatherForecastsProtoOrBuilder {
    public static final int CURRENT_FORECAST_FIELD_NUMBER = 1;
    public static final int DAY_FORECAST_FIELD_NUMBER = 3;
    public static final int DEBUG_INFO_FIELD_NUMBER = 10;
    public static final int IS_FAHRENHEIT_FIELD_NUMBER = 21;
    public static final int LOCALE_FIELD_NUMBER = 22;
    public static final int MSID_FIELD_NUMBER = 20;
    public static final int OBTAINED_TIME_MILLIS_FIELD_NUMBER = 24;
    public static final int SOURCE_FIELD_NUMBER = 23;
    public static final int SUNRIZE_MINUTES_FIELD_NUMBER = 4;
    public static final int SUNSET_MINUTES_FIELD_NUMBER = 5;
    public static final int THREE_HOUR_FORECAST_FIELD_NUMBER = 2;
    public static final int TIME_ZONE_FIELD_NUMBER = 6;
    private static final ForecastProto$WeatherForecastsProto DEFAULT_INSTANCE;
    public static Parser<ForecastProto$WeatherForecastsProto> PARSER;
    private static final long serialVersionUID = 0;
    int bitField0_;
    ForecastProto$OneWeatherForecastProto currentForecast_;
    List<ForecastProto$OneWeatherForecastProto> dayForecast_;
    /**
     * String fields hold either a String or a ByteString. The getters convert lazily and cache the
     * result, so both types must stay accepted here.
     */
    Object debugInfo_;
    boolean isFahrenheit_;
    Object locale_;
    Object msid_;
    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;
    long obtainedTimeMillis_;
    ForecastProto$ForecastSourceType source_;
    int sunrizeMinutes_;
    int sunsetMinutes_;
    List<ForecastProto$OneWeatherForecastProto> threeHourForecast_;
    Object timeZone_;
    private final UnknownFieldSet unknownFields;

    static {
        // PARSER is assigned before DEFAULT_INSTANCE and initFields runs last, so the default
        // instance always has its field defaults before any code reads it.
        PARSER = new ForecastProto$WeatherForecastsProto$1();
        DEFAULT_INSTANCE = new ForecastProto$WeatherForecastsProto(true);
        DEFAULT_INSTANCE.initFields();
    }

    /**
     * Parsing constructor. Each tag is (field number << 3) | wire type, so 10 is field 1 as
     * length-delimited, 32 is field 4 as varint, and 162 is field 20 as length-delimited.
     */
    private ForecastProto$WeatherForecastsProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        initFields();
        // Tracks which repeated lists were replaced by a fresh ArrayList during this parse. It is
        // kept apart from bitField0_ because those lists have no presence bit.
        int mutable_bitField0_ = 0;
        UnknownFieldSet$Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10:
                        ForecastProto$OneWeatherForecastProto$Builder subBuilder;
                        // A repeated occurrence of field 1 is merged into the earlier value rather
                        // than replacing it, as protobuf requires for singular message fields.
                        if ((this.bitField0_ & 1) == 1) {
                            subBuilder = this.currentForecast_.toBuilder();
                        } else {
                            subBuilder = null;
                        }
                        this.currentForecast_ = input.readMessage(ForecastProto$OneWeatherForecastProto.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.currentForecast_);
                            this.currentForecast_ = subBuilder.buildPartial();
                        }
                        this.bitField0_ |= 1;
                        break;
                    case 18:
                        // The first element swaps the shared immutable empty list for a private
                        // ArrayList. Adding to the initial emptyList would throw.
                        if ((mutable_bitField0_ & 2) != 2) {
                            this.threeHourForecast_ = new ArrayList();
                            mutable_bitField0_ |= 2;
                        }
                        this.threeHourForecast_.add(input.readMessage(ForecastProto$OneWeatherForecastProto.PARSER, extensionRegistry));
                        break;
                    case 26:
                        if ((mutable_bitField0_ & 4) != 4) {
                            this.dayForecast_ = new ArrayList();
                            mutable_bitField0_ |= 4;
                        }
                        this.dayForecast_.add(input.readMessage(ForecastProto$OneWeatherForecastProto.PARSER, extensionRegistry));
                        break;
                    case 32:
                        this.bitField0_ |= 2;
                        this.sunrizeMinutes_ = input.readInt32();
                        break;
                    case 40:
                        this.bitField0_ |= 4;
                        this.sunsetMinutes_ = input.readInt32();
                        break;
                    case 50:
                        // Bytes are stored raw and not decoded, so invalid UTF-8 does not fail the
                        // parse. It only shows up when the String getter is called.
                        ByteString bs = input.readBytes();
                        this.bitField0_ |= 8;
                        this.timeZone_ = bs;
                        break;
                    case 82:
                        ByteString bs2 = input.readBytes();
                        this.bitField0_ |= 16;
                        this.debugInfo_ = bs2;
                        break;
                    case 162:
                        ByteString bs3 = input.readBytes();
                        this.bitField0_ |= 32;
                        this.msid_ = bs3;
                        break;
                    case 168:
                        this.bitField0_ |= 64;
                        this.isFahrenheit_ = input.readBool();
                        break;
                    case 178:
                        ByteString bs4 = input.readBytes();
                        this.bitField0_ |= 128;
                        this.locale_ = bs4;
                        break;
                    case 184:
                        int rawValue = input.readEnum();
                        ForecastProto$ForecastSourceType value = ForecastProto$ForecastSourceType.valueOf(rawValue);
                        // An enum number this build does not know is kept in the unknown fields,
                        // so it is written back out unchanged. source_ keeps its INVALID default
                        // and bit 256 stays clear.
                        if (value == null) {
                            unknownFieldsBuilder.mergeVarintField(23, rawValue);
                            break;
                        }
                        this.bitField0_ |= 256;
                        this.source_ = value;
                        break;
                    case 192:
                        this.bitField0_ |= 512;
                        this.obtainedTimeMillis_ = input.readInt64();
                        break;
                    default:
                        // Unknown tags are kept for re-serialization. A false return means an
                        // end-group tag, which ends this message.
                        if (parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                            break;
                        }
                        done = true;
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // On failure the partly filled message is attached to the exception, so callers can
            // inspect whatever was read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e2) {
            throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
        } finally {
            // This runs in finally, so even a failed parse never leaves a mutable list that the
            // attached unfinished message could expose.
            if ((mutable_bitField0_ & 2) == 2) {
                this.threeHourForecast_ = Collections.unmodifiableList(this.threeHourForecast_);
            }
            if ((mutable_bitField0_ & 4) == 4) {
                this.dayForecast_ = Collections.unmodifiableList(this.dayForecast_);
            }
            this.unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Builder path. The builder has already frozen the field values and set bitField0_. Only the
     * memo caches and unknown fields are set here.
     */
    private ForecastProto$WeatherForecastsProto(GeneratedMessage$Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for DEFAULT_INSTANCE. Its fields are filled afterwards by initFields in the static
     * block.
     */
    private ForecastProto$WeatherForecastsProto(boolean noInit) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static ForecastProto$WeatherForecastsProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final ForecastProto$WeatherForecastsProto getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    private void initFields() {
        this.currentForecast_ = ForecastProto$OneWeatherForecastProto.getDefaultInstance();
        this.threeHourForecast_ = Collections.emptyList();
        this.dayForecast_ = Collections.emptyList();
        this.sunrizeMinutes_ = 0;
        this.sunsetMinutes_ = 0;
        this.timeZone_ = "";
        this.debugInfo_ = "";
        this.msid_ = "";
        this.isFahrenheit_ = false;
        this.locale_ = "";
        this.source_ = ForecastProto$ForecastSourceType.INVALID;
        this.obtainedTimeMillis_ = 0;
    }

    /**
     * No field is required, so the answer is always true after the first call. The memo byte uses
     * -1 for not computed, 0 for false and 1 for true.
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

    public final void writeTo(CodedOutputStream output) throws IOException {
        // Computes and memoizes the sizes first. Nested messages are written with length prefixes,
        // and the size pass fills the caches that writing relies on.
        getSerializedSize();
        // Fields are written in field-number order. A singular field is written only when its
        // presence bit is set, even if its value equals the default.
        if ((this.bitField0_ & 1) == 1) {
            output.writeMessage(1, this.currentForecast_);
        }
        for (int i = 0; i < this.threeHourForecast_.size(); i++) {
            output.writeMessage(2, this.threeHourForecast_.get(i));
        }
        for (int i2 = 0; i2 < this.dayForecast_.size(); i2++) {
            output.writeMessage(3, this.dayForecast_.get(i2));
        }
        if ((this.bitField0_ & 2) == 2) {
            output.writeInt32(4, this.sunrizeMinutes_);
        }
        if ((this.bitField0_ & 4) == 4) {
            output.writeInt32(5, this.sunsetMinutes_);
        }
        if ((this.bitField0_ & 8) == 8) {
            output.writeBytes(6, getTimeZoneBytes());
        }
        if ((this.bitField0_ & 16) == 16) {
            output.writeBytes(10, getDebugInfoBytes());
        }
        if ((this.bitField0_ & 32) == 32) {
            output.writeBytes(20, getMsidBytes());
        }
        if ((this.bitField0_ & 64) == 64) {
            output.writeBool(21, this.isFahrenheit_);
        }
        if ((this.bitField0_ & 128) == 128) {
            output.writeBytes(22, getLocaleBytes());
        }
        if ((this.bitField0_ & 256) == 256) {
            output.writeEnum(23, this.source_.getNumber());
        }
        if ((this.bitField0_ & 512) == 512) {
            output.writeInt64(24, this.obtainedTimeMillis_);
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * The result is cached in memoizedSerializedSize. This is valid only because the message is
     * immutable; any change to the fields must rebuild the message.
     */
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.bitField0_ & 1) == 1) {
            size = 0 + CodedOutputStream.computeMessageSize(1, this.currentForecast_);
        }
        int i = 0;
        while (i < this.threeHourForecast_.size()) {
            int i2 = i + 1;
            size += CodedOutputStream.computeMessageSize(2, this.threeHourForecast_.get(i));
            i = i2;
        }
        i = 0;
        while (i < this.dayForecast_.size()) {
            int i2 = i + 1;
            size += CodedOutputStream.computeMessageSize(3, this.dayForecast_.get(i));
            i = i2;
        }
        if ((this.bitField0_ & 2) == 2) {
            size += CodedOutputStream.computeInt32Size(4, this.sunrizeMinutes_);
        }
        if ((this.bitField0_ & 4) == 4) {
            size += CodedOutputStream.computeInt32Size(5, this.sunsetMinutes_);
        }
        if ((this.bitField0_ & 8) == 8) {
            size += CodedOutputStream.computeBytesSize(6, getTimeZoneBytes());
        }
        if ((this.bitField0_ & 16) == 16) {
            size += CodedOutputStream.computeBytesSize(10, getDebugInfoBytes());
        }
        if ((this.bitField0_ & 32) == 32) {
            size += CodedOutputStream.computeBytesSize(20, getMsidBytes());
        }
        if ((this.bitField0_ & 64) == 64) {
            size += CodedOutputStream.computeBoolSize(21, this.isFahrenheit_);
        }
        if ((this.bitField0_ & 128) == 128) {
            size += CodedOutputStream.computeBytesSize(22, getLocaleBytes());
        }
        if ((this.bitField0_ & 256) == 256) {
            size += CodedOutputStream.computeEnumSize(23, this.source_.getNumber());
        }
        if ((this.bitField0_ & 512) == 512) {
            size += CodedOutputStream.computeInt64Size(24, this.obtainedTimeMillis_);
        }
        // Unknown fields are counted so that writeTo's output length matches this size.
        size += getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    public final Parser<ForecastProto$WeatherForecastsProto> getParserForType() {
        return PARSER;
    }

    public final boolean hasCurrentForecast() {
        return (this.bitField0_ & 1) == 1;
    }

    /**
     * When hasCurrentForecast is false, this returns the default OneWeatherForecastProto and never
     * null.
     */
    public final ForecastProto$OneWeatherForecastProto getCurrentForecast() {
        return this.currentForecast_;
    }

    public final ForecastProto$OneWeatherForecastProtoOrBuilder getCurrentForecastOrBuilder() {
        return this.currentForecast_;
    }

    /**
     * Returns the stored list itself. It is either the immutable empty list or an unmodifiable
     * wrapper, so callers cannot change it.
     */
    public final List<ForecastProto$OneWeatherForecastProto> getThreeHourForecastList() {
        return this.threeHourForecast_;
    }

    public final List<? extends ForecastProto$OneWeatherForecastProtoOrBuilder> getThreeHourForecastOrBuilderList() {
        return this.threeHourForecast_;
    }

    public final int getThreeHourForecastCount() {
        return this.threeHourForecast_.size();
    }

    /**
     * Throws IndexOutOfBoundsException when index is outside 0 to count minus 1.
     */
    public final ForecastProto$OneWeatherForecastProto getThreeHourForecast(int index) {
        return this.threeHourForecast_.get(index);
    }

    public final ForecastProto$OneWeatherForecastProtoOrBuilder getThreeHourForecastOrBuilder(int index) {
        return this.threeHourForecast_.get(index);
    }

    public final List<ForecastProto$OneWeatherForecastProto> getDayForecastList() {
        return this.dayForecast_;
    }

    public final List<? extends ForecastProto$OneWeatherForecastProtoOrBuilder> getDayForecastOrBuilderList() {
        return this.dayForecast_;
    }

    public final int getDayForecastCount() {
        return this.dayForecast_.size();
    }

    public final ForecastProto$OneWeatherForecastProto getDayForecast(int index) {
        return this.dayForecast_.get(index);
    }

    public final ForecastProto$OneWeatherForecastProtoOrBuilder getDayForecastOrBuilder(int index) {
        return this.dayForecast_.get(index);
    }

    public final boolean hasSunrizeMinutes() {
        return (this.bitField0_ & 2) == 2;
    }

    public final int getSunrizeMinutes() {
        return this.sunrizeMinutes_;
    }

    public final boolean hasSunsetMinutes() {
        return (this.bitField0_ & 4) == 4;
    }

    public final int getSunsetMinutes() {
        return this.sunsetMinutes_;
    }

    public final boolean hasTimeZone() {
        return (this.bitField0_ & 8) == 8;
    }

    /**
     * Decodes the bytes once. The String is cached only when the bytes are valid UTF-8, so invalid
     * input keeps its original bytes for re-serialization, and each call returns a String with
     * replacement characters.
     */
    public final String getTimeZone() {
        Object ref = this.timeZone_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            this.timeZone_ = s;
        }
        return s;
    }

    /**
     * Encodes and caches the bytes. Later calls to getTimeZone decode them again and replace the
     * cache with a String; these unsynchronized swaps are harmless because both forms hold the
     * same value.
     */
    public final ByteString getTimeZoneBytes() {
        Object ref = this.timeZone_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.timeZone_ = b;
        return b;
    }

    public final boolean hasDebugInfo() {
        return (this.bitField0_ & 16) == 16;
    }

    public final String getDebugInfo() {
        Object ref = this.debugInfo_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            this.debugInfo_ = s;
        }
        return s;
    }

    public final ByteString getDebugInfoBytes() {
        Object ref = this.debugInfo_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.debugInfo_ = b;
        return b;
    }

    public final boolean hasMsid() {
        return (this.bitField0_ & 32) == 32;
    }

    public final String getMsid() {
        Object ref = this.msid_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            this.msid_ = s;
        }
        return s;
    }

    public final ByteString getMsidBytes() {
        Object ref = this.msid_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.msid_ = b;
        return b;
    }

    public final boolean hasIsFahrenheit() {
        return (this.bitField0_ & 64) == 64;
    }

    public final boolean getIsFahrenheit() {
        return this.isFahrenheit_;
    }

    public final boolean hasLocale() {
        return (this.bitField0_ & 128) == 128;
    }

    public final String getLocale() {
        Object ref = this.locale_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            this.locale_ = s;
        }
        return s;
    }

    public final ByteString getLocaleBytes() {
        Object ref = this.locale_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.locale_ = b;
        return b;
    }

    public final boolean hasSource() {
        return (this.bitField0_ & 256) == 256;
    }

    public final ForecastProto$ForecastSourceType getSource() {
        return this.source_;
    }

    /**
     * Presence is tracked apart from the value, so 0 with this false means unset, while 0 with
     * this true is an explicit value.
     */
    public final boolean hasObtainedTimeMillis() {
        return (this.bitField0_ & 512) == 512;
    }

    public final long getObtainedTimeMillis() {
        return this.obtainedTimeMillis_;
    }

    public static ForecastProto$WeatherForecastsProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ForecastProto$WeatherForecastsProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistryLite);
    }

    public static ForecastProto$WeatherForecastsProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ForecastProto$WeatherForecastsProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistryLite);
    }

    public static ForecastProto$WeatherForecastsProto parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static ForecastProto$WeatherForecastsProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistryLite);
    }

    /**
     * Reads a varint length prefix followed by that many bytes. This lets several messages share
     * one stream.
     */
    public static ForecastProto$WeatherForecastsProto parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static ForecastProto$WeatherForecastsProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistryLite);
    }

    public static ForecastProto$WeatherForecastsProto parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static ForecastProto$WeatherForecastsProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static ForecastProto$WeatherForecastsProto$Builder newBuilder() {
        return ForecastProto$WeatherForecastsProto$Builder.create();
    }

    public final ForecastProto$WeatherForecastsProto$Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Starts from a copy of prototype's fields. prototype itself is never changed.
     */
    public static ForecastProto$WeatherForecastsProto$Builder newBuilder(ForecastProto$WeatherForecastsProto prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public final ForecastProto$WeatherForecastsProto$Builder toBuilder() {
        return newBuilder(this);
    }

    protected final ForecastProto$WeatherForecastsProto$Builder newBuilderForType(GeneratedMessage$BuilderParent parent) {
        return new ForecastProto$WeatherForecastsProto$Builder(parent);
    }

    /**
     * Java serialization is routed through the protobuf runtime, which writes the message in its
     * wire form.
     */
    protected final Object writeReplace() {
        return super.writeReplace();
    }

    public static final Descriptors$Descriptor getDescriptor() {
        return ForecastProto.weatherForecastsProtoDescriptor;
    }

    protected final GeneratedMessage$FieldAccessorTable internalGetFieldAccessorTable() {
        return ForecastProto.weatherForecastsProtoFieldAccessorTable.ensureFieldAccessorsInitialized(ForecastProto$WeatherForecastsProto.class, ForecastProto$WeatherForecastsProto$Builder.class);
    }
}
