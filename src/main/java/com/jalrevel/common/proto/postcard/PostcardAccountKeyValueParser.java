package com.jalrevel.common.proto.postcard;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser behind PostcardProto$PostcardAccountKeyValueProto.PARSER: reads one message from the stream.
 */
class PostcardAccountKeyValueParser extends AbstractParser<PostcardProto$PostcardAccountKeyValueProto> {
    /**
     * Returns the message without an initialization check; the parseFrom methods of AbstractParser
     * run that check on the result.
     */
    public PostcardProto$PostcardAccountKeyValueProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return new PostcardProto$PostcardAccountKeyValueProto(input, extensionRegistry);
    }
}
