/*
 * Holds one cached forecast record as an immutable protocol buffer message with eleven optional
 * fields: a timestamp, two strings, three enums, four nested messages and an error count. The
 * constructor that takes a CodedInputStream decodes bytes into the fields, and the static parse
 * methods all go through PARSER. writeTo writes the fields back out after getSerializedSize has
 * memoized the byte count. Presence of each field is one bit of bitField0_, which the has methods,
 * the size sum, writeTo and Builder.buildPartial all consult. The nested Builder collects values,
 * optionally through lazily created field builders for the message fields, and buildPartial copies
 * them into a new message.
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
import com.jalrevel.common.proto.basic.BasicProto$ResultProto;
import com.jalrevel.common.proto.basic.BasicProto$ResultProtoOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class ForecastProto$CacheForecastInfoProto extends GeneratedMessage implements ForecastProto$CacheForecastInfoProtoOrBuilder {
    /**
     * Field numbers as used on the wire. Each tag in the parsing switch is the number shifted left
     * by three plus the wire type, so 203 with varint type 0 gives 1624.
     */
    public static final int CACHE_ERROR_CODE_FIELD_NUMBER = 203;
    public static final int CURRENT_FORECAST_FIELD_NUMBER = 10;
    public static final int DAY_FORECAST_FIELD_NUMBER = 12;
    public static final int ERROR_COUNT_FIELD_NUMBER = 202;
    public static final int MSID_FIELD_NUMBER = 2;
    public static final int OBTAINED_TIME_MILLIS_FIELD_NUMBER = 1;
    public static final int OWM_API_KEY_FIELD_NUMBER = 20;
    public static final int SOURCE_FIELD_NUMBER = 3;
    public static final int STATUS_FIELD_NUMBER = 200;
    public static final int THREE_HOURS_FORECAST_FIELD_NUMBER = 11;
    public static final int VERSION_FIELD_NUMBER = 100;
    private static final long serialVersionUID = 0;
    /**
     * Shared parser that every static parseFrom and parseDelimitedFrom overload delegates to;
     * getParserForType returns it too.
     */
    public static Parser<ForecastProto$CacheForecastInfoProto> PARSER = new ForecastProto$CacheForecastInfoProtoParser();
    /**
     * Built with the no-init constructor, so no field defaults are read while it is created; the
     * static block below fills them in.
     */
    private static final ForecastProto$CacheForecastInfoProto defaultInstance = new ForecastProto$CacheForecastInfoProto(true);
    /**
     * -1 means not yet computed and 1 means initialized; isInitialized caches its answer here.
     */
    private byte memoizedIsInitialized;
    /**
     * -1 until getSerializedSize first runs; computed once because field values are fixed after
     * construction.
     */
    private int memoizedSerializedSize;
    /**
     * Presence bits, one per field: 1 obtainedTimeMillis, 2 msid, 4 source, 8 currentForecast, 16
     * threeHoursForecast, 32 dayForecast, 64 owmApiKey, 128 version, 256 status, 512 errorCount,
     * 1024 cacheErrorCode. With a bit clear, the getter returns the default and the field is
     * neither sized nor written.
     */
    int bitField0_;
    ForecastProto$CacheErrorCode cacheErrorCode_;
    ForecastProto$CacheCurrentForecastInfoProto currentForecast_;
    ForecastProto$CacheDayForecastInfoProto dayForecast_;
    int errorCount_;
    /**
     * Holds either a String or a ByteString; the getters convert between the two on demand and
     * keep the converted form.
     */
    Object msid_;
    long obtainedTimeMillis_;
    /**
     * Same String-or-ByteString scheme as msid_.
     */
    Object owmApiKey_;
    ForecastProto$ForecastSourceType source_;
    BasicProto$ResultProto status_;
    ForecastProto$CacheThreeHoursForecastInfoProto threeHoursForecast_;
    /**
     * Fields the parser did not recognise, including enum numbers outside the known constants,
     * kept so writeTo emits them again.
     */
    private final UnknownFieldSet unknownFields;
    ForecastProto$CacheForecastVersion version_;

    static {
        // Runs after defaultInstance is assigned, because static initializers run in text order;
        // it gives the default instance the same defaults a parsed message starts from.
        defaultInstance.initFields();
    }

    /**
     * Reads tags until end of input or an end-group tag, fills fields and sets their presence
     * bits; any tag not listed goes to unknownFields.
     */
    ForecastProto$CacheForecastInfoProto(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        // Defaults come first, so any field absent from the input keeps its default value.
        initFields();
        UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // Each tag is (field number << 3) | wire type; 0 marks the end of input.
                int tag = codedInputStream.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Field 1, varint. If the field appears more than once, each later value
                    // overwrites the earlier one, so the last wins.
                    case 8:
                        this.bitField0_ |= 1;
                        this.obtainedTimeMillis_ = codedInputStream.readInt64();
                        break;
                    case 18: {
                        // String fields are stored as raw bytes; decoding to String waits until
                        // getMsid is called.
                        ByteString byteString = codedInputStream.readBytes();
                        this.bitField0_ |= 2;
                        this.msid_ = byteString;
                        break;
                    }
                    case 24: {
                        int rawValue = codedInputStream.readEnum();
                        ForecastProto$ForecastSourceType sourceType = ForecastProto$ForecastSourceType.valueOf(rawValue);
                        // A number that ForecastSourceType does not define is stored as an unknown
                        // varint under field 3 instead. The presence bit stays clear, so getSource
                        // returns INVALID, but the number is still written out again.
                        if (sourceType == null) {
                            unknownFieldsBuilder.mergeVarintField(3, rawValue);
                        } else {
                            this.bitField0_ |= 4;
                            this.source_ = sourceType;
                        }
                        break;
                    }
                    case 82: {
                        ForecastProto$CacheCurrentForecastInfoProto.Builder subBuilder = null;
                        // If field 10 already appeared, the new occurrence is merged into the
                        // earlier one rather than replacing it, following protobuf merge rules.
                        // For example, two occurrences that each set a different subfield yield
                        // one message with both subfields set.
                        if ((this.bitField0_ & 8) == 8) {
                            subBuilder = this.currentForecast_.toBuilder();
                        }
                        this.currentForecast_ = codedInputStream.readMessage(ForecastProto$CacheCurrentForecastInfoProto.PARSER, extensionRegistryLite);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.currentForecast_);
                            this.currentForecast_ = subBuilder.buildPartial();
                        }
                        this.bitField0_ |= 8;
                        break;
                    }
                    case 90: {
                        // Field 11 (tag 90 = 11 << 3 | 2), merged with any earlier occurrence in
                        // the same way as field 10.
                        ForecastProto$CacheThreeHoursForecastInfoProto.Builder subBuilder = null;
                        if ((this.bitField0_ & 16) == 16) {
                            subBuilder = this.threeHoursForecast_.toBuilder();
                        }
                        this.threeHoursForecast_ = codedInputStream.readMessage(ForecastProto$CacheThreeHoursForecastInfoProto.PARSER, extensionRegistryLite);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.threeHoursForecast_);
                            this.threeHoursForecast_ = subBuilder.buildPartial();
                        }
                        this.bitField0_ |= 16;
                        break;
                    }
                    case 98: {
                        // Field 12 (tag 98 = 12 << 3 | 2), merged with any earlier occurrence.
                        ForecastProto$CacheDayForecastInfoProto.Builder subBuilder = null;
                        if ((this.bitField0_ & 32) == 32) {
                            subBuilder = this.dayForecast_.toBuilder();
                        }
                        this.dayForecast_ = codedInputStream.readMessage(ForecastProto$CacheDayForecastInfoProto.PARSER, extensionRegistryLite);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.dayForecast_);
                            this.dayForecast_ = subBuilder.buildPartial();
                        }
                        this.bitField0_ |= 32;
                        break;
                    }
                    case 162: {
                        // Field 20 (tag 162 = 20 << 3 | 2), kept as raw bytes like msid_.
                        ByteString byteString = codedInputStream.readBytes();
                        this.bitField0_ |= 64;
                        this.owmApiKey_ = byteString;
                        break;
                    }
                    case 800: {
                        // Field 100 (tag 800 = 100 << 3). Version numbers not defined in the enum
                        // go to unknownFields under 100 and leave version_ at INVALID_VERSION.
                        int rawValue = codedInputStream.readEnum();
                        ForecastProto$CacheForecastVersion version = ForecastProto$CacheForecastVersion.valueOf(rawValue);
                        if (version == null) {
                            unknownFieldsBuilder.mergeVarintField(100, rawValue);
                        } else {
                            this.bitField0_ |= 128;
                            this.version_ = version;
                        }
                        break;
                    }
                    case 1602: {
                        // Field 200 is length-delimited, so its tag is 200 << 3 | 2 = 1602; it is
                        // merged with any earlier occurrence.
                        BasicProto$ResultProto.Builder subBuilder = null;
                        if ((this.bitField0_ & 256) == 256) {
                            subBuilder = this.status_.toBuilder();
                        }
                        this.status_ = codedInputStream.readMessage(BasicProto$ResultProto.PARSER, extensionRegistryLite);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.status_);
                            this.status_ = subBuilder.buildPartial();
                        }
                        this.bitField0_ |= 256;
                        break;
                    }
                    case 1616:
                        // Field 202 (tag 1616 = 202 << 3); the last value wins.
                        this.bitField0_ |= 512;
                        this.errorCount_ = codedInputStream.readInt32();
                        break;
                    case 1624: {
                        // Field 203 (tag 1624). Numbers not defined in CacheErrorCode are kept as
                        // unknown fields and leave cacheErrorCode_ at NO_ERROR.
                        int rawValue = codedInputStream.readEnum();
                        ForecastProto$CacheErrorCode errorCode = ForecastProto$CacheErrorCode.valueOf(rawValue);
                        if (errorCode == null) {
                            unknownFieldsBuilder.mergeVarintField(203, rawValue);
                        } else {
                            this.bitField0_ |= 1024;
                            this.cacheErrorCode_ = errorCode;
                        }
                        break;
                    }
                    default:
                        // parseUnknownField returns false on an end-group tag, which ends this
                        // message; otherwise the field is stored in unknownFieldsBuilder and
                        // reading continues.
                        if (!parseUnknownField(codedInputStream, unknownFieldsBuilder, extensionRegistryLite, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message is attached to the exception, so callers can recover
            // whatever was read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O errors are wrapped so callers see a single exception type, still carrying
            // the partial message.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs even on failure, so the partial message attached above has its unknownFields
            // set.
            this.unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Used by Builder.buildPartial, which then assigns every field and bitField0_ directly.
     */
    private ForecastProto$CacheForecastInfoProto(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Only used for defaultInstance: fields stay unset until the static block calls initFields,
     * and there are no unknown fields.
     */
    private ForecastProto$CacheForecastInfoProto(boolean noInit) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static ForecastProto$CacheForecastInfoProto getDefaultInstance() {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ForecastProto.cacheForecastInfoProtoDescriptor;
    }

    /**
     * Default value of every field. The nested message defaults are the shared default instances
     * of those types.
     */
    private void initFields() {
        this.obtainedTimeMillis_ = 0;
        this.msid_ = "";
        this.source_ = ForecastProto$ForecastSourceType.INVALID;
        this.currentForecast_ = ForecastProto$CacheCurrentForecastInfoProto.getDefaultInstance();
        this.threeHoursForecast_ = ForecastProto$CacheThreeHoursForecastInfoProto.getDefaultInstance();
        this.dayForecast_ = ForecastProto$CacheDayForecastInfoProto.getDefaultInstance();
        this.owmApiKey_ = "";
        this.version_ = ForecastProto$CacheForecastVersion.INVALID_VERSION;
        this.status_ = BasicProto$ResultProto.getDefaultInstance();
        this.errorCount_ = 0;
        this.cacheErrorCode_ = ForecastProto$CacheErrorCode.NO_ERROR;
    }

    public static ForecastProto$CacheForecastInfoProto.Builder newBuilder() {
        return ForecastProto$CacheForecastInfoProto.Builder.create();
    }

    /**
     * Starts a fresh Builder and merges the given message into it, so only that message's present
     * fields are copied.
     */
    public static ForecastProto$CacheForecastInfoProto.Builder newBuilder(ForecastProto$CacheForecastInfoProto forecastProto$CacheForecastInfoProto) {
        return newBuilder().mergeFrom(forecastProto$CacheForecastInfoProto);
    }

    /**
     * Reads a length prefix before the message, so several messages can be stored one after
     * another on one stream.
     */
    public static ForecastProto$CacheForecastInfoProto parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(inputStream);
    }

    public static ForecastProto$CacheForecastInfoProto parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
    }

    public static ForecastProto$CacheForecastInfoProto parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString);
    }

    public static ForecastProto$CacheForecastInfoProto parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString, extensionRegistryLite);
    }

    public static ForecastProto$CacheForecastInfoProto parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(codedInputStream);
    }

    public static ForecastProto$CacheForecastInfoProto parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(codedInputStream, extensionRegistryLite);
    }

    public static ForecastProto$CacheForecastInfoProto parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(inputStream);
    }

    public static ForecastProto$CacheForecastInfoProto parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(inputStream, extensionRegistryLite);
    }

    public static ForecastProto$CacheForecastInfoProto parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bArr);
    }

    public static ForecastProto$CacheForecastInfoProto parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bArr, extensionRegistryLite);
    }

    /**
     * Creates a Builder tied to a parent builder, so changes made in it are reported upward
     * through onChanged.
     */
    protected final ForecastProto$CacheForecastInfoProto.Builder createBuilder(GeneratedMessage.BuilderParent generatedMessage$BuilderParent) {
        return new ForecastProto$CacheForecastInfoProto.Builder(generatedMessage$BuilderParent);
    }

    @Override
    public final ForecastProto$CacheErrorCode getCacheErrorCode() {
        return this.cacheErrorCode_;
    }

    @Override
    public final ForecastProto$CacheCurrentForecastInfoProto getCurrentForecast() {
        return this.currentForecast_;
    }

    @Override
    public final ForecastProto$CacheCurrentForecastInfoProtoOrBuilder getCurrentForecastOrBuilder() {
        return this.currentForecast_;
    }

    @Override
    public final ForecastProto$CacheDayForecastInfoProto getDayForecast() {
        return this.dayForecast_;
    }

    @Override
    public final ForecastProto$CacheDayForecastInfoProtoOrBuilder getDayForecastOrBuilder() {
        return this.dayForecast_;
    }

    @Override
    public final ForecastProto$CacheForecastInfoProto getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public final int getErrorCount() {
        return this.errorCount_;
    }

    /**
     * Returns the cached String if there is one. Otherwise it decodes the bytes and keeps the
     * String only when they are valid UTF-8, so invalid bytes are never swapped for their lossy
     * decoding. Malformed bytes are therefore decoded again on every call, and msid_ keeps the
     * original bytes.
     */
    @Override
    public final String getMsid() {
        Object obj = this.msid_;
        if (obj instanceof String) {
            return (String) obj;
        }
        ByteString byteString = (ByteString) obj;
        String stringUtf8 = byteString.toStringUtf8();
        if (byteString.isValidUtf8()) {
            this.msid_ = stringUtf8;
        }
        return stringUtf8;
    }

    /**
     * Encodes to UTF-8 once and keeps the ByteString, so the later size and write calls reuse it.
     * This switches msid_ from String back to ByteString.
     */
    @Override
    public final ByteString getMsidBytes() {
        Object obj = this.msid_;
        if (!(obj instanceof String)) {
            return (ByteString) obj;
        }
        ByteString byteString = ByteString.copyFromUtf8((String) obj);
        this.msid_ = byteString;
        return byteString;
    }

    @Override
    public final long getObtainedTimeMillis() {
        return this.obtainedTimeMillis_;
    }

    /**
     * Same lazy decoding and UTF-8 rule as getMsid.
     */
    @Override
    public final String getOwmApiKey() {
        Object obj = this.owmApiKey_;
        if (obj instanceof String) {
            return (String) obj;
        }
        ByteString byteString = (ByteString) obj;
        String stringUtf8 = byteString.toStringUtf8();
        if (byteString.isValidUtf8()) {
            this.owmApiKey_ = stringUtf8;
        }
        return stringUtf8;
    }

    /**
     * Same lazy encoding as getMsidBytes.
     */
    @Override
    public final ByteString getOwmApiKeyBytes() {
        Object obj = this.owmApiKey_;
        if (!(obj instanceof String)) {
            return (ByteString) obj;
        }
        ByteString byteString = ByteString.copyFromUtf8((String) obj);
        this.owmApiKey_ = byteString;
        return byteString;
    }

    @Override
    public final Parser<ForecastProto$CacheForecastInfoProto> getParserForType() {
        return PARSER;
    }

    /**
     * For each field whose presence bit is set, adds the size of its tag plus its value. It then
     * adds the unknown fields and memoizes the total.
     */
    @Override
    public final int getSerializedSize() {
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        // The sum starts with field 1's size, or zero when that field is absent.
        i = (this.bitField0_ & 1) == 1 ? 0 + CodedOutputStream.computeInt64Size(1, this.obtainedTimeMillis_) : 0;
        if ((this.bitField0_ & 2) == 2) {
            // getMsidBytes caches the encoded bytes, and writeTo reuses them.
            i += CodedOutputStream.computeBytesSize(2, getMsidBytes());
        }
        if ((this.bitField0_ & 4) == 4) {
            i += CodedOutputStream.computeEnumSize(3, this.source_.getNumber());
        }
        if ((this.bitField0_ & 8) == 8) {
            i += CodedOutputStream.computeMessageSize(10, this.currentForecast_);
        }
        if ((this.bitField0_ & 16) == 16) {
            i += CodedOutputStream.computeMessageSize(11, this.threeHoursForecast_);
        }
        if ((this.bitField0_ & 32) == 32) {
            i += CodedOutputStream.computeMessageSize(12, this.dayForecast_);
        }
        if ((this.bitField0_ & 64) == 64) {
            i += CodedOutputStream.computeBytesSize(20, getOwmApiKeyBytes());
        }
        if ((this.bitField0_ & 128) == 128) {
            i += CodedOutputStream.computeEnumSize(100, this.version_.getNumber());
        }
        if ((this.bitField0_ & 256) == 256) {
            i += CodedOutputStream.computeMessageSize(200, this.status_);
        }
        if ((this.bitField0_ & 512) == 512) {
            i += CodedOutputStream.computeInt32Size(202, this.errorCount_);
        }
        if ((this.bitField0_ & 1024) == 1024) {
            i += CodedOutputStream.computeEnumSize(203, this.cacheErrorCode_.getNumber());
        }
        // Unknown fields, including unrecognised enum values, count toward the size because
        // writeTo emits them.
        i += getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = i;
        return i;
    }

    @Override
    public final ForecastProto$ForecastSourceType getSource() {
        return this.source_;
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
    public final ForecastProto$CacheThreeHoursForecastInfoProto getThreeHoursForecast() {
        return this.threeHoursForecast_;
    }

    @Override
    public final ForecastProto$CacheThreeHoursForecastInfoProtoOrBuilder getThreeHoursForecastOrBuilder() {
        return this.threeHoursForecast_;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    public final ForecastProto$CacheForecastVersion getVersion() {
        return this.version_;
    }

    /**
     * Each has method tests that field's presence bit; the matching getter returns the default
     * when the bit is clear.
     */
    @Override
    public final boolean hasCacheErrorCode() {
        return (this.bitField0_ & 1024) == 1024;
    }

    @Override
    public final boolean hasCurrentForecast() {
        return (this.bitField0_ & 8) == 8;
    }

    @Override
    public final boolean hasDayForecast() {
        return (this.bitField0_ & 32) == 32;
    }

    @Override
    public final boolean hasErrorCount() {
        return (this.bitField0_ & 512) == 512;
    }

    @Override
    public final boolean hasMsid() {
        return (this.bitField0_ & 2) == 2;
    }

    @Override
    public final boolean hasObtainedTimeMillis() {
        return (this.bitField0_ & 1) == 1;
    }

    @Override
    public final boolean hasOwmApiKey() {
        return (this.bitField0_ & 64) == 64;
    }

    @Override
    public final boolean hasSource() {
        return (this.bitField0_ & 4) == 4;
    }

    @Override
    public final boolean hasStatus() {
        return (this.bitField0_ & 256) == 256;
    }

    @Override
    public final boolean hasThreeHoursForecast() {
        return (this.bitField0_ & 16) == 16;
    }

    @Override
    public final boolean hasVersion() {
        return (this.bitField0_ & 128) == 128;
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the reflection accessors to this class and its Builder the first time reflection
        // is used.
        return ForecastProto.cacheForecastInfoProtoFieldAccessorTable.ensureFieldAccessorsInitialized(ForecastProto$CacheForecastInfoProto.class, ForecastProto$CacheForecastInfoProto.Builder.class);
    }

    /**
     * No field is checked here, so the first call stores 1 and every call returns true.
     */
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
    protected final Message.Builder newBuilderForType(GeneratedMessage.BuilderParent generatedMessage$BuilderParent) {
        return createBuilder(generatedMessage$BuilderParent);
    }

    @Override
    public final ForecastProto$CacheForecastInfoProto.Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public final ForecastProto$CacheForecastInfoProto.Builder toBuilder() {
        return newBuilder(this);
    }

    /**
     * Java serialization uses whatever replacement object the superclass supplies.
     */
    @Override
    protected final Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * Writes present fields in ascending field-number order, the same order getSerializedSize sums
     * them in, then the unknown fields.
     */
    @Override
    public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Computes and memoizes sizes first, including those of nested messages; writeMessage
        // needs each nested size for its length prefix.
        getSerializedSize();
        if ((this.bitField0_ & 1) == 1) {
            codedOutputStream.writeInt64(1, this.obtainedTimeMillis_);
        }
        if ((this.bitField0_ & 2) == 2) {
            codedOutputStream.writeBytes(2, getMsidBytes());
        }
        if ((this.bitField0_ & 4) == 4) {
            codedOutputStream.writeEnum(3, this.source_.getNumber());
        }
        if ((this.bitField0_ & 8) == 8) {
            codedOutputStream.writeMessage(10, this.currentForecast_);
        }
        if ((this.bitField0_ & 16) == 16) {
            codedOutputStream.writeMessage(11, this.threeHoursForecast_);
        }
        if ((this.bitField0_ & 32) == 32) {
            codedOutputStream.writeMessage(12, this.dayForecast_);
        }
        if ((this.bitField0_ & 64) == 64) {
            codedOutputStream.writeBytes(20, getOwmApiKeyBytes());
        }
        if ((this.bitField0_ & 128) == 128) {
            codedOutputStream.writeEnum(100, this.version_.getNumber());
        }
        if ((this.bitField0_ & 256) == 256) {
            codedOutputStream.writeMessage(200, this.status_);
        }
        if ((this.bitField0_ & 512) == 512) {
            codedOutputStream.writeInt32(202, this.errorCount_);
        }
        if ((this.bitField0_ & 1024) == 1024) {
            codedOutputStream.writeEnum(203, this.cacheErrorCode_.getNumber());
        }
        getUnknownFields().writeTo(codedOutputStream);
    }

    /**
     * Builder of CacheForecastInfoProto messages.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements ForecastProto$CacheForecastInfoProtoOrBuilder {
        /**
         * Presence bits with the same layout as the message's bitField0_; buildPartial copies them
         * bit by bit.
         */
        private int bitField0_;
        private long obtainedTimeMillis_;
        /**
         * String or ByteString, as in the message.
         */
        private Object msid_ = "";
        private ForecastProto$ForecastSourceType source_ = ForecastProto$ForecastSourceType.INVALID;
        private ForecastProto$CacheCurrentForecastInfoProto currentForecast_ = ForecastProto$CacheCurrentForecastInfoProto.getDefaultInstance();
        /**
         * Created on the first getCurrentForecastBuilder call. From then on it owns the value and
         * currentForecast_ is null.
         */
        private SingleFieldBuilder<ForecastProto$CacheCurrentForecastInfoProto, ForecastProto$CacheCurrentForecastInfoProto.Builder, ForecastProto$CacheCurrentForecastInfoProtoOrBuilder> currentForecastBuilder_;
        private ForecastProto$CacheThreeHoursForecastInfoProto threeHoursForecast_ = ForecastProto$CacheThreeHoursForecastInfoProto.getDefaultInstance();
        /**
         * Same role as currentForecastBuilder_, for field 11.
         */
        private SingleFieldBuilder<ForecastProto$CacheThreeHoursForecastInfoProto, ForecastProto$CacheThreeHoursForecastInfoProto.Builder, ForecastProto$CacheThreeHoursForecastInfoProtoOrBuilder> threeHoursForecastBuilder_;
        private ForecastProto$CacheDayForecastInfoProto dayForecast_ = ForecastProto$CacheDayForecastInfoProto.getDefaultInstance();
        /**
         * Same role as currentForecastBuilder_, for field 12.
         */
        private SingleFieldBuilder<ForecastProto$CacheDayForecastInfoProto, ForecastProto$CacheDayForecastInfoProto.Builder, ForecastProto$CacheDayForecastInfoProtoOrBuilder> dayForecastBuilder_;
        private Object owmApiKey_ = "";
        private ForecastProto$CacheForecastVersion version_ = ForecastProto$CacheForecastVersion.INVALID_VERSION;
        private BasicProto$ResultProto status_ = BasicProto$ResultProto.getDefaultInstance();
        /**
         * Same role as currentForecastBuilder_, for field 200.
         */
        private SingleFieldBuilder<BasicProto$ResultProto, BasicProto$ResultProto.Builder, BasicProto$ResultProtoOrBuilder> statusBuilder_;
        private int errorCount_;
        private ForecastProto$CacheErrorCode cacheErrorCode_ = ForecastProto$CacheErrorCode.NO_ERROR;

        private Builder() {
        }

        /**
         * Builder nested inside a parent builder, which receives its change notifications.
         */
        private Builder(GeneratedMessage.BuilderParent parent) {
            super(parent);
        }

        private static Builder create() {
            return new Builder();
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return ForecastProto.cacheForecastInfoProtoFieldAccessorTable.ensureFieldAccessorsInitialized(ForecastProto$CacheForecastInfoProto.class, ForecastProto$CacheForecastInfoProto.Builder.class);
        }

        /**
         * Resets every field to the defaults used by initFields and clears all presence bits. A
         * nested value held by a field builder is cleared in place, so the field builder stays
         * attached.
         */
        public Builder clear() {
            super.clear();
            obtainedTimeMillis_ = 0L;
            msid_ = "";
            source_ = ForecastProto$ForecastSourceType.INVALID;
            if (currentForecastBuilder_ == null) {
                currentForecast_ = ForecastProto$CacheCurrentForecastInfoProto.getDefaultInstance();
            } else {
                currentForecastBuilder_.clear();
            }
            if (threeHoursForecastBuilder_ == null) {
                threeHoursForecast_ = ForecastProto$CacheThreeHoursForecastInfoProto.getDefaultInstance();
            } else {
                threeHoursForecastBuilder_.clear();
            }
            if (dayForecastBuilder_ == null) {
                dayForecast_ = ForecastProto$CacheDayForecastInfoProto.getDefaultInstance();
            } else {
                dayForecastBuilder_.clear();
            }
            owmApiKey_ = "";
            version_ = ForecastProto$CacheForecastVersion.INVALID_VERSION;
            if (statusBuilder_ == null) {
                status_ = BasicProto$ResultProto.getDefaultInstance();
            } else {
                statusBuilder_.clear();
            }
            errorCount_ = 0;
            cacheErrorCode_ = ForecastProto$CacheErrorCode.NO_ERROR;
            bitField0_ = 0;
            return this;
        }

        /**
         * Copies by building a partial message and merging it into a new builder, so only present
         * fields carry over and no field builders are shared.
         */
        public Builder clone() {
            return create().mergeFrom(buildPartial());
        }

        public ForecastProto$CacheForecastInfoProto getDefaultInstanceForType() {
            return ForecastProto$CacheForecastInfoProto.getDefaultInstance();
        }

        /**
         * Like buildPartial, but throws if the result is not initialized. This message's
         * isInitialized always returns true, so that check never fails.
         */
        public ForecastProto$CacheForecastInfoProto build() {
            ForecastProto$CacheForecastInfoProto result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Copies every field value into the result even when its bit is clear, but carries over
         * only the set presence bits. The message treats a value whose bit is clear as absent.
         */
        public ForecastProto$CacheForecastInfoProto buildPartial() {
            ForecastProto$CacheForecastInfoProto result = new ForecastProto$CacheForecastInfoProto(this);
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if ((from_bitField0_ & 0x00000001) == 0x00000001) {
                to_bitField0_ |= 0x00000001;
            }
            result.obtainedTimeMillis_ = obtainedTimeMillis_;
            if ((from_bitField0_ & 0x00000002) == 0x00000002) {
                to_bitField0_ |= 0x00000002;
            }
            result.msid_ = msid_;
            if ((from_bitField0_ & 0x00000004) == 0x00000004) {
                to_bitField0_ |= 0x00000004;
            }
            result.source_ = source_;
            if ((from_bitField0_ & 0x00000008) == 0x00000008) {
                to_bitField0_ |= 0x00000008;
            }
            // If a field builder exists, its current message is built; otherwise the stored value
            // is used.
            result.currentForecast_ = currentForecastBuilder_ == null ? currentForecast_ : currentForecastBuilder_.build();
            if ((from_bitField0_ & 0x00000010) == 0x00000010) {
                to_bitField0_ |= 0x00000010;
            }
            result.threeHoursForecast_ = threeHoursForecastBuilder_ == null ? threeHoursForecast_ : threeHoursForecastBuilder_.build();
            if ((from_bitField0_ & 0x00000020) == 0x00000020) {
                to_bitField0_ |= 0x00000020;
            }
            result.dayForecast_ = dayForecastBuilder_ == null ? dayForecast_ : dayForecastBuilder_.build();
            if ((from_bitField0_ & 0x00000040) == 0x00000040) {
                to_bitField0_ |= 0x00000040;
            }
            result.owmApiKey_ = owmApiKey_;
            if ((from_bitField0_ & 0x00000080) == 0x00000080) {
                to_bitField0_ |= 0x00000080;
            }
            result.version_ = version_;
            if ((from_bitField0_ & 0x00000100) == 0x00000100) {
                to_bitField0_ |= 0x00000100;
            }
            result.status_ = statusBuilder_ == null ? status_ : statusBuilder_.build();
            if ((from_bitField0_ & 0x00000200) == 0x00000200) {
                to_bitField0_ |= 0x00000200;
            }
            result.errorCount_ = errorCount_;
            if ((from_bitField0_ & 0x00000400) == 0x00000400) {
                to_bitField0_ |= 0x00000400;
            }
            result.cacheErrorCode_ = cacheErrorCode_;
            result.bitField0_ = to_bitField0_;
            // Marks the builder clean, so the next change notifies any parent builder again.
            onBuilt();
            return result;
        }

        /**
         * Takes the typed path when other is this message type; any other message is merged field
         * by field through the superclass's reflection.
         */
        public Builder mergeFrom(Message other) {
            if (other instanceof ForecastProto$CacheForecastInfoProto) {
                return mergeFrom((ForecastProto$CacheForecastInfoProto) other);
            }
            super.mergeFrom(other);
            return this;
        }

        /**
         * Overwrites scalar, string and enum fields that are present in other, merges present
         * nested messages into the existing ones, and adds other's unknown fields. Fields absent
         * from other are left untouched. For example, if this builder has errorCount 3 and a msid,
         * and other has errorCount 5 but no msid, the result has errorCount 5 and keeps its msid.
         */
        public Builder mergeFrom(ForecastProto$CacheForecastInfoProto other) {
            // Merging the default instance would change nothing, so the method returns at once.
            if (other == ForecastProto$CacheForecastInfoProto.getDefaultInstance()) {
                return this;
            }
            if (other.hasObtainedTimeMillis()) {
                setObtainedTimeMillis(other.getObtainedTimeMillis());
            }
            if (other.hasMsid()) {
                bitField0_ |= 0x00000002;
                // Copies the raw String-or-ByteString object, avoiding any UTF-8 conversion.
                msid_ = other.msid_;
                onChanged();
            }
            if (other.hasSource()) {
                setSource(other.getSource());
            }
            if (other.hasCurrentForecast()) {
                mergeCurrentForecast(other.getCurrentForecast());
            }
            if (other.hasThreeHoursForecast()) {
                mergeThreeHoursForecast(other.getThreeHoursForecast());
            }
            if (other.hasDayForecast()) {
                mergeDayForecast(other.getDayForecast());
            }
            if (other.hasOwmApiKey()) {
                bitField0_ |= 0x00000040;
                owmApiKey_ = other.owmApiKey_;
                onChanged();
            }
            if (other.hasVersion()) {
                setVersion(other.getVersion());
            }
            if (other.hasStatus()) {
                mergeStatus(other.getStatus());
            }
            if (other.hasErrorCount()) {
                setErrorCount(other.getErrorCount());
            }
            if (other.hasCacheErrorCode()) {
                setCacheErrorCode(other.getCacheErrorCode());
            }
            mergeUnknownFields(other.getUnknownFields());
            return this;
        }

        /**
         * If parsing fails, the partly read message is still merged into this builder before the
         * exception is rethrown.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            ForecastProto$CacheForecastInfoProto parsedMessage = null;
            try {
                parsedMessage = ForecastProto$CacheForecastInfoProto.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (ForecastProto$CacheForecastInfoProto) e.getUnfinishedMessage();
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
         * Marks the field present even when the value equals the default, so 0 is still written
         * out.
         */
        public Builder setObtainedTimeMillis(long value) {
            bitField0_ |= 0x00000001;
            obtainedTimeMillis_ = value;
            onChanged();
            return this;
        }

        /**
         * Clears the bit and restores 0, so the field is no longer serialized.
         */
        public Builder clearObtainedTimeMillis() {
            bitField0_ = (bitField0_ & ~0x00000001);
            obtainedTimeMillis_ = 0L;
            onChanged();
            return this;
        }

        public boolean hasMsid() {
            return (bitField0_ & 0x00000002) == 0x00000002;
        }

        /**
         * Decodes lazily as in the message and caches only valid UTF-8.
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

        /**
         * Rejects null; an empty string is accepted and still marks the field present.
         */
        public Builder setMsid(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
            msid_ = value;
            onChanged();
            return this;
        }

        /**
         * Stores the bytes as given, without checking UTF-8; getMsid decodes them later.
         */
        public Builder setMsidBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
            msid_ = value;
            onChanged();
            return this;
        }

        public Builder clearMsid() {
            bitField0_ = (bitField0_ & ~0x00000002);
            msid_ = "";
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
         * Rejects null; the field can only hold a constant that ForecastSourceType defines.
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

        public boolean hasCurrentForecast() {
            return (bitField0_ & 0x00000008) == 0x00000008;
        }

        /**
         * Reads from the field builder once one exists, because currentForecast_ is null from then
         * on.
         */
        public ForecastProto$CacheCurrentForecastInfoProto getCurrentForecast() {
            return currentForecastBuilder_ == null ? currentForecast_ : currentForecastBuilder_.getMessage();
        }

        /**
         * Replaces the whole nested message rather than merging it. When no field builder exists,
         * null is rejected here.
         */
        public Builder setCurrentForecast(ForecastProto$CacheCurrentForecastInfoProto value) {
            if (currentForecastBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                currentForecast_ = value;
                onChanged();
            } else {
                currentForecastBuilder_.setMessage(value);
            }
            bitField0_ |= 0x00000008;
            return this;
        }

        /**
         * Builds the given builder immediately, so later changes to that builder do not reach this
         * field.
         */
        public Builder setCurrentForecast(ForecastProto$CacheCurrentForecastInfoProto.Builder builderForValue) {
            if (currentForecastBuilder_ == null) {
                currentForecast_ = builderForValue.build();
                onChanged();
            } else {
                currentForecastBuilder_.setMessage(builderForValue.build());
            }
            bitField0_ |= 0x00000008;
            return this;
        }

        /**
         * If the field is already set to a non-default value, merges value into it field by field;
         * otherwise value simply replaces it. For example, an existing message with only subfield
         * a set, merged with a value that has only b set, gives a message with both a and b.
         */
        public Builder mergeCurrentForecast(ForecastProto$CacheCurrentForecastInfoProto value) {
            if (currentForecastBuilder_ == null) {
                if ((bitField0_ & 0x00000008) == 0x00000008 && currentForecast_ != ForecastProto$CacheCurrentForecastInfoProto.getDefaultInstance()) {
                    currentForecast_ = ForecastProto$CacheCurrentForecastInfoProto.newBuilder(currentForecast_).mergeFrom(value).buildPartial();
                } else {
                    currentForecast_ = value;
                }
                onChanged();
            } else {
                currentForecastBuilder_.mergeFrom(value);
            }
            bitField0_ |= 0x00000008;
            return this;
        }

        /**
         * Resets the value, inside the field builder if one exists, and clears bit 8.
         */
        public Builder clearCurrentForecast() {
            if (currentForecastBuilder_ == null) {
                currentForecast_ = ForecastProto$CacheCurrentForecastInfoProto.getDefaultInstance();
                onChanged();
            } else {
                currentForecastBuilder_.clear();
            }
            bitField0_ = (bitField0_ & ~0x00000008);
            return this;
        }

        /**
         * Marks the field present before any change is made through the returned builder, so even
         * an untouched builder causes the field to be written.
         */
        public ForecastProto$CacheCurrentForecastInfoProto.Builder getCurrentForecastBuilder() {
            bitField0_ |= 0x00000008;
            onChanged();
            return getCurrentForecastFieldBuilder().getBuilder();
        }

        public ForecastProto$CacheCurrentForecastInfoProtoOrBuilder getCurrentForecastOrBuilder() {
            return currentForecastBuilder_ == null ? currentForecast_ : currentForecastBuilder_.getMessageOrBuilder();
        }

        /**
         * Creates the field builder once, seeded with the current value, and nulls
         * currentForecast_ so the value lives in only one place. For this reason every accessor
         * above checks currentForecastBuilder_ first.
         */
        private SingleFieldBuilder<ForecastProto$CacheCurrentForecastInfoProto, ForecastProto$CacheCurrentForecastInfoProto.Builder, ForecastProto$CacheCurrentForecastInfoProtoOrBuilder> getCurrentForecastFieldBuilder() {
            if (currentForecastBuilder_ == null) {
                currentForecastBuilder_ = new SingleFieldBuilder<ForecastProto$CacheCurrentForecastInfoProto, ForecastProto$CacheCurrentForecastInfoProto.Builder, ForecastProto$CacheCurrentForecastInfoProtoOrBuilder>(getCurrentForecast(), getParentForChildren(), isClean());
                currentForecast_ = null;
            }
            return currentForecastBuilder_;
        }

        public boolean hasThreeHoursForecast() {
            return (bitField0_ & 0x00000010) == 0x00000010;
        }

        public ForecastProto$CacheThreeHoursForecastInfoProto getThreeHoursForecast() {
            return threeHoursForecastBuilder_ == null ? threeHoursForecast_ : threeHoursForecastBuilder_.getMessage();
        }

        /**
         * Replaces the nested message; when no field builder exists, null is rejected here.
         */
        public Builder setThreeHoursForecast(ForecastProto$CacheThreeHoursForecastInfoProto value) {
            if (threeHoursForecastBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                threeHoursForecast_ = value;
                onChanged();
            } else {
                threeHoursForecastBuilder_.setMessage(value);
            }
            bitField0_ |= 0x00000010;
            return this;
        }

        public Builder setThreeHoursForecast(ForecastProto$CacheThreeHoursForecastInfoProto.Builder builderForValue) {
            if (threeHoursForecastBuilder_ == null) {
                threeHoursForecast_ = builderForValue.build();
                onChanged();
            } else {
                threeHoursForecastBuilder_.setMessage(builderForValue.build());
            }
            bitField0_ |= 0x00000010;
            return this;
        }

        /**
         * Same merge-or-replace rule as mergeCurrentForecast, using bit 16.
         */
        public Builder mergeThreeHoursForecast(ForecastProto$CacheThreeHoursForecastInfoProto value) {
            if (threeHoursForecastBuilder_ == null) {
                if ((bitField0_ & 0x00000010) == 0x00000010 && threeHoursForecast_ != ForecastProto$CacheThreeHoursForecastInfoProto.getDefaultInstance()) {
                    threeHoursForecast_ = ForecastProto$CacheThreeHoursForecastInfoProto.newBuilder(threeHoursForecast_).mergeFrom(value).buildPartial();
                } else {
                    threeHoursForecast_ = value;
                }
                onChanged();
            } else {
                threeHoursForecastBuilder_.mergeFrom(value);
            }
            bitField0_ |= 0x00000010;
            return this;
        }

        public Builder clearThreeHoursForecast() {
            if (threeHoursForecastBuilder_ == null) {
                threeHoursForecast_ = ForecastProto$CacheThreeHoursForecastInfoProto.getDefaultInstance();
                onChanged();
            } else {
                threeHoursForecastBuilder_.clear();
            }
            bitField0_ = (bitField0_ & ~0x00000010);
            return this;
        }

        /**
         * Sets bit 16 before handing out the nested builder, so the field is written even if the
         * builder is never changed.
         */
        public ForecastProto$CacheThreeHoursForecastInfoProto.Builder getThreeHoursForecastBuilder() {
            bitField0_ |= 0x00000010;
            onChanged();
            return getThreeHoursForecastFieldBuilder().getBuilder();
        }

        public ForecastProto$CacheThreeHoursForecastInfoProtoOrBuilder getThreeHoursForecastOrBuilder() {
            return threeHoursForecastBuilder_ == null ? threeHoursForecast_ : threeHoursForecastBuilder_.getMessageOrBuilder();
        }

        /**
         * Moves the value into the field builder and nulls threeHoursForecast_; the getters above
         * read from the field builder from then on.
         */
        private SingleFieldBuilder<ForecastProto$CacheThreeHoursForecastInfoProto, ForecastProto$CacheThreeHoursForecastInfoProto.Builder, ForecastProto$CacheThreeHoursForecastInfoProtoOrBuilder> getThreeHoursForecastFieldBuilder() {
            if (threeHoursForecastBuilder_ == null) {
                threeHoursForecastBuilder_ = new SingleFieldBuilder<ForecastProto$CacheThreeHoursForecastInfoProto, ForecastProto$CacheThreeHoursForecastInfoProto.Builder, ForecastProto$CacheThreeHoursForecastInfoProtoOrBuilder>(getThreeHoursForecast(), getParentForChildren(), isClean());
                threeHoursForecast_ = null;
            }
            return threeHoursForecastBuilder_;
        }

        public boolean hasDayForecast() {
            return (bitField0_ & 0x00000020) == 0x00000020;
        }

        public ForecastProto$CacheDayForecastInfoProto getDayForecast() {
            return dayForecastBuilder_ == null ? dayForecast_ : dayForecastBuilder_.getMessage();
        }

        public Builder setDayForecast(ForecastProto$CacheDayForecastInfoProto value) {
            if (dayForecastBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                dayForecast_ = value;
                onChanged();
            } else {
                dayForecastBuilder_.setMessage(value);
            }
            bitField0_ |= 0x00000020;
            return this;
        }

        public Builder setDayForecast(ForecastProto$CacheDayForecastInfoProto.Builder builderForValue) {
            if (dayForecastBuilder_ == null) {
                dayForecast_ = builderForValue.build();
                onChanged();
            } else {
                dayForecastBuilder_.setMessage(builderForValue.build());
            }
            bitField0_ |= 0x00000020;
            return this;
        }

        /**
         * Same merge-or-replace rule as mergeCurrentForecast, using bit 32.
         */
        public Builder mergeDayForecast(ForecastProto$CacheDayForecastInfoProto value) {
            if (dayForecastBuilder_ == null) {
                if ((bitField0_ & 0x00000020) == 0x00000020 && dayForecast_ != ForecastProto$CacheDayForecastInfoProto.getDefaultInstance()) {
                    dayForecast_ = ForecastProto$CacheDayForecastInfoProto.newBuilder(dayForecast_).mergeFrom(value).buildPartial();
                } else {
                    dayForecast_ = value;
                }
                onChanged();
            } else {
                dayForecastBuilder_.mergeFrom(value);
            }
            bitField0_ |= 0x00000020;
            return this;
        }

        public Builder clearDayForecast() {
            if (dayForecastBuilder_ == null) {
                dayForecast_ = ForecastProto$CacheDayForecastInfoProto.getDefaultInstance();
                onChanged();
            } else {
                dayForecastBuilder_.clear();
            }
            bitField0_ = (bitField0_ & ~0x00000020);
            return this;
        }

        /**
         * Sets bit 32 before handing out the nested builder.
         */
        public ForecastProto$CacheDayForecastInfoProto.Builder getDayForecastBuilder() {
            bitField0_ |= 0x00000020;
            onChanged();
            return getDayForecastFieldBuilder().getBuilder();
        }

        public ForecastProto$CacheDayForecastInfoProtoOrBuilder getDayForecastOrBuilder() {
            return dayForecastBuilder_ == null ? dayForecast_ : dayForecastBuilder_.getMessageOrBuilder();
        }

        /**
         * Moves the value into the field builder and nulls dayForecast_.
         */
        private SingleFieldBuilder<ForecastProto$CacheDayForecastInfoProto, ForecastProto$CacheDayForecastInfoProto.Builder, ForecastProto$CacheDayForecastInfoProtoOrBuilder> getDayForecastFieldBuilder() {
            if (dayForecastBuilder_ == null) {
                dayForecastBuilder_ = new SingleFieldBuilder<ForecastProto$CacheDayForecastInfoProto, ForecastProto$CacheDayForecastInfoProto.Builder, ForecastProto$CacheDayForecastInfoProtoOrBuilder>(getDayForecast(), getParentForChildren(), isClean());
                dayForecast_ = null;
            }
            return dayForecastBuilder_;
        }

        public boolean hasOwmApiKey() {
            return (bitField0_ & 0x00000040) == 0x00000040;
        }

        /**
         * Same lazy decoding and UTF-8 rule as getMsid.
         */
        public String getOwmApiKey() {
            Object ref = owmApiKey_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                owmApiKey_ = s;
            }
            return s;
        }

        public ByteString getOwmApiKeyBytes() {
            Object ref = owmApiKey_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                owmApiKey_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Rejects null; an empty string still marks the field present.
         */
        public Builder setOwmApiKey(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000040;
            owmApiKey_ = value;
            onChanged();
            return this;
        }

        /**
         * Stores the bytes unchecked; getOwmApiKey decodes them later.
         */
        public Builder setOwmApiKeyBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000040;
            owmApiKey_ = value;
            onChanged();
            return this;
        }

        public Builder clearOwmApiKey() {
            bitField0_ = (bitField0_ & ~0x00000040);
            owmApiKey_ = "";
            onChanged();
            return this;
        }

        public boolean hasVersion() {
            return (bitField0_ & 0x00000080) == 0x00000080;
        }

        public ForecastProto$CacheForecastVersion getVersion() {
            return version_;
        }

        /**
         * Only constants the enum defines can be stored here. An undefined version number reaches
         * the message only through parsing, and then as an unknown field.
         */
        public Builder setVersion(ForecastProto$CacheForecastVersion value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000080;
            version_ = value;
            onChanged();
            return this;
        }

        public Builder clearVersion() {
            bitField0_ = (bitField0_ & ~0x00000080);
            version_ = ForecastProto$CacheForecastVersion.INVALID_VERSION;
            onChanged();
            return this;
        }

        public boolean hasStatus() {
            return (bitField0_ & 0x00000100) == 0x00000100;
        }

        public BasicProto$ResultProto getStatus() {
            return statusBuilder_ == null ? status_ : statusBuilder_.getMessage();
        }

        public Builder setStatus(BasicProto$ResultProto value) {
            if (statusBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                status_ = value;
                onChanged();
            } else {
                statusBuilder_.setMessage(value);
            }
            bitField0_ |= 0x00000100;
            return this;
        }

        public Builder setStatus(BasicProto$ResultProto.Builder builderForValue) {
            if (statusBuilder_ == null) {
                status_ = builderForValue.build();
                onChanged();
            } else {
                statusBuilder_.setMessage(builderForValue.build());
            }
            bitField0_ |= 0x00000100;
            return this;
        }

        /**
         * Same merge-or-replace rule as mergeCurrentForecast, using bit 256.
         */
        public Builder mergeStatus(BasicProto$ResultProto value) {
            if (statusBuilder_ == null) {
                if ((bitField0_ & 0x00000100) == 0x00000100 && status_ != BasicProto$ResultProto.getDefaultInstance()) {
                    status_ = BasicProto$ResultProto.newBuilder(status_).mergeFrom(value).buildPartial();
                } else {
                    status_ = value;
                }
                onChanged();
            } else {
                statusBuilder_.mergeFrom(value);
            }
            bitField0_ |= 0x00000100;
            return this;
        }

        public Builder clearStatus() {
            if (statusBuilder_ == null) {
                status_ = BasicProto$ResultProto.getDefaultInstance();
                onChanged();
            } else {
                statusBuilder_.clear();
            }
            bitField0_ = (bitField0_ & ~0x00000100);
            return this;
        }

        /**
         * Sets bit 256 before handing out the nested builder.
         */
        public BasicProto$ResultProto.Builder getStatusBuilder() {
            bitField0_ |= 0x00000100;
            onChanged();
            return getStatusFieldBuilder().getBuilder();
        }

        public BasicProto$ResultProtoOrBuilder getStatusOrBuilder() {
            return statusBuilder_ == null ? status_ : statusBuilder_.getMessageOrBuilder();
        }

        /**
         * Moves the value into the field builder and nulls status_.
         */
        private SingleFieldBuilder<BasicProto$ResultProto, BasicProto$ResultProto.Builder, BasicProto$ResultProtoOrBuilder> getStatusFieldBuilder() {
            if (statusBuilder_ == null) {
                statusBuilder_ = new SingleFieldBuilder<BasicProto$ResultProto, BasicProto$ResultProto.Builder, BasicProto$ResultProtoOrBuilder>(getStatus(), getParentForChildren(), isClean());
                status_ = null;
            }
            return statusBuilder_;
        }

        public boolean hasErrorCount() {
            return (bitField0_ & 0x00000200) == 0x00000200;
        }

        public int getErrorCount() {
            return errorCount_;
        }

        /**
         * Any int is accepted. A negative value is written as a ten-byte varint, because int32
         * values are sign-extended on the wire.
         */
        public Builder setErrorCount(int value) {
            bitField0_ |= 0x00000200;
            errorCount_ = value;
            onChanged();
            return this;
        }

        public Builder clearErrorCount() {
            bitField0_ = (bitField0_ & ~0x00000200);
            errorCount_ = 0;
            onChanged();
            return this;
        }

        public boolean hasCacheErrorCode() {
            return (bitField0_ & 0x00000400) == 0x00000400;
        }

        public ForecastProto$CacheErrorCode getCacheErrorCode() {
            return cacheErrorCode_;
        }

        public Builder setCacheErrorCode(ForecastProto$CacheErrorCode value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000400;
            cacheErrorCode_ = value;
            onChanged();
            return this;
        }

        /**
         * Restores NO_ERROR and clears bit 1024, so the field is not written.
         */
        public Builder clearCacheErrorCode() {
            bitField0_ = (bitField0_ & ~0x00000400);
            cacheErrorCode_ = ForecastProto$CacheErrorCode.NO_ERROR;
            onChanged();
            return this;
        }
    }
}
