/*
 * Runs when a cloud storage task node starts. It builds a UriForwarder named after the node's
 * resolved URI prefix, attaches the cloud storage and account service handlers to it, and adds the
 * forwarder to the node as a service.
 */
package com.jalrevel.common.android.cloud;

import com.jalrevel.common.java.forward.UriForwarder;
import com.jalrevel.common.java.rpc.client.TaskNode;
import com.jalrevel.common.java.utils.Callback;
import com.jalrevel.common.java.utils.cloudstorage.AccountServiceHandler;
import com.jalrevel.common.java.utils.cloudstorage.CloudStorageHandler;

class CloudNodeRegistrar extends Callback<TaskNode> {
	final CloudStorageManager manager;
	final String nodeName;

	CloudNodeRegistrar(final CloudStorageManager mgr, final String nodeName) {
		this.manager = mgr;
		this.nodeName = nodeName;
	}

	@Override
	public Void apply(final TaskNode param) {
		// The name is the prefix that CloudStorageManager caches this node under, so each cached
		// node gets a forwarder built from its own prefix.
		final UriForwarder saverForwarder = new UriForwarder(nodeName);
		// Each handler's tasks are forwarded as it registers them: unary ones one-way, bidi ones
		// as round trips.
		saverForwarder.attachTo(new CloudStorageHandler(null));
		saverForwarder.attachTo(new AccountServiceHandler(null));
		param.addService(saverForwarder);
		return null;
	}

}
