/*
 * Callback given to a round-trip handler: on a result it sets the shared flag, which tells
 * RoundTripHandler that a reply went out, then replies to the requester's URI.
 */
package com.jalrevel.common.java.rpc.client;

import com.jalrevel.common.java.g.task.TaskSinkUri;
import com.jalrevel.common.java.utils.StatusOr;

class ResponseCallback implements ResultCallback {
    final RoundTripHandler owner;
    final boolean[] completed;
    final TaskSinkUri target;

    ResponseCallback(RoundTripHandler owner, boolean[] completed, TaskSinkUri target) {
        this.owner = owner;
        this.completed = completed;
        this.target = target;
    }

    @Override
    public void onResult(StatusOr result) {
        completed[0] = true;
        owner.taskNode.sendReply(target, result);
    }
}
