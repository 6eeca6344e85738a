/*
 * Keeps database records in memory, grouped into lists under a key joined from root path, database
 * name and table name; each element holds the root path, database name, record path and record.
 * Callers add records with put and drop them either by exact path or by whole key. query reads one
 * key's list, keeps the records whose path starts with a prefix, then filters, sorts and limits
 * them through KeyValueQueryFilter.
 */
package com.jalrevel.common.java.utils.cloudstorage;

import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.QuadKey;
import com.jalrevel.common.java.collection.ConcurrentListMap;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.proto.cloudstorage.CloudStorageProto$CloudStorageKeyValueProto;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * In memory cache for cloud storage backend
 */
public class CloudCache {
    private static final boolean DBG = false;
    private static final String TAG = CloudCache.class.getSimpleName();
    private static final int MAX_ENTRIES = 20000;
    private static final int SHRINK_TO = 4000;
    private final ConcurrentListMap<String, QuadKey<String, String, String, CloudStorageDatabase>> cache =
            new ConcurrentListMap<>();

    /**
     * Create key from rootPath, DB name, table name.
     */
    private String joinKey(final String rootPath, final String dbName, final String tableName) {
        // The table name appears only in this key. The stored entry keeps the record path in that
        // slot, and the path is what query and removeEntry match on.
        return rootPath + '/' + dbName + '/' + tableName;
    }

    /**
     * Get entry from cache. Cache is ConcurrentListMap which maps rootPath, DB
     * name, table name to a list of entries holding rootPath, DB name, path and
     * CloudStorageDatabase
     */
    public List<CloudStorageDatabase> query(final String rootPath, final String dbName, final String tableName,
            final String pathPrefix, final CloudStorageProto$CloudStorageKeyValueProto query, final long limit) {
        final String key = joinKey(rootPath, dbName, tableName);
        final List<CloudStorageDatabase> result = new ArrayList<>();
        for (final QuadKey<String, String, String, CloudStorageDatabase> entry : cache.getList(key)) {
            // Prefix match on the record path; an empty pathPrefix matches every entry under the
            // key.
            if (entry.getThird().startsWith(pathPrefix)) {
                result.add(entry.getFourth());
            }
        }
        BackendLog.debug(TAG, "--- query by " + key + ", pathPrefix = " + pathPrefix + ", result count = "
                + result.size());
        final List<CloudStorageDatabase> filteredResult = KeyValueQueryFilter.filterRecords(query, result);
        return KeyValueQueryFilter.sortAndLimit(filteredResult, (int) limit);
    }

    /**
     * Removes an entry from cache.
     */
    public void removeEntry(final String rootPath, final String dbName, final String tableName, final String path,
            final CloudStorageDatabase td) {
        final String key = joinKey(rootPath, dbName, tableName);
        // Remove matching path
        for (final Iterator<QuadKey<String, String, String, CloudStorageDatabase>> iterator = cache.getList(key)
                .iterator(); iterator.hasNext();) {
            final QuadKey<String, String, String, CloudStorageDatabase> value = iterator.next();
            // Every entry with exactly this path is removed, not just the first one found.
            if (value.getThird().equals(path)) {
                iterator.remove();
            }
        }
    }

    /**
     * Puts an entry into cache.
     */
    public void put(final String rootPath, final String dbName, final String tableName, final String path,
            final CloudStorageDatabase td) {
        final String key = joinKey(rootPath, dbName, tableName);
        final int listSize = cache.getList(key).size();
        if (listSize >= MAX_ENTRIES) {
            if (Config.isLoggingEnabled()) {
                BackendLog.warning(TAG, "--- shurink cache");
            }
            // Once a key's list holds MAX_ENTRIES, this cuts off its first SHRINK_TO elements
            // rather than shrinking the list to that size. At 20000 entries it keeps indexes 4000
            // to 19999, so 16000 remain and the new record makes 16001.
            cache.putList(key, cache.getList(key).subList(SHRINK_TO, listSize));
        }
        cache.addValue(key, new QuadKey<>(rootPath, dbName, path, td));
    }

    public void removeKey(final String rootPath, final String dbName, final String tableName) {
        final String key = joinKey(rootPath, dbName, tableName);
        cache.remove(key);
    }
}
