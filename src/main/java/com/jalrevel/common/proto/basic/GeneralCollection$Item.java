/*
 * Holds one protobuf message that carries at most one scalar value (a string, bool, bytes, float,
 * 32-bit or 64-bit integer), plus a repeated list of each of those types and a repeated list of
 * nested pair messages. Bytes become an instance through the private parsing constructor, reached
 * via PARSER and the static parseFrom methods, and writeTo with getSerializedSize turn an instance
 * back into bytes. The nested Builder gathers values, tracks with bit flags which list storage it
 * owns, and buildPartial hands that storage to a new instance. The scalar value lives in the
 * shared pair typeCase and type_, so setting or parsing one scalar replaces any other.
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

/**
 * Once constructed, an instance changes only through the lazy String/ByteString swap in type_ and
 * the two memo fields; its list fields end up as unmodifiable views, shared empty lists or lists
 * taken from other instances.
 */
public final class GeneralCollection$Item extends GeneratedMessage implements GeneralCollection$ItemOrBuilder {
    /**
     * Numbers 1 to 6 belong to the single-value group kept in type_, 20 to 25 to the repeated
     * scalar lists, and 100 to the child pairs; each wire tag is (number << 3) | wire type, so
     * changing a number here means changing the parser's case labels too.
     */
    public static final int BOOL_FIELD_NUMBER = 2;
    public static final int BOOL_LIST_FIELD_NUMBER = 21;
    public static final int BYTES_FIELD_NUMBER = 3;
    public static final int BYTES_LIST_FIELD_NUMBER = 22;
    public static final int CHILD_FIELD_NUMBER = 100;
    public static final int FLOAT_FIELD_NUMBER = 4;
    public static final int FLOAT_LIST_FIELD_NUMBER = 23;
    public static final int INT32_FIELD_NUMBER = 5;
    public static final int INT32_LIST_FIELD_NUMBER = 24;
    public static final int INT64_FIELD_NUMBER = 6;
    public static final int INT64_LIST_FIELD_NUMBER = 25;
    public static final int STRING_FIELD_NUMBER = 1;
    public static final int STRING_LIST_FIELD_NUMBER = 20;
    private static final long serialVersionUID = 0;
    /**
     * Assigned in the static block before DEFAULT_INSTANCE is created; every static parseFrom and
     * the Builder's stream merge go through it.
     */
    public static Parser<GeneralCollection$Item> PARSER;
    /**
     * Built with the no-init constructor and then given empty lists in the static block;
     * Builder.mergeFrom compares against it by identity to skip merging.
     */
    private static final GeneralCollection$Item DEFAULT_INSTANCE;
    int bitField0_;
    /**
     * Each list starts as a shared empty list from initFields and is swapped for a fresh ArrayList
     * only when the parser meets a first element, then wrapped unmodifiable.
     */
    List<Boolean> boolList;
    List<ByteString> bytesList;
    List<GeneralCollection$Item$Pair> childList;
    List<Float> floatList;
    List<Integer> int32List;
    List<Long> int64List;
    LazyStringList stringList;
    /**
     * 0 means no scalar value is set; 1 to 6 match the field number of the value held in type_,
     * and every has/get method for the scalars tests this number.
     */
    int typeCase;
    /**
     * Holds a String or ByteString for case 1, a Boolean for 2, a ByteString for 3, a Float for 4,
     * an Integer for 5 and a Long for 6; the getters cast according to typeCase, so the two must
     * always be written together.
     */
    Object type_;
    /**
     * -1 marks the size as not yet computed; getSerializedSize fills it once and returns the
     * cached value afterwards.
     */
    private int memoizedSerializedSize;
    private final UnknownFieldSet unknownFields;
    /**
     * -1 means not yet checked; isInitialized stores 1 after its first call.
     */
    private byte memoizedIsInitialized;

    /**
     * Reads tags until end of input or an end-group tag, storing scalar values into the
     * typeCase/type_ pair and appending repeated values to lists that are created on first use.
     */
    private GeneralCollection$Item(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        try {
            this.typeCase = 0;
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
            // Without this, list fields that never appear in the input would stay null and the
            // count and get methods would fail.
            initFields();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            // Bits 64, 128, 256, 512, 1024, 2048 and 4096 mark that the string, bool, bytes,
            // float, int32, int64 and child lists have been replaced by a fresh mutable list
            // during this parse.
            int mutable_bitField0_ = 0;
            boolean done = false;
            try {
                while (!done) {
                    // readTag returns 0 at end of input, which ends the loop through case 0.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            continue;
                        // Tag 10 is field 1 with length-delimited wire type; the raw bytes are
                        // kept, and getString decodes them to a String only when first asked.
                        case 10:
                            ByteString stringValue = input.readBytes();
                            this.typeCase = 1;
                            this.type_ = stringValue;
                            continue;
                        // Every scalar case overwrites both typeCase and type_, so when several
                        // scalar fields appear the last one wins; for example tag 16 followed by
                        // tag 40 leaves typeCase 5 and an Integer in type_.
                        case 16:
                            this.typeCase = 2;
                            this.type_ = Boolean.valueOf(input.readBool());
                            continue;
                        case 26:
                            this.typeCase = 3;
                            this.type_ = input.readBytes();
                            continue;
                        // 37 is (4 << 3) | 5, field 4 with the fixed 32-bit wire type used for
                        // floats.
                        case 37:
                            this.typeCase = 4;
                            this.type_ = Float.valueOf(input.readFloat());
                            continue;
                        case 40:
                            this.typeCase = 5;
                            this.type_ = Integer.valueOf(input.readInt32());
                            continue;
                        case 48:
                            this.typeCase = 6;
                            this.type_ = Long.valueOf(input.readInt64());
                            continue;
                        // 162 is (20 << 3) | 2, one length-delimited string for the repeated
                        // string field; the bytes are stored undecoded in the lazy list.
                        case 162:
                            ByteString listString = input.readBytes();
                            // The first element replaces the shared empty list with a private one,
                            // so the shared empty instance is never written to; later elements
                            // skip this because the bit is set.
                            if ((mutable_bitField0_ & 64) != 64) {
                                this.stringList = new LazyStringArrayList();
                                mutable_bitField0_ |= 64;
                            }
                            this.stringList.add(listString);
                            continue;
                        // 168 is field 21 sent unpacked, one varint per element.
                        case 168:
                            if ((mutable_bitField0_ & 128) != 128) {
                                this.boolList = new ArrayList();
                                mutable_bitField0_ |= 128;
                            }
                            List<Boolean> boolValues = this.boolList;
                            boolean boolValue = input.readBool();
                            boolValues.add(Boolean.valueOf(boolValue));
                            continue;
                        // 170 is field 21 sent packed: a length prefix followed by back-to-back
                        // varints, all read below into the same list as the unpacked form.
                        case 170:
                            // pushLimit caps reads at the payload length so the loop below stops
                            // exactly at its end; popLimit restores the previous cap.
                            int boolLimit = input.pushLimit(input.readRawVarint32());
                            // The list is created only when the payload is non-empty, so a
                            // zero-length packed run leaves the shared empty list in place.
                            if ((mutable_bitField0_ & 128) != 128 && input.getBytesUntilLimit() > 0) {
                                this.boolList = new ArrayList();
                                mutable_bitField0_ |= 128;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                this.boolList.add(Boolean.valueOf(input.readBool()));
                            }
                            input.popLimit(boolLimit);
                            continue;
                        case 178:
                            if ((mutable_bitField0_ & 256) != 256) {
                                this.bytesList = new ArrayList();
                                mutable_bitField0_ |= 256;
                            }
                            List<ByteString> bytesValues = this.bytesList;
                            ByteString bytesValue = input.readBytes();
                            bytesValues.add(bytesValue);
                            continue;
                        // 186 is field 23 packed; 189 further down is the same field unpacked as
                        // single fixed32 values, and both append to floatList because they share
                        // bit 512.
                        case 186:
                            int floatLimit = input.pushLimit(input.readRawVarint32());
                            if ((mutable_bitField0_ & 512) != 512 && input.getBytesUntilLimit() > 0) {
                                this.floatList = new ArrayList();
                                mutable_bitField0_ |= 512;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                this.floatList.add(Float.valueOf(input.readFloat()));
                            }
                            input.popLimit(floatLimit);
                            continue;
                        // Mixing forms works: a packed run of two floats then one unpacked float
                        // yields a three-element list in arrival order.
                        case 189:
                            if ((mutable_bitField0_ & 512) != 512) {
                                this.floatList = new ArrayList();
                                mutable_bitField0_ |= 512;
                            }
                            List<Float> floatValues = this.floatList;
                            float floatValue = input.readFloat();
                            floatValues.add(Float.valueOf(floatValue));
                            continue;
                        // 192 is field 24 unpacked and 194 the packed form; 200 and 202 do the
                        // same for field 25.
                        case 192:
                            if ((mutable_bitField0_ & 1024) != 1024) {
                                this.int32List = new ArrayList();
                                mutable_bitField0_ |= 1024;
                            }
                            List<Integer> int32Values = this.int32List;
                            int int32Value = input.readInt32();
                            int32Values.add(Integer.valueOf(int32Value));
                            continue;
                        case 194:
                            int int32Limit = input.pushLimit(input.readRawVarint32());
                            if ((mutable_bitField0_ & 1024) != 1024 && input.getBytesUntilLimit() > 0) {
                                this.int32List = new ArrayList();
                                mutable_bitField0_ |= 1024;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                this.int32List.add(Integer.valueOf(input.readInt32()));
                            }
                            input.popLimit(int32Limit);
                            continue;
                        case 200:
                            if ((mutable_bitField0_ & 2048) != 2048) {
                                this.int64List = new ArrayList();
                                mutable_bitField0_ |= 2048;
                            }
                            List<Long> int64Values = this.int64List;
                            long int64Value = input.readInt64();
                            int64Values.add(Long.valueOf(int64Value));
                            continue;
                        case 202:
                            int int64Limit = input.pushLimit(input.readRawVarint32());
                            if ((mutable_bitField0_ & 2048) != 2048 && input.getBytesUntilLimit() > 0) {
                                this.int64List = new ArrayList();
                                mutable_bitField0_ |= 2048;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                this.int64List.add(Long.valueOf(input.readInt64()));
                            }
                            input.popLimit(int64Limit);
                            continue;
                        // 802 is (100 << 3) | 2; each occurrence parses one nested pair with the
                        // same extension registry and appends it.
                        case 802:
                            if ((mutable_bitField0_ & 4096) != 4096) {
                                this.childList = new ArrayList();
                                mutable_bitField0_ |= 4096;
                            }
                            List<GeneralCollection$Item$Pair> children = this.childList;
                            GeneralCollection$Item$Pair child = (GeneralCollection$Item$Pair) input.readMessage(GeneralCollection$Item$Pair.PARSER, extensionRegistry);
                            children.add(child);
                            continue;
                        // Tags not listed are kept in the unknown-field set so they are written
                        // back by writeTo; a false result means an end-group tag was read and
                        // parsing of this message stops.
                        default:
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            continue;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                if ((mutable_bitField0_ & 64) == 64) {
                    this.stringList = this.stringList.getUnmodifiableView();
                }
                if ((mutable_bitField0_ & 128) == 128) {
                    this.boolList = Collections.unmodifiableList(this.boolList);
                }
                if ((mutable_bitField0_ & 256) == 256) {
                    this.bytesList = Collections.unmodifiableList(this.bytesList);
                }
                if ((mutable_bitField0_ & 512) == 512) {
                    this.floatList = Collections.unmodifiableList(this.floatList);
                }
                if ((mutable_bitField0_ & 1024) == 1024) {
                    this.int32List = Collections.unmodifiableList(this.int32List);
                }
                if ((mutable_bitField0_ & 2048) == 2048) {
                    this.int64List = Collections.unmodifiableList(this.int64List);
                }
                if ((mutable_bitField0_ & 4096) == 4096) {
                    this.childList = Collections.unmodifiableList(this.childList);
                }
                // unknownFields is final and gets its only assignment here on the parsing path.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Leaves the lists unset; buildPartial assigns every list field, type_ and typeCase right
     * after calling this.
     */
    private GeneralCollection$Item(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.typeCase = 0;
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Sets no lists, leaving them null; the static block calls initFields on the one instance made
     * this way.
     */
    private GeneralCollection$Item(boolean noInit) {
        this.typeCase = 0;
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Returns the shared instance that has no scalar value and empty lists.
     */
    public static GeneralCollection$Item getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        // The descriptor comes from the enclosing GeneralCollection class, which also supplies the
        // accessor table used for reflection.
        return GeneralCollection.itemDescriptor;
    }

    /**
     * All parseFrom overloads delegate to PARSER, which ends in the parsing constructor; the
     * registry variants pass the registry on to nested pair parsing.
     */
    public static GeneralCollection$Item parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static GeneralCollection$Item parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static GeneralCollection$Item parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static GeneralCollection$Item parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static GeneralCollection$Item parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static GeneralCollection$Item parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * The delimited variants first read a varint length and parse only that many bytes, so several
     * messages can follow one another on one stream.
     */
    public static GeneralCollection$Item parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static GeneralCollection$Item parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static GeneralCollection$Item parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static GeneralCollection$Item parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Starts from an empty builder and merges the prototype, so list storage is shared with the
     * prototype until the builder first changes a list.
     */
    public static GeneralCollection$Item.Builder newBuilder(GeneralCollection$Item prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    /**
     * Used by the runtime when this message is nested in another builder; the parent is notified
     * of changes made through the returned builder.
     */
    @Override
    protected final Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return newBuilderWithParent(parent);
    }

    protected final GeneralCollection$Item.Builder newBuilderWithParent(GeneratedMessage.BuilderParent parent) {
        return new GeneralCollection$Item.Builder(parent);
    }

    @Override
    public final GeneralCollection$Item.Builder newBuilderForType() {
        return newBuilder();
    }

    public static GeneralCollection$Item.Builder newBuilder() {
        return GeneralCollection$Item.Builder.create();
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the descriptor's fields to the accessor methods of this class and its Builder the
        // first time it is needed, for reflective access.
        return GeneralCollection.itemFieldAccessorTable.ensureFieldAccessorsInitialized(GeneralCollection$Item.class, GeneralCollection$Item.Builder.class);
    }

    public final GeneralCollection$Item$TypeCase getTypeCase() {
        // Converts the stored number into the generated case enum; it reflects the last scalar
        // value parsed or built.
        return GeneralCollection$Item$TypeCase.valueOf(this.typeCase);
    }

    @Override
    public final GeneralCollection$Item getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Parser<GeneralCollection$Item> getParserForType() {
        return PARSER;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    public final boolean hasString() {
        // Each has method for the scalar group is true only while typeCase equals that field's
        // number, so at most one of them is true at a time.
        return this.typeCase == 1;
    }

    @Override
    public final String getString() {
        Object ref = this.typeCase == 1 ? this.type_ : "";
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        // Caching on invalid bytes would make writeTo emit the decoded text with replacement
        // characters instead of the original bytes.
        if (bs.isValidUtf8() && this.typeCase == 1) {
            this.type_ = s;
        }
        return s;
    }

    @Override
    public final ByteString getStringBytes() {
        // The reverse of getString: a cached String is encoded to UTF-8 once and the ByteString
        // kept in type_, so repeated serialization does not re-encode.
        Object ref = this.typeCase == 1 ? this.type_ : "";
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            if (this.typeCase == 1) {
                this.type_ = b;
                return b;
            }
            return b;
        }
        return (ByteString) ref;
    }

    @Override
    public final ProtocolStringList getStringListList() {
        // Returns the stored list directly, which is either the shared empty list or the
        // unmodifiable view made at the end of parsing or building.
        return this.stringList;
    }

    @Override
    public final int getStringListCount() {
        // The count and indexed getters of every list read the stored list directly and throw
        // IndexOutOfBoundsException for an index outside 0 to count minus one.
        return this.stringList.size();
    }

    @Override
    public final String getStringList(int index) {
        return this.stringList.get(index);
    }

    @Override
    public final ByteString getStringListBytes(int index) {
        return this.stringList.getByteString(index);
    }

    @Override
    public final boolean hasBool() {
        return this.typeCase == 2;
    }

    @Override
    public final boolean getBool() {
        // Unset or another case yields false, the protobuf default, so a caller cannot tell a
        // stored false from an absent value without hasBool.
        if (this.typeCase == 2) {
            return ((Boolean) this.type_).booleanValue();
        }
        return false;
    }

    @Override
    public final List<Boolean> getBoolListList() {
        return this.boolList;
    }

    @Override
    public final int getBoolListCount() {
        return this.boolList.size();
    }

    @Override
    public final boolean getBoolList(int index) {
        return this.boolList.get(index).booleanValue();
    }

    @Override
    public final boolean hasBytes() {
        return this.typeCase == 3;
    }

    @Override
    public final ByteString getBytes() {
        // Returns the shared empty ByteString when case 3 is not set.
        return this.typeCase == 3 ? (ByteString) this.type_ : ByteString.EMPTY;
    }

    @Override
    public final List<ByteString> getBytesListList() {
        return this.bytesList;
    }

    @Override
    public final int getBytesListCount() {
        return this.bytesList.size();
    }

    @Override
    public final ByteString getBytesList(int index) {
        return this.bytesList.get(index);
    }

    @Override
    public final boolean hasFloat() {
        return this.typeCase == 4;
    }

    @Override
    public final float getFloat() {
        // Returns 0.0F unless case 4 holds; the cast to Float relies on the constructors storing
        // only Float objects for this case.
        return this.typeCase == 4 ? ((Float) this.type_).floatValue() : 0.0F;
    }

    @Override
    public final List<Float> getFloatListList() {
        return this.floatList;
    }

    @Override
    public final int getFloatListCount() {
        return this.floatList.size();
    }

    @Override
    public final float getFloatList(int index) {
        return this.floatList.get(index).floatValue();
    }

    @Override
    public final boolean hasInt32() {
        return this.typeCase == 5;
    }

    @Override
    public final int getInt32() {
        // Any other case yields 0, so an explicit zero and an absent value differ only through
        // hasInt32.
        if (this.typeCase == 5) {
            return ((Integer) this.type_).intValue();
        }
        return 0;
    }

    @Override
    public final List<Integer> getInt32ListList() {
        return this.int32List;
    }

    @Override
    public final int getInt32ListCount() {
        return this.int32List.size();
    }

    @Override
    public final int getInt32List(int index) {
        return this.int32List.get(index).intValue();
    }

    @Override
    public final boolean hasInt64() {
        return this.typeCase == 6;
    }

    @Override
    public final long getInt64() {
        // Returns 0L unless case 6 holds.
        if (this.typeCase == 6) {
            return ((Long) this.type_).longValue();
        }
        return 0L;
    }

    @Override
    public final List<Long> getInt64ListList() {
        return this.int64List;
    }

    @Override
    public final int getInt64ListCount() {
        return this.int64List.size();
    }

    @Override
    public final long getInt64List(int index) {
        return this.int64List.get(index).longValue();
    }

    @Override
    public final List<GeneralCollection$Item$Pair> getChildList() {
        return this.childList;
    }

    @Override
    public final List<? extends GeneralCollection$Item$PairOrBuilder> getChildOrBuilderList() {
        // The same list serves as the OrBuilder view, so each element here is a built pair, never
        // a live builder.
        return this.childList;
    }

    @Override
    public final int getChildCount() {
        return this.childList.size();
    }

    @Override
    public final GeneralCollection$Item$Pair getChild(int index) {
        return this.childList.get(index);
    }

    @Override
    public final GeneralCollection$Item$PairOrBuilder getChildOrBuilder(int index) {
        return this.childList.get(index);
    }

    /**
     * Points every list at a shared empty instance, used by the parsing constructor and the
     * default instance; the parser replaces them only when elements arrive.
     */
    private void initFields() {
        this.stringList = LazyStringArrayList.EMPTY;
        this.boolList = Collections.emptyList();
        this.bytesList = Collections.emptyList();
        this.floatList = Collections.emptyList();
        this.int32List = Collections.emptyList();
        this.int64List = Collections.emptyList();
        this.childList = Collections.emptyList();
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized != 1) {
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }
        return true;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Computing the size first fills the memo fields, including each child's size, which
        // writeMessage needs for the length prefix it writes before every child.
        getSerializedSize();
        // The six checks are exclusive because typeCase holds one number, so at most one scalar
        // value is written.
        if (this.typeCase == 1) {
            // Goes through getStringBytes so a decoded String is encoded once and cached for later
            // writes.
            output.writeBytes(1, getStringBytes());
        }
        if (this.typeCase == 2) {
            output.writeBool(2, ((Boolean) this.type_).booleanValue());
        }
        if (this.typeCase == 3) {
            output.writeBytes(3, (ByteString) this.type_);
        }
        if (this.typeCase == 4) {
            output.writeFloat(4, ((Float) this.type_).floatValue());
        }
        if (this.typeCase == 5) {
            output.writeInt32(5, ((Integer) this.type_).intValue());
        }
        if (this.typeCase == 6) {
            output.writeInt64(6, ((Long) this.type_).longValue());
        }
        // Every repeated field is written unpacked in field-number order, one tag per element,
        // even though the parser also accepts the packed form.
        for (int i = 0; i < this.stringList.size(); i++) {
            output.writeBytes(20, this.stringList.getByteString(i));
        }
        for (int i = 0; i < this.boolList.size(); i++) {
            output.writeBool(21, this.boolList.get(i).booleanValue());
        }
        for (int i = 0; i < this.bytesList.size(); i++) {
            output.writeBytes(22, this.bytesList.get(i));
        }
        for (int i = 0; i < this.floatList.size(); i++) {
            output.writeFloat(23, this.floatList.get(i).floatValue());
        }
        for (int i = 0; i < this.int32List.size(); i++) {
            output.writeInt32(24, this.int32List.get(i).intValue());
        }
        for (int i = 0; i < this.int64List.size(); i++) {
            output.writeInt64(25, this.int64List.get(i).longValue());
        }
        for (int i = 0; i < this.childList.size(); i++) {
            output.writeMessage(100, this.childList.get(i));
        }
        // Unknown fields kept from parsing are written last, after all known fields.
        getUnknownFields().writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        int memoized = this.memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        }
        int size = 0;
        // Plain assignment is enough here because this is the first term added to size.
        if (this.typeCase == 1) {
            size = 0 + CodedOutputStream.computeBytesSize(1, getStringBytes());
        }
        if (this.typeCase == 2) {
            size += CodedOutputStream.computeBoolSize(2, ((Boolean) this.type_).booleanValue());
        }
        if (this.typeCase == 3) {
            size += CodedOutputStream.computeBytesSize(3, (ByteString) this.type_);
        }
        if (this.typeCase == 4) {
            size += CodedOutputStream.computeFloatSize(4, ((Float) this.type_).floatValue());
        }
        if (this.typeCase == 5) {
            size += CodedOutputStream.computeInt32Size(5, ((Integer) this.type_).intValue());
        }
        if (this.typeCase == 6) {
            size += CodedOutputStream.computeInt64Size(6, ((Long) this.type_).longValue());
        }
        // Repeated fields are written unpacked, each element with its own two-byte tag.
        int dataSize = 0;
        for (int i = 0; i < this.stringList.size(); i++) {
            dataSize += CodedOutputStream.computeBytesSizeNoTag(this.stringList.getByteString(i));
        }
        // Strings need their own data sizes (length prefix plus bytes), while bools are always one
        // byte; for 2 strings of 3 bytes and 3 bools this adds 8 + 4 + 3 + 6 = 21 bytes.
        size = size + dataSize + getStringListList().size() * 2 + getBoolListList().size() * 1 + getBoolListList().size() * 2;
        dataSize = 0;
        for (int i = 0; i < this.bytesList.size(); i++) {
            dataSize += CodedOutputStream.computeBytesSizeNoTag(this.bytesList.get(i));
        }
        // Floats are fixed at 4 bytes each, so 2 floats add 2 * 4 + 2 * 2 = 12 bytes on top of the
        // bytes entries.
        size = size + dataSize + getBytesListList().size() * 2 + getFloatListList().size() * 4 + getFloatListList().size() * 2;
        dataSize = 0;
        for (int i = 0; i < this.int32List.size(); i++) {
            // Int32 values are varints of 1 to 5 bytes, and a negative value is sign-extended to
            // 10 bytes, so each element must be measured.
            dataSize += CodedOutputStream.computeInt32SizeNoTag(this.int32List.get(i).intValue());
        }
        size = size + dataSize + getInt32ListList().size() * 2;
        dataSize = 0;
        for (int i = 0; i < this.int64List.size(); i++) {
            dataSize += CodedOutputStream.computeInt64SizeNoTag(this.int64List.get(i).longValue());
        }
        size = size + dataSize + getInt64ListList().size() * 2;
        // computeMessageSize includes the two-byte tag for field 100, the length prefix and the
        // child's own size, which the child also caches.
        for (int i = 0; i < this.childList.size(); i++) {
            size += CodedOutputStream.computeMessageSize(100, this.childList.get(i));
        }
        size += getUnknownFields().getSerializedSize();
        // Caching before returning lets writeTo, which calls this first, reuse the result without
        // counting again.
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final GeneralCollection$Item.Builder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected final Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets T be inferred as an unchecked type at the call site, so the
        // checked exception leaves the method without a throws clause; the RuntimeException return
        // type exists only so callers can write throw.
        throw (T) thrown;
    }

    static {
        // Every parse goes through parsePartialFrom, which runs the parsing constructor; the
        // parseFrom methods inherited from AbstractParser add their checks on top.
        PARSER = new AbstractParser<GeneralCollection$Item>() {
            @Override
            public final GeneralCollection$Item parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new GeneralCollection$Item(codedInputStream, extensionRegistryLite);
            }
        };
        // The no-init constructor leaves lists null, so initFields must follow before the instance
        // is returned by getDefaultInstance.
        DEFAULT_INSTANCE = new GeneralCollection$Item(true);
        DEFAULT_INSTANCE.initFields();
    }

    /**
     * Builder of Item messages.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements GeneralCollection$ItemOrBuilder {
        /**
         * Bits 0x01 to 0x40 mark that the string, bool, bytes, float, int32, int64 and child lists
         * are private mutable copies; a clear bit means the list may be shared and must be copied
         * before any write.
         */
        private int bitField0_;
        /**
         * Same numbering as the message's typeCase: 0 for none and 1 to 6 for the field held in
         * type_.
         */
        private int typeCase_ = 0;
        private Object type_;
        private LazyStringList stringList_ = LazyStringArrayList.EMPTY;
        private List<Boolean> boolList_ = Collections.emptyList();
        private List<ByteString> bytesList_ = Collections.emptyList();
        private List<Float> floatList_ = Collections.emptyList();
        private List<Integer> int32List_ = Collections.emptyList();
        private List<Long> int64List_ = Collections.emptyList();
        /**
         * Used only while childBuilder_ is null; once the repeated field builder exists this is
         * set to null and the builder owns the children.
         */
        private List<GeneralCollection$Item$Pair> child_ = Collections.emptyList();
        /**
         * Created lazily by getChildFieldBuilder when nested pair builders are requested; every
         * child method checks it and picks the matching path.
         */
        private RepeatedFieldBuilder<GeneralCollection$Item$Pair, GeneralCollection$Item$Pair.Builder, GeneralCollection$Item$PairOrBuilder> childBuilder_;

        private Builder() {
        }

        private Builder(GeneratedMessage.BuilderParent parent) {
            super(parent);
        }

        private static Builder create() {
            return new Builder();
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return GeneralCollection.itemFieldAccessorTable.ensureFieldAccessorsInitialized(GeneralCollection$Item.class, GeneralCollection$Item.Builder.class);
        }

        /**
         * Resets the lists to shared empty instances and clears every ownership bit, so the next
         * write to a list makes a fresh copy.
         */
        public Builder clear() {
            super.clear();
            stringList_ = LazyStringArrayList.EMPTY;
            boolList_ = Collections.emptyList();
            bytesList_ = Collections.emptyList();
            floatList_ = Collections.emptyList();
            int32List_ = Collections.emptyList();
            int64List_ = Collections.emptyList();
            if (childBuilder_ == null) {
                child_ = Collections.emptyList();
            } else {
                childBuilder_.clear();
            }
            bitField0_ = 0;
            typeCase_ = 0;
            type_ = null;
            return this;
        }

        /**
         * Builds a snapshot and merges it into a new builder, so both builders end up sharing the
         * same unmodifiable lists until either one writes.
         */
        public Builder clone() {
            return create().mergeFrom(buildPartial());
        }

        public GeneralCollection$Item getDefaultInstanceForType() {
            return GeneralCollection$Item.getDefaultInstance();
        }

        /**
         * buildPartial first, then the isInitialized check, which in the shown message always
         * passes.
         */
        public GeneralCollection$Item build() {
            GeneralCollection$Item result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Hands the builder's lists to a new instance; any list the builder owns is wrapped
         * unmodifiable and its bit cleared, so a later write in the builder copies first and never
         * changes the built message.
         */
        public GeneralCollection$Item buildPartial() {
            GeneralCollection$Item result = new GeneralCollection$Item(this);
            // For example, after addBoolList bit 0x02 is set; here the list is wrapped and the bit
            // cleared, and a following addBoolList copies the list before appending.
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                stringList_ = stringList_.getUnmodifiableView();
                bitField0_ = (bitField0_ & ~0x00000001);
            }
            result.stringList = stringList_;
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                boolList_ = Collections.unmodifiableList(boolList_);
                bitField0_ = (bitField0_ & ~0x00000002);
            }
            result.boolList = boolList_;
            if ((bitField0_ & 0x00000004) == 0x00000004) {
                bytesList_ = Collections.unmodifiableList(bytesList_);
                bitField0_ = (bitField0_ & ~0x00000004);
            }
            result.bytesList = bytesList_;
            if ((bitField0_ & 0x00000008) == 0x00000008) {
                floatList_ = Collections.unmodifiableList(floatList_);
                bitField0_ = (bitField0_ & ~0x00000008);
            }
            result.floatList = floatList_;
            if ((bitField0_ & 0x00000010) == 0x00000010) {
                int32List_ = Collections.unmodifiableList(int32List_);
                bitField0_ = (bitField0_ & ~0x00000010);
            }
            result.int32List = int32List_;
            if ((bitField0_ & 0x00000020) == 0x00000020) {
                int64List_ = Collections.unmodifiableList(int64List_);
                bitField0_ = (bitField0_ & ~0x00000020);
            }
            result.int64List = int64List_;
            // With a live field builder the children come from its build, which yields an
            // immutable list of built pairs.
            if (childBuilder_ == null) {
                if ((bitField0_ & 0x00000040) == 0x00000040) {
                    child_ = Collections.unmodifiableList(child_);
                    bitField0_ = (bitField0_ & ~0x00000040);
                }
                result.childList = child_;
            } else {
                result.childList = childBuilder_.build();
            }
            // type_ is passed as is, so a String or ByteString for case 1 stays in that form in
            // the built message.
            result.type_ = type_;
            result.typeCase = typeCase_;
            // Tells the runtime this builder has produced a message, so later changes are reported
            // to a parent builder again.
            onBuilt();
            return result;
        }

        public Builder mergeFrom(Message other) {
            // Another instance of this class takes the typed merge below; any other message goes
            // through the reflective merge of the superclass.
            if (other instanceof GeneralCollection$Item) {
                return mergeFrom((GeneralCollection$Item) other);
            }
            super.mergeFrom(other);
            return this;
        }

        /**
         * Scalar values from other replace the builder's value; lists are appended, or adopted by
         * reference when the builder's own list is empty; unknown fields are merged last.
         */
        public Builder mergeFrom(GeneralCollection$Item other) {
            // The identity test skips merging the empty default instance entirely.
            if (other == GeneralCollection$Item.getDefaultInstance()) {
                return this;
            }
            // type_ is copied raw rather than through getString, so bytes that were never decoded
            // stay bytes.
            if (other.hasString()) {
                typeCase_ = 1;
                type_ = other.type_;
                onChanged();
            }
            // Only one of these branches can apply because other holds a single typeCase, and each
            // setter replaces whatever value the builder held.
            if (other.hasBool()) {
                setBool(other.getBool());
            }
            if (other.hasBytes()) {
                setBytes(other.getBytes());
            }
            if (other.hasFloat()) {
                setFloat(other.getFloat());
            }
            if (other.hasInt32()) {
                setInt32(other.getInt32());
            }
            if (other.hasInt64()) {
                setInt64(other.getInt64());
            }
            // When the builder's list is empty it adopts other's list and clears its bit, marking
            // it as shared so a later write copies it; otherwise it makes its own list mutable and
            // appends.
            if (!other.stringList.isEmpty()) {
                if (stringList_.isEmpty()) {
                    stringList_ = other.stringList;
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    ensureStringListIsMutable();
                    stringList_.addAll(other.stringList);
                }
                onChanged();
            }
            if (!other.boolList.isEmpty()) {
                if (boolList_.isEmpty()) {
                    boolList_ = other.boolList;
                    bitField0_ = (bitField0_ & ~0x00000002);
                } else {
                    ensureBoolListIsMutable();
                    boolList_.addAll(other.boolList);
                }
                onChanged();
            }
            if (!other.bytesList.isEmpty()) {
                if (bytesList_.isEmpty()) {
                    bytesList_ = other.bytesList;
                    bitField0_ = (bitField0_ & ~0x00000004);
                } else {
                    ensureBytesListIsMutable();
                    bytesList_.addAll(other.bytesList);
                }
                onChanged();
            }
            if (!other.floatList.isEmpty()) {
                if (floatList_.isEmpty()) {
                    floatList_ = other.floatList;
                    bitField0_ = (bitField0_ & ~0x00000008);
                } else {
                    ensureFloatListIsMutable();
                    floatList_.addAll(other.floatList);
                }
                onChanged();
            }
            if (!other.int32List.isEmpty()) {
                if (int32List_.isEmpty()) {
                    int32List_ = other.int32List;
                    bitField0_ = (bitField0_ & ~0x00000010);
                } else {
                    ensureInt32ListIsMutable();
                    int32List_.addAll(other.int32List);
                }
                onChanged();
            }
            if (!other.int64List.isEmpty()) {
                if (int64List_.isEmpty()) {
                    int64List_ = other.int64List;
                    bitField0_ = (bitField0_ & ~0x00000020);
                } else {
                    ensureInt64ListIsMutable();
                    int64List_.addAll(other.int64List);
                }
                onChanged();
            }
            // Without a field builder, children are adopted or appended like the other lists.
            if (childBuilder_ == null) {
                if (!other.childList.isEmpty()) {
                    if (child_.isEmpty()) {
                        child_ = other.childList;
                        bitField0_ = (bitField0_ & ~0x00000040);
                    } else {
                        ensureChildIsMutable();
                        child_.addAll(other.childList);
                    }
                    onChanged();
                }
            } else if (!other.childList.isEmpty()) {
                // An empty field builder is discarded and other's list adopted, which returns the
                // builder to the plain list path.
                if (childBuilder_.isEmpty()) {
                    childBuilder_.dispose();
                    childBuilder_ = null;
                    child_ = other.childList;
                    bitField0_ = (bitField0_ & ~0x00000040);
                } else {
                    childBuilder_.addAllMessages(other.childList);
                }
            }
            mergeUnknownFields(other.getUnknownFields());
            return this;
        }

        /**
         * If parsing fails, the partly read message from the exception is still merged in finally,
         * then the exception is rethrown, so the builder keeps every field read before the error.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            GeneralCollection$Item parsedMessage = null;
            try {
                parsedMessage = GeneralCollection$Item.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // The cast is needed because the exception holds the unfinished message as a
                // generic message.
                parsedMessage = (GeneralCollection$Item) e.getUnfinishedMessage();
                throw e;
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        public GeneralCollection$Item$TypeCase getTypeCase() {
            return GeneralCollection$Item$TypeCase.valueOf(typeCase_);
        }

        /**
         * Clears whichever scalar value is set, unlike the per-field clear methods, which act only
         * when their own case is current.
         */
        public Builder clearType() {
            typeCase_ = 0;
            type_ = null;
            onChanged();
            return this;
        }

        public boolean hasString() {
            return typeCase_ == 1;
        }

        /**
         * Decodes a ByteString lazily and caches the String only for valid UTF-8 while case 1 is
         * set, matching the message's getString.
         */
        public String getString() {
            Object ref = typeCase_ == 1 ? type_ : "";
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (typeCase_ == 1 && bs.isValidUtf8()) {
                type_ = s;
            }
            return s;
        }

        /**
         * Encodes a held String to UTF-8 and keeps the bytes when case 1 is set; other cases get
         * the bytes of the empty string.
         */
        public ByteString getStringBytes() {
            Object ref = typeCase_ == 1 ? type_ : "";
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                if (typeCase_ == 1) {
                    type_ = b;
                }
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Rejects null, then replaces any other scalar value by switching the case to 1.
         */
        public Builder setString(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            typeCase_ = 1;
            type_ = value;
            onChanged();
            return this;
        }

        /**
         * Stores the bytes without checking UTF-8; getString decodes them only when asked.
         */
        public Builder setStringBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            typeCase_ = 1;
            type_ = value;
            onChanged();
            return this;
        }

        /**
         * Does nothing when another scalar value is set, so it never clears a value of a different
         * type.
         */
        public Builder clearString() {
            if (typeCase_ == 1) {
                typeCase_ = 0;
                type_ = null;
                onChanged();
            }
            return this;
        }

        public boolean hasBool() {
            return typeCase_ == 2;
        }

        public boolean getBool() {
            // Unboxes the stored Boolean when case 2 holds and returns false otherwise.
            return typeCase_ == 2 ? (Boolean) type_ : false;
        }

        public Builder setBool(boolean value) {
            // The boolean is autoboxed into type_; the other numeric setters store Float, Integer
            // and Long the same way for their cases.
            typeCase_ = 2;
            type_ = value;
            onChanged();
            return this;
        }

        public Builder clearBool() {
            if (typeCase_ == 2) {
                typeCase_ = 0;
                type_ = null;
                onChanged();
            }
            return this;
        }

        public boolean hasBytes() {
            return typeCase_ == 3;
        }

        public ByteString getBytes() {
            return typeCase_ == 3 ? (ByteString) type_ : ByteString.EMPTY;
        }

        public Builder setBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            typeCase_ = 3;
            type_ = value;
            onChanged();
            return this;
        }

        public Builder clearBytes() {
            if (typeCase_ == 3) {
                typeCase_ = 0;
                type_ = null;
                onChanged();
            }
            return this;
        }

        public boolean hasFloat() {
            return typeCase_ == 4;
        }

        public float getFloat() {
            // The conditional unboxes the stored Float only when case 4 holds; other cases return
            // 0.
            return typeCase_ == 4 ? (Float) type_ : 0F;
        }

        public Builder setFloat(float value) {
            typeCase_ = 4;
            type_ = value;
            onChanged();
            return this;
        }

        public Builder clearFloat() {
            if (typeCase_ == 4) {
                typeCase_ = 0;
                type_ = null;
                onChanged();
            }
            return this;
        }

        public boolean hasInt32() {
            return typeCase_ == 5;
        }

        public int getInt32() {
            // Any case other than 5 returns 0.
            return typeCase_ == 5 ? (Integer) type_ : 0;
        }

        public Builder setInt32(int value) {
            typeCase_ = 5;
            type_ = value;
            onChanged();
            return this;
        }

        public Builder clearInt32() {
            if (typeCase_ == 5) {
                typeCase_ = 0;
                type_ = null;
                onChanged();
            }
            return this;
        }

        public boolean hasInt64() {
            return typeCase_ == 6;
        }

        public long getInt64() {
            // Any case other than 6 returns 0L.
            return typeCase_ == 6 ? (Long) type_ : 0L;
        }

        public Builder setInt64(long value) {
            typeCase_ = 6;
            type_ = value;
            onChanged();
            return this;
        }

        public Builder clearInt64() {
            if (typeCase_ == 6) {
                typeCase_ = 0;
                type_ = null;
                onChanged();
            }
            return this;
        }

        /**
         * Copies the list into a new lazy list the first time the builder writes to it while it is
         * shared or empty, then sets bit 0x01 so later writes reuse the copy.
         */
        private void ensureStringListIsMutable() {
            if ((bitField0_ & 0x00000001) != 0x00000001) {
                stringList_ = new LazyStringArrayList(stringList_);
                bitField0_ |= 0x00000001;
            }
        }

        public ProtocolStringList getStringListList() {
            // Returns an unmodifiable view, so callers cannot bypass the copy-on-write bit.
            return stringList_.getUnmodifiableView();
        }

        public int getStringListCount() {
            return stringList_.size();
        }

        public String getStringList(int index) {
            return stringList_.get(index);
        }

        public ByteString getStringListBytes(int index) {
            return stringList_.getByteString(index);
        }

        /**
         * Rejects null, makes the list private, then replaces the element; an index outside the
         * list throws from the list's set.
         */
        public Builder setStringList(int index, String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureStringListIsMutable();
            stringList_.set(index, value);
            onChanged();
            return this;
        }

        public Builder addStringList(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureStringListIsMutable();
            stringList_.add(value);
            onChanged();
            return this;
        }

        /**
         * Makes the list private first, then appends through the addAll helper inherited from the
         * builder base class.
         */
        public Builder addAllStringList(Iterable<String> values) {
            ensureStringListIsMutable();
            addAll(values, stringList_);
            onChanged();
            return this;
        }

        /**
         * Drops the list by pointing back at the shared empty instance and clearing the bit, so
         * the next add starts a fresh copy.
         */
        public Builder clearStringList() {
            stringList_ = LazyStringArrayList.EMPTY;
            bitField0_ = (bitField0_ & ~0x00000001);
            onChanged();
            return this;
        }

        /**
         * Appends raw bytes to the lazy list without decoding them.
         */
        public Builder addStringListBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureStringListIsMutable();
            stringList_.add(value);
            onChanged();
            return this;
        }

        /**
         * Same copy-on-first-write rule for the bool list under bit 0x02.
         */
        private void ensureBoolListIsMutable() {
            if ((bitField0_ & 0x00000002) != 0x00000002) {
                boolList_ = new ArrayList<Boolean>(boolList_);
                bitField0_ |= 0x00000002;
            }
        }

        public List<Boolean> getBoolListList() {
            // Wraps the current list on every call; the view follows later changes until the list
            // is replaced by a copy.
            return Collections.unmodifiableList(boolList_);
        }

        public int getBoolListCount() {
            return boolList_.size();
        }

        public boolean getBoolList(int index) {
            return boolList_.get(index);
        }

        /**
         * Makes the list private before writing, since it may still be shared with a built message
         * or another builder.
         */
        public Builder setBoolList(int index, boolean value) {
            ensureBoolListIsMutable();
            boolList_.set(index, value);
            onChanged();
            return this;
        }

        public Builder addBoolList(boolean value) {
            ensureBoolListIsMutable();
            boolList_.add(value);
            onChanged();
            return this;
        }

        public Builder addAllBoolList(Iterable<? extends Boolean> values) {
            ensureBoolListIsMutable();
            addAll(values, boolList_);
            onChanged();
            return this;
        }

        /**
         * Resets to the shared empty list and clears bit 0x02.
         */
        public Builder clearBoolList() {
            boolList_ = Collections.emptyList();
            bitField0_ = (bitField0_ & ~0x00000002);
            onChanged();
            return this;
        }

        /**
         * Copy-on-first-write for the bytes list under bit 0x04.
         */
        private void ensureBytesListIsMutable() {
            if ((bitField0_ & 0x00000004) != 0x00000004) {
                bytesList_ = new ArrayList<ByteString>(bytesList_);
                bitField0_ |= 0x00000004;
            }
        }

        public List<ByteString> getBytesListList() {
            return Collections.unmodifiableList(bytesList_);
        }

        public int getBytesListCount() {
            return bytesList_.size();
        }

        public ByteString getBytesList(int index) {
            return bytesList_.get(index);
        }

        /**
         * Rejects a null ByteString before the list is copied or changed.
         */
        public Builder setBytesList(int index, ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureBytesListIsMutable();
            bytesList_.set(index, value);
            onChanged();
            return this;
        }

        public Builder addBytesList(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureBytesListIsMutable();
            bytesList_.add(value);
            onChanged();
            return this;
        }

        public Builder addAllBytesList(Iterable<? extends ByteString> values) {
            ensureBytesListIsMutable();
            addAll(values, bytesList_);
            onChanged();
            return this;
        }

        /**
         * Resets to the shared empty list and clears bit 0x04.
         */
        public Builder clearBytesList() {
            bytesList_ = Collections.emptyList();
            bitField0_ = (bitField0_ & ~0x00000004);
            onChanged();
            return this;
        }

        /**
         * Copy-on-first-write for the float list under bit 0x08.
         */
        private void ensureFloatListIsMutable() {
            if ((bitField0_ & 0x00000008) != 0x00000008) {
                floatList_ = new ArrayList<Float>(floatList_);
                bitField0_ |= 0x00000008;
            }
        }

        public List<Float> getFloatListList() {
            return Collections.unmodifiableList(floatList_);
        }

        public int getFloatListCount() {
            return floatList_.size();
        }

        public float getFloatList(int index) {
            return floatList_.get(index);
        }

        /**
         * The float is autoboxed on storage; the list must be made private first.
         */
        public Builder setFloatList(int index, float value) {
            ensureFloatListIsMutable();
            floatList_.set(index, value);
            onChanged();
            return this;
        }

        public Builder addFloatList(float value) {
            ensureFloatListIsMutable();
            floatList_.add(value);
            onChanged();
            return this;
        }

        public Builder addAllFloatList(Iterable<? extends Float> values) {
            ensureFloatListIsMutable();
            addAll(values, floatList_);
            onChanged();
            return this;
        }

        /**
         * Resets to the shared empty list and clears bit 0x08.
         */
        public Builder clearFloatList() {
            floatList_ = Collections.emptyList();
            bitField0_ = (bitField0_ & ~0x00000008);
            onChanged();
            return this;
        }

        /**
         * Copy-on-first-write for the int32 list under bit 0x10.
         */
        private void ensureInt32ListIsMutable() {
            if ((bitField0_ & 0x00000010) != 0x00000010) {
                int32List_ = new ArrayList<Integer>(int32List_);
                bitField0_ |= 0x00000010;
            }
        }

        public List<Integer> getInt32ListList() {
            return Collections.unmodifiableList(int32List_);
        }

        public int getInt32ListCount() {
            return int32List_.size();
        }

        public int getInt32List(int index) {
            return int32List_.get(index);
        }

        public Builder setInt32List(int index, int value) {
            ensureInt32ListIsMutable();
            int32List_.set(index, value);
            onChanged();
            return this;
        }

        public Builder addInt32List(int value) {
            ensureInt32ListIsMutable();
            int32List_.add(value);
            onChanged();
            return this;
        }

        public Builder addAllInt32List(Iterable<? extends Integer> values) {
            ensureInt32ListIsMutable();
            addAll(values, int32List_);
            onChanged();
            return this;
        }

        /**
         * Resets to the shared empty list and clears bit 0x10.
         */
        public Builder clearInt32List() {
            int32List_ = Collections.emptyList();
            bitField0_ = (bitField0_ & ~0x00000010);
            onChanged();
            return this;
        }

        /**
         * Copy-on-first-write for the int64 list under bit 0x20.
         */
        private void ensureInt64ListIsMutable() {
            if ((bitField0_ & 0x00000020) != 0x00000020) {
                int64List_ = new ArrayList<Long>(int64List_);
                bitField0_ |= 0x00000020;
            }
        }

        public List<Long> getInt64ListList() {
            return Collections.unmodifiableList(int64List_);
        }

        public int getInt64ListCount() {
            return int64List_.size();
        }

        public long getInt64List(int index) {
            return int64List_.get(index);
        }

        public Builder setInt64List(int index, long value) {
            ensureInt64ListIsMutable();
            int64List_.set(index, value);
            onChanged();
            return this;
        }

        public Builder addInt64List(long value) {
            ensureInt64ListIsMutable();
            int64List_.add(value);
            onChanged();
            return this;
        }

        public Builder addAllInt64List(Iterable<? extends Long> values) {
            ensureInt64ListIsMutable();
            addAll(values, int64List_);
            onChanged();
            return this;
        }

        /**
         * Resets to the shared empty list and clears bit 0x20.
         */
        public Builder clearInt64List() {
            int64List_ = Collections.emptyList();
            bitField0_ = (bitField0_ & ~0x00000020);
            onChanged();
            return this;
        }

        /**
         * Copy-on-first-write for the child list under bit 0x40; used only while no field builder
         * exists.
         */
        private void ensureChildIsMutable() {
            if ((bitField0_ & 0x00000040) != 0x00000040) {
                child_ = new ArrayList<GeneralCollection$Item$Pair>(child_);
                bitField0_ |= 0x00000040;
            }
        }

        public List<GeneralCollection$Item$Pair> getChildList() {
            // Reads from whichever store is active: the plain list or the repeated field builder.
            return childBuilder_ == null ? Collections.unmodifiableList(child_) : childBuilder_.getMessageList();
        }

        public int getChildCount() {
            return childBuilder_ == null ? child_.size() : childBuilder_.getCount();
        }

        public GeneralCollection$Item$Pair getChild(int index) {
            return childBuilder_ == null ? child_.get(index) : childBuilder_.getMessage(index);
        }

        /**
         * On the plain path null is rejected here; with a field builder the value goes to its
         * setMessage instead.
         */
        public Builder setChild(int index, GeneralCollection$Item$Pair value) {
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

        public Builder addChild(GeneralCollection$Item$Pair value) {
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
         * The given builder is built right away, so later changes to it do not reach this list.
         */
        public Builder addChild(GeneralCollection$Item$Pair.Builder builderForValue) {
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
         * On the plain path the values are appended through the inherited addAll helper after the
         * list is made private.
         */
        public Builder addAllChild(Iterable<? extends GeneralCollection$Item$Pair> values) {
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
         * On the plain path the list is reset to the shared empty one and bit 0x40 cleared; with a
         * field builder its own clear is used.
         */
        public Builder clearChild() {
            if (childBuilder_ == null) {
                child_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000040);
                onChanged();
            } else {
                childBuilder_.clear();
            }
            return this;
        }

        /**
         * The list is made private before removal so a shared list is never changed.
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
         * Switches the builder to field-builder mode if needed, then returns a live nested builder
         * whose changes appear in the next build.
         */
        public GeneralCollection$Item$Pair.Builder getChildBuilder(int index) {
            return getChildFieldBuilder().getBuilder(index);
        }

        public GeneralCollection$Item$PairOrBuilder getChildOrBuilder(int index) {
            // Returns a built pair on the plain path or a live builder view when a field builder
            // exists.
            return childBuilder_ == null ? child_.get(index) : childBuilder_.getMessageOrBuilder(index);
        }

        public List<? extends GeneralCollection$Item$PairOrBuilder> getChildOrBuilderList() {
            if (childBuilder_ != null) {
                return childBuilder_.getMessageOrBuilderList();
            }
            return Collections.unmodifiableList(child_);
        }

        /**
         * Appends a new nested builder that starts from the empty pair, switching to field-builder
         * mode if needed.
         */
        public GeneralCollection$Item$Pair.Builder addChildBuilder() {
            return getChildFieldBuilder().addBuilder(GeneralCollection$Item$Pair.getDefaultInstance());
        }

        public List<GeneralCollection$Item$Pair.Builder> getChildBuilderList() {
            return getChildFieldBuilder().getBuilderList();
        }

        /**
         * Creates the repeated field builder once from the current children, telling it whether
         * the list is already private and passing the parent link and clean state.
         */
        private RepeatedFieldBuilder<GeneralCollection$Item$Pair, GeneralCollection$Item$Pair.Builder, GeneralCollection$Item$PairOrBuilder> getChildFieldBuilder() {
            if (childBuilder_ == null) {
                childBuilder_ = new RepeatedFieldBuilder<GeneralCollection$Item$Pair, GeneralCollection$Item$Pair.Builder, GeneralCollection$Item$PairOrBuilder>(child_, (bitField0_ & 0x00000040) == 0x00000040, getParentForChildren(), isClean());
                // From here on every child method takes the field-builder path, because child_ no
                // longer holds the children.
                child_ = null;
            }
            return childBuilder_;
        }
    }
}
