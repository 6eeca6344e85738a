/*
 * Defines a protobuf query message with two string fields (msid, locale), two boolean flags and
 * one ForecastProto$D3H_TYPE enum, along with its Builder. Data comes in through the static
 * parseFrom methods, which hand off to PARSER, or through the Builder, whose buildPartial copies
 * values and presence bits into a new instance. Presence is tracked in bitField0_, with one bit
 * per field in field-number order. Only fields whose bit is set are written by writeTo or counted
 * by getSerializedSize. Each string field holds either a String or a ByteString and switches
 * between the two lazily on access.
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

public final class ForecastProto$ForecastInfoCacheStrQueryProto extends GeneratedMessage implements ForecastProto$ForecastInfoCacheStrQueryProtoOrBuilder {
    /**
     * These are the field numbers on the wire. Each tag the stream constructor matches is the
     * field number shifted left by three plus the wire type, so D3H_TYPE, number 5 with varint
     * type 0, gives tag 40.
     */
    public static final int D3H_TYPE_FIELD_NUMBER = 5;
    public static final int IS_1H_FIELD_NUMBER = 4;
    public static final int IS_FAHRENHEIT_FIELD_NUMBER = 3;
    public static final int LOCALE_FIELD_NUMBER = 2;
    public static final int MSID_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0;
    /**
     * This shared parser backs every static parseFrom and parseDelimitedFrom, the Builder's stream
     * merge, and getParserForType.
     */
    public static Parser<ForecastProto$ForecastInfoCacheStrQueryProto> PARSER = new ForecastProto$ForecastInfoCacheStrQueryProto$1();
    /**
     * The default instance is built through the noInit constructor, so its fields stay null until
     * the static block at the end of the class calls initFields. Static initializers run in source
     * order, so nothing should read these fields before then.
     */
    private static final ForecastProto$ForecastInfoCacheStrQueryProto defaultInstance = new ForecastProto$ForecastInfoCacheStrQueryProto(true);
    /**
     * Presence bits, one per field: 1 for msid, 2 for locale, 4 for isFahrenheit, 8 for is1H and
     * 16 for d3hType. A field whose bit is clear is neither written nor counted in the size, even
     * though its value field still holds the default.
     */
    int bitField0_;
    ForecastProto$D3H_TYPE d3hType_;
    boolean is1H_;
    boolean isFahrenheit_;
    /**
     * Like msid_, this holds either a String or a ByteString. Parsing stores raw bytes, and the
     * accessors swap in whichever form was asked for, so each conversion is done once. Bytes that
     * are not valid UTF-8 are never replaced by their decoded String.
     */
    Object locale_;
    /**
     * Three states: -1 means not yet computed, 1 means true, 0 means false.
     */
    private byte memoizedIsInitialized = (byte) -1;
    /**
     * Cached byte count from getSerializedSize, where -1 means not computed yet. It is never reset
     * in this class, so it stays correct only while the field values stay unchanged.
     */
    private int memoizedSerializedSize = -1;
    Object msid_;
    private final UnknownFieldSet unknownFields;

    /**
     * Called only for the default instance. Fields are left unset here and filled by initFields
     * from the static block, and no unknown fields are kept.
     */
    private ForecastProto$ForecastInfoCacheStrQueryProto(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    private void initFields() {
        this.msid_ = "";
        this.locale_ = "";
        this.isFahrenheit_ = false;
        this.is1H_ = false;
        this.d3hType_ = ForecastProto$D3H_TYPE.TRUE;
    }

    /**
     * Keeps the builder's unknown fields; Builder.buildPartial copies the field values and
     * presence bits in afterwards.
     */
    private ForecastProto$ForecastInfoCacheStrQueryProto(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    // Reads fields by tag; unrecognized tags and enum numbers go to the unknown field set.
    ForecastProto$ForecastInfoCacheStrQueryProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Defaults go in first, so any field missing from the input reads as an empty string,
        // false or TRUE.
        initFields();
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        boolean done = false;
        try {
            while (!done) {
                // readTag returns 0 at the end of input, which ends the loop.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 10 is field 1 with the length-delimited wire type 2 (1 << 3 | 2). The
                    // bytes are kept undecoded until getMsid first reads them. If the field
                    // appears twice, the later value overwrites the earlier one.
                    case 10:
                        ByteString bs = input.readBytes();
                        this.bitField0_ |= 1;
                        this.msid_ = bs;
                        break;
                    // Tag 18 is field 2 with wire type 2 (2 << 3 | 2), stored as raw bytes like
                    // msid.
                    case 18:
                        ByteString bs2 = input.readBytes();
                        this.bitField0_ |= 2;
                        this.locale_ = bs2;
                        break;
                    // Tag 24 is field 3 with varint wire type 0 (3 << 3); tag 32 below is field 4
                    // the same way.
                    case 24:
                        this.bitField0_ |= 4;
                        this.isFahrenheit_ = input.readBool();
                        break;
                    case 32:
                        this.bitField0_ |= 8;
                        this.is1H_ = input.readBool();
                        break;
                    // Tag 40 is field 5 as a varint, read as a raw enum number and then mapped to
                    // a constant.
                    case 40:
                        int rawValue = input.readEnum();
                        ForecastProto$D3H_TYPE value = ForecastProto$D3H_TYPE.valueOf(rawValue);
                        // An enum number with no matching constant leaves bit 16 clear, so
                        // hasD3HType stays false and getD3HType returns the default TRUE. The
                        // number itself is written back unchanged through the unknown fields.
                        if (value == null) {
                            unknownFields.mergeVarintField(5, rawValue);
                            break;
                        }
                        this.bitField0_ |= 16;
                        this.d3hType_ = value;
                        break;
                    default:
                        // parseUnknownField stores the field and returns true. It returns false on
                        // an end-group tag, which ends this message.
                        if (parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            break;
                        }
                        done = true;
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaching the partly filled message lets Builder.mergeFrom recover the fields read
            // before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e2) {
            // Other I/O failures are wrapped so callers see a single exception type, still
            // carrying the partial message.
            throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
        } finally {
            // This runs on success and on failure alike, so even an unfinished message has a
            // usable unknown field set.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ForecastProto.forecastInfoCacheStrQueryProtoDescriptor;
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // This is the reflection table for descriptor-based access;
        // ensureFieldAccessorsInitialized binds it to this class and its Builder on first use.
        return ForecastProto.forecastInfoCacheStrQueryProtoFieldAccessorTable.ensureFieldAccessorsInitialized(ForecastProto$ForecastInfoCacheStrQueryProto.class, ForecastProto$ForecastInfoCacheStrQueryProto.Builder.class);
    }

    @Override
    public final Parser<ForecastProto$ForecastInfoCacheStrQueryProto> getParserForType() {
        return PARSER;
    }

    @Override
    public final boolean hasMsid() {
        return (this.bitField0_ & 1) == 1;
    }

    @Override
    public final String getMsid() {
        // A cached String is returned directly. Otherwise the bytes are decoded as UTF-8, and the
        // String is cached only when the bytes are valid, so invalid input keeps its original
        // bytes for getMsidBytes and writeTo.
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

    @Override
    public final ByteString getMsidBytes() {
        Object ref = this.msid_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        // The String is encoded once and the ByteString cached, so later size and write calls
        // reuse it.
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.msid_ = b;
        return b;
    }

    @Override
    public final boolean hasLocale() {
        return (this.bitField0_ & 2) == 2;
    }

    @Override
    public final String getLocale() {
        // Lazy decoding works as in getMsid: the String is cached only for valid UTF-8.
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

    @Override
    public final ByteString getLocaleBytes() {
        Object ref = this.locale_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.locale_ = b;
        return b;
    }

    @Override
    public final boolean hasIsFahrenheit() {
        return (this.bitField0_ & 4) == 4;
    }

    @Override
    public final boolean getIsFahrenheit() {
        return this.isFahrenheit_;
    }

    @Override
    public final boolean hasIs1H() {
        return (this.bitField0_ & 8) == 8;
    }

    @Override
    public final boolean getIs1H() {
        return this.is1H_;
    }

    @Override
    public final boolean hasD3HType() {
        return (this.bitField0_ & 16) == 16;
    }

    @Override
    public final ForecastProto$D3H_TYPE getD3HType() {
        return this.d3hType_;
    }

    @Override
    public final boolean isInitialized() {
        // No field is required, so the first call stores 1 and every later call returns true from
        // the cache.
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

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // This is called first so the string fields have already cached their encoded bytes and
        // the size is memoized before anything is written.
        getSerializedSize();
        // Fields go out in field-number order, each only when its presence bit is set, followed by
        // any unknown fields kept from parsing.
        if ((this.bitField0_ & 1) == 1) {
            output.writeBytes(1, getMsidBytes());
        }
        if ((this.bitField0_ & 2) == 2) {
            output.writeBytes(2, getLocaleBytes());
        }
        if ((this.bitField0_ & 4) == 4) {
            output.writeBool(3, this.isFahrenheit_);
        }
        if ((this.bitField0_ & 8) == 8) {
            output.writeBool(4, this.is1H_);
        }
        if ((this.bitField0_ & 16) == 16) {
            // The enum is written as its wire number, not its position in the enum.
            output.writeEnum(5, this.d3hType_.getNumber());
        }
        getUnknownFields().writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        // For example, msid "abc" plus isFahrenheit set to false costs 1 tag + 1 length + 3 data
        // bytes = 5, plus 1 tag + 1 value byte = 2, for 7 in all. A message with no bits set and
        // no unknown fields is 0 bytes.
        size = 0;
        if ((this.bitField0_ & 1) == 1) {
            size = 0 + CodedOutputStream.computeBytesSize(1, getMsidBytes());
        }
        if ((this.bitField0_ & 2) == 2) {
            size += CodedOutputStream.computeBytesSize(2, getLocaleBytes());
        }
        if ((this.bitField0_ & 4) == 4) {
            size += CodedOutputStream.computeBoolSize(3, this.isFahrenheit_);
        }
        if ((this.bitField0_ & 8) == 8) {
            size += CodedOutputStream.computeBoolSize(4, this.is1H_);
        }
        if ((this.bitField0_ & 16) == 16) {
            // The enum costs one tag byte plus the varint length of its wire number.
            size += CodedOutputStream.computeEnumSize(5, this.d3hType_.getNumber());
        }
        // Unknown fields kept from parsing are counted, so a parsed message re-serializes to the
        // same fields it was read with.
        size += getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * Every parse entry point hands off to PARSER. The delimited variants first read a varint
     * length prefix, as the library's Parser defines.
     */
    public static ForecastProto$ForecastInfoCacheStrQueryProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ForecastProto$ForecastInfoCacheStrQueryProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ForecastProto$ForecastInfoCacheStrQueryProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ForecastProto$ForecastInfoCacheStrQueryProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ForecastProto$ForecastInfoCacheStrQueryProto parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static ForecastProto$ForecastInfoCacheStrQueryProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static ForecastProto$ForecastInfoCacheStrQueryProto parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static ForecastProto$ForecastInfoCacheStrQueryProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static ForecastProto$ForecastInfoCacheStrQueryProto parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static ForecastProto$ForecastInfoCacheStrQueryProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static ForecastProto$ForecastInfoCacheStrQueryProto.Builder newBuilder() {
        return ForecastProto$ForecastInfoCacheStrQueryProto.Builder.create();
    }

    @Override
    public final ForecastProto$ForecastInfoCacheStrQueryProto.Builder newBuilderForType() {
        return newBuilder();
    }

    public static ForecastProto$ForecastInfoCacheStrQueryProto.Builder newBuilder(ForecastProto$ForecastInfoCacheStrQueryProto prototype) {
        // Only the fields set in the prototype are merged into a fresh builder, so its has*
        // results carry over.
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public final ForecastProto$ForecastInfoCacheStrQueryProto.Builder toBuilder() {
        return newBuilder(this);
    }

    protected final ForecastProto$ForecastInfoCacheStrQueryProto.Builder newBuilderForParent(GeneratedMessage.BuilderParent parent) {
        // A builder made with a parent reports its changes to that parent through onChanged.
        return new ForecastProto$ForecastInfoCacheStrQueryProto.Builder(parent);
    }

    @Override
    protected final Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return newBuilderForParent(parent);
    }

    public static ForecastProto$ForecastInfoCacheStrQueryProto getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final ForecastProto$ForecastInfoCacheStrQueryProto getDefaultInstanceForType() {
        return defaultInstance;
    }

    static {
        // Fills the default instance's fields after its construction above; until this runs, they
        // are null.
        defaultInstance.initFields();
    }

    /**
     * Builder of ForecastInfoCacheStrQueryProto messages.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements ForecastProto$ForecastInfoCacheStrQueryProtoOrBuilder {
        /**
         * Presence bits use the same layout as the message's bitField0_. The values below start at
         * the message defaults.
         */
        private int bitField0_;
        /**
         * Holds a String or a ByteString: setMsid stores a String, setMsidBytes a ByteString, and
         * a merge copies whichever form the source message held.
         */
        private Object msid_ = "";
        private Object locale_ = "";
        private boolean isFahrenheit_;
        private boolean is1H_;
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
            return ForecastProto.forecastInfoCacheStrQueryProtoFieldAccessorTable.ensureFieldAccessorsInitialized(ForecastProto$ForecastInfoCacheStrQueryProto.class, ForecastProto$ForecastInfoCacheStrQueryProto.Builder.class);
        }

        public Builder clear() {
            // Every value is reset to its default and all presence bits are dropped, so a message
            // built right after writes nothing.
            super.clear();
            msid_ = "";
            locale_ = "";
            isFahrenheit_ = false;
            is1H_ = false;
            d3HType_ = ForecastProto$D3H_TYPE.TRUE;
            bitField0_ = 0;
            return this;
        }

        public Builder clone() {
            // The copy goes through buildPartial, so the clone has the same values and presence
            // bits but is independent of this builder.
            return create().mergeFrom(buildPartial());
        }

        public ForecastProto$ForecastInfoCacheStrQueryProto getDefaultInstanceForType() {
            return ForecastProto$ForecastInfoCacheStrQueryProto.getDefaultInstance();
        }

        public ForecastProto$ForecastInfoCacheStrQueryProto build() {
            ForecastProto$ForecastInfoCacheStrQueryProto result = buildPartial();
            // No field is required, so a fresh message's isInitialized returns true and this check
            // does not throw here.
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        public ForecastProto$ForecastInfoCacheStrQueryProto buildPartial() {
            // Values are copied whether or not their bit is set, so unset fields carry their
            // defaults. Only the bits set in this builder become presence bits in the result.
            ForecastProto$ForecastInfoCacheStrQueryProto result = new ForecastProto$ForecastInfoCacheStrQueryProto(this);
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
            result.isFahrenheit_ = isFahrenheit_;
            if ((from_bitField0_ & 0x00000008) == 0x00000008) {
                to_bitField0_ |= 0x00000008;
            }
            result.is1H_ = is1H_;
            if ((from_bitField0_ & 0x00000010) == 0x00000010) {
                to_bitField0_ |= 0x00000010;
            }
            result.d3hType_ = d3HType_;
            result.bitField0_ = to_bitField0_;
            onBuilt();
            return result;
        }

        public Builder mergeFrom(Message other) {
            // A message of this same type takes the typed path below; any other Message falls back
            // to the superclass's descriptor-based merge.
            if (other instanceof ForecastProto$ForecastInfoCacheStrQueryProto) {
                return mergeFrom((ForecastProto$ForecastInfoCacheStrQueryProto) other);
            }
            super.mergeFrom(other);
            return this;
        }

        public Builder mergeFrom(ForecastProto$ForecastInfoCacheStrQueryProto other) {
            // The default instance has no fields set, so merging it would change nothing.
            if (other == ForecastProto$ForecastInfoCacheStrQueryProto.getDefaultInstance()) {
                return this;
            }
            // Only fields set in other are copied, and unset ones never clear values here. The raw
            // String or ByteString is copied without decoding.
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
            if (other.hasIsFahrenheit()) {
                // Going through the setters also marks each field present, even when the copied
                // value is false.
                setIsFahrenheit(other.getIsFahrenheit());
            }
            if (other.hasIs1H()) {
                setIs1H(other.getIs1H());
            }
            if (other.hasD3HType()) {
                setD3HType(other.getD3HType());
            }
            // Unknown fields from other are merged in, not substituted, so ones already held here
            // are kept.
            mergeUnknownFields(other.getUnknownFields());
            return this;
        }

        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            ForecastProto$ForecastInfoCacheStrQueryProto parsedMessage = null;
            try {
                // parsePartialFrom skips the initialization check. On failure, the partial message
                // is taken from the exception and still merged in the finally block before the
                // exception propagates, so fields read before the error are kept.
                parsedMessage = ForecastProto$ForecastInfoCacheStrQueryProto.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (ForecastProto$ForecastInfoCacheStrQueryProto) e.getUnfinishedMessage();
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
            // Uses the same lazy decode as the message's getMsid, caching the String only for
            // valid UTF-8.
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
            // Null is rejected here, so msid_ always holds a String or a ByteString.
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

        public Builder clearMsid() {
            // Only the msid bit is cleared and the value reset to empty, so the field is no longer
            // written.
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
            // Only the locale bit is cleared, so the other fields keep their presence.
            bitField0_ = (bitField0_ & ~0x00000002);
            locale_ = "";
            onChanged();
            return this;
        }

        public boolean hasIsFahrenheit() {
            return (bitField0_ & 0x00000004) == 0x00000004;
        }

        public boolean getIsFahrenheit() {
            return isFahrenheit_;
        }

        public Builder setIsFahrenheit(boolean value) {
            // The field is marked present even for false, so it is still written: 2 bytes, tag 24
            // then 0.
            bitField0_ |= 0x00000004;
            isFahrenheit_ = value;
            onChanged();
            return this;
        }

        public Builder clearIsFahrenheit() {
            bitField0_ = (bitField0_ & ~0x00000004);
            isFahrenheit_ = false;
            onChanged();
            return this;
        }

        public boolean hasIs1H() {
            return (bitField0_ & 0x00000008) == 0x00000008;
        }

        public boolean getIs1H() {
            return is1H_;
        }

        public Builder setIs1H(boolean value) {
            bitField0_ |= 0x00000008;
            is1H_ = value;
            onChanged();
            return this;
        }

        public Builder clearIs1H() {
            bitField0_ = (bitField0_ & ~0x00000008);
            is1H_ = false;
            onChanged();
            return this;
        }

        public boolean hasD3HType() {
            return (bitField0_ & 0x00000010) == 0x00000010;
        }

        public ForecastProto$D3H_TYPE getD3HType() {
            return d3HType_;
        }

        public Builder setD3HType(ForecastProto$D3H_TYPE value) {
            // Null is rejected because buildPartial copies this value into the message and writeTo
            // reads its number.
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000010;
            d3HType_ = value;
            onChanged();
            return this;
        }

        public Builder clearD3HType() {
            bitField0_ = (bitField0_ & ~0x00000010);
            // Resets to TRUE, the same default the message's initFields uses.
            d3HType_ = ForecastProto$D3H_TYPE.TRUE;
            onChanged();
            return this;
        }
    }
}
