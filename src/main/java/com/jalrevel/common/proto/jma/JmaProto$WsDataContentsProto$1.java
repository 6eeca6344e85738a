package com.jalrevel.common.proto.jma;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser behind JmaProto$WsDataContentsProto.PARSER: reads one message from the stream.
 */
class JmaProto$WsDataContentsProto$1 extends AbstractParser<JmaProto$WsDataContentsProto> {
    /**
     * Parses without checking initialization. On malformed input, the constructor throws with the
     * partly read message attached.
     */
    public JmaProto$WsDataContentsProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return new JmaProto$WsDataContentsProto(input, extensionRegistry);
    }
}
