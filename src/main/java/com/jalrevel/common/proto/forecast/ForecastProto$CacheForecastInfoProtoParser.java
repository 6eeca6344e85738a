package com.jalrevel.common.proto.forecast;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser behind ForecastProto$CacheForecastInfoProto.PARSER: reads one message from the stream.
 */
class ForecastProto$CacheForecastInfoProtoParser extends AbstractParser<ForecastProto$CacheForecastInfoProto> {
    /**
     * Partial parse only. The caller in AbstractParser checks required fields afterwards. Input
     * errors propagate as InvalidProtocolBufferException from the message constructor.
     */
    public ForecastProto$CacheForecastInfoProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return new ForecastProto$CacheForecastInfoProto(input, extensionRegistry);
    }
}
