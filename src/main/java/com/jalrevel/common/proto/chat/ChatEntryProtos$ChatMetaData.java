/*
 * Holds a repeated list of ChatCategory entries as field 1 and converts it to and from the
 * protobuf wire format. The stream constructor appends each parsed category to a list and freezes
 * it at the end, while writeTo and getSerializedSize walk the same list in order. The nested
 * Builder keeps the categories in a plain copy-on-write list until a nested builder is requested,
 * then in a RepeatedFieldBuilder. Every list method checks which of the two currently holds the
 * data before acting.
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

public final class ChatEntryProtos$ChatMetaData extends GeneratedMessage implements ChatEntryProtos$ChatMetaDataOrBuilder {
    /**
     * Field 1 as a length-delimited message gives tag 10 (1 << 3 | 2), the case the parser
     * switches on.
     */
    public static final int CATEGORY_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0;
    public static Parser<ChatEntryProtos$ChatMetaData> PARSER = new ChatEntryProtos$ChatMetaData$1();
    /**
     * Holds the empty list from initFields. Builder.mergeFrom compares against this exact object
     * and returns early on a match.
     */
    private static final ChatEntryProtos$ChatMetaData defaultInstance;
    /**
     * Categories in wire order. The getters return this list directly, without copying; the parser
     * wraps its own list with Collections.unmodifiableList before storing it.
     */
    List<ChatEntryProtos$ChatCategory> category_;
    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;
    private final UnknownFieldSet unknownFields;

    private ChatEntryProtos$ChatMetaData(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.getUnknownFields();
    }

    private ChatEntryProtos$ChatMetaData(boolean noInit) {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static ChatEntryProtos$ChatMetaData getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final ChatEntryProtos$ChatMetaData getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    // Reads fields from the wire; tags that are not known are kept in the unknown field set.
    ChatEntryProtos$ChatMetaData(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        initFields();
        // Bit 1 records that a fresh ArrayList has replaced the empty list from initFields. The
        // first category triggers the allocation, and the final step uses the bit to know the list
        // must be wrapped.
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        boolean done = false;
        while (!done) {
            try {
                try {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10:
                            if ((mutable_bitField0_ & 1) != 1) {
                                this.category_ = new ArrayList<>();
                                mutable_bitField0_ |= 1;
                            }
                            // Each tag-10 entry is one length-delimited ChatCategory parsed by
                            // that type's PARSER. Repeated entries append in order, so two entries
                            // give a list of size 2.
                            this.category_.add(input.readMessage(ChatEntryProtos$ChatCategory.PARSER, extensionRegistry));
                            break;
                        default:
                            if (parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                break;
                            }
                            done = true;
                            break;
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e2) {
                    throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                }
            } catch (Throwable th) {
                // The list is wrapped even on failure, so the unfinished message attached to the
                // exception cannot have its list changed.
                if ((mutable_bitField0_ & 1) == 1) {
                    this.category_ = Collections.unmodifiableList(this.category_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
                throw th;
            }
        }
        // When no category was read, category_ stays the empty list from initFields and needs no
        // wrapping.
        if ((mutable_bitField0_ & 1) == 1) {
            this.category_ = Collections.unmodifiableList(this.category_);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ChatEntryProtos.chatMetaDataDescriptor;
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return ChatEntryProtos.chatMetaDataFieldAccessorTable.ensureFieldAccessorsInitialized(ChatEntryProtos$ChatMetaData.class, ChatEntryProtos$ChatMetaData.Builder.class);
    }

    @Override
    public final Parser<ChatEntryProtos$ChatMetaData> getParserForType() {
        return PARSER;
    }

    @Override
    public final List<ChatEntryProtos$ChatCategory> getCategoryList() {
        return this.category_;
    }

    @Override
    public final List<? extends ChatEntryProtos$ChatCategoryOrBuilder> getCategoryOrBuilderList() {
        // Returns the same list object as getCategoryList, seen through the OrBuilder interface
        // that ChatCategory implements.
        return this.category_;
    }

    @Override
    public final int getCategoryCount() {
        return this.category_.size();
    }

    @Override
    public final ChatEntryProtos$ChatCategory getCategory(int index) {
        // Reads through the list's get, so an index outside 0 to getCategoryCount() - 1 throws
        // IndexOutOfBoundsException.
        return this.category_.get(index);
    }

    @Override
    public final ChatEntryProtos$ChatCategoryOrBuilder getCategoryOrBuilder(int index) {
        return this.category_.get(index);
    }

    private void initFields() {
        this.category_ = Collections.emptyList();
    }

    @Override
    public final boolean isInitialized() {
        // The nested categories are not checked; the method always caches and returns true.
        byte b = this.memoizedIsInitialized;
        if (b == (byte) 1) {
            return true;
        }
        if (b == (byte) 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        // Each category is written as its own field-1 entry in list order, followed by the unknown
        // fields. An empty list writes nothing for this field.
        for (int i = 0; i < this.category_.size(); i++) {
            output.writeMessage(1, this.category_.get(i));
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
        // Each entry costs its tag, a length varint and its own serialized size. Example: two
        // categories of 3 bytes each give 2 × (1 + 1 + 3) = 10, plus any unknown fields.
        for (int i = 0; i < this.category_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(1, this.category_.get(i));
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
     * Every parse entry point delegates to PARSER and throws InvalidProtocolBufferException on
     * malformed input. The parseDelimitedFrom variants first read a varint length prefix.
     */
    public static ChatEntryProtos$ChatMetaData parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ChatEntryProtos$ChatMetaData parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ChatEntryProtos$ChatMetaData parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ChatEntryProtos$ChatMetaData parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ChatEntryProtos$ChatMetaData parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static ChatEntryProtos$ChatMetaData parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static ChatEntryProtos$ChatMetaData parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static ChatEntryProtos$ChatMetaData parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static ChatEntryProtos$ChatMetaData parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static ChatEntryProtos$ChatMetaData parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static ChatEntryProtos$ChatMetaData.Builder newBuilder() {
        return ChatEntryProtos$ChatMetaData.Builder.create();
    }

    @Override
    public final ChatEntryProtos$ChatMetaData.Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Merging into an empty Builder adopts the prototype's list without copying it. The Builder
     * copies the list on its first change.
     */
    public static ChatEntryProtos$ChatMetaData.Builder newBuilder(ChatEntryProtos$ChatMetaData prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public final ChatEntryProtos$ChatMetaData.Builder toBuilder() {
        return newBuilder(this);
    }

    protected final ChatEntryProtos$ChatMetaData.Builder createBuilder(GeneratedMessage.BuilderParent parent) {
        return new ChatEntryProtos$ChatMetaData.Builder(parent);
    }

    @Override
    protected final Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return createBuilder(parent);
    }

    static {
        // getDefaultInstance returns this object, and Builder.mergeFrom compares against it.
        defaultInstance = new ChatEntryProtos$ChatMetaData(true);
        defaultInstance.initFields();
    }

    /**
     * Builder of ChatMetaData messages.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements ChatEntryProtos$ChatMetaDataOrBuilder {
        /**
         * Bit 1 means category_ is an ArrayList owned by this Builder and may be changed in place.
         * When the bit is clear, category_ may be the shared empty list or a list taken from a
         * message, so ensureCategoryIsMutable copies it first.
         */
        private int bitField0_;
        private List<ChatEntryProtos$ChatCategory> category_ = Collections.emptyList();
        /**
         * Null until getCategoryFieldBuilder creates it. From then on category_ is null and every
         * list operation goes through this object, unless mergeFrom drops it while it is empty.
         */
        private RepeatedFieldBuilder<ChatEntryProtos$ChatCategory, ChatEntryProtos$ChatCategory.Builder, ChatEntryProtos$ChatCategoryOrBuilder> categoryBuilder_;

        private Builder() {
        }

        private Builder(GeneratedMessage.BuilderParent parent) {
            super(parent);
        }

        private static Builder create() {
            return new Builder();
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return ChatEntryProtos.chatMetaDataFieldAccessorTable.ensureFieldAccessorsInitialized(ChatEntryProtos$ChatMetaData.class, ChatEntryProtos$ChatMetaData.Builder.class);
        }

        /**
         * Resets whichever storage is active. An existing categoryBuilder_ is emptied and kept,
         * not dropped.
         */
        public Builder clear() {
            super.clear();
            if (categoryBuilder_ == null) {
                category_ = Collections.emptyList();
            } else {
                categoryBuilder_.clear();
            }
            bitField0_ = 0;
            return this;
        }

        /**
         * Goes through buildPartial, which freezes the list and clears bit 1. The clone and this
         * Builder then share one immutable list, and each copies it on its next change.
         */
        public Builder clone() {
            return create().mergeFrom(buildPartial());
        }

        public ChatEntryProtos$ChatMetaData getDefaultInstanceForType() {
            return ChatEntryProtos$ChatMetaData.getDefaultInstance();
        }

        public ChatEntryProtos$ChatMetaData build() {
            ChatEntryProtos$ChatMetaData result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * In list mode the list is wrapped and bit 1 cleared. The built message keeps that list,
         * and the next change through this Builder copies it instead of altering the message.
         */
        public ChatEntryProtos$ChatMetaData buildPartial() {
            ChatEntryProtos$ChatMetaData result = new ChatEntryProtos$ChatMetaData(this);
            if (categoryBuilder_ == null) {
                if ((bitField0_ & 0x00000001) == 0x00000001) {
                    category_ = Collections.unmodifiableList(category_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.category_ = category_;
            } else {
                result.category_ = categoryBuilder_.build();
            }
            onBuilt();
            return result;
        }

        public Builder mergeFrom(Message other) {
            if (other instanceof ChatEntryProtos$ChatMetaData) {
                return mergeFrom((ChatEntryProtos$ChatMetaData) other);
            }
            super.mergeFrom(other);
            return this;
        }

        public Builder mergeFrom(ChatEntryProtos$ChatMetaData other) {
            // Appends other's categories after this Builder's, so merging [a, b] into [c] gives
            // [c, a, b]. If this side is empty, other's list is adopted as is with bit 1 cleared,
            // avoiding a copy; otherwise ensureCategoryIsMutable copies before addAll. In builder
            // mode, an empty RepeatedFieldBuilder is disposed and the Builder returns to list
            // mode.
            if (other == ChatEntryProtos$ChatMetaData.getDefaultInstance()) {
                return this;
            }
            if (categoryBuilder_ == null) {
                if (!other.category_.isEmpty()) {
                    if (category_.isEmpty()) {
                        category_ = other.category_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        ensureCategoryIsMutable();
                        category_.addAll(other.category_);
                    }
                    onChanged();
                }
            } else if (!other.category_.isEmpty()) {
                if (categoryBuilder_.isEmpty()) {
                    categoryBuilder_.dispose();
                    categoryBuilder_ = null;
                    category_ = other.category_;
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    categoryBuilder_.addAllMessages(other.category_);
                }
            }
            mergeUnknownFields(other.getUnknownFields());
            return this;
        }

        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            // If parsing fails, the partial message attached to the exception is still merged in
            // the finally block before the exception propagates.
            ChatEntryProtos$ChatMetaData parsedMessage = null;
            try {
                parsedMessage = ChatEntryProtos$ChatMetaData.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (ChatEntryProtos$ChatMetaData) e.getUnfinishedMessage();
                throw e;
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Copy-on-write step run before every in-place change in list mode. The copy happens once;
         * bit 1 then stays set until buildPartial, clearCategory, clear or an adopting merge
         * clears it.
         */
        private void ensureCategoryIsMutable() {
            if ((bitField0_ & 0x00000001) != 0x00000001) {
                category_ = new ArrayList<ChatEntryProtos$ChatCategory>(category_);
                bitField0_ |= 0x00000001;
            }
        }

        public List<ChatEntryProtos$ChatCategory> getCategoryList() {
            // In list mode an unmodifiable view is returned, so callers cannot change the list
            // around the copy-on-write step.
            return categoryBuilder_ == null ? Collections.unmodifiableList(category_) : categoryBuilder_.getMessageList();
        }

        public int getCategoryCount() {
            return categoryBuilder_ == null ? category_.size() : categoryBuilder_.getCount();
        }

        public ChatEntryProtos$ChatCategory getCategory(int index) {
            return categoryBuilder_ == null ? category_.get(index) : categoryBuilder_.getMessage(index);
        }

        /**
         * Replaces the entry at index, and an index outside the current size throws. The null
         * check shown runs only in list mode; in builder mode the RepeatedFieldBuilder receives
         * the value.
         */
        public Builder setCategory(int index, ChatEntryProtos$ChatCategory value) {
            if (categoryBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureCategoryIsMutable();
                category_.set(index, value);
                onChanged();
            } else {
                categoryBuilder_.setMessage(index, value);
            }
            return this;
        }

        public Builder addCategory(ChatEntryProtos$ChatCategory value) {
            if (categoryBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureCategoryIsMutable();
                category_.add(value);
                onChanged();
            } else {
                categoryBuilder_.addMessage(value);
            }
            return this;
        }

        /**
         * Adds a built snapshot, so later changes to builderForValue do not reach this list.
         */
        public Builder addCategory(ChatEntryProtos$ChatCategory.Builder builderForValue) {
            if (categoryBuilder_ == null) {
                ensureCategoryIsMutable();
                category_.add(builderForValue.build());
                onChanged();
            } else {
                categoryBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * Values are appended in iteration order after the existing entries.
         */
        public Builder addAllCategory(Iterable<? extends ChatEntryProtos$ChatCategory> values) {
            if (categoryBuilder_ == null) {
                ensureCategoryIsMutable();
                addAll(values, category_);
                onChanged();
            } else {
                categoryBuilder_.addAllMessages(values);
            }
            return this;
        }

        /**
         * Returns to the shared empty list with bit 1 cleared, so the next add allocates a fresh
         * ArrayList through ensureCategoryIsMutable.
         */
        public Builder clearCategory() {
            if (categoryBuilder_ == null) {
                category_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                onChanged();
            } else {
                categoryBuilder_.clear();
            }
            return this;
        }

        /**
         * Later entries shift down by one, and an index outside the current size throws.
         */
        public Builder removeCategory(int index) {
            if (categoryBuilder_ == null) {
                ensureCategoryIsMutable();
                category_.remove(index);
                onChanged();
            } else {
                categoryBuilder_.remove(index);
            }
            return this;
        }

        /**
         * Switches this Builder to builder mode, so edits made through the returned nested builder
         * show up in later builds.
         */
        public ChatEntryProtos$ChatCategory.Builder getCategoryBuilder(int index) {
            return getCategoryFieldBuilder().getBuilder(index);
        }

        public ChatEntryProtos$ChatCategoryOrBuilder getCategoryOrBuilder(int index) {
            return categoryBuilder_ == null ? category_.get(index) : categoryBuilder_.getMessageOrBuilder(index);
        }

        public List<? extends ChatEntryProtos$ChatCategoryOrBuilder> getCategoryOrBuilderList() {
            if (categoryBuilder_ != null) {
                return categoryBuilder_.getMessageOrBuilderList();
            }
            return Collections.unmodifiableList(category_);
        }

        /**
         * Appends a default ChatCategory and returns its builder, switching to builder mode.
         */
        public ChatEntryProtos$ChatCategory.Builder addCategoryBuilder() {
            return getCategoryFieldBuilder().addBuilder(ChatEntryProtos$ChatCategory.getDefaultInstance());
        }

        public List<ChatEntryProtos$ChatCategory.Builder> getCategoryBuilderList() {
            return getCategoryFieldBuilder().getBuilderList();
        }

        /**
         * Passes the current list to a new RepeatedFieldBuilder, along with whether this Builder
         * owns it (bit 1), then nulls category_ so no path reads the old list.
         * getParentForChildren and isClean link the new builder's change tracking to this Builder.
         */
        private RepeatedFieldBuilder<ChatEntryProtos$ChatCategory, ChatEntryProtos$ChatCategory.Builder, ChatEntryProtos$ChatCategoryOrBuilder> getCategoryFieldBuilder() {
            if (categoryBuilder_ == null) {
                categoryBuilder_ = new RepeatedFieldBuilder<ChatEntryProtos$ChatCategory, ChatEntryProtos$ChatCategory.Builder, ChatEntryProtos$ChatCategoryOrBuilder>(category_, (bitField0_ & 0x00000001) == 0x00000001, getParentForChildren(), isClean());
                category_ = null;
            }
            return categoryBuilder_;
        }
    }
}
