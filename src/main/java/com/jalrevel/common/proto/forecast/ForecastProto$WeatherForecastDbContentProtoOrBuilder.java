/*
 * Read access shared by the wrapper message and its Builder: the nested forecast message, a
 * read-only view of it, and a presence check.
 */
package com.jalrevel.common.proto.forecast;

import com.google.protobuf.MessageOrBuilder;

public interface ForecastProto$WeatherForecastDbContentProtoOrBuilder extends MessageOrBuilder {
    ForecastProto$CacheForecastInfoProto getWeatherForecasts();

    ForecastProto$CacheForecastInfoProtoOrBuilder getWeatherForecastsOrBuilder();

    boolean hasWeatherForecasts();
}
