/*
 * Read-only accessors shared by the message and its Builder for the proto class name, the uri and
 * the RPC type, with has-methods for presence and byte forms of both strings.
 */
package com.jalrevel.common.proto.taskinfrastructure;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public abstract interface TaskInfrastructureProto$OneForwardUriArgsProtoOrBuilder extends MessageOrBuilder
{
  public abstract boolean hasProtoClassName();

  public abstract String getProtoClassName();

  public abstract ByteString getProtoClassNameBytes();

  public abstract boolean hasUri();

  public abstract String getUri();

  public abstract ByteString getUriBytes();

  public abstract boolean hasRpcType();

  public abstract TaskInfrastructureProto$OneForwardUriArgsProto$RpcType getRpcType();
}
