/*
 * Declares the read accessors shared by TestProtos$DbTestProto and its Builder, so callers can
 * inspect a finished message or one being built through one type. It carries the same scalar,
 * string and bytes accessors as TestProtos$DbTestChildProtoOrBuilder. It adds accessors for the
 * singular and repeated nested children and for the two timestamp fields. The OrBuilder forms of
 * the child accessors let a builder hand back a nested child builder instead of a built message.
 */
package com.jalrevel.common.proto.test;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.ProtocolStringList;

import java.util.List;

public interface TestProtos$DbTestProtoOrBuilder extends MessageOrBuilder
{
    ByteString getMultiBytes(final int index);
    
    int getMultiBytesCount();
    
    List<ByteString> getMultiBytesList();
    
    TestProtos$DbTestChildProto getMultiChild(final int index);
    
    int getMultiChildCount();
    
    List<TestProtos$DbTestChildProto> getMultiChildList();
    
    /**
     * On a builder in field-builder mode this may return a live nested builder, so results should
     * be read, not kept as fixed snapshots.
     */
    TestProtos$DbTestChildProtoOrBuilder getMultiChildOrBuilder(final int index);
    
    List<? extends TestProtos$DbTestChildProtoOrBuilder> getMultiChildOrBuilderList();
    
    double getMultiDouble(final int index);
    
    int getMultiDoubleCount();
    
    List<Double> getMultiDoubleList();
    
    float getMultiFloat(final int index);
    
    int getMultiFloatCount();
    
    List<Float> getMultiFloatList();
    
    int getMultiInt32(final int index);
    
    int getMultiInt32Count();
    
    List<Integer> getMultiInt32List();
    
    long getMultiInt64(final int index);
    
    int getMultiInt64Count();
    
    List<Long> getMultiInt64List();
    
    String getMultiString(final int index);
    
    ByteString getMultiStringBytes(final int index);
    
    int getMultiStringCount();
    
    ProtocolStringList getMultiStringList();
    
    ByteString getOneBytes();
    
    TestProtos$DbTestChildProto getOneChild();
    
    /**
     * A built message returns its stored child; a builder may return the nested child builder.
     */
    TestProtos$DbTestChildProtoOrBuilder getOneChildOrBuilder();
    
    double getOneDouble();
    
    float getOneFloat();
    
    int getOneInt32();
    
    long getOneInt64();
    
    String getOneString();
    
    ByteString getOneStringBytes();
    
    /**
     * Nothing in these types ties the two timestamp values together; each is set and read
     * independently.
     */
    long getTimestampMillis();
    
    String getTimestampStr();
    
    ByteString getTimestampStrBytes();
    
    boolean hasOneBytes();
    
    /**
     * Reports presence, not content: a present child may still have no fields set.
     */
    boolean hasOneChild();
    
    boolean hasOneDouble();
    
    boolean hasOneFloat();
    
    boolean hasOneInt32();
    
    boolean hasOneInt64();
    
    boolean hasOneString();
    
    boolean hasTimestampMillis();
    
    boolean hasTimestampStr();
}
