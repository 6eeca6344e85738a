package com.jalrevel.common.proto.database;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser behind Utils$DbStatusProto.PARSER: reads one message from the stream.
 */
class Utils$DbStatusProto$1 extends AbstractParser<Utils$DbStatusProto> {
    /**
     * Partial parse: required fields are not checked here. AbstractParser's parseFrom methods
     * check initialisation after this returns. Malformed bytes surface as
     * InvalidProtocolBufferException.
     */
    public Utils$DbStatusProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return new Utils$DbStatusProto(input, extensionRegistry);
    }
}
