package com.jalrevel.common.proto.servercommon;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser behind ServerArgumentsProto$WwcSourceHandlerArguments.PARSER: reads one message from the stream.
 */
class ServerArgumentsProto$WwcSourceHandlerArguments$1 extends AbstractParser<ServerArgumentsProto$WwcSourceHandlerArguments> {
    public ServerArgumentsProto$WwcSourceHandlerArguments parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return new ServerArgumentsProto$WwcSourceHandlerArguments(input, extensionRegistry);
    }
}
