/*
 * Immutable protobuf message with one repeated field, a list of
 * ForecastProto$CacheForecastInfoListDbProto entries under field 1, plus a nested Builder. The
 * stream constructor decodes it, appending one entry per tag-10 record and keeping unknown fields.
 * getSerializedSize and writeTo encode it. The Builder keeps entries in a plain list it may own
 * or, once getEntryFieldBuilder is first used, in a RepeatedFieldBuilder. buildPartial gives up
 * ownership of the list it hands to the message.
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

public final class ForecastProto$MultipleCacheForecastInfoListDbProto extends GeneratedMessage
        implements ForecastProto$MultipleCacheForecastInfoListDbProtoOrBuilder {
    /**
     * Field 1 is length-delimited, so its wire tag is 1 << 3 | 2 = 10, the value the stream
     * constructor matches.
     */
    public static final int ENTRY_FIELD_NUMBER = 1;
    /**
     * Shared parser used by every static parse overload and by getParserForType.
     */
    public static Parser<ForecastProto$MultipleCacheForecastInfoListDbProto> PARSER = new ForecastProto$MultipleCacheForecastInfoListDbProto$1();
    /**
     * Empty instance made through the marker constructor. The static block below gives it its
     * empty list.
     */
    private static final ForecastProto$MultipleCacheForecastInfoListDbProto defaultInstance = new ForecastProto$MultipleCacheForecastInfoListDbProto(true);
    private static final long serialVersionUID = 0;
    /**
     * An empty immutable list when there are no entries. It is not changed after parsing or
     * buildPartial.
     */
    List<ForecastProto$CacheForecastInfoListDbProto> entry;
    private final UnknownFieldSet unknownFields;
    /**
     * -1 means not yet computed and 1 means initialized. isInitialized treats 0 as not
     * initialized.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Stays -1 until the first getSerializedSize call caches the byte count.
     */
    private int memoizedSerializedSize = -1;

    static {
        // Runs after defaultInstance is assigned, so its entry list is empty rather than null.
        ForecastProto$MultipleCacheForecastInfoListDbProto.defaultInstance.initFields();
    }

    /**
     * Decodes one message by reading tags until end of input or an end-group tag. Fields with
     * other numbers are kept in the unknown-field set, so writeTo emits them again unchanged.
     */
    ForecastProto$MultipleCacheForecastInfoListDbProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        try {
            // Bit 1 records whether entry has been replaced by a fresh ArrayList. The list from
            // initFields is immutable and cannot take adds.
            int mutable_bitField0_ = 0;
            this.initFields();
            boolean done = false;
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            while(!done) {
                try {
                    try {
                        int tag = input.readTag();
                        // A zero tag means end of input, and it stops the loop.
                        if(tag != 0) {
                            // Each tag-10 record appends one entry, and repeated records are all
                            // kept in input order. Example: two such records give getEntryCount()
                            // of 2.
                            if(tag == 10) {
                                if((mutable_bitField0_ & 1) != 1) {
                                    this.entry = new ArrayList<>();
                                    mutable_bitField0_ |= 1;
                                }
                                this.entry.add(input.readMessage(ForecastProto$CacheForecastInfoListDbProto.PARSER, extensionRegistry));
                            }
                            else if(!this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                done = true;
                            }
                            continue;
                        }
                        done = true;
                    }
                    catch(InvalidProtocolBufferException e) {
                        // Attach the partly filled message so Builder.mergeFrom can still merge
                        // what was read before the failure.
                        throw e.setUnfinishedMessage(this);
                    }
                    catch(IOException e) {
                        // Other I/O failures are wrapped the same way and keep their message text.
                        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                    }
                }
                catch(Throwable throwable) {
                    // Even on failure the list and unknown fields are frozen, so the unfinished
                    // message in the exception has the same immutable shape as a completed one.
                    if((mutable_bitField0_ & 1) == 1) {
                        this.entry = Collections.unmodifiableList(this.entry);
                    }
                    this.unknownFields = unknownFieldsBuilder.build();
                    this.makeExtensionsImmutable();
                    throw throwable;
                }
            }
            // Wrap the list only if this call allocated it. Otherwise entry is still the immutable
            // empty list.
            if((mutable_bitField0_ & 1) == 1) {
                this.entry = Collections.unmodifiableList(this.entry);
            }
            this.unknownFields = unknownFieldsBuilder.build();
            this.makeExtensionsImmutable();
        }
        catch(Throwable throwable) {
            // rethrow lets the checked InvalidProtocolBufferException leave a constructor that
            // declares no checked exceptions.
            throw rethrow(throwable);
        }
    }

    /**
     * Used by buildPartial, which assigns entry right after this call. Only the unknown fields
     * come from the builder here.
     */
    private ForecastProto$MultipleCacheForecastInfoListDbProto(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for defaultInstance. The flag's value is ignored.
     */
    private ForecastProto$MultipleCacheForecastInfoListDbProto(boolean marker) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    private void initFields() {
        this.entry = Collections.emptyList();
    }

    public static ForecastProto$MultipleCacheForecastInfoListDbProto getDefaultInstance() {
        return ForecastProto$MultipleCacheForecastInfoListDbProto.defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ForecastProto.multipleCacheForecastInfoListDbProtoDescriptor;
    }

    public static ForecastProto$MultipleCacheForecastInfoListDbProto.Builder newBuilder() {
        return ForecastProto$MultipleCacheForecastInfoListDbProto.Builder.create();
    }

    public static ForecastProto$MultipleCacheForecastInfoListDbProto.Builder newBuilder(ForecastProto$MultipleCacheForecastInfoListDbProto prototype) {
        // Copies prototype through mergeFrom. The new builder's list is empty, so it shares the
        // prototype's list rather than copying it.
        return ForecastProto$MultipleCacheForecastInfoListDbProto.newBuilder().mergeFrom(prototype);
    }

    /**
     * Reads a varint length prefix and then that many bytes, so consecutive messages can be read
     * from one stream.
     */
    public static ForecastProto$MultipleCacheForecastInfoListDbProto parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return ForecastProto$MultipleCacheForecastInfoListDbProto.PARSER.parseDelimitedFrom(input);
    }

    public static ForecastProto$MultipleCacheForecastInfoListDbProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return ForecastProto$MultipleCacheForecastInfoListDbProto.PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static ForecastProto$MultipleCacheForecastInfoListDbProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return ForecastProto$MultipleCacheForecastInfoListDbProto.PARSER.parseFrom(data);
    }

    public static ForecastProto$MultipleCacheForecastInfoListDbProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return ForecastProto$MultipleCacheForecastInfoListDbProto.PARSER.parseFrom(data, extensionRegistry);
    }

    public static ForecastProto$MultipleCacheForecastInfoListDbProto parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return ForecastProto$MultipleCacheForecastInfoListDbProto.PARSER.parseFrom(input);
    }

    public static ForecastProto$MultipleCacheForecastInfoListDbProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return ForecastProto$MultipleCacheForecastInfoListDbProto.PARSER.parseFrom(input, extensionRegistry);
    }

    public static ForecastProto$MultipleCacheForecastInfoListDbProto parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return ForecastProto$MultipleCacheForecastInfoListDbProto.PARSER.parseFrom(input);
    }

    public static ForecastProto$MultipleCacheForecastInfoListDbProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return ForecastProto$MultipleCacheForecastInfoListDbProto.PARSER.parseFrom(input, extensionRegistry);
    }

    public static ForecastProto$MultipleCacheForecastInfoListDbProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return ForecastProto$MultipleCacheForecastInfoListDbProto.PARSER.parseFrom(data);
    }

    public static ForecastProto$MultipleCacheForecastInfoListDbProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return ForecastProto$MultipleCacheForecastInfoListDbProto.PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * The builder is tied to parent so that its changes are reported upward.
     */
    protected final ForecastProto$MultipleCacheForecastInfoListDbProto.Builder createBuilder(GeneratedMessage.BuilderParent parent) {
        return new ForecastProto$MultipleCacheForecastInfoListDbProto.Builder(parent);
    }

    @Override  // com.google.protobuf.MessageOrBuilder
    public final ForecastProto$MultipleCacheForecastInfoListDbProto getDefaultInstanceForType() {
        return ForecastProto$MultipleCacheForecastInfoListDbProto.defaultInstance;
    }

    @Override  // com.jalrevel.common.proto.forecast.ForecastProto$MultipleCacheForecastInfoListDbProtoOrBuilder
    public final ForecastProto$CacheForecastInfoListDbProto getEntry(int index) {
        return this.entry.get(index);
    }

    @Override  // com.jalrevel.common.proto.forecast.ForecastProto$MultipleCacheForecastInfoListDbProtoOrBuilder
    public final int getEntryCount() {
        return this.entry.size();
    }

    @Override  // com.jalrevel.common.proto.forecast.ForecastProto$MultipleCacheForecastInfoListDbProtoOrBuilder
    public final List<ForecastProto$CacheForecastInfoListDbProto> getEntryList() {
        // Returns the stored list without copying it.
        return this.entry;
    }

    @Override  // com.jalrevel.common.proto.forecast.ForecastProto$MultipleCacheForecastInfoListDbProtoOrBuilder
    public final ForecastProto$CacheForecastInfoListDbProtoOrBuilder getEntryOrBuilder(int index) {
        return this.entry.get(index);
    }

    @Override  // com.jalrevel.common.proto.forecast.ForecastProto$MultipleCacheForecastInfoListDbProtoOrBuilder
    public final List<? extends ForecastProto$CacheForecastInfoListDbProtoOrBuilder> getEntryOrBuilderList() {
        return this.entry;
    }

    @Override  // com.google.protobuf.MessageLite
    public final Parser<ForecastProto$MultipleCacheForecastInfoListDbProto> getParserForType() {
        return ForecastProto$MultipleCacheForecastInfoListDbProto.PARSER;
    }

    @Override  // com.google.protobuf.MessageLite
    public final int getSerializedSize() {
        // Cached after the first call. The list is not changed once the message is built, so the
        // cached value stays valid.
        int memoized = this.memoizedSerializedSize;
        if(memoized != -1) {
            return memoized;
        }
        int size = 0;
        // Each entry costs a tag byte, a varint length and its own bytes. Example: entries of 4
        // and 200 bytes cost (1 + 1 + 4) + (1 + 2 + 200) = 209, because 200 needs a two-byte
        // length varint.
        for(int i = 0; i < this.entry.size(); ++i) {
            size += CodedOutputStream.computeMessageSize(1, this.entry.get(i));
        }
        // Unknown fields from parsing are counted too, since writeTo writes them back.
        int total = size + this.getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = total;
        return total;
    }

    @Override  // com.google.protobuf.MessageOrBuilder
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    @Override  // com.google.protobuf.GeneratedMessage
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the reflection accessors to this class and its Builder.
        return ForecastProto.multipleCacheForecastInfoListDbProtoFieldAccessorTable.ensureFieldAccessorsInitialized(ForecastProto$MultipleCacheForecastInfoListDbProto.class, ForecastProto$MultipleCacheForecastInfoListDbProto.Builder.class);
    }

    @Override  // com.google.protobuf.MessageLiteOrBuilder
    public final boolean isInitialized() {
        // No field is checked here. The first call stores 1 and returns true, and later calls
        // return the cached answer.
        byte state = this.memoizedIsInitialized;
        if(state != 1) {
            if(state == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }
        return true;
    }

    @Override  // com.google.protobuf.GeneratedMessage
    protected final Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return this.createBuilder(parent);
    }

    @Override  // com.google.protobuf.Message
    public final ForecastProto$MultipleCacheForecastInfoListDbProto.Builder newBuilderForType() {
        return ForecastProto$MultipleCacheForecastInfoListDbProto.newBuilder();
    }

    @Override  // com.google.protobuf.Message
    public final ForecastProto$MultipleCacheForecastInfoListDbProto.Builder toBuilder() {
        // The new builder starts from this message's entries and shares its list until the builder
        // first changes it.
        return ForecastProto$MultipleCacheForecastInfoListDbProto.newBuilder(this);
    }

    @Override  // com.google.protobuf.GeneratedMessage
    protected final Object writeReplace() throws ObjectStreamException {
        // Java serialization is handed to the replacement object from the superclass.
        return super.writeReplace();
    }

    @Override  // com.google.protobuf.MessageLite
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Called first so every entry has a cached size before writeMessage writes its length
        // prefix.
        this.getSerializedSize();
        // Entries go out in list order, followed by the unknown fields.
        for(int i = 0; i < this.entry.size(); ++i) {
            output.writeMessage(1, this.entry.get(i));
        }
        this.getUnknownFields().writeTo(output);
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Builder of MultipleCacheForecastInfoListDbProto messages.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements ForecastProto$MultipleCacheForecastInfoListDbProtoOrBuilder {
        /**
         * Only bit 0x1 is used. It means entry_ is a private ArrayList this builder may change in
         * place.
         */
        private int bitField0_;
        /**
         * Used while entryBuilder_ is null. It is set to null once getEntryFieldBuilder takes the
         * entries over.
         */
        private List<ForecastProto$CacheForecastInfoListDbProto> entry_ = Collections.emptyList();
        /**
         * Created on demand. While it is non-null it alone holds the entries, so each accessor
         * checks it first.
         */
        private RepeatedFieldBuilder<ForecastProto$CacheForecastInfoListDbProto, ForecastProto$CacheForecastInfoListDbProto.Builder, ForecastProto$CacheForecastInfoListDbProtoOrBuilder> entryBuilder_;

        private Builder() {
        }

        private Builder(GeneratedMessage.BuilderParent parent) {
            super(parent);
        }

        private static Builder create() {
            return new Builder();
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return ForecastProto.multipleCacheForecastInfoListDbProtoFieldAccessorTable.ensureFieldAccessorsInitialized(ForecastProto$MultipleCacheForecastInfoListDbProto.class, ForecastProto$MultipleCacheForecastInfoListDbProto.Builder.class);
        }

        /**
         * Empties whichever storage is active and drops ownership, so the next add allocates a new
         * list.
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
         * Goes through buildPartial, which clears this builder's ownership bit. Both builders then
         * share one list until either copies it on change.
         */
        public Builder clone() {
            return create().mergeFrom(buildPartial());
        }

        public ForecastProto$MultipleCacheForecastInfoListDbProto getDefaultInstanceForType() {
            return ForecastProto$MultipleCacheForecastInfoListDbProto.getDefaultInstance();
        }

        /**
         * Throws if isInitialized is false. Since no field is checked, it returns the same message
         * buildPartial would.
         */
        public ForecastProto$MultipleCacheForecastInfoListDbProto build() {
            ForecastProto$MultipleCacheForecastInfoListDbProto result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Hands the entries to a new message, either as the owned list wrapped read-only or as the
         * field builder's built list.
         */
        public ForecastProto$MultipleCacheForecastInfoListDbProto buildPartial() {
            ForecastProto$MultipleCacheForecastInfoListDbProto result = new ForecastProto$MultipleCacheForecastInfoListDbProto(this);
            if (entryBuilder_ == null) {
                // Giving up ownership here makes a later edit copy the list instead of changing
                // the built message's list.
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

        /**
         * Any other message type goes through the superclass's reflection-based merge.
         */
        public Builder mergeFrom(Message other) {
            if (other instanceof ForecastProto$MultipleCacheForecastInfoListDbProto) {
                return mergeFrom((ForecastProto$MultipleCacheForecastInfoListDbProto) other);
            }
            super.mergeFrom(other);
            return this;
        }

        /**
         * Appends other's entries after this builder's. The default instance returns at once
         * because it has nothing to add.
         */
        public Builder mergeFrom(ForecastProto$MultipleCacheForecastInfoListDbProto other) {
            if (other == ForecastProto$MultipleCacheForecastInfoListDbProto.getDefaultInstance()) {
                return this;
            }
            if (entryBuilder_ == null) {
                if (!other.entry.isEmpty()) {
                    // With no entries of its own, the builder shares other's list without copying
                    // and drops ownership. Example: merging a 3-entry message into an empty
                    // builder leaves entry_ as that same list.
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
                // An empty field builder is disposed of and set to null, so the plain shared-list
                // path is used again.
                if (entryBuilder_.isEmpty()) {
                    entryBuilder_.dispose();
                    entryBuilder_ = null;
                    entry_ = other.entry;
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    entryBuilder_.addAllMessages(other.entry);
                }
            }
            mergeUnknownFields(other.getUnknownFields());
            return this;
        }

        /**
         * Whatever was parsed before a failure is merged in the finally block before the exception
         * propagates, so this builder keeps the partial data.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            ForecastProto$MultipleCacheForecastInfoListDbProto parsedMessage = null;
            try {
                parsedMessage = ForecastProto$MultipleCacheForecastInfoListDbProto.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (ForecastProto$MultipleCacheForecastInfoListDbProto) e.getUnfinishedMessage();
                throw e;
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Copies the list into a new ArrayList the first time it changes after being shared or
         * handed over. The other holder's list is left as it was.
         */
        private void ensureEntryIsMutable() {
            if ((bitField0_ & 0x00000001) != 0x00000001) {
                entry_ = new ArrayList<ForecastProto$CacheForecastInfoListDbProto>(entry_);
                bitField0_ |= 0x00000001;
            }
        }

        /**
         * Read-only wrapper, so callers cannot change the builder's list through it.
         */
        public List<ForecastProto$CacheForecastInfoListDbProto> getEntryList() {
            return entryBuilder_ == null ? Collections.unmodifiableList(entry_) : entryBuilder_.getMessageList();
        }

        public int getEntryCount() {
            return entryBuilder_ == null ? entry_.size() : entryBuilder_.getCount();
        }

        public ForecastProto$CacheForecastInfoListDbProto getEntry(int index) {
            return entryBuilder_ == null ? entry_.get(index) : entryBuilder_.getMessage(index);
        }

        /**
         * A null value is rejected before anything changes. The index must already exist, as
         * List.set requires.
         */
        public Builder setEntry(int index, ForecastProto$CacheForecastInfoListDbProto value) {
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

        public Builder addEntry(ForecastProto$CacheForecastInfoListDbProto value) {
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
         * Builds builderForValue at once, so later changes to that builder do not reach this list.
         */
        public Builder addEntry(ForecastProto$CacheForecastInfoListDbProto.Builder builderForValue) {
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
         * Appends every element of values to the owned list through the superclass addAll helper.
         */
        public Builder addAllEntry(Iterable<? extends ForecastProto$CacheForecastInfoListDbProto> values) {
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
         * Ownership is dropped too, because the empty list put back is immutable.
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
         * Copies first if the list is shared, so a removal never reaches a built message's list.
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
         * Switches this builder to field-builder mode for good. Afterward all entry access goes
         * through entryBuilder_.
         */
        public ForecastProto$CacheForecastInfoListDbProto.Builder getEntryBuilder(int index) {
            return getEntryFieldBuilder().getBuilder(index);
        }

        public ForecastProto$CacheForecastInfoListDbProtoOrBuilder getEntryOrBuilder(int index) {
            return entryBuilder_ == null ? entry_.get(index) : entryBuilder_.getMessageOrBuilder(index);
        }

        public List<? extends ForecastProto$CacheForecastInfoListDbProtoOrBuilder> getEntryOrBuilderList() {
            if (entryBuilder_ != null) {
                return entryBuilder_.getMessageOrBuilderList();
            }
            return Collections.unmodifiableList(entry_);
        }

        /**
         * Appends a default entry and returns its nested builder. Edits made through it show up in
         * this builder's list.
         */
        public ForecastProto$CacheForecastInfoListDbProto.Builder addEntryBuilder() {
            return getEntryFieldBuilder().addBuilder(ForecastProto$CacheForecastInfoListDbProto.getDefaultInstance());
        }

        public List<ForecastProto$CacheForecastInfoListDbProto.Builder> getEntryBuilderList() {
            return getEntryFieldBuilder().getBuilderList();
        }

        /**
         * Passes the current entries and the ownership flag to the new RepeatedFieldBuilder, then
         * sets entry_ to null so no path keeps using the old list.
         */
        private RepeatedFieldBuilder<ForecastProto$CacheForecastInfoListDbProto, ForecastProto$CacheForecastInfoListDbProto.Builder, ForecastProto$CacheForecastInfoListDbProtoOrBuilder> getEntryFieldBuilder() {
            if (entryBuilder_ == null) {
                entryBuilder_ = new RepeatedFieldBuilder<ForecastProto$CacheForecastInfoListDbProto, ForecastProto$CacheForecastInfoListDbProto.Builder, ForecastProto$CacheForecastInfoListDbProtoOrBuilder>(entry_, (bitField0_ & 0x00000001) == 0x00000001, getParentForChildren(), isClean());
                entry_ = null;
            }
            return entryBuilder_;
        }
    }
}
