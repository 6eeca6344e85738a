/*
 * Holds an immutable protobuf query message with five optional fields: msid (1, string),
 * isFahrenheit (2, bool), locale (3, string), sourceId (4, int32) and queryTimeMillis (5, int64),
 * each with its own presence bit in bitField0_. The parsing constructor fills the fields from
 * tags. writeTo and getSerializedSize handle only the set fields, in field-number order, followed
 * by the unknown fields. The nested Builder copies values and bits into a fresh instance. The two
 * string fields are stored as Object and are converted between String and ByteString on demand,
 * with the converted form cached (a decoded String only when the bytes are valid UTF-8).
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

public final class ForecastProto$WeatherForecastQueryProto extends GeneratedMessage implements ForecastProto$WeatherForecastQueryProtoOrBuilder {
    /**
     * Every static parse method and Builder.mergeFrom(CodedInputStream) go through this parser.
     */
    public static Parser<ForecastProto$WeatherForecastQueryProto> PARSER = new ForecastProto$WeatherForecastQueryProto$1();
    private static final ForecastProto$WeatherForecastQueryProto defaultInstance;
    private static final long serialVersionUID = 0;
    /**
     * One presence bit per field, in field-number order: 1 msid, 2 isFahrenheit, 4 locale, 8
     * sourceId, 16 queryTimeMillis.
     */
    int bitField0_;
    private final UnknownFieldSet unknownFields;
    /**
     * Field numbers fix the wire tags: a tag is (number << 3) | wireType, so field 5 as a varint
     * gives tag 40.
     */
    public static final int QUERY_TIME_MILLIS_FIELD_NUMBER = 5;
    public static final int SOURCE_ID_FIELD_NUMBER = 4;
    public static final int MSID_FIELD_NUMBER = 1;
    public static final int IS_FAHRENHEIT_FIELD_NUMBER = 2;
    public static final int LOCALE_FIELD_NUMBER = 3;
    long queryTimeMillis_;
    int sourceId_;
    /**
     * Holds either a String or a ByteString; the getters below convert between the two and store
     * the result. locale_ works the same way.
     */
    Object msid_;
    boolean isFahrenheit_;
    Object locale_;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;

    static {
        // The boolean constructor leaves the fields unset, so initFields supplies the defaults
        // while bitField0_ stays 0.
        defaultInstance = new ForecastProto$WeatherForecastQueryProto(true);
        defaultInstance.initFields();
    }

    /**
     * Used by Builder.buildPartial, which then assigns every field and the presence bits directly.
     */
    private ForecastProto$WeatherForecastQueryProto(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    private ForecastProto$WeatherForecastQueryProto(boolean z) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static ForecastProto$WeatherForecastQueryProto getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final ForecastProto$WeatherForecastQueryProto getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads tags until tag 0 or an end-group tag. Tag 10 is field 1 as length-delimited bytes, 16
     * is field 2 as a varint, 26 is field 3 as bytes, 32 is field 4 as a varint and 40 is field 5
     * as a varint. Any other tag is stored in unknownFields.
     */
    ForecastProto$WeatherForecastQueryProto(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        boolean z = false;
        initFields();
        UnknownFieldSet.Builder newBuilder = UnknownFieldSet.newBuilder();
        while (!z) {
            try {
                try {
                    int readTag = codedInputStream.readTag();
                    switch (readTag) {
                        case 0:
                            z = true;
                            break;
                        case 10: {
                            // readBytes keeps the bytes undecoded, so invalid UTF-8 does not fail
                            // the parse; decoding waits until getMsid or getLocale is called.
                            ByteString bytes = codedInputStream.readBytes();
                            this.bitField0_ |= 1;
                            this.msid_ = bytes;
                            break;
                        }
                        case 16:
                            this.bitField0_ |= 2;
                            this.isFahrenheit_ = codedInputStream.readBool();
                            break;
                        case 26: {
                            ByteString bytes = codedInputStream.readBytes();
                            this.bitField0_ |= 4;
                            this.locale_ = bytes;
                            break;
                        }
                        case 32:
                            this.bitField0_ |= 8;
                            this.sourceId_ = codedInputStream.readInt32();
                            break;
                        case 40:
                            this.bitField0_ |= 16;
                            this.queryTimeMillis_ = codedInputStream.readInt64();
                            break;
                        default:
                            if (!parseUnknownField(codedInputStream, newBuilder, extensionRegistryLite, readTag)) {
                                z = true;
                                break;
                            }
                            break;
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Attaching the partly filled message lets a builder merge whatever was read
                    // before the failure.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e2) {
                    throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                }
            } catch (Throwable th) {
                this.unknownFields = newBuilder.build();
                makeExtensionsImmutable();
                throw th;
            }
        }
        this.unknownFields = newBuilder.build();
        makeExtensionsImmutable();
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ForecastProto.weatherForecastQueryProtoDescriptor;
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return ForecastProto.weatherForecastQueryProtoFieldAccessorTable.ensureFieldAccessorsInitialized(ForecastProto$WeatherForecastQueryProto.class, ForecastProto$WeatherForecastQueryProto.Builder.class);
    }

    @Override
    public final Parser<ForecastProto$WeatherForecastQueryProto> getParserForType() {
        return PARSER;
    }

    /**
     * Sets the defaults without touching bitField0_, so none of these values counts as present.
     */
    private void initFields() {
        this.msid_ = "";
        this.isFahrenheit_ = false;
        this.locale_ = "";
        this.sourceId_ = 0;
        this.queryTimeMillis_ = 0;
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
    public final boolean hasMsid() {
        return (this.bitField0_ & 1) == 1;
    }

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
    public final boolean hasIsFahrenheit() {
        return (this.bitField0_ & 2) == 2;
    }

    @Override
    public final boolean getIsFahrenheit() {
        return this.isFahrenheit_;
    }

    @Override
    public final boolean hasLocale() {
        return (this.bitField0_ & 4) == 4;
    }

    @Override
    public final String getLocale() {
        Object obj = this.locale_;
        if (obj instanceof String) {
            return (String) obj;
        }
        ByteString byteString = (ByteString) obj;
        String stringUtf8 = byteString.toStringUtf8();
        if (byteString.isValidUtf8()) {
            this.locale_ = stringUtf8;
        }
        return stringUtf8;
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
    public final boolean hasSourceId() {
        return (this.bitField0_ & 8) == 8;
    }

    @Override
    public final int getSourceId() {
        return this.sourceId_;
    }

    @Override
    public final boolean hasQueryTimeMillis() {
        return (this.bitField0_ & 16) == 16;
    }

    @Override
    public final long getQueryTimeMillis() {
        return this.queryTimeMillis_;
    }

    @Override
    public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        getSerializedSize();
        if ((this.bitField0_ & 1) == 1) {
            codedOutputStream.writeBytes(1, getMsidBytes());
        }
        if ((this.bitField0_ & 2) == 2) {
            codedOutputStream.writeBool(2, this.isFahrenheit_);
        }
        if ((this.bitField0_ & 4) == 4) {
            codedOutputStream.writeBytes(3, getLocaleBytes());
        }
        if ((this.bitField0_ & 8) == 8) {
            codedOutputStream.writeInt32(4, this.sourceId_);
        }
        if ((this.bitField0_ & 16) == 16) {
            codedOutputStream.writeInt64(5, this.queryTimeMillis_);
        }
        getUnknownFields().writeTo(codedOutputStream);
    }

    @Override
    public final int getSerializedSize() {
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        int i2 = 0;
        if ((this.bitField0_ & 1) == 1) {
            i2 = 0 + CodedOutputStream.computeBytesSize(1, getMsidBytes());
        }
        if ((this.bitField0_ & 2) == 2) {
            i2 += CodedOutputStream.computeBoolSize(2, this.isFahrenheit_);
        }
        if ((this.bitField0_ & 4) == 4) {
            i2 += CodedOutputStream.computeBytesSize(3, getLocaleBytes());
        }
        if ((this.bitField0_ & 8) == 8) {
            i2 += CodedOutputStream.computeInt32Size(4, this.sourceId_);
        }
        if ((this.bitField0_ & 16) == 16) {
            i2 += CodedOutputStream.computeInt64Size(5, this.queryTimeMillis_);
        }
        i = i2 + getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = i;
        return i;
    }

    @Override
    protected final Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * Each parse overload only forwards its input, and the extension registry if one is given, to
     * PARSER.
     */
    public static ForecastProto$WeatherForecastQueryProto parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString);
    }

    public static ForecastProto$WeatherForecastQueryProto parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString, extensionRegistryLite);
    }

    public static ForecastProto$WeatherForecastQueryProto parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bArr);
    }

    public static ForecastProto$WeatherForecastQueryProto parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bArr, extensionRegistryLite);
    }

    public static ForecastProto$WeatherForecastQueryProto parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(inputStream);
    }

    public static ForecastProto$WeatherForecastQueryProto parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(inputStream, extensionRegistryLite);
    }

    /**
     * The delimited forms read a varint length prefix before the message.
     */
    public static ForecastProto$WeatherForecastQueryProto parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(inputStream);
    }

    public static ForecastProto$WeatherForecastQueryProto parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
    }

    public static ForecastProto$WeatherForecastQueryProto parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(codedInputStream);
    }

    public static ForecastProto$WeatherForecastQueryProto parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(codedInputStream, extensionRegistryLite);
    }

    public static ForecastProto$WeatherForecastQueryProto.Builder newBuilder() {
        return ForecastProto$WeatherForecastQueryProto.Builder.create();
    }

    @Override
    public final ForecastProto$WeatherForecastQueryProto.Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Starts a builder by merging the given message, which copies its set fields and its unknown
     * fields.
     */
    public static ForecastProto$WeatherForecastQueryProto.Builder newBuilder(ForecastProto$WeatherForecastQueryProto forecastProto$WeatherForecastQueryProto) {
        return newBuilder().mergeFrom(forecastProto$WeatherForecastQueryProto);
    }

    @Override
    public final ForecastProto$WeatherForecastQueryProto.Builder toBuilder() {
        return newBuilder(this);
    }

    /**
     * Makes a builder attached to a parent builder, so its onChanged calls reach that parent.
     */
    protected final ForecastProto$WeatherForecastQueryProto.Builder createBuilder(GeneratedMessage.BuilderParent builderParent) {
        return new ForecastProto$WeatherForecastQueryProto.Builder(builderParent);
    }

    @Override
    protected final Message.Builder newBuilderForType(GeneratedMessage.BuilderParent builderParent) {
        return createBuilder(builderParent);
    }

    /**
     * Builder of WeatherForecastQueryProto messages.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements ForecastProto$WeatherForecastQueryProtoOrBuilder {
        /**
         * The builder's presence bits, using the same masks as the message.
         */
        private int bitField0_;
        /**
         * As in the message, each string field holds either a String or a ByteString.
         */
        private Object msid_ = "";
        private boolean isFahrenheit_;
        private Object locale_ = "";
        private int sourceId_;
        private long queryTimeMillis_;

        private Builder() {
        }

        private Builder(GeneratedMessage.BuilderParent parent) {
            super(parent);
        }

        private static Builder create() {
            return new Builder();
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return ForecastProto.weatherForecastQueryProtoFieldAccessorTable.ensureFieldAccessorsInitialized(ForecastProto$WeatherForecastQueryProto.class, ForecastProto$WeatherForecastQueryProto.Builder.class);
        }

        /**
         * The base class clears the unknown fields; then all five values return to their defaults
         * and every presence bit is cleared.
         */
        public Builder clear() {
            super.clear();
            msid_ = "";
            isFahrenheit_ = false;
            locale_ = "";
            sourceId_ = 0;
            queryTimeMillis_ = 0L;
            bitField0_ = 0;
            return this;
        }

        /**
         * Copies through buildPartial and a merge into a new builder, so only the set fields and
         * the unknown fields carry over.
         */
        public Builder clone() {
            return create().mergeFrom(buildPartial());
        }

        public ForecastProto$WeatherForecastQueryProto getDefaultInstanceForType() {
            return ForecastProto$WeatherForecastQueryProto.getDefaultInstance();
        }

        /**
         * Adds only the isInitialized check to buildPartial, and with no required field that check
         * passes.
         */
        public ForecastProto$WeatherForecastQueryProto build() {
            ForecastProto$WeatherForecastQueryProto result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Every value is copied whether set or not, and each presence bit is copied separately, so
         * the result answers the has methods the same way as the builder. The string fields are
         * copied in whatever form they hold, String or ByteString, without conversion.
         */
        public ForecastProto$WeatherForecastQueryProto buildPartial() {
            ForecastProto$WeatherForecastQueryProto result = new ForecastProto$WeatherForecastQueryProto(this);
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if ((from_bitField0_ & 0x00000001) == 0x00000001) {
                to_bitField0_ |= 0x00000001;
            }
            result.msid_ = msid_;
            if ((from_bitField0_ & 0x00000002) == 0x00000002) {
                to_bitField0_ |= 0x00000002;
            }
            result.isFahrenheit_ = isFahrenheit_;
            if ((from_bitField0_ & 0x00000004) == 0x00000004) {
                to_bitField0_ |= 0x00000004;
            }
            result.locale_ = locale_;
            if ((from_bitField0_ & 0x00000008) == 0x00000008) {
                to_bitField0_ |= 0x00000008;
            }
            result.sourceId_ = sourceId_;
            if ((from_bitField0_ & 0x00000010) == 0x00000010) {
                to_bitField0_ |= 0x00000010;
            }
            result.queryTimeMillis_ = queryTimeMillis_;
            result.bitField0_ = to_bitField0_;
            onBuilt();
            return result;
        }

        /**
         * A message of this type takes the typed merge; any other Message goes through the base
         * class's descriptor-driven merge.
         */
        public Builder mergeFrom(Message other) {
            if (other instanceof ForecastProto$WeatherForecastQueryProto) {
                return mergeFrom((ForecastProto$WeatherForecastQueryProto) other);
            }
            super.mergeFrom(other);
            return this;
        }

        /**
         * The default instance has nothing to merge, so it returns at once. A set field in other
         * overwrites this builder's value, and an unset one leaves it alone. The string fields
         * copy the stored object directly instead of calling setMsid or setLocale, which avoids a
         * UTF-8 conversion.
         */
        public Builder mergeFrom(ForecastProto$WeatherForecastQueryProto other) {
            if (other == ForecastProto$WeatherForecastQueryProto.getDefaultInstance()) {
                return this;
            }
            if (other.hasMsid()) {
                bitField0_ |= 0x00000001;
                msid_ = other.msid_;
                onChanged();
            }
            if (other.hasIsFahrenheit()) {
                setIsFahrenheit(other.getIsFahrenheit());
            }
            if (other.hasLocale()) {
                bitField0_ |= 0x00000004;
                locale_ = other.locale_;
                onChanged();
            }
            if (other.hasSourceId()) {
                setSourceId(other.getSourceId());
            }
            if (other.hasQueryTimeMillis()) {
                setQueryTimeMillis(other.getQueryTimeMillis());
            }
            mergeUnknownFields(other.getUnknownFields());
            return this;
        }

        /**
         * On a parse error, the finally block merges the partial message taken from the exception
         * before rethrowing, so the builder keeps the fields read before the failure.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            ForecastProto$WeatherForecastQueryProto parsedMessage = null;
            try {
                parsedMessage = ForecastProto$WeatherForecastQueryProto.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (ForecastProto$WeatherForecastQueryProto) e.getUnfinishedMessage();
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

        /**
         * Same lazy decode as the message's getMsid: the decoded String is cached only when the
         * bytes are valid UTF-8.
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
         * Encodes a stored String once and keeps the resulting ByteString.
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

        /**
         * Null is rejected before the bit is set, so a failed call leaves the builder unchanged.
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

        /**
         * Stores the bytes with no UTF-8 check; getMsid decodes them later and keeps the raw bytes
         * if they are not valid UTF-8.
         */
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
         * Clears bit 1 and restores the default, so msid is left out of the output.
         */
        public Builder clearMsid() {
            bitField0_ = (bitField0_ & ~0x00000001);
            msid_ = "";
            onChanged();
            return this;
        }

        public boolean hasIsFahrenheit() {
            return (bitField0_ & 0x00000002) == 0x00000002;
        }

        public boolean getIsFahrenheit() {
            return isFahrenheit_;
        }

        /**
         * Setting false still marks the field present, so it is written to the wire and reported
         * by hasIsFahrenheit.
         */
        public Builder setIsFahrenheit(boolean value) {
            bitField0_ |= 0x00000002;
            isFahrenheit_ = value;
            onChanged();
            return this;
        }

        public Builder clearIsFahrenheit() {
            bitField0_ = (bitField0_ & ~0x00000002);
            isFahrenheit_ = false;
            onChanged();
            return this;
        }

        public boolean hasLocale() {
            return (bitField0_ & 0x00000004) == 0x00000004;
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

        /**
         * Rejects null before the bit is set, in the same way as setMsid.
         */
        public Builder setLocale(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000004;
            locale_ = value;
            onChanged();
            return this;
        }

        /**
         * Stores the bytes without a UTF-8 check, in the same way as setMsidBytes.
         */
        public Builder setLocaleBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000004;
            locale_ = value;
            onChanged();
            return this;
        }

        /**
         * Clears bit 4 and restores the default, so locale is left out of the output.
         */
        public Builder clearLocale() {
            bitField0_ = (bitField0_ & ~0x00000004);
            locale_ = "";
            onChanged();
            return this;
        }

        public boolean hasSourceId() {
            return (bitField0_ & 0x00000008) == 0x00000008;
        }

        public int getSourceId() {
            return sourceId_;
        }

        /**
         * Sets the bit even for 0, so the value is always written; negative values take 10 bytes
         * on the wire.
         */
        public Builder setSourceId(int value) {
            bitField0_ |= 0x00000008;
            sourceId_ = value;
            onChanged();
            return this;
        }

        public Builder clearSourceId() {
            bitField0_ = (bitField0_ & ~0x00000008);
            sourceId_ = 0;
            onChanged();
            return this;
        }

        public boolean hasQueryTimeMillis() {
            return (bitField0_ & 0x00000010) == 0x00000010;
        }

        public long getQueryTimeMillis() {
            return queryTimeMillis_;
        }

        /**
         * Marks the field present and notifies any parent builder.
         */
        public Builder setQueryTimeMillis(long value) {
            bitField0_ |= 0x00000010;
            queryTimeMillis_ = value;
            onChanged();
            return this;
        }

        /**
         * Clears bit 16 and resets the value to 0, so the field is left out of the output.
         */
        public Builder clearQueryTimeMillis() {
            bitField0_ = (bitField0_ & ~0x00000010);
            queryTimeMillis_ = 0L;
            onChanged();
            return this;
        }
    }
}
