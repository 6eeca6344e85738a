/*
 * Starts a task node on a parallel executor and lets callers wait for it: getNode polls until the
 * starter has published the node, then returns it.
 */
package com.jalrevel.common.java.rpc.client;

import com.jalrevel.common.java.utils.Assertions;
import com.jalrevel.common.java.utils.Callback;
import com.jalrevel.common.java.utils.TaskExecutor;
import com.jalrevel.common.java.utils.TimeUtils;

public class NodeHolder  {

    TaskNode node = null;

    public void startNode(final String debugName, final int port, final Callback<TaskNode> callback) {
        TaskExecutor.runParallel(new NodeStarter(this, debugName, port, callback));
    }

    public TaskNode getNode() {
        // Fails with "Failed to instantiate" if evaluateOverTime reports that the node field is
        // still unset.
        Assertions.assertCondition(
            TimeUtils.evaluateOverTime(
                new NodeReadyCheck(this),
                50,
                1000),
            "Failed to instantiate"
        );
        return this.node;
    }

    public void stop() {
        if (this.node != null) {
            this.node.stop();
        }
    }
}
