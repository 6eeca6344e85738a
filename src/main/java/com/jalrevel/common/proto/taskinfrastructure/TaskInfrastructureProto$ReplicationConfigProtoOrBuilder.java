/*
 * Read-only accessors shared by the message and its Builder for the optional master string and the
 * repeated slave strings, with byte forms of both.
 */
package com.jalrevel.common.proto.taskinfrastructure;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.ProtocolStringList;

public abstract interface TaskInfrastructureProto$ReplicationConfigProtoOrBuilder extends MessageOrBuilder
{
  public abstract boolean hasMaster();

  public abstract String getMaster();

  public abstract ByteString getMasterBytes();

  public abstract ProtocolStringList getSlaveList();

  public abstract int getSlaveCount();

  public abstract String getSlave(int index);

  public abstract ByteString getSlaveBytes(int index);
}
