/*
 * Carries the three optional arguments of a weather forecast load request (an msid string, a
 * source type and a requested time in milliseconds) and converts them to and from the protocol
 * buffer wire format. The stream-reading constructor decodes tags into fields. The nested Builder
 * collects values through setters or merges, and buildPartial then copies them into a new message.
 * A bit in bitField0_ records whether each field was set, and only set fields are written or
 * counted in the size. Message and Builder both keep msid as either a String or a ByteString and
 * convert between the two only when asked.
 */
package com.jalrevel.common.proto.forecast;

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

public final class ForecastProto$LoadWeatherForecastArgsProto extends GeneratedMessage implements ForecastProto$LoadWeatherForecastArgsProtoOrBuilder {
    /**
     * Shared empty message, created by the constructor that sets no fields, so its fields stay
     * unset until the static block below runs initFields.
     */
    private static final ForecastProto$LoadWeatherForecastArgsProto defaultInstance = new ForecastProto$LoadWeatherForecastArgsProto(true);
    /**
     * The static parseFrom and parseDelimitedFrom methods delegate to this parser, and the
     * Builder's stream merge calls parsePartialFrom directly; each call constructs a new message
     * from the stream.
     */
    public static Parser<ForecastProto$LoadWeatherForecastArgsProto> PARSER = new AbstractParser<ForecastProto$LoadWeatherForecastArgsProto>() {
        public ForecastProto$LoadWeatherForecastArgsProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new ForecastProto$LoadWeatherForecastArgsProto(input, extensionRegistry);
        }
    };
    /**
     * Wire field numbers: msid is 1, source 2 and requestedTimeMillis 3. These match the tags 10,
     * 16 and 24 handled by the parsing constructor, even though the declarations here are not in
     * numeric order.
     */
    public static final int MSID_FIELD_NUMBER = 1;
    public static final int REQUESTED_TIME_MILLIS_FIELD_NUMBER = 3;
    public static final int SOURCE_FIELD_NUMBER = 2;
    private static final long serialVersionUID = 0;
    /**
     * Presence bits: 1 for msid, 2 for source, 4 for requestedTimeMillis. A field whose bit is
     * clear still holds a value but is neither written nor counted in the size.
     */
    int bitField0_;
    /**
     * Holds either a String or a UTF-8 ByteString, and the getters swap in the form they last
     * produced, so read it through getMsid or getMsidBytes rather than casting.
     */
    Object msid;
    /**
     * -1 means not yet checked and 1 means initialized.
     */
    private byte memoizedIsInitialized;
    /**
     * -1 means not yet computed; otherwise it holds the byte count cached by getSerializedSize.
     */
    private int memoizedSerializedSize;
    long requestedTimeMillis;
    ForecastProto$ForecastSourceType source;
    /**
     * Wire fields this message does not recognize, including source numbers with no matching enum
     * constant; writeTo writes them back out after the known fields.
     */
    private final UnknownFieldSet unknownFields;

    static {
        // Runs after defaultInstance and PARSER are created, giving the default instance an empty
        // msid, the INVALID source and time zero.
        defaultInstance.initFields();
    }

    /**
     * Used by Builder.buildPartial, which then assigns the fields and presence bits directly; the
     * unknown fields are taken from the builder here.
     */
    private ForecastProto$LoadWeatherForecastArgsProto(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for the default instance; the flag is ignored and no field is set here.
     */
    private ForecastProto$LoadWeatherForecastArgsProto(boolean noInit) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static ForecastProto$LoadWeatherForecastArgsProto getDefaultInstance() {
        return defaultInstance;
    }

    public ForecastProto$LoadWeatherForecastArgsProto getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads tags until the end of input (tag 0) or until parseUnknownField declines a tag.
     * initFields runs first so that any field missing from the input keeps its default. If a field
     * number repeats, each case overwrites the earlier value, so the last one read wins.
     */
    private ForecastProto$LoadWeatherForecastArgsProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        initFields();
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                ByteString bs;
                // A tag packs the field number and wire type as (number << 3) | type: 10 is field
                // 1 length-delimited, 16 is field 2 varint, and 24 is field 3 varint.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10:
                        bs = input.readBytes();
                        this.bitField0_ |= 1;
                        this.msid = bs;
                        break;
                    case 16:
                        // An enum number with no constant is kept as unknown varint field 2 rather
                        // than dropped, so it is written out again. In that case source stays
                        // INVALID and its presence bit stays clear.
                        int rawValue = input.readEnum();
                        ForecastProto$ForecastSourceType value = ForecastProto$ForecastSourceType.valueOf(rawValue);
                        if (value == null) {
                            unknownFields.mergeVarintField(2, rawValue);
                            break;
                        }
                        this.bitField0_ |= 2;
                        this.source = value;
                        break;
                    case 24:
                        this.bitField0_ |= 4;
                        this.requestedTimeMillis = input.readInt64();
                        break;
                    default:
                        // Unrecognized fields are stored in unknownFields; a false return, as for
                        // an end-group tag, ends the loop.
                        if (parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            break;
                        }
                        done = true;
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message travels with the exception, so Builder.mergeFrom can still
            // merge what was read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e2) {
            // Any other I/O failure is rewrapped, so callers see only
            // InvalidProtocolBufferException, still carrying the partial message.
            throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
        } finally {
            // The unknown fields read so far are kept even when parsing fails.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ForecastProto.loadWeatherForecastArgsProtoDescriptor;
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return ForecastProto.loadWeatherForecastArgsProtoFieldAccessorTable.ensureFieldAccessorsInitialized(ForecastProto$LoadWeatherForecastArgsProto.class, ForecastProto$LoadWeatherForecastArgsProto.Builder.class);
    }

    public Parser<ForecastProto$LoadWeatherForecastArgsProto> getParserForType() {
        return PARSER;
    }

    /**
     * Wire defaults, used by the stream constructor and by the static block for the default
     * instance.
     */
    private void initFields() {
        this.msid = "";
        this.source = ForecastProto$ForecastSourceType.INVALID;
        this.requestedTimeMillis = 0;
    }

    /**
     * No field is required, so the first call stores 1 and every call returns true; Builder.build
     * therefore never rejects this message.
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

    public boolean hasMsid() {
        return (this.bitField0_ & 1) == 1;
    }

    /**
     * Decodes a ByteString msid as UTF-8. The String is cached only when the bytes are valid
     * UTF-8, so invalid bytes are decoded again on every call and getMsidBytes still returns the
     * original bytes.
     */
    public String getMsid() {
        Object ref = this.msid;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            this.msid = s;
        }
        return s;
    }

    /**
     * Encodes a String msid to UTF-8 once and caches the ByteString in its place; writeTo and
     * getSerializedSize both use this form.
     */
    public ByteString getMsidBytes() {
        Object ref = this.msid;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.msid = b;
        return b;
    }

    public boolean hasSource() {
        return (this.bitField0_ & 2) == 2;
    }

    public ForecastProto$ForecastSourceType getSource() {
        return this.source;
    }

    public boolean hasRequestedTimeMillis() {
        return (this.bitField0_ & 4) == 4;
    }

    public long getRequestedTimeMillis() {
        return this.requestedTimeMillis;
    }

    /**
     * Writes the set fields in field-number order, then the unknown fields. The getSerializedSize
     * call fills the size cache before any bytes are written.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if ((this.bitField0_ & 1) == 1) {
            output.writeBytes(1, getMsidBytes());
        }
        if ((this.bitField0_ & 2) == 2) {
            output.writeEnum(2, this.source.getNumber());
        }
        if ((this.bitField0_ & 4) == 4) {
            output.writeInt64(3, this.requestedTimeMillis);
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * Computed once and cached in memoizedSerializedSize. Example: with msid "abc" and
     * requestedTimeMillis 1000 set, source unset and no unknown fields, msid takes 1 tag byte + 1
     * length byte + 3 data bytes = 5. The time takes 1 tag byte + 2 varint bytes = 3, so the size
     * is 8. A negative time always takes 10 varint bytes.
     */
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.bitField0_ & 1) == 1) {
            size = 0 + CodedOutputStream.computeBytesSize(1, getMsidBytes());
        }
        if ((this.bitField0_ & 2) == 2) {
            size += CodedOutputStream.computeEnumSize(2, this.source.getNumber());
        }
        if ((this.bitField0_ & 4) == 4) {
            size += CodedOutputStream.computeInt64Size(3, this.requestedTimeMillis);
        }
        size += getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    protected Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return createBuilder(parent);
    }

    /**
     * Java serialization goes through the replacement object supplied by GeneratedMessage.
     */
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * A builder created here has a parent builder, which onChanged notifies of edits.
     */
    protected ForecastProto$LoadWeatherForecastArgsProto.Builder createBuilder(GeneratedMessage.BuilderParent parent) {
        return new ForecastProto$LoadWeatherForecastArgsProto.Builder(parent);
    }

    public static ForecastProto$LoadWeatherForecastArgsProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ForecastProto$LoadWeatherForecastArgsProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ForecastProto$LoadWeatherForecastArgsProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ForecastProto$LoadWeatherForecastArgsProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ForecastProto$LoadWeatherForecastArgsProto parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static ForecastProto$LoadWeatherForecastArgsProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first, then exactly that many bytes as one message.
     */
    public static ForecastProto$LoadWeatherForecastArgsProto parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static ForecastProto$LoadWeatherForecastArgsProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static ForecastProto$LoadWeatherForecastArgsProto parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static ForecastProto$LoadWeatherForecastArgsProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static ForecastProto$LoadWeatherForecastArgsProto.Builder newBuilder() {
        return ForecastProto$LoadWeatherForecastArgsProto.Builder.create();
    }

    public ForecastProto$LoadWeatherForecastArgsProto.Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Starts from an empty builder and merges the prototype, so only fields present in it are
     * copied and marked set.
     */
    public static ForecastProto$LoadWeatherForecastArgsProto.Builder newBuilder(ForecastProto$LoadWeatherForecastArgsProto prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public ForecastProto$LoadWeatherForecastArgsProto.Builder toBuilder() {
        return newBuilder(this);
    }

    /**
     * Builder of LoadWeatherForecastArgsProto messages.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements ForecastProto$LoadWeatherForecastArgsProtoOrBuilder {
        /**
         * The same presence bits as the message: 1 for msid, 2 for source, 4 for
         * requestedTimeMillis.
         */
        private int bitField0_;
        /**
         * A String or a ByteString, handled as in the message.
         */
        private Object msid_ = "";
        private ForecastProto$ForecastSourceType source_ = ForecastProto$ForecastSourceType.INVALID;
        private long requestedTimeMillis_;

        private Builder() {
        }

        private Builder(GeneratedMessage.BuilderParent parent) {
            super(parent);
        }

        private static Builder create() {
            return new Builder();
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return ForecastProto.loadWeatherForecastArgsProtoFieldAccessorTable.ensureFieldAccessorsInitialized(ForecastProto$LoadWeatherForecastArgsProto.class, ForecastProto$LoadWeatherForecastArgsProto.Builder.class);
        }

        /**
         * Resets every value to the default that initFields uses and clears all presence bits.
         */
        public Builder clear() {
            super.clear();
            msid_ = "";
            source_ = ForecastProto$ForecastSourceType.INVALID;
            requestedTimeMillis_ = 0L;
            bitField0_ = 0;
            return this;
        }

        /**
         * Copies through a built message into a new builder without a parent, so only fields
         * marked set and the unknown fields carry over.
         */
        public Builder clone() {
            return create().mergeFrom(buildPartial());
        }

        public ForecastProto$LoadWeatherForecastArgsProto getDefaultInstanceForType() {
            return ForecastProto$LoadWeatherForecastArgsProto.getDefaultInstance();
        }

        /**
         * isInitialized always returns true for this type, so this never throws and gives the same
         * result as buildPartial.
         */
        public ForecastProto$LoadWeatherForecastArgsProto build() {
            ForecastProto$LoadWeatherForecastArgsProto result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Values are copied whether or not they are set. Every path here that clears a bit also
         * resets the value, so an unset field carries its default. msid is passed on in its stored
         * form without conversion.
         */
        public ForecastProto$LoadWeatherForecastArgsProto buildPartial() {
            ForecastProto$LoadWeatherForecastArgsProto result = new ForecastProto$LoadWeatherForecastArgsProto(this);
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if ((from_bitField0_ & 0x00000001) == 0x00000001) {
                to_bitField0_ |= 0x00000001;
            }
            result.msid = msid_;
            if ((from_bitField0_ & 0x00000002) == 0x00000002) {
                to_bitField0_ |= 0x00000002;
            }
            result.source = source_;
            if ((from_bitField0_ & 0x00000004) == 0x00000004) {
                to_bitField0_ |= 0x00000004;
            }
            result.requestedTimeMillis = requestedTimeMillis_;
            result.bitField0_ = to_bitField0_;
            onBuilt();
            return result;
        }

        /**
         * Messages of any other type go to the superclass's generic merge.
         */
        public Builder mergeFrom(Message other) {
            if (other instanceof ForecastProto$LoadWeatherForecastArgsProto) {
                return mergeFrom((ForecastProto$LoadWeatherForecastArgsProto) other);
            }
            super.mergeFrom(other);
            return this;
        }

        /**
         * Fields present in other overwrite this builder's values, and absent ones leave them
         * unchanged. Example: a builder holding time 5 that merges a message with only msid "x"
         * ends up with msid "x" and time 5. The default instance is skipped by identity because
         * nothing in it is set. msid is copied in its stored form, which avoids a UTF-8
         * conversion.
         */
        public Builder mergeFrom(ForecastProto$LoadWeatherForecastArgsProto other) {
            if (other == ForecastProto$LoadWeatherForecastArgsProto.getDefaultInstance()) {
                return this;
            }
            if (other.hasMsid()) {
                bitField0_ |= 0x00000001;
                msid_ = other.msid;
                onChanged();
            }
            if (other.hasSource()) {
                setSource(other.getSource());
            }
            if (other.hasRequestedTimeMillis()) {
                setRequestedTimeMillis(other.getRequestedTimeMillis());
            }
            mergeUnknownFields(other.getUnknownFields());
            return this;
        }

        /**
         * Parses a whole message and merges it. On a parse error, the finally block still merges
         * the partial message taken from the exception before the error propagates, so the builder
         * keeps whatever was read.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            ForecastProto$LoadWeatherForecastArgsProto parsedMessage = null;
            try {
                parsedMessage = ForecastProto$LoadWeatherForecastArgsProto.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (ForecastProto$LoadWeatherForecastArgsProto) e.getUnfinishedMessage();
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
         * Same decode-and-cache rule as the message's getMsid, applied to msid_.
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
         * Same encode-and-cache rule as the message's getMsidBytes.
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
         * Null is rejected. An empty string is accepted and still marks msid as set, so it is
         * written on the wire.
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
         * The bytes are stored as given, without a UTF-8 check; getMsid decodes them later.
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
         * Clears the bit and restores the empty default, so the field is no longer written.
         */
        public Builder clearMsid() {
            bitField0_ = (bitField0_ & ~0x00000001);
            msid_ = "";
            onChanged();
            return this;
        }

        public boolean hasSource() {
            return (bitField0_ & 0x00000002) == 0x00000002;
        }

        public ForecastProto$ForecastSourceType getSource() {
            return source_;
        }

        /**
         * Null is rejected. Setting INVALID explicitly still marks the field as set, so it is
         * written, unlike the untouched default.
         */
        public Builder setSource(ForecastProto$ForecastSourceType value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
            source_ = value;
            onChanged();
            return this;
        }

        public Builder clearSource() {
            bitField0_ = (bitField0_ & ~0x00000002);
            source_ = ForecastProto$ForecastSourceType.INVALID;
            onChanged();
            return this;
        }

        public boolean hasRequestedTimeMillis() {
            return (bitField0_ & 0x00000004) == 0x00000004;
        }

        public long getRequestedTimeMillis() {
            return requestedTimeMillis_;
        }

        /**
         * Any long is accepted, and zero still marks the field as present.
         */
        public Builder setRequestedTimeMillis(long value) {
            bitField0_ |= 0x00000004;
            requestedTimeMillis_ = value;
            onChanged();
            return this;
        }

        public Builder clearRequestedTimeMillis() {
            bitField0_ = (bitField0_ & ~0x00000004);
            requestedTimeMillis_ = 0L;
            onChanged();
            return this;
        }
    }
}
