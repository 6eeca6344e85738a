/*
 * Applies a replication config request: copies the master host and slave list into Config, logs
 * them in debug mode, then answers with a success result.
 */
package com.jalrevel.common.java.rpc.client;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.StatusOr;
import com.jalrevel.common.java.utils.StringUtils;
import com.jalrevel.common.java.utils.proto.ProtoUtils;
import com.jalrevel.common.proto.basic.BasicProto$ResultProto;
import com.jalrevel.common.proto.taskinfrastructure.TaskInfrastructureProto$ReplicationConfigProto;

import java.util.ArrayList;
import java.util.List;

class SetReplicationConfigHandler extends RpcHandler<TaskInfrastructureProto$ReplicationConfigProto, BasicProto$ResultProto> {

  final ReplicationManager owner;

  SetReplicationConfigHandler(final ReplicationManager owner) {
    this.owner = owner;
  }

  @Override
  public void handleRequest(
      final TaskInfrastructureProto$ReplicationConfigProto request,
      final ResultCallback<BasicProto$ResultProto> callback) {
    final String master = request.getMaster();
    // Protobuf repeated-field getters return unmodifiable lists, so the copy gives Config a
    // mutable list that does not depend on the request.
    final List<String> slaves = new ArrayList<>();
    slaves.addAll(request.getSlaveList());
    Config.setSlaveHosts(master, slaves);
    if (Config.isDebugMode()) {
      BackendLog.d(ReplicationManager.TAG, "--- set replication config: "
          + master + ", slaves = " + StringUtils.joinList(slaves, ", ", true));
    }
    // Success is reported without checking the values, even for an empty master or an empty slave
    // list.
    callback.onResult(StatusOr.success(ProtoUtils.successResult()));
  }
}
