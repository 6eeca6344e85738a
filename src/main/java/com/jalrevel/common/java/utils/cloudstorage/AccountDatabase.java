/*
 * Offers four account-database operations (query, delete one record, delete a whole database,
 * insert one record) that each wrap the work in a TransactionBody step and hand it to
 * AccountManager2.writeProtoWithLock together with a user id and encrypted password. The step
 * makes the CloudStorageUtils call inside that locked write, while these methods only read the
 * credentials, build the step and pass it on. Query results come back through a list shared
 * between queryAllAccounts and its step.
 */
package com.jalrevel.common.java.utils.cloudstorage;

import com.jalrevel.common.proto.cloudstorage.CloudStorageProto$CloudStorageDatabaseMetaProto;
import com.jalrevel.common.proto.cloudstorage.CloudStorageProto$CloudStorageDatabaseQueryProto;

import java.util.ArrayList;
import java.util.List;

public class AccountDatabase {
    private static final int MAX_RETRIES = 2;

    /**
     * Operation tags passed to writeProtoWithLock and built into the steps' describe strings.
     */
    public static final String OP_INSERT = "INSERT";
    public static final String OP_DELETE = "DELETE";

    /**
     * The returned list is the same one the QueryAccountDbStep appends to, so it holds entries
     * only after that step's execute has run; a step that fails or never runs leaves it empty.
     */
    public static List<CloudStorageDatabase> queryAllAccounts(final CacheDescriptor accountStore,
                                                              final CloudStorageProto$CloudStorageDatabaseQueryProto queryProto, final CloudCache callback) throws AccountException {
        final CloudStorageProto$CloudStorageDatabaseMetaProto metaProto = queryProto.getMeta();
        final String userId = metaProto.getUserId();
        final String password = metaProto.getEncryptedPassword();
        if (!metaProto.getUserId().equals(userId)) {
            throw new AccountException("ERROR: 030");
        }
        final ArrayList<CloudStorageDatabase> results = new ArrayList<CloudStorageDatabase>();
        final QueryAccountDbStep callbackStep = new QueryAccountDbStep(results, accountStore, queryProto, callback);
        AccountManager2.writeProtoWithLock(accountStore, userId, password, OP_DELETE, null, callbackStep);
        return results;
    }

    /**
     * Credentials come from the record itself, so the lock is requested under the record owner's
     * user id.
     */
    public static void deleteAccount(final CacheDescriptor accountStore, final CloudStorageDatabase accountRecord, final CloudCache callback)
            throws AccountException {
        final String userId = accountRecord.getUserId();
        final String password = accountRecord.getEncryptedPassword();
        if (!accountRecord.getUserId().equals(userId)) {
            throw new AccountException("ERROR: 030");
        }
        final DeleteAccountDbStep callbackStep = new DeleteAccountDbStep(accountStore, accountRecord, callback);
        AccountManager2.writeProtoWithLock(accountStore, userId, password, OP_DELETE, null, callbackStep);
    }

    /**
     * Drops the whole database described by metaProto rather than a single record; the step it
     * builds tries the delete at most twice.
     */
    public static void deleteAllAccounts(final CacheDescriptor accountStore, final CloudStorageProto$CloudStorageDatabaseMetaProto metaProto, final CloudCache callback)
            throws AccountException {
        final String userId = metaProto.getUserId();
        final String password = metaProto.getEncryptedPassword();
        if (!metaProto.getUserId().equals(userId)) {
            throw new AccountException("ERROR: 030");
        }
        final DeleteAllAccountDbStep callbackStep = new DeleteAllAccountDbStep(accountStore, metaProto, callback);
        AccountManager2.writeProtoWithLock(accountStore, userId, password, OP_DELETE, null, callbackStep);
    }

    /**
     * The insert step also knows how to undo itself: its recovery deletes the same record again.
     */
    public static void insertAccount(final CacheDescriptor accountStore, final CloudStorageDatabase accountRecord, final CloudCache callback)
            throws AccountException {
        final String userId = accountRecord.getUserId();
        final String password = accountRecord.getEncryptedPassword();
        if (!accountRecord.getUserId().equals(userId)) {
            throw new AccountException("ERROR: 030");
        }
        final InsertAccountDbStep callbackStep = new InsertAccountDbStep(accountStore, accountRecord, callback);
        AccountManager2.writeProtoWithLock(accountStore, userId, password, OP_INSERT, null, callbackStep);
    }

}
