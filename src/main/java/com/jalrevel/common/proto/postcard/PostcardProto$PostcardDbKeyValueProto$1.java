package com.jalrevel.common.proto.postcard;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser behind PostcardProto$PostcardDbKeyValueProto.PARSER: reads one message from the stream.
 */
class PostcardProto$PostcardDbKeyValueProto$1 extends AbstractParser<PostcardProto$PostcardDbKeyValueProto> {
    /**
     * Partial parse: no initialization check is made here; PARSER.parseFrom runs that check after
     * this returns.
     */
    public PostcardProto$PostcardDbKeyValueProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return new PostcardProto$PostcardDbKeyValueProto(input, extensionRegistry);
    }
}
