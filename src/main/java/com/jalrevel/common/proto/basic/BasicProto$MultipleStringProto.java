/*
 * Holds an immutable message with one repeated string field under field number 1, plus unknown
 * fields kept from parsing. Each string is stored in a LazyStringList, which keeps an entry as raw
 * ByteString or String and converts on access, so parsing stores bytes and callers may read text
 * or bytes. getSerializedSize caches the encoded length, and writeTo writes each entry as its own
 * length-delimited field 1 record, then the unknown fields. The Builder keeps one list guarded by
 * a copy-on-write bit; buildPartial hands that list to the message as an unmodifiable view.
 */
package com.jalrevel.common.proto.basic;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class BasicProto$MultipleStringProto extends GeneratedMessage implements BasicProto$MultipleStringProtoOrBuilder {
    /**
     * Built with the no-init constructor; the static block below gives it the shared empty list.
     */
    private static final BasicProto$MultipleStringProto defaultInstance = new BasicProto$MultipleStringProto(true);
    /**
     * Every static parse method and Builder.mergeFrom(CodedInputStream, ...) read through this
     * parser.
     */
    public static Parser<BasicProto$MultipleStringProto> PARSER = new BasicProto$MultipleStringProto$1();
    private static final long serialVersionUID = 0;
    public static final int VALUE_FIELD_NUMBER = 1;
    /**
     * Starts at -1, meaning not yet computed; isInitialized replaces it with 1 on its first call.
     */
    private byte memoizedIsInitialized;
    /**
     * -1 means not yet computed; getSerializedSize fills it on its first call.
     */
    private int memoizedSerializedSize;
    private UnknownFieldSet unknownFields;
    /**
     * Either LazyStringArrayList.EMPTY or an unmodifiable view; Builder.buildPartial assigns it
     * directly.
     */
    LazyStringList values;

    static {
        // Without this the default instance would keep a null list and its accessors would throw
        // NullPointerException.
        defaultInstance.initFields();
    }

    /**
     * Reads tags until tag 0 or an end-group tag from parseUnknownField; tag 10 is field 1 with
     * the length-delimited wire type, and its payload is stored as raw bytes.
     */
    BasicProto$MultipleStringProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        boolean done;
        initFields();
        // Bit 1 records that values now points to a fresh LazyStringArrayList rather than the
        // shared EMPTY list, which must not be added to.
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        done = false;
        while (!done) {
            try {
                try {
                    int tag = input.readTag();
                    if (tag == 0) {
                        done = true;
                    } else if (tag != 10) {
                        // Tags other than 10 go to unknownFields so writeTo can emit them again; a
                        // false return ends the loop.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                    } else {
                        ByteString bs = input.readBytes();
                        // The list is created only when the first value arrives, so input without
                        // field 1 keeps the shared empty list.
                        if ((mutable_bitField0_ & 1) != 1) {
                            this.values = new LazyStringArrayList();
                            mutable_bitField0_ |= 1;
                        }
                        this.values.add(bs);
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Attaching the half-filled message lets Builder.mergeFrom keep the values
                    // read before the error.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e2) {
                    throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                }
            } catch (Throwable th) {
                // The list and unknown fields are frozen even on failure, so the unfinished
                // message carried by the exception is immutable too.
                if ((mutable_bitField0_ & 1) == 1) {
                    this.values = this.values.getUnmodifiableView();
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
                throw th;
            }
        }
        // Only a list this constructor created needs an unmodifiable view; EMPTY is used as is.
        if ((mutable_bitField0_ & 1) == 1) {
            this.values = this.values.getUnmodifiableView();
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
    }

    /**
     * Leaves values unset; buildPartial assigns it right after this constructor returns.
     */
    private BasicProto$MultipleStringProto(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Called only for defaultInstance; the parameter is ignored.
     */
    private BasicProto$MultipleStringProto(boolean noInit) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    private void initFields() {
        this.values = LazyStringArrayList.EMPTY;
    }

    public static BasicProto$MultipleStringProto getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final BasicProto$MultipleStringProto getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return BasicProto.multipleStringProtoDescriptor;
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return BasicProto.multipleStringProtoFieldAccessorTable.ensureFieldAccessorsInitialized(BasicProto$MultipleStringProto.class, BasicProto$MultipleStringProto.Builder.class);
    }

    @Override
    public final Parser<BasicProto$MultipleStringProto> getParserForType() {
        return PARSER;
    }

    @Override
    public final ProtocolStringList getValueList() {
        return this.values;
    }

    @Override
    public final int getValueCount() {
        return this.values.size();
    }

    @Override
    public final String getValue(int index) {
        // Returns the entry as a String, converting from stored bytes if needed; an index outside
        // the list throws.
        return this.values.get(index);
    }

    @Override
    public final ByteString getValueBytes(int index) {
        // Returns the entry as bytes, so callers that only forward the data can skip String
        // conversion.
        return this.values.getByteString(index);
    }

    /**
     * No field is checked, so the first call caches 1 and every call returns true.
     */
    @Override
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

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // The total is computed first so the size cache is filled before anything is written.
        getSerializedSize();
        for (int i = 0; i < this.values.size(); i++) {
            // Each value is written from its byte form as a separate field 1 record, in list
            // order.
            output.writeBytes(1, this.values.getByteString(i));
        }
        getUnknownFields().writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        // The cached total stays correct because no field changes after construction.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int dataSize = 0;
        for (int i = 0; i < this.values.size(); i++) {
            // computeBytesSizeNoTag counts the length prefix plus the bytes, leaving out the tag.
            dataSize += CodedOutputStream.computeBytesSizeNoTag(this.values.getByteString(i));
        }
        // Adds one tag byte per entry, since tag 10 fits in a single varint byte. For values "ab"
        // and "" dataSize is (1 + 2) + (1 + 0) = 4, and two tag bytes make 6.
        size = (0 + dataSize) + (getValueList().size() * 1);
        size += getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Reads a varint length prefix first and then parses exactly that many bytes as one message.
     */
    public static BasicProto$MultipleStringProto parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static BasicProto$MultipleStringProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static BasicProto$MultipleStringProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BasicProto$MultipleStringProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BasicProto$MultipleStringProto parseFrom(CodedInputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static BasicProto$MultipleStringProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static BasicProto$MultipleStringProto parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static BasicProto$MultipleStringProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static BasicProto$MultipleStringProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BasicProto$MultipleStringProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    @Override
    protected final BasicProto$MultipleStringProto.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new BasicProto$MultipleStringProto.Builder(parent);
    }

    @Override
    public final BasicProto$MultipleStringProto.Builder newBuilderForType() {
        return newBuilder();
    }

    public static BasicProto$MultipleStringProto.Builder newBuilder() {
        return BasicProto$MultipleStringProto.Builder.create();
    }

    /**
     * Copies by merging, so the new builder shares the prototype's unmodifiable list until its
     * first change.
     */
    public static BasicProto$MultipleStringProto.Builder newBuilder(BasicProto$MultipleStringProto prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public final BasicProto$MultipleStringProto.Builder toBuilder() {
        return newBuilder(this);
    }

    /**
     * Delegating to GeneratedMessage makes Java serialization store the encoded protobuf bytes
     * instead of the object fields.
     */
    @Override
    protected final Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * Builder of MultipleStringProto messages.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements BasicProto$MultipleStringProtoOrBuilder {
        /**
         * Bit 1 set means value_ is a private list this builder may change; clear means value_ may
         * be EMPTY or a list shared with a message, and must be copied before any change.
         */
        private int bitField0_;
        private LazyStringList value_ = LazyStringArrayList.EMPTY;

        private Builder() {
        }

        private Builder(GeneratedMessage.BuilderParent parent) {
            super(parent);
        }

        private static Builder create() {
            return new Builder();
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return BasicProto.multipleStringProtoFieldAccessorTable.ensureFieldAccessorsInitialized(BasicProto$MultipleStringProto.class, BasicProto$MultipleStringProto.Builder.class);
        }

        /**
         * Going back to the shared EMPTY list clears bit 1, so the next add copies.
         */
        public Builder clear() {
            super.clear();
            value_ = LazyStringArrayList.EMPTY;
            bitField0_ = 0;
            return this;
        }

        public Builder clone() {
            // buildPartial freezes the list, so the clone and this builder share it until either
            // one copies on its next change.
            return create().mergeFrom(buildPartial());
        }

        public BasicProto$MultipleStringProto getDefaultInstanceForType() {
            return BasicProto$MultipleStringProto.getDefaultInstance();
        }

        /**
         * Differs from buildPartial only by the isInitialized check, which for this message always
         * passes.
         */
        public BasicProto$MultipleStringProto build() {
            BasicProto$MultipleStringProto result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        public BasicProto$MultipleStringProto buildPartial() {
            BasicProto$MultipleStringProto result = new BasicProto$MultipleStringProto(this);
            // The list is handed over as an unmodifiable view and bit 1 is cleared, so a later add
            // here copies first instead of changing the built message.
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                value_ = value_.getUnmodifiableView();
                bitField0_ = (bitField0_ & ~0x00000001);
            }
            result.values = value_;
            onBuilt();
            return result;
        }

        public Builder mergeFrom(Message other) {
            if (other instanceof BasicProto$MultipleStringProto) {
                return mergeFrom((BasicProto$MultipleStringProto) other);
            }
            super.mergeFrom(other);
            return this;
        }

        public Builder mergeFrom(BasicProto$MultipleStringProto other) {
            // Merging the default instance would change nothing, so it is skipped.
            if (other == BasicProto$MultipleStringProto.getDefaultInstance()) {
                return this;
            }
            if (!other.values.isEmpty()) {
                // An empty builder list adopts the other message's unmodifiable list and copies
                // only on its next change; otherwise it copies, then appends. Merging ["a"] into
                // an empty builder shares the list, and merging ["b", "c"] next yields a new list
                // of 3.
                if (value_.isEmpty()) {
                    value_ = other.values;
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    ensureValueIsMutable();
                    value_.addAll(other.values);
                }
                onChanged();
            }
            mergeUnknownFields(other.getUnknownFields());
            return this;
        }

        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            BasicProto$MultipleStringProto parsedMessage = null;
            try {
                // parsePartialFrom skips the isInitialized check.
                parsedMessage = BasicProto$MultipleStringProto.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // The unfinished message from the exception is merged in the finally block before
                // the exception propagates, so values read before the error are kept.
                parsedMessage = (BasicProto$MultipleStringProto) e.getUnfinishedMessage();
                throw e;
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Copy-on-write step: copies value_ into a private LazyStringArrayList once and sets bit
         * 1, so a shared list is never changed in place.
         */
        private void ensureValueIsMutable() {
            if ((bitField0_ & 0x00000001) != 0x00000001) {
                value_ = new LazyStringArrayList(value_);
                bitField0_ |= 0x00000001;
            }
        }

        public ProtocolStringList getValueList() {
            // The view keeps callers from changing the list without going through the methods that
            // call onChanged.
            return value_.getUnmodifiableView();
        }

        public int getValueCount() {
            return value_.size();
        }

        public String getValue(int index) {
            return value_.get(index);
        }

        public ByteString getValueBytes(int index) {
            return value_.getByteString(index);
        }

        public Builder setValue(int index, String value) {
            // A null value is rejected before the copy is made.
            if (value == null) {
                throw new NullPointerException();
            }
            ensureValueIsMutable();
            value_.set(index, value);
            onChanged();
            return this;
        }

        public Builder addValue(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureValueIsMutable();
            value_.add(value);
            onChanged();
            return this;
        }

        public Builder addAllValue(Iterable<String> values) {
            // The copy happens before adding, so a shared list stays unchanged.
            ensureValueIsMutable();
            addAll(values, value_);
            onChanged();
            return this;
        }

        public Builder clearValue() {
            value_ = LazyStringArrayList.EMPTY;
            bitField0_ = (bitField0_ & ~0x00000001);
            onChanged();
            return this;
        }

        /**
         * Stores the bytes as given; getValue converts them to a String only when that entry is
         * read.
         */
        public Builder addValueBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureValueIsMutable();
            value_.add(value);
            onChanged();
            return this;
        }
    }
}
