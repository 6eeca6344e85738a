/*
 * Carries one delivery to a thread: run replies to the given input task through the task node,
 * with the message wrapped as a successful StatusOr.
 */
package com.jalrevel.common.java.rpc.client;

import com.google.protobuf.GeneratedMessage;
import com.jalrevel.common.java.g.task.InputTask;
import com.jalrevel.common.java.utils.StatusOr;

class AsyncDispatch implements Runnable {
    final TaskNode taskNode;
    final InputTask sinkRef;
    final GeneratedMessage message;

    AsyncDispatch(TaskNode taskNode, InputTask sinkRef, GeneratedMessage message) {
        this.taskNode = taskNode;
        this.sinkRef = sinkRef;
        this.message = message;
    }

    @Override
    public void run() {
        taskNode.sendReply(sinkRef, StatusOr.success(message));
    }
}
