/*
 * Test service whose handleEvent registers seven handlers that share this task's state. The
 * integer mNumber is written by the set handler and read by the get handler. The values list,
 * guarded by lock, is filled by the append handler, emptied by the clear handler and read by the
 * list handler. The add handler sends each number through the node from nodeHolder to the append
 * method, so a number reaches the list only after that extra hop.
 */
package com.jalrevel.common.java.forward;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.rpc.RequestBuilder;
import com.jalrevel.common.java.rpc.client.HandlerRegistry;
import com.jalrevel.common.java.rpc.client.TaskNode;
import com.jalrevel.common.java.g.lifecycle.Startable;
import com.jalrevel.common.java.g.task.MethodIds;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.LazyInstance;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ForwardTestTask extends Startable {
	final static String TAG = ForwardTestTask.class.getSimpleName();

	public int mNumber = -1;
	public List<Integer> values = new ArrayList<Integer>();
	/**
	 * A zero-length array serves only as the monitor object that the append, clear and list
	 * handlers synchronize on.
	 */
	final Object[] lock = new Object[0];

	/**
	 * Held weakly, so get returns null when the constructor was given null or the node has been
	 * collected.
	 */
	final WeakReference<TaskNode> nodeRef;
	LazyInstance<TaskNode> nodeHolder = new LazyNodeHolder(this);

	private final static long TIMEOUT_MS = 20000;

	/**
	 * Builds a node for the forward URL derived from uri and registers a fresh ForwardTestTask on
	 * it, with a null node, so the new node serves the same test methods.
	 */
	final TaskNode createNode(String uri) {
		final String url = Config.appendForwardUri(uri);
		BackendLog.debug(TAG, "--- master forward url = " + uri);
        final RequestBuilder builder = new RequestBuilder(url, "TaskNodeTestNode");
		builder.addHandler(new ForwardTestTask(null));
		return builder.send();
	}

	public ForwardTestTask(TaskNode tmpNode) {
		nodeRef = new WeakReference<TaskNode>(tmpNode);
	}

	@Override
	public void handleEvent(HandlerRegistry builder) {
		builder.registerBidi(MethodIds.incrementForTaskNodeTest, new IncrementHandler( this ));
		builder.registerBidi(MethodIds.getNumberForTaskNodeTest, new GetNumberHandler( this ));
		builder.registerUnary(MethodIds.setNumberWithSleepForTaskNodeTest, new SetNumberHandler( this ));
		builder.registerUnary(MethodIds.addNumberWithSleepForTaskNodeTest, new AddNumberHandler( this ));

		builder.registerBidi(MethodIds.addNumberToMasterNodeForTaskNodeTest, new AppendToListHandler( this ));
		builder.registerBidi(MethodIds.clearNumberListForTaskNodeTest, new ClearListHandler( this ));
		builder.registerBidi(MethodIds.getNumberListForTaskNodeTest, new ListValuesHandler( this ));
	}

}
