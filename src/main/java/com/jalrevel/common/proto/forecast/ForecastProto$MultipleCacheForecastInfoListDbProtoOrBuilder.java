/*
 * Read access to the entry list shared by MultipleCacheForecastInfoListDbProto and its Builder, so
 * callers can read entries from either one.
 */
package com.jalrevel.common.proto.forecast;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface ForecastProto$MultipleCacheForecastInfoListDbProtoOrBuilder extends MessageOrBuilder {
    ForecastProto$CacheForecastInfoListDbProto getEntry(int index);

    int getEntryCount();

    List<ForecastProto$CacheForecastInfoListDbProto> getEntryList();

    ForecastProto$CacheForecastInfoListDbProtoOrBuilder getEntryOrBuilder(int index);

    List<? extends ForecastProto$CacheForecastInfoListDbProtoOrBuilder> getEntryOrBuilderList();
}
