/*
 * Performs the same insert as InsertHandler, but as a ProtoCallback that replies with nothing. The
 * incoming message is copied into a new CloudStorageDatabase and routed either to the account
 * database or to plain storage. Account and SqException failures are caught and dropped, so the
 * sender never learns whether the insert succeeded.
 */
package com.jalrevel.common.java.utils.cloudstorage;

import com.google.protobuf.Message;
import com.jalrevel.common.java.rpc.client.ProtoCallback;
import com.jalrevel.common.java.utils.compat.SqException;
import com.jalrevel.common.proto.cloudstorage.CloudStorageProto$CloudStorageDatabaseProto;

class InsertAsyncHandler extends ProtoCallback {
    final CloudStorageHandler service;

    InsertAsyncHandler(CloudStorageHandler service) {
        this.service = service;
    }

    public void insertRecord(CloudStorageProto$CloudStorageDatabaseProto request) {
        final CloudStorageDatabase database = new CloudStorageDatabase();
        database.mergeFromProto(request);

        // Both caught exception types end the call silently; any other exception leaves run.
        try {
            if (database.hasValidUserId()) {
                AccountDatabase.insertAccount(service.account, database, service.recordStore);
            } else {
                CloudStorageUtils.insertContents(service.storageClient, database, service.recordStore);
            }
        } catch (AccountException ignored) {
            // Ignore them
        } catch (SqException ignored) {
            // Ignore them
        }
    }

    @Override
    public void run(Message m) {
        // The cast assumes the registered message type, so any other Message throws
        // ClassCastException.
        insertRecord((CloudStorageProto$CloudStorageDatabaseProto) m);
    }
}
