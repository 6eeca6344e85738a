/*
 * Keeps one task node per resolved URI prefix and starts it on first request. getCurrentNode uses
 * the debug forward URI when Config.isSecure is true and otherwise the sub-forward URI.
 * prepareNode starts the sub-forward node ahead of time. stop shuts down both store holders and
 * every cached node, then clears the cache so later requests start new nodes.
 */
package com.jalrevel.common.android.cloud;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.rpc.client.NodeHolder;
import com.jalrevel.common.java.rpc.client.TaskNode;
import com.jalrevel.common.java.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class CloudStorageManager {
	private final NodeHolder primaryStore;
	private final NodeHolder backupStore;

	/**
	 * The key is the resolved prefix, so a null or empty prefix and the sub-forward URI itself
	 * share one node.
	 */
	private final Map<String, NodeHolder> nodesByName;

	public CloudStorageManager() {
		primaryStore = new NodeHolder();
		backupStore = new NodeHolder();
		nodesByName = new HashMap<String, NodeHolder>();
	}

	// Reuses the node started for a URI prefix, or starts a new one.
	private TaskNode getNode(final String uriPrefix) {
		// Example: when isSecure is false, getCurrentNode passes null, which resolves to
		// Config.getSubForwardUri(false), the same key prepareNode uses, so both reach one node.
		final String resolvedPrefix = StringUtils.isEmpty(uriPrefix) ? Config.getSubForwardUri(false) : uriPrefix;
		if (nodesByName.containsKey(resolvedPrefix)) {
			return nodesByName.get(resolvedPrefix).getNode();
		} else {
			final NodeHolder nodeHolder = new NodeHolder();
			// The holder is cached only after startNode returns, so if it throws, nothing is
			// cached for that prefix.
			nodeHolder.startNode("CloudStorageNode", 99999, new CloudNodeRegistrar(this, resolvedPrefix));
			nodesByName.put(resolvedPrefix, nodeHolder);
			return nodeHolder.getNode();
		}
	}

	public TaskNode getCurrentNode() {
		String uriPrefix = null;
		if (Config.isSecure()) {
			uriPrefix = Config.getDebugForwardUri();
		}
		return getNode(uriPrefix);
	}

	public void prepareNode() {
		String uriPrefix = Config.getSubForwardUri(false);
		getNode(uriPrefix);
	}

	public void stop() {
		primaryStore.stop();
		backupStore.stop();
		for (final NodeHolder nodeHolder : nodesByName.values()) {
			nodeHolder.stop();
		}
		nodesByName.clear();
	}
}
