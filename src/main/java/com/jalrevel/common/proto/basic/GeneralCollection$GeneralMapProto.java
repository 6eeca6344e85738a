/*
 * Represents a message whose only field, number 1, is a repeated list of
 * GeneralCollection$GeneralMapProto$Pair messages, kept in the order they were read or added.
 * Bytes come in through the static parse methods, which hand off to PARSER, or through the stream
 * constructor. They go out through getSerializedSize and writeTo, which walk the same list. New
 * messages are assembled through the nested Builder, which holds the pairs either in a plain list
 * or in a RepeatedFieldBuilder, never both at once, and copies a shared list before its first
 * edit.
 */
package com.jalrevel.common.proto.basic;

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

public final class GeneralCollection$GeneralMapProto extends GeneratedMessage
        implements GeneralCollection$GeneralMapProtoOrBuilder {
    /**
     * Field number of the pair list; combined with wire type 2 (length-delimited) it gives the tag
     * 10 matched in the stream constructor, since 1 << 3 | 2 = 10.
     */
    public static final int MAP_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0L;
    /**
     * Shared parser behind every static parseFrom and parseDelimitedFrom method, also returned by
     * getParserForType.
     */
    public static Parser<GeneralCollection$GeneralMapProto> PARSER = new GeneralCollection$GeneralMapProto$1();
    /**
     * Single empty message returned by getDefaultInstance; builders compare against it by identity
     * to skip merging. Its list is set by the static block below, because the boolean constructor
     * leaves it null.
     */
    private static final GeneralCollection$GeneralMapProto defaultInstance = new GeneralCollection$GeneralMapProto(true);
    /**
     * Cache for isInitialized: -1 means not yet computed, 1 means true.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Cache for getSerializedSize: -1 means not yet computed, otherwise the byte count stored by
     * the first call.
     */
    private int memoizedSerializedSize = -1;
    /**
     * Pairs in wire or insertion order; initFields sets an empty list, and it is replaced only
     * when a tag-10 entry is read or a builder supplies a list.
     */
    List<GeneralCollection$GeneralMapProto$Pair> mapPairs;
    /**
     * Fields read from the stream that this message does not know, kept so writeTo can emit them
     * again after the pairs.
     */
    private final UnknownFieldSet unknownFields;

    static {
        defaultInstance.initFields();
    }

    /**
     * Parses one message until tag 0 (end of input) or a tag that parseUnknownField declines. Bit
     * 1 of mutableBits records whether mapPairs has already been replaced by a fresh ArrayList, so
     * the first tag-10 entry allocates it and later ones append. On failure the partial list and
     * unknown fields are still sealed, and this message is attached to the exception as the
     * unfinished message.
     */
    GeneralCollection$GeneralMapProto(CodedInputStream stream, ExtensionRegistryLite extensionRegistry) {
        try {
            initFields();
            UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder();
            int done = 0;
            int mutableBits = 0;
            while (done == 0) {
                try {
                    try {
                        int readTag = stream.readTag();
                        switch (readTag) {
                            case 0:
                                break;
                            // Tag 10 is field 1 with length-delimited wire type, and each
                            // occurrence holds one Pair, so three such entries give a list of
                            // three in arrival order.
                            case 10:
                                {
                                    if ((mutableBits & 1) != 1) {
                                        mapPairs = new ArrayList<>();
                                        mutableBits |= 1;
                                    }
                                    mapPairs.add(stream.readMessage(GeneralCollection$GeneralMapProto$Pair.PARSER, extensionRegistry));
                                    continue;
                                }
                            default:
                                // Any other tag is kept in the unknown-field builder; a false
                                // return ends the loop the same way tag 0 does.
                                if (!parseUnknownField(stream, builder, extensionRegistry, readTag)) {
                                    break;
                                }
                                continue;
                        }
                        // Reached only by a break out of the switch, which stops the loop.
                        done = 1;
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches the partly built message so callers can still reach what was
                        // read before the error.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        // A plain I/O error is rewrapped as InvalidProtocolBufferException, so the
                        // parse reports a single exception type.
                        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable e) {
                    // Seals what was read so far before the exception leaves, so the unfinished
                    // message attached above has its list and unknown fields set.
                    if ((mutableBits & 1) == 1) {
                        mapPairs = Collections.unmodifiableList(mapPairs);
                    }
                    unknownFields = builder.build();
                    makeExtensionsImmutable();
                    throw e;
                }
            }
            if ((mutableBits & 1) == 1) {
                mapPairs = Collections.unmodifiableList(mapPairs);
            }
            unknownFields = builder.build();
            makeExtensionsImmutable();
        } catch (Throwable failure) {
            // sneakyThrow rethrows the original throwable unchanged, which lets a checked
            // InvalidProtocolBufferException escape a constructor that declares none.
            throw sneakyThrow(failure);
        }
    }

    /**
     * Used by Builder.buildPartial, which assigns mapPairs right after; the unknown fields come
     * from the builder.
     */
    private GeneralCollection$GeneralMapProto(GeneratedMessage.Builder<?> builder) {
        super(builder);
        unknownFields = builder.getUnknownFields();
    }

    /**
     * Only for the default instance; mapPairs stays null here until the static block calls
     * initFields.
     */
    private GeneralCollection$GeneralMapProto(boolean isDefault) {
        unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Runs first in the stream constructor, so a message with no tag-10 entries ends with an empty
     * list rather than null.
     */
    private void initFields() {
        mapPairs = Collections.emptyList();
    }

    public static GeneralCollection$GeneralMapProto getDefaultInstance() {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return GeneralCollection.generalMapProtoDescriptor;
    }

    public static GeneralCollection$GeneralMapProto.Builder newBuilder() {
        return GeneralCollection$GeneralMapProto.Builder.create();
    }

    /**
     * Copies by merging proto into a fresh builder; merging the default instance returns at once
     * and leaves the builder empty.
     */
    public static GeneralCollection$GeneralMapProto.Builder newBuilder(GeneralCollection$GeneralMapProto proto) {
        return newBuilder().mergeFrom(proto);
    }

    public static GeneralCollection$GeneralMapProto parseDelimitedFrom(InputStream stream) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(stream);
    }

    public static GeneralCollection$GeneralMapProto parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(stream, extensionRegistry);
    }

    public static GeneralCollection$GeneralMapProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static GeneralCollection$GeneralMapProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static GeneralCollection$GeneralMapProto parseFrom(CodedInputStream stream) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(stream);
    }

    public static GeneralCollection$GeneralMapProto parseFrom(CodedInputStream stream, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(stream, extensionRegistry);
    }

    public static GeneralCollection$GeneralMapProto parseFrom(InputStream stream) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(stream);
    }

    public static GeneralCollection$GeneralMapProto parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(stream, extensionRegistry);
    }

    public static GeneralCollection$GeneralMapProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static GeneralCollection$GeneralMapProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    @Override
    public final GeneralCollection$GeneralMapProto getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public final GeneralCollection$GeneralMapProto$Pair getMap(int index) {
        return mapPairs.get(index);
    }

    @Override
    public final int getMapCount() {
        return mapPairs.size();
    }

    @Override
    public final List<GeneralCollection$GeneralMapProto$Pair> getMapList() {
        return mapPairs;
    }

    @Override
    public final GeneralCollection$GeneralMapProto$PairOrBuilder getMapOrBuilder(int index) {
        return mapPairs.get(index);
    }

    @Override
    public final List<? extends GeneralCollection$GeneralMapProto$PairOrBuilder> getMapOrBuilderList() {
        return mapPairs;
    }

    @Override
    public final Parser<GeneralCollection$GeneralMapProto> getParserForType() {
        return PARSER;
    }

    /**
     * Sums computeMessageSize for each pair (tag, length prefix and the pair's own size), then
     * adds the unknown fields. Example: two pairs of 4 and 6 bytes give (1+1+4) + (1+1+6) = 14
     * bytes before unknown fields. The result is cached, so it relies on the list not changing
     * after the first call.
     */
    @Override
    public final int getSerializedSize() {
        int memoizedSerializedSize = this.memoizedSerializedSize;
        if (memoizedSerializedSize != -1) {
            return memoizedSerializedSize;
        }
        int size = 0;
        for (int index = 0; index < mapPairs.size(); index++) {
            size += CodedOutputStream.computeMessageSize(1, mapPairs.get(index));
        }
        return this.memoizedSerializedSize = size + getUnknownFields().getSerializedSize();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return GeneralCollection.generalMapProtoFieldAccessorTable.ensureFieldAccessorsInitialized(GeneralCollection$GeneralMapProto.class, GeneralCollection$GeneralMapProto.Builder.class);
    }

    /**
     * No field here is checked, so this always returns true and the byte only caches that answer;
     * build() therefore never rejects a result as uninitialized.
     */
    @Override
    public final boolean isInitialized() {
        byte memoizedIsInitialized = this.memoizedIsInitialized;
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
    protected final Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return createBuilder(parent);
    }

    @Override
    public final GeneralCollection$GeneralMapProto.Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Creates a builder tied to parent, so its edits are reported to that parent through
     * onChanged.
     */
    protected final GeneralCollection$GeneralMapProto.Builder createBuilder(GeneratedMessage.BuilderParent parent) {
        return new GeneralCollection$GeneralMapProto.Builder(parent);
    }

    /**
     * The new builder adopts this message's list directly, because it starts empty, and copies the
     * list only on its first edit.
     */
    @Override
    public final GeneralCollection$GeneralMapProto.Builder toBuilder() {
        return newBuilder(this);
    }

    /**
     * Java serialization writes the replacement object supplied by the superclass, not this
     * object's fields.
     */
    @Override
    protected final Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * Calls getSerializedSize first so the size cache is filled before writing. Each pair is then
     * written as field 1 in list order, followed by the unknown fields, which matches what the
     * stream constructor reads.
     */
    @Override
    public final void writeTo(CodedOutputStream stream) throws IOException {
        getSerializedSize();
        for (int index = 0; index < mapPairs.size(); index++) {
            stream.writeMessage(1, mapPairs.get(index));
        }
        getUnknownFields().writeTo(stream);
    }

    /**
     * The cast to T is unchecked and erased at run time, so any throwable, checked or not, is
     * thrown as is; the RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Builder of GeneralMapProto messages.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements GeneralCollection$GeneralMapProtoOrBuilder {
        /**
         * Bit 1 set means map_ is an ArrayList created by this builder that may be changed in
         * place. Clear means map_ may be shared with a message or be the empty list, so it must be
         * copied before any change.
         */
        private int bitField0_;
        /**
         * Used while mapBuilder_ is null; set to null once the field builder takes over.
         */
        private List<GeneralCollection$GeneralMapProto$Pair> map_ = Collections.emptyList();
        /**
         * Created by getMapFieldBuilder on the first call that needs per-pair builders. After that
         * every list method goes through it, unless mergeFrom discards it while it is empty.
         */
        private RepeatedFieldBuilder<GeneralCollection$GeneralMapProto$Pair, GeneralCollection$GeneralMapProto$Pair.Builder, GeneralCollection$GeneralMapProto$PairOrBuilder> mapBuilder_;

        private Builder() {
        }

        private Builder(GeneratedMessage.BuilderParent parent) {
            super(parent);
        }

        private static Builder create() {
            return new Builder();
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return GeneralCollection.generalMapProtoFieldAccessorTable.ensureFieldAccessorsInitialized(GeneralCollection$GeneralMapProto.class, GeneralCollection$GeneralMapProto.Builder.class);
        }

        /**
         * Empties the pairs in whichever mode is active; clearing bit 1 means the next plain-mode
         * edit starts from a fresh copy.
         */
        public Builder clear() {
            super.clear();
            if (mapBuilder_ == null) {
                map_ = Collections.emptyList();
            } else {
                mapBuilder_.clear();
            }
            bitField0_ = 0;
            return this;
        }

        /**
         * Copies through a partial build, so in plain-list mode the two builders share one list
         * until either of them edits it.
         */
        public Builder clone() {
            return create().mergeFrom(buildPartial());
        }

        public GeneralCollection$GeneralMapProto getDefaultInstanceForType() {
            return GeneralCollection$GeneralMapProto.getDefaultInstance();
        }

        public GeneralCollection$GeneralMapProto build() {
            GeneralCollection$GeneralMapProto result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * In plain-list mode an owned list is wrapped as unmodifiable and bit 1 is cleared, so the
         * message and this builder share one list and the builder copies it before its next edit.
         * Example: after two addMap calls, buildPartial hands over a read-only view of those two
         * pairs, and a third addMap first copies them into a new ArrayList.
         */
        public GeneralCollection$GeneralMapProto buildPartial() {
            GeneralCollection$GeneralMapProto result = new GeneralCollection$GeneralMapProto(this);
            if (mapBuilder_ == null) {
                if ((bitField0_ & 0x00000001) == 0x00000001) {
                    map_ = Collections.unmodifiableList(map_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.mapPairs = map_;
            } else {
                result.mapPairs = mapBuilder_.build();
            }
            onBuilt();
            return result;
        }

        /**
         * Takes the typed path for this message type; any other message goes to the superclass
         * merge.
         */
        public Builder mergeFrom(Message other) {
            if (other instanceof GeneralCollection$GeneralMapProto) {
                return mergeFrom((GeneralCollection$GeneralMapProto) other);
            }
            super.mergeFrom(other);
            return this;
        }

        /**
         * Appends other's pairs after this builder's pairs, so 2 existing pairs plus 3 merged ones
         * give 5, with the builder's own pairs first. If this builder has none, it adopts other's
         * list without copying and clears bit 1; in field-builder mode an empty field builder is
         * disposed to return to plain-list mode. Merging the default instance does nothing;
         * unknown fields are merged as well.
         */
        public Builder mergeFrom(GeneralCollection$GeneralMapProto other) {
            if (other == GeneralCollection$GeneralMapProto.getDefaultInstance()) {
                return this;
            }
            if (mapBuilder_ == null) {
                if (!other.mapPairs.isEmpty()) {
                    if (map_.isEmpty()) {
                        map_ = other.mapPairs;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        ensureMapIsMutable();
                        map_.addAll(other.mapPairs);
                    }
                    onChanged();
                }
            } else if (!other.mapPairs.isEmpty()) {
                if (mapBuilder_.isEmpty()) {
                    mapBuilder_.dispose();
                    mapBuilder_ = null;
                    map_ = other.mapPairs;
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    mapBuilder_.addAllMessages(other.mapPairs);
                }
            }
            mergeUnknownFields(other.getUnknownFields());
            return this;
        }

        /**
         * The finally block merges whatever message was obtained, including the unfinished one
         * carried by the exception if there is one, before the exception propagates.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            GeneralCollection$GeneralMapProto parsedMessage = null;
            try {
                parsedMessage = GeneralCollection$GeneralMapProto.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (GeneralCollection$GeneralMapProto) e.getUnfinishedMessage();
                throw e;
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Copies map_ into a new ArrayList once and sets bit 1 so later edits reuse it; the
         * plain-mode setters, adders and removeMap call this first.
         */
        private void ensureMapIsMutable() {
            if ((bitField0_ & 0x00000001) != 0x00000001) {
                map_ = new ArrayList<GeneralCollection$GeneralMapProto$Pair>(map_);
                bitField0_ |= 0x00000001;
            }
        }

        /**
         * Returns a read-only view in plain mode, so callers cannot change the list without going
         * through the copy-before-edit rule.
         */
        public List<GeneralCollection$GeneralMapProto$Pair> getMapList() {
            return mapBuilder_ == null ? Collections.unmodifiableList(map_) : mapBuilder_.getMessageList();
        }

        public int getMapCount() {
            return mapBuilder_ == null ? map_.size() : mapBuilder_.getCount();
        }

        public GeneralCollection$GeneralMapProto$Pair getMap(int index) {
            return mapBuilder_ == null ? map_.get(index) : mapBuilder_.getMessage(index);
        }

        /**
         * Replaces the pair at index. Null is rejected in plain mode, and an index outside the
         * current list throws IndexOutOfBoundsException.
         */
        public Builder setMap(int index, GeneralCollection$GeneralMapProto$Pair value) {
            if (mapBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureMapIsMutable();
                map_.set(index, value);
                onChanged();
            } else {
                mapBuilder_.setMessage(index, value);
            }
            return this;
        }

        public Builder addMap(GeneralCollection$GeneralMapProto$Pair value) {
            if (mapBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureMapIsMutable();
                map_.add(value);
                onChanged();
            } else {
                mapBuilder_.addMessage(value);
            }
            return this;
        }

        public Builder addMap(GeneralCollection$GeneralMapProto$Pair.Builder builderForValue) {
            if (mapBuilder_ == null) {
                ensureMapIsMutable();
                map_.add(builderForValue.build());
                onChanged();
            } else {
                mapBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }

        public Builder addAllMap(Iterable<? extends GeneralCollection$GeneralMapProto$Pair> values) {
            if (mapBuilder_ == null) {
                ensureMapIsMutable();
                addAll(values, map_);
                onChanged();
            } else {
                mapBuilder_.addAllMessages(values);
            }
            return this;
        }

        /**
         * Replaces the list with the empty list instead of emptying it in place, since it may be
         * shared with a built message; bit 1 is cleared to match.
         */
        public Builder clearMap() {
            if (mapBuilder_ == null) {
                map_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                onChanged();
            } else {
                mapBuilder_.clear();
            }
            return this;
        }

        /**
         * Copies first if the list is shared, so removing a pair from a builder made by toBuilder
         * leaves the original message's list intact.
         */
        public Builder removeMap(int index) {
            if (mapBuilder_ == null) {
                ensureMapIsMutable();
                map_.remove(index);
                onChanged();
            } else {
                mapBuilder_.remove(index);
            }
            return this;
        }

        /**
         * Switches to field-builder mode before returning a builder for the pair at index.
         */
        public GeneralCollection$GeneralMapProto$Pair.Builder getMapBuilder(int index) {
            return getMapFieldBuilder().getBuilder(index);
        }

        public GeneralCollection$GeneralMapProto$PairOrBuilder getMapOrBuilder(int index) {
            return mapBuilder_ == null ? map_.get(index) : mapBuilder_.getMessageOrBuilder(index);
        }

        public List<? extends GeneralCollection$GeneralMapProto$PairOrBuilder> getMapOrBuilderList() {
            if (mapBuilder_ != null) {
                return mapBuilder_.getMessageOrBuilderList();
            }
            return Collections.unmodifiableList(map_);
        }

        /**
         * Appends a default Pair and returns its builder, through which the new pair is edited in
         * place.
         */
        public GeneralCollection$GeneralMapProto$Pair.Builder addMapBuilder() {
            return getMapFieldBuilder().addBuilder(GeneralCollection$GeneralMapProto$Pair.getDefaultInstance());
        }

        public List<GeneralCollection$GeneralMapProto$Pair.Builder> getMapBuilderList() {
            return getMapFieldBuilder().getBuilderList();
        }

        /**
         * On first use, hands map_ to a RepeatedFieldBuilder together with whether this builder
         * owns it (bit 1), the parent for change notices and isClean(). It then nulls map_, so
         * only the field builder holds the pairs.
         */
        private RepeatedFieldBuilder<GeneralCollection$GeneralMapProto$Pair, GeneralCollection$GeneralMapProto$Pair.Builder, GeneralCollection$GeneralMapProto$PairOrBuilder> getMapFieldBuilder() {
            if (mapBuilder_ == null) {
                mapBuilder_ = new RepeatedFieldBuilder<GeneralCollection$GeneralMapProto$Pair, GeneralCollection$GeneralMapProto$Pair.Builder, GeneralCollection$GeneralMapProto$PairOrBuilder>(map_, (bitField0_ & 0x00000001) == 0x00000001, getParentForChildren(), isClean());
                map_ = null;
            }
            return mapBuilder_;
        }
    }
}
