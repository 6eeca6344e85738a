/*
 * Holds one optional boolean as a protocol buffer message at field number 1, plus a nested Builder
 * that collects a value and a presence flag before producing a message. The static parseFrom and
 * parseDelimitedFrom overloads all delegate to PARSER, and the stream constructor reads tags until
 * end of input, keeping field 1 and storing any other field in unknownFields. Presence lives in
 * bit 0 of bitField0_, apart from value_, so an explicit false differs from an absent field.
 * writeTo and getSerializedSize emit field 1 only when that bit is set, and the size is cached
 * after its first computation.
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

public final class BasicProto$BoolProto extends GeneratedMessage implements BasicProto$BoolProtoOrBuilder {
    public static final int VALUE_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0;
    /**
     * Shared by every static parse overload, by getParserForType and by
     * Builder.mergeFrom(CodedInputStream).
     */
    public static Parser<BasicProto$BoolProto> PARSER = new BasicProto$BoolProto$Parser();
    /**
     * Built with the no-init constructor, so its unknownFields is the empty set and its presence
     * bit is clear; Builder.mergeFrom(BoolProto) uses its identity to skip merging.
     */
    private static final BasicProto$BoolProto defaultInstance = new BasicProto$BoolProto(true);
    /**
     * Holds -1 when not yet computed and 1 once isInitialized has run.
     */
    private byte memoizedIsInitialized;
    /**
     * Holds -1 until getSerializedSize first computes the encoded length.
     */
    private int memoizedSerializedSize;
    /**
     * Bit 0 is set when field 1 was present on the wire or copied from a builder that had it set.
     */
    int bitField0_;
    boolean value_;
    private final UnknownFieldSet unknownFields;

    static {
        defaultInstance.initFields();
    }

    /**
     * Starts from value_ false with no bits set, then fills fields from the stream; a message read
     * from empty input therefore has hasValue() false.
     */
    BasicProto$BoolProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        boolean done = false;
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        initFields();
        UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
        try {
            while (!done) {
                // A tag of 0 means the input ended, which finishes the loop.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        continue;
                    default:
                        // Unrecognised tags are stored in the unknown-field builder so they
                        // survive re-serialisation; a false result ends parsing at that tag.
                        if (parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                            break;
                        } else {
                            done = true;
                            continue;
                        }
                    // Tag 8 is field 1 shifted left by three with varint wire type 0; input bytes
                    // 08 01 give presence set and value true.
                    case 8:
                        this.bitField0_ |= 1;
                        this.value_ = input.readBool();
                        continue;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message so callers such as Builder.mergeFrom can keep the
            // fields read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O failures are wrapped so that callers see a single exception type carrying
            // the partial message.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure, so a partial message still has a non-null
            // unknown-field set.
            this.unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Leaves value_ and bitField0_ at their defaults; Builder.buildPartial copies them in right
     * after this call.
     */
    private BasicProto$BoolProto(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for the static default instance, which has no builder or stream to read from.
     */
    private BasicProto$BoolProto(boolean noInit) {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static BasicProto$BoolProto getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final BasicProto$BoolProto getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override // com.jalrevel.common.proto.basic.BasicProto$BoolProtoOrBuilder
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return BasicProto.boolProtoDescriptor;
    }

    public static BasicProto$BoolProto.Builder newBuilder() {
        return BasicProto$BoolProto.Builder.create();
    }

    @Override
    public final BasicProto$BoolProto.Builder newBuilderForType() {
        return newBuilder();
    }

    public static BasicProto$BoolProto.Builder newBuilder(BasicProto$BoolProto prototype) {
        // Copies presence, value and unknown fields from the prototype; passing the default
        // instance yields an empty builder.
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public final BasicProto$BoolProto.Builder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected final BasicProto$BoolProto.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new BasicProto$BoolProto.Builder(parent);
    }

    public static BasicProto$BoolProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BasicProto$BoolProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BasicProto$BoolProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BasicProto$BoolProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BasicProto$BoolProto parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static BasicProto$BoolProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static BasicProto$BoolProto parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static BasicProto$BoolProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static BasicProto$BoolProto parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static BasicProto$BoolProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    @Override
    public final Parser<BasicProto$BoolProto> getParserForType() {
        return PARSER;
    }

    @Override // com.jalrevel.common.proto.basic.BasicProto$BoolProtoOrBuilder
    public final boolean hasValue() {
        // Tells an explicit false apart from an absent field, since getValue returns false in both
        // cases.
        return (this.bitField0_ & 1) == 1;
    }

    @Override // com.jalrevel.common.proto.basic.BasicProto$BoolProtoOrBuilder
    public final boolean getValue() {
        return this.value_;
    }

    private void initFields() {
        this.value_ = false;
    }

    /**
     * The message has no required fields, so the first call caches 1 and every call returns true.
     */
    @Override
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Computes and caches the size before writing, so later callers that need the length find
        // it memoized.
        getSerializedSize();
        if ((this.bitField0_ & 1) == 1) {
            output.writeBool(1, this.value_);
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
            // One tag byte plus one value byte, so a message with the value set and no unknown
            // fields measures 2 bytes.
            size += CodedOutputStream.computeBoolSize(1, this.value_);
        }
        size += getUnknownFields().getSerializedSize();
        // Later calls return this cached total without walking the fields again.
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the descriptor's single field, named Value in BasicProto's table, to this class
        // and its Builder for reflective access.
        return BasicProto.boolProtoFieldAccessorTable.ensureFieldAccessorsInitialized(BasicProto$BoolProto.class, BasicProto$BoolProto.Builder.class);
    }

    @Override
    protected final Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * Builder of BoolProto messages.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements BasicProto$BoolProtoOrBuilder {
        /**
         * Bit 0 records whether setValue has been called since the last clear or clearValue.
         */
        private int bitField0_;
        private boolean value_;

        private Builder() {
        }

        private Builder(GeneratedMessage.BuilderParent parent) {
            super(parent);
        }

        private static Builder create() {
            return new Builder();
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return BasicProto.boolProtoFieldAccessorTable.ensureFieldAccessorsInitialized(BasicProto$BoolProto.class, BasicProto$BoolProto.Builder.class);
        }

        /**
         * Resets both the value and its presence bit so a reused builder produces an empty
         * message.
         */
        public Builder clear() {
            super.clear();
            value_ = false;
            bitField0_ = 0;
            return this;
        }

        public Builder clone() {
            // Snapshots the current state through buildPartial and merges it into a fresh builder,
            // so the two builders can change independently afterwards.
            return create().mergeFrom(buildPartial());
        }

        public BasicProto$BoolProto getDefaultInstanceForType() {
            return BasicProto$BoolProto.getDefaultInstance();
        }

        /**
         * With no required fields isInitialized returns true, so in practice this returns the same
         * result as buildPartial.
         */
        public BasicProto$BoolProto build() {
            BasicProto$BoolProto result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Copies only bit 0 of the presence flags and the value into a new message.
         */
        public BasicProto$BoolProto buildPartial() {
            BasicProto$BoolProto result = new BasicProto$BoolProto(this);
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
         * Takes the typed path when the argument is a BoolProto; any other Message goes through
         * the superclass's descriptor-based merge.
         */
        public Builder mergeFrom(Message other) {
            if (other instanceof BasicProto$BoolProto) {
                return mergeFrom((BasicProto$BoolProto) other);
            }
            super.mergeFrom(other);
            return this;
        }

        public Builder mergeFrom(BasicProto$BoolProto other) {
            // The default instance has no set field and no unknown fields, so merging it would
            // change nothing.
            if (other == BasicProto$BoolProto.getDefaultInstance()) {
                return this;
            }
            // Only a present value overwrites: a builder holding true stays true when merging an
            // absent field but becomes false when the other message has an explicit false.
            if (other.hasValue()) {
                setValue(other.getValue());
            }
            mergeUnknownFields(other.getUnknownFields());
            return this;
        }

        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            BasicProto$BoolProto parsedMessage = null;
            try {
                parsedMessage = BasicProto$BoolProto.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // Merges the partly parsed message in the finally block before rethrowing, so
                // fields read before the error stay in this builder.
                parsedMessage = (BasicProto$BoolProto) e.getUnfinishedMessage();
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

        public boolean getValue() {
            return value_;
        }

        /**
         * Sets the presence bit together with the value and notifies any parent builder through
         * onChanged.
         */
        public Builder setValue(boolean value) {
            bitField0_ |= 0x00000001;
            value_ = value;
            onChanged();
            return this;
        }

        public Builder clearValue() {
            // Clears bit 0 and restores false, so hasValue reports absent afterwards.
            bitField0_ = (bitField0_ & ~0x00000001);
            value_ = false;
            onChanged();
            return this;
        }
    }
}
