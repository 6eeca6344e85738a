/*
 * Declares the read accessors shared by TestProtos$DbTestChildProto and its Builder, so code can
 * read a finished message or one still being built through a single type. Each singular field has
 * a getter and a has-method; each repeated field has an indexed getter, a count and a whole-list
 * getter. The string fields also expose their UTF-8 bytes.
 */
package com.jalrevel.common.proto.test;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.ProtocolStringList;

import java.util.List;

public interface TestProtos$DbTestChildProtoOrBuilder extends MessageOrBuilder
{
    ByteString getMultiBytes(final int index);
    
    int getMultiBytesCount();
    
    List<ByteString> getMultiBytesList();
    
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
    
    double getOneDouble();
    
    float getOneFloat();
    
    int getOneInt32();
    
    long getOneInt64();
    
    String getOneString();
    
    ByteString getOneStringBytes();
    
    /**
     * Presence is separate from value: a field explicitly set to its default still reports true.
     */
    boolean hasOneBytes();
    
    boolean hasOneDouble();
    
    boolean hasOneFloat();
    
    boolean hasOneInt32();
    
    boolean hasOneInt64();
    
    boolean hasOneString();
}
