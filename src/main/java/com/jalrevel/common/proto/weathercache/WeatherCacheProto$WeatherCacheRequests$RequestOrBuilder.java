package com.jalrevel.common.proto.weathercache;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read view shared by Request and its builder; the has methods report presence, the getters return
 * defaults when a field is absent.
 */
public interface WeatherCacheProto$WeatherCacheRequests$RequestOrBuilder extends MessageOrBuilder {
    /**
     * <code>optional string locale = 2;</code>
     */
    String getLocale();

    /**
     * <code>optional string locale = 2;</code>
     */
    ByteString getLocaleBytes();

    /**
     * <code>optional string msid = 1;</code>
     */
    String getMsid();

    /**
     * <code>optional string msid = 1;</code>
     */
    ByteString getMsidBytes();

    /**
     * <code>optional int64 target_time_millis = 3;</code>
     */
    long getTargetTimeMillis();

    /**
     * <code>optional string locale = 2;</code>
     */
    boolean hasLocale();

    /**
     * <code>optional string msid = 1;</code>
     */
    boolean hasMsid();

    /**
     * <code>optional int64 target_time_millis = 3;</code>
     */
    boolean hasTargetTimeMillis();
}
