/*
 * Read-only root accessors shared by the top-level message and its Builder.
 */
package com.jalrevel.common.proto.basic;

import com.google.protobuf.MessageOrBuilder;

public interface FlatStringTree$FlatStringTreeProtoOrBuilder extends MessageOrBuilder
{

    boolean hasRoot();

    FlatStringTree$FlatStringTreeProto$Element getRoot();

    FlatStringTree$FlatStringTreeProto$ElementOrBuilder getRootOrBuilder();
}
