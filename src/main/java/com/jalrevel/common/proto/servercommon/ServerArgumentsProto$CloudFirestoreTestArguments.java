/*
 * Holds a message with an optional text field 1 and a repeated field 2 of key-value submessages,
 * and reads and writes it in the protocol buffer wire format. Bytes come in through PARSER or the
 * stream constructor, which fill the fields and keep unrecognized tags in unknownFields. writeTo
 * emits field 1, then each list entry in order, then the unknown fields, using the byte count
 * cached by getSerializedSize. The nested Builder keeps the entries either in a plain list that it
 * copies before changing, or in a RepeatedFieldBuilder once nested builders are requested.
 * buildPartial freezes that storage into a new message.
 */
package com.jalrevel.common.proto.servercommon;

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

public final class ServerArgumentsProto$CloudFirestoreTestArguments extends GeneratedMessage implements ServerArgumentsProto$CloudFirestoreTestArgumentsOrBuilder {
    /**
     * Shared parser behind every static parseFrom and parseDelimitedFrom method and behind the
     * Builder's stream merge.
     */
    public static Parser<ServerArgumentsProto$CloudFirestoreTestArguments> PARSER = new ServerArgumentsProto$CloudFirestoreTestArguments$1();
    private static final long serialVersionUID = 0;
    /**
     * Empty instance returned by getDefaultInstance; it is made with the no-parse constructor and
     * gets its empty field values from the static block below.
     */
    private static final ServerArgumentsProto$CloudFirestoreTestArguments defaultInstance = new ServerArgumentsProto$CloudFirestoreTestArguments(true);
    /**
     * On the wire, field 1 with wire type 2 gives the tag (1 << 3) | 2 = 10, and field 2 gives (2
     * << 3) | 2 = 18; the stream constructor matches these two values.
     */
    public static final int DOCUMENT_NAME_FIELD_NUMBER = 1;
    public static final int KEY_VALUE_FIELD_NUMBER = 2;
    /**
     * Bit 1 set means documentName was read or set, even when the value is empty text; the list
     * has no bit because an empty list already means absent.
     */
    int bitField0_;
    /**
     * Holds either a String or the raw ByteString read from the wire; the getters convert it
     * lazily and keep the converted form.
     */
    Object documentName;
    /**
     * -1 means the check has not run yet, and 1 means it passed.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 until getSerializedSize stores the byte count.
     */
    private int memoizedSerializedSize = -1;
    /**
     * Entries keep the order in which they were parsed or added.
     */
    List<ServerArgumentsProto$CloudFirestoreTestArguments$KeyValue> keyValues;
    private final UnknownFieldSet unknownFields;

    static {
        defaultInstance.initFields();
    }

    /**
     * Reads tags until the input ends or an end-group tag arrives, so fields may appear in any
     * order and any number of times.
     */
    ServerArgumentsProto$CloudFirestoreTestArguments(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        boolean done = false;
        initFields();
        // Local bit 2 records that keyValues has been replaced by a fresh ArrayList, so the list
        // is created on the first entry only and frozen in the finally block.
        int i = 0;
        UnknownFieldSet.Builder newBuilder = UnknownFieldSet.newBuilder();
        try {
            while (!done) {
                int readTag = codedInputStream.readTag();
                // A tag of 0 means the input ended.
                if (readTag == 0) {
                    done = true;
                } else if (readTag == 10) {
                    // A second occurrence of field 1 overwrites the first, so the last one wins;
                    // the bytes stay undecoded until getDocumentName is called.
                    ByteString readBytes = codedInputStream.readBytes();
                    this.bitField0_ |= 1;
                    this.documentName = readBytes;
                } else if (readTag == 18) {
                    if ((i & 2) != 2) {
                        this.keyValues = new ArrayList<>();
                        i |= 2;
                    }
                    // Each tag 18 adds one parsed submessage, so two entries on the wire give a
                    // list of size 2 in the same order.
                    this.keyValues.add(codedInputStream.readMessage(ServerArgumentsProto$CloudFirestoreTestArguments$KeyValue.PARSER, extensionRegistryLite));
                } else if (!parseUnknownField(codedInputStream, newBuilder, extensionRegistryLite, readTag)) {
                    // parseUnknownField returned false, which marks an end-group tag; any other
                    // unknown tag was stored in newBuilder so that writeTo can write it back out.
                    done = true;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message travels with the exception, so Builder.mergeFrom can still
            // merge what was read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e2) {
            throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on failure too, so the unfinished message attached to an exception also has an
            // unmodifiable list and a built unknown-field set.
            if ((i & 2) == 2) {
                this.keyValues = Collections.unmodifiableList(this.keyValues);
            }
            this.unknownFields = newBuilder.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Used by Builder.buildPartial, which then assigns every field directly.
     */
    private ServerArgumentsProto$CloudFirestoreTestArguments(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for the default instance: it reads nothing and keeps an empty unknown-field set,
     * and the flag only selects this overload.
     */
    private ServerArgumentsProto$CloudFirestoreTestArguments(boolean z) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Defaults shared by the parse constructor and the default instance: empty text and the shared
     * immutable empty list.
     */
    private void initFields() {
        this.documentName = "";
        this.keyValues = Collections.emptyList();
    }

    public static ServerArgumentsProto$CloudFirestoreTestArguments getDefaultInstance() {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ServerArgumentsProto.cloudFirestoreTestArgumentsDescriptor;
    }

    public static ServerArgumentsProto$CloudFirestoreTestArguments.Builder newBuilder() {
        return ServerArgumentsProto$CloudFirestoreTestArguments.Builder.create();
    }

    /**
     * Starts a builder that already holds the fields of the given message, as toBuilder does.
     */
    public static ServerArgumentsProto$CloudFirestoreTestArguments.Builder newBuilder(ServerArgumentsProto$CloudFirestoreTestArguments serverArgumentsProto$CloudFirestoreTestArguments) {
        return newBuilder().mergeFrom(serverArgumentsProto$CloudFirestoreTestArguments);
    }

    /**
     * Reads a length prefix first and then that many bytes, so several messages can be read one
     * after another from the same stream.
     */
    public static ServerArgumentsProto$CloudFirestoreTestArguments parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(inputStream);
    }

    public static ServerArgumentsProto$CloudFirestoreTestArguments parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
    }

    public static ServerArgumentsProto$CloudFirestoreTestArguments parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString);
    }

    public static ServerArgumentsProto$CloudFirestoreTestArguments parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString, extensionRegistryLite);
    }

    public static ServerArgumentsProto$CloudFirestoreTestArguments parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(codedInputStream);
    }

    public static ServerArgumentsProto$CloudFirestoreTestArguments parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(codedInputStream, extensionRegistryLite);
    }

    public static ServerArgumentsProto$CloudFirestoreTestArguments parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(inputStream);
    }

    public static ServerArgumentsProto$CloudFirestoreTestArguments parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(inputStream, extensionRegistryLite);
    }

    public static ServerArgumentsProto$CloudFirestoreTestArguments parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bArr);
    }

    public static ServerArgumentsProto$CloudFirestoreTestArguments parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bArr, extensionRegistryLite);
    }

    protected final ServerArgumentsProto$CloudFirestoreTestArguments.Builder createBuilder(GeneratedMessage.BuilderParent builderParent) {
        return new ServerArgumentsProto$CloudFirestoreTestArguments.Builder(builderParent);
    }

    @Override
    public final ServerArgumentsProto$CloudFirestoreTestArguments getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public final String getDocumentName() {
        // documentName holds a String after a set or a successful decode, and the raw parser bytes
        // otherwise.
        Object obj = this.documentName;
        if (obj instanceof String) {
            return (String) obj;
        }
        ByteString byteString = (ByteString) obj;
        String stringUtf8 = byteString.toStringUtf8();
        // The String replaces the bytes only for valid UTF-8, so invalid input bytes stay
        // unchanged for getDocumentNameBytes and writeTo, while each call still returns decoded
        // text.
        if (byteString.isValidUtf8()) {
            this.documentName = stringUtf8;
        }
        return stringUtf8;
    }

    @Override
    public final ByteString getDocumentNameBytes() {
        Object obj = this.documentName;
        if (!(obj instanceof String)) {
            return (ByteString) obj;
        }
        // Encodes once and keeps the bytes, because getSerializedSize and writeTo both call this
        // method.
        ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
        this.documentName = copyFromUtf8;
        return copyFromUtf8;
    }

    @Override
    public final ServerArgumentsProto$CloudFirestoreTestArguments$KeyValue getKeyValue(int i) {
        return this.keyValues.get(i);
    }

    @Override
    public final int getKeyValueCount() {
        return this.keyValues.size();
    }

    @Override
    public final List<ServerArgumentsProto$CloudFirestoreTestArguments$KeyValue> getKeyValueList() {
        // Returns the message's own list rather than a copy; on the parse path it is either
        // unmodifiable or the empty list.
        return this.keyValues;
    }

    @Override
    public final ServerArgumentsProto$CloudFirestoreTestArguments$KeyValueOrBuilder getKeyValueOrBuilder(int i) {
        return this.keyValues.get(i);
    }

    @Override
    public final List<? extends ServerArgumentsProto$CloudFirestoreTestArguments$KeyValueOrBuilder> getKeyValueOrBuilderList() {
        return this.keyValues;
    }

    @Override
    public final Parser<ServerArgumentsProto$CloudFirestoreTestArguments> getParserForType() {
        return PARSER;
    }

    @Override
    public final int getSerializedSize() {
        // Sizes are cached after the first call; for example, documentName "abc" alone costs 1 tag
        // byte + 1 length byte + 3 data bytes = 5.
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        // Field 1 counts only when its presence bit is set, matching the condition in writeTo.
        int computeBytesSize = (this.bitField0_ & 1) == 1 ? CodedOutputStream.computeBytesSize(1, getDocumentNameBytes()) : 0;
        for (int i2 = 0; i2 < this.keyValues.size(); i2++) {
            // Each entry adds its tag, a length prefix and its own size, which the entry caches as
            // well.
            computeBytesSize += CodedOutputStream.computeMessageSize(2, this.keyValues.get(i2));
        }
        // Unknown fields kept from parsing are counted, so the written bytes include them again.
        i = computeBytesSize + getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = i;
        return i;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    public final boolean hasDocumentName() {
        // True after any read or set of field 1, including empty text, and false for the default
        // instance.
        return (this.bitField0_ & 1) == 1;
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return ServerArgumentsProto.cloudFirestoreTestArgumentsFieldAccessorTable.ensureFieldAccessorsInitialized(ServerArgumentsProto$CloudFirestoreTestArguments.class, ServerArgumentsProto$CloudFirestoreTestArguments.Builder.class);
    }

    @Override
    public final boolean isInitialized() {
        // No field here is required, so the check always ends true and the first call stores 1.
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
    protected final Message.Builder newBuilderForType(GeneratedMessage.BuilderParent builderParent) {
        return createBuilder(builderParent);
    }

    @Override
    public final ServerArgumentsProto$CloudFirestoreTestArguments.Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public final ServerArgumentsProto$CloudFirestoreTestArguments.Builder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected final Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    @Override
    public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Called for its side effect: it fills the size cache of this message and, through
        // computeMessageSize, of each entry before writeMessage writes their length prefixes.
        getSerializedSize();
        // Fields are written in field-number order and then the unknown fields, matching the count
        // from getSerializedSize.
        if ((this.bitField0_ & 1) == 1) {
            codedOutputStream.writeBytes(1, getDocumentNameBytes());
        }
        for (int i = 0; i < this.keyValues.size(); i++) {
            codedOutputStream.writeMessage(2, this.keyValues.get(i));
        }
        getUnknownFields().writeTo(codedOutputStream);
    }

    /**
     * Builder of CloudFirestoreTestArguments messages.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements ServerArgumentsProto$CloudFirestoreTestArgumentsOrBuilder {
        /**
         * Bit 1 marks documentName_ as set. Bit 2 means keyValue_ is a private ArrayList this
         * builder may change in place; when it is clear, the list may be shared with a built
         * message or another message and must be copied first.
         */
        private int bitField0_;
        /**
         * A String or a ByteString, like the message field.
         */
        private Object documentName_ = "";
        private List<ServerArgumentsProto$CloudFirestoreTestArguments$KeyValue> keyValue_ = Collections.emptyList();
        /**
         * Null until nested builders are requested; once it exists it holds the entries and
         * keyValue_ is null, so every list method checks this field first.
         */
        private RepeatedFieldBuilder<ServerArgumentsProto$CloudFirestoreTestArguments$KeyValue, ServerArgumentsProto$CloudFirestoreTestArguments$KeyValue.Builder, ServerArgumentsProto$CloudFirestoreTestArguments$KeyValueOrBuilder> keyValueBuilder_;

        private Builder() {
        }

        private Builder(GeneratedMessage.BuilderParent parent) {
            super(parent);
        }

        private static Builder create() {
            return new Builder();
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return ServerArgumentsProto.cloudFirestoreTestArgumentsFieldAccessorTable.ensureFieldAccessorsInitialized(ServerArgumentsProto$CloudFirestoreTestArguments.class, ServerArgumentsProto$CloudFirestoreTestArguments.Builder.class);
        }

        /**
         * Resets both kinds of list storage and all bits, including the list-ownership bit.
         */
        public Builder clear() {
            super.clear();
            documentName_ = "";
            if (keyValueBuilder_ == null) {
                keyValue_ = Collections.emptyList();
            } else {
                keyValueBuilder_.clear();
            }
            bitField0_ = 0;
            return this;
        }

        /**
         * Copies through buildPartial, so the new builder starts by sharing the frozen list and
         * copies it on its first change.
         */
        public Builder clone() {
            return create().mergeFrom(buildPartial());
        }

        public ServerArgumentsProto$CloudFirestoreTestArguments getDefaultInstanceForType() {
            return ServerArgumentsProto$CloudFirestoreTestArguments.getDefaultInstance();
        }

        /**
         * Same as buildPartial plus the initialization check, which always passes here because
         * isInitialized always returns true.
         */
        public ServerArgumentsProto$CloudFirestoreTestArguments build() {
            ServerArgumentsProto$CloudFirestoreTestArguments result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * The new message takes this builder's list, so the list is frozen and bit 2 cleared; a
         * later add then copies the list instead of changing the message built here.
         */
        public ServerArgumentsProto$CloudFirestoreTestArguments buildPartial() {
            ServerArgumentsProto$CloudFirestoreTestArguments result = new ServerArgumentsProto$CloudFirestoreTestArguments(this);
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            // Only the presence bit is carried over, because the ownership bit 2 has no meaning in
            // the message.
            if ((from_bitField0_ & 0x00000001) == 0x00000001) {
                to_bitField0_ |= 0x00000001;
            }
            result.documentName = documentName_;
            if (keyValueBuilder_ == null) {
                if ((bitField0_ & 0x00000002) == 0x00000002) {
                    keyValue_ = Collections.unmodifiableList(keyValue_);
                    bitField0_ = (bitField0_ & ~0x00000002);
                }
                result.keyValues = keyValue_;
            } else {
                result.keyValues = keyValueBuilder_.build();
            }
            result.bitField0_ = to_bitField0_;
            onBuilt();
            return result;
        }

        /**
         * Other message types go to the reflective merge in the base class.
         */
        public Builder mergeFrom(Message other) {
            if (other instanceof ServerArgumentsProto$CloudFirestoreTestArguments) {
                return mergeFrom((ServerArgumentsProto$CloudFirestoreTestArguments) other);
            }
            super.mergeFrom(other);
            return this;
        }

        public Builder mergeFrom(ServerArgumentsProto$CloudFirestoreTestArguments other) {
            // Merging the default instance would change nothing, so the method returns at once.
            if (other == ServerArgumentsProto$CloudFirestoreTestArguments.getDefaultInstance()) {
                return this;
            }
            // A set documentName in other replaces the value here, in its stored form, so
            // undecoded bytes stay undecoded; an unset one leaves this builder alone.
            if (other.hasDocumentName()) {
                bitField0_ |= 0x00000001;
                documentName_ = other.documentName;
                onChanged();
            }
            // Lists are appended, not replaced: with [a] here and [b, c] in other the result is
            // [a, b, c].
            if (keyValueBuilder_ == null) {
                if (!other.keyValues.isEmpty()) {
                    // An empty list here can simply take other's list; the cleared bit forces a
                    // copy before any later change.
                    if (keyValue_.isEmpty()) {
                        keyValue_ = other.keyValues;
                        bitField0_ = (bitField0_ & ~0x00000002);
                    } else {
                        ensureKeyValueIsMutable();
                        keyValue_.addAll(other.keyValues);
                    }
                    onChanged();
                }
            } else if (!other.keyValues.isEmpty()) {
                // An empty field builder is dropped so that the plain shared-list path can be used
                // instead.
                if (keyValueBuilder_.isEmpty()) {
                    keyValueBuilder_.dispose();
                    keyValueBuilder_ = null;
                    keyValue_ = other.keyValues;
                    bitField0_ = (bitField0_ & ~0x00000002);
                } else {
                    keyValueBuilder_.addAllMessages(other.keyValues);
                }
            }
            // Unknown fields of both messages are combined.
            mergeUnknownFields(other.getUnknownFields());
            return this;
        }

        /**
         * On a parse error, the fields read before the error are still merged in the finally
         * block, and then the exception is rethrown.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            ServerArgumentsProto$CloudFirestoreTestArguments parsedMessage = null;
            try {
                parsedMessage = ServerArgumentsProto$CloudFirestoreTestArguments.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (ServerArgumentsProto$CloudFirestoreTestArguments) e.getUnfinishedMessage();
                throw e;
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        public boolean hasDocumentName() {
            return (bitField0_ & 0x00000001) == 0x00000001;
        }

        /**
         * Same lazy decode as the message getter: the String is kept only when the bytes are valid
         * UTF-8.
         */
        public String getDocumentName() {
            Object ref = documentName_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                documentName_ = s;
            }
            return s;
        }

        /**
         * Stores the encoded bytes, so repeated calls return the same ByteString without encoding
         * again.
         */
        public ByteString getDocumentNameBytes() {
            Object ref = documentName_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                documentName_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Null is rejected, but empty text still sets the presence bit.
         */
        public Builder setDocumentName(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            documentName_ = value;
            onChanged();
            return this;
        }

        /**
         * Stores the bytes as given; getDocumentName decodes them later.
         */
        public Builder setDocumentNameBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            documentName_ = value;
            onChanged();
            return this;
        }

        /**
         * Clears the bit and restores the default empty text.
         */
        public Builder clearDocumentName() {
            bitField0_ = (bitField0_ & ~0x00000001);
            documentName_ = "";
            onChanged();
            return this;
        }

        /**
         * Copy-on-write: a shared list, such as the empty default or one taken from another
         * message, is copied into a new ArrayList the first time this builder changes it, and bit
         * 2 records that the copy is owned.
         */
        private void ensureKeyValueIsMutable() {
            if ((bitField0_ & 0x00000002) != 0x00000002) {
                keyValue_ = new ArrayList<ServerArgumentsProto$CloudFirestoreTestArguments$KeyValue>(keyValue_);
                bitField0_ |= 0x00000002;
            }
        }

        public List<ServerArgumentsProto$CloudFirestoreTestArguments$KeyValue> getKeyValueList() {
            // Callers get a read-only view, so they cannot change the stored list without the
            // builder knowing.
            return keyValueBuilder_ == null ? Collections.unmodifiableList(keyValue_) : keyValueBuilder_.getMessageList();
        }

        public int getKeyValueCount() {
            return keyValueBuilder_ == null ? keyValue_.size() : keyValueBuilder_.getCount();
        }

        public ServerArgumentsProto$CloudFirestoreTestArguments$KeyValue getKeyValue(int index) {
            return keyValueBuilder_ == null ? keyValue_.get(index) : keyValueBuilder_.getMessage(index);
        }

        /**
         * The index must name an existing entry, and a null value is rejected before any copy is
         * made.
         */
        public Builder setKeyValue(int index, ServerArgumentsProto$CloudFirestoreTestArguments$KeyValue value) {
            if (keyValueBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureKeyValueIsMutable();
                keyValue_.set(index, value);
                onChanged();
            } else {
                keyValueBuilder_.setMessage(index, value);
            }
            return this;
        }

        public Builder addKeyValue(ServerArgumentsProto$CloudFirestoreTestArguments$KeyValue value) {
            if (keyValueBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureKeyValueIsMutable();
                keyValue_.add(value);
                onChanged();
            } else {
                keyValueBuilder_.addMessage(value);
            }
            return this;
        }

        /**
         * The given builder is built at once, so later changes to it do not reach this list.
         */
        public Builder addKeyValue(ServerArgumentsProto$CloudFirestoreTestArguments$KeyValue.Builder builderForValue) {
            if (keyValueBuilder_ == null) {
                ensureKeyValueIsMutable();
                keyValue_.add(builderForValue.build());
                onChanged();
            } else {
                keyValueBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * Appends the values in iteration order after making the list private.
         */
        public Builder addAllKeyValue(Iterable<? extends ServerArgumentsProto$CloudFirestoreTestArguments$KeyValue> values) {
            if (keyValueBuilder_ == null) {
                ensureKeyValueIsMutable();
                addAll(values, keyValue_);
                onChanged();
            } else {
                keyValueBuilder_.addAllMessages(values);
            }
            return this;
        }

        /**
         * Switches back to the shared empty list instead of emptying the current list in place,
         * because that list might be shared.
         */
        public Builder clearKeyValue() {
            if (keyValueBuilder_ == null) {
                keyValue_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000002);
                onChanged();
            } else {
                keyValueBuilder_.clear();
            }
            return this;
        }

        /**
         * Copies the list first if it is shared, then removes the entry, which shifts later
         * entries down by one.
         */
        public Builder removeKeyValue(int index) {
            if (keyValueBuilder_ == null) {
                ensureKeyValueIsMutable();
                keyValue_.remove(index);
                onChanged();
            } else {
                keyValueBuilder_.remove(index);
            }
            return this;
        }

        /**
         * Switches storage to the field builder, which stays in use unless a later merge into an
         * empty builder drops it.
         */
        public ServerArgumentsProto$CloudFirestoreTestArguments$KeyValue.Builder getKeyValueBuilder(int index) {
            return getKeyValueFieldBuilder().getBuilder(index);
        }

        public ServerArgumentsProto$CloudFirestoreTestArguments$KeyValueOrBuilder getKeyValueOrBuilder(int index) {
            return keyValueBuilder_ == null ? keyValue_.get(index) : keyValueBuilder_.getMessageOrBuilder(index);
        }

        public List<? extends ServerArgumentsProto$CloudFirestoreTestArguments$KeyValueOrBuilder> getKeyValueOrBuilderList() {
            if (keyValueBuilder_ != null) {
                return keyValueBuilder_.getMessageOrBuilderList();
            }
            return Collections.unmodifiableList(keyValue_);
        }

        /**
         * Appends a default entry and returns its builder; changes made through that builder show
         * up in the next built list.
         */
        public ServerArgumentsProto$CloudFirestoreTestArguments$KeyValue.Builder addKeyValueBuilder() {
            return getKeyValueFieldBuilder().addBuilder(ServerArgumentsProto$CloudFirestoreTestArguments$KeyValue.getDefaultInstance());
        }

        public List<ServerArgumentsProto$CloudFirestoreTestArguments$KeyValue.Builder> getKeyValueBuilderList() {
            return getKeyValueFieldBuilder().getBuilderList();
        }

        /**
         * Creates the field builder once and passes it the current list, whether this builder owns
         * that list, the parent for change notices and the clean state. keyValue_ then becomes
         * null so the old list is never read again.
         */
        private RepeatedFieldBuilder<ServerArgumentsProto$CloudFirestoreTestArguments$KeyValue, ServerArgumentsProto$CloudFirestoreTestArguments$KeyValue.Builder, ServerArgumentsProto$CloudFirestoreTestArguments$KeyValueOrBuilder> getKeyValueFieldBuilder() {
            if (keyValueBuilder_ == null) {
                keyValueBuilder_ = new RepeatedFieldBuilder<ServerArgumentsProto$CloudFirestoreTestArguments$KeyValue, ServerArgumentsProto$CloudFirestoreTestArguments$KeyValue.Builder, ServerArgumentsProto$CloudFirestoreTestArguments$KeyValueOrBuilder>(keyValue_, (bitField0_ & 0x00000002) == 0x00000002, getParentForChildren(), isClean());
                keyValue_ = null;
            }
            return keyValueBuilder_;
        }
    }
}
