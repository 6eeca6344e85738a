/*
 * Read access to the optional string field, as text or as UTF-8 bytes, plus a presence check.
 */
package com.jalrevel.common.proto.jma;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface JmaProto$WsDataKeyProtoOrBuilder extends MessageOrBuilder {
    String getSynopDateHour();

    ByteString getSynopDateHourBytes();

    boolean hasSynopDateHour();
}
