/*
 * Holds a repeated list of TranslationProto messages as field 1 and converts it to and from the
 * protobuf wire format. PARSER runs the stream constructor, which collects each length-delimited
 * entry into a list and wraps that list at the end. Builder keeps entries in a plain list until a
 * nested builder is requested, then in a RepeatedFieldBuilder, and buildPartial hands the
 * resulting list to a new message. Entries keep the order of the input and of the add calls, and
 * writeTo emits them in that order followed by the unknown fields.
 */
package com.jalrevel.common.proto.forecast;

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

public final class ForecastProto$TranslationMapProto extends GeneratedMessage implements ForecastProto$TranslationMapProtoOrBuilder {
    private static final ForecastProto$TranslationMapProto defaultInstance;
    public static final int TRANSLATION_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0;
    /**
     * Every static parse overload and Builder.mergeFrom go through this parser. Because parsing
     * runs through the stream constructor, a failure still carries the entries read before it.
     */
    public static Parser<ForecastProto$TranslationMapProto> PARSER = new AbstractParser<ForecastProto$TranslationMapProto>() {
        @Override
        public ForecastProto$TranslationMapProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new ForecastProto$TranslationMapProto(input, extensionRegistry);
        }
    };
    private byte memoizedIsInitialized = (byte) -1;
    private int memoizedSerializedSize = -1;
    /**
     * Never null and starts as the empty list. The getters return this list object itself rather
     * than a copy.
     */
    List<ForecastProto$TranslationProto> translations;
    private final UnknownFieldSet unknownFields;

    static {
        // The default instance has an empty list, and Builder.mergeFrom skips it by reference.
        defaultInstance = new ForecastProto$TranslationMapProto(true);
        defaultInstance.initFields();
    }

    public static ForecastProto$TranslationMapProto getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final ForecastProto$TranslationMapProto getDefaultInstanceForType() {
        return defaultInstance;
    }

    private ForecastProto$TranslationMapProto(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    private ForecastProto$TranslationMapProto(boolean isDefaultInstance) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    private void initFields() {
        this.translations = Collections.emptyList();
    }

    /**
     * Entries are not checked; the first call stores 1 and the method returns true.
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
     * Each entry is written as tag 10, a varint length and the entry's bytes. getSerializedSize
     * runs first so the sizes are worked out before any bytes are written.
     */
    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        for (int i = 0; i < this.translations.size(); i++) {
            output.writeMessage(1, this.translations.get(i));
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * Adds up, for each entry, 1 tag byte, the varint length and the entry's own size, then the
     * unknown fields, and caches the total after the first call. For example, two entries of 20
     * and 200 bytes cost 1+1+20 plus 1+2+200, so 225, because a length of 128 or more needs two
     * varint bytes.
     */
    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        for (int i = 0; i < this.translations.size(); i++) {
            size += CodedOutputStream.computeMessageSize(1, this.translations.get(i));
        }
        size += getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public static ForecastProto$TranslationMapProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ForecastProto$TranslationMapProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ForecastProto$TranslationMapProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ForecastProto$TranslationMapProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ForecastProto$TranslationMapProto parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static ForecastProto$TranslationMapProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static ForecastProto$TranslationMapProto parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static ForecastProto$TranslationMapProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static ForecastProto$TranslationMapProto parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static ForecastProto$TranslationMapProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static ForecastProto$TranslationMapProto.Builder newBuilder() {
        return ForecastProto$TranslationMapProto.Builder.create();
    }

    @Override
    public final ForecastProto$TranslationMapProto.Builder newBuilderForType() {
        return newBuilder();
    }

    public static ForecastProto$TranslationMapProto.Builder newBuilder(ForecastProto$TranslationMapProto prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public final ForecastProto$TranslationMapProto.Builder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected final ForecastProto$TranslationMapProto.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new ForecastProto$TranslationMapProto.Builder(parent);
    }

    // Reads fields tag by tag until the end of input or a tag that cannot be parsed.
    private ForecastProto$TranslationMapProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // The list starts as the shared empty list and is only replaced by an ArrayList at the
        // first entry, so input with no entries allocates no list.
        initFields();
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        int mutable_bitField0_ = 0;
        try {
            boolean done = false;
            while (!done) {
                // Tag 10 is field 1 with wire type 2 (length-delimited). readMessage reads the
                // length and parses that many bytes with the entry's parser.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10:
                        // Bit 1 of mutable_bitField0_ records that translations is now a private
                        // ArrayList, so later entries append to it instead of allocating a new
                        // one.
                        if ((mutable_bitField0_ & 1) != 1) {
                            this.translations = new ArrayList<>();
                            mutable_bitField0_ |= 1;
                        }
                        this.translations.add(input.readMessage(ForecastProto$TranslationProto.PARSER, extensionRegistry));
                        break;
                    default:
                        // Any other tag is kept in unknownFields, and a false return also ends the
                        // loop.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partial message so a builder can still merge the entries already read.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs even when parsing fails, so a message attached to an exception also holds its
            // list wrapped unmodifiable.
            if ((mutable_bitField0_ & 1) == 1) {
                this.translations = Collections.unmodifiableList(this.translations);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    @Override
    public final Parser<ForecastProto$TranslationMapProto> getParserForType() {
        return PARSER;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ForecastProto.translationMapDescriptor;
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return ForecastProto.translationMapAccessorTable.ensureFieldAccessorsInitialized(ForecastProto$TranslationMapProto.class, ForecastProto$TranslationMapProto.Builder.class);
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Each getter reads translations directly. Index lookups throw IndexOutOfBoundsException
     * outside 0 to count-1, and the OrBuilder variants return the same entry objects.
     */
    @Override
    public final List<ForecastProto$TranslationProto> getTranslationList() {
        return this.translations;
    }

    @Override
    public final List<? extends ForecastProto$TranslationProtoOrBuilder> getTranslationOrBuilderList() {
        return this.translations;
    }

    @Override
    public final int getTranslationCount() {
        return this.translations.size();
    }

    @Override
    public final ForecastProto$TranslationProto getTranslation(int index) {
        return this.translations.get(index);
    }

    @Override
    public final ForecastProto$TranslationProtoOrBuilder getTranslationOrBuilder(int index) {
        return this.translations.get(index);
    }

    /**
     * Builder of TranslationMapProto messages.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements ForecastProto$TranslationMapProtoOrBuilder {
        /**
         * Bit 1 set means translation_ is an ArrayList this builder owns and may change in place.
         * Clear means the list may be shared, either the empty list or another message's list, and
         * must be copied before any change.
         */
        private int bitField0_;
        /**
         * Storage in plain-list mode. It becomes null once translationBuilder_ exists, so exactly
         * one of the two holds the entries at any time.
         */
        private List<ForecastProto$TranslationProto> translation_ = Collections.emptyList();
        /**
         * Created lazily by getTranslationFieldBuilder. Every method checks it first and routes to
         * it when it is present.
         */
        private RepeatedFieldBuilder<ForecastProto$TranslationProto, ForecastProto$TranslationProto.Builder, ForecastProto$TranslationProtoOrBuilder> translationBuilder_;

        private Builder() {
        }

        private Builder(GeneratedMessage.BuilderParent parent) {
            super(parent);
        }

        private static Builder create() {
            return new Builder();
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return ForecastProto.translationMapAccessorTable.ensureFieldAccessorsInitialized(ForecastProto$TranslationMapProto.class, ForecastProto$TranslationMapProto.Builder.class);
        }

        /**
         * Empties whichever storage is active and clears bit 1, so the next add copies into a new
         * list.
         */
        public Builder clear() {
            super.clear();
            if (translationBuilder_ == null) {
                translation_ = Collections.emptyList();
            } else {
                translationBuilder_.clear();
            }
            bitField0_ = 0;
            return this;
        }

        /**
         * Snapshots the entries with buildPartial and merges them into a new builder that has no
         * parent.
         */
        public Builder clone() {
            return create().mergeFrom(buildPartial());
        }

        public ForecastProto$TranslationMapProto getDefaultInstanceForType() {
            return ForecastProto$TranslationMapProto.getDefaultInstance();
        }

        /**
         * isInitialized returns true for this message, so build does not throw and matches
         * buildPartial.
         */
        public ForecastProto$TranslationMapProto build() {
            ForecastProto$TranslationMapProto result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * In list mode an owned list is wrapped and bit 1 is cleared, so the message and the
         * builder can share it. The builder's next edit then goes through
         * ensureTranslationIsMutable, which copies the list first. In builder mode the
         * RepeatedFieldBuilder supplies the list.
         */
        public ForecastProto$TranslationMapProto buildPartial() {
            ForecastProto$TranslationMapProto result = new ForecastProto$TranslationMapProto(this);
            if (translationBuilder_ == null) {
                if ((bitField0_ & 0x00000001) == 0x00000001) {
                    translation_ = Collections.unmodifiableList(translation_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.translations = translation_;
            } else {
                result.translations = translationBuilder_.build();
            }
            onBuilt();
            return result;
        }

        /**
         * Messages of this exact type take the typed path below; any other Message goes through
         * the superclass's reflective merge.
         */
        public Builder mergeFrom(Message other) {
            if (other instanceof ForecastProto$TranslationMapProto) {
                return mergeFrom((ForecastProto$TranslationMapProto) other);
            }
            super.mergeFrom(other);
            return this;
        }

        /**
         * Appends other's entries after the builder's own. If the builder is empty, it takes
         * other's list object as is and clears bit 1, putting off the copy until the next edit. An
         * empty RepeatedFieldBuilder is disposed so the builder falls back to list mode.
         */
        public Builder mergeFrom(ForecastProto$TranslationMapProto other) {
            if (other == ForecastProto$TranslationMapProto.getDefaultInstance()) {
                return this;
            }
            if (translationBuilder_ == null) {
                if (!other.translations.isEmpty()) {
                    if (translation_.isEmpty()) {
                        translation_ = other.translations;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        ensureTranslationIsMutable();
                        translation_.addAll(other.translations);
                    }
                    onChanged();
                }
            } else if (!other.translations.isEmpty()) {
                if (translationBuilder_.isEmpty()) {
                    translationBuilder_.dispose();
                    translationBuilder_ = null;
                    translation_ = other.translations;
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    translationBuilder_.addAllMessages(other.translations);
                }
            }
            mergeUnknownFields(other.getUnknownFields());
            return this;
        }

        /**
         * On a parse error the partial message from the exception is merged before the error is
         * rethrown, so entries read before the failure are appended.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            ForecastProto$TranslationMapProto parsedMessage = null;
            try {
                parsedMessage = ForecastProto$TranslationMapProto.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (ForecastProto$TranslationMapProto) e.getUnfinishedMessage();
                throw e;
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Copy-on-write step: if bit 1 is clear, it copies the current entries into a new
         * ArrayList and sets the bit. Every list-mode mutator calls it before changing
         * translation_.
         */
        private void ensureTranslationIsMutable() {
            if ((bitField0_ & 0x00000001) != 0x00000001) {
                translation_ = new ArrayList<ForecastProto$TranslationProto>(translation_);
                bitField0_ |= 0x00000001;
            }
        }

        /**
         * Returns a read-only view in either mode. In list mode it wraps translation_ without
         * copying it.
         */
        public List<ForecastProto$TranslationProto> getTranslationList() {
            return translationBuilder_ == null ? Collections.unmodifiableList(translation_) : translationBuilder_.getMessageList();
        }

        public int getTranslationCount() {
            return translationBuilder_ == null ? translation_.size() : translationBuilder_.getCount();
        }

        public ForecastProto$TranslationProto getTranslation(int index) {
            return translationBuilder_ == null ? translation_.get(index) : translationBuilder_.getMessage(index);
        }

        /**
         * In list mode a null value is rejected with NullPointerException, and an index out of
         * range throws from List.set. In builder mode the RepeatedFieldBuilder handles the value.
         */
        public Builder setTranslation(int index, ForecastProto$TranslationProto value) {
            if (translationBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureTranslationIsMutable();
                translation_.set(index, value);
                onChanged();
            } else {
                translationBuilder_.setMessage(index, value);
            }
            return this;
        }

        /**
         * Appends at the end. In list mode a null value is rejected before anything changes.
         */
        public Builder addTranslation(ForecastProto$TranslationProto value) {
            if (translationBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureTranslationIsMutable();
                translation_.add(value);
                onChanged();
            } else {
                translationBuilder_.addMessage(value);
            }
            return this;
        }

        /**
         * Builds the passed builder at call time and stores the resulting message, so later edits
         * to builderForValue do not reach this list.
         */
        public Builder addTranslation(ForecastProto$TranslationProto.Builder builderForValue) {
            if (translationBuilder_ == null) {
                ensureTranslationIsMutable();
                translation_.add(builderForValue.build());
                onChanged();
            } else {
                translationBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * Appends the elements of values in iteration order after the current entries.
         */
        public Builder addAllTranslation(Iterable<? extends ForecastProto$TranslationProto> values) {
            if (translationBuilder_ == null) {
                ensureTranslationIsMutable();
                addAll(values, translation_);
                onChanged();
            } else {
                translationBuilder_.addAllMessages(values);
            }
            return this;
        }

        /**
         * In list mode the field returns to the shared empty list; in builder mode the field
         * builder is emptied but kept.
         */
        public Builder clearTranslation() {
            if (translationBuilder_ == null) {
                translation_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                onChanged();
            } else {
                translationBuilder_.clear();
            }
            return this;
        }

        /**
         * Removes the entry at that position, shifting later entries down by one.
         */
        public Builder removeTranslation(int index) {
            if (translationBuilder_ == null) {
                ensureTranslationIsMutable();
                translation_.remove(index);
                onChanged();
            } else {
                translationBuilder_.remove(index);
            }
            return this;
        }

        /**
         * Switches to builder mode if needed and returns the nested builder for that entry; edits
         * made through it appear in the next build.
         */
        public ForecastProto$TranslationProto.Builder getTranslationBuilder(int index) {
            return getTranslationFieldBuilder().getBuilder(index);
        }

        /**
         * In builder mode this may return a live nested builder rather than a message.
         */
        public ForecastProto$TranslationProtoOrBuilder getTranslationOrBuilder(int index) {
            return translationBuilder_ == null ? translation_.get(index) : translationBuilder_.getMessageOrBuilder(index);
        }

        public List<? extends ForecastProto$TranslationProtoOrBuilder> getTranslationOrBuilderList() {
            if (translationBuilder_ != null) {
                return translationBuilder_.getMessageOrBuilderList();
            }
            return Collections.unmodifiableList(translation_);
        }

        /**
         * Appends a new entry that starts from the default TranslationProto and returns its
         * builder for editing.
         */
        public ForecastProto$TranslationProto.Builder addTranslationBuilder() {
            return getTranslationFieldBuilder().addBuilder(ForecastProto$TranslationProto.getDefaultInstance());
        }

        /**
         * Switches to builder mode and returns the list of nested builders.
         */
        public List<ForecastProto$TranslationProto.Builder> getTranslationBuilderList() {
            return getTranslationFieldBuilder().getBuilderList();
        }

        /**
         * Moves the entries into a new RepeatedFieldBuilder, passing bit 1 so that a shared list
         * is not changed in place. It then nulls translation_ so all later calls route through the
         * field builder, and later calls return the same instance.
         */
        private RepeatedFieldBuilder<ForecastProto$TranslationProto, ForecastProto$TranslationProto.Builder, ForecastProto$TranslationProtoOrBuilder> getTranslationFieldBuilder() {
            if (translationBuilder_ == null) {
                translationBuilder_ = new RepeatedFieldBuilder<ForecastProto$TranslationProto, ForecastProto$TranslationProto.Builder, ForecastProto$TranslationProtoOrBuilder>(translation_, (bitField0_ & 0x00000001) == 0x00000001, getParentForChildren(), isClean());
                translation_ = null;
            }
            return translationBuilder_;
        }
    }
}
