/*
 * Read-only view shared by the message and its Builder: has-methods report whether a field was
 * set, getters return its value or its default, and text fields come both as a String and as UTF-8
 * bytes.
 */
package com.jalrevel.common.proto.forecast;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface ForecastProto$ForecastInfoCacheStrProtoOrBuilder extends MessageOrBuilder {
    String getCacheStr();

    ByteString getCacheStrBytes();

    ForecastProto$D3H_TYPE getD3HType();

    boolean getIs1H();

    boolean getIsFahrenheit();

    String getLocale();

    ByteString getLocaleBytes();

    String getMsid();

    ByteString getMsidBytes();

    boolean hasCacheStr();

    boolean hasD3HType();

    boolean hasIs1H();

    boolean hasIsFahrenheit();

    boolean hasLocale();

    boolean hasMsid();
}
