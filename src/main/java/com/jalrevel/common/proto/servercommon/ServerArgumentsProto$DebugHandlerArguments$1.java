package com.jalrevel.common.proto.servercommon;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser behind ServerArgumentsProto$DebugHandlerArguments.PARSER: reads one message from the stream.
 */
class ServerArgumentsProto$DebugHandlerArguments$1 extends AbstractParser<ServerArgumentsProto$DebugHandlerArguments> {
    public ServerArgumentsProto$DebugHandlerArguments parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return new ServerArgumentsProto$DebugHandlerArguments(input, extensionRegistry);
    }
}
