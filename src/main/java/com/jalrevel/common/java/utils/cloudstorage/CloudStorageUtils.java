package com.jalrevel.common.java.utils.cloudstorage;

import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.TextFormat;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.protocache.ProtoHttpClient;
import com.jalrevel.common.java.protocache.ProtoTypeHolder;
import com.jalrevel.common.java.utils.Assertions;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.StringUtils;
import com.jalrevel.common.java.utils.compat.SqException;
import com.jalrevel.common.java.utils.proto.ProtoUtils;
import com.jalrevel.common.proto.cloudstorage.CloudStorageProto$CacheType;
import com.jalrevel.common.proto.cloudstorage.CloudStorageProto$CloudStorageDatabaseMetaProto;
import com.jalrevel.common.proto.cloudstorage.CloudStorageProto$CloudStorageDatabaseProto;
import com.jalrevel.common.proto.cloudstorage.CloudStorageProto$CloudStorageDatabaseQueryProto;
import com.jalrevel.common.proto.cloudstorage.CloudStorageProto$CloudStorageKeyValueProto;
import com.jalrevel.common.proto.cloudstorage.CloudStorageProto$MultipleCloudStorageDatabaseProto;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * Stores each record as a key-value entry in the private bucket at
 * <dir>/<name>/keyvalue[/<userId>]/<description>. Its contents go under
 * <dir>/<name>/contents[/<userId>]/<createdMicrosText>/<column><ext>, in the public or private
 * bucket per field.
 */
public class CloudStorageUtils {

    private static final String KEY_VALUE_DIR = "keyvalue";
    private static final String CONTENTS_DIR = "contents";

    private static final String STORAGE_URL = "https://storage.googleapis.com";
    /**
     * Setting (a system property) naming another storage host to read objects from, e.g. a stand-in.
     */
    public static final String STORAGE_URL_PROPERTY = "jalrevel.cloudstorage.url";

    static final String TAG = CloudStorageUtils.class.getSimpleName();
    private static final boolean DBG = false;

    /**
     * Upload all contents the given [db] including the KeyValue entity.
     *
     * @param storage 'write' capable storage instance.
     * @param db CloudStorageDatabase which has all contents.
     * @param cache if using cache is enabled, the entry including entity is inserted.
     * @return the key-value description of the inserted entry, or null if it was not inserted.
     * @throws SqException when the account check fails.
     */
    public static String insertContents(FileStorage storage, CloudStorageDatabase db, CloudCache cache) throws SqException {
        return insertContentsInternal(storage, db, cache, false);
    }

    /**
     * The same as the above except it skips the account check.
     *
     * @param storage 'write' capable storage instance.
     * @param db CloudStorageDatabase which has all contents.
     * @param cache if using cache is enabled, the entry including entity is inserted.
     * @return the key-value description of the inserted entry, or null if it was not inserted.
     * @throws SqException when the account check fails.
     */
    public static String insertContentsUnchecked(FileStorage storage, CloudStorageDatabase db, CloudCache cache) throws SqException {
        return insertContentsInternal(storage, db, cache, true);
    }

    /**
     * Removes the key-value entry and the contents of the given [db].
     *
     * @param storage 'delete' capable storage instance.
     * @param db CloudStorageDatabase which has keyvalue part and contents part.
     * @param cache if using cache is enabled, the entry including entity is deleted.
     */
    public static void deleteContents(FileStorage storage, CloudStorageDatabase db, CloudCache cache) {

        // A null proto or negative creation time makes the method return quietly, so nothing is
        // removed from the cache or from storage.
        final long entryTimeMicro = db.getCreatedMicros();
        final CloudStorageProto$CloudStorageDatabaseProto originProto = db.getProto();

        if (originProto == null || entryTimeMicro < 0) {
            if (Config.isDebugMode()) {
                BackendLog.debug(TAG, "--- invalid proto. " + originProto + ", " + entryTimeMicro);
            }
            return;
        }

        final String publicBucket = originProto.getMeta().getPublicBucket();
        final String privateBucket = originProto.getMeta().getPrivateBucket();
        final String databaseDir = originProto.getMeta().getDatabaseDir();
        final String databaseName = originProto.getMeta().getDatabaseName();
        final String userId = originProto.getMeta().getUserId();

        // The user id may be empty. The other four values are required because every path and
        // bucket below is built from them.
        if (StringUtils.isEmpty(publicBucket) || StringUtils.isEmpty(privateBucket)
                || StringUtils.isEmpty(databaseDir) || StringUtils.isEmpty(databaseName)) {
            if (DBG || Config.isDebugMode()) {
                BackendLog.debug(TAG, "--- params not correct." +
                        publicBucket + ", " + privateBucket + ", " + databaseDir + ", " + databaseName);
            }
            return;
        }

        final String description = db.getDescription();
        final String keyValuePath = buildKeyValuePath(databaseDir, databaseName, userId, description);

        final CloudStorageProto$CacheType cacheType = db.getCacheType();

        // With ONLY_USE_CACHE only the cache entry is removed. The other cache modes remove from
        // the cache and then go on to storage. When the cache is null the assertion fires and
        // execution still reaches storage, even for ONLY_USE_CACHE.
        switch (cacheType) {
            case ONLY_USE_CACHE:
            case USE_CACHE_AND_CLOUD:
            case USE_CACHE_AND_CLOUD_ONLY_RETURN_CACHE_IF_FOUND:
                if (cache != null) {
                    cache.removeEntry(privateBucket, databaseDir, databaseName, keyValuePath, db);
                    if (cacheType == CloudStorageProto$CacheType.ONLY_USE_CACHE) {
                        return;
                    }
                } else {
                    Assertions.failAssertionMessage("cache is null");
                }
                break;
            default:
                break;
        }

        storage.deleteFile(privateBucket, keyValuePath);

        // The trailing slash makes the path a directory prefix, so entries like ".../123" and
        // ".../1234" stay apart.
        final String contentsDir = buildContentsPath(databaseDir, databaseName, userId, db.getCreatedMicrosText()) + "/";

        deleteFiles(storage, publicBucket, contentsDir);
        deleteFiles(storage, privateBucket, contentsDir);
    }

    /**
     * Query the records on the database system.
     *
     * @param storage 'read' capable storage instance.
     * @param queryProto query proto filled by the method 'buildQuery...(...)'.
     * @param cache when caching is enabled, it's used with the query.
     * @return the matching records.
     */
    public static List<CloudStorageDatabase> queryEntries(FileStorage storage, CloudStorageProto$CloudStorageDatabaseQueryProto queryProto, CloudCache cache) {

        final CloudStorageProto$CloudStorageDatabaseMetaProto dbMetaProto = queryProto.getMeta();
        final String keyValueProtoClassName = queryProto.getKeyValueProtoClassName();
        final long maxSearchCount = queryProto.getMaxSearchCount();

        final String privateBucket = dbMetaProto.getPrivateBucket();
        final String publicBucket = dbMetaProto.getPublicBucket();
        final String databaseDir = dbMetaProto.getDatabaseDir();
        final String databaseName = dbMetaProto.getDatabaseName();
        final String userId = dbMetaProto.getUserId();

        // The trailing slash is kept so the substring below strips both the directory and the
        // separator.
        final String keyValueDir = getKeyValueDir(databaseDir, databaseName, userId) + "/";

        final String targetPath;
        // The prefix is appended without a separator, so it matches the start of entry names. For
        // example, "ab" matches "abc" and "abd".
        if (queryProto.hasEntryIdPrefix()) {
            targetPath = keyValueDir + queryProto.getEntryIdPrefix();
        } else {
            targetPath = keyValueDir;
        }

        final List<CloudStorageDatabase> filtered = new ArrayList<>();
        final CloudStorageProto$CacheType cacheType = queryProto.getMeta().getCacheType();
        // ONLY_USE_CACHE answers from the cache alone.
        // USE_CACHE_AND_CLOUD_ONLY_RETURN_CACHE_IF_FOUND skips the cloud only when the cache
        // returned something. A null cache asserts and falls through to the cloud listing.
        switch (cacheType) {
            case ONLY_USE_CACHE:
            case USE_CACHE_AND_CLOUD:
            case USE_CACHE_AND_CLOUD_ONLY_RETURN_CACHE_IF_FOUND:
                if (cache != null) {
                    filtered.addAll(cache.query(privateBucket, databaseDir, databaseName, targetPath, queryProto.getKeyValueQuery(),
                            maxSearchCount));
                    if (cacheType == CloudStorageProto$CacheType.ONLY_USE_CACHE) {
                        return filtered;
                    }
                    if (cacheType == CloudStorageProto$CacheType.USE_CACHE_AND_CLOUD_ONLY_RETURN_CACHE_IF_FOUND) {
                        if (!filtered.isEmpty()) {
                            if (Config.isDebugMode()) {
                                BackendLog.debug(TAG, "--- cache found(" + filtered.size() + ") return without getting cloud.");
                            }
                            return KeyValueQueryFilter.sortAndLimit(filtered, maxSearchCount);
                        }
                    }
                } else {
                    Assertions.failAssertionMessage("cache is null.");
                }
                break;
            default:
                break;
        }

        // The listing is capped at maxSearchCount before the key-value filter runs. A filtered
        // result can therefore hold fewer rows than the limit, even when more matches exist
        // further on.
        final List<String> fileList = storage.listFilesAfter(privateBucket, targetPath, maxSearchCount);
        final List<CloudStorageDatabase> results = new ArrayList<>();

        if (Config.isDebugMode()) {
            BackendLog.debug(TAG, "--- download contents requested:" + queryProto.getDownloadContentsMemberIdCount());
        }

        for (String path : fileList) {
            // This turns a full path into the entry name, e.g. "db/notes/keyvalue/u1/abc" becomes
            // "abc" when keyValueDir is "db/notes/keyvalue/u1/".
            final String fileName = path.substring(keyValueDir.length());
            final CloudStorageDatabase db = new CloudStorageDatabase();
            db.loadFromPath(dbMetaProto, keyValueProtoClassName, fileName);
            results.add(db);
        }

        final List<CloudStorageDatabase> keyValueFilteredResults = KeyValueQueryFilter.sortAndLimit(KeyValueQueryFilter.filterRecords(queryProto.getKeyValueQuery(), results), maxSearchCount);
        // Contents are fetched only for rows that survived filtering. A row whose contents fail to
        // parse is logged and kept in the result without them.
        if (queryProto.getDownloadContentsMemberIdCount() > 0) {
            if (!queryProto.hasContentsProtoClassName()) {
                Assertions.failAssertionMessage("Contents class name is not supplied.");
            } else {
                for (CloudStorageDatabase db : keyValueFilteredResults) {
                    final String contentsDir = buildContentsPath(databaseDir, databaseName, userId, db.getCreatedMicrosText()) + "/";
                    try {
                        db.fillContents(queryProto.getContentsProtoClassName(), queryProto.getDownloadContentsMemberIdList(), new CloudReader(publicBucket, privateBucket, storage, contentsDir));
                    } catch (TextFormat.ParseException e) {
                        if (Config.isDebugMode()) {
                            BackendLog.error(TAG, "--- failed to construct contents members");
                        }
                    }
                }
            }
        }

        // Cache hits are merged after the cloud rows. The final sortAndLimit caps the combined
        // list at maxSearchCount.
        keyValueFilteredResults.addAll(filtered);

        return KeyValueQueryFilter.sortAndLimit(keyValueFilteredResults, maxSearchCount);
    }

    /**
     * Builds a query for the key-value class of [dataType]. The number of records is
     * controlled by 'limit'.
     *
     * @param dbMetaProto DB meta data.
     * @param dataType table whose key-value class name is used for the query.
     * @param keyValueQuery query parameters for KeyValue entity. For example, it's used for filtering records.
     * @param limit the number of records limitting the download count.
     * @return the query proto.
     */
    public static CloudStorageProto$CloudStorageDatabaseQueryProto buildQueryForType(CloudStorageProto$CloudStorageDatabaseMetaProto dbMetaProto,
                                                                   ProtoTableBase<?, ?> dataType,
                                                                   CloudStorageProto$CloudStorageKeyValueProto keyValueQuery, int limit) {
        // Uses the table's key-value class name, with no contents download and no entry id prefix.
        return buildQueryWithContents(dbMetaProto, dataType.getKeyValueClass().getName(), null, null, keyValueQuery, null, limit);
    }

    public static CloudStorageProto$CloudStorageDatabaseQueryProto buildQuery(CloudStorageProto$CloudStorageDatabaseMetaProto dbMetaProto,
                                                            String keyValueProtoClassName,
                                                            CloudStorageProto$CloudStorageKeyValueProto keyValueQuery, int limit) {
        // The same as buildQueryForType but takes the key-value class name directly.
        return buildQueryWithContents(dbMetaProto, keyValueProtoClassName, null, null, keyValueQuery, null, limit);
    }

    /**
     * Similar to the buildQuery method except it includes keys for downloading the contents.
     *
     * @param dbMetaProto DB meta data.
     * @param keyValueProtoClassName the string returned by the method:
     *                               KeyValue.class.getName()
     * @param contentsProtoClassName the string returned by the method: Contents.class.getName()
     * @param downloadContentsMemberIds the keys for downloading the contents.
     * @param keyValueQuery query parameters for KeyValue entity. For example, it's used for filtering records.
     * @param keyStringPrefix prefix of the entry ids to search, ignored when empty.
     * @param limit the number of records limitting the download count.
     * @return the query proto.
     */
    public static CloudStorageProto$CloudStorageDatabaseQueryProto buildQueryWithContents(CloudStorageProto$CloudStorageDatabaseMetaProto dbMetaProto,
                                                                        String keyValueProtoClassName,
                                                                        String contentsProtoClassName,
                                                                        List<String> downloadContentsMemberIds,
                                                                        CloudStorageProto$CloudStorageKeyValueProto keyValueQuery, String keyStringPrefix, int limit) {
        final CloudStorageProto$CloudStorageDatabaseQueryProto.Builder builder = CloudStorageProto$CloudStorageDatabaseQueryProto.newBuilder();

        builder.setMeta(dbMetaProto);
        builder.setKeyValueProtoClassName(keyValueProtoClassName);
        builder.setMaxSearchCount(limit);
        // The contents class name is recorded only when member ids are given. Otherwise it is
        // dropped, and queryEntries downloads no contents.
        if (downloadContentsMemberIds != null && !downloadContentsMemberIds.isEmpty()) {
            builder.setContentsProtoClassName(contentsProtoClassName);
            for (String memberId : downloadContentsMemberIds) {
                builder.addDownloadContentsMemberId(memberId);
            }
        }
        if (keyValueQuery != null) {
            builder.setKeyValueQuery(keyValueQuery);
        }
        if (!StringUtils.isEmpty(keyStringPrefix)) {
            builder.setEntryIdPrefix(keyStringPrefix);
        }

        return builder.build();
    }

    /**
     * Just delete the whole data under the given [DBMeta].
     *
     * @param storage 'delete' capable storage instance.
     * @param dbMetaProto meta data to identify which db to delete.
     * @param cache when caching is enabled, its entries for the database are deleted.
     */
    public static void deleteDatabase(FileStorage storage, CloudStorageProto$CloudStorageDatabaseMetaProto dbMetaProto, CloudCache cache) {
        final String publicBucket = dbMetaProto.getPublicBucket();
        final String privateBucket = dbMetaProto.getPrivateBucket();
        final String databaseDir = dbMetaProto.getDatabaseDir();
        final String databaseName = dbMetaProto.getDatabaseName();

        if (Config.isDebugMode()) {
            BackendLog.debug(TAG, "--- delete " + databaseName);
        }
        final CloudStorageProto$CacheType cacheType = dbMetaProto.getCacheType();
        // Unlike the other methods, ONLY_USE_CACHE returns here even when the cache is null, so
        // storage is then left untouched.
        switch (cacheType) {
            case ONLY_USE_CACHE:
            case USE_CACHE_AND_CLOUD:
            case USE_CACHE_AND_CLOUD_ONLY_RETURN_CACHE_IF_FOUND:
                if (cache != null) {
                    if (Config.isDebugMode()) {
                        BackendLog.debug(TAG, "--- delete all cache: " + privateBucket);
                    }
                    cache.removeKey(privateBucket, databaseDir, databaseName);
                } else {
                    Assertions.failAssertionMessage("cache is null.");
                }
                if (cacheType == CloudStorageProto$CacheType.ONLY_USE_CACHE) {
                    return;
                }
                break;
            default:
                break;
        }

        // A null user id yields the database-wide directories, which cover every user's
        // subdirectory.
        deleteFiles(storage, privateBucket, getKeyValueDir(databaseDir, databaseName, null));
        deleteFiles(storage, privateBucket, getContentsDir(databaseDir, databaseName, null));
        deleteFiles(storage, publicBucket, getContentsDir(databaseDir, databaseName, null));
    }

    /**
     * Downloads the specified key content in bytes.
     *
     * @param storage 'read' capable storage instance.
     * @param db CloudStorageDatabase which has keyvalue part and contents part.
     * @param key a descriptor for the content to download.
     * @return a byte array.
     */
    public static byte[] downloadBytes(final FileStorage storage, final CloudStorageDatabase db, final String key) {
        final boolean isPublic = db.isPublic(key);
        final String fileExt = db.getFileExtension(key);
        // The file is <contents path>/<key><extension>, read from the bucket that db reports for
        // that key.
        return storage.readBytes(isPublic ? db.getPublicBucket() : db.getPrivateBucket(),
                buildContentsPath(db.getDatabaseDir(), db.getDatabaseName(), db.getUserId(), db.getCreatedMicrosText()) + "/" + key + fileExt);
    }

    /**
     * Downloads the specified key content in Text Proto format and convert to the type indicated
     * by [T]
     *
     * @param CLASS a concrete class which is derived from the base type: GeneratedMessage.
     * It's used to parse the text-format proto and generate bean.
     * @param storage 'read' capable storage instance.
     * @param db CloudStorageDatabase which has keyvalue part and contents part.
     * @param key a descriptor for the content to download.
     * @return a parsed bean returned as the derived type of GeneratedMessage.
     * @throws TextFormat.ParseException when the text format proto is broken.
     */
    public static <T extends GeneratedMessage> T downloadMessage(final Class<T> CLASS, final FileStorage storage,
                                                                 final CloudStorageDatabase db, final String key) throws TextFormat.ParseException {
        final boolean isPublic = db.isPublic(key);
        final String fileExt = db.getFileExtension(key);
        final String textData = storage.readText(isPublic ? db.getPublicBucket() : db.getPrivateBucket(),
                buildContentsPath(db.getDatabaseDir(), db.getDatabaseName(), db.getUserId(), db.getCreatedMicrosText()) + "/" + key + fileExt);

        final ProtoTypeHolder<T> factory = new ProtoTypeHolder<>(CLASS);
        final Message.Builder builder = factory.newBuilder();
        ProtoUtils.parseTextFormat(textData, builder);
        final Message messageImpl = builder.build();
        final Class clazz = messageImpl.getClass();
        // Returns null when the built message's class differs from CLASS. Callers must handle a
        // null result.
        if (clazz.equals(CLASS)) {
            return (T) messageImpl;
        }
        if (Config.isDebugMode()) {
            BackendLog.debug(TAG, "--- (" + CLASS.getName() + ") failed to parse: " + textData);
        }
        return null;
    }

    /**
     * Returns the contents path of the given [db].
     *
     * @param db CloudStorageDatabase which has keyvalue part and contents part.
     * @return the contents path.
     */
    public static String getContentsPath(CloudStorageDatabase db) {
        return buildContentsPath(db.getDatabaseDir(), db.getDatabaseName(), db.getUserId(), db.getCreatedMicrosText());
    }

    /**
     * Builds the storage URL of [path] in [bucket], URL-encoding each path segment.
     *
     * @param bucket bucket name.
     * @param path path in the bucket.
     * @return the URL, or null if [path] is empty or can't be encoded.
     */
    public static String buildStorageUrl(String bucket, String path) {
        try {
            if (StringUtils.isEmpty(path)) {
                Assertions.failAssertionMessage("path must not be null");
                return null;
            }
            String url = System.getProperty(STORAGE_URL_PROPERTY, STORAGE_URL) + "/" + bucket + "/";
            // split drops trailing empty segments. A leading "/" yields an empty first segment and
            // therefore a double slash in the URL.
            final String[] segments = path.split("/");
            for (String segment : segments) {
                // URLEncoder uses form encoding, turning a space into "+". A literal "+" is
                // already "%2B" at this point, so this replace only rewrites spaces. Example: "a
                // b/c" gives ".../a%20b/c".
                url = url + URLEncoder.encode(segment, "UTF-8").replace("+", "%20") + "/";
            }
            // A trailing slash is kept only when the input path had one.
            return !path.endsWith("/") ? url.substring(0, url.length() - 1) : url;
        } catch (UnsupportedEncodingException e) {
            if (Config.isDebugMode()) {
                BackendLog.error(TAG, "---", e);
            }
            return null;
        }
    }

    /**
     * Just dump the contents of [dbList].
     *
     * @param dbList cloud database list whose contents will be char-dump.
     * @param dumper an instance which can be used for dumping other fields included in protocol buffer.
     * @return a dumped string.
     */
    public static String dumpEntries(List<CloudStorageDatabase> dbList, final Dumper<CloudStorageDatabase> dumper) {
        final StringBuilder sb = new StringBuilder();
        sb.append("\n");
        for (int i = 0; i < dbList.size(); i++) {
            final CloudStorageDatabase db = dbList.get(i);
            final String kvPath = buildContentsPath(db.getDatabaseDir(), db.getDatabaseName(), db.getUserId(), db.getCreatedMicrosText());
            // The index is zero-based, so the last entry prints as [n-1/n].
            sb.append("[" + i + "/" + dbList.size() + "]\n");
            sb.append("Micro sec = " + db.getCreatedMicros() + "\n");
            sb.append("kv path = " + db.getDescription() + "\n");
            sb.append("contents path = " + kvPath + "\n");
            sb.append("parcelable = " + db.getClass().getSimpleName() + "\n");
            if (dumper != null) {
                dumper.dump(db, sb);
            }
        }
        return sb.toString();
    }

    public static String dumpEntryList(List<CloudStorageDatabase> dbList) {
        return dumpEntries(dbList, null);
    }

    public static String dumpProtos(List<CloudStorageProto$CloudStorageDatabaseProto> protos, final Dumper<CloudStorageProto$CloudStorageDatabaseProto> dumper) {
        List<CloudStorageDatabase> dbBeans = new ArrayList<>();
        for (final CloudStorageProto$CloudStorageDatabaseProto proto : protos) {
            final CloudStorageDatabase dbBean = new CloudStorageDatabase();
            dbBean.mergeFromProto(proto);
            dbBeans.add(dbBean);
        }
        // The adapter hands each bean's proto, not the bean itself, to the caller's dumper.
        return dumpEntries(dbBeans, new ProtoDumpAdapter(dumper));
    }

    /**
     * Converts to CloudStorageDatabase bean from the proto instance.
     *
     * @param proto the proto instance to convert.
     * @return a bean instance, or null if [proto] is null.
     */
    public static CloudStorageDatabase fromProto(final CloudStorageProto$CloudStorageDatabaseProto proto) {
        if (proto == null) {
            return null;
        }
        CloudStorageDatabase db = new CloudStorageDatabase();
        db.mergeFromProto(proto);
        return db;
    }

    /**
     * Converts to CloudStorageDatabase bean instances from the given proto instance.
     *
     * @param multipleProto a proto instance aggregating all CloudStorageProto$CloudStorageDatabaseProto instances.
     * @return beans, or null if [multipleProto] is null.
     */
    public static List<CloudStorageDatabase> fromMultipleProto(final CloudStorageProto$MultipleCloudStorageDatabaseProto multipleProto) {
        if (multipleProto == null) {
            return null;
        }
        return ProtoHttpClient.wrapProtos(CloudStorageDatabase.class, multipleProto.getDataList());
    }

    /**
     * Result example: dir "db", name "notes", user "u1", description "abc" gives
     * "db/notes/keyvalue/u1/abc".
     */
    private static String buildKeyValuePath(String databaseDir, String databaseName, String userId, String description) {
        Assertions.assertCondition(!StringUtils.isEmpty(databaseDir), "database dir is null");
        Assertions.assertCondition(!StringUtils.isEmpty(databaseName), "database name is null");
        Assertions.assertCondition(!StringUtils.isEmpty(description), "database kv is null");
        return getKeyValueDir(databaseDir, databaseName, userId) + "/" + description;
    }

    /**
     * Result example: "db/notes/contents/u1/<createdMicrosText>". The callers append "/" before
     * the file names.
     */
    private static String buildContentsPath(String dbDir, String dbName, String userId, String keyValueEncoded) {
        Assertions.assertCondition(!StringUtils.isEmpty(dbDir), "database dir is null");
        Assertions.assertCondition(!StringUtils.isEmpty(dbName), "database name is null");
        Assertions.assertCondition(!StringUtils.isEmpty(keyValueEncoded), "database kv is null");
        return getContentsDir(dbDir, dbName, userId) + "/" + keyValueEncoded;
    }

    /**
     * With no user id the result is the database-wide directory "db/notes/contents". Otherwise it
     * is "db/notes/contents/u1".
     */
    public static String getContentsDir(final String dbDir, final String dbName, final String userId) {
        return StringUtils.isEmpty(userId) ? dbDir + "/" + dbName + "/" + CONTENTS_DIR : dbDir + "/" + dbName + "/" + CONTENTS_DIR + "/" + userId;
    }

    private static String getKeyValueDir(String dbDir, String dbName, String userId) {
        return StringUtils.isEmpty(userId) ? dbDir + "/" + dbName + "/" + KEY_VALUE_DIR : dbDir + "/" + dbName + "/" + KEY_VALUE_DIR + "/" + userId;
    }

    /**
     * Deletes every file of the bucket whose path starts with prefix.
     */
    private static void deleteFiles(FileStorage storage, String bucket, String prefix) {
        for (String path : storage.listFiles(bucket, prefix)) {
            storage.deleteFile(bucket, path);
        }
    }

    private static String insertContentsInternal(FileStorage storage, CloudStorageDatabase db,
                                                 CloudCache cache, boolean nullifyAccount) throws SqException {

        // Records without contents are never written, not even to the cache.
        if (!db.hasContents()) {
            if (DBG || Config.isDebugMode()) {
                BackendLog.error(TAG, "--- can't insert because contents are not set.");
            }
            return null;
        }

        final long entryTimeMicro = db.getCreatedMicros();
        final CloudStorageProto$CloudStorageDatabaseProto originProto = db.getProto();

        if (originProto == null || entryTimeMicro < 0) {
            if (DBG || Config.isDebugMode()) {
                BackendLog.debug(TAG, "--- invalid proto. " + originProto + ", " + entryTimeMicro);
            }
            return null;
        }

        final String publicBucket = originProto.getMeta().getPublicBucket();
        final String privateBucket = originProto.getMeta().getPrivateBucket();
        final String databaseDir = originProto.getMeta().getDatabaseDir();
        final String databaseName = originProto.getMeta().getDatabaseName();
        final String userId = originProto.getMeta().getUserId();

        if (StringUtils.isEmpty(publicBucket) || StringUtils.isEmpty(privateBucket)
                || StringUtils.isEmpty(databaseDir) || StringUtils.isEmpty(databaseName)) {
            if (DBG || Config.isDebugMode()) {
                BackendLog.debug(TAG, "--- params not correct." +
                        publicBucket + ", " + privateBucket + ", " + databaseDir + ", " + databaseName);
            }
            return null;
        }

        // A record carrying a user id is accepted only through insertContentsUnchecked. On the
        // checked path it throws only when logging is enabled; otherwise it returns null.
        if (!StringUtils.isEmpty(userId) && !nullifyAccount) {
            if (Config.isDebugMode()) {
                throw new SqException("account didn't pass.");
            }
            return null;
        }

        final String description = db.getDescription();
        final String keyValuePath = buildKeyValuePath(databaseDir, databaseName, userId, description);

        final CloudStorageProto$CacheType cacheType = db.getCacheType();

        switch (cacheType) {
            case ONLY_USE_CACHE:
            case USE_CACHE_AND_CLOUD:
            case USE_CACHE_AND_CLOUD_ONLY_RETURN_CACHE_IF_FOUND:
                if (cache != null) {
                    // The cache is written before storage. ONLY_USE_CACHE stops after this and
                    // still reports the description as inserted.
                    cache.put(privateBucket, databaseDir, databaseName, keyValuePath, db);
                    if (cacheType == CloudStorageProto$CacheType.ONLY_USE_CACHE) {
                        return description;
                    }
                } else {
                    Assertions.failAssertionMessage("cache is null");
                }
                break;
            default:
                break;
        }

        // Writes a placeholder value at the key-value path.
        storage.writeString(privateBucket, keyValuePath, "0", false);

        final String contentsDir = buildContentsPath(databaseDir, databaseName, userId, db.getCreatedMicrosText()) + "/";

        // Each content field is written under contentsDir, which ends in "/", into its own bucket.
        db.forEachContent(new CloudWriter(publicBucket, privateBucket, storage, contentsDir));

        return description;
    }

}
