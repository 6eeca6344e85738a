package com.jalrevel.common.proto.postcard;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser behind PostcardProto$PostcardMeta.PARSER: reads one message from the stream.
 */
class PostcardProto$PostcardMeta$1 extends AbstractParser<PostcardProto$PostcardMeta> {
    /**
     * Partial parse: no initialization check is made here; PARSER.parseFrom runs that check after
     * this returns.
     */
    public PostcardProto$PostcardMeta parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return new PostcardProto$PostcardMeta(input, extensionRegistry);
    }
}
