/*
 * Shared read-only view of the message and its Builder: each string field has String and
 * ByteString getters, and the has-methods report the presence bits.
 */
package com.jalrevel.common.proto.forecast;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface ForecastProto$CacheForecastInfoListDbProtoOrBuilder extends MessageOrBuilder {
    String getDatabaseEntryId();

    ByteString getDatabaseEntryIdBytes();

    String getMsid();

    ByteString getMsidBytes();

    long getObtainedTimeMillis();

    String getSourceStr();

    ByteString getSourceStrBytes();

    boolean hasDatabaseEntryId();

    boolean hasMsid();

    boolean hasObtainedTimeMillis();

    boolean hasSourceStr();
}
