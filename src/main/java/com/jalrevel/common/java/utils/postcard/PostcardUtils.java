/*
 * Builds storage paths for postcards, reads and writes postcard records over blocking RPCs, and
 * parses the slash-separated list lines that PostcardClient receives. A path nests a coordinate
 * cell, group, subgroup, time, exact coordinates and a hash of the key below a base. Database
 * calls go through a TaskNode with a 10000 ms timeout argument. Inserts write an account entry
 * keyed by the postcard description first, and the postcard itself only after that. The list
 * parsers accept a line only when it splits into an exact number of segments, and otherwise return
 * null.
 */
package com.jalrevel.common.java.utils.postcard;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.rpc.client.TaskNode;
import com.jalrevel.common.java.protocache.ProtoHttpClient;
import com.jalrevel.common.java.g.task.MethodIds;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.Hashes;
import com.jalrevel.common.java.utils.cloudstorage.CloudStorageUtils;
import com.jalrevel.common.java.utils.fileutils.FileUtils;
import com.jalrevel.common.proto.basic.BasicProto$ResultProto;
import com.jalrevel.common.proto.cloudstorage.CloudStorageProto$CacheType;
import com.jalrevel.common.proto.cloudstorage.CloudStorageProto$CloudStorageDatabaseMetaProto;
import com.jalrevel.common.proto.cloudstorage.CloudStorageProto$CloudStorageDatabaseProto;
import com.jalrevel.common.proto.cloudstorage.CloudStorageProto$CloudStorageKeyValueProto;
import com.jalrevel.common.proto.cloudstorage.CloudStorageProto$CloudStorageKeyValueProto$KeyValue$QueryType;
import com.jalrevel.common.proto.cloudstorage.CloudStorageProto$MultipleCloudStorageDatabaseProto;
import com.jalrevel.common.proto.postcard.PostcardAccountDb;
import com.jalrevel.common.proto.postcard.PostcardDb;

import java.util.Collections;
import java.util.List;

public class PostcardUtils {
    private static final String TAG = PostcardUtils.class.getSimpleName();
    private static final long RPC_TIMEOUT_MS = 10000;
    private static final int MSID_LIST_PATH_LENGTH = 13;
    private static final int ACCOUNT_LIST_PATH_LENGTH = 12;
    private static final int LIST_URL_PATH_LENGTH = 12;
    private static final int ACCOUNT_LIST_URL_PATH_LENGTH = 13;
    public static final String JSON_SUFFIX = ".json";
    public static final String THUMBNAIL_SUFFIX = ".tb.jpg";
    public static final String IMAGE_DIR = "img";
    /**
     * Built once when the class loads from PostcardStorage's descriptor; queryPostcards uses this
     * meta for every query.
     */
    private static final CloudStorageProto$CloudStorageDatabaseMetaProto POSTCARD_DB_META = PostcardStorage.buildDatabaseMeta("POSTCARD_DB", CloudStorageProto$CacheType.NO_CACHE);

    public static String buildPostcardUrl(String baseUrl, double lat, double lon, String group, String subGroup, long time, String key, String dir) {
        // The base is baseUrl/group/subGroup and the file is link.html inside dir. Because
        // buildPostcardPath also adds group and subGroup, both appear twice in the result.
        return buildPostcardPath(baseUrl + "/" + group + "/" + subGroup, lat, lon, group, subGroup, time, key, dir + "/link.html");
    }

    public static String buildPostcardUrlForFile(String baseUrl, double lat, double lon, String group, String subGroup, long time, String key, String dir, String fileName) {
        // Same layout as buildPostcardUrl, but the caller's fileName goes under dir instead of
        // link.html.
        return buildPostcardPath(baseUrl + "/" + group + "/" + subGroup, lat, lon, group, subGroup, time, key, dir + "/" + fileName);
    }

    private static List<PostcardDb> queryPostcards(TaskNode taskNode, CloudStorageProto$CloudStorageKeyValueProto cloudStorageKeyValueProto, int maxResults) {
        PostcardDb postcardDb = new PostcardDb();
        // Sends queryToDatabase with a query built from the postcard meta, a new empty PostcardDb,
        // the filter and maxResults, then waits on the reply.
        CloudStorageProto$MultipleCloudStorageDatabaseProto result = ((CloudStorageProto$MultipleCloudStorageDatabaseProto) taskNode.sendBlocking(MethodIds.queryToDatabase, CloudStorageUtils.buildQueryForType(POSTCARD_DB_META, postcardDb, cloudStorageKeyValueProto, maxResults), 10000L).get());
        // A null reply and an unsuccessful result both give an empty list, the same list callers
        // get when nothing matches.
        if (result == null || !result.getResult().getSuccess()) {
            return Collections.emptyList();
        }
        // Each returned data proto is wrapped as a PostcardDb.
        return ProtoHttpClient.wrapProtos(PostcardDb.class, result.getDataList());
    }

    public static boolean insertAccountPostcard(TaskNode taskNode, PostcardDb postcardDb, String userId, String encryptedPassword) {
        BasicProto$ResultProto postcardResult;
        // The account entry is keyed by the postcard's description.
        String key = postcardDb.getDescription();
        PostcardAccountDb postcardAccountDb = new PostcardAccountDb(PostcardStorage.buildAccountDatabaseMeta("POSTCARD_ACCOUNT_DB", userId, encryptedPassword), key);
        BasicProto$ResultProto resultProto = (BasicProto$ResultProto) taskNode.sendBlocking(MethodIds.insertToDatabase, (CloudStorageProto$CloudStorageDatabaseProto) postcardAccountDb.getCurrentProto(), 10000L).get();
        // The postcard insert runs only after the account insert succeeds. A failure in either
        // returns false with no retry, and an account entry already written stays in place.
        if (resultProto != null && resultProto.getSuccess() && (postcardResult = (BasicProto$ResultProto) taskNode.sendBlocking(MethodIds.insertToDatabase, (CloudStorageProto$CloudStorageDatabaseProto) postcardDb.getCurrentProto(), 10000L).get()) != null && postcardResult.getSuccess()) {
            return true;
        }
        return false;
    }

    public static String buildPostcardPath(String basePath, double lat, double lon, String group, String subGroup, long time, String key, String fileName) {
        // The cell segment truncates the coordinates toward zero: lat 35.7 and lon -139.9 give
        // "35_-139". If either value is NaN, the full doubles are used, for example "NaN_-139.9".
        // After group, subGroup and time come the full coordinates ("35.7_-139.9"), then the key's
        // hash, then fileName.
        return FileUtils.joinPaths(basePath, ((Double.isNaN(lat) || Double.isNaN(lon)) ? Double.toString(lat) + "_" + Double.toString(lon) : Integer.toString((int) lat) + "_" + Integer.toString((int) lon)), group, subGroup, String.valueOf(time), Double.toString(lat) + "_" + Double.toString(lon), String.valueOf(Hashes.hash(key)), fileName);
    }

    public static List<PostcardDb> listPostcardsByMsid(TaskNode taskNode, String msid, int maxResults) {
        CloudStorageProto$CloudStorageKeyValueProto.Builder newBuilder = CloudStorageProto$CloudStorageKeyValueProto.newBuilder();
        // One exact-match filter on the "msid" key; the number of results is capped by maxResults.
        newBuilder.addKeyValueBuilder().setKey("msid").setQueryType(CloudStorageProto$CloudStorageKeyValueProto$KeyValue$QueryType.ExactMatch).setString(msid).build();
        return queryPostcards(taskNode, newBuilder.build(), maxResults);
    }

    public static boolean insertPostcard(TaskNode taskNode, PostcardDb postcardDb, String userId, String encryptedPassword) {
        // Same account-first order as insertAccountPostcard, but failures are logged in debug mode
        // and the postcard write can be tried again.
        String key = postcardDb.getDescription();
        PostcardAccountDb newPostcardAccountDb = new PostcardAccountDb(PostcardStorage.buildAccountDatabaseMeta("POSTCARD_ACCOUNT_DB", userId, encryptedPassword), key);
        BasicProto$ResultProto accountResult = (BasicProto$ResultProto) taskNode.sendBlocking(MethodIds.insertToDatabase, (CloudStorageProto$CloudStorageDatabaseProto) newPostcardAccountDb.getCurrentProto(), 10000L).get();
        // A null or failed account reply stops here, before any postcard write.
        if (accountResult == null || !accountResult.getSuccess()) {
            if (Config.isDebugMode()) {
                BackendLog.debug(TAG, "Failed roundtrip rpc for insert to account db: " + (accountResult != null ? accountResult.getFailureMessage() : "<null>"));
            }
            return false;
        }
        // The postcard itself is retried a few times once the account entry exists.
        for (int attempt = 0; attempt < 3; attempt++) {
            // Up to three attempts resend the same proto with no pause between them. The first
            // success returns true, and false comes only after all three fail.
            BasicProto$ResultProto postcardResult = (BasicProto$ResultProto) taskNode.sendBlocking(MethodIds.insertToDatabase, (CloudStorageProto$CloudStorageDatabaseProto) postcardDb.getCurrentProto(), 10000L).get();
            if (postcardResult != null && postcardResult.getSuccess()) {
                return true;
            }
            if (Config.isDebugMode()) {
                BackendLog.debug(TAG, "Failed roundtrip rpc for insert: " + (postcardResult == null ? "<null>" : postcardResult.getFailureMessage()));
            }
        }
        return false;
    }

    public static PostcardUrls parseAccountListPath(String path) {
        // Null input, or input with no slash, is rejected before splitting; the error is logged
        // only in debug mode.
        if (path == null || !path.contains("/")) {
            if (Config.isDebugMode()) {
                BackendLog.error(TAG, "--- invalid path" + path);
            }
            return null;
        }
        if (Config.isDebugMode()) {
            BackendLog.debug(TAG, "--- conv from msid list: " + path);
        }
        // The -1 limit keeps empty segments, so leading and trailing slashes count; a valid
        // account line has exactly 12 segments, that is, 11 slashes.
        String[] split = path.split("/", -1);
        if (split.length != 12) {
            if (Config.isDebugMode()) {
                BackendLog.error(TAG, "--- convAccountListPathToPostcardUrls: invalid path length " + split.length + ", " + path);
            }
            return null;
        }
        // The whole line becomes the image URL, and no flags are parsed.
        return new PostcardUrls(path, null);
    }

    public static PostcardUrls parseMsidListPath(String path) {
        if (path == null || !path.contains("/")) {
            if (Config.isDebugMode()) {
                BackendLog.error(TAG, "--- invalid path" + path);
            }
            return null;
        }
        if (Config.isDebugMode()) {
            BackendLog.debug(TAG, "--- conv from msid list: " + path);
        }
        String[] split = path.split("/", -1);
        // Msid lines need 13 segments: the first 12 form the URL and the last holds the flags.
        if (split.length != 13) {
            if (Config.isDebugMode()) {
                BackendLog.error(TAG, "--- convMsidListPathToPostcardUrls: invalid path length " + split.length + ", " + path);
            }
            return null;
        }
        // The last path segment carries the postcard flags.
        String joinRange = FileUtils.joinRange(split, 0, split.length - 1);
        return new PostcardUrls(joinRange, split[split.length - 1]);
    }

    public static String extractAccountPostcardPath(String url) {
        String[] split = url.split("/", -1);
        // Expects 13 segments and keeps segments 5 to 11, dropping the first five and the last;
        // any other count returns an empty string, not null.
        if (split.length != 13) {
            if (Config.isDebugMode()) {
                BackendLog.error(TAG, "--- getPostcardPathFromAccountListUrl: invalid path length " + split.length + ", " + url);
            }
            return "";
        }
        return FileUtils.joinRange(split, 5, split.length - 1);
    }

    public static String extractPostcardPath(String url) {
        String[] split = url.split("/", -1);
        if (split.length != 12) {
            if (Config.isDebugMode()) {
                BackendLog.error(TAG, "--- getPostcardPathFromListUrl: invalid path length " + split.length + ", " + url);
            }
            return "";
        }
        return FileUtils.joinRange(split, 4, split.length);
    }
}
