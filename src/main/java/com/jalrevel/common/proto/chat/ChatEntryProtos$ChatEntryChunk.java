package com.jalrevel.common.proto.chat;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors$Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage$Builder;
import com.google.protobuf.GeneratedMessage$BuilderParent;
import com.google.protobuf.GeneratedMessage$FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message$Builder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnknownFieldSet$Builder;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Immutable protobuf message holding a repeated ChatEntry list (field 1) and an optional int32
 * categoryId (field 2).
 */
public final class ChatEntryProtos$ChatEntryChunk extends GeneratedMessage implements ChatEntryProtos$ChatEntryChunkOrBuilder {
    public static Parser<ChatEntryProtos$ChatEntryChunk> PARSER = new ChatEntryProtos$ChatEntryChunk$1();
    private static final ChatEntryProtos$ChatEntryChunk DEFAULT_INSTANCE;
    private final UnknownFieldSet unknownFields;
    /**
     * Bit 1 tracks whether categoryId was explicitly set. It is a different bit space from
     * mutable_bitField0_, which only tracks list allocation during parsing.
     */
    int bitField0_;
    public static final int CHAT_ENTRY_FIELD_NUMBER = 1;
    List<ChatEntryProtos$ChatEntry> chatEntry_;
    public static final int CATEGORY_ID_FIELD_NUMBER = 2;
    int categoryId_;
    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;
    private static final long serialVersionUID = 0L;

    static {
        // The noInit constructor leaves chatEntry_ null, so initFields must follow before the
        // default instance is used.
        DEFAULT_INSTANCE = new ChatEntryProtos$ChatEntryChunk(true);
        DEFAULT_INSTANCE.initFields();
    }
    private ChatEntryProtos$ChatEntryChunk(GeneratedMessage$Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for the default instance; unknown fields are the shared empty set.
     */
    private ChatEntryProtos$ChatEntryChunk(boolean noInit) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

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
     * Parsing constructor. Nested ChatEntry messages are parsed recursively with the same
     * extension registry. A failure anywhere inside them aborts the whole chunk with the partial
     * result attached.
     */
    private ChatEntryProtos$ChatEntryChunk(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        initFields();
        int mutable_bitField0_ = 0;
        UnknownFieldSet$Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 10 is field 1, length-delimited ((1 << 3) | 2). A new ArrayList replaces
                    // the shared empty list only the first time this tag appears.
                    case 10:
                        if ((mutable_bitField0_ & 1) != 1) {
                            this.chatEntry_ = new ArrayList<>();
                            mutable_bitField0_ |= 1;
                        }
                        this.chatEntry_.add(input.readMessage(ChatEntryProtos$ChatEntry.PARSER, extensionRegistry));
                        break;
                    // Tag 16 is field 2 with varint wire type ((2 << 3) | 0). A negative int32 is
                    // read from a 10-byte sign-extended varint.
                    case 16:
                        this.bitField0_ |= 1;
                        this.categoryId_ = input.readInt32();
                        break;
                    default:
                        // Unrecognised tags are stored and kept for re-serialisation; a false
                        // return ends parsing, as for an end-group tag.
                        if (parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            break;
                        }
                        done = true;
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(this);
        } catch (IOException e2) {
            throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Freezes the list even when parsing failed, so no caller can mutate a chunk obtained
            // from an exception.
            if ((mutable_bitField0_ & 1) == 1) {
                this.chatEntry_ = Collections.unmodifiableList(this.chatEntry_);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors$Descriptor getDescriptor() {
        return ChatEntryProtos.chatEntryChunkDescriptor;
    }

    @Override
    protected final GeneratedMessage$FieldAccessorTable internalGetFieldAccessorTable() {
        return ChatEntryProtos.chatEntryChunkFieldAccessorTable.ensureFieldAccessorsInitialized(ChatEntryProtos$ChatEntryChunk.class, ChatEntryProtos$ChatEntryChunk$Builder.class);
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
        // Distinguishes categoryId explicitly set to 0 from an absent field; getCategoryId returns
        // 0 in both cases.
        return (this.bitField0_ & 1) == 1;
    }

    @Override
    public final int getCategoryId() {
        return this.categoryId_;
    }

    /**
     * No required fields exist, so this memoizes and always returns true.
     */
    @Override
    public final boolean isInitialized() {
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
        // Populates the size caches of this message and its nested entries before writing
        // length-prefixed sub-messages.
        getSerializedSize();
        for (int i = 0; i < this.chatEntry_.size(); i++) {
            output.writeMessage(1, this.chatEntry_.get(i));
        }
        if ((this.bitField0_ & 1) == 1) {
            // Written after the entries to keep field-number order. Negative values encode as 10
            // bytes.
            output.writeInt32(2, this.categoryId_);
        }
        getUnknownFields().writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        // Memoized because the message is immutable; -1 is the not-yet-computed sentinel.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        int i = 0;
        while (i < this.chatEntry_.size()) {
            size += CodedOutputStream.computeMessageSize(1, this.chatEntry_.get(i));
            i++;
        }
        if ((this.bitField0_ & 1) == 1) {
            // Example: categoryId 5 costs 1 tag byte plus 1 value byte, which is 2 bytes;
            // categoryId -1 costs 1 + 10 = 11 bytes.
            size += CodedOutputStream.computeInt32Size(2, this.categoryId_);
        }
        size += getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object writeReplace() {
        return super.writeReplace();
    }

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

    public static ChatEntryProtos$ChatEntryChunk$Builder newBuilder() {
        return ChatEntryProtos$ChatEntryChunk$Builder.create();
    }

    public static ChatEntryProtos$ChatEntryChunk$Builder newBuilder(ChatEntryProtos$ChatEntryChunk prototype) {
        // Returns a builder seeded with the prototype's fields and unknown fields.
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public final ChatEntryProtos$ChatEntryChunk$Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public final ChatEntryProtos$ChatEntryChunk$Builder toBuilder() {
        return newBuilder(this);
    }

    protected final ChatEntryProtos$ChatEntryChunk$Builder createBuilder(GeneratedMessage$BuilderParent parent) {
        return new ChatEntryProtos$ChatEntryChunk$Builder(parent);
    }

    @Override
    protected final Message$Builder newBuilderForType(GeneratedMessage$BuilderParent parent) {
        return createBuilder(parent);
    }
}
