/*
 * Element is a protobuf message that holds an optional string value (field 1), a repeated list of
 * Child entries (field 2) and a repeated list of strings (field 3). Each Child holds another
 * Element, so the two types nest into a recursive tree. The stream constructor fills the lists as
 * their tags arrive and wraps them as unmodifiable at the end. Builder instead keeps copy-on-write
 * lists, tracking whether it owns each one with masks 2 and 4 of its own bitField0_. It can also
 * move the child list into a RepeatedFieldBuilder for in-place editing through nested builders.
 */
package com.jalrevel.common.proto.basic;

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
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FlatStringTree$FlatStringTreeProto$Element extends GeneratedMessage
        implements FlatStringTree$FlatStringTreeProto$ElementOrBuilder
{

    private static final long serialVersionUID = 0L;
    public static final int VALUE_FIELD_NUMBER = 1;
    /**
     * Holds a String or a raw ByteString. getValue and getValueBytes convert between the two on
     * demand.
     */
    Object value_;
    public static final int CHILD_FIELD_NUMBER = 2;
    /**
     * Starts as an empty immutable list and becomes an unmodifiable wrapper after parsing or
     * building. The message never modifies it.
     */
    List<FlatStringTree$FlatStringTreeProto$Child> child_;
    public static final int LIST_VALUE_FIELD_NUMBER = 3;
    /**
     * Each entry is kept as bytes or as a String and converted when read. The field starts as the
     * shared EMPTY list.
     */
    LazyStringList listValue_;
    private final UnknownFieldSet unknownFields;
    private int memoizedSerializedSize = -1;
    private byte memoizedIsInitialized = -1;

    private FlatStringTree$FlatStringTreeProto$Element(final GeneratedMessage.Builder<?> builder)
    {
        super(builder);
        unknownFields = builder.getUnknownFields();
    }

    private FlatStringTree$FlatStringTreeProto$Element(final boolean noInit)
    {
        unknownFields = UnknownFieldSet.getDefaultInstance();
    }
    private static final FlatStringTree$FlatStringTreeProto$Element defaultInstance = new FlatStringTree$FlatStringTreeProto$Element(true);

    static
    {
        defaultInstance.initFields();
    }
    /**
     * The message uses only mask 1, for value present. Repeated fields have no presence bit and
     * are written whenever they are non-empty.
     */
    int bitField0_;

    public static FlatStringTree$FlatStringTreeProto$Element getDefaultInstance()
    {
        return defaultInstance;
    }

    @Override
    public FlatStringTree$FlatStringTreeProto$Element getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    @Override
    public UnknownFieldSet getUnknownFields()
    {
        return unknownFields;
    }

    /**
     * Tag 10 is field 1, tag 18 is field 2 and tag 26 is field 3, all length-delimited.
     * mutable_bitField0_ records which lists have been replaced by a fresh mutable list, so the
     * first element of a repeated field allocates the list and later elements append to it.
     */
    private FlatStringTree$FlatStringTreeProto$Element(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException
    {
        initFields();
        int mutable_bitField0_ = 0;
        final UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        boolean done = false;
        try
        {
            while (!done)
            {
                final int tag = input.readTag();
                switch (tag)
                {
                    case 0:
                        done = true;
                        break;
                    default:
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag))
                        {
                            done = true;
                        }
                        break;
                    case 10:
                        value_ = input.readBytes();
                        bitField0_ |= 1;
                        break;
                    case 18:
                        // The default from initFields is a shared immutable list, so a private
                        // ArrayList must replace it before the first add.
                        if ((mutable_bitField0_ & 2) != 2)
                        {
                            child_ = new ArrayList<FlatStringTree$FlatStringTreeProto$Child>();
                            mutable_bitField0_ |= 2;
                        }
                        child_.add(input.readMessage(FlatStringTree$FlatStringTreeProto$Child.PARSER, extensionRegistry));
                        break;
                    case 26:
                        // The entry is stored as bytes. LazyStringArrayList decodes an entry only
                        // when it is read as a String.
                        final ByteString bs = input.readBytes();
                        if ((mutable_bitField0_ & 4) != 4)
                        {
                            listValue_ = new LazyStringArrayList();
                            mutable_bitField0_ |= 4;
                        }
                        listValue_.add(bs);
                        break;
                }
            }
        }
        catch (InvalidProtocolBufferException e)
        {
            throw e.setUnfinishedMessage(this);
        }
        catch (IOException e)
        {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        }
        finally
        {
            // Lists created during parsing are made read-only before the message is handed out,
            // even if parsing failed partway. Lists that were never touched are already the
            // immutable defaults.
            if ((mutable_bitField0_ & 2) == 2)
            {
                child_ = Collections.unmodifiableList(child_);
            }
            if ((mutable_bitField0_ & 4) == 4)
            {
                listValue_ = listValue_.getUnmodifiableView();
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }
    public static final Descriptors.Descriptor getDescriptor()
    {
        return FlatStringTree.elementDescriptor;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return FlatStringTree.elementFieldAccessorTable.ensureFieldAccessorsInitialized(FlatStringTree$FlatStringTreeProto$Element.class, FlatStringTree$FlatStringTreeProto$Element.Builder.class);
    }
    public static Parser<FlatStringTree$FlatStringTreeProto$Element> PARSER = new AbstractParser<FlatStringTree$FlatStringTreeProto$Element>()
    {
        @Override
        public FlatStringTree$FlatStringTreeProto$Element parsePartialFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException
        {
            return new FlatStringTree$FlatStringTreeProto$Element(input, extensionRegistry);
        }
    };

    @Override
    public Parser<FlatStringTree$FlatStringTreeProto$Element> getParserForType()
    {
        return PARSER;
    }

    @Override
    public boolean hasValue()
    {
        return (bitField0_ & 1) == 1;
    }

    /**
     * Same rule as the key in Child: the bytes are decoded on demand, and the String is cached
     * only if they are valid UTF-8. Invalid bytes stay intact for serialization.
     */
    @Override
    public String getValue()
    {
        Object ref = value_;
        if (ref instanceof String)
        {
            return (String) ref;
        }
        else
        {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8())
            {
                value_ = s;
            }
            return s;
        }
    }

    /**
     * Caches the UTF-8 encoding, so a String value is encoded only once across writeTo and
     * getSerializedSize.
     */
    @Override
    public ByteString getValueBytes()
    {
        Object ref = value_;
        if (ref instanceof String)
        {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            value_ = b;
            return b;
        }
        else
        {
            return (ByteString) ref;
        }
    }

    /**
     * Returns the internal list itself. It is unmodifiable, so callers cannot change the message
     * through it.
     */
    @Override
    public List<FlatStringTree$FlatStringTreeProto$Child> getChildList()
    {
        return child_;
    }

    @Override
    public List<? extends FlatStringTree$FlatStringTreeProto$ChildOrBuilder> getChildOrBuilderList()
    {
        return child_;
    }

    @Override
    public int getChildCount()
    {
        return child_.size();
    }

    @Override
    public FlatStringTree$FlatStringTreeProto$Child getChild(final int index)
    {
        // Throws IndexOutOfBoundsException for any index outside 0 to getChildCount() - 1.
        return child_.get(index);
    }

    @Override
    public FlatStringTree$FlatStringTreeProto$ChildOrBuilder getChildOrBuilder(final int index)
    {
        return child_.get(index);
    }

    @Override
    public ProtocolStringList getListValueList()
    {
        // Returns the stored list itself, which after parsing or building is either an
        // unmodifiable view or the EMPTY default.
        return listValue_;
    }

    @Override
    public int getListValueCount()
    {
        return listValue_.size();
    }

    @Override
    public String getListValue(final int index)
    {
        return listValue_.get(index);
    }

    @Override
    public ByteString getListValueBytes(final int index)
    {
        // Returns the entry as bytes, encoding a String entry to UTF-8 if needed.
        return listValue_.getByteString(index);
    }

    /**
     * Sets the defaults reported when no input sets them: an empty value and two empty immutable
     * lists.
     */
    private void initFields()
    {
        value_ = "";
        child_ = Collections.emptyList();
        listValue_ = LazyStringArrayList.EMPTY;
    }

    /**
     * No required fields are declared and nested Child messages are not checked, so the first call
     * caches 1 and every call returns true.
     */
    @Override
    public final boolean isInitialized()
    {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1)
        {
            return true;
        }
        if (isInitialized == 0)
        {
            return false;
        }

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(final CodedOutputStream output) throws IOException
    {
        // Fills the cached sizes of this message and its nested children first, because each
        // writeMessage needs the child's size as a length prefix.
        getSerializedSize();
        if ((bitField0_ & 1) == 1)
        {
            output.writeBytes(1, getValueBytes());
        }
        // Each child is written as its own field-2 record in list order, so the order of entries
        // survives a round trip.
        for (int i = 0; i < child_.size(); i++)
        {
            output.writeMessage(2, child_.get(i));
        }
        // String entries are written as separate field-3 records, one per entry, not as a single
        // packed block.
        for (int i = 0; i < listValue_.size(); i++)
        {
            output.writeBytes(3, listValue_.getByteString(i));
        }
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize()
    {
        int size = memoizedSerializedSize;
        if (size != -1)
        {
            return size;
        }

        size = 0;
        if ((bitField0_ & 1) == 1)
        {
            size += CodedOutputStream.computeBytesSize(1, getValueBytes());
        }
        // Each child adds its tag, its length prefix and its own cached size.
        for (int i = 0; i < child_.size(); i++)
        {
            size += CodedOutputStream.computeMessageSize(2, child_.get(i));
        }
        {
            // For field 3, each entry costs its length varint plus its bytes, and its tag (26) is
            // a single byte, hence the 1 * count term. Example: entries "ab" and "" give data
            // (1+2)+(1+0) = 4, plus 2 tag bytes, for 6.
            int dataSize = 0;
            for (int i = 0; i < listValue_.size(); i++)
            {
                dataSize += CodedOutputStream.computeBytesSizeNoTag(listValue_.getByteString(i));
            }
            size += dataSize;
            size += 1 * getListValueList().size();
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace() throws ObjectStreamException
    {
        return super.writeReplace();
    }

    public static FlatStringTree$FlatStringTreeProto$Element parseFrom(final ByteString data) throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static FlatStringTree$FlatStringTreeProto$Element parseFrom(final ByteString data, final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static FlatStringTree$FlatStringTreeProto$Element parseFrom(final byte[] data) throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static FlatStringTree$FlatStringTreeProto$Element parseFrom(final byte[] data, final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static FlatStringTree$FlatStringTreeProto$Element parseFrom(final InputStream input) throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(input);
    }

    public static FlatStringTree$FlatStringTreeProto$Element parseFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static FlatStringTree$FlatStringTreeProto$Element parseDelimitedFrom(final InputStream input) throws InvalidProtocolBufferException
    {
        return PARSER.parseDelimitedFrom(input);
    }

    public static FlatStringTree$FlatStringTreeProto$Element parseDelimitedFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException
    {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static FlatStringTree$FlatStringTreeProto$Element parseFrom(final CodedInputStream input) throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(input);
    }

    public static FlatStringTree$FlatStringTreeProto$Element parseFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    @Override
    public FlatStringTree$FlatStringTreeProto$Element.Builder newBuilderForType()
    {
        return newBuilder();
    }

    public static FlatStringTree$FlatStringTreeProto$Element.Builder newBuilder()
    {
        return FlatStringTree$FlatStringTreeProto$Element.Builder.create();
    }

    @Override
    protected Message.Builder newBuilderForType(final GeneratedMessage.BuilderParent parent)
    {
        return createBuilder(parent);
    }

    protected final FlatStringTree$FlatStringTreeProto$Element.Builder createBuilder(final GeneratedMessage.BuilderParent parent)
    {
        return new FlatStringTree$FlatStringTreeProto$Element.Builder(parent);
    }

    @Override
    public FlatStringTree$FlatStringTreeProto$Element.Builder toBuilder()
    {
        // Returns a new builder filled by merging this message. Edits to the builder never change
        // this instance.
        return newBuilder(this);
    }

    public static FlatStringTree$FlatStringTreeProto$Element.Builder newBuilder(final FlatStringTree$FlatStringTreeProto$Element prototype)
    {
        return newBuilder().mergeFrom(prototype);
    }

    /**
     * Builder of Element messages.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements FlatStringTree$FlatStringTreeProto$ElementOrBuilder {
        /**
         * Mask 1 means the value is set. Mask 2 means child_ is a private mutable ArrayList, and
         * mask 4 means listValue_ is a private mutable LazyStringArrayList. Only mask 1 is carried
         * into the built message.
         */
        private int bitField0_;
        private Object value_ = "";
        /**
         * May be shared with a built message or with another message until ensureChildIsMutable
         * copies it. It is null and unused while childBuilder_ exists.
         */
        private List<FlatStringTree$FlatStringTreeProto$Child> child_ = Collections.emptyList();
        /**
         * Non-null only after getChildFieldBuilder has run, and until mergeFrom drops an empty
         * one. Every child accessor checks it first to choose between list mode and nested-builder
         * mode.
         */
        private RepeatedFieldBuilder<FlatStringTree$FlatStringTreeProto$Child, FlatStringTree$FlatStringTreeProto$Child.Builder, FlatStringTree$FlatStringTreeProto$ChildOrBuilder> childBuilder_;
        /**
         * May be shared in the same way as child_. ensureListValueIsMutable copies it before any
         * write.
         */
        private LazyStringList listValue_ = LazyStringArrayList.EMPTY;

        private Builder() {
        }

        private Builder(GeneratedMessage.BuilderParent parent) {
            super(parent);
        }

        private static Builder create() {
            return new Builder();
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return FlatStringTree.elementFieldAccessorTable.ensureFieldAccessorsInitialized(FlatStringTree$FlatStringTreeProto$Element.class, FlatStringTree$FlatStringTreeProto$Element.Builder.class);
        }

        /**
         * The lists go back to the shared immutable defaults, so the ownership bits must be
         * cleared as well, which bitField0_ = 0 does.
         */
        public Builder clear() {
            super.clear();
            value_ = "";
            if (childBuilder_ == null) {
                child_ = Collections.emptyList();
            } else {
                childBuilder_.clear();
            }
            listValue_ = LazyStringArrayList.EMPTY;
            bitField0_ = 0;
            return this;
        }

        public Builder clone() {
            return create().mergeFrom(buildPartial());
        }

        public FlatStringTree$FlatStringTreeProto$Element getDefaultInstanceForType() {
            return FlatStringTree$FlatStringTreeProto$Element.getDefaultInstance();
        }

        public FlatStringTree$FlatStringTreeProto$Element build() {
            FlatStringTree$FlatStringTreeProto$Element result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Hands the current lists to the result as unmodifiable views and clears masks 2 and 4.
         * The next write from this builder then copies the list instead of changing the built
         * message. In nested mode childBuilder_.build() supplies the child list.
         */
        public FlatStringTree$FlatStringTreeProto$Element buildPartial() {
            FlatStringTree$FlatStringTreeProto$Element result = new FlatStringTree$FlatStringTreeProto$Element(this);
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if ((from_bitField0_ & 0x00000001) == 0x00000001) {
                to_bitField0_ |= 0x00000001;
            }
            // Copied even when unset, so the result carries the empty default value.
            result.value_ = value_;
            if (childBuilder_ == null) {
                if ((bitField0_ & 0x00000002) == 0x00000002) {
                    child_ = Collections.unmodifiableList(child_);
                    bitField0_ = (bitField0_ & ~0x00000002);
                }
                result.child_ = child_;
            } else {
                result.child_ = childBuilder_.build();
            }
            if ((bitField0_ & 0x00000004) == 0x00000004) {
                listValue_ = listValue_.getUnmodifiableView();
                bitField0_ = (bitField0_ & ~0x00000004);
            }
            result.listValue_ = listValue_;
            result.bitField0_ = to_bitField0_;
            onBuilt();
            return result;
        }

        public Builder mergeFrom(Message other) {
            if (other instanceof FlatStringTree$FlatStringTreeProto$Element) {
                return mergeFrom((FlatStringTree$FlatStringTreeProto$Element) other);
            }
            super.mergeFrom(other);
            return this;
        }

        /**
         * The value is overwritten when other has one set, and lists are appended after this
         * builder's entries. When this builder's list is empty it simply adopts other's immutable
         * list and clears the ownership bit, so no copy is made until the next write. Example:
         * this builder has children [a] and other has [b, c]; the result is [a, b, c].
         */
        public Builder mergeFrom(FlatStringTree$FlatStringTreeProto$Element other) {
            if (other == FlatStringTree$FlatStringTreeProto$Element.getDefaultInstance()) {
                return this;
            }
            if (other.hasValue()) {
                bitField0_ |= 0x00000001;
                value_ = other.value_;
                onChanged();
            }
            if (childBuilder_ == null) {
                if (!other.child_.isEmpty()) {
                    if (child_.isEmpty()) {
                        child_ = other.child_;
                        bitField0_ = (bitField0_ & ~0x00000002);
                    } else {
                        ensureChildIsMutable();
                        child_.addAll(other.child_);
                    }
                    onChanged();
                }
            } else if (!other.child_.isEmpty()) {
                // An empty nested builder is discarded, and the builder drops back to plain list
                // mode while sharing other's list.
                if (childBuilder_.isEmpty()) {
                    childBuilder_.dispose();
                    childBuilder_ = null;
                    child_ = other.child_;
                    bitField0_ = (bitField0_ & ~0x00000002);
                } else {
                    childBuilder_.addAllMessages(other.child_);
                }
            }
            if (!other.listValue_.isEmpty()) {
                if (listValue_.isEmpty()) {
                    listValue_ = other.listValue_;
                    bitField0_ = (bitField0_ & ~0x00000004);
                } else {
                    ensureListValueIsMutable();
                    listValue_.addAll(other.listValue_);
                }
                onChanged();
            }
            mergeUnknownFields(other.getUnknownFields());
            return this;
        }

        /**
         * Merges whatever was parsed before a failure, then rethrows the exception, so a partial
         * read still updates this builder.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            FlatStringTree$FlatStringTreeProto$Element parsedMessage = null;
            try {
                parsedMessage = FlatStringTree$FlatStringTreeProto$Element.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (FlatStringTree$FlatStringTreeProto$Element) e.getUnfinishedMessage();
                throw e;
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        public boolean hasValue() {
            return (bitField0_ & 0x00000001) == 0x00000001;
        }

        public String getValue() {
            Object ref = value_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                value_ = s;
            }
            return s;
        }

        public ByteString getValueBytes() {
            Object ref = value_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                value_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Rejects null and marks the value present, so even "" will be written as field 1.
         */
        public Builder setValue(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            value_ = value;
            onChanged();
            return this;
        }

        /**
         * Stores the bytes without UTF-8 validation. getValue decodes them later.
         */
        public Builder setValueBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            value_ = value;
            onChanged();
            return this;
        }

        /**
         * Clears mask 1 and restores the empty default, so field 1 is no longer written.
         */
        public Builder clearValue() {
            bitField0_ = (bitField0_ & ~0x00000001);
            value_ = "";
            onChanged();
            return this;
        }

        /**
         * Copy-on-write: when mask 2 is clear, child_ may be shared, so it is replaced with a
         * private ArrayList copy. Every plain-mode list mutator calls this before changing
         * anything.
         */
        private void ensureChildIsMutable() {
            if ((bitField0_ & 0x00000002) != 0x00000002) {
                child_ = new ArrayList<FlatStringTree$FlatStringTreeProto$Child>(child_);
                bitField0_ |= 0x00000002;
            }
        }

        public List<FlatStringTree$FlatStringTreeProto$Child> getChildList() {
            // Wraps the list in an unmodifiable view, so callers cannot change it without going
            // through onChanged and the ownership tracking.
            return childBuilder_ == null ? Collections.unmodifiableList(child_) : childBuilder_.getMessageList();
        }

        public int getChildCount() {
            return childBuilder_ == null ? child_.size() : childBuilder_.getCount();
        }

        public FlatStringTree$FlatStringTreeProto$Child getChild(int index) {
            return childBuilder_ == null ? child_.get(index) : childBuilder_.getMessage(index);
        }

        /**
         * The index must already exist. List.set throws IndexOutOfBoundsException otherwise.
         */
        public Builder setChild(int index, FlatStringTree$FlatStringTreeProto$Child value) {
            if (childBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureChildIsMutable();
                child_.set(index, value);
                onChanged();
            } else {
                childBuilder_.setMessage(index, value);
            }
            return this;
        }

        public Builder addChild(FlatStringTree$FlatStringTreeProto$Child value) {
            if (childBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureChildIsMutable();
                child_.add(value);
                onChanged();
            } else {
                childBuilder_.addMessage(value);
            }
            return this;
        }

        /**
         * Builds the given builder immediately, so later edits to that builder do not reach this
         * list.
         */
        public Builder addChild(FlatStringTree$FlatStringTreeProto$Child.Builder builderForValue) {
            if (childBuilder_ == null) {
                ensureChildIsMutable();
                child_.add(builderForValue.build());
                onChanged();
            } else {
                childBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * Appends every value in iteration order after making the list private.
         */
        public Builder addAllChild(Iterable<? extends FlatStringTree$FlatStringTreeProto$Child> values) {
            if (childBuilder_ == null) {
                ensureChildIsMutable();
                addAll(values, child_);
                onChanged();
            } else {
                childBuilder_.addAllMessages(values);
            }
            return this;
        }

        /**
         * Falls back to the shared empty list without copying and clears the ownership bit.
         */
        public Builder clearChild() {
            if (childBuilder_ == null) {
                child_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000002);
                onChanged();
            } else {
                childBuilder_.clear();
            }
            return this;
        }

        /**
         * Removing shifts later entries down by one, so indexes held for those entries become
         * stale.
         */
        public Builder removeChild(int index) {
            if (childBuilder_ == null) {
                ensureChildIsMutable();
                child_.remove(index);
                onChanged();
            } else {
                childBuilder_.remove(index);
            }
            return this;
        }

        /**
         * Moves the whole child list into nested-builder mode if it is not already, then returns
         * the builder at that index.
         */
        public FlatStringTree$FlatStringTreeProto$Child.Builder getChildBuilder(int index) {
            return getChildFieldBuilder().getBuilder(index);
        }

        public FlatStringTree$FlatStringTreeProto$ChildOrBuilder getChildOrBuilder(int index) {
            return childBuilder_ == null ? child_.get(index) : childBuilder_.getMessageOrBuilder(index);
        }

        public List<? extends FlatStringTree$FlatStringTreeProto$ChildOrBuilder> getChildOrBuilderList() {
            if (childBuilder_ != null) {
                return childBuilder_.getMessageOrBuilderList();
            }
            return Collections.unmodifiableList(child_);
        }

        public FlatStringTree$FlatStringTreeProto$Child.Builder addChildBuilder() {
            // Appends a new Child that starts from the default instance and returns its builder.
            // Edits to that builder show up in this builder's children.
            return getChildFieldBuilder().addBuilder(FlatStringTree$FlatStringTreeProto$Child.getDefaultInstance());
        }

        public List<FlatStringTree$FlatStringTreeProto$Child.Builder> getChildBuilderList() {
            return getChildFieldBuilder().getBuilderList();
        }

        /**
         * Passes the current list along with whether this builder owns it, so RepeatedFieldBuilder
         * knows whether it must copy before editing. child_ is then set to null because the field
         * builder now holds the entries.
         */
        private RepeatedFieldBuilder<FlatStringTree$FlatStringTreeProto$Child, FlatStringTree$FlatStringTreeProto$Child.Builder, FlatStringTree$FlatStringTreeProto$ChildOrBuilder> getChildFieldBuilder() {
            if (childBuilder_ == null) {
                childBuilder_ = new RepeatedFieldBuilder<FlatStringTree$FlatStringTreeProto$Child, FlatStringTree$FlatStringTreeProto$Child.Builder, FlatStringTree$FlatStringTreeProto$ChildOrBuilder>(child_, (bitField0_ & 0x00000002) == 0x00000002, getParentForChildren(), isClean());
                child_ = null;
            }
            return childBuilder_;
        }

        /**
         * Same copy-on-write rule as ensureChildIsMutable, guarded by mask 4 and applied to
         * listValue_.
         */
        private void ensureListValueIsMutable() {
            if ((bitField0_ & 0x00000004) != 0x00000004) {
                listValue_ = new LazyStringArrayList(listValue_);
                bitField0_ |= 0x00000004;
            }
        }

        public ProtocolStringList getListValueList() {
            // Always returns a read-only view, whichever list is current.
            return listValue_.getUnmodifiableView();
        }

        public int getListValueCount() {
            return listValue_.size();
        }

        public String getListValue(int index) {
            return listValue_.get(index);
        }

        public ByteString getListValueBytes(int index) {
            return listValue_.getByteString(index);
        }

        /**
         * Rejects null. The index must already exist.
         */
        public Builder setListValue(int index, String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureListValueIsMutable();
            listValue_.set(index, value);
            onChanged();
            return this;
        }

        public Builder addListValue(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureListValueIsMutable();
            listValue_.add(value);
            onChanged();
            return this;
        }

        /**
         * Makes the list private first, then appends every value in iteration order.
         */
        public Builder addAllListValue(Iterable<String> values) {
            ensureListValueIsMutable();
            addAll(values, listValue_);
            onChanged();
            return this;
        }

        public Builder clearListValue() {
            listValue_ = LazyStringArrayList.EMPTY;
            bitField0_ = (bitField0_ & ~0x00000004);
            onChanged();
            return this;
        }

        /**
         * Adds the bytes without UTF-8 validation. getListValue decodes them when read.
         */
        public Builder addListValueBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureListValueIsMutable();
            listValue_.add(value);
            onChanged();
            return this;
        }
    }
}
