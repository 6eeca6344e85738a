/*
 * Transaction step that runs a cloud-storage query and appends the returned entries to a list
 * supplied by AccountDatabase.queryAllAccounts.
 */
package com.jalrevel.common.java.utils.cloudstorage;

import com.jalrevel.common.proto.cloudstorage.CloudStorageProto$CloudStorageDatabaseQueryProto;

import java.util.List;

class QueryAccountDbStep implements TransactionBody {
    /**
     * Raw List owned by the caller; execute only appends to it, so entries already present are
     * kept.
     */
    final List results;
    final CacheDescriptor accountStore;
    final CloudStorageProto$CloudStorageDatabaseQueryProto queryProto;
    final CloudCache callback;

    QueryAccountDbStep(final List results, final CacheDescriptor accountStore, final CloudStorageProto$CloudStorageDatabaseQueryProto queryProto,
                       final CloudCache callback) {
        this.results = results;
        this.accountStore = accountStore;
        this.queryProto = queryProto;
        this.callback = callback;
    }

    @Override
    public String describe(final TransactionContext context) {
        return "delete all from account db: " + AccountDatabase.OP_DELETE;
    }

    @Override
    public void execute(final TransactionContext context) {
        results.addAll(CloudStorageUtils.queryEntries(accountStore.storage, queryProto, callback));
    }

    @Override
    public boolean tryRecover(final TransactionContext context) {
        return true;
    }
}
