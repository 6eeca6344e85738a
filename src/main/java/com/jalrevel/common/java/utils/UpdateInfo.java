/*
 * Parses update text into an immutable name, url and integer version. The first parenthesised part
 * becomes the name, everything after its closing parenthesis the url, and the text between square
 * brackets the version, so "(app)some/path[12]" gives name app, url "some/path[12]" and version
 * 12. parse returns null when the parentheses or brackets are missing or the version is not an
 * integer.
 */
package com.jalrevel.common.java.utils;

import com.jalrevel.common.java.config.Config;

public class UpdateInfo {

	private static final String TAG = UpdateInfo.class.getSimpleName();

    public final String name;
	public final String url;
	public final int versionCode;

    public UpdateInfo(String name, String url, int version) {
        this.name = name;
	    // The url argument is stored as given.
	    this.url = url;
	    this.versionCode = version;
    }

    public static UpdateInfo parse(String input) {
        String[] tmps = splitFields(input);

        // Null from splitFields means the text had no valid parentheses or no bracketed version.
        if (null == tmps || tmps.length != 3)
            return null;

        // A non-integer version such as "1.2" makes Integer.valueOf throw; the error is logged and
        // null returned.
        try {
	        int version = Integer.valueOf(tmps[2]);
            return new UpdateInfo(tmps[0], tmps[1], version);
        } catch (Exception e) {
            BackendLog.error(TAG, String.valueOf(e));
            return null;
        }
    }

	/**
	 * A null input throws NullPointerException at indexOf, and parse does not catch it because
	 * that call comes before its try.
	 */
	private static String[] splitFields(String urlVersion) {
		String urlIt, version = null;

		int startIndex = urlVersion.indexOf('(');
		int endIndex = urlVersion.indexOf(')');

		// A '(' must come before the first ')', so ")a(" returns null.
		if (startIndex < 0 || endIndex < 0 || endIndex <= startIndex) {
			return null;
		} else {
			urlIt = urlVersion.substring(startIndex + 1, endIndex);
		}

		String downloadUrl;
		if (urlVersion.length() > endIndex + 1) {
			downloadUrl = urlVersion.substring(endIndex + 1);
		} else
			downloadUrl = "";

		// keep the download url only when it has at least 5 chars
		if (downloadUrl.length() < 5)
			downloadUrl = "";

		if (Config.DBG) {
			BackendLog.error(TAG, "Try to update apk from:" + urlIt + "," + downloadUrl);
		}
		// The brackets are searched for in the whole input, not just after the closing
		// parenthesis.
		version = StringUtils.substringBetween(urlVersion, '[', ']');

		if (version != null) {
			return new String[] { urlIt, downloadUrl, version };
		} else {
			return null;
		}
	}
}
