/*
 * Read accessors and presence checks for source and entry id, shared by the entry-id message and
 * its Builder.
 */
package com.jalrevel.common.proto.forecast;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface ForecastProto$DisplayWeatherForecastEntryIdProtoOrBuilder extends MessageOrBuilder {
    String getEntryId();

    ByteString getEntryIdBytes();

    ForecastProto$ForecastSourceType getSource();

    boolean hasEntryId();

    boolean hasSource();
}
