/*
 * Declares the read accessors shared by the message and its Builder: each has* reports a presence
 * bit, and each get* returns the value, or the default when the field is unset.
 */
package com.jalrevel.common.proto.forecast;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface ForecastProto$ForecastInfoCacheStrQueryProtoOrBuilder extends MessageOrBuilder {
    ForecastProto$D3H_TYPE getD3HType();

    boolean getIs1H();

    boolean getIsFahrenheit();

    String getLocale();

    ByteString getLocaleBytes();

    String getMsid();

    ByteString getMsidBytes();

    boolean hasD3HType();

    boolean hasIs1H();

    boolean hasIsFahrenheit();

    boolean hasLocale();

    boolean hasMsid();
}
