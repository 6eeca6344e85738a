/*
 * Holds a message whose repeated field 1 carries a list of byte strings, and converts it to and
 * from the protobuf wire format. The stream constructor reads tags until end of input and appends
 * each field-1 value in order. Builder collects values with copy-on-write list ownership tracked
 * in bitField0_, and buildPartial passes its list to a new message. Once a message is parsed or
 * built, its list is the empty list or an unmodifiable wrapper. Its wire size is computed once,
 * cached, and then used by writeTo.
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BasicProto$MultipleBytesProto extends GeneratedMessage implements BasicProto$MultipleBytesProtoOrBuilder {
    /**
     * Shared empty message. mergeFrom compares against it by identity to skip merging, and the
     * static block gives it an empty list instead of null.
     */
    private static final BasicProto$MultipleBytesProto DEFAULT_INSTANCE;
    public static final int VALUE_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0;
    /**
     * Every static parseFrom and parseDelimitedFrom overload delegates to this parser, as does
     * Builder.mergeFrom from a stream. It is assigned in the static block before the default
     * instance is built.
     */
    public static Parser<BasicProto$MultipleBytesProto> PARSER;
    /**
     * Tri-state cache for isInitialized: -1 means not yet computed, 1 means true and 0 means
     * false.
     */
    private byte memoizedIsInitialized;
    /**
     * Wire size in bytes cached by getSerializedSize, -1 until first computed.
     */
    private int memoizedSerializedSize;
    /**
     * Values of field 1 in wire order. Once construction finishes, this is the empty list or an
     * unmodifiable wrapper, so callers of getValueList can't change it.
     */
    List<ByteString> value_;
    /**
     * Fields read from the wire that this message does not define, kept so that writeTo can emit
     * them again.
     */
    private final UnknownFieldSet unknownFields;

    public Parser<BasicProto$MultipleBytesProto> getParserForType() {
        return PARSER;
    }

    static {
        // PARSER must exist before the default instance. initFields is needed because the boolean
        // constructor leaves value_ null.
        PARSER = new BasicProto$MultipleBytesProto$1();
        DEFAULT_INSTANCE = new BasicProto$MultipleBytesProto(true);
        DEFAULT_INSTANCE.initFields();
    }

    /**
     * Used by Builder.buildPartial, which assigns value_ right after this returns. The unknown
     * fields come from the builder.
     */
    private BasicProto$MultipleBytesProto(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Only used for DEFAULT_INSTANCE. The flag is ignored, and value_ stays null until initFields
     * is called.
     */
    private BasicProto$MultipleBytesProto(boolean noInit) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static BasicProto$MultipleBytesProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public BasicProto$MultipleBytesProto getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads fields until tag 0 or until parseUnknownField returns false. Bit 1 of
     * mutable_bitField0_ records that value_ has been swapped from the shared empty list to a
     * fresh ArrayList. As a result, only the first value allocates, and only then does the list
     * need freezing.
     */
    BasicProto$MultipleBytesProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        initFields();
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
        boolean done = false;
        while (!done) {
            try {
                try {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2.
                        case 10:
                            if ((mutable_bitField0_ & 1) != 1) {
                                this.value_ = new ArrayList();
                                mutable_bitField0_ |= 1;
                            }
                            // Repeated entries accumulate, so two field-1 entries "ab" and "c"
                            // give a two-element list in that order.
                            this.value_.add(input.readBytes());
                            break;
                        default:
                            // Unknown tags are preserved in unknownFieldsBuilder, and a false
                            // return stops parsing.
                            if (parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                break;
                            }
                            done = true;
                            break;
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Attaches this partly filled message, so callers such as Builder.mergeFrom
                    // can still merge what was read.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e2) {
                    // Other I/O failures are rewrapped as InvalidProtocolBufferException, which
                    // also carries the partial message.
                    throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                }
            } catch (Throwable th) {
                if ((mutable_bitField0_ & 1) == 1) {
                    this.value_ = Collections.unmodifiableList(this.value_);
                }
                this.unknownFields = unknownFieldsBuilder.build();
                makeExtensionsImmutable();
                throw th;
            }
        }
        // Wrapping is skipped when no value was read, because value_ is still the immutable empty
        // list from initFields.
        if ((mutable_bitField0_ & 1) == 1) {
            this.value_ = Collections.unmodifiableList(this.value_);
        }
        this.unknownFields = unknownFieldsBuilder.build();
        makeExtensionsImmutable();
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return BasicProto.multipleBytesProtoDescriptor;
    }

    /**
     * Binds the descriptor's fields to this class and its Builder for reflective access.
     */
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return BasicProto.multipleBytesProtoFieldAccessorTable.ensureFieldAccessorsInitialized(BasicProto$MultipleBytesProto.class, BasicProto$MultipleBytesProto.Builder.class);
    }

    /**
     * Returns the stored list itself, which is unmodifiable.
     */
    public List<ByteString> getValueList() {
        return this.value_;
    }

    public int getValueCount() {
        return this.value_.size();
    }

    /**
     * Throws IndexOutOfBoundsException when index is negative or not less than getValueCount().
     */
    public ByteString getValue(int index) {
        return this.value_.get(index);
    }

    private void initFields() {
        this.value_ = Collections.emptyList();
    }

    /**
     * memoizedIsInitialized only ever takes the values -1 or 1 here, so the first call stores 1
     * and every call returns true.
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
        // Called for its side effect of filling memoizedSerializedSize. The returned value is not
        // used here.
        getSerializedSize();
        for (int i = 0; i < this.value_.size(); i++) {
            // Each element becomes its own field-1 entry: a tag byte, a length varint, then the
            // bytes.
            output.writeBytes(1, this.value_.get(i));
        }
        getUnknownFields().writeTo(output);
    }

    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        for (int i = 0; i < this.value_.size(); i++) {
            size += CodedOutputStream.computeBytesSizeNoTag(this.value_.get(i));
        }
        // Field 1's tag fits in one byte, so one byte per element is added to the length-prefixed
        // payloads. For example, values of 3 and 200 bytes cost (1+3) + (2+200) + 2 = 208 bytes
        // before unknown fields.
        size = (0 + size) + (getValueList().size() * 1);
        size += getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * The variants differ only in input type and in whether extensions are resolved through
     * extensionRegistry.
     */
    public static BasicProto$MultipleBytesProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BasicProto$MultipleBytesProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BasicProto$MultipleBytesProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BasicProto$MultipleBytesProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BasicProto$MultipleBytesProto parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static BasicProto$MultipleBytesProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * The delimited forms first read a varint length, so several messages can follow each other in
     * one stream.
     */
    public static BasicProto$MultipleBytesProto parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static BasicProto$MultipleBytesProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static BasicProto$MultipleBytesProto parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static BasicProto$MultipleBytesProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static BasicProto$MultipleBytesProto.Builder newBuilder() {
        return BasicProto$MultipleBytesProto.Builder.create();
    }

    public BasicProto$MultipleBytesProto.Builder newBuilderForType() {
        return newBuilder();
    }

    public static BasicProto$MultipleBytesProto.Builder newBuilder(BasicProto$MultipleBytesProto prototype) {
        // The new builder shares prototype's list until its first edit forces a copy.
        return newBuilder().mergeFrom(prototype);
    }

    public BasicProto$MultipleBytesProto.Builder toBuilder() {
        return newBuilder(this);
    }

    protected BasicProto$MultipleBytesProto.Builder createBuilder(GeneratedMessage.BuilderParent parent) {
        return new BasicProto$MultipleBytesProto.Builder(parent);
    }

    protected Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return createBuilder(parent);
    }

    /**
     * Java serialization goes through the superclass replacement object and does not write these
     * fields directly.
     */
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * Builder of MultipleBytesProto messages.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements BasicProto$MultipleBytesProtoOrBuilder {
        /**
         * Bit 1 set means value_ is an ArrayList this builder owns and may edit in place. Clear
         * means value_ may be shared with a message or be the empty list, so it must be copied
         * first.
         */
        private int bitField0_;
        private List<ByteString> value_ = Collections.emptyList();

        private Builder() {
        }

        private Builder(GeneratedMessage.BuilderParent parent) {
            super(parent);
        }

        private static Builder create() {
            return new Builder();
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return BasicProto.multipleBytesProtoFieldAccessorTable.ensureFieldAccessorsInitialized(BasicProto$MultipleBytesProto.class, BasicProto$MultipleBytesProto.Builder.class);
        }

        /**
         * Returns to the shared empty list. Clearing the bit makes the next edit allocate a new
         * list.
         */
        public Builder clear() {
            super.clear();
            value_ = Collections.emptyList();
            bitField0_ = 0;
            return this;
        }

        /**
         * Copies through buildPartial, which freezes the current list. This builder and the clone
         * then copy it separately on their next edits.
         */
        public Builder clone() {
            return create().mergeFrom(buildPartial());
        }

        public BasicProto$MultipleBytesProto getDefaultInstanceForType() {
            return BasicProto$MultipleBytesProto.getDefaultInstance();
        }

        /**
         * isInitialized is always true for this message, so no exception is thrown here.
         */
        public BasicProto$MultipleBytesProto build() {
            BasicProto$MultipleBytesProto result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Hands the list to the result without copying. An owned ArrayList is wrapped unmodifiable
         * and the bit is cleared, so a later addValue copies first and the built message never
         * sees later builder edits.
         */
        public BasicProto$MultipleBytesProto buildPartial() {
            BasicProto$MultipleBytesProto result = new BasicProto$MultipleBytesProto(this);
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                value_ = Collections.unmodifiableList(value_);
                bitField0_ = (bitField0_ & ~0x00000001);
            }
            result.value_ = value_;
            onBuilt();
            return result;
        }

        /**
         * Messages of any other type fall back to the superclass merge.
         */
        public Builder mergeFrom(Message other) {
            if (other instanceof BasicProto$MultipleBytesProto) {
                return mergeFrom((BasicProto$MultipleBytesProto) other);
            }
            super.mergeFrom(other);
            return this;
        }

        /**
         * Appends other's values after this builder's own, so [a] merged with [b, c] gives [a, b,
         * c]. An empty builder adopts other's list and clears the bit, putting off the copy until
         * an edit.
         */
        public Builder mergeFrom(BasicProto$MultipleBytesProto other) {
            if (other == BasicProto$MultipleBytesProto.getDefaultInstance()) {
                return this;
            }
            if (!other.value_.isEmpty()) {
                if (value_.isEmpty()) {
                    value_ = other.value_;
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    ensureValueIsMutable();
                    value_.addAll(other.value_);
                }
                onChanged();
            }
            // Unknown fields from other are merged even when other has no values.
            mergeUnknownFields(other.getUnknownFields());
            return this;
        }

        /**
         * The finally block merges whatever was parsed before the exception propagates. This
         * includes the unfinished message attached to a parse error.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            BasicProto$MultipleBytesProto parsedMessage = null;
            try {
                parsedMessage = BasicProto$MultipleBytesProto.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (BasicProto$MultipleBytesProto) e.getUnfinishedMessage();
                throw e;
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Copy-on-write step that every mutator calls before changing value_.
         */
        private void ensureValueIsMutable() {
            if ((bitField0_ & 0x00000001) != 0x00000001) {
                value_ = new ArrayList<ByteString>(value_);
                bitField0_ |= 0x00000001;
            }
        }

        /**
         * Wrapped so that callers can't modify the builder through the returned list.
         */
        public List<ByteString> getValueList() {
            return Collections.unmodifiableList(value_);
        }

        public int getValueCount() {
            return value_.size();
        }

        public ByteString getValue(int index) {
            return value_.get(index);
        }

        /**
         * Null is rejected before the copy. An out-of-range index throws IndexOutOfBoundsException
         * from List.set after the list has already been copied.
         */
        public Builder setValue(int index, ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureValueIsMutable();
            value_.set(index, value);
            onChanged();
            return this;
        }

        public Builder addValue(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureValueIsMutable();
            value_.add(value);
            onChanged();
            return this;
        }

        /**
         * The superclass addAll helper appends into the list made mutable just before.
         */
        public Builder addAllValue(Iterable<? extends ByteString> values) {
            ensureValueIsMutable();
            addAll(values, value_);
            onChanged();
            return this;
        }

        /**
         * Replaces the list instead of clearing it in place, since it may be shared with a built
         * message.
         */
        public Builder clearValue() {
            value_ = Collections.emptyList();
            bitField0_ = (bitField0_ & ~0x00000001);
            onChanged();
            return this;
        }
    }
}
