package com.jalrevel.common.java.rpc.client;

import com.jalrevel.common.java.utils.StatusOr;
import com.jalrevel.common.java.utils.concurrent.ResultWaiter;

/**
 * Completes a ResultWaiter so that sendAndWait can block on it.
 */
class SyncCallback implements ResultCallback {
    final TaskNode taskNode;
    final ResultWaiter waiter;

    SyncCallback(TaskNode taskNode, ResultWaiter waiter) {
        this.taskNode = taskNode;
        this.waiter = waiter;
    }

    @Override
    public void onResult(StatusOr result) {
        waiter.set(result);
    }
}
