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
import com.google.protobuf.Message$Builder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnknownFieldSet$Builder;
import com.jalrevel.common.proto.basic.BasicProto$ResultProto;
import com.jalrevel.common.proto.basic.BasicProto$ResultProto$Builder;
import com.jalrevel.common.proto.basic.BasicProto$ResultProtoOrBuilder;

import java.io.IOException;
import java.io.InputStream;

/**
 * Immutable cache record of one forecast fetch. Each optional field has a presence bit in
 * bitField0_: 1 obtainedTimeMillis, 2 msid, 4 source, 8 currentForecast, 16 threeHoursForecast, 32
 * dayForecast, 64 owmApiKey, 128 version, 256 status, 512 errorCount, 1024 cacheErrorCode.
 */
public final class ForecastProto$CacheForecastInfoProto extends GeneratedMessage implements ForecastProto$CacheForecastInfoProtoOrBuilder {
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
     * Shared parser used by every static parseFrom and parseDelimitedFrom overload below.
     */
    public static Parser<ForecastProto$CacheForecastInfoProto> PARSER = new ForecastProto$CacheForecastInfoProtoParser();
    /**
     * Built with the no-init constructor, so its fields stay unset until the static block runs
     * initFields.
     */
    private static final ForecastProto$CacheForecastInfoProto defaultInstance = new ForecastProto$CacheForecastInfoProto(true);
    /**
     * Tri-state cache: -1 not yet computed, 0 false, 1 true.
     */
    private byte memoizedIsInitialized;
    /**
     * -1 means the size has not been computed yet; any other value is reused.
     */
    private int memoizedSerializedSize;
    int bitField0_;
    ForecastProto$CacheErrorCode cacheErrorCode_;
    ForecastProto$CacheCurrentForecastInfoProto currentForecast_;
    ForecastProto$CacheDayForecastInfoProto dayForecast_;
    int errorCount_;
    /**
     * Holds either a String or a ByteString; the accessors convert lazily and cache the result
     * here.
     */
    Object msid_;
    long obtainedTimeMillis_;
    Object owmApiKey_;
    ForecastProto$ForecastSourceType source_;
    BasicProto$ResultProto status_;
    ForecastProto$CacheThreeHoursForecastInfoProto threeHoursForecast_;
    private final UnknownFieldSet unknownFields;
    ForecastProto$CacheForecastVersion version_;

    static {
        defaultInstance.initFields();
    }

    /**
     * Parses wire data field by field. Fields seen again overwrite scalars and merge into nested
     * messages, and tags this class does not know are kept in unknownFields.
     */
    private ForecastProto$CacheForecastInfoProto(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        // Defaults must be in place before parsing, because absent fields are never assigned.
        initFields();
        UnknownFieldSet$Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // Each tag is (field number << 3) | wire type; 0 marks the end of input.
                int tag = codedInputStream.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 8 is field 1 with varint wire type: (1 << 3) | 0.
                    case 8:
                        this.bitField0_ |= 1;
                        this.obtainedTimeMillis_ = codedInputStream.readInt64();
                        break;
                    // Stored as raw bytes; UTF-8 decoding waits until getMsid is called.
                    case 18: {
                        ByteString byteString = codedInputStream.readBytes();
                        this.bitField0_ |= 2;
                        this.msid_ = byteString;
                        break;
                    }
                    case 24: {
                        int rawValue = codedInputStream.readEnum();
                        ForecastProto$ForecastSourceType sourceType = ForecastProto$ForecastSourceType.valueOf(rawValue);
                        // An enum number with no constant here is kept as an unknown varint, so
                        // re-serializing still writes it, and hasSource stays false.
                        if (sourceType == null) {
                            unknownFieldsBuilder.mergeVarintField(3, rawValue);
                        } else {
                            this.bitField0_ |= 4;
                            this.source_ = sourceType;
                        }
                        break;
                    }
                    // Tag 82 = (10 << 3) | 2, a length-delimited message.
                    case 82: {
                        ForecastProto$CacheCurrentForecastInfoProto$Builder subBuilder = null;
                        // If the message appeared earlier in the stream, the new occurrence is
                        // merged into the earlier one instead of replacing it.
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
                        ForecastProto$CacheThreeHoursForecastInfoProto$Builder subBuilder = null;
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
                        ForecastProto$CacheDayForecastInfoProto$Builder subBuilder = null;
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
                        ByteString byteString = codedInputStream.readBytes();
                        this.bitField0_ |= 64;
                        this.owmApiKey_ = byteString;
                        break;
                    }
                    // Tag 800 = (100 << 3) | 0.
                    case 800: {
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
                    // Tag 1602 = (200 << 3) | 2.
                    case 1602: {
                        BasicProto$ResultProto$Builder subBuilder = null;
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
                    // Tag 1616 = (202 << 3) | 0.
                    case 1616:
                        this.bitField0_ |= 512;
                        this.errorCount_ = codedInputStream.readInt32();
                        break;
                    // Tag 1624 = (203 << 3) | 0.
                    case 1624: {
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
                        // A false return means an end-group tag was read, which ends this message.
                        if (!parseUnknownField(codedInputStream, unknownFieldsBuilder, extensionRegistryLite, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly parsed message so callers can look at what was read before the
            // failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            this.unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
        }
    }

    private ForecastProto$CacheForecastInfoProto(GeneratedMessage$Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for the default instance. Field values are set later by the static initializer.
     */
    private ForecastProto$CacheForecastInfoProto(boolean noInit) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static ForecastProto$CacheForecastInfoProto getDefaultInstance() {
        return defaultInstance;
    }

    public static final Descriptors$Descriptor getDescriptor() {
        return ForecastProto.cacheForecastInfoProtoDescriptor;
    }

    /**
     * Proto defaults: zero numbers, empty strings, the INVALID/NO_ERROR enum constants and the
     * nested default instances. None of these set presence bits.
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

    public static ForecastProto$CacheForecastInfoProto$Builder newBuilder() {
        return ForecastProto$CacheForecastInfoProto$Builder.create();
    }

    /**
     * Copies the given message into a fresh builder, so later edits leave the original untouched.
     */
    public static ForecastProto$CacheForecastInfoProto$Builder newBuilder(ForecastProto$CacheForecastInfoProto forecastProto$CacheForecastInfoProto) {
        return newBuilder().mergeFrom(forecastProto$CacheForecastInfoProto);
    }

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

    protected final ForecastProto$CacheForecastInfoProto$Builder createBuilder(GeneratedMessage$BuilderParent generatedMessage$BuilderParent) {
        return new ForecastProto$CacheForecastInfoProto$Builder(generatedMessage$BuilderParent);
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
     * When the bytes are valid UTF-8, the decoded String replaces the stored bytes so later calls
     * skip decoding. Invalid bytes stay stored as they are, so the original data is kept when the
     * message is written out.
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
     * Caches the encoded form so repeated serialization does not re-encode the String.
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
     * Same lazy conversion as getMsid.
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
     * The size is fixed once computed. This is only correct because the message is immutable.
     */
    @Override
    public final int getSerializedSize() {
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        // Only fields whose presence bit is set count toward the size. A field set to its default
        // value but marked present is still written.
        i = (this.bitField0_ & 1) == 1 ? 0 + CodedOutputStream.computeInt64Size(1, this.obtainedTimeMillis_) : 0;
        if ((this.bitField0_ & 2) == 2) {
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
        // Unknown fields, including unrecognized enum numbers, are included so nothing read from
        // the wire is dropped.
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
    protected final GeneratedMessage$FieldAccessorTable internalGetFieldAccessorTable() {
        return ForecastProto.cacheForecastInfoProtoFieldAccessorTable.ensureFieldAccessorsInitialized(ForecastProto$CacheForecastInfoProto.class, ForecastProto$CacheForecastInfoProto$Builder.class);
    }

    /**
     * This message has no required fields, so the check always comes out true; the result is
     * memoized anyway.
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
    protected final Message$Builder newBuilderForType(GeneratedMessage$BuilderParent generatedMessage$BuilderParent) {
        return createBuilder(generatedMessage$BuilderParent);
    }

    @Override
    public final ForecastProto$CacheForecastInfoProto$Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public final ForecastProto$CacheForecastInfoProto$Builder toBuilder() {
        return newBuilder(this);
    }

    /**
     * Java serialization goes through the superclass's replacement form rather than these fields.
     */
    @Override
    protected final Object writeReplace() {
        return super.writeReplace();
    }

    @Override
    public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Computes and memoizes the sizes that writeMessage needs for the nested length prefixes.
        getSerializedSize();
        // Fields are written in ascending field-number order, matching the order used in
        // getSerializedSize.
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
}
