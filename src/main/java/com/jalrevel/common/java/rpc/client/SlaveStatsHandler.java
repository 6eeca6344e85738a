/*
 * Records a slave's stats keyed by hostname, sends an alert mail when its backlog of enqueued but
 * not yet started tasks exceeds 200, recomputes the weights, and replies with an empty message.
 */
package com.jalrevel.common.java.rpc.client;

import com.jalrevel.common.java.utils.StatusOr;
import com.jalrevel.common.java.utils.proto.ProtoUtils;
import com.jalrevel.common.java.utils.fileutils.Mailer;
import com.jalrevel.common.proto.basic.BasicProto$VoidProto;
import com.jalrevel.common.proto.taskinfrastructure.TaskInfrastructureProto$SlaveReplicationStatsProto;

class SlaveStatsHandler
extends RpcHandler<TaskInfrastructureProto$SlaveReplicationStatsProto, BasicProto$VoidProto> {

  final ReplicationManager owner;

  SlaveStatsHandler(final ReplicationManager owner) {
    this.owner = owner;
  }

  @Override
  public void handleRequest(
      final TaskInfrastructureProto$SlaveReplicationStatsProto request,
      final ResultCallback<BasicProto$VoidProto> callback) {

    synchronized (this.owner.lock) {
      // A later report from the same hostname replaces the earlier one.
      this.owner.slaveStats.put(request.getHostname(), request);
      // Example: 250 enqueued and 40 started gives 210, which is above 200, so a mail is sent; a
      // backlog of exactly 200 sends none.
      if (request.getEnqueuedTask() - request.getStartedTask() > 200) {
        final String subject =
            "Too many tasks: " + ProtoUtils.toDebugString(request);
        Mailer.sendMail(
            ReplicationManager.TAG,
            ReplicationManager.TAG,
            new String[] { "alerts@mail.example" },
            subject, subject);
      }
    }

    // updateWeights takes owner.lock itself, after this block has already released it.
    this.owner.updateWeights();
    callback.onResult(StatusOr.success(BasicProto$VoidProto.getDefaultInstance()));
  }
}
