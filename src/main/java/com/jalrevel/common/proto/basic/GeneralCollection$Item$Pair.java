/*
 * Holds one key/value message whose key (field 1) is a UTF-8 string and whose value (field 2) is a
 * nested GeneralCollection$Item. Presence is tracked in bitField0_: bit 1 means the key is set and
 * bit 2 means the value is set. PARSER feeds the stream constructor, which sets those bits as
 * fields arrive and keeps any unrecognised tags. getSerializedSize and writeTo then emit only the
 * flagged fields, followed by the kept unknown fields. The Builder collects fields, optionally
 * editing the value through a nested SingleFieldBuilder, and buildPartial copies them into a new
 * message instance.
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

public final class GeneralCollection$Item$Pair extends GeneratedMessage implements GeneralCollection$Item$PairOrBuilder {
    public static final int KEY_FIELD_NUMBER = 1;
    public static final int VALUE_FIELD_NUMBER = 2;
    private static final long serialVersionUID = 0;
    /**
     * Every static parseFrom and parseDelimitedFrom overload delegates to this parser, and
     * getParserForType returns it.
     */
    public static Parser<GeneralCollection$Item$Pair> PARSER = new GeneralCollection$Item$Pair$1();
    /**
     * Created with the no-init constructor and filled by the static block below; bitField0_ stays
     * 0, so hasKey and hasValue are false on it.
     */
    private static final GeneralCollection$Item$Pair defaultInstance = new GeneralCollection$Item$Pair(true);
    /**
     * Tri-state cache for isInitialized: -1 means not yet computed, 1 means true, 0 means false.
     */
    private byte memoizedIsInitialized = (byte) -1;
    /**
     * -1 means the size has not been computed yet; getSerializedSize stores the result here on
     * first use.
     */
    private int memoizedSerializedSize = -1;
    /**
     * Presence bits: 1 for key, 2 for value; a field whose bit is clear is skipped when
     * serialising, even if it holds a non-default value.
     */
    int bitField0_;
    /**
     * Holds either a String or a ByteString; getKey and getKeyBytes swap it lazily to whichever
     * form was last asked for.
     */
    Object key;
    private final UnknownFieldSet unknownFields;
    GeneralCollection$Item value;

    static {
        // Needed because the no-init constructor leaves key and value null, while the getters
        // expect a String and a default Item.
        defaultInstance.initFields();
    }

    // Reads tagged fields until end of input; unrecognized tags are kept as unknown fields.
    GeneralCollection$Item$Pair(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Sets the defaults first, so fields absent from the input read as "" and the default Item
        // rather than null.
        initFields();
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        boolean done = false;
        try {
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 at the end of the input, which ends the loop.
                    case 0:
                        done = true;
                        break;
                    // Tag 10 is (1 << 3) | 2, field 1 length-delimited; the raw bytes are kept and
                    // only decoded to a String when getKey is called.
                    case 10:
                        this.bitField0_ |= 1;
                        this.key = input.readBytes();
                        break;
                    case 18:
                        GeneralCollection$Item.Builder subBuilder = null;
                        // When field 2 has already been read, the new occurrence is merged into
                        // the earlier one, so repeated value entries combine rather than the last
                        // one replacing the rest.
                        if ((this.bitField0_ & 2) == 2) {
                            subBuilder = this.value.toBuilder();
                        }
                        this.value = input.readMessage(GeneralCollection$Item.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.value);
                            this.value = subBuilder.buildPartial();
                        }
                        this.bitField0_ |= 2;
                        break;
                    default:
                        // Unrecognised tags are copied into unknownFields; a false return stops
                        // parsing.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly read message so callers such as Builder.mergeFrom can still keep
            // the fields read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e2) {
            // Any other I/O failure is rewrapped so callers only ever see
            // InvalidProtocolBufferException, with the partial message attached.
            throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Done in finally so the final unknownFields field is assigned even on failure, since
            // the partial message escapes through the exception.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Used by Builder.buildPartial, which assigns key, value and bitField0_ right after this
     * constructor runs.
     */
    private GeneralCollection$Item$Pair(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for defaultInstance; it skips initFields, which the static block calls instead.
     */
    private GeneralCollection$Item$Pair(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static GeneralCollection$Item$Pair getDefaultInstance() {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return GeneralCollection.itemPairDescriptor;
    }

    private void initFields() {
        this.key = "";
        this.value = GeneralCollection$Item.getDefaultInstance();
    }

    public static GeneralCollection$Item$Pair.Builder newBuilder() {
        return GeneralCollection$Item$Pair.Builder.create();
    }

    public static GeneralCollection$Item$Pair.Builder newBuilder(GeneralCollection$Item$Pair prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public static GeneralCollection$Item$Pair parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static GeneralCollection$Item$Pair parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static GeneralCollection$Item$Pair parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static GeneralCollection$Item$Pair parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static GeneralCollection$Item$Pair parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static GeneralCollection$Item$Pair parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static GeneralCollection$Item$Pair parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static GeneralCollection$Item$Pair parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static GeneralCollection$Item$Pair parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static GeneralCollection$Item$Pair parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    @Override
    public final GeneralCollection$Item$Pair getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public final String getKey() {
        // Returns a cached String directly; otherwise it decodes the stored bytes.
        Object ref = this.key;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString byteString = (ByteString) ref;
        String s = byteString.toStringUtf8();
        // Caches the String only for valid UTF-8, so invalid bytes stay intact for getKeyBytes and
        // are decoded again on each call.
        if (byteString.isValidUtf8()) {
            this.key = s;
        }
        return s;
    }

    @Override
    public final ByteString getKeyBytes() {
        // Converts a String key to UTF-8 bytes once and caches them, so the size computation and
        // writeTo reuse the same ByteString.
        Object ref = this.key;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.key = b;
        return b;
    }

    @Override
    public final Parser<GeneralCollection$Item$Pair> getParserForType() {
        return PARSER;
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        // The message does not change after construction, so a size computed once stays correct.
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        // Counts the key whenever its bit is set, even when it is empty; for key "ab" this adds 1
        // tag byte, 1 length byte and 2 data bytes, 4 in total.
        if ((this.bitField0_ & 1) == 1) {
            size2 = 0 + CodedOutputStream.computeBytesSize(1, getKeyBytes());
        }
        if ((this.bitField0_ & 2) == 2) {
            size2 += CodedOutputStream.computeMessageSize(2, this.value);
        }
        // Unknown fields kept from parsing are added, so they survive a parse and write round
        // trip.
        int size3 = size2 + getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = size3;
        return size3;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    public final GeneralCollection$Item getValue() {
        return this.value;
    }

    @Override
    public final GeneralCollection$ItemOrBuilder getValueOrBuilder() {
        // An immutable Item already satisfies the OrBuilder view, so the stored value is returned
        // as is.
        return this.value;
    }

    @Override
    public final boolean hasKey() {
        return (this.bitField0_ & 1) == 1;
    }

    @Override
    public final boolean hasValue() {
        return (this.bitField0_ & 2) == 2;
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // Supplies the reflection accessors for this type, binding the shared descriptor table to
        // this class and its Builder.
        return GeneralCollection.itemPairFieldAccessorTable.ensureFieldAccessorsInitialized(GeneralCollection$Item$Pair.class, GeneralCollection$Item$Pair.Builder.class);
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        // No fields are checked here, so the first call records 1 and returns true.
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    protected final Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return createBuilder(parent);
    }

    @Override
    public final GeneralCollection$Item$Pair.Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public final GeneralCollection$Item$Pair.Builder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected final Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Called first to fill the size caches and the key's ByteString form before any bytes are
        // written.
        getSerializedSize();
        if ((this.bitField0_ & 1) == 1) {
            output.writeBytes(1, getKeyBytes());
        }
        if ((this.bitField0_ & 2) == 2) {
            output.writeMessage(2, this.value);
        }
        // Unknown fields are written last, after the known fields 1 and 2.
        getUnknownFields().writeTo(output);
    }

    /**
     * Creates a Builder attached to a parent builder, so edits in it can notify that parent.
     */
    protected final GeneralCollection$Item$Pair.Builder createBuilder(GeneratedMessage.BuilderParent parent) {
        return new GeneralCollection$Item$Pair.Builder(parent);
    }

    /**
     * Builder of Pair messages.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements GeneralCollection$Item$PairOrBuilder {
        /**
         * Same bit meanings as the message: 1 for key, 2 for value.
         */
        private int bitField0_;
        private Object key_ = "";
        private GeneralCollection$Item value_ = GeneralCollection$Item.getDefaultInstance();
        /**
         * Stays null until getValueBuilder is first called; from then on it owns the value and
         * value_ is null, so every value access checks which of the two holds it.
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
            return GeneralCollection.itemPairFieldAccessorTable.ensureFieldAccessorsInitialized(GeneralCollection$Item$Pair.class, GeneralCollection$Item$Pair.Builder.class);
        }

        public Builder clear() {
            super.clear();
            key_ = "";
            // An existing nested builder is cleared rather than dropped, so references already
            // handed out through getValueBuilder stay attached.
            if (valueBuilder_ == null) {
                value_ = GeneralCollection$Item.getDefaultInstance();
            } else {
                valueBuilder_.clear();
            }
            bitField0_ = 0;
            return this;
        }

        public Builder clone() {
            // Copies by building a partial message and merging it into a fresh Builder.
            return create().mergeFrom(buildPartial());
        }

        public GeneralCollection$Item$Pair getDefaultInstanceForType() {
            return GeneralCollection$Item$Pair.getDefaultInstance();
        }

        public GeneralCollection$Item$Pair build() {
            GeneralCollection$Item$Pair result = buildPartial();
            // Throws if the built message reports it is not initialised; buildPartial skips this
            // check.
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        public GeneralCollection$Item$Pair buildPartial() {
            GeneralCollection$Item$Pair result = new GeneralCollection$Item$Pair(this);
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            // The key and value are copied whatever the bits say, but only the set bits carry
            // over; with bitField0_ equal to 2 the result has hasValue true and hasKey false.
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

        public Builder mergeFrom(Message other) {
            if (other instanceof GeneralCollection$Item$Pair) {
                return mergeFrom((GeneralCollection$Item$Pair) other);
            }
            super.mergeFrom(other);
            return this;
        }

        public Builder mergeFrom(GeneralCollection$Item$Pair other) {
            // The default instance has no fields set, so merging it would change nothing; this
            // identity check skips the work.
            if (other == GeneralCollection$Item$Pair.getDefaultInstance()) {
                return this;
            }
            // A set key on the other message replaces this key outright; a set value is merged
            // field by field through mergeValue.
            if (other.hasKey()) {
                bitField0_ |= 0x00000001;
                key_ = other.key;
                onChanged();
            }
            if (other.hasValue()) {
                mergeValue(other.getValue());
            }
            mergeUnknownFields(other.getUnknownFields());
            return this;
        }

        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            GeneralCollection$Item$Pair parsedMessage = null;
            try {
                // If parsing fails, the finally block still merges the fields read so far before
                // the exception is rethrown.
                parsedMessage = GeneralCollection$Item$Pair.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (GeneralCollection$Item$Pair) e.getUnfinishedMessage();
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
            // Same caching rule as the message: only valid UTF-8 turns the stored form into a
            // String.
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
         * Null is rejected; an empty string is accepted and still sets the presence bit.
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

        /**
         * The bytes are stored without a UTF-8 check, so getKey may later decode invalid input and
         * then keep the bytes.
         */
        public Builder setKeyBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            key_ = value;
            onChanged();
            return this;
        }

        public Builder clearKey() {
            // Clears the presence bit and restores "", so the key is left out of the next built
            // message.
            bitField0_ = (bitField0_ & ~0x00000001);
            key_ = "";
            onChanged();
            return this;
        }

        public boolean hasValue() {
            return (bitField0_ & 0x00000002) == 0x00000002;
        }

        public GeneralCollection$Item getValue() {
            // Reads from the nested builder once one exists, since value_ is null from then on.
            return valueBuilder_ == null ? value_ : valueBuilder_.getMessage();
        }

        public Builder setValue(GeneralCollection$Item value) {
            // With a nested builder present, the value is handed to it, and the null check is left
            // to setMessage.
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

        public Builder setValue(GeneralCollection$Item.Builder builderForValue) {
            if (valueBuilder_ == null) {
                // The given builder is built at once, so later edits to it do not affect this
                // field.
                value_ = builderForValue.build();
                onChanged();
            } else {
                valueBuilder_.setMessage(builderForValue.build());
            }
            bitField0_ |= 0x00000002;
            return this;
        }

        public Builder mergeValue(GeneralCollection$Item value) {
            if (valueBuilder_ == null) {
                // Merges only into a value that is set and not the shared default; otherwise the
                // given value replaces it. For example, with bit 2 clear, any old value_ is simply
                // overwritten.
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

        public Builder clearValue() {
            if (valueBuilder_ == null) {
                // Without a nested builder, the value returns to the shared default instance.
                value_ = GeneralCollection$Item.getDefaultInstance();
                onChanged();
            } else {
                valueBuilder_.clear();
            }
            bitField0_ = (bitField0_ & ~0x00000002);
            return this;
        }

        public GeneralCollection$Item.Builder getValueBuilder() {
            // Marks the value as set even if the returned builder is never edited, so the built
            // message reports hasValue true.
            bitField0_ |= 0x00000002;
            onChanged();
            return getValueFieldBuilder().getBuilder();
        }

        public GeneralCollection$ItemOrBuilder getValueOrBuilder() {
            return valueBuilder_ == null ? value_ : valueBuilder_.getMessageOrBuilder();
        }

        private SingleFieldBuilder<GeneralCollection$Item, GeneralCollection$Item.Builder, GeneralCollection$ItemOrBuilder> getValueFieldBuilder() {
            // Created lazily and seeded with the current value; value_ is then set to null so only
            // the nested builder holds the value.
            if (valueBuilder_ == null) {
                valueBuilder_ = new SingleFieldBuilder<GeneralCollection$Item, GeneralCollection$Item.Builder, GeneralCollection$ItemOrBuilder>(getValue(), getParentForChildren(), isClean());
                value_ = null;
            }
            return valueBuilder_;
        }
    }
}
