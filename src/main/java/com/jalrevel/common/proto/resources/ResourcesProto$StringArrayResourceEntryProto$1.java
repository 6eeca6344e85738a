package com.jalrevel.common.proto.resources;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser behind ResourcesProto$StringArrayResourceEntryProto.PARSER: reads one message from the stream.
 */
class ResourcesProto$StringArrayResourceEntryProto$1 extends AbstractParser<ResourcesProto$StringArrayResourceEntryProto> {
    /**
     * Partial parse: the required-field check is not made here; PARSER.parseFrom runs it after
     * this returns.
     */
    public ResourcesProto$StringArrayResourceEntryProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return new ResourcesProto$StringArrayResourceEntryProto(input, extensionRegistry);
    }
}
