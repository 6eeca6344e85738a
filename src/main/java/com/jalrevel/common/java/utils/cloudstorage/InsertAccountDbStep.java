/*
 * Transaction step that inserts one account record into cloud storage and, when asked to recover,
 * deletes that same record and reports true.
 */
package com.jalrevel.common.java.utils.cloudstorage;

import com.jalrevel.common.java.utils.compat.SqException;

class InsertAccountDbStep implements TransactionBody {
    final CacheDescriptor accountStore;
    final CloudStorageDatabase accountRecord;
    final CloudCache callback;

    InsertAccountDbStep(final CacheDescriptor accountStore, final CloudStorageDatabase accountRecord, final CloudCache callback) {
        this.accountStore = accountStore;
        this.accountRecord = accountRecord;
        this.callback = callback;
    }

    @Override
    public String describe(final TransactionContext context) {
        return "insert account db: " + AccountDatabase.OP_INSERT;
    }

    @Override
    public void execute(final TransactionContext context) throws SqException {
        // The insert uses the unchecked variant and may throw SqException, which execute declares.
        CloudStorageUtils.insertContentsUnchecked(accountStore.storage, accountRecord, callback);
    }

    @Override
    public boolean tryRecover(final TransactionContext context) {
        // Recovery undoes the insert with the same storage, record and callback.
        CloudStorageUtils.deleteContents(accountStore.storage, accountRecord, callback);
        return true;
    }
}
