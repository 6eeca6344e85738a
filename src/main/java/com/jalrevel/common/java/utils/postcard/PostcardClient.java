/*
 * Talks to the postcard HTTP server. It posts delete requests, and it fetches lists of postcard
 * paths for either an account or an msid. Each fetch method fills a format constant to make a GET
 * URL, decrypts the response body with the default key, and splits it into lines. It then hands
 * each line that contains a slash to the matching PostcardUtils parser. All methods are static,
 * and the class keeps no mutable state.
 */
package com.jalrevel.common.java.utils.postcard;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.g.b.account.AccountSettings;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.CryptUtils;
import com.jalrevel.common.java.utils.SqSerializerUtils;
import com.jalrevel.common.java.utils.StringUtils;
import com.jalrevel.common.java.utils.compat.SqException;
import com.jalrevel.common.java.utils.fileutils.HttpFetcher;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class PostcardClient {
    private static final String BASE_URL = Config.POSTCARD_SERVER_URL;
    /**
     * A null date becomes an empty string in both fetch methods, so the query always carries both
     * parameters.
     */
    private static final String ACCOUNT_LIST_URL_FORMAT = (BASE_URL + "/list?account=%s&date=%s");
    private static final String DELETE_URL = (BASE_URL + "/delete");
    private static final String MSID_LIST_URL_FORMAT = (BASE_URL + "/list?msid=%s&date=%s");
    private static final String TAG = PostcardClient.class.getSimpleName();
    private static final int TIMEOUT = 20000;

    public static String deletePostcard(AccountSettings accountSettings, String path) throws SqException {
        if (Config.isDebugMode()) {
            BackendLog.debug(TAG, "--- delete postcard: " + path);
        }
        // A path that StringUtils.isEmpty rejects returns null before any request is sent.
        if (StringUtils.isEmpty(path)) {
            if (Config.isDebugMode()) {
                BackendLog.debug(TAG, "--- can't delete everything.");
            }
            return null;
        }
        ArrayList<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("path", path));
        ArrayList<SqSerializerUtils.SqSerializable> serializables = new ArrayList<>();
        serializables.add(accountSettings);
        // The account settings are the only serializable and path is the only form field; null
        // goes in as the second argument, and the response string comes back unchanged.
        return SqSerializerUtils.postSqSerializables(DELETE_URL, null, serializables, params);
    }

    public static List<PostcardUrls> fetchAccountPostcardUrls(String account, String date) throws SqException {
        String postContentString = HttpFetcher.queryStringSimple(String.format(ACCOUNT_LIST_URL_FORMAT, new Object[]{account, date == null ? "" : date}));
        // The list body is decrypted as a whole and then split on newlines, one postcard path per
        // line.
        String[] split = CryptUtils.decrypt(CryptUtils.getDefaultKey(), postContentString).split("\n");
        ArrayList<PostcardUrls> arrayList = new ArrayList<>();
        // In verbose mode every line is logged, including blank ones, before any filtering.
        for (String line : split) {
            if (Config.isVerbose()) {
                BackendLog.debug(TAG, "=== url [" + line + "]");
            }
        }
        for (String line : split) {
            // Only lines with a slash reach the parser, so blank lines between entries are
            // dropped; whatever the parser returns is added to the list.
            if (line.contains("/")) {
                arrayList.add(PostcardUtils.parseAccountListPath(line));
            }
        }
        return arrayList;
    }

    public static List<PostcardUrls> fetchMsidPostcardUrls(String msid, String date) throws SqException {
        String postContentString = HttpFetcher.queryStringSimple(String.format(MSID_LIST_URL_FORMAT, new Object[]{msid, date == null ? "" : date}));
        // Same pipeline as the account fetch, with no verbose logging. Each line is parsed by
        // parseMsidListPath, which expects one more segment holding the flags.
        String[] split = CryptUtils.decrypt(CryptUtils.getDefaultKey(), postContentString).split("\n");
        ArrayList<PostcardUrls> arrayList = new ArrayList<>();
        for (String line : split) {
            if (line.contains("/")) {
                arrayList.add(PostcardUtils.parseMsidListPath(line));
            }
        }
        return arrayList;
    }
}
