/*
 * Read-only accessors for the load forecast result, shared by the message and its Builder.
 */
package com.jalrevel.common.proto.forecast;

import com.google.protobuf.MessageOrBuilder;

public interface ForecastProto$LoadWeatherForecastReturnProtoOrBuilder extends MessageOrBuilder {
    boolean getSuccess();

    ForecastProto$CacheForecastInfoProto getWeatherForecasts();

    ForecastProto$CacheForecastInfoProtoOrBuilder getWeatherForecastsOrBuilder();

    boolean hasSuccess();

    boolean hasWeatherForecasts();
}
