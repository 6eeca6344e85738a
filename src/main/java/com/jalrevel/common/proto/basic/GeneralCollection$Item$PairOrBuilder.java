/*
 * Read-only accessors shared by the Pair message and its Builder, so callers can read key and
 * value from either.
 */
package com.jalrevel.common.proto.basic;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface GeneralCollection$Item$PairOrBuilder extends MessageOrBuilder {
    String getKey();

    ByteString getKeyBytes();

    GeneralCollection$Item getValue();

    GeneralCollection$ItemOrBuilder getValueOrBuilder();

    boolean hasKey();

    boolean hasValue();
}
