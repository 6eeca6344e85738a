package com.jalrevel.common.proto.test;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser behind TestProtos$DbTestProto.PARSER: reads one message from the stream.
 */
class TestProtos$DbTestProto$1 extends AbstractParser<TestProtos$DbTestProto> {
    public TestProtos$DbTestProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return new TestProtos$DbTestProto(input, extensionRegistry);
    }
}
