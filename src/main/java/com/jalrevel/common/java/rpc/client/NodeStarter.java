/*
 * Creates the task node on the executor thread, lets the callback configure it, starts it, and
 * only then publishes it to the holder.
 */
package com.jalrevel.common.java.rpc.client;

import com.jalrevel.common.java.utils.Callback;

class NodeStarter implements Runnable {

    final NodeHolder owner;
    final String name;
    final int port;
    final Callback callback;

    NodeStarter(
        final NodeHolder owner,
        final String name,
        final int port,
        final Callback callback) {
        this.owner = owner;
        this.name = name;
        this.port = port;
        this.callback = callback;
    }

    @Override
    public void run() {
        final TaskNode n = new TaskNode(this.name, this.port);
        this.callback.apply(n);
        n.start();
        // Publishing after start means the readiness check in getNode waits for a node that has
        // already been started.
        this.owner.node = n;
    }
}
