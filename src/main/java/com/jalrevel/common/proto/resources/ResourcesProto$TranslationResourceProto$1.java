package com.jalrevel.common.proto.resources;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser behind ResourcesProto$TranslationResourceProto.PARSER: reads one message from the stream.
 */
class ResourcesProto$TranslationResourceProto$1 extends AbstractParser<ResourcesProto$TranslationResourceProto> {
    /**
     * Partial parse: no initialization check is made here; PARSER.parseFrom runs that check after
     * this returns.
     */
    public ResourcesProto$TranslationResourceProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return new ResourcesProto$TranslationResourceProto(input, extensionRegistry);
    }
}
