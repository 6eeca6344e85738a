/*
 * Holds one cache entry as a protobuf message with three text fields (msid, locale, cacheStr), two
 * booleans (isFahrenheit, is1H) and one D3H_TYPE enum field, each optional and tracked by a
 * presence bit in bitField0_. The stream constructor sets each field's bit as its tag is read, and
 * getSerializedSize and writeTo emit only the fields whose bits are set, followed by any
 * unrecognized data. Text fields are stored as either String or ByteString and are converted
 * lazily in whichever direction a getter needs. The nested Builder keeps the same bit layout, and
 * buildPartial copies its values and bits into a new message instance.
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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class ForecastProto$ForecastInfoCacheStrProto extends GeneratedMessage implements ForecastProto$ForecastInfoCacheStrProtoOrBuilder {
    /**
     * Wire tags combine these numbers with the wire type as number << 3 | type; for example,
     * cacheStr is field 3 with length-delimited type 2, giving the tag 26 that the parsing
     * constructor matches.
     */
    public static final int CACHE_STR_FIELD_NUMBER = 3;
    public static final int D3H_TYPE_FIELD_NUMBER = 6;
    /**
     * Built with the boolean constructor, which skips initFields, so its fields stay null until
     * the static block below fills in the defaults.
     */
    private static final ForecastProto$ForecastInfoCacheStrProto DEFAULT_INSTANCE = new ForecastProto$ForecastInfoCacheStrProto(true);
    public static final int IS_1H_FIELD_NUMBER = 5;
    public static final int IS_FAHRENHEIT_FIELD_NUMBER = 4;
    public static final int LOCALE_FIELD_NUMBER = 2;
    public static final int MSID_FIELD_NUMBER = 1;
    public static Parser<ForecastProto$ForecastInfoCacheStrProto> PARSER = new ForecastProto$ForecastInfoCacheStrProto$1();
    private static final long serialVersionUID = 0;
    /**
     * Presence bits: 1 msid, 2 locale, 4 cacheStr, 8 isFahrenheit, 16 is1H, 32 d3HType; a field
     * whose bit is clear is neither counted nor written.
     */
    int bitField0_;
    /**
     * Holds either a String or a ByteString; the getters swap one form for the other and keep the
     * converted value.
     */
    Object cacheStr_;
    ForecastProto$D3H_TYPE d3HType_;
    boolean is1H_;
    boolean isFahrenheit_;
    Object locale_;
    /**
     * -1 means not yet checked, 1 true, 0 false.
     */
    private byte memoizedIsInitialized;
    /**
     * -1 means the size has not been computed yet; getSerializedSize fills it in on its first
     * call.
     */
    private int memoizedSerializedSize;
    Object msid_;
    /**
     * Keeps tags this class does not recognize, plus unknown enum numbers, so that writeTo can
     * emit them again.
     */
    private final UnknownFieldSet unknownFields;

    static {
        // Fills the default instance with empty strings, false and TRUE; until this runs, its
        // object fields are null.
        DEFAULT_INSTANCE.initFields();
    }

    /**
     * Reads tags until end of input, storing each known field and setting its presence bit;
     * anything else goes into the unknown-field builder.
     */
    ForecastProto$ForecastInfoCacheStrProto(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        // Sets defaults first, so any field absent from the input reads as its default rather than
        // null.
        initFields();
        UnknownFieldSet.Builder newBuilder = UnknownFieldSet.newBuilder();
        Object obj = null;
        try {
            // obj serves only as a stop flag; it becomes non-null at end of input or when
            // parseUnknownField asks to stop.
            while (obj == null) {
                int readTag = codedInputStream.readTag();
                switch (readTag) {
                    // readTag returns 0 at the end of the input, which ends the message.
                    case 0:
                        obj = 1;
                        break;
                    // Tag 10 is field 1 with wire type 2; the raw bytes are kept and decoded to a
                    // String only when getMsid is called.
                    case 10:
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
                    // Tag 32 is field 4 as a varint (wire type 0).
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
                        // An enum number that has no matching constant is not dropped: it is kept
                        // as an unknown varint for field 6 and its presence bit stays clear, so
                        // hasD3HType() returns false while the number still survives writeTo.
                        ForecastProto$D3H_TYPE valueOf = ForecastProto$D3H_TYPE.valueOf(readEnum);
                        if (valueOf != null) {
                            this.bitField0_ |= 32;
                            this.d3HType_ = valueOf;
                            break;
                        }
                        newBuilder.mergeVarintField(6, readEnum);
                        break;
                    default:
                        // Returns false when it reaches a group end tag, which also ends this
                        // message.
                        if (!parseUnknownField(codedInputStream, newBuilder, extensionRegistryLite, readTag)) {
                            obj = 1;
                            break;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the fields read so far, so that Builder.mergeFrom can still merge them
            // before the exception reaches its caller.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e2) {
            throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs even when parsing fails, so the final unknownFields field is always assigned.
            this.unknownFields = newBuilder.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Builds an empty shell around the builder's unknown fields; buildPartial then copies in the
     * field values and presence bits.
     */
    private ForecastProto$ForecastInfoCacheStrProto(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for DEFAULT_INSTANCE; the flag value is ignored.
     */
    private ForecastProto$ForecastInfoCacheStrProto(boolean z) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Defaults: empty strings, false for both booleans, and TRUE for d3HType.
     */
    private void initFields() {
        this.msid_ = "";
        this.locale_ = "";
        this.cacheStr_ = "";
        this.isFahrenheit_ = false;
        this.is1H_ = false;
        this.d3HType_ = ForecastProto$D3H_TYPE.TRUE;
    }

    public static ForecastProto$ForecastInfoCacheStrProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ForecastProto.forecastInfoCacheStrProtoDescriptor;
    }

    public static ForecastProto$ForecastInfoCacheStrProto.Builder newBuilder() {
        return ForecastProto$ForecastInfoCacheStrProto.Builder.create();
    }

    /**
     * Only fields set on the prototype are copied, because mergeFrom checks each has-method.
     */
    public static ForecastProto$ForecastInfoCacheStrProto.Builder newBuilder(ForecastProto$ForecastInfoCacheStrProto forecastProto$ForecastInfoCacheStrProto) {
        return newBuilder().mergeFrom(forecastProto$ForecastInfoCacheStrProto);
    }

    /**
     * Reads a varint length prefix first, then exactly that many bytes as one message.
     */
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

    protected final ForecastProto$ForecastInfoCacheStrProto.Builder createBuilder(GeneratedMessage.BuilderParent builderParent) {
        return new ForecastProto$ForecastInfoCacheStrProto.Builder(builderParent);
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
            // The enum is encoded by its numeric value, as a varint.
            i3 += CodedOutputStream.computeEnumSize(6, this.d3HType_.getNumber());
        }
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
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return ForecastProto.forecastInfoCacheStrProtoFieldAccessorTable.ensureFieldAccessorsInitialized(ForecastProto$ForecastInfoCacheStrProto.class, ForecastProto$ForecastInfoCacheStrProto.Builder.class);
    }

    @Override
    public final boolean isInitialized() {
        // With no required fields to check, the first call caches 1, and every call returns true.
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
    public final ForecastProto$ForecastInfoCacheStrProto.Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    protected final Message.Builder newBuilderForType(GeneratedMessage.BuilderParent builderParent) {
        return createBuilder(builderParent);
    }

    @Override
    protected final Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    @Override
    public final ForecastProto$ForecastInfoCacheStrProto.Builder toBuilder() {
        return newBuilder(this);
    }

    @Override
    public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Computes and caches the size first; the returned value is not used here.
        getSerializedSize();
        // Fields are written in ascending field-number order, the same order the parsing
        // constructor reads them.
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
        // Unknown data goes last, so unrecognized tags and unknown enum numbers survive a
        // parse-and-write round trip.
        getUnknownFields().writeTo(codedOutputStream);
    }

    /**
     * Builder of ForecastInfoCacheStrProto messages.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements ForecastProto$ForecastInfoCacheStrProtoOrBuilder {
        /**
         * Uses the same presence-bit layout as the message: 1 msid through 32 d3HType.
         */
        private int bitField0_;
        private Object msid_ = "";
        private Object locale_ = "";
        private Object cacheStr_ = "";
        private boolean isFahrenheit_;
        private boolean is1H_;
        /**
         * The builder starts with the same defaults that initFields gives the message.
         */
        private ForecastProto$D3H_TYPE d3HType_ = ForecastProto$D3H_TYPE.TRUE;

        private Builder() {
        }

        private Builder(GeneratedMessage.BuilderParent parent) {
            super(parent);
        }

        private static Builder create() {
            return new Builder();
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return ForecastProto.forecastInfoCacheStrProtoFieldAccessorTable.ensureFieldAccessorsInitialized(ForecastProto$ForecastInfoCacheStrProto.class, ForecastProto$ForecastInfoCacheStrProto.Builder.class);
        }

        /**
         * Resets every value to its default and clears all presence bits, so a later build
         * produces a message with no fields set.
         */
        public Builder clear() {
            super.clear();
            msid_ = "";
            locale_ = "";
            cacheStr_ = "";
            isFahrenheit_ = false;
            is1H_ = false;
            d3HType_ = ForecastProto$D3H_TYPE.TRUE;
            bitField0_ = 0;
            return this;
        }

        /**
         * Takes a snapshot through buildPartial and merges it into a fresh builder; because the
         * merge checks presence bits, fields that were never set stay unset in the copy.
         */
        public Builder clone() {
            return create().mergeFrom(buildPartial());
        }

        public ForecastProto$ForecastInfoCacheStrProto getDefaultInstanceForType() {
            return ForecastProto$ForecastInfoCacheStrProto.getDefaultInstance();
        }

        /**
         * isInitialized always returns true for this message, so the exception branch is never
         * reached.
         */
        public ForecastProto$ForecastInfoCacheStrProto build() {
            ForecastProto$ForecastInfoCacheStrProto result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Copies every value, including defaults, but copies only the presence bits that are set;
         * a field whose bit is clear keeps its default value but is neither counted nor written.
         */
        public ForecastProto$ForecastInfoCacheStrProto buildPartial() {
            ForecastProto$ForecastInfoCacheStrProto result = new ForecastProto$ForecastInfoCacheStrProto(this);
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if ((from_bitField0_ & 0x00000001) == 0x00000001) {
                to_bitField0_ |= 0x00000001;
            }
            result.msid_ = msid_;
            if ((from_bitField0_ & 0x00000002) == 0x00000002) {
                to_bitField0_ |= 0x00000002;
            }
            result.locale_ = locale_;
            if ((from_bitField0_ & 0x00000004) == 0x00000004) {
                to_bitField0_ |= 0x00000004;
            }
            result.cacheStr_ = cacheStr_;
            if ((from_bitField0_ & 0x00000008) == 0x00000008) {
                to_bitField0_ |= 0x00000008;
            }
            result.isFahrenheit_ = isFahrenheit_;
            if ((from_bitField0_ & 0x00000010) == 0x00000010) {
                to_bitField0_ |= 0x00000010;
            }
            result.is1H_ = is1H_;
            if ((from_bitField0_ & 0x00000020) == 0x00000020) {
                to_bitField0_ |= 0x00000020;
            }
            result.d3HType_ = d3HType_;
            result.bitField0_ = to_bitField0_;
            onBuilt();
            return result;
        }

        /**
         * Same-type messages go to the typed overload; any other Message is merged field by field
         * by the superclass through descriptors.
         */
        public Builder mergeFrom(Message other) {
            if (other instanceof ForecastProto$ForecastInfoCacheStrProto) {
                return mergeFrom((ForecastProto$ForecastInfoCacheStrProto) other);
            }
            super.mergeFrom(other);
            return this;
        }

        /**
         * Overwrites only the fields that are set on other, leaving the rest of this builder
         * unchanged; merging the default instance is a no-op. Text fields copy the stored object
         * as is, with no String/ByteString conversion. Example: a builder with msid "a" and locale
         * "x", merged with a message that sets only msid "b", ends with msid "b" and locale "x".
         */
        public Builder mergeFrom(ForecastProto$ForecastInfoCacheStrProto other) {
            if (other == ForecastProto$ForecastInfoCacheStrProto.getDefaultInstance()) {
                return this;
            }
            if (other.hasMsid()) {
                bitField0_ |= 0x00000001;
                msid_ = other.msid_;
                onChanged();
            }
            if (other.hasLocale()) {
                bitField0_ |= 0x00000002;
                locale_ = other.locale_;
                onChanged();
            }
            if (other.hasCacheStr()) {
                bitField0_ |= 0x00000004;
                cacheStr_ = other.cacheStr_;
                onChanged();
            }
            if (other.hasIsFahrenheit()) {
                setIsFahrenheit(other.getIsFahrenheit());
            }
            if (other.hasIs1H()) {
                setIs1H(other.getIs1H());
            }
            if (other.hasD3HType()) {
                setD3HType(other.getD3HType());
            }
            mergeUnknownFields(other.getUnknownFields());
            return this;
        }

        /**
         * When parsing fails, the finally block still merges the partial message taken from the
         * exception, so the builder keeps every field read before the error; the exception is then
         * rethrown.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            ForecastProto$ForecastInfoCacheStrProto parsedMessage = null;
            try {
                parsedMessage = ForecastProto$ForecastInfoCacheStrProto.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (ForecastProto$ForecastInfoCacheStrProto) e.getUnfinishedMessage();
                throw e;
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        public boolean hasMsid() {
            return (bitField0_ & 0x00000001) == 0x00000001;
        }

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
         * Rejects null and marks the field present, so an empty string set here is still written,
         * unlike after clearMsid.
         */
        public Builder setMsid(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            msid_ = value;
            onChanged();
            return this;
        }

        public Builder setMsidBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            msid_ = value;
            onChanged();
            return this;
        }

        /**
         * Clears the presence bit and restores the default, so the field is no longer counted or
         * written.
         */
        public Builder clearMsid() {
            bitField0_ = (bitField0_ & ~0x00000001);
            msid_ = "";
            onChanged();
            return this;
        }

        public boolean hasLocale() {
            return (bitField0_ & 0x00000002) == 0x00000002;
        }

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
            bitField0_ |= 0x00000002;
            locale_ = value;
            onChanged();
            return this;
        }

        public Builder setLocaleBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
            locale_ = value;
            onChanged();
            return this;
        }

        public Builder clearLocale() {
            bitField0_ = (bitField0_ & ~0x00000002);
            locale_ = "";
            onChanged();
            return this;
        }

        public boolean hasCacheStr() {
            return (bitField0_ & 0x00000004) == 0x00000004;
        }

        public String getCacheStr() {
            Object ref = cacheStr_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                cacheStr_ = s;
            }
            return s;
        }

        public ByteString getCacheStrBytes() {
            Object ref = cacheStr_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                cacheStr_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public Builder setCacheStr(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000004;
            cacheStr_ = value;
            onChanged();
            return this;
        }

        public Builder setCacheStrBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000004;
            cacheStr_ = value;
            onChanged();
            return this;
        }

        public Builder clearCacheStr() {
            bitField0_ = (bitField0_ & ~0x00000004);
            cacheStr_ = "";
            onChanged();
            return this;
        }

        public boolean hasIsFahrenheit() {
            return (bitField0_ & 0x00000008) == 0x00000008;
        }

        public boolean getIsFahrenheit() {
            return isFahrenheit_;
        }

        /**
         * Setting false still marks the field present, so the value is written (2 bytes) rather
         * than omitted.
         */
        public Builder setIsFahrenheit(boolean value) {
            bitField0_ |= 0x00000008;
            isFahrenheit_ = value;
            onChanged();
            return this;
        }

        public Builder clearIsFahrenheit() {
            bitField0_ = (bitField0_ & ~0x00000008);
            isFahrenheit_ = false;
            onChanged();
            return this;
        }

        public boolean hasIs1H() {
            return (bitField0_ & 0x00000010) == 0x00000010;
        }

        public boolean getIs1H() {
            return is1H_;
        }

        public Builder setIs1H(boolean value) {
            bitField0_ |= 0x00000010;
            is1H_ = value;
            onChanged();
            return this;
        }

        /**
         * Clearing the bit and resetting to false makes the field absent, which is different from
         * setIs1H(false).
         */
        public Builder clearIs1H() {
            bitField0_ = (bitField0_ & ~0x00000010);
            is1H_ = false;
            onChanged();
            return this;
        }

        public boolean hasD3HType() {
            return (bitField0_ & 0x00000020) == 0x00000020;
        }

        public ForecastProto$D3H_TYPE getD3HType() {
            return d3HType_;
        }

        /**
         * Rejects null, because getSerializedSize and writeTo call getNumber on this value
         * whenever its bit is set.
         */
        public Builder setD3HType(ForecastProto$D3H_TYPE value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000020;
            d3HType_ = value;
            onChanged();
            return this;
        }

        /**
         * Restores the TRUE default and clears the presence bit, so hasD3HType() returns false.
         */
        public Builder clearD3HType() {
            bitField0_ = (bitField0_ & ~0x00000020);
            d3HType_ = ForecastProto$D3H_TYPE.TRUE;
            onChanged();
            return this;
        }
    }
}
