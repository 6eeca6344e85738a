/*
 * Defines an immutable protocol buffer message with twelve fields, each a single or repeated
 * string, int32, int64, float, double or bytes value, and a mutable Builder that assembles one.
 * The stream constructor reads wire data into fields and presence bits, and the static parse
 * methods reach the data through PARSER. Going out, getSerializedSize computes and caches the
 * encoded length, and writeTo emits fields in field-number order followed by any retained unknown
 * fields. The Builder keeps its own presence and list-ownership bits. It shares lists with built
 * messages until a later change copies them, and buildPartial maps its bits onto the message's
 * presence layout.
 */
package com.jalrevel.common.proto.test;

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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Instances do not change in any visible way after construction. Repeated lists are unmodifiable,
 * and the only fields written later are the string holder, which flips between String and
 * ByteString form, and the two memo caches.
 */
public final class TestProtos$DbTestChildProto extends GeneratedMessage implements TestProtos$DbTestChildProtoOrBuilder
{
    private static final long serialVersionUID = 0L;
    
    // Reads fields until the end tag; repeated fields are frozen when reading stops, also on failure.
    TestProtos$DbTestChildProto(final CodedInputStream codedInputStream,final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        // These local bits record which repeated lists this parse has replaced with a fresh
        // mutable ArrayList: 0x2 strings, 0x8 int32s, 0x20 int64s, 0x80 floats, 0x200 doubles,
        // 0x800 bytes. They are separate from this.bitField0_, which holds presence of singular
        // fields, so the same mask in the two words refers to different fields.
        int bitField0_=0;
        // Defaults must be set before reading, because any field absent from the input keeps its
        // default. Repeated fields start as shared empty lists, and the first element read
        // replaces that list rather than adding to it.
        this.initFields();
        // Fields with tags this switch does not list are gathered here and become unknownFields,
        // so writeTo can emit them again after the known fields.
        final UnknownFieldSet.Builder builder=UnknownFieldSet.newBuilder();
        boolean done=false;
        try {
            while (!done) {
                final int tag;
                // Each tag is the field number shifted left by three, OR'd with the wire type. For
                // example, 10 = 1<<3|2 is field 1 length-delimited, and 24 = 3<<3|0 is field 3 as
                // a varint.
                switch (tag = codedInputStream.readTag()) {
                    default: {
                        // A true return means the field was consumed and kept, and reading
                        // continues. A false return ends the loop in the same way as tag 0.
                        if (this.parseUnknownField(codedInputStream,builder,extensionRegistryLite,tag)) {
                            continue;
                        }
                        done=true;
                        break;
                    }
                    // readTag returns 0 when the input is exhausted, so a message is read until
                    // its bytes run out.
                    case 0: {
                        done=true;
                        break;
                    }
                    case 10: {
                        // The raw bytes are stored without UTF-8 checking; getOneString decodes
                        // them on first use.
                        final ByteString bytes=codedInputStream.readBytes();
                        // A second occurrence of field 1 overwrites the first, so the last value
                        // in the input wins, while the presence bit stays set.
                        this.bitField0_|=0x1;
                        this.oneString=bytes;
                        continue;
                    }
                    case 18: {
                        final ByteString bytes=codedInputStream.readBytes();
                        // The first element replaces the shared empty default with a new list, and
                        // later elements append. Two occurrences of tag 18 therefore yield a
                        // two-element list in input order.
                        if ((bitField0_&0x2)!=0x2) {
                            this.multiString=new LazyStringArrayList();
                            bitField0_|=0x2;
                        }
                        this.multiString.add(bytes);
                        continue;
                    }
                    case 24: {
                        // Bit 0x2 here is the presence of oneInt32 in this.bitField0_. It is
                        // unrelated to the local 0x2 bit that tracks the multiString list.
                        this.bitField0_|=0x2;
                        this.oneInt32=codedInputStream.readInt32();
                        continue;
                    }
                    case 32: {
                        // Tag 32 is field 4 unpacked: one varint per tag, each appended as one
                        // element.
                        if ((bitField0_&0x8)!=0x8) {
                            this.multiInt32=new ArrayList<Integer>();
                            bitField0_|=0x8;
                        }
                        this.multiInt32.add(codedInputStream.readInt32());
                        continue;
                    }
                    case 34: {
                        // Tag 34 is field 4 packed: a varint byte length followed by values back
                        // to back. pushLimit confines reads to that length so the inner loop stops
                        // at the block's end, and popLimit restores the previous limit that
                        // pushLimit returned. Packed and unpacked occurrences can be mixed and all
                        // append to the same list.
                        final int pushLimit=codedInputStream.pushLimit(codedInputStream.readRawVarint32());
                        // The list is created only when the block holds at least one byte. A
                        // zero-length packed block therefore leaves the empty default in place and
                        // the local bit clear, so the finally block has nothing to wrap.
                        if ((bitField0_&0x8)!=0x8 && codedInputStream.getBytesUntilLimit()>0) {
                            this.multiInt32=new ArrayList<Integer>();
                            bitField0_|=0x8;
                        }
                        while (codedInputStream.getBytesUntilLimit()>0) {
                            this.multiInt32.add(codedInputStream.readInt32());
                        }
                        codedInputStream.popLimit(pushLimit);
                        continue;
                    }
                    case 40: {
                        // Tag 40 is field 5 as a varint. Presence of oneInt64 is bit 0x4 in
                        // this.bitField0_.
                        this.bitField0_|=0x4;
                        this.oneInt64=codedInputStream.readInt64();
                        continue;
                    }
                    case 48: {
                        // Tag 48 is field 6 unpacked; tag 50 below is its packed form, and both
                        // append to multiInt64.
                        if ((bitField0_&0x20)!=0x20) {
                            this.multiInt64=new ArrayList<Long>();
                            bitField0_|=0x20;
                        }
                        this.multiInt64.add(codedInputStream.readInt64());
                        continue;
                    }
                    case 50: {
                        // The packed int64 block is handled exactly like the int32 block at tag
                        // 34, with its own length limit.
                        final int pushLimit=codedInputStream.pushLimit(codedInputStream.readRawVarint32());
                        if ((bitField0_&0x20)!=0x20 && codedInputStream.getBytesUntilLimit()>0) {
                            this.multiInt64=new ArrayList<Long>();
                            bitField0_|=0x20;
                        }
                        while (codedInputStream.getBytesUntilLimit()>0) {
                            this.multiInt64.add(codedInputStream.readInt64());
                        }
                        codedInputStream.popLimit(pushLimit);
                        continue;
                    }
                    // Tag 61 is field 7 with wire type 5, a fixed four-byte float.
                    case 61: {
                        this.bitField0_|=0x8;
                        this.oneFloat=codedInputStream.readFloat();
                        continue;
                    }
                    case 66: {
                        // Tag 66 is field 8 packed, and tag 69 below is its unpacked four-byte
                        // form. Whichever appears first allocates the list under local bit 0x80.
                        final int pushLimit=codedInputStream.pushLimit(codedInputStream.readRawVarint32());
                        if ((bitField0_&0x80)!=0x80 && codedInputStream.getBytesUntilLimit()>0) {
                            this.multiFloat=new ArrayList<Float>();
                            bitField0_|=0x80;
                        }
                        while (codedInputStream.getBytesUntilLimit()>0) {
                            this.multiFloat.add(codedInputStream.readFloat());
                        }
                        codedInputStream.popLimit(pushLimit);
                        continue;
                    }
                    case 69: {
                        if ((bitField0_&0x80)!=0x80) {
                            this.multiFloat=new ArrayList<Float>();
                            bitField0_|=0x80;
                        }
                        this.multiFloat.add(codedInputStream.readFloat());
                        continue;
                    }
                    case 73: {
                        // Tag 73 is field 9 with wire type 1, a fixed eight-byte double.
                        this.bitField0_|=0x10;
                        this.oneDouble=codedInputStream.readDouble();
                        continue;
                    }
                    case 81: {
                        // Tag 81 is field 10 unpacked, and tag 82 below is the packed form; both
                        // share local bit 0x200.
                        if ((bitField0_&0x200)!=0x200) {
                            this.multiDouble=new ArrayList<Double>();
                            bitField0_|=0x200;
                        }
                        this.multiDouble.add(codedInputStream.readDouble());
                        continue;
                    }
                    case 82: {
                        final int pushLimit=codedInputStream.pushLimit(codedInputStream.readRawVarint32());
                        if ((bitField0_&0x200)!=0x200 && codedInputStream.getBytesUntilLimit()>0) {
                            this.multiDouble=new ArrayList<Double>();
                            bitField0_|=0x200;
                        }
                        while (codedInputStream.getBytesUntilLimit()>0) {
                            this.multiDouble.add(codedInputStream.readDouble());
                        }
                        codedInputStream.popLimit(pushLimit);
                        continue;
                    }
                    case 106: {
                        // Tag 106 is field 13 as raw bytes, presence bit 0x20. No case reads field
                        // numbers 11 and 12 here, so they reach the default branch like any other
                        // unlisted field.
                        this.bitField0_|=0x20;
                        this.oneBytes=codedInputStream.readBytes();
                        continue;
                    }
                    case 114: {
                        // Tag 114 is field 14. Each occurrence adds one element, including an
                        // empty one of zero length.
                        if ((bitField0_&0x800)!=0x800) {
                            this.multiBytes=new ArrayList<ByteString>();
                            bitField0_|=0x800;
                        }
                        this.multiBytes.add(codedInputStream.readBytes());
                        continue;
                    }
                }
            }
        }
        catch (InvalidProtocolBufferException e) {
            // The partly filled message travels with the exception, so a caller can use the fields
            // read before the error. The finally block below still runs, so those fields are
            // frozen and unknownFields is set.
            throw e.setUnfinishedMessage(this);
        }
        catch (IOException e) {
            // Plain I/O failures are rethrown as InvalidProtocolBufferException, so callers handle
            // one exception type, again with the partial message attached.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        }
        finally {
            // Only lists this parse allocated are wrapped. Untouched repeated fields still hold
            // the immutable shared defaults from initFields.
            if ((bitField0_&0x2)==0x2) {
                this.multiString=this.multiString.getUnmodifiableView();
            }
            if ((bitField0_&0x8)==0x8) {
                this.multiInt32=Collections.unmodifiableList(this.multiInt32);
            }
            if ((bitField0_&0x20)==0x20) {
                this.multiInt64=Collections.unmodifiableList(this.multiInt64);
            }
            if ((bitField0_&0x80)==0x80) {
                this.multiFloat=Collections.unmodifiableList(this.multiFloat);
            }
            if ((bitField0_&0x200)==0x200) {
                this.multiDouble=Collections.unmodifiableList(this.multiDouble);
            }
            if ((bitField0_&0x800)==0x800) {
                this.multiBytes=Collections.unmodifiableList(this.multiBytes);
            }
            // unknownFields is final, and this is its only assignment on this path. It sits in
            // finally so that it is set even when reading throws.
            this.unknownFields=builder.build();
            this.makeExtensionsImmutable();
        }
    }
    
    /**
     * Used by Builder.buildPartial, which assigns every field of the new message directly. Only
     * the unknown fields are taken from the builder here.
     */
    private TestProtos$DbTestChildProto(final GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields=builder.getUnknownFields();
    }
    
    /**
     * Used only for DEFAULT_INSTANCE, and the flag is ignored. The static block calls initFields
     * afterwards, since this leaves all other fields at their Java defaults.
     */
    private TestProtos$DbTestChildProto(final boolean b) {
        this.unknownFields=UnknownFieldSet.getDefaultInstance();
    }
    
    /**
     * One shared instance with every field at its default and no presence bits. Builder.mergeFrom
     * recognises it by identity and skips it.
     */
    public static TestProtos$DbTestChildProto getDefaultInstance() {
        return TestProtos$DbTestChildProto.DEFAULT_INSTANCE;
    }
    
    /**
     * The descriptor comes from TestProtos, which builds it in its static initialiser;
     * reflection-based access uses it.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return TestProtos.DbTestChildProtoDescriptor;
    }
    
    public static TestProtos$DbTestChildProto.Builder newBuilder() {
        return TestProtos$DbTestChildProto.Builder.create();
    }
    
    /**
     * Returns a builder holding every present field and every list element of prototype, copied in
     * through mergeFrom.
     */
    public static TestProtos$DbTestChildProto.Builder newBuilder(final TestProtos$DbTestChildProto prototype) {
        return newBuilder().mergeFrom(prototype);
    }
    
    /**
     * Every parse method delegates to PARSER; the overloads differ only in input source and in
     * whether an extension registry is passed.
     */
    public static TestProtos$DbTestChildProto parseDelimitedFrom(final InputStream inputStream) throws InvalidProtocolBufferException {
        return TestProtos$DbTestChildProto.PARSER.parseDelimitedFrom(inputStream);
    }
    
    public static TestProtos$DbTestChildProto parseDelimitedFrom(final InputStream inputStream,final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return TestProtos$DbTestChildProto.PARSER.parseDelimitedFrom(inputStream,extensionRegistryLite);
    }
    
    public static TestProtos$DbTestChildProto parseFrom(final ByteString byteString) throws InvalidProtocolBufferException {
        return TestProtos$DbTestChildProto.PARSER.parseFrom(byteString);
    }
    
    public static TestProtos$DbTestChildProto parseFrom(final ByteString byteString,final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return TestProtos$DbTestChildProto.PARSER.parseFrom(byteString,extensionRegistryLite);
    }
    
    public static TestProtos$DbTestChildProto parseFrom(final CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return TestProtos$DbTestChildProto.PARSER.parseFrom(codedInputStream);
    }
    
    public static TestProtos$DbTestChildProto parseFrom(final CodedInputStream codedInputStream,final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return TestProtos$DbTestChildProto.PARSER.parseFrom(codedInputStream,extensionRegistryLite);
    }
    
    public static TestProtos$DbTestChildProto parseFrom(final InputStream inputStream) throws InvalidProtocolBufferException {
        return TestProtos$DbTestChildProto.PARSER.parseFrom(inputStream);
    }
    
    public static TestProtos$DbTestChildProto parseFrom(final InputStream inputStream,final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return TestProtos$DbTestChildProto.PARSER.parseFrom(inputStream,extensionRegistryLite);
    }
    
    public static TestProtos$DbTestChildProto parseFrom(final byte[] array) throws InvalidProtocolBufferException {
        return TestProtos$DbTestChildProto.PARSER.parseFrom(array);
    }
    
    public static TestProtos$DbTestChildProto parseFrom(final byte[] array,final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return TestProtos$DbTestChildProto.PARSER.parseFrom(array,extensionRegistryLite);
    }
    
    /**
     * Defaults are an empty string, zero numbers, empty bytes and shared empty lists. Those lists
     * are immutable and shared by all instances, so code replaces them rather than appending, as
     * the parser does on the first element.
     */
    private void initFields() {
        this.oneString="";
        this.multiString=LazyStringArrayList.EMPTY;
        this.oneInt32=0;
        this.multiInt32=Collections.emptyList();
        this.oneInt64=0L;
        this.multiInt64=Collections.emptyList();
        this.oneFloat=0.0f;
        this.multiFloat=Collections.emptyList();
        this.oneDouble=0.0;
        this.multiDouble=Collections.emptyList();
        this.oneBytes=ByteString.EMPTY;
        this.multiBytes=Collections.emptyList();
    }

    /**
     * Creates a builder linked to a parent builder, so that edits to it can be reported to the
     * enclosing builder.
     */
    protected final TestProtos$DbTestChildProto.Builder createBuilder(final GeneratedMessage.BuilderParent builderParent) {
        return new TestProtos$DbTestChildProto.Builder(builderParent);
    }

    @Override
    public final TestProtos$DbTestChildProto getDefaultInstanceForType() {
        return TestProtos$DbTestChildProto.DEFAULT_INSTANCE;
    }
    
    /**
     * An index outside 0 to count-1 throws IndexOutOfBoundsException from the underlying list; the
     * other indexed getters behave the same.
     */
    @Override
    public final ByteString getMultiBytes(final int n) {
        return this.multiBytes.get(n);
    }
    
    @Override
    public final int getMultiBytesCount() {
        return this.multiBytes.size();
    }
    
    @Override
    public final List<ByteString> getMultiBytesList() {
        // Returns the stored list itself. It is a shared empty list, a list wrapped unmodifiable
        // by the parser or buildPartial, or a list taken from another message by
        // Builder.mergeFrom, so callers cannot change the message through it.
        return this.multiBytes;
    }
    
    @Override
    public final double getMultiDouble(final int n) {
        return this.multiDouble.get(n);
    }
    
    @Override
    public final int getMultiDoubleCount() {
        return this.multiDouble.size();
    }
    
    @Override
    public final List<Double> getMultiDoubleList() {
        return this.multiDouble;
    }
    
    @Override
    public final float getMultiFloat(final int n) {
        return this.multiFloat.get(n);
    }
    
    @Override
    public final int getMultiFloatCount() {
        return this.multiFloat.size();
    }
    
    @Override
    public final List<Float> getMultiFloatList() {
        return this.multiFloat;
    }
    
    @Override
    public final int getMultiInt32(final int n) {
        // Unboxes the stored Integer; the long, float and double getters unbox the same way.
        return this.multiInt32.get(n);
    }
    
    @Override
    public final int getMultiInt32Count() {
        return this.multiInt32.size();
    }
    
    @Override
    public final List<Integer> getMultiInt32List() {
        return this.multiInt32;
    }
    
    @Override
    public final long getMultiInt64(final int n) {
        return this.multiInt64.get(n);
    }
    
    @Override
    public final int getMultiInt64Count() {
        return this.multiInt64.size();
    }
    
    @Override
    public final List<Long> getMultiInt64List() {
        return this.multiInt64;
    }
    
    @Override
    public final String getMultiString(final int n) {
        // The lazy string list decodes an element stored as bytes when it is read as a String.
        return this.multiString.get(n);
    }
    
    @Override
    public final ByteString getMultiStringBytes(final int n) {
        // Returns the element's UTF-8 bytes. getSerializedSize and writeTo use this form.
        return this.multiString.getByteString(n);
    }
    
    @Override
    public final int getMultiStringCount() {
        return this.multiString.size();
    }
    
    @Override
    public final ProtocolStringList getMultiStringList() {
        return this.multiString;
    }
    
    @Override
    public final ByteString getOneBytes() {
        return this.oneBytes;
    }
    
    @Override
    public final double getOneDouble() {
        return this.oneDouble;
    }
    
    @Override
    public final float getOneFloat() {
        return this.oneFloat;
    }
    
    @Override
    public final int getOneInt32() {
        return this.oneInt32;
    }
    
    @Override
    public final long getOneInt64() {
        return this.oneInt64;
    }
    
    /**
     * oneString holds either a String or a ByteString. A ByteString is decoded here, and the
     * String replaces it only when the bytes are valid UTF-8. Otherwise the bytes are kept so
     * serialising reproduces them exactly, and each call decodes them again with replacement
     * characters.
     */
    @Override
    public final String getOneString() {
        final Object oneString=this.oneString;
        if (oneString instanceof String) {
            return (String)oneString;
        }
        final ByteString string=(ByteString)oneString;
        final String stringUtf8=string.toStringUtf8();
        if (string.isValidUtf8()) {
            this.oneString=stringUtf8;
        }
        return stringUtf8;
    }
    
    /**
     * Performs the opposite conversion and caches the ByteString, so the size computation and
     * writeTo encode the string once. A later getOneString then decodes it again.
     */
    @Override
    public final ByteString getOneStringBytes() {
        final Object oneString=this.oneString;
        if (oneString instanceof String) {
            final ByteString copyFromUtf8=ByteString.copyFromUtf8((String)oneString);
            this.oneString=copyFromUtf8;
            return copyFromUtf8;
        }
        return (ByteString)oneString;
    }
    
    @Override
    public final Parser<TestProtos$DbTestChildProto> getParserForType() {
        return TestProtos$DbTestChildProto.PARSER;
    }
    
    /**
     * The result is stored in memoizedSerializedSize, where -1 means not yet computed. Fields do
     * not change after construction, so the cached value stays correct.
     */
    @Override
    public final int getSerializedSize() {
        final int memoizedSerializedSize = this.memoizedSerializedSize;
        if (memoizedSerializedSize != -1) {
            return memoizedSerializedSize;
        }
        int computeBytesSize = 0;
        // A singular field counts only when its presence bit is set, even when its value equals
        // the default; writeTo applies the same rule.
        if ((this.bitField0_ & 0x1)==0x1) {
            computeBytesSize=0+CodedOutputStream.computeBytesSize(1,this.getOneStringBytes());
        }
        int multiStringSize = 0;
        for (int i = 0; i<this.multiString.size(); ++i) {
            // Each NoTag size covers the length prefix plus the data. The one-byte tag for each
            // element is added separately on the next line.
            multiStringSize += CodedOutputStream.computeBytesSizeNoTag(this.multiString.getByteString(i));
        }
        // Field 2's tag fits in one byte, hence 1 per element. Strings "ab" and "" cost
        // (1+2)+(1+0) data bytes plus 2 tag bytes, 6 in all.
        int sizeWithStrings = computeBytesSize+multiStringSize+1*this.getMultiStringList().size();
        if ((this.bitField0_ & 0x2)==0x2) {
            sizeWithStrings+=CodedOutputStream.computeInt32Size(3,this.oneInt32);
        }
        int computeInt32SizeNoTag = 0;
        for (int i = 0; i<this.multiInt32.size(); ++i) {
            // Each value is sized as a varint. A negative int32 takes ten bytes, so the list [1,
            // -1] costs 1+10 data bytes plus 2 tag bytes, 13 in all.
            computeInt32SizeNoTag+=CodedOutputStream.computeInt32SizeNoTag(this.multiInt32.get(i));
        }
        int sizeWithInt32s = sizeWithStrings+computeInt32SizeNoTag+1*this.getMultiInt32List().size();
        if ((this.bitField0_ & 0x4)==0x4) {
            sizeWithInt32s+=CodedOutputStream.computeInt64Size(5,this.oneInt64);
        }
        int computeInt64SizeNoTag = 0;
        for (int i = 0; i<this.multiInt64.size(); ++i) {
            computeInt64SizeNoTag+=CodedOutputStream.computeInt64SizeNoTag(this.multiInt64.get(i));
        }
        int sizeWithInt64s = sizeWithInt32s+computeInt64SizeNoTag+1*this.getMultiInt64List().size();
        if ((this.bitField0_ & 0x8)==0x8) {
            sizeWithInt64s+=CodedOutputStream.computeFloatSize(7,this.oneFloat);
        }
        // Floats are written unpacked, each with a one-byte tag and four fixed data bytes. Three
        // floats therefore add 3*4+3*1 = 15 bytes.
        final int sizeWithFloats = sizeWithInt64s+4*this.getMultiFloatList().size()+1*this.getMultiFloatList().size();
        int sizeWithOneDouble;
        if ((this.bitField0_ & 0x10)==0x10) {
            sizeWithOneDouble = sizeWithFloats+CodedOutputStream.computeDoubleSize(9,this.oneDouble);
        }
        else {
            sizeWithOneDouble = sizeWithFloats;
        }
        // Each double costs one tag byte and eight data bytes, nine per element; two doubles add
        // 18.
        int sizeWithDoubles = sizeWithOneDouble+8*this.getMultiDoubleList().size()+1*this.getMultiDoubleList().size();
        if ((this.bitField0_ & 0x20)==0x20) {
            sizeWithDoubles+=CodedOutputStream.computeBytesSize(13,this.oneBytes);
        }
        int multiBytesSize = 0;
        for (int j = 0; j < this.multiBytes.size(); ++j) {
            multiBytesSize += CodedOutputStream.computeBytesSizeNoTag(this.multiBytes.get(j));
        }
        // Retained unknown fields are added last, in the same order as writeTo emits them.
        final int totalSize = sizeWithDoubles + multiBytesSize + 1 * this.getMultiBytesList().size() + this.getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = totalSize;
        return totalSize;
    }
    
    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }
    
    @Override
    public final boolean hasOneBytes() {
        return (this.bitField0_ & 0x20)==0x20;
    }
    
    @Override
    public final boolean hasOneDouble() {
        return (this.bitField0_ & 0x10)==0x10;
    }
    
    @Override
    public final boolean hasOneFloat() {
        return (this.bitField0_ & 0x8)==0x8;
    }
    
    @Override
    public final boolean hasOneInt32() {
        return (this.bitField0_ & 0x2)==0x2;
    }
    
    @Override
    public final boolean hasOneInt64() {
        return (this.bitField0_ & 0x4)==0x4;
    }
    
    @Override
    public final boolean hasOneString() {
        return (this.bitField0_ & 0x1)==0x1;
    }
    
    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return TestProtos.dbTestChildProtoFieldAccessorTable.ensureFieldAccessorsInitialized(TestProtos$DbTestChildProto.class,TestProtos$DbTestChildProto.Builder.class);
    }
    
    /**
     * The message has no required fields, so this always returns true. The memo byte (-1
     * unchecked, 0 false, 1 true) only records that the check has run.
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
        return this.createBuilder(builderParent);
    }

    @Override
    public final TestProtos$DbTestChildProto.Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public final TestProtos$DbTestChildProto.Builder toBuilder() {
        return newBuilder(this);
    }
    
    /**
     * Java serialization is routed through GeneratedMessage's writeReplace rather than writing
     * these fields directly.
     */
    @Override
    protected final Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }
    
    /**
     * Fields are written in field-number order. Singular ones go out only when present, and
     * repeated ones element by element with a tag each. Numeric lists are therefore always
     * unpacked, although the parser also accepts packed blocks.
     */
    @Override
    public final void writeTo(final CodedOutputStream codedOutputStream) throws IOException {
        // Called for its side effect of filling the size cache before any bytes are written; the
        // returned value is not needed here.
        this.getSerializedSize();
        if ((this.bitField0_ & 0x1)==0x1) {
            codedOutputStream.writeBytes(1,this.getOneStringBytes());
        }
        for (int i = 0; i<this.multiString.size(); ++i) {
            codedOutputStream.writeBytes(2,this.multiString.getByteString(i));
        }
        if ((this.bitField0_ & 0x2)==0x2) {
            codedOutputStream.writeInt32(3,this.oneInt32);
        }
        for (int j = 0; j<this.multiInt32.size(); ++j) {
            codedOutputStream.writeInt32(4,this.multiInt32.get(j));
        }
        if ((this.bitField0_ & 0x4)==0x4) {
            codedOutputStream.writeInt64(5,this.oneInt64);
        }
        for (int k = 0; k<this.multiInt64.size(); ++k) {
            codedOutputStream.writeInt64(6,this.multiInt64.get(k));
        }
        if ((this.bitField0_ & 0x8)==0x8) {
            codedOutputStream.writeFloat(7,this.oneFloat);
        }
        for (int l = 0; l<this.multiFloat.size(); ++l) {
            codedOutputStream.writeFloat(8,this.multiFloat.get(l));
        }
        if ((this.bitField0_ & 0x10)==0x10) {
            codedOutputStream.writeDouble(9,this.oneDouble);
        }
        for (int i=0;i<this.multiDouble.size();++i) {
            codedOutputStream.writeDouble(10,this.multiDouble.get(i));
        }
        if ((this.bitField0_ & 0x20)==0x20) {
            codedOutputStream.writeBytes(13,this.oneBytes);
        }
        for (int i = 0; i<this.multiBytes.size(); ++i) {
            codedOutputStream.writeBytes(14,this.multiBytes.get(i));
        }
        // Unknown fields kept from parsing are written after all known fields.
        this.getUnknownFields().writeTo(codedOutputStream);
    }
    
    /**
     * These field numbers must match the tags in the parsing switch and the numbers passed in
     * writeTo and getSerializedSize.
     */
    public static final int MULTI_BYTES_FIELD_NUMBER=14;
    public static final int MULTI_DOUBLE_FIELD_NUMBER=10;
    public static final int MULTI_FLOAT_FIELD_NUMBER=8;
    public static final int MULTI_INT32_FIELD_NUMBER=4;
    public static final int MULTI_INT64_FIELD_NUMBER=6;
    public static final int MULTI_STRING_FIELD_NUMBER=2;
    public static final int ONE_BYTES_FIELD_NUMBER=13;
    public static final int ONE_DOUBLE_FIELD_NUMBER=9;
    public static final int ONE_FLOAT_FIELD_NUMBER=7;
    public static final int ONE_INT32_FIELD_NUMBER=3;
    public static final int ONE_INT64_FIELD_NUMBER=5;
    public static final int ONE_STRING_FIELD_NUMBER=1;
    /**
     * PARSER is public and non-final, and every static parse method reads it. It is assigned in
     * the static block below.
     */
    public static Parser<TestProtos$DbTestChildProto> PARSER;
    private static final TestProtos$DbTestChildProto DEFAULT_INSTANCE;
    
    static {
        // PARSER is assigned before DEFAULT_INSTANCE is created.
        PARSER=new TestProtos$DbTestChildProto$1();
        DEFAULT_INSTANCE=new TestProtos$DbTestChildProto(true);
        // initFields runs here because the flag constructor leaves lists and oneString null.
        TestProtos$DbTestChildProto.DEFAULT_INSTANCE.initFields();
    }
    
    /**
     * Set to 1 by the first call to isInitialized, and -1 until then.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Holds -1 until getSerializedSize first runs. Each instance has its own cache.
     */
    private int memoizedSerializedSize = -1;
    /**
     * Presence bits: 0x1 oneString, 0x2 oneInt32, 0x4 oneInt64, 0x8 oneFloat, 0x10 oneDouble, 0x20
     * oneBytes. Repeated fields have no bit, and an empty list means absent. The field is
     * package-private so the parser and Builder.buildPartial can set it.
     */
    int bitField0_;
    ByteString oneBytes;
    List<Double> multiDouble;
    double oneDouble;
    List<Float> multiFloat;
    float oneFloat;
    List<Long> multiInt64;
    long oneInt64;
    List<Integer> multiInt32;
    int oneInt32;
    LazyStringList multiString;
    /**
     * Holds either a String or a ByteString, depending on which getter last converted it.
     */
    Object oneString;
    /**
     * Set from the parse or from the builder, and re-emitted by writeTo.
     */
    private final UnknownFieldSet unknownFields;
    List<ByteString> multiBytes;

    /**
     * Builder of DbTestChildProto messages.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements TestProtos$DbTestChildProtoOrBuilder {
        /**
         * Holds one bit per field in field-number order. 0x1, 0x4, 0x10, 0x40, 0x100 and 0x400
         * mark presence of the six singular fields. 0x2, 0x8, 0x20, 0x80, 0x200 and 0x800 mark
         * that the builder holds its own mutable copy of the matching list. This differs from the
         * message layout, and buildPartial translates between them.
         */
        private int bitField0_;
        private Object oneString_ = "";
        private LazyStringList multiString_ = LazyStringArrayList.EMPTY;
        private int oneInt32_;
        private List<Integer> multiInt32_ = Collections.emptyList();
        private long oneInt64_;
        private List<Long> multiInt64_ = Collections.emptyList();
        private float oneFloat_;
        private List<Float> multiFloat_ = Collections.emptyList();
        private double oneDouble_;
        private List<Double> multiDouble_ = Collections.emptyList();
        private ByteString oneBytes_ = ByteString.EMPTY;
        private List<ByteString> multiBytes_ = Collections.emptyList();

        /**
         * Builders are created through newBuilder, toBuilder or createBuilder rather than
         * directly.
         */
        private Builder() {
        }

        /**
         * The parent is passed to the base builder, which uses it to report changes upward.
         */
        private Builder(GeneratedMessage.BuilderParent parent) {
            super(parent);
        }

        private static Builder create() {
            return new Builder();
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return TestProtos.dbTestChildProtoFieldAccessorTable.ensureFieldAccessorsInitialized(TestProtos$DbTestChildProto.class,TestProtos$DbTestChildProto.Builder.class);
        }

        /**
         * Resets each field to the message default and zeroes all bits, which also gives up
         * ownership of any lists. super.clear resets the state held by the base builder.
         */
        public Builder clear() {
            super.clear();
            oneString_ = "";
            multiString_ = LazyStringArrayList.EMPTY;
            oneInt32_ = 0;
            multiInt32_ = Collections.emptyList();
            oneInt64_ = 0L;
            multiInt64_ = Collections.emptyList();
            oneFloat_ = 0F;
            multiFloat_ = Collections.emptyList();
            oneDouble_ = 0D;
            multiDouble_ = Collections.emptyList();
            oneBytes_ = ByteString.EMPTY;
            multiBytes_ = Collections.emptyList();
            bitField0_ = 0;
            return this;
        }

        /**
         * buildPartial freezes owned lists and clears their bits, so the clone and this builder
         * share those lists, and each copies before its next change.
         */
        public Builder clone() {
            return create().mergeFrom(buildPartial());
        }

        public TestProtos$DbTestChildProto getDefaultInstanceForType() {
            return TestProtos$DbTestChildProto.getDefaultInstance();
        }

        /**
         * isInitialized is always true for this message, so build returns the same message
         * buildPartial would.
         */
        public TestProtos$DbTestChildProto build() {
            TestProtos$DbTestChildProto result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Maps builder presence bits onto message bits: 0x1→0x1, 0x4→0x2, 0x10→0x4, 0x40→0x8,
         * 0x100→0x10, 0x400→0x20. Owned lists are wrapped unmodifiable and their ownership bit is
         * cleared. The message and the builder then share the list, and the builder copies it
         * before its next change instead of altering the built message.
         */
        public TestProtos$DbTestChildProto buildPartial() {
            TestProtos$DbTestChildProto result = new TestProtos$DbTestChildProto(this);
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if ((from_bitField0_ & 0x00000001) == 0x00000001) {
                to_bitField0_ |= 0x00000001;
            }
            // The value is copied whether or not the field is present; when absent it is the
            // default empty string, and presence comes only from the translated bit.
            result.oneString = oneString_;
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                multiString_ = multiString_.getUnmodifiableView();
                bitField0_ = (bitField0_ & ~0x00000002);
            }
            result.multiString = multiString_;
            if ((from_bitField0_ & 0x00000004) == 0x00000004) {
                to_bitField0_ |= 0x00000002;
            }
            result.oneInt32 = oneInt32_;
            if ((bitField0_ & 0x00000008) == 0x00000008) {
                multiInt32_ = Collections.unmodifiableList(multiInt32_);
                bitField0_ = (bitField0_ & ~0x00000008);
            }
            result.multiInt32 = multiInt32_;
            if ((from_bitField0_ & 0x00000010) == 0x00000010) {
                to_bitField0_ |= 0x00000004;
            }
            result.oneInt64 = oneInt64_;
            if ((bitField0_ & 0x00000020) == 0x00000020) {
                multiInt64_ = Collections.unmodifiableList(multiInt64_);
                bitField0_ = (bitField0_ & ~0x00000020);
            }
            result.multiInt64 = multiInt64_;
            if ((from_bitField0_ & 0x00000040) == 0x00000040) {
                to_bitField0_ |= 0x00000008;
            }
            result.oneFloat = oneFloat_;
            if ((bitField0_ & 0x00000080) == 0x00000080) {
                multiFloat_ = Collections.unmodifiableList(multiFloat_);
                bitField0_ = (bitField0_ & ~0x00000080);
            }
            result.multiFloat = multiFloat_;
            if ((from_bitField0_ & 0x00000100) == 0x00000100) {
                to_bitField0_ |= 0x00000010;
            }
            result.oneDouble = oneDouble_;
            if ((bitField0_ & 0x00000200) == 0x00000200) {
                multiDouble_ = Collections.unmodifiableList(multiDouble_);
                bitField0_ = (bitField0_ & ~0x00000200);
            }
            result.multiDouble = multiDouble_;
            if ((from_bitField0_ & 0x00000400) == 0x00000400) {
                to_bitField0_ |= 0x00000020;
            }
            result.oneBytes = oneBytes_;
            if ((bitField0_ & 0x00000800) == 0x00000800) {
                multiBytes_ = Collections.unmodifiableList(multiBytes_);
                bitField0_ = (bitField0_ & ~0x00000800);
            }
            result.multiBytes = multiBytes_;
            result.bitField0_ = to_bitField0_;
            onBuilt();
            return result;
        }

        /**
         * Messages of this exact type take the typed merge below. Any other Message goes through
         * the superclass's generic merge.
         */
        public Builder mergeFrom(Message other) {
            if (other instanceof TestProtos$DbTestChildProto) {
                return mergeFrom((TestProtos$DbTestChildProto) other);
            }
            super.mergeFrom(other);
            return this;
        }

        /**
         * Present singular fields in other overwrite this builder's values. Other's repeated
         * elements are appended after the existing ones, so [1,2] merged with [3] gives [1,2,3].
         * Unknown fields are merged too.
         */
        public Builder mergeFrom(TestProtos$DbTestChildProto other) {
            // The default instance has nothing set, so merging it would change nothing; the
            // identity check skips the work.
            if (other == TestProtos$DbTestChildProto.getDefaultInstance()) {
                return this;
            }
            if (other.hasOneString()) {
                bitField0_ |= 0x00000001;
                // Takes other's String or ByteString as it is, so no UTF-8 conversion happens
                // during the merge.
                oneString_ = other.oneString;
                onChanged();
            }
            if (!other.multiString.isEmpty()) {
                // When this builder's list is empty, other's unmodifiable list is shared rather
                // than copied. Clearing the ownership bit makes any later change copy it first.
                if (multiString_.isEmpty()) {
                    multiString_ = other.multiString;
                    bitField0_ = (bitField0_ & ~0x00000002);
                } else {
                    ensureMultiStringIsMutable();
                    multiString_.addAll(other.multiString);
                }
                onChanged();
            }
            if (other.hasOneInt32()) {
                // The setters are reused, so the builder's presence bits are set and onChanged is
                // called as with a direct set.
                setOneInt32(other.getOneInt32());
            }
            if (!other.multiInt32.isEmpty()) {
                if (multiInt32_.isEmpty()) {
                    multiInt32_ = other.multiInt32;
                    bitField0_ = (bitField0_ & ~0x00000008);
                } else {
                    ensureMultiInt32IsMutable();
                    multiInt32_.addAll(other.multiInt32);
                }
                onChanged();
            }
            if (other.hasOneInt64()) {
                setOneInt64(other.getOneInt64());
            }
            if (!other.multiInt64.isEmpty()) {
                if (multiInt64_.isEmpty()) {
                    multiInt64_ = other.multiInt64;
                    bitField0_ = (bitField0_ & ~0x00000020);
                } else {
                    ensureMultiInt64IsMutable();
                    multiInt64_.addAll(other.multiInt64);
                }
                onChanged();
            }
            if (other.hasOneFloat()) {
                setOneFloat(other.getOneFloat());
            }
            if (!other.multiFloat.isEmpty()) {
                if (multiFloat_.isEmpty()) {
                    multiFloat_ = other.multiFloat;
                    bitField0_ = (bitField0_ & ~0x00000080);
                } else {
                    ensureMultiFloatIsMutable();
                    multiFloat_.addAll(other.multiFloat);
                }
                onChanged();
            }
            if (other.hasOneDouble()) {
                setOneDouble(other.getOneDouble());
            }
            if (!other.multiDouble.isEmpty()) {
                if (multiDouble_.isEmpty()) {
                    multiDouble_ = other.multiDouble;
                    bitField0_ = (bitField0_ & ~0x00000200);
                } else {
                    ensureMultiDoubleIsMutable();
                    multiDouble_.addAll(other.multiDouble);
                }
                onChanged();
            }
            if (other.hasOneBytes()) {
                setOneBytes(other.getOneBytes());
            }
            if (!other.multiBytes.isEmpty()) {
                if (multiBytes_.isEmpty()) {
                    multiBytes_ = other.multiBytes;
                    bitField0_ = (bitField0_ & ~0x00000800);
                } else {
                    ensureMultiBytesIsMutable();
                    multiBytes_.addAll(other.multiBytes);
                }
                onChanged();
            }
            mergeUnknownFields(other.getUnknownFields());
            return this;
        }

        /**
         * Parses a complete message first and then merges it. If parsing fails, the finally block
         * still merges the partial message from the exception before the exception propagates, so
         * fields read before the error end up in this builder.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            TestProtos$DbTestChildProto parsedMessage = null;
            try {
                parsedMessage = TestProtos$DbTestChildProto.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (TestProtos$DbTestChildProto) e.getUnfinishedMessage();
                throw e;
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        public boolean hasOneString() {
            return (bitField0_ & 0x00000001) == 0x00000001;
        }

        /**
         * Uses the same caching rule as the message: decoded bytes replace the stored value only
         * when they are valid UTF-8.
         */
        public String getOneString() {
            Object ref = oneString_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                oneString_ = s;
            }
            return s;
        }

        public ByteString getOneStringBytes() {
            Object ref = oneString_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                oneString_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Null is rejected before any state changes. Bit 0x1 is set even for an empty string, so
         * the field is still written on the wire.
         */
        public Builder setOneString(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            oneString_ = value;
            onChanged();
            return this;
        }

        /**
         * Stores the bytes without UTF-8 validation. They are written back exactly as given, and
         * getOneString decodes them with replacement characters if they are invalid.
         */
        public Builder setOneStringBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            oneString_ = value;
            onChanged();
            return this;
        }

        /**
         * Clears presence and restores the empty default, so the field is no longer written.
         */
        public Builder clearOneString() {
            bitField0_ = (bitField0_ & ~0x00000001);
            oneString_ = "";
            onChanged();
            return this;
        }

        /**
         * Implements copy-on-write. While bit 0x2 is clear, the list may be the shared empty
         * default or one shared with another message, so it is copied into a new
         * LazyStringArrayList before the first change.
         */
        private void ensureMultiStringIsMutable() {
            if ((bitField0_ & 0x00000002) != 0x00000002) {
                multiString_ = new LazyStringArrayList(multiString_);
                bitField0_ |= 0x00000002;
            }
        }

        /**
         * Returns a read-only view, so callers cannot change the list without going through the
         * ownership bit.
         */
        public ProtocolStringList getMultiStringList() {
            return multiString_.getUnmodifiableView();
        }

        public int getMultiStringCount() {
            return multiString_.size();
        }

        public String getMultiString(int index) {
            return multiString_.get(index);
        }

        public ByteString getMultiStringBytes(int index) {
            return multiString_.getByteString(index);
        }

        /**
         * The index must already exist; set does not grow the list.
         */
        public Builder setMultiString(int index, String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureMultiStringIsMutable();
            multiString_.set(index, value);
            onChanged();
            return this;
        }

        public Builder addMultiString(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureMultiStringIsMutable();
            multiString_.add(value);
            onChanged();
            return this;
        }

        /**
         * Appends through the library's addAll helper after making sure the list is this builder's
         * own copy.
         */
        public Builder addAllMultiString(Iterable<String> values) {
            ensureMultiStringIsMutable();
            addAll(values, multiString_);
            onChanged();
            return this;
        }

        /**
         * Points back at the shared empty list rather than clearing in place, since the current
         * list may be shared with a built message.
         */
        public Builder clearMultiString() {
            multiString_ = LazyStringArrayList.EMPTY;
            bitField0_ = (bitField0_ & ~0x00000002);
            onChanged();
            return this;
        }

        /**
         * The element is stored as bytes and decoded only when read as a String.
         */
        public Builder addMultiStringBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureMultiStringIsMutable();
            multiString_.add(value);
            onChanged();
            return this;
        }

        public boolean hasOneInt32() {
            return (bitField0_ & 0x00000004) == 0x00000004;
        }

        public int getOneInt32() {
            return oneInt32_;
        }

        /**
         * Presence is builder bit 0x4, which buildPartial maps to message bit 0x2.
         */
        public Builder setOneInt32(int value) {
            bitField0_ |= 0x00000004;
            oneInt32_ = value;
            onChanged();
            return this;
        }

        public Builder clearOneInt32() {
            bitField0_ = (bitField0_ & ~0x00000004);
            oneInt32_ = 0;
            onChanged();
            return this;
        }

        /**
         * Copies the current list, whether the empty default or one taken from another message, so
         * later edits affect only this builder.
         */
        private void ensureMultiInt32IsMutable() {
            if ((bitField0_ & 0x00000008) != 0x00000008) {
                multiInt32_ = new ArrayList<Integer>(multiInt32_);
                bitField0_ |= 0x00000008;
            }
        }

        /**
         * Wraps the list on every call, so callers cannot bypass ensureMultiInt32IsMutable.
         */
        public List<Integer> getMultiInt32List() {
            return Collections.unmodifiableList(multiInt32_);
        }

        public int getMultiInt32Count() {
            return multiInt32_.size();
        }

        public int getMultiInt32(int index) {
            return multiInt32_.get(index);
        }

        /**
         * Copies the list first if it is shared. An index beyond the current size throws from
         * ArrayList.set.
         */
        public Builder setMultiInt32(int index, int value) {
            ensureMultiInt32IsMutable();
            multiInt32_.set(index, value);
            onChanged();
            return this;
        }

        public Builder addMultiInt32(int value) {
            ensureMultiInt32IsMutable();
            multiInt32_.add(value);
            onChanged();
            return this;
        }

        public Builder addAllMultiInt32(Iterable<? extends Integer> values) {
            ensureMultiInt32IsMutable();
            addAll(values, multiInt32_);
            onChanged();
            return this;
        }

        /**
         * Replaces the list instead of clearing it, because a built message may still hold the old
         * one.
         */
        public Builder clearMultiInt32() {
            multiInt32_ = Collections.emptyList();
            bitField0_ = (bitField0_ & ~0x00000008);
            onChanged();
            return this;
        }

        public boolean hasOneInt64() {
            return (bitField0_ & 0x00000010) == 0x00000010;
        }

        public long getOneInt64() {
            return oneInt64_;
        }

        /**
         * Presence is builder bit 0x10, which becomes message bit 0x4.
         */
        public Builder setOneInt64(long value) {
            bitField0_ |= 0x00000010;
            oneInt64_ = value;
            onChanged();
            return this;
        }

        public Builder clearOneInt64() {
            bitField0_ = (bitField0_ & ~0x00000010);
            oneInt64_ = 0L;
            onChanged();
            return this;
        }

        /**
         * Same copy-on-write rule as the other lists, keyed on bit 0x20.
         */
        private void ensureMultiInt64IsMutable() {
            if ((bitField0_ & 0x00000020) != 0x00000020) {
                multiInt64_ = new ArrayList<Long>(multiInt64_);
                bitField0_ |= 0x00000020;
            }
        }

        public List<Long> getMultiInt64List() {
            return Collections.unmodifiableList(multiInt64_);
        }

        public int getMultiInt64Count() {
            return multiInt64_.size();
        }

        public long getMultiInt64(int index) {
            return multiInt64_.get(index);
        }

        public Builder setMultiInt64(int index, long value) {
            ensureMultiInt64IsMutable();
            multiInt64_.set(index, value);
            onChanged();
            return this;
        }

        public Builder addMultiInt64(long value) {
            ensureMultiInt64IsMutable();
            multiInt64_.add(value);
            onChanged();
            return this;
        }

        public Builder addAllMultiInt64(Iterable<? extends Long> values) {
            ensureMultiInt64IsMutable();
            addAll(values, multiInt64_);
            onChanged();
            return this;
        }

        public Builder clearMultiInt64() {
            multiInt64_ = Collections.emptyList();
            bitField0_ = (bitField0_ & ~0x00000020);
            onChanged();
            return this;
        }

        public boolean hasOneFloat() {
            return (bitField0_ & 0x00000040) == 0x00000040;
        }

        public float getOneFloat() {
            return oneFloat_;
        }

        /**
         * Presence is builder bit 0x40, which becomes message bit 0x8. NaN and negative zero are
         * stored as given.
         */
        public Builder setOneFloat(float value) {
            bitField0_ |= 0x00000040;
            oneFloat_ = value;
            onChanged();
            return this;
        }

        public Builder clearOneFloat() {
            bitField0_ = (bitField0_ & ~0x00000040);
            oneFloat_ = 0F;
            onChanged();
            return this;
        }

        /**
         * Bit 0x80 marks that multiFloat_ is this builder's own ArrayList.
         */
        private void ensureMultiFloatIsMutable() {
            if ((bitField0_ & 0x00000080) != 0x00000080) {
                multiFloat_ = new ArrayList<Float>(multiFloat_);
                bitField0_ |= 0x00000080;
            }
        }

        public List<Float> getMultiFloatList() {
            return Collections.unmodifiableList(multiFloat_);
        }

        public int getMultiFloatCount() {
            return multiFloat_.size();
        }

        public float getMultiFloat(int index) {
            return multiFloat_.get(index);
        }

        public Builder setMultiFloat(int index, float value) {
            ensureMultiFloatIsMutable();
            multiFloat_.set(index, value);
            onChanged();
            return this;
        }

        public Builder addMultiFloat(float value) {
            ensureMultiFloatIsMutable();
            multiFloat_.add(value);
            onChanged();
            return this;
        }

        public Builder addAllMultiFloat(Iterable<? extends Float> values) {
            ensureMultiFloatIsMutable();
            addAll(values, multiFloat_);
            onChanged();
            return this;
        }

        public Builder clearMultiFloat() {
            multiFloat_ = Collections.emptyList();
            bitField0_ = (bitField0_ & ~0x00000080);
            onChanged();
            return this;
        }

        public boolean hasOneDouble() {
            return (bitField0_ & 0x00000100) == 0x00000100;
        }

        public double getOneDouble() {
            return oneDouble_;
        }

        /**
         * Presence is builder bit 0x100, which becomes message bit 0x10.
         */
        public Builder setOneDouble(double value) {
            bitField0_ |= 0x00000100;
            oneDouble_ = value;
            onChanged();
            return this;
        }

        public Builder clearOneDouble() {
            bitField0_ = (bitField0_ & ~0x00000100);
            oneDouble_ = 0D;
            onChanged();
            return this;
        }

        /**
         * Bit 0x200 marks ownership of multiDouble_.
         */
        private void ensureMultiDoubleIsMutable() {
            if ((bitField0_ & 0x00000200) != 0x00000200) {
                multiDouble_ = new ArrayList<Double>(multiDouble_);
                bitField0_ |= 0x00000200;
            }
        }

        public List<Double> getMultiDoubleList() {
            return Collections.unmodifiableList(multiDouble_);
        }

        public int getMultiDoubleCount() {
            return multiDouble_.size();
        }

        public double getMultiDouble(int index) {
            return multiDouble_.get(index);
        }

        public Builder setMultiDouble(int index, double value) {
            ensureMultiDoubleIsMutable();
            multiDouble_.set(index, value);
            onChanged();
            return this;
        }

        public Builder addMultiDouble(double value) {
            ensureMultiDoubleIsMutable();
            multiDouble_.add(value);
            onChanged();
            return this;
        }

        public Builder addAllMultiDouble(Iterable<? extends Double> values) {
            ensureMultiDoubleIsMutable();
            addAll(values, multiDouble_);
            onChanged();
            return this;
        }

        public Builder clearMultiDouble() {
            multiDouble_ = Collections.emptyList();
            bitField0_ = (bitField0_ & ~0x00000200);
            onChanged();
            return this;
        }

        public boolean hasOneBytes() {
            return (bitField0_ & 0x00000400) == 0x00000400;
        }

        public ByteString getOneBytes() {
            return oneBytes_;
        }

        /**
         * Null is rejected, and ByteString.EMPTY is accepted and counts as present. Builder bit
         * 0x400 becomes message bit 0x20.
         */
        public Builder setOneBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000400;
            oneBytes_ = value;
            onChanged();
            return this;
        }

        public Builder clearOneBytes() {
            bitField0_ = (bitField0_ & ~0x00000400);
            oneBytes_ = ByteString.EMPTY;
            onChanged();
            return this;
        }

        /**
         * Bit 0x800 marks ownership of multiBytes_.
         */
        private void ensureMultiBytesIsMutable() {
            if ((bitField0_ & 0x00000800) != 0x00000800) {
                multiBytes_ = new ArrayList<ByteString>(multiBytes_);
                bitField0_ |= 0x00000800;
            }
        }

        public List<ByteString> getMultiBytesList() {
            return Collections.unmodifiableList(multiBytes_);
        }

        public int getMultiBytesCount() {
            return multiBytes_.size();
        }

        public ByteString getMultiBytes(int index) {
            return multiBytes_.get(index);
        }

        /**
         * Null is rejected before the list is copied or changed.
         */
        public Builder setMultiBytes(int index, ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureMultiBytesIsMutable();
            multiBytes_.set(index, value);
            onChanged();
            return this;
        }

        public Builder addMultiBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureMultiBytesIsMutable();
            multiBytes_.add(value);
            onChanged();
            return this;
        }

        public Builder addAllMultiBytes(Iterable<? extends ByteString> values) {
            ensureMultiBytesIsMutable();
            addAll(values, multiBytes_);
            onChanged();
            return this;
        }

        /**
         * Resets to the shared empty list and drops ownership, so a following add copies that
         * empty list into a new ArrayList.
         */
        public Builder clearMultiBytes() {
            multiBytes_ = Collections.emptyList();
            bitField0_ = (bitField0_ & ~0x00000800);
            onChanged();
            return this;
        }
    }
}
