package com.jalrevel.common.proto.geocode;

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
 * Protobuf type {@code com.satoq.common.proto.geocode.GeocodeResultProto}.
 * A geocoded place: position (degrees times 10^6, as text), country, locale, time zone and weather
 * zone.
 */
public final class GeocodeProto$GeocodeResultProto extends GeneratedMessage implements GeocodeProto$GeocodeResultProtoOrBuilder {
    private static final long serialVersionUID = 0L;
    public static final int LAT_6X_FIELD_NUMBER = 1;
    public static final int LON_6X_FIELD_NUMBER = 2;
    public static final int COUNTRY_NAME_FIELD_NUMBER = 3;
    public static final int COUNTRY_CODE_FIELD_NUMBER = 4;
    public static final int LOCALE_FIELD_NUMBER = 5;
    public static final int TIME_ZONE_FIELD_NUMBER = 6;
    public static final int TIME_DIFF_MIN_FIELD_NUMBER = 7;
    public static final int MSID_FIELD_NUMBER = 8;
    public static final int NAME_FIELD_NUMBER = 9;
    public static Parser<GeocodeProto$GeocodeResultProto> PARSER = new AbstractParser<GeocodeProto$GeocodeResultProto>() {
        // parsePartialFrom skips the initialization check. The parseFrom methods below add that
        // check, and it cannot fail for this type.
        public GeocodeProto$GeocodeResultProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new GeocodeProto$GeocodeResultProto(input, extensionRegistry);
        }
    };
    /**
     * This instance is built without running initFields, so its fields stay null until the static
     * block below runs. That block must stay after this declaration.
     */
    private static final GeocodeProto$GeocodeResultProto defaultInstance = new GeocodeProto$GeocodeResultProto(true);

    static {
        defaultInstance.initFields();
    }

    /**
     * Presence bits, one per field: field n uses bit 1 << (n-1), so name (field 9) is 0x100. A set
     * bit with an empty or zero value still counts as present and is written.
     */
    int bitField0_;
    /**
     * Holds either a String or a ByteString; getLat6X shows how one turns into the other.
     */
    Object lat6X_;
    Object lon6X_;
    Object countryName_;
    Object countryCode_;
    Object locale_;
    Object timeZone_;
    int timeDiffMin_;
    Object msid_;
    Object name_;
    private byte memoizedIsInitialized = -1;
    /**
     * -1 means the size has not been computed yet.
     */
    private int memoizedSerializedSize = -1;
    private final UnknownFieldSet unknownFields;

    /**
     * buildPartial copies the field values in after this returns.
     */
    private GeocodeProto$GeocodeResultProto(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for the default instance; initFields fills in its fields afterwards.
     */
    private GeocodeProto$GeocodeResultProto(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    private GeocodeProto$GeocodeResultProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        initFields();
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    // Tag 0 means the input is exhausted.
                    case 0:
                        done = true;
                        break;
                    // Each tag is the field number shifted left by three, ORed with the wire type.
                    // Field 1 as length-delimited bytes (type 2) gives 1*8+2 = 10, and field 7 as
                    // a varint (type 0) gives 7*8+0 = 56. Changing a field number or type here
                    // without changing writeTo breaks reading of stored data.
                    case 10: {
                        // A field that appears more than once in the input keeps only its last
                        // value, because each case overwrites the slot and sets the same bit
                        // again.
                        bitField0_ |= 0x00000001;
                        // The bytes are kept raw here and not checked as UTF-8, so decoding is
                        // deferred to the String getter.
                        lat6X_ = input.readBytes();
                        break;
                    }
                    case 18: {
                        bitField0_ |= 0x00000002;
                        lon6X_ = input.readBytes();
                        break;
                    }
                    case 26: {
                        bitField0_ |= 0x00000004;
                        countryName_ = input.readBytes();
                        break;
                    }
                    case 34: {
                        bitField0_ |= 0x00000008;
                        countryCode_ = input.readBytes();
                        break;
                    }
                    case 42: {
                        bitField0_ |= 0x00000010;
                        locale_ = input.readBytes();
                        break;
                    }
                    case 50: {
                        bitField0_ |= 0x00000020;
                        timeZone_ = input.readBytes();
                        break;
                    }
                    case 56: {
                        bitField0_ |= 0x00000040;
                        timeDiffMin_ = input.readInt32();
                        break;
                    }
                    case 66: {
                        bitField0_ |= 0x00000080;
                        msid_ = input.readBytes();
                        break;
                    }
                    case 74: {
                        bitField0_ |= 0x00000100;
                        name_ = input.readBytes();
                        break;
                    }
                    // parseUnknownField keeps fields this type does not know, and writeTo writes
                    // them back unchanged. It returns false on an end-group tag, which ends this
                    // message.
                    default:
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaching this message lets Builder.mergeFrom recover the fields that were read
            // before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O errors are rewrapped, so every read failure surfaces as
            // InvalidProtocolBufferException carrying the partial message.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * The values the getters return when a field is absent: empty strings and zero.
     */
    private void initFields() {
        lat6X_ = "";
        lon6X_ = "";
        countryName_ = "";
        countryCode_ = "";
        locale_ = "";
        timeZone_ = "";
        timeDiffMin_ = 0;
        msid_ = "";
        name_ = "";
    }

    /**
     * A shared instance with every field unset; mergeFrom compares against it by identity.
     */
    public static GeocodeProto$GeocodeResultProto getDefaultInstance() {
        return defaultInstance;
    }

    public GeocodeProto$GeocodeResultProto getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return GeocodeProto.geocodeResultProtoDescriptor;
    }

    /**
     * The reflection accessors are set up on first use and shared with the builder.
     */
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return GeocodeProto.geocodeResultProtoFieldAccessorTable.ensureFieldAccessorsInitialized(GeocodeProto$GeocodeResultProto.class, GeocodeProto$GeocodeResultProto.Builder.class);
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public Parser<GeocodeProto$GeocodeResultProto> getParserForType() {
        return PARSER;
    }

    public boolean hasLat6X() {
        return (bitField0_ & 0x00000001) == 0x00000001;
    }

    public String getLat6X() {
        Object ref = lat6X_;
        if (ref instanceof String) {
            return (String) ref;
        }
        // Each string field holds either a String or a ByteString. The decoded String is cached
        // only when the bytes are valid UTF-8. Otherwise the raw bytes stay, so they are written
        // back byte for byte, and every call decodes them again.
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            lat6X_ = s;
        }
        return s;
    }

    /**
     * The encoded form replaces the String, so later writes and size computations do not encode it
     * again. The two forms hold the same value, so the memoized size stays correct.
     */
    public ByteString getLat6XBytes() {
        Object ref = lat6X_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            lat6X_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasLon6X() {
        return (bitField0_ & 0x00000002) == 0x00000002;
    }

    public String getLon6X() {
        Object ref = lon6X_;
        if (ref instanceof String) {
            return (String) ref;
        }
        // Same caching rule as getLat6X: the String is kept only if the bytes are valid UTF-8.
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            lon6X_ = s;
        }
        return s;
    }

    public ByteString getLon6XBytes() {
        Object ref = lon6X_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            lon6X_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasCountryName() {
        return (bitField0_ & 0x00000004) == 0x00000004;
    }

    public String getCountryName() {
        Object ref = countryName_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            countryName_ = s;
        }
        return s;
    }

    public ByteString getCountryNameBytes() {
        Object ref = countryName_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            countryName_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasCountryCode() {
        return (bitField0_ & 0x00000008) == 0x00000008;
    }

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

    public boolean hasLocale() {
        return (bitField0_ & 0x00000010) == 0x00000010;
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

    public boolean hasTimeZone() {
        return (bitField0_ & 0x00000020) == 0x00000020;
    }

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

    public ByteString getTimeZoneBytes() {
        Object ref = timeZone_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            timeZone_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasTimeDiffMin() {
        return (bitField0_ & 0x00000040) == 0x00000040;
    }

    /**
     * Returns 0 when the field is absent; hasTimeDiffMin() tells that apart from an explicit 0.
     */
    public int getTimeDiffMin() {
        return timeDiffMin_;
    }

    public boolean hasMsid() {
        return (bitField0_ & 0x00000080) == 0x00000080;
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

    public boolean hasName() {
        return (bitField0_ & 0x00000100) == 0x00000100;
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
     * No field is required, so this always ends up true. -1 means not yet computed, 1 means true
     * and 0 means false.
     */
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        // This fills the memoized size before any bytes are written; the returned value is not
        // used here.
        getSerializedSize();
        if ((bitField0_ & 0x00000001) == 0x00000001) {
            output.writeBytes(1, getLat6XBytes());
        }
        if ((bitField0_ & 0x00000002) == 0x00000002) {
            output.writeBytes(2, getLon6XBytes());
        }
        if ((bitField0_ & 0x00000004) == 0x00000004) {
            output.writeBytes(3, getCountryNameBytes());
        }
        if ((bitField0_ & 0x00000008) == 0x00000008) {
            output.writeBytes(4, getCountryCodeBytes());
        }
        if ((bitField0_ & 0x00000010) == 0x00000010) {
            output.writeBytes(5, getLocaleBytes());
        }
        if ((bitField0_ & 0x00000020) == 0x00000020) {
            output.writeBytes(6, getTimeZoneBytes());
        }
        if ((bitField0_ & 0x00000040) == 0x00000040) {
            output.writeInt32(7, timeDiffMin_);
        }
        if ((bitField0_ & 0x00000080) == 0x00000080) {
            output.writeBytes(8, getMsidBytes());
        }
        if ((bitField0_ & 0x00000100) == 0x00000100) {
            output.writeBytes(9, getNameBytes());
        }
        // Unknown fields go last, after the known fields in field-number order.
        getUnknownFields().writeTo(output);
    }

    /**
     * The size is computed once and cached, which relies on the field values never changing after
     * construction. For an 8-character ASCII lat6X the field costs 1 tag byte + 1 length byte + 8
     * = 10 bytes.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField0_ & 0x00000001) == 0x00000001) {
            size += CodedOutputStream.computeBytesSize(1, getLat6XBytes());
        }
        if ((bitField0_ & 0x00000002) == 0x00000002) {
            size += CodedOutputStream.computeBytesSize(2, getLon6XBytes());
        }
        if ((bitField0_ & 0x00000004) == 0x00000004) {
            size += CodedOutputStream.computeBytesSize(3, getCountryNameBytes());
        }
        if ((bitField0_ & 0x00000008) == 0x00000008) {
            size += CodedOutputStream.computeBytesSize(4, getCountryCodeBytes());
        }
        if ((bitField0_ & 0x00000010) == 0x00000010) {
            size += CodedOutputStream.computeBytesSize(5, getLocaleBytes());
        }
        if ((bitField0_ & 0x00000020) == 0x00000020) {
            size += CodedOutputStream.computeBytesSize(6, getTimeZoneBytes());
        }
        if ((bitField0_ & 0x00000040) == 0x00000040) {
            // A negative time difference is sign-extended to a ten-byte varint. So -300 costs 1
            // tag byte + 10 = 11 bytes, while 300 costs 1 + 2 = 3.
            size += CodedOutputStream.computeInt32Size(7, timeDiffMin_);
        }
        if ((bitField0_ & 0x00000080) == 0x00000080) {
            size += CodedOutputStream.computeBytesSize(8, getMsidBytes());
        }
        if ((bitField0_ & 0x00000100) == 0x00000100) {
            size += CodedOutputStream.computeBytesSize(9, getNameBytes());
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Java serialization goes through the superclass's replacement object, which carries the
     * message as encoded bytes.
     */
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public static GeocodeProto$GeocodeResultProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static GeocodeProto$GeocodeResultProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    /**
     * Reads to the end of the stream, so the stream must hold only this message.
     */
    public static GeocodeProto$GeocodeResultProto parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static GeocodeProto$GeocodeResultProto parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can share
     * one stream. It returns null if the stream is already at its end.
     */
    public static GeocodeProto$GeocodeResultProto parseDelimitedFrom(InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static GeocodeProto$GeocodeResultProto.Builder newBuilder() {
        return Builder.create();
    }

    /**
     * Copies only the fields present in prototype, plus its unknown fields.
     */
    public static GeocodeProto$GeocodeResultProto.Builder newBuilder(GeocodeProto$GeocodeResultProto prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public GeocodeProto$GeocodeResultProto.Builder newBuilderForType() {
        return newBuilder();
    }

    public GeocodeProto$GeocodeResultProto.Builder toBuilder() {
        return newBuilder(this);
    }

    protected GeocodeProto$GeocodeResultProto.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new Builder(parent);
    }

    /**
     * Builder of GeocodeResultProto messages.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements GeocodeProto$GeocodeResultProtoOrBuilder {
        private int bitField0_;
        private Object lat6X_ = "";
        private Object lon6X_ = "";
        private Object countryName_ = "";
        private Object countryCode_ = "";
        private Object locale_ = "";
        private Object timeZone_ = "";
        private int timeDiffMin_;
        private Object msid_ = "";
        private Object name_ = "";

        private Builder() {
        }

        /**
         * Used when this builder is nested in a parent builder; onChanged then tells the parent
         * that its cached message is stale.
         */
        private Builder(GeneratedMessage.BuilderParent parent) {
            super(parent);
        }

        private static Builder create() {
            return new Builder();
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return GeocodeProto.geocodeResultProtoFieldAccessorTable.ensureFieldAccessorsInitialized(GeocodeProto$GeocodeResultProto.class, GeocodeProto$GeocodeResultProto.Builder.class);
        }

        /**
         * Resets every field and every presence bit; super.clear() drops the unknown fields.
         */
        public Builder clear() {
            super.clear();
            lat6X_ = "";
            lon6X_ = "";
            countryName_ = "";
            countryCode_ = "";
            locale_ = "";
            timeZone_ = "";
            timeDiffMin_ = 0;
            msid_ = "";
            name_ = "";
            bitField0_ = 0;
            return this;
        }

        /**
         * Going through buildPartial lets this work on any builder state, and it carries the
         * unknown fields along.
         */
        public Builder clone() {
            return create().mergeFrom(buildPartial());
        }

        public GeocodeProto$GeocodeResultProto getDefaultInstanceForType() {
            return GeocodeProto$GeocodeResultProto.getDefaultInstance();
        }

        /**
         * isInitialized is always true for this type, so this never throws.
         */
        public GeocodeProto$GeocodeResultProto build() {
            GeocodeProto$GeocodeResultProto result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Field values are copied whether or not their bit is set, so an unset field carries the
         * builder's default; only the presence bits are filtered. The builder stays usable
         * afterwards and shares its String or ByteString values with the result.
         */
        public GeocodeProto$GeocodeResultProto buildPartial() {
            GeocodeProto$GeocodeResultProto result = new GeocodeProto$GeocodeResultProto(this);
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if ((from_bitField0_ & 0x00000001) == 0x00000001) {
                to_bitField0_ |= 0x00000001;
            }
            result.lat6X_ = lat6X_;
            if ((from_bitField0_ & 0x00000002) == 0x00000002) {
                to_bitField0_ |= 0x00000002;
            }
            result.lon6X_ = lon6X_;
            if ((from_bitField0_ & 0x00000004) == 0x00000004) {
                to_bitField0_ |= 0x00000004;
            }
            result.countryName_ = countryName_;
            if ((from_bitField0_ & 0x00000008) == 0x00000008) {
                to_bitField0_ |= 0x00000008;
            }
            result.countryCode_ = countryCode_;
            if ((from_bitField0_ & 0x00000010) == 0x00000010) {
                to_bitField0_ |= 0x00000010;
            }
            result.locale_ = locale_;
            if ((from_bitField0_ & 0x00000020) == 0x00000020) {
                to_bitField0_ |= 0x00000020;
            }
            result.timeZone_ = timeZone_;
            if ((from_bitField0_ & 0x00000040) == 0x00000040) {
                to_bitField0_ |= 0x00000040;
            }
            result.timeDiffMin_ = timeDiffMin_;
            if ((from_bitField0_ & 0x00000080) == 0x00000080) {
                to_bitField0_ |= 0x00000080;
            }
            result.msid_ = msid_;
            if ((from_bitField0_ & 0x00000100) == 0x00000100) {
                to_bitField0_ |= 0x00000100;
            }
            result.name_ = name_;
            result.bitField0_ = to_bitField0_;
            onBuilt();
            return result;
        }

        /**
         * Messages of any other class are merged through the superclass by descriptor.
         */
        public Builder mergeFrom(Message other) {
            if (other instanceof GeocodeProto$GeocodeResultProto) {
                return mergeFrom((GeocodeProto$GeocodeResultProto) other);
            }
            super.mergeFrom(other);
            return this;
        }

        public Builder mergeFrom(GeocodeProto$GeocodeResultProto other) {
            // Merging the default instance would change nothing, so it is skipped by identity.
            if (other == GeocodeProto$GeocodeResultProto.getDefaultInstance()) {
                return this;
            }
            // Only fields present in other overwrite this builder; fields absent there are left as
            // they are. The stored form, String or ByteString, is taken over without conversion.
            if (other.hasLat6X()) {
                bitField0_ |= 0x00000001;
                lat6X_ = other.lat6X_;
                onChanged();
            }
            if (other.hasLon6X()) {
                bitField0_ |= 0x00000002;
                lon6X_ = other.lon6X_;
                onChanged();
            }
            if (other.hasCountryName()) {
                bitField0_ |= 0x00000004;
                countryName_ = other.countryName_;
                onChanged();
            }
            if (other.hasCountryCode()) {
                bitField0_ |= 0x00000008;
                countryCode_ = other.countryCode_;
                onChanged();
            }
            if (other.hasLocale()) {
                bitField0_ |= 0x00000010;
                locale_ = other.locale_;
                onChanged();
            }
            if (other.hasTimeZone()) {
                bitField0_ |= 0x00000020;
                timeZone_ = other.timeZone_;
                onChanged();
            }
            if (other.hasTimeDiffMin()) {
                // The setter sets the same presence bit and calls onChanged, as the other branches
                // do by hand.
                setTimeDiffMin(other.getTimeDiffMin());
            }
            if (other.hasMsid()) {
                bitField0_ |= 0x00000080;
                msid_ = other.msid_;
                onChanged();
            }
            if (other.hasName()) {
                bitField0_ |= 0x00000100;
                name_ = other.name_;
                onChanged();
            }
            // Unknown fields are merged with the builder's own, not replaced.
            mergeUnknownFields(other.getUnknownFields());
            return this;
        }

        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            GeocodeProto$GeocodeResultProto parsedMessage = null;
            try {
                parsedMessage = GeocodeProto$GeocodeResultProto.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // The finally block merges the fields read before the error, so the builder keeps
                // a partial result even though the exception propagates.
                parsedMessage = (GeocodeProto$GeocodeResultProto) e.getUnfinishedMessage();
                throw e;
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        public boolean hasLat6X() {
            return (bitField0_ & 0x00000001) == 0x00000001;
        }

        /**
         * Same caching rule as the message's getLat6X; the builder's slot may hold either form.
         */
        public String getLat6X() {
            Object ref = lat6X_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                lat6X_ = s;
            }
            return s;
        }

        /**
         * A value set through setLat6X is encoded here once, then kept as bytes.
         */
        public ByteString getLat6XBytes() {
            Object ref = lat6X_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                lat6X_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Null is rejected, but an empty string is accepted and still sets the presence bit.
         * hasLat6X() then returns true, and the field is written as tag plus zero length, 2 bytes.
         */
        public Builder setLat6X(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            lat6X_ = value;
            onChanged();
            return this;
        }

        public Builder setLat6XBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            lat6X_ = value;
            onChanged();
            return this;
        }

        /**
         * Both the bit and the value are reset, so getLat6X() returns "" afterwards.
         */
        public Builder clearLat6X() {
            bitField0_ = (bitField0_ & ~0x00000001);
            lat6X_ = "";
            onChanged();
            return this;
        }

        public boolean hasLon6X() {
            return (bitField0_ & 0x00000002) == 0x00000002;
        }

        public String getLon6X() {
            Object ref = lon6X_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                lon6X_ = s;
            }
            return s;
        }

        public ByteString getLon6XBytes() {
            Object ref = lon6X_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                lon6X_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public Builder setLon6X(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
            lon6X_ = value;
            onChanged();
            return this;
        }

        public Builder setLon6XBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
            lon6X_ = value;
            onChanged();
            return this;
        }

        public Builder clearLon6X() {
            bitField0_ = (bitField0_ & ~0x00000002);
            lon6X_ = "";
            onChanged();
            return this;
        }

        public boolean hasCountryName() {
            return (bitField0_ & 0x00000004) == 0x00000004;
        }

        public String getCountryName() {
            Object ref = countryName_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                countryName_ = s;
            }
            return s;
        }

        public ByteString getCountryNameBytes() {
            Object ref = countryName_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                countryName_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public Builder setCountryName(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000004;
            countryName_ = value;
            onChanged();
            return this;
        }

        public Builder setCountryNameBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000004;
            countryName_ = value;
            onChanged();
            return this;
        }

        public Builder clearCountryName() {
            bitField0_ = (bitField0_ & ~0x00000004);
            countryName_ = "";
            onChanged();
            return this;
        }

        public boolean hasCountryCode() {
            return (bitField0_ & 0x00000008) == 0x00000008;
        }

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
            bitField0_ |= 0x00000008;
            countryCode_ = value;
            onChanged();
            return this;
        }

        public Builder setCountryCodeBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000008;
            countryCode_ = value;
            onChanged();
            return this;
        }

        public Builder clearCountryCode() {
            bitField0_ = (bitField0_ & ~0x00000008);
            countryCode_ = "";
            onChanged();
            return this;
        }

        public boolean hasLocale() {
            return (bitField0_ & 0x00000010) == 0x00000010;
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
            bitField0_ |= 0x00000010;
            locale_ = value;
            onChanged();
            return this;
        }

        public Builder setLocaleBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000010;
            locale_ = value;
            onChanged();
            return this;
        }

        public Builder clearLocale() {
            bitField0_ = (bitField0_ & ~0x00000010);
            locale_ = "";
            onChanged();
            return this;
        }

        public boolean hasTimeZone() {
            return (bitField0_ & 0x00000020) == 0x00000020;
        }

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

        public ByteString getTimeZoneBytes() {
            Object ref = timeZone_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                timeZone_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public Builder setTimeZone(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000020;
            timeZone_ = value;
            onChanged();
            return this;
        }

        public Builder setTimeZoneBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000020;
            timeZone_ = value;
            onChanged();
            return this;
        }

        public Builder clearTimeZone() {
            bitField0_ = (bitField0_ & ~0x00000020);
            timeZone_ = "";
            onChanged();
            return this;
        }

        public boolean hasTimeDiffMin() {
            return (bitField0_ & 0x00000040) == 0x00000040;
        }

        public int getTimeDiffMin() {
            return timeDiffMin_;
        }

        /**
         * Any int is accepted, including zero and negatives. Only the presence bit tells an
         * explicit 0 from an unset field.
         */
        public Builder setTimeDiffMin(int value) {
            bitField0_ |= 0x00000040;
            timeDiffMin_ = value;
            onChanged();
            return this;
        }

        public Builder clearTimeDiffMin() {
            bitField0_ = (bitField0_ & ~0x00000040);
            timeDiffMin_ = 0;
            onChanged();
            return this;
        }

        public boolean hasMsid() {
            return (bitField0_ & 0x00000080) == 0x00000080;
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

        public boolean hasName() {
            return (bitField0_ & 0x00000100) == 0x00000100;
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

        public Builder setName(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000100;
            name_ = value;
            onChanged();
            return this;
        }

        public Builder setNameBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000100;
            name_ = value;
            onChanged();
            return this;
        }

        public Builder clearName() {
            bitField0_ = (bitField0_ & ~0x00000100);
            name_ = "";
            onChanged();
            return this;
        }
    }
}
