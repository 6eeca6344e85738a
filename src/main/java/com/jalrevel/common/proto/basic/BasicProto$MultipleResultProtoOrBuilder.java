/*
 * Read-only accessors that MultipleResultProto and its Builder both implement, so callers read the
 * repeated results without knowing which one they hold.
 */
package com.jalrevel.common.proto.basic;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface BasicProto$MultipleResultProtoOrBuilder extends MessageOrBuilder {
    BasicProto$ResultProto getResult(int i);

    int getResultCount();

    List<BasicProto$ResultProto> getResultList();

    BasicProto$ResultProtoOrBuilder getResultOrBuilder(int i);

    List<? extends BasicProto$ResultProtoOrBuilder> getResultOrBuilderList();
}
