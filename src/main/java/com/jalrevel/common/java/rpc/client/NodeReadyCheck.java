/*
 * Polling task for NodeHolder.getNode that reports true once NodeStarter has set the owner's node
 * field.
 */
package com.jalrevel.common.java.rpc.client;

import com.jalrevel.common.java.utils.AbstractTask;

class NodeReadyCheck extends AbstractTask {

    final NodeHolder owner;

    NodeReadyCheck(final NodeHolder owner) {
        super();
        this.owner = owner;
    }

    public Boolean isReady() {
        return this.owner.node != null;
    }

    @Override
    public Object run() {
        return isReady();
    }
}
