/*
 * Holds a two-field message, a source enum at field 1 and an entry id string at field 2, and
 * converts it to and from the protocol buffer wire format. The stream constructor sets mask 1 or
 * mask 2 of bitField0_ as each field is read, and writeTo and getSerializedSize emit only the
 * fields whose bit is set. The entry id is kept as either a String or a ByteString and converted
 * on demand, caching the converted form; a decoded String is cached only when the bytes are valid
 * UTF-8. The Builder keeps the same fields and bits, and buildPartial copies them into a new
 * instance.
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

/**
 * Instances come from the parsing constructor or from Builder.buildPartial, which sets source,
 * entryId and bitField0_ through package access.
 */
public final class ForecastProto$DisplayWeatherForecastEntryIdProto extends GeneratedMessage implements ForecastProto$DisplayWeatherForecastEntryIdProtoOrBuilder {
    /**
     * Field 2 is length-delimited, so its tag is (2 << 3) | 2 = 18, the case the parser matches.
     */
    public static final int ENTRY_ID_FIELD_NUMBER = 2;
    /**
     * Shared empty instance with both bits clear; Builder.mergeFrom returns at once when given it.
     */
    private static final ForecastProto$DisplayWeatherForecastEntryIdProto defaultInstance;
    public static Parser<ForecastProto$DisplayWeatherForecastEntryIdProto> PARSER = null;
    /**
     * Field 1 is a varint enum, so its tag is (1 << 3) | 0 = 8.
     */
    public static final int SOURCE_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0;
    /**
     * Mask 1 marks source as present and mask 2 marks entryId; when a bit is clear the getters
     * return the defaults set by initFields.
     */
    int bitField0_;
    /**
     * Holds either a String or a ByteString. getEntryId and getEntryIdBytes may replace it with
     * the converted form, which changes its representation but not its content.
     */
    Object entryId;
    private final UnknownFieldSet unknownFields;
    /**
     * -1 means not yet checked and 1 means initialized.
     */
    private byte memoizedIsInitialized = (byte) -1;
    /**
     * -1 means not yet computed. The cached total stays correct because converting entryId between
     * forms does not change its encoded bytes.
     */
    private int memoizedSerializedSize = -1;
    /**
     * Defaults to INVALID through initFields. An enum number on the wire with no matching constant
     * leaves it at INVALID with the presence bit clear.
     */
    ForecastProto$ForecastSourceType source;

    static {
        // The parser is created first. initFields runs here because the noInit constructor skips
        // it.
        PARSER = new ForecastProto$DisplayWeatherForecastEntryIdProto$1();
        defaultInstance = new ForecastProto$DisplayWeatherForecastEntryIdProto(true);
        defaultInstance.initFields();
    }

    /**
     * Used only for the default instance; it leaves the fields for the static block's initFields
     * call.
     */
    private ForecastProto$DisplayWeatherForecastEntryIdProto(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Used by Builder.buildPartial, which copies the field values and bits after this constructor
     * runs.
     */
    private ForecastProto$DisplayWeatherForecastEntryIdProto(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    public static ForecastProto$DisplayWeatherForecastEntryIdProto getDefaultInstance() {
        return defaultInstance;
    }

    public ForecastProto$DisplayWeatherForecastEntryIdProto getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads fields until readTag returns 0 at the end of input, or until an end-group tag is met.
     * initFields runs first, so absent fields read as INVALID and the empty string.
     */
    ForecastProto$DisplayWeatherForecastEntryIdProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        initFields();
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        boolean done = false;
        while (!done) {
            try {
                try {
                    int tag = input.readTag();
                    int rawValue;
                    ForecastProto$ForecastSourceType value;
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 8: valueOf returns null for a number with no matching constant. That
                        // number is then kept as unknown field 1, so source stays INVALID and
                        // hasSource stays false, but writeTo still writes the raw number back.
                        case 8:
                            rawValue = input.readEnum();
                            value = ForecastProto$ForecastSourceType.valueOf(rawValue);
                            if (value == null) {
                                unknownFields.mergeVarintField(1, rawValue);
                                break;
                            }
                            this.bitField0_ |= 1;
                            this.source = value;
                            break;
                        // Tag 18: the bytes are stored without a UTF-8 check, and decoding waits
                        // until getEntryId is called. A later occurrence of field 2 overwrites the
                        // earlier one.
                        case 18:
                            ByteString bytes = input.readBytes();
                            this.bitField0_ |= 2;
                            this.entryId = bytes;
                            break;
                        default:
                            // Any other tag is kept in unknownFields. A false return, as for an
                            // end-group tag, ends the loop.
                            if (parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                break;
                            }
                            done = true;
                            break;
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Attaching this partly filled message lets
                    // Builder.mergeFrom(CodedInputStream) keep the fields read before the failure.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e2) {
                    // Other I/O failures are wrapped so that callers only see
                    // InvalidProtocolBufferException with the partial message.
                    throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                }
            } catch (Throwable th) {
                // Runs on every failure path, so the partial message still receives the unknown
                // fields gathered so far.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
                throw th;
            }
        }
        // Unknown fields are frozen only once the loop ends normally.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ForecastProto.displayWeatherForecastEntryIdDescriptor;
    }

    /**
     * Reflection access table for this type and its Builder, with its accessors initialized on
     * first use.
     */
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return ForecastProto.displayWeatherForecastEntryIdFieldAccessorTable.ensureFieldAccessorsInitialized(ForecastProto$DisplayWeatherForecastEntryIdProto.class, ForecastProto$DisplayWeatherForecastEntryIdProto.Builder.class);
    }

    public Parser<ForecastProto$DisplayWeatherForecastEntryIdProto> getParserForType() {
        return PARSER;
    }

    public boolean hasSource() {
        return (this.bitField0_ & 1) == 1;
    }

    /**
     * Returns INVALID when the field is absent or when the wire carried an unrecognised number.
     */
    public ForecastProto$ForecastSourceType getSource() {
        return this.source;
    }

    public boolean hasEntryId() {
        return (this.bitField0_ & 2) == 2;
    }

    /**
     * A stored String is returned as it is. Stored bytes are decoded as UTF-8, and the String
     * replaces them only if the bytes are valid UTF-8. Bytes that are not valid UTF-8 are decoded
     * again on each call, and getEntryIdBytes still returns them unchanged.
     */
    public String getEntryId() {
        Object ref = this.entryId;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            this.entryId = s;
        }
        return s;
    }

    /**
     * A stored String is encoded to UTF-8 once, and the ByteString replaces it, so serialization
     * reuses the bytes. A later getEntryId decodes them again and caches the String.
     */
    public ByteString getEntryIdBytes() {
        Object ref = this.entryId;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.entryId = b;
        return b;
    }

    /**
     * Sets the defaults that the getters return while the presence bits are clear: INVALID and the
     * empty string.
     */
    private void initFields() {
        this.source = ForecastProto$ForecastSourceType.INVALID;
        this.entryId = "";
    }

    /**
     * No required fields are checked here. The first call caches 1 and returns true, and later
     * calls read the cache.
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

    public void writeTo(CodedOutputStream output) throws IOException {
        // Called for its side effect of filling the memoized size before anything is written.
        getSerializedSize();
        if ((this.bitField0_ & 1) == 1) {
            // Writes tag 8 followed by the constant's number as a varint, and only when mask 1 is
            // set.
            output.writeEnum(1, this.source.getNumber());
        }
        if ((this.bitField0_ & 2) == 2) {
            // Writes tag 18, a varint length and the UTF-8 bytes. A String value is encoded here
            // and cached for later calls.
            output.writeBytes(2, getEntryIdBytes());
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * Example: a source whose number is below 128 takes 1 tag byte + 1 varint byte = 2, and an
     * entry id of "id-42" takes 1 + 1 + 5 = 7, giving 9 plus the size of the unknown fields. A
     * message with no bits set and no unknown fields gives 0.
     */
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.bitField0_ & 1) == 1) {
            size = 0 + CodedOutputStream.computeEnumSize(1, this.source.getNumber());
        }
        if ((this.bitField0_ & 2) == 2) {
            size += CodedOutputStream.computeBytesSize(2, getEntryIdBytes());
        }
        size += getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Java serialization goes through the superclass's replacement object.
     */
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * The parseFrom and parseDelimitedFrom overloads all pass their input to PARSER. The delimited
     * forms expect a varint byte length before the message bytes.
     */
    public static ForecastProto$DisplayWeatherForecastEntryIdProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ForecastProto$DisplayWeatherForecastEntryIdProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ForecastProto$DisplayWeatherForecastEntryIdProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ForecastProto$DisplayWeatherForecastEntryIdProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ForecastProto$DisplayWeatherForecastEntryIdProto parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static ForecastProto$DisplayWeatherForecastEntryIdProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static ForecastProto$DisplayWeatherForecastEntryIdProto parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static ForecastProto$DisplayWeatherForecastEntryIdProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static ForecastProto$DisplayWeatherForecastEntryIdProto parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static ForecastProto$DisplayWeatherForecastEntryIdProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static ForecastProto$DisplayWeatherForecastEntryIdProto.Builder newBuilder() {
        return ForecastProto$DisplayWeatherForecastEntryIdProto.Builder.create();
    }

    public ForecastProto$DisplayWeatherForecastEntryIdProto.Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Starts a fresh builder and merges the prototype into it, copying only the fields present in
     * the prototype.
     */
    public static ForecastProto$DisplayWeatherForecastEntryIdProto.Builder newBuilder(ForecastProto$DisplayWeatherForecastEntryIdProto prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public ForecastProto$DisplayWeatherForecastEntryIdProto.Builder toBuilder() {
        return newBuilder(this);
    }

    /**
     * Creates a builder tied to a parent builder, for when this message is edited as a nested
     * field.
     */
    protected final ForecastProto$DisplayWeatherForecastEntryIdProto.Builder createBuilder(GeneratedMessage.BuilderParent parent) {
        return new ForecastProto$DisplayWeatherForecastEntryIdProto.Builder(parent);
    }

    protected final Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return createBuilder(parent);
    }

    /**
     * Builder of DisplayWeatherForecastEntryIdProto messages.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements ForecastProto$DisplayWeatherForecastEntryIdProtoOrBuilder {
        /**
         * Mask 1 marks source as set in this builder and mask 2 marks entryId.
         */
        private int bitField0_;
        private ForecastProto$ForecastSourceType source_ = ForecastProto$ForecastSourceType.INVALID;
        /**
         * Holds either a String or a ByteString, like the message field, and is converted on
         * demand by the getters.
         */
        private Object entryId_ = "";

        private Builder() {
        }

        private Builder(GeneratedMessage.BuilderParent parent) {
            super(parent);
        }

        private static Builder create() {
            return new Builder();
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return ForecastProto.displayWeatherForecastEntryIdFieldAccessorTable.ensureFieldAccessorsInitialized(ForecastProto$DisplayWeatherForecastEntryIdProto.class, ForecastProto$DisplayWeatherForecastEntryIdProto.Builder.class);
        }

        /**
         * Both values go back to their defaults and both bits are cleared.
         */
        public Builder clear() {
            super.clear();
            source_ = ForecastProto$ForecastSourceType.INVALID;
            entryId_ = "";
            bitField0_ = 0;
            return this;
        }

        /**
         * Copies the current state through buildPartial, without the initialization check that
         * build makes.
         */
        public Builder clone() {
            return create().mergeFrom(buildPartial());
        }

        public ForecastProto$DisplayWeatherForecastEntryIdProto getDefaultInstanceForType() {
            return ForecastProto$DisplayWeatherForecastEntryIdProto.getDefaultInstance();
        }

        /**
         * Same as buildPartial, but throws through newUninitializedMessageException when
         * isInitialized reports false.
         */
        public ForecastProto$DisplayWeatherForecastEntryIdProto build() {
            ForecastProto$DisplayWeatherForecastEntryIdProto result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Both values are copied whatever the bits say, so a cleared field carries its default
         * value. Only masks 1 and 2 are carried over, and entryId_ is passed in whichever form it
         * currently holds.
         */
        public ForecastProto$DisplayWeatherForecastEntryIdProto buildPartial() {
            ForecastProto$DisplayWeatherForecastEntryIdProto result = new ForecastProto$DisplayWeatherForecastEntryIdProto(this);
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if ((from_bitField0_ & 0x00000001) == 0x00000001) {
                to_bitField0_ |= 0x00000001;
            }
            result.source = source_;
            if ((from_bitField0_ & 0x00000002) == 0x00000002) {
                to_bitField0_ |= 0x00000002;
            }
            result.entryId = entryId_;
            result.bitField0_ = to_bitField0_;
            onBuilt();
            return result;
        }

        /**
         * A message of any other type falls back to the superclass's generic merge, which works
         * from the descriptor.
         */
        public Builder mergeFrom(Message other) {
            if (other instanceof ForecastProto$DisplayWeatherForecastEntryIdProto) {
                return mergeFrom((ForecastProto$DisplayWeatherForecastEntryIdProto) other);
            }
            super.mergeFrom(other);
            return this;
        }

        /**
         * Fields present in other overwrite this builder's values, and absent ones leave them as
         * they are. Merging the default instance returns at once.
         */
        public Builder mergeFrom(ForecastProto$DisplayWeatherForecastEntryIdProto other) {
            if (other == ForecastProto$DisplayWeatherForecastEntryIdProto.getDefaultInstance()) {
                return this;
            }
            if (other.hasSource()) {
                setSource(other.getSource());
            }
            if (other.hasEntryId()) {
                bitField0_ |= 0x00000002;
                // Copies the raw stored object, String or ByteString, so no UTF-8 conversion
                // happens during the merge.
                entryId_ = other.entryId;
                onChanged();
            }
            mergeUnknownFields(other.getUnknownFields());
            return this;
        }

        /**
         * Parses a whole message and merges it in. If parsing fails, the finally block still
         * merges the exception's unfinished message before the exception propagates.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            ForecastProto$DisplayWeatherForecastEntryIdProto parsedMessage = null;
            try {
                parsedMessage = ForecastProto$DisplayWeatherForecastEntryIdProto.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (ForecastProto$DisplayWeatherForecastEntryIdProto) e.getUnfinishedMessage();
                throw e;
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        public boolean hasSource() {
            return (bitField0_ & 0x00000001) == 0x00000001;
        }

        public ForecastProto$ForecastSourceType getSource() {
            return source_;
        }

        /**
         * Rejects null, then stores the value and sets mask 1.
         */
        public Builder setSource(ForecastProto$ForecastSourceType value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            source_ = value;
            onChanged();
            return this;
        }

        /**
         * Clears mask 1 and puts source back to INVALID.
         */
        public Builder clearSource() {
            bitField0_ = (bitField0_ & ~0x00000001);
            source_ = ForecastProto$ForecastSourceType.INVALID;
            onChanged();
            return this;
        }

        public boolean hasEntryId() {
            return (bitField0_ & 0x00000002) == 0x00000002;
        }

        /**
         * Same lazy decoding as the message's getEntryId: the String is cached only when the
         * stored bytes are valid UTF-8.
         */
        public String getEntryId() {
            Object ref = entryId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                entryId_ = s;
            }
            return s;
        }

        /**
         * Encodes a stored String once and caches the ByteString in entryId_.
         */
        public ByteString getEntryIdBytes() {
            Object ref = entryId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                entryId_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public Builder setEntryId(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
            entryId_ = value;
            onChanged();
            return this;
        }

        /**
         * Stores the bytes without a UTF-8 check. getEntryId decodes them later and leaves them as
         * bytes if they are not valid UTF-8.
         */
        public Builder setEntryIdBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
            entryId_ = value;
            onChanged();
            return this;
        }

        /**
         * Clears mask 2 and puts the empty string back, which is the value the getters report
         * while the field is absent.
         */
        public Builder clearEntryId() {
            bitField0_ = (bitField0_ & ~0x00000002);
            entryId_ = "";
            onChanged();
            return this;
        }
    }
}
