/*
 * Read access shared by Pair and its Builder: the key as text or UTF-8 bytes, the Item value, and
 * whether each is set.
 */
package com.jalrevel.common.proto.basic;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface GeneralCollection$GeneralMapProto$PairOrBuilder extends MessageOrBuilder {
    String getKey();

    ByteString getKeyBytes();

    GeneralCollection$Item getValue();

    GeneralCollection$ItemOrBuilder getValueOrBuilder();

    boolean hasKey();

    boolean hasValue();
}
