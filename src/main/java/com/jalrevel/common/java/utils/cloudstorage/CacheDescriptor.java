package com.jalrevel.common.java.utils.cloudstorage;

/**
 * Where the cloud storage keeps its tables and accounts: the storage backend, the public, private
 * and backup buckets, and the account, primary id, database and e-mail alias directories. Account
 * files live in the private bucket; deleted accounts are kept beside the live ones under
 * accountsDir + "_deleted". All fields are set once in the constructor.
 */
public class CacheDescriptor {
    public final FileStorage storage;
    public final String publicBucket;
    public final String privateBucket;
    public final String accountsDir;
    public final String primaryIdDir;
    public final String backupBucket;
    public final String databaseDir;
    public final String aliasDir;
    public final String deletedDir;

    public CacheDescriptor(final FileStorage storage, final String publicBucket, final String privateBucket, final String accountsDir,
            final String primaryIdDir, final String backupBucket, final String databaseDir, final String aliasDir) {
        this.storage = storage;
        this.publicBucket = publicBucket;
        this.privateBucket = privateBucket;
        this.accountsDir = accountsDir;
        this.primaryIdDir = primaryIdDir;
        this.backupBucket = backupBucket;
        this.databaseDir = databaseDir;
        this.aliasDir = aliasDir;
        this.deletedDir = accountsDir + "_deleted";
    }
}
