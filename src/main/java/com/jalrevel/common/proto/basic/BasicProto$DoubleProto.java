/*
 * Immutable protobuf message that carries one optional double at field number 1, with a nested
 * mutable Builder. Bytes come in through the static parse methods, which delegate to PARSER, or
 * through the stream constructor, which reads tags until the input ends and keeps any field it
 * does not recognise. writeTo emits the double only when its presence bit is set, then the
 * retained unknown fields. The Builder keeps its own value and presence bit, and buildPartial
 * copies both into a new message. A shared defaultInstance stands for the empty message and lets
 * merges return early.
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

public final class BasicProto$DoubleProto extends GeneratedMessage implements BasicProto$DoubleProtoOrBuilder {
    public static final int VALUE_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0;
    /**
     * Shared parser returned by getParserForType and used by every static parse overload below.
     */
    public static Parser<BasicProto$DoubleProto> PARSER = new BasicProto$DoubleProto$1();
    /**
     * Empty message with no presence bit and no unknown fields, created by the no-init constructor
     * and finished by the static block.
     */
    private static final BasicProto$DoubleProto defaultInstance = new BasicProto$DoubleProto(true);
    /**
     * Bit 0 records whether value_ was explicitly set, so hasValue can tell a set 0.0 apart from
     * an absent field.
     */
    int bitField0_;
    /**
     * -1 means not yet checked and 1 means checked and initialized.
     */
    private byte memoizedIsInitialized;
    /**
     * Cached wire size, where -1 means not yet computed; the cache relies on the message not
     * changing after construction or buildPartial.
     */
    private int memoizedSerializedSize;
    /**
     * Holds 0.0 when the field is absent.
     */
    double value_;
    /**
     * Fields read from the wire that this message does not recognise, kept so that writeTo writes
     * them back out unchanged.
     */
    private final UnknownFieldSet unknownFields;

    /**
     * Reads one message by dispatching each tag until tag 0, which marks the end of input, or
     * until parseUnknownField reports an end-group tag.
     */
    BasicProto$DoubleProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
                    // Tag 9 is field 1 with wire type 1 (fixed 64-bit), so the next eight bytes
                    // are the double; a repeated field 1 overwrites the earlier one, so the last
                    // occurrence wins.
                    case 9:
                        this.bitField0_ |= 1;
                        this.value_ = input.readDouble();
                        break;
                    // Any other tag is stored in unknownFields, and a false return means an
                    // end-group tag closed this message.
                    default:
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                            break;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message travels with the exception, so callers can recover the
            // fields read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // A plain I/O failure becomes the protobuf exception type, with the same partial
            // message attached.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on success and failure alike, so the final unknownFields field is assigned even
            // on the unfinished message attached to an exception.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Used by Builder.buildPartial; only the unknown fields are taken here, and buildPartial
     * copies value_ and bitField0_ afterwards.
     */
    private BasicProto$DoubleProto(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for defaultInstance; the flag is ignored, and initFields runs later from the
     * static block.
     */
    private BasicProto$DoubleProto(boolean noInit) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return BasicProto.doubleProtoDescriptor;
    }

    /**
     * Binds the reflection accessors for field 1 to this class and its Builder on first use.
     */
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return BasicProto.doubleProtoFieldAccessorTable.ensureFieldAccessorsInitialized(BasicProto$DoubleProto.class, BasicProto$DoubleProto.Builder.class);
    }

    public BasicProto$DoubleProto getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public Parser<BasicProto$DoubleProto> getParserForType() {
        return PARSER;
    }

    /**
     * Sets the proto default of 0.0 and leaves the presence bit untouched.
     */
    private void initFields() {
        this.value_ = 0.0d;
    }

    /**
     * No required fields exist here, so the first call caches 1 and every call returns true, which
     * means build never throws for this type.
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
     * True only when field 1 was on the wire or set through the Builder, even if its value is 0.0.
     */
    public final boolean hasValue() {
        return (this.bitField0_ & 1) == 1;
    }

    public final double getValue() {
        return this.value_;
    }

    public final void writeTo(CodedOutputStream output) throws IOException {
        // Fills the size cache before any bytes are written.
        getSerializedSize();
        // An absent field is skipped entirely, while a set 0.0 is still written.
        if ((this.bitField0_ & 1) == 1) {
            output.writeDouble(1, this.value_);
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * A set value costs one tag byte plus eight fixed bytes, so 2.5 gives 9, plus whatever the
     * unknown fields need; an absent field adds only the unknown-field size.
     */
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.bitField0_ & 1) == 1) {
            size = 0 + CodedOutputStream.computeDoubleSize(1, this.value_);
        }
        size += getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Java serialization goes through the library's replacement object rather than through this
     * class's fields.
     */
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * Each static parse overload hands the input, and the extension registry if one is given,
     * straight to PARSER.
     */
    public static BasicProto$DoubleProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BasicProto$DoubleProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BasicProto$DoubleProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BasicProto$DoubleProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BasicProto$DoubleProto parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static BasicProto$DoubleProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first, so several messages can follow one another in one
     * stream.
     */
    public static BasicProto$DoubleProto parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static BasicProto$DoubleProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static BasicProto$DoubleProto parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static BasicProto$DoubleProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static BasicProto$DoubleProto.Builder newBuilder() {
        return BasicProto$DoubleProto.Builder.create();
    }

    public BasicProto$DoubleProto.Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Copies the prototype's presence bit, value and unknown fields into a fresh builder.
     */
    public static BasicProto$DoubleProto.Builder newBuilder(BasicProto$DoubleProto prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public BasicProto$DoubleProto.Builder toBuilder() {
        return newBuilder(this);
    }

    /**
     * Creates a builder tied to a parent builder, which the library uses when this message sits
     * inside another.
     */
    protected BasicProto$DoubleProto.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new BasicProto$DoubleProto.Builder(parent);
    }

    public static BasicProto$DoubleProto getDefaultInstance() {
        return defaultInstance;
    }

    static {
        // Runs after defaultInstance exists, so the empty message gets its default value.
        defaultInstance.initFields();
    }

    /**
     * Builder of DoubleProto messages.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements BasicProto$DoubleProtoOrBuilder {
        /**
         * Bit 0 mirrors the message's presence bit for value_.
         */
        private int bitField0_;
        private double value_;

        private Builder() {
        }

        private Builder(GeneratedMessage.BuilderParent parent) {
            super(parent);
        }

        private static Builder create() {
            return new Builder();
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return BasicProto.doubleProtoFieldAccessorTable.ensureFieldAccessorsInitialized(BasicProto$DoubleProto.class, BasicProto$DoubleProto.Builder.class);
        }

        /**
         * Resets the value and its presence bit, while super.clear handles the unknown fields.
         */
        public Builder clear() {
            super.clear();
            value_ = 0D;
            bitField0_ = 0;
            return this;
        }

        /**
         * Copies through a built message, so the presence bit and unknown fields carry over to the
         * new builder.
         */
        public Builder clone() {
            return create().mergeFrom(buildPartial());
        }

        public BasicProto$DoubleProto getDefaultInstanceForType() {
            return BasicProto$DoubleProto.getDefaultInstance();
        }

        /**
         * Builds like buildPartial and then checks isInitialized, which always passes for this
         * message.
         */
        public BasicProto$DoubleProto build() {
            BasicProto$DoubleProto result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * The value is copied unconditionally but the presence bit only if set, so after
         * clearValue the result has value 0.0 and hasValue false.
         */
        public BasicProto$DoubleProto buildPartial() {
            BasicProto$DoubleProto result = new BasicProto$DoubleProto(this);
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
         * Takes the typed merge when it can; any other message type goes through the library's
         * field-by-field merge.
         */
        public Builder mergeFrom(Message other) {
            if (other instanceof BasicProto$DoubleProto) {
                return mergeFrom((BasicProto$DoubleProto) other);
            }
            super.mergeFrom(other);
            return this;
        }

        public Builder mergeFrom(BasicProto$DoubleProto other) {
            // An identity check against the shared empty instance skips all work, since that
            // instance has nothing to merge.
            if (other == BasicProto$DoubleProto.getDefaultInstance()) {
                return this;
            }
            // A present value overwrites this builder's value, while an absent one leaves it
            // unchanged.
            if (other.hasValue()) {
                setValue(other.getValue());
            }
            mergeUnknownFields(other.getUnknownFields());
            return this;
        }

        /**
         * If parsing fails partway, the fields read so far are still merged into this builder
         * before the exception is rethrown.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            BasicProto$DoubleProto parsedMessage = null;
            try {
                parsedMessage = BasicProto$DoubleProto.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (BasicProto$DoubleProto) e.getUnfinishedMessage();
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

        public double getValue() {
            return value_;
        }

        /**
         * Marks the field present and calls onChanged so that any parent builder sees the change.
         */
        public Builder setValue(double value) {
            bitField0_ |= 0x00000001;
            value_ = value;
            onChanged();
            return this;
        }

        /**
         * Clears the presence bit and restores 0.0, so getValue matches an unset message.
         */
        public Builder clearValue() {
            bitField0_ = (bitField0_ & ~0x00000001);
            value_ = 0D;
            onChanged();
            return this;
        }
    }
}
