/*
 * Writes one file from the request into a bucket under the "public_files/" folder, either as a
 * string or as bytes. The name is checked first, and an empty name or one ending in "/" fails
 * without any write. The request's own bucket is used when it is set; otherwise the account's
 * public bucket is used. Every branch leaves a result, and a single callback at the end sends it.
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
import com.jalrevel.common.proto.cloudstorage.CloudStorageProto;
import com.jalrevel.common.proto.basic.BasicProto$ResultProto;
import com.jalrevel.common.proto.cloudstorage.CloudStorageProto$FileProto;

class FileUploadHandler extends RpcHandler<CloudStorageProto$FileProto, BasicProto$ResultProto> {
    final CloudStorageHandler service;

    FileUploadHandler(CloudStorageHandler service) {
        this.service = service;
    }

    @Override
    public void handleRequest(final CloudStorageProto$FileProto file,
                              final ResultCallback<BasicProto$ResultProto> resultCallback) {

        BasicProto$ResultProto result = null;

        String name = file.getFileName();
        if (StringUtils.isEmpty(name) || name.endsWith("/")) {
            // File name is empty or ends with /.
            if (Config.isLoggingEnabled()) {
                BackendLog.error(CloudStorageHandler.TAG, "--- filename is empty");
            }
            result = ProtoUtils.failResultWithPrefix(CloudStorageHandler.TAG, "file name is empty");
        } else {
            String bucket;
            // hasBucket distinguishes an unset field from one set to a value, so an explicitly
            // sent bucket always wins over the account default.
            if (file.hasBucket()) {
                bucket = file.getBucket();
            } else {
                bucket = service.account.publicBucket;
            }
            {
                // For example, name "img/a.png" is stored at key "public_files/img/a.png", the
                // same folder publicFileUrl reads from.
                String key = "public_files/" + name;
                if (Config.isLoggingEnabled()) {
                    BackendLog.debug(CloudStorageHandler.TAG, "Upload to GCS: " + bucket + "/" + key);
                }
                // A string payload is checked first, so if both are set the bytes are ignored;
                // only the bytes path sets the cache-control value.
                if (file.hasString()) {
                    service.storageClient.writeString(bucket, key, file.getString(), true);
                    result = ProtoUtils.successResult();
                } else if (file.hasBytes()) {
                    byte[] bytes = file.getBytes().toByteArray();
                    service.storageClient.writeBytesWithFlag(bucket, key, bytes, true, "public, max-age=10sec, must-revalidate");
                    result = ProtoUtils.successResult();
                } else {
                    if (Config.isLoggingEnabled()) {
                        BackendLog.error(CloudStorageHandler.TAG, "--- data not set for " + name);
                    }
                    // A request with a valid name but no payload still gets a failure result, not
                    // an empty file.
                    result = ProtoUtils.failResultWithPrefix(CloudStorageHandler.TAG, "data not set");
                }
            }
        }
        resultCallback.onResult(StatusOr.success(result));
    }
}
