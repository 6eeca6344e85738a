/*
 * Hands a stored result, success or failure alike, to a sink listener with a null sender;
 * TaskNode.sendReply uses it for every local reply.
 */
package com.jalrevel.common.java.rpc.client;

import com.jalrevel.common.java.g.task.TaskSinkUri;
import com.jalrevel.common.java.utils.StatusOr;

class FailureDispatch implements RequestHandler {
    final TaskNode taskNode;
    final StatusOr result;

    FailureDispatch(TaskNode taskNode, StatusOr result) {
        this.taskNode = taskNode;
        this.result = result;
    }

    @Override
    public void handle(ForwardListener handler, TaskSinkUri from) {
        handler.onResponse(null, result);
    }
}
