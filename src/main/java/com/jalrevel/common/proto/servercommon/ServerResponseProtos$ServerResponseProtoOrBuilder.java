/*
 * Read view shared by the built response message and its Builder, so a caller can read a response
 * without knowing which of the two it holds. In both shown implementations, only the selected
 * oneof member answers true to its has-method. Each String getter has a ByteString twin that
 * exposes the same text in encoded form.
 */
package com.jalrevel.common.proto.servercommon;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;
import com.jalrevel.common.proto.basic.BasicProto$ResultProto;
import com.jalrevel.common.proto.basic.BasicProto$ResultProtoOrBuilder;
import com.jalrevel.common.proto.basic.BasicProto$SqAnyProto;
import com.jalrevel.common.proto.basic.BasicProto$SqAnyProtoOrBuilder;

public interface ServerResponseProtos$ServerResponseProtoOrBuilder extends MessageOrBuilder {
    BasicProto$SqAnyProto getAnyProto();

    BasicProto$SqAnyProtoOrBuilder getAnyProtoOrBuilder();

    String getDebugMessage();

    ByteString getDebugMessageBytes();

    BasicProto$ResultProto getStatus();

    BasicProto$ResultProtoOrBuilder getStatusOrBuilder();

    String getTextProto();

    ByteString getTextProtoBytes();

    boolean hasAnyProto();

    boolean hasDebugMessage();

    boolean hasStatus();

    boolean hasTextProto();
}
