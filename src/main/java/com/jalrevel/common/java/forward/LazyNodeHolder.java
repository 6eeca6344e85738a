/*
 * Supplies the node that the owner's add handler sends through. newInstance delegates to
 * createNode. When the host is not overridden, createNode builds and starts a node for the
 * effective host. Otherwise it returns the node the owner holds weakly, which may be null.
 */
package com.jalrevel.common.java.forward;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.rpc.client.TaskNode;
import com.jalrevel.common.java.utils.LazyInstance;

class LazyNodeHolder extends LazyInstance {
	private static final long serialVersionUID = 2879108692270073558L;
	final ForwardTestTask owner;

	LazyNodeHolder(ForwardTestTask owner) {
		this.owner = owner;
	}

	@Override
	protected Object newInstance() {
		return createNode();
	}

	protected TaskNode createNode() {
		if (!Config.isHostOverridden()) {
			final TaskNode taskNode = owner.createNode(Config.getEffectiveHost());
			taskNode.start();
			return taskNode;
		} else {
			return owner.nodeRef.get();
		}
	}
}
