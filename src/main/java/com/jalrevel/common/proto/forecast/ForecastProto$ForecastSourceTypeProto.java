/*
 * Holds one optional enum value, source (field 1), as an immutable protobuf message and converts
 * it to and from the wire format. Bytes come in through the static parse methods, which all go
 * through PARSER, or through the wire constructor. That constructor reads tags until end of input
 * and keeps unrecognized enum numbers and unknown tags in unknownFields. The nested Builder
 * collects a value and a presence bit, and buildPartial copies both into a new message; toBuilder
 * and newBuilder(prototype) go the other way through mergeFrom. Presence is tracked by bit 1 of
 * bitField0_, so hasSource can tell an explicit INVALID apart from an unset field.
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

public final class ForecastProto$ForecastSourceTypeProto extends GeneratedMessage implements ForecastProto$ForecastSourceTypeProtoOrBuilder {
    public static final int SOURCE_FIELD_NUMBER = 1;
    /**
     * Shared empty message returned by getDefaultInstance. It is built with the boolean
     * constructor, which skips initFields, so the static block below is what gives it INVALID
     * instead of a null source.
     */
    private static final ForecastProto$ForecastSourceTypeProto DEFAULT_INSTANCE = new ForecastProto$ForecastSourceTypeProto(true);
    /**
     * Parser used by every static parseFrom and parseDelimitedFrom overload and by
     * Builder.mergeFrom(CodedInputStream).
     */
    public static Parser<ForecastProto$ForecastSourceTypeProto> PARSER = new ForecastProto$ForecastSourceTypeProto$1();
    private static final long serialVersionUID = 0;
    /**
     * Presence bits: bit value 1 is set only when source was read from the wire or copied from a
     * builder that had it set.
     */
    int bitField0_;
    ForecastProto$ForecastSourceType source;
    /**
     * Cached result of isInitialized: -1 means not yet computed, 1 means true.
     */
    private byte memoizedIsInitialized;
    /**
     * Cached wire size in bytes, with -1 meaning not yet computed. Caching holds because fields
     * are written only during construction, or in buildPartial before the message is returned.
     */
    private int memoizedSerializedSize;
    /**
     * Everything the parser did not map to source, including enum numbers that valueOf did not
     * recognize; writeTo emits them after the known field.
     */
    private final UnknownFieldSet unknownFields;

    static {
        // Gives the default instance source = INVALID; its constructor leaves source null.
        DEFAULT_INSTANCE.initFields();
    }

    // Parses the message from the wire; unrecognized enum values are kept as unknown varint fields.
    ForecastProto$ForecastSourceTypeProto(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        // Defaults are set before reading, so a message with no field 1 on the wire still reports
        // INVALID from getSource.
        initFields();
        UnknownFieldSet.Builder newBuilder = UnknownFieldSet.newBuilder();
        boolean done = false;
        try {
            while (!done) {
                int readTag = codedInputStream.readTag();
                switch (readTag) {
                    // readTag returns 0 at end of input, which ends the loop.
                    case 0:
                        done = true;
                        break;
                    // Tag 8 is (field 1 << 3) | wire type 0, the varint encoding of field 1.
                    case 8: {
                        int readEnum = codedInputStream.readEnum();
                        ForecastProto$ForecastSourceType valueOf = ForecastProto$ForecastSourceType.valueOf(readEnum);
                        // A number with no matching enum constant is not dropped: it goes into the
                        // unknown fields under number 1 and hasSource stays false, so
                        // reserializing still emits it.
                        if (valueOf == null) {
                            newBuilder.mergeVarintField(1, readEnum);
                        } else {
                            this.bitField0_ |= 1;
                            this.source = valueOf;
                        }
                        break;
                    }
                    default:
                        // Any other tag is stored in the unknown fields; parseUnknownField returns
                        // false on an end-group tag, which also stops reading.
                        if (!parseUnknownField(codedInputStream, newBuilder, extensionRegistryLite, readTag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the fields read so far, so that callers such as Builder.mergeFrom can still
            // use them.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O failures are rewrapped as InvalidProtocolBufferException, carrying the
            // same partial message.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure, so the final unknownFields is assigned before a
            // partial message leaves with the exception.
            this.unknownFields = newBuilder.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Used by buildPartial, which fills in source and bitField0_ after this returns; unknown
     * fields come from the builder.
     */
    private ForecastProto$ForecastSourceTypeProto(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used for DEFAULT_INSTANCE; the flag argument only selects this overload, and the unknown
     * field set starts empty.
     */
    private ForecastProto$ForecastSourceTypeProto(boolean z) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static ForecastProto$ForecastSourceTypeProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ForecastProto.forecastSourceTypeProtoDescriptor;
    }

    /**
     * Sets source to INVALID without touching bitField0_, so it marks nothing as present.
     */
    private void initFields() {
        this.source = ForecastProto$ForecastSourceType.INVALID;
    }

    public static ForecastProto$ForecastSourceTypeProto.Builder newBuilder() {
        return ForecastProto$ForecastSourceTypeProto.Builder.create();
    }

    /**
     * Copies the given message into a fresh builder; only fields whose presence bit is set are
     * carried over, plus its unknown fields.
     */
    public static ForecastProto$ForecastSourceTypeProto.Builder newBuilder(ForecastProto$ForecastSourceTypeProto forecastProto$ForecastSourceTypeProto) {
        return newBuilder().mergeFrom(forecastProto$ForecastSourceTypeProto);
    }

    /**
     * Reads a varint length prefix, then exactly that many bytes as one message, so that several
     * messages can be read back to back from one stream.
     */
    public static ForecastProto$ForecastSourceTypeProto parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(inputStream);
    }

    public static ForecastProto$ForecastSourceTypeProto parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
    }

    public static ForecastProto$ForecastSourceTypeProto parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString);
    }

    public static ForecastProto$ForecastSourceTypeProto parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString, extensionRegistryLite);
    }

    public static ForecastProto$ForecastSourceTypeProto parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(codedInputStream);
    }

    public static ForecastProto$ForecastSourceTypeProto parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(codedInputStream, extensionRegistryLite);
    }

    public static ForecastProto$ForecastSourceTypeProto parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(inputStream);
    }

    public static ForecastProto$ForecastSourceTypeProto parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(inputStream, extensionRegistryLite);
    }

    public static ForecastProto$ForecastSourceTypeProto parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bArr);
    }

    public static ForecastProto$ForecastSourceTypeProto parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bArr, extensionRegistryLite);
    }

    public final ForecastProto$ForecastSourceTypeProto getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public final Parser<ForecastProto$ForecastSourceTypeProto> getParserForType() {
        return PARSER;
    }

    /**
     * Adds 1 tag byte plus the varint size of the enum number when source is present, then adds
     * the unknown fields, and caches the sum. For example, a present source whose number is below
     * 128 adds 2 bytes, and an unset source with no unknown fields gives 0.
     */
    public final int getSerializedSize() {
        int i = 0;
        int i2 = this.memoizedSerializedSize;
        if (i2 != -1) {
            return i2;
        }
        if ((this.bitField0_ & 1) == 1) {
            i = 0 + CodedOutputStream.computeEnumSize(1, this.source.getNumber());
        }
        this.memoizedSerializedSize = i + getUnknownFields().getSerializedSize();
        return this.memoizedSerializedSize;
    }

    public final ForecastProto$ForecastSourceType getSource() {
        return this.source;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads the presence bit rather than comparing with INVALID, since INVALID can also be set on
     * purpose.
     */
    public final boolean hasSource() {
        return (this.bitField0_ & 1) == 1;
    }

    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return ForecastProto.forecastSourceTypeProtoFieldAccessorTable.ensureFieldAccessorsInitialized(ForecastProto$ForecastSourceTypeProto.class, ForecastProto$ForecastSourceTypeProto.Builder.class);
    }

    /**
     * The message has no required fields to check, so the first call stores 1 and every call
     * returns true.
     */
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

    public final ForecastProto$ForecastSourceTypeProto.Builder newBuilderForType() {
        return newBuilder();
    }

    protected final ForecastProto$ForecastSourceTypeProto.Builder newBuilderForType(GeneratedMessage.BuilderParent builderParent) {
        return new ForecastProto$ForecastSourceTypeProto.Builder(builderParent);
    }

    public final ForecastProto$ForecastSourceTypeProto.Builder toBuilder() {
        return newBuilder(this);
    }

    /**
     * Delegates to GeneratedMessage, so that Java serialization goes through the message's
     * protobuf form.
     */
    protected final Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // The returned size is not used; the call fills memoizedSerializedSize before anything is
        // written.
        getSerializedSize();
        // Only a present source is written, as field 1 with its enum number; unknown fields
        // follow, so unrecognized input round-trips.
        if ((this.bitField0_ & 1) == 1) {
            codedOutputStream.writeEnum(1, this.source.getNumber());
        }
        getUnknownFields().writeTo(codedOutputStream);
    }

    /**
     * Builder of ForecastSourceTypeProto messages.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements ForecastProto$ForecastSourceTypeProtoOrBuilder {
        /**
         * Bit value 1 records whether setSource was called or a set value was merged in.
         */
        private int bitField0_;
        /**
         * Starts at INVALID, so getSource on a fresh builder does not return null.
         */
        private ForecastProto$ForecastSourceType source_ = ForecastProto$ForecastSourceType.INVALID;

        private Builder() {
        }

        /**
         * Used by newBuilderForType(BuilderParent) when this builder sits inside a parent builder,
         * which the library then notifies through onChanged.
         */
        private Builder(GeneratedMessage.BuilderParent parent) {
            super(parent);
        }

        private static Builder create() {
            return new Builder();
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return ForecastProto.forecastSourceTypeProtoFieldAccessorTable.ensureFieldAccessorsInitialized(ForecastProto$ForecastSourceTypeProto.class, ForecastProto$ForecastSourceTypeProto.Builder.class);
        }

        /**
         * super.clear resets the unknown fields; the value and its presence bit are reset here.
         */
        public Builder clear() {
            super.clear();
            source_ = ForecastProto$ForecastSourceType.INVALID;
            bitField0_ = 0;
            return this;
        }

        /**
         * Builds a partial message and merges it into a new builder, so the copy keeps the same
         * presence bit, value and unknown fields.
         */
        public Builder clone() {
            return create().mergeFrom(buildPartial());
        }

        public ForecastProto$ForecastSourceTypeProto getDefaultInstanceForType() {
            return ForecastProto$ForecastSourceTypeProto.getDefaultInstance();
        }

        /**
         * isInitialized returns true for this message, so this gives the same result as
         * buildPartial.
         */
        public ForecastProto$ForecastSourceTypeProto build() {
            ForecastProto$ForecastSourceTypeProto result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Copies the presence bit and the value into a new message. source is copied even when
         * unset, in which case the message holds the builder's INVALID.
         */
        public ForecastProto$ForecastSourceTypeProto buildPartial() {
            ForecastProto$ForecastSourceTypeProto result = new ForecastProto$ForecastSourceTypeProto(this);
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if ((from_bitField0_ & 0x00000001) == 0x00000001) {
                to_bitField0_ |= 0x00000001;
            }
            result.source = source_;
            result.bitField0_ = to_bitField0_;
            onBuilt();
            return result;
        }

        /**
         * A message of this same type takes the typed merge below; any other Message goes through
         * the reflective merge in GeneratedMessage.Builder.
         */
        public Builder mergeFrom(Message other) {
            if (other instanceof ForecastProto$ForecastSourceTypeProto) {
                return mergeFrom((ForecastProto$ForecastSourceTypeProto) other);
            }
            super.mergeFrom(other);
            return this;
        }

        public Builder mergeFrom(ForecastProto$ForecastSourceTypeProto other) {
            // Identity check against the shared default, which has nothing set and no unknown
            // fields, so merging it would change nothing.
            if (other == ForecastProto$ForecastSourceTypeProto.getDefaultInstance()) {
                return this;
            }
            // Only a present value overwrites; an unset source in other leaves this builder's
            // value and bit as they are.
            if (other.hasSource()) {
                setSource(other.getSource());
            }
            // Unknown fields are merged with the ones already held rather than replacing them.
            mergeUnknownFields(other.getUnknownFields());
            return this;
        }

        /**
         * Parses a whole message and merges it. On a parse error, the finally block merges the
         * partial message attached to the exception, if there is one, before the exception
         * propagates, so fields read before the error stay in the builder.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            ForecastProto$ForecastSourceTypeProto parsedMessage = null;
            try {
                parsedMessage = ForecastProto$ForecastSourceTypeProto.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (ForecastProto$ForecastSourceTypeProto) e.getUnfinishedMessage();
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
         * Null is rejected with NullPointerException; a valid value sets bit 1 and notifies any
         * parent through onChanged.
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
         * Clears the bit and restores INVALID, so hasSource becomes false and getSource matches a
         * fresh builder.
         */
        public Builder clearSource() {
            bitField0_ = (bitField0_ & ~0x00000001);
            source_ = ForecastProto$ForecastSourceType.INVALID;
            onChanged();
            return this;
        }
    }
}
