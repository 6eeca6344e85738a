/*
 * Declares the read accessors for the repeated weatherForecasts field that both the message and
 * its Builder implement, so callers can read either one through this single type.
 */
package com.jalrevel.common.proto.forecast;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface ForecastProto$MultipleDisplayWeatherForecastsProtoOrBuilder extends MessageOrBuilder {
    ForecastProto$WeatherForecastsProto getWeatherForecasts(int i);

    int getWeatherForecastsCount();

    List<ForecastProto$WeatherForecastsProto> getWeatherForecastsList();

    ForecastProto$WeatherForecastsProtoOrBuilder getWeatherForecastsOrBuilder(int i);

    List<? extends ForecastProto$WeatherForecastsProtoOrBuilder> getWeatherForecastsOrBuilderList();
}
