/*
 * Runs a query and returns the matching records together with a result proto in one response. A
 * non-empty user id in the query's meta sends it to the account database; otherwise it goes to
 * plain storage through the raw client. Every record returned is converted to a proto and added to
 * the response. A null list or an AccountException clears the builder and sets a failure result,
 * and whichever path runs ends in a single callback.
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

import java.util.List;
import com.jalrevel.common.proto.basic.BasicProto$ResultProto;
import com.jalrevel.common.proto.cloudstorage.CloudStorageProto$CloudStorageDatabaseQueryProto;
import com.jalrevel.common.proto.cloudstorage.CloudStorageProto$MultipleCloudStorageDatabaseProto;

class QueryHandler extends RpcHandler<CloudStorageProto$CloudStorageDatabaseQueryProto, CloudStorageProto$MultipleCloudStorageDatabaseProto> {
    final CloudStorageHandler service;

    QueryHandler(CloudStorageHandler service) {
        this.service = service;
    }

    @Override
    public void handleRequest(final CloudStorageProto$CloudStorageDatabaseQueryProto request,
                              final ResultCallback<CloudStorageProto$MultipleCloudStorageDatabaseProto> resultCallback) {
        // One builder gathers the data entries and the result; the result field is set last, after
        // any clear.
        final CloudStorageProto$MultipleCloudStorageDatabaseProto.Builder resultBuilder = CloudStorageProto$MultipleCloudStorageDatabaseProto.newBuilder();
        BasicProto$ResultProto result;

        try {
            List<CloudStorageDatabase> database_list;
            if (request.getMeta().hasUserId() && !StringUtils.isEmpty(request.getMeta().getUserId())) {
                if (Config.isLoggingEnabled()) {
                    BackendLog.debug(CloudStorageHandler.TAG, "--- query to account database");
                }
                database_list = AccountDatabase.queryAllAccounts(service.account, request, service.recordStore);
            } else {
                if (Config.isLoggingEnabled()) {
                    BackendLog.debug(CloudStorageHandler.TAG, "--- query to database");
                }
                database_list = CloudStorageUtils.queryEntries(service.storageClient, request, service.recordStore);
            }

            // A null list counts as a failure with message "null", while an empty list succeeds
            // with zero entries.
            if (database_list != null) {
                if (Config.isLoggingEnabled()) {
                    BackendLog.debug(CloudStorageHandler.TAG, "--- got " + database_list.size() + " results.");
                }

                for (CloudStorageDatabase entry : database_list) {
                    // addDataBuilder appends a nested builder to the response, and merging into it
                    // fills that new entry, keeping the list's order.
                    resultBuilder.addDataBuilder().mergeFrom(entry.toProto()).build();
                }
                result = ProtoUtils.successResult();
            } else {
                // Clearing removes every field, which is why the result is set after this and not
                // before.
                resultBuilder.clear();
                result = ProtoUtils.failResult("null");
            }
        } catch (AccountException e) {
            // Clearing here drops any entries already added, so a failed response never carries
            // partial data.
            resultBuilder.clear();
            result = ProtoUtils.failResult(e.errorCode);
        }
        resultBuilder.setResult(result);
        // The callback carries success at the transport level even when the result proto reports
        // failure.
        resultCallback.onResult(StatusOr.success(resultBuilder.build()));
    }
}
