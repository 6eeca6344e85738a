/*
 * Read-only view shared by ForecastInfoDbProto and its Builder, so code can read the forecast
 * payload, timestamps, try count and status from a built message or from one still being
 * assembled.
 */
package com.jalrevel.common.proto.database;

import com.google.protobuf.MessageOrBuilder;
import com.jalrevel.common.proto.basic.BasicProto$SqAnyProto;
import com.jalrevel.common.proto.basic.BasicProto$SqAnyProtoOrBuilder;

/**
 * Each has method reports its field's presence bit; each getter returns the default when the field
 * is absent.
 */
public interface ForecastInfoFirestoreProto$ForecastInfoDbProtoOrBuilder extends MessageOrBuilder {
    long getDownloadRequestTimestampMillis();

    BasicProto$SqAnyProto getForecastInfo();

    BasicProto$SqAnyProtoOrBuilder getForecastInfoOrBuilder();

    long getPrevTimestampMillis();

    int getRenewTryCount();

    Utils$DbStatusProto getStatus();

    Utils$DbStatusProtoOrBuilder getStatusOrBuilder();

    long getTimestampMillis();

    long getUpdateRequestTimestampMillis();

    boolean hasDownloadRequestTimestampMillis();

    boolean hasForecastInfo();

    boolean hasPrevTimestampMillis();

    boolean hasRenewTryCount();

    boolean hasStatus();

    boolean hasTimestampMillis();

    boolean hasUpdateRequestTimestampMillis();
}
