/*
 * Read-only accessors for a Child that both the message and its Builder implement: key presence
 * and value, and node presence and value.
 */
package com.jalrevel.common.proto.basic;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface FlatStringTree$FlatStringTreeProto$ChildOrBuilder extends MessageOrBuilder
{

    boolean hasKey();

    String getKey();

    ByteString getKeyBytes();

    boolean hasNode();

    FlatStringTree$FlatStringTreeProto$Element getNode();

    FlatStringTree$FlatStringTreeProto$ElementOrBuilder getNodeOrBuilder();
}
