/*
 * Holds one forecast-info record together with a locale tag, a country code and a name, and
 * converts it to and from the protobuf wire format. Parsing goes through PARSER into the stream
 * constructor. That constructor reads tagged fields and records each present field as a bit in
 * bitField0_. writeTo and getSerializedSize read the same bits, so only fields that were set are
 * emitted. The nested Builder collects values and presence bits, and buildPartial copies them into
 * a new message. Each of the three string fields is stored as either a String or a ByteString and
 * is converted lazily into whichever form a getter asks for.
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

public final class ForecastProto$LocaleCacheForecastInfoWithNameProto extends GeneratedMessage implements ForecastProto$LocaleCacheForecastInfoWithNameProtoOrBuilder {
    /**
     * These are wire field numbers. A tag is the field number shifted left three bits plus the
     * wire type, so length-delimited field 1 gives tag 10, field 2 gives 18, field 3 gives 26 and
     * field 4 gives 34, which are the cases the parsing constructor switches on.
     */
    public static final int COUNTRY_CODE_FIELD_NUMBER = 3;
    public static final int FORECAST_INFO_FIELD_NUMBER = 1;
    public static final int LOCALE_TAG_FIELD_NUMBER = 2;
    public static final int NAME_FIELD_NUMBER = 4;
    private static final long serialVersionUID = 0;
    /**
     * Parser behind every static parseFrom and parseDelimitedFrom overload and behind the
     * Builder's stream merge.
     */
    public static Parser<ForecastProto$LocaleCacheForecastInfoWithNameProto> PARSER = new ForecastProto$LocaleCacheForecastInfoWithNameProto$1();
    /**
     * Empty shared instance created without reading input; its values are filled in only by the
     * static block calling initFields, and Builder.mergeFrom compares against it by identity to
     * skip merging.
     */
    private static final ForecastProto$LocaleCacheForecastInfoWithNameProto defaultInstance = new ForecastProto$LocaleCacheForecastInfoWithNameProto(true);
    /**
     * Cache for isInitialized: -1 means not yet computed, 1 means true.
     */
    private byte memoizedIsInitialized;
    /**
     * Cached byte count from getSerializedSize, where -1 means not yet computed; after
     * construction the fields only switch between String and ByteString form, so the content and
     * the cached size stay the same.
     */
    private int memoizedSerializedSize;
    /**
     * Presence bits: 1 is forecastInfo, 2 is localeTag, 4 is countryCode and 8 is name; a field
     * whose bit is clear still holds its default and is skipped on output.
     */
    int bitField0_;
    /**
     * Holds either a String or a ByteString of UTF-8, and the getters swap it to the form last
     * asked for; countryCode_ and localeTag_ behave the same way.
     */
    Object name_;
    Object countryCode_;
    Object localeTag_;
    ForecastProto$CacheForecastInfoProto forecastInfo_;
    /**
     * Fields whose numbers are not listed above, kept so that writeTo writes them back out
     * unchanged.
     */
    private final UnknownFieldSet unknownFields;

    /**
     * Reads tags until the end of input (tag 0) or until parseUnknownField reports an end-group
     * tag, storing each known field and setting its bit. A repeated string field overwrites the
     * earlier value, while a repeated forecast info is merged into the earlier one.
     */
    ForecastProto$LocaleCacheForecastInfoWithNameProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        // Defaults are set first so that absent fields read as empty strings and the default
        // forecast info rather than null.
        initFields();
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                ForecastProto$CacheForecastInfoProto.Builder subBuilder;
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10:
                        // Merge into an already read forecast info instead of replacing it
                        subBuilder = (this.bitField0_ & 1) == 1 ? this.forecastInfo_.toBuilder() : null;
                        this.forecastInfo_ = input.readMessage(ForecastProto$CacheForecastInfoProto.PARSER, extensionRegistry);
                        // For two field-1 entries A then B, subBuilder holds a copy of A and B is
                        // merged over it, so fields set only in A survive.
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.forecastInfo_);
                            this.forecastInfo_ = subBuilder.buildPartial();
                        }
                        this.bitField0_ |= 1;
                        break;
                    case 18:
                        // Kept as raw bytes; UTF-8 decoding waits until getLocaleTag is called, so
                        // malformed text does not stop the parse.
                        ByteString bs = input.readBytes();
                        this.bitField0_ |= 2;
                        this.localeTag_ = bs;
                        break;
                    case 26:
                        ByteString bs2 = input.readBytes();
                        this.bitField0_ |= 4;
                        this.countryCode_ = bs2;
                        break;
                    case 34:
                        ByteString bs3 = input.readBytes();
                        this.bitField0_ |= 8;
                        this.name_ = bs3;
                        break;
                    default:
                        // Unrecognized tags go into the unknown-field set; a false result means an
                        // end-group tag, which ends this message.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                            break;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly read message so that callers such as Builder.mergeFrom can still
            // recover the fields read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O failures are wrapped in the same exception type with the partial message
            // attached.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on failure too, so the partial message attached above also has its
            // unknown-field set assigned.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Used by Builder.buildPartial, which assigns the field values and presence bits right after
     * this constructor returns.
     */
    private ForecastProto$LocaleCacheForecastInfoWithNameProto(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for defaultInstance; the value fields stay null until the static block runs
     * initFields.
     */
    private ForecastProto$LocaleCacheForecastInfoWithNameProto(boolean noInit) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static ForecastProto$LocaleCacheForecastInfoWithNameProto getDefaultInstance() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ForecastProto.localeCacheForecastInfoWithNameProtoDescriptor;
    }

    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return ForecastProto.localeCacheForecastInfoWithNameProtoFieldAccessorTable.ensureFieldAccessorsInitialized(ForecastProto$LocaleCacheForecastInfoWithNameProto.class, ForecastProto$LocaleCacheForecastInfoWithNameProto.Builder.class);
    }

    /**
     * No field is required, so the first call stores 1 and returns true, and later calls return
     * the cached true; build therefore never throws on this check.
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

    public final Parser<ForecastProto$LocaleCacheForecastInfoWithNameProto> getParserForType() {
        return PARSER;
    }

    public final boolean hasForecastInfo() {
        return (this.bitField0_ & 1) == 1;
    }

    /**
     * When the field is absent this returns the default instance, not null, because initFields or
     * buildPartial assigns one.
     */
    public final ForecastProto$CacheForecastInfoProto getForecastInfo() {
        return this.forecastInfo_;
    }

    public final ForecastProto$CacheForecastInfoProtoOrBuilder getForecastInfoOrBuilder() {
        return this.forecastInfo_;
    }

    public final boolean hasLocaleTag() {
        return (this.bitField0_ & 2) == 2;
    }

    /**
     * Decodes a ByteString on first use and caches the String only if the bytes are valid UTF-8;
     * invalid bytes are decoded again on each call and kept as they are, so writeTo still emits
     * the original bytes.
     */
    public final String getLocaleTag() {
        Object ref = this.localeTag_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (!bs.isValidUtf8()) {
            return s;
        }
        this.localeTag_ = s;
        return s;
    }

    /**
     * Inverse of getLocaleTag: encodes a String once and caches the bytes, which both writeTo and
     * getSerializedSize use.
     */
    public final ByteString getLocaleTagBytes() {
        Object ref = this.localeTag_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.localeTag_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public final boolean hasCountryCode() {
        return (this.bitField0_ & 4) == 4;
    }

    /**
     * Uses the same lazy decoding and caching rule as getLocaleTag.
     */
    public final String getCountryCode() {
        Object ref = this.countryCode_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (!bs.isValidUtf8()) {
            return s;
        }
        this.countryCode_ = s;
        return s;
    }

    /**
     * Encodes once and caches the bytes, as getLocaleTagBytes does.
     */
    public final ByteString getCountryCodeBytes() {
        Object ref = this.countryCode_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.countryCode_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public final boolean hasName() {
        return (this.bitField0_ & 8) == 8;
    }

    /**
     * Uses the same lazy decoding as getLocaleTag; invalid UTF-8 is not cached.
     */
    public final String getName() {
        Object ref = this.name_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (!bs.isValidUtf8()) {
            return s;
        }
        this.name_ = s;
        return s;
    }

    public final ByteString getNameBytes() {
        Object ref = this.name_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.name_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    /**
     * Sets the values that absent fields report; no presence bit is set, so these defaults are
     * never serialized.
     */
    private void initFields() {
        this.forecastInfo_ = ForecastProto$CacheForecastInfoProto.getDefaultInstance();
        this.localeTag_ = "";
        this.countryCode_ = "";
        this.name_ = "";
    }

    /**
     * Writes fields in field-number order, each only when its presence bit is set, and then the
     * unknown fields.
     */
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Computes and caches the sizes first, including the nested forecast info's size, which
        // its length prefix is taken from.
        getSerializedSize();
        if ((this.bitField0_ & 1) == 1) {
            output.writeMessage(1, this.forecastInfo_);
        }
        if ((this.bitField0_ & 2) == 2) {
            output.writeBytes(2, getLocaleTagBytes());
        }
        if ((this.bitField0_ & 4) == 4) {
            output.writeBytes(3, getCountryCodeBytes());
        }
        if ((this.bitField0_ & 8) == 8) {
            output.writeBytes(4, getNameBytes());
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * Example: with only localeTag "en" set, the size is 1 tag byte + 1 length byte + 2 data bytes
     * = 4, plus any unknown-field bytes, and 4 is cached for later calls.
     */
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.bitField0_ & 1) == 1) {
            // size is still 0 at this point, so adding to 0 is the same as plain assignment.
            size = 0 + CodedOutputStream.computeMessageSize(1, this.forecastInfo_);
        }
        if ((this.bitField0_ & 2) == 2) {
            size += CodedOutputStream.computeBytesSize(2, getLocaleTagBytes());
        }
        if ((this.bitField0_ & 4) == 4) {
            size += CodedOutputStream.computeBytesSize(3, getCountryCodeBytes());
        }
        if ((this.bitField0_ & 8) == 8) {
            size += CodedOutputStream.computeBytesSize(4, getNameBytes());
        }
        size += getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Java serialization goes through the superclass's replacement object instead of writing these
     * fields directly.
     */
    protected final Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * Each parse overload delegates to PARSER, which ends in the stream constructor; the variants
     * that take an ExtensionRegistryLite pass it on to nested message reads.
     */
    public static ForecastProto$LocaleCacheForecastInfoWithNameProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ForecastProto$LocaleCacheForecastInfoWithNameProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ForecastProto$LocaleCacheForecastInfoWithNameProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ForecastProto$LocaleCacheForecastInfoWithNameProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ForecastProto$LocaleCacheForecastInfoWithNameProto parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static ForecastProto$LocaleCacheForecastInfoWithNameProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes as one message, so several
     * messages can follow one another in one stream.
     */
    public static ForecastProto$LocaleCacheForecastInfoWithNameProto parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static ForecastProto$LocaleCacheForecastInfoWithNameProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static ForecastProto$LocaleCacheForecastInfoWithNameProto parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static ForecastProto$LocaleCacheForecastInfoWithNameProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static ForecastProto$LocaleCacheForecastInfoWithNameProto.Builder newBuilder() {
        return ForecastProto$LocaleCacheForecastInfoWithNameProto.Builder.create();
    }

    public final ForecastProto$LocaleCacheForecastInfoWithNameProto.Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Copies the prototype's set fields into a fresh builder through mergeFrom.
     */
    public static ForecastProto$LocaleCacheForecastInfoWithNameProto.Builder newBuilder(ForecastProto$LocaleCacheForecastInfoWithNameProto prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public final ForecastProto$LocaleCacheForecastInfoWithNameProto.Builder toBuilder() {
        return newBuilder(this);
    }

    /**
     * Builder tied to a parent builder, so edits reach the parent through onChanged.
     */
    protected final ForecastProto$LocaleCacheForecastInfoWithNameProto.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new ForecastProto$LocaleCacheForecastInfoWithNameProto.Builder(parent);
    }

    static {
        // Runs after the field initializer has created defaultInstance, giving it empty strings
        // and a default forecast info instead of nulls.
        defaultInstance.initFields();
    }

    public final ForecastProto$LocaleCacheForecastInfoWithNameProto getDefaultInstanceForType() {
        return defaultInstance;
    }

    /**
     * Builder of LocaleCacheForecastInfoWithNameProto messages.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements ForecastProto$LocaleCacheForecastInfoWithNameProtoOrBuilder {
        /**
         * Presence bits with the same layout as the message: 1 is forecastInfo, 2 is localeTag, 4
         * is countryCode and 8 is name.
         */
        private int bitField0_;
        private ForecastProto$CacheForecastInfoProto forecastInfo_ = ForecastProto$CacheForecastInfoProto.getDefaultInstance();
        /**
         * Once created, this nested builder owns the forecast info and forecastInfo_ is set to
         * null, so every accessor checks the nested builder first.
         */
        private SingleFieldBuilder<ForecastProto$CacheForecastInfoProto, ForecastProto$CacheForecastInfoProto.Builder, ForecastProto$CacheForecastInfoProtoOrBuilder> forecastInfoBuilder_;
        private Object localeTag_ = "";
        private Object countryCode_ = "";
        private Object name_ = "";

        private Builder() {
        }

        private Builder(GeneratedMessage.BuilderParent parent) {
            super(parent);
        }

        private static Builder create() {
            return new Builder();
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return ForecastProto.localeCacheForecastInfoWithNameProtoFieldAccessorTable.ensureFieldAccessorsInitialized(ForecastProto$LocaleCacheForecastInfoWithNameProto.class, ForecastProto$LocaleCacheForecastInfoWithNameProto.Builder.class);
        }

        /**
         * Resets every field and clears all presence bits; a live nested builder is cleared in
         * place rather than dropped, so builders already handed out by getForecastInfoBuilder stay
         * attached.
         */
        public Builder clear() {
            super.clear();
            if (forecastInfoBuilder_ == null) {
                forecastInfo_ = ForecastProto$CacheForecastInfoProto.getDefaultInstance();
            } else {
                forecastInfoBuilder_.clear();
            }
            localeTag_ = "";
            countryCode_ = "";
            name_ = "";
            bitField0_ = 0;
            return this;
        }

        /**
         * Takes a snapshot with buildPartial and merges it into a new builder, so the copy starts
         * with no nested builder instead of sharing this one's.
         */
        public Builder clone() {
            return create().mergeFrom(buildPartial());
        }

        public ForecastProto$LocaleCacheForecastInfoWithNameProto getDefaultInstanceForType() {
            return ForecastProto$LocaleCacheForecastInfoWithNameProto.getDefaultInstance();
        }

        /**
         * Same as buildPartial plus the isInitialized check, which always passes here because no
         * field is required.
         */
        public ForecastProto$LocaleCacheForecastInfoWithNameProto build() {
            ForecastProto$LocaleCacheForecastInfoWithNameProto result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Copies every value regardless of its bit, so unset fields carry their defaults, and
         * copies only the bits that are set. A nested builder, if present, is built at this
         * moment.
         */
        public ForecastProto$LocaleCacheForecastInfoWithNameProto buildPartial() {
            ForecastProto$LocaleCacheForecastInfoWithNameProto result = new ForecastProto$LocaleCacheForecastInfoWithNameProto(this);
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if ((from_bitField0_ & 0x00000001) == 0x00000001) {
                to_bitField0_ |= 0x00000001;
            }
            result.forecastInfo_ = forecastInfoBuilder_ == null ? forecastInfo_ : forecastInfoBuilder_.build();
            if ((from_bitField0_ & 0x00000002) == 0x00000002) {
                to_bitField0_ |= 0x00000002;
            }
            result.localeTag_ = localeTag_;
            if ((from_bitField0_ & 0x00000004) == 0x00000004) {
                to_bitField0_ |= 0x00000004;
            }
            result.countryCode_ = countryCode_;
            if ((from_bitField0_ & 0x00000008) == 0x00000008) {
                to_bitField0_ |= 0x00000008;
            }
            result.name_ = name_;
            result.bitField0_ = to_bitField0_;
            onBuilt();
            return result;
        }

        /**
         * Messages of this type take the typed field-by-field merge; any other Message goes
         * through the base class's descriptor-driven merge.
         */
        public Builder mergeFrom(Message other) {
            if (other instanceof ForecastProto$LocaleCacheForecastInfoWithNameProto) {
                return mergeFrom((ForecastProto$LocaleCacheForecastInfoWithNameProto) other);
            }
            super.mergeFrom(other);
            return this;
        }

        /**
         * Fields set in other overwrite this builder's values, except the forecast info, which is
         * merged; fields unset in other leave this builder unchanged. The identity check returns
         * early because nothing is set in the default instance.
         */
        public Builder mergeFrom(ForecastProto$LocaleCacheForecastInfoWithNameProto other) {
            if (other == ForecastProto$LocaleCacheForecastInfoWithNameProto.getDefaultInstance()) {
                return this;
            }
            if (other.hasForecastInfo()) {
                mergeForecastInfo(other.getForecastInfo());
            }
            if (other.hasLocaleTag()) {
                bitField0_ |= 0x00000002;
                // Copies whichever form other holds, String or ByteString, without converting it.
                localeTag_ = other.localeTag_;
                onChanged();
            }
            if (other.hasCountryCode()) {
                bitField0_ |= 0x00000004;
                countryCode_ = other.countryCode_;
                onChanged();
            }
            if (other.hasName()) {
                bitField0_ |= 0x00000008;
                name_ = other.name_;
                onChanged();
            }
            mergeUnknownFields(other.getUnknownFields());
            return this;
        }

        /**
         * Parses a whole message and merges it in; on a parse error the partly read message is
         * still merged in the finally block before the exception propagates, so fields read before
         * the error are kept.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            ForecastProto$LocaleCacheForecastInfoWithNameProto parsedMessage = null;
            try {
                parsedMessage = ForecastProto$LocaleCacheForecastInfoWithNameProto.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (ForecastProto$LocaleCacheForecastInfoWithNameProto) e.getUnfinishedMessage();
                throw e;
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        public boolean hasForecastInfo() {
            return (bitField0_ & 0x00000001) == 0x00000001;
        }

        public ForecastProto$CacheForecastInfoProto getForecastInfo() {
            return forecastInfoBuilder_ == null ? forecastInfo_ : forecastInfoBuilder_.getMessage();
        }

        /**
         * Rejects null. When a nested builder exists, the value replaces that builder's message,
         * because forecastInfo_ is null in that state.
         */
        public Builder setForecastInfo(ForecastProto$CacheForecastInfoProto value) {
            if (forecastInfoBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                forecastInfo_ = value;
                onChanged();
            } else {
                forecastInfoBuilder_.setMessage(value);
            }
            bitField0_ |= 0x00000001;
            return this;
        }

        /**
         * Builds builderForValue immediately, so later edits to that builder are not seen here.
         */
        public Builder setForecastInfo(ForecastProto$CacheForecastInfoProto.Builder builderForValue) {
            if (forecastInfoBuilder_ == null) {
                forecastInfo_ = builderForValue.build();
                onChanged();
            } else {
                forecastInfoBuilder_.setMessage(builderForValue.build());
            }
            bitField0_ |= 0x00000001;
            return this;
        }

        /**
         * Merges value field by field into a forecast info that is already set and not the
         * default; otherwise value simply replaces it. If the current info sets one field and
         * value sets another, the result holds both, and a field set in both takes value's
         * content.
         */
        public Builder mergeForecastInfo(ForecastProto$CacheForecastInfoProto value) {
            if (forecastInfoBuilder_ == null) {
                if ((bitField0_ & 0x00000001) == 0x00000001 && forecastInfo_ != ForecastProto$CacheForecastInfoProto.getDefaultInstance()) {
                    forecastInfo_ = ForecastProto$CacheForecastInfoProto.newBuilder(forecastInfo_).mergeFrom(value).buildPartial();
                } else {
                    forecastInfo_ = value;
                }
                onChanged();
            } else {
                forecastInfoBuilder_.mergeFrom(value);
            }
            bitField0_ |= 0x00000001;
            return this;
        }

        /**
         * Clears the bit; a nested builder is reset in place so it stays usable.
         */
        public Builder clearForecastInfo() {
            if (forecastInfoBuilder_ == null) {
                forecastInfo_ = ForecastProto$CacheForecastInfoProto.getDefaultInstance();
                onChanged();
            } else {
                forecastInfoBuilder_.clear();
            }
            bitField0_ = (bitField0_ & ~0x00000001);
            return this;
        }

        /**
         * Marks the field present before any edit, so even an untouched nested builder makes
         * hasForecastInfo true and causes the default info to be written out.
         */
        public ForecastProto$CacheForecastInfoProto.Builder getForecastInfoBuilder() {
            bitField0_ |= 0x00000001;
            onChanged();
            return getForecastInfoFieldBuilder().getBuilder();
        }

        public ForecastProto$CacheForecastInfoProtoOrBuilder getForecastInfoOrBuilder() {
            return forecastInfoBuilder_ == null ? forecastInfo_ : forecastInfoBuilder_.getMessageOrBuilder();
        }

        /**
         * Creates the nested builder lazily from the current value and nulls forecastInfo_, so the
         * value lives in only one place.
         */
        private SingleFieldBuilder<ForecastProto$CacheForecastInfoProto, ForecastProto$CacheForecastInfoProto.Builder, ForecastProto$CacheForecastInfoProtoOrBuilder> getForecastInfoFieldBuilder() {
            if (forecastInfoBuilder_ == null) {
                forecastInfoBuilder_ = new SingleFieldBuilder<ForecastProto$CacheForecastInfoProto, ForecastProto$CacheForecastInfoProto.Builder, ForecastProto$CacheForecastInfoProtoOrBuilder>(getForecastInfo(), getParentForChildren(), isClean());
                forecastInfo_ = null;
            }
            return forecastInfoBuilder_;
        }

        public boolean hasLocaleTag() {
            return (bitField0_ & 0x00000002) == 0x00000002;
        }

        /**
         * Uses the same lazy decoding as the message getter: valid UTF-8 is cached as a String,
         * and invalid bytes are decoded again on each call.
         */
        public String getLocaleTag() {
            Object ref = localeTag_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                localeTag_ = s;
            }
            return s;
        }

        public ByteString getLocaleTagBytes() {
            Object ref = localeTag_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                localeTag_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Rejects null and marks the field present, even for an empty string, so it is still
         * written out.
         */
        public Builder setLocaleTag(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
            localeTag_ = value;
            onChanged();
            return this;
        }

        /**
         * Stores the bytes without checking UTF-8; getLocaleTag decodes them later.
         */
        public Builder setLocaleTagBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
            localeTag_ = value;
            onChanged();
            return this;
        }

        /**
         * Turns presence off so the tag is no longer written, and restores the empty value that
         * getLocaleTag then returns.
         */
        public Builder clearLocaleTag() {
            bitField0_ = (bitField0_ & ~0x00000002);
            localeTag_ = "";
            onChanged();
            return this;
        }

        public boolean hasCountryCode() {
            return (bitField0_ & 0x00000004) == 0x00000004;
        }

        /**
         * Uses the same decode-and-cache rule as getLocaleTag.
         */
        public String getCountryCode() {
            Object ref = countryCode_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                countryCode_ = s;
            }
            return s;
        }

        public ByteString getCountryCodeBytes() {
            Object ref = countryCode_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                countryCode_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public Builder setCountryCode(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000004;
            countryCode_ = value;
            onChanged();
            return this;
        }

        /**
         * Stores the bytes unchecked, as setLocaleTagBytes does.
         */
        public Builder setCountryCodeBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000004;
            countryCode_ = value;
            onChanged();
            return this;
        }

        /**
         * Clears presence and restores the empty default.
         */
        public Builder clearCountryCode() {
            bitField0_ = (bitField0_ & ~0x00000004);
            countryCode_ = "";
            onChanged();
            return this;
        }

        public boolean hasName() {
            return (bitField0_ & 0x00000008) == 0x00000008;
        }

        public String getName() {
            Object ref = name_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                name_ = s;
            }
            return s;
        }

        public ByteString getNameBytes() {
            Object ref = name_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                name_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Rejects null; marks the name present even when it is empty.
         */
        public Builder setName(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000008;
            name_ = value;
            onChanged();
            return this;
        }

        /**
         * Stores the bytes without UTF-8 checking; getName decodes them later.
         */
        public Builder setNameBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000008;
            name_ = value;
            onChanged();
            return this;
        }

        /**
         * Clears presence so the name is omitted from output, and restores the empty default.
         */
        public Builder clearName() {
            bitField0_ = (bitField0_ & ~0x00000008);
            name_ = "";
            onChanged();
            return this;
        }
    }
}
