/*
 * Read-only view shared by the status message and its builder, exposing the ok and error-message
 * values and their presence checks.
 */
package com.jalrevel.common.proto.database;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface Utils$DbStatusProtoOrBuilder extends MessageOrBuilder {
    String getErrorMessage();

    ByteString getErrorMessageBytes();

    boolean getOk();

    boolean hasErrorMessage();

    boolean hasOk();
}
