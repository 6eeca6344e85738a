/*
 * Holds one optional 64-bit field, obtainedTimeMillis (field 1), as an immutable protobuf message
 * whose presence is tracked in bit 0 of bitField0_. Bytes come in through PARSER and the parsing
 * constructor, which reads tags until the input ends and keeps any unrecognised fields in
 * unknownFields. writeTo emits the field only when its bit is set, then writes those unknown
 * fields. New values are made through the nested Builder: buildPartial copies the value and the
 * presence bit into a fresh instance, and merging copies only the fields the source has set. A
 * shared default instance with no bits set stands for the empty message.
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

public final class ForecastProto$WeatherForecastDbKeyValueProto extends GeneratedMessage implements ForecastProto$WeatherForecastDbKeyValueProtoOrBuilder {
    /**
     * Every static parseFrom and parseDelimitedFrom overload below goes through this parser, and
     * so does Builder.mergeFrom(CodedInputStream).
     */
    public static Parser<ForecastProto$WeatherForecastDbKeyValueProto> PARSER = new ForecastProto$WeatherForecastDbKeyValueProto$1();
    /**
     * Created once in the static block. Its bitField0_ is 0, so hasObtainedTimeMillis returns
     * false and getObtainedTimeMillis returns 0.
     */
    private static final ForecastProto$WeatherForecastDbKeyValueProto defaultInstance;
    private static final long serialVersionUID = 0;
    /**
     * Presence bits: bit 0 (value 1) is set when obtainedTimeMillis was read or built. The value
     * field alone cannot tell an explicit 0 from an unset field.
     */
    int bitField0_;
    /**
     * Holds fields that were read but not recognised, so writeTo can emit them again unchanged.
     */
    private final UnknownFieldSet unknownFields;
    public static final int OBTAINED_TIME_MILLIS_FIELD_NUMBER = 1;
    long obtainedTimeMillis_;
    /**
     * Cached result of isInitialized: -1 means not yet computed and 1 means true.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Byte count cached by getSerializedSize; -1 means not yet computed.
     */
    private int memoizedSerializedSize = -1;

    static {
        // The boolean constructor skips the builder path, so initFields must run next to give the
        // field its default of 0.
        defaultInstance = new ForecastProto$WeatherForecastDbKeyValueProto(true);
        defaultInstance.initFields();
    }

    /**
     * Used by Builder.buildPartial, which then assigns the value and the presence bits directly;
     * the unknown fields are taken from the builder.
     */
    private ForecastProto$WeatherForecastDbKeyValueProto(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    private ForecastProto$WeatherForecastDbKeyValueProto(boolean z) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static ForecastProto$WeatherForecastDbKeyValueProto getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final ForecastProto$WeatherForecastDbKeyValueProto getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Parses one message from the stream. Each tag is (fieldNumber << 3) | wireType, so tag 8 is
     * field 1 as a varint; it is read with readInt64 and marked present in bit 0. Tag 0 means the
     * input has ended. Any other tag goes to parseUnknownField, which stores it and returns false
     * at an end-group tag, and that also ends the loop.
     */
    ForecastProto$WeatherForecastDbKeyValueProto(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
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
                        case 8:
                            this.bitField0_ |= 1;
                            this.obtainedTimeMillis_ = codedInputStream.readInt64();
                            break;
                        default:
                            if (!parseUnknownField(codedInputStream, newBuilder, extensionRegistryLite, readTag)) {
                                z = true;
                                break;
                            }
                            break;
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Attaching the partly filled message lets callers such as Builder.mergeFrom
                    // recover the fields read so far.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e2) {
                    // Plain I/O failures are wrapped, so every failure leaves as an
                    // InvalidProtocolBufferException that carries the unfinished message.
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
        return ForecastProto.weatherForecastDbKeyValueProtoDescriptor;
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return ForecastProto.weatherForecastDbKeyValueProtoFieldAccessorTable.ensureFieldAccessorsInitialized(ForecastProto$WeatherForecastDbKeyValueProto.class, ForecastProto$WeatherForecastDbKeyValueProto.Builder.class);
    }

    @Override
    public final Parser<ForecastProto$WeatherForecastDbKeyValueProto> getParserForType() {
        return PARSER;
    }

    /**
     * Sets the value to 0 without touching bitField0_, so the default does not count as present.
     */
    private void initFields() {
        this.obtainedTimeMillis_ = 0;
    }

    /**
     * No field here is required, so the first call stores 1 and later calls return true from the
     * cache.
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
    public final boolean hasObtainedTimeMillis() {
        return (this.bitField0_ & 1) == 1;
    }

    @Override
    public final long getObtainedTimeMillis() {
        return this.obtainedTimeMillis_;
    }

    @Override
    public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Called first so the size is computed and cached before any bytes are written.
        getSerializedSize();
        // An unset field costs no bytes on the wire; unknown fields always follow the known field.
        if ((this.bitField0_ & 1) == 1) {
            codedOutputStream.writeInt64(1, this.obtainedTimeMillis_);
        }
        getUnknownFields().writeTo(codedOutputStream);
    }

    /**
     * Worked example: with obtainedTimeMillis set to 1,700,000,000,000, the tag takes 1 byte and
     * the varint takes 6 bytes (the value needs 41 bits, at 7 bits per byte), giving 7 bytes plus
     * the size of the unknown fields. A negative value takes 10 varint bytes.
     */
    @Override
    public final int getSerializedSize() {
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        int i2 = 0;
        if ((this.bitField0_ & 1) == 1) {
            i2 = 0 + CodedOutputStream.computeInt64Size(1, this.obtainedTimeMillis_);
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
    public static ForecastProto$WeatherForecastDbKeyValueProto parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString);
    }

    public static ForecastProto$WeatherForecastDbKeyValueProto parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString, extensionRegistryLite);
    }

    public static ForecastProto$WeatherForecastDbKeyValueProto parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bArr);
    }

    public static ForecastProto$WeatherForecastDbKeyValueProto parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bArr, extensionRegistryLite);
    }

    public static ForecastProto$WeatherForecastDbKeyValueProto parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(inputStream);
    }

    public static ForecastProto$WeatherForecastDbKeyValueProto parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(inputStream, extensionRegistryLite);
    }

    /**
     * The delimited forms first read a varint length prefix, so several messages can follow one
     * another in one stream.
     */
    public static ForecastProto$WeatherForecastDbKeyValueProto parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(inputStream);
    }

    public static ForecastProto$WeatherForecastDbKeyValueProto parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
    }

    public static ForecastProto$WeatherForecastDbKeyValueProto parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(codedInputStream);
    }

    public static ForecastProto$WeatherForecastDbKeyValueProto parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(codedInputStream, extensionRegistryLite);
    }

    public static ForecastProto$WeatherForecastDbKeyValueProto.Builder newBuilder() {
        return ForecastProto$WeatherForecastDbKeyValueProto.Builder.create();
    }

    @Override
    public final ForecastProto$WeatherForecastDbKeyValueProto.Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Starts a builder by merging the given message into it, so only the message's set field and
     * its unknown fields are copied.
     */
    public static ForecastProto$WeatherForecastDbKeyValueProto.Builder newBuilder(ForecastProto$WeatherForecastDbKeyValueProto forecastProto$WeatherForecastDbKeyValueProto) {
        return newBuilder().mergeFrom(forecastProto$WeatherForecastDbKeyValueProto);
    }

    @Override
    public final ForecastProto$WeatherForecastDbKeyValueProto.Builder toBuilder() {
        return newBuilder(this);
    }

    /**
     * Makes a builder attached to a parent, used when this message is nested inside another
     * builder so that its changes reach that parent.
     */
    protected final ForecastProto$WeatherForecastDbKeyValueProto.Builder createBuilder(GeneratedMessage.BuilderParent builderParent) {
        return new ForecastProto$WeatherForecastDbKeyValueProto.Builder(builderParent);
    }

    @Override
    protected final Message.Builder newBuilderForType(GeneratedMessage.BuilderParent builderParent) {
        return createBuilder(builderParent);
    }

    /**
     * Builder of WeatherForecastDbKeyValueProto messages.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements ForecastProto$WeatherForecastDbKeyValueProtoOrBuilder {
        /**
         * The builder's own presence bits, which buildPartial copies into the message.
         */
        private int bitField0_;
        private long obtainedTimeMillis_;

        private Builder() {
        }

        private Builder(GeneratedMessage.BuilderParent parent) {
            super(parent);
        }

        private static Builder create() {
            return new Builder();
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return ForecastProto.weatherForecastDbKeyValueProtoFieldAccessorTable.ensureFieldAccessorsInitialized(ForecastProto$WeatherForecastDbKeyValueProto.class, ForecastProto$WeatherForecastDbKeyValueProto.Builder.class);
        }

        /**
         * The base class clears the unknown fields; this then resets the value and every presence
         * bit.
         */
        public Builder clear() {
            super.clear();
            obtainedTimeMillis_ = 0L;
            bitField0_ = 0;
            return this;
        }

        /**
         * Copies through a snapshot: buildPartial captures the current state and a fresh builder
         * merges it, so the set field and the unknown fields carry over.
         */
        public Builder clone() {
            return create().mergeFrom(buildPartial());
        }

        public ForecastProto$WeatherForecastDbKeyValueProto getDefaultInstanceForType() {
            return ForecastProto$WeatherForecastDbKeyValueProto.getDefaultInstance();
        }

        /**
         * Differs from buildPartial only by the isInitialized check, and with no required field
         * that check passes.
         */
        public ForecastProto$WeatherForecastDbKeyValueProto build() {
            ForecastProto$WeatherForecastDbKeyValueProto result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * The value is copied even when unset, in which case it is 0. Bit 0 is copied separately,
         * so hasObtainedTimeMillis on the result gives the same answer as on the builder. onBuilt
         * tells the base class that a message was produced.
         */
        public ForecastProto$WeatherForecastDbKeyValueProto buildPartial() {
            ForecastProto$WeatherForecastDbKeyValueProto result = new ForecastProto$WeatherForecastDbKeyValueProto(this);
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if ((from_bitField0_ & 0x00000001) == 0x00000001) {
                to_bitField0_ |= 0x00000001;
            }
            result.obtainedTimeMillis_ = obtainedTimeMillis_;
            result.bitField0_ = to_bitField0_;
            onBuilt();
            return result;
        }

        /**
         * A message of this type takes the typed merge below; any other Message goes through the
         * base class's reflective merge.
         */
        public Builder mergeFrom(Message other) {
            if (other instanceof ForecastProto$WeatherForecastDbKeyValueProto) {
                return mergeFrom((ForecastProto$WeatherForecastDbKeyValueProto) other);
            }
            super.mergeFrom(other);
            return this;
        }

        /**
         * Returning early for the shared default instance, compared by identity, is a shortcut,
         * because it has no set field and no unknown fields to copy. A set field in other
         * overwrites this builder's value, an unset one leaves it as it is, and unknown fields are
         * merged in.
         */
        public Builder mergeFrom(ForecastProto$WeatherForecastDbKeyValueProto other) {
            if (other == ForecastProto$WeatherForecastDbKeyValueProto.getDefaultInstance()) {
                return this;
            }
            if (other.hasObtainedTimeMillis()) {
                setObtainedTimeMillis(other.getObtainedTimeMillis());
            }
            mergeUnknownFields(other.getUnknownFields());
            return this;
        }

        /**
         * Parses into a temporary message and merges it. On a parse error, the finally block still
         * merges the partly read message taken from the exception before the error is rethrown, so
         * the builder keeps what was read up to the failure.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            ForecastProto$WeatherForecastDbKeyValueProto parsedMessage = null;
            try {
                parsedMessage = ForecastProto$WeatherForecastDbKeyValueProto.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (ForecastProto$WeatherForecastDbKeyValueProto) e.getUnfinishedMessage();
                throw e;
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        public boolean hasObtainedTimeMillis() {
            return (bitField0_ & 0x00000001) == 0x00000001;
        }

        public long getObtainedTimeMillis() {
            return obtainedTimeMillis_;
        }

        /**
         * Marks the field present even for 0, so the value will be written out; onChanged notifies
         * any parent builder.
         */
        public Builder setObtainedTimeMillis(long value) {
            bitField0_ |= 0x00000001;
            obtainedTimeMillis_ = value;
            onChanged();
            return this;
        }

        /**
         * Clears the bit and restores 0, so the field is no longer written.
         */
        public Builder clearObtainedTimeMillis() {
            bitField0_ = (bitField0_ & ~0x00000001);
            obtainedTimeMillis_ = 0L;
            onChanged();
            return this;
        }
    }
}
