/*
 * Holds a message with one optional string field, number 1, and moves it to and from the protobuf
 * wire format. Readers reach it through the static parse methods or the protected parsing
 * constructor, both of which end in that constructor. Writers fill a Builder and call build or
 * buildPartial, which copy the builder's value and set bit into a new instance. The field is
 * stored as either a String or UTF-8 bytes, and each accessor swaps in whichever form it last
 * produced. Any field numbers other than 1 are kept in unknownFields and written back out
 * unchanged.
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

public final class BasicProto$StringProto extends GeneratedMessage implements BasicProto$StringProtoOrBuilder {
    public static final int VALUE_FIELD_NUMBER = 1;
    /**
     * Made with the constructor that skips initFields, so value_ stays null until the static block
     * at the end of the class sets it to the empty string.
     */
    private static final BasicProto$StringProto DEFAULT_INSTANCE = new BasicProto$StringProto(true);
    public static Parser<BasicProto$StringProto> PARSER = new BasicProto$StringProto$1();
    private static final long serialVersionUID = 0;
    /**
     * Bit 0x1 records whether the value was set. An explicitly set empty string has the bit and is
     * written as 2 bytes (tag 10, length 0), while an unset value writes nothing.
     */
    int bitField0_;
    /**
     * -1 means not yet computed and 1 means initialized.
     */
    private byte memoizedIsInitialized;
    /**
     * -1 means not yet computed. The cached size stays valid because the field's content never
     * changes after construction; only its stored form switches between String and bytes.
     */
    private int memoizedSerializedSize;
    /**
     * Holds either a String or a ByteString of UTF-8 bytes, so code reading it directly must
     * handle both types.
     */
    Object value_;
    /**
     * Fields with numbers other than 1, kept so that a parse followed by a write loses none of the
     * input.
     */
    private final UnknownFieldSet unknownFields;

    /**
     * Takes only the unknown fields from the builder; the builder's buildPartial fills in value_
     * and bitField0_ afterwards.
     */
    private BasicProto$StringProto(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for DEFAULT_INSTANCE, with empty unknown fields.
     */
    private BasicProto$StringProto(boolean noInit) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static BasicProto$StringProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final BasicProto$StringProto getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return BasicProto.stringProtoDescriptor;
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // Lazily binds the shared accessor table to this class and its Builder, which the
        // reflection-based methods of GeneratedMessage rely on.
        return BasicProto.stringProtoFieldAccessorTable.ensureFieldAccessorsInitialized(BasicProto$StringProto.class, BasicProto$StringProto.Builder.class);
    }

    @Override
    public final Parser<BasicProto$StringProto> getParserForType() {
        return PARSER;
    }

    @Override
    public final boolean hasValue() {
        return (this.bitField0_ & 1) == 1;
    }

    @Override
    public final String getValue() {
        Object ref = this.value_;
        // Fast path once the value has been decoded or was set as a String.
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        // The decoded String replaces the bytes only when they are valid UTF-8. Invalid bytes stay
        // stored, so getValueBytes and writeTo still emit the original input rather than the lossy
        // decoded text.
        if (bs.isValidUtf8()) {
            this.value_ = s;
        }
        return s;
    }

    @Override
    public final ByteString getValueBytes() {
        Object ref = this.value_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        // Caches the encoded bytes so repeated getSerializedSize and writeTo calls do not encode
        // the string again.
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.value_ = b;
        return b;
    }

    private void initFields() {
        // The empty string is what getValue returns when field 1 never appeared.
        this.value_ = "";
    }

    @Override
    public final boolean isInitialized() {
        // With no required fields, the first call stores 1 and returns true, so every later call
        // takes the first branch.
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
        // Called for its side effect of filling memoizedSerializedSize before any bytes are
        // written.
        getSerializedSize();
        if ((this.bitField0_ & 1) == 1) {
            // Writes tag 10 (field 1, length-delimited), a varint length, then the bytes.
            output.writeBytes(1, getValueBytes());
        }
        getUnknownFields().writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.bitField0_ & 1) == 1) {
            // For the value "abc", this gives 1 tag byte + 1 length byte + 3 data bytes = 5.
            size = 0 + CodedOutputStream.computeBytesSize(1, getValueBytes());
        }
        size += getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object writeReplace() throws ObjectStreamException {
        // Defers to GeneratedMessage, so Java serialization stores the message's protobuf bytes
        // instead of these fields.
        return super.writeReplace();
    }

    /**
     * Every static parse method delegates to PARSER, which checks isInitialized; that check always
     * passes here.
     */
    public static BasicProto$StringProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BasicProto$StringProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BasicProto$StringProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BasicProto$StringProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BasicProto$StringProto parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static BasicProto$StringProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static BasicProto$StringProto parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        // Reads a varint length prefix first, then exactly that many bytes as one message.
        return PARSER.parseDelimitedFrom(input);
    }

    public static BasicProto$StringProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static BasicProto$StringProto parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static BasicProto$StringProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static BasicProto$StringProto.Builder newBuilder() {
        return BasicProto$StringProto.Builder.create();
    }

    @Override
    public final BasicProto$StringProto.Builder newBuilderForType() {
        return newBuilder();
    }

    public static BasicProto$StringProto.Builder newBuilder(BasicProto$StringProto prototype) {
        // Copies the prototype's set value and unknown fields into a fresh builder; the prototype
        // itself is not changed.
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public final BasicProto$StringProto.Builder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected final Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        // A builder created with a parent reports its changes to that parent through onChanged.
        return createBuilder(parent);
    }

    protected final BasicProto$StringProto.Builder createBuilder(GeneratedMessage.BuilderParent parent) {
        return new BasicProto$StringProto.Builder(parent);
    }

    // Reads fields until the end of input or a tag that ends this message.
    BasicProto$StringProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        // Sets value_ to the empty string first, so input without field 1 still gives getValue a
        // non-null value.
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
                    // 10 = (field number 1 << 3) | wire type 2. If field 1 appears twice, the
                    // later value overwrites the earlier one.
                    case 10:
                        // Kept as raw bytes; decoding and the UTF-8 check are deferred to
                        // getValue.
                        ByteString value = input.readBytes();
                        this.bitField0_ |= 1;
                        this.value_ = value;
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
            // Attaches the fields read so far, so a caller such as Builder.mergeFrom can still
            // merge them.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e2) {
            // Any other I/O failure is rethrown as a protocol exception carrying the same partial
            // message.
            throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs even when parsing fails, so the partial message always has a non-null
            // unknownFields.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    static {
        // Runs after DEFAULT_INSTANCE is constructed and fills in the value that its constructor
        // skipped.
        DEFAULT_INSTANCE.initFields();
    }

    /**
     * Builder of StringProto messages.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements BasicProto$StringProtoOrBuilder {
        private int bitField0_;
        /**
         * Starts as the empty string to match the message's unset value; like the message field,
         * it holds a String or a ByteString.
         */
        private Object value_ = "";

        private Builder() {
        }

        private Builder(GeneratedMessage.BuilderParent parent) {
            super(parent);
        }

        private static Builder create() {
            return new Builder();
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return BasicProto.stringProtoFieldAccessorTable.ensureFieldAccessorsInitialized(BasicProto$StringProto.class, BasicProto$StringProto.Builder.class);
        }

        public Builder clear() {
            super.clear();
            value_ = "";
            bitField0_ = 0;
            return this;
        }

        public Builder clone() {
            // Building a partial copy and merging it into a fresh builder leaves the clone with no
            // shared builder state.
            return create().mergeFrom(buildPartial());
        }

        public BasicProto$StringProto getDefaultInstanceForType() {
            return BasicProto$StringProto.getDefaultInstance();
        }

        public BasicProto$StringProto build() {
            BasicProto$StringProto result = buildPartial();
            if (!result.isInitialized()) {
                // This never throws for this type, because isInitialized always returns true.
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        public BasicProto$StringProto buildPartial() {
            BasicProto$StringProto result = new BasicProto$StringProto(this);
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            // Only the set bit is carried over. The value reference is copied either way, since
            // String and ByteString are both immutable and can be shared.
            if ((from_bitField0_ & 0x00000001) == 0x00000001) {
                to_bitField0_ |= 0x00000001;
            }
            result.value_ = value_;
            result.bitField0_ = to_bitField0_;
            // Tells the superclass that a message was built from the current state.
            onBuilt();
            return result;
        }

        public Builder mergeFrom(Message other) {
            if (other instanceof BasicProto$StringProto) {
                // Other message types go through the superclass's descriptor-based merge.
                return mergeFrom((BasicProto$StringProto) other);
            }
            super.mergeFrom(other);
            return this;
        }

        public Builder mergeFrom(BasicProto$StringProto other) {
            // Merging the default instance would change nothing, so the method returns right away.
            if (other == BasicProto$StringProto.getDefaultInstance()) {
                return this;
            }
            // A value set in other replaces the builder's value; if it is unset there, the builder
            // keeps its own.
            if (other.hasValue()) {
                bitField0_ |= 0x00000001;
                value_ = other.value_;
                onChanged();
            }
            mergeUnknownFields(other.getUnknownFields());
            return this;
        }

        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            BasicProto$StringProto parsedMessage = null;
            try {
                parsedMessage = BasicProto$StringProto.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // The partial message from the failed parse is still merged in the finally block
                // before the exception is rethrown.
                parsedMessage = (BasicProto$StringProto) e.getUnfinishedMessage();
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

        public String getValue() {
            Object ref = value_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            // Same caching rule as the message's getValue: invalid UTF-8 bytes are kept as they
            // are.
            if (bs.isValidUtf8()) {
                value_ = s;
            }
            return s;
        }

        public ByteString getValueBytes() {
            Object ref = value_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                value_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public Builder setValue(String value) {
            // Null is rejected because value_ must always be a String or a ByteString.
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            value_ = value;
            onChanged();
            return this;
        }

        /**
         * Stores the bytes without checking them; getValue later decodes them, and invalid UTF-8
         * is kept as is.
         */
        public Builder setValueBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            value_ = value;
            onChanged();
            return this;
        }

        public Builder clearValue() {
            // Clears only bit 0x1 and restores the empty string, so hasValue becomes false and
            // getValue returns "".
            bitField0_ = (bitField0_ & ~0x00000001);
            value_ = "";
            onChanged();
            return this;
        }
    }
}
