/*
 * Transaction step that deletes a whole cloud-storage database named by metaProto, with one retry;
 * AccountDatabase.deleteAllAccounts runs it under the account lock.
 */
package com.jalrevel.common.java.utils.cloudstorage;

import com.jalrevel.common.proto.cloudstorage.CloudStorageProto$CloudStorageDatabaseMetaProto;

class DeleteAllAccountDbStep implements TransactionBody {
    final CacheDescriptor accountStore;
    final CloudStorageProto$CloudStorageDatabaseMetaProto metaProto;
    final CloudCache callback;

    DeleteAllAccountDbStep(final CacheDescriptor accountStore, final CloudStorageProto$CloudStorageDatabaseMetaProto metaProto,
                           final CloudCache callback) {
        this.accountStore = accountStore;
        this.metaProto = metaProto;
        this.callback = callback;
    }

    @Override
    public String describe(final TransactionContext context) {
        return "delete all from account db: " + AccountDatabase.OP_DELETE;
    }

    @Override
    public void execute(final TransactionContext context) {
        // Retry once on failure.
        for (int i = 0; i < 2; i++) {
            try {
                CloudStorageUtils.deleteDatabase(accountStore.storage, metaProto, callback);
                break;
            } catch (final Throwable e) {
                if (i == 1) {
                    throw e;
                }
            }
        }
    }

    @Override
    public boolean tryRecover(final TransactionContext context) {
        return true;
    }
}
