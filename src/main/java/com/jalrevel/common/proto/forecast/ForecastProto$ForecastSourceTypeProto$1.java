package com.jalrevel.common.proto.forecast;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser behind ForecastProto$ForecastSourceTypeProto.PARSER: reads one message from the stream.
 */
class ForecastProto$ForecastSourceTypeProto$1 extends AbstractParser<ForecastProto$ForecastSourceTypeProto> {
    /**
     * Partial by contract. AbstractParser's parseFrom methods check initialisation after this
     * returns. The registry passes through to the constructor unchanged.
     */
    public ForecastProto$ForecastSourceTypeProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return new ForecastProto$ForecastSourceTypeProto(input, extensionRegistry);
    }
}
