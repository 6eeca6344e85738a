/*
 * Deletes one file from the account's public bucket, using the request string as the key. A name
 * that is empty or ends in "/" is rejected before storage is touched. Otherwise an existence check
 * comes first, so a missing file produces a failure result instead of a delete call. Each path
 * sends exactly one callback.
 */
package com.jalrevel.common.java.utils.cloudstorage;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.rpc.client.ResultCallback;
import com.jalrevel.common.java.rpc.client.RpcHandler;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.StatusOr;
import com.jalrevel.common.java.utils.StringUtils;
import com.jalrevel.common.java.utils.compat.SqException;
import com.jalrevel.common.java.utils.proto.ProtoUtils;
import com.jalrevel.common.proto.basic.BasicProto;
import com.jalrevel.common.proto.basic.BasicProto$ResultProto;
import com.jalrevel.common.proto.basic.BasicProto$StringProto;

class FileDeleteHandler extends RpcHandler<BasicProto$StringProto, BasicProto$ResultProto> {
    final CloudStorageHandler service;

    FileDeleteHandler(CloudStorageHandler service) {
        this.service = service;
    }

    @Override
    public void handleRequest(final BasicProto$StringProto file_name,
                              final ResultCallback<BasicProto$ResultProto> resultCallback) {

        BasicProto$ResultProto result = null;

        String name = file_name.getValue();
        // A trailing slash would name a folder-like prefix rather than a file, so it fails the
        // same way as an empty name.
        if (StringUtils.isEmpty(name) || name.endsWith("/")) {
            // File name is empty or ends with /.
            if (Config.isLoggingEnabled()) {
                BackendLog.error(CloudStorageHandler.TAG, "--- filename is empty");
            }
            result = ProtoUtils.failResultWithPrefix(CloudStorageHandler.TAG, "file name is empty");
        } else {
            {
                String bucket = service.account.publicBucket;
                // The key is the name exactly as given; unlike uploads, no "public_files/" prefix
                // is added here.
                String key = name;
                if (!service.storageClient.exists(bucket, key)) {
                    // The early return is needed because falling through would reach the final
                    // callback and answer the request twice.
                    resultCallback.onResult(StatusOr.success(ProtoUtils.failResultWithPrefix(CloudStorageHandler.TAG, "file not found.")));
                    return;
                } else {
                    service.storageClient.deleteFile(bucket, key);
                    result = ProtoUtils.successResult();
                }
            }
        }
        // Reached from the invalid-name branch and the delete branch; both set result first.
        resultCallback.onResult(StatusOr.success(result));
    }
}
