package com.jalrevel.common.proto.resources;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser behind ResourcesProto$ArrayResourceProto.PARSER: reads one message from the stream.
 */
class ResourcesProto$ArrayResourceProto$1 extends AbstractParser<ResourcesProto$ArrayResourceProto> {
    /**
     * Partial parse: no initialization check is made here; PARSER.parseFrom runs that check after
     * this returns.
     */
    public ResourcesProto$ArrayResourceProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return new ResourcesProto$ArrayResourceProto(input, extensionRegistry);
    }
}
