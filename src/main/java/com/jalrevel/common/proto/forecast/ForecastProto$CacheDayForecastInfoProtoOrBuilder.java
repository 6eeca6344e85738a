/*
 * Read-only view shared by the message and its Builder, so callers can read fields, presence flags
 * and params from either one without building.
 */
package com.jalrevel.common.proto.forecast;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface ForecastProto$CacheDayForecastInfoProtoOrBuilder extends MessageOrBuilder {
    String getMsid();

    ByteString getMsidBytes();

    long getObtainedTimeMillis();

    /**
     * In the message this goes straight to List.get, so an index outside 0 to getParamsCount() - 1
     * throws.
     */
    ForecastProto$CacheDayForecastInfoProto$Params getParams(int i);

    int getParamsCount();

    List<ForecastProto$CacheDayForecastInfoProto$Params> getParamsList();

    ForecastProto$CacheDayForecastInfoProto$ParamsOrBuilder getParamsOrBuilder(int i);

    List<? extends ForecastProto$CacheDayForecastInfoProto$ParamsOrBuilder> getParamsOrBuilderList();

    ForecastProto$ForecastSourceType getSource();

    ForecastProto$CacheForecastVersion getVersion();

    boolean hasMsid();

    boolean hasObtainedTimeMillis();

    boolean hasSource();

    boolean hasVersion();
}
