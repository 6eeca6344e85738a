/*
 * An immutable message holding an ordered list of entry messages under field 1, together with the
 * mutable Builder that assembles it. Data comes in two ways. One is the parsing constructor,
 * reached through PARSER, which reads wire tags into a private list and then freezes it. The other
 * is the Builder, which keeps entries in a copy-on-write list, or in a RepeatedFieldBuilder once
 * nested builders are asked for, and hands them to a new message in buildPartial. Output goes
 * through getSerializedSize, whose result is cached, and writeTo. Once a list is inside a message
 * it is treated as immutable, so builders can share it without copying until they have to change
 * it.
 */
package com.jalrevel.common.proto.resources;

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

public final class ResourcesProto$TranslationResourceProto extends GeneratedMessage implements ResourcesProto$TranslationResourceProtoOrBuilder {
    /**
     * Number of the repeated entry field; the parser matches it as tag 10, which is (1 << 3) | 2,
     * meaning field 1 with the length-delimited wire type.
     */
    public static final int MESSAGE_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0;
    /**
     * Shared parser that every static parseFrom and parseDelimitedFrom overload delegates to;
     * getParserForType returns it too.
     */
    public static Parser<ResourcesProto$TranslationResourceProto> PARSER = new ResourcesProto$TranslationResourceProto$1();
    /**
     * Built with the constructor that skips field setup; the static block below gives it an empty
     * list, so the default instance reports zero entries.
     */
    private static final ResourcesProto$TranslationResourceProto defaultInstance = new ResourcesProto$TranslationResourceProto(true);
    /**
     * Cache for isInitialized: -1 means not yet checked, 1 means initialized, 0 means not
     * initialized.
     */
    private byte memoizedIsInitialized;
    /**
     * Cache for getSerializedSize, where -1 means not yet computed; caching holds because a built
     * message's fields do not change.
     */
    private int memoizedSerializedSize;
    /**
     * Parsed and built messages hold an unmodifiable or empty list here, which builders may share
     * without copying.
     */
    List<ResourcesProto$TranslationResourceEntryProto> entries;
    private final UnknownFieldSet unknownFields;

    public final ResourcesProto$TranslationResourceProto.Builder newBuilderForType() {
        return newBuilder();
    }

    public static ResourcesProto$TranslationResourceProto getDefaultInstance() {
        return defaultInstance;
    }

    public static ResourcesProto$TranslationResourceProto.Builder newBuilder() {
        return ResourcesProto$TranslationResourceProto.Builder.create();
    }

    public static ResourcesProto$TranslationResourceProto.Builder newBuilder(ResourcesProto$TranslationResourceProto prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public static ResourcesProto$TranslationResourceProto parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static ResourcesProto$TranslationResourceProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static ResourcesProto$TranslationResourceProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ResourcesProto$TranslationResourceProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ResourcesProto$TranslationResourceProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public final int getSerializedSize() {
        int size;
        int size2 = this.memoizedSerializedSize;
        // Once computed, the cached value is returned, so repeated calls from writeTo and from
        // enclosing messages cost nothing.
        if (size2 != -1) {
            return size2;
        }
        // Each entry adds its tag byte, a varint length prefix and its own size, and unknown
        // fields are added after the loop; for example, entries of 5 and 200 bytes give (1+1+5) +
        // (1+2+200) = 210, because the length 200 needs a two-byte varint.
        int size3 = 0;
        for (size = 0; size < this.entries.size(); size++) {
            size3 += CodedOutputStream.computeMessageSize(1, this.entries.get(size));
        }
        size = size3 + getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    public final ResourcesProto$TranslationResourceEntryProtoOrBuilder getMessageOrBuilder(int index) {
        // A finished message holds no builders, so the entry itself is returned.
        return this.entries.get(index);
    }

    public final Parser<ResourcesProto$TranslationResourceProto> getParserForType() {
        return PARSER;
    }

    /**
     * Shared by the parsing constructor and the default instance, so the list is never null before
     * any entries arrive.
     */
    private void initFields() {
        this.entries = Collections.emptyList();
    }

    /**
     * Reads tags until end of input or an end-group tag, appending each field-1 entry in the order
     * met and keeping every other field as an unknown field.
     */
    ResourcesProto$TranslationResourceProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        this.memoizedIsInitialized = (byte)-1;
        this.memoizedSerializedSize = -1;
        try {
            initFields();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            // Bit 1 records that entries has been replaced by a private ArrayList, so the list is
            // created only on the first entry and needs freezing only then.
            int mutable_bitField0_ = 0;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            // readTag returns 0 at end of input; breaking out of the switch falls
                            // through to done = true.
                            case 0:
                                break;
                            case 10:
                                if ((mutable_bitField0_ & 1) != 1) {
                                    this.entries = new ArrayList<>();
                                    mutable_bitField0_ |= 1;
                                }
                                this.entries.add(input.readMessage(ResourcesProto$TranslationResourceEntryProto.PARSER, extensionRegistry));
                                // continue skips done = true, so the loop goes on to the next tag.
                                continue;
                            default:
                                // parseUnknownField keeps the field in unknownFields and returns
                                // false for an end-group tag, which also ends the loop.
                                if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    break;
                                }
                                continue;
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches this partly read message so that callers such as
                        // Builder.mergeFrom can keep the fields read before the error.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        // Other I/O failures are wrapped, so callers see only
                        // InvalidProtocolBufferException, again with the partial message attached.
                        throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable e) {
                    // The list and unknown fields are frozen even on failure, so the partial
                    // message handed out with the exception is in the same immutable state as a
                    // complete one.
                    if ((mutable_bitField0_ & 1) == 1) {
                        this.entries = Collections.unmodifiableList(this.entries);
                    }
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                    throw e;
                }
            }
            if ((mutable_bitField0_ & 1) == 1) {
                this.entries = Collections.unmodifiableList(this.entries);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        } catch (Throwable thrown) {
            // Passes the throwable on unchanged through the unchecked rethrow helper, since this
            // constructor declares no checked exceptions.
            throw rethrow(thrown);
        }
    }

    public final ResourcesProto$TranslationResourceProto getDefaultInstanceForType() {
        return defaultInstance;
    }

    private ResourcesProto$TranslationResourceProto(GeneratedMessage.Builder<?> builder) {
        // Used by Builder.buildPartial, which sets entries right after this returns; unknown
        // fields are taken from the builder.
        super(builder);
        this.memoizedIsInitialized = (byte)-1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.getUnknownFields();
    }

    static {
        // Runs after defaultInstance is assigned and gives it its empty list, because the
        // constructor it was made with leaves entries unset.
        defaultInstance.initFields();
    }

    private ResourcesProto$TranslationResourceProto(boolean noInit) {
        // The flag only sets this constructor apart from the others; it is used solely for the
        // default instance.
        this.memoizedIsInitialized = (byte)-1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public final void writeTo(CodedOutputStream output) throws IOException {
        // Computing the size first fills the cached sizes of this message and its entries, which
        // writeMessage then reuses for each length prefix.
        getSerializedSize();
        // Entries are written in list order, each as field 1, followed by any unknown fields kept
        // from parsing or merging.
        for (int i = 0; i < this.entries.size(); i++) {
            output.writeMessage(1, this.entries.get(i));
        }
        getUnknownFields().writeTo(output);
    }

    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == (byte)1) {
            return true;
        }
        if (isInitialized == (byte)0) {
            return false;
        }
        // No field here needs checking, so the first call caches 1 and returns true.
        this.memoizedIsInitialized = (byte)1;
        return true;
    }

    protected final Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        // Used when this message type is edited inside a parent builder, so that change notices
        // from the child reach the parent.
        return createBuilder(parent);
    }

    public static ResourcesProto$TranslationResourceProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static ResourcesProto$TranslationResourceProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public final List<ResourcesProto$TranslationResourceEntryProto> getMessageList() {
        // Returns the stored list itself rather than a copy; the list is unmodifiable or empty, so
        // callers cannot change the message through it.
        return this.entries;
    }

    public final ResourcesProto$TranslationResourceEntryProto getMessage(int index) {
        return this.entries.get(index);
    }

    public static ResourcesProto$TranslationResourceProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static ResourcesProto$TranslationResourceProto parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static ResourcesProto$TranslationResourceProto parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    protected final ResourcesProto$TranslationResourceProto.Builder createBuilder(GeneratedMessage.BuilderParent builderParent) {
        return new ResourcesProto$TranslationResourceProto.Builder(builderParent);
    }

    public final ResourcesProto$TranslationResourceProto.Builder toBuilder() {
        // Starts a builder that merges this message and shares its entries list until the builder
        // first changes it.
        return newBuilder(this);
    }

    public final int getMessageCount() {
        return this.entries.size();
    }

    protected final Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the reflective accessor table held in ResourcesProto to this class and its Builder
        // before it is used.
        return ResourcesProto.translationResourceAccessorTable.ensureFieldAccessorsInitialized(ResourcesProto$TranslationResourceProto.class, ResourcesProto$TranslationResourceProto.Builder.class);
    }

    public final List<? extends ResourcesProto$TranslationResourceEntryProtoOrBuilder> getMessageOrBuilderList() {
        return this.entries;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ResourcesProto.translationResourceDescriptor;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The RuntimeException return type lets callers write throw rethrow(x) and satisfy flow
        // analysis; the unchecked cast to T lets a checked throwable pass without being declared,
        // and the method always throws.
        throw (T) thrown;
    }

    /**
     * Builder of TranslationResourceProto messages.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements ResourcesProto$TranslationResourceProtoOrBuilder {
        /**
         * Bit 1 set means message_ is a private ArrayList the builder may change in place; cleared
         * means message_ may be shared or empty and must be copied before any change.
         */
        private int bitField0_;
        /**
         * Holds the entries while messageBuilder_ is null; once the field builder exists it takes
         * over and this is set to null.
         */
        private List<ResourcesProto$TranslationResourceEntryProto> message_ = Collections.emptyList();
        /**
         * Created on demand by getMessageFieldBuilder; while it is non-null, every list operation
         * goes through it instead of message_.
         */
        private RepeatedFieldBuilder<ResourcesProto$TranslationResourceEntryProto, ResourcesProto$TranslationResourceEntryProto.Builder, ResourcesProto$TranslationResourceEntryProtoOrBuilder> messageBuilder_;

        private Builder() {
        }

        private Builder(GeneratedMessage.BuilderParent parent) {
            super(parent);
        }

        private static Builder create() {
            return new Builder();
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return ResourcesProto.translationResourceAccessorTable.ensureFieldAccessorsInitialized(ResourcesProto$TranslationResourceProto.class, ResourcesProto$TranslationResourceProto.Builder.class);
        }

        public Builder clear() {
            // super.clear resets the unknown fields; the active store is then emptied, and
            // clearing the bit marks the empty list as shared.
            super.clear();
            if (messageBuilder_ == null) {
                message_ = Collections.emptyList();
            } else {
                messageBuilder_.clear();
            }
            bitField0_ = 0;
            return this;
        }

        public Builder clone() {
            // Takes a snapshot with buildPartial and merges it into a fresh builder, so both share
            // the now frozen list until one of them changes it.
            return create().mergeFrom(buildPartial());
        }

        public ResourcesProto$TranslationResourceProto getDefaultInstanceForType() {
            return ResourcesProto$TranslationResourceProto.getDefaultInstance();
        }

        public ResourcesProto$TranslationResourceProto build() {
            ResourcesProto$TranslationResourceProto result = buildPartial();
            // isInitialized has no field checks for this message, so build returns the same result
            // as buildPartial.
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        public ResourcesProto$TranslationResourceProto buildPartial() {
            ResourcesProto$TranslationResourceProto result = new ResourcesProto$TranslationResourceProto(this);
            if (messageBuilder_ == null) {
                // Freezing message_ and clearing the bit hands the list to the message, and a
                // later change here copies it first; for example, add A, build, then add B, and
                // the built message keeps [A] while the builder moves to a new list [A, B].
                if ((bitField0_ & 0x00000001) == 0x00000001) {
                    message_ = Collections.unmodifiableList(message_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.entries = message_;
            } else {
                result.entries = messageBuilder_.build();
            }
            onBuilt();
            return result;
        }

        public Builder mergeFrom(Message other) {
            // Messages of the same type take the typed path below; any other message falls back to
            // the superclass's reflective merge.
            if (other instanceof ResourcesProto$TranslationResourceProto) {
                return mergeFrom((ResourcesProto$TranslationResourceProto) other);
            }
            super.mergeFrom(other);
            return this;
        }

        public Builder mergeFrom(ResourcesProto$TranslationResourceProto other) {
            // Merging the default instance changes nothing, so the method returns at once.
            if (other == ResourcesProto$TranslationResourceProto.getDefaultInstance()) {
                return this;
            }
            if (messageBuilder_ == null) {
                if (!other.entries.isEmpty()) {
                    // An empty builder adopts the other message's immutable list without copying
                    // and marks it shared; otherwise its own list is copied and the other entries
                    // are appended after its own.
                    if (message_.isEmpty()) {
                        message_ = other.entries;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        ensureMessageIsMutable();
                        message_.addAll(other.entries);
                    }
                    onChanged();
                }
            } else if (!other.entries.isEmpty()) {
                // An empty field builder is disposed so the shared-list mode can adopt the other
                // list directly; a non-empty one appends the other entries after its own.
                if (messageBuilder_.isEmpty()) {
                    messageBuilder_.dispose();
                    messageBuilder_ = null;
                    message_ = other.entries;
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    messageBuilder_.addAllMessages(other.entries);
                }
            }
            // The other message's unknown fields are merged as well, so fields this type does not
            // define survive the merge.
            mergeUnknownFields(other.getUnknownFields());
            return this;
        }

        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            ResourcesProto$TranslationResourceProto parsedMessage = null;
            try {
                // The finally block merges whatever was parsed, including the partial message from
                // a failed parse, so fields read before an error stay in this builder while the
                // exception propagates.
                parsedMessage = ResourcesProto$TranslationResourceProto.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (ResourcesProto$TranslationResourceProto) e.getUnfinishedMessage();
                throw e;
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        private void ensureMessageIsMutable() {
            // Copy-on-write step: the first change after sharing or building copies message_ into
            // a private ArrayList and sets the bit, and later changes reuse that list.
            if ((bitField0_ & 0x00000001) != 0x00000001) {
                message_ = new ArrayList<ResourcesProto$TranslationResourceEntryProto>(message_);
                bitField0_ |= 0x00000001;
            }
        }

        public List<ResourcesProto$TranslationResourceEntryProto> getMessageList() {
            // In list mode a read-only view is returned, so callers cannot change message_ without
            // going through ensureMessageIsMutable.
            return messageBuilder_ == null ? Collections.unmodifiableList(message_) : messageBuilder_.getMessageList();
        }

        public int getMessageCount() {
            return messageBuilder_ == null ? message_.size() : messageBuilder_.getCount();
        }

        public ResourcesProto$TranslationResourceEntryProto getMessage(int index) {
            return messageBuilder_ == null ? message_.get(index) : messageBuilder_.getMessage(index);
        }

        public Builder setMessage(int index, ResourcesProto$TranslationResourceEntryProto value) {
            if (messageBuilder_ == null) {
                // A null value is refused with NullPointerException before the list is touched.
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

        public Builder addMessage(ResourcesProto$TranslationResourceEntryProto value) {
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

        public Builder addMessage(ResourcesProto$TranslationResourceEntryProto.Builder builderForValue) {
            if (messageBuilder_ == null) {
                ensureMessageIsMutable();
                // builderForValue.build() may throw for an uninitialized entry, in which case
                // nothing is added.
                message_.add(builderForValue.build());
                onChanged();
            } else {
                messageBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }

        public Builder addAllMessage(Iterable<? extends ResourcesProto$TranslationResourceEntryProto> values) {
            if (messageBuilder_ == null) {
                ensureMessageIsMutable();
                // The inherited addAll helper appends the values to message_ in iteration order.
                addAll(values, message_);
                onChanged();
            } else {
                messageBuilder_.addAllMessages(values);
            }
            return this;
        }

        public Builder clearMessage() {
            if (messageBuilder_ == null) {
                // Switches back to the shared empty list instead of clearing in place, so a list
                // that this builder does not own is never modified.
                message_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                onChanged();
            } else {
                messageBuilder_.clear();
            }
            return this;
        }

        public Builder removeMessage(int index) {
            if (messageBuilder_ == null) {
                // The list is copied first so that removing never alters a list shared with a
                // built message; an out-of-range index makes List.remove throw.
                ensureMessageIsMutable();
                message_.remove(index);
                onChanged();
            } else {
                messageBuilder_.remove(index);
            }
            return this;
        }

        public ResourcesProto$TranslationResourceEntryProto.Builder getMessageBuilder(int index) {
            // Switches the builder into field-builder mode and returns a live nested builder whose
            // edits appear in the next build.
            return getMessageFieldBuilder().getBuilder(index);
        }

        public ResourcesProto$TranslationResourceEntryProtoOrBuilder getMessageOrBuilder(int index) {
            return messageBuilder_ == null ? message_.get(index) : messageBuilder_.getMessageOrBuilder(index);
        }

        public List<? extends ResourcesProto$TranslationResourceEntryProtoOrBuilder> getMessageOrBuilderList() {
            if (messageBuilder_ != null) {
                return messageBuilder_.getMessageOrBuilderList();
            }
            return Collections.unmodifiableList(message_);
        }

        public ResourcesProto$TranslationResourceEntryProto.Builder addMessageBuilder() {
            // Appends a new entry builder, started from the default entry, and returns it for the
            // caller to fill in.
            return getMessageFieldBuilder().addBuilder(ResourcesProto$TranslationResourceEntryProto.getDefaultInstance());
        }

        public List<ResourcesProto$TranslationResourceEntryProto.Builder> getMessageBuilderList() {
            return getMessageFieldBuilder().getBuilderList();
        }

        private RepeatedFieldBuilder<ResourcesProto$TranslationResourceEntryProto, ResourcesProto$TranslationResourceEntryProto.Builder, ResourcesProto$TranslationResourceEntryProtoOrBuilder> getMessageFieldBuilder() {
            if (messageBuilder_ == null) {
                // The field builder takes over message_, and the bit tells it whether the list may
                // be changed in place; message_ is then nulled so that nothing reads the old list.
                messageBuilder_ = new RepeatedFieldBuilder<ResourcesProto$TranslationResourceEntryProto, ResourcesProto$TranslationResourceEntryProto.Builder, ResourcesProto$TranslationResourceEntryProtoOrBuilder>(message_, (bitField0_ & 0x00000001) == 0x00000001, getParentForChildren(), isClean());
                message_ = null;
            }
            return messageBuilder_;
        }
    }
}
