/*
 * Immutable protocol buffer message whose only declared field is a repeated list of KeyValue
 * entries under field number 1, stored alongside any unknown fields read from the wire. All static
 * parseFrom and parseDelimitedFrom calls delegate to PARSER. The stream constructor reads tags,
 * collects entries into a private list and freezes that list before the instance is returned.
 * Serialization computes the size first, then writes each entry and then the unknown fields. The
 * nested Builder keeps entries in a plain list until nested entry builders are requested, then in
 * a RepeatedFieldBuilder, and buildPartial hands the resulting list to a new message.
 */
package com.jalrevel.common.proto.cloudstorage;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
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

public final class CloudStorageProto$CloudStorageKeyValueProto extends GeneratedMessage implements CloudStorageProto$CloudStorageKeyValueProtoOrBuilder {
    /**
     * Shared empty message returned by both getDefaultInstance methods; Builder.mergeFrom compares
     * against it by identity so that merging it does nothing.
     */
    private static final CloudStorageProto$CloudStorageKeyValueProto defaultInstance;
    /**
     * Every static parse method here, and getParserForType, goes through this object.
     */
    public static Parser<CloudStorageProto$CloudStorageKeyValueProto> PARSER = new CloudStorageProto$CloudStorageKeyValueProto$1();
    private static final long serialVersionUID = 0;
    /**
     * Field 1 with the length-delimited wire type 2 gives the tag (1 << 3) | 2 = 10, which is the
     * case the stream constructor matches.
     */
    public static final int KEY_VALUE_FIELD_NUMBER = 1;
    /**
     * Package-visible so Builder.buildPartial can assign it after construction; once built, it
     * holds either the empty list or an unmodifiable list, which lets builders adopt it by
     * reference.
     */
    List<CloudStorageProto$CloudStorageKeyValueProto$KeyValue> keyValues;
    /**
     * Three-state cache: -1 means not yet computed, 1 means true, 0 means false.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed; because the message is immutable, the first computed size stays
     * valid.
     */
    private int memoizedSerializedSize = -1;
    private final UnknownFieldSet unknownFields;

    static {
        // The boolean constructor sets no list, so initFields must run afterwards to give the
        // default instance its empty list.
        CloudStorageProto$CloudStorageKeyValueProto cloudStorageProto$CloudStorageKeyValueProto = new CloudStorageProto$CloudStorageKeyValueProto(true);
        defaultInstance = cloudStorageProto$CloudStorageKeyValueProto;
        cloudStorageProto$CloudStorageKeyValueProto.initFields();
    }

    /**
     * Reads one tag per pass until tag 0 marks the end of input or parseUnknownField reports an
     * end-group tag. Bit 1 of mutable_bitField0_ records that keyValues has been replaced by a
     * fresh ArrayList that this constructor may add to and must freeze.
     */
    CloudStorageProto$CloudStorageKeyValueProto(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        int mutable_bitField0_ = 0;
        // Starts from the shared empty list, so a message with no entries allocates no list at
        // all.
        initFields();
        UnknownFieldSet.Builder unknownFields2 = UnknownFieldSet.newBuilder();
        boolean done = false;
        while (!done) {
            try {
                try {
                    int tag = codedInputStream.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10:
                            // Only the first entry allocates the ArrayList; later entries reuse it
                            // because the bit is then set.
                            if ((mutable_bitField0_ & 1) != 1) {
                                this.keyValues = new ArrayList<>();
                                mutable_bitField0_ |= 1;
                            }
                            // readMessage reads the length prefix and hands the bounded bytes to
                            // the KeyValue parser with the same extension registry.
                            this.keyValues.add(codedInputStream.readMessage(CloudStorageProto$CloudStorageKeyValueProto$KeyValue.PARSER, extensionRegistry));
                            break;
                        default:
                            // Unrecognised tags are copied into the unknown-field builder so that
                            // writeTo emits them again; a false return means an end-group tag,
                            // which ends this message.
                            if (!parseUnknownField(codedInputStream, unknownFields2, extensionRegistry, tag)) {
                                done = true;
                                break;
                            } else {
                                break;
                            }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Attaching this partly filled instance lets Builder.mergeFrom recover the
                    // entries read before the error.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e2) {
                    // Plain I/O failures are rewrapped so callers see only
                    // InvalidProtocolBufferException, which also carries the partial message.
                    throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                }
            } catch (Throwable th) {
                // Even on failure the list is frozen and the unknown fields are built, so the
                // unfinished message attached to the exception can still be read and merged.
                if ((mutable_bitField0_ & 1) == 1) {
                    this.keyValues = Collections.unmodifiableList(this.keyValues);
                }
                this.unknownFields = unknownFields2.build();
                makeExtensionsImmutable();
                throw th;
            }
        }
        // On a normal end the list is frozen only if one was allocated; otherwise the empty list
        // from initFields remains.
        if ((mutable_bitField0_ & 1) == 1) {
            this.keyValues = Collections.unmodifiableList(this.keyValues);
        }
        this.unknownFields = unknownFields2.build();
        makeExtensionsImmutable();
    }

    /**
     * Used by Builder.buildPartial, which fills keyValues right after this returns.
     */
    private CloudStorageProto$CloudStorageKeyValueProto(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Only the static initializer uses this constructor; the flag is ignored and serves only to
     * select this overload.
     */
    private CloudStorageProto$CloudStorageKeyValueProto(boolean z) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    private void initFields() {
        this.keyValues = Collections.emptyList();
    }

    public static CloudStorageProto$CloudStorageKeyValueProto getDefaultInstance() {
        return defaultInstance;
    }

    public final CloudStorageProto$CloudStorageKeyValueProto getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public static final Descriptor getDescriptor() {
        return CloudStorageProto.cloudStorageKeyValueDescriptor;
    }

    protected final FieldAccessorTable internalGetFieldAccessorTable() {
        // Lazily binds the reflection accessors to this class and its Builder; the table is held
        // by CloudStorageProto.
        return CloudStorageProto.cloudStorageKeyValueAccessorTable.ensureFieldAccessorsInitialized(CloudStorageProto$CloudStorageKeyValueProto.class, CloudStorageProto$CloudStorageKeyValueProto.Builder.class);
    }

    public final Parser<CloudStorageProto$CloudStorageKeyValueProto> getParserForType() {
        return PARSER;
    }

    /**
     * An index outside 0 to getKeyValueCount() - 1 throws IndexOutOfBoundsException from the list.
     */
    public final CloudStorageProto$CloudStorageKeyValueProto$KeyValue getKeyValue(int index) {
        return this.keyValues.get(index);
    }

    public final int getKeyValueCount() {
        return this.keyValues.size();
    }

    /**
     * Returns the stored list itself, without copying.
     */
    public final List<CloudStorageProto$CloudStorageKeyValueProto$KeyValue> getKeyValueList() {
        return this.keyValues;
    }

    public final CloudStorageProto$CloudStorageKeyValueProto$KeyValueOrBuilder getKeyValueOrBuilder(int index) {
        return this.keyValues.get(index);
    }

    public final List<? extends CloudStorageProto$CloudStorageKeyValueProto$KeyValueOrBuilder> getKeyValueOrBuilderList() {
        return this.keyValues;
    }

    /**
     * The message has no required fields, so the first call caches 1 and later calls return true
     * from the cache.
     */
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

    public final void writeTo(CodedOutputStream output) throws IOException {
        // Computing the size first memoizes each entry's size, which writeMessage needs in order
        // to write each length prefix before the entry bytes.
        getSerializedSize();
        for (int i = 0; i < this.keyValues.size(); i++) {
            output.writeMessage(1, this.keyValues.get(i));
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * Each entry costs one tag byte, its varint length and its body. For two entries of 5 bytes
     * each that is 2 × (1 + 1 + 5) = 14, plus the size of the unknown fields.
     */
    public final int getSerializedSize() {
        int serialized_size = 0;
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        for (int i = 0; i < this.keyValues.size(); i++) {
            serialized_size += CodedOutputStream.computeMessageSize(1, this.keyValues.get(i));
        }
        size = serialized_size + getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Parses the whole buffer as one message; malformed input throws
     * InvalidProtocolBufferException.
     */
    public static CloudStorageProto$CloudStorageKeyValueProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static CloudStorageProto$CloudStorageKeyValueProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static CloudStorageProto$CloudStorageKeyValueProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static CloudStorageProto$CloudStorageKeyValueProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static CloudStorageProto$CloudStorageKeyValueProto parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static CloudStorageProto$CloudStorageKeyValueProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can
     * follow one another on a stream; it returns null if the stream is already at its end.
     */
    public static CloudStorageProto$CloudStorageKeyValueProto parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static CloudStorageProto$CloudStorageKeyValueProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static CloudStorageProto$CloudStorageKeyValueProto parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static CloudStorageProto$CloudStorageKeyValueProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Returns an empty Builder that has no parent.
     */
    public static CloudStorageProto$CloudStorageKeyValueProto.Builder newBuilder() {
        return CloudStorageProto$CloudStorageKeyValueProto.Builder.create();
    }

    public final CloudStorageProto$CloudStorageKeyValueProto.Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Seeds a new builder by merging the prototype, so the prototype's entries come first and
     * later adds are appended after them.
     */
    public static CloudStorageProto$CloudStorageKeyValueProto.Builder newBuilder(CloudStorageProto$CloudStorageKeyValueProto prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public final CloudStorageProto$CloudStorageKeyValueProto.Builder toBuilder() {
        return newBuilder(this);
    }

    /**
     * Creates a Builder linked to a parent, so that changes made in nested builders notify the
     * enclosing builder.
     */
    protected final CloudStorageProto$CloudStorageKeyValueProto.Builder createBuilder(GeneratedMessage.BuilderParent parent) {
        return new CloudStorageProto$CloudStorageKeyValueProto.Builder(parent);
    }

    protected final Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return createBuilder(parent);
    }

    /**
     * Java serialization goes through the superclass's replacement object rather than through
     * these fields.
     */
    protected final Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * Builder of CloudStorageKeyValueProto messages.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements CloudStorageProto$CloudStorageKeyValueProtoOrBuilder {
        /**
         * Bit 1 set means keyValue_ is an ArrayList this builder created and may change in place.
         * When the bit is clear, the list may be shared (the empty list or a message's list) and
         * must be copied before any change.
         */
        private int bitField0_;
        /**
         * Holds the entries while keyValueBuilder_ is null; it is set to null once the field
         * builder takes over.
         */
        private List<CloudStorageProto$CloudStorageKeyValueProto$KeyValue> keyValue_ = Collections.emptyList();
        /**
         * Created on the first request for nested entry builders; from then on it alone holds the
         * entries, and every accessor below routes to it.
         */
        private RepeatedFieldBuilder<CloudStorageProto$CloudStorageKeyValueProto$KeyValue, CloudStorageProto$CloudStorageKeyValueProto$KeyValue.Builder, CloudStorageProto$CloudStorageKeyValueProto$KeyValueOrBuilder> keyValueBuilder_;

        private Builder() {
        }

        private Builder(GeneratedMessage.BuilderParent parent) {
            super(parent);
        }

        private static Builder create() {
            return new Builder();
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return CloudStorageProto.cloudStorageKeyValueAccessorTable.ensureFieldAccessorsInitialized(CloudStorageProto$CloudStorageKeyValueProto.class, CloudStorageProto$CloudStorageKeyValueProto.Builder.class);
        }

        /**
         * Resets to the empty list, or empties the field builder while keeping it, and drops the
         * ownership bit.
         */
        public Builder clear() {
            super.clear();
            if (keyValueBuilder_ == null) {
                keyValue_ = Collections.emptyList();
            } else {
                keyValueBuilder_.clear();
            }
            bitField0_ = 0;
            return this;
        }

        /**
         * Copies by building a partial message and merging it into a fresh builder, so the clone
         * adopts the same frozen list until it edits it.
         */
        public Builder clone() {
            return create().mergeFrom(buildPartial());
        }

        public CloudStorageProto$CloudStorageKeyValueProto getDefaultInstanceForType() {
            return CloudStorageProto$CloudStorageKeyValueProto.getDefaultInstance();
        }

        /**
         * Throws an UninitializedMessageException if the partial result reports itself
         * uninitialized.
         */
        public CloudStorageProto$CloudStorageKeyValueProto build() {
            CloudStorageProto$CloudStorageKeyValueProto result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Freezes the list, hands it over and clears bit 1, so the next edit in this builder
         * copies first and the built message cannot change under later calls.
         */
        public CloudStorageProto$CloudStorageKeyValueProto buildPartial() {
            CloudStorageProto$CloudStorageKeyValueProto result = new CloudStorageProto$CloudStorageKeyValueProto(this);
            if (keyValueBuilder_ == null) {
                if ((bitField0_ & 0x00000001) == 0x00000001) {
                    keyValue_ = Collections.unmodifiableList(keyValue_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.keyValues = keyValue_;
            } else {
                result.keyValues = keyValueBuilder_.build();
            }
            onBuilt();
            return result;
        }

        /**
         * Messages of this type take the typed path below; any other message falls back to the
         * superclass's field-by-field merge.
         */
        public Builder mergeFrom(Message other) {
            if (other instanceof CloudStorageProto$CloudStorageKeyValueProto) {
                return mergeFrom((CloudStorageProto$CloudStorageKeyValueProto) other);
            }
            super.mergeFrom(other);
            return this;
        }

        /**
         * Appends other's entries after this builder's own. For example, 2 existing entries plus 3
         * merged entries give 5, in that order. Merging the default instance returns at once.
         */
        public Builder mergeFrom(CloudStorageProto$CloudStorageKeyValueProto other) {
            if (other == CloudStorageProto$CloudStorageKeyValueProto.getDefaultInstance()) {
                return this;
            }
            if (keyValueBuilder_ == null) {
                if (!other.keyValues.isEmpty()) {
                    // When this builder is empty, it adopts other's list by reference and clears
                    // bit 1, so copying waits until the next edit.
                    if (keyValue_.isEmpty()) {
                        keyValue_ = other.keyValues;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        ensureKeyValueIsMutable();
                        keyValue_.addAll(other.keyValues);
                    }
                    onChanged();
                }
            } else if (!other.keyValues.isEmpty()) {
                if (keyValueBuilder_.isEmpty()) {
                    // An empty field builder is discarded so that the cheaper plain list can adopt
                    // other's entries by reference.
                    keyValueBuilder_.dispose();
                    keyValueBuilder_ = null;
                    keyValue_ = other.keyValues;
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    keyValueBuilder_.addAllMessages(other.keyValues);
                }
            }
            // Unknown fields from other are merged too, so they survive re-serialization.
            mergeUnknownFields(other.getUnknownFields());
            return this;
        }

        /**
         * On a parse error, the entries read so far are still merged in the finally block before
         * the exception propagates, so the builder keeps the partial data.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            CloudStorageProto$CloudStorageKeyValueProto parsedMessage = null;
            try {
                parsedMessage = CloudStorageProto$CloudStorageKeyValueProto.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (CloudStorageProto$CloudStorageKeyValueProto) e.getUnfinishedMessage();
                throw e;
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Copy-on-write: copies the possibly shared list into a new ArrayList once, then marks it
         * as owned.
         */
        private void ensureKeyValueIsMutable() {
            if ((bitField0_ & 0x00000001) != 0x00000001) {
                keyValue_ = new ArrayList<CloudStorageProto$CloudStorageKeyValueProto$KeyValue>(keyValue_);
                bitField0_ |= 0x00000001;
            }
        }

        public List<CloudStorageProto$CloudStorageKeyValueProto$KeyValue> getKeyValueList() {
            // In plain-list mode the list is wrapped in an unmodifiable view, so callers cannot
            // change it without going through onChanged.
            return keyValueBuilder_ == null ? Collections.unmodifiableList(keyValue_) : keyValueBuilder_.getMessageList();
        }

        public int getKeyValueCount() {
            return keyValueBuilder_ == null ? keyValue_.size() : keyValueBuilder_.getCount();
        }

        public CloudStorageProto$CloudStorageKeyValueProto$KeyValue getKeyValue(int index) {
            return keyValueBuilder_ == null ? keyValue_.get(index) : keyValueBuilder_.getMessage(index);
        }

        /**
         * Null is rejected in plain-list mode; an index outside the current size throws from the
         * list.
         */
        public Builder setKeyValue(int index, CloudStorageProto$CloudStorageKeyValueProto$KeyValue value) {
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

        /**
         * Appends at the end; null is rejected before anything changes.
         */
        public Builder addKeyValue(CloudStorageProto$CloudStorageKeyValueProto$KeyValue value) {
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
         * Builds the given entry builder at call time, so later edits to that builder do not reach
         * this list.
         */
        public Builder addKeyValue(CloudStorageProto$CloudStorageKeyValueProto$KeyValue.Builder builderForValue) {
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
         * Appends each element in iteration order after the existing entries.
         */
        public Builder addAllKeyValue(Iterable<? extends CloudStorageProto$CloudStorageKeyValueProto$KeyValue> values) {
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
         * Unlike clear, resets only this field, and onChanged notifies any parent builder.
         */
        public Builder clearKeyValue() {
            if (keyValueBuilder_ == null) {
                keyValue_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                onChanged();
            } else {
                keyValueBuilder_.clear();
            }
            return this;
        }

        /**
         * Removing an entry shifts later entries down by one. For example, removing index 0 of 3
         * leaves the former entries 1 and 2 at indexes 0 and 1.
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
         * Switches this builder permanently into field-builder mode and returns a live builder for
         * the entry at index.
         */
        public CloudStorageProto$CloudStorageKeyValueProto$KeyValue.Builder getKeyValueBuilder(int index) {
            return getKeyValueFieldBuilder().getBuilder(index);
        }

        public CloudStorageProto$CloudStorageKeyValueProto$KeyValueOrBuilder getKeyValueOrBuilder(int index) {
            return keyValueBuilder_ == null ? keyValue_.get(index) : keyValueBuilder_.getMessageOrBuilder(index);
        }

        public List<? extends CloudStorageProto$CloudStorageKeyValueProto$KeyValueOrBuilder> getKeyValueOrBuilderList() {
            if (keyValueBuilder_ != null) {
                return keyValueBuilder_.getMessageOrBuilderList();
            }
            return Collections.unmodifiableList(keyValue_);
        }

        /**
         * Appends a new entry builder that starts from the default KeyValue and returns it for
         * filling in.
         */
        public CloudStorageProto$CloudStorageKeyValueProto$KeyValue.Builder addKeyValueBuilder() {
            return getKeyValueFieldBuilder().addBuilder(CloudStorageProto$CloudStorageKeyValueProto$KeyValue.getDefaultInstance());
        }

        public List<CloudStorageProto$CloudStorageKeyValueProto$KeyValue.Builder> getKeyValueBuilderList() {
            return getKeyValueFieldBuilder().getBuilderList();
        }

        /**
         * Passes the current list, whether this builder owns it (bit 1), the parent and the clean
         * state to a new RepeatedFieldBuilder, then sets keyValue_ to null so that no path reads
         * the stale list.
         */
        private RepeatedFieldBuilder<CloudStorageProto$CloudStorageKeyValueProto$KeyValue, CloudStorageProto$CloudStorageKeyValueProto$KeyValue.Builder, CloudStorageProto$CloudStorageKeyValueProto$KeyValueOrBuilder> getKeyValueFieldBuilder() {
            if (keyValueBuilder_ == null) {
                keyValueBuilder_ = new RepeatedFieldBuilder<CloudStorageProto$CloudStorageKeyValueProto$KeyValue, CloudStorageProto$CloudStorageKeyValueProto$KeyValue.Builder, CloudStorageProto$CloudStorageKeyValueProto$KeyValueOrBuilder>(keyValue_, (bitField0_ & 0x00000001) == 0x00000001, getParentForChildren(), isClean());
                keyValue_ = null;
            }
            return keyValueBuilder_;
        }
    }
}
