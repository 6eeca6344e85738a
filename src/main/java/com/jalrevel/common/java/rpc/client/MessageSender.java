/*
 * Delivers a request message to a sink listener as a successful StatusOr, passing the sender URI
 * on so the receiving handler can reply to it.
 */
package com.jalrevel.common.java.rpc.client;

import com.google.protobuf.Message;
import com.jalrevel.common.java.g.task.TaskSinkUri;
import com.jalrevel.common.java.utils.StatusOr;

class MessageSender implements RequestHandler {
    final TaskNode taskNode;
    final Message message;

    MessageSender(TaskNode taskNode, Message message) {
        this.taskNode = taskNode;
        this.message = message;
    }

    @Override
    public void handle(ForwardListener handler, TaskSinkUri from) {
        handler.onResponse(from, StatusOr.success(message));
    }
}
