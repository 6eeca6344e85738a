package com.jalrevel.common.proto.servercommon;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser behind ServerArgumentsProto$WwcSourceTaskArgumentsProto.PARSER: reads one message from the stream.
 */
class ServerArgumentsProto$WwcSourceTaskArgumentsProto$1 extends AbstractParser<ServerArgumentsProto$WwcSourceTaskArgumentsProto> {
    public ServerArgumentsProto$WwcSourceTaskArgumentsProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return new ServerArgumentsProto$WwcSourceTaskArgumentsProto(input, extensionRegistry);
    }
}
