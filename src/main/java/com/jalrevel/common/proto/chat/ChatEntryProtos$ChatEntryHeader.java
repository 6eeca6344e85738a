/*
 * Holds one chat entry header as a protobuf message with four optional fields: a 64-bit uid
 * timestamp, an int category id, a 64-bit nano position and a title. A mutable Builder creates the
 * message. Bytes enter through PARSER, which calls the private stream constructor. The Builder
 * fills its own fields through setters or mergeFrom, then copies them into a new message in
 * buildPartial. Both sides record which fields were set in bitField0_, and getSerializedSize and
 * writeTo handle only set fields. The title is kept as either a String or a ByteString and
 * converted lazily in either direction.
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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class ChatEntryProtos$ChatEntryHeader
        extends GeneratedMessage
        implements ChatEntryProtos$ChatEntryHeaderOrBuilder {
    /**
     * Shared by every static parseFrom and parseDelimitedFrom overload and by Builder.mergeFrom.
     * It builds each message through the stream constructor, so a failed parse can still carry the
     * fields read before the error.
     */
    public static Parser<ChatEntryProtos$ChatEntryHeader> PARSER;
    /**
     * Each tag matched in the stream constructor is the field number shifted left by three plus
     * the wire type. For example, field 5 with length-delimited type 2 gives 5*8+2 = 42, and field
     * 1 with varint type 0 gives 8.
     */
    public static final int CATEGORY_ID_FIELD_NUMBER = 2;
    public static final int NANO_POSITION_FIELD_NUMBER = 4;
    public static final int TITLE_FIELD_NUMBER = 5;
    public static final int UID_TIMESTAMP_NS_FIELD_NUMBER = 1;
    /**
     * Shared empty message with every field at its default and no presence bits set.
     * Builder.mergeFrom skips it by identity.
     */
    private static final ChatEntryProtos$ChatEntryHeader defaultInstance;
    private static final long serialVersionUID = 0L;
    /**
     * Presence bits: 0x1 uid timestamp, 0x2 category id, 0x4 nano position, 0x8 title. A field
     * whose bit is clear holds its default and is neither sized nor written. Builder.buildPartial
     * assigns this field directly.
     */
    int bitField0_;
    int categoryId_;
    /**
     * -1 until isInitialized first runs; it then holds 1.
     */
    private byte memoizedIsInitialized;
    /**
     * -1 means the size has not been computed yet. The first getSerializedSize call stores the
     * total here, and later calls return it without looking at the fields again.
     */
    private int memoizedSerializedSize;
    long nanoPosition_;
    private final UnknownFieldSet unknownFields;
    /**
     * Holds either a String or a ByteString of UTF-8. getTitle and getTitleBytes swap one form for
     * the other on demand, so the held type can change between calls.
     */
    Object title_;
    long uidTimestampNs_;

    static {
        // PARSER is assigned first. The default instance is then made with the boolean
        // constructor, which leaves the fields at Java defaults (title_ null), so initFields must
        // run on it before use.
        PARSER = new AbstractParser<ChatEntryProtos$ChatEntryHeader>() {
            public ChatEntryProtos$ChatEntryHeader parsePartialFrom(
                    final CodedInputStream codedInputStream,
                    final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new ChatEntryProtos$ChatEntryHeader(codedInputStream, extensionRegistryLite);
            }
        };
        (defaultInstance = new ChatEntryProtos$ChatEntryHeader(true)).initFields();
    }

    /**
     * Called from Builder.buildPartial, which assigns every value and bitField0_ right after this
     * returns. initFields is not called here, and unknown fields come from the builder.
     */
    private ChatEntryProtos$ChatEntryHeader(final GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for the default instance. The flag is ignored, and the unknown-field set is the
     * library's empty one.
     */
    private ChatEntryProtos$ChatEntryHeader(final boolean b) {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Reads tags until end of input (tag 0) or until parseUnknownField returns false. Each known
     * field is stored and its presence bit set. Any other tag is stored in an UnknownFieldSet, so
     * writeTo emits it again. If a field appears twice, the later value overwrites the earlier
     * one.
     */
    private ChatEntryProtos$ChatEntryHeader(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        // Defaults go in first, so fields absent from the input read as 0 or the empty title.
        this.initFields();
        final UnknownFieldSet.Builder some = UnknownFieldSet.newBuilder();
        try {
            int n = 0;
            while (true) {
                // The inner loop runs while n is 0. Setting n to 1 ends it, and the break after it
                // then leaves the outer loop.
                while (n == 0) {
                    final int tag = codedInputStream.readTag();
                    switch (tag) {
                        case 0: {
                            n = 1;
                            continue;
                        }
                        default:
                            // A false return stops reading just as tag 0 does. A true return means
                            // the field was kept in the unknown set and reading goes on.
                            if (!this.parseUnknownField(codedInputStream, some, extensionRegistryLite, tag)) {
                                n = 1;
                                continue;
                            }
                            continue;
                        case 8: {
                            this.bitField0_ |= 0x1;
                            this.uidTimestampNs_ = codedInputStream.readInt64();
                            continue;
                        }
                        // Tag 16 is field 2 with varint type 0. readInt32 keeps the low 32 bits of
                        // the varint.
                        case 16: {
                            this.bitField0_ |= 0x2;
                            this.categoryId_ = codedInputStream.readInt32();
                            continue;
                        }
                        // Tag 32 is field 4 (4*8+0). No case matches field 3, so its tag 24 goes
                        // to the default branch and is kept as an unknown field.
                        case 32: {
                            this.bitField0_ |= 0x4;
                            this.nanoPosition_ = codedInputStream.readInt64();
                            continue;
                        }
                        // The raw bytes are stored without any UTF-8 check; getTitle decodes them
                        // when first asked.
                        case 42: {
                            final ByteString bytes = codedInputStream.readBytes();
                            this.bitField0_ |= 0x8;
                            this.title_ = bytes;
                            continue;
                        }
                    }
                }
                break;
            }
        } catch (InvalidProtocolBufferException ex) {
            // The partly filled message rides on the exception, so Builder.mergeFrom can still
            // merge what was read.
            throw ex.setUnfinishedMessage(this);
        } catch (IOException ex2) {
            // Any other I/O failure is rewrapped as InvalidProtocolBufferException carrying the
            // same partial message.
            throw new InvalidProtocolBufferException(ex2.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure, so a partial message also holds the unknown fields
            // read up to that point.
            this.unknownFields = some.build();
            this.makeExtensionsImmutable();
        }
    }

    private void initFields() {
        this.uidTimestampNs_ = 0L;
        this.categoryId_ = 0;
        this.nanoPosition_ = 0L;
        this.title_ = "";
    }

    public static ChatEntryProtos$ChatEntryHeader getDefaultInstance() {
        return ChatEntryProtos$ChatEntryHeader.defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ChatEntryProtos.chatEntryHeaderDescriptor;
    }

    public static ChatEntryProtos$ChatEntryHeader.Builder newBuilder() {
        return ChatEntryProtos$ChatEntryHeader.Builder.create();
    }

    /**
     * The builder starts with copies of the prototype's set fields and its unknown fields, taken
     * through Builder.mergeFrom.
     */
    public static ChatEntryProtos$ChatEntryHeader.Builder newBuilder(final ChatEntryProtos$ChatEntryHeader chatEntryProtos$ChatEntryHeader) {
        return newBuilder().mergeFrom(chatEntryProtos$ChatEntryHeader);
    }

    /**
     * Reads a varint length first, then exactly that many bytes as one message. This lets several
     * messages follow one another on one stream.
     */
    public static ChatEntryProtos$ChatEntryHeader parseDelimitedFrom(final InputStream inputStream) throws InvalidProtocolBufferException {
        return ChatEntryProtos$ChatEntryHeader.PARSER.parseDelimitedFrom(inputStream);
    }

    public static ChatEntryProtos$ChatEntryHeader parseDelimitedFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return ChatEntryProtos$ChatEntryHeader.PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
    }

    public static ChatEntryProtos$ChatEntryHeader parseFrom(final ByteString byteString) throws InvalidProtocolBufferException {
        return ChatEntryProtos$ChatEntryHeader.PARSER.parseFrom(byteString);
    }

    public static ChatEntryProtos$ChatEntryHeader parseFrom(final ByteString byteString, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return ChatEntryProtos$ChatEntryHeader.PARSER.parseFrom(byteString, extensionRegistryLite);
    }

    public static ChatEntryProtos$ChatEntryHeader parseFrom(final CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return ChatEntryProtos$ChatEntryHeader.PARSER.parseFrom(codedInputStream);
    }

    public static ChatEntryProtos$ChatEntryHeader parseFrom(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return ChatEntryProtos$ChatEntryHeader.PARSER.parseFrom(codedInputStream, extensionRegistryLite);
    }

    public static ChatEntryProtos$ChatEntryHeader parseFrom(final InputStream inputStream) throws InvalidProtocolBufferException {
        return ChatEntryProtos$ChatEntryHeader.PARSER.parseFrom(inputStream);
    }

    public static ChatEntryProtos$ChatEntryHeader parseFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return ChatEntryProtos$ChatEntryHeader.PARSER.parseFrom(inputStream, extensionRegistryLite);
    }

    public static ChatEntryProtos$ChatEntryHeader parseFrom(final byte[] array) throws InvalidProtocolBufferException {
        return ChatEntryProtos$ChatEntryHeader.PARSER.parseFrom(array);
    }

    public static ChatEntryProtos$ChatEntryHeader parseFrom(final byte[] array, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return ChatEntryProtos$ChatEntryHeader.PARSER.parseFrom(array, extensionRegistryLite);
    }

    protected final ChatEntryProtos$ChatEntryHeader.Builder createBuilder(final GeneratedMessage.BuilderParent builderParent) {
        final ChatEntryProtos$ChatEntryHeader.Builder builder = new ChatEntryProtos$ChatEntryHeader.Builder(builderParent);
        return builder;
    }

    @Override
    public final int getCategoryId() {
        return this.categoryId_;
    }

    @Override
    public final ChatEntryProtos$ChatEntryHeader getDefaultInstanceForType() {
        return ChatEntryProtos$ChatEntryHeader.defaultInstance;
    }

    @Override
    public final long getNanoPosition() {
        return this.nanoPosition_;
    }

    @Override
    public final Parser<ChatEntryProtos$ChatEntryHeader> getParserForType() {
        return ChatEntryProtos$ChatEntryHeader.PARSER;
    }

    /**
     * Adds the tagged size of each field whose bit is set, plus the unknown fields, and caches the
     * total. Example: with only uidTimestampNs_ = 300 set, the size is 1 tag byte + 2 varint bytes
     * = 3. A negative categoryId_ costs 1 + 10 bytes, because int32 varints are sign-extended to
     * 64 bits.
     */
    @Override
    public final int getSerializedSize() {
        final int memoizedSerializedSize = this.memoizedSerializedSize;
        if (memoizedSerializedSize != -1) {
            return memoizedSerializedSize;
        }
        int computeInt64Size = 0;
        if ((0x1 & this.bitField0_) == 0x1) {
            computeInt64Size = (0 + CodedOutputStream.computeInt64Size(1, this.uidTimestampNs_));
        }
        if ((0x2 & this.bitField0_) == 0x2) {
            computeInt64Size += CodedOutputStream.computeInt32Size(2, this.categoryId_);
        }
        if ((0x4 & this.bitField0_) == 0x4) {
            computeInt64Size += CodedOutputStream.computeInt64Size(4, this.nanoPosition_);
        }
        if ((0x8 & this.bitField0_) == 0x8) {
            // getTitleBytes may replace a String title with its UTF-8 bytes here, so writeTo
            // reuses them instead of encoding again.
            computeInt64Size += CodedOutputStream.computeBytesSize(5, this.getTitleBytes());
        }
        final int n = computeInt64Size + this.getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = n;
        return n;
    }

    /**
     * A ByteString title is decoded as UTF-8, and the String is cached only when the bytes are
     * valid UTF-8. Invalid bytes stay in title_ unchanged, so writeTo still emits them exactly,
     * while this call returns a lossy decoded String each time.
     */
    @Override
    public final String getTitle() {
        final Object title_ = this.title_;
        if (title_ instanceof String) {
            return (String) title_;
        }
        final ByteString byteString = (ByteString) title_;
        final String stringUtf8 = byteString.toStringUtf8();
        if (byteString.isValidUtf8()) {
            this.title_ = stringUtf8;
        }
        return stringUtf8;
    }

    /**
     * A String title is encoded to UTF-8 once, and the bytes replace it in title_. For example,
     * "é" becomes the two bytes 0xC3 0xA9 and adds 2 to the length prefix.
     */
    @Override
    public final ByteString getTitleBytes() {
        final Object title_ = this.title_;
        if (title_ instanceof String) {
            final ByteString byteString = ByteString.copyFromUtf8((String) title_);
            this.title_ = byteString;
            return byteString;
        }
        return (ByteString) title_;
    }

    @Override
    public final long getUidTimestampNs() {
        return this.uidTimestampNs_;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Each has-method tests one presence bit. A field set explicitly to its default, such as
     * category id 0, still reports true and is still written.
     */
    @Override
    public final boolean hasCategoryId() {
        return (0x2 & this.bitField0_) == 0x2;
    }

    @Override
    public final boolean hasNanoPosition() {
        return (0x4 & this.bitField0_) == 0x4;
    }

    @Override
    public final boolean hasTitle() {
        return (0x8 & this.bitField0_) == 0x8;
    }

    @Override
    public final boolean hasUidTimestampNs() {
        return (0x1 & this.bitField0_) == 0x1;
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return ChatEntryProtos.chatEntryHeaderFieldAccessorTable.ensureFieldAccessorsInitialized(ChatEntryProtos$ChatEntryHeader.class, ChatEntryProtos$ChatEntryHeader.Builder.class);
    }

    /**
     * No field here is required. The first call stores 1 and returns true, and no code in this
     * class stores 0, so every call returns true and Builder.build never throws for this type.
     */
    @Override
    public final boolean isInitialized() {
        final byte memoizedIsInitialized = this.memoizedIsInitialized;
        if (memoizedIsInitialized == 1) {
            return true;
        }
        if (memoizedIsInitialized == 0) {
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    protected final Message.Builder newBuilderForType(final GeneratedMessage.BuilderParent builderParent) {
        return createBuilder(builderParent);
    }

    @Override
    public final ChatEntryProtos$ChatEntryHeader.Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * The new builder holds copies of this message's values; setters on it change only the
     * builder.
     */
    @Override
    public final ChatEntryProtos$ChatEntryHeader.Builder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected final Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * getSerializedSize runs first to fill the size cache. Set fields are then written in
     * field-number order 1, 2, 4, 5, followed by unknown fields. Each field is guarded by the same
     * bit as in getSerializedSize, so the cached size matches the bytes written.
     */
    @Override
    public final void writeTo(final CodedOutputStream codedOutputStream) throws IOException {
        this.getSerializedSize();
        if ((0x1 & this.bitField0_) == 0x1) {
            codedOutputStream.writeInt64(1, this.uidTimestampNs_);
        }
        if ((0x2 & this.bitField0_) == 0x2) {
            codedOutputStream.writeInt32(2, this.categoryId_);
        }
        if ((0x4 & this.bitField0_) == 0x4) {
            codedOutputStream.writeInt64(4, this.nanoPosition_);
        }
        if ((0x8 & this.bitField0_) == 0x8) {
            codedOutputStream.writeBytes(5, this.getTitleBytes());
        }
        this.getUnknownFields().writeTo(codedOutputStream);
    }

    /**
     * Builder of ChatEntryHeader messages.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements ChatEntryProtos$ChatEntryHeaderOrBuilder {
        /**
         * Uses the same presence bits as the message. Each setter turns its bit on; each clear
         * method turns it off and puts the default back.
         */
        private int bitField0_;
        private long uidTimestampNs_;
        private int categoryId_;
        private long nanoPosition_;
        /**
         * Same String-or-ByteString form as the message's title_, starting as the empty String.
         */
        private Object title_ = "";

        private Builder() {
        }

        private Builder(GeneratedMessage.BuilderParent parent) {
            super(parent);
        }

        private static Builder create() {
            return new Builder();
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return ChatEntryProtos.chatEntryHeaderFieldAccessorTable.ensureFieldAccessorsInitialized(ChatEntryProtos$ChatEntryHeader.class, ChatEntryProtos$ChatEntryHeader.Builder.class);
        }

        /**
         * Returns the builder to the state of a new one: superclass fields first, then every value
         * and all presence bits.
         */
        public Builder clear() {
            super.clear();
            uidTimestampNs_ = 0L;
            categoryId_ = 0;
            nanoPosition_ = 0L;
            title_ = "";
            bitField0_ = 0;
            return this;
        }

        /**
         * Builds a partial message from the current state and merges it into a fresh builder. The
         * copy has the same set fields and no parent.
         */
        public Builder clone() {
            return create().mergeFrom(buildPartial());
        }

        public ChatEntryProtos$ChatEntryHeader getDefaultInstanceForType() {
            return ChatEntryProtos$ChatEntryHeader.getDefaultInstance();
        }

        /**
         * Differs from buildPartial only by the isInitialized check, which always passes for this
         * type.
         */
        public ChatEntryProtos$ChatEntryHeader build() {
            ChatEntryProtos$ChatEntryHeader result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Copies every value whether or not its bit is set; unset values are their defaults, so
         * nothing stale leaks through. The presence bits are then carried over. title_ is shared
         * by reference, and later setTitle calls replace the builder's reference, not the
         * message's.
         */
        public ChatEntryProtos$ChatEntryHeader buildPartial() {
            ChatEntryProtos$ChatEntryHeader result = new ChatEntryProtos$ChatEntryHeader(this);
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if ((from_bitField0_ & 0x00000001) == 0x00000001) {
                to_bitField0_ |= 0x00000001;
            }
            result.uidTimestampNs_ = uidTimestampNs_;
            if ((from_bitField0_ & 0x00000002) == 0x00000002) {
                to_bitField0_ |= 0x00000002;
            }
            result.categoryId_ = categoryId_;
            if ((from_bitField0_ & 0x00000004) == 0x00000004) {
                to_bitField0_ |= 0x00000004;
            }
            result.nanoPosition_ = nanoPosition_;
            if ((from_bitField0_ & 0x00000008) == 0x00000008) {
                to_bitField0_ |= 0x00000008;
            }
            result.title_ = title_;
            result.bitField0_ = to_bitField0_;
            onBuilt();
            return result;
        }

        /**
         * Messages of this type take the typed merge; any other Message goes to the superclass
         * merge.
         */
        public Builder mergeFrom(Message other) {
            if (other instanceof ChatEntryProtos$ChatEntryHeader) {
                return mergeFrom((ChatEntryProtos$ChatEntryHeader) other);
            }
            super.mergeFrom(other);
            return this;
        }

        /**
         * Overwrites only the fields set in other, and fields unset there keep this builder's
         * values. Example: a builder with categoryId 7 merged with a message holding only title
         * "a" ends with both. The title is copied in whatever form other holds.
         */
        public Builder mergeFrom(ChatEntryProtos$ChatEntryHeader other) {
            if (other == ChatEntryProtos$ChatEntryHeader.getDefaultInstance()) {
                return this;
            }
            if (other.hasUidTimestampNs()) {
                setUidTimestampNs(other.getUidTimestampNs());
            }
            if (other.hasCategoryId()) {
                setCategoryId(other.getCategoryId());
            }
            if (other.hasNanoPosition()) {
                setNanoPosition(other.getNanoPosition());
            }
            if (other.hasTitle()) {
                bitField0_ |= 0x00000008;
                title_ = other.title_;
                onChanged();
            }
            mergeUnknownFields(other.getUnknownFields());
            return this;
        }

        /**
         * Parses a whole message and merges it. If parsing fails, the fields read before the
         * failure are still merged in the finally block, and then the exception is rethrown.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            ChatEntryProtos$ChatEntryHeader parsedMessage = null;
            try {
                parsedMessage = ChatEntryProtos$ChatEntryHeader.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (ChatEntryProtos$ChatEntryHeader) e.getUnfinishedMessage();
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

        public Builder setUidTimestampNs(long value) {
            bitField0_ |= 0x00000001;
            uidTimestampNs_ = value;
            onChanged();
            return this;
        }

        /**
         * Clearing the bit drops the field from later output, and the value goes back to 0 so
         * buildPartial copies a default.
         */
        public Builder clearUidTimestampNs() {
            bitField0_ = (bitField0_ & ~0x00000001);
            uidTimestampNs_ = 0L;
            onChanged();
            return this;
        }

        public boolean hasCategoryId() {
            return (bitField0_ & 0x00000002) == 0x00000002;
        }

        public int getCategoryId() {
            return categoryId_;
        }

        public Builder setCategoryId(int value) {
            bitField0_ |= 0x00000002;
            categoryId_ = value;
            onChanged();
            return this;
        }

        public Builder clearCategoryId() {
            bitField0_ = (bitField0_ & ~0x00000002);
            categoryId_ = 0;
            onChanged();
            return this;
        }

        public boolean hasNanoPosition() {
            return (bitField0_ & 0x00000004) == 0x00000004;
        }

        public long getNanoPosition() {
            return nanoPosition_;
        }

        public Builder setNanoPosition(long value) {
            bitField0_ |= 0x00000004;
            nanoPosition_ = value;
            onChanged();
            return this;
        }

        public Builder clearNanoPosition() {
            bitField0_ = (bitField0_ & ~0x00000004);
            nanoPosition_ = 0L;
            onChanged();
            return this;
        }

        public boolean hasTitle() {
            return (bitField0_ & 0x00000008) == 0x00000008;
        }

        /**
         * Same lazy decoding as the message's getTitle: the String is cached only for valid UTF-8.
         */
        public String getTitle() {
            Object ref = title_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                title_ = s;
            }
            return s;
        }

        public ByteString getTitleBytes() {
            Object ref = title_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                title_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Rejects null before any change. An empty string is accepted and still sets the bit, so
         * it is written as a zero-length field 5.
         */
        public Builder setTitle(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000008;
            title_ = value;
            onChanged();
            return this;
        }

        /**
         * Stores the bytes as given, with no UTF-8 check; getTitle decodes them later.
         */
        public Builder setTitleBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000008;
            title_ = value;
            onChanged();
            return this;
        }

        /**
         * Clears the bit and restores the empty String, so the title is no longer written.
         */
        public Builder clearTitle() {
            bitField0_ = (bitField0_ & ~0x00000008);
            title_ = "";
            onChanged();
            return this;
        }
    }
}
