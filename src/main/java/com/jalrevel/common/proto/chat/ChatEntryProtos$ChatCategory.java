/*
 * Immutable message holding one chat category: an integer id, a name, an integer position and a
 * list of keyword strings, with wire-format parsing, size computation and serialization. Bytes
 * enter through the static PARSER, whose parsing constructor reads tagged fields into a new
 * instance, or through the Builder, whose setters record values and presence bits and whose
 * buildPartial copies them into a new message. A presence bitmask records which of the three
 * single fields were set, and writeTo emits only those, followed by one entry per keyword. Text is
 * stored as either String or ByteString and converted lazily in whichever direction a getter
 * needs.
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
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class ChatEntryProtos$ChatCategory extends GeneratedMessage implements ChatEntryProtos$ChatCategoryOrBuilder {
    public static final int CATEGORY_ID_FIELD_NUMBER = 1;
    public static final int CATEGORY_NAME_FIELD_NUMBER = 2;
    public static final int KEYWORD_FIELD_NUMBER = 4;
    public static final int POSITION_FIELD_NUMBER = 3;
    private static final long serialVersionUID = 0;
    /**
     * Presence bits for the single fields: 1 for categoryId_, 2 for categoryName_, 4 for
     * position_; a getter of an unset field still returns the default from initFields.
     */
    int bitField0_;
    int categoryId_;
    /**
     * Holds either a String or the raw ByteString read off the wire; the two name getters switch
     * it to whichever form was last asked for.
     */
    Object categoryName_;
    int position_;
    private final UnknownFieldSet unknownFields;
    /**
     * Cache for isInitialized: -1 not yet checked, 1 true, 0 false.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Cached wire size, -1 until first computed; the cache stays valid because fields do not
     * change after construction, and the name only changes form, never its encoded bytes.
     */
    private int memoizedSerializedSize = -1;
    /**
     * Used by every static parseFrom and by Builder.mergeFrom; parsePartialFrom runs the parsing
     * constructor below.
     */
    public static Parser<ChatEntryProtos$ChatCategory> PARSER = new AbstractParser<ChatEntryProtos$ChatCategory>() {
        @Override
        public ChatEntryProtos$ChatCategory parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new ChatEntryProtos$ChatCategory(input, extensionRegistry);
        }
    };
    /**
     * Shared empty instance; built without initFields and filled by the static block that follows.
     */
    private static final ChatEntryProtos$ChatCategory defaultInstance = new ChatEntryProtos$ChatCategory(true);
    /**
     * Keyword strings: LazyStringArrayList.EMPTY when there are none, otherwise a read-only view
     * once construction ends.
     */
    LazyStringList keyword_;

    static {
        defaultInstance.initFields();
    }

    /**
     * Used by Builder.buildPartial, which then assigns the fields directly; unknown fields come
     * from the builder.
     */
    private ChatEntryProtos$ChatCategory(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Only for defaultInstance: fields stay unset until the static block runs initFields.
     */
    private ChatEntryProtos$ChatCategory(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static ChatEntryProtos$ChatCategory getDefaultInstance() {
        return defaultInstance;
    }

    @Override // com.google.protobuf.MessageLiteOrBuilder
    public ChatEntryProtos$ChatCategory getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads tags until end of input (tag 0) or until parseUnknownField returns false, storing each
     * known field and setting its presence bit. A tag is the field number shifted left 3 bits OR'd
     * with the wire type, e.g. field 4 length-delimited gives 4<<3 | 2 = 34.
     */
    private ChatEntryProtos$ChatCategory(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Local bit 8 marks that keyword_ was replaced by a fresh mutable list, so the shared
        // EMPTY list is never added to and the list is frozen at the end.
        int mutable_bitField0_ = 0;
        // Defaults must be in place first, since any field absent from the input keeps them.
        initFields();
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        boolean done = false;
        while (!done) {
            try {
                try {
                    int tag = input.readTag();
                    // Cases 8, 18, 24 and 34 are fields 1 to 4 with varint or length-delimited
                    // wire types; any other tag is kept in unknownFields.
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8:
                            this.bitField0_ |= 1;
                            this.categoryId_ = input.readInt32();
                            break;
                        case 18:
                            // Name bytes are kept undecoded; UTF-8 decoding waits for
                            // getCategoryName.
                            ByteString bs = input.readBytes();
                            this.bitField0_ |= 2;
                            this.categoryName_ = bs;
                            break;
                        case 24:
                            this.bitField0_ |= 4;
                            this.position_ = input.readInt32();
                            break;
                        case 34:
                            ByteString bs2 = input.readBytes();
                            // The first keyword allocates a list of this message's own; later ones
                            // append, so entries accumulate in arrival order, duplicates included.
                            if ((mutable_bitField0_ & 8) != 8) {
                                this.keyword_ = new LazyStringArrayList();
                                mutable_bitField0_ |= 8;
                            }
                            this.keyword_.add(bs2);
                            break;
                        default:
                            // Unknown fields are kept in arrival order and written back out by
                            // writeTo.
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                                break;
                            } else {
                                break;
                            }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Attaches this partly filled message so callers such as Builder.mergeFrom can
                    // still use what was read.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e2) {
                    // Other I/O errors are rewrapped so callers only see
                    // InvalidProtocolBufferException.
                    throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                }
            } catch (Throwable th) {
                if ((mutable_bitField0_ & 8) == 8) {
                    this.keyword_ = this.keyword_.getUnmodifiableView();
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
                throw th;
            }
        }
        // Freezes the keyword list so the message cannot change once returned.
        if ((mutable_bitField0_ & 8) == 8) {
            this.keyword_ = this.keyword_.getUnmodifiableView();
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ChatEntryProtos.chatCategoryDescriptor;
    }

    @Override // com.google.protobuf.GeneratedMessage
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // Field accessors for reflection are wired up on first use, for both the message and its
        // builder.
        return ChatEntryProtos.chatCategoryFieldAccessorTable.ensureFieldAccessorsInitialized(ChatEntryProtos$ChatCategory.class, ChatEntryProtos$ChatCategory.Builder.class);
    }

    @Override
    public Parser<ChatEntryProtos$ChatCategory> getParserForType() {
        return PARSER;
    }

    @Override // com.jalrevel.common.proto.chat.ChatEntryProtos$ChatCategoryOrBuilder
    public boolean hasCategoryId() {
        return (this.bitField0_ & 1) == 1;
    }

    @Override // com.jalrevel.common.proto.chat.ChatEntryProtos$ChatCategoryOrBuilder
    public int getCategoryId() {
        return this.categoryId_;
    }

    @Override // com.jalrevel.common.proto.chat.ChatEntryProtos$ChatCategoryOrBuilder
    public boolean hasCategoryName() {
        return (this.bitField0_ & 2) == 2;
    }

    @Override // com.jalrevel.common.proto.chat.ChatEntryProtos$ChatCategoryOrBuilder
    public String getCategoryName() {
        // Decodes stored bytes on demand and caches the String only when they are valid UTF-8;
        // invalid bytes stay stored so serialization emits them unchanged, and each such call
        // decodes again.
        Object ref = this.categoryName_;
        if (!(ref instanceof String)) {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.categoryName_ = s;
                return s;
            }
            return s;
        }
        return (String) ref;
    }

    @Override // com.jalrevel.common.proto.chat.ChatEntryProtos$ChatCategoryOrBuilder
    public ByteString getCategoryNameBytes() {
        // Encodes a stored String to UTF-8 and caches the bytes in its place; writeTo and
        // getSerializedSize read the name through this method.
        Object ref = this.categoryName_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.categoryName_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    @Override // com.jalrevel.common.proto.chat.ChatEntryProtos$ChatCategoryOrBuilder
    public boolean hasPosition() {
        return (this.bitField0_ & 4) == 4;
    }

    @Override // com.jalrevel.common.proto.chat.ChatEntryProtos$ChatCategoryOrBuilder
    public int getPosition() {
        return this.position_;
    }

    @Override // com.jalrevel.common.proto.chat.ChatEntryProtos$ChatCategoryOrBuilder
    public ProtocolStringList getKeywordList() {
        // Returns the stored list itself, EMPTY or read-only, not a copy.
        return this.keyword_;
    }

    @Override // com.jalrevel.common.proto.chat.ChatEntryProtos$ChatCategoryOrBuilder
    public int getKeywordCount() {
        return this.keyword_.size();
    }

    @Override // com.jalrevel.common.proto.chat.ChatEntryProtos$ChatCategoryOrBuilder
    public String getKeyword(int index) {
        // An index outside 0..getKeywordCount()-1 throws IndexOutOfBoundsException from the list.
        return this.keyword_.get(index);
    }

    @Override // com.jalrevel.common.proto.chat.ChatEntryProtos$ChatCategoryOrBuilder
    public ByteString getKeywordBytes(int index) {
        return this.keyword_.getByteString(index);
    }

    /**
     * Defaults: 0, empty string, 0 and the shared EMPTY keyword list.
     */
    private void initFields() {
        this.categoryId_ = 0;
        this.categoryName_ = "";
        this.position_ = 0;
        this.keyword_ = LazyStringArrayList.EMPTY;
    }

    @Override // com.google.protobuf.MessageLiteOrBuilder
    public final boolean isInitialized() {
        // No field is required, so the result comes from the cache alone: from -1 it stores 1 and
        // returns true, and 0 is only ever stored when it already held 0, so every instance
        // reports true.
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized != 0) {
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }
        this.memoizedIsInitialized = (byte) 0;
        return false;
    }

    @Override // com.google.protobuf.MessageLite
    public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        // Fields go out in field-number order, each single field only when its presence bit is
        // set; a set field equal to its default is still written.
        if ((this.bitField0_ & 1) == 1) {
            output.writeInt32(1, this.categoryId_);
        }
        if ((this.bitField0_ & 2) == 2) {
            output.writeBytes(2, getCategoryNameBytes());
        }
        if ((this.bitField0_ & 4) == 4) {
            output.writeInt32(3, this.position_);
        }
        // Each keyword is a separate field-4 entry with its own tag; an empty list writes nothing.
        for (int i = 0; i < this.keyword_.size(); i++) {
            output.writeBytes(4, this.keyword_.getByteString(i));
        }
        // Unknown fields kept from parsing are written last.
        getUnknownFields().writeTo(output);
    }

    @Override // com.google.protobuf.MessageLite
    public int getSerializedSize() {
        // After the first call the cached size is returned.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        if ((this.bitField0_ & 1) == 1) {
            size2 = 0 + CodedOutputStream.computeInt32Size(1, this.categoryId_);
        }
        if ((this.bitField0_ & 2) == 2) {
            size2 += CodedOutputStream.computeBytesSize(2, getCategoryNameBytes());
        }
        if ((this.bitField0_ & 4) == 4) {
            size2 += CodedOutputStream.computeInt32Size(3, this.position_);
        }
        // Keyword payloads are summed without tags, then one tag byte per element is added, since
        // field 4 with wire type 2 encodes as the single byte 34. E.g. keywords "ab" and "c":
        // (1+2)+(1+1) = 5 payload bytes plus 2 tag bytes gives 7.
        int dataSize = 0;
        for (int i = 0; i < this.keyword_.size(); i++) {
            dataSize += CodedOutputStream.computeBytesSizeNoTag(this.keyword_.getByteString(i));
        }
        int size3 = size2 + dataSize + (getKeywordList().size() * 1) + getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = size3;
        return size3;
    }

    @Override
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * Each parseFrom and parseDelimitedFrom overload delegates to PARSER; the delimited forms
     * first read a varint length prefix.
     */
    public static ChatEntryProtos$ChatCategory parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ChatEntryProtos$ChatCategory parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ChatEntryProtos$ChatCategory parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ChatEntryProtos$ChatCategory parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ChatEntryProtos$ChatCategory parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static ChatEntryProtos$ChatCategory parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static ChatEntryProtos$ChatCategory parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static ChatEntryProtos$ChatCategory parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static ChatEntryProtos$ChatCategory parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static ChatEntryProtos$ChatCategory parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    @Override
    public ChatEntryProtos$ChatCategory.Builder newBuilderForType() {
        return newBuilder();
    }

    public static ChatEntryProtos$ChatCategory.Builder newBuilder() {
        return ChatEntryProtos$ChatCategory.Builder.create();
    }

    @Override
    public ChatEntryProtos$ChatCategory.Builder toBuilder() {
        return newBuilder(this);
    }

    /**
     * Starts a builder holding every field that is set in prototype, copied through mergeFrom.
     */
    public static ChatEntryProtos$ChatCategory.Builder newBuilder(ChatEntryProtos$ChatCategory prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override // com.google.protobuf.GeneratedMessage
    protected ChatEntryProtos$ChatCategory.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        ChatEntryProtos$ChatCategory.Builder builder = new ChatEntryProtos$ChatCategory.Builder(parent);
        return builder;
    }

    /**
     * Builder of ChatCategory messages.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements ChatEntryProtos$ChatCategoryOrBuilder {
        /**
         * Bits 1, 2 and 4 mirror the message's presence bits; bit 8 means keyword_ is a mutable
         * list this builder alone owns. With bit 8 clear, keyword_ may be EMPTY or shared with a
         * message and must be copied before any change.
         */
        private int bitField0_;
        private int categoryId_;
        private Object categoryName_ = "";
        private int position_;
        private LazyStringList keyword_ = LazyStringArrayList.EMPTY;

        private Builder() {
        }

        private Builder(GeneratedMessage.BuilderParent parent) {
            super(parent);
        }

        private static Builder create() {
            return new Builder();
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return ChatEntryProtos.chatCategoryFieldAccessorTable.ensureFieldAccessorsInitialized(ChatEntryProtos$ChatCategory.class, ChatEntryProtos$ChatCategory.Builder.class);
        }

        /**
         * Resets every field and every bit, bit 8 included, so keyword_ goes back to the shared
         * EMPTY list.
         */
        public Builder clear() {
            super.clear();
            categoryId_ = 0;
            categoryName_ = "";
            position_ = 0;
            keyword_ = LazyStringArrayList.EMPTY;
            bitField0_ = 0;
            return this;
        }

        /**
         * Copies through a partial build; since buildPartial freezes the keyword list, this
         * builder copies it before its next keyword edit, so the clone and this builder never
         * share a mutable list.
         */
        public Builder clone() {
            return create().mergeFrom(buildPartial());
        }

        public ChatEntryProtos$ChatCategory getDefaultInstanceForType() {
            return ChatEntryProtos$ChatCategory.getDefaultInstance();
        }

        /**
         * isInitialized reports true for every instance of this type, so build never throws.
         */
        public ChatEntryProtos$ChatCategory build() {
            ChatEntryProtos$ChatCategory result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Copies values into a new message but only presence bits 1, 2 and 4 into its bitField0_;
         * e.g. builder bits 0b1011 give the message 0b0011. Unset fields are copied too, holding
         * their defaults.
         */
        public ChatEntryProtos$ChatCategory buildPartial() {
            ChatEntryProtos$ChatCategory result = new ChatEntryProtos$ChatCategory(this);
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if ((from_bitField0_ & 0x00000001) == 0x00000001) {
                to_bitField0_ |= 0x00000001;
            }
            result.categoryId_ = categoryId_;
            if ((from_bitField0_ & 0x00000002) == 0x00000002) {
                to_bitField0_ |= 0x00000002;
            }
            result.categoryName_ = categoryName_;
            if ((from_bitField0_ & 0x00000004) == 0x00000004) {
                to_bitField0_ |= 0x00000004;
            }
            result.position_ = position_;
            // Hands the message a read-only view and clears bit 8, so the builder copies the list
            // before its next change instead of altering what the message now holds.
            if ((bitField0_ & 0x00000008) == 0x00000008) {
                keyword_ = keyword_.getUnmodifiableView();
                bitField0_ = (bitField0_ & ~0x00000008);
            }
            result.keyword_ = keyword_;
            result.bitField0_ = to_bitField0_;
            onBuilt();
            return result;
        }

        /**
         * Messages of any other type go through the descriptor-based merge in the superclass.
         */
        public Builder mergeFrom(Message other) {
            if (other instanceof ChatEntryProtos$ChatCategory) {
                return mergeFrom((ChatEntryProtos$ChatCategory) other);
            }
            super.mergeFrom(other);
            return this;
        }

        /**
         * Single fields set in other overwrite the ones here, unset ones leave them alone, and
         * other's keywords are appended after the existing ones.
         */
        public Builder mergeFrom(ChatEntryProtos$ChatCategory other) {
            // The default instance has nothing set, so merging it would change nothing.
            if (other == ChatEntryProtos$ChatCategory.getDefaultInstance()) {
                return this;
            }
            if (other.hasCategoryId()) {
                setCategoryId(other.getCategoryId());
            }
            if (other.hasCategoryName()) {
                bitField0_ |= 0x00000002;
                // Copies the stored form, String or ByteString, without converting it.
                categoryName_ = other.categoryName_;
                onChanged();
            }
            if (other.hasPosition()) {
                setPosition(other.getPosition());
            }
            if (!other.keyword_.isEmpty()) {
                // With no keywords yet, other's list is adopted without copying and bit 8 cleared,
                // so a later edit copies it first.
                if (keyword_.isEmpty()) {
                    keyword_ = other.keyword_;
                    bitField0_ = (bitField0_ & ~0x00000008);
                } else {
                    ensureKeywordIsMutable();
                    keyword_.addAll(other.keyword_);
                }
                onChanged();
            }
            mergeUnknownFields(other.getUnknownFields());
            return this;
        }

        /**
         * The finally block merges whatever was read: the full message on success, or the
         * unfinished one taken from the exception before it propagates.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            ChatEntryProtos$ChatCategory parsedMessage = null;
            try {
                parsedMessage = ChatEntryProtos$ChatCategory.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (ChatEntryProtos$ChatCategory) e.getUnfinishedMessage();
                throw e;
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        public boolean hasCategoryId() {
            return (bitField0_ & 0x00000001) == 0x00000001;
        }

        public int getCategoryId() {
            return categoryId_;
        }

        public Builder setCategoryId(int value) {
            bitField0_ |= 0x00000001;
            categoryId_ = value;
            onChanged();
            return this;
        }

        public Builder clearCategoryId() {
            bitField0_ = (bitField0_ & ~0x00000001);
            categoryId_ = 0;
            onChanged();
            return this;
        }

        public boolean hasCategoryName() {
            return (bitField0_ & 0x00000002) == 0x00000002;
        }

        public String getCategoryName() {
            Object ref = categoryName_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                // Caches the decoded String only for valid UTF-8, as the message's getter does.
                categoryName_ = s;
            }
            return s;
        }

        public ByteString getCategoryNameBytes() {
            Object ref = categoryName_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                categoryName_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Null is rejected; no other check is made on the value.
         */
        public Builder setCategoryName(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
            categoryName_ = value;
            onChanged();
            return this;
        }

        public Builder setCategoryNameBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
            categoryName_ = value;
            onChanged();
            return this;
        }

        public Builder clearCategoryName() {
            bitField0_ = (bitField0_ & ~0x00000002);
            categoryName_ = "";
            onChanged();
            return this;
        }

        public boolean hasPosition() {
            return (bitField0_ & 0x00000004) == 0x00000004;
        }

        public int getPosition() {
            return position_;
        }

        public Builder setPosition(int value) {
            bitField0_ |= 0x00000004;
            position_ = value;
            onChanged();
            return this;
        }

        public Builder clearPosition() {
            bitField0_ = (bitField0_ & ~0x00000004);
            position_ = 0;
            onChanged();
            return this;
        }

        /**
         * Copy-on-write step: when bit 8 is clear, replaces keyword_ with a new mutable copy and
         * sets the bit; every keyword edit calls it first.
         */
        private void ensureKeywordIsMutable() {
            if ((bitField0_ & 0x00000008) != 0x00000008) {
                keyword_ = new LazyStringArrayList(keyword_);
                bitField0_ |= 0x00000008;
            }
        }

        public ProtocolStringList getKeywordList() {
            // A read-only view, so callers cannot change the list without going through
            // ensureKeywordIsMutable.
            return keyword_.getUnmodifiableView();
        }

        public int getKeywordCount() {
            return keyword_.size();
        }

        public String getKeyword(int index) {
            return keyword_.get(index);
        }

        public ByteString getKeywordBytes(int index) {
            return keyword_.getByteString(index);
        }

        /**
         * Replaces an existing entry; index must be in 0..getKeywordCount()-1 or the list throws
         * IndexOutOfBoundsException.
         */
        public Builder setKeyword(int index, String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureKeywordIsMutable();
            keyword_.set(index, value);
            onChanged();
            return this;
        }

        public Builder addKeyword(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureKeywordIsMutable();
            keyword_.add(value);
            onChanged();
            return this;
        }

        /**
         * Appends the values in iteration order after the existing keywords.
         */
        public Builder addAllKeyword(Iterable<String> values) {
            ensureKeywordIsMutable();
            addAll(values, keyword_);
            onChanged();
            return this;
        }

        public Builder clearKeyword() {
            // Drops the list without touching it, since it may be shared with a built message.
            keyword_ = LazyStringArrayList.EMPTY;
            bitField0_ = (bitField0_ & ~0x00000008);
            onChanged();
            return this;
        }

        /**
         * Stores the raw bytes; they are decoded only when read as a String.
         */
        public Builder addKeywordBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureKeywordIsMutable();
            keyword_.add(value);
            onChanged();
            return this;
        }
    }
}
