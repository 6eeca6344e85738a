/*
 * Carries an ordered list of DisplayWeatherForecastEntryIdProto messages in repeated field 1 and
 * converts it to and from the protobuf wire format. Input arrives through the static parseFrom and
 * parseDelimitedFrom methods, which delegate to PARSER, or through the CodedInputStream
 * constructor. Output goes through writeTo, whose length prefixes rely on the sizes cached by
 * getSerializedSize. The message has no setters: changes go through the nested Builder, which
 * keeps entries either in a plain list or in a RepeatedFieldBuilder and hands that list to a new
 * message in buildPartial. Fields this type does not recognise are kept on input and written back
 * out unchanged.
 */
package com.jalrevel.common.proto.forecast;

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

public final class ForecastProto$MultipleDisplayWeatherForecastEntryIdProto extends GeneratedMessage implements ForecastProto$MultipleDisplayWeatherForecastEntryIdProtoOrBuilder {
    /**
     * Wire number of the entry field; writeTo and getSerializedSize use the literal 1, and the
     * parse loop's tag 10 encodes the same number.
     */
    public static final int ENTRY_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0;
    /**
     * Assigned once in the static block before the default instance is built; every static parse
     * method delegates to it.
     */
    public static Parser<ForecastProto$MultipleDisplayWeatherForecastEntryIdProto> PARSER;
    /**
     * Shared empty message; Builder.mergeFrom compares against it by identity to skip merging.
     */
    private static final ForecastProto$MultipleDisplayWeatherForecastEntryIdProto defaultInstance;
    /**
     * -1 means not yet computed and 1 means initialized; isInitialized fills it on first use.
     */
    private byte memoizedIsInitialized;
    /**
     * -1 until getSerializedSize first runs; the cache holds because no shown code changes entry
     * after the constructor or buildPartial assigns it.
     */
    private int memoizedSerializedSize;
    /**
     * Package-private so Builder.buildPartial can assign it; on every shown path it is a read-only
     * list and never null once set up.
     */
    List<ForecastProto$DisplayWeatherForecastEntryIdProto> entry;
    /**
     * Fields read from input that this type does not recognise, kept so they can be written back
     * out.
     */
    private final UnknownFieldSet unknownFields;

    /**
     * Used by buildPartial, which assigns entry right after this returns; unknown fields come from
     * the builder.
     */
    private ForecastProto$MultipleDisplayWeatherForecastEntryIdProto(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Private and called only from the static block; it leaves entry null, so initFields must run
     * before the instance is used.
     */
    private ForecastProto$MultipleDisplayWeatherForecastEntryIdProto(boolean noInit) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    static {
        // PARSER is set before defaultInstance, so the parser exists by the time any parse method
        // runs.
        PARSER = new ForecastProto$MultipleDisplayWeatherForecastEntryIdProto$1();
        defaultInstance = new ForecastProto$MultipleDisplayWeatherForecastEntryIdProto(true);
        // Needed because the boolean constructor does not set entry; without it getEntryCount on
        // the default instance would throw NullPointerException.
        defaultInstance.initFields();
    }

    /**
     * Starts with the shared immutable empty list, so a message with no entries never allocates a
     * list of its own.
     */
    private void initFields() {
        this.entry = Collections.emptyList();
    }

    /**
     * Reads tags until readTag returns 0 at end of input or parseUnknownField returns false. Every
     * field-1 record is appended, so three entry records give a three-item list in input order.
     */
    ForecastProto$MultipleDisplayWeatherForecastEntryIdProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        initFields();
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        boolean done = false;
        // Bit 0 records that entry has been replaced by a private ArrayList, so the finally block
        // wraps it only in that case.
        int mutable_bitField0_ = 0;
        try {
            while (!done) {
                // A tag is the field number shifted left by three, ORed with the wire type.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // 10 = (1 << 3) | 2, which is field 1 with the length-delimited wire type used
                    // for embedded messages.
                    case 10:
                        // The list is allocated on the first entry only; later entries reuse it
                        // through the bit set here.
                        if ((mutable_bitField0_ & 1) != 1) {
                            this.entry = new ArrayList<>();
                            mutable_bitField0_ |= 1;
                        }
                        this.entry.add(input.readMessage(ForecastProto$DisplayWeatherForecastEntryIdProto.PARSER, extensionRegistry));
                        break;
                    default:
                        // Any other tag is stored in unknownFields; a false return ends the loop.
                        if (parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            break;
                        }
                        done = true;
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches this partially read message so callers such as Builder.mergeFrom can keep
            // the entries read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e2) {
            // Plain I/O errors are rethrown as InvalidProtocolBufferException carrying the partial
            // message, so callers handle a single exception type.
            throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure, so even a partial message exposes a read-only list
            // and built unknown fields.
            if ((mutable_bitField0_ & 1) == 1) {
                this.entry = Collections.unmodifiableList(this.entry);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ForecastProto.multipleDisplayWeatherForecastEntryIdProtoDescriptor;
    }

    /**
     * Binds the shared reflection accessor table to this class and its Builder before returning
     * it.
     */
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return ForecastProto.multipleDisplayWeatherForecastEntryIdProtoFieldAccessorTable.ensureFieldAccessorsInitialized(ForecastProto$MultipleDisplayWeatherForecastEntryIdProto.class, ForecastProto$MultipleDisplayWeatherForecastEntryIdProto.Builder.class);
    }

    public final Parser<ForecastProto$MultipleDisplayWeatherForecastEntryIdProto> getParserForType() {
        return PARSER;
    }

    /**
     * Returns the stored list itself, not a copy; it is read-only, so callers cannot change the
     * message through it.
     */
    public final List<ForecastProto$DisplayWeatherForecastEntryIdProto> getEntryList() {
        return this.entry;
    }

    /**
     * Returns the same list; each message also implements the OrBuilder view, so no conversion is
     * needed.
     */
    public final List<? extends ForecastProto$DisplayWeatherForecastEntryIdProtoOrBuilder> getEntryOrBuilderList() {
        return this.entry;
    }

    public final int getEntryCount() {
        return this.entry.size();
    }

    /**
     * An index outside 0 to getEntryCount() - 1 throws IndexOutOfBoundsException from the list.
     */
    public final ForecastProto$DisplayWeatherForecastEntryIdProto getEntry(int index) {
        return this.entry.get(index);
    }

    public final ForecastProto$DisplayWeatherForecastEntryIdProtoOrBuilder getEntryOrBuilder(int index) {
        return this.entry.get(index);
    }

    /**
     * There are no required fields to check, so the first call stores 1 and every call returns
     * true.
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

    /**
     * Computing the size first caches the sizes of this message and its entries before
     * writeMessage writes each length prefix. Entries are written in list order, followed by the
     * unknown fields.
     */
    public final void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        for (int i = 0; i < this.entry.size(); i++) {
            output.writeMessage(1, this.entry.get(i));
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * Returns the cached value after the first call; an empty message with no unknown fields has
     * size 0.
     */
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        for (int i = 0; i < this.entry.size(); i++) {
            // Each entry costs one tag byte, a varint length and its body: a 5-byte entry adds 7,
            // and a 200-byte entry adds 1 + 2 + 200 = 203.
            size += CodedOutputStream.computeMessageSize(1, this.entry.get(i));
        }
        size += getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Java serialization writes the replacement object provided by the superclass instead of this
     * object's fields.
     */
    protected final Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * Each parseFrom overload rejects malformed input with InvalidProtocolBufferException; the
     * overloads differ only in input source and extension registry.
     */
    public static ForecastProto$MultipleDisplayWeatherForecastEntryIdProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ForecastProto$MultipleDisplayWeatherForecastEntryIdProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ForecastProto$MultipleDisplayWeatherForecastEntryIdProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ForecastProto$MultipleDisplayWeatherForecastEntryIdProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ForecastProto$MultipleDisplayWeatherForecastEntryIdProto parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static ForecastProto$MultipleDisplayWeatherForecastEntryIdProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first, then exactly that many bytes as one message, so several
     * messages can share one stream.
     */
    public static ForecastProto$MultipleDisplayWeatherForecastEntryIdProto parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static ForecastProto$MultipleDisplayWeatherForecastEntryIdProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static ForecastProto$MultipleDisplayWeatherForecastEntryIdProto parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static ForecastProto$MultipleDisplayWeatherForecastEntryIdProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static ForecastProto$MultipleDisplayWeatherForecastEntryIdProto.Builder newBuilder() {
        return ForecastProto$MultipleDisplayWeatherForecastEntryIdProto.Builder.create();
    }

    public final ForecastProto$MultipleDisplayWeatherForecastEntryIdProto.Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * The new builder is empty, so mergeFrom shares the prototype's read-only list instead of
     * copying it.
     */
    public static ForecastProto$MultipleDisplayWeatherForecastEntryIdProto.Builder newBuilder(ForecastProto$MultipleDisplayWeatherForecastEntryIdProto prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public final ForecastProto$MultipleDisplayWeatherForecastEntryIdProto.Builder toBuilder() {
        return newBuilder(this);
    }

    /**
     * A parent is passed when this message is nested in another builder, so changes here can be
     * reported to that parent.
     */
    protected final ForecastProto$MultipleDisplayWeatherForecastEntryIdProto.Builder createBuilder(GeneratedMessage.BuilderParent parent) {
        return new ForecastProto$MultipleDisplayWeatherForecastEntryIdProto.Builder(parent);
    }

    public static ForecastProto$MultipleDisplayWeatherForecastEntryIdProto getDefaultInstance() {
        return defaultInstance;
    }

    public final ForecastProto$MultipleDisplayWeatherForecastEntryIdProto getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    protected final Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return createBuilder(parent);
    }

    /**
     * Builder of MultipleDisplayWeatherForecastEntryIdProto messages.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements ForecastProto$MultipleDisplayWeatherForecastEntryIdProtoOrBuilder {
        /**
         * Bit 0 set means entry_ is a private ArrayList this builder may change; clear means
         * entry_ may be shared with a message or be the empty list and must be copied before any
         * write.
         */
        private int bitField0_;
        /**
         * List-mode storage; it becomes null once entryBuilder_ is created.
         */
        private List<ForecastProto$DisplayWeatherForecastEntryIdProto> entry_ = Collections.emptyList();
        /**
         * Null in list mode; getEntryFieldBuilder creates it, and after that every accessor goes
         * through it.
         */
        private RepeatedFieldBuilder<ForecastProto$DisplayWeatherForecastEntryIdProto, ForecastProto$DisplayWeatherForecastEntryIdProto.Builder, ForecastProto$DisplayWeatherForecastEntryIdProtoOrBuilder> entryBuilder_;

        private Builder() {
        }

        private Builder(GeneratedMessage.BuilderParent parent) {
            super(parent);
        }

        private static Builder create() {
            return new Builder();
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return ForecastProto.multipleDisplayWeatherForecastEntryIdProtoFieldAccessorTable.ensureFieldAccessorsInitialized(ForecastProto$MultipleDisplayWeatherForecastEntryIdProto.class, ForecastProto$MultipleDisplayWeatherForecastEntryIdProto.Builder.class);
        }

        /**
         * In builder mode the RepeatedFieldBuilder is emptied rather than dropped, so the builder
         * stays in that mode.
         */
        public Builder clear() {
            super.clear();
            if (entryBuilder_ == null) {
                entry_ = Collections.emptyList();
            } else {
                entryBuilder_.clear();
            }
            bitField0_ = 0;
            return this;
        }

        /**
         * buildPartial has a side effect here: it hands entry_ to the built message and clears bit
         * 0, so this builder copies its list before its next change.
         */
        public Builder clone() {
            return create().mergeFrom(buildPartial());
        }

        public ForecastProto$MultipleDisplayWeatherForecastEntryIdProto getDefaultInstanceForType() {
            return ForecastProto$MultipleDisplayWeatherForecastEntryIdProto.getDefaultInstance();
        }

        /**
         * With isInitialized always true for this type, this returns the same result as
         * buildPartial.
         */
        public ForecastProto$MultipleDisplayWeatherForecastEntryIdProto build() {
            ForecastProto$MultipleDisplayWeatherForecastEntryIdProto result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * The list is wrapped as read-only and bit 0 is cleared, so later edits to this builder
         * copy the list first and never reach the returned message.
         */
        public ForecastProto$MultipleDisplayWeatherForecastEntryIdProto buildPartial() {
            ForecastProto$MultipleDisplayWeatherForecastEntryIdProto result = new ForecastProto$MultipleDisplayWeatherForecastEntryIdProto(this);
            if (entryBuilder_ == null) {
                if ((bitField0_ & 0x00000001) == 0x00000001) {
                    entry_ = Collections.unmodifiableList(entry_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.entry = entry_;
            } else {
                result.entry = entryBuilder_.build();
            }
            onBuilt();
            return result;
        }

        public Builder mergeFrom(Message other) {
            if (other instanceof ForecastProto$MultipleDisplayWeatherForecastEntryIdProto) {
                return mergeFrom((ForecastProto$MultipleDisplayWeatherForecastEntryIdProto) other);
            }
            super.mergeFrom(other);
            return this;
        }

        /**
         * Repeated entries are appended: a builder with 2 entries merging a message with 3 ends up
         * with 5, its own first. The default instance is skipped because it has no entries or
         * unknown fields.
         */
        public Builder mergeFrom(ForecastProto$MultipleDisplayWeatherForecastEntryIdProto other) {
            if (other == ForecastProto$MultipleDisplayWeatherForecastEntryIdProto.getDefaultInstance()) {
                return this;
            }
            if (entryBuilder_ == null) {
                if (!other.entry.isEmpty()) {
                    // When this builder is empty it shares the other message's read-only list
                    // without copying, and clears bit 0 so the first write copies it.
                    if (entry_.isEmpty()) {
                        entry_ = other.entry;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        ensureEntryIsMutable();
                        entry_.addAll(other.entry);
                    }
                    onChanged();
                }
            } else if (!other.entry.isEmpty()) {
                // An empty RepeatedFieldBuilder is disposed and the builder returns to list mode,
                // sharing the other list as in the branch above.
                if (entryBuilder_.isEmpty()) {
                    entryBuilder_.dispose();
                    entryBuilder_ = null;
                    entry_ = other.entry;
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    entryBuilder_.addAllMessages(other.entry);
                }
            }
            // Unknown fields are merged as well, so they survive a toBuilder round trip.
            mergeUnknownFields(other.getUnknownFields());
            return this;
        }

        /**
         * On a parse error the partial message is still merged in the finally block before the
         * exception propagates, so entries read before the error stay in this builder.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            ForecastProto$MultipleDisplayWeatherForecastEntryIdProto parsedMessage = null;
            try {
                parsedMessage = ForecastProto$MultipleDisplayWeatherForecastEntryIdProto.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (ForecastProto$MultipleDisplayWeatherForecastEntryIdProto) e.getUnfinishedMessage();
                throw e;
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Copy-on-write: the list is copied into a new ArrayList only when bit 0 is clear, so a
         * list shared with a built message is never changed.
         */
        private void ensureEntryIsMutable() {
            if ((bitField0_ & 0x00000001) != 0x00000001) {
                entry_ = new ArrayList<ForecastProto$DisplayWeatherForecastEntryIdProto>(entry_);
                bitField0_ |= 0x00000001;
            }
        }

        public List<ForecastProto$DisplayWeatherForecastEntryIdProto> getEntryList() {
            // In list mode this returns a read-only view, so entries can only be changed through
            // the builder methods.
            return entryBuilder_ == null ? Collections.unmodifiableList(entry_) : entryBuilder_.getMessageList();
        }

        public int getEntryCount() {
            return entryBuilder_ == null ? entry_.size() : entryBuilder_.getCount();
        }

        public ForecastProto$DisplayWeatherForecastEntryIdProto getEntry(int index) {
            return entryBuilder_ == null ? entry_.get(index) : entryBuilder_.getMessage(index);
        }

        /**
         * In list mode a null value throws NullPointerException, and an index outside the current
         * list throws from List.set.
         */
        public Builder setEntry(int index, ForecastProto$DisplayWeatherForecastEntryIdProto value) {
            if (entryBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureEntryIsMutable();
                entry_.set(index, value);
                onChanged();
            } else {
                entryBuilder_.setMessage(index, value);
            }
            return this;
        }

        public Builder addEntry(ForecastProto$DisplayWeatherForecastEntryIdProto value) {
            if (entryBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureEntryIsMutable();
                entry_.add(value);
                onChanged();
            } else {
                entryBuilder_.addMessage(value);
            }
            return this;
        }

        /**
         * The given builder is built at once, so later changes to it do not affect the entry
         * already added.
         */
        public Builder addEntry(ForecastProto$DisplayWeatherForecastEntryIdProto.Builder builderForValue) {
            if (entryBuilder_ == null) {
                ensureEntryIsMutable();
                entry_.add(builderForValue.build());
                onChanged();
            } else {
                entryBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * The values are appended in iteration order through the superclass addAll.
         */
        public Builder addAllEntry(Iterable<? extends ForecastProto$DisplayWeatherForecastEntryIdProto> values) {
            if (entryBuilder_ == null) {
                ensureEntryIsMutable();
                addAll(values, entry_);
                onChanged();
            } else {
                entryBuilder_.addAllMessages(values);
            }
            return this;
        }

        /**
         * In list mode the builder switches to the shared empty list instead of clearing in place,
         * so any list already handed to a built message stays intact.
         */
        public Builder clearEntry() {
            if (entryBuilder_ == null) {
                entry_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                onChanged();
            } else {
                entryBuilder_.clear();
            }
            return this;
        }

        /**
         * Copies first if the list is shared, then removes; an index out of range throws
         * IndexOutOfBoundsException.
         */
        public Builder removeEntry(int index) {
            if (entryBuilder_ == null) {
                ensureEntryIsMutable();
                entry_.remove(index);
                onChanged();
            } else {
                entryBuilder_.remove(index);
            }
            return this;
        }

        /**
         * Switches the builder to RepeatedFieldBuilder mode permanently; changes made through the
         * returned builder show up in the next build.
         */
        public ForecastProto$DisplayWeatherForecastEntryIdProto.Builder getEntryBuilder(int index) {
            return getEntryFieldBuilder().getBuilder(index);
        }

        public ForecastProto$DisplayWeatherForecastEntryIdProtoOrBuilder getEntryOrBuilder(int index) {
            return entryBuilder_ == null ? entry_.get(index) : entryBuilder_.getMessageOrBuilder(index);
        }

        public List<? extends ForecastProto$DisplayWeatherForecastEntryIdProtoOrBuilder> getEntryOrBuilderList() {
            if (entryBuilder_ != null) {
                return entryBuilder_.getMessageOrBuilderList();
            }
            return Collections.unmodifiableList(entry_);
        }

        /**
         * Appends a new entry builder that starts from the default entry, and also switches to
         * builder mode.
         */
        public ForecastProto$DisplayWeatherForecastEntryIdProto.Builder addEntryBuilder() {
            return getEntryFieldBuilder().addBuilder(ForecastProto$DisplayWeatherForecastEntryIdProto.getDefaultInstance());
        }

        public List<ForecastProto$DisplayWeatherForecastEntryIdProto.Builder> getEntryBuilderList() {
            return getEntryFieldBuilder().getBuilderList();
        }

        /**
         * Passes bit 0 as the list-ownership flag, so the RepeatedFieldBuilder treats a shared
         * list as not its own. Nulling entry_ makes every later accessor take the entryBuilder_
         * branch.
         */
        private RepeatedFieldBuilder<ForecastProto$DisplayWeatherForecastEntryIdProto, ForecastProto$DisplayWeatherForecastEntryIdProto.Builder, ForecastProto$DisplayWeatherForecastEntryIdProtoOrBuilder> getEntryFieldBuilder() {
            if (entryBuilder_ == null) {
                entryBuilder_ = new RepeatedFieldBuilder<ForecastProto$DisplayWeatherForecastEntryIdProto, ForecastProto$DisplayWeatherForecastEntryIdProto.Builder, ForecastProto$DisplayWeatherForecastEntryIdProtoOrBuilder>(entry_, (bitField0_ & 0x00000001) == 0x00000001, getParentForChildren(), isClean());
                entry_ = null;
            }
            return entryBuilder_;
        }
    }
}
