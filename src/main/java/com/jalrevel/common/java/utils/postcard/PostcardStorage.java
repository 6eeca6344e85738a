/*
 * Holds the one storage descriptor for postcard data and routes account and database-meta
 * operations through it. The static initializer takes the FileStorage from CloudLogs, may fail
 * fast if it is missing, and builds a CacheDescriptor from fixed bucket and directory names. The
 * record methods pass that descriptor to AccountManager2, and the two meta builders copy its
 * buckets and database directory into CloudStorageDatabaseMetaProto messages. PostcardUtils calls
 * buildDatabaseMeta while it loads, so if this class fails to initialize, PostcardUtils cannot
 * load either.
 */
package com.jalrevel.common.java.utils.postcard;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.g.b.account.AccountSettings;
import com.jalrevel.common.java.utils.AlreadyInitializedException;
import com.jalrevel.common.java.utils.cloudstorage.AccountException;
import com.jalrevel.common.java.utils.cloudstorage.AccountManager2;
import com.jalrevel.common.java.utils.cloudstorage.CacheDescriptor;
import com.jalrevel.common.java.utils.cloudstorage.FileStorage;
import com.jalrevel.common.java.utils.fileutils.CloudLogs;
import com.jalrevel.common.proto.cloudstorage.CloudStorageProto$CacheType;
import com.jalrevel.common.proto.cloudstorage.CloudStorageProto$CloudStorageDatabaseMetaProto;
import com.jalrevel.common.proto.cloudstorage.CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfiguration$FileType;
import com.jalrevel.common.proto.cloudstorage.CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfiguration;

public class PostcardStorage {
    private static final String ACCOUNT_DIR = "account";
    private static final String BACKUP_BUCKET = "wwc_backup_asia";
    /**
     * Read once when the class loads and may be null; the initializer and getCloudStorage check
     * for null only in debug mode.
     */
    private static final FileStorage cloudStorage = CloudLogs.getCloudStorage();
    private static final String DATABASE_DIR = "database";
    private static final String EMAIL_ALIAS_KEY = "emailalias";
    public static final String POSTCARD_DIR = "postcard";
    private static final String PRIMARY_ID_KEY = "primaryid";
    private static final String PRIVATE_BUCKET = "wwc_private_us";
    private static final String PUBLIC_BUCKET = "wwc_public_us";
    /**
     * Built once in the static block; most methods read its buckets or pass it whole to
     * AccountManager2.
     */
    private static final CacheDescriptor storageConfig;
    public static final String WS_DATA_DIR = "ws_data";

    static {
        // The storage check runs before the descriptor is built.
        if (!Config.CLOUD_STORAGE_OPTIONAL && Config.isDebugMode() && cloudStorage == null && !Config.isUnitTest()) {
            // Throws only when storage is mandatory, debug mode is on, no storage was found and no
            // unit test is running. In every other case the descriptor is built, even around a
            // null storage.
            throw new AlreadyInitializedException("Cloud storage is null.");
        }
        // Receives the cloudStorage value fetched at load time, which cannot change later because
        // the field is final.
        storageConfig = new CacheDescriptor(cloudStorage, PUBLIC_BUCKET, PRIVATE_BUCKET, ACCOUNT_DIR, PRIMARY_ID_KEY, BACKUP_BUCKET, DATABASE_DIR, EMAIL_ALIAS_KEY);
    }

    public static CacheDescriptor getStorageConfig() {
        return storageConfig;
    }

    public static FileStorage getCloudStorage() {
        // Unlike the initializer, this check ignores CLOUD_STORAGE_OPTIONAL and unit-test mode, so
        // in debug mode a missing storage throws here even when loading went through. Outside
        // debug mode null is returned.
        if (Config.isDebugMode() && cloudStorage == null) {
            throw new AlreadyInitializedException("Cloud storage is null.");
        }
        return cloudStorage;
    }

    public static CloudStorageProto$CloudStorageDatabaseMetaProto getTestDatabaseMeta(Class<?> cls) {
        // Names the database after the class with caching off; for example, class FooTest gives
        // the database name "test/FooTest".
        return buildDatabaseMeta("test/" + cls.getSimpleName(), CloudStorageProto$CacheType.NO_CACHE);
    }

    public static AccountSettings fetchRecord(AccountSettings accountSettings) throws AccountException {
        // Login goes through AccountManager2 with the shared descriptor, and any AccountException
        // passes straight to the caller.
        return AccountManager2.login(storageConfig, accountSettings);
    }

    public static CloudStorageProto$CloudStorageDatabaseMetaProto buildDatabaseMeta(String databaseName, CloudStorageProto$CacheType cacheType) {
        CloudStorageProto$CloudStorageDatabaseMetaProto.Builder newBuilder = CloudStorageProto$CloudStorageDatabaseMetaProto.newBuilder();
        // Public bucket, private bucket and database dir come from the descriptor, so postcard
        // databases built here differ only in name and cache type.
        newBuilder.setPublicBucket(storageConfig.publicBucket);
        newBuilder.setPrivateBucket(storageConfig.privateBucket);
        newBuilder.setDatabaseDir(storageConfig.databaseDir);
        newBuilder.setDatabaseName(databaseName);
        newBuilder.setCacheType(cacheType);
        // Five extra members follow in this order: two public JPEG members both named image_jpg, a
        // public text-proto member named meta, a public member named jma_raw_file with file type
        // None, and a text-proto member named weather_forecasts, on which no public flag is set.
        CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfiguration.Builder imageMember = newBuilder.addAdditionalMemberConfigurationBuilder();
        imageMember.setMemberName("image_jpg");
        imageMember.setIsPublic(true);
        imageMember.setFileType(CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfiguration$FileType.Jpeg);
        CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfiguration.Builder secondImageMember = newBuilder.addAdditionalMemberConfigurationBuilder();
        secondImageMember.setMemberName("image_jpg");
        secondImageMember.setIsPublic(true);
        secondImageMember.setFileType(CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfiguration$FileType.Jpeg);
        CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfiguration.Builder metaMember = newBuilder.addAdditionalMemberConfigurationBuilder();
        metaMember.setMemberName("meta");
        metaMember.setIsPublic(true);
        metaMember.setFileType(CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfiguration$FileType.TextProto);
        CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfiguration.Builder rawFileMember = newBuilder.addAdditionalMemberConfigurationBuilder();
        rawFileMember.setMemberName("jma_raw_file");
        rawFileMember.setIsPublic(true);
        rawFileMember.setFileType(CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfiguration$FileType.None);
        CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfiguration.Builder forecastMember = newBuilder.addAdditionalMemberConfigurationBuilder();
        forecastMember.setMemberName("weather_forecasts");
        forecastMember.setFileType(CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfiguration$FileType.TextProto);
        return newBuilder.build();
    }

    public static void recordError(GlobalErrorType globalErrorType, String id, String message) {
        // Hands the error kind, id and message to AccountManager2 with the shared descriptor; no
        // checked exception is declared.
        AccountManager2.updateAccountFile(storageConfig, globalErrorType, id, message);
    }

    public static void storeValue(String key, String value) {
        AccountManager2.deleteAccount(storageConfig, key, value);
    }

    public static void updateRecord(AccountSettings accountSettings) throws AccountException {
        // This method and the next two pass the settings straight to AccountManager2 with the
        // shared descriptor and let its AccountException propagate.
        AccountManager2.editAccount(storageConfig, accountSettings);
    }

    public static void saveRecord(AccountSettings accountSettings) throws AccountException {
        AccountManager2.createAccount(storageConfig, accountSettings);
    }

    public static void removeRecord(AccountSettings accountSettings) throws AccountException {
        AccountManager2.removeAccount(storageConfig, accountSettings);
    }

    public static String fetchValue(String key) {
        // Returns the string that AccountManager2 reads for key, unchanged.
        return AccountManager2.readAccountSettings(storageConfig, key);
    }

    /**
     * Builds meta for a per-user database. It uses the same buckets and directory as
     * buildDatabaseMeta, plus the user id and encrypted password as given. It sets no cache type
     * and adds no extra members.
     */
    public static CloudStorageProto$CloudStorageDatabaseMetaProto buildAccountDatabaseMeta(String databaseName, String userId, String encryptedPassword) {
        CloudStorageProto$CloudStorageDatabaseMetaProto.Builder newBuilder = CloudStorageProto$CloudStorageDatabaseMetaProto.newBuilder();
        newBuilder.setPublicBucket(storageConfig.publicBucket);
        newBuilder.setPrivateBucket(storageConfig.privateBucket);
        newBuilder.setDatabaseDir(storageConfig.databaseDir);
        newBuilder.setDatabaseName(databaseName);
        newBuilder.setUserId(userId);
        newBuilder.setEncryptedPassword(encryptedPassword);
        return newBuilder.build();
    }
}
