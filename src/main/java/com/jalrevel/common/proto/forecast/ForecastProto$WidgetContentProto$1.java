package com.jalrevel.common.proto.forecast;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser behind ForecastProto$WidgetContentProto.PARSER: reads one message from the stream.
 */
class ForecastProto$WidgetContentProto$1 extends AbstractParser<ForecastProto$WidgetContentProto> {
    /**
     * Partial parse: initialisation is checked by AbstractParser's parseFrom callers. Stream
     * errors propagate as InvalidProtocolBufferException from the constructor.
     */
    public ForecastProto$WidgetContentProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return new ForecastProto$WidgetContentProto(input, extensionRegistry);
    }
}
