/*
 * Removes a single record even though the class is named for updates; CloudStorageHandler
 * registers it under deleteFromDatabase. The request is merged into a new CloudStorageDatabase.
 * That record's user id check then picks either the account deletion or the content deletion,
 * which shares the service cache. Success and AccountException each produce exactly one callback.
 */
package com.jalrevel.common.java.utils.cloudstorage;

import com.jalrevel.common.java.rpc.client.ResultCallback;
import com.jalrevel.common.java.rpc.client.RpcHandler;
import com.jalrevel.common.java.utils.StatusOr;
import com.jalrevel.common.java.utils.CallerInfo;
import com.jalrevel.common.java.utils.compat.SqException;
import com.jalrevel.common.proto.basic.BasicProto;
import com.jalrevel.common.proto.cloudstorage.CloudStorageProto$CloudStorageDatabaseProto;
import com.jalrevel.common.proto.basic.BasicProto$ResultProto;

class UpdateHandler extends RpcHandler<CloudStorageProto$CloudStorageDatabaseProto, BasicProto$ResultProto> {
    final CloudStorageHandler service;

    UpdateHandler(CloudStorageHandler service) {
        this.service = service;
    }

    @Override
    public void handleRequest(final CloudStorageProto$CloudStorageDatabaseProto request,
                              final ResultCallback<BasicProto$ResultProto> resultCallback) {

        final CloudStorageDatabase database = new CloudStorageDatabase();
        database.mergeFromProto(request);
        String err;

        try {
            // Unlike MetaHandler and QueryHandler, which check the raw user id string, this uses
            // the record's hasValidUserId.
            if (database.hasValidUserId()) {
                AccountDatabase.deleteAccount(service.account, database, service.recordStore);
            } else {
                CloudStorageUtils.deleteContents(service.storageClient, database, service.recordStore);
            }
            resultCallback.onResult(StatusOr.success(CloudStorageHandler.buildResult(true, "")));
            // The return keeps the success path from also sending the failure callback.
            return;
        } catch (AccountException e) {
            // Only account failures are turned into a result; any other exception propagates
            // without a callback.
            err = e.errorCode;
        }
        resultCallback.onResult(StatusOr.success(CloudStorageHandler.buildResult(false, err)));
    }
}
