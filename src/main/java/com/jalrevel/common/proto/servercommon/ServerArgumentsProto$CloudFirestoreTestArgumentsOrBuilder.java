/*
 * Read-only accessors shared by the message and its Builder, so code can read text field 1 and the
 * key-value list from either one without knowing which it holds.
 */
package com.jalrevel.common.proto.servercommon;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface ServerArgumentsProto$CloudFirestoreTestArgumentsOrBuilder extends MessageOrBuilder {
    String getDocumentName();

    ByteString getDocumentNameBytes();

    ServerArgumentsProto$CloudFirestoreTestArguments$KeyValue getKeyValue(int i);

    int getKeyValueCount();

    List<ServerArgumentsProto$CloudFirestoreTestArguments$KeyValue> getKeyValueList();

    ServerArgumentsProto$CloudFirestoreTestArguments$KeyValueOrBuilder getKeyValueOrBuilder(int i);

    List<? extends ServerArgumentsProto$CloudFirestoreTestArguments$KeyValueOrBuilder> getKeyValueOrBuilderList();

    boolean hasDocumentName();
}
