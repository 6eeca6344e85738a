package com.jalrevel.common.java.utils.cloudstorage;

/**
 * Groups where one cached table lives: storage backend, root directory, database and table names,
 * a top level entry and key, a path and a suffix. All fields are set once in the constructor.
 */
public class CacheDescriptor {
    public final String rootDir;
    public final FileStorage storage;
    public final String dbName;
    final String tableName;
    final String entryName;
    final String keyName;
    public final String path;
    final String suffix;

    public CacheDescriptor(final FileStorage storage, final String rootDir, final String dbName, final String tableName,
            final String topLevelEntry, final String topLevelKey, final String path, final String suffix) {
        this.rootDir = rootDir;
        this.storage = storage;
        this.dbName = dbName;
        this.tableName = tableName;
        this.entryName = topLevelEntry;
        this.keyName = topLevelKey;
        this.path = path;
        this.suffix = suffix;
    }
}
