/*
 * Read-only accessors shared by the message and its Builder for the repeated forward-URI entries,
 * so code can read entries from either a finished message or one still being built.
 */
package com.jalrevel.common.proto.taskinfrastructure;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public abstract interface TaskInfrastructureProto$MultipleForwardUriArgsProtoOrBuilder extends MessageOrBuilder
{
  public abstract List<TaskInfrastructureProto$OneForwardUriArgsProto> getForwardUriArgsList();

  public abstract TaskInfrastructureProto$OneForwardUriArgsProto getForwardUriArgs(int index);

  public abstract int getForwardUriArgsCount();

  public abstract List<? extends TaskInfrastructureProto$OneForwardUriArgsProtoOrBuilder> getForwardUriArgsOrBuilderList();

  public abstract TaskInfrastructureProto$OneForwardUriArgsProtoOrBuilder getForwardUriArgsOrBuilder(int index);
}
