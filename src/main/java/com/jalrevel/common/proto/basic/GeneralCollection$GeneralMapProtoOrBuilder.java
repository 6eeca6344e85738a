/*
 * Read access to the pair list, shared by the message and its Builder, so code can read pairs by
 * index, by count or as a list without knowing which of the two it holds.
 */
package com.jalrevel.common.proto.basic;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface GeneralCollection$GeneralMapProtoOrBuilder extends MessageOrBuilder {
    GeneralCollection$GeneralMapProto$Pair getMap(int index);

    int getMapCount();

    List<GeneralCollection$GeneralMapProto$Pair> getMapList();

    GeneralCollection$GeneralMapProto$PairOrBuilder getMapOrBuilder(int index);

    List<? extends GeneralCollection$GeneralMapProto$PairOrBuilder> getMapOrBuilderList();
}
