/*
 * Stand-in for the backend that runs the server-side forecast cache, which can't be reached here:
 * it starts, as a Java app backend, one TaskNode ("CloudStorageNode") with the project's six
 * forecast cache services (WeatherForecastCache, ForecastCacheManager, ForecastCacheService,
 * ForecastCacheServiceNode, ForecastUploadNode, ForecastLoadNode), each handed this node for all
 * the nodes it talks to, and the project's CloudStorageHandler over a FolderFileStorage in a folder
 * it is given. The objects stored there are served over HTTP by a CloudStandInServer on the same
 * folder, and the system property CloudStorageUtils.STORAGE_URL_PROPERTY points the readers of
 * public files at it. Clients call the routes on getNode().
 */
package com.jalrevel.stubs.cloud;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.g.task.MethodIds;
import com.jalrevel.common.java.rpc.client.TaskNode;
import com.jalrevel.common.java.utils.cloudstorage.CacheDescriptor;
import com.jalrevel.common.java.utils.cloudstorage.CloudStorageHandler;
import com.jalrevel.common.java.utils.cloudstorage.CloudStorageUtils;
import com.jalrevel.common.java.utils.postcard.PostcardStorage;
import com.jalrevel.common.java.utils.weather.cache3.ForecastCacheManager;
import com.jalrevel.common.java.utils.weather.cache3.ForecastCacheService;
import com.jalrevel.common.java.utils.weather.cache3.ForecastCacheServiceNode;
import com.jalrevel.common.java.utils.weather.cache3.ForecastLoadNode;
import com.jalrevel.common.java.utils.weather.cache3.ForecastUploadNode;
import com.jalrevel.common.java.utils.weather.cache3.WeatherForecastCache;

import java.io.File;
import java.io.IOException;

public class ForecastCacheStandInNode {
    private final CloudStandInServer storageServer;
    private final CacheDescriptor descriptor;
    private TaskNode node;

    public ForecastCacheStandInNode(final File folder) {
        this.storageServer = new CloudStandInServer(folder);
        final CacheDescriptor layout = PostcardStorage.getStorageConfig();
        this.descriptor = new CacheDescriptor(storageServer.getStorage(), layout.publicBucket, layout.privateBucket,
                layout.accountsDir, layout.primaryIdDir, layout.backupBucket, layout.databaseDir, layout.aliasDir);
    }

    public synchronized void start() throws IOException {
        if (node != null) {
            return;
        }
        Config.initJavaApp();
        storageServer.start();
        System.setProperty(CloudStorageUtils.STORAGE_URL_PROPERTY, storageServer.getUrl());
        node = new TaskNode(MethodIds.CLOUD_STORAGE_NODE, 99999);
        node.addService(new CloudStorageHandler(descriptor));
        node.addService(new WeatherForecastCache(node, node, node, node));
        node.addService(new ForecastCacheManager(node, node, node, node, node));
        node.addService(new ForecastCacheService(node, node, node));
        node.addService(new ForecastCacheServiceNode(node));
        node.addService(new ForecastUploadNode(node));
        node.addService(new ForecastLoadNode(node));
        node.start();
    }

    public synchronized void stop() {
        if (node != null) {
            node.stop();
            node = null;
            storageServer.stop();
            System.clearProperty(CloudStorageUtils.STORAGE_URL_PROPERTY);
        }
    }

    public synchronized TaskNode getNode() {
        return node;
    }

    public FolderFileStorage getStorage() {
        return storageServer.getStorage();
    }
}
