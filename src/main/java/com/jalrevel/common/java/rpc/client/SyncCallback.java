/*
 * Stores whatever StatusOr arrives, success or failure, into the waiter unchanged; sendAndWait
 * turns a null wait result into a Timeout failure.
 */
package com.jalrevel.common.java.rpc.client;

import com.jalrevel.common.java.utils.StatusOr;
import com.jalrevel.common.java.utils.concurrent.BlockingValue;

/**
 * Completes a BlockingValue so that sendAndWait can block on it.
 */
class SyncCallback implements ResultCallback {
    final TaskNode taskNode;
    final BlockingValue waiter;

    SyncCallback(TaskNode taskNode, BlockingValue waiter) {
        this.taskNode = taskNode;
        this.waiter = waiter;
    }

    @Override
    public void onResult(StatusOr result) {
        waiter.setValue(result);
    }
}
