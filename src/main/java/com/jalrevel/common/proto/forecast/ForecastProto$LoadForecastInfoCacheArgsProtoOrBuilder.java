/*
 * Read-only view shared by LoadForecastInfoCacheArgsProto and its Builder: msid as text or raw
 * bytes, source, setOwmApiKeyIfOld, each with a presence test.
 */
package com.jalrevel.common.proto.forecast;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface ForecastProto$LoadForecastInfoCacheArgsProtoOrBuilder extends MessageOrBuilder {
    String getMsid();

    ByteString getMsidBytes();

    boolean getSetOwmApiKeyIfOld();

    ForecastProto$ForecastSourceType getSource();

    boolean hasMsid();

    boolean hasSetOwmApiKeyIfOld();

    boolean hasSource();
}
