package com.jalrevel.common.proto.postcard;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser behind PostcardProto$PostcardEntryProto.PARSER: reads one message from the stream.
 */
class PostcardProto$PostcardEntryProto$1 extends AbstractParser<PostcardProto$PostcardEntryProto> {
    /**
     * Partial parse: no initialization check is made here; PARSER.parseFrom runs that check after
     * this returns.
     */
    public PostcardProto$PostcardEntryProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return new PostcardProto$PostcardEntryProto(input, extensionRegistry);
    }
}
