/*
 * Read-only view shared by the message and its Builder, so code can read the current values from
 * either one. Each text field is exposed as a String and as raw bytes, each optional field has a
 * presence check, and MetaData entries can be read by index or as a whole list.
 */
package com.jalrevel.common.proto.jma;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface JmaProto$WsDataProtoOrBuilder extends MessageOrBuilder {
    JmaProto$WsDataProto$MetaData getMeta(int i);

    int getMetaCount();

    List<JmaProto$WsDataProto$MetaData> getMetaList();

    JmaProto$WsDataProto$MetaDataOrBuilder getMetaOrBuilder(int i);

    List<? extends JmaProto$WsDataProto$MetaDataOrBuilder> getMetaOrBuilderList();

    String getPoint();

    ByteString getPointBytes();

    long getStartTimeMillisWithTimezoneOffset();

    String getSynop();

    ByteString getSynopBytes();

    String getSynopDateHour();

    ByteString getSynopDateHourBytes();

    String getSyukan();

    ByteString getSyukanBytes();

    String getYohou();

    ByteString getYohouBytes();

    boolean hasPoint();

    boolean hasStartTimeMillisWithTimezoneOffset();

    boolean hasSynop();

    boolean hasSynopDateHour();

    boolean hasSyukan();

    boolean hasYohou();
}
