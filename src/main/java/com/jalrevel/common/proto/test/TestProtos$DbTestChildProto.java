package com.jalrevel.common.proto.test;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors$Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage$Builder;
import com.google.protobuf.GeneratedMessage$BuilderParent;
import com.google.protobuf.GeneratedMessage$FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message$Builder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnknownFieldSet$Builder;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Immutable message with twelve fields: six singular, whose presence is kept in bitField0_, and
 * six repeated, which are always written as one tagged element each.
 */
public final class TestProtos$DbTestChildProto extends GeneratedMessage implements TestProtos$DbTestChildProtoOrBuilder
{
    private static final long serialVersionUID = 0L;
    
    // Reads fields until the end tag; repeated fields are frozen when reading stops, also on failure.
    private TestProtos$DbTestChildProto(final CodedInputStream codedInputStream,final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        // This local mask records which repeated lists this parse has replaced with fresh mutable
        // lists. The finally block reads it to know which lists to wrap as unmodifiable.
        int bitField0_=0;
        this.initFields();
        final UnknownFieldSet$Builder builder=UnknownFieldSet.newBuilder();
        boolean done=false;
        try {
            while (!done) {
                final int tag;
                // A tag of 0 means the input ended cleanly. Any tag not handled below is kept in
                // the unknown-field builder so that it survives re-serialization.
                switch (tag = codedInputStream.readTag()) {
                    default: {
                        if (this.parseUnknownField(codedInputStream,builder,extensionRegistryLite,tag)) {
                            continue;
                        }
                        // parseUnknownField returns false on an end-group tag, which also stops
                        // this message.
                        done=true;
                        break;
                    }
                    case 0: {
                        done=true;
                        break;
                    }
                    case 10: {
                        final ByteString bytes=codedInputStream.readBytes();
                        this.bitField0_|=0x1;
                        // The raw bytes are stored without UTF-8 decoding; getOneString decodes
                        // them lazily.
                        this.oneString=bytes;
                        continue;
                    }
                    case 18: {
                        final ByteString bytes=codedInputStream.readBytes();
                        if ((bitField0_&0x2)!=0x2) {
                            // The shared empty default must never be mutated, so the first element
                            // of each repeated field gets its own list.
                            this.multiString=new LazyStringArrayList();
                            bitField0_|=0x2;
                        }
                        this.multiString.add(bytes);
                        continue;
                    }
                    case 24: {
                        this.bitField0_|=0x2;
                        this.oneInt32=codedInputStream.readInt32();
                        continue;
                    }
                    case 32: {
                        if ((bitField0_&0x8)!=0x8) {
                            this.multiInt32=new ArrayList<Integer>();
                            bitField0_|=0x8;
                        }
                        this.multiInt32.add(codedInputStream.readInt32());
                        continue;
                    }
                    // Tag 34 is field 4 in packed form (wire type 2). Both packed and unpacked
                    // encodings of a repeated scalar must be accepted.
                    case 34: {
                        // The length prefix bounds the packed run. popLimit restores the outer
                        // limit so that later fields are read normally.
                        final int pushLimit=codedInputStream.pushLimit(codedInputStream.readRawVarint32());
                        // An empty packed run leaves the default list in place instead of
                        // allocating one.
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
                        this.bitField0_|=0x4;
                        this.oneInt64=codedInputStream.readInt64();
                        continue;
                    }
                    case 48: {
                        if ((bitField0_&0x20)!=0x20) {
                            this.multiInt64=new ArrayList<Long>();
                            bitField0_|=0x20;
                        }
                        this.multiInt64.add(codedInputStream.readInt64());
                        continue;
                    }
                    case 50: {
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
                    // Tag 61 is field 7 with wire type 5: a fixed 4-byte float.
                    case 61: {
                        this.bitField0_|=0x8;
                        this.oneFloat=codedInputStream.readFloat();
                        continue;
                    }
                    // Tag 66 is packed field 8. Tag 69, below, is the same field with one fixed
                    // 4-byte float per tag.
                    case 66: {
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
                    // Tag 73 is field 9 with wire type 1: a fixed 8-byte double.
                    case 73: {
                        this.bitField0_|=0x10;
                        this.oneDouble=codedInputStream.readDouble();
                        continue;
                    }
                    // Tag 81 is unpacked field 10 and tag 82 is packed field 10. Both append to
                    // the same list.
                    case 81: {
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
                    // Tag 106 is field 13. Fields 11 and 12 are not defined for this type, so they
                    // fall through to the unknown fields.
                    case 106: {
                        this.bitField0_|=0x20;
                        this.oneBytes=codedInputStream.readBytes();
                        continue;
                    }
                    case 114: {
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
            // The partially filled message is attached to the exception so that callers can
            // inspect what was read before the failure.
            throw e.setUnfinishedMessage(this);
        }
        catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        }
        finally {
            // This runs on success and on failure alike, so even a partial message exposes only
            // unmodifiable lists.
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
            this.unknownFields=builder.build();
            this.makeExtensionsImmutable();
        }
    }
    
    /**
     * Builder path. Field values are copied by the builder, not here.
     */
    private TestProtos$DbTestChildProto(final GeneratedMessage$Builder<?> builder) {
        super(builder);
        this.unknownFields=builder.getUnknownFields();
    }
    
    /**
     * Used only to create DEFAULT_INSTANCE. The boolean only distinguishes this overload, and its
     * fields are set by the initFields call in the static block.
     */
    private TestProtos$DbTestChildProto(final boolean b) {
        this.unknownFields=UnknownFieldSet.getDefaultInstance();
    }
    
    public static TestProtos$DbTestChildProto getDefaultInstance() {
        return TestProtos$DbTestChildProto.DEFAULT_INSTANCE;
    }
    
    public static final Descriptors$Descriptor getDescriptor() {
        return TestProtos.DbTestChildProtoDescriptor;
    }
    
    public static TestProtos$DbTestChildProto$Builder newBuilder() {
        return TestProtos$DbTestChildProto$Builder.create();
    }
    
    public static TestProtos$DbTestChildProto$Builder newBuilder(final TestProtos$DbTestChildProto prototype) {
        return newBuilder().mergeFrom(prototype);
    }
    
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
     * Defaults match proto2: empty strings, zeros, empty lists and empty bytes. Presence bits stay
     * clear.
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

    protected final TestProtos$DbTestChildProto$Builder createBuilder(final GeneratedMessage$BuilderParent builderParent) {
        return new TestProtos$DbTestChildProto$Builder(builderParent);
    }

    @Override
    public final TestProtos$DbTestChildProto getDefaultInstanceForType() {
        return TestProtos$DbTestChildProto.DEFAULT_INSTANCE;
    }
    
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
        return this.multiString.get(n);
    }
    
    @Override
    public final ByteString getMultiStringBytes(final int n) {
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
     * The field holds either a String or the raw ByteString. The decoded String is cached only
     * when the bytes are valid UTF-8, so invalid input is decoded again on each call and never
     * replaces the original bytes.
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
     * Caches the UTF-8 encoding in place of the String, so repeated serialization does not
     * re-encode.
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
     * The size is computed once and memoized, with -1 meaning not yet computed. This relies on the
     * message being immutable after construction.
     */
    @Override
    public final int getSerializedSize() {
        final int memoizedSerializedSize = this.memoizedSerializedSize;
        if (memoizedSerializedSize != -1) {
            return memoizedSerializedSize;
        }
        int computeBytesSize = 0;
        if ((this.bitField0_ & 0x1)==0x1) {
            computeBytesSize=0+CodedOutputStream.computeBytesSize(1,this.getOneStringBytes());
        }
        int multiStringSize = 0;
        for (int i = 0; i<this.multiString.size(); ++i) {
            multiStringSize += CodedOutputStream.computeBytesSizeNoTag(this.multiString.getByteString(i));
        }
        // Every field number here is below 16, so each tag fits in one byte. That is why each
        // repeated element adds 1*size for its tag.
        int sizeWithStrings = computeBytesSize+multiStringSize+1*this.getMultiStringList().size();
        if ((this.bitField0_ & 0x2)==0x2) {
            sizeWithStrings+=CodedOutputStream.computeInt32Size(3,this.oneInt32);
        }
        int computeInt32SizeNoTag = 0;
        for (int i = 0; i<this.multiInt32.size(); ++i) {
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
        // Floats are fixed-width. For example, 3 floats cost 3*(4+1) = 15 bytes.
        final int sizeWithFloats = sizeWithInt64s+4*this.getMultiFloatList().size()+1*this.getMultiFloatList().size();
        int sizeWithOneDouble;
        if ((this.bitField0_ & 0x10)==0x10) {
            sizeWithOneDouble = sizeWithFloats+CodedOutputStream.computeDoubleSize(9,this.oneDouble);
        }
        else {
            sizeWithOneDouble = sizeWithFloats;
        }
        // Doubles cost 8 bytes plus a 1-byte tag each. For example, 2 doubles cost 18 bytes.
        int sizeWithDoubles = sizeWithOneDouble+8*this.getMultiDoubleList().size()+1*this.getMultiDoubleList().size();
        if ((this.bitField0_ & 0x20)==0x20) {
            sizeWithDoubles+=CodedOutputStream.computeBytesSize(13,this.oneBytes);
        }
        int multiBytesSize = 0;
        for (int j = 0; j < this.multiBytes.size(); ++j) {
            multiBytesSize += CodedOutputStream.computeBytesSizeNoTag(this.multiBytes.get(j));
        }
        // Unknown fields are included because writeTo emits them after the known fields.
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
    protected final GeneratedMessage$FieldAccessorTable internalGetFieldAccessorTable() {
        return TestProtos.dbTestChildProtoFieldAccessorTable.ensureFieldAccessorsInitialized(TestProtos$DbTestChildProto.class,TestProtos$DbTestChildProto$Builder.class);
    }
    
    /**
     * No field is required, so the answer is always true once memoized. A value of 0 is never
     * stored by this class.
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
    protected final Message$Builder newBuilderForType(final GeneratedMessage$BuilderParent builderParent) {
        return this.createBuilder(builderParent);
    }

    @Override
    public final TestProtos$DbTestChildProto$Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public final TestProtos$DbTestChildProto$Builder toBuilder() {
        return newBuilder(this);
    }
    
    @Override
    protected final Object writeReplace() {
        return super.writeReplace();
    }
    
    @Override
    public final void writeTo(final CodedOutputStream codedOutputStream) throws IOException {
        // Called first so that sizes, including nested ones, are memoized before writing.
        this.getSerializedSize();
        // Fields are written in ascending field-number order, and repeated scalars are written
        // unpacked, one tag per element. This must stay consistent with getSerializedSize.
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
        this.getUnknownFields().writeTo(codedOutputStream);
    }
    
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
     * The parser and default instance are created in this static block. This class must not use
     * them before the block has run.
     */
    public static Parser<TestProtos$DbTestChildProto> PARSER;
    private static final TestProtos$DbTestChildProto DEFAULT_INSTANCE;
    
    static {
        PARSER=new TestProtos$DbTestChildProto$1();
        DEFAULT_INSTANCE=new TestProtos$DbTestChildProto(true);
        TestProtos$DbTestChildProto.DEFAULT_INSTANCE.initFields();
    }
    
    /**
     * -1 means not yet computed, 1 means true, and 0 means false.
     */
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    /**
     * Presence bits for singular fields: 0x1 oneString, 0x2 oneInt32, 0x4 oneInt64, 0x8 oneFloat,
     * 0x10 oneDouble, 0x20 oneBytes.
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
     * Holds either a String or a ByteString; see getOneString.
     */
    Object oneString;
    private final UnknownFieldSet unknownFields;
    List<ByteString> multiBytes;
}
