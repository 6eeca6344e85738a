/*
 * Read-only accessors shared by the cached three-hour forecast message and its Builder, so one
 * type can read a finished message or one still being built. The hasX methods report presence of
 * optional fields, while params has no has-method and its presence is judged by getParamsCount.
 */
package com.jalrevel.common.proto.forecast;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface ForecastProto$CacheThreeHoursForecastInfoProtoOrBuilder extends MessageOrBuilder {
    String getMsid();

    ByteString getMsidBytes();

    long getObtainedTimeMillis();

    ForecastProto$CacheThreeHoursForecastInfoProto$Params getParams(int i);

    int getParamsCount();

    List<ForecastProto$CacheThreeHoursForecastInfoProto$Params> getParamsList();

    ForecastProto$CacheThreeHoursForecastInfoProto$ParamsOrBuilder getParamsOrBuilder(int i);

    List<? extends ForecastProto$CacheThreeHoursForecastInfoProto$ParamsOrBuilder> getParamsOrBuilderList();

    ForecastProto$ForecastSourceType getSource();

    long getStartTimeMillisWithTimezoneOffset();

    ForecastProto$CacheForecastVersion getVersion();

    boolean hasMsid();

    boolean hasObtainedTimeMillis();

    boolean hasSource();

    boolean hasStartTimeMillisWithTimezoneOffset();

    boolean hasVersion();
}
