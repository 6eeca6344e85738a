/*
 * Builds the executor TaskNode creates lazily for async deliveries: a pool with one worker thread,
 * so queued tasks run one at a time in submission order.
 */
package com.jalrevel.common.java.rpc.client;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.Assertions;
import com.jalrevel.common.java.utils.Factory;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

class ExecutorFactory implements Factory {
    final TaskNode taskNode;

    ExecutorFactory(TaskNode taskNode) {
        this.taskNode = taskNode;
    }

    @Override
    public Object newInstance() {
        return createExecutor();
    }

    public ExecutorService createExecutor() {
        // In App Engine mode this reports an assertion failure and returns null instead of a pool.
        if (Config.isAppEngineMode()) {
            Assertions.failAssertionMessage("Shouldn't be called from appengine");
            return null;
        }
        return Executors.newFixedThreadPool(1);
    }
}
