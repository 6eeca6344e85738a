package com.jalrevel.common.proto.jma;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser behind JmaProto$WsDataKeyProto.PARSER: reads one message from the stream.
 */
class JmaProto$WsDataKeyProto$1 extends AbstractParser<JmaProto$WsDataKeyProto> {
    /**
     * Parses without checking initialization. On malformed input, the constructor throws with the
     * partly read message attached.
     */
    public JmaProto$WsDataKeyProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return new JmaProto$WsDataKeyProto(input, extensionRegistry);
    }
}
