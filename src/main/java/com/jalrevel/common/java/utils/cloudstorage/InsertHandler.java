/*
 * Inserts one record and reports the outcome through the callback. The request proto is merged
 * into a new CloudStorageDatabase. A record with a valid user id goes to AccountDatabase; any
 * other record goes to CloudStorageUtils with the raw storage client. Both paths share the
 * service's cache. Success is answered inside the try, and each caught failure falls through to
 * one failure answer.
 */
package com.jalrevel.common.java.utils.cloudstorage;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.rpc.client.ResultCallback;
import com.jalrevel.common.java.rpc.client.RpcHandler;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.CallerInfo;
import com.jalrevel.common.java.utils.StatusOr;
import com.jalrevel.common.java.utils.compat.SqException;
import com.jalrevel.common.proto.basic.BasicProto;
import com.jalrevel.common.proto.cloudstorage.CloudStorageProto$CloudStorageDatabaseProto;
import com.jalrevel.common.proto.basic.BasicProto$ResultProto;

class InsertHandler extends RpcHandler<CloudStorageProto$CloudStorageDatabaseProto, BasicProto$ResultProto> {
    final CloudStorageHandler service;

    InsertHandler(CloudStorageHandler service) {
        this.service = service;
    }

    @Override
    public void handleRequest(final CloudStorageProto$CloudStorageDatabaseProto request,
                              final ResultCallback<BasicProto$ResultProto> resultCallback) {

        String err = null;
        final CloudStorageDatabase database = new CloudStorageDatabase();
        database.mergeFromProto(request);

        try {
            // The routing depends on the record's own user id check, not on any request flag.
            if (database.hasValidUserId()) {
                AccountDatabase.insertAccount(service.account, database, service.recordStore);
            } else {
                CloudStorageUtils.insertContents(service.storageClient, database, service.recordStore);
            }
            resultCallback.onResult(StatusOr.success(CloudStorageHandler.buildResult(true, "")));
            if (Config.isLoggingEnabled()) {
                BackendLog.debug(CloudStorageHandler.TAG, "--- insert completed");
            }
            // The return keeps the success path from also reaching the failure callback below.
            return;
        } catch (AccountException e) {
            if (Config.isLoggingEnabled()) {
                // With brief logging, account failures log only a warning, without the exception.
                if (Config.isBriefErrorLogging()) {
                    BackendLog.warning(CloudStorageHandler.TAG, "--- insert failed.");
                } else {
                    BackendLog.errorWithCause(CloudStorageHandler.TAG, "--- insert failed", e);
                }
            }
            // err takes the exception's errorCode for account failures and the CallerInfo
            // description for SqException.
            err = e.errorCode;
        } catch (SqException e) {
            if (Config.isLoggingEnabled()) {
                BackendLog.errorWithCause(CloudStorageHandler.TAG, "--- insert failed", e);
            }
            err = CallerInfo.describeException(e);
        }
        resultCallback.onResult(StatusOr.success(CloudStorageHandler.buildResult(false, err)));
    }
}
