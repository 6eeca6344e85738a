/*
 * Immutable protobuf message that carries one optional 32-bit int at field number 1, with a nested
 * mutable Builder. Input is parsed by the static methods through PARSER, or by the stream
 * constructor, which loops over tags, stores the value and keeps unknown fields. Output from
 * writeTo contains the int only when its presence bit is set, then the unknown fields, and its
 * size is computed once and cached. The Builder owns a separate value and presence bit that
 * buildPartial copies into each new message. defaultInstance represents the empty message and
 * short-circuits merges.
 */
package com.jalrevel.common.proto.basic;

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

public final class BasicProto$Int32Proto extends GeneratedMessage implements BasicProto$Int32ProtoOrBuilder {
    public static final int VALUE_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0;
    /**
     * Parser shared by getParserForType and every static parse overload.
     */
    public static Parser<BasicProto$Int32Proto> PARSER = new BasicProto$Int32Proto$1();
    /**
     * Empty message with no fields set, built by the no-init constructor and completed by the
     * static block.
     */
    private static final BasicProto$Int32Proto defaultInstance = new BasicProto$Int32Proto(true);
    /**
     * Bit 0 is the presence flag for value_, so a set 0 can be told apart from an absent field.
     */
    int bitField0_;
    /**
     * -1 means not yet checked and 1 means checked and initialized.
     */
    private byte memoizedIsInitialized;
    /**
     * Memoized wire size, where -1 means it has not been computed yet.
     */
    private int memoizedSerializedSize;
    /**
     * Holds 0 when the field is absent.
     */
    int value_;
    /**
     * Unrecognised wire fields, preserved so that writeTo re-emits them.
     */
    private final UnknownFieldSet unknownFields;

    /**
     * Reads tags until tag 0 marks the end of input or parseUnknownField signals an end-group tag,
     * filling value_ and unknownFields along the way.
     */
    BasicProto$Int32Proto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        initFields();
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        boolean done = false;
        try {
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 8 is field 1 with wire type 0 (varint), read as a signed 32-bit value;
                    // if the field appears twice, the later value replaces the earlier.
                    case 8:
                        this.bitField0_ |= 1;
                        this.value_ = input.readInt32();
                        break;
                    // Unrecognised tags go into unknownFields, and a false return ends parsing at
                    // an end-group tag.
                    default:
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                            break;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The exception carries the partly parsed message, so callers can keep the fields read
            // before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // An ordinary I/O error is rewrapped as the protobuf exception, with the partial
            // message attached.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Executes whether or not parsing failed, so the final unknownFields field is always
            // set, including on a partial message.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Called from Builder.buildPartial, which fills value_ and bitField0_ after this constructor
     * takes the builder's unknown fields.
     */
    private BasicProto$Int32Proto(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Serves only defaultInstance; the argument is unused, and field defaults are applied by the
     * static block.
     */
    private BasicProto$Int32Proto(boolean noInit) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return BasicProto.int32ProtoDescriptor;
    }

    /**
     * Lazily ties the reflection accessors for field 1 to this class and its Builder.
     */
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return BasicProto.int32ProtoFieldAccessorTable.ensureFieldAccessorsInitialized(BasicProto$Int32Proto.class, BasicProto$Int32Proto.Builder.class);
    }

    public BasicProto$Int32Proto getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public Parser<BasicProto$Int32Proto> getParserForType() {
        return PARSER;
    }

    /**
     * Applies the proto default of 0 without touching the presence bit.
     */
    private void initFields() {
        this.value_ = 0;
    }

    /**
     * With no required fields, the first call stores 1 and every call returns true, so build
     * cannot fail here.
     */
    public final boolean isInitialized() {
        byte memoizedIsInitialized = this.memoizedIsInitialized;
        if (memoizedIsInitialized == (byte) 1) {
            return true;
        }
        if (memoizedIsInitialized == (byte) 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    /**
     * True whenever field 1 was parsed or set, including when its value is 0.
     */
    public final boolean hasValue() {
        return (this.bitField0_ & 1) == 1;
    }

    public final int getValue() {
        return this.value_;
    }

    public final void writeTo(CodedOutputStream output) throws IOException {
        // Computes and caches the size before writing begins.
        getSerializedSize();
        // An absent field writes nothing, but a set 0 is still emitted.
        if ((this.bitField0_ & 1) == 1) {
            output.writeInt32(1, this.value_);
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * One tag byte plus the varint length: 300 gives 1 + 2 = 3, 0 gives 2, and -1 gives 11 because
     * negative ints are sign-extended to a ten-byte varint; unknown fields are added on top.
     */
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.bitField0_ & 1) == 1) {
            size = 0 + CodedOutputStream.computeInt32Size(1, this.value_);
        }
        size += getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Serialization through Java streams is redirected to the library's replacement object.
     */
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * Every static parse method passes its input, and any extension registry, directly to PARSER.
     */
    public static BasicProto$Int32Proto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BasicProto$Int32Proto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BasicProto$Int32Proto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BasicProto$Int32Proto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BasicProto$Int32Proto parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static BasicProto$Int32Proto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Expects a varint length before the message, which lets consecutive messages share one
     * stream.
     */
    public static BasicProto$Int32Proto parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static BasicProto$Int32Proto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static BasicProto$Int32Proto parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static BasicProto$Int32Proto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static BasicProto$Int32Proto.Builder newBuilder() {
        return BasicProto$Int32Proto.Builder.create();
    }

    public BasicProto$Int32Proto.Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Starts a fresh builder and merges in the prototype's presence bit, value and unknown fields.
     */
    public static BasicProto$Int32Proto.Builder newBuilder(BasicProto$Int32Proto prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public BasicProto$Int32Proto.Builder toBuilder() {
        return newBuilder(this);
    }

    /**
     * Builder linked to a parent builder, for when this message is a field of another.
     */
    protected BasicProto$Int32Proto.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new BasicProto$Int32Proto.Builder(parent);
    }

    public static BasicProto$Int32Proto getDefaultInstance() {
        return defaultInstance;
    }

    static {
        // Executes once defaultInstance has been created, giving it the default value.
        defaultInstance.initFields();
    }

    /**
     * Builder of Int32Proto messages.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements BasicProto$Int32ProtoOrBuilder {
        /**
         * Bit 0 tracks whether value_ has been set on this builder.
         */
        private int bitField0_;
        private int value_;

        private Builder() {
        }

        private Builder(GeneratedMessage.BuilderParent parent) {
            super(parent);
        }

        private static Builder create() {
            return new Builder();
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return BasicProto.int32ProtoFieldAccessorTable.ensureFieldAccessorsInitialized(BasicProto$Int32Proto.class, BasicProto$Int32Proto.Builder.class);
        }

        /**
         * Clears the value and presence bit here; super.clear takes care of the unknown fields.
         */
        public Builder clear() {
            super.clear();
            value_ = 0;
            bitField0_ = 0;
            return this;
        }

        /**
         * Round-trips through buildPartial, so the copy keeps the presence bit and unknown fields.
         */
        public Builder clone() {
            return create().mergeFrom(buildPartial());
        }

        public BasicProto$Int32Proto getDefaultInstanceForType() {
            return BasicProto$Int32Proto.getDefaultInstance();
        }

        /**
         * Checks isInitialized after buildPartial; for this message that check always succeeds.
         */
        public BasicProto$Int32Proto build() {
            BasicProto$Int32Proto result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * value_ is always copied and the presence bit only when set; after setValue(0) the result
         * reports hasValue true and value 0.
         */
        public BasicProto$Int32Proto buildPartial() {
            BasicProto$Int32Proto result = new BasicProto$Int32Proto(this);
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if ((from_bitField0_ & 0x00000001) == 0x00000001) {
                to_bitField0_ |= 0x00000001;
            }
            result.value_ = value_;
            result.bitField0_ = to_bitField0_;
            onBuilt();
            return result;
        }

        /**
         * Same-type messages use the typed merge, and other types fall back to the library's
         * generic merge.
         */
        public Builder mergeFrom(Message other) {
            if (other instanceof BasicProto$Int32Proto) {
                return mergeFrom((BasicProto$Int32Proto) other);
            }
            super.mergeFrom(other);
            return this;
        }

        public Builder mergeFrom(BasicProto$Int32Proto other) {
            // Merging the shared empty instance is a no-op and is skipped by reference comparison.
            if (other == BasicProto$Int32Proto.getDefaultInstance()) {
                return this;
            }
            // Only a present value overwrites this builder's value.
            if (other.hasValue()) {
                setValue(other.getValue());
            }
            mergeUnknownFields(other.getUnknownFields());
            return this;
        }

        /**
         * On a parse error, whatever was read is merged into this builder first, then the
         * exception propagates.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            BasicProto$Int32Proto parsedMessage = null;
            try {
                parsedMessage = BasicProto$Int32Proto.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (BasicProto$Int32Proto) e.getUnfinishedMessage();
                throw e;
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        public boolean hasValue() {
            return (bitField0_ & 0x00000001) == 0x00000001;
        }

        public int getValue() {
            return value_;
        }

        /**
         * Sets the presence bit and calls onChanged to notify any parent builder.
         */
        public Builder setValue(int value) {
            bitField0_ |= 0x00000001;
            value_ = value;
            onChanged();
            return this;
        }

        /**
         * Drops the presence bit and resets to 0, matching an unset message.
         */
        public Builder clearValue() {
            bitField0_ = (bitField0_ & ~0x00000001);
            value_ = 0;
            onChanged();
            return this;
        }
    }
}
