/*
 * Declares the read access shared by the cached forecast message and its Builder, so callers can
 * query either one without building a message first. Each of the eleven fields has a getter and a
 * has method. The string fields also come in a ByteString form, and each nested message field has
 * an OrBuilder form that may return a live nested builder instead of a built message.
 */
package com.jalrevel.common.proto.forecast;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;
import com.jalrevel.common.proto.basic.BasicProto$ResultProto;
import com.jalrevel.common.proto.basic.BasicProto$ResultProtoOrBuilder;

public interface ForecastProto$CacheForecastInfoProtoOrBuilder extends MessageOrBuilder {
    ForecastProto$CacheErrorCode getCacheErrorCode();

    ForecastProto$CacheCurrentForecastInfoProto getCurrentForecast();

    ForecastProto$CacheCurrentForecastInfoProtoOrBuilder getCurrentForecastOrBuilder();

    ForecastProto$CacheDayForecastInfoProto getDayForecast();

    ForecastProto$CacheDayForecastInfoProtoOrBuilder getDayForecastOrBuilder();

    int getErrorCount();

    /**
     * getMsid and getMsidBytes return the same value in two forms; both implementations shown
     * cache whichever form they convert to.
     */
    String getMsid();

    ByteString getMsidBytes();

    long getObtainedTimeMillis();

    String getOwmApiKey();

    ByteString getOwmApiKeyBytes();

    ForecastProto$ForecastSourceType getSource();

    BasicProto$ResultProto getStatus();

    BasicProto$ResultProtoOrBuilder getStatusOrBuilder();

    ForecastProto$CacheThreeHoursForecastInfoProto getThreeHoursForecast();

    ForecastProto$CacheThreeHoursForecastInfoProtoOrBuilder getThreeHoursForecastOrBuilder();

    ForecastProto$CacheForecastVersion getVersion();

    boolean hasCacheErrorCode();

    boolean hasCurrentForecast();

    boolean hasDayForecast();

    boolean hasErrorCount();

    boolean hasMsid();

    boolean hasObtainedTimeMillis();

    boolean hasOwmApiKey();

    boolean hasSource();

    boolean hasStatus();

    boolean hasThreeHoursForecast();

    boolean hasVersion();
}
