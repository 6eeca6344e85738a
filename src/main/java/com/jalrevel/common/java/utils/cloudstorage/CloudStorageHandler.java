/*
 * A Startable service that owns the state shared by the cloud storage handlers: the raw storage
 * client, the account descriptor and one CloudCache. When handleEvent runs, it builds each handler
 * with this instance and registers it under a method id. The handlers read storageClient, account
 * and recordStore from here, so every insert, delete and query routed through this registry works
 * against the same cache. The static publicFileUrl builds the public address for a file stored
 * under the public files folder.
 */
package com.jalrevel.common.java.utils.cloudstorage;

import com.jalrevel.common.java.rpc.client.HandlerRegistry;
import com.jalrevel.common.java.g.lifecycle.Startable;
import com.jalrevel.common.java.g.task.MethodIds;
import com.jalrevel.common.java.utils.postcard.PostcardStorage;
import com.jalrevel.common.proto.basic.BasicProto;
import com.jalrevel.common.proto.basic.BasicProto$ResultProto;
import com.jalrevel.common.proto.basic.BasicProto$ResultProto$FailureType;

public class CloudStorageHandler extends Startable {

    /**
     * Joins the storage host prefix, the configured public bucket, the folder and the file name;
     * for example "/a.png" with bucket "b" becomes prefix + "b/public_files/a.png".
     */
    public static String publicFileUrl(String filename) {
        String prefix = "https://storage.googleapis.com/";
        String path = PostcardStorage.getStorageConfig().publicBucket + "/" + PUBLIC_FILES_FOLDER + "/";
        String file = filename;
        // Only one leading slash is removed, so "//a.png" still yields a doubled slash in the
        // path.
        if (filename.startsWith("/")) {
            file = filename.substring(1);
        }
        return prefix + path + file;
    }

    private static final String PUBLIC_FILES_FOLDER = "public_files";

    private static final String CACHE_CONTROL = "public, max-age=10sec, must-revalidate";

    static final String TAG = CloudStorageHandler.class.getSimpleName();

    // Raw storage client
    final com.jalrevel.common.java.utils.cloudstorage.FileStorage storageClient;

    final CacheDescriptor account;

    /**
     * One cache per service instance, passed to every insert, delete and query so they all see the
     * same records.
     */
    final CloudCache recordStore = new CloudCache();

    /**
     * A null descriptor leaves both storageClient and account null; otherwise the client comes
     * from the descriptor's storage field.
     */
    public CloudStorageHandler(CacheDescriptor account) {
        if (account == null) {
            this.storageClient = null;
            account = null;
        } else {
            this.storageClient = account.storage;
        }
        this.account = account;
    }

    /**
     * Only the success flag and, on failure, the Exception failure type go into the proto.
     */
    static BasicProto$ResultProto buildResult(boolean success, String message) {
        BasicProto$ResultProto.Builder resultBuilder = BasicProto$ResultProto.newBuilder();
        resultBuilder.setSuccess(success);
        if (!success) {
            resultBuilder.setFailureResult(BasicProto$ResultProto$FailureType.Exception);
        }
        return resultBuilder.build();
    }

    @Override
    public void handleEvent(HandlerRegistry registry) {
        registry.registerBidi(MethodIds.insertToDatabase, new InsertHandler(CloudStorageHandler.this));
        // The async insert is the only unary registration, and its handler is a ProtoCallback
        // whose run method returns nothing to the caller.
        registry.registerUnary(MethodIds.insertToDatabaseAsyncUnsafe, new InsertAsyncHandler(CloudStorageHandler.this));
        // Record deletion is routed to UpdateHandler, and deleting everything is routed to
        // MetaHandler.
        registry.registerBidi(MethodIds.deleteFromDatabase, new UpdateHandler(CloudStorageHandler.this));

        registry.registerBidi(MethodIds.deleteAllFromDatabase, new MetaHandler(CloudStorageHandler.this));

        registry.registerBidi(MethodIds.queryToDatabase, new QueryHandler(CloudStorageHandler.this));

        registry.registerBidi(MethodIds.uploadPublicSharedFileUnsafe, new FileUploadHandler(CloudStorageHandler.this));
        registry.registerBidi(MethodIds.deletePublicSharedFileUnsafe, new FileDeleteHandler(CloudStorageHandler.this));
        registry.registerBidi(MethodIds.purgeTaskQueue, new CacheClearHandler(CloudStorageHandler.this));
    }
}
