/*
 * Gives read access to the query list, implemented by both the built message and its Builder, so
 * code can read entries without knowing which of the two it holds.
 */
package com.jalrevel.common.proto.forecast;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public abstract interface ForecastProto$MultipleWeatherForecastQueryProtoOrBuilder
  extends MessageOrBuilder
{
  public abstract List<ForecastProto$WeatherForecastQueryProto> getQueryList();

  public abstract ForecastProto$WeatherForecastQueryProto getQuery(int index);

  public abstract int getQueryCount();

  public abstract List<? extends ForecastProto$WeatherForecastQueryProtoOrBuilder> getQueryOrBuilderList();

  public abstract ForecastProto$WeatherForecastQueryProtoOrBuilder getQueryOrBuilder(int index);
}
