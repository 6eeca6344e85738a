/*
 * Holds one chat entry as an immutable protocol-buffer message with an optional int64 field 1
 * (uidTimestampNs) and a repeated ChatEntryMessage field 2, plus the Builder that assembles it.
 * The stream constructor turns bytes into a message by reading tags until end of input. writeTo
 * emits fields in number order after getSerializedSize has cached the size. The Builder keeps
 * field 2 either in a plain list or, once a nested builder is requested, in a
 * RepeatedFieldBuilder, and every accessor branches on which one is live. buildPartial freezes the
 * list and shares it with the new message, so later Builder edits copy first.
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
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ChatEntryProtos$ChatEntry extends GeneratedMessage implements ChatEntryProtos$ChatEntryOrBuilder {
    /**
     * Shared parser that every static parseFrom and parseDelimitedFrom overload and the Builder's
     * stream merge delegate to.
     */
    public static Parser<ChatEntryProtos$ChatEntry> PARSER = new ChatEntryProtos$ChatEntry$1();
    /**
     * Empty message returned by getDefaultInstance; mergeFrom compares against it by identity to
     * skip work.
     */
    private static final ChatEntryProtos$ChatEntry DEFAULT_INSTANCE;
    private final UnknownFieldSet unknownFields;
    /**
     * Presence bits for singular fields: bit 1 is set only when uidTimestampNs was read from input
     * or copied from a Builder that set it, so a zero value and an absent one stay
     * distinguishable.
     */
    int bitField0_;
    /**
     * Field numbers feed the wire tag as number << 3 | wire type: field 1 as a varint gives tag 8,
     * field 2 as length-delimited gives tag 18, the two cases the parser switches on.
     */
    public static final int UID_TIMESTAMP_NS_FIELD_NUMBER = 1;
    long uidTimestampNs_;
    public static final int MESSAGE_FIELD_NUMBER = 2;
    List<ChatEntryProtos$ChatEntryMessage> message_;
    /**
     * Cache for isInitialized: -1 means not yet computed, 1 means initialized.
     */
    private byte memoizedIsInitialized;
    /**
     * Cache for getSerializedSize, -1 until first computed; the stored value is reused on every
     * later call, so fields must not change after that point.
     */
    private int memoizedSerializedSize;
    private static final long serialVersionUID = 0L;

    static {
        // The noInit constructor leaves the fields unset, so initFields must follow or message_
        // would be null in the default instance.
        DEFAULT_INSTANCE = new ChatEntryProtos$ChatEntry(true);
        DEFAULT_INSTANCE.initFields();
    }
    /**
     * Takes unknown fields from the Builder; buildPartial assigns the real field values right
     * after this returns.
     */
    private ChatEntryProtos$ChatEntry(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.getUnknownFields();
    }

    private ChatEntryProtos$ChatEntry(boolean noInit) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Resets both fields to their defaults: 0 and a shared immutable empty list, which the parser
     * replaces with a fresh ArrayList before the first add.
     */
    private void initFields() {
        this.uidTimestampNs_ = 0;
        this.message_ = Collections.emptyList();
    }

    public static ChatEntryProtos$ChatEntry getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final ChatEntryProtos$ChatEntry getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Parses one message from the stream: each tag is dispatched by number, unrecognized tags are
     * kept in unknownFields, and a 0 tag (end of input) or a tag parseUnknownField refuses ends
     * the loop.
     */
    ChatEntryProtos$ChatEntry(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        initFields();
        // Local bit 2 records that message_ has been replaced by a private ArrayList, so only the
        // first element allocates it and the finally block knows to wrap it.
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 8:
                        // When field 1 appears more than once in the input, the last value wins.
                        this.bitField0_ |= 1;
                        this.uidTimestampNs_ = input.readInt64();
                        break;
                    case 18:
                        // Example: two tag-18 records in a row allocate one list on the first and
                        // append both, giving getMessageCount() of 2.
                        if ((mutable_bitField0_ & 2) != 2) {
                            this.message_ = new ArrayList<>();
                            mutable_bitField0_ |= 2;
                        }
                        this.message_.add(input.readMessage(ChatEntryProtos$ChatEntryMessage.PARSER, extensionRegistry));
                        break;
                    default:
                        if (parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            break;
                        }
                        done = true;
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message so a caller such as Builder.mergeFrom can still
            // merge what was read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e2) {
            // Other I/O failures are rethrown as the protocol exception type, again carrying the
            // partial message.
            throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on success and failure alike, so even a partial message exposes a read-only
            // list and a built unknown-field set.
            if ((mutable_bitField0_ & 2) == 2) {
                this.message_ = Collections.unmodifiableList(this.message_);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ChatEntryProtos.chatEntryDescriptor;
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return ChatEntryProtos.chatEntryFieldAccessorTable.ensureFieldAccessorsInitialized(ChatEntryProtos$ChatEntry.class, ChatEntryProtos$ChatEntry.Builder.class);
    }

    @Override
    public final Parser<ChatEntryProtos$ChatEntry> getParserForType() {
        return PARSER;
    }

    @Override
    public final boolean hasUidTimestampNs() {
        // True only if the field was read or set, even when its value is 0.
        return (this.bitField0_ & 1) == 1;
    }

    @Override
    public final long getUidTimestampNs() {
        return this.uidTimestampNs_;
    }

    @Override
    public final List<ChatEntryProtos$ChatEntryMessage> getMessageList() {
        return this.message_;
    }

    @Override
    public final List<? extends ChatEntryProtos$ChatEntryMessageOrBuilder> getMessageOrBuilderList() {
        return this.message_;
    }

    @Override
    public final int getMessageCount() {
        return this.message_.size();
    }

    @Override
    public final ChatEntryProtos$ChatEntryMessage getMessage(int index) {
        return this.message_.get(index);
    }

    @Override
    public final ChatEntryProtos$ChatEntryMessageOrBuilder getMessageOrBuilder(int index) {
        return this.message_.get(index);
    }

    @Override
    public final boolean isInitialized() {
        // No field is checked here, so the first call stores 1 and every call returns true.
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == (byte) 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Fills the cached sizes of this message and, through computeMessageSize, of each nested
        // message before any bytes are written.
        getSerializedSize();
        // Field 1 is written only when its presence bit is set, so an unset zero costs no bytes.
        if ((this.bitField0_ & 1) == 1) {
            output.writeInt64(1, this.uidTimestampNs_);
        }
        // Each list element goes out under field 2 as a length-prefixed message in list order,
        // followed by any unknown fields kept from parsing.
        for (int i = 0; i < this.message_.size(); i++) {
            output.writeMessage(2, this.message_.get(i));
        }
        getUnknownFields().writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        // Example: uidTimestampNs = 5 costs 2 bytes (tag 8 plus one varint byte), and one nested
        // message of 3 bytes costs 5 (tag 18, length byte, body), giving 7 before unknown fields;
        // a negative int64 takes a 10-byte varint.
        size = 0;
        if ((this.bitField0_ & 1) == 1) {
            size = 0 + CodedOutputStream.computeInt64Size(1, this.uidTimestampNs_);
        }
        for (int i = 0; i < this.message_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(2, this.message_.get(i));
        }
        size += getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Delegates Java serialization replacement to the base class.
     */
    @Override
    protected final Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * Each overload hands its input to PARSER; the delimited forms first read a varint length
     * prefix, so several messages can follow one another in one stream.
     */
    public static ChatEntryProtos$ChatEntry parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ChatEntryProtos$ChatEntry parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ChatEntryProtos$ChatEntry parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ChatEntryProtos$ChatEntry parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ChatEntryProtos$ChatEntry parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static ChatEntryProtos$ChatEntry parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static ChatEntryProtos$ChatEntry parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static ChatEntryProtos$ChatEntry parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static ChatEntryProtos$ChatEntry parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static ChatEntryProtos$ChatEntry parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Builders start empty; newBuilder(prototype) merges the given message into a fresh one.
     */
    public static ChatEntryProtos$ChatEntry.Builder newBuilder() {
        return ChatEntryProtos$ChatEntry.Builder.create();
    }

    public static ChatEntryProtos$ChatEntry.Builder newBuilder(ChatEntryProtos$ChatEntry prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public final ChatEntryProtos$ChatEntry.Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public final ChatEntryProtos$ChatEntry.Builder toBuilder() {
        return newBuilder(this);
    }

    /**
     * Creates a builder tied to a parent builder so nested edits can notify that parent through
     * onChanged.
     */
    protected final ChatEntryProtos$ChatEntry.Builder createBuilder(GeneratedMessage.BuilderParent parent) {
        return new ChatEntryProtos$ChatEntry.Builder(parent);
    }

    @Override
    protected final Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return createBuilder(parent);
    }

    /**
     * Builder of ChatEntry messages.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements ChatEntryProtos$ChatEntryOrBuilder {
        /**
         * Bit 1 marks uidTimestampNs as set; bit 2 marks message_ as a private ArrayList this
         * Builder may mutate, as opposed to an immutable list it shares.
         */
        private int bitField0_;
        private long uidTimestampNs_;
        private List<ChatEntryProtos$ChatEntryMessage> message_ = Collections.emptyList();
        /**
         * Null until a nested builder is requested; after that it owns the repeated field and
         * message_ is null.
         */
        private RepeatedFieldBuilder<ChatEntryProtos$ChatEntryMessage, ChatEntryProtos$ChatEntryMessage.Builder, ChatEntryProtos$ChatEntryMessageOrBuilder> messageBuilder_;

        private Builder() {
        }

        private Builder(GeneratedMessage.BuilderParent parent) {
            super(parent);
        }

        private static Builder create() {
            return new Builder();
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return ChatEntryProtos.chatEntryFieldAccessorTable.ensureFieldAccessorsInitialized(ChatEntryProtos$ChatEntry.class, ChatEntryProtos$ChatEntry.Builder.class);
        }

        /**
         * Empties field 2 through whichever store is live, then zeroes both the presence bit and
         * the ownership bit.
         */
        public Builder clear() {
            super.clear();
            uidTimestampNs_ = 0L;
            if (messageBuilder_ == null) {
                message_ = Collections.emptyList();
            } else {
                messageBuilder_.clear();
            }
            bitField0_ = 0;
            return this;
        }

        /**
         * Copies via buildPartial, which freezes the list, so original and clone share it until
         * either copies on its next edit.
         */
        public Builder clone() {
            return create().mergeFrom(buildPartial());
        }

        public ChatEntryProtos$ChatEntry getDefaultInstanceForType() {
            return ChatEntryProtos$ChatEntry.getDefaultInstance();
        }

        public ChatEntryProtos$ChatEntry build() {
            ChatEntryProtos$ChatEntry result = buildPartial();
            // Throws only if isInitialized reports false, which this type's isInitialized never
            // does.
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        public ChatEntryProtos$ChatEntry buildPartial() {
            ChatEntryProtos$ChatEntry result = new ChatEntryProtos$ChatEntry(this);
            // Builder bit 1 maps to message bit 1 for uidTimestampNs; bit 2 is an ownership flag
            // rather than presence and is not carried over.
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if ((from_bitField0_ & 0x00000001) == 0x00000001) {
                to_bitField0_ |= 0x00000001;
            }
            result.uidTimestampNs_ = uidTimestampNs_;
            if (messageBuilder_ == null) {
                // Wraps the private list read-only and clears the ownership bit, so message and
                // Builder share one list and the next Builder edit copies it through
                // ensureMessageIsMutable.
                if ((bitField0_ & 0x00000002) == 0x00000002) {
                    message_ = Collections.unmodifiableList(message_);
                    bitField0_ = (bitField0_ & ~0x00000002);
                }
                result.message_ = message_;
            } else {
                result.message_ = messageBuilder_.build();
            }
            result.bitField0_ = to_bitField0_;
            onBuilt();
            return result;
        }

        /**
         * Any other message type falls back to the library's field-by-field merge.
         */
        public Builder mergeFrom(Message other) {
            if (other instanceof ChatEntryProtos$ChatEntry) {
                return mergeFrom((ChatEntryProtos$ChatEntry) other);
            }
            super.mergeFrom(other);
            return this;
        }

        public Builder mergeFrom(ChatEntryProtos$ChatEntry other) {
            // Merging the default instance cannot change anything, so it returns at once.
            if (other == ChatEntryProtos$ChatEntry.getDefaultInstance()) {
                return this;
            }
            // Only a present timestamp overrides; an absent one leaves this Builder's value alone.
            if (other.hasUidTimestampNs()) {
                setUidTimestampNs(other.getUidTimestampNs());
            }
            if (messageBuilder_ == null) {
                if (!other.message_.isEmpty()) {
                    // If this side is empty it adopts the other immutable list without copying and
                    // clears the ownership bit; otherwise it copies into a private list and
                    // appends, e.g. 2 held plus 3 merged gives 5.
                    if (message_.isEmpty()) {
                        message_ = other.message_;
                        bitField0_ = (bitField0_ & ~0x00000002);
                    } else {
                        ensureMessageIsMutable();
                        message_.addAll(other.message_);
                    }
                    onChanged();
                }
            } else if (!other.message_.isEmpty()) {
                // With a nested builder live but empty, it is disposed and the plain-list path
                // takes the other list directly.
                if (messageBuilder_.isEmpty()) {
                    messageBuilder_.dispose();
                    messageBuilder_ = null;
                    message_ = other.message_;
                    bitField0_ = (bitField0_ & ~0x00000002);
                } else {
                    messageBuilder_.addAllMessages(other.message_);
                }
            }
            mergeUnknownFields(other.getUnknownFields());
            return this;
        }

        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            // Whatever was parsed is merged in the finally block, even when parsing fails partway,
            // before the exception propagates.
            ChatEntryProtos$ChatEntry parsedMessage = null;
            try {
                parsedMessage = ChatEntryProtos$ChatEntry.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (ChatEntryProtos$ChatEntry) e.getUnfinishedMessage();
                throw e;
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        public boolean hasUidTimestampNs() {
            return (bitField0_ & 0x00000001) == 0x00000001;
        }

        public long getUidTimestampNs() {
            return uidTimestampNs_;
        }

        /**
         * Sets presence bit 1 together with the value, so even 0 is written on output.
         */
        public Builder setUidTimestampNs(long value) {
            bitField0_ |= 0x00000001;
            uidTimestampNs_ = value;
            onChanged();
            return this;
        }

        public Builder clearUidTimestampNs() {
            bitField0_ = (bitField0_ & ~0x00000001);
            uidTimestampNs_ = 0L;
            onChanged();
            return this;
        }

        /**
         * Copy-on-write: replaces a shared or immutable list with a private ArrayList once, then
         * sets bit 2 so later edits skip the copy.
         */
        private void ensureMessageIsMutable() {
            if ((bitField0_ & 0x00000002) != 0x00000002) {
                message_ = new ArrayList<ChatEntryProtos$ChatEntryMessage>(message_);
                bitField0_ |= 0x00000002;
            }
        }

        public List<ChatEntryProtos$ChatEntryMessage> getMessageList() {
            // Returns a read-only view, so callers cannot bypass ensureMessageIsMutable.
            return messageBuilder_ == null ? Collections.unmodifiableList(message_) : messageBuilder_.getMessageList();
        }

        public int getMessageCount() {
            return messageBuilder_ == null ? message_.size() : messageBuilder_.getCount();
        }

        public ChatEntryProtos$ChatEntryMessage getMessage(int index) {
            return messageBuilder_ == null ? message_.get(index) : messageBuilder_.getMessage(index);
        }

        /**
         * Null is rejected; an index outside 0 to size-1 makes the ArrayList throw.
         */
        public Builder setMessage(int index, ChatEntryProtos$ChatEntryMessage value) {
            if (messageBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureMessageIsMutable();
                message_.set(index, value);
                onChanged();
            } else {
                messageBuilder_.setMessage(index, value);
            }
            return this;
        }

        public Builder addMessage(ChatEntryProtos$ChatEntryMessage value) {
            if (messageBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureMessageIsMutable();
                message_.add(value);
                onChanged();
            } else {
                messageBuilder_.addMessage(value);
            }
            return this;
        }

        /**
         * Builds the element at call time, so later changes to builderForValue are not seen here.
         */
        public Builder addMessage(ChatEntryProtos$ChatEntryMessage.Builder builderForValue) {
            if (messageBuilder_ == null) {
                ensureMessageIsMutable();
                message_.add(builderForValue.build());
                onChanged();
            } else {
                messageBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * Appends every value from the iterable to the private list through the inherited addAll
         * helper.
         */
        public Builder addAllMessage(Iterable<? extends ChatEntryProtos$ChatEntryMessage> values) {
            if (messageBuilder_ == null) {
                ensureMessageIsMutable();
                addAll(values, message_);
                onChanged();
            } else {
                messageBuilder_.addAllMessages(values);
            }
            return this;
        }

        /**
         * Drops back to the shared empty list and clears ownership rather than emptying the
         * private list in place.
         */
        public Builder clearMessage() {
            if (messageBuilder_ == null) {
                message_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000002);
                onChanged();
            } else {
                messageBuilder_.clear();
            }
            return this;
        }

        public Builder removeMessage(int index) {
            if (messageBuilder_ == null) {
                ensureMessageIsMutable();
                message_.remove(index);
                onChanged();
            } else {
                messageBuilder_.remove(index);
            }
            return this;
        }

        /**
         * Switches field 2 to nested-builder mode for the rest of this Builder's life, so
         * getMessageList and the others then read through messageBuilder_.
         */
        public ChatEntryProtos$ChatEntryMessage.Builder getMessageBuilder(int index) {
            return getMessageFieldBuilder().getBuilder(index);
        }

        public ChatEntryProtos$ChatEntryMessageOrBuilder getMessageOrBuilder(int index) {
            return messageBuilder_ == null ? message_.get(index) : messageBuilder_.getMessageOrBuilder(index);
        }

        public List<? extends ChatEntryProtos$ChatEntryMessageOrBuilder> getMessageOrBuilderList() {
            if (messageBuilder_ != null) {
                return messageBuilder_.getMessageOrBuilderList();
            }
            return Collections.unmodifiableList(message_);
        }

        /**
         * Appends a builder seeded from the default ChatEntryMessage and returns it, so edits made
         * to it appear in the next build.
         */
        public ChatEntryProtos$ChatEntryMessage.Builder addMessageBuilder() {
            return getMessageFieldBuilder().addBuilder(ChatEntryProtos$ChatEntryMessage.getDefaultInstance());
        }

        public List<ChatEntryProtos$ChatEntryMessage.Builder> getMessageBuilderList() {
            return getMessageFieldBuilder().getBuilderList();
        }

        private RepeatedFieldBuilder<ChatEntryProtos$ChatEntryMessage, ChatEntryProtos$ChatEntryMessage.Builder, ChatEntryProtos$ChatEntryMessageOrBuilder> getMessageFieldBuilder() {
            if (messageBuilder_ == null) {
                // Hands the current list and its ownership flag to the RepeatedFieldBuilder and
                // nulls message_ so the two stores are never both live.
                messageBuilder_ = new RepeatedFieldBuilder<ChatEntryProtos$ChatEntryMessage, ChatEntryProtos$ChatEntryMessage.Builder, ChatEntryProtos$ChatEntryMessageOrBuilder>(message_, (bitField0_ & 0x00000002) == 0x00000002, getParentForChildren(), isClean());
                message_ = null;
            }
            return messageBuilder_;
        }
    }
}
