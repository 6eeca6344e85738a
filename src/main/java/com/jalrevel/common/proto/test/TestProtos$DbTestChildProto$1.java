package com.jalrevel.common.proto.test;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser behind TestProtos$DbTestChildProto.PARSER: reads one message from the stream.
 */
class TestProtos$DbTestChildProto$1 extends AbstractParser<TestProtos$DbTestChildProto> {
    public TestProtos$DbTestChildProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return new TestProtos$DbTestChildProto(input, extensionRegistry);
    }
}
