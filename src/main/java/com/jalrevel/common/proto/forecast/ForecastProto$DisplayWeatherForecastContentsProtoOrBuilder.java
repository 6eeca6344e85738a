/*
 * Read accessors for the weather forecasts field, shared by the contents message and its Builder.
 */
package com.jalrevel.common.proto.forecast;

import com.google.protobuf.MessageOrBuilder;

public interface ForecastProto$DisplayWeatherForecastContentsProtoOrBuilder extends MessageOrBuilder {
    boolean hasWeatherForecasts();

    ForecastProto$WeatherForecastsProto getWeatherForecasts();

    ForecastProto$WeatherForecastsProtoOrBuilder getWeatherForecastsOrBuilder();
}
