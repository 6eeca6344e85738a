/*
 * One-way handler that, whatever message triggers it, gets or creates the forwarding node for the
 * manager's task node and blocks in sendBlocking with the setLocalSlaveReplicationStats method id.
 */
package com.jalrevel.common.java.rpc.client;

import com.google.protobuf.Message;
import com.jalrevel.common.java.g.task.MethodIds;
import com.jalrevel.common.java.utils.fileutils.TimeoutPolicy;
import com.jalrevel.common.proto.basic.BasicProto$VoidProto;

class RefreshHandler extends ProtoCallback {
    final ReplicationManager owner;

    RefreshHandler(final ReplicationManager owner) {
        this.owner = owner;
    }

    public void refresh(final BasicProto$VoidProto request) {
        ((TaskNode) this.owner.nodeTask
            .getOrCreate(this.owner.owner.get()))
            .sendBlocking(MethodIds.setLocalSlaveReplicationStats, TimeoutPolicy.getSlaveReplicationStats(), 20000L);
    }

    @Override
    public void run(final Message m) {
        refresh((BasicProto$VoidProto) m);
    }
}
