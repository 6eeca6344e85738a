/*
 * Holds a set of weather forecasts as an immutable protobuf message: one current forecast, lists
 * of three-hour and day forecasts, sunrise and sunset minutes, and string, boolean, enum and
 * timestamp fields. Instances come from two paths. PARSER runs the parsing constructor, which
 * reads tagged fields from a CodedInputStream. The nested Builder's buildPartial copies its fields
 * and presence bits into a new instance. Each singular field has a presence bit in bitField0_, and
 * writeTo and getSerializedSize emit only fields whose bit is set, plus any unknown fields kept
 * from parsing. String fields are stored as either String or ByteString, and their accessors
 * convert between the two lazily.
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
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ForecastProto$WeatherForecastsProto extends GeneratedMessage implements ForecastProto$WeatherForecastsProtoOrBuilder {
    /**
     * Field numbers from the message schema. They must agree with the tags in the parsing switch,
     * where each tag is the field number shifted left three bits plus the wire type; for example,
     * field 20 with wire type 2 gives 162, and field 23 with wire type 0 gives 184.
     */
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
    /**
     * Built with the no-init constructor and then given default values by initFields, so it has no
     * presence bits and two empty lists; Builder.mergeFrom returns early when handed this exact
     * instance.
     */
    private static final ForecastProto$WeatherForecastsProto DEFAULT_INSTANCE;
    public static Parser<ForecastProto$WeatherForecastsProto> PARSER;
    private static final long serialVersionUID = 0;
    /**
     * Presence bits for the message's singular fields: 1 currentForecast, 2 sunrise, 4 sunset, 8
     * timeZone, 16 debugInfo, 32 msid, 64 isFahrenheit, 128 locale, 256 source, 512
     * obtainedTimeMillis. The two repeated lists have no bit here, and the Builder uses a
     * different layout that buildPartial translates.
     */
    int bitField0_;
    ForecastProto$OneWeatherForecastProto currentForecast_;
    List<ForecastProto$OneWeatherForecastProto> dayForecast_;
    /**
     * Holds either a String or a ByteString. Parsing stores raw bytes, and getDebugInfo swaps in
     * the decoded String once the bytes prove valid UTF-8; locale_, msid_ and timeZone_ work the
     * same way.
     */
    Object debugInfo_;
    boolean isFahrenheit_;
    Object locale_;
    Object msid_;
    /**
     * Cache for isInitialized: -1 not yet computed, 1 true, 0 false.
     */
    private byte memoizedIsInitialized;
    /**
     * Cached wire size; -1 means not yet computed. Because the message never changes after
     * construction, the cached value stays valid.
     */
    private int memoizedSerializedSize;
    long obtainedTimeMillis_;
    ForecastProto$ForecastSourceType source_;
    int sunrizeMinutes_;
    int sunsetMinutes_;
    List<ForecastProto$OneWeatherForecastProto> threeHourForecast_;
    Object timeZone_;
    /**
     * Holds tags this message does not recognise, plus out-of-range source enum numbers, so that
     * writeTo can emit them again unchanged.
     */
    private final UnknownFieldSet unknownFields;

    static {
        PARSER = new ForecastProto$WeatherForecastsProto$1();
        // The default instance is created without running the field defaults in its constructor,
        // so initFields must be called right after; otherwise its reference fields would be null.
        DEFAULT_INSTANCE = new ForecastProto$WeatherForecastsProto(true);
        DEFAULT_INSTANCE.initFields();
    }

    /**
     * Reads fields until tag 0 (end of input) or a tag that parseUnknownField declines, such as an
     * end-group tag. Fields may arrive in any order and may repeat; a repeated scalar value
     * overwrites the earlier one.
     */
    ForecastProto$WeatherForecastsProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        // Defaults go in first, so any field absent from the stream still reads as its default
        // value rather than null.
        initFields();
        // Local flags, separate from the presence bits: 2 means threeHourForecast_ has been
        // replaced by a fresh ArrayList, 4 means the same for dayForecast_. The list is allocated
        // on the first element, so an absent list stays the shared empty list.
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 10 is field 1, length-delimited. A second occurrence does not replace
                    // the first: the earlier value becomes a builder, the newly read message is
                    // merged over it, and the merged result is stored.
                    case 10:
                        ForecastProto$OneWeatherForecastProto.Builder subBuilder;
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
                    // Tag 18 is field 2; each occurrence appends one three-hour forecast, in
                    // stream order.
                    case 18:
                        if ((mutable_bitField0_ & 2) != 2) {
                            this.threeHourForecast_ = new ArrayList();
                            mutable_bitField0_ |= 2;
                        }
                        this.threeHourForecast_.add(input.readMessage(ForecastProto$OneWeatherForecastProto.PARSER, extensionRegistry));
                        break;
                    // Tag 26 is field 3; each occurrence appends one day forecast.
                    case 26:
                        if ((mutable_bitField0_ & 4) != 4) {
                            this.dayForecast_ = new ArrayList();
                            mutable_bitField0_ |= 4;
                        }
                        this.dayForecast_.add(input.readMessage(ForecastProto$OneWeatherForecastProto.PARSER, extensionRegistry));
                        break;
                    // Tag 32 is field 4, varint. Tag 40 below is field 5, also varint.
                    case 32:
                        this.bitField0_ |= 2;
                        this.sunrizeMinutes_ = input.readInt32();
                        break;
                    case 40:
                        this.bitField0_ |= 4;
                        this.sunsetMinutes_ = input.readInt32();
                        break;
                    // Tag 50 is field 6. The bytes are kept undecoded; UTF-8 decoding waits until
                    // getTimeZone is first called. Tags 82, 162 and 178 below handle fields 10, 20
                    // and 22 the same way.
                    case 50:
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
                    // Tag 168 is field 21, read as a varint boolean.
                    case 168:
                        this.bitField0_ |= 64;
                        this.isFahrenheit_ = input.readBool();
                        break;
                    case 178:
                        ByteString bs4 = input.readBytes();
                        this.bitField0_ |= 128;
                        this.locale_ = bs4;
                        break;
                    // Tag 184 is field 23. A number that valueOf cannot map to a constant is not
                    // treated as an error. It is stored in the unknown fields under number 23, and
                    // source_ and its presence bit are left as they were, so hasSource stays false
                    // unless an earlier valid value was read.
                    case 184:
                        int rawValue = input.readEnum();
                        ForecastProto$ForecastSourceType value = ForecastProto$ForecastSourceType.valueOf(rawValue);
                        if (value == null) {
                            unknownFieldsBuilder.mergeVarintField(23, rawValue);
                            break;
                        }
                        this.bitField0_ |= 256;
                        this.source_ = value;
                        break;
                    // Tag 192 is field 24, a 64-bit varint.
                    case 192:
                        this.bitField0_ |= 512;
                        this.obtainedTimeMillis_ = input.readInt64();
                        break;
                    // Unrecognised tags are kept in unknownFieldsBuilder. When parseUnknownField
                    // returns false, reading stops as if the input had ended.
                    default:
                        if (parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                            break;
                        }
                        done = true;
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(this);
        } catch (IOException e2) {
            throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
        } finally {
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
     * Only sets up caches and unknown fields; Builder.buildPartial assigns every field and the
     * presence bits right after this constructor returns.
     */
    private ForecastProto$WeatherForecastsProto(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for DEFAULT_INSTANCE; leaves every field unset until initFields runs.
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

    /**
     * Default values: the default nested forecast, empty lists, zeros, false, empty strings stored
     * as String, and INVALID as the source.
     */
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
     * This message has no required-field checks, so the first call caches 1 and every call returns
     * true; Builder.build relies on this.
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
     * Writes fields in ascending field-number order, skipping singular fields whose presence bit
     * is clear, and appends unknown fields last. Calling getSerializedSize first fills the size
     * cache before any bytes are written.
     */
    public final void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if ((this.bitField0_ & 1) == 1) {
            output.writeMessage(1, this.currentForecast_);
        }
        // Each list element is written as its own occurrence of field 2 (and of field 3 below); an
        // empty list writes nothing.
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
            // Going through getTimeZoneBytes converts a String value to UTF-8 and caches the
            // bytes, so later writes skip the encoding.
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
            // The enum is written by its numeric value. An out-of-range number read earlier is not
            // here; it is written from the unknown fields.
            output.writeEnum(23, this.source_.getNumber());
        }
        if ((this.bitField0_ & 512) == 512) {
            output.writeInt64(24, this.obtainedTimeMillis_);
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * Sums the encoded size of each present field, with tag bytes included, and caches the result.
     * For example, a message with only isFahrenheit set gives 2 bytes for tag 168 plus 1 for the
     * boolean, so 3.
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
        // Each list element adds its own tag, length prefix and body, the same layout writeTo
        // uses.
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
        // Unknown fields are counted as well, because writeTo emits them.
        size += getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    public final Parser<ForecastProto$WeatherForecastsProto> getParserForType() {
        return PARSER;
    }

    /**
     * True only if field 1 was read or set; getCurrentForecast still returns the default instance
     * when this is false.
     */
    public final boolean hasCurrentForecast() {
        return (this.bitField0_ & 1) == 1;
    }

    public final ForecastProto$OneWeatherForecastProto getCurrentForecast() {
        return this.currentForecast_;
    }

    public final ForecastProto$OneWeatherForecastProtoOrBuilder getCurrentForecastOrBuilder() {
        return this.currentForecast_;
    }

    /**
     * Returns the stored list, which is either unmodifiable or the shared empty list, so callers
     * cannot change the message through it.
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
     * An index outside 0 to count minus 1 throws IndexOutOfBoundsException from the list.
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
     * Decodes lazily. When the bytes are valid UTF-8, the String replaces them in the field, so
     * later calls return it directly. Otherwise the decoded text, with replacement characters, is
     * returned each time but not cached, and getTimeZoneBytes still returns the original bytes.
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
     * Reverse of getTimeZone: a String value is encoded once and the bytes are cached in its
     * place. Either form stands for the same value, so the field can switch back and forth freely.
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

    /**
     * Same lazy String/ByteString conversion as getTimeZone, applied to debugInfo_.
     */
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

    /**
     * Same lazy conversion as getTimeZone, applied to msid_.
     */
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

    /**
     * Returns false both when the field is absent and when it was explicitly set to false;
     * hasIsFahrenheit tells the two apart.
     */
    public final boolean getIsFahrenheit() {
        return this.isFahrenheit_;
    }

    public final boolean hasLocale() {
        return (this.bitField0_ & 128) == 128;
    }

    /**
     * Same lazy conversion as getTimeZone, applied to locale_.
     */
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

    /**
     * Returns INVALID when absent, including when the stream held a number with no matching
     * constant.
     */
    public final ForecastProto$ForecastSourceType getSource() {
        return this.source_;
    }

    public final boolean hasObtainedTimeMillis() {
        return (this.bitField0_ & 512) == 512;
    }

    /**
     * Returns 0 when absent; check hasObtainedTimeMillis to tell that apart from an explicit 0.
     */
    public final long getObtainedTimeMillis() {
        return this.obtainedTimeMillis_;
    }

    /**
     * Every parseFrom overload delegates to PARSER and throws InvalidProtocolBufferException on
     * malformed input.
     */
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
     * Reads a varint length prefix first and then only that many bytes, so several messages can be
     * read one after another from one stream.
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

    public static ForecastProto$WeatherForecastsProto.Builder newBuilder() {
        return ForecastProto$WeatherForecastsProto.Builder.create();
    }

    public final ForecastProto$WeatherForecastsProto.Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Copies the prototype's present fields into a fresh builder through mergeFrom.
     */
    public static ForecastProto$WeatherForecastsProto.Builder newBuilder(ForecastProto$WeatherForecastsProto prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    /**
     * The returned builder starts out sharing this message's immutable lists; ensure-mutable
     * copies them before any change.
     */
    public final ForecastProto$WeatherForecastsProto.Builder toBuilder() {
        return newBuilder(this);
    }

    /**
     * Used when this message is nested in another builder, so that edits here notify the parent
     * builder.
     */
    protected final ForecastProto$WeatherForecastsProto.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new ForecastProto$WeatherForecastsProto.Builder(parent);
    }

    /**
     * Java serialization writes the replacement object from the superclass rather than this
     * class's fields.
     */
    protected final Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ForecastProto.weatherForecastsProtoDescriptor;
    }

    /**
     * Reflection-based field access looks up fields through this table, tied to both the message
     * class and the Builder class.
     */
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return ForecastProto.weatherForecastsProtoFieldAccessorTable.ensureFieldAccessorsInitialized(ForecastProto$WeatherForecastsProto.class, ForecastProto$WeatherForecastsProto.Builder.class);
    }

    /**
     * Builder of WeatherForecastsProto messages.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements ForecastProto$WeatherForecastsProtoOrBuilder {
        /**
         * Builder bit layout: 0x1 currentForecast set, 0x2 threeHourForecast_ is a private mutable
         * ArrayList, 0x4 the same for dayForecast_, then 0x8 sunrise, 0x10 sunset, 0x20 timeZone,
         * 0x40 debugInfo, 0x80 msid, 0x100 isFahrenheit, 0x200 locale, 0x400 source, 0x800
         * obtainedTimeMillis. The list bits mean owned and mutable, not present.
         */
        private int bitField0_;
        private ForecastProto$OneWeatherForecastProto currentForecast_ = ForecastProto$OneWeatherForecastProto.getDefaultInstance();
        /**
         * Stays null until a nested builder is requested. From then on currentForecast_ is null,
         * and every read and write goes through this field builder.
         */
        private SingleFieldBuilder<ForecastProto$OneWeatherForecastProto, ForecastProto$OneWeatherForecastProto.Builder, ForecastProto$OneWeatherForecastProtoOrBuilder> currentForecastBuilder_;
        private List<ForecastProto$OneWeatherForecastProto> threeHourForecast_ = Collections.emptyList();
        /**
         * Same two modes for the list: a plain list while this is null, otherwise
         * threeHourForecast_ is null and the elements live here.
         */
        private RepeatedFieldBuilder<ForecastProto$OneWeatherForecastProto, ForecastProto$OneWeatherForecastProto.Builder, ForecastProto$OneWeatherForecastProtoOrBuilder> threeHourForecastBuilder_;
        private List<ForecastProto$OneWeatherForecastProto> dayForecast_ = Collections.emptyList();
        private RepeatedFieldBuilder<ForecastProto$OneWeatherForecastProto, ForecastProto$OneWeatherForecastProto.Builder, ForecastProto$OneWeatherForecastProtoOrBuilder> dayForecastBuilder_;
        private int sunrizeMinutes_;
        private int sunsetMinutes_;
        private Object timeZone_ = "";
        private Object debugInfo_ = "";
        private Object msid_ = "";
        private boolean isFahrenheit_;
        private Object locale_ = "";
        private ForecastProto$ForecastSourceType source_ = ForecastProto$ForecastSourceType.INVALID;
        private long obtainedTimeMillis_;

        private Builder() {
        }

        private Builder(GeneratedMessage.BuilderParent parent) {
            super(parent);
        }

        private static Builder create() {
            return new Builder();
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return ForecastProto.weatherForecastsProtoFieldAccessorTable.ensureFieldAccessorsInitialized(ForecastProto$WeatherForecastsProto.class, ForecastProto$WeatherForecastsProto.Builder.class);
        }

        /**
         * Resets every field to its default value and zeroes all bits, including the
         * list-ownership bits, so the lists are the shared empty ones again. Nested field builders
         * are cleared in place rather than dropped.
         */
        public Builder clear() {
            super.clear();
            if (currentForecastBuilder_ == null) {
                currentForecast_ = ForecastProto$OneWeatherForecastProto.getDefaultInstance();
            } else {
                currentForecastBuilder_.clear();
            }
            if (threeHourForecastBuilder_ == null) {
                threeHourForecast_ = Collections.emptyList();
            } else {
                threeHourForecastBuilder_.clear();
            }
            if (dayForecastBuilder_ == null) {
                dayForecast_ = Collections.emptyList();
            } else {
                dayForecastBuilder_.clear();
            }
            sunrizeMinutes_ = 0;
            sunsetMinutes_ = 0;
            timeZone_ = "";
            debugInfo_ = "";
            msid_ = "";
            isFahrenheit_ = false;
            locale_ = "";
            source_ = ForecastProto$ForecastSourceType.INVALID;
            obtainedTimeMillis_ = 0L;
            bitField0_ = 0;
            return this;
        }

        /**
         * Copies through a partial build, so the clone gets its own list copy on its first change
         * and does not alter this builder.
         */
        public Builder clone() {
            return create().mergeFrom(buildPartial());
        }

        public ForecastProto$WeatherForecastsProto getDefaultInstanceForType() {
            return ForecastProto$WeatherForecastsProto.getDefaultInstance();
        }

        /**
         * Since the message's isInitialized has no field checks, build never throws here and
         * returns the same message as buildPartial.
         */
        public ForecastProto$WeatherForecastsProto build() {
            ForecastProto$WeatherForecastsProto result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Translates builder bits into message bits. The two list bits are dropped and the
         * singular bits shift down; for example, a builder with sunset set holds 0x10, and the
         * result gets 0x4, so hasSunsetMinutes is true on the message.
         */
        public ForecastProto$WeatherForecastsProto buildPartial() {
            ForecastProto$WeatherForecastsProto result = new ForecastProto$WeatherForecastsProto(this);
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if ((from_bitField0_ & 0x00000001) == 0x00000001) {
                to_bitField0_ |= 0x00000001;
            }
            // Assigned even when the field is unset, so the result holds either the value or the
            // default instance and is never null.
            result.currentForecast_ = currentForecastBuilder_ == null ? currentForecast_ : currentForecastBuilder_.build();
            // The list is wrapped as unmodifiable and handed to the result without copying.
            // Clearing bit 0x2 makes this builder copy the list before its next change, so the
            // built message is never altered afterwards.
            if (threeHourForecastBuilder_ == null) {
                if ((bitField0_ & 0x00000002) == 0x00000002) {
                    threeHourForecast_ = Collections.unmodifiableList(threeHourForecast_);
                    bitField0_ = (bitField0_ & ~0x00000002);
                }
                result.threeHourForecast_ = threeHourForecast_;
            } else {
                result.threeHourForecast_ = threeHourForecastBuilder_.build();
            }
            if (dayForecastBuilder_ == null) {
                if ((bitField0_ & 0x00000004) == 0x00000004) {
                    dayForecast_ = Collections.unmodifiableList(dayForecast_);
                    bitField0_ = (bitField0_ & ~0x00000004);
                }
                result.dayForecast_ = dayForecast_;
            } else {
                result.dayForecast_ = dayForecastBuilder_.build();
            }
            if ((from_bitField0_ & 0x00000008) == 0x00000008) {
                to_bitField0_ |= 0x00000002;
            }
            result.sunrizeMinutes_ = sunrizeMinutes_;
            if ((from_bitField0_ & 0x00000010) == 0x00000010) {
                to_bitField0_ |= 0x00000004;
            }
            result.sunsetMinutes_ = sunsetMinutes_;
            if ((from_bitField0_ & 0x00000020) == 0x00000020) {
                to_bitField0_ |= 0x00000008;
            }
            result.timeZone_ = timeZone_;
            if ((from_bitField0_ & 0x00000040) == 0x00000040) {
                to_bitField0_ |= 0x00000010;
            }
            result.debugInfo_ = debugInfo_;
            if ((from_bitField0_ & 0x00000080) == 0x00000080) {
                to_bitField0_ |= 0x00000020;
            }
            result.msid_ = msid_;
            if ((from_bitField0_ & 0x00000100) == 0x00000100) {
                to_bitField0_ |= 0x00000040;
            }
            result.isFahrenheit_ = isFahrenheit_;
            if ((from_bitField0_ & 0x00000200) == 0x00000200) {
                to_bitField0_ |= 0x00000080;
            }
            result.locale_ = locale_;
            if ((from_bitField0_ & 0x00000400) == 0x00000400) {
                to_bitField0_ |= 0x00000100;
            }
            result.source_ = source_;
            if ((from_bitField0_ & 0x00000800) == 0x00000800) {
                to_bitField0_ |= 0x00000200;
            }
            result.obtainedTimeMillis_ = obtainedTimeMillis_;
            result.bitField0_ = to_bitField0_;
            // Lets the superclass note that a message was built, so later changes can be reported
            // to a parent builder.
            onBuilt();
            return result;
        }

        /**
         * A message of another type is merged by the superclass through reflection.
         */
        public Builder mergeFrom(Message other) {
            if (other instanceof ForecastProto$WeatherForecastsProto) {
                return mergeFrom((ForecastProto$WeatherForecastsProto) other);
            }
            super.mergeFrom(other);
            return this;
        }

        /**
         * Present singular fields in other overwrite this builder's values, the current forecast
         * is merged recursively, and list elements are appended. Returning early for the default
         * instance skips work, because it has nothing set.
         */
        public Builder mergeFrom(ForecastProto$WeatherForecastsProto other) {
            if (other == ForecastProto$WeatherForecastsProto.getDefaultInstance()) {
                return this;
            }
            if (other.hasCurrentForecast()) {
                mergeCurrentForecast(other.getCurrentForecast());
            }
            // If this builder's list is empty, it adopts other's immutable list as is and clears
            // 0x2, so a later change copies it first. Otherwise it appends to its own list; for
            // example, 2 entries merged with 3 give 5, in that order.
            if (threeHourForecastBuilder_ == null) {
                if (!other.threeHourForecast_.isEmpty()) {
                    if (threeHourForecast_.isEmpty()) {
                        threeHourForecast_ = other.threeHourForecast_;
                        bitField0_ = (bitField0_ & ~0x00000002);
                    } else {
                        ensureThreeHourForecastIsMutable();
                        threeHourForecast_.addAll(other.threeHourForecast_);
                    }
                    onChanged();
                }
            } else if (!other.threeHourForecast_.isEmpty()) {
                // An empty field builder is discarded so the builder can go back to sharing
                // other's list directly instead of wrapping each element.
                if (threeHourForecastBuilder_.isEmpty()) {
                    threeHourForecastBuilder_.dispose();
                    threeHourForecastBuilder_ = null;
                    threeHourForecast_ = other.threeHourForecast_;
                    bitField0_ = (bitField0_ & ~0x00000002);
                } else {
                    threeHourForecastBuilder_.addAllMessages(other.threeHourForecast_);
                }
            }
            // Same merge rules for the day forecast list, using ownership bit 0x4.
            if (dayForecastBuilder_ == null) {
                if (!other.dayForecast_.isEmpty()) {
                    if (dayForecast_.isEmpty()) {
                        dayForecast_ = other.dayForecast_;
                        bitField0_ = (bitField0_ & ~0x00000004);
                    } else {
                        ensureDayForecastIsMutable();
                        dayForecast_.addAll(other.dayForecast_);
                    }
                    onChanged();
                }
            } else if (!other.dayForecast_.isEmpty()) {
                if (dayForecastBuilder_.isEmpty()) {
                    dayForecastBuilder_.dispose();
                    dayForecastBuilder_ = null;
                    dayForecast_ = other.dayForecast_;
                    bitField0_ = (bitField0_ & ~0x00000004);
                } else {
                    dayForecastBuilder_.addAllMessages(other.dayForecast_);
                }
            }
            if (other.hasSunrizeMinutes()) {
                setSunrizeMinutes(other.getSunrizeMinutes());
            }
            if (other.hasSunsetMinutes()) {
                setSunsetMinutes(other.getSunsetMinutes());
            }
            // Copies the raw String or ByteString object across without decoding it, and sets the
            // builder's timeZone bit 0x20.
            if (other.hasTimeZone()) {
                bitField0_ |= 0x00000020;
                timeZone_ = other.timeZone_;
                onChanged();
            }
            if (other.hasDebugInfo()) {
                bitField0_ |= 0x00000040;
                debugInfo_ = other.debugInfo_;
                onChanged();
            }
            if (other.hasMsid()) {
                bitField0_ |= 0x00000080;
                msid_ = other.msid_;
                onChanged();
            }
            if (other.hasIsFahrenheit()) {
                setIsFahrenheit(other.getIsFahrenheit());
            }
            if (other.hasLocale()) {
                bitField0_ |= 0x00000200;
                locale_ = other.locale_;
                onChanged();
            }
            if (other.hasSource()) {
                setSource(other.getSource());
            }
            if (other.hasObtainedTimeMillis()) {
                setObtainedTimeMillis(other.getObtainedTimeMillis());
            }
            // Unknown fields from other are merged too, so out-of-range enum numbers and
            // unrecognised tags survive a copy.
            mergeUnknownFields(other.getUnknownFields());
            return this;
        }

        /**
         * Parses a whole message and merges it. If parsing fails, the fields read before the error
         * are still merged and the exception is then rethrown, so this builder may be left holding
         * partial data.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            ForecastProto$WeatherForecastsProto parsedMessage = null;
            try {
                parsedMessage = ForecastProto$WeatherForecastsProto.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (ForecastProto$WeatherForecastsProto) e.getUnfinishedMessage();
                throw e;
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        public boolean hasCurrentForecast() {
            return (bitField0_ & 0x00000001) == 0x00000001;
        }

        /**
         * Reads from whichever store is active, plain field or field builder.
         */
        public ForecastProto$OneWeatherForecastProto getCurrentForecast() {
            return currentForecastBuilder_ == null ? currentForecast_ : currentForecastBuilder_.getMessage();
        }

        /**
         * In plain mode a null value is rejected here; the bit is set in both modes.
         */
        public Builder setCurrentForecast(ForecastProto$OneWeatherForecastProto value) {
            if (currentForecastBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                currentForecast_ = value;
                onChanged();
            } else {
                currentForecastBuilder_.setMessage(value);
            }
            bitField0_ |= 0x00000001;
            return this;
        }

        /**
         * The given builder is built at this point, so later changes to it do not reach this
         * field.
         */
        public Builder setCurrentForecast(ForecastProto$OneWeatherForecastProto.Builder builderForValue) {
            if (currentForecastBuilder_ == null) {
                currentForecast_ = builderForValue.build();
                onChanged();
            } else {
                currentForecastBuilder_.setMessage(builderForValue.build());
            }
            bitField0_ |= 0x00000001;
            return this;
        }

        /**
         * If a non-default value is already set, the two are merged field by field; otherwise
         * value simply replaces it. Example: the current value has only a temperature and value
         * has only a wind field, so the result has both.
         */
        public Builder mergeCurrentForecast(ForecastProto$OneWeatherForecastProto value) {
            if (currentForecastBuilder_ == null) {
                if ((bitField0_ & 0x00000001) == 0x00000001 && currentForecast_ != ForecastProto$OneWeatherForecastProto.getDefaultInstance()) {
                    currentForecast_ = ForecastProto$OneWeatherForecastProto.newBuilder(currentForecast_).mergeFrom(value).buildPartial();
                } else {
                    currentForecast_ = value;
                }
                onChanged();
            } else {
                currentForecastBuilder_.mergeFrom(value);
            }
            bitField0_ |= 0x00000001;
            return this;
        }

        /**
         * Resets to the default instance and clears the presence bit in either mode.
         */
        public Builder clearCurrentForecast() {
            if (currentForecastBuilder_ == null) {
                currentForecast_ = ForecastProto$OneWeatherForecastProto.getDefaultInstance();
                onChanged();
            } else {
                currentForecastBuilder_.clear();
            }
            bitField0_ = (bitField0_ & ~0x00000001);
            return this;
        }

        /**
         * Marks the field present even if the caller never changes the returned builder, and
         * switches the field to field-builder mode for good.
         */
        public ForecastProto$OneWeatherForecastProto.Builder getCurrentForecastBuilder() {
            bitField0_ |= 0x00000001;
            onChanged();
            return getCurrentForecastFieldBuilder().getBuilder();
        }

        public ForecastProto$OneWeatherForecastProtoOrBuilder getCurrentForecastOrBuilder() {
            return currentForecastBuilder_ == null ? currentForecast_ : currentForecastBuilder_.getMessageOrBuilder();
        }

        /**
         * Moves the current value into a new field builder and nulls the plain field, so one store
         * is active at a time. isClean decides whether change notices are sent at once.
         */
        private SingleFieldBuilder<ForecastProto$OneWeatherForecastProto, ForecastProto$OneWeatherForecastProto.Builder, ForecastProto$OneWeatherForecastProtoOrBuilder> getCurrentForecastFieldBuilder() {
            if (currentForecastBuilder_ == null) {
                currentForecastBuilder_ = new SingleFieldBuilder<ForecastProto$OneWeatherForecastProto, ForecastProto$OneWeatherForecastProto.Builder, ForecastProto$OneWeatherForecastProtoOrBuilder>(getCurrentForecast(), getParentForChildren(), isClean());
                currentForecast_ = null;
            }
            return currentForecastBuilder_;
        }

        /**
         * Copy-on-write: replaces a shared or immutable list with a private ArrayList copy the
         * first time it is changed, then records ownership in 0x2.
         */
        private void ensureThreeHourForecastIsMutable() {
            if ((bitField0_ & 0x00000002) != 0x00000002) {
                threeHourForecast_ = new ArrayList<ForecastProto$OneWeatherForecastProto>(threeHourForecast_);
                bitField0_ |= 0x00000002;
            }
        }

        /**
         * In plain mode callers get an unmodifiable view, so changes must go through the add, set
         * and remove methods.
         */
        public List<ForecastProto$OneWeatherForecastProto> getThreeHourForecastList() {
            return threeHourForecastBuilder_ == null ? Collections.unmodifiableList(threeHourForecast_) : threeHourForecastBuilder_.getMessageList();
        }

        public int getThreeHourForecastCount() {
            return threeHourForecastBuilder_ == null ? threeHourForecast_.size() : threeHourForecastBuilder_.getCount();
        }

        public ForecastProto$OneWeatherForecastProto getThreeHourForecast(int index) {
            return threeHourForecastBuilder_ == null ? threeHourForecast_.get(index) : threeHourForecastBuilder_.getMessage(index);
        }

        /**
         * An index outside the current size throws IndexOutOfBoundsException from the list.
         */
        public Builder setThreeHourForecast(int index, ForecastProto$OneWeatherForecastProto value) {
            if (threeHourForecastBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureThreeHourForecastIsMutable();
                threeHourForecast_.set(index, value);
                onChanged();
            } else {
                threeHourForecastBuilder_.setMessage(index, value);
            }
            return this;
        }

        public Builder addThreeHourForecast(ForecastProto$OneWeatherForecastProto value) {
            if (threeHourForecastBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureThreeHourForecastIsMutable();
                threeHourForecast_.add(value);
                onChanged();
            } else {
                threeHourForecastBuilder_.addMessage(value);
            }
            return this;
        }

        public Builder addThreeHourForecast(ForecastProto$OneWeatherForecastProto.Builder builderForValue) {
            if (threeHourForecastBuilder_ == null) {
                ensureThreeHourForecastIsMutable();
                threeHourForecast_.add(builderForValue.build());
                onChanged();
            } else {
                threeHourForecastBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * Makes the list private first, then appends every element of values in iteration order.
         */
        public Builder addAllThreeHourForecast(Iterable<? extends ForecastProto$OneWeatherForecastProto> values) {
            if (threeHourForecastBuilder_ == null) {
                ensureThreeHourForecastIsMutable();
                addAll(values, threeHourForecast_);
                onChanged();
            } else {
                threeHourForecastBuilder_.addAllMessages(values);
            }
            return this;
        }

        /**
         * Drops back to the shared empty list and clears ownership, so the next add allocates a
         * new list.
         */
        public Builder clearThreeHourForecast() {
            if (threeHourForecastBuilder_ == null) {
                threeHourForecast_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000002);
                onChanged();
            } else {
                threeHourForecastBuilder_.clear();
            }
            return this;
        }

        public Builder removeThreeHourForecast(int index) {
            if (threeHourForecastBuilder_ == null) {
                ensureThreeHourForecastIsMutable();
                threeHourForecast_.remove(index);
                onChanged();
            } else {
                threeHourForecastBuilder_.remove(index);
            }
            return this;
        }

        /**
         * Switches the list to field-builder mode permanently and returns a live builder for one
         * element.
         */
        public ForecastProto$OneWeatherForecastProto.Builder getThreeHourForecastBuilder(int index) {
            return getThreeHourForecastFieldBuilder().getBuilder(index);
        }

        public ForecastProto$OneWeatherForecastProtoOrBuilder getThreeHourForecastOrBuilder(int index) {
            return threeHourForecastBuilder_ == null ? threeHourForecast_.get(index) : threeHourForecastBuilder_.getMessageOrBuilder(index);
        }

        public List<? extends ForecastProto$OneWeatherForecastProtoOrBuilder> getThreeHourForecastOrBuilderList() {
            if (threeHourForecastBuilder_ != null) {
                return threeHourForecastBuilder_.getMessageOrBuilderList();
            }
            return Collections.unmodifiableList(threeHourForecast_);
        }

        /**
         * Appends a default element and returns its builder; changes to that builder show up in
         * the list.
         */
        public ForecastProto$OneWeatherForecastProto.Builder addThreeHourForecastBuilder() {
            return getThreeHourForecastFieldBuilder().addBuilder(ForecastProto$OneWeatherForecastProto.getDefaultInstance());
        }

        public List<ForecastProto$OneWeatherForecastProto.Builder> getThreeHourForecastBuilderList() {
            return getThreeHourForecastFieldBuilder().getBuilderList();
        }

        /**
         * Passes the ownership bit so the field builder knows whether it may change the list in
         * place or must copy it first.
         */
        private RepeatedFieldBuilder<ForecastProto$OneWeatherForecastProto, ForecastProto$OneWeatherForecastProto.Builder, ForecastProto$OneWeatherForecastProtoOrBuilder> getThreeHourForecastFieldBuilder() {
            if (threeHourForecastBuilder_ == null) {
                threeHourForecastBuilder_ = new RepeatedFieldBuilder<ForecastProto$OneWeatherForecastProto, ForecastProto$OneWeatherForecastProto.Builder, ForecastProto$OneWeatherForecastProtoOrBuilder>(threeHourForecast_, (bitField0_ & 0x00000002) == 0x00000002, getParentForChildren(), isClean());
                threeHourForecast_ = null;
            }
            return threeHourForecastBuilder_;
        }

        /**
         * Same copy-on-write rule as the three-hour list, tracked by bit 0x4.
         */
        private void ensureDayForecastIsMutable() {
            if ((bitField0_ & 0x00000004) != 0x00000004) {
                dayForecast_ = new ArrayList<ForecastProto$OneWeatherForecastProto>(dayForecast_);
                bitField0_ |= 0x00000004;
            }
        }

        public List<ForecastProto$OneWeatherForecastProto> getDayForecastList() {
            return dayForecastBuilder_ == null ? Collections.unmodifiableList(dayForecast_) : dayForecastBuilder_.getMessageList();
        }

        public int getDayForecastCount() {
            return dayForecastBuilder_ == null ? dayForecast_.size() : dayForecastBuilder_.getCount();
        }

        public ForecastProto$OneWeatherForecastProto getDayForecast(int index) {
            return dayForecastBuilder_ == null ? dayForecast_.get(index) : dayForecastBuilder_.getMessage(index);
        }

        /**
         * Same rules as setThreeHourForecast, applied to the day list.
         */
        public Builder setDayForecast(int index, ForecastProto$OneWeatherForecastProto value) {
            if (dayForecastBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureDayForecastIsMutable();
                dayForecast_.set(index, value);
                onChanged();
            } else {
                dayForecastBuilder_.setMessage(index, value);
            }
            return this;
        }

        public Builder addDayForecast(ForecastProto$OneWeatherForecastProto value) {
            if (dayForecastBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureDayForecastIsMutable();
                dayForecast_.add(value);
                onChanged();
            } else {
                dayForecastBuilder_.addMessage(value);
            }
            return this;
        }

        public Builder addDayForecast(ForecastProto$OneWeatherForecastProto.Builder builderForValue) {
            if (dayForecastBuilder_ == null) {
                ensureDayForecastIsMutable();
                dayForecast_.add(builderForValue.build());
                onChanged();
            } else {
                dayForecastBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }

        public Builder addAllDayForecast(Iterable<? extends ForecastProto$OneWeatherForecastProto> values) {
            if (dayForecastBuilder_ == null) {
                ensureDayForecastIsMutable();
                addAll(values, dayForecast_);
                onChanged();
            } else {
                dayForecastBuilder_.addAllMessages(values);
            }
            return this;
        }

        /**
         * Same reset as clearThreeHourForecast, for the day list and bit 0x4.
         */
        public Builder clearDayForecast() {
            if (dayForecastBuilder_ == null) {
                dayForecast_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000004);
                onChanged();
            } else {
                dayForecastBuilder_.clear();
            }
            return this;
        }

        public Builder removeDayForecast(int index) {
            if (dayForecastBuilder_ == null) {
                ensureDayForecastIsMutable();
                dayForecast_.remove(index);
                onChanged();
            } else {
                dayForecastBuilder_.remove(index);
            }
            return this;
        }

        public ForecastProto$OneWeatherForecastProto.Builder getDayForecastBuilder(int index) {
            return getDayForecastFieldBuilder().getBuilder(index);
        }

        public ForecastProto$OneWeatherForecastProtoOrBuilder getDayForecastOrBuilder(int index) {
            return dayForecastBuilder_ == null ? dayForecast_.get(index) : dayForecastBuilder_.getMessageOrBuilder(index);
        }

        public List<? extends ForecastProto$OneWeatherForecastProtoOrBuilder> getDayForecastOrBuilderList() {
            if (dayForecastBuilder_ != null) {
                return dayForecastBuilder_.getMessageOrBuilderList();
            }
            return Collections.unmodifiableList(dayForecast_);
        }

        public ForecastProto$OneWeatherForecastProto.Builder addDayForecastBuilder() {
            return getDayForecastFieldBuilder().addBuilder(ForecastProto$OneWeatherForecastProto.getDefaultInstance());
        }

        public List<ForecastProto$OneWeatherForecastProto.Builder> getDayForecastBuilderList() {
            return getDayForecastFieldBuilder().getBuilderList();
        }

        /**
         * Same hand-over to a field builder as the three-hour list, with the day list's ownership
         * bit.
         */
        private RepeatedFieldBuilder<ForecastProto$OneWeatherForecastProto, ForecastProto$OneWeatherForecastProto.Builder, ForecastProto$OneWeatherForecastProtoOrBuilder> getDayForecastFieldBuilder() {
            if (dayForecastBuilder_ == null) {
                dayForecastBuilder_ = new RepeatedFieldBuilder<ForecastProto$OneWeatherForecastProto, ForecastProto$OneWeatherForecastProto.Builder, ForecastProto$OneWeatherForecastProtoOrBuilder>(dayForecast_, (bitField0_ & 0x00000004) == 0x00000004, getParentForChildren(), isClean());
                dayForecast_ = null;
            }
            return dayForecastBuilder_;
        }

        public boolean hasSunrizeMinutes() {
            return (bitField0_ & 0x00000008) == 0x00000008;
        }

        public int getSunrizeMinutes() {
            return sunrizeMinutes_;
        }

        /**
         * Any int, zero included, counts as present once set; buildPartial turns bit 0x8 into
         * message bit 2.
         */
        public Builder setSunrizeMinutes(int value) {
            bitField0_ |= 0x00000008;
            sunrizeMinutes_ = value;
            onChanged();
            return this;
        }

        /**
         * Clearing the bit matters as well as zeroing the value: an unset field is left out of the
         * output entirely.
         */
        public Builder clearSunrizeMinutes() {
            bitField0_ = (bitField0_ & ~0x00000008);
            sunrizeMinutes_ = 0;
            onChanged();
            return this;
        }

        public boolean hasSunsetMinutes() {
            return (bitField0_ & 0x00000010) == 0x00000010;
        }

        public int getSunsetMinutes() {
            return sunsetMinutes_;
        }

        /**
         * Sets builder bit 0x10, which becomes message bit 4.
         */
        public Builder setSunsetMinutes(int value) {
            bitField0_ |= 0x00000010;
            sunsetMinutes_ = value;
            onChanged();
            return this;
        }

        public Builder clearSunsetMinutes() {
            bitField0_ = (bitField0_ & ~0x00000010);
            sunsetMinutes_ = 0;
            onChanged();
            return this;
        }

        public boolean hasTimeZone() {
            return (bitField0_ & 0x00000020) == 0x00000020;
        }

        /**
         * Same lazy decode as the message accessor: the String is cached only when the bytes are
         * valid UTF-8.
         */
        public String getTimeZone() {
            Object ref = timeZone_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                timeZone_ = s;
            }
            return s;
        }

        /**
         * Encodes a String value once and caches the bytes in its place.
         */
        public ByteString getTimeZoneBytes() {
            Object ref = timeZone_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                timeZone_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Null is rejected; an empty string is allowed and still marks the field present.
         */
        public Builder setTimeZone(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000020;
            timeZone_ = value;
            onChanged();
            return this;
        }

        /**
         * Stores the bytes as given without checking UTF-8; they are decoded only when getTimeZone
         * is called.
         */
        public Builder setTimeZoneBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000020;
            timeZone_ = value;
            onChanged();
            return this;
        }

        /**
         * Returns the field to an empty String and clears bit 0x20.
         */
        public Builder clearTimeZone() {
            bitField0_ = (bitField0_ & ~0x00000020);
            timeZone_ = "";
            onChanged();
            return this;
        }

        public boolean hasDebugInfo() {
            return (bitField0_ & 0x00000040) == 0x00000040;
        }

        /**
         * Same lazy conversion as getTimeZone, applied to debugInfo_.
         */
        public String getDebugInfo() {
            Object ref = debugInfo_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                debugInfo_ = s;
            }
            return s;
        }

        public ByteString getDebugInfoBytes() {
            Object ref = debugInfo_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                debugInfo_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public Builder setDebugInfo(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000040;
            debugInfo_ = value;
            onChanged();
            return this;
        }

        /**
         * Like setTimeZoneBytes, the bytes are stored without a UTF-8 check.
         */
        public Builder setDebugInfoBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000040;
            debugInfo_ = value;
            onChanged();
            return this;
        }

        public Builder clearDebugInfo() {
            bitField0_ = (bitField0_ & ~0x00000040);
            debugInfo_ = "";
            onChanged();
            return this;
        }

        public boolean hasMsid() {
            return (bitField0_ & 0x00000080) == 0x00000080;
        }

        /**
         * Same lazy conversion as getTimeZone, applied to msid_.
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
            bitField0_ |= 0x00000080;
            msid_ = value;
            onChanged();
            return this;
        }

        public Builder setMsidBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000080;
            msid_ = value;
            onChanged();
            return this;
        }

        public Builder clearMsid() {
            bitField0_ = (bitField0_ & ~0x00000080);
            msid_ = "";
            onChanged();
            return this;
        }

        public boolean hasIsFahrenheit() {
            return (bitField0_ & 0x00000100) == 0x00000100;
        }

        public boolean getIsFahrenheit() {
            return isFahrenheit_;
        }

        /**
         * Setting false still marks the field present, so it is written out, unlike an unset
         * field.
         */
        public Builder setIsFahrenheit(boolean value) {
            bitField0_ |= 0x00000100;
            isFahrenheit_ = value;
            onChanged();
            return this;
        }

        public Builder clearIsFahrenheit() {
            bitField0_ = (bitField0_ & ~0x00000100);
            isFahrenheit_ = false;
            onChanged();
            return this;
        }

        public boolean hasLocale() {
            return (bitField0_ & 0x00000200) == 0x00000200;
        }

        /**
         * Same lazy conversion as getTimeZone, applied to locale_.
         */
        public String getLocale() {
            Object ref = locale_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                locale_ = s;
            }
            return s;
        }

        public ByteString getLocaleBytes() {
            Object ref = locale_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                locale_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public Builder setLocale(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000200;
            locale_ = value;
            onChanged();
            return this;
        }

        public Builder setLocaleBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000200;
            locale_ = value;
            onChanged();
            return this;
        }

        public Builder clearLocale() {
            bitField0_ = (bitField0_ & ~0x00000200);
            locale_ = "";
            onChanged();
            return this;
        }

        public boolean hasSource() {
            return (bitField0_ & 0x00000400) == 0x00000400;
        }

        public ForecastProto$ForecastSourceType getSource() {
            return source_;
        }

        /**
         * Only enum constants can be stored here; null is rejected. Out-of-range numbers reach a
         * builder only through unknown fields.
         */
        public Builder setSource(ForecastProto$ForecastSourceType value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000400;
            source_ = value;
            onChanged();
            return this;
        }

        /**
         * Restores INVALID, the same value an unset message reports.
         */
        public Builder clearSource() {
            bitField0_ = (bitField0_ & ~0x00000400);
            source_ = ForecastProto$ForecastSourceType.INVALID;
            onChanged();
            return this;
        }

        public boolean hasObtainedTimeMillis() {
            return (bitField0_ & 0x00000800) == 0x00000800;
        }

        public long getObtainedTimeMillis() {
            return obtainedTimeMillis_;
        }

        /**
         * Sets bit 0x800, which becomes message bit 512 in buildPartial.
         */
        public Builder setObtainedTimeMillis(long value) {
            bitField0_ |= 0x00000800;
            obtainedTimeMillis_ = value;
            onChanged();
            return this;
        }

        /**
         * Zeroes the value and clears the bit, so the field is left out on the next build.
         */
        public Builder clearObtainedTimeMillis() {
            bitField0_ = (bitField0_ & ~0x00000800);
            obtainedTimeMillis_ = 0L;
            onChanged();
            return this;
        }
    }
}
