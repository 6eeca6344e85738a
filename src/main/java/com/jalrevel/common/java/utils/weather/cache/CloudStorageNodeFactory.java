/*
 * Builds task nodes that host a cloud storage handler. createBasicNode wraps a handler configured
 * from the postcard storage settings in a fixed "CloudStorageNode" node, while createBuiltNode
 * sends a request to the node that Config names for the debug flag, with two handlers attached.
 */
package com.jalrevel.common.java.utils.weather.cache;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.rpc.RequestBuilder;
import com.jalrevel.common.java.rpc.client.TaskNode;
import com.jalrevel.common.java.utils.cloudstorage.CloudStorageHandler;
import com.jalrevel.common.java.utils.postcard.PostcardStorage;
import com.jalrevel.common.java.utils.weather.cache3.ForecastCacheManager;

public class CloudStorageNodeFactory {
    private static String toNodeName(boolean debug) {
        return Config.getNodeName(debug);
    }

    public static TaskNode createBasicNode(boolean debug) {
        TaskNode taskNode = new TaskNode("CloudStorageNode", 99999);
        taskNode.addService(new CloudStorageHandler(PostcardStorage.getStorageConfig()));
        return taskNode;
    }

    public static TaskNode createBuiltNode(boolean debug) {
        RequestBuilder requestBuilder = new RequestBuilder(toNodeName(debug), "CloudStorageNode");
        // This ForecastCacheManager is the imported cache3 class, not the same-named class in this
        // package, whose constructor is private.
        requestBuilder.addHandler(new ForecastCacheManager(null, null, null, null, null));
        requestBuilder.addHandler(new CloudStorageHandler(null));
        return requestBuilder.send();
    }
}
