/*
 * Read-only access to the integer list in field 1, shared by the message and its Builder.
 */
package com.jalrevel.common.proto.basic;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface BasicProto$MultipleInt32ProtoOrBuilder extends MessageOrBuilder {
    int getValue(int i);

    int getValueCount();

    List<Integer> getValueList();
}
