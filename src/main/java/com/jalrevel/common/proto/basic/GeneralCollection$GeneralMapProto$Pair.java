/*
 * A two-field message holding a string key (field 1) and an Item value (field 2), with presence of
 * each recorded in bitField0_. Bytes become a Pair through the static parse methods, which
 * delegate to PARSER. A Pair can also be built with Builder, whose buildPartial copies its fields
 * and presence bits into a new instance through the builder constructor. The key is held as either
 * a String or a ByteString, and getKey and getKeyBytes convert it on demand and cache the result.
 * writeTo asks for the serialized size first; that size is memoized and never reset, so the
 * encoded fields must not change after construction.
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
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class GeneralCollection$GeneralMapProto$Pair extends GeneratedMessage implements GeneralCollection$GeneralMapProto$PairOrBuilder {
    public static final int KEY_FIELD_NUMBER = 1;
    public static final int VALUE_FIELD_NUMBER = 2;
    /**
     * Every static parseFrom and parseDelimitedFrom overload, getParserForType and
     * Builder.mergeFrom(CodedInputStream, ...) go through this one parser.
     */
    public static Parser<GeneralCollection$GeneralMapProto$Pair> PARSER = new GeneralCollection$GeneralMapProto$Pair$1();
    /**
     * Built with the noInit constructor, which leaves key and value null until the static block
     * below calls initFields.
     */
    private static final GeneralCollection$GeneralMapProto$Pair defaultInstance = new GeneralCollection$GeneralMapProto$Pair(true);
    private static final long serialVersionUID = 0;
    /**
     * Bit 1 means key is present and bit 2 means value is present; the has methods, writeTo and
     * getSerializedSize all test these bits, so an unset field is never written.
     */
    int bitField0_;
    Object key;
    private final UnknownFieldSet unknownFields;
    /**
     * -1 means not yet checked, 1 means true and 0 means false; this class only ever stores 1.
     */
    private byte memoizedIsInitialized = (byte) -1;
    /**
     * -1 means not yet computed; the first getSerializedSize call fills it and later calls return
     * it unchanged.
     */
    private int memoizedSerializedSize = -1;
    GeneralCollection$Item value;

    static {
        defaultInstance.initFields();
    }

    GeneralCollection$GeneralMapProto$Pair(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Defaults are set first so that a field missing from the input reads as "" or the default
        // Item rather than null.
        initFields();
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at the end of the input, which ends the loop below.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 10 is (1 << 3) | 2, field 1 length-delimited; the raw bytes are stored
                    // as-is and UTF-8 decoding waits until getKey.
                    case 10:
                        this.key = input.readBytes();
                        this.bitField0_ |= 1;
                        break;
                    // Tag 18 is (2 << 3) | 2, field 2 length-delimited; a repeated occurrence is
                    // merged into the earlier value, so the old value is captured as a builder
                    // before readMessage overwrites it.
                    case 18:
                        GeneralCollection$Item.Builder subBuilder = (this.bitField0_ & 2) == 2 ? this.value.toBuilder() : null;
                        this.value = input.readMessage(GeneralCollection$Item.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.value);
                            this.value = subBuilder.buildPartial();
                        }
                        this.bitField0_ |= 2;
                        break;
                    default:
                        // Unrecognized fields are kept in unknownFields so writeTo emits them
                        // again; a false return, which comes on an end-group tag, stops the loop.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message is attached to the exception so Builder.mergeFrom can
            // still merge whatever fields were read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e2) {
            throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike, so the final unknownFields is always assigned,
            // even on the unfinished message handed out with an exception.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Takes only the unknown fields from the builder; buildPartial assigns key, value and
     * bitField0_ right after this returns.
     */
    private GeneralCollection$GeneralMapProto$Pair(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    private GeneralCollection$GeneralMapProto$Pair(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static GeneralCollection$GeneralMapProto$Pair getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final GeneralCollection$GeneralMapProto$Pair getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return GeneralCollection.generalMapPairDescriptor;
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return GeneralCollection.generalMapPairFieldAccessorTable.ensureFieldAccessorsInitialized(GeneralCollection$GeneralMapProto$Pair.class, GeneralCollection$GeneralMapProto$Pair.Builder.class);
    }

    @Override
    public final Parser<GeneralCollection$GeneralMapProto$Pair> getParserForType() {
        return PARSER;
    }

    @Override
    public final boolean hasKey() {
        return (this.bitField0_ & 1) == 1;
    }

    /**
     * A ByteString key is decoded on every call until it decodes cleanly; only valid UTF-8 is
     * cached as a String, so invalid bytes such as 0xFF keep being returned unchanged by
     * getKeyBytes even though this method returns a replacement character for them.
     */
    @Override
    public final String getKey() {
        Object ref = this.key;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            this.key = s;
        }
        return s;
    }

    /**
     * A String key is encoded once and the ByteString replaces it, so repeated serialization
     * reuses the same bytes; calling getKey afterwards swaps it back to a String.
     */
    @Override
    public final ByteString getKeyBytes() {
        Object ref = this.key;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.key = b;
        return b;
    }

    @Override
    public final boolean hasValue() {
        return (this.bitField0_ & 2) == 2;
    }

    @Override
    public final GeneralCollection$Item getValue() {
        return this.value;
    }

    @Override
    public final GeneralCollection$ItemOrBuilder getValueOrBuilder() {
        return this.value;
    }

    private void initFields() {
        this.key = "";
        this.value = GeneralCollection$Item.getDefaultInstance();
    }

    /**
     * The message has no required fields, so once checked the result is always true and is
     * memoized.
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
        // Called for its side effect: sizes are computed and cached before writing, so the length
        // prefix that writeMessage puts before value can be taken from the cache.
        getSerializedSize();
        if ((this.bitField0_ & 1) == 1) {
            output.writeBytes(1, getKeyBytes());
        }
        if ((this.bitField0_ & 2) == 2) {
            output.writeMessage(2, this.value);
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * For example, key "ab" with bit 1 set adds computeBytesSize(1, ...) = 1 tag byte + 1 length
     * byte + 2 data bytes = 4, then value and unknown fields add their own sizes.
     */
    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.bitField0_ & 1) == 1) {
            size = 0 + CodedOutputStream.computeBytesSize(1, getKeyBytes());
        }
        if ((this.bitField0_ & 2) == 2) {
            size += CodedOutputStream.computeMessageSize(2, this.value);
        }
        size += getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * Every parseFrom overload reads one whole message and throws InvalidProtocolBufferException
     * on malformed input.
     */
    public static GeneralCollection$GeneralMapProto$Pair parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static GeneralCollection$GeneralMapProto$Pair parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static GeneralCollection$GeneralMapProto$Pair parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static GeneralCollection$GeneralMapProto$Pair parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static GeneralCollection$GeneralMapProto$Pair parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static GeneralCollection$GeneralMapProto$Pair parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static GeneralCollection$GeneralMapProto$Pair parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static GeneralCollection$GeneralMapProto$Pair parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * The delimited forms first read a varint length and then parse exactly that many bytes, so
     * several Pairs can be read one after another from one stream.
     */
    public static GeneralCollection$GeneralMapProto$Pair parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static GeneralCollection$GeneralMapProto$Pair parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static GeneralCollection$GeneralMapProto$Pair.Builder newBuilder() {
        return GeneralCollection$GeneralMapProto$Pair.Builder.create();
    }

    @Override
    public final GeneralCollection$GeneralMapProto$Pair.Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Copies only the fields the prototype marks as present; unset fields keep the builder
     * defaults.
     */
    public static GeneralCollection$GeneralMapProto$Pair.Builder newBuilder(GeneralCollection$GeneralMapProto$Pair prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public final GeneralCollection$GeneralMapProto$Pair.Builder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected final Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return createBuilder(parent);
    }

    /**
     * The parent is told when this builder changes, so a message builder that contains a Pair
     * stays in step with edits made here.
     */
    protected final GeneralCollection$GeneralMapProto$Pair.Builder createBuilder(GeneratedMessage.BuilderParent parent) {
        return new GeneralCollection$GeneralMapProto$Pair.Builder(parent);
    }

    /**
     * Builder of Pair messages.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements GeneralCollection$GeneralMapProto$PairOrBuilder {
        /**
         * Uses the same bit meanings as the message: bit 1 for key and bit 2 for value.
         */
        private int bitField0_;
        /**
         * Holds a String or a ByteString, converted by getKey and getKeyBytes exactly as in the
         * message.
         */
        private Object key_ = "";
        private GeneralCollection$Item value_ = GeneralCollection$Item.getDefaultInstance();
        /**
         * Null until getValueFieldBuilder creates it; from then on value_ is null and every read
         * or write of value must go through this builder.
         */
        private SingleFieldBuilder<GeneralCollection$Item, GeneralCollection$Item.Builder, GeneralCollection$ItemOrBuilder> valueBuilder_;

        private Builder() {
        }

        private Builder(GeneratedMessage.BuilderParent parent) {
            super(parent);
        }

        private static Builder create() {
            return new Builder();
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return GeneralCollection.generalMapPairFieldAccessorTable.ensureFieldAccessorsInitialized(GeneralCollection$GeneralMapProto$Pair.class, GeneralCollection$GeneralMapProto$Pair.Builder.class);
        }

        /**
         * Both the plain value_ and the nested builder are reset, whichever is in use, and all
         * presence bits are cleared.
         */
        public Builder clear() {
            super.clear();
            key_ = "";
            if (valueBuilder_ == null) {
                value_ = GeneralCollection$Item.getDefaultInstance();
            } else {
                valueBuilder_.clear();
            }
            bitField0_ = 0;
            return this;
        }

        /**
         * Takes a snapshot through buildPartial and merges it into a fresh builder, so later
         * changes to either builder do not affect the other.
         */
        public Builder clone() {
            return create().mergeFrom(buildPartial());
        }

        public GeneralCollection$GeneralMapProto$Pair getDefaultInstanceForType() {
            return GeneralCollection$GeneralMapProto$Pair.getDefaultInstance();
        }

        /**
         * Because isInitialized always returns true for Pair, this branch does not throw for this
         * message type.
         */
        public GeneralCollection$GeneralMapProto$Pair build() {
            GeneralCollection$GeneralMapProto$Pair result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * key and value are always copied, but a presence bit is copied only if it was set; for
         * example from_bitField0_ = 2 gives a result whose hasKey is false and whose key is the
         * default "".
         */
        public GeneralCollection$GeneralMapProto$Pair buildPartial() {
            GeneralCollection$GeneralMapProto$Pair result = new GeneralCollection$GeneralMapProto$Pair(this);
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if ((from_bitField0_ & 0x00000001) == 0x00000001) {
                to_bitField0_ |= 0x00000001;
            }
            result.key = key_;
            if ((from_bitField0_ & 0x00000002) == 0x00000002) {
                to_bitField0_ |= 0x00000002;
            }
            result.value = valueBuilder_ == null ? value_ : valueBuilder_.build();
            result.bitField0_ = to_bitField0_;
            onBuilt();
            return result;
        }

        /**
         * A Pair takes the typed path below; any other Message is merged field by field by the
         * superclass.
         */
        public Builder mergeFrom(Message other) {
            if (other instanceof GeneralCollection$GeneralMapProto$Pair) {
                return mergeFrom((GeneralCollection$GeneralMapProto$Pair) other);
            }
            super.mergeFrom(other);
            return this;
        }

        public Builder mergeFrom(GeneralCollection$GeneralMapProto$Pair other) {
            // An identity check against the shared default instance skips the merge, since that
            // instance has no fields set.
            if (other == GeneralCollection$GeneralMapProto$Pair.getDefaultInstance()) {
                return this;
            }
            if (other.hasKey()) {
                bitField0_ |= 0x00000001;
                // The other message's key is copied in whichever form it holds, String or
                // ByteString, without conversion.
                key_ = other.key;
                onChanged();
            }
            if (other.hasValue()) {
                // The value is merged into the current one rather than replacing it, matching how
                // a repeated field 2 is handled during parsing.
                mergeValue(other.getValue());
            }
            mergeUnknownFields(other.getUnknownFields());
            return this;
        }

        /**
         * If parsing fails partway, the finally block still merges the fields read before the
         * error into this builder, and then the exception propagates.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            GeneralCollection$GeneralMapProto$Pair parsedMessage = null;
            try {
                parsedMessage = GeneralCollection$GeneralMapProto$Pair.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (GeneralCollection$GeneralMapProto$Pair) e.getUnfinishedMessage();
                throw e;
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        public boolean hasKey() {
            return (bitField0_ & 0x00000001) == 0x00000001;
        }

        public String getKey() {
            Object ref = key_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                key_ = s;
            }
            return s;
        }

        public ByteString getKeyBytes() {
            Object ref = key_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                key_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * null is rejected; an empty string is allowed and still marks the key as present.
         */
        public Builder setKey(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            key_ = value;
            onChanged();
            return this;
        }

        public Builder setKeyBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            key_ = value;
            onChanged();
            return this;
        }

        /**
         * Clears only the key's presence bit and puts back the "" default.
         */
        public Builder clearKey() {
            bitField0_ = (bitField0_ & ~0x00000001);
            key_ = "";
            onChanged();
            return this;
        }

        public boolean hasValue() {
            return (bitField0_ & 0x00000002) == 0x00000002;
        }

        public GeneralCollection$Item getValue() {
            return valueBuilder_ == null ? value_ : valueBuilder_.getMessage();
        }

        /**
         * When a nested builder exists the new value goes through it, so holders of that builder
         * see the change.
         */
        public Builder setValue(GeneralCollection$Item value) {
            if (valueBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                value_ = value;
                onChanged();
            } else {
                valueBuilder_.setMessage(value);
            }
            bitField0_ |= 0x00000002;
            return this;
        }

        /**
         * The given builder is built right away, so later changes to it do not reach this Pair.
         */
        public Builder setValue(GeneralCollection$Item.Builder builderForValue) {
            if (valueBuilder_ == null) {
                value_ = builderForValue.build();
                onChanged();
            } else {
                valueBuilder_.setMessage(builderForValue.build());
            }
            bitField0_ |= 0x00000002;
            return this;
        }

        /**
         * Merges field by field only when a non-default value is already present; otherwise the
         * argument replaces value_, since merging into an empty Item yields the same result.
         */
        public Builder mergeValue(GeneralCollection$Item value) {
            if (valueBuilder_ == null) {
                if ((bitField0_ & 0x00000002) == 0x00000002 && value_ != GeneralCollection$Item.getDefaultInstance()) {
                    value_ = GeneralCollection$Item.newBuilder(value_).mergeFrom(value).buildPartial();
                } else {
                    value_ = value;
                }
                onChanged();
            } else {
                valueBuilder_.mergeFrom(value);
            }
            bitField0_ |= 0x00000002;
            return this;
        }

        /**
         * Clears the value's presence bit, and puts back the default value or clears the nested
         * builder, whichever is in use.
         */
        public Builder clearValue() {
            if (valueBuilder_ == null) {
                value_ = GeneralCollection$Item.getDefaultInstance();
                onChanged();
            } else {
                valueBuilder_.clear();
            }
            bitField0_ = (bitField0_ & ~0x00000002);
            return this;
        }

        /**
         * Marks value as present before any edit is made and switches this builder to hold value
         * through valueBuilder_.
         */
        public GeneralCollection$Item.Builder getValueBuilder() {
            bitField0_ |= 0x00000002;
            onChanged();
            return getValueFieldBuilder().getBuilder();
        }

        public GeneralCollection$ItemOrBuilder getValueOrBuilder() {
            return valueBuilder_ == null ? value_ : valueBuilder_.getMessageOrBuilder();
        }

        /**
         * Creates the nested builder only on first use, seeded with the current value; value_ is
         * then nulled so that no stale copy can be read.
         */
        private SingleFieldBuilder<GeneralCollection$Item, GeneralCollection$Item.Builder, GeneralCollection$ItemOrBuilder> getValueFieldBuilder() {
            if (valueBuilder_ == null) {
                // getValue is called while valueBuilder_ is still null, so the seed is the current
                // value_.
                valueBuilder_ = new SingleFieldBuilder<GeneralCollection$Item, GeneralCollection$Item.Builder, GeneralCollection$ItemOrBuilder>(getValue(), getParentForChildren(), isClean());
                value_ = null;
            }
            return valueBuilder_;
        }
    }
}
