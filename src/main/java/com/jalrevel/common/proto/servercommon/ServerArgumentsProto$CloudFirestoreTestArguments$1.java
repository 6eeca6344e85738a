package com.jalrevel.common.proto.servercommon;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser behind ServerArgumentsProto$CloudFirestoreTestArguments.PARSER: reads one message from the stream.
 */
class ServerArgumentsProto$CloudFirestoreTestArguments$1 extends AbstractParser<ServerArgumentsProto$CloudFirestoreTestArguments> {
    /**
     * Partial parse: the required-field check is not made here; PARSER.parseFrom runs it after
     * this returns.
     */
    public ServerArgumentsProto$CloudFirestoreTestArguments parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return new ServerArgumentsProto$CloudFirestoreTestArguments(input, extensionRegistry);
    }
}
