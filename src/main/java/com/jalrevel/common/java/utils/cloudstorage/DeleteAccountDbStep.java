/*
 * Transaction step that removes one account record from cloud storage, retrying once, and whose
 * recovery reports true without further work.
 */
package com.jalrevel.common.java.utils.cloudstorage;

class DeleteAccountDbStep implements TransactionBody {
    final CacheDescriptor accountStore;
    final CloudStorageDatabase accountRecord;
    final CloudCache callback;

    DeleteAccountDbStep(final CacheDescriptor accountStore, final CloudStorageDatabase accountRecord, final CloudCache callback) {
        this.accountStore = accountStore;
        this.accountRecord = accountRecord;
        this.callback = callback;
    }

    @Override
    public String describe(final TransactionContext context) {
        return "delete account db: " + AccountDatabase.OP_DELETE;
    }

    @Override
    public void execute(final TransactionContext context) {
        // Retry once on failure.
        for (int i = 0; i < 2; i++) {
            try {
                CloudStorageUtils.deleteContents(accountStore.storage, accountRecord, callback);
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
