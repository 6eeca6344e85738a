/*
 * Packs a list of ChatEntry messages together with an optional int32 category ID into one
 * immutable protocol-buffer message, and supplies the Builder that assembles it. The stream
 * constructor reads tags until end of input, parsing each nested entry through ChatEntry.PARSER.
 * writeTo emits entries first and the category second, after getSerializedSize has cached the
 * total. The Builder stores the entry list either directly or, after a nested builder is
 * requested, inside a RepeatedFieldBuilder, and each list accessor checks which store is live. Its
 * bit layout differs from the message's, and buildPartial translates between them.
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

public final class ChatEntryProtos$ChatEntryChunk extends GeneratedMessage implements ChatEntryProtos$ChatEntryChunkOrBuilder {
    /**
     * Parser behind all static parse overloads and the Builder's stream merge; nested entries are
     * read with ChatEntry's own parser instead.
     */
    public static Parser<ChatEntryProtos$ChatEntryChunk> PARSER = new ChatEntryProtos$ChatEntryChunk$1();
    /**
     * Compared by identity in mergeFrom, so merging the empty chunk is a no-op.
     */
    private static final ChatEntryProtos$ChatEntryChunk DEFAULT_INSTANCE;
    private final UnknownFieldSet unknownFields;
    /**
     * Message-side presence bits: only bit 1 is used, and it marks categoryId, not the entry list.
     */
    int bitField0_;
    /**
     * Tag arithmetic (number << 3 | wire type): field 1 as a length-delimited message gives 10,
     * field 2 as a varint gives 16.
     */
    public static final int CHAT_ENTRY_FIELD_NUMBER = 1;
    List<ChatEntryProtos$ChatEntry> chatEntry_;
    public static final int CATEGORY_ID_FIELD_NUMBER = 2;
    int categoryId_;
    /**
     * -1 until isInitialized first runs, then 1.
     */
    private byte memoizedIsInitialized;
    /**
     * -1 until getSerializedSize first runs; the stored total is returned unchanged afterwards, so
     * fields must stay fixed from then on.
     */
    private int memoizedSerializedSize;
    private static final long serialVersionUID = 0L;

    static {
        // initFields is required after the noInit constructor, which leaves chatEntry_ null.
        DEFAULT_INSTANCE = new ChatEntryProtos$ChatEntryChunk(true);
        DEFAULT_INSTANCE.initFields();
    }
    /**
     * Copies unknown fields from the Builder; buildPartial fills chatEntry_, categoryId_ and
     * bitField0_ right after.
     */
    private ChatEntryProtos$ChatEntryChunk(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.getUnknownFields();
    }

    private ChatEntryProtos$ChatEntryChunk(boolean noInit) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Defaults: a shared immutable empty list and category 0, with presence left unset.
     */
    private void initFields() {
        this.chatEntry_ = Collections.emptyList();
        this.categoryId_ = 0;
    }

    public static ChatEntryProtos$ChatEntryChunk getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final ChatEntryProtos$ChatEntryChunk getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads one chunk: tag 10 appends a parsed ChatEntry, tag 16 sets categoryId, other tags are
     * kept as unknown fields, and a 0 tag or a tag parseUnknownField refuses ends the loop.
     */
    ChatEntryProtos$ChatEntryChunk(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        initFields();
        // Bit 1 here tracks that chatEntry_ has been swapped for a private ArrayList; it is
        // separate from bitField0_, whose bit 1 means categoryId.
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
                    case 10:
                        // The list is allocated on the first entry only, so a chunk with no tag-10
                        // records keeps the shared empty list.
                        if ((mutable_bitField0_ & 1) != 1) {
                            this.chatEntry_ = new ArrayList<>();
                            mutable_bitField0_ |= 1;
                        }
                        this.chatEntry_.add(input.readMessage(ChatEntryProtos$ChatEntry.PARSER, extensionRegistry));
                        break;
                    case 16:
                        // A repeated field 2 overwrites the earlier value.
                        this.bitField0_ |= 1;
                        this.categoryId_ = input.readInt32();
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
            // Carries the partly parsed chunk so Builder.mergeFrom can merge what was read.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e2) {
            // Wraps other I/O errors in the protocol exception, attaching the partial message too.
            throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Executes on every exit path, so a partial chunk still exposes its entries read-only.
            if ((mutable_bitField0_ & 1) == 1) {
                this.chatEntry_ = Collections.unmodifiableList(this.chatEntry_);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ChatEntryProtos.chatEntryChunkDescriptor;
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return ChatEntryProtos.chatEntryChunkFieldAccessorTable.ensureFieldAccessorsInitialized(ChatEntryProtos$ChatEntryChunk.class, ChatEntryProtos$ChatEntryChunk.Builder.class);
    }

    @Override
    public final Parser<ChatEntryProtos$ChatEntryChunk> getParserForType() {
        return PARSER;
    }

    @Override
    public final List<ChatEntryProtos$ChatEntry> getChatEntryList() {
        return this.chatEntry_;
    }

    @Override
    public final List<? extends ChatEntryProtos$ChatEntryOrBuilder> getChatEntryOrBuilderList() {
        return this.chatEntry_;
    }

    @Override
    public final int getChatEntryCount() {
        return this.chatEntry_.size();
    }

    @Override
    public final ChatEntryProtos$ChatEntry getChatEntry(int index) {
        return this.chatEntry_.get(index);
    }

    @Override
    public final ChatEntryProtos$ChatEntryOrBuilder getChatEntryOrBuilder(int index) {
        return this.chatEntry_.get(index);
    }

    @Override
    public final boolean hasCategoryId() {
        return (this.bitField0_ & 1) == 1;
    }

    @Override
    public final int getCategoryId() {
        return this.categoryId_;
    }

    @Override
    public final boolean isInitialized() {
        // No field here is checked, so the first call caches 1 and each call answers true.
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
        // Fills the size caches of this chunk and, through computeMessageSize, of each entry
        // before any bytes go out.
        getSerializedSize();
        // Entries are written before the category, matching field-number order; unknown fields go
        // last.
        for (int i = 0; i < this.chatEntry_.size(); i++) {
            output.writeMessage(1, this.chatEntry_.get(i));
        }
        if ((this.bitField0_ & 1) == 1) {
            output.writeInt32(2, this.categoryId_);
        }
        getUnknownFields().writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        // Example: two entries of 10 bytes each cost 12 apiece (tag byte, length byte, body), and
        // categoryId 3 costs 2 (tag 16, one varint byte), totaling 26 before unknown fields; a
        // negative categoryId is sign-extended to a 10-byte varint.
        size = 0;
        int i = 0;
        while (i < this.chatEntry_.size()) {
            size += CodedOutputStream.computeMessageSize(1, this.chatEntry_.get(i));
            i++;
        }
        if ((this.bitField0_ & 1) == 1) {
            size += CodedOutputStream.computeInt32Size(2, this.categoryId_);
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
     * All overloads defer to PARSER; the delimited variants expect a varint length before the
     * chunk bytes.
     */
    public static ChatEntryProtos$ChatEntryChunk parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ChatEntryProtos$ChatEntryChunk parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ChatEntryProtos$ChatEntryChunk parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ChatEntryProtos$ChatEntryChunk parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ChatEntryProtos$ChatEntryChunk parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static ChatEntryProtos$ChatEntryChunk parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static ChatEntryProtos$ChatEntryChunk parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static ChatEntryProtos$ChatEntryChunk parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static ChatEntryProtos$ChatEntryChunk parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static ChatEntryProtos$ChatEntryChunk parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * newBuilder() starts empty; the prototype overload merges an existing chunk into a fresh one.
     */
    public static ChatEntryProtos$ChatEntryChunk.Builder newBuilder() {
        return ChatEntryProtos$ChatEntryChunk.Builder.create();
    }

    public static ChatEntryProtos$ChatEntryChunk.Builder newBuilder(ChatEntryProtos$ChatEntryChunk prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public final ChatEntryProtos$ChatEntryChunk.Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public final ChatEntryProtos$ChatEntryChunk.Builder toBuilder() {
        return newBuilder(this);
    }

    /**
     * Builder linked to a parent so edits can reach that parent via onChanged.
     */
    protected final ChatEntryProtos$ChatEntryChunk.Builder createBuilder(GeneratedMessage.BuilderParent parent) {
        return new ChatEntryProtos$ChatEntryChunk.Builder(parent);
    }

    @Override
    protected final Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return createBuilder(parent);
    }

    /**
     * Builder of ChatEntryChunk messages.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements ChatEntryProtos$ChatEntryChunkOrBuilder {
        /**
         * Builder bits are laid out opposite to the message: bit 1 says chatEntry_ is a private
         * ArrayList this Builder may modify, bit 2 says categoryId was set.
         */
        private int bitField0_;
        private List<ChatEntryProtos$ChatEntry> chatEntry_ = Collections.emptyList();
        /**
         * Stays null until a nested entry builder is requested; from then on it owns the list and
         * chatEntry_ is null.
         */
        private RepeatedFieldBuilder<ChatEntryProtos$ChatEntry, ChatEntryProtos$ChatEntry.Builder, ChatEntryProtos$ChatEntryOrBuilder> chatEntryBuilder_;
        private int categoryId_;

        private Builder() {
        }

        private Builder(GeneratedMessage.BuilderParent parent) {
            super(parent);
        }

        private static Builder create() {
            return new Builder();
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return ChatEntryProtos.chatEntryChunkFieldAccessorTable.ensureFieldAccessorsInitialized(ChatEntryProtos$ChatEntryChunk.class, ChatEntryProtos$ChatEntryChunk.Builder.class);
        }

        /**
         * Empties the entries through whichever store is live, resets the category to 0 and clears
         * both bits.
         */
        public Builder clear() {
            super.clear();
            if (chatEntryBuilder_ == null) {
                chatEntry_ = Collections.emptyList();
            } else {
                chatEntryBuilder_.clear();
            }
            categoryId_ = 0;
            bitField0_ = 0;
            return this;
        }

        /**
         * buildPartial freezes the list, so the clone and this Builder share it until either
         * copies on its next edit.
         */
        public Builder clone() {
            return create().mergeFrom(buildPartial());
        }

        public ChatEntryProtos$ChatEntryChunk getDefaultInstanceForType() {
            return ChatEntryProtos$ChatEntryChunk.getDefaultInstance();
        }

        public ChatEntryProtos$ChatEntryChunk build() {
            ChatEntryProtos$ChatEntryChunk result = buildPartial();
            // isInitialized never reports false for this type, so this check does not fire here.
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        public ChatEntryProtos$ChatEntryChunk buildPartial() {
            ChatEntryProtos$ChatEntryChunk result = new ChatEntryProtos$ChatEntryChunk(this);
            // Snapshot of the Builder's bits taken before the ownership bit is cleared below; only
            // its bit 2 matters for the result.
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if (chatEntryBuilder_ == null) {
                // Freezes the private list into a read-only wrapper and drops ownership, so the
                // chunk and Builder share it until ensureChatEntryIsMutable copies on the next
                // edit.
                if ((bitField0_ & 0x00000001) == 0x00000001) {
                    chatEntry_ = Collections.unmodifiableList(chatEntry_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.chatEntry_ = chatEntry_;
            } else {
                result.chatEntry_ = chatEntryBuilder_.build();
            }
            // Builder bit 2 (categoryId set) becomes message bit 1, e.g. Builder bits 3 yield
            // message bits 1.
            if ((from_bitField0_ & 0x00000002) == 0x00000002) {
                to_bitField0_ |= 0x00000001;
            }
            result.categoryId_ = categoryId_;
            result.bitField0_ = to_bitField0_;
            onBuilt();
            return result;
        }

        /**
         * Falls back to the library's generic merge for any other message type.
         */
        public Builder mergeFrom(Message other) {
            if (other instanceof ChatEntryProtos$ChatEntryChunk) {
                return mergeFrom((ChatEntryProtos$ChatEntryChunk) other);
            }
            super.mergeFrom(other);
            return this;
        }

        public Builder mergeFrom(ChatEntryProtos$ChatEntryChunk other) {
            if (other == ChatEntryProtos$ChatEntryChunk.getDefaultInstance()) {
                return this;
            }
            // An empty side adopts the other chunk's immutable list without copying; a non-empty
            // side copies into its own list and appends, e.g. 4 entries plus 2 merged gives 6.
            if (chatEntryBuilder_ == null) {
                if (!other.chatEntry_.isEmpty()) {
                    if (chatEntry_.isEmpty()) {
                        chatEntry_ = other.chatEntry_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        ensureChatEntryIsMutable();
                        chatEntry_.addAll(other.chatEntry_);
                    }
                    onChanged();
                }
            } else if (!other.chatEntry_.isEmpty()) {
                // An empty nested builder is disposed so the plain-list path can take over the
                // other list directly.
                if (chatEntryBuilder_.isEmpty()) {
                    chatEntryBuilder_.dispose();
                    chatEntryBuilder_ = null;
                    chatEntry_ = other.chatEntry_;
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    chatEntryBuilder_.addAllMessages(other.chatEntry_);
                }
            }
            // A present category replaces this Builder's; an absent one leaves it alone.
            if (other.hasCategoryId()) {
                setCategoryId(other.getCategoryId());
            }
            mergeUnknownFields(other.getUnknownFields());
            return this;
        }

        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            // Even when parsing throws, the partial chunk is merged in the finally block before
            // the exception leaves.
            ChatEntryProtos$ChatEntryChunk parsedMessage = null;
            try {
                parsedMessage = ChatEntryProtos$ChatEntryChunk.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (ChatEntryProtos$ChatEntryChunk) e.getUnfinishedMessage();
                throw e;
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Copy-on-write step: the first mutation after sharing copies the list once and sets bit
         * 1, and later ones write in place.
         */
        private void ensureChatEntryIsMutable() {
            if ((bitField0_ & 0x00000001) != 0x00000001) {
                chatEntry_ = new ArrayList<ChatEntryProtos$ChatEntry>(chatEntry_);
                bitField0_ |= 0x00000001;
            }
        }

        public List<ChatEntryProtos$ChatEntry> getChatEntryList() {
            // Read-only view, so callers must go through the mutators, which copy first.
            return chatEntryBuilder_ == null ? Collections.unmodifiableList(chatEntry_) : chatEntryBuilder_.getMessageList();
        }

        public int getChatEntryCount() {
            return chatEntryBuilder_ == null ? chatEntry_.size() : chatEntryBuilder_.getCount();
        }

        public ChatEntryProtos$ChatEntry getChatEntry(int index) {
            return chatEntryBuilder_ == null ? chatEntry_.get(index) : chatEntryBuilder_.getMessage(index);
        }

        /**
         * Rejects null; out-of-range indices throw from the ArrayList itself.
         */
        public Builder setChatEntry(int index, ChatEntryProtos$ChatEntry value) {
            if (chatEntryBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureChatEntryIsMutable();
                chatEntry_.set(index, value);
                onChanged();
            } else {
                chatEntryBuilder_.setMessage(index, value);
            }
            return this;
        }

        public Builder addChatEntry(ChatEntryProtos$ChatEntry value) {
            if (chatEntryBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureChatEntryIsMutable();
                chatEntry_.add(value);
                onChanged();
            } else {
                chatEntryBuilder_.addMessage(value);
            }
            return this;
        }

        /**
         * The entry is built immediately, so later edits to builderForValue do not reach this
         * list.
         */
        public Builder addChatEntry(ChatEntryProtos$ChatEntry.Builder builderForValue) {
            if (chatEntryBuilder_ == null) {
                ensureChatEntryIsMutable();
                chatEntry_.add(builderForValue.build());
                onChanged();
            } else {
                chatEntryBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * Each value from the iterable is appended to the private list by the inherited addAll
         * helper.
         */
        public Builder addAllChatEntry(Iterable<? extends ChatEntryProtos$ChatEntry> values) {
            if (chatEntryBuilder_ == null) {
                ensureChatEntryIsMutable();
                addAll(values, chatEntry_);
                onChanged();
            } else {
                chatEntryBuilder_.addAllMessages(values);
            }
            return this;
        }

        /**
         * Resets to the shared empty list and drops ownership instead of clearing in place.
         */
        public Builder clearChatEntry() {
            if (chatEntryBuilder_ == null) {
                chatEntry_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                onChanged();
            } else {
                chatEntryBuilder_.clear();
            }
            return this;
        }

        public Builder removeChatEntry(int index) {
            if (chatEntryBuilder_ == null) {
                ensureChatEntryIsMutable();
                chatEntry_.remove(index);
                onChanged();
            } else {
                chatEntryBuilder_.remove(index);
            }
            return this;
        }

        /**
         * Using any nested-builder accessor moves the list into chatEntryBuilder_ for the rest of
         * this Builder's life.
         */
        public ChatEntryProtos$ChatEntry.Builder getChatEntryBuilder(int index) {
            return getChatEntryFieldBuilder().getBuilder(index);
        }

        public ChatEntryProtos$ChatEntryOrBuilder getChatEntryOrBuilder(int index) {
            return chatEntryBuilder_ == null ? chatEntry_.get(index) : chatEntryBuilder_.getMessageOrBuilder(index);
        }

        public List<? extends ChatEntryProtos$ChatEntryOrBuilder> getChatEntryOrBuilderList() {
            if (chatEntryBuilder_ != null) {
                return chatEntryBuilder_.getMessageOrBuilderList();
            }
            return Collections.unmodifiableList(chatEntry_);
        }

        /**
         * Adds a builder started from the default ChatEntry and returns it; its later edits show
         * up in the next build.
         */
        public ChatEntryProtos$ChatEntry.Builder addChatEntryBuilder() {
            return getChatEntryFieldBuilder().addBuilder(ChatEntryProtos$ChatEntry.getDefaultInstance());
        }

        public List<ChatEntryProtos$ChatEntry.Builder> getChatEntryBuilderList() {
            return getChatEntryFieldBuilder().getBuilderList();
        }

        private RepeatedFieldBuilder<ChatEntryProtos$ChatEntry, ChatEntryProtos$ChatEntry.Builder, ChatEntryProtos$ChatEntryOrBuilder> getChatEntryFieldBuilder() {
            if (chatEntryBuilder_ == null) {
                // Passes the current list and its ownership flag over, then nulls chatEntry_ so
                // only one store is live.
                chatEntryBuilder_ = new RepeatedFieldBuilder<ChatEntryProtos$ChatEntry, ChatEntryProtos$ChatEntry.Builder, ChatEntryProtos$ChatEntryOrBuilder>(chatEntry_, (bitField0_ & 0x00000001) == 0x00000001, getParentForChildren(), isClean());
                chatEntry_ = null;
            }
            return chatEntryBuilder_;
        }

        /**
         * Presence lives in Builder bit 2 here, unlike the message, where it is bit 1.
         */
        public boolean hasCategoryId() {
            return (bitField0_ & 0x00000002) == 0x00000002;
        }

        public int getCategoryId() {
            return categoryId_;
        }

        /**
         * Marks presence with bit 2 as well as storing the value, so buildPartial carries even a 0
         * into message bit 1.
         */
        public Builder setCategoryId(int value) {
            bitField0_ |= 0x00000002;
            categoryId_ = value;
            onChanged();
            return this;
        }

        /**
         * Clears presence and resets to 0, so a later buildPartial leaves message bit 1 unset and
         * writeTo skips field 2.
         */
        public Builder clearCategoryId() {
            bitField0_ = (bitField0_ & ~0x00000002);
            categoryId_ = 0;
            onChanged();
            return this;
        }
    }
}
