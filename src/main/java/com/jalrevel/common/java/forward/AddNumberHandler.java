/*
 * One-way handler that waits one second, logs the received integer, then sends it on through the
 * node from the owner's holder to the addNumberToMasterNode method with a 20000 ms limit. That
 * method's handler appends the value to the owner's list. run casts the incoming message to Int32
 * and delegates to addNumber.
 */
package com.jalrevel.common.java.forward;

import com.google.protobuf.Message;
import com.jalrevel.common.java.rpc.client.ProtoCallback;
import com.jalrevel.common.java.rpc.client.TaskNode;
import com.jalrevel.common.java.g.task.MethodIds;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.proto.basic.BasicProto;
import com.jalrevel.common.proto.basic.BasicProto$Int32Proto;

class AddNumberHandler extends ProtoCallback {
    final ForwardTestTask owner;
    
    AddNumberHandler(ForwardTestTask owner) {
        this.owner = owner;
    }

    public void addNumber(BasicProto$Int32Proto message) {
        try {
            Thread.sleep(1000); // 1 sec.
        } catch (InterruptedException e) {
        }

        BackendLog.debug(ForwardTestTask.TAG, "--- adding "
                + message.getValue());

        // The node comes from the owner's holder, whose newInstance either builds and starts a new
        // node or returns the one passed to the task's constructor.
        final TaskNode node = (TaskNode) owner.nodeHolder.getInstance();
        node.sendBlocking(MethodIds.addNumberToMasterNodeForTaskNodeTest, message,
                20000L);
    }

    @Override
    public void run(Message message) {
        addNumber((BasicProto$Int32Proto) message);
    }

}
