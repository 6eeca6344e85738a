/*
 * Holds one chat entry with three optional fields (a ChatSource, a text message and a millisecond
 * timestamp) and converts it to and from the protobuf wire format. Parsing goes through PARSER
 * into the stream constructor. That constructor sets a presence bit in bitField0_ for each field
 * it reads, and the has methods, writeTo and getSerializedSize all test those bits. New instances
 * come from the nested Builder, whose buildPartial copies its values and presence bits into a
 * fresh message. toBuilder and newBuilder(prototype) take the reverse path by merging a message
 * into an empty Builder.
 */
package com.jalrevel.common.proto.chat;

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

public final class ChatEntryProtos$ChatEntryMessage extends GeneratedMessage implements ChatEntryProtos$ChatEntryMessageOrBuilder {
    /**
     * Wire field numbers. A tag is the field number shifted left three bits plus the wire type, so
     * field 1 as a varint gives tag 8, field 2 length-delimited gives 18 and field 3 as a varint
     * gives 24, which are the cases the parsing constructor switches on.
     */
    public static final int MESSAGE_FIELD_NUMBER = 2;
    public static final int SOURCE_FIELD_NUMBER = 1;
    public static final int TIMESTAMP_MILLIS_FIELD_NUMBER = 3;
    private static final long serialVersionUID = 0;
    /**
     * Every static parseFrom and parseDelimitedFrom overload delegates to this one instance, and
     * so does Builder.mergeFrom(CodedInputStream, ...).
     */
    public static Parser<ChatEntryProtos$ChatEntryMessage> PARSER = new ChatEntryProtos$ChatEntryMessage$1();
    /**
     * Built once in the static block with the no-init constructor, so it has no presence bits,
     * empty unknown fields and the initFields values. Builder.mergeFrom compares against this
     * exact object and returns early on a match.
     */
    private static final ChatEntryProtos$ChatEntryMessage defaultInstance;
    /**
     * Presence bits: 1 for source, 2 for message, 4 for timestampMillis. The getters return the
     * stored value regardless of the bit, so reading an absent field yields its default, for
     * example HUMAN for source.
     */
    int bitField0_;
    /**
     * -1 means not yet computed, 1 means true and 0 means false; isInitialized only ever stores 1.
     */
    private byte memoizedIsInitialized;
    /**
     * Stays -1 until getSerializedSize first runs, after which that method returns the cached
     * value. The cache relies on the fields not changing after construction. The only later writes
     * are to message_, and they swap between a String and its identical UTF-8 bytes, so the size
     * stays the same.
     */
    private int memoizedSerializedSize;
    // Holds either a String or a ByteString, converted lazily by the getters.
    Object message_;
    ChatEntryProtos$ChatSource source_;
    long timestampMillis_;
    private final UnknownFieldSet unknownFields;

    /**
     * Used by Builder.buildPartial, which assigns the field values and bitField0_ after this call
     * returns; only the unknown fields are taken from the builder here.
     */
    private ChatEntryProtos$ChatEntryMessage(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Only the static block uses this constructor, and the flag is ignored. Field values come from
     * the initFields call made right after it.
     */
    private ChatEntryProtos$ChatEntryMessage(boolean noInit) {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static ChatEntryProtos$ChatEntryMessage getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final ChatEntryProtos$ChatEntryMessage getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    // Reads fields from the wire; tags that are not known are kept in the unknown field set.
    ChatEntryProtos$ChatEntryMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        // Defaults are set first so that fields absent from the input read as HUMAN, an empty
        // string and 0.
        initFields();
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        boolean done = false;
        while (!done) {
            try {
                try {
                    // readTag returns 0 at the end of the input, which ends the loop.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8:
                            int rawValue = input.readEnum();
                            // A number with no ChatSource constant gives null. The raw number is
                            // then kept as unknown field 1, so writeTo emits it again, and neither
                            // source_ nor bit 1 changes.
                            ChatEntryProtos$ChatSource value = ChatEntryProtos$ChatSource.valueOf(rawValue);
                            if (value == null) {
                                unknownFields.mergeVarintField(1, rawValue);
                                break;
                            }
                            this.bitField0_ |= 1;
                            this.source_ = value;
                            break;
                        case 18:
                            // The text is kept as raw bytes here; getMessage decodes it on first
                            // use.
                            ByteString bs = input.readBytes();
                            this.bitField0_ |= 2;
                            this.message_ = bs;
                            break;
                        case 24:
                            this.bitField0_ |= 4;
                            this.timestampMillis_ = input.readInt64();
                            break;
                        default:
                            // parseUnknownField stores the field and returns true. For an
                            // end-group tag it returns false, which also ends parsing.
                            if (parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                break;
                            }
                            done = true;
                            break;
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Attaching this partly filled message lets
                    // Builder.mergeFrom(CodedInputStream, ...) keep the fields read before the
                    // failure.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e2) {
                    // Plain I/O errors are wrapped so callers only ever see
                    // InvalidProtocolBufferException.
                    throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                }
            } catch (Throwable th) {
                // On any failure the unknown fields gathered so far are still stored before
                // rethrowing, so the unfinished message attached to the exception carries them.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
                throw th;
            }
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ChatEntryProtos.chatEntryMessageDescriptor;
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the shared reflection accessor table to this class and its Builder before
        // returning it.
        return ChatEntryProtos.chatEntryMessageFieldAccessorTable.ensureFieldAccessorsInitialized(ChatEntryProtos$ChatEntryMessage.class, ChatEntryProtos$ChatEntryMessage.Builder.class);
    }

    @Override
    public final Parser<ChatEntryProtos$ChatEntryMessage> getParserForType() {
        return PARSER;
    }

    @Override
    public final boolean hasSource() {
        return (this.bitField0_ & 1) == 1;
    }

    @Override
    public final ChatEntryProtos$ChatSource getSource() {
        return this.source_;
    }

    @Override
    public final boolean hasMessage() {
        return (this.bitField0_ & 2) == 2;
    }

    @Override
    public final String getMessage() {
        // message_ holds either a String or the ByteString read off the wire. The decoded String
        // replaces the bytes only when they are valid UTF-8. Invalid bytes are kept, so each call
        // returns a lossy decoding while writeTo still emits the original bytes unchanged.
        Object ref = this.message_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString byteString = (ByteString) ref;
        String s = byteString.toStringUtf8();
        if (byteString.isValidUtf8()) {
            this.message_ = s;
        }
        return s;
    }

    @Override
    public final ByteString getMessageBytes() {
        // This is the opposite conversion: a String is encoded to UTF-8 once and replaced by the
        // resulting ByteString, so later writeTo and getSerializedSize calls reuse the bytes.
        Object ref = this.message_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.message_ = b;
        return b;
    }

    @Override
    public final boolean hasTimestampMillis() {
        return (this.bitField0_ & 4) == 4;
    }

    @Override
    public final long getTimestampMillis() {
        return this.timestampMillis_;
    }

    /**
     * Shared by the default instance and the stream constructor. The values match the Builder's
     * field initializers and its clear method.
     */
    private void initFields() {
        this.source_ = ChatEntryProtos$ChatSource.HUMAN;
        this.message_ = "";
        this.timestampMillis_ = 0;
    }

    @Override
    public final boolean isInitialized() {
        // The cached byte is never set to 0 here, so the check always succeeds and caches 1. As a
        // result, Builder.build does not throw for this type.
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
        // The size is computed and cached before writing; the returned value is not used here.
        getSerializedSize();
        // Fields are written in field-number order, each only when its presence bit is set. The
        // unknown fields from parsing follow, including any source number that had no ChatSource
        // constant.
        if ((this.bitField0_ & 1) == 1) {
            output.writeEnum(1, this.source_.getNumber());
        }
        if ((this.bitField0_ & 2) == 2) {
            output.writeBytes(2, getMessageBytes());
        }
        if ((this.bitField0_ & 4) == 4) {
            output.writeInt64(3, this.timestampMillis_);
        }
        getUnknownFields().writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        // Example: with only timestampMillis set to 1000, the size is one tag byte plus a two-byte
        // varint for 1000, which is 3, plus any unknown fields.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int i = 0;
        if ((this.bitField0_ & 1) == 1) {
            i = 0 + CodedOutputStream.computeEnumSize(1, this.source_.getNumber());
        }
        if ((this.bitField0_ & 2) == 2) {
            i += CodedOutputStream.computeBytesSize(2, getMessageBytes());
        }
        int size2;
        if ((this.bitField0_ & 4) == 4) {
            size2 = i + CodedOutputStream.computeInt64Size(3, this.timestampMillis_);
        } else {
            size2 = i;
        }
        i = size2 + getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = i;
        return i;
    }

    @Override
    protected final Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * Every parse entry point delegates to PARSER and throws InvalidProtocolBufferException on
     * malformed input. The parseDelimitedFrom variants first read a varint length prefix.
     */
    public static ChatEntryProtos$ChatEntryMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ChatEntryProtos$ChatEntryMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ChatEntryProtos$ChatEntryMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ChatEntryProtos$ChatEntryMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ChatEntryProtos$ChatEntryMessage parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static ChatEntryProtos$ChatEntryMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static ChatEntryProtos$ChatEntryMessage parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static ChatEntryProtos$ChatEntryMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static ChatEntryProtos$ChatEntryMessage parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static ChatEntryProtos$ChatEntryMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static ChatEntryProtos$ChatEntryMessage.Builder newBuilder() {
        return ChatEntryProtos$ChatEntryMessage.Builder.create();
    }

    @Override
    public final ChatEntryProtos$ChatEntryMessage.Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Copies a message by merging it into an empty Builder. Passing the default instance leaves
     * the Builder at its defaults, because mergeFrom returns early for it.
     */
    public static ChatEntryProtos$ChatEntryMessage.Builder newBuilder(ChatEntryProtos$ChatEntryMessage prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public final ChatEntryProtos$ChatEntryMessage.Builder toBuilder() {
        return newBuilder(this);
    }

    /**
     * Creates a Builder attached to a parent, used when this message is edited as a nested field
     * of another builder.
     */
    protected final ChatEntryProtos$ChatEntryMessage.Builder createBuilder(GeneratedMessage.BuilderParent parent) {
        return new ChatEntryProtos$ChatEntryMessage.Builder(parent);
    }

    @Override
    protected final Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return createBuilder(parent);
    }

    static {
        // getDefaultInstance returns this object, and Builder.mergeFrom compares against it.
        defaultInstance = new ChatEntryProtos$ChatEntryMessage(true);
        defaultInstance.initFields();
    }

    /**
     * Builder of ChatEntryMessage messages.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements ChatEntryProtos$ChatEntryMessageOrBuilder {
        /**
         * Uses the same bit layout as the message (1 source, 2 message, 4 timestampMillis);
         * buildPartial copies these bits into the built message.
         */
        private int bitField0_;
        private ChatEntryProtos$ChatSource source_ = ChatEntryProtos$ChatSource.HUMAN;
        /**
         * Holds a String or a ByteString, depending on which of setMessage, setMessageBytes or
         * mergeFrom last wrote it.
         */
        private Object message_ = "";
        private long timestampMillis_;

        private Builder() {
        }

        private Builder(GeneratedMessage.BuilderParent parent) {
            super(parent);
        }

        private static Builder create() {
            return new Builder();
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return ChatEntryProtos.chatEntryMessageFieldAccessorTable.ensureFieldAccessorsInitialized(ChatEntryProtos$ChatEntryMessage.class, ChatEntryProtos$ChatEntryMessage.Builder.class);
        }

        /**
         * Restores the same values as the message's initFields and clears every presence bit.
         */
        public Builder clear() {
            super.clear();
            source_ = ChatEntryProtos$ChatSource.HUMAN;
            message_ = "";
            timestampMillis_ = 0L;
            bitField0_ = 0;
            return this;
        }

        /**
         * Copies through a built snapshot, so the clone and this Builder share only immutable
         * values.
         */
        public Builder clone() {
            return create().mergeFrom(buildPartial());
        }

        public ChatEntryProtos$ChatEntryMessage getDefaultInstanceForType() {
            return ChatEntryProtos$ChatEntryMessage.getDefaultInstance();
        }

        /**
         * Because the message's isInitialized always returns true, build returns the same result
         * as buildPartial.
         */
        public ChatEntryProtos$ChatEntryMessage build() {
            ChatEntryProtos$ChatEntryMessage result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        public ChatEntryProtos$ChatEntryMessage buildPartial() {
            // Values are copied whether or not their bit is set, so an unset field carries the
            // Builder's default; only the bits decide presence. The Builder stays usable
            // afterwards, and later setters do not affect the returned message.
            ChatEntryProtos$ChatEntryMessage result = new ChatEntryProtos$ChatEntryMessage(this);
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if ((from_bitField0_ & 0x00000001) == 0x00000001) {
                to_bitField0_ |= 0x00000001;
            }
            result.source_ = source_;
            if ((from_bitField0_ & 0x00000002) == 0x00000002) {
                to_bitField0_ |= 0x00000002;
            }
            result.message_ = message_;
            if ((from_bitField0_ & 0x00000004) == 0x00000004) {
                to_bitField0_ |= 0x00000004;
            }
            result.timestampMillis_ = timestampMillis_;
            result.bitField0_ = to_bitField0_;
            onBuilt();
            return result;
        }

        public Builder mergeFrom(Message other) {
            if (other instanceof ChatEntryProtos$ChatEntryMessage) {
                return mergeFrom((ChatEntryProtos$ChatEntryMessage) other);
            }
            super.mergeFrom(other);
            return this;
        }

        public Builder mergeFrom(ChatEntryProtos$ChatEntryMessage other) {
            // Only fields present in other overwrite this Builder; absent fields keep their
            // current values. message_ is copied in its raw form, skipping setMessage, so no
            // decoding takes place. Example: merging a message that has only timestampMillis 5
            // into a Builder with source set keeps the source and sets the timestamp to 5.
            if (other == ChatEntryProtos$ChatEntryMessage.getDefaultInstance()) {
                return this;
            }
            if (other.hasSource()) {
                setSource(other.getSource());
            }
            if (other.hasMessage()) {
                bitField0_ |= 0x00000002;
                message_ = other.message_;
                onChanged();
            }
            if (other.hasTimestampMillis()) {
                setTimestampMillis(other.getTimestampMillis());
            }
            // Unknown fields are carried over too, including source numbers that had no constant.
            mergeUnknownFields(other.getUnknownFields());
            return this;
        }

        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            // If parsing fails, the partial message attached to the exception is still merged in
            // the finally block before the exception propagates. Fields read before the error
            // therefore remain in this Builder.
            ChatEntryProtos$ChatEntryMessage parsedMessage = null;
            try {
                parsedMessage = ChatEntryProtos$ChatEntryMessage.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (ChatEntryProtos$ChatEntryMessage) e.getUnfinishedMessage();
                throw e;
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        public boolean hasSource() {
            return (bitField0_ & 0x00000001) == 0x00000001;
        }

        public ChatEntryProtos$ChatSource getSource() {
            return source_;
        }

        /**
         * Null is rejected. A present null source would fail in writeTo, which calls getNumber on
         * it.
         */
        public Builder setSource(ChatEntryProtos$ChatSource value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            source_ = value;
            onChanged();
            return this;
        }

        /**
         * Clears the bit and restores HUMAN, so getSource still returns a value while hasSource
         * reports false.
         */
        public Builder clearSource() {
            bitField0_ = (bitField0_ & ~0x00000001);
            source_ = ChatEntryProtos$ChatSource.HUMAN;
            onChanged();
            return this;
        }

        public boolean hasMessage() {
            return (bitField0_ & 0x00000002) == 0x00000002;
        }

        /**
         * Uses the same caching rule as the message: bytes are replaced by their String only when
         * they are valid UTF-8.
         */
        public String getMessage() {
            Object ref = message_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                message_ = s;
            }
            return s;
        }

        public ByteString getMessageBytes() {
            Object ref = message_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                message_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * The String is stored as given; getMessageBytes does the encoding later.
         */
        public Builder setMessage(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
            message_ = value;
            onChanged();
            return this;
        }

        /**
         * The bytes are stored unchecked. Invalid UTF-8 is kept as is, and getMessage then returns
         * a lossy decoding.
         */
        public Builder setMessageBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
            message_ = value;
            onChanged();
            return this;
        }

        public Builder clearMessage() {
            bitField0_ = (bitField0_ & ~0x00000002);
            message_ = "";
            onChanged();
            return this;
        }

        public boolean hasTimestampMillis() {
            return (bitField0_ & 0x00000004) == 0x00000004;
        }

        public long getTimestampMillis() {
            return timestampMillis_;
        }

        /**
         * Any long is accepted. Setting 0 still marks the field present, so it is written, whereas
         * after clearTimestampMillis it is not.
         */
        public Builder setTimestampMillis(long value) {
            bitField0_ |= 0x00000004;
            timestampMillis_ = value;
            onChanged();
            return this;
        }

        public Builder clearTimestampMillis() {
            bitField0_ = (bitField0_ & ~0x00000004);
            timestampMillis_ = 0L;
            onChanged();
            return this;
        }
    }
}
