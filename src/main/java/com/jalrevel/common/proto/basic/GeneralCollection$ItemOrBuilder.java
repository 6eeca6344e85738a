/*
 * Read-only accessor contract for a protobuf message holding one value of each scalar kind (bool,
 * bytes, float, int32, int64, string), a repeated list of each kind, and a repeated list of nested
 * Pair children. Because it extends MessageOrBuilder, callers read these fields the same way from
 * a built message or its builder.
 */
package com.jalrevel.common.proto.basic;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.ProtocolStringList;

import java.util.List;

public interface GeneralCollection$ItemOrBuilder extends MessageOrBuilder {
    /**
     * Each singular scalar getter pairs with a has method below, which tells a set value apart
     * from the default returned when unset.
     */
    boolean getBool();

    boolean getBoolList(int index);

    int getBoolListCount();

    List<Boolean> getBoolListList();

    ByteString getBytes();

    ByteString getBytesList(int index);

    int getBytesListCount();

    List<ByteString> getBytesListList();

    /**
     * Children are exposed both as Pair messages and as PairOrBuilder views, so a builder can hand
     * out nested builders without building them.
     */
    GeneralCollection$Item$Pair getChild(int index);

    int getChildCount();

    List<GeneralCollection$Item$Pair> getChildList();

    GeneralCollection$Item$PairOrBuilder getChildOrBuilder(int index);

    List<? extends GeneralCollection$Item$PairOrBuilder> getChildOrBuilderList();

    float getFloat();

    float getFloatList(int index);

    int getFloatListCount();

    List<Float> getFloatListList();

    int getInt32();

    int getInt32List(int index);

    int getInt32ListCount();

    List<Integer> getInt32ListList();

    long getInt64();

    long getInt64List(int index);

    int getInt64ListCount();

    List<Long> getInt64ListList();

    /**
     * The string value is readable decoded or as raw ByteString; the list offers both forms by
     * index.
     */
    String getString();

    ByteString getStringBytes();

    String getStringList(int index);

    ByteString getStringListBytes(int index);

    int getStringListCount();

    ProtocolStringList getStringListList();

    boolean hasBool();

    boolean hasBytes();

    boolean hasFloat();

    boolean hasInt32();

    boolean hasInt64();

    boolean hasString();
}
