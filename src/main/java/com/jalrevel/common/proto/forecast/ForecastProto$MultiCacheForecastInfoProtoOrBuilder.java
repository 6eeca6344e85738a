/*
 * Read access shared by MultiCacheForecastInfoProto and its Builder. Callers can read the info
 * entries and the result without knowing whether they hold a finished message or one still being
 * built.
 */
package com.jalrevel.common.proto.forecast;

import com.google.protobuf.MessageOrBuilder;
import com.jalrevel.common.proto.basic.BasicProto$ResultProto;
import com.jalrevel.common.proto.basic.BasicProto$ResultProtoOrBuilder;

import java.util.List;

public interface ForecastProto$MultiCacheForecastInfoProtoOrBuilder extends MessageOrBuilder {
    ForecastProto$CacheForecastInfoProto getInfo(int index);

    int getInfoCount();

    List<ForecastProto$CacheForecastInfoProto> getInfoList();

    ForecastProto$CacheForecastInfoProtoOrBuilder getInfoOrBuilder(int index);

    List<? extends ForecastProto$CacheForecastInfoProtoOrBuilder> getInfoOrBuilderList();

    BasicProto$ResultProto getResult();

    BasicProto$ResultProtoOrBuilder getResultOrBuilder();

    boolean hasResult();
}
