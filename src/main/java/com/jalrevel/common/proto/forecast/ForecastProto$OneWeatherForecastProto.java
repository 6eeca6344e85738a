/*
 * Defines one forecast entry as a protobuf message with eighteen optional fields, and a nested
 * Builder that assembles or changes such an entry. Incoming bytes go through PARSER, which runs
 * the stream constructor. That constructor reads tags until the input ends, stores each known
 * field, sets the field's bit in bitField0_ and keeps any other tag in unknownFields. On the way
 * out, getSerializedSize sums the sizes of the present fields and writeTo emits them in
 * field-number order, followed by the unknown fields. Text fields hold either a String or a
 * ByteString and are converted lazily in whichever direction a getter needs. Builder.buildPartial
 * copies the builder's values and bits into a new message, and mergeFrom copies only the fields
 * its source has present.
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

/**
 * Message class: its fields are written only by the constructors and by Builder.buildPartial,
 * while the text getters may swap a field's stored form between String and ByteString to cache a
 * conversion.
 */
public final class ForecastProto$OneWeatherForecastProto extends GeneratedMessage implements ForecastProto$OneWeatherForecastProtoOrBuilder {
    private static final long serialVersionUID = 0;
    /**
     * Field-number constants are the numbers used on the wire: a tag is number << 3 | wire type,
     * so field 1 read as a varint arrives as tag 8.
     */
    public static final int START_TIME_MILLIS_WITH_TIMEZONE_OFFSET_FIELD_NUMBER = 1;
    long startTimeMillisWithTimezoneOffset;
    public static final int TEMP_F_HIGH_FIELD_NUMBER = 2;
    int tempFHigh;
    public static final int TEMP_F_LOW_FIELD_NUMBER = 3;
    int tempFLow;
    public static final int FLAGS_FIELD_NUMBER = 4;
    int flags;
    public static final int CONDITION_FIELD_NUMBER = 5;
    /**
     * Each text field below holds a String (from a builder, or cached by a String getter) or a
     * ByteString (as read from input); its getters convert between the two on demand and store the
     * result.
     */
    Object condition;
    public static final int HUMIDITY_FIELD_NUMBER = 6;
    Object humidity;
    public static final int WIND_FIELD_NUMBER = 7;
    Object wind;
    public static final int RAIN_FIELD_NUMBER = 8;
    Object rain;
    public static final int URL_FIELD_NUMBER = 9;
    Object url;
    public static final int DAY_OF_WEEK_FIELD_NUMBER = 10;
    Object dayOfWeek;
    public static final int ICON_NAME_FIELD_NUMBER = 11;
    Object iconName;
    public static final int EXTRA_VALUES_FIELD_NUMBER = 12;
    Object extraValues;
    public static final int PREVIOUS_DAY_SAME_HOUR_TEMP_F_HIGH_FOR_GRAPH_FIELD_NUMBER = 13;
    /**
     * Held and serialized as text like the other string fields, not as a number, even though the
     * name mentions a temperature.
     */
    Object previousDaySameHourTempFHighForGraph;
    public static final int IS_FAHRENHEIT_FIELD_NUMBER = 14;
    boolean isFahrenheit;
    public static final int DISPLAY_TEMPERATURE_HIGH_FIELD_NUMBER = 15;
    Object displayTemperatureHigh;
    public static final int DISPLAY_TEMPERATURE_LOW_FIELD_NUMBER = 16;
    Object displayTemperatureLow;
    public static final int START_TIME_MINUTES_WITH_TIMEZONE_OFFSET_FIELD_NUMBER = 17;
    int startTimeMinutesWithTimezoneOffset;
    public static final int UV_INDEX_WITH_UV_OFFSET_FIELD_NUMBER = 18;
    int uvIndexWithUvOffset;
    /**
     * Every static parseFrom and parseDelimitedFrom delegates here, as does Builder.mergeFrom for
     * streams; it is assigned once in the static initializer.
     */
    public static Parser<ForecastProto$OneWeatherForecastProto> PARSER;
    /**
     * Shared instance with every field at its default and no presence bits; Builder.mergeFrom
     * compares against it by identity to skip merging.
     */
    private static final ForecastProto$OneWeatherForecastProto defaultInstance;
    /**
     * Presence bits: field number n uses bit n - 1, so condition (field 5) is 0x10 and
     * uvIndexWithUvOffset (field 18) is 0x20000; hasX, getSerializedSize and writeTo all test
     * these bits.
     */
    int bitField0_;
    /**
     * Starts at -1, meaning not computed yet; isInitialized stores 1 after its first call.
     */
    private byte memoizedIsInitialized;
    /**
     * Starts at -1, meaning not computed; once getSerializedSize sets it, later calls and writeTo
     * reuse the cached total.
     */
    private int memoizedSerializedSize;
    /**
     * Tags the stream constructor did not recognise, kept so that writeTo can emit them again and
     * the message round-trips.
     */
    private final UnknownFieldSet unknownFields;
    
    /**
     * Parses one message from the stream; a field that appears twice keeps the last value read,
     * because each case simply overwrites the field.
     */
    private ForecastProto$OneWeatherForecastProto(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Both caches start unknown, since the fields are about to change.
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        // Defaults come first, so fields missing from the input read back as 0, false or an empty
        // String.
        this.initFields();
        final UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 once the input is exhausted, and case 0 then ends the loop.
                final int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        continue;
                    default: {
                        // Any tag not listed, including a known field number with an unexpected
                        // wire type, is stored in unknownFields; parseUnknownField returns false
                        // on an end-group tag, which also stops the loop.
                        if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                            continue;
                        }
                        continue;
                    }
                    // Tag 8 = field 1 << 3 | wire type 0 (varint), read as a 64-bit signed value.
                    case 8:
                        this.bitField0_ |= 0x1;
                        this.startTimeMillisWithTimezoneOffset = input.readInt64();
                        continue;
                    // Tag 16 = field 2 << 3 | 0; a 32-bit varint.
                    case 16:
                        this.bitField0_ |= 0x2;
                        this.tempFHigh = input.readInt32();
                        continue;
                    case 24:
                        this.bitField0_ |= 0x4;
                        this.tempFLow = input.readInt32();
                        continue;
                    case 32:
                        this.bitField0_ |= 0x8;
                        this.flags = input.readInt32();
                        continue;
                    // Tag 42 = field 5 << 3 | wire type 2 (length-delimited); the raw bytes are
                    // kept undecoded, so invalid UTF-8 does not fail parsing and decoding waits
                    // until getCondition.
                    case 42: {
                        final ByteString bs = input.readBytes();
                        this.bitField0_ |= 0x10;
                        this.condition = bs;
                        continue;
                    }
                    // Tags 50 through 106 follow the same rule for fields 6 to 13: (number << 3) |
                    // 2, e.g. 106 = 13 << 3 | 2.
                    case 50: {
                        final ByteString bs = input.readBytes();
                        this.bitField0_ |= 0x20;
                        this.humidity = bs;
                        continue;
                    }
                    case 58: {
                        final ByteString bs = input.readBytes();
                        this.bitField0_ |= 0x40;
                        this.wind = bs;
                        continue;
                    }
                    case 66: {
                        final ByteString bs = input.readBytes();
                        this.bitField0_ |= 0x80;
                        this.rain = bs;
                        continue;
                    }
                    case 74: {
                        final ByteString bs = input.readBytes();
                        this.bitField0_ |= 0x100;
                        this.url = bs;
                        continue;
                    }
                    case 82: {
                        final ByteString bs = input.readBytes();
                        this.bitField0_ |= 0x200;
                        this.dayOfWeek = bs;
                        continue;
                    }
                    case 90: {
                        final ByteString bs = input.readBytes();
                        this.bitField0_ |= 0x400;
                        this.iconName = bs;
                        continue;
                    }
                    case 98: {
                        final ByteString bs = input.readBytes();
                        this.bitField0_ |= 0x800;
                        this.extraValues = bs;
                        continue;
                    }
                    case 106: {
                        final ByteString bs = input.readBytes();
                        this.bitField0_ |= 0x1000;
                        this.previousDaySameHourTempFHighForGraph = bs;
                        continue;
                    }
                    // Tag 112 = field 14 << 3 | 0; the bool is a varint.
                    case 112:
                        this.bitField0_ |= 0x2000;
                        this.isFahrenheit = input.readBool();
                        continue;
                    // Tag 122 = 15 << 3 | 2, the last field whose tag fits in one varint byte.
                    case 122: {
                        final ByteString bs = input.readBytes();
                        this.bitField0_ |= 0x4000;
                        this.displayTemperatureHigh = bs;
                        continue;
                    }
                    // Tag 130 = 16 << 3 | 2; from 128 upwards the tag takes two varint bytes on
                    // the wire, and readTag has already combined them.
                    case 130: {
                        final ByteString bs = input.readBytes();
                        this.bitField0_ |= 0x8000;
                        this.displayTemperatureLow = bs;
                        continue;
                    }
                    // Tag 136 = 17 << 3 | 0, and tag 144 below = 18 << 3 | 0.
                    case 136:
                        this.bitField0_ |= 0x10000;
                        this.startTimeMinutesWithTimezoneOffset = input.readInt32();
                        continue;
                    case 144:
                        this.bitField0_ |= 0x20000;
                        this.uvIndexWithUvOffset = input.readInt32();
                        continue;
                }
            }
        }
        catch (InvalidProtocolBufferException e) {
            // Attaches the fields read so far, so a caller such as Builder.mergeFrom can recover
            // them with getUnfinishedMessage.
            throw e.setUnfinishedMessage(this);
        }
        catch (IOException e2) {
            // Other I/O errors are rethrown as the protobuf exception type, also carrying the
            // partial message.
            throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
        }
        finally {
            // Runs after success and after failure, so unknownFields is assigned even on the
            // partial message handed out through the exception.
            this.unknownFields = unknownFields.build();
            this.makeExtensionsImmutable();
        }
    }
    
    /**
     * Used by Builder.buildPartial, which fills in the field values and bitField0_ right after;
     * only the unknown fields come from the builder here.
     */
    private ForecastProto$OneWeatherForecastProto(final GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.getUnknownFields();
    }
    
    /**
     * Used only to create the shared default instance; the flag is not read, and the static
     * initializer calls initFields afterwards.
     */
    private ForecastProto$OneWeatherForecastProto(final boolean b) {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }
    
    /**
     * Returns the same object on every call; Builder.mergeFrom relies on that identity to skip
     * merging.
     */
    public static ForecastProto$OneWeatherForecastProto getDefaultInstance() {
        return ForecastProto$OneWeatherForecastProto.defaultInstance;
    }
    
    /**
     * The descriptor object is held by the outer ForecastProto class and is used for reflective
     * access to fields.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return ForecastProto.oneWeatherForecastProtoDescriptor;
    }
    
    /**
     * Resets values only; bitField0_ is left alone, so after this call every hasX still reports
     * what it did before.
     */
    private void initFields() {
        this.startTimeMillisWithTimezoneOffset = 0L;
        this.tempFHigh = 0;
        this.tempFLow = 0;
        this.flags = 0;
        this.condition = "";
        this.humidity = "";
        this.wind = "";
        this.rain = "";
        this.url = "";
        this.dayOfWeek = "";
        this.iconName = "";
        this.extraValues = "";
        this.previousDaySameHourTempFHighForGraph = "";
        this.isFahrenheit = false;
        this.displayTemperatureHigh = "";
        this.displayTemperatureLow = "";
        this.startTimeMinutesWithTimezoneOffset = 0;
        this.uvIndexWithUvOffset = 0;
    }
    
    /**
     * An empty builder whose buildPartial would give a message equal in content to the default
     * instance.
     */
    public static ForecastProto$OneWeatherForecastProto.Builder newBuilder() {
        return ForecastProto$OneWeatherForecastProto.Builder.create();
    }
    
    /**
     * Copies only the fields the prototype has present, plus its unknown fields, through
     * Builder.mergeFrom.
     */
    public static ForecastProto$OneWeatherForecastProto.Builder newBuilder(final ForecastProto$OneWeatherForecastProto prototype) {
        return newBuilder().mergeFrom(prototype);
    }
    
    /**
     * Reads a varint length first, then exactly that many bytes as one message, so several
     * messages can follow each other in one stream.
     */
    public static ForecastProto$OneWeatherForecastProto parseDelimitedFrom(final InputStream input) throws InvalidProtocolBufferException {
        return ForecastProto$OneWeatherForecastProto.PARSER.parseDelimitedFrom(input);
    }
    
    public static ForecastProto$OneWeatherForecastProto parseDelimitedFrom(final InputStream input, final ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return ForecastProto$OneWeatherForecastProto.PARSER.parseDelimitedFrom(input, registry);
    }
    
    /**
     * Each parseFrom overload hands the input to PARSER, which runs the stream constructor; a
     * malformed input raises InvalidProtocolBufferException.
     */
    public static ForecastProto$OneWeatherForecastProto parseFrom(final ByteString data) throws InvalidProtocolBufferException {
        return ForecastProto$OneWeatherForecastProto.PARSER.parseFrom(data);
    }
    
    public static ForecastProto$OneWeatherForecastProto parseFrom(final ByteString data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return ForecastProto$OneWeatherForecastProto.PARSER.parseFrom(data, extensionRegistry);
    }
    
    public static ForecastProto$OneWeatherForecastProto parseFrom(final CodedInputStream input) throws InvalidProtocolBufferException {
        return ForecastProto$OneWeatherForecastProto.PARSER.parseFrom(input);
    }
    
    public static ForecastProto$OneWeatherForecastProto parseFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return ForecastProto$OneWeatherForecastProto.PARSER.parseFrom(input, extensionRegistry);
    }
    
    public static ForecastProto$OneWeatherForecastProto parseFrom(final InputStream input) throws InvalidProtocolBufferException {
        return ForecastProto$OneWeatherForecastProto.PARSER.parseFrom(input);
    }
    
    public static ForecastProto$OneWeatherForecastProto parseFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return ForecastProto$OneWeatherForecastProto.PARSER.parseFrom(input, extensionRegistry);
    }
    
    public static ForecastProto$OneWeatherForecastProto parseFrom(final byte[] data) throws InvalidProtocolBufferException {
        return ForecastProto$OneWeatherForecastProto.PARSER.parseFrom(data);
    }
    
    public static ForecastProto$OneWeatherForecastProto parseFrom(final byte[] data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return ForecastProto$OneWeatherForecastProto.PARSER.parseFrom(data, extensionRegistry);
    }
    
    /**
     * Creates a builder attached to a parent, so that the parent learns of its changes through
     * onChanged.
     */
    protected ForecastProto$OneWeatherForecastProto.Builder createBuilder(final GeneratedMessage.BuilderParent builderParent) {
        return new ForecastProto$OneWeatherForecastProto.Builder(builderParent);
    }
    
    /**
     * A stored String is returned as is; a ByteString is decoded as UTF-8, and the String replaces
     * it only if the bytes are valid UTF-8, so invalid bytes are decoded again on each call while
     * getConditionBytes keeps returning the original bytes.
     */
    @Override
    public String getCondition() {
        final Object ref = this.condition;
        if (ref instanceof String) {
            return (String)ref;
        }
        final ByteString bs = (ByteString)ref;
        final String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            this.condition = s;
        }
        return s;
    }
    
    /**
     * The reverse conversion: a stored String is encoded to UTF-8 once and the ByteString replaces
     * it; getSerializedSize and writeTo read every text field through these Bytes methods.
     */
    @Override
    public ByteString getConditionBytes() {
        final Object ref = this.condition;
        if (ref instanceof String) {
            final ByteString copyFromUtf8 = ByteString.copyFromUtf8((String)ref);
            this.condition = copyFromUtf8;
            return copyFromUtf8;
        }
        return (ByteString)ref;
    }
    
    /**
     * Same lazy decode-and-cache as getCondition, applied to dayOfWeek.
     */
    @Override
    public String getDayOfWeek() {
        final Object ref = this.dayOfWeek;
        if (ref instanceof String) {
            return (String)ref;
        }
        final ByteString bs = (ByteString)ref;
        final String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            this.dayOfWeek = s;
        }
        return s;
    }
    
    /**
     * Encodes a stored String once and keeps the ByteString in its place.
     */
    @Override
    public ByteString getDayOfWeekBytes() {
        final Object ref = this.dayOfWeek;
        if (ref instanceof String) {
            final ByteString copyFromUtf8 = ByteString.copyFromUtf8((String)ref);
            this.dayOfWeek = copyFromUtf8;
            return copyFromUtf8;
        }
        return (ByteString)ref;
    }
    
    /**
     * The same shared default instance that the static getDefaultInstance returns.
     */
    @Override
    public ForecastProto$OneWeatherForecastProto getDefaultInstanceForType() {
        return ForecastProto$OneWeatherForecastProto.defaultInstance;
    }
    
    /**
     * Decodes and caches like getCondition; the value is free text and is never parsed as a number
     * here.
     */
    @Override
    public String getDisplayTemperatureHigh() {
        final Object ref = this.displayTemperatureHigh;
        if (ref instanceof String) {
            return (String)ref;
        }
        final ByteString bs = (ByteString)ref;
        final String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            this.displayTemperatureHigh = s;
        }
        return s;
    }
    
    /**
     * Same caching conversion to bytes as getConditionBytes.
     */
    @Override
    public ByteString getDisplayTemperatureHighBytes() {
        final Object ref = this.displayTemperatureHigh;
        if (ref instanceof String) {
            final ByteString copyFromUtf8 = ByteString.copyFromUtf8((String)ref);
            this.displayTemperatureHigh = copyFromUtf8;
            return copyFromUtf8;
        }
        return (ByteString)ref;
    }
    
    /**
     * Same as getDisplayTemperatureHigh for the low value, field 16.
     */
    @Override
    public String getDisplayTemperatureLow() {
        final Object ref = this.displayTemperatureLow;
        if (ref instanceof String) {
            return (String)ref;
        }
        final ByteString bs = (ByteString)ref;
        final String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            this.displayTemperatureLow = s;
        }
        return s;
    }
    
    /**
     * Byte form of field 16, encoded once and then cached.
     */
    @Override
    public ByteString getDisplayTemperatureLowBytes() {
        final Object ref = this.displayTemperatureLow;
        if (ref instanceof String) {
            final ByteString copyFromUtf8 = ByteString.copyFromUtf8((String)ref);
            this.displayTemperatureLow = copyFromUtf8;
            return copyFromUtf8;
        }
        return (ByteString)ref;
    }
    
    /**
     * Same conversion rule: the String is cached only when the bytes were valid UTF-8.
     */
    @Override
    public String getExtraValues() {
        final Object ref = this.extraValues;
        if (ref instanceof String) {
            return (String)ref;
        }
        final ByteString bs = (ByteString)ref;
        final String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            this.extraValues = s;
        }
        return s;
    }
    
    /**
     * Byte form of extraValues, cached after the first encoding.
     */
    @Override
    public ByteString getExtraValuesBytes() {
        final Object ref = this.extraValues;
        if (ref instanceof String) {
            final ByteString copyFromUtf8 = ByteString.copyFromUtf8((String)ref);
            this.extraValues = copyFromUtf8;
            return copyFromUtf8;
        }
        return (ByteString)ref;
    }
    
    /**
     * Returns 0 when the field is absent; use hasFlags to tell that apart from an explicit 0.
     */
    @Override
    public int getFlags() {
        return this.flags;
    }
    
    /**
     * Lazy UTF-8 decoding with caching, as in getCondition.
     */
    @Override
    public String getHumidity() {
        final Object ref = this.humidity;
        if (ref instanceof String) {
            return (String)ref;
        }
        final ByteString bs = (ByteString)ref;
        final String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            this.humidity = s;
        }
        return s;
    }
    
    /**
     * Byte form of humidity, cached in place of the String.
     */
    @Override
    public ByteString getHumidityBytes() {
        final Object ref = this.humidity;
        if (ref instanceof String) {
            final ByteString copyFromUtf8 = ByteString.copyFromUtf8((String)ref);
            this.humidity = copyFromUtf8;
            return copyFromUtf8;
        }
        return (ByteString)ref;
    }
    
    /**
     * Same lazy String conversion as the other text getters.
     */
    @Override
    public String getIconName() {
        final Object ref = this.iconName;
        if (ref instanceof String) {
            return (String)ref;
        }
        final ByteString bs = (ByteString)ref;
        final String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            this.iconName = s;
        }
        return s;
    }
    
    /**
     * Encodes iconName once and stores the result.
     */
    @Override
    public ByteString getIconNameBytes() {
        final Object ref = this.iconName;
        if (ref instanceof String) {
            final ByteString copyFromUtf8 = ByteString.copyFromUtf8((String)ref);
            this.iconName = copyFromUtf8;
            return copyFromUtf8;
        }
        return (ByteString)ref;
    }
    
    /**
     * Returns false both when the field is absent and when it is set to false; hasIsFahrenheit
     * separates the two.
     */
    @Override
    public boolean getIsFahrenheit() {
        return this.isFahrenheit;
    }
    
    /**
     * Every instance returns the shared static PARSER.
     */
    @Override
    public Parser<ForecastProto$OneWeatherForecastProto> getParserForType() {
        return ForecastProto$OneWeatherForecastProto.PARSER;
    }
    
    /**
     * Decodes and caches like the other text getters, even though the value comes from a
     * numeric-sounding field.
     */
    @Override
    public String getPreviousDaySameHourTempFHighForGraph() {
        final Object ref = this.previousDaySameHourTempFHighForGraph;
        if (ref instanceof String) {
            return (String)ref;
        }
        final ByteString bs = (ByteString)ref;
        final String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            this.previousDaySameHourTempFHighForGraph = s;
        }
        return s;
    }
    
    /**
     * Byte form of field 13, cached after the first encoding.
     */
    @Override
    public ByteString getPreviousDaySameHourTempFHighForGraphBytes() {
        final Object ref = this.previousDaySameHourTempFHighForGraph;
        if (ref instanceof String) {
            final ByteString copyFromUtf8 = ByteString.copyFromUtf8((String)ref);
            this.previousDaySameHourTempFHighForGraph = copyFromUtf8;
            return copyFromUtf8;
        }
        return (ByteString)ref;
    }
    
    /**
     * Same decode-and-cache rule for rain.
     */
    @Override
    public String getRain() {
        final Object ref = this.rain;
        if (ref instanceof String) {
            return (String)ref;
        }
        final ByteString bs = (ByteString)ref;
        final String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            this.rain = s;
        }
        return s;
    }
    
    /**
     * Byte form of rain, cached after the first call.
     */
    @Override
    public ByteString getRainBytes() {
        final Object ref = this.rain;
        if (ref instanceof String) {
            final ByteString copyFromUtf8 = ByteString.copyFromUtf8((String)ref);
            this.rain = copyFromUtf8;
            return copyFromUtf8;
        }
        return (ByteString)ref;
    }
    
    /**
     * Sums, for each field whose bit is set, the tag bytes plus the value bytes, then adds the
     * unknown fields and caches the total; for example, with only tempFHigh = 72 and condition =
     * "Sunny" present, field 2 costs 1 + 1 = 2 bytes and field 5 costs 1 tag + 1 length + 5 data =
     * 7, for 9 in total.
     */
    @Override
    public int getSerializedSize() {
        final int memoizedSerializedSize = this.memoizedSerializedSize;
        // A cached total is returned without recounting; the fields do not change after
        // construction, so it stays valid.
        if (memoizedSerializedSize != -1) {
            return memoizedSerializedSize;
        }
        int computeInt64Size = 0;
        // A 64-bit varint takes 1 to 10 bytes; any negative value takes all 10.
        if ((this.bitField0_ & 0x1) == 0x1) {
            computeInt64Size += CodedOutputStream.computeInt64Size(1, this.startTimeMillisWithTimezoneOffset);
        }
        if ((this.bitField0_ & 0x2) == 0x2) {
            computeInt64Size += CodedOutputStream.computeInt32Size(2, this.tempFHigh);
        }
        if ((this.bitField0_ & 0x4) == 0x4) {
            // A negative int32 such as tempFLow = -5 is sign-extended to 64 bits and costs 10
            // varint bytes plus 1 tag byte.
            computeInt64Size += CodedOutputStream.computeInt32Size(3, this.tempFLow);
        }
        if ((this.bitField0_ & 0x8) == 0x8) {
            computeInt64Size += CodedOutputStream.computeInt32Size(4, this.flags);
        }
        if ((this.bitField0_ & 0x10) == 0x10) {
            // Going through getConditionBytes converts a stored String to its cached ByteString,
            // which writeTo then reuses.
            computeInt64Size += CodedOutputStream.computeBytesSize(5, this.getConditionBytes());
        }
        if ((this.bitField0_ & 0x20) == 0x20) {
            computeInt64Size += CodedOutputStream.computeBytesSize(6, this.getHumidityBytes());
        }
        if ((this.bitField0_ & 0x40) == 0x40) {
            computeInt64Size += CodedOutputStream.computeBytesSize(7, this.getWindBytes());
        }
        if ((this.bitField0_ & 0x80) == 0x80) {
            computeInt64Size += CodedOutputStream.computeBytesSize(8, this.getRainBytes());
        }
        if ((this.bitField0_ & 0x100) == 0x100) {
            computeInt64Size += CodedOutputStream.computeBytesSize(9, this.getUrlBytes());
        }
        if ((this.bitField0_ & 0x200) == 0x200) {
            computeInt64Size += CodedOutputStream.computeBytesSize(10, this.getDayOfWeekBytes());
        }
        if ((this.bitField0_ & 0x400) == 0x400) {
            computeInt64Size += CodedOutputStream.computeBytesSize(11, this.getIconNameBytes());
        }
        if ((this.bitField0_ & 0x800) == 0x800) {
            computeInt64Size += CodedOutputStream.computeBytesSize(12, this.getExtraValuesBytes());
        }
        if ((this.bitField0_ & 0x1000) == 0x1000) {
            computeInt64Size += CodedOutputStream.computeBytesSize(13, this.getPreviousDaySameHourTempFHighForGraphBytes());
        }
        if ((this.bitField0_ & 0x2000) == 0x2000) {
            // A bool always costs 1 tag byte plus 1 value byte.
            computeInt64Size += CodedOutputStream.computeBoolSize(14, this.isFahrenheit);
        }
        if ((this.bitField0_ & 0x4000) == 0x4000) {
            computeInt64Size += CodedOutputStream.computeBytesSize(15, this.getDisplayTemperatureHighBytes());
        }
        if ((this.bitField0_ & 0x8000) == 0x8000) {
            // Field 16's tag, 130, needs two bytes, so an empty present value costs 2 tag bytes +
            // 1 length byte = 3.
            computeInt64Size += CodedOutputStream.computeBytesSize(16, this.getDisplayTemperatureLowBytes());
        }
        if ((this.bitField0_ & 0x10000) == 0x10000) {
            computeInt64Size += CodedOutputStream.computeInt32Size(17, this.startTimeMinutesWithTimezoneOffset);
        }
        if ((this.bitField0_ & 0x20000) == 0x20000) {
            computeInt64Size += CodedOutputStream.computeInt32Size(18, this.uvIndexWithUvOffset);
        }
        // Unknown fields are included, because writeTo emits them too.
        return this.memoizedSerializedSize = computeInt64Size + this.getUnknownFields().getSerializedSize();
    }
    
    /**
     * Returns 0 when the field is absent, so check hasStartTimeMillisWithTimezoneOffset first.
     */
    @Override
    public long getStartTimeMillisWithTimezoneOffset() {
        return this.startTimeMillisWithTimezoneOffset;
    }
    
    @Override
    public int getStartTimeMinutesWithTimezoneOffset() {
        return this.startTimeMinutesWithTimezoneOffset;
    }
    
    @Override
    public int getTempFHigh() {
        return this.tempFHigh;
    }
    
    @Override
    public int getTempFLow() {
        return this.tempFLow;
    }
    
    /**
     * Holds what the stream constructor did not recognise, or what a builder carried over; writeTo
     * emits it after the known fields.
     */
    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }
    
    /**
     * Same decoding and conditional caching as getCondition, for url.
     */
    @Override
    public String getUrl() {
        final Object ref = this.url;
        if (ref instanceof String) {
            return (String)ref;
        }
        final ByteString bs = (ByteString)ref;
        final String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            this.url = s;
        }
        return s;
    }
    
    /**
     * Byte form of url, cached after the first encoding.
     */
    @Override
    public ByteString getUrlBytes() {
        final Object ref = this.url;
        if (ref instanceof String) {
            final ByteString copyFromUtf8 = ByteString.copyFromUtf8((String)ref);
            this.url = copyFromUtf8;
            return copyFromUtf8;
        }
        return (ByteString)ref;
    }
    
    /**
     * Returns 0 when the field is absent; presence is reported by hasUvIndexWithUvOffset.
     */
    @Override
    public int getUvIndexWithUvOffset() {
        return this.uvIndexWithUvOffset;
    }
    
    /**
     * Lazy UTF-8 decoding of wind, cached only when the bytes are valid.
     */
    @Override
    public String getWind() {
        final Object ref = this.wind;
        if (ref instanceof String) {
            return (String)ref;
        }
        final ByteString bs = (ByteString)ref;
        final String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            this.wind = s;
        }
        return s;
    }
    
    /**
     * Byte form of wind, cached in place of the String.
     */
    @Override
    public ByteString getWindBytes() {
        final Object ref = this.wind;
        if (ref instanceof String) {
            final ByteString copyFromUtf8 = ByteString.copyFromUtf8((String)ref);
            this.wind = copyFromUtf8;
            return copyFromUtf8;
        }
        return (ByteString)ref;
    }
    
    /**
     * Presence is the bit, not the value: a condition explicitly set to "" still reports true, and
     * is written to the wire.
     */
    @Override
    public boolean hasCondition() {
        return (this.bitField0_ & 0x10) == 0x10;
    }
    
    /**
     * Bit 0x200 = 1 << (10 - 1), for field 10.
     */
    @Override
    public boolean hasDayOfWeek() {
        return (this.bitField0_ & 0x200) == 0x200;
    }
    
    /**
     * Bit 0x4000 belongs to field 15.
     */
    @Override
    public boolean hasDisplayTemperatureHigh() {
        return (this.bitField0_ & 0x4000) == 0x4000;
    }
    
    /**
     * Bit 0x8000 belongs to field 16.
     */
    @Override
    public boolean hasDisplayTemperatureLow() {
        return (this.bitField0_ & 0x8000) == 0x8000;
    }
    
    /**
     * Bit 0x800 belongs to field 12.
     */
    @Override
    public boolean hasExtraValues() {
        return (this.bitField0_ & 0x800) == 0x800;
    }
    
    /**
     * Bit 0x8 belongs to field 4.
     */
    @Override
    public boolean hasFlags() {
        return (this.bitField0_ & 0x8) == 0x8;
    }
    
    /**
     * Bit 0x20 belongs to field 6.
     */
    @Override
    public boolean hasHumidity() {
        return (this.bitField0_ & 0x20) == 0x20;
    }
    
    /**
     * Bit 0x400 belongs to field 11.
     */
    @Override
    public boolean hasIconName() {
        return (this.bitField0_ & 0x400) == 0x400;
    }
    
    /**
     * Bit 0x2000 belongs to field 14; this is the only way to tell an explicit false from an
     * absent field.
     */
    @Override
    public boolean hasIsFahrenheit() {
        return (this.bitField0_ & 0x2000) == 0x2000;
    }
    
    /**
     * Bit 0x1000 belongs to field 13.
     */
    @Override
    public boolean hasPreviousDaySameHourTempFHighForGraph() {
        return (this.bitField0_ & 0x1000) == 0x1000;
    }
    
    /**
     * Bit 0x80 belongs to field 8.
     */
    @Override
    public boolean hasRain() {
        return (this.bitField0_ & 0x80) == 0x80;
    }
    
    /**
     * Bit 0x1 belongs to field 1.
     */
    @Override
    public boolean hasStartTimeMillisWithTimezoneOffset() {
        return (this.bitField0_ & 0x1) == 0x1;
    }
    
    /**
     * Bit 0x10000 belongs to field 17, the first bit above the low 16.
     */
    @Override
    public boolean hasStartTimeMinutesWithTimezoneOffset() {
        return (this.bitField0_ & 0x10000) == 0x10000;
    }
    
    /**
     * Bit 0x2 belongs to field 2.
     */
    @Override
    public boolean hasTempFHigh() {
        return (this.bitField0_ & 0x2) == 0x2;
    }
    
    /**
     * Bit 0x4 belongs to field 3.
     */
    @Override
    public boolean hasTempFLow() {
        return (this.bitField0_ & 0x4) == 0x4;
    }
    
    /**
     * Bit 0x100 belongs to field 9.
     */
    @Override
    public boolean hasUrl() {
        return (this.bitField0_ & 0x100) == 0x100;
    }
    
    /**
     * Bit 0x20000 belongs to field 18, the highest bit in use.
     */
    @Override
    public boolean hasUvIndexWithUvOffset() {
        return (this.bitField0_ & 0x20000) == 0x20000;
    }
    
    /**
     * Bit 0x40 belongs to field 7.
     */
    @Override
    public boolean hasWind() {
        return (this.bitField0_ & 0x40) == 0x40;
    }
    
    /**
     * The table is held by ForecastProto and binds the message and Builder classes for reflective
     * field access; ensureFieldAccessorsInitialized prepares it on first use.
     */
    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return ForecastProto.oneWeatherForecastProtoFieldAccessorTable.ensureFieldAccessorsInitialized(ForecastProto$OneWeatherForecastProto.class, ForecastProto$OneWeatherForecastProto.Builder.class);
    }
    
    /**
     * There are no required fields to check, so the first call stores 1 and returns true; later
     * calls return the cached answer.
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
    
    /**
     * Lets the superclass create a builder nested under a parent by routing to createBuilder.
     */
    @Override
    protected Message.Builder newBuilderForType(final GeneratedMessage.BuilderParent builderParent) {
        return this.createBuilder(builderParent);
    }
    
    /**
     * A fresh, empty builder, not a copy of this message.
     */
    @Override
    public ForecastProto$OneWeatherForecastProto.Builder newBuilderForType() {
        return newBuilder();
    }
    
    /**
     * A builder holding this message's present fields and unknown fields; changing it leaves this
     * message as it is.
     */
    @Override
    public ForecastProto$OneWeatherForecastProto.Builder toBuilder() {
        return newBuilder(this);
    }
    
    /**
     * Java serialization goes through the superclass's replacement object rather than through the
     * fields of this class.
     */
    @Override
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }
    
    /**
     * Writes the present fields in ascending field-number order, the same order and the same bit
     * tests as getSerializedSize, then the unknown fields.
     */
    @Override
    public void writeTo(final CodedOutputStream output) throws IOException {
        // Computing the size first fills the size cache and, through the Bytes getters, leaves
        // every present text field stored as a ByteString before any byte is written.
        this.getSerializedSize();
        if ((this.bitField0_ & 0x1) == 0x1) {
            // The field number passed here must match the one the stream constructor expects: 1 as
            // int64 is read back under tag 8.
            output.writeInt64(1, this.startTimeMillisWithTimezoneOffset);
        }
        if ((this.bitField0_ & 0x2) == 0x2) {
            output.writeInt32(2, this.tempFHigh);
        }
        if ((this.bitField0_ & 0x4) == 0x4) {
            output.writeInt32(3, this.tempFLow);
        }
        if ((this.bitField0_ & 0x8) == 0x8) {
            output.writeInt32(4, this.flags);
        }
        if ((this.bitField0_ & 0x10) == 0x10) {
            output.writeBytes(5, this.getConditionBytes());
        }
        if ((this.bitField0_ & 0x20) == 0x20) {
            output.writeBytes(6, this.getHumidityBytes());
        }
        if ((this.bitField0_ & 0x40) == 0x40) {
            output.writeBytes(7, this.getWindBytes());
        }
        if ((this.bitField0_ & 0x80) == 0x80) {
            output.writeBytes(8, this.getRainBytes());
        }
        if ((this.bitField0_ & 0x100) == 0x100) {
            output.writeBytes(9, this.getUrlBytes());
        }
        if ((this.bitField0_ & 0x200) == 0x200) {
            output.writeBytes(10, this.getDayOfWeekBytes());
        }
        if ((this.bitField0_ & 0x400) == 0x400) {
            output.writeBytes(11, this.getIconNameBytes());
        }
        if ((this.bitField0_ & 0x800) == 0x800) {
            output.writeBytes(12, this.getExtraValuesBytes());
        }
        if ((this.bitField0_ & 0x1000) == 0x1000) {
            output.writeBytes(13, this.getPreviousDaySameHourTempFHighForGraphBytes());
        }
        if ((this.bitField0_ & 0x2000) == 0x2000) {
            // Field 14 is written as a bool, matching readBool under tag 112.
            output.writeBool(14, this.isFahrenheit);
        }
        if ((this.bitField0_ & 0x4000) == 0x4000) {
            output.writeBytes(15, this.getDisplayTemperatureHighBytes());
        }
        if ((this.bitField0_ & 0x8000) == 0x8000) {
            output.writeBytes(16, this.getDisplayTemperatureLowBytes());
        }
        if ((this.bitField0_ & 0x10000) == 0x10000) {
            output.writeInt32(17, this.startTimeMinutesWithTimezoneOffset);
        }
        if ((this.bitField0_ & 0x20000) == 0x20000) {
            output.writeInt32(18, this.uvIndexWithUvOffset);
        }
        // Unknown fields go last, after the known fields.
        this.getUnknownFields().writeTo(output);
    }
    
    static {
        // parsePartialFrom only runs the stream constructor; the parse methods inherited from
        // AbstractParser check isInitialized on top of it.
        PARSER = new AbstractParser<ForecastProto$OneWeatherForecastProto>() {
            @Override
            public ForecastProto$OneWeatherForecastProto parsePartialFrom(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new ForecastProto$OneWeatherForecastProto(codedInputStream, extensionRegistryLite);
            }
        };
        // The flag only selects the private constructor; initFields then sets the default values,
        // and no presence bit is set.
        defaultInstance = new ForecastProto$OneWeatherForecastProto(true);
        defaultInstance.initFields();
    }

    /**
     * Builder of OneWeatherForecastProto messages.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements ForecastProto$OneWeatherForecastProtoOrBuilder {
        /**
         * Same bit layout as the message's bitField0_: field n sets bit n - 1, and buildPartial
         * copies the set bits across.
         */
        private int bitField0_;
        /**
         * Scalar fields start at Java's zero values, which are also the defaults restored by
         * clear.
         */
        private long startTimeMillisWithTimezoneOffset_;
        private int tempFHigh_;
        private int tempFLow_;
        private int flags_;
        /**
         * Text fields start as empty Strings and, like the message's, may hold a String or a
         * ByteString.
         */
        private Object condition_ = "";
        private Object humidity_ = "";
        private Object wind_ = "";
        private Object rain_ = "";
        private Object url_ = "";
        private Object dayOfWeek_ = "";
        private Object iconName_ = "";
        private Object extraValues_ = "";
        private Object previousDaySameHourTempFHighForGraph_ = "";
        private boolean isFahrenheit_;
        private Object displayTemperatureHigh_ = "";
        private Object displayTemperatureLow_ = "";
        private int startTimeMinutesWithTimezoneOffset_;
        private int uvIndexWithUvOffset_;

        /**
         * Reached only through create and newBuilder, so a builder made here has no parent.
         */
        private Builder() {
        }

        /**
         * Used by createBuilder; the superclass keeps the parent so that onChanged can notify it.
         */
        private Builder(GeneratedMessage.BuilderParent parent) {
            super(parent);
        }

        /**
         * Factory behind the message's static newBuilder.
         */
        private static Builder create() {
            return new Builder();
        }

        /**
         * Same accessor table as the message, used by the reflective builder methods of the
         * superclass.
         */
        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return ForecastProto.oneWeatherForecastProtoFieldAccessorTable.ensureFieldAccessorsInitialized(ForecastProto$OneWeatherForecastProto.class, ForecastProto$OneWeatherForecastProto.Builder.class);
        }

        /**
         * super.clear resets the state kept by the superclass, including unknown fields; every
         * value goes back to its default, and zeroing bitField0_ marks all fields absent.
         */
        public Builder clear() {
            super.clear();
            startTimeMillisWithTimezoneOffset_ = 0L;
            tempFHigh_ = 0;
            tempFLow_ = 0;
            flags_ = 0;
            condition_ = "";
            humidity_ = "";
            wind_ = "";
            rain_ = "";
            url_ = "";
            dayOfWeek_ = "";
            iconName_ = "";
            extraValues_ = "";
            previousDaySameHourTempFHighForGraph_ = "";
            isFahrenheit_ = false;
            displayTemperatureHigh_ = "";
            displayTemperatureLow_ = "";
            startTimeMinutesWithTimezoneOffset_ = 0;
            uvIndexWithUvOffset_ = 0;
            bitField0_ = 0;
            return this;
        }

        /**
         * Snapshots the current state through buildPartial, then merges it into a new builder;
         * because mergeFrom copies only present fields, an absent field in the clone holds its
         * default rather than a leftover value.
         */
        public Builder clone() {
            return create().mergeFrom(buildPartial());
        }

        public ForecastProto$OneWeatherForecastProto getDefaultInstanceForType() {
            return ForecastProto$OneWeatherForecastProto.getDefaultInstance();
        }

        /**
         * Like buildPartial, but throws when the result reports itself uninitialized; the message
         * has no required fields, so isInitialized returns true.
         */
        public ForecastProto$OneWeatherForecastProto build() {
            ForecastProto$OneWeatherForecastProto result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Values are copied whether or not their field is set, while each presence bit is copied
         * only where it is set; for example, a builder with bitField0_ = 0x12 gives a result whose
         * bitField0_ is 0x12, so hasTempFHigh and hasCondition are true, and hasTempFLow is false
         * even though tempFLow_ was copied.
         */
        public ForecastProto$OneWeatherForecastProto buildPartial() {
            ForecastProto$OneWeatherForecastProto result = new ForecastProto$OneWeatherForecastProto(this);
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if ((from_bitField0_ & 0x00000001) == 0x00000001) {
                to_bitField0_ |= 0x00000001;
            }
            // Copying an unset value is harmless, because clearX and clear restore the default
            // whenever they drop a bit.
            result.startTimeMillisWithTimezoneOffset = startTimeMillisWithTimezoneOffset_;
            if ((from_bitField0_ & 0x00000002) == 0x00000002) {
                to_bitField0_ |= 0x00000002;
            }
            result.tempFHigh = tempFHigh_;
            if ((from_bitField0_ & 0x00000004) == 0x00000004) {
                to_bitField0_ |= 0x00000004;
            }
            result.tempFLow = tempFLow_;
            if ((from_bitField0_ & 0x00000008) == 0x00000008) {
                to_bitField0_ |= 0x00000008;
            }
            result.flags = flags_;
            if ((from_bitField0_ & 0x00000010) == 0x00000010) {
                to_bitField0_ |= 0x00000010;
            }
            // Text values are shared by reference in their current String or ByteString form; both
            // types are immutable, so later builder changes do not reach the result.
            result.condition = condition_;
            if ((from_bitField0_ & 0x00000020) == 0x00000020) {
                to_bitField0_ |= 0x00000020;
            }
            result.humidity = humidity_;
            if ((from_bitField0_ & 0x00000040) == 0x00000040) {
                to_bitField0_ |= 0x00000040;
            }
            result.wind = wind_;
            if ((from_bitField0_ & 0x00000080) == 0x00000080) {
                to_bitField0_ |= 0x00000080;
            }
            result.rain = rain_;
            if ((from_bitField0_ & 0x00000100) == 0x00000100) {
                to_bitField0_ |= 0x00000100;
            }
            result.url = url_;
            if ((from_bitField0_ & 0x00000200) == 0x00000200) {
                to_bitField0_ |= 0x00000200;
            }
            result.dayOfWeek = dayOfWeek_;
            if ((from_bitField0_ & 0x00000400) == 0x00000400) {
                to_bitField0_ |= 0x00000400;
            }
            result.iconName = iconName_;
            if ((from_bitField0_ & 0x00000800) == 0x00000800) {
                to_bitField0_ |= 0x00000800;
            }
            result.extraValues = extraValues_;
            if ((from_bitField0_ & 0x00001000) == 0x00001000) {
                to_bitField0_ |= 0x00001000;
            }
            result.previousDaySameHourTempFHighForGraph = previousDaySameHourTempFHighForGraph_;
            if ((from_bitField0_ & 0x00002000) == 0x00002000) {
                to_bitField0_ |= 0x00002000;
            }
            result.isFahrenheit = isFahrenheit_;
            if ((from_bitField0_ & 0x00004000) == 0x00004000) {
                to_bitField0_ |= 0x00004000;
            }
            result.displayTemperatureHigh = displayTemperatureHigh_;
            if ((from_bitField0_ & 0x00008000) == 0x00008000) {
                to_bitField0_ |= 0x00008000;
            }
            result.displayTemperatureLow = displayTemperatureLow_;
            if ((from_bitField0_ & 0x00010000) == 0x00010000) {
                to_bitField0_ |= 0x00010000;
            }
            result.startTimeMinutesWithTimezoneOffset = startTimeMinutesWithTimezoneOffset_;
            if ((from_bitField0_ & 0x00020000) == 0x00020000) {
                to_bitField0_ |= 0x00020000;
            }
            result.uvIndexWithUvOffset = uvIndexWithUvOffset_;
            // Presence is set in one step after all values, so the result's has methods match the
            // builder's at this point.
            result.bitField0_ = to_bitField0_;
            // Notifies the superclass that a message was built from this builder.
            onBuilt();
            return result;
        }

        /**
         * A message of this exact class takes the typed merge below; any other message goes to the
         * superclass's reflective merge.
         */
        public Builder mergeFrom(Message other) {
            if (other instanceof ForecastProto$OneWeatherForecastProto) {
                return mergeFrom((ForecastProto$OneWeatherForecastProto) other);
            }
            super.mergeFrom(other);
            return this;
        }

        /**
         * Overlays the other message's present fields onto this builder; absent fields leave the
         * builder's values alone, and a present field replaces the value rather than combining
         * with it.
         */
        public Builder mergeFrom(ForecastProto$OneWeatherForecastProto other) {
            // Identity check: merging the shared default instance changes nothing, so it returns
            // at once.
            if (other == ForecastProto$OneWeatherForecastProto.getDefaultInstance()) {
                return this;
            }
            if (other.hasStartTimeMillisWithTimezoneOffset()) {
                // Scalar fields go through their setters, which set the presence bit and call
                // onChanged.
                setStartTimeMillisWithTimezoneOffset(other.getStartTimeMillisWithTimezoneOffset());
            }
            if (other.hasTempFHigh()) {
                setTempFHigh(other.getTempFHigh());
            }
            if (other.hasTempFLow()) {
                setTempFLow(other.getTempFLow());
            }
            if (other.hasFlags()) {
                setFlags(other.getFlags());
            }
            if (other.hasCondition()) {
                // Text fields are copied directly, keeping the source's String or ByteString form,
                // so no UTF-8 conversion happens during a merge.
                bitField0_ |= 0x00000010;
                condition_ = other.condition;
                onChanged();
            }
            if (other.hasHumidity()) {
                bitField0_ |= 0x00000020;
                humidity_ = other.humidity;
                onChanged();
            }
            if (other.hasWind()) {
                bitField0_ |= 0x00000040;
                wind_ = other.wind;
                onChanged();
            }
            if (other.hasRain()) {
                bitField0_ |= 0x00000080;
                rain_ = other.rain;
                onChanged();
            }
            if (other.hasUrl()) {
                bitField0_ |= 0x00000100;
                url_ = other.url;
                onChanged();
            }
            if (other.hasDayOfWeek()) {
                bitField0_ |= 0x00000200;
                dayOfWeek_ = other.dayOfWeek;
                onChanged();
            }
            if (other.hasIconName()) {
                bitField0_ |= 0x00000400;
                iconName_ = other.iconName;
                onChanged();
            }
            if (other.hasExtraValues()) {
                bitField0_ |= 0x00000800;
                extraValues_ = other.extraValues;
                onChanged();
            }
            if (other.hasPreviousDaySameHourTempFHighForGraph()) {
                bitField0_ |= 0x00001000;
                previousDaySameHourTempFHighForGraph_ = other.previousDaySameHourTempFHighForGraph;
                onChanged();
            }
            if (other.hasIsFahrenheit()) {
                // The bool goes through its setter, so a present false from the source overwrites
                // a true held here.
                setIsFahrenheit(other.getIsFahrenheit());
            }
            if (other.hasDisplayTemperatureHigh()) {
                bitField0_ |= 0x00004000;
                displayTemperatureHigh_ = other.displayTemperatureHigh;
                onChanged();
            }
            if (other.hasDisplayTemperatureLow()) {
                bitField0_ |= 0x00008000;
                displayTemperatureLow_ = other.displayTemperatureLow;
                onChanged();
            }
            if (other.hasStartTimeMinutesWithTimezoneOffset()) {
                setStartTimeMinutesWithTimezoneOffset(other.getStartTimeMinutesWithTimezoneOffset());
            }
            if (other.hasUvIndexWithUvOffset()) {
                setUvIndexWithUvOffset(other.getUvIndexWithUvOffset());
            }
            // Unknown fields are merged as well, so they survive toBuilder followed by build.
            mergeUnknownFields(other.getUnknownFields());
            return this;
        }

        /**
         * Parses a message from the stream and merges it into this builder.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            ForecastProto$OneWeatherForecastProto parsedMessage = null;
            try {
                // Runs the stream constructor directly, so no isInitialized check happens here.
                parsedMessage = ForecastProto$OneWeatherForecastProto.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On a parse error, the fields read before the failure are recovered from the
                // exception.
                parsedMessage = (ForecastProto$OneWeatherForecastProto) e.getUnfinishedMessage();
                // The finally block runs before the rethrow, so the caller receives the exception
                // with the partial data already merged.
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

        /**
         * Returns 0 after clear or when the field was never set.
         */
        public long getStartTimeMillisWithTimezoneOffset() {
            return startTimeMillisWithTimezoneOffset_;
        }

        /**
         * Sets the presence bit before storing the value, then calls onChanged so that a parent
         * builder, if any, hears of the change.
         */
        public Builder setStartTimeMillisWithTimezoneOffset(long value) {
            bitField0_ |= 0x00000001;
            startTimeMillisWithTimezoneOffset_ = value;
            onChanged();
            return this;
        }

        /**
         * Clears the bit and restores 0, so buildPartial copies the default and the field stays
         * absent.
         */
        public Builder clearStartTimeMillisWithTimezoneOffset() {
            bitField0_ = (bitField0_ & ~0x00000001);
            startTimeMillisWithTimezoneOffset_ = 0L;
            onChanged();
            return this;
        }

        public boolean hasTempFHigh() {
            return (bitField0_ & 0x00000002) == 0x00000002;
        }

        /**
         * Returns the staged value, 0 when it is unset.
         */
        public int getTempFHigh() {
            return tempFHigh_;
        }

        /**
         * Any int is accepted, including negatives, which cost 10 varint bytes when written.
         */
        public Builder setTempFHigh(int value) {
            bitField0_ |= 0x00000002;
            tempFHigh_ = value;
            onChanged();
            return this;
        }

        /**
         * Drops bit 0x2 and the value together.
         */
        public Builder clearTempFHigh() {
            bitField0_ = (bitField0_ & ~0x00000002);
            tempFHigh_ = 0;
            onChanged();
            return this;
        }

        public boolean hasTempFLow() {
            return (bitField0_ & 0x00000004) == 0x00000004;
        }

        /**
         * Returns 0 when tempFLow has not been set.
         */
        public int getTempFLow() {
            return tempFLow_;
        }

        /**
         * Marks field 3 present; a negative value is stored as it is.
         */
        public Builder setTempFLow(int value) {
            bitField0_ |= 0x00000004;
            tempFLow_ = value;
            onChanged();
            return this;
        }

        /**
         * Clears bit 0x4 and resets the value to 0.
         */
        public Builder clearTempFLow() {
            bitField0_ = (bitField0_ & ~0x00000004);
            tempFLow_ = 0;
            onChanged();
            return this;
        }

        public boolean hasFlags() {
            return (bitField0_ & 0x00000008) == 0x00000008;
        }

        /**
         * Returns the staged flags value, 0 if unset.
         */
        public int getFlags() {
            return flags_;
        }

        /**
         * The whole int is stored as one value; the builder does not read or combine individual
         * bits of it.
         */
        public Builder setFlags(int value) {
            bitField0_ |= 0x00000008;
            flags_ = value;
            onChanged();
            return this;
        }

        /**
         * Clears bit 0x8 and resets flags to 0.
         */
        public Builder clearFlags() {
            bitField0_ = (bitField0_ & ~0x00000008);
            flags_ = 0;
            onChanged();
            return this;
        }

        /**
         * True once set or merged in, even when the value is "".
         */
        public boolean hasCondition() {
            return (bitField0_ & 0x00000010) == 0x00000010;
        }

        /**
         * Same decode-and-cache rule as the message's getCondition, applied to the builder's own
         * field.
         */
        public String getCondition() {
            Object ref = condition_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                condition_ = s;
            }
            return s;
        }

        /**
         * Encodes a staged String once and caches the ByteString in its place.
         */
        public ByteString getConditionBytes() {
            Object ref = condition_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                condition_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Rejects null with a NullPointerException; an empty String is accepted and still marks
         * the field present.
         */
        public Builder setCondition(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000010;
            condition_ = value;
            onChanged();
            return this;
        }

        /**
         * Stores the bytes without checking UTF-8; getCondition decodes them later and caches the
         * String only when they are valid.
         */
        public Builder setConditionBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000010;
            condition_ = value;
            onChanged();
            return this;
        }

        /**
         * Clears bit 0x10 and restores the empty String default.
         */
        public Builder clearCondition() {
            bitField0_ = (bitField0_ & ~0x00000010);
            condition_ = "";
            onChanged();
            return this;
        }

        public boolean hasHumidity() {
            return (bitField0_ & 0x00000020) == 0x00000020;
        }

        /**
         * Decodes a staged ByteString, caching the String only when the bytes are valid UTF-8.
         */
        public String getHumidity() {
            Object ref = humidity_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                humidity_ = s;
            }
            return s;
        }

        /**
         * Byte form of the staged humidity, encoded once.
         */
        public ByteString getHumidityBytes() {
            Object ref = humidity_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                humidity_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Null is rejected; any other String, empty or not, sets bit 0x20.
         */
        public Builder setHumidity(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000020;
            humidity_ = value;
            onChanged();
            return this;
        }

        /**
         * Raw bytes are stored without validation.
         */
        public Builder setHumidityBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000020;
            humidity_ = value;
            onChanged();
            return this;
        }

        /**
         * Clears bit 0x20 and resets humidity to "".
         */
        public Builder clearHumidity() {
            bitField0_ = (bitField0_ & ~0x00000020);
            humidity_ = "";
            onChanged();
            return this;
        }

        public boolean hasWind() {
            return (bitField0_ & 0x00000040) == 0x00000040;
        }

        /**
         * Same lazy conversion for wind.
         */
        public String getWind() {
            Object ref = wind_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                wind_ = s;
            }
            return s;
        }

        /**
         * Caches the UTF-8 encoding of a staged String.
         */
        public ByteString getWindBytes() {
            Object ref = wind_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                wind_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Null is rejected before the bit is set, so a failed call leaves the builder unchanged.
         */
        public Builder setWind(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000040;
            wind_ = value;
            onChanged();
            return this;
        }

        /**
         * Stores raw bytes for field 7 without checking them.
         */
        public Builder setWindBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000040;
            wind_ = value;
            onChanged();
            return this;
        }

        /**
         * Clears bit 0x40 and resets wind to "".
         */
        public Builder clearWind() {
            bitField0_ = (bitField0_ & ~0x00000040);
            wind_ = "";
            onChanged();
            return this;
        }

        public boolean hasRain() {
            return (bitField0_ & 0x00000080) == 0x00000080;
        }

        /**
         * Decode-and-cache for the staged rain value.
         */
        public String getRain() {
            Object ref = rain_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                rain_ = s;
            }
            return s;
        }

        /**
         * Byte form of rain, cached after encoding.
         */
        public ByteString getRainBytes() {
            Object ref = rain_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                rain_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Null is rejected; otherwise bit 0x80 is set.
         */
        public Builder setRain(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000080;
            rain_ = value;
            onChanged();
            return this;
        }

        /**
         * Stores bytes for field 8 as given.
         */
        public Builder setRainBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000080;
            rain_ = value;
            onChanged();
            return this;
        }

        /**
         * Clears bit 0x80 and restores "".
         */
        public Builder clearRain() {
            bitField0_ = (bitField0_ & ~0x00000080);
            rain_ = "";
            onChanged();
            return this;
        }

        public boolean hasUrl() {
            return (bitField0_ & 0x00000100) == 0x00000100;
        }

        /**
         * Decode-and-cache for the staged url value.
         */
        public String getUrl() {
            Object ref = url_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                url_ = s;
            }
            return s;
        }

        /**
         * Byte form of url, cached after encoding.
         */
        public ByteString getUrlBytes() {
            Object ref = url_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                url_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * The text is stored as given; the builder does not check its format.
         */
        public Builder setUrl(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000100;
            url_ = value;
            onChanged();
            return this;
        }

        /**
         * Stores bytes for field 9 without validation.
         */
        public Builder setUrlBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000100;
            url_ = value;
            onChanged();
            return this;
        }

        /**
         * Clears bit 0x100 and restores "".
         */
        public Builder clearUrl() {
            bitField0_ = (bitField0_ & ~0x00000100);
            url_ = "";
            onChanged();
            return this;
        }

        public boolean hasDayOfWeek() {
            return (bitField0_ & 0x00000200) == 0x00000200;
        }

        /**
         * Decode-and-cache for the staged dayOfWeek.
         */
        public String getDayOfWeek() {
            Object ref = dayOfWeek_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                dayOfWeek_ = s;
            }
            return s;
        }

        /**
         * Byte form of dayOfWeek, cached after encoding.
         */
        public ByteString getDayOfWeekBytes() {
            Object ref = dayOfWeek_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                dayOfWeek_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Any non-null String is accepted; its content is not checked.
         */
        public Builder setDayOfWeek(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000200;
            dayOfWeek_ = value;
            onChanged();
            return this;
        }

        /**
         * Stores bytes for field 10 as given.
         */
        public Builder setDayOfWeekBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000200;
            dayOfWeek_ = value;
            onChanged();
            return this;
        }

        /**
         * Clears bit 0x200 and restores "".
         */
        public Builder clearDayOfWeek() {
            bitField0_ = (bitField0_ & ~0x00000200);
            dayOfWeek_ = "";
            onChanged();
            return this;
        }

        public boolean hasIconName() {
            return (bitField0_ & 0x00000400) == 0x00000400;
        }

        /**
         * Decode-and-cache for the staged iconName.
         */
        public String getIconName() {
            Object ref = iconName_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                iconName_ = s;
            }
            return s;
        }

        /**
         * Byte form of iconName, cached after encoding.
         */
        public ByteString getIconNameBytes() {
            Object ref = iconName_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                iconName_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Null is rejected; otherwise bit 0x400 is set.
         */
        public Builder setIconName(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000400;
            iconName_ = value;
            onChanged();
            return this;
        }

        /**
         * Stores bytes for field 11 without validation.
         */
        public Builder setIconNameBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000400;
            iconName_ = value;
            onChanged();
            return this;
        }

        /**
         * Clears bit 0x400 and restores "".
         */
        public Builder clearIconName() {
            bitField0_ = (bitField0_ & ~0x00000400);
            iconName_ = "";
            onChanged();
            return this;
        }

        public boolean hasExtraValues() {
            return (bitField0_ & 0x00000800) == 0x00000800;
        }

        /**
         * Decode-and-cache for the staged extraValues.
         */
        public String getExtraValues() {
            Object ref = extraValues_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                extraValues_ = s;
            }
            return s;
        }

        /**
         * Byte form of extraValues, cached after encoding.
         */
        public ByteString getExtraValuesBytes() {
            Object ref = extraValues_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                extraValues_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * The String is stored whole; any structure inside it is not parsed here.
         */
        public Builder setExtraValues(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000800;
            extraValues_ = value;
            onChanged();
            return this;
        }

        /**
         * Stores bytes for field 12 as given.
         */
        public Builder setExtraValuesBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000800;
            extraValues_ = value;
            onChanged();
            return this;
        }

        /**
         * Clears bit 0x800 and restores "".
         */
        public Builder clearExtraValues() {
            bitField0_ = (bitField0_ & ~0x00000800);
            extraValues_ = "";
            onChanged();
            return this;
        }

        public boolean hasPreviousDaySameHourTempFHighForGraph() {
            return (bitField0_ & 0x00001000) == 0x00001000;
        }

        /**
         * Decode-and-cache for the staged field 13 text.
         */
        public String getPreviousDaySameHourTempFHighForGraph() {
            Object ref = previousDaySameHourTempFHighForGraph_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                previousDaySameHourTempFHighForGraph_ = s;
            }
            return s;
        }

        /**
         * Byte form of field 13, cached after encoding.
         */
        public ByteString getPreviousDaySameHourTempFHighForGraphBytes() {
            Object ref = previousDaySameHourTempFHighForGraph_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                previousDaySameHourTempFHighForGraph_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Takes text, not a number; null is rejected and bit 0x1000 is set.
         */
        public Builder setPreviousDaySameHourTempFHighForGraph(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00001000;
            previousDaySameHourTempFHighForGraph_ = value;
            onChanged();
            return this;
        }

        /**
         * Stores bytes for field 13 without validation.
         */
        public Builder setPreviousDaySameHourTempFHighForGraphBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00001000;
            previousDaySameHourTempFHighForGraph_ = value;
            onChanged();
            return this;
        }

        /**
         * Clears bit 0x1000 and restores "".
         */
        public Builder clearPreviousDaySameHourTempFHighForGraph() {
            bitField0_ = (bitField0_ & ~0x00001000);
            previousDaySameHourTempFHighForGraph_ = "";
            onChanged();
            return this;
        }

        public boolean hasIsFahrenheit() {
            return (bitField0_ & 0x00002000) == 0x00002000;
        }

        /**
         * Returns false both when unset and when set to false; hasIsFahrenheit tells them apart.
         */
        public boolean getIsFahrenheit() {
            return isFahrenheit_;
        }

        /**
         * Setting false still marks field 14 present, so it is written to the wire.
         */
        public Builder setIsFahrenheit(boolean value) {
            bitField0_ |= 0x00002000;
            isFahrenheit_ = value;
            onChanged();
            return this;
        }

        /**
         * Clears bit 0x2000 and resets the value to false.
         */
        public Builder clearIsFahrenheit() {
            bitField0_ = (bitField0_ & ~0x00002000);
            isFahrenheit_ = false;
            onChanged();
            return this;
        }

        public boolean hasDisplayTemperatureHigh() {
            return (bitField0_ & 0x00004000) == 0x00004000;
        }

        /**
         * Decode-and-cache for the staged field 15 text.
         */
        public String getDisplayTemperatureHigh() {
            Object ref = displayTemperatureHigh_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                displayTemperatureHigh_ = s;
            }
            return s;
        }

        /**
         * Byte form of field 15, cached after encoding.
         */
        public ByteString getDisplayTemperatureHighBytes() {
            Object ref = displayTemperatureHigh_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                displayTemperatureHigh_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * The value is kept as text; it is not checked against tempFHigh.
         */
        public Builder setDisplayTemperatureHigh(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00004000;
            displayTemperatureHigh_ = value;
            onChanged();
            return this;
        }

        /**
         * Stores bytes for field 15 as given.
         */
        public Builder setDisplayTemperatureHighBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00004000;
            displayTemperatureHigh_ = value;
            onChanged();
            return this;
        }

        /**
         * Clears bit 0x4000 and restores "".
         */
        public Builder clearDisplayTemperatureHigh() {
            bitField0_ = (bitField0_ & ~0x00004000);
            displayTemperatureHigh_ = "";
            onChanged();
            return this;
        }

        public boolean hasDisplayTemperatureLow() {
            return (bitField0_ & 0x00008000) == 0x00008000;
        }

        /**
         * Decode-and-cache for the staged field 16 text.
         */
        public String getDisplayTemperatureLow() {
            Object ref = displayTemperatureLow_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                displayTemperatureLow_ = s;
            }
            return s;
        }

        /**
         * Byte form of field 16, cached after encoding.
         */
        public ByteString getDisplayTemperatureLowBytes() {
            Object ref = displayTemperatureLow_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                displayTemperatureLow_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Null is rejected; otherwise bit 0x8000 is set.
         */
        public Builder setDisplayTemperatureLow(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00008000;
            displayTemperatureLow_ = value;
            onChanged();
            return this;
        }

        /**
         * Stores bytes for field 16 without validation.
         */
        public Builder setDisplayTemperatureLowBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00008000;
            displayTemperatureLow_ = value;
            onChanged();
            return this;
        }

        /**
         * Clears bit 0x8000 and restores "".
         */
        public Builder clearDisplayTemperatureLow() {
            bitField0_ = (bitField0_ & ~0x00008000);
            displayTemperatureLow_ = "";
            onChanged();
            return this;
        }

        public boolean hasStartTimeMinutesWithTimezoneOffset() {
            return (bitField0_ & 0x00010000) == 0x00010000;
        }

        /**
         * Returns 0 when field 17 is unset.
         */
        public int getStartTimeMinutesWithTimezoneOffset() {
            return startTimeMinutesWithTimezoneOffset_;
        }

        /**
         * Stored separately from startTimeMillisWithTimezoneOffset; neither setter updates the
         * other.
         */
        public Builder setStartTimeMinutesWithTimezoneOffset(int value) {
            bitField0_ |= 0x00010000;
            startTimeMinutesWithTimezoneOffset_ = value;
            onChanged();
            return this;
        }

        /**
         * Clears bit 0x10000 and resets the value to 0.
         */
        public Builder clearStartTimeMinutesWithTimezoneOffset() {
            bitField0_ = (bitField0_ & ~0x00010000);
            startTimeMinutesWithTimezoneOffset_ = 0;
            onChanged();
            return this;
        }

        public boolean hasUvIndexWithUvOffset() {
            return (bitField0_ & 0x00020000) == 0x00020000;
        }

        /**
         * Returns 0 when field 18 is unset.
         */
        public int getUvIndexWithUvOffset() {
            return uvIndexWithUvOffset_;
        }

        /**
         * Any int is accepted; the builder applies no range check.
         */
        public Builder setUvIndexWithUvOffset(int value) {
            bitField0_ |= 0x00020000;
            uvIndexWithUvOffset_ = value;
            onChanged();
            return this;
        }

        /**
         * Clears bit 0x20000, the highest presence bit, and resets the value to 0.
         */
        public Builder clearUvIndexWithUvOffset() {
            bitField0_ = (bitField0_ & ~0x00020000);
            uvIndexWithUvOffset_ = 0;
            onChanged();
            return this;
        }
    }
}
