package com.jalrevel.common.proto.forecast;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser behind ForecastProto$MultipleCacheForecastInfoListDbProto.PARSER: reads one message from the stream.
 */
class ForecastProto$MultipleCacheForecastInfoListDbProto$1 extends AbstractParser<ForecastProto$MultipleCacheForecastInfoListDbProto> {
    /**
     * Reads one message from the stream, whatever its repeated content. AbstractParser's parseFrom
     * methods, not this method, check whether required fields are set.
     */
    public ForecastProto$MultipleCacheForecastInfoListDbProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return new ForecastProto$MultipleCacheForecastInfoListDbProto(input, extensionRegistry);
    }
}
