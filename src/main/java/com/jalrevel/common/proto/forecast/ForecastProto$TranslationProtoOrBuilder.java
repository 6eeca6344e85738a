/*
 * Read access shared by the translation message and its Builder: each text field as a String or as
 * bytes, plus presence checks.
 */
package com.jalrevel.common.proto.forecast;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface ForecastProto$TranslationProtoOrBuilder extends MessageOrBuilder {
    String getLocale();

    ByteString getLocaleBytes();

    String getStr();

    ByteString getStrBytes();

    boolean hasLocale();

    boolean hasStr();
}
