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

import java.io.IOException;
import java.io.InputStream;

/**
 * Immutable message with six optional fields; bitField0_ records which fields are present, bit 1
 * for msid through bit 32 for d3HType.
 */
public final class ForecastProto$ForecastInfoCacheStrProto extends GeneratedMessage implements ForecastProto$ForecastInfoCacheStrProtoOrBuilder {
    public static final int CACHE_STR_FIELD_NUMBER = 3;
    public static final int D3H_TYPE_FIELD_NUMBER = 6;
    /**
     * Built with the flag constructor, so it skips parsing and field init; the static block then
     * gives it the field defaults.
     */
    private static final ForecastProto$ForecastInfoCacheStrProto DEFAULT_INSTANCE = new ForecastProto$ForecastInfoCacheStrProto(true);
    public static final int IS_1H_FIELD_NUMBER = 5;
    public static final int IS_FAHRENHEIT_FIELD_NUMBER = 4;
    public static final int LOCALE_FIELD_NUMBER = 2;
    public static final int MSID_FIELD_NUMBER = 1;
    public static Parser<ForecastProto$ForecastInfoCacheStrProto> PARSER = new ForecastProto$ForecastInfoCacheStrProto$1();
    private static final long serialVersionUID = 0;
    int bitField0_;
    /**
     * Each string field holds either a String or a ByteString, and the getters swap between the
     * two forms lazily.
     */
    Object cacheStr_;
    ForecastProto$D3H_TYPE d3HType_;
    boolean is1H_;
    boolean isFahrenheit_;
    Object locale_;
    /**
     * -1 means not yet computed, 0 false, 1 true.
     */
    private byte memoizedIsInitialized;
    /**
     * -1 means not yet computed; the message is immutable, so the first computed size stays valid.
     */
    private int memoizedSerializedSize;
    Object msid_;
    private final UnknownFieldSet unknownFields;

    static {
        DEFAULT_INSTANCE.initFields();
    }

    /**
     * Parses fields until tag 0 (end of input) or an end-group tag. A repeated field overwrites
     * the earlier value, so the last one wins.
     */
    private ForecastProto$ForecastInfoCacheStrProto(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        initFields();
        UnknownFieldSet$Builder newBuilder = UnknownFieldSet.newBuilder();
        Object obj = null;
        try {
            while (obj == null) {
                // Tag is (field number << 3) | wire type, e.g. field 3 length-delimited is 3*8+2 =
                // 26, and field 6 varint is 6*8+0 = 48.
                int readTag = codedInputStream.readTag();
                switch (readTag) {
                    case 0:
                        obj = 1;
                        break;
                    case 10:
                        // The raw bytes are kept undecoded, so bad UTF-8 only shows up when a
                        // String getter is called.
                        ByteString readBytes = codedInputStream.readBytes();
                        this.bitField0_ |= 1;
                        this.msid_ = readBytes;
                        break;
                    case 18:
                        ByteString readBytes2 = codedInputStream.readBytes();
                        this.bitField0_ |= 2;
                        this.locale_ = readBytes2;
                        break;
                    case 26:
                        ByteString readBytes3 = codedInputStream.readBytes();
                        this.bitField0_ |= 4;
                        this.cacheStr_ = readBytes3;
                        break;
                    case 32:
                        this.bitField0_ |= 8;
                        this.isFahrenheit_ = codedInputStream.readBool();
                        break;
                    case 40:
                        this.bitField0_ |= 16;
                        this.is1H_ = codedInputStream.readBool();
                        break;
                    case 48:
                        int readEnum = codedInputStream.readEnum();
                        ForecastProto$D3H_TYPE valueOf = ForecastProto$D3H_TYPE.valueOf(readEnum);
                        // An enum number with no matching constant is not an error. It goes to the
                        // unknown fields, so it still gets written back out, and hasD3HType stays
                        // false.
                        if (valueOf != null) {
                            this.bitField0_ |= 32;
                            this.d3HType_ = valueOf;
                            break;
                        }
                        newBuilder.mergeVarintField(6, readEnum);
                        break;
                    default:
                        // parseUnknownField returns false on an end-group tag, which ends this
                        // message.
                        if (!parseUnknownField(codedInputStream, newBuilder, extensionRegistryLite, readTag)) {
                            obj = 1;
                            break;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message is attached to the exception so callers can see what was
            // read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e2) {
            throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs even when parsing fails, so unknownFields, which is final, is always assigned.
            this.unknownFields = newBuilder.build();
            makeExtensionsImmutable();
        }
    }

    private ForecastProto$ForecastInfoCacheStrProto(GeneratedMessage$Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.getUnknownFields();
    }

    private ForecastProto$ForecastInfoCacheStrProto(boolean z) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    private void initFields() {
        this.msid_ = "";
        this.locale_ = "";
        this.cacheStr_ = "";
        this.isFahrenheit_ = false;
        this.is1H_ = false;
        // With no value set, the default is TRUE, not the constant numbered 0.
        this.d3HType_ = ForecastProto$D3H_TYPE.TRUE;
    }

    public static ForecastProto$ForecastInfoCacheStrProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors$Descriptor getDescriptor() {
        return ForecastProto.forecastInfoCacheStrProtoDescriptor;
    }

    public static ForecastProto$ForecastInfoCacheStrProto$Builder newBuilder() {
        return ForecastProto$ForecastInfoCacheStrProto$Builder.create();
    }

    public static ForecastProto$ForecastInfoCacheStrProto$Builder newBuilder(ForecastProto$ForecastInfoCacheStrProto forecastProto$ForecastInfoCacheStrProto) {
        return newBuilder().mergeFrom(forecastProto$ForecastInfoCacheStrProto);
    }

    public static ForecastProto$ForecastInfoCacheStrProto parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(inputStream);
    }

    public static ForecastProto$ForecastInfoCacheStrProto parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
    }

    public static ForecastProto$ForecastInfoCacheStrProto parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString);
    }

    public static ForecastProto$ForecastInfoCacheStrProto parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString, extensionRegistryLite);
    }

    public static ForecastProto$ForecastInfoCacheStrProto parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(codedInputStream);
    }

    public static ForecastProto$ForecastInfoCacheStrProto parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(codedInputStream, extensionRegistryLite);
    }

    public static ForecastProto$ForecastInfoCacheStrProto parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(inputStream);
    }

    public static ForecastProto$ForecastInfoCacheStrProto parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(inputStream, extensionRegistryLite);
    }

    public static ForecastProto$ForecastInfoCacheStrProto parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bArr);
    }

    public static ForecastProto$ForecastInfoCacheStrProto parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bArr, extensionRegistryLite);
    }

    protected final ForecastProto$ForecastInfoCacheStrProto$Builder createBuilder(GeneratedMessage$BuilderParent builderParent) {
        return new ForecastProto$ForecastInfoCacheStrProto$Builder(builderParent);
    }

    @Override
    public final ForecastProto$ForecastInfoCacheStrProto getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final String getCacheStr() {
        Object obj = this.cacheStr_;
        if (obj instanceof String) {
            return (String) obj;
        }
        ByteString byteString = (ByteString) obj;
        String toStringUtf8 = byteString.toStringUtf8();
        if (byteString.isValidUtf8()) {
            this.cacheStr_ = toStringUtf8;
        }
        return toStringUtf8;
    }

    @Override
    public final ByteString getCacheStrBytes() {
        Object obj = this.cacheStr_;
        if (!(obj instanceof String)) {
            return (ByteString) obj;
        }
        ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
        this.cacheStr_ = copyFromUtf8;
        return copyFromUtf8;
    }

    @Override
    public final ForecastProto$D3H_TYPE getD3HType() {
        return this.d3HType_;
    }

    @Override
    public final boolean getIs1H() {
        return this.is1H_;
    }

    @Override
    public final boolean getIsFahrenheit() {
        return this.isFahrenheit_;
    }

    @Override
    public final String getLocale() {
        Object obj = this.locale_;
        if (obj instanceof String) {
            return (String) obj;
        }
        ByteString byteString = (ByteString) obj;
        String toStringUtf8 = byteString.toStringUtf8();
        if (byteString.isValidUtf8()) {
            this.locale_ = toStringUtf8;
        }
        return toStringUtf8;
    }

    @Override
    public final ByteString getLocaleBytes() {
        Object obj = this.locale_;
        if (!(obj instanceof String)) {
            return (ByteString) obj;
        }
        ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
        this.locale_ = copyFromUtf8;
        return copyFromUtf8;
    }

    @Override
    public final String getMsid() {
        Object obj = this.msid_;
        if (obj instanceof String) {
            return (String) obj;
        }
        ByteString byteString = (ByteString) obj;
        String toStringUtf8 = byteString.toStringUtf8();
        if (byteString.isValidUtf8()) {
            this.msid_ = toStringUtf8;
        }
        return toStringUtf8;
    }

    @Override
    public final ByteString getMsidBytes() {
        Object obj = this.msid_;
        if (!(obj instanceof String)) {
            return (ByteString) obj;
        }
        ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
        this.msid_ = copyFromUtf8;
        return copyFromUtf8;
    }

    @Override
    public final Parser<ForecastProto$ForecastInfoCacheStrProto> getParserForType() {
        return PARSER;
    }

    @Override
    public final int getSerializedSize() {
        int i2 = this.memoizedSerializedSize;
        if (i2 != -1) {
            return i2;
        }
        int i3;
        if ((this.bitField0_ & 1) == 1) {
            i3 = CodedOutputStream.computeBytesSize(1, getMsidBytes()) + 0;
        } else {
            i3 = 0;
        }
        if ((this.bitField0_ & 2) == 2) {
            i3 += CodedOutputStream.computeBytesSize(2, getLocaleBytes());
        }
        if ((this.bitField0_ & 4) == 4) {
            i3 += CodedOutputStream.computeBytesSize(3, getCacheStrBytes());
        }
        if ((this.bitField0_ & 8) == 8) {
            i3 += CodedOutputStream.computeBoolSize(4, this.isFahrenheit_);
        }
        if ((this.bitField0_ & 16) == 16) {
            i3 += CodedOutputStream.computeBoolSize(5, this.is1H_);
        }
        if ((this.bitField0_ & 32) == 32) {
            i3 += CodedOutputStream.computeEnumSize(6, this.d3HType_.getNumber());
        }
        // Unknown fields, including unrecognized d3HType numbers, are added so that they survive a
        // round trip.
        i2 = i3 + getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = i2;
        return i2;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    public final boolean hasCacheStr() {
        return (this.bitField0_ & 4) == 4;
    }

    @Override
    public final boolean hasD3HType() {
        return (this.bitField0_ & 32) == 32;
    }

    @Override
    public final boolean hasIs1H() {
        return (this.bitField0_ & 16) == 16;
    }

    @Override
    public final boolean hasIsFahrenheit() {
        return (this.bitField0_ & 8) == 8;
    }

    @Override
    public final boolean hasLocale() {
        return (this.bitField0_ & 2) == 2;
    }

    @Override
    public final boolean hasMsid() {
        return (this.bitField0_ & 1) == 1;
    }

    @Override
    protected final GeneratedMessage$FieldAccessorTable internalGetFieldAccessorTable() {
        return ForecastProto.forecastInfoCacheStrProtoFieldAccessorTable.ensureFieldAccessorsInitialized(ForecastProto$ForecastInfoCacheStrProto.class, ForecastProto$ForecastInfoCacheStrProto$Builder.class);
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
    public final ForecastProto$ForecastInfoCacheStrProto$Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    protected final Message$Builder newBuilderForType(GeneratedMessage$BuilderParent builderParent) {
        return createBuilder(builderParent);
    }

    @Override
    protected final Object writeReplace() {
        return super.writeReplace();
    }

    @Override
    public final ForecastProto$ForecastInfoCacheStrProto$Builder toBuilder() {
        return newBuilder(this);
    }

    @Override
    public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Called for its side effect: it fills the size cache that the stream relies on for
        // nested-message lengths.
        getSerializedSize();
        // Fields are written in ascending field-number order, with unknown fields last.
        if ((this.bitField0_ & 1) == 1) {
            codedOutputStream.writeBytes(1, getMsidBytes());
        }
        if ((this.bitField0_ & 2) == 2) {
            codedOutputStream.writeBytes(2, getLocaleBytes());
        }
        if ((this.bitField0_ & 4) == 4) {
            codedOutputStream.writeBytes(3, getCacheStrBytes());
        }
        if ((this.bitField0_ & 8) == 8) {
            codedOutputStream.writeBool(4, this.isFahrenheit_);
        }
        if ((this.bitField0_ & 16) == 16) {
            codedOutputStream.writeBool(5, this.is1H_);
        }
        if ((this.bitField0_ & 32) == 32) {
            codedOutputStream.writeEnum(6, this.d3HType_.getNumber());
        }
        getUnknownFields().writeTo(codedOutputStream);
    }
}
