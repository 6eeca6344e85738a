package com.jalrevel.common.proto.jma;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser behind JmaProto$WsDataProto.PARSER: reads one message from the stream.
 */
class JmaProto$WsDataProto$1 extends AbstractParser<JmaProto$WsDataProto> {
    /**
     * Parses without checking initialization. Malformed input throws with the partly read message
     * attached.
     */
    public JmaProto$WsDataProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return new JmaProto$WsDataProto(input, extensionRegistry);
    }
}
