/*
 * Read access to the repeated request entries, shared by the container message and its Builder. It
 * lets code read entries by index, by count or as a list from either one.
 */
package com.jalrevel.common.proto.weathercache;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

/**
 * getRequestOrBuilder reads an entry without making the Builder create nested builders; on the
 * message it returns the Request itself.
 */
public interface WeatherCacheProto$WeatherCacheRequestsOrBuilder extends MessageOrBuilder {
    /**
     * <code>repeated .com.jalrevel.common.proto.weathercache.WeatherCacheRequests.Request request = 1;</code>
     */
    WeatherCacheProto$WeatherCacheRequests$Request getRequest(int index);

    /**
     * <code>repeated .com.jalrevel.common.proto.weathercache.WeatherCacheRequests.Request request = 1;</code>
     */
    int getRequestCount();

    /**
     * <code>repeated .com.jalrevel.common.proto.weathercache.WeatherCacheRequests.Request request = 1;</code>
     */
    List<WeatherCacheProto$WeatherCacheRequests$Request> getRequestList();

    /**
     * <code>repeated .com.jalrevel.common.proto.weathercache.WeatherCacheRequests.Request request = 1;</code>
     */
    WeatherCacheProto$WeatherCacheRequests$RequestOrBuilder getRequestOrBuilder(int index);

    /**
     * <code>repeated .com.jalrevel.common.proto.weathercache.WeatherCacheRequests.Request request = 1;</code>
     */
    List<? extends WeatherCacheProto$WeatherCacheRequests$RequestOrBuilder> getRequestOrBuilderList();
}
