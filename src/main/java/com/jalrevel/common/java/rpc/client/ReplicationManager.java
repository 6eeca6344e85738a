/*
 * Collects the replication stats each slave host reports and turns them into load weights
 * published through Config. It registers three handlers: one stores the master and slave hosts,
 * one records a host's stats and recomputes the weights, and a one-way trigger sends stats through
 * the forwarding node that nodeTask builds. slaveStats is shared with SlaveStatsHandler and
 * guarded by lock.
 */
package com.jalrevel.common.java.rpc.client;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.g.lifecycle.Startable;
import com.jalrevel.common.java.g.task.MethodIds;
import com.jalrevel.common.proto.taskinfrastructure.TaskInfrastructureProto$SlaveReplicationStatsProto;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.Map.Entry;

/**
 * Weights the slaves by their count of enqueued but not completed tasks.
 */
public class ReplicationManager extends Startable {

  static final String TAG = ReplicationManager.class.getSimpleName();

  private static final int MAX_WEIGHT = 100;
  private static final long TIMEOUT_MS = 20 * 1000;

  final Object[] lock = new Object[0];
  /**
   * Weak, so the manager does not keep its task node reachable; get() may return null.
   */
  final WeakReference<TaskNode> owner;
  ForwardingTask nodeTask = new ReplicationTask(this, "CloudStorageNode");

  final Map<String, TaskInfrastructureProto$SlaveReplicationStatsProto> slaveStats = new HashMap<>();

  public ReplicationManager(TaskNode owner) {
    this.owner = new WeakReference<TaskNode>(owner);
  }

  final void updateWeights() {
    HashMap<String, Float> weights = new HashMap<>();
    synchronized (this.lock) {
      for (final Entry<String, TaskInfrastructureProto$SlaveReplicationStatsProto> entry : this.slaveStats.entrySet()) {
        final TaskInfrastructureProto$SlaveReplicationStatsProto stats = entry.getValue();
        // Example: 30 enqueued and 10 completed gives (100 - 20) / 100 = 0.8, and a backlog of 99
        // or more clamps to 1 / 100 = 0.01; more completed than enqueued gives a weight above 1.
        final float w =
            Math.max(MAX_WEIGHT - (stats.getEnqueuedTask() - stats.getCompletedTask()), 1)
                / (float) MAX_WEIGHT;
        weights.put(entry.getKey(), w);
      }
    }
    Config.setSlaveWeights(weights);
  }

  @Override
  public void handleEvent(HandlerRegistry registry) {
    registry.registerBidi(MethodIds.setReplicationConfig, new SetReplicationConfigHandler(this));
    registry.registerBidi(MethodIds.setLocalSlaveReplicationStats, new SlaveStatsHandler(this));
    registry.registerUnary(MethodIds.sendLocalSlaveReplicationStatsToMaster, new RefreshHandler(this));
  }
}
