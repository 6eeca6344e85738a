package com.jalrevel.common.proto.servercommon;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser behind ServerArgumentsProto$WwcSourceLongMultipleHandlerArguments.PARSER: reads one message from the stream.
 */
class ServerArgumentsProto$WwcSourceLongMultipleHandlerArguments$1 extends AbstractParser<ServerArgumentsProto$WwcSourceLongMultipleHandlerArguments> {
    public ServerArgumentsProto$WwcSourceLongMultipleHandlerArguments parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return new ServerArgumentsProto$WwcSourceLongMultipleHandlerArguments(input, extensionRegistry);
    }
}
