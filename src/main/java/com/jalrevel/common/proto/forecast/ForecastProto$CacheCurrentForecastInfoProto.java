/*
 * Holds one cached current-conditions forecast record as an immutable protobuf message with
 * fourteen fields, plus a nested Builder that assembles it. Data enters in one of two ways: the
 * parsing constructor, which PARSER uses to decode wire tags one by one, or Builder setters
 * followed by buildPartial, which copies the builder's values and presence bits into a new
 * message. Each field's presence is one bit in bitField0_, and the has-methods, getSerializedSize
 * and writeTo all test those bits, so a value with no bit set is not written. The serialized size
 * is memoized, and writeTo computes it first. Unrecognized input, including enum numbers this
 * build lacks, is kept in unknownFields and written back after the known fields.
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

public final class ForecastProto$CacheCurrentForecastInfoProto extends GeneratedMessage implements ForecastProto$CacheCurrentForecastInfoProtoOrBuilder {
    /**
     * Wire field numbers. A tag on the wire is the field number shifted left three bits plus the
     * wire type, so field 10 sent as a varint arrives as tag 80 in the parsing constructor.
     */
    public static final int CONDITION_NAME_ID_FIELD_NUMBER = 10;
    public static final int HUMIDITY_FIELD_NUMBER = 8;
    public static final int ICON_FIELD_NUMBER = 9;
    public static final int MSID_FIELD_NUMBER = 4;
    public static final int OBTAINED_TIME_MILLIS_FIELD_NUMBER = 1;
    public static final int RAIN_FIELD_NUMBER = 11;
    public static final int SOURCE_FIELD_NUMBER = 3;
    public static final int START_TIME_MILLIS_WITH_TIMEZONE_OFFSET_FIELD_NUMBER = 2;
    public static final int TEMPERATURE_F_FIELD_NUMBER = 7;
    public static final int TIME_IN_TIMEZONE_FIELD_NUMBER = 30;
    public static final int TRANSLATION_FIELD_NUMBER = 20;
    /**
     * Field 100 still fits a two-byte tag: 100 shifted left three is 800, which the parsing
     * constructor matches for version.
     */
    public static final int VERSION_FIELD_NUMBER = 100;
    public static final int WIND_DIRECTION_FIELD_NUMBER = 5;
    public static final int WIND_SPEED_FIELD_NUMBER = 6;
    private static final long serialVersionUID = 0;
    /**
     * Decoder behind every static parseFrom and parseDelimitedFrom overload and behind
     * Builder.mergeFrom(CodedInputStream).
     */
    public static Parser<ForecastProto$CacheCurrentForecastInfoProto> PARSER = new ForecastProto$CacheCurrentForecastInfoProto$1();
    /**
     * Shared empty instance built with the boolean constructor. Its field defaults are filled in
     * by the static block below, and Builder.mergeFrom returns at once when handed this exact
     * object.
     */
    private static final ForecastProto$CacheCurrentForecastInfoProto defaultInstance = new ForecastProto$CacheCurrentForecastInfoProto(true);
    /**
     * Presence bits in field-number order: 1 obtainedTimeMillis, 2
     * startTimeMillisWithTimezoneOffset, 4 source, 8 msid, 16 windDirection, 32 windSpeed, 64
     * temperatureF, 128 humidity, 256 icon, 512 conditionNameId, 1024 rain, 2048 translation, 4096
     * timeInTimezone, 8192 version. The bit index is not the field number: icon is field 9 but bit
     * 1<<8 = 256.
     */
    int bitField0_;
    /**
     * Package-private so Builder.buildPartial can assign the fields directly after construction.
     * Apart from the msid form cache, no method of the message itself reassigns them once built.
     */
    ForecastProto$CacheForecastVersion version;
    ForecastProto$TimeInTimeZoneProto timeInTimezone;
    ForecastProto$TranslationMapProto translation;
    int rain;
    int conditionNameId;
    int icon;
    int humidity;
    float temperatureF;
    int windSpeed;
    int windDirection;
    /**
     * Holds either a String or a ByteString. Parsing stores the raw bytes, and getMsid and
     * getMsidBytes swap in the other form on demand.
     */
    Object msid;
    ForecastProto$ForecastSourceType source;
    long startTimeMillisWithTimezoneOffset;
    long obtainedTimeMillis;
    /**
     * -1 until isInitialized first runs, 1 after that.
     */
    private byte memoizedIsInitialized;
    /**
     * -1 means not yet computed; getSerializedSize fills it in on first call.
     */
    private int memoizedSerializedSize;
    private final UnknownFieldSet unknownFields;

    static {
        // Runs after defaultInstance is constructed, because the boolean constructor skips
        // initFields. Without this step the default instance would hold null for source, msid,
        // translation, timeInTimezone and version.
        defaultInstance.initFields();
    }

    /**
     * Used by Builder.buildPartial, which fills every field and bitField0_ after this returns.
     * Only the unknown fields are taken from the builder here.
     */
    private ForecastProto$CacheCurrentForecastInfoProto(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for the default instance; the flag argument is ignored, and the field defaults
     * come from the static initFields call.
     */
    private ForecastProto$CacheCurrentForecastInfoProto(boolean z) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Decodes one message from the stream, starting from defaults so absent fields read as their
     * defaults. Each tag packs the field number and wire type: 8 is field 1 as a varint, 61 is
     * field 7 as a fixed 32-bit value (7×8+5), 162 is field 20 length-delimited (20×8+2), 242 is
     * field 30 length-delimited and 800 is field 100 as a varint. Tag 0 marks the end of the
     * input.
     */
    ForecastProto$CacheCurrentForecastInfoProto(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        initFields();
        UnknownFieldSet.Builder newBuilder = UnknownFieldSet.newBuilder();
        try {
            int i = 0;
            // i is a done flag. It is set to 1 on tag 0, or when parseUnknownField returns false
            // for a tag that ends the message.
            while (i == 0) {
                int readTag = codedInputStream.readTag();
                int readEnum;
                ForecastProto$ForecastSourceType valueOf;
                // Reset to null on each pass so a nested message is merged only when an earlier
                // copy of the same field was already read.
                ForecastProto$TranslationMapProto.Builder toBuilder = null;
                ForecastProto$TimeInTimeZoneProto.Builder toBuilder2 = null;
                switch (readTag) {
                    case 0:
                        i = 1;
                        break;
                    case 8:
                        this.bitField0_ |= 1;
                        this.obtainedTimeMillis = codedInputStream.readInt64();
                        break;
                    case 16:
                        this.bitField0_ |= 2;
                        this.startTimeMillisWithTimezoneOffset = codedInputStream.readInt64();
                        break;
                    case 24:
                        // An enum number this build does not define makes valueOf return null. The
                        // number is then kept as a varint under field 3 in the unknown set, so
                        // re-serializing preserves it, while source keeps its default and
                        // hasSource stays false.
                        readEnum = codedInputStream.readEnum();
                        valueOf = ForecastProto$ForecastSourceType.valueOf(readEnum);
                        if (valueOf != null) {
                            this.bitField0_ |= 4;
                            this.source = valueOf;
                            break;
                        }
                        newBuilder.mergeVarintField(3, readEnum);
                        break;
                    case 34:
                        // Stored as raw bytes with no UTF-8 check at this point; getMsid decodes
                        // them later.
                        ByteString readBytes = codedInputStream.readBytes();
                        this.bitField0_ |= 8;
                        this.msid = readBytes;
                        break;
                    case 40:
                        this.bitField0_ |= 16;
                        this.windDirection = codedInputStream.readInt32();
                        break;
                    case 48:
                        this.bitField0_ |= 32;
                        this.windSpeed = codedInputStream.readInt32();
                        break;
                    case 61:
                        this.bitField0_ |= 64;
                        // Tag 61 uses wire type 5, so the value is read as a fixed four-byte float
                        // rather than a varint.
                        this.temperatureF = codedInputStream.readFloat();
                        break;
                    case 64:
                        this.bitField0_ |= 128;
                        this.humidity = codedInputStream.readInt32();
                        break;
                    case 72:
                        this.bitField0_ |= 256;
                        this.icon = codedInputStream.readInt32();
                        break;
                    case 80:
                        this.bitField0_ |= 512;
                        this.conditionNameId = codedInputStream.readInt32();
                        break;
                    case 88:
                        this.bitField0_ |= 1024;
                        this.rain = codedInputStream.readInt32();
                        break;
                    case 162:
                        // When field 20 appears more than once, the new occurrence merges into the
                        // earlier value instead of replacing it, as protobuf merge rules require
                        // for embedded messages. buildPartial is used so the merge does not demand
                        // completeness.
                        if ((this.bitField0_ & 2048) == 2048) {
                            toBuilder = this.translation.toBuilder();
                        }
                        this.translation = codedInputStream.readMessage(ForecastProto$TranslationMapProto.PARSER, extensionRegistryLite);
                        if (toBuilder != null) {
                            toBuilder.mergeFrom(this.translation);
                            this.translation = toBuilder.buildPartial();
                        }
                        this.bitField0_ |= 2048;
                        break;
                    case 242:
                        // Same merge-on-repeat handling as translation, for field 30.
                        if ((this.bitField0_ & 4096) == 4096) {
                            toBuilder2 = this.timeInTimezone.toBuilder();
                        }
                        this.timeInTimezone = codedInputStream.readMessage(ForecastProto$TimeInTimeZoneProto.PARSER, extensionRegistryLite);
                        if (toBuilder2 != null) {
                            toBuilder2.mergeFrom(this.timeInTimezone);
                            this.timeInTimezone = toBuilder2.buildPartial();
                        }
                        this.bitField0_ |= 4096;
                        break;
                    case 800:
                        readEnum = codedInputStream.readEnum();
                        ForecastProto$CacheForecastVersion valueOf2 = ForecastProto$CacheForecastVersion.valueOf(readEnum);
                        if (valueOf2 != null) {
                            this.bitField0_ |= 8192;
                            this.version = valueOf2;
                            break;
                        }
                        // An unknown version number is kept under field 100 in the unknown set,
                        // just as an unknown source is kept under field 3.
                        newBuilder.mergeVarintField(100, readEnum);
                        break;
                    default:
                        // Unrecognized tags are copied into the unknown-field builder. A false
                        // return means the tag ends the message, which stops the loop.
                        if (!parseUnknownField(codedInputStream, newBuilder, extensionRegistryLite, readTag)) {
                            i = 1;
                            break;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message so callers such as Builder.mergeFrom can keep
            // whatever was read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e2) {
            // Any other I/O failure is rewrapped as InvalidProtocolBufferException carrying the
            // same unfinished message.
            throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure, so the partial message attached to an exception also
            // gets its unknown fields.
            this.unknownFields = newBuilder.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Defaults that absent fields read as: zero for numbers, an empty msid, INVALID source,
     * INVALID_VERSION version and the empty nested messages. Builder.clear and the Builder field
     * initializers repeat these values and must stay in step with them.
     */
    private void initFields() {
        this.obtainedTimeMillis = 0;
        this.startTimeMillisWithTimezoneOffset = 0;
        this.source = ForecastProto$ForecastSourceType.INVALID;
        this.msid = "";
        this.windDirection = 0;
        this.windSpeed = 0;
        this.temperatureF = 0.0f;
        this.humidity = 0;
        this.icon = 0;
        this.conditionNameId = 0;
        this.rain = 0;
        this.translation = ForecastProto$TranslationMapProto.getDefaultInstance();
        this.timeInTimezone = ForecastProto$TimeInTimeZoneProto.getDefaultInstance();
        this.version = ForecastProto$CacheForecastVersion.INVALID_VERSION;
    }

    public static ForecastProto$CacheCurrentForecastInfoProto getDefaultInstance() {
        return defaultInstance;
    }

    /**
     * Descriptor object held by ForecastProto; it is set once the file descriptor has been
     * assigned.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return ForecastProto.cacheCurrentForecastInfoProtoDescriptor;
    }

    public static ForecastProto$CacheCurrentForecastInfoProto.Builder newBuilder() {
        return ForecastProto$CacheCurrentForecastInfoProto.Builder.create();
    }

    /**
     * Copies a prototype into a fresh builder via mergeFrom, so only the prototype's present
     * fields become set.
     */
    public static ForecastProto$CacheCurrentForecastInfoProto.Builder newBuilder(ForecastProto$CacheCurrentForecastInfoProto forecastProto$CacheCurrentForecastInfoProto) {
        return newBuilder().mergeFrom(forecastProto$CacheCurrentForecastInfoProto);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, which lets several messages
     * be stored back to back in one stream.
     */
    public static ForecastProto$CacheCurrentForecastInfoProto parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(inputStream);
    }

    public static ForecastProto$CacheCurrentForecastInfoProto parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
    }

    public static ForecastProto$CacheCurrentForecastInfoProto parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString);
    }

    public static ForecastProto$CacheCurrentForecastInfoProto parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString, extensionRegistryLite);
    }

    public static ForecastProto$CacheCurrentForecastInfoProto parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(codedInputStream);
    }

    public static ForecastProto$CacheCurrentForecastInfoProto parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(codedInputStream, extensionRegistryLite);
    }

    public static ForecastProto$CacheCurrentForecastInfoProto parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(inputStream);
    }

    public static ForecastProto$CacheCurrentForecastInfoProto parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(inputStream, extensionRegistryLite);
    }

    public static ForecastProto$CacheCurrentForecastInfoProto parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bArr);
    }

    public static ForecastProto$CacheCurrentForecastInfoProto parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bArr, extensionRegistryLite);
    }

    /**
     * Creates a builder attached to a parent builder, which receives onChanged notifications; used
     * when this message is edited as a nested field of another.
     */
    protected final ForecastProto$CacheCurrentForecastInfoProto.Builder createBuilder(GeneratedMessage.BuilderParent builderParent) {
        return new ForecastProto$CacheCurrentForecastInfoProto.Builder(builderParent);
    }

    @Override
    public final int getConditionNameId() {
        return this.conditionNameId;
    }

    @Override
    public final ForecastProto$CacheCurrentForecastInfoProto getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public final int getHumidity() {
        return this.humidity;
    }

    @Override
    public final int getIcon() {
        return this.icon;
    }

    /**
     * Decodes the bytes on first call, but caches the String only when the bytes are valid UTF-8.
     * Invalid bytes are decoded again on each call, with replacement characters, while
     * getMsidBytes still returns the exact bytes.
     */
    @Override
    public final String getMsid() {
        Object obj = this.msid;
        if (obj instanceof String) {
            return (String) obj;
        }
        ByteString byteString = (ByteString) obj;
        String toStringUtf8 = byteString.toStringUtf8();
        if (byteString.isValidUtf8()) {
            this.msid = toStringUtf8;
        }
        return toStringUtf8;
    }

    @Override
    public final ByteString getMsidBytes() {
        Object obj = this.msid;
        if (!(obj instanceof String)) {
            return (ByteString) obj;
        }
        ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
        this.msid = copyFromUtf8;
        return copyFromUtf8;
    }

    @Override
    public final long getObtainedTimeMillis() {
        return this.obtainedTimeMillis;
    }

    @Override
    public final Parser<ForecastProto$CacheCurrentForecastInfoProto> getParserForType() {
        return PARSER;
    }

    @Override
    public final int getRain() {
        return this.rain;
    }

    @Override
    public final int getSerializedSize() {
        int computeInt64Size;
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        i = 0;
        if ((this.bitField0_ & 1) == 1) {
            i = 0 + CodedOutputStream.computeInt64Size(1, this.obtainedTimeMillis);
        }
        if ((this.bitField0_ & 2) == 2) {
            i += CodedOutputStream.computeInt64Size(2, this.startTimeMillisWithTimezoneOffset);
        }
        if ((this.bitField0_ & 4) == 4) {
            // computeInt64Size and i take turns carrying the running total, and i2 is a snapshot
            // of bitField0_. Only the bit tests decide what is counted.
            computeInt64Size = i + CodedOutputStream.computeEnumSize(3, this.source.getNumber());
        } else {
            computeInt64Size = i;
        }
        if ((this.bitField0_ & 8) == 8) {
            computeInt64Size += CodedOutputStream.computeBytesSize(4, getMsidBytes());
        }
        if ((this.bitField0_ & 16) == 16) {
            computeInt64Size += CodedOutputStream.computeInt32Size(5, this.windDirection);
        }
        int i2 = this.bitField0_;
        if ((i2 & 32) == 32) {
            computeInt64Size += CodedOutputStream.computeInt32Size(6, this.windSpeed);
        }
        i = computeInt64Size;
        if ((i2 & 64) == 64) {
            i = computeInt64Size + CodedOutputStream.computeFloatSize(7, this.temperatureF);
        }
        i2 = this.bitField0_;
        if ((i2 & 128) == 128) {
            i += CodedOutputStream.computeInt32Size(8, this.humidity);
        }
        if ((i2 & 256) == 256) {
            i += CodedOutputStream.computeInt32Size(9, this.icon);
        }
        i2 = this.bitField0_;
        if ((i2 & 512) == 512) {
            i += CodedOutputStream.computeInt32Size(10, this.conditionNameId);
        }
        if ((i2 & 1024) == 1024) {
            i += CodedOutputStream.computeInt32Size(11, this.rain);
        }
        i2 = this.bitField0_;
        if ((i2 & 2048) == 2048) {
            // computeMessageSize includes the tag, the nested length prefix and the nested
            // message's own memoized size.
            i += CodedOutputStream.computeMessageSize(20, this.translation);
        }
        if ((i2 & 4096) == 4096) {
            i += CodedOutputStream.computeMessageSize(30, this.timeInTimezone);
        }
        if ((this.bitField0_ & 8192) == 8192) {
            i += CodedOutputStream.computeEnumSize(100, this.version.getNumber());
        }
        // The unknown fields are added so the total matches exactly what writeTo emits.
        computeInt64Size = i + getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = computeInt64Size;
        return computeInt64Size;
    }

    @Override
    public final ForecastProto$ForecastSourceType getSource() {
        return this.source;
    }

    @Override
    public final long getStartTimeMillisWithTimezoneOffset() {
        return this.startTimeMillisWithTimezoneOffset;
    }

    @Override
    public final float getTemperatureF() {
        return this.temperatureF;
    }

    @Override
    public final ForecastProto$TimeInTimeZoneProto getTimeInTimezone() {
        return this.timeInTimezone;
    }

    @Override
    public final ForecastProto$TimeInTimeZoneProtoOrBuilder getTimeInTimezoneOrBuilder() {
        // The built message is its own read-only view, so the same object is returned as from
        // getTimeInTimezone.
        return this.timeInTimezone;
    }

    @Override
    public final ForecastProto$TranslationMapProto getTranslation() {
        return this.translation;
    }

    @Override
    public final ForecastProto$TranslationMapProtoOrBuilder getTranslationOrBuilder() {
        return this.translation;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    public final ForecastProto$CacheForecastVersion getVersion() {
        return this.version;
    }

    @Override
    public final int getWindDirection() {
        return this.windDirection;
    }

    @Override
    public final int getWindSpeed() {
        return this.windSpeed;
    }

    /**
     * Each has-method tests one presence bit. A field explicitly set to its default value still
     * reports true here, even though the getter alone cannot tell that apart from an unset field.
     */
    @Override
    public final boolean hasConditionNameId() {
        return (this.bitField0_ & 512) == 512;
    }

    @Override
    public final boolean hasHumidity() {
        return (this.bitField0_ & 128) == 128;
    }

    @Override
    public final boolean hasIcon() {
        return (this.bitField0_ & 256) == 256;
    }

    @Override
    public final boolean hasMsid() {
        return (this.bitField0_ & 8) == 8;
    }

    @Override
    public final boolean hasObtainedTimeMillis() {
        return (this.bitField0_ & 1) == 1;
    }

    @Override
    public final boolean hasRain() {
        return (this.bitField0_ & 1024) == 1024;
    }

    @Override
    public final boolean hasSource() {
        return (this.bitField0_ & 4) == 4;
    }

    @Override
    public final boolean hasStartTimeMillisWithTimezoneOffset() {
        return (this.bitField0_ & 2) == 2;
    }

    @Override
    public final boolean hasTemperatureF() {
        return (this.bitField0_ & 64) == 64;
    }

    @Override
    public final boolean hasTimeInTimezone() {
        return (this.bitField0_ & 4096) == 4096;
    }

    @Override
    public final boolean hasTranslation() {
        return (this.bitField0_ & 2048) == 2048;
    }

    @Override
    public final boolean hasVersion() {
        return (this.bitField0_ & 8192) == 8192;
    }

    @Override
    public final boolean hasWindDirection() {
        return (this.bitField0_ & 16) == 16;
    }

    @Override
    public final boolean hasWindSpeed() {
        return (this.bitField0_ & 32) == 32;
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the reflection accessors on first use, pairing this class with its Builder.
        return ForecastProto.cacheCurrentForecastInfoProtoFieldAccessorTable.ensureFieldAccessorsInitialized(ForecastProto$CacheCurrentForecastInfoProto.class, ForecastProto$CacheCurrentForecastInfoProto.Builder.class);
    }

    @Override
    public final boolean isInitialized() {
        byte b = this.memoizedIsInitialized;
        if (b == (byte) 1) {
            return true;
        }
        if (b == (byte) 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    protected final Message.Builder newBuilderForType(GeneratedMessage.BuilderParent builderParent) {
        return createBuilder(builderParent);
    }

    @Override
    public final ForecastProto$CacheCurrentForecastInfoProto.Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public final ForecastProto$CacheCurrentForecastInfoProto.Builder toBuilder() {
        return newBuilder(this);
    }

    /**
     * Java serialization is delegated to the replacement object supplied by the superclass.
     */
    @Override
    protected final Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    @Override
    public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        getSerializedSize();
        if ((this.bitField0_ & 1) == 1) {
            codedOutputStream.writeInt64(1, this.obtainedTimeMillis);
        }
        if ((this.bitField0_ & 2) == 2) {
            codedOutputStream.writeInt64(2, this.startTimeMillisWithTimezoneOffset);
        }
        if ((this.bitField0_ & 4) == 4) {
            codedOutputStream.writeEnum(3, this.source.getNumber());
        }
        if ((this.bitField0_ & 8) == 8) {
            codedOutputStream.writeBytes(4, getMsidBytes());
        }
        if ((this.bitField0_ & 16) == 16) {
            codedOutputStream.writeInt32(5, this.windDirection);
        }
        if ((this.bitField0_ & 32) == 32) {
            codedOutputStream.writeInt32(6, this.windSpeed);
        }
        if ((this.bitField0_ & 64) == 64) {
            codedOutputStream.writeFloat(7, this.temperatureF);
        }
        if ((this.bitField0_ & 128) == 128) {
            codedOutputStream.writeInt32(8, this.humidity);
        }
        if ((this.bitField0_ & 256) == 256) {
            codedOutputStream.writeInt32(9, this.icon);
        }
        if ((this.bitField0_ & 512) == 512) {
            codedOutputStream.writeInt32(10, this.conditionNameId);
        }
        if ((this.bitField0_ & 1024) == 1024) {
            codedOutputStream.writeInt32(11, this.rain);
        }
        if ((this.bitField0_ & 2048) == 2048) {
            codedOutputStream.writeMessage(20, this.translation);
        }
        if ((this.bitField0_ & 4096) == 4096) {
            codedOutputStream.writeMessage(30, this.timeInTimezone);
        }
        if ((this.bitField0_ & 8192) == 8192) {
            codedOutputStream.writeEnum(100, this.version.getNumber());
        }
        // Unknown fields go last, so an unknown enum number parsed earlier is written after the
        // known fields rather than in its original position.
        getUnknownFields().writeTo(codedOutputStream);
    }

    /**
     * Builder of CacheCurrentForecastInfoProto messages.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements ForecastProto$CacheCurrentForecastInfoProtoOrBuilder {
        /**
         * Uses the same bit layout as the message's bitField0_; buildPartial copies it bit by bit.
         */
        private int bitField0_;
        private long obtainedTimeMillis_;
        private long startTimeMillisWithTimezoneOffset_;
        /**
         * The initial values match initFields, so a fresh builder reads the same as the default
         * instance.
         */
        private ForecastProto$ForecastSourceType source_ = ForecastProto$ForecastSourceType.INVALID;
        private Object msid_ = "";
        private int windDirection_;
        private int windSpeed_;
        private float temperatureF_;
        private int humidity_;
        private int icon_;
        private int conditionNameId_;
        private int rain_;
        private ForecastProto$TranslationMapProto translation_ = ForecastProto$TranslationMapProto.getDefaultInstance();
        /**
         * Created lazily by getTranslationFieldBuilder. Once it exists, translation_ is null and
         * the nested value lives only here, so every translation accessor checks this field first.
         */
        private SingleFieldBuilder<ForecastProto$TranslationMapProto, ForecastProto$TranslationMapProto.Builder, ForecastProto$TranslationMapProtoOrBuilder> translationBuilder_;
        private ForecastProto$TimeInTimeZoneProto timeInTimezone_ = ForecastProto$TimeInTimeZoneProto.getDefaultInstance();
        /**
         * Follows the same lazy rule as translationBuilder_, with timeInTimezone_ nulled once it
         * is created.
         */
        private SingleFieldBuilder<ForecastProto$TimeInTimeZoneProto, ForecastProto$TimeInTimeZoneProto.Builder, ForecastProto$TimeInTimeZoneProtoOrBuilder> timeInTimezoneBuilder_;
        private ForecastProto$CacheForecastVersion version_ = ForecastProto$CacheForecastVersion.INVALID_VERSION;

        private Builder() {
        }

        private Builder(GeneratedMessage.BuilderParent parent) {
            super(parent);
        }

        private static Builder create() {
            return new Builder();
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return ForecastProto.cacheCurrentForecastInfoProtoFieldAccessorTable.ensureFieldAccessorsInitialized(ForecastProto$CacheCurrentForecastInfoProto.class, ForecastProto$CacheCurrentForecastInfoProto.Builder.class);
        }

        /**
         * Resets every field to the initFields defaults. Nested field builders are cleared rather
         * than dropped, so a child builder already handed out stays attached. All presence bits
         * are cleared together at the end.
         */
        public Builder clear() {
            super.clear();
            obtainedTimeMillis_ = 0L;
            startTimeMillisWithTimezoneOffset_ = 0L;
            source_ = ForecastProto$ForecastSourceType.INVALID;
            msid_ = "";
            windDirection_ = 0;
            windSpeed_ = 0;
            temperatureF_ = 0F;
            humidity_ = 0;
            icon_ = 0;
            conditionNameId_ = 0;
            rain_ = 0;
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
            version_ = ForecastProto$CacheForecastVersion.INVALID_VERSION;
            bitField0_ = 0;
            return this;
        }

        /**
         * Copies through a built message, so the clone starts with no nested field builders and
         * holds only built values.
         */
        public Builder clone() {
            return create().mergeFrom(buildPartial());
        }

        public ForecastProto$CacheCurrentForecastInfoProto getDefaultInstanceForType() {
            return ForecastProto$CacheCurrentForecastInfoProto.getDefaultInstance();
        }

        /**
         * The completeness check never fails for this type, because isInitialized returns true, so
         * build gives the same result as buildPartial.
         */
        public ForecastProto$CacheCurrentForecastInfoProto build() {
            ForecastProto$CacheCurrentForecastInfoProto result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Every value is copied whether or not its bit is set, so an absent field carries whatever
         * the builder holds (its default after clear); only the copied bits decide presence.
         * onBuilt then marks the builder clean for parent-change tracking.
         */
        public ForecastProto$CacheCurrentForecastInfoProto buildPartial() {
            ForecastProto$CacheCurrentForecastInfoProto result = new ForecastProto$CacheCurrentForecastInfoProto(this);
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if ((from_bitField0_ & 0x00000001) == 0x00000001) {
                to_bitField0_ |= 0x00000001;
            }
            result.obtainedTimeMillis = obtainedTimeMillis_;
            if ((from_bitField0_ & 0x00000002) == 0x00000002) {
                to_bitField0_ |= 0x00000002;
            }
            result.startTimeMillisWithTimezoneOffset = startTimeMillisWithTimezoneOffset_;
            if ((from_bitField0_ & 0x00000004) == 0x00000004) {
                to_bitField0_ |= 0x00000004;
            }
            result.source = source_;
            if ((from_bitField0_ & 0x00000008) == 0x00000008) {
                to_bitField0_ |= 0x00000008;
            }
            result.msid = msid_;
            if ((from_bitField0_ & 0x00000010) == 0x00000010) {
                to_bitField0_ |= 0x00000010;
            }
            result.windDirection = windDirection_;
            if ((from_bitField0_ & 0x00000020) == 0x00000020) {
                to_bitField0_ |= 0x00000020;
            }
            result.windSpeed = windSpeed_;
            if ((from_bitField0_ & 0x00000040) == 0x00000040) {
                to_bitField0_ |= 0x00000040;
            }
            result.temperatureF = temperatureF_;
            if ((from_bitField0_ & 0x00000080) == 0x00000080) {
                to_bitField0_ |= 0x00000080;
            }
            result.humidity = humidity_;
            if ((from_bitField0_ & 0x00000100) == 0x00000100) {
                to_bitField0_ |= 0x00000100;
            }
            result.icon = icon_;
            if ((from_bitField0_ & 0x00000200) == 0x00000200) {
                to_bitField0_ |= 0x00000200;
            }
            result.conditionNameId = conditionNameId_;
            if ((from_bitField0_ & 0x00000400) == 0x00000400) {
                to_bitField0_ |= 0x00000400;
            }
            result.rain = rain_;
            if ((from_bitField0_ & 0x00000800) == 0x00000800) {
                to_bitField0_ |= 0x00000800;
            }
            // When a field builder exists, the nested value is taken from it by building;
            // otherwise the plain stored message is used.
            result.translation = translationBuilder_ == null ? translation_ : translationBuilder_.build();
            if ((from_bitField0_ & 0x00001000) == 0x00001000) {
                to_bitField0_ |= 0x00001000;
            }
            result.timeInTimezone = timeInTimezoneBuilder_ == null ? timeInTimezone_ : timeInTimezoneBuilder_.build();
            if ((from_bitField0_ & 0x00002000) == 0x00002000) {
                to_bitField0_ |= 0x00002000;
            }
            result.version = version_;
            result.bitField0_ = to_bitField0_;
            onBuilt();
            return result;
        }

        /**
         * Uses the typed path when other is the same message type; any other type goes through the
         * superclass merge, which works by reflection.
         */
        public Builder mergeFrom(Message other) {
            if (other instanceof ForecastProto$CacheCurrentForecastInfoProto) {
                return mergeFrom((ForecastProto$CacheCurrentForecastInfoProto) other);
            }
            super.mergeFrom(other);
            return this;
        }

        /**
         * Only fields present in other overwrite this builder; nested messages merge recursively
         * and unknown fields are combined. Example: if this builder has humidity = 40 and rain = 2
         * and other has only humidity = 55, the result has humidity = 55 and rain = 2. The shared
         * default instance is skipped outright because it has no fields set.
         */
        public Builder mergeFrom(ForecastProto$CacheCurrentForecastInfoProto other) {
            if (other == ForecastProto$CacheCurrentForecastInfoProto.getDefaultInstance()) {
                return this;
            }
            if (other.hasObtainedTimeMillis()) {
                setObtainedTimeMillis(other.getObtainedTimeMillis());
            }
            if (other.hasStartTimeMillisWithTimezoneOffset()) {
                setStartTimeMillisWithTimezoneOffset(other.getStartTimeMillisWithTimezoneOffset());
            }
            if (other.hasSource()) {
                setSource(other.getSource());
            }
            if (other.hasMsid()) {
                // Copies msid in whatever form other holds it, String or ByteString, so no
                // conversion happens during the merge.
                bitField0_ |= 0x00000008;
                msid_ = other.msid;
                onChanged();
            }
            if (other.hasWindDirection()) {
                setWindDirection(other.getWindDirection());
            }
            if (other.hasWindSpeed()) {
                setWindSpeed(other.getWindSpeed());
            }
            if (other.hasTemperatureF()) {
                setTemperatureF(other.getTemperatureF());
            }
            if (other.hasHumidity()) {
                setHumidity(other.getHumidity());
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
            if (other.hasTranslation()) {
                mergeTranslation(other.getTranslation());
            }
            if (other.hasTimeInTimezone()) {
                mergeTimeInTimezone(other.getTimeInTimezone());
            }
            if (other.hasVersion()) {
                setVersion(other.getVersion());
            }
            mergeUnknownFields(other.getUnknownFields());
            return this;
        }

        /**
         * Parses a whole message and merges it in. On a parse failure, the fields decoded before
         * the error are still merged in the finally block before the exception propagates.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            ForecastProto$CacheCurrentForecastInfoProto parsedMessage = null;
            try {
                parsedMessage = ForecastProto$CacheCurrentForecastInfoProto.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (ForecastProto$CacheCurrentForecastInfoProto) e.getUnfinishedMessage();
                throw e;
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        public boolean hasObtainedTimeMillis() {
            return (bitField0_ & 0x00000001) == 0x00000001;
        }

        public long getObtainedTimeMillis() {
            return obtainedTimeMillis_;
        }

        /**
         * Each setter sets the presence bit and calls onChanged, so a parent builder, if any,
         * learns of the edit.
         */
        public Builder setObtainedTimeMillis(long value) {
            bitField0_ |= 0x00000001;
            obtainedTimeMillis_ = value;
            onChanged();
            return this;
        }

        /**
         * Each clear method drops the presence bit and restores the same default used by clear and
         * initFields.
         */
        public Builder clearObtainedTimeMillis() {
            bitField0_ = (bitField0_ & ~0x00000001);
            obtainedTimeMillis_ = 0L;
            onChanged();
            return this;
        }

        public boolean hasStartTimeMillisWithTimezoneOffset() {
            return (bitField0_ & 0x00000002) == 0x00000002;
        }

        public long getStartTimeMillisWithTimezoneOffset() {
            return startTimeMillisWithTimezoneOffset_;
        }

        public Builder setStartTimeMillisWithTimezoneOffset(long value) {
            bitField0_ |= 0x00000002;
            startTimeMillisWithTimezoneOffset_ = value;
            onChanged();
            return this;
        }

        public Builder clearStartTimeMillisWithTimezoneOffset() {
            bitField0_ = (bitField0_ & ~0x00000002);
            startTimeMillisWithTimezoneOffset_ = 0L;
            onChanged();
            return this;
        }

        public boolean hasSource() {
            return (bitField0_ & 0x00000004) == 0x00000004;
        }

        public ForecastProto$ForecastSourceType getSource() {
            return source_;
        }

        /**
         * A null enum is rejected here, because the message stores the enum directly and getNumber
         * is later called on it during serialization.
         */
        public Builder setSource(ForecastProto$ForecastSourceType value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000004;
            source_ = value;
            onChanged();
            return this;
        }

        public Builder clearSource() {
            bitField0_ = (bitField0_ & ~0x00000004);
            source_ = ForecastProto$ForecastSourceType.INVALID;
            onChanged();
            return this;
        }

        public boolean hasMsid() {
            return (bitField0_ & 0x00000008) == 0x00000008;
        }

        /**
         * Follows the same caching rule as the message's getMsid: the String replaces the bytes
         * only when they are valid UTF-8.
         */
        public String getMsid() {
            Object ref = msid_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                msid_ = s;
            }
            return s;
        }

        /**
         * Caches the encoded bytes in place of the String until getMsid decodes them again.
         */
        public ByteString getMsidBytes() {
            Object ref = msid_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                msid_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public Builder setMsid(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000008;
            msid_ = value;
            onChanged();
            return this;
        }

        /**
         * Accepts the bytes without UTF-8 validation. If they are invalid, getMsid decodes them
         * with replacement characters and does not cache the result.
         */
        public Builder setMsidBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000008;
            msid_ = value;
            onChanged();
            return this;
        }

        public Builder clearMsid() {
            bitField0_ = (bitField0_ & ~0x00000008);
            msid_ = "";
            onChanged();
            return this;
        }

        public boolean hasWindDirection() {
            return (bitField0_ & 0x00000010) == 0x00000010;
        }

        public int getWindDirection() {
            return windDirection_;
        }

        public Builder setWindDirection(int value) {
            bitField0_ |= 0x00000010;
            windDirection_ = value;
            onChanged();
            return this;
        }

        public Builder clearWindDirection() {
            bitField0_ = (bitField0_ & ~0x00000010);
            windDirection_ = 0;
            onChanged();
            return this;
        }

        public boolean hasWindSpeed() {
            return (bitField0_ & 0x00000020) == 0x00000020;
        }

        public int getWindSpeed() {
            return windSpeed_;
        }

        public Builder setWindSpeed(int value) {
            bitField0_ |= 0x00000020;
            windSpeed_ = value;
            onChanged();
            return this;
        }

        public Builder clearWindSpeed() {
            bitField0_ = (bitField0_ & ~0x00000020);
            windSpeed_ = 0;
            onChanged();
            return this;
        }

        public boolean hasTemperatureF() {
            return (bitField0_ & 0x00000040) == 0x00000040;
        }

        public float getTemperatureF() {
            return temperatureF_;
        }

        public Builder setTemperatureF(float value) {
            bitField0_ |= 0x00000040;
            temperatureF_ = value;
            onChanged();
            return this;
        }

        public Builder clearTemperatureF() {
            bitField0_ = (bitField0_ & ~0x00000040);
            temperatureF_ = 0F;
            onChanged();
            return this;
        }

        public boolean hasHumidity() {
            return (bitField0_ & 0x00000080) == 0x00000080;
        }

        public int getHumidity() {
            return humidity_;
        }

        public Builder setHumidity(int value) {
            bitField0_ |= 0x00000080;
            humidity_ = value;
            onChanged();
            return this;
        }

        public Builder clearHumidity() {
            bitField0_ = (bitField0_ & ~0x00000080);
            humidity_ = 0;
            onChanged();
            return this;
        }

        public boolean hasIcon() {
            return (bitField0_ & 0x00000100) == 0x00000100;
        }

        public int getIcon() {
            return icon_;
        }

        public Builder setIcon(int value) {
            bitField0_ |= 0x00000100;
            icon_ = value;
            onChanged();
            return this;
        }

        public Builder clearIcon() {
            bitField0_ = (bitField0_ & ~0x00000100);
            icon_ = 0;
            onChanged();
            return this;
        }

        public boolean hasConditionNameId() {
            return (bitField0_ & 0x00000200) == 0x00000200;
        }

        public int getConditionNameId() {
            return conditionNameId_;
        }

        public Builder setConditionNameId(int value) {
            bitField0_ |= 0x00000200;
            conditionNameId_ = value;
            onChanged();
            return this;
        }

        public Builder clearConditionNameId() {
            bitField0_ = (bitField0_ & ~0x00000200);
            conditionNameId_ = 0;
            onChanged();
            return this;
        }

        public boolean hasRain() {
            return (bitField0_ & 0x00000400) == 0x00000400;
        }

        public int getRain() {
            return rain_;
        }

        public Builder setRain(int value) {
            bitField0_ |= 0x00000400;
            rain_ = value;
            onChanged();
            return this;
        }

        public Builder clearRain() {
            bitField0_ = (bitField0_ & ~0x00000400);
            rain_ = 0;
            onChanged();
            return this;
        }

        public boolean hasTranslation() {
            return (bitField0_ & 0x00000800) == 0x00000800;
        }

        /**
         * Reads through the field builder once one exists, since translation_ is null from then
         * on.
         */
        public ForecastProto$TranslationMapProto getTranslation() {
            return translationBuilder_ == null ? translation_ : translationBuilder_.getMessage();
        }

        /**
         * With no field builder, this method rejects null itself; otherwise the value is passed to
         * the field builder.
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
            bitField0_ |= 0x00000800;
            return this;
        }

        /**
         * The given builder is built immediately, so later edits to builderForValue do not reach
         * this field.
         */
        public Builder setTranslation(ForecastProto$TranslationMapProto.Builder builderForValue) {
            if (translationBuilder_ == null) {
                translation_ = builderForValue.build();
                onChanged();
            } else {
                translationBuilder_.setMessage(builderForValue.build());
            }
            bitField0_ |= 0x00000800;
            return this;
        }

        /**
         * Merges into an existing non-default value. If the field is absent or still the shared
         * default, the new value simply replaces it, which gives the same result without a copy.
         * Either way the presence bit ends up set.
         */
        public Builder mergeTranslation(ForecastProto$TranslationMapProto value) {
            if (translationBuilder_ == null) {
                if ((bitField0_ & 0x00000800) == 0x00000800 && translation_ != ForecastProto$TranslationMapProto.getDefaultInstance()) {
                    translation_ = ForecastProto$TranslationMapProto.newBuilder(translation_).mergeFrom(value).buildPartial();
                } else {
                    translation_ = value;
                }
                onChanged();
            } else {
                translationBuilder_.mergeFrom(value);
            }
            bitField0_ |= 0x00000800;
            return this;
        }

        /**
         * Empties the value in whichever holder is active and drops the bit; an existing field
         * builder is kept, not discarded.
         */
        public Builder clearTranslation() {
            if (translationBuilder_ == null) {
                translation_ = ForecastProto$TranslationMapProto.getDefaultInstance();
                onChanged();
            } else {
                translationBuilder_.clear();
            }
            bitField0_ = (bitField0_ & ~0x00000800);
            return this;
        }

        /**
         * Marks the field present before handing out a mutable nested builder, because edits made
         * through it bypass this builder's setters. The field stays in field-builder mode
         * afterwards.
         */
        public ForecastProto$TranslationMapProto.Builder getTranslationBuilder() {
            bitField0_ |= 0x00000800;
            onChanged();
            return getTranslationFieldBuilder().getBuilder();
        }

        public ForecastProto$TranslationMapProtoOrBuilder getTranslationOrBuilder() {
            return translationBuilder_ == null ? translation_ : translationBuilder_.getMessageOrBuilder();
        }

        /**
         * Seeds the field builder with the current value, registers this builder as its parent,
         * and passes isClean so it knows whether to notify. translation_ is then nulled so the
         * field builder is the only holder.
         */
        private SingleFieldBuilder<ForecastProto$TranslationMapProto, ForecastProto$TranslationMapProto.Builder, ForecastProto$TranslationMapProtoOrBuilder> getTranslationFieldBuilder() {
            if (translationBuilder_ == null) {
                translationBuilder_ = new SingleFieldBuilder<ForecastProto$TranslationMapProto, ForecastProto$TranslationMapProto.Builder, ForecastProto$TranslationMapProtoOrBuilder>(getTranslation(), getParentForChildren(), isClean());
                translation_ = null;
            }
            return translationBuilder_;
        }

        public boolean hasTimeInTimezone() {
            return (bitField0_ & 0x00001000) == 0x00001000;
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
            bitField0_ |= 0x00001000;
            return this;
        }

        public Builder setTimeInTimezone(ForecastProto$TimeInTimeZoneProto.Builder builderForValue) {
            if (timeInTimezoneBuilder_ == null) {
                timeInTimezone_ = builderForValue.build();
                onChanged();
            } else {
                timeInTimezoneBuilder_.setMessage(builderForValue.build());
            }
            bitField0_ |= 0x00001000;
            return this;
        }

        /**
         * Same rule as mergeTranslation: merge into a set, non-default value, otherwise replace,
         * then set bit 4096.
         */
        public Builder mergeTimeInTimezone(ForecastProto$TimeInTimeZoneProto value) {
            if (timeInTimezoneBuilder_ == null) {
                if ((bitField0_ & 0x00001000) == 0x00001000 && timeInTimezone_ != ForecastProto$TimeInTimeZoneProto.getDefaultInstance()) {
                    timeInTimezone_ = ForecastProto$TimeInTimeZoneProto.newBuilder(timeInTimezone_).mergeFrom(value).buildPartial();
                } else {
                    timeInTimezone_ = value;
                }
                onChanged();
            } else {
                timeInTimezoneBuilder_.mergeFrom(value);
            }
            bitField0_ |= 0x00001000;
            return this;
        }

        public Builder clearTimeInTimezone() {
            if (timeInTimezoneBuilder_ == null) {
                timeInTimezone_ = ForecastProto$TimeInTimeZoneProto.getDefaultInstance();
                onChanged();
            } else {
                timeInTimezoneBuilder_.clear();
            }
            bitField0_ = (bitField0_ & ~0x00001000);
            return this;
        }

        /**
         * Same as getTranslationBuilder: sets the bit first, then switches timeInTimezone to
         * field-builder mode.
         */
        public ForecastProto$TimeInTimeZoneProto.Builder getTimeInTimezoneBuilder() {
            bitField0_ |= 0x00001000;
            onChanged();
            return getTimeInTimezoneFieldBuilder().getBuilder();
        }

        public ForecastProto$TimeInTimeZoneProtoOrBuilder getTimeInTimezoneOrBuilder() {
            return timeInTimezoneBuilder_ == null ? timeInTimezone_ : timeInTimezoneBuilder_.getMessageOrBuilder();
        }

        /**
         * Seeds the field builder from getTimeInTimezone before nulling timeInTimezone_, so this
         * order must be kept.
         */
        private SingleFieldBuilder<ForecastProto$TimeInTimeZoneProto, ForecastProto$TimeInTimeZoneProto.Builder, ForecastProto$TimeInTimeZoneProtoOrBuilder> getTimeInTimezoneFieldBuilder() {
            if (timeInTimezoneBuilder_ == null) {
                timeInTimezoneBuilder_ = new SingleFieldBuilder<ForecastProto$TimeInTimeZoneProto, ForecastProto$TimeInTimeZoneProto.Builder, ForecastProto$TimeInTimeZoneProtoOrBuilder>(getTimeInTimezone(), getParentForChildren(), isClean());
                timeInTimezone_ = null;
            }
            return timeInTimezoneBuilder_;
        }

        public boolean hasVersion() {
            return (bitField0_ & 0x00002000) == 0x00002000;
        }

        public ForecastProto$CacheForecastVersion getVersion() {
            return version_;
        }

        /**
         * A null version is rejected for the same reason as a null source.
         */
        public Builder setVersion(ForecastProto$CacheForecastVersion value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00002000;
            version_ = value;
            onChanged();
            return this;
        }

        public Builder clearVersion() {
            bitField0_ = (bitField0_ & ~0x00002000);
            version_ = ForecastProto$CacheForecastVersion.INVALID_VERSION;
            onChanged();
            return this;
        }
    }
}
