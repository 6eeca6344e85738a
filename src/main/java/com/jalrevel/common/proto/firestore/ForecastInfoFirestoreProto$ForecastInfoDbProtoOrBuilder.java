/*
 * Read-only view of the forecast record, implemented by the message so code can accept it or its
 * builder. Each has method reports whether a field was set, while the matching getter returns zero
 * or a default instance when it was not. The OrBuilder getters expose the nested values through
 * their read interfaces.
 */
package com.jalrevel.common.proto.firestore;

import com.google.protobuf.MessageOrBuilder;
import com.jalrevel.common.proto.basic.BasicProto$ResultProto;
import com.jalrevel.common.proto.basic.BasicProto$ResultProtoOrBuilder;
import com.jalrevel.common.proto.forecast.ForecastProto$CacheForecastInfoProto;
import com.jalrevel.common.proto.forecast.ForecastProto$CacheForecastInfoProtoOrBuilder;

public interface ForecastInfoFirestoreProto$ForecastInfoDbProtoOrBuilder extends MessageOrBuilder {
    ForecastProto$CacheForecastInfoProto getForecastInfo();

    ForecastProto$CacheForecastInfoProtoOrBuilder getForecastInfoOrBuilder();

    long getPrevTimestampMillis();

    BasicProto$ResultProto getStatus();

    BasicProto$ResultProtoOrBuilder getStatusOrBuilder();

    long getTimestampMillis();

    boolean hasForecastInfo();

    boolean hasPrevTimestampMillis();

    boolean hasStatus();

    boolean hasTimestampMillis();
}
