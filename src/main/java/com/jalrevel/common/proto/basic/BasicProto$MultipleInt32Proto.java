/*
 * Holds a message whose repeated field 1 carries a list of 32-bit integers, and converts it to and
 * from the protobuf wire format. The stream constructor accepts each value either as a separate
 * varint entry or as a packed length-delimited run. writeTo always emits one tagged varint per
 * value. Builder collects values with copy-on-write list ownership tracked in bitField0_, and
 * buildPartial passes the list to a new message wrapped unmodifiable. Integers are stored boxed,
 * and the accessors unbox them.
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

public final class BasicProto$MultipleInt32Proto extends GeneratedMessage implements BasicProto$MultipleInt32ProtoOrBuilder {
    /**
     * Created by this initializer. The static block then gives it an empty list, since the boolean
     * constructor leaves value_ null.
     */
    private static final BasicProto$MultipleInt32Proto DEFAULT_INSTANCE = new BasicProto$MultipleInt32Proto(true);
    public static final int VALUE_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0;
    /**
     * All static parse methods, and Builder.mergeFrom from a stream, go through this parser.
     */
    public static Parser<BasicProto$MultipleInt32Proto> PARSER = new BasicProto$MultipleInt32Proto$1();
    /**
     * Initialized here for every constructor: -1 means not yet computed, 1 means true and 0 means
     * false.
     */
    private byte memoizedIsInitialized = (byte) -1;
    /**
     * Wire size in bytes cached by getSerializedSize, -1 until first computed.
     */
    private int memoizedSerializedSize = -1;
    /**
     * Values of field 1 as boxed Integers in wire order. Once construction completes, this is the
     * empty list or an unmodifiable wrapper.
     */
    List<Integer> value_;
    private final UnknownFieldSet unknownFields;

    public Parser<BasicProto$MultipleInt32Proto> getParserForType() {
        return PARSER;
    }

    static {
        DEFAULT_INSTANCE.initFields();
    }

    /**
     * Used by Builder.buildPartial, which assigns value_ after this returns. The cache fields rely
     * on their initializers.
     */
    private BasicProto$MultipleInt32Proto(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    private BasicProto$MultipleInt32Proto(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static BasicProto$MultipleInt32Proto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public BasicProto$MultipleInt32Proto getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads tags until 0, or until parseUnknownField declines one. Values may arrive as separate
     * varints or as packed runs, mixed in any order, and all are appended to one list. Bit 1 of
     * mutable_bitField0_ shows that a fresh ArrayList has replaced the empty list.
     */
    BasicProto$MultipleInt32Proto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
                        // Tag 8 is field 1 with wire type 0 (varint), carrying one value per
                        // entry.
                        case 8:
                            if ((mutable_bitField0_ & 1) != 1) {
                                this.value_ = new ArrayList();
                                mutable_bitField0_ |= 1;
                            }
                            // Negative values arrive as ten-byte varints and are read back as the
                            // same int.
                            this.value_.add(Integer.valueOf(input.readInt32()));
                            break;
                        // Tag 10 is field 1 with wire type 2: (1 << 3) | 2.
                        case 10:
                            // Packed encoding: a length-delimited run of values
                            int length = input.pushLimit(input.readRawVarint32());
                            // A run of length 0 allocates nothing and leaves the empty list.
                            // Otherwise the list is allocated once, unless an earlier value
                            // already did so.
                            if (!((mutable_bitField0_ & 1) == 1 || input.getBytesUntilLimit() <= 0)) {
                                this.value_ = new ArrayList();
                                mutable_bitField0_ |= 1;
                            }
                            // pushLimit confines reads to the run. For bytes 03 01 AC 02, the loop
                            // reads 1 and 300 and stops at the limit, and popLimit then restores
                            // the outer limit.
                            while (input.getBytesUntilLimit() > 0) {
                                this.value_.add(Integer.valueOf(input.readInt32()));
                            }
                            input.popLimit(length);
                            break;
                        default:
                            // Unknown tags are kept in unknownFieldsBuilder, and a false return
                            // ends parsing.
                            if (parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                break;
                            }
                            done = true;
                            break;
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Carries this partial message, so Builder.mergeFrom can merge the values read
                    // before the failure.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e2) {
                    // Other I/O failures become InvalidProtocolBufferException, which also carries
                    // the partial message.
                    throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                }
            } catch (Throwable th) {
                // Freezes the list and unknown fields before rethrowing, in the same way as the
                // success path below.
                if ((mutable_bitField0_ & 1) == 1) {
                    this.value_ = Collections.unmodifiableList(this.value_);
                }
                this.unknownFields = unknownFieldsBuilder.build();
                makeExtensionsImmutable();
                throw th;
            }
        }
        // Skipped when nothing was read, which leaves the immutable empty list from initFields.
        if ((mutable_bitField0_ & 1) == 1) {
            this.value_ = Collections.unmodifiableList(this.value_);
        }
        this.unknownFields = unknownFieldsBuilder.build();
        makeExtensionsImmutable();
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return BasicProto.multipleInt32ProtoDescriptor;
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the descriptor's fields to this class and its Builder for reflective access.
        return BasicProto.multipleInt32ProtoFieldAccessorTable.ensureFieldAccessorsInitialized(BasicProto$MultipleInt32Proto.class, BasicProto$MultipleInt32Proto.Builder.class);
    }

    /**
     * Returns the stored list itself, which is unmodifiable.
     */
    public List<Integer> getValueList() {
        return this.value_;
    }

    public int getValueCount() {
        return this.value_.size();
    }

    /**
     * Unboxes the stored Integer. An index outside 0 to getValueCount()-1 throws
     * IndexOutOfBoundsException.
     */
    public int getValue(int index) {
        return this.value_.get(index).intValue();
    }

    private void initFields() {
        this.value_ = Collections.emptyList();
    }

    /**
     * memoizedIsInitialized only ever holds -1 or 1 here, so the first call caches 1 and every
     * call returns true.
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
        // Run for its side effect of caching the size.
        getSerializedSize();
        for (int i = 0; i < this.value_.size(); i++) {
            // Writes one tag-8 entry per value, even though the parser also accepts the packed
            // form.
            output.writeInt32(1, this.value_.get(i).intValue());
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
            size += CodedOutputStream.computeInt32SizeNoTag(this.value_.get(i).intValue());
        }
        // Adds one tag byte per value to the varint payloads. For example, values 1, 300 and -1
        // take 1 + 2 + 10 bytes plus 3 tag bytes, 16 in all, before unknown fields.
        size = (0 + size) + (getValueList().size() * 1);
        size += getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Every parse overload delegates to PARSER. The extensionRegistry variants resolve extensions
     * through the registry.
     */
    public static BasicProto$MultipleInt32Proto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BasicProto$MultipleInt32Proto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BasicProto$MultipleInt32Proto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BasicProto$MultipleInt32Proto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BasicProto$MultipleInt32Proto parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static BasicProto$MultipleInt32Proto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * The delimited forms first read a varint length, so several messages can be read back to back
     * from one stream.
     */
    public static BasicProto$MultipleInt32Proto parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static BasicProto$MultipleInt32Proto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static BasicProto$MultipleInt32Proto parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static BasicProto$MultipleInt32Proto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static BasicProto$MultipleInt32Proto.Builder newBuilder() {
        return BasicProto$MultipleInt32Proto.Builder.create();
    }

    public BasicProto$MultipleInt32Proto.Builder newBuilderForType() {
        return newBuilder();
    }

    public static BasicProto$MultipleInt32Proto.Builder newBuilder(BasicProto$MultipleInt32Proto prototype) {
        // Starts a builder that shares prototype's list; the first edit copies it.
        return newBuilder().mergeFrom(prototype);
    }

    public BasicProto$MultipleInt32Proto.Builder toBuilder() {
        return newBuilder(this);
    }

    protected BasicProto$MultipleInt32Proto.Builder createBuilder(GeneratedMessage.BuilderParent parent) {
        return new BasicProto$MultipleInt32Proto.Builder(parent);
    }

    protected Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return createBuilder(parent);
    }

    /**
     * Java serialization goes through the superclass replacement object.
     */
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * Builder of MultipleInt32Proto messages.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements BasicProto$MultipleInt32ProtoOrBuilder {
        /**
         * Bit 1 set means value_ is an ArrayList this builder owns and may edit. Clear means
         * value_ may be shared with a message or be the empty list, so ensureValueIsMutable copies
         * it first.
         */
        private int bitField0_;
        private List<Integer> value_ = Collections.emptyList();

        private Builder() {
        }

        private Builder(GeneratedMessage.BuilderParent parent) {
            super(parent);
        }

        private static Builder create() {
            return new Builder();
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return BasicProto.multipleInt32ProtoFieldAccessorTable.ensureFieldAccessorsInitialized(BasicProto$MultipleInt32Proto.class, BasicProto$MultipleInt32Proto.Builder.class);
        }

        /**
         * Returns to the shared empty list. The cleared bit forces a fresh list on the next edit.
         */
        public Builder clear() {
            super.clear();
            value_ = Collections.emptyList();
            bitField0_ = 0;
            return this;
        }

        /**
         * Goes through buildPartial, which freezes the list so both builders copy it independently
         * on their next edits.
         */
        public Builder clone() {
            return create().mergeFrom(buildPartial());
        }

        public BasicProto$MultipleInt32Proto getDefaultInstanceForType() {
            return BasicProto$MultipleInt32Proto.getDefaultInstance();
        }

        /**
         * isInitialized is always true for this message, so no exception is thrown here.
         */
        public BasicProto$MultipleInt32Proto build() {
            BasicProto$MultipleInt32Proto result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * The owned list is wrapped unmodifiable and handed over without copying. Clearing the bit
         * makes later builder edits copy first, so the built message stays unchanged.
         */
        public BasicProto$MultipleInt32Proto buildPartial() {
            BasicProto$MultipleInt32Proto result = new BasicProto$MultipleInt32Proto(this);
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
            if (other instanceof BasicProto$MultipleInt32Proto) {
                return mergeFrom((BasicProto$MultipleInt32Proto) other);
            }
            super.mergeFrom(other);
            return this;
        }

        /**
         * Appends other's values after this builder's own, so [5] merged with [7, 9] becomes [5,
         * 7, 9]. An empty builder adopts other's list instead of copying it and clears the bit.
         */
        public Builder mergeFrom(BasicProto$MultipleInt32Proto other) {
            if (other == BasicProto$MultipleInt32Proto.getDefaultInstance()) {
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
            // Unknown fields are merged even when other has no values.
            mergeUnknownFields(other.getUnknownFields());
            return this;
        }

        /**
         * The finally block merges whatever was parsed before the exception leaves. This includes
         * the partial message from a failed parse.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            BasicProto$MultipleInt32Proto parsedMessage = null;
            try {
                parsedMessage = BasicProto$MultipleInt32Proto.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (BasicProto$MultipleInt32Proto) e.getUnfinishedMessage();
                throw e;
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Copy-on-write step that each mutator runs before touching value_.
         */
        private void ensureValueIsMutable() {
            if ((bitField0_ & 0x00000001) != 0x00000001) {
                value_ = new ArrayList<Integer>(value_);
                bitField0_ |= 0x00000001;
            }
        }

        /**
         * Read-only view, so the builder can't be altered through the returned list.
         */
        public List<Integer> getValueList() {
            return Collections.unmodifiableList(value_);
        }

        public int getValueCount() {
            return value_.size();
        }

        public int getValue(int index) {
            return value_.get(index);
        }

        /**
         * The list is copied before List.set, so an out-of-range index throws
         * IndexOutOfBoundsException after the copy. The primitive value needs no null check.
         */
        public Builder setValue(int index, int value) {
            ensureValueIsMutable();
            value_.set(index, value);
            onChanged();
            return this;
        }

        public Builder addValue(int value) {
            ensureValueIsMutable();
            value_.add(value);
            onChanged();
            return this;
        }

        /**
         * The superclass addAll helper appends into the list made mutable just before.
         */
        public Builder addAllValue(Iterable<? extends Integer> values) {
            ensureValueIsMutable();
            addAll(values, value_);
            onChanged();
            return this;
        }

        /**
         * Replaces the list instead of clearing it, since it may be shared with a built message.
         */
        public Builder clearValue() {
            value_ = Collections.emptyList();
            bitField0_ = (bitField0_ & ~0x00000001);
            onChanged();
            return this;
        }
    }
}
