/*
 * Saves one forecast into cloud storage in two inserts. The forecast itself goes first into a
 * database chosen by source and msid; then a list record naming the msid, source, obtained time
 * and the first record's id goes into a shared list database, where the list handler reads it
 * back. uploadForecastInfo returns null on success or a short error text. The upload handler
 * registered here calls it, and a second handler counts completion notices in the static
 * uploadCount, which an info provider registered at construction reports.
 */
package com.jalrevel.common.java.utils.weather.cache3;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.g.lifecycle.Startable;
import com.jalrevel.common.java.g.task.MethodIds;
import com.jalrevel.common.java.rpc.client.ForwardingTask;
import com.jalrevel.common.java.rpc.client.HandlerRegistry;
import com.jalrevel.common.java.rpc.client.TaskNode;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.ListenerRegistry;
import com.jalrevel.common.java.utils.StringUtils;
import com.jalrevel.common.java.utils.weather.ForecastUtils;
import com.jalrevel.common.proto.basic.BasicProto$ResultProto;
import com.jalrevel.common.proto.cloudstorage.CloudStorageProto$CacheType;
import com.jalrevel.common.proto.cloudstorage.CloudStorageProto$CloudStorageDatabaseMetaProto;
import com.jalrevel.common.proto.cloudstorage.CloudStorageProto$CloudStorageDatabaseProto;
import com.jalrevel.common.proto.forecast.ForecastProto$CacheForecastInfoProto;
import com.jalrevel.common.proto.forecast.ForecastProto$ForecastSourceType;

import com.jalrevel.common.java.utils.postcard.PostcardStorage;

import java.lang.ref.WeakReference;

public class ForecastUploadNode extends Startable {
    static final String TAG = ForecastUploadNode.class.getSimpleName();
    private static final long TIMEOUT_MILLIS = 10000;

    /**
     * Shared by every instance; incremented by ForecastInfoUploadHandler in Java app mode and by
     * UploadCountHandler on each completion notice.
     */
    static int uploadCount = 0;

    /**
     * Used by ForecastInfoUploadHandler to get the node it sends completion notices to.
     */
    ForwardingTask cloudStorageNode = new CloudStorageNodeHolder(this, "CloudStorageNode");
    final WeakReference<TaskNode> nodeRef;

    public ForecastUploadNode(TaskNode node) {
        this.nodeRef = new WeakReference<TaskNode>(node);

        // Registers the counter report under TAG each time a node is constructed.
        ListenerRegistry.register(TAG, new UploadCountLogProvider(this));
    }


    /**
     * Needs a source that is set and not INVALID, and a non-empty msid. Returns null when both
     * inserts succeed, otherwise text naming the first failing step, which the caller logs.
     */
    final String uploadForecastInfo(ForecastProto$CacheForecastInfoProto input) {
        // A source that is unset or INVALID skips both inserts and falls to the else branch below.
        if (input.hasSource() && input.getSource() != ForecastProto$ForecastSourceType.INVALID) {
            // get database directory.
            String msid = input.getMsid();

            // need to check if msid is empty.
            if (StringUtils.isEmpty(msid)) {
                if (Config.isDebugMode()) {
                    BackendLog.warning(TAG, "--- msid is empty.");
                }
                // An empty msid is rejected before any insert, so nothing is written for it.
                return "msid is empty";
            }

            // The directory depends on both source and msid, so each pair gets its own database;
            // the load handlers rebuild the same directory from the same two values.
            String dir = ForecastUtils.getCacheDatabaseDir(input.getSource(), msid);
            CloudStorageProto$CloudStorageDatabaseMetaProto meta = PostcardStorage.buildDatabaseMeta(dir, CloudStorageProto$CacheType.NO_CACHE);
            CachedForecastEntry entry = new CachedForecastEntry(meta, input);

            // upload to the main database.
            BasicProto$ResultProto result = (BasicProto$ResultProto)nodeRef.get().sendBlocking(MethodIds.insertToDatabase, (CloudStorageProto$CloudStorageDatabaseProto)entry.getCurrentProto(), TIMEOUT_MILLIS).get();
            if (!result.getSuccess()) {
                if (Config.isDebugMode()) {
                    BackendLog.debug(TAG, "--- failed to get result: " + result.getFailureMessage());
                }
                return "failed to get result " + result.getFailureMessage();
            }

            // upload to the list.
            String listDir = ForecastUtils.getCacheDatabaseListDir();
            CloudStorageProto$CloudStorageDatabaseMetaProto listMeta = PostcardStorage.buildDatabaseMeta(listDir, CloudStorageProto$CacheType.NO_CACHE);
            // The list record takes the entry id of the record just written, together with msid,
            // source and obtained time.
            SaveForecastCacheListTask listEntry = new SaveForecastCacheListTask(listMeta, msid, input.getSource(), input.getObtainedTimeMillis(), entry.getEntryId());
            BasicProto$ResultProto listResult = (BasicProto$ResultProto)nodeRef.get().sendBlocking(MethodIds.insertToDatabase, (CloudStorageProto$CloudStorageDatabaseProto)listEntry.getCurrentProto(), TIMEOUT_MILLIS).get();
            if (!listResult.getSuccess()) {
                if (Config.isDebugMode()) {
                    BackendLog.warning(TAG, "--- failed to upload to list " + listResult.getFailureMessage());
                }
                // The forecast itself is already stored at this point; only its list record is
                // missing.
                return "failed to get list";
            }
            return null;
        } else {
            if (Config.isDebugMode())
                BackendLog.error(TAG, "--- input doesn't have source.");
            return "input doesn't have source";
        }
    }


    @Override
    public void handleEvent(HandlerRegistry registry) {
        // Uploads arrive as one-way unary calls; completion notices come in as bidirectional calls
        // so the sender gets a reply.
        registry.registerUnary(MethodIds.saveForecastInfoToCloudStorage, new ForecastInfoUploadHandler(this));
        registry.registerBidi(MethodIds.notifyUploadForecastInfoToCloudStorageFinished, new UploadCountHandler(this));
    }
}
