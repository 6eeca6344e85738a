/*
 * Lazily builds and starts one process-wide task node that forwards cloud storage and account
 * service requests to a configured URI. It also starts GPS location lookups for postcards. getNode
 * is synchronized, so concurrent first calls create only one node. lookupLocation wraps the
 * caller's receiver in a PostcardLocationListener before handing it to the GPS thread.
 */
package org.syvorio.gweather.postcard;

import android.content.Context;
import android.os.Handler;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.forward.UriForwarder;
import com.jalrevel.common.java.rpc.client.TaskNode;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.cloudstorage.AccountServiceHandler;
import com.jalrevel.common.java.utils.cloudstorage.CloudStorageHandler;
import com.jalrevel.common.java.utils.StringUtils;

import org.syvorio.gweather.clock.GpsReceiveThread;

public class CloudNodeManager {

	private static final int MIN_RETRY = 10;
	private static final int MAX_RETRY = 45;

	private static final String TAG = CloudNodeManager.class.getSimpleName();

	/**
	 * Created on the first getNode call and then kept; nothing in this class resets it.
	 */
	private static TaskNode cloudNode = null;

	public synchronized static TaskNode getNode() {

		if (cloudNode == null) {
			String forwardUri = Config.getSubForwardUri(Config.isSecure());

			// An empty URI is only logged; the node is still built and started with it.
			if (StringUtils.isEmpty(forwardUri)) {
				BackendLog.error(TAG, "=== Server is not active. " + forwardUri);
			}

			cloudNode = new TaskNode("CloudStorageNode", 99999);
			UriForwarder cloudForwarder = new UriForwarder(forwardUri);
			cloudForwarder.attachTo(new CloudStorageHandler(null));
			cloudForwarder.attachTo(new AccountServiceHandler(null));
			cloudNode.addService(cloudForwarder);
			cloudNode.start();
		}

		return cloudNode;
	}

	public static void lookupLocation(final Context context,
			final PostcardLocationReceiver callback,
			final Handler handler,
			final String customLocation) {
		GpsReceiveThread.obtain(
				context,
				MIN_RETRY,
				MAX_RETRY,
				new PostcardLocationListener(context, callback),
				handler,
				false, customLocation);
	}

}
