/*
 * Deletes all records described by a meta proto and answers success or failure. When a non-empty
 * user id is present, the account database handles the deletion; otherwise the storage client
 * deletes the database contents. Only AccountException is converted into a failure result.
 */
package com.jalrevel.common.java.utils.cloudstorage;

import com.jalrevel.common.java.rpc.client.ResultCallback;
import com.jalrevel.common.java.rpc.client.RpcHandler;
import com.jalrevel.common.java.utils.CallerInfo;
import com.jalrevel.common.java.utils.StatusOr;
import com.jalrevel.common.java.utils.StringUtils;
import com.jalrevel.common.java.utils.compat.SqException;
import com.jalrevel.common.proto.basic.BasicProto;
import com.jalrevel.common.proto.cloudstorage.CloudStorageProto$CloudStorageDatabaseMetaProto;
import com.jalrevel.common.proto.basic.BasicProto$ResultProto;

class MetaHandler extends RpcHandler<CloudStorageProto$CloudStorageDatabaseMetaProto, BasicProto$ResultProto> {
    final CloudStorageHandler service;

    MetaHandler(CloudStorageHandler service) {
        this.service = service;
    }

    @Override
    public void handleRequest(final CloudStorageProto$CloudStorageDatabaseMetaProto meta,
                              final ResultCallback<BasicProto$ResultProto> resultCallback) {

        String err;
        try {
            // Both conditions are needed: the id field has to be set and hold a non-empty string
            // before the account path is taken.
            if (meta.hasUserId() && !StringUtils.isEmpty(meta.getUserId())) {
                AccountDatabase.deleteAllAccounts(service.account, meta, service.recordStore);
            } else {
                CloudStorageUtils.deleteDatabase(service.storageClient, meta, service.recordStore);
            }
            resultCallback.onResult(StatusOr.success(CloudStorageHandler.buildResult(true, "")));
            // The return keeps the later failure callback from running after success.
            return;
        } catch (AccountException e) {
            // Other exceptions are not caught here, so they leave handleRequest without any
            // callback.
            err = e.errorCode;
        }
        resultCallback.onResult(StatusOr.success(CloudStorageHandler.buildResult(false, err)));
    }
}
