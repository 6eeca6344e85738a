/*
 * Read-only view shared by the forecast message and its Builder, so code can read fields without
 * knowing whether it holds a built message or one still being edited. Each singular field has a
 * has and a get method; get returns the default value when has is false. Lists have no has method;
 * an empty list means absent.
 */
package com.jalrevel.common.proto.forecast;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface ForecastProto$WeatherForecastsProtoOrBuilder extends MessageOrBuilder {
    ForecastProto$OneWeatherForecastProto getCurrentForecast();

    /**
     * On a Builder this may return a live nested builder, so the returned value can change while
     * the outer builder is edited.
     */
    ForecastProto$OneWeatherForecastProtoOrBuilder getCurrentForecastOrBuilder();

    ForecastProto$OneWeatherForecastProto getDayForecast(int i);

    int getDayForecastCount();

    List<ForecastProto$OneWeatherForecastProto> getDayForecastList();

    ForecastProto$OneWeatherForecastProtoOrBuilder getDayForecastOrBuilder(int i);

    List<? extends ForecastProto$OneWeatherForecastProtoOrBuilder> getDayForecastOrBuilderList();

    String getDebugInfo();

    /**
     * The String and ByteString getters return the same value in two forms; calling either may
     * convert the stored form and cache it.
     */
    ByteString getDebugInfoBytes();

    boolean getIsFahrenheit();

    String getLocale();

    ByteString getLocaleBytes();

    String getMsid();

    ByteString getMsidBytes();

    long getObtainedTimeMillis();

    ForecastProto$ForecastSourceType getSource();

    int getSunrizeMinutes();

    int getSunsetMinutes();

    ForecastProto$OneWeatherForecastProto getThreeHourForecast(int i);

    int getThreeHourForecastCount();

    List<ForecastProto$OneWeatherForecastProto> getThreeHourForecastList();

    ForecastProto$OneWeatherForecastProtoOrBuilder getThreeHourForecastOrBuilder(int i);

    List<? extends ForecastProto$OneWeatherForecastProtoOrBuilder> getThreeHourForecastOrBuilderList();

    String getTimeZone();

    ByteString getTimeZoneBytes();

    boolean hasCurrentForecast();

    boolean hasDebugInfo();

    boolean hasIsFahrenheit();

    boolean hasLocale();

    boolean hasMsid();

    boolean hasObtainedTimeMillis();

    boolean hasSource();

    boolean hasSunrizeMinutes();

    boolean hasSunsetMinutes();

    boolean hasTimeZone();
}
