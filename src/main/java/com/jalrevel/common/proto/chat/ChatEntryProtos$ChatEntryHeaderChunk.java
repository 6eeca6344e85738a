/*
 * Holds an ordered list of ChatEntryHeader messages as one protobuf message with a single repeated
 * field, number 1, and a Builder that assembles such lists. Parsing goes through PARSER into the
 * stream constructor, which reads each length-delimited entry with the header's own PARSER. The
 * Builder keeps entries in one of two modes. In plain mode they sit in a list whose ownership is
 * tracked by bit 0x1 of bitField0_. Once a nested builder is requested, a RepeatedFieldBuilder
 * takes the list over, and every Builder accessor checks chatEntryHeaderBuilder_ to pick the mode.
 */
package com.jalrevel.common.proto.chat;

import com.google.protobuf.AbstractParser;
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

public final class ChatEntryProtos$ChatEntryHeaderChunk extends GeneratedMessage implements ChatEntryProtos$ChatEntryHeaderChunkOrBuilder {
    public static final int CHAT_ENTRY_HEADER_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0;
    /**
     * Static setup runs in textual order: PARSER first, then defaultInstance built with the
     * no-init constructor, then the static block that gives it its empty list.
     */
    public static Parser<ChatEntryProtos$ChatEntryHeaderChunk> PARSER = new AbstractParser<ChatEntryProtos$ChatEntryHeaderChunk>() {
        public ChatEntryProtos$ChatEntryHeaderChunk parsePartialFrom(CodedInputStream input,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new ChatEntryProtos$ChatEntryHeaderChunk(input, extensionRegistry);
        }
    };
    /**
     * Built before its list is set; chatEntryHeader_ stays null until initFields runs in the
     * static block.
     */
    private static final ChatEntryProtos$ChatEntryHeaderChunk defaultInstance = new ChatEntryProtos$ChatEntryHeaderChunk(true);
    /**
     * Package-private so Builder.buildPartial can assign it. It holds the shared empty list when
     * there are no entries.
     */
    List<ChatEntryProtos$ChatEntryHeader> chatEntryHeader_;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private final UnknownFieldSet unknownFields;

    static {
        defaultInstance.initFields();
    }

    /**
     * Each tag 10 (field 1, length-delimited: 1*8+2) holds one nested header, read with the header
     * PARSER and appended in input order. The list is created only when the first entry appears;
     * with no entries, the empty list from initFields stays.
     */
    private ChatEntryProtos$ChatEntryHeaderChunk(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        initFields();
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        int mutable_bitField0_ = 0;
        boolean done = false;
        try {
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10:
                        // Bit 1 of mutable_bitField0_ records that the empty list from initFields
                        // has been replaced by an ArrayList. That empty list cannot be added to.
                        if ((mutable_bitField0_ & 1) != 1) {
                            chatEntryHeader_ = new ArrayList<>();
                            mutable_bitField0_ |= 1;
                        }
                        chatEntryHeader_.add(input.readMessage(ChatEntryProtos$ChatEntryHeader.PARSER, extensionRegistry));
                        break;
                    default:
                        // A true return means the field was kept as unknown and reading goes on; a
                        // false return ends the loop as tag 0 does.
                        if (parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            break;
                        }
                        done = true;
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partial message is attached so Builder.mergeFrom can still merge the entries
            // read so far.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e2) {
            throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
        } finally {
            // The list is wrapped as unmodifiable even when parsing failed, so a partial message
            // is read-only through its list as well.
            if ((mutable_bitField0_ & 1) == 1) {
                chatEntryHeader_ = Collections.unmodifiableList(chatEntryHeader_);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Called from Builder.buildPartial, which sets chatEntryHeader_ right after. The memo fields
     * start at -1 from their initializers.
     */
    private ChatEntryProtos$ChatEntryHeaderChunk(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for the default instance; its list is set later by initFields.
     */
    private ChatEntryProtos$ChatEntryHeaderChunk(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static ChatEntryProtos$ChatEntryHeaderChunk getDefaultInstance() {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ChatEntryProtos.chatEntryHeaderChunkDescriptor;
    }

    public static ChatEntryProtos$ChatEntryHeaderChunk parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ChatEntryProtos$ChatEntryHeaderChunk parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ChatEntryProtos$ChatEntryHeaderChunk parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ChatEntryProtos$ChatEntryHeaderChunk parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ChatEntryProtos$ChatEntryHeaderChunk parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static ChatEntryProtos$ChatEntryHeaderChunk parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static ChatEntryProtos$ChatEntryHeaderChunk parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static ChatEntryProtos$ChatEntryHeaderChunk parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static ChatEntryProtos$ChatEntryHeaderChunk parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static ChatEntryProtos$ChatEntryHeaderChunk parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static ChatEntryProtos$ChatEntryHeaderChunk.Builder newBuilder() {
        return ChatEntryProtos$ChatEntryHeaderChunk.Builder.create();
    }

    public static ChatEntryProtos$ChatEntryHeaderChunk.Builder newBuilder(ChatEntryProtos$ChatEntryHeaderChunk prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public final ChatEntryProtos$ChatEntryHeaderChunk.Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public final ChatEntryProtos$ChatEntryHeaderChunk.Builder toBuilder() {
        return newBuilder(this);
    }

    protected final ChatEntryProtos$ChatEntryHeaderChunk.Builder createBuilder(GeneratedMessage.BuilderParent parent) {
        return new ChatEntryProtos$ChatEntryHeaderChunk.Builder(parent);
    }

    @Override
    protected final Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return createBuilder(parent);
    }

    /**
     * Returns the stored list itself, with no copy.
     */
    @Override
    public final List<ChatEntryProtos$ChatEntryHeader> getChatEntryHeaderList() {
        return this.chatEntryHeader_;
    }

    @Override
    public final List<? extends ChatEntryProtos$ChatEntryHeaderOrBuilder> getChatEntryHeaderOrBuilderList() {
        return this.chatEntryHeader_;
    }

    @Override
    public final int getChatEntryHeaderCount() {
        return this.chatEntryHeader_.size();
    }

    @Override
    public final ChatEntryProtos$ChatEntryHeader getChatEntryHeader(int index) {
        // An index outside 0 to count-1 throws IndexOutOfBoundsException from List.get.
        return this.chatEntryHeader_.get(index);
    }

    @Override
    public final ChatEntryProtos$ChatEntryHeaderOrBuilder getChatEntryHeaderOrBuilder(int index) {
        return this.chatEntryHeader_.get(index);
    }

    private void initFields() {
        this.chatEntryHeader_ = Collections.emptyList();
    }

    /**
     * Entries are not examined. The first call stores 1, and every call returns true.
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

    /**
     * getSerializedSize first fills this message's size cache and, through computeMessageSize,
     * each header's cache. writeMessage needs those sizes for the length it writes before each
     * header. Entries go out in list order, each under tag 10, followed by unknown fields.
     */
    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        for (int i = 0; i < this.chatEntryHeader_.size(); i++) {
            output.writeMessage(1, this.chatEntryHeader_.get(i));
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * Each entry costs 1 tag byte, the varint length of its size, and its size. Example: headers
     * of 3 and 200 bytes give (1+1+3) + (1+2+200) = 208, since 200 needs a 2-byte varint. Unknown
     * fields are added, and the total is cached.
     */
    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        for (int i = 0; i < this.chatEntryHeader_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(1, this.chatEntryHeader_.get(i));
        }
        size += getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return ChatEntryProtos.chatEntryHeaderChunkFieldAccessorTable.ensureFieldAccessorsInitialized(ChatEntryProtos$ChatEntryHeaderChunk.class,
                ChatEntryProtos$ChatEntryHeaderChunk.Builder.class);
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    public final ChatEntryProtos$ChatEntryHeaderChunk getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public final Parser<ChatEntryProtos$ChatEntryHeaderChunk> getParserForType() {
        return PARSER;
    }

    /**
     * Builder of ChatEntryHeaderChunk messages.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements ChatEntryProtos$ChatEntryHeaderChunkOrBuilder {
        /**
         * Bit 0x1 set means chatEntryHeader_ is an ArrayList this builder owns and may change in
         * place. Clear means the list may be shared (the empty list, another message's list, or
         * one already given to a built message) and must be copied before any change.
         */
        private int bitField0_;
        /**
         * Read only while chatEntryHeaderBuilder_ is null; it is set to null when the field
         * builder takes over.
         */
        private List<ChatEntryProtos$ChatEntryHeader> chatEntryHeader_ = Collections.emptyList();
        /**
         * Created lazily by getChatEntryHeaderFieldBuilder, and from then on it holds all entries.
         */
        private RepeatedFieldBuilder<ChatEntryProtos$ChatEntryHeader, ChatEntryProtos$ChatEntryHeader.Builder, ChatEntryProtos$ChatEntryHeaderOrBuilder> chatEntryHeaderBuilder_;

        private Builder() {
        }

        private Builder(GeneratedMessage.BuilderParent parent) {
            super(parent);
        }

        private static Builder create() {
            return new Builder();
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return ChatEntryProtos.chatEntryHeaderChunkFieldAccessorTable.ensureFieldAccessorsInitialized(ChatEntryProtos$ChatEntryHeaderChunk.class, ChatEntryProtos$ChatEntryHeaderChunk.Builder.class);
        }

        /**
         * In plain mode this drops back to the shared empty list. In field-builder mode it empties
         * that builder and stays in that mode.
         */
        public Builder clear() {
            super.clear();
            if (chatEntryHeaderBuilder_ == null) {
                chatEntryHeader_ = Collections.emptyList();
            } else {
                chatEntryHeaderBuilder_.clear();
            }
            bitField0_ = 0;
            return this;
        }

        public Builder clone() {
            // Builds a partial message and merges it into a fresh builder with no parent.
            return create().mergeFrom(buildPartial());
        }

        public ChatEntryProtos$ChatEntryHeaderChunk getDefaultInstanceForType() {
            return ChatEntryProtos$ChatEntryHeaderChunk.getDefaultInstance();
        }

        public ChatEntryProtos$ChatEntryHeaderChunk build() {
            // The isInitialized check always passes here, so this behaves like buildPartial.
            ChatEntryProtos$ChatEntryHeaderChunk result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * In plain mode, an owned list is wrapped as unmodifiable and bit 0x1 is cleared, so the
         * next edit copies it through ensureChatEntryHeaderIsMutable and the built message keeps
         * its entries. Example: add A, buildPartial, add B: the message holds [A] and the builder
         * [A, B].
         */
        public ChatEntryProtos$ChatEntryHeaderChunk buildPartial() {
            ChatEntryProtos$ChatEntryHeaderChunk result = new ChatEntryProtos$ChatEntryHeaderChunk(this);
            if (chatEntryHeaderBuilder_ == null) {
                if ((bitField0_ & 0x00000001) == 0x00000001) {
                    chatEntryHeader_ = Collections.unmodifiableList(chatEntryHeader_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.chatEntryHeader_ = chatEntryHeader_;
            } else {
                result.chatEntryHeader_ = chatEntryHeaderBuilder_.build();
            }
            onBuilt();
            return result;
        }

        public Builder mergeFrom(Message other) {
            if (other instanceof ChatEntryProtos$ChatEntryHeaderChunk) {
                return mergeFrom((ChatEntryProtos$ChatEntryHeaderChunk) other);
            }
            super.mergeFrom(other);
            return this;
        }

        /**
         * Appends other's entries after this builder's own, keeping their order, and merges
         * unknown fields. When this side is empty, other's list is shared instead of copied, and
         * bit 0x1 is cleared so a later edit copies it first.
         */
        public Builder mergeFrom(ChatEntryProtos$ChatEntryHeaderChunk other) {
            if (other == ChatEntryProtos$ChatEntryHeaderChunk.getDefaultInstance()) {
                return this;
            }
            if (chatEntryHeaderBuilder_ == null) {
                if (!other.chatEntryHeader_.isEmpty()) {
                    if (chatEntryHeader_.isEmpty()) {
                        chatEntryHeader_ = other.chatEntryHeader_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        ensureChatEntryHeaderIsMutable();
                        chatEntryHeader_.addAll(other.chatEntryHeader_);
                    }
                    onChanged();
                }
            } else if (!other.chatEntryHeader_.isEmpty()) {
                // An empty field builder is disposed, and the builder returns to plain mode
                // sharing other's list. This is the only path back to plain mode.
                if (chatEntryHeaderBuilder_.isEmpty()) {
                    chatEntryHeaderBuilder_.dispose();
                    chatEntryHeaderBuilder_ = null;
                    chatEntryHeader_ = other.chatEntryHeader_;
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    chatEntryHeaderBuilder_.addAllMessages(other.chatEntryHeader_);
                }
            }
            mergeUnknownFields(other.getUnknownFields());
            return this;
        }

        /**
         * Parses a whole chunk and merges it. On failure, the entries read before the error are
         * still merged in the finally block, and then the exception is rethrown.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            ChatEntryProtos$ChatEntryHeaderChunk parsedMessage = null;
            try {
                parsedMessage = ChatEntryProtos$ChatEntryHeaderChunk.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (ChatEntryProtos$ChatEntryHeaderChunk) e.getUnfinishedMessage();
                throw e;
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Copies the current list into a new ArrayList the first time an edit needs it. Later
         * edits reuse that copy while bit 0x1 stays set.
         */
        private void ensureChatEntryHeaderIsMutable() {
            if ((bitField0_ & 0x00000001) != 0x00000001) {
                chatEntryHeader_ = new ArrayList<ChatEntryProtos$ChatEntryHeader>(chatEntryHeader_);
                bitField0_ |= 0x00000001;
            }
        }

        public List<ChatEntryProtos$ChatEntryHeader> getChatEntryHeaderList() {
            // Plain mode returns a read-only wrapper, so callers cannot add through it.
            return chatEntryHeaderBuilder_ == null ? Collections.unmodifiableList(chatEntryHeader_) : chatEntryHeaderBuilder_.getMessageList();
        }

        public int getChatEntryHeaderCount() {
            return chatEntryHeaderBuilder_ == null ? chatEntryHeader_.size() : chatEntryHeaderBuilder_.getCount();
        }

        public ChatEntryProtos$ChatEntryHeader getChatEntryHeader(int index) {
            return chatEntryHeaderBuilder_ == null ? chatEntryHeader_.get(index) : chatEntryHeaderBuilder_.getMessage(index);
        }

        /**
         * Replaces the entry at index. In plain mode, null is rejected before any change. An index
         * out of range throws from List.set.
         */
        public Builder setChatEntryHeader(int index, ChatEntryProtos$ChatEntryHeader value) {
            if (chatEntryHeaderBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureChatEntryHeaderIsMutable();
                chatEntryHeader_.set(index, value);
                onChanged();
            } else {
                chatEntryHeaderBuilder_.setMessage(index, value);
            }
            return this;
        }

        /**
         * Appends one entry. In plain mode, null is rejected before the list is copied or changed.
         */
        public Builder addChatEntryHeader(ChatEntryProtos$ChatEntryHeader value) {
            if (chatEntryHeaderBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureChatEntryHeaderIsMutable();
                chatEntryHeader_.add(value);
                onChanged();
            } else {
                chatEntryHeaderBuilder_.addMessage(value);
            }
            return this;
        }

        /**
         * Stores builderForValue.build(), so later changes to that builder do not reach the stored
         * entry.
         */
        public Builder addChatEntryHeader(ChatEntryProtos$ChatEntryHeader.Builder builderForValue) {
            if (chatEntryHeaderBuilder_ == null) {
                ensureChatEntryHeaderIsMutable();
                chatEntryHeader_.add(builderForValue.build());
                onChanged();
            } else {
                chatEntryHeaderBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * In plain mode, the values are appended through the superclass addAll helper into the
         * list this builder owns.
         */
        public Builder addAllChatEntryHeader(Iterable<? extends ChatEntryProtos$ChatEntryHeader> values) {
            if (chatEntryHeaderBuilder_ == null) {
                ensureChatEntryHeaderIsMutable();
                addAll(values, chatEntryHeader_);
                onChanged();
            } else {
                chatEntryHeaderBuilder_.addAllMessages(values);
            }
            return this;
        }

        /**
         * Plain mode drops to the shared empty list and clears bit 0x1. Field-builder mode empties
         * that builder instead.
         */
        public Builder clearChatEntryHeader() {
            if (chatEntryHeaderBuilder_ == null) {
                chatEntryHeader_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                onChanged();
            } else {
                chatEntryHeaderBuilder_.clear();
            }
            return this;
        }

        /**
         * Removes the entry at index and shifts later entries down by one; an out-of-range index
         * throws from List.remove.
         */
        public Builder removeChatEntryHeader(int index) {
            if (chatEntryHeaderBuilder_ == null) {
                ensureChatEntryHeaderIsMutable();
                chatEntryHeader_.remove(index);
                onChanged();
            } else {
                chatEntryHeaderBuilder_.remove(index);
            }
            return this;
        }

        /**
         * Switches to field-builder mode if needed and returns an editable builder for the entry
         * at index. Its edits appear in the next buildPartial.
         */
        public ChatEntryProtos$ChatEntryHeader.Builder getChatEntryHeaderBuilder(int index) {
            return getChatEntryHeaderFieldBuilder().getBuilder(index);
        }

        public ChatEntryProtos$ChatEntryHeaderOrBuilder getChatEntryHeaderOrBuilder(int index) {
            return chatEntryHeaderBuilder_ == null ? chatEntryHeader_.get(index) : chatEntryHeaderBuilder_.getMessageOrBuilder(index);
        }

        public List<? extends ChatEntryProtos$ChatEntryHeaderOrBuilder> getChatEntryHeaderOrBuilderList() {
            if (chatEntryHeaderBuilder_ != null) {
                return chatEntryHeaderBuilder_.getMessageOrBuilderList();
            }
            return Collections.unmodifiableList(chatEntryHeader_);
        }

        /**
         * Appends a new entry that starts as the default header and returns its builder, switching
         * to field-builder mode.
         */
        public ChatEntryProtos$ChatEntryHeader.Builder addChatEntryHeaderBuilder() {
            return getChatEntryHeaderFieldBuilder().addBuilder(ChatEntryProtos$ChatEntryHeader.getDefaultInstance());
        }

        public List<ChatEntryProtos$ChatEntryHeader.Builder> getChatEntryHeaderBuilderList() {
            return getChatEntryHeaderFieldBuilder().getBuilderList();
        }

        /**
         * Hands the current list to a new RepeatedFieldBuilder, together with whether this builder
         * owns it (bit 0x1), the parent for change notices, and isClean(). The list field is then
         * nulled, so only the field builder is used afterwards.
         */
        private RepeatedFieldBuilder<ChatEntryProtos$ChatEntryHeader, ChatEntryProtos$ChatEntryHeader.Builder, ChatEntryProtos$ChatEntryHeaderOrBuilder> getChatEntryHeaderFieldBuilder() {
            if (chatEntryHeaderBuilder_ == null) {
                chatEntryHeaderBuilder_ = new RepeatedFieldBuilder<ChatEntryProtos$ChatEntryHeader, ChatEntryProtos$ChatEntryHeader.Builder, ChatEntryProtos$ChatEntryHeaderOrBuilder>(chatEntryHeader_, (bitField0_ & 0x00000001) == 0x00000001, getParentForChildren(), isClean());
                chatEntryHeader_ = null;
            }
            return chatEntryHeaderBuilder_;
        }
    }
}
