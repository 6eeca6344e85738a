package com.jalrevel.common.proto.resources;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser behind ResourcesProto$Row.PARSER: reads one message from the stream.
 */
class ResourcesProto$Row$1 extends AbstractParser<ResourcesProto$Row> {
    /**
     * Partial parse with no initialization check; PARSER.parseFrom applies that check afterwards.
     */
    public ResourcesProto$Row parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return new ResourcesProto$Row(input, extensionRegistry);
    }
}
