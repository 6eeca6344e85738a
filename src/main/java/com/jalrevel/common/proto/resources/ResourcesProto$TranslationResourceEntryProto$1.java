package com.jalrevel.common.proto.resources;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser behind ResourcesProto$TranslationResourceEntryProto.PARSER: reads one message from the stream.
 */
class ResourcesProto$TranslationResourceEntryProto$1 extends AbstractParser<ResourcesProto$TranslationResourceEntryProto> {
    /**
     * Partial parse: the required-field check is not made here; PARSER.parseFrom runs it after
     * this returns.
     */
    public ResourcesProto$TranslationResourceEntryProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return new ResourcesProto$TranslationResourceEntryProto(input, extensionRegistry);
    }
}
