/*
 * Read-only view shared by a debug-arguments message and its builder: two optional booleans and an
 * optional string id, each with a has-check, plus the id as raw bytes.
 */
package com.jalrevel.common.proto.servercommon;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface ServerArgumentsProto$DebugHandlerArgumentsOrBuilder extends MessageOrBuilder {
   boolean getDebugArguments();

   boolean getDebugJson();

   String getMsid();

   ByteString getMsidBytes();

   boolean hasDebugArguments();

   boolean hasDebugJson();

   boolean hasMsid();
}
