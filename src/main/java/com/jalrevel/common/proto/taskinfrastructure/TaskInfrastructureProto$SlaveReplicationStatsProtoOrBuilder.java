/*
 * Read-only accessors shared by the message and its Builder for the hostname and the three task
 * counters, with has-methods that report which of them were set.
 */
package com.jalrevel.common.proto.taskinfrastructure;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public abstract interface TaskInfrastructureProto$SlaveReplicationStatsProtoOrBuilder extends MessageOrBuilder
{
  public abstract boolean hasHostname();

  public abstract String getHostname();

  public abstract ByteString getHostnameBytes();

  public abstract boolean hasEnqueuedTask();

  public abstract int getEnqueuedTask();

  public abstract boolean hasStartedTask();

  public abstract int getStartedTask();

  public abstract boolean hasCompletedTask();

  public abstract int getCompletedTask();
}
