package com.jalrevel.common.proto.jma;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read access shared by MetaData and its builder.
 */
public interface JmaProto$WsDataProto$MetaDataOrBuilder extends MessageOrBuilder {
    /**
     * hasKey and hasValue report presence, so an unset field can be told apart from one set to an
     * empty string.
     */
    boolean hasKey();

    String getKey();

    ByteString getKeyBytes();

    boolean hasValue();

    String getValue();

    ByteString getValueBytes();
}
