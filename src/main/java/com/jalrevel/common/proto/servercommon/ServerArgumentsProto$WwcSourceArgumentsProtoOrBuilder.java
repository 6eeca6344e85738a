/*
 * Read-only view implemented by both the source-arguments message and its Builder. Callers can
 * read the task and two flags from either one, and each getter returns a default when its has
 * method is false.
 */
package com.jalrevel.common.proto.servercommon;

import com.google.protobuf.MessageOrBuilder;

public interface ServerArgumentsProto$WwcSourceArgumentsProtoOrBuilder extends MessageOrBuilder {
   boolean getGlobalEncryptedOutput();

   boolean getGlobalTextOutput();

   ServerArgumentsProto$WwcSourceTaskArgumentsProto getWwcSourceTask();

   ServerArgumentsProto$WwcSourceTaskArgumentsProtoOrBuilder getWwcSourceTaskOrBuilder();

   boolean hasGlobalEncryptedOutput();

   boolean hasGlobalTextOutput();

   boolean hasWwcSourceTask();
}
