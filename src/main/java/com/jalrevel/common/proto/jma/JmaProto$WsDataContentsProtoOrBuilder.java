/*
 * Read access to the optional nested WsData field, as a message or a message-or-builder view, plus
 * a presence check.
 */
package com.jalrevel.common.proto.jma;

import com.google.protobuf.MessageOrBuilder;

public interface JmaProto$WsDataContentsProtoOrBuilder extends MessageOrBuilder {
    JmaProto$WsDataProto getWsData();

    JmaProto$WsDataProtoOrBuilder getWsDataOrBuilder();

    boolean hasWsData();
}
